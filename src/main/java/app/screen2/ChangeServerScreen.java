/*
 * Lets the player move one of the account's characters to another server and pay for the move in
 * coins. runWhenReady first puts a character picker in the shared dialog. Its confirm checks that
 * the chosen character is neither locked in the character market nor in a global war, then shows a
 * warning whose confirm runs the runnable handed in. The server list then uses isAvailable,
 * canJoin, createServerWidgets and populateDetails for each entry. onServerSelected sends a
 * CHANGE_WORLD request whose reply reaches showChangeResult through the request queue;
 * characterSelectBox, built in runWhenReady, supplies the character index that these later methods
 * read.
 */
package app.screen2;

import app.assets.Assets;
import app.context.ScreenContext;
import app.hud.SaleTagHelper;
import app.ui.ActionClickListener;
import app.ui.AnimatedDialog;
import app.ui.AnimatedImage;
import app.ui.ButtonFactory;
import app.ui.LabelHelper;
import app.ui.RuleWidget;
import app.ui2.PendingActionQueue;
import app.ui2.ValueSortedLoader;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.utils.Array;
import com.google.protobuf.ByteString;

import database2.DatabaseProto;
import database2.DatabaseProto.PageListResponse;
import database2.EntryProto;
import database2.PaymentProto;

import game.ActorColors;
import game.Clock;
import game.Formatter;
import game.ItemCounter;
import game.LocalizedText;
import game.PercentCalc;

public class ChangeServerScreen extends ServerListScreen {
    /**
     * Dialog for the request in flight. It is replaced on each onServerSelected call and read by
     * showChangeResult to show the outcome.
     */
    private AnimatedDialog changeServerDialog;
    /**
     * Created in runWhenReady. Its selected index is the position of the chosen character in
     * session.getPages(), because both lists are filled in the same order.
     */
    private SelectBox<java.lang.String> characterSelectBox;

    public ChangeServerScreen(Assets assets, ScreenContext screenContext, ScreenDependencies screenDependencies) {
        // Builds the loader from the network client's language and delegates to the
        // package-private constructor, which also supplies a new Clock.
        this(assets, screenContext, screenDependencies, new ValueSortedLoader(screenDependencies.getNetworkClient().getLanguage()));

    }

