/*
 * Shows the online players returned by the server as a sortable table with a rank column and a
 * footer holding the count and the 24-hour peak. Opening the tab sends a players request, and
 * createContent clears the game's stored result and shows a waiting label. The table is built only
 * from onBackPressed, which compares the game's current result with the last one shown, by
 * reference, and rebuilds when they differ. Clicking a header sets sortOrder and rebuilds from the
 * same data; clicking a name pushes a PlayerInfoPanel for that player.
 */
package app.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

import app.assets.Assets;
import app.game.ui.ActionEntry;
import app.game.ui.CharacterComparator;
import app.game.ui.CharacterComparator.SortColumn;
import app.hud.GestureHints;
import app.network.DeadlineChannel;
import app.stage.GameSession;
import app.state2.AppContext;
import app.ui.ActionClickListener;
import app.ui.ListScrollPane;
import database2.GameProto;
import database2.RequestProto.BattleResult;
import database2.RequestProto.Battle.Entry;
import database2.RequestProto.ClientRequest;
import database2.RequestProto.EmptyRecord;
import dialog.DialogManager;
import dialog.TemplateDialog;
import game.ActorColors;
import game.CollectionUtils;
import game.EnumTranslations;
import game.Formatter;
import game.LocalizedText;
import game.UserSettings;

import java.util.Comparator;

public class PlayersOnlineTab extends TemplateDialog {
    /**
     * Last result shown. It starts as null, matching the null set in createContent, so no table is
     * built until a result object arrives.
     */
    private BattleResult playersData;
    private Container<Actor> contentHolder;
    private PlayerInfoPanel detailPanel;
    /**
     * NONE keeps the row order the server sent.
     */
    private SortColumn sortOrder = SortColumn.NONE;

    public PlayersOnlineTab(GameSession game, DeadlineChannel context, Assets assets, UserSettings profile, AppContext screen, DialogManager manager) {
        super(game, context, assets, profile, screen, manager);
    }

    /**
     * Builds a new table on every call and replaces the holder's actor, so re-sorting just calls
     * it again with the stored data. Header click listeners are attached again to the new labels
     * each time.
     */
    private void populateTable(BattleResult result) {
        LocalizedText localized = new LocalizedText(assets, "PlayersOnline");
        EnumTranslations enumTranslations = new EnumTranslations(assets);
        Skin skin = assets.getSkin();
        Table table = new Table(skin); table.setName("playersTable");
        table.defaults().pad(4f).expandX().left();
        Label nameLabel = new Label(localized.get("name"), skin, "small"); nameLabel.setName("nameLabel");
        Label rankLabel = new Label(localized.get("rank"), skin, "small"); rankLabel.setName("rankLabel");
        Label vocationLabel = new Label(localized.get("vocation"), skin, "small"); vocationLabel.setName("vocationLabel");
        table.add(ActorColors.setYellow(nameLabel));
        table.add(ActorColors.setYellow(rankLabel));
        table.add(ActorColors.setYellow(vocationLabel));
        table.top().row();
        Array<Entry> rows = CollectionUtils.toArray(result.getRecordsList());
        if (sortOrder != SortColumn.NONE) {
            rows.sort((Comparator<Entry>) (first, second) -> compareRows(first, second));
        }
        for (Entry entry : rows) {
            table.add(createNameLabel(entry));
            // The rank column comes from the entry's count, which rankName treats as a level.
            table.add(rankName(localized, entry.getCount()), "small");
            table.add(enumTranslations.resolveEnumKey(entry.getType()), "small");
            table.top().row();
        }
        ListScrollPane scrollPane = new ListScrollPane(table, skin, "semiTransparent");
        // The shown count is the number of rows received; the peak comes from the result's own
        // count field.
        Label countLabel = new Label(Formatter.formatNumber(rows.size), skin, "small"); countLabel.setName("countLabel");
        Label peakLabel = new Label(Formatter.formatNumber(result.getCount()), skin, "small"); peakLabel.setName("peak24HoursLabel");
        Table contentTable = new Table();
        // colspan 5 covers the five footer cells below: players label, count, spacer, peak label
        // and peak value.
        contentTable.add(scrollPane).prefWidth(604f).prefHeight(400f).colspan(5).row();
        contentTable.add(new Label(localized.get("players"), skin, "small"));
        contentTable.add(countLabel).padLeft(4f);
        contentTable.add().growX();
        contentTable.add(new Label(localized.get("playersPeak24Hours"), skin, "small"));
        contentTable.add(peakLabel).padLeft(4f);
        contentHolder.setActor(contentTable);
        ActionClickListener sortName = new ActionClickListener() { @Override public void onClick() { sortOrder = SortColumn.NAME; populateTable(playersData); } };
        nameLabel.addListener(sortName);
        rankLabel.addListener(new ActionClickListener() { @Override public void onClick() { sortOrder = SortColumn.LEVEL; populateTable(playersData); } });
        vocationLabel.addListener(new ActionClickListener() { @Override public void onClick() { sortOrder = SortColumn.VOCATION; populateTable(playersData); } });
        // Re-centred because the content size changes between the waiting label and the table, and
        // with each rebuild.
        centerWindow(); GestureHints.showClickHint(nameLabel, assets, profile);
    }

