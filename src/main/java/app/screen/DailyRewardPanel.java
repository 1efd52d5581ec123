/*
 * Shows the daily login rewards in a scrollable grid and lets the player collect the selected
 * reward or, once collected, reset via a rewarded ad. The reward list is the unlocked items from
 * the settings, filtered by the player's login points and ordered by day level; populateRewards
 * turns them into slot data for the grid. Collect and reset each send one request over the channel
 * and record it in the node config as pending, and each refuses to run while its pending entry is
 * set. doHandleBack reads the snapshot on each call to choose between the collect button and the
 * reset button and to drive the reset countdown.
 */
package app.screen;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;

import app.assets.Assets;
import app.effects.ChatMessage;
import app.game.ui.ItemListActions;
import app.hud.RewardedAdLauncher;
import app.items.ItemSlotActor;
import app.items.PanelListener;
import app.hud.PanelOptions;
import app.items.UpdateChecker;
import app.items.UpgradablePanel;
import app.network.DeadlineChannel;
import app.prompt.Host;
import app.stage.GameSession;
import app.state.NodeConfig;
import app.state2.AppContext;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.HintLabels;
import app.ui.LabelHelper;
import app.ui.ListScrollPane;
import app.ui.PressableButton;
import app.ui.RuleWidget;
import app.ui.SoundTextButton;
import app.ui.TimerLabel;
import data.ItemData;
import database2.ClientRequestPart;
import database2.GameProto;
import database2.StorageProto;
import database2.UpgradeProto;
import dialog.DialogManager;
import dialog.TemplateDialog;
import game.ActorColors;
import game.Clock;
import game.Formatter;
import game.LocalizedText;
import game.TimeFormat;
import game.UserSettings;

import app.assets.AssetRepository;

import java.util.concurrent.TimeUnit;

public class DailyRewardPanel extends TemplateDialog {

    /**
     * May be null; doHandleBack then stops showing the reset button once the reward is collected.
     */
    private final Host host;
    /**
     * Gives both the current time for the reset countdown and the time zone for the last-login
     * text.
     */
    private final Clock clock;
    /**
     * Fills rewardGrid with slot data each time populateRewards runs.
     */
    private final UpdateChecker rewardBoard;
    /**
     * Built in createContent; populateRewards, collectReward, onOpened and doHandleBack all use
     * it, so they need createContent to have run first.
     */
    private UpgradablePanel rewardGrid;
    /**
     * Holds either collectButton or resetButton, swapped by doHandleBack.
     */
    private Container<Actor> collectContainer;
    private SoundTextButton collectButton;
    private PressableButton resetButton;
    private TimerLabel resetCountdownLabel;
    private Label collectedLabel;
    /**
     * Holds collectedLabel once the reward is collected and is empty otherwise.
     */
    private Container<Actor> rewardContainer;

    /**
     * Delegates to the package-private constructor with a new Clock.
     */
    public DailyRewardPanel(GameSession screen,
                            DeadlineChannel context,
                            Assets assets,
                            UserSettings profile,
                            AppContext game,
                            DialogManager manager,
                            Host host) {
        this(screen, context, assets, profile, game, manager, host,
                new Clock());
    }

    /**
     * Only rewards whose day level is at most the login points go into the grid, keyed 0, 1, 2 in
     * day order, with that key also stored as rarity, the item id as level and the stack amount as
     * type. The icon map instead has one entry per unlocked reward of any day. For example, with 3
     * login points and rewards on days 1, 2 and 5, the grid map gets keys 0 and 1 but the icon map
     * gets keys 0 to 2, all using the icon_unknown region.
     */
    private void populateRewards() {
        NodeConfig state = game.getNodeConfig();
        ClientRequestPart.Snapshot snapshot = state.getSource();
        int lastPage = snapshot.getLoginPoints();
        Array<database2.ItemData.Item> all = getRewardsUpTo(lastPage);
        all.sort(this::compareByDay);
        IntMap<UpgradeProto.Attributes> rewards = new IntMap<>();
        for (database2.ItemData.Item item : all) {
            UpgradeProto.Attributes reward = UpgradeProto.Attributes
                    .newBuilder()
                    .setRarity(rewards.size)
                    .setLevel(item.getId())
                    .setType(item.getStack().getAmount())
                    .setAttributes(UpgradeProto.Upgrade
                            .newBuilder()
                            .setEnabled(true))
                    .build();
            // rewards.size is read before the put, so keys run 0, 1, 2 without gaps.
            rewards.put(rewards.size, reward);
        }
        IntMap<TextureRegion> icons = new IntMap<>();
        for (int i = 0; i < countRewards(); ++i) {
            Skin skin = assets.getSkin();
            icons.put(i, skin.getRegion("icon_unknown"));
        }
        rewardBoard.refresh(rewards, rewardGrid, () -> identityMap(icons), true);
    }

