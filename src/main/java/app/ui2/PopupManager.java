/*
 * Decides which startup dialogs a player needs and shows them one after another.
 * showPendingDialogs tests each condition in a fixed order, and every matching prompt method
 * builds its dialog at once and enqueues a task that shows it. Each close button hides its dialog
 * and calls runNext, so dialogs chain through one TaskQueue, and the final runNext in
 * showPendingDialogs starts the first. Time checks and the remembered-timestamp settings all read
 * the shared clock, and several prompts write their timestamp while building, before the dialog is
 * ever shown.
 */
package app.ui2;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;

import game.ActorColors;
import game.Clipboards;
import game.Clock;
import game.EnumTranslations;
import game.ExperienceMath;
import game.Formatter;
import game.LocalizedText;
import game.RoleUtils;
import game.TimeFormat;
import game.UserSettings;

import app.ui.ActionClickListener;
import app.ui.ActionUtils;
import app.ui.ActorRow;
import app.ui.AnimatedDialog;
import app.ui.AnimatedImage;
import app.ui.ButtonFactory;
import app.ui.LabelHelper;
import app.ui.ListScrollPane;
import app.ui.PressableButton;
import app.ui.TimerLabel;

import app.screen2.BuyCoinsTab;
import app.screen2.ClaimPremiumPrizeScreen;
import app.screen2.DeleteAccountScreen;
import app.screen2.DiscordLinkScreen;
import app.screen2.GameScreen2;
import app.screen2.OneTimePasswordScreen;
import app.screen2.PremiumPromotionScreen;
import app.screen2.ReferralsScreen;

import app.hud.CoinsLabels;
import app.hud.ParenthesizedLabelHelper;
import app.hud.SaleTagHelper;

import app.assets.AssetRepository;
import app.assets.Assets;
import app.network.BaseChannel;
import app.net.OldVersionException;
import app.progress.SessionState;
import app.state2.AppContext;
import analytics.AnalyticsSink;
import database2.DatabaseProto;
import database2.EntryProto;
import database2.ProfileProto;

import java.util.concurrent.TimeUnit;

public class PopupManager {
    /**
     * Screen switch used by the action buttons; those listeners neither hide the dialog nor
     * advance the queue.
     */
    public interface ScreenNavigator {
        void navigateTo(Class<? extends GameScreen2> screen);
    }

    private final ScreenNavigator navigator;
    private final Assets assets;
    private final SessionState player;
    private final BaseChannel serverStatus;
    private final UserSettings settings;
    private final Stage stage;
    private final AppContext gameState;
    private final AnalyticsSink analytics;
    /**
     * Every time comparison in this class reads this clock, so replacing it changes which dialogs
     * qualify and what the countdowns show.
     */
    private final Clock clock;

    public PopupManager(ScreenNavigator navigator, Assets assets, SessionState player, BaseChannel serverStatus, UserSettings settings, Stage stage, AppContext gameState, AnalyticsSink analytics) {
        this(navigator, assets, player, serverStatus, settings, stage, gameState, analytics, new Clock());
    }

    /**
     * Package-private entry that accepts the Clock; the public constructor passes a fresh Clock
     * here.
     */
    PopupManager(ScreenNavigator navigator, Assets assets, SessionState player, BaseChannel serverStatus, UserSettings settings, Stage stage, AppContext gameState, AnalyticsSink analytics, Clock clock) {
        this.navigator = navigator;
        this.assets = assets;
        this.player = player;
        this.serverStatus = serverStatus;
        this.settings = settings;
        this.stage = stage;
        this.gameState = gameState;
        this.analytics = analytics;
        this.clock = clock;
    }

    /**
     * 30 days is 2,592,000,000 ms and 15 days is 1,296,000,000 ms; both are compared with a strict
     * greater-than.
     */
    private static final long THIRTY_DAYS_MILLIS = TimeUnit.DAYS.toMillis(30);