    /**
     * Replaces the picker in the shared dialog with a warning naming the chosen character. Confirm
     * runs the runnable from runWhenReady; back leaves for AccountActionsScreen and changes
     * nothing.
     */
    private void showChangeConfirm(Runnable runnable) {
        Table table = dialog.getContentTable();
        table.clearChildren();
        LocalizedText localizedText = new LocalizedText(assets, "ChangeServers");
        Skin skin = assets.getSkin();
        Label label = ActorColors.setYellow(new Label(characterSelectBox.getSelected(), skin));
        Label label2 = LabelHelper.wrapLabel(ActorColors.setRed(new Label(localizedText.get("changeServer"), skin, "small")));
        Label label3 = LabelHelper.wrapLabel(ActorColors.setYellow(new Label(localizedText.get("serverTypes"), skin, "small")));
        Button confirmButton = ButtonFactory.createBigDestructiveButton(
                localizedText.get("confirm"),
                skin
        );
        confirmButton.setName("confirmButton");
        Button backButton = ButtonFactory.createBigSecondaryButton(
                localizedText.get("back"),
                skin
        );
        backButton.setName("backButton");
        table.add(new Label(localizedText.get("changingCharacter"), skin, "small")).row();
        table.add(label).row();
        table.add(new RuleWidget(skin)).fillX().expandX().pad(10).row();
        table.add(label2).prefWidth(302).row();
        table.add(label3).prefWidth(302).row();
        table.add(confirmButton).padTop(4).row();
        table.add(backButton).padTop(4);
        // The content was swapped in place, so the dialog must be laid out again to fit the new
        // rows.
        dialog.scheduleRelayout();
        confirmButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                runnable.run();
            }
        });
        backButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                setNextScreen(AccountActionsScreen.class);
            }
        });
    }

    /**
     * Picks the open_pvp or optional_pvp image from the entry's dirty flag. An animated sale icon
     * is stacked on top only when the session queue has a nonzero count under the server key.
     */
    private WidgetGroup createServerWidget(PageListResponse.PageEntry pageEntry) {
        Stack stack = new Stack();
        stack.add(
                new com.badlogic.gdx.scenes.scene2d.ui.Image(assets.get(
                        "image/ui/" + (pageEntry.getDirty() ? "open_pvp.png" : "optional_pvp.png"),
                        Texture.class
                ))
        );
        if (session.getQueue().countByName(pageEntry.getKey()) > 0) {
            stack.add(new AnimatedImage(assets.getSkin().getRegions("icon_sale")));
        }
        return stack;
    }

    // Base price of 1000 coins reduced by the server's sale percentage
    private int getServerCost(PageListResponse.PageEntry pageEntry) {
        // The queue count for the server key is the percentage argument. The same value is checked
        // by canJoin, sent as the level field of the request and charged in saveSelectedServer;
        // populateDetails repeats the formula inline for display.
        return PercentCalc.reduceByPercent(
                1000,
                session.getQueue().countByName(pageEntry.getKey())
        );
    }

    private com.badlogic.gdx.scenes.scene2d.ui.Image createCoinIcon() {
        return new com.badlogic.gdx.scenes.scene2d.ui.Image(
                assets.getSkin().getRegion("icon_kakele_coins")
        );
    }

    /**
     * OUT_OF_SYNC goes to the shared out-of-sync dialog and nothing else is done. Every code other
     * than SUCCESSFUL falls to the generic otherError text.
     */
    private void showChangeResult(PageListResponse.PageEntry pageEntry, PaymentProto.PurchaseResponse purchaseResponse) {
        if (purchaseResponse.getResult() == PaymentProto.PurchaseResponse.ResultCode.OUT_OF_SYNC) {
            ConnectionStatusDialogs.showOutOfSync(this, assets);
            return;
        }
        LocalizedText localizedText = new LocalizedText(assets, "ChangeServersDialog");
        Skin skin = assets.getSkin();
        // Drives the label color, whether the session is updated and where the close button leads.
        boolean isError = purchaseResponse.getResult() != PaymentProto.PurchaseResponse.ResultCode.SUCCESSFUL;
        String text;
        switch (purchaseResponse.getResult()) {
            case SUCCESSFUL:
                text = localizedText.get("success");
                break;
            default:
                text = localizedText.get("otherError");
                break;
        }
        Label label = ActorColors.colorByFlag(
                isError,
                new Label(
                        text,
                        skin,
                        "small"
                )
        );
        label.setName("messageLabel");
        Button actionButton = ButtonFactory.createBigButton(
                localizedText.get("close"),
                skin
        );
        actionButton.setName("closeButton");
        // Reuses the please-wait dialog opened by onServerSelected and replaces its text with the
        // result.
        Table table = changeServerDialog.getContentTableAndRepack();
        table.clearChildren();
        table.add(LabelHelper.wrapLabel(label)).prefWidth(302).row();
        table.add(actionButton).padTop(4);
        // The local copy is updated only on success, so after an error the character keeps its old
        // world and its coin balance.
        if (!isError) {
            saveSelectedServer(pageEntry);
        }

        actionButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                // After an error the dialog is only hidden, which leaves the player on the server
                // list to pick again. After success the screen leaves for AccountActionsScreen.
                if (isError) {
                    changeServerDialog.hide();
                } else {
                    setNextScreen(AccountActionsScreen.class);
                }
            }
        });
    }

    /**
     * Shown instead of the confirm step when the chosen character has an original world recorded
     * for a global war. The only way out is back to AccountActionsScreen.
     */
    private void showInGlobalWar() {
        LocalizedText localizedText = new LocalizedText(assets, "ChangeServers");
        Skin skin = assets.getSkin();
        Label label = ActorColors.setRed(
                new Label(localizedText.get("inGlobalWar"), skin, "small")
        );
        label.setName("inGlobalWarLabel");
        Button actionButton = ButtonFactory.createBigButton(
                localizedText.get("back"),
                skin
        );
        actionButton.setName("backButton");
        Table table = dialog.getContentTable();
        table.clearChildren();
        table.add(label).row();
        table.add(actionButton).padTop(4);
        dialog.scheduleRelayout();
        actionButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                setNextScreen(AccountActionsScreen.class);
            }
        });
    }

    /**
     * Same layout as showInGlobalWar, for a character locked in the character market.
     */
    private void showLockedInMarket() {
        LocalizedText localizedText = new LocalizedText(assets, "ChangeServers");
        Skin skin = assets.getSkin();
        Label label = ActorColors.setRed(
                new Label(localizedText.get("lockedInMarket"), skin, "small")
        );
        label.setName("lockedInMarketLabel");
        Button actionButton = ButtonFactory.createBigButton(
                localizedText.get("back"),
                skin
        );
        actionButton.setName("backButton");
        Table table = dialog.getContentTable();
        table.clearChildren();
        table.add(label).row();
        table.add(actionButton).padTop(4);
        dialog.scheduleRelayout();
        actionButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                setNextScreen(AccountActionsScreen.class);
            }
        });
    }

    /**
     * Mirrors the change locally. It deducts the cost under the change_server reason and rebuilds
     * the chosen character's entry from the server entry's key, value, page number and dirty flag.
     * Protobuf messages are immutable, so the entry is copied with toBuilder and written back at
     * the same index.
     */
    private void saveSelectedServer(PageListResponse.PageEntry pageEntry) {
        session.getStats().consumeTime(getServerCost(pageEntry), "change_server");
        EntryProto.PageEntry build = session.getPages().get(characterSelectBox.getSelectedIndex()).toBuilder()
                .setWorldReplica(pageEntry.getKey())
                .setWorldReplicaIp(pageEntry.getValue())
                .setWorldReplicaPort(pageEntry.getPageNumber())
                .setWorldIsOpenPvp(pageEntry.getDirty())
                .build();
        session.getPages().set(characterSelectBox.getSelectedIndex(), build);
    }

    @Override
    protected boolean canJoin(PageListResponse.PageEntry pageEntry) {
        // A server is joinable when the balance from getTotalTime covers the discounted cost.
        // Equal values pass because the check is >=.
        return session.getStats().getTotalTime() >= getServerCost(pageEntry);
    }

    @Override
    protected java.lang.String getJoinLabel() {
        return new LocalizedText(assets, "ChangeServers").get("join");
    }

    @Override
    protected java.lang.String getStyleName() {
        return new LocalizedText(assets, "ChangeServers").get("title");
    }

    @Override
    protected Array<WidgetGroup> createServerWidgets(Array<PageListResponse.PageEntry> array) {
        // Produces one widget per entry, in the same order as the input array.
        Array<WidgetGroup> array2 = new Array<>();
        for (PageListResponse.PageEntry pageEntry : array) {
            array2.add(createServerWidget(pageEntry));
        }
        return array2;
    }

    @Override
    protected boolean isAvailable(PageListResponse.PageEntry pageEntry) {
        // Only pinned entries are offered, and the character's current world is excluded. A
        // character whose world is not open PvP may only move to entries whose dirty flag is
        // false; an open-PvP character may move to any other pinned entry.
        if (pageEntry.getPinned()) {
            EntryProto.PageEntry character = session.getPages().get(characterSelectBox.getSelectedIndex());
            if (character.getWorldReplica().equals(pageEntry.getKey())) {
                return false;
            }
            return character.isWorldIsOpenPvp() || !pageEntry.getDirty();
        }
        return false;
    }

    @Override
    protected void onServerSelected(PageListResponse.PageEntry pageEntry) {
        LocalizedText localizedText = new LocalizedText(assets, "ChangeServersDialog");
        Skin skin = assets.getSkin();
        changeServerDialog = new AnimatedDialog(
                localizedText.get("title"),
                skin
        );
        changeServerDialog.getContentTable().add(
                new Label(
                        localizedText.get("pleaseWait"),
                        assets.getSkin(),
                        "small"
                )
        );
        // The session header is encrypted with the connection's context and sent as the key. It
        // goes with the target server key, the character name and the cost the client expects to
        // pay.
        byte[] encrypt = connection.getConnection().getContext().encrypt(
                session.getHeader().toByteArray()
        );
        EntryProto.PageEntry character = session.getPages().get(characterSelectBox.getSelectedIndex());
        PaymentProto.CacheEntry cacheEntry = PaymentProto.CacheEntry.newBuilder()
                .setKey(ByteString.copyFrom(encrypt))
                .setName(pageEntry.getKey())
                .setLabel(character.getName())
                .setLevel(getServerCost(pageEntry))
                .build();
        connection.send(
                DatabaseProto.Envelope.newBuilder().setChangeWorld(cacheEntry).build()
        );
        // The queued action matches the CHANGE_WORLD reply and passes its payment result, together
        // with the chosen entry, to showChangeResult.
        requestQueue.addAction(new PendingActionQueue.PendingAction(
                DatabaseProto.Payload.CommandType.CHANGE_WORLD
        ) {
            @Override
            protected void process(DatabaseProto.Payload payload) {
                showChangeResult(pageEntry, payload.getPValue());
            }
        });
        changeServerDialog.show(mainStage);
    }

    /**
     * Shows a character picker rather than running the runnable at once. The runnable runs only
     * after the checks and the warning in showChangeConfirm are passed.
     */
    @Override
    protected void runWhenReady(Runnable runnable) {
        Table table = dialog.getContentTable();
        table.clearChildren();
        LocalizedText localizedText = new LocalizedText(assets, "ChangeServers");
        Skin skin = assets.getSkin();
        Array<java.lang.String> array = new Array<>();
        // Names are added in session order, which keeps the select box index aligned with
        // session.getPages().
        for (EntryProto.PageEntry pageEntry : session.getPages()) {
            array.add(pageEntry.getName());
        }
        characterSelectBox = new SelectBox<>(skin);
        characterSelectBox.setName("characterSelectBox");
        characterSelectBox.setItems(array);
        Button actionButton = ButtonFactory.createBigButton(
                localizedText.get("confirm"),
                skin
        );
        actionButton.setName("confirmButton");
        table.add(new Label(localizedText.get("selectCharacter"), skin)).row();
        table.add(characterSelectBox).width(302).padBottom(4).row();
        table.add(actionButton).row();
        actionButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                EntryProto.PageEntry pageEntry = session.getPages().get(characterSelectBox.getSelectedIndex());
                // The market lock is checked before the global war, so a character in both states
                // sees only the market message.
                if (pageEntry.isLockedInCharacterMarket()) {
                    showLockedInMarket();
                } else if (!pageEntry.getOriginalWorldReplicaIfInGlobalWar().isEmpty()) {
                    showInGlobalWar();
                } else {
                    showChangeConfirm(runnable);
                }
            }
        });
    }

    /**
     * Fills the details panel for one server. It shows the chosen character's name, then a coin
     * row with the icon, the discounted price and the current balance. It also adds a sale badge
     * that SaleTagHelper builds from the base 1000, the sale count and the queue's hours.
     */
    @Override
    protected void populateDetails(PageListResponse.PageEntry pageEntry, Table table) {
        table.clearChildren();
        LocalizedText localizedText = new LocalizedText(assets, "ChangeServers");
        Skin skin = assets.getSkin();
        EntryProto.PageEntry character = session.getPages().get(characterSelectBox.getSelectedIndex());
        Label label = ActorColors.setYellow(new Label(character.getName(), skin, "small"));
        label.setName("playerLabel");
        ItemCounter itemCounter = session.getQueue();
        int countByName = itemCounter.countByName(pageEntry.getKey());
        // Same formula as getServerCost, computed inline so the count can also be passed to the
        // sale badge.
        int reduceByPercent = PercentCalc.reduceByPercent(1000, countByName);
        long balance = session.getStats().getTotalTime();
        java.lang.String format = Formatter.format(
                localizedText.get("coinsTemplate"),
                Formatter.formatNumber(reduceByPercent),
                Formatter.formatNumber(balance)
        );
        Label label2 = new Label(format, skin, "small");
        label2.setName("coinsLabel");
        Table table2 = new Table();
        table2.setName("saleCoinsTable");
        Actor combineLabelAndTable = SaleTagHelper.combineLabelAndTable(label2, table2);
        SaleTagHelper.showSaleBadge(1000, countByName, itemCounter.getHours(), assets, table2);
        Table table3 = new Table();
        table3.add(createCoinIcon()).left();
        table3.add(combineLabelAndTable).right().expandX().row();
        table.add(new Label(localizedText.get("player"), skin, "small")).left();
        table.add(label).right().expandX().row();
        table.add(table3).colspan(2).growX().row();
    }

    /**
     * Package-private, so a caller can supply its own loader.
     */
    ChangeServerScreen(Assets assets, ScreenContext screenContext, ScreenDependencies screenDependencies, ValueSortedLoader valueSortedLoader) {
        super(assets, screenContext, screenDependencies, valueSortedLoader, new Clock());
    }
}
