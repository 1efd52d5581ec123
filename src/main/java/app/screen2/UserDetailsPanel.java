/*
 * Fills an AnimatedDialog's content table with moderation details for one user record. It shows a
 * scrollable block of identity fields with a reason filter, then a table of punishment entries,
 * and, when the record has a key, a shop-coin total with its history. populate must run first for
 * each record; it clears the table and resets entriesCell. addEntriesTable uses that cell to add
 * the entries area once, and when the filter changes it only swaps in a new scroll pane. The
 * dialog is resized to nearly fill the stage on a later frame.
 */
package app.screen2;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;

import app.assets.Assets;
import app.hud.CoinsLabels;
import app.ui.ActionClickListener;
import app.ui.AnimatedDialog;
import app.ui.LabelHelper;
import app.ui.ListScrollPane;
import app.ui.RuleWidget;
import app.ui2.ChatTextFormatter;
import app.ui2.CoinsHistoryTable;

import database2.DatabaseProto;
import database2.PaymentProto;
import database2.Records;

import game.ActorColors;
import game.Clock;
import game.EnumTranslations;
import game.Formatter;
import game.LocalizedText;
import game.TimeFormat;

public class UserDetailsPanel {
    private final Assets game;
    /**
     * Source of the time zone used to format every timestamp; it is also passed on to the coins
     * history table.
     */
    private final Clock formatter;
    /**
     * Cell holding the entries scroll pane; null means the next addEntriesTable call must add the
     * heading and the cell itself.
     */
    private Cell<ListScrollPane> entriesCell;

    public UserDetailsPanel(Assets assets) {
        this.game = assets;
        this.formatter = new Clock();
    }

    public void populate(final DatabaseProto.Catalog.Table2 entry, final AnimatedDialog dialog) {
        // The reset matters because a previous record's cell belonged to children that
        // clearChildren removes; reusing it would swap actors in a cell no longer in the table.
        this.entriesCell = null;
        final Table table = dialog.getContentTableAndRepack();
        table.clearChildren();
        this.addDetailsSection(table, entry);
        // UNKNOWN_REASON means no filter, matching the all-reasons item the select box shows
        // first.
        this.addEntriesTable(table, entry, Records.Punishment.Reason.UNKNOWN_REASON);
        this.addCoinsSection(table, entry);
        // Resizing is posted so it runs later, when resizeDialog can read the dialog's stage size.
        Gdx.app.postRunnable(() -> {
            UserDetailsPanel.resizeDialog(dialog);
        });
    }


