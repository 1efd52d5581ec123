/*
 * Builds a scene2d table of a player's coin history, newest entry first. buildHistoryTable writes
 * a yellow header row, then walks the sorted entries. Each entry gives one transferable row when
 * it carries a count, plus one non-transferable row per item in its detail list. Every row goes
 * through addRow, which lays out four small labels: date, signed amount, transferability and a
 * translated status level.
 */
package app.ui2;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

import database2.PaymentProto.Batch2;
import database2.PaymentProto.Batch2.Entry;
import database2.PaymentProto.Batch2.Entry.Metadata;
import database2.PaymentProto.Batch3.Item;

import app.assets.Assets;
import app.hud.DateText;

import game.ActorColors;
import game.CollectionUtils;
import game.Clock;
import game.EnumTranslations;
import game.Formatter;
import game.LocalizedText;
import game.TimeFormat;

public class CoinsHistoryTable {

    private final Assets assets;

    private final LocalizedText strings;

    private final Clock clock;

    public CoinsHistoryTable(Assets assets, Clock clock) {
        this.assets = assets;
        this.strings = new LocalizedText(assets, "CoinsHistoryPanel");
        this.clock = clock;
    }

    /**
     * The sign and colour both come from the loaded flag: true with count 250 gives a green "+"
     * followed by the formatted 250, false gives a red "-" amount.
     */
    private void addRow(long startTs, boolean loaded, long count, Label isTransferableAsset, Metadata status,
                Table contentTable, EnumTranslations t) {
        Skin skin = this.assets.getSkin();
        // Timestamps are epoch seconds, shown in the clock's time zone.
        String dateText = TimeFormat.formatEpochSeconds(startTs, clock.getTimeZone());
        Label date = new Label(dateText, skin, "small");
        char sign = loaded ? '+' : '-';
        String amountText = sign + Formatter.formatNumber(count).toString();
        Label amount = new Label(amountText, skin, "small");
        amount.setColor(loaded ? ActorColors.GREEN : ActorColors.RED);
        Label info = new Label(t.resolveEnumKey(status.getLevel()), skin, "small");
        contentTable.add(date).padRight(4);
        contentTable.add(amount).padRight(4);
        contentTable.add(isTransferableAsset).padRight(4);
        contentTable.add(info).row();
    }

    private void addNonTransferableRow(long startTs, boolean loaded, Item item, Metadata status, Table contentTable,
                                       LocalizedText t, EnumTranslations enumTranslations) {

        // The expiry text for this item is inserted into the nonTransferableTemplate string.
        String date = DateText.formatExpiry(item, clock);
        String isTransferable = Formatter.format(t.get("nonTransferableTemplate"), date);
        Label isTransferableAsset = new Label(isTransferable, assets.getSkin(), "small");

        // The amount shown for a non-transferable row is the item's getStartMillis value.
        long count = item.getStartMillis();

        addRow(startTs, loaded, count, isTransferableAsset, status, contentTable, enumTranslations);
    }

    private void addTransferableRow(long startTs, boolean loaded, long count, Metadata status, Table contentTable,
                                    LocalizedText t, EnumTranslations enumTranslations) {
        Label isTransferableAsset = new Label(t.get("transferable"), assets.getSkin(), "small");

        addRow(startTs, loaded, count, isTransferableAsset, status, contentTable, enumTranslations);
    }

    private Array<Entry> sortedRecords(Batch2 history) {
        Array<Entry> records = CollectionUtils.toArray(history.getProvidersList());
        // A descending timestamp order: entries stamped 100 and 200 come out as 200, then 100.
        records.sort((a, b) -> compareByTime(a, b));
        return records;
    }

    private static int compareByTime(Entry a, Entry b) {
        return Long.compare(b.getTimestamp(), a.getTimestamp());
    }

    public Table buildHistoryTable(Batch2 history) {
        Skin skin = this.assets.getSkin();
        Table table = new Table();
        // With no entries the table holds only the noHistory label, with no header row.
        if (history.getProvidersCount() == 0) {
            table.add(new Label(this.strings.get("noHistory"), skin, "small")).row();
        } else {

            table.add(ActorColors.setYellow(new Label(this.strings.get("date"), skin, "small"))).padRight(4);

            table.add(ActorColors.setYellow(new Label(this.strings.get("coins"), skin, "small"))).padRight(4);

            table.add(ActorColors.setYellow(new Label(this.strings.get("isTransferable"), skin, "small")))
                    .padRight(4);

            table.add(ActorColors.setYellow(new Label(this.strings.get("info"), skin, "small")))
                    .expandX().row();

            EnumTranslations enumTranslations = new EnumTranslations(assets);

            for (Entry provider : sortedRecords(history)) {
                long startTs = provider.getTimestamp();
                boolean loaded = provider.getFlagged();
                Metadata status = provider.getStatus();
                if (provider.hasCount()) {
                    addTransferableRow(startTs, loaded, provider.getCount(), status, table, this.strings, enumTranslations);
                }
                // An entry with a count and two items yields three rows, all sharing its
                // timestamp, flag and status.
                for (Item item : provider.getDetail().getItemsList()) {
                    addNonTransferableRow(startTs, loaded, item, status, table, this.strings, enumTranslations);
                }
            }

            // An empty cell that grows vertically takes up the spare height, so the rows stay at
            // the top.
            table.add().growY().row();
        }

        return table;
    }

}
