/*
 * Shows the player's friend list in a dialog, sorted online-first and coloured green or red, and
 * lets the player tap a friend to open a PlayerInfoPanel. createContent first shows only a wait
 * label. Each doHandleBack call either rebuilds the list, when the session holds a different
 * friend-list object than the one last shown, or sends a throttled ping. The last ping time is
 * stored on GameSession, so the one-minute throttle is shared with anything else that reads or
 * sets it.
 */
package app.screen;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

import app.assets.Assets;
import app.game.ui.ActionEntry;
import app.game.ui.FriendIconNames;
import app.network.DeadlineChannel;
import app.stage.GameSession;
import app.state2.AppContext;
import app.ui.ListScrollPane;
import app.ui.ListTapListener;
import app.ui.SelectList;

import database2.GameProto;
import database2.RequestProto;

import dialog.DialogManager;
import dialog.TemplateDialog;

import game.ActorColors;
import game.Clock;
import game.LocalizedText;
import game.UserSettings;

public class FriendListPanel extends TemplateDialog {
    /**
     * Time source for the ping throttle; the public constructor supplies a new Clock, while the
     * package-private one lets callers pass their own.
     */
    private final Clock clock;
    private Table table;
    private SelectList<String> friendList;
    /**
     * Last friend-list response shown. It is null until the first refreshList, and doHandleBack
     * compares it by reference to spot a new response.
     */
    private RequestProto.CacheResponse friends;
    /**
     * Most recently opened player panel, which receives forwarded handleBack calls; it is never
     * cleared in this class.
     */
    private PlayerInfoPanel openFriendPanel;

    public FriendListPanel(GameSession game, DeadlineChannel channel, Assets assets, UserSettings profile,
                           AppContext app, DialogManager manager) {
        this(game, channel, assets, profile, app, manager, new Clock());
    }

    // Flagged (online) friends first, then by name
    private int compareFriends(RequestProto.Icon a, RequestProto.Icon b) {
        if (a.getFlag() && !b.getFlag()) {
            return -1;
        } else if (b.getFlag() && !a.getFlag()) {
            return 1;
        } else {
            // Ties in the flag fall back to String.compareTo, which is case-sensitive, so "Zed"
            // sorts before "amy".
            return a.getName().compareTo(b.getName());
        }
    }

    /**
     * Counts flagged entries in the response currently held, returning 0 before the first load;
     * refreshList calls it both before and after replacing friends.
     */
    private int countOnlineFriends() {
        int total = 0;
        if (friends == null) {
            return 0;
        }
        for (RequestProto.Icon item : friends.getItemsList()) {
            if (item.getFlag()) {
                total++;
            }
        }
        return total;
    }

    // Sends a ping at most once a minute
    private void requestFriendRefresh() {
        long now = clock.currentTimeMillis();
        // Example: a last ping at 100,000 ms and now 150,000 gives 50,000 < 60,000, so nothing is
        // sent. At 160,000 the ping goes out and 160,000 becomes the new mark. The time is
        // recorded before sending, so a send that throws still waits a full minute.
        if (now - game.getLastPingTime() < 60_000L) {
            return;
        }
        game.setLastPingTime(now);
        context.send(GameProto.Request.newBuilder()
                .setClientRequest(RequestProto.ClientRequest.newBuilder().setPing(RequestProto.Ping.getDefaultInstance()))
                .build());
    }

    private boolean refreshList() {
        // Captured before friends is replaced so that the return value can tell whether the online
        // count changed.
        int previousOnline = countOnlineFriends();
        boolean firstLoad = friends == null;
        friends = game.getFriendList();

        Skin skin = assets.getSkin();
        Array<String> items = new Array<>();
        Array<Image> icons = new Array<>();
        Array<Color> colors = new Array<>();

        Array<RequestProto.Icon> sortedFriends = new Array<>();
        // The loop reads friends without a null check, so game.getFriendList() must be non-null here.
        for (RequestProto.Icon item : friends.getItemsList()) {
            sortedFriends.add(item);
        }
        // The names, icons and colours are filled in one pass over the sorted copy, so index i in
        // each array refers to the same friend.
        sortedFriends.sort((a, b) -> compareFriends(a, b));
        for (RequestProto.Icon item : sortedFriends) {
            items.add(item.getName());
            String iconName = FriendIconNames.getFriendIconName(item.getIcon());
            // A null icon entry is kept rather than skipped so the icon array stays aligned with
            // the names.
            icons.add(iconName == null ? null : new Image(skin.getRegion(iconName)));
            colors.add(item.getFlag() ? ActorColors.GREEN : ActorColors.RED);
        }

        // A fresh SelectList and scroll pane are built on every refresh and replace whatever the
        // table held, including the initial wait label.
        friendList = new SelectList<>(skin, "dense");
        friendList.setName("friendList");
        friendList.setItems(items);
        friendList.setIcons(icons);
        friendList.setColors(colors);
        friendList.setItemHeight(24);
        ListScrollPane scrollPane = new ListScrollPane(friendList, skin, "semiTransparent");

        table.clearChildren();
        table.add(scrollPane).width(302f).height(330f).row();

        // The window is centred only when the wait label is first swapped for the list; later
        // refreshes leave it where it is.
        if (firstLoad) {
            centerWindow();
        }

        friendList.addListener(new ListTapListener<String>(friendList) {
            @Override
            public void onItemTapped(String itemName, int index) {
                ActionEntry action = ActionEntry.fromName(itemName);
                openFriendPanel = new PlayerInfoPanel(game, context, assets, profile, screen, manager, action);
                manager.push(openFriendPanel);
            }
        });

        // True only when the number of flagged friends differs. With 3 online before and 3 after
        // it returns false, even if different friends went on or offline.
        return countOnlineFriends() != previousOnline;
    }

    @Override
    protected Actor createContent() {
        Skin skin = assets.getSkin();
        LocalizedText text = new LocalizedText(assets, "FriendList");
        table = new Table();
        table.add(new Label(text.get("pleaseWait"), skin, "small"));
        return table;
    }

    @Override
    protected String getMusicName() {
        return "friends";
    }

    @Override
    protected String getTitle() {
        return new LocalizedText(assets, "FriendList").get("title");
    }

    /**
     * Forwards back handling to the open player panel first. It then rebuilds only when the
     * session's friend-list object is not the one last shown; otherwise it pings (throttled) and
     * reports no change.
     */
    @Override
    protected boolean doHandleBack() {
        if (openFriendPanel != null) {
            openFriendPanel.handleBack();
        }

        RequestProto.CacheResponse currentFriends = game.getFriendList();
        if (currentFriends != friends) {
            return refreshList();
        }

        requestFriendRefresh();
        return false;
    }

    @Override
    public Image createTitleImage() {
        return new Image(assets.getSkin().getRegion("icon_friend"));
    }

    FriendListPanel(GameSession game, DeadlineChannel channel, Assets assets, UserSettings profile, AppContext app,
                     DialogManager manager, Clock clock) {
        super(game, channel, assets, profile, app, manager);
        this.clock = clock;
    }
}