    private static final long FIFTEEN_DAYS_MILLIS = TimeUnit.DAYS.toMillis(15);

    /**
     * Each show method is what a queued task runs: it only puts the dialog that was already built
     * onto the stage.
     */
    private void showLinkDiscordDialog(AnimatedDialog dialog) {
        dialog.show(stage);
    }

    private void showOneTimePasswordDialog(AnimatedDialog dialog) {
        dialog.show(stage);
    }

    private void showPatchMismatchDialog(AnimatedDialog dialog) {
        dialog.show(stage);
    }

    private void showPendingPaymentDialog(AnimatedDialog dialog) {
        dialog.show(stage);
    }

    private void showPremiumPrizesDialog(AnimatedDialog dialog) {
        dialog.show(stage);
    }

    /**
     * The timer loop starts only after show, because updateTimerLabel stops at once while the
     * label has no stage; getElapsed is used as the promotion end time in milliseconds.
     */
    private void showPremiumPromotionDialog(AnimatedDialog dialog, TimerLabel timerLabel) {
        dialog.show(stage);
        updateTimerLabel(timerLabel, this.player.getElapsed());
    }

    private void showReferralsInfoDialog(AnimatedDialog dialog) {
        dialog.show(stage);
    }

    private void showRulesWarningDialog(AnimatedDialog dialog) {
        dialog.show(stage);
    }

    private void showScheduledDeletionDialog(AnimatedDialog dialog) {
        dialog.show(stage);
    }

    private void showWarningReasonDialog(AnimatedDialog dialog) {
        dialog.show(stage);
    }

    /**
     * Target of the runnable posted by updateTimerLabel; it forwards the same label and end time
     * so each frame recomputes from the fixed end time.
     */
    private void refreshTimerLabel(TimerLabel timerLabel, long endTimeMillis) {
        updateTimerLabel(timerLabel, endTimeMillis);
    }
    /**
     * Ignores the one-time-password timestamp, so while the role check holds and the player is not
     * paused the dialog is queued on every call.
     */
    private boolean needsOneTimePasswordSetup() {
        return RoleUtils.isVolunteerOrStaff(this.player.getConfig()) && !this.player.isPaused();
    }

    /**
     * Needs all three: not ready, some page at level 50 or higher, and more than 15 days since the
     * stored time. For example, a stored time exactly 15 days ago still gives false.
     */
    private boolean shouldShowReferrals() {
        long lastShown = settings.getLastReferralsInfoShownMillis();
        return !this.player.isReady()
                && hasPlayedRecently(50)
                && clock.currentTimeMillis() - lastShown > FIFTEEN_DAYS_MILLIS;
    }

    /**
     * True when some page reaches level 10 and over 30 days have passed. Because
     * promptRulesWarning stores the time while building, a second call within 30 days queues
     * nothing.
     */
    private boolean shouldShowRulesWarning() {
        long lastShown = settings.getLastRulesWarningShownMillis();
        return hasPlayedRecently(10)
                && clock.currentTimeMillis() - lastShown > THIRTY_DAYS_MILLIS;
    }

    // Re-posts itself every frame until the label leaves the stage.
    private void updateTimerLabel(TimerLabel timerLabel, long endTimeMillis) {
        // No stage means the dialog is not shown yet or was hidden; returning here without
        // reposting is what ends the per-frame loop.
        if (timerLabel.getStage() == null) {
            return;
        }
        // Truncates toward zero: 90,500 ms left gives 90 seconds, and once the end has passed the
        // value turns negative.
        long remainingMillis = endTimeMillis - clock.currentTimeMillis();
        long remainingSeconds = TimeUnit.MILLISECONDS.toSeconds(remainingMillis);
        // When setSeconds reports true, the label turns red, fades back to white over 0.75 s and
        // shakes for 0.5 s with 6 as the count argument and 2 as the amount.
        if (timerLabel.setSeconds((int) remainingSeconds)) {
            timerLabel.setColor(ActorColors.RED);
            timerLabel.addAction(Actions.color(Color.WHITE, 0.75f));
            timerLabel.addAction(ActionUtils.shake(
                    0.5f,
                    3 * 2,
                    2f
            ));
        }
        PopupManager self = this;
        // Schedules the next update for the following frame, so the countdown keeps refreshing
        // until the label leaves the stage.
        Gdx.app.postRunnable(() -> self.refreshTimerLabel(timerLabel, endTimeMillis));
    }

