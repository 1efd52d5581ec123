/*
 * Shows a card for an item through the asynchronous `apply` path, since `populate` is empty. The
 * item record is looked up by the attributes' level, and only card items go on. Their card row is
 * fetched, and card art is requested from the card loader. When the loader answers, a card actor
 * or a red failure label is added, the table is packed and the callback is told the panel is done.
 */
package ui.details;

import app.assets.Assets;
import app.assets.CardArt;

import game.character.CharacterProto.CardData;

import com.badlogic.gdx.scenes.scene2d.ui.Label;

import app.state2.AppContext;

import game.ActorColors;
import game.LocalizedText;
import game.UserSettings;

import java.util.concurrent.Callable;


import database2.UpgradeProto.Attributes;

import app.hud.CardFactory;

public class CardDetailsPanel extends DetailsTable<Attributes> {

    private final AppContext services;

    public CardDetailsPanel(Assets uiContext, UserSettings displayConfig, AppContext services, Callable<Attributes> source) {
        super(uiContext, displayConfig, source);
        this.services = services;
    }

    @Override
    protected void apply(Attributes source, PackCallback callback) {

        var item = this.services.getSettings().getItems().get(source.getLevel());
        // Non-card items stop here, so nothing is added and the callback is not called.
        if (!item.getCardItem()) return;

        var card = this.services.getSettings().getCards().get(item.getCard().getCardId());
        // The loader key is the card row's level as a decimal string, so level 7 gives "7".
        var cardKey = Integer.toString(card.getLevel());
        // The card's assets load by the card's id as key. The card is drawn in the
        // load callback.
        this.services.getRegistry().getCardLoader().load(cardKey, info -> {
            this.onCardReceived(card, callback, info);
        });
    }

    private void onCardReceived(CardData cardRow, PackCallback callback2, CardArt cardInfo) {
        this.showCard(cardRow, cardInfo, callback2);
    }

    @Override
    void populate(Attributes source) {
    }

    /**
     * A null art result means nothing could be loaded, so a localized red "failed" label takes the
     * card's place.
     */
    private void showCard(CardData cardRow, CardArt info, PackCallback callback2) {

        if (info == null) {
            this.addFailedLabel();
        } else {
            var card = CardFactory.createCard(cardRow, info.getTexture(), info.getFrame(), this.uiContext, this.localizer);
            this.add(card);
        }

        // Packing happens after either branch, so the table has its final size before the callback
        // runs.
        this.pack();
        callback2.onComplete();
    }

    private void addFailedLabel() {

        var skin = this.uiContext.getSkin();
        var localizer = new LocalizedText(this.uiContext, "CardDetails");
        var label = new Label(localizer.get("failed"), skin, "small");
        label.setName("failedLabel");

        this.addWideLabel(ActorColors.setRed(label));
    }

}
