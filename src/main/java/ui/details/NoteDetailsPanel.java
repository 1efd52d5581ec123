/*
 * Shows a catalog page entry as one wide label. The entry's info text is passed through
 * `PlayerNameFormatter` with the game session and localizer before it is displayed.
 */
package ui.details;

import app.assets.Assets;

import com.badlogic.gdx.scenes.scene2d.ui.Label;

import app.state2.AppContext;

import game.UserSettings;

import java.util.concurrent.Callable;

import app.messages.CatalogProto.Catalog.Pages.Item;

import app.stage.GameSession;

import app.hud.PlayerNameFormatter;

public class NoteDetailsPanel extends EntityDetails<Item> {

    public NoteDetailsPanel(GameSession session, Assets uiContext, AppContext services, UserSettings displayConfig, Callable<Item> source) {
        super(session, uiContext, services, displayConfig, source);
    }

    @Override
    void populate(Item source) {
        // `this.game` and `this.localizer` come from `EntityDetails`.
        var text = PlayerNameFormatter.formatWithPlayerName(source.getInfo(), this.game, this.localizer);
        var label = new Label(text, this.uiContext.getSkin(), "small");
        label.setName("label");
        this.addWideLabel(label);
    }
}
