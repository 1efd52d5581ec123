/*
 * Waiting screen shown while a trade is pending, offering a cancel button. On each back-handling
 * pass it forwards to the confirm panel once that panel exists. It swaps itself for a
 * TradeConfirmPanel when a trade with the id from tradeSlots.getCount() appears while this panel
 * is the manager's current one.
 */
package app.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import app.assets.Assets;
import app.game.ui.CountedLabel;
import app.network.DeadlineChannel;
import app.state2.AppContext;
import app.stage.GameSession;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import dialog.DialogManager;
import game.Formatter;
import game.LocalizedText;
import game.UserSettings;

public class WaitingTradePanel extends OfferTab {
    private TradeConfirmPanel waitingView;

    @Override protected Actor createContent() {
        LocalizedText text = new LocalizedText(assets, "WaitTrade");
        Skin skin = assets.getSkin();
        // The trade-slot label is inserted into the localized waiting message.
        String message = Formatter.format(text.get("waiting"), tradeSlots.getLabel());
        Label label = new Label(message, skin, "small");
        label.setName("waitingLabel");
        label.setAlignment(Align.center);
        Actor button = ButtonFactory.createBigDestructiveButton(text.get("cancel"), skin);
        button.setName("cancelButton");
        button.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                cancelTrade();
            }
        });
        Table table = new Table();
        table.add(label).row();
        table.add(button).padTop(4);
        return table;
    }

    /**
     * Replaces this panel on the manager instead of pushing over it, and keeps the new panel so
     * back handling can reach it.
     */
    private void startWaitingView() {
        waitingView = new TradeConfirmPanel(game, context, assets, profile, screen, manager, tradeSlots);
        manager.replace(waitingView);
    }

    @Override protected void onBackPressed() {
        super.onBackPressed();
        if (waitingView != null) {
            waitingView.handleBack();
        }
        // The trade is looked up by id in the by-id map, and the swap runs only while this panel
        // is the one the manager shows.
        boolean hasTrade = game.getTradeIndex().getById().get(tradeSlots.getCount()) != null;
        boolean isWaitingTabOpen = manager.getCurrent() == this;
        if (isWaitingTabOpen && hasTrade) {
            startWaitingView();
        }
    }

    /**
     * Removes the entry keyed by the same count from the trade index's by-key map, then closes
     * this panel.
     */
    private void cancelTrade() {
        game.getTradeIndex().getByKey().remove(tradeSlots.getCount());
        manager.close(this);
    }

    public WaitingTradePanel(GameSession game, DeadlineChannel context, Assets assets, UserSettings userSettings, AppContext profile, DialogManager screen, CountedLabel tradeSlots) {
        super(game, context, assets, userSettings, profile, screen, tradeSlots);
    }
}
