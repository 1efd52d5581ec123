/*
 * Lists guilds in a dialog, lets the player open one or create one, and keeps the view in step
 * with the shared guild state. onOpened shows a wait label and requests the list. Each
 * onBackPressed call checks whether the state's config is a different object from the last one
 * seen and rebuilds the list if so; it also refreshes badge icons when the entry count changes and
 * forwards the call to any open child tab. Opening a guild stores a select request in the guild
 * state before sending it, and while that request is held further joins are refused. When the
 * state is marked dirty, the list is requested again and the selected guild is reopened once the
 * new list arrives.
 */
package app.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

import database2.GameProto;
import database2.GuildProtos.GuildRequests;
import database2.GuildProtos.GuildState;

import game.BadgeColors;
import game.LocalizedText;
import game.UserSettings;

import app.assets.Assets;
import app.network.DeadlineChannel;
import app.stage.GameSession;
import app.state.LevelState;
import app.state2.AppContext;
import app.ui.ButtonFactory;
import app.ui.ActionClickListener;
import app.ui.ListScrollPane;
import app.ui.ListTapListener;
import app.ui.SelectList;
import app.ui.SoundTextButton;
import app.effects.ChatMessage;
import dialog.DialogManager;
import dialog.TemplateDialog;

import app.hud.WarRestrictions;

import java.util.Locale;

public class GuildScreen extends TemplateDialog {

    /**
     * Holds either the wait label or the list body. It is created in createContent, so every
     * method that sets it needs that to have run first.
     */
    private Container<Actor> contentContainer;

    private SelectList<String> guildList;
    private SoundTextButton createButton;

    private CreateGuildTab createGuildScreen;
    private GuildTab guildScreen;

    /**
     * The config object the list was last built from. It is compared by reference, so only a new
     * object triggers a rebuild.
     */
    private GuildState.GuildList lastGuildState;
    /**
     * Name of the guild to reopen after a reload; buildGuildView uses it and then clears it.
     */
    private String pendingGuildName;
    /**
     * Entry count seen at the last icon refresh.
     */
    private int guildCount;

    public GuildScreen(GameSession game,
                       DeadlineChannel deadline,
                       Assets assets,
                       UserSettings profile,
                       AppContext screen,
                       DialogManager manager) {
        super(game, deadline, assets, profile, screen, manager);
    }

    /**
     * The guild whose name equals the player's subtitle sorts first, and the rest follow in String
     * order of display name. For example, with subtitle "b" and guilds a/"Zed", b/"Yak", c/"Ant",
     * the order is b, c, a.
     */
    private int compareGuilds(GuildState.GuildList.Guild g1, GuildState.GuildList.Guild g2) {
        // The player's own guild is always listed first.
        String own = game.getPlayer().getSubtitle();
        if (g1.getName().equals(own)) {
            return -1;
        }

        if (g2.getName().equals(own)) {
            return 1;
        }

        return g1.getDisplayName().compareTo(g2.getDisplayName());
    }

    /**
     * The same SelectGuild is kept as the state's bounds and sent to the server. joinGuild treats
     * non-null bounds as a request still in flight.
     */
    private void rememberGuild(GuildState.GuildList.Guild guild) {
        GuildRequests.SelectGuild select = GuildRequests.SelectGuild.newBuilder()
                .setName(guild.getName())
                .build();
        game.getGuildState().setBounds(select);

        context.send(GameProto.Request.newBuilder()
                .setGuild(GuildRequests.newBuilder()
                        .setSelect(select))
                .build());
    }

    /**
     * Linear search by exact name. It returns null when nothing matches, including when name is
     * null, since equals(null) is false.
     */
    private GuildState.GuildList.Guild findGuildByName(String name, Array<GuildState.GuildList.Guild> guilds) {
        for (GuildState.GuildList.Guild guild : guilds) {
            if (guild.getName().equals(name)) {
                return guild;
            }
        }

        return null;
    }

    private Label createLoadingLabel() {
        LocalizedText loc = new LocalizedText(assets, "Guilds");
        return new Label(loc.get("pleaseWait"), assets.getSkin(), "small");
    }

    @Override
    protected void onOpened() {
        // The wait label is shown only before any list has been built; a reopened dialog keeps its
        // last view.
        if (lastGuildState == null) {
            showLoading();
        }
    }

    /**
     * Copies the config's guilds and sorts them. buildGuildView and refreshIcons both call it, so
     * they get the same order while the config is unchanged.
     */
    private Array<GuildState.GuildList.Guild> loadGuilds() {
        Array<GuildState.GuildList.Guild> guilds = new Array<>();
        for (GuildState.GuildList.Guild guild : game.getGuildState().getConfig().getGuildsList()) {
            guilds.add(guild);
        }
        guilds.sort(this::compareGuilds);
        return guilds;
    }

    @Override
    protected void onBackPressed() {
        LevelState state = game.getGuildState();
        if (state.getConfig() != lastGuildState) {
            lastGuildState = state.getConfig();
            buildGuildView();
        }

        // Once a list exists, a change in entry count triggers a badge refresh. guildList is
        // already set here, because lastGuildState only becomes non-null in the rebuild above.
        int count = state.getEntries().size;
        if (lastGuildState != null && guildCount != count) {
            guildCount = count;
            refreshIcons();
        }

        if (createButton != null) {
            // Creating is disabled while the player's subtitle, which compareGuilds treats as the
            // player's own guild name, is non-empty.
            createButton.setDisabled(!game.getPlayer().getSubtitle().isEmpty());
        }

        if (guildScreen != null) {
            guildScreen.handleBack();
        }

        if (createGuildScreen != null) {
            createGuildScreen.handleBack();
        }

        // A dirty flag causes a reload that reopens the selected guild. The flag is cleared right
        // after, so each marking causes one reload.
        if (state.isDirty()) {
            rememberSelection();
            state.setDirty(false);
        }
    }

