/*
 * Confirms a player-to-player trade. It shows the player's own offer and the other player's offer,
 * both read from the trade index under the key tradeSlots.getCount(). Accepting runs the low-value
 * trade check, refuses while the index's first entry is set, sends an AcceptTrade carrying the
 * other offer, and records that offer as last. Cancelling drops both index entries and closes the
 * dialog. onBackPressed closes the dialog when the other offer has been replaced, and switches to
 * a waiting label once the offer is among the index members.
 */
package app.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.assets.Assets;
import app.effects.ChatMessage;
import app.game.ui.CountedLabel;
import app.game.ui.LowValueTradeDetector;
import app.game.ui.ShopOrderBuilder;
import app.network.DeadlineChannel;
import app.stage.GameSession;
import app.state.Index;
import app.state2.AppContext;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.RuleWidget;
import app.ui.SoundTextButton;
import database2.GameProto;
import database2.TradeProto;
import dialog.DialogManager;
import game.LocalizedText;
import game.UserSettings;

public class TradeConfirmPanel extends OfferTab {

    /**
     * Holds the accept button until showWaiting replaces it with the waiting label.
     */
    private Container<Actor> offerContainer;

    /**
     * Set only by showWaiting, so the waiting view is installed at most once.
     */
    private boolean tradeAccepted;

    /**
     * Snapshot taken in createContent. onBackPressed compares the index's current entry against it
     * by reference.
     */
    private TradeProto.OtherPlayerTradeOffer otherOffer;

    public TradeConfirmPanel(GameSession game, DeadlineChannel context, Assets assets, UserSettings profile, AppContext screen, DialogManager manager, CountedLabel slots) {
        super(game, context, assets, profile, screen, manager, slots);
    }

    /**
     * The low-value check comes first, so a declined warning returns before the busy check or any
     * request.
     */
    private void acceptTrade() {
        Index index = game.getTradeIndex();

        long id = tradeSlots.getCount();
        TradeProto.TradeOffer myOffer = index.getByKey().get(id);

        LowValueTradeDetector detector = new LowValueTradeDetector(assets, game, screen);

        // The first order is what the player gives and the second what the other player gives, the
        // same order NewBuyOfferPanel uses.
        ShopOrderBuilder builder = new ShopOrderBuilder().setTotal(myOffer.getGold()).setLimit(myOffer.getKakeleCoins())
                .addItems(myOffer.getItems().getItemsList());

        ShopOrderBuilder trigger = new ShopOrderBuilder().setTotal(otherOffer.getGold()).setLimit(otherOffer.getKakeleCoins())
                .addItems(otherOffer.getItems().getItemsList());

        if (!detector.checkLowValue(builder, trigger)) {
            return;
        }

        // A non-null first entry in the trade index blocks accepting with an error chat message.
        if (index.getFirst() != null) {
            LocalizedText text = new LocalizedText(assets, "Status");
            String message = text.get("notPossible");

            game.showMessage(new ChatMessage(message, ChatMessage.MessageLevel.ERROR));
            return;
        }

        // The request carries the other player's map id, items, gold and coins exactly as shown in
        // this dialog.
        TradeProto.AcceptTrade acceptProto = TradeProto.AcceptTrade.newBuilder()
                .setOtherPlayerMapId(otherOffer.getOtherPlayerMapId())
                .setItems(otherOffer.getItems())
                .setGold(otherOffer.getGold())
                .setKakeleCoins(otherOffer.getKakeleCoins())
                .build();

        GameProto.Request request = GameProto.Request.newBuilder()
                .setTrade(TradeProto.Request.newBuilder()
                        .setAcceptTrade(acceptProto))
                .build();

        context.send(request);

        // Recorded as the last offer only after the request is sent.
        index.setLast(otherOffer);
    }

    /**
     * Removes the player's own offer by key and the other offer from the members, then closes. No
     * request is sent here.
     */
    private void cancelTrade() {
        Index index = game.getTradeIndex();

        long id = tradeSlots.getCount();
        index.getByKey().remove(id);
        index.getMembers().remove(otherOffer);

        manager.close(this);
    }

    private void showWaiting() {
        Skin skin = assets.getSkin();

        LocalizedText text = new LocalizedText(assets, "AcceptTrade");
        Label label = new Label(text.get("waiting"), skin, "small");
        label.setName("waitingLabel");
        offerContainer.setActor(label);

        // Re-centers because the label is smaller than the button it replaces.
        centerWindow();
        tradeAccepted = true;
    }

    @Override
    protected Actor createContent() {
        Skin skin = assets.getSkin();

        LocalizedText text = new LocalizedText(assets, "AcceptTrade");

        Actor playerOfferedLabel = createOfferedLabel(game.getPlayer().getName());
        playerOfferedLabel.setName("offeredItemsLabel");

        Index index = game.getTradeIndex();

        long id = tradeSlots.getCount();
        TradeProto.TradeOffer myOffer = index.getByKey().get(id);
        // Both offers are read from the index under the same key, tradeSlots.getCount().
        otherOffer = index.getById().get(id);

        Actor playerOffers = createOfferPanel(myOffer.getItems().getItemsList(), myOffer.getGold(), myOffer.getKakeleCoins(), "playerOffersActor");

        Actor otherPlayerOfferedLabel = createOfferedLabel(tradeSlots.getLabel());
        otherPlayerOfferedLabel.setName("otherOfferedItemsLabel");

        Actor otherPlayerOffers = createOfferPanel(otherOffer.getItems().getItemsList(), otherOffer.getGold(), otherOffer.getKakeleCoins(), "otherPlayerOffersActor");

        offerContainer = new Container<>();

        SoundTextButton acceptTradeButton = ButtonFactory.createBigButton(text.get("acceptTrade"), skin);
        acceptTradeButton.setName("acceptTradeButton");
        offerContainer.setActor(acceptTradeButton);

        SoundTextButton cancelTradeButton = ButtonFactory.createBigDestructiveButton(text.get("cancel"), skin);
        cancelTradeButton.setName("cancelTradeButton");

        Table mainTable = new Table();

        mainTable.add(playerOfferedLabel).row();
        mainTable.add(playerOffers).row();
        mainTable.add(otherPlayerOfferedLabel).row();
        mainTable.add(otherPlayerOffers).row();
        mainTable.add(new RuleWidget(skin)).expandX().fillX().pad(10).row();
        mainTable.add(offerContainer).row();
        mainTable.add(cancelTradeButton).padTop(4);

        acceptTradeButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                acceptTrade();
            }
        });

        cancelTradeButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                cancelTrade();
            }
        });

        return mainTable;
    }

    /**
     * Runs the parent's handling first, then checks the index for a newer offer or a waiting
     * state.
     */
    @Override
    protected void onBackPressed() {
        super.onBackPressed();

        Index index = game.getTradeIndex();

        long id = tradeSlots.getCount();
        TradeProto.OtherPlayerTradeOffer offer = index.getById().get(id);
        // The other player's offer changed: this confirmation is outdated.
        if (offer != otherOffer) {
            manager.close(this);
            return;
        }


        // Needs both: the current offer must be among the index members and the waiting view must
        // not be shown yet.
        if (index.getMembers().contains(offer) && !tradeAccepted) {
            showWaiting();
        }
    }

}