    /**
     * Does nothing when no slot is selected. A claim already pending in the node config's target
     * blocks a second request and shows the notPossible status message instead.
     */
    private void collectReward() {
        ItemSlotActor slot = rewardGrid.getSelectedSlot();
        if (slot != null) {
            NodeConfig state = game.getNodeConfig();
            if (state.getTarget() != null) {
                LocalizedText texts = new LocalizedText(assets, "Status");
                game.showMessage(new ChatMessage(texts.get("notPossible"),
                        ChatMessage.MessageLevel.ERROR));
            } else {
                UpgradeProto.Attributes item = slot.getItem();
                // The page sent is the slot item's level, which populateRewards filled with the
                // reward item's id.
                StorageProto.ClaimDailyRewardRequest request = StorageProto.ClaimDailyRewardRequest
                        .newBuilder().setPage(item.getLevel()).build();
                GameProto.Request msg = GameProto.Request
                        .newBuilder()
                        .setAction(StorageProto.ActionRequest.newBuilder()
                                .setClaimDailyReward(request))
                        .build();
                context.send(msg);
                // Stored as pending after sending, so further clicks are rejected until the target
                // is cleared.
                state.setTarget(request);
            }
        }
    }

    /**
     * Orders by ascending stats level. For example, day 2 against day 5 gives -3, so day 2 sorts
     * first.
     */
    private int compareByDay(database2.ItemData.Item first, database2.ItemData.Item second) {
        return first.getStats().getLevel() - second.getStats().getLevel();
    }

