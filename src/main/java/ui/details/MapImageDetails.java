/*
 * Shows a minimap panel for a Location. Spawns are refreshed at the user's minimap scale, the
 * location is used only to set the map size, and a quest trigger is fired on the controller. After
 * that the panel is added to this table.
 */
package ui.details;

import app.assets.Assets;
import app.model.ParameterProto.Location;
import app.stage.GameSession;
import app.state2.AppContext;
import game.UserSettings;
import hud.MinimapController;
import hud.MinimapPanel;

import java.util.concurrent.Callable;

public class MapImageDetails extends EntityDetails<Location> {
    public MapImageDetails(GameSession game, Assets assets, AppContext session, UserSettings localizer, Callable<Location> loader) {
        super(game, assets, session, localizer, loader);
    }

    @Override
    void populate(Location location) {
        MinimapPanel minimapPanel = new MinimapPanel(uiContext, game, session, localizer, 351);
        minimapPanel.setName("mapImage");
        MinimapController controller = new MinimapController(minimapPanel, game, session);
        controller.refreshSpawns(localizer.getMinimapScale());

        minimapPanel.setMapSize(location);
        controller.onQuestTrigger();
        add(minimapPanel);
    }
}