    /**
     * Builds the announcement list dialog from the given profiles in the player's language and
     * queues it like the other prompts.
     */
    private void promptAnnouncements(Array<ProfileProto.CreatorProfile> announcements, final TaskQueue taskQueue) {
        Skin skin = assets.getSkin();
        final LocalizedText local = new LocalizedText(assets, "Announcements");
        final AnimatedDialog dialog = new AnimatedDialog(local.get("title"), skin);
        Table contentTable = dialog.getContentTable();
        AssetRepository repository = this.gameState.getData().getNinth();
        final Table table = AnnouncementsTableBuilder.buildTable(
                announcements,
                settings.getLanguage(),
                clock,
                assets,
                repository
        );
        final ListScrollPane scrollPane = new ListScrollPane(table, skin);
        Actor closeButton = ButtonFactory.createBigButton(local.get("close"), skin);
        closeButton.setName("announcementsCloseButton");
        final int linesToShow = 5;
        // Preferred height is 60 per line times 5 lines, 300 in all, with more entries reachable
        // by scrolling.
        contentTable.add(scrollPane).prefWidth(604).prefHeight(60 * linesToShow).row();
        contentTable.add(closeButton).padTop(4);
        // Hiding and then runNext is what moves the queue on; a dialog whose close button skipped
        // runNext would stop every later dialog.
        closeButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                dialog.hide();
                taskQueue.runNext();
            }
        });
        PopupManager self = this;
        // Queued through showAnnouncement instead of a bare show, so the analytics event and the
        // relayout happen on display rather than at build time.
        taskQueue.enqueue(() -> self.showAnnouncement(dialog, table));
    }

    /**
     * Writes the referrals-info timestamp, not a separate one; within one showPendingDialogs call
     * it has no effect, because the referrals check runs earlier in that call.
     */
    private void promptLinkDiscord(final TaskQueue taskQueue) {
        this.settings.setLastReferralsInfoShownMillis(this.clock.currentTimeMillis());
        Skin skin = this.assets.getSkin();
        LocalizedText local = new LocalizedText(this.assets, "LinkDiscord");
        final AnimatedDialog dialog = new AnimatedDialog(local.get("title"), skin);
        dialog.setName("linkDiscordDialog");
        Table contentTable = dialog.getContentTable();
        Label label = ActorColors.setYellow(LabelHelper.wrapLabel(new Label(local.get("label"), skin, "small")));
        // Players with bronze premium see the bronze badge animation; everyone else sees the gold
        // one.
        String discordBadge = PremiumChecks.hasPremiumOfType(this.player, ProfileProto.PremiumInfo.PremiumType.BRONZE, this.clock) ? "bronze_premium" : "gold_premium";
        AnimatedImage discordImage = new AnimatedImage(skin.getRegions(discordBadge));
        Image webhookImage = new Image(this.assets.get("image/account_actions/discord.png", Texture.class));
        Actor linkButton = ButtonFactory.createBigButton(local.get("link"), skin);
        linkButton.setName("linkDiscordButton");
        Actor closeButton = ButtonFactory.createBigSecondaryButton(local.get("close"), skin);
        closeButton.setName("linkDiscordCloseButton");
        contentTable.add(label).prefWidth(302).row();
        contentTable.add(new ActorRow().append(discordImage).append(webhookImage)).padTop(4).row();
        contentTable.add(linkButton).padTop(4).row();
        contentTable.add(closeButton).padTop(4);
        // Navigation only: the dialog stays open and the queue waits for the close button.
        linkButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                PopupManager.this.navigator.navigateTo(DiscordLinkScreen.class);
            }
        });
        closeButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                dialog.hide();
                taskQueue.runNext();
            }
        });
        PopupManager self = this;
        taskQueue.enqueue(() -> self.showLinkDiscordDialog(dialog));
    }

    /**
     * The timestamp is written while building, before the dialog is displayed.
     */
    private void promptOneTimePassword(final TaskQueue taskQueue) {
        this.settings.setLastOneTimePasswordShownMillis(this.clock.currentTimeMillis());
        Skin skin = this.assets.getSkin();
        LocalizedText local = new LocalizedText(this.assets, "OneTimePasswordWarning");
        final AnimatedDialog dialog = new AnimatedDialog(local.get("title"), skin);
        dialog.setName("oneTimePasswordWarningDialog");
        Table contentTable = dialog.getContentTable();
        Label label = ActorColors.setYellow(LabelHelper.wrapLabel(new Label(local.get("label"), skin, "small")));
        Actor setUpButton = ButtonFactory.createBigButton(local.get("setUp"), skin);
        setUpButton.setName("setUpButton");
        Actor closeButton = ButtonFactory.createBigSecondaryButton(local.get("close"), skin);
        closeButton.setName("oneTimePasswordWarningCloseButton");
        contentTable.add(label).prefWidth(302).row();
        contentTable.add(setUpButton).padTop(4).row();
        contentTable.add(closeButton).padTop(4);
        setUpButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                PopupManager.this.navigator.navigateTo(OneTimePasswordScreen.class);
            }
        });
        closeButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                dialog.hide();
                taskQueue.runNext();
            }
        });
        PopupManager self = this;
        taskQueue.enqueue(() -> self.showOneTimePasswordDialog(dialog));
    }

    private void promptPatchMismatch(final TaskQueue taskQueue) {
        Skin skin = this.assets.getSkin();
        LocalizedText local = new LocalizedText(this.assets, "PatchMismatch");
        final AnimatedDialog dialog = new AnimatedDialog(local.get("title"), skin);
        dialog.setName("mismatchDialog");
        Table contentTable = dialog.getContentTable();
        Label label = ActorColors.setRed(LabelHelper.wrapLabel(new Label(local.get("patchMismatch"), skin, "small")));
        Actor updateButton = ButtonFactory.createBigSensitiveButton(local.get("update"), skin);
        updateButton.setName("mismatchUpdateTextButton");
        Actor closeButton = ButtonFactory.createBigSecondaryButton(local.get("close"), skin);
        closeButton.setName("mismatchCloseButton");
        contentTable.add(label).prefWidth(302).row();
        contentTable.add(updateButton).padTop(4).row();
        contentTable.add(closeButton).padTop(4);
        updateButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                // Opens an external download link; like the other action buttons it leaves the
                // dialog open.
                Clipboards.openUrl("https://game.example#download");
            }
        });
        closeButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                dialog.hide();
                taskQueue.runNext();
            }
        });
        PopupManager self = this;
        taskQueue.enqueue(() -> self.showPatchMismatchDialog(dialog));
    }

    private void promptPendingPayment(final TaskQueue taskQueue) {
        Skin skin = this.assets.getSkin();
        LocalizedText local = new LocalizedText(this.assets, "PendingPayment");
        final AnimatedDialog dialog = new AnimatedDialog(local.get("title"), skin);
        dialog.setName("pendingPaymentDialog");
        Table contentTable = dialog.getContentTable();
        Label label = LabelHelper.wrapLabel(new Label(local.get("pending"), skin, "small"));
        Actor paymentsButton = ButtonFactory.createBigButton(local.get("payments"), skin);
        paymentsButton.setName("paymentsButton");
        Actor closeButton = ButtonFactory.createBigSecondaryButton(local.get("close"), skin);
        closeButton.setName("closeButton");
        contentTable.add(label).prefWidth(302).row();
        contentTable.add(paymentsButton).padTop(4).row();
        contentTable.add(closeButton).padTop(4);
        paymentsButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                PopupManager.this.navigator.navigateTo(BuyCoinsTab.class);
            }
        });
        closeButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                dialog.hide();
                taskQueue.runNext();
            }
        });
        PopupManager self = this;
        taskQueue.enqueue(() -> self.showPendingPaymentDialog(dialog));
    }

    private void promptPremiumPrizes(final TaskQueue taskQueue) {
        Skin skin = this.assets.getSkin();
        LocalizedText local = new LocalizedText(this.assets, "PremiumPrizesToClaim");
        final AnimatedDialog dialog = new AnimatedDialog(local.get("title"), skin);
        dialog.setName("premiumPrizesToClaimDialog");
        Table contentTable = dialog.getContentTable();
        String messageFormat = local.get("label");
        // The player's stats level is substituted into the localized text; showPendingDialogs
        // queues this dialog only when that level is above 0.
        String message = Formatter.format(messageFormat, this.player.getStats().getLevel());
        Label label = LabelHelper.wrapLabel(ActorColors.setYellow(new Label(message, skin, "small")));
        Actor claimButton = ButtonFactory.createBigButton(local.get("claim"), skin);
        claimButton.setName("claimButton");
        Actor closeButton = ButtonFactory.createBigSecondaryButton(local.get("close"), skin);
        closeButton.setName("closeButton");
        contentTable.add(label).prefWidth(302).row();
        contentTable.add(claimButton).padTop(4).row();
        contentTable.add(closeButton).padTop(4);
        claimButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                PopupManager.this.navigator.navigateTo(ClaimPremiumPrizeScreen.class);
            }
        });
        closeButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                dialog.hide();
                taskQueue.runNext();
            }
        });
        PopupManager self = this;
        taskQueue.enqueue(() -> self.showPremiumPrizesDialog(dialog));
    }

    private void promptPremiumPromotion(final TaskQueue taskQueue) {
        Skin skin = this.assets.getSkin();
        LocalizedText local = new LocalizedText(this.assets, "PremiumPromotion");
        final AnimatedDialog dialog = new AnimatedDialog(local.get("title"), skin);
        dialog.setName("premiumPromotionDialog");
        Table contentTable = dialog.getContentTable();
        Label label = LabelHelper.wrapLabel(new Label(local.get("promotionEnds"), skin, "small"));
        final TimerLabel timerLabel = new TimerLabel(skin, "default");
        timerLabel.setName("premiumPromotionTimeLabel");
        Label promotionLabel = ActorColors.setYellow(new Label(local.get("promotion"), skin, "small"));
        // Milliseconds from now to the promotion end; for an end 3 h 40 min away the whole-hour
        // value is 3, which goes to the sale badge as its hours.
        long elapsedMillis = this.player.getElapsed() - this.clock.currentTimeMillis();
        long elapsedSeconds = TimeUnit.MILLISECONDS.toSeconds(elapsedMillis);
        long elapsedHours = TimeUnit.SECONDS.toHours(elapsedSeconds);
        // The sale badge is built from 1000 coins with a discount of 50, next to a base label that
        // shows 500.
        int baseCoins = 1000;
        int primaryDiscount = 50;
        Table saleBadge = new Table();
        SaleTagHelper.showSaleBadge(baseCoins, primaryDiscount, (int) elapsedHours, this.assets, saleBadge);
        Label baseLabel = new Label(Integer.toString(500), skin, "small");
        Actor priceGroup = SaleTagHelper.combineLabelAndTable(baseLabel, saleBadge);
        Actor priceRow = CoinsLabels.addCoinIcon(
                priceGroup,
                this.assets,
                CoinsLabels.CoinType.SHOP_COINS
        );
        Label benefitsLabel = new Label(local.get("benefits"), skin, "tiny");
        Label addBenefitLabel = new Label(local.get("addPremium"), skin, "small");
        PressableButton addPremiumButton = new PressableButton(skin);
        ParenthesizedLabelHelper.addParenthesized(priceRow, addBenefitLabel, addPremiumButton, skin);
        addPremiumButton.setName("addPremiumButton");
        Actor buyCoinsButton = ButtonFactory.createBigButton(local.get("buyCoins"), skin);
        buyCoinsButton.setName("buyCoinsButton");
        Actor closeButton = ButtonFactory.createBigSecondaryButton(local.get("close"), skin);
        closeButton.setName("closeButton");
        contentTable.add(label).prefWidth(302).row();
        contentTable.add(timerLabel).padTop(4).row();
        contentTable.add(LabelHelper.wrapLabel(promotionLabel)).prefWidth(302).padTop(4).row();
        contentTable.add(new AnimatedImage(skin.getRegions("default_premium"))).padTop(4).row();
        contentTable.add(LabelHelper.wrapLabel(benefitsLabel)).prefWidth(302).padTop(4).row();
        // Exactly one purchase button is added: buy coins when total time is below 500, add
        // premium otherwise. Both get listeners, but only the added one can be clicked.
        if (this.player.getStats().getTotalTime() < 500L) {
            contentTable.add(buyCoinsButton).padTop(4).row();
        } else {
            contentTable.add(addPremiumButton).padTop(4).row();
        }
        contentTable.add(closeButton).padTop(4);
        buyCoinsButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                PopupManager.this.navigator.navigateTo(BuyCoinsTab.class);
            }
        });
        addPremiumButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                PopupManager.this.navigator.navigateTo(PremiumPromotionScreen.class);
            }
        });
        closeButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                dialog.hide();
                taskQueue.runNext();
            }
        });
        PopupManager self = this;
        taskQueue.enqueue(() -> self.showPremiumPromotionDialog(dialog, timerLabel));
    }

    private void promptReferralsInfo(final TaskQueue taskQueue) {
        // Storing the time here restarts the 15-day wait in shouldShowReferrals.
        this.settings.setLastReferralsInfoShownMillis(this.clock.currentTimeMillis());
        Skin skin = this.assets.getSkin();
        LocalizedText local = new LocalizedText(this.assets, "ReferralsInfo");
        final AnimatedDialog dialog = new AnimatedDialog(local.get("title"), skin);
        dialog.setName("referralsInfoDialog");
        Table contentTable = dialog.getContentTable();
        Label label = ActorColors.setYellow(LabelHelper.wrapLabel(new Label(local.get("label"), skin, "small")));
        AnimatedImage referralImage = new AnimatedImage(skin.getRegions("referral"));
        Actor learnMoreButton = ButtonFactory.createBigButton(local.get("learnMore"), skin);
        learnMoreButton.setName("learnMoreButton");
        Actor closeButton = ButtonFactory.createBigSecondaryButton(local.get("close"), skin);
        closeButton.setName("referralsInfoCloseButton");
        contentTable.add(label).prefWidth(302).row();
        contentTable.add(referralImage).row();
        contentTable.add(learnMoreButton).row();
        contentTable.add(closeButton).padTop(4);
        learnMoreButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                PopupManager.this.navigator.navigateTo(ReferralsScreen.class);
            }
        });
        closeButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                dialog.hide();
                taskQueue.runNext();
            }
        });
        PopupManager self = this;
        taskQueue.enqueue(() -> self.showReferralsInfoDialog(dialog));
    }

    private void promptRulesWarning(final TaskQueue taskQueue) {
        // Recording the time here, before display, keeps shouldShowRulesWarning false for the next
        // 30 days.
        this.settings.setLastRulesWarningShownMillis(this.clock.currentTimeMillis());
        Skin skin = this.assets.getSkin();
        LocalizedText local = new LocalizedText(this.assets, "RulesWarning");
        final AnimatedDialog dialog = new AnimatedDialog(local.get("title"), skin);
        dialog.setName("rulesWarningDialog");
        Table contentTable = dialog.getContentTable();
        Label label = ActorColors.setYellow(LabelHelper.wrapLabel(new Label(local.get("label"), skin, "small")));
        Actor rulesButton = ButtonFactory.createBigButton(local.get("rules"), skin);
        rulesButton.setName("rulesButton");
        Actor closeButton = ButtonFactory.createBigSecondaryButton(local.get("close"), skin);
        closeButton.setName("rulesWarningCloseButton");
        contentTable.add(label).prefWidth(302).row();
        contentTable.add(rulesButton).padTop(4).row();
        contentTable.add(closeButton).padTop(4);
        rulesButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                Clipboards.openUrl("https://www.game.example/contact-about#terms");
            }
        });
        closeButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                dialog.hide();
                taskQueue.runNext();
            }
        });
        PopupManager self = this;
        taskQueue.enqueue(() -> self.showRulesWarningDialog(dialog));
    }

    private void promptScheduledDeletion(final TaskQueue taskQueue) {
        Skin skin = this.assets.getSkin();
        LocalizedText local = new LocalizedText(this.assets, "ScheduledForDeletion");
        final AnimatedDialog dialog = new AnimatedDialog(local.get("title"), skin);
        dialog.setName("scheduledForDeletionDialog");
        Table contentTable = dialog.getContentTable();
        // getStartTime is read as the deletion time in ms; a time two days away gives 172,800
        // seconds for TimeFormat.
        long startMillis = this.player.getStartTime() - this.clock.currentTimeMillis();
        long startSeconds = TimeUnit.MILLISECONDS.toSeconds(startMillis);
        String remaining = TimeFormat.formatDuration(startSeconds, this.assets);
        String messageFormat = local.get("deletion");
        String message = Formatter.format(messageFormat, remaining);
        Label label = LabelHelper.wrapLabel(new Label(message, skin, "small"));
        Actor undeleteButton = ButtonFactory.createBigButton(local.get("undelete"), skin);
        undeleteButton.setName("undeleteButton");
        Actor closeButton = ButtonFactory.createBigSecondaryButton(local.get("close"), skin);
        closeButton.setName("closeButton");
        contentTable.add(label).prefWidth(302).row();
        contentTable.add(undeleteButton).padTop(4).row();
        contentTable.add(closeButton).padTop(4);
        undeleteButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                PopupManager.this.navigator.navigateTo(DeleteAccountScreen.class);
            }
        });
        closeButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                dialog.hide();
                taskQueue.runNext();
            }
        });
        PopupManager self = this;
        taskQueue.enqueue(() -> self.showScheduledDeletionDialog(dialog));
    }

    private void promptWarningReason(final TaskQueue taskQueue) {
        Skin skin = this.assets.getSkin();
        LocalizedText local = new LocalizedText(this.assets, "WarningReason");
        EnumTranslations enumLocal = new EnumTranslations(this.assets, "ModerationEntry");
        final AnimatedDialog dialog = new AnimatedDialog(local.get("title"), skin);
        Table contentTable = dialog.getContentTable();
        DatabaseProto.EventRecord.Failure failure = this.player.getMode();
        // The failure reason is translated through the ModerationEntry enum texts and then placed
        // into the localized label.
        String reason = enumLocal.resolveEnumKey(failure.getReason());
        String messageFormat = local.get("label");
        final String message = Formatter.format(messageFormat, reason);
        final String detail = failure.getDetail();
        String details = message;
        // The comments sentence is appended after a space only when the detail text is non-empty;
        // otherwise the label holds just the reason message.
        if (!detail.isEmpty()) {
            details = details + " " + Formatter.format(local.get("comments"), detail);
        }
        Actor warningLabel = LabelHelper.wrapLabel(new Label(details, skin, "small"));
        warningLabel.setName("warningReasonLabel");
        Actor closeButton = ButtonFactory.createBigButton(local.get("close"), skin);
        closeButton.setName("warningReasonCloseButton");
        contentTable.add(warningLabel).prefWidth(302).row();
        contentTable.add(closeButton).padTop(4);
        closeButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                dialog.hide();
                taskQueue.runNext();
            }
        });
        PopupManager self = this;
        taskQueue.enqueue(() -> self.showWarningReasonDialog(dialog));
    }

    /**
     * True as soon as any page entry's level, converted by ExperienceMath.levelForExperience, reaches
     * minLevel. False for an empty page list.
     */
    private boolean hasPlayedRecently(int minLevel) {
        // Stops at the first qualifying page, so the order of pages does not affect the result.
        for (EntryProto.PageEntry entry : this.player.getPages()) {
            if (ExperienceMath.levelForExperience(entry.getExperience()) >= minLevel) {
                return true;
            }
        }
        return false;
    }

    private void showAnnouncement(AnimatedDialog dialog, Table table) {
        dialog.show(stage);
        AnalyticsSink analyticsSink = this.analytics;
        ObjectMap<String, String> params = new ObjectMap<>();
        // Logged each time the dialog is actually displayed, with an empty parameter map.
        analyticsSink.logEvent("announcement_shown", params);
        // Invalidating on the next frame, after the dialog is on the stage, lets the announcement
        // table lay itself out again at its shown size.
        Gdx.app.postRunnable(table::invalidateHierarchy);
    }

    public void showPendingDialogs() {
        // A fresh queue on each call; the order of the checks below is the order in which the
        // dialogs appear.
        TaskQueue taskQueue = new TaskQueue();
        // The promotion applies only while the current time is before getElapsed.
        if (this.clock.currentTimeMillis() < this.player.getElapsed()) {
            promptPremiumPromotion(taskQueue);
        }
        // A start time of 0 means no deletion is scheduled, so any non-zero value queues the
        // dialog.
        if (this.player.getStartTime() != 0) {
            promptScheduledDeletion(taskQueue);
        }
        if (this.player.getStats().getLevel() > 0) {
            promptPremiumPrizes(taskQueue);
        }
        if (this.settings.isPendingPayment()) {
            promptPendingPayment(taskQueue);
        }
        // Only a channel error of type OldVersionException triggers the patch dialog; other errors
        // or none are ignored here.
        if (this.serverStatus.getError() instanceof OldVersionException) {
            promptPatchMismatch(taskQueue);
        }
        if (shouldShowRulesWarning()) {
            promptRulesWarning(taskQueue);
        }

        // A non-null mode holds the failure record that promptWarningReason reads.
        if (this.player.getMode() != null) {
            promptWarningReason(taskQueue);
        }
        if (needsOneTimePasswordSetup()) {
            promptOneTimePassword(taskQueue);
        }
        if (shouldShowReferrals()) {
            promptReferralsInfo(taskQueue);
        }
        // Announcements are queued only when topRecent returns at least one profile.
        Array<ProfileProto.CreatorProfile> recentAnnouncements = RecentAnnouncements.topRecent(this.player.getResults(), settings);
        if (!recentAnnouncements.isEmpty()) {
            promptAnnouncements(recentAnnouncements, taskQueue);
        }
        // Either bronze or gold premium qualifies, but not while the player is cancelled.
        if (PremiumChecks.hasPremiumOfType(this.player, ProfileProto.PremiumInfo.PremiumType.BRONZE, this.clock) ||
                PremiumChecks.hasPremiumOfType(this.player, ProfileProto.PremiumInfo.PremiumType.GOLD, this.clock)) {
            if (!this.player.isCancelled()) {
                promptLinkDiscord(taskQueue);
            }
        }
        // Nothing is displayed until this call; it starts the first queued dialog, and each close
        // button starts the next.
        taskQueue.runNext();
    }
}