    /**
     * Keeps only unlocked items with stats level at most lastPage. Passing Integer.MAX_VALUE keeps
     * every unlocked item.
     */
    private Array<database2.ItemData.Item> getRewardsUpTo(int lastPage) {
        Array<database2.ItemData.Item> result = new Array<>();
        for (database2.ItemData.Item item : screen.getSettings().getItems().getItems()) {
            if (item.getUnlocked() && item.getStats().getLevel() <= lastPage) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Returns the smallest day level strictly above the login points, or Integer.MAX_VALUE when no
     * unlocked reward lies beyond them. For example, with 3 login points and days 1, 2, 5 and 7,
     * the result is 5.
     */
    private int findNextRewardDay() {
        int nextDay = Integer.MAX_VALUE;
        Array<database2.ItemData.Item> rewards = getRewardsUpTo(Integer.MAX_VALUE);
        int loginPoints = game.getNodeConfig().getSource().getLoginPoints();
        for (database2.ItemData.Item reward : rewards) {
            if (reward.getStats().getLevel() > loginPoints) {
                nextDay = Math.min(nextDay, reward.getStats().getLevel());
            }
        }
        return nextDay;
    }

    /**
     * Every callback has an empty body, so grid selection changes trigger nothing here.
     */
    private PanelListener createEmptyListener() {
        return new PanelListener() {
            @Override
            public void onChange(ItemSlotActor previous,
                                           ItemSlotActor current,
                                           UpgradablePanel panel) {

            }

            @Override
            public void onSwap(ItemSlotActor slot) {

            }

            @Override
            public void onReset() {

            }
        };
    }

    /**
     * Counts unlocked rewards of every day, not only those reached, and sets the grid's slot count
     * in createContent.
     */
    private int countRewards() {
        return getRewardsUpTo(Integer.MAX_VALUE).size;
    }

    /**
     * Runs only from the ad-watched callback. It sends the reset request and stores the empty
     * message as the pending handler, which watchAdReset checks before starting another ad.
     */
    private void claimDailyReward() {
        NodeConfig state = game.getNodeConfig();
        StorageProto.Empty request = StorageProto.Empty.getDefaultInstance();
        GameProto.Request msg = GameProto.Request
                .newBuilder()
                .setAction(StorageProto.ActionRequest.newBuilder()
                        .setResetDaily(request))
                .build();
        context.send(msg);
        state.setHandler(request);
    }

    /**
     * Returns the same map, so the supplier passed to refresh always yields the icon map built in
     * populateRewards.
     */
    private static IntMap<TextureRegion> identityMap(
            IntMap<TextureRegion> map
    ) {
        return map;
    }

    /**
     * A reset request still pending in the handler blocks launching another ad. Otherwise
     * claimDailyReward runs only after the ad launcher reports the ad as watched.
     */
    private void watchAdReset() {
        NodeConfig state = game.getNodeConfig();
        if (state.getHandler() != null) {
            LocalizedText texts = new LocalizedText(assets, "Status");
            game.showMessage(new ChatMessage(texts.get("notPossible"),
                    ChatMessage.MessageLevel.ERROR));
            return;
        }
        RewardedAdLauncher.RewardedAdWatchedTask task = new RewardedAdLauncher.RewardedAdWatchedTask(
                manager.getTracker(),
                "daily_reward") {
            @Override
            protected void onWatched() {
                claimDailyReward();
            }
        };
        RewardedAdLauncher.launchRewardedAd(
                host.getView(),
                game,
                assets,
                context,
                task);
    }

    DailyRewardPanel(
            GameSession screen,
            DeadlineChannel context,
            Assets assets,
            UserSettings profile,
            AppContext game,
            DialogManager manager,
            Host host,
            Clock clock) {
        super(screen, context, assets, profile, game, manager);
        this.host = host;
        this.clock = clock;
        rewardBoard = new UpdateChecker(
                assets, game, screen, profile);
    }

    /**
     * Passes rewardGrid, which createContent has already built, to ItemListActions.applyFirstItem.
     */
    @Override
    protected void onOpened() {
        ItemListActions.applyFirstItem(rewardGrid, assets, profile);
    }

    @Override
    protected Actor createContent() {
        Skin skin = assets.getSkin();
        LocalizedText texts = new LocalizedText(assets, "DailyReward");
        // Asset repository passed to the UpgradablePanel.
        AssetRepository al = screen.getData().getThirteenth();
        PanelOptions options = new PanelOptions()
                .setSlotCount(countRewards())
                .setColumns(8);
        ItemData data = screen.getSettings().getItems();
        rewardGrid = new UpgradablePanel(
                options, al, data, assets, createEmptyListener());
        rewardGrid.setName("rewardsPanel");
        ScrollPane scrollPane = new ListScrollPane(rewardGrid, skin,
                "semiTransparent");
        scrollPane.setFlickScroll(false);
        // Must follow the creation of rewardGrid, since populateRewards fills that grid.
        populateRewards();
        collectButton = ButtonFactory.createBigButton(texts.get("collect"), skin);
        collectButton.setName("collectButton");
        resetCountdownLabel = new TimerLabel(skin, "small");
        resetCountdownLabel.setName("resetCountdownLabel");
        resetButton = new PressableButton(skin);
        Image adIcon = new Image(skin.getRegion("icon_rewarded_ad"));
        // The trailing space separates the reset text from the countdown label beside it.
        Label resetLabel = new Label(texts.get("reset") + " ", skin, "small");
        resetButton.setContent(adIcon, resetLabel, resetCountdownLabel);
        resetButton.setName("resetButton");
        collectContainer = new Container<>(collectButton);
        collectedLabel = ActorColors.setRed(LabelHelper.wrapLabel(
                new Label(texts.get("collected"), skin, "small")));
        collectedLabel.setName("collectedLabel");
        rewardContainer = new Container<>();
        // The container fills its cell so that collectedLabel, which is wrapped, takes the 377.5
        // width of the cell set below.
        rewardContainer.fill();
        ClientRequestPart.Snapshot snapshot = game.getNodeConfig().getSource();
        int nextDay = findNextRewardDay();
        Label nextRewardLabel = new Label(Formatter.formatNumber(nextDay), skin,
                "small");
        nextRewardLabel.setName("nextRewardLabel");
        Label loginPointsLabel = new Label(Formatter.formatNumber(snapshot.getLoginPoints()), skin,
                "small");
        loginPointsLabel.setName("loginPointsLabel");
        Label daysPlayedLabel = new Label(Formatter.formatNumber(snapshot.getDaysPlayed()), skin, "small");
        daysPlayedLabel.setName("daysPlayedLabel");
        String loginTime = TimeFormat.formatEpochSeconds(
                snapshot.getLastLogin(), clock.getTimeZone());
        Label lastLoginLabel = new Label(loginTime, skin, "small");
        lastLoginLabel.setName("lastLoginLabel");
        Table rewardProgress = new Table();
        // The next-reward row is left out when findNextRewardDay finds no further day, rather than
        // showing the sentinel value.
        if (nextDay != Integer.MAX_VALUE) {
            rewardProgress.add(new Label(texts.get("nextReward"), skin, "small")).left();
            rewardProgress.add(nextRewardLabel).right().expandX().row();
        }
        rewardProgress.add(new Label(texts.get("loginPoints"), skin, "small")).left();
        rewardProgress.add(loginPointsLabel).right().expandX().row();
        rewardProgress.add(new Label(texts.get("daysPlayed"), skin, "small")).left();
        rewardProgress.add(daysPlayedLabel).right().expandX().row();
        rewardProgress.add(new Label(texts.get("lastLogin"), skin, "small")).left();
        rewardProgress.add(lastLoginLabel).right().expandX().row();
        Label hintLabel = new Label(texts.get("hint"), skin, "small");
        // Same width as the reward container cell below, so the hint row and the collected label
        // line up.
        Actor label = HintLabels.buildHintRow(skin, hintLabel, 377.5F);
        Table content = new Table();
        content.add(scrollPane).height(170).row();
        content.add(collectContainer).padTop(4).row();
        content.add(new RuleWidget(skin)).pad(10).expandX().fillX().row();
        content.add(rewardProgress).growX().row();
        content.add(rewardContainer).prefWidth(377.5F).padTop(4).row();
        content.add(label).padTop(4).row();
        collectButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                collectReward();
            }
        });
        resetButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                watchAdReset();
            }
        });
        return content;
    }

    @Override
    protected String getMusicName() {
        return "daily_reward";
    }

    @Override
    protected String getTitle() {
        return new LocalizedText(assets, "DailyReward").get("title");
    }

    /**
     * Recomputes the panel from the current snapshot on every call, so it follows changes in the
     * collected flag and the reset time without being rebuilt.
     */
    @Override
    protected boolean doHandleBack() {
        NodeConfig state = game.getNodeConfig();
        ClientRequestPart.Snapshot snapshot = state.getSource();
        boolean claimed = snapshot.getCollected();
        collectedLabel.setVisible(claimed);
        SoundTextButton press = collectButton;
        // The collect button is disabled while no slot is selected or once the reward is
        // collected.
        press.setDisabled(rewardGrid.getSelectedSlot() == null || claimed);
        Actor prev = rewardContainer.getActor();
        rewardContainer.setActor(claimed ? collectedLabel : null);
        // Re-centres only when the container's actor actually changes, since adding or removing
        // the label changes the window height.
        if (rewardContainer.getActor() != prev) {
            centerWindow();
        }
        if (!claimed) {
            collectContainer.setActor(press);
            return true;
        } else if (host == null) {
            return false;
        } else {
            collectContainer.setActor(resetButton);
            long seconds = TimeUnit.MILLISECONDS.toSeconds(clock.currentTimeMillis());
            // Remaining seconds until reset. For example, a reset time of 1000 at 940 seconds now
            // gives 60, so the button stays disabled and the countdown shows 60. At 1000 or later
            // the result is 0 or less, the button is enabled and the countdown text is cleared.
            int time = (int) (snapshot.getResetTime() - seconds);
            boolean enabled = time <= 0;
            resetButton.setEnabled(enabled);
            if (enabled) {
                resetCountdownLabel.setText("");
            } else {
                resetCountdownLabel.setSeconds(time);
            }
            return enabled;
        }
    }

    @Override
    public Image createTitleImage() {
        Skin skin = assets.getSkin();
        return new Image(skin.getRegion("icon_daily_reward"));
    }

}