    private void addDetailsSection(final Table table, final DatabaseProto.Catalog.Table2 entry) {
        LocalizedText localizedText = new LocalizedText(this.game, "AdminEntries");
        EnumTranslations enumTranslations = new EnumTranslations(this.game, "ModerationEntry");
        Skin defaultSkin = this.game.getSkin();
        Array<String> entryItems = new Array<>();
        entryItems.add(localizedText.get("allReasons"));
        // The list holds the all-reasons item followed by every reason except UNKNOWN_REASON, in
        // declaration order. The change listener turns the selected index back into a reason with
        // forNumber, so the filter depends on list index and enum number agreeing.
        for (Records.Punishment.Reason reason : Records.Punishment.Reason.values()) {
            if (reason != Records.Punishment.Reason.UNKNOWN_REASON) {
                entryItems.add(enumTranslations.resolveEnumKey(reason));
            }
        }
        final SelectBox<String> reasonFilterSelectBox = new SelectBox<>(defaultSkin);
        reasonFilterSelectBox.setItems(entryItems);
        reasonFilterSelectBox.setName("reasonFilterSelectBox");
        Label emailLabel = new Label(entry.getLabel(), defaultSkin, "small");
        emailLabel.setName("emailLabel");
        Label discordIdLabel = new Label(entry.getKey(), defaultSkin, "small");
        discordIdLabel.setName("discordIdLabel");
        Label twitchIdLabel = new Label(entry.getOwner(), defaultSkin, "small");
        twitchIdLabel.setName("twitchIdLabel");
        String formatAll = ChatTextFormatter.formatAll(entry.getEntriesList(), true);
        Label sameNetworkPlayersLabel = new Label(formatAll, defaultSkin, "smallRichText");
        sameNetworkPlayersLabel.setName("sameNetworkPlayersLabel");
        Label recoveryTokenLabel = new Label(entry.getPath(), defaultSkin, "small");
        recoveryTokenLabel.setName("recoveryTokenLabel");
        Label networkIdLabel = new Label(entry.getUrl(), defaultSkin, "small");
        networkIdLabel.setName("networkIdLabel");
        Table leftTable = new Table();
        // Each identity row is added only when its value is non-empty, so a record with no fields
        // leaves the left table empty.
        if (!entry.getLabel().isEmpty()) {
            leftTable.add(new Label(localizedText.get("email"), defaultSkin, "small")).left().padRight(4.0f);
            leftTable.add(emailLabel).left().expandX().row();
        }
        if (!entry.getKey().isEmpty()) {
            leftTable.add(new Label(localizedText.get("discordUserId"), defaultSkin, "small")).left().padRight(4.0f);
            leftTable.add(discordIdLabel).left().expandX().row();
        }
        if (!entry.getOwner().isEmpty()) {
            leftTable.add(new Label(localizedText.get("twitchUserId"), defaultSkin, "small")).left().padRight(4.0f);
            leftTable.add(twitchIdLabel).left().expandX().row();
        }
        // Same-network players are shown here in rich-text form; a click copies the plain form
        // produced with false.
        if (entry.getEntriesCount() > 0) {
            leftTable.add(new Label(localizedText.get("sameNetworkPlayers"), defaultSkin, "small")).left().padRight(4.0f);
            leftTable.add(LabelHelper.wrapLabelAligned(sameNetworkPlayersLabel, Align.left)).growX().row();
        }
        if (!entry.getPath().isEmpty()) {
            leftTable.add(new Label(localizedText.get("recoveryToken"), defaultSkin, "small")).left().padRight(4.0f);
            leftTable.add(recoveryTokenLabel).left().expandX().row();
        }
        if (!entry.getUrl().isEmpty()) {
            leftTable.add(new Label(localizedText.get("networkId"), defaultSkin, "small")).left().padRight(4.0f);
            leftTable.add(networkIdLabel).left().expandX().row();
        }
        Table reasonTable = new Table();
        reasonTable.add(new Label(localizedText.get("reason"), defaultSkin, "small")).row();
        reasonTable.add(reasonFilterSelectBox).width(149.0f);
        Table outerTable = new Table();
        outerTable.defaults().pad(4.0f);
        outerTable.add(leftTable).growX().top();
        outerTable.add(reasonTable).top();
        ListScrollPane detailsScrollPane = new ListScrollPane(outerTable, defaultSkin);
        // The details block scrolls once it passes 250 pixels of height.
        Cell<?> cell = table.add(detailsScrollPane).maxHeight(250.0F).growX();
        cell.row();
        // Each value label copies its raw field to the system clipboard when clicked.
        emailLabel.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                Gdx.app.getClipboard().setContents(entry.getLabel());
            }
        });
        discordIdLabel.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                Gdx.app.getClipboard().setContents(entry.getKey());
            }
        });
        twitchIdLabel.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                Gdx.app.getClipboard().setContents(entry.getOwner());
            }
        });
        sameNetworkPlayersLabel.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                Gdx.app.getClipboard().setContents(ChatTextFormatter.formatAll(entry.getEntriesList(), false));
            }
        });
        recoveryTokenLabel.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                Gdx.app.getClipboard().setContents(entry.getPath());
            }
        });
        networkIdLabel.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                Gdx.app.getClipboard().setContents(entry.getUrl());
            }
        });
        reasonFilterSelectBox.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                // Rebuilds the entries table for the chosen reason and puts it into the existing
                // entries cell.
                UserDetailsPanel.this.addEntriesTable(table, entry, Records.Punishment.Reason.forNumber(reasonFilterSelectBox.getSelectedIndex()));
            }
        });
    }


    private void addEntriesTable(final Table table, final DatabaseProto.Catalog.Table2 entry, final Records.Punishment.Reason reason) {
        LocalizedText localizedText = new LocalizedText(this.game, "AdminEntries");
        EnumTranslations enumTranslations = new EnumTranslations(this.game, "ModerationEntry");
        Skin defaultSkin = this.game.getSkin();
        Table entriesTable = new Table(defaultSkin);
        entriesTable.setName("entryTable");
        entriesTable.defaults().top().pad(2.0f);
        // The header row has eight yellow labels, and every matching punishment adds eight cells
        // in the same order; the info and comments columns take the spare width.
        entriesTable.add(ActorColors.setYellow(new Label(localizedText.get("created"), defaultSkin, "small")));
        entriesTable.add(ActorColors.setYellow(new Label(localizedText.get("until"), defaultSkin, "small")));
        entriesTable.add(ActorColors.setYellow(new Label(localizedText.get("temporaryName"), defaultSkin, "small")));
        entriesTable.add(ActorColors.setYellow(new Label(localizedText.get("reason"), defaultSkin, "small")));
        entriesTable.add(ActorColors.setYellow(new Label(localizedText.get("type"), defaultSkin, "small")));
        entriesTable.add(ActorColors.setYellow(new Label(localizedText.get("info"), defaultSkin, "small"))).expandX();
        entriesTable.add(ActorColors.setYellow(new Label(localizedText.get("comments"), defaultSkin, "small"))).expandX();
        entriesTable.add(ActorColors.setYellow(new Label(localizedText.get("author"), defaultSkin, "small"))).row();
        for (Records.Punishment punishment : entry.getItemsList()) {
            // UNKNOWN_REASON keeps every punishment, and any other value keeps only exact matches,
            // so a reason with no entries leaves only the header.
            if (reason == Records.Punishment.Reason.UNKNOWN_REASON || punishment.getReason() == reason) {
                Label infoLabel = LabelHelper.wrapLabel(new Label(punishment.getNote(), defaultSkin, "small"));
                Label authorLabel = LabelHelper.wrapLabel(new Label(punishment.getModeratorName(), defaultSkin, "small"));
                // Both times are formatted as epoch seconds in the formatter's time zone; a zero
                // duration value is printed as a dash.
                String createdTimestamp = TimeFormat.formatEpochSeconds(punishment.getExpiresAt(), this.formatter.getTimeZone());
                long durationMillis = punishment.getDurationMillis();
                String untilTimestamp = durationMillis == 0L ? "-" : TimeFormat.formatEpochSeconds(durationMillis, this.formatter.getTimeZone());
                entriesTable.add(createdTimestamp, "small");
                entriesTable.add(untilTimestamp, "small");
                entriesTable.add(punishment.getAppealUrl(), "small");
                entriesTable.add(enumTranslations.resolveEnumKey(punishment.getReason()), "small");
                entriesTable.add(enumTranslations.resolveEnumKey(punishment.getType()), "small");
                // The info and author labels wrap at a preferred width of 350 pixels.
                entriesTable.add(infoLabel).prefWidth(350.0f).expandX();
                entriesTable.add(authorLabel).prefWidth(350.0f).expandX();
                entriesTable.add(punishment.getEvidence(), "small").row();
            }
        }
        // A final empty cell that grows vertically pushes the rows to the top of the scroll area.
        entriesTable.add().expandY().fill().row();
        ListScrollPane entriesScrollPane = new ListScrollPane(entriesTable, defaultSkin);
        // The columns are wider than a small stage, so the entries scroll sideways as well.
        entriesScrollPane.setScrollingDisabled(false, false);
        // The first call after populate adds the heading and a growing cell with a preferred size
        // of 780 by 250. Later calls only replace the actor, so the coins section added after it
        // stays below.
        Cell<ListScrollPane> cell = this.entriesCell;
        if (cell == null) {
            table.add(new Label(localizedText.get("entries"), defaultSkin, "small")).padTop(4.0f).row();
            this.entriesCell = table.add(entriesScrollPane).prefSize(780.0F, 250.0F).grow();
            this.entriesCell.row();
        } else {
            cell.setActor(entriesScrollPane);
        }
    }

    private void addCoinsSection(Table table, DatabaseProto.Catalog.Table2 entry) {
        // Records without a key get no coins section and no rule above it.
        if (!entry.hasKey()) {
            return;
        }
        LocalizedText localizedText = new LocalizedText(this.game, "AdminEntries");
        Skin defaultSkin = this.game.getSkin();
        long amount = entry.getTimestamp();
        // The shown total is the record's base amount plus the sum from totalAmount. For example,
        // 500 with items of 100 and 250 gives 850, and the template receives 850 then 500.
        long total = amount + totalAmount(entry.getOptions());
        String formattedCoins = Formatter.format(localizedText.get("coinsTemplate"), Formatter.formatNumber(total), Formatter.formatNumber(amount));
        Label coinsLabel = new Label(formattedCoins, defaultSkin, "small");
        coinsLabel.setName("shopCoinsLabel");
        Actor coinsActor = CoinsLabels.addCoinIcon(coinsLabel, this.game, CoinsLabels.CoinType.SHOP_COINS);
        // The history comes from the record's meta data and is formatted with the same clock.
        Actor historyTable = new CoinsHistoryTable(this.game, this.formatter).buildHistoryTable(entry.getMeta());
        historyTable.setName("coinsHistoryPanel");
        ListScrollPane scrollPane = new ListScrollPane(historyTable, this.game.getSkin());
        Table coinsTable = new Table();
        coinsTable.add(coinsActor).left().row();
        coinsTable.add(scrollPane).prefSize(780.0f, 250.0f).grow();
        table.add(new RuleWidget(defaultSkin)).pad(10.0f).growX().row();
        table.add(coinsTable).growX().row();
    }

    private long totalAmount(PaymentProto.Batch3 batch) {
        // Sums getStartMillis across all items; an empty batch gives 0.
        long total = 0L;
        for (PaymentProto.Batch3.Item item : batch.getItemsList()) {
            total += item.getStartMillis();
        }
        return total;
    }


    private static void resizeDialog(AnimatedDialog dialog) {
        // Leaves a 10-pixel margin on each side: on an 800 by 480 stage the dialog becomes 780 by
        // 460. It is then centred and raised.
        dialog.setSize(dialog.getStage().getWidth() - 20.0F, dialog.getStage().getHeight() - 20.0F);
        dialog.centerAndRaise();
    }
}
