/*
 * Lists the items of a `Batch3` as wide labels, one per item. Each label fills the localized
 * "coin" template with a formatted amount and an expiry string that `DateText` builds with the
 * panel's clock. An empty batch shows a single no-coins notice instead.
 */
package ui.details;

import app.assets.Assets;

import com.badlogic.gdx.scenes.scene2d.ui.Label;

import game.Clock;
import game.Formatter;
import game.LocalizedText;
import game.UserSettings;

import java.util.concurrent.Callable;

import database2.PaymentProto.Batch3;

import app.hud.DateText;

public class ShopCoinsDetailsPanel extends DetailsTable<Batch3> {

    private final Clock clock;

    public ShopCoinsDetailsPanel(Assets uiContext, UserSettings displayConfig, Callable<Batch3> source) {
        this(uiContext, displayConfig, source, new Clock());
    }

    /**
     * The package-private constructor lets a caller supply the `Clock`; the public one creates a
     * new one.
     */
    ShopCoinsDetailsPanel(Assets uiContext, UserSettings displayConfig, Callable<Batch3> source, Clock clock) {
        super(uiContext, displayConfig, source);
        this.clock = clock;
    }

    @Override
    void populate(Batch3 source) {

        var localizer = new LocalizedText(this.uiContext, "ShopCoinsDetails");

        if (source.getItemsList().isEmpty()) {
            this.addWideLabel(new Label(localizer.get("noCoinsToMature"), this.uiContext.getSkin(), "small"));
        }

        for (var item : source.getItemsList()) {
            var expiry = DateText.formatExpiry(item, this.clock);
            // The amount shown is the item's `getStartMillis` value run through
            // `Formatter.formatNumber`.
            var amount = Formatter.formatNumber(item.getStartMillis());
            var text = Formatter.format(localizer.get("coin"), amount, expiry);
            this.addWideLabel(new Label(text, this.uiContext.getSkin(), "small"));
        }
    }
}
