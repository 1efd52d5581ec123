/*
 * Shows a past market entry. MarketEntryFiller first adds the item rows. This class then appends
 * the buy/sell type, a negotiated count, the update time and, for the player's own entries, a
 * yellow owner line. The clock only supplies the time zone for the timestamp.
 */
package ui.details;

import app.assets.Assets;
import app.stage.GameSession;
import app.state2.AppContext;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import database2.ItemData.ItemStack;
import database2.ItemData.MarketEntry;
import database2.ItemData.Entry;
import game.ActorColors;
import game.Clock;
import game.LootRules;
import game.LocalizedText;
import game.TimeFormat;
import game.UserSettings;

import java.util.concurrent.Callable;

public class HistoricalMarketEntryDetails extends EntityDetails<MarketEntry> {
    private final Clock clock;

    public HistoricalMarketEntryDetails(GameSession game, Assets assets, AppContext session, UserSettings localizer, Callable<MarketEntry> loader) {
        this(game, assets, session, localizer, loader, new Clock());
    }

    /**
     * This package-private constructor lets a different Clock be supplied, which changes the time
     * zone used for the updated row; the public constructor creates a new Clock.
     */
    HistoricalMarketEntryDetails(GameSession game, Assets assets, AppContext session, UserSettings localizer, Callable<MarketEntry> loader, Clock clock) {
        super(game, assets, session, localizer, loader);
        this.clock = clock;
    }

    @Override
    void populate(MarketEntry entry) {
        final ItemStack item = entry.getStack();

        final MarketEntryFiller marketEntryFiller = new MarketEntryFiller(this, uiContext, session, localizer);
        marketEntryFiller.populate(item);

        final Skin skin = uiContext.getSkin();
        final LocalizedText text = new LocalizedText(uiContext, "HistoricalMarketEntryDetails");

        // Only the BUY type shows the buy text; any other type shows sell.
        boolean sold = item.getType() == Entry.EntryType.BUY;
        final Label type = new Label(text.get(sold ? "buy" : "sell"), skin, "small");
        type.setName("buySellLabel");
        addLabelRow(new Label(text.get("type"), skin, "small"), type);

        final boolean owner = entry.getOwned();
        final int sellingCount = item.getCount();
        // the owner sees how many were traded, others see the remaining count
        int negotiatedCount = owner ? item.getAttributes().getType() - sellingCount : sellingCount;
        final Label countSold = new Label(Long.toString(negotiatedCount), skin, "small");
        countSold.setName("countNegotiatedLabel");
        addLabelRow(new Label(text.get("countNegotiated"), skin, "small"), countSold);

        // The timestamp is read as epoch seconds and rendered in the clock's time zone.
        final String time2 = TimeFormat.formatEpochSeconds(entry.getTimestamp(), clock.getTimeZone());
        final Label updatedAt = new Label(time2, skin, "small");
        updatedAt.setName("updatedLabel");
        addLabelRow(new Label(text.get("updated"), skin, "small"), updatedAt);

        // The owner flag read above also gates this line, so non-owners see the remaining count
        // and no owner marker.
        if (owner) {
            final Label ownedByPlayer = ActorColors.setYellow(new Label(text.get("owner"), skin, "small"));
            ownedByPlayer.setName("ownerLabel");
            addWideLabel(ownedByPlayer);
        }
    }
}