    private void showLoading() {
        contentContainer.setActor(createLoadingLabel());
        requestGuildList();
        centerWindow();
    }

    /**
     * Shows the wait label and requests the list, then stores the selected guild's name so
     * buildGuildView can reopen it when the new config arrives.
     */
    private void rememberSelection() {
        showLoading();
        GuildState.GuildList.Guild selected = game.getGuildState().getCursor();
        pendingGuildName = selected == null ? null : selected.getName();
    }

    private void requestGuildList() {
        context.send(GameProto.Request.newBuilder()
                .setGuild(GuildRequests.newBuilder()
                        .setList(GuildRequests.ListGuilds.getDefaultInstance()))
                .build());
    }

    private void buildGuildView() {
        LocalizedText loc = new LocalizedText(assets, "Guilds");
        Skin skin = assets.getSkin();

        Array<GuildState.GuildList.Guild> guilds = loadGuilds();

        Array<String> labels = new Array<>();
        Array<Image> icons = new Array<>();
        for (GuildState.GuildList.Guild guild : guilds) {
            // Each row reads "DISPLAY NAME (NAME)" in upper case with the root locale; for
            // example, "Red Fox" and "rf" give "RED FOX (RF)". Icons are added in the same order,
            // so a row index matches both arrays and the guilds array.
            String label = (guild.getDisplayName() + " (" + guild.getName() + ")").toUpperCase(Locale.ROOT);
            labels.add(label);
            icons.add(BadgeColors.createBadgeImage(guild.getName(), screen, game));
        }

        guildList = new SelectList<>(skin, "dense");
        guildList.setName("guildList");
        guildList.setItems(labels);
        guildList.setIcons(icons);
        guildList.setItemHeight(24);

        // Placeholder for the scroll pane's constructor; it is replaced by the list on the next
        // line.
        Actor stub = new Actor();

        ScrollPane container = new ListScrollPane(stub, assets.getSkin(), "semiTransparent");
        container.setActor(guildList);

        createButton = ButtonFactory.createBigButton(loc.get("create"), skin);
        createButton.setName("createButton");

        Table body = new Table();
        body.add(container).prefWidth(302f).prefHeight(250).row();
        body.add(createButton).padTop(4).row();

        contentContainer.setActor(body);
        centerWindow();

        createButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                openCreateGuild();
            }
        });

        // The tap index points into the sorted guilds array captured from this build, which
        // matches the labels shown.
        guildList.addListener(new ListTapListener<String>(guildList) {
            @Override
            public void onItemTapped(String item, int index) {
                joinGuild(guilds.get(index));
            }
        });

        // After a reload, the remembered guild is reopened if it is still listed; otherwise the
        // guild tab is closed. The pending name is then cleared, so a later rebuild does not
        // reopen it.
        GuildState.GuildList.Guild selected = findGuildByName(pendingGuildName, guilds);
        if (selected != null) {
            joinGuild(selected);
        } else {
            manager.close(guildScreen);
        }

        pendingGuildName = null;
    }

    private void openCreateGuild() {
        // Creation is skipped when WarRestrictions reports a block.
        if (WarRestrictions.blockIfGlobalWar(game, assets)) {
            return;
        }

        createGuildScreen = new CreateGuildTab(game, context, assets, profile, screen, manager);
        manager.push(createGuildScreen);
    }

    /**
     * Refused while a select request is still held in the guild state's bounds. Otherwise the
     * current guild tab is closed. Only if this dialog is then on top of the manager does it move
     * the cursor to the guild, reset the palette, send the select and push a new GuildTab.
     */
    private void joinGuild(GuildState.GuildList.Guild guild) {
        if (game.getGuildState().getBounds() != null) {
            LocalizedText loc = new LocalizedText(assets, "Status");
            game.showMessage(new ChatMessage(loc.get("notPossible"), ChatMessage.MessageLevel.ERROR));
            return;
        }

        manager.close(guildScreen);
        // If another dialog sits above this one, stop here and leave the state untouched.
        if (manager.getCurrent() != this) {
            return;
        }

        LevelState state = game.getGuildState();
        state.setCursor(guild);
        state.setPalette(null);

        rememberGuild(guild);

        guildScreen = new GuildTab(game, context, assets, profile, screen, manager);
        manager.push(guildScreen);
    }

    /**
     * Rebuilds only the badges, in the same sorted order as the labels, so they can update without
     * rebuilding the list.
     */
    private void refreshIcons() {
        Array<Image> icons = new Array<>();
        for (GuildState.GuildList.Guild guild : loadGuilds()) {
            icons.add(BadgeColors.createBadgeImage(guild.getName(), screen, game));
        }

        guildList.setIcons(icons);
    }

    @Override
    protected Actor createContent() {
        // Starts empty; onOpened or buildGuildView fill it.
        contentContainer = new Container<>();
        return contentContainer;
    }

    @Override
    protected String getTitle() {
        LocalizedText loc = new LocalizedText(assets, "Guilds");
        return loc.get("title");
    }

    @Override
    protected String getMusicName() {
        return "guild";
    }

    @Override
    public Image createTitleImage() {
        Skin skin = assets.getSkin();
        return new Image(skin.getRegion("icon_guild"));
    }
}
