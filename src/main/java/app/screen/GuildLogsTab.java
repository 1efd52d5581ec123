/*
 * Shows a guild's activity log. Opening the dialog sends a lookup for the guild named by the guild
 * state's cursor, and a please-wait label stands in until a result arrives. onBackPressed checks
 * game.getGuildState().getTarget(), and when it holds a result other than the one last shown, it
 * replaces the placeholder with a scrolling table of name, action and time rows, newest first. The
 * state's source field marks a lookup already sent, so opening again does not send a second
 * request while one is pending.
 */
package app.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

import app.ui.ListScrollPane;
import app.state2.AppContext;
import app.assets.Assets;
import app.stage.GameSession;
import app.network.DeadlineChannel;
import app.state.LevelState;
import database2.GameProto.Request;
import database2.GuildProtos.GuildLog;
import database2.GuildProtos.GuildRequests;
import database2.GuildProtos.GuildRequests.Lookup;
import database2.GuildProtos.GuildState;
import game.ActorColors;
import game.Clock;
import game.CollectionUtils;
import game.EnumTranslations;
import game.LocalizedText;
import game.TimeFormat;
import game.UserSettings;
import dialog.DialogManager;
import dialog.TemplateDialog;

import java.util.concurrent.TimeUnit;

public class GuildLogsTab extends TemplateDialog {

    private Container<Actor> logContainer;
    /**
     * The result last drawn, compared by reference, so the table is rebuilt only when the guild
     * state holds a different result object.
     */
    private GuildState.GuildLookupResult lastGuild;
    private final Clock clock;

    public GuildLogsTab(GameSession gameSession,
                        DeadlineChannel context,
                        Assets assets,
                        UserSettings settings,
                        AppContext screen,
                        DialogManager manager) {
        super(gameSession, context, assets, settings, screen, manager);
        this.clock = new Clock();
    }

    /**
     * Sorts in descending order because o2 is compared before o1. For times 100 and 200 the result
     * is positive, so the entry at 200 comes first.
     */
    private int compareByTimeDesc(GuildLog o1, GuildLog o2) {
        return Long.compare(o2.getTime(), o1.getTime());
    }


    private ListScrollPane buildLogsTable() {
        LocalizedText localized = new LocalizedText(assets, "GuildLogs");
        Skin skin = assets.getSkin();
        EnumTranslations translations = new EnumTranslations(assets, "GuildLog");
        Table table = new Table();
        table.setName("logsTable");
        table.top();
        table.defaults().pad(2f);
        Label nameLabel = ActorColors.setYellow(new Label(localized.get("name"), skin, "small"));
        table.add(nameLabel).expandX().left();
        Label actionLabel = ActorColors.setYellow(new Label(localized.get("action"), skin, "small"));
        table.add(actionLabel);
        Label timeLabel = ActorColors.setYellow(new Label(localized.get("time"), skin, "small"));
        table.add(timeLabel).row();
        // After the yellow header row, the loop adds one row per log in the order set by
        // compareByTimeDesc.
        Array<GuildLog> list = CollectionUtils.toArray(game.getGuildState().getTarget().getLogsList());
        list.sort(this::compareByTimeDesc);
        for (int i = 0; i < list.size; i++) {
            GuildLog guildLog = list.get(i);
            table.add(new Label(guildLog.getDetails(), assets.getSkin(), "small")).expandX().left();
            String actionKey = translations.resolveEnumKey(guildLog.getAction());
            table.add(new Label(actionKey, skin, "small"));
            Label logTimeLabel = buildTimeLabel(guildLog.getTime(), skin);
            table.add(logTimeLabel).row();
        }
        return new ListScrollPane(table, skin, "semiTransparent");
    }

    private Label buildTimeLabel(long time, Skin skin) {
        // Log times are in seconds and are scaled to milliseconds before formatting, so 90 becomes
        // 90000. They are then shown to the minute in the Clock's time zone.
        long ms = TimeUnit.SECONDS.toMillis(time);
        String formatted = TimeFormat.formatDateMinutes(ms, clock.getTimeZone());
        return new Label(formatted, skin, "small");
    }

    @Override
    protected void onOpening() {
        LevelState levelState = game.getGuildState();
        // A non-null source means a lookup has already been sent. Returning here avoids a
        // duplicate request and keeps the current target.
        if (levelState.getSource() != null) {
            return;
        }
        // Clearing the target first keeps onBackPressed from drawing an earlier guild's logs while
        // the new lookup is pending.
        levelState.setTarget(null);
        String target = levelState.getCursor().getName();
        Lookup lookup = Lookup.newBuilder().setName(target).build();
        levelState.setSource(lookup);
        GuildRequests guildRequests = GuildRequests.newBuilder().setLookup(lookup).build();
        context.send(Request.newBuilder().setGuild(guildRequests).build());
    }

    @Override
    protected Actor createContent() {
        LocalizedText localized = new LocalizedText(assets, "GuildLogs");
        Skin skin = assets.getSkin();
        Label label = new Label(localized.get("pleaseWait"), skin, "small");
        logContainer = new Container<>(label);
        return logContainer;
    }

    @Override
    protected void onBackPressed() {
        LevelState levelState = game.getGuildState();
        // Nothing to do while no result has arrived, or when the result already on screen is still
        // current.
        if (lastGuild == levelState.getTarget() || levelState.getTarget() == null) {
            return;
        }
        lastGuild = levelState.getTarget();
        Table table = new Table();
        table.add(buildLogsTable()).prefWidth(604f).prefHeight(400f);
        logContainer.setActor(table);
        // The window size changes when the placeholder is swapped out, so the window is centred
        // again.
        centerWindow();
    }

    @Override
    protected String getTitle() {
        LocalizedText localized = new LocalizedText(assets, "GuildLogs");
        return localized.get("title");
    }

    @Override
    public Image createTitleImage() {
        return new Image(assets.getSkin().getRegion("icon_guild"));
    }

}
