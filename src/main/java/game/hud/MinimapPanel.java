/*
 * Builds the corner panel that combines a QuestPane with either the live minimap or a map icon
 * button. The map element is wrapped by NotificationButtons together with the minimap tab. refresh
 * updates the quest pane and swaps the map element to match the current setting. It also fires the
 * controller's position, quest and map-change triggers, copies the tab's zoom level to the
 * minimap, and updates the notification buttons. The whole panel is hidden while the session is in
 * edit mode.
 */
package game.hud;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.assets.Assets;
import app.hud.NotificationButtons;
import app.hud.QuestPane;
import app.screen.MinimapTab;
import app.settings.InterfaceProto.ButtonList.ButtonId;
import app.stage.GameSession;
import app.stage.IntroState;
import app.state2.AppContext;
import app.ui.IconFactory;
import dialog.DialogManager;
import game.UserSettings;
import hud.MinimapBase;
import hud.MinimapController;

public class MinimapPanel extends OverlayPanel {
    private final NotificationButtons minimap;
    /**
     * The fully qualified type is needed because this class has the same simple name.
     */
    private hud.MinimapPanel mapImage;
    private Container<Actor> mapContainer;
    private ImageButton mapImageButton;
    private QuestPane minimapWidget;
    private MinimapController minimapController;
    private Table mainTable;
    private Table root;

    public MinimapPanel(
            GameSession session,
            Stage mainStage,
            Stage overlaysStage,
            Assets assets,
            AppContext settings,
            UserSettings config,
            DialogManager state) {
        super(session, mainStage, overlaysStage, assets, settings, config, state);
        this.minimap = new NotificationButtons(assets, config, state, session);
    }

    private void updateVisibility() {
        // The main table becomes visible once the intro state is NONE; nothing here hides it
        // again.
        if (session.getIntroState() == IntroState.NONE) {
            mainTable.setVisible(true);
        }

        root.setVisible(!session.isEditing());
    }

    @Override
    protected Actor createContent() {
        boolean desktop = Gdx.app.getType() == Application.ApplicationType.Desktop;
        // Desktop builds get a 151-unit map and other platforms a 101-unit one.
        int size = desktop ? 151 : 101;
        mapImage = new hud.MinimapPanel(assets, session, settings, config, size);
        mapImage.setName("mapImage");
        mapImageButton = IconFactory.createIconButton(assets, "icon_map_big");
        mapImageButton.setName("mapImageButton");
        mapImageButton.padTop(8).padRight(8);
        mapContainer = new Container<>(config.isShowMinimap() ? mapImage : mapImageButton);
        MinimapTab tab = state.getServices().getMinimapTab();
        Actor wrapped = minimap.wrapActor("minimap", tab, ButtonId.MAP_BUTTON_ID, mapContainer);
        // The controller is tied to mapImage even while the button is shown, so the map stays
        // current for when the setting is switched on. Spawns are loaded at the tab's current
        // zoom.
        minimapController = new MinimapController(mapImage, session, settings);
        minimapController.loadSpawns(tab.getZoomLevel());
        minimapWidget = new QuestPane(assets, session, settings, config);
        minimapWidget.buildUi();
        mainTable = new Table();
        mainTable.setName("mainTable");
        mainTable.add(minimapWidget).pad(8);
        mainTable.add(wrapped).top().row();
        mainTable.setVisible(session.getIntroState() == IntroState.NONE);
        root = new Table();
        root.add(mainTable);
        return root;
    }

    public void refresh() {
        minimapWidget.refresh();
        // Reapplied every call, so toggling the minimap setting takes effect on the next refresh.
        mapContainer.setActor(config.isShowMinimap() ? mapImage : mapImageButton);
        minimapController.onPositionTrigger();
        minimapController.onQuestTrigger();
        minimapController.onMapChangeTrigger();
        MinimapTab tab = state.getServices().getMinimapTab();
        MinimapBase base = minimapController.getMinimap();
        // The scale is written only when the tab's zoom differs from it.
        if (tab.getZoomLevel() != base.getScale()) {
            base.setScale(tab.getZoomLevel());
        }

        minimap.updateAll();
        updateVisibility();
    }
}