    private Label createNameLabel(Entry entry) {
        Label label = new Label(entry.getName(), assets.getSkin(), "small");
        ActionEntry playerEntry = ActionEntry.fromBattleEntry(entry);
        label.addListener(new ActionClickListener() { @Override public void onClick() { detailPanel = new PlayerInfoPanel(game, context, assets, profile, screen, manager, playerEntry); manager.push(detailPanel); } });
        return label;
    }

    /**
     * Maps a level to a rank title using upper bounds checked in ascending order, each one
     * exclusive. Example: 150 fails the checks against 20 and 100 and passes 200, giving beginner;
     * 2000 or more gives legend.
     */
    private String rankName(LocalizedText localized, int level) {
        if (level < 20) return localized.get("newbie"); if (level < 100) return localized.get("novice"); if (level < 200) return localized.get("beginner"); if (level < 300) return localized.get("adventurer");
        if (level < 600) return localized.get("experienced"); if (level < 1000) return localized.get("veteran"); if (level < 2000) return localized.get("master"); return localized.get("legend");
    }

    private int compareRows(Entry first, Entry second) {
        return CharacterComparator.compare(first, second, sortOrder);
    }

    private void requestPlayers() {
        context.send(GameProto.Request.newBuilder().setClientRequest(ClientRequest.newBuilder().setPlayers(EmptyRecord.getDefaultInstance())).build());
    }

    @Override protected void onOpened() { requestPlayers(); }

    @Override protected Actor createContent() {
        // Clears any earlier result so that a list from before this opening is not shown.
        game.setOnlinePlayers(null);
        LocalizedText localized = new LocalizedText(assets, "PlayersOnline");
        Label label = new Label(localized.get("pleaseWait"), assets.getSkin(), "small"); label.setName("pleaseWaitLabel");
        contentHolder = new Container<Actor>(label);
        return contentHolder;
    }

    @Override protected String getTitle() { return new LocalizedText(assets, "PlayersOnline").get("title"); }
    @Override protected String getMusicName() { return "players_online"; }
    @Override public Image createTitleImage() { return new Image(assets.getSkin().getRegion("icon_players_online")); }

    @Override
    protected void onBackPressed() {
        // Back first goes to the last opened player panel. Then the stored result is checked: a
        // different object triggers a full rebuild, and the same object leaves the table
        // unchanged.
        if (detailPanel != null) detailPanel.handleBack();
        BattleResult result = game.getOnlinePlayers();
        if (result != playersData) { playersData = result; populateTable(result); }
    }
}
