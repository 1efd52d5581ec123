/*
 * Lists the players this account has referred and lets the user claim a reward for one of them or
 * remove one. buildContent shows a waiting label and calls loadReferrals. Its reply fills the
 * screen with the share code, the reward rules and a list of referrals. Claim and remove each ask
 * for confirmation and send an encrypted request keyed by the selected referral's id. Each then
 * shows a waiting statusDialog, which the reply either fills or leaves behind by reloading this
 * screen. The referrals list and referralList stay index-aligned, since every selection is mapped
 * back through the same index.
 */
package app.screen2;

import app.assets.Assets;
import app.assets.AssetRepository;
import app.assets.EmojiNames;
import app.hud.GestureHints;
import app.hud.ReferralRules;
import app.context.ScreenContext;
import app.network.BaseChannel;
import app.progress.SessionState;
import app.progress.SessionStats;
import app.state2.AppContext;
import app.ui.ActionClickListener;
import app.ui.AnimatedDialog;
import app.ui.ButtonFactory;
import app.ui.ConfirmDialogs;
import app.ui.CopyableWidget;
import app.ui.LabelHelper;
import app.ui.ListScrollPane;
import app.ui.RuleWidget;
import app.ui.SoundTextButton;
import app.ui.TextraLabels;
import app.ui2.PendingActionQueue;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;
import com.github.tommyettinger.textra.Font;
import com.github.tommyettinger.textra.TypingLabel;
import com.google.protobuf.ByteString;

import crypto.SecureCipher;

import database2.DatabaseProto;
import database2.ProfileProto;

import game.ActorColors;
import game.Clock;
import game.Durations;
import game.Formatter;
import game.LocalizedText;
import game.UserSettings;

import java.util.ArrayList;
import java.util.List;

import ui.details.DetailsListeners;
import ui.details.ReferralDetailsPanel;

public class ReferralsScreen extends BaseAccountScreen {
    /**
     * Both buttons are created disabled in showReferrals, and only updateButtons enables them.
     */
    private SoundTextButton claimButton, removeButton;
    /**
     * Created by showPleaseWait and filled in place by showResultDialog.
     */
    private AnimatedDialog statusDialog;
    private final SessionState account;
    private final AppContext fontProvider;
    private final BaseChannel server;
    /**
     * A copy of the server's referral items in reply order: index i matches row i of referralList.
     */
    private List<ProfileProto.Referral> referrals;
    private com.badlogic.gdx.scenes.scene2d.ui.List<String> referralList;
    private final UserSettings settings;
    private final Clock clock;

    public ReferralsScreen(
        Assets assets, ScreenContext screens, ScreenDependencies screenDependencies)
    {
        super(assets, screens, screenDependencies);

        server = screenDependencies.getSession().getValue();
        account = screenDependencies.getPlayerData().getValue();
        settings = screenDependencies.getNetworkClient();
        fontProvider = screenDependencies.getPreferences().getValue();
        // A new Clock used to extend the premium duration after a successful claim.
        clock = new Clock();
    }

    private void claimReferral() {
        // Reads the selected row directly. The claim button that leads here is enabled only by
        // updateButtons, which returns early while the index is -1.
        ProfileProto.Referral item = referrals.get(referralList.getSelectedIndex());
        SecureCipher cipher = server.getConnection().getContext();
        byte[] encryptedToken = cipher.encrypt(account.getHeader().toByteArray());
        // The encrypted session header goes in the key field and the referral id in the version
        // field.
        DatabaseProto.DataRecord request = DatabaseProto.DataRecord.newBuilder()
            .setKey(ByteString.copyFrom(encryptedToken))
            .setVersion(item.getReferralId())
            .build();
        DatabaseProto.Envelope requestEnv = DatabaseProto.Envelope.newBuilder()
            .setClaimReferralRequest(request)
            .build();
        server.send(requestEnv);

        // The CLAIM_REFERRAL pending action passes the payload's claim result to onClaimResponse.
        networkClient.addAction(new PendingActionQueue.PendingAction(DatabaseProto.Payload.CommandType.CLAIM_REFERRAL) {
            @Override protected void process(DatabaseProto.Payload response) {
                onClaimResponse(response.getClaimReferralResponse());
            }
        });
        // The waiting dialog opens after the send and is stored in statusDialog for the reply
        // handlers.
        showPleaseWait();
    }

    private void loadReferrals() {
        SecureCipher cipher = server.getConnection().getContext();
        byte[] encryptedToken = cipher.encrypt(account.getHeader().toByteArray());
        // This request carries only the encrypted session header.
        DatabaseProto.LoginKey request = DatabaseProto.LoginKey.newBuilder()
            .setKey(ByteString.copyFrom(encryptedToken))
            .build();
        DatabaseProto.Envelope requestEnv = DatabaseProto.Envelope.newBuilder()
            .setGetReferralsRequest(request)
            .build();
        server.send(requestEnv);

        networkClient.addAction(new PendingActionQueue.PendingAction(DatabaseProto.Payload.CommandType.GET_REFERRALS) {
            @Override protected void process(DatabaseProto.Payload response) {
                onReferralsResponse(response.getSyncResponse());
            }
        });
    }

    private ProfileProto.Referral getSelectedReferral() {
        int selectedIndex = referralList.getSelectedIndex();
        // Returns null when nothing is selected; the details panel receives this value through its
        // supplier.
        return selectedIndex == -1 ? null : referrals.get(selectedIndex);
    }

    private void onClaimResponse(DatabaseProto.SyncResult status) {
        if (status.getStatus() == DatabaseProto.SyncResult.Status.OUT_OF_SYNC) {
            ConnectionStatusDialogs.showOutOfSync(this, assets);
            return;
        }
        // Any status other than OUT_OF_SYNC or SUCCESSFUL gets the generic error dialog.
        if (status.getStatus() != DatabaseProto.SyncResult.Status.SUCCESSFUL) {
            showErrorMessage();
            return;
        }


        // Local stats change only after the server reports success, and then the success message
        // replaces the waiting text.
        shareReferralCode();
        LocalizedText text = new LocalizedText(assets, "ReferralsDialog");
        showResultDialog(new Label(text.get("success"), assets.getSkin(), "small"));
    }

    // mirrors the claimed reward in the locally held stats
    private void shareReferralCode() {
        SessionStats stats = account.getStats();
        // Adds COINS_BONUS to the local budget.
        stats.addBudget(ReferralRules.COINS_BONUS);

        // The new duration is computed from the clock, the stored duration and PREMIUM_BONUS, and
        // then replaces the stored value.
        long now = Durations.extend(clock, stats.getDuration(), ReferralRules.PREMIUM_BONUS);
        stats.setDuration(now);
    }

    private void onRemoveResponse(DatabaseProto.SyncStatusMessage status) {
        if (status.getStatus() == DatabaseProto.SyncStatusMessage.Status.OUT_OF_SYNC) {
            ConnectionStatusDialogs.showOutOfSync(this, assets);
            return;
        }
        if (status.getStatus() != DatabaseProto.SyncStatusMessage.Status.SUCCESSFUL) {
            showErrorMessage();
            return;
        }

        // A successful removal reloads this screen so the list is fetched again, and no result
        // dialog is shown.
        setNextScreen(ReferralsScreen.class);
    }

    private void onReferralsResponse(DatabaseProto.SyncResponse6 response) {
        if (response.getStatus() == DatabaseProto.SyncResponse6.Status.OUT_OF_SYNC) {
            ConnectionStatusDialogs.showOutOfSync(this, assets);
            return;
        }

        // Runs for success and for other errors but not for OUT_OF_SYNC, so the close control
        // stays hidden in that case.
        setCloseVisible(true);

        if (response.getStatus() == DatabaseProto.SyncResponse6.Status.SUCCESSFUL) {
            showReferrals(response);
            return;
        }

        LocalizedText text= new LocalizedText(assets, "Referrals");
        Skin skin = assets.getSkin();
        Label errorLabel = ActorColors.setRed(
            new Label(text.get("unknownError"), skin, "small"));
        errorLabel.setName("errorLabel");

        // The error replaces the waiting label in the inherited dialog's content table.
        Table table = dialog.getContentTableAndRepack();
        table.clearChildren();
        table.add(errorLabel).row();
    }

    private void showReferrals(DatabaseProto.SyncResponse6 response) {
        LocalizedText text= new LocalizedText(assets, "Referrals");
        Skin skin = assets.getSkin();

        // Kept as a separate list so that list rows can be mapped back to full referral records.
        referrals = new ArrayList<>(response.getItemsList());
        int unknownItemCount = 0;
        Array<String> referralNames = new Array<>();
        for (ProfileProto.Referral item : response.getItemsList()) {
            // An unnamed item gets the unknown label plus a counter that counts only unnamed
            // items. For example, items that are named, unnamed, unnamed show as the name, then
            // the label followed by 1, then the label followed by 2.
            String name = item.hasName()
                ? item.getName() : (text.get("unknown") + (++unknownItemCount));
            referralNames.add(name);
        }

        referralList = new com.badlogic.gdx.scenes.scene2d.ui.List<>(skin);
        referralList.setName("referralList");
        referralList.setItems(referralNames);

        claimButton = ButtonFactory.createBigButton(text.get("claim"), skin);
        claimButton.setName("claimButton");
        claimButton.setDisabled(true);

        removeButton =
            ButtonFactory.createBigDestructiveButton(text.get("remove"), skin);
        removeButton.setName("removeButton");
        removeButton.setDisabled(true);

        AssetRepository fontStack = fontProvider.getData().getNinth();
        Font font = EmojiNames.load(assets, fontStack)
            .getNormal();
        // The {RAINBOW} prefix is given only to the typing label, and the copy widget receives the
        // bare message as its second argument. skipToTheEnd shows the whole text at once instead
        // of typing it out.
        TypingLabel shareText =
            TextraLabels.createTyping("{RAINBOW}" + response.getMessage(), font);
        shareText.skipToTheEnd();
        CopyableWidget codeLabel =
            new CopyableWidget(shareText, response.getMessage(), assets);

        // Argument order must match the template's placeholders. PREMIUM_BONUS fills two of them.
        String infoLabelText = Formatter.format(text.get("referralInfoTemplate"),
            ReferralRules.ITEM_LIMIT,
            ReferralRules.PREMIUM_BONUS,
            ReferralRules.PREMIUM_BONUS,
            ReferralRules.COINS_BONUS,
            ReferralRules.MIN_LEVEL);
        Label infoLabel = ActorColors.setYellow(new Label(infoLabelText, skin, "small"));

        ListScrollPane scrollPane = new ListScrollPane(referralList, skin);

        // The layout uses two columns: every row above the buttons spans both, and the last row
        // puts claim and remove side by side.
        Table table = dialog.getContentTableAndRepack();
        table.clearChildren();
        table.add(new Label(text.get("code"), skin, "small"))
            .colspan(2)
            .row();
        table.add(codeLabel).colspan(2).row();
        table.add(LabelHelper.wrapLabel(infoLabel))
            .prefWidth(604 * 1)
            .colspan(2)
            .row();
        table.add(new RuleWidget(skin)).pad(10 * 1).growX().colspan(2).row();
        table.add(new Label(text.get("referrals"), skin, "small"))
            .colspan(2)
            .row();
        table.add(scrollPane)
            .prefWidth(604 * 1)
            .prefHeight(130 * 1)
            .colspan(2)
            .row();
        table.add(claimButton).padTop(4);
        table.add(removeButton).padTop(4);

        // Every selection change re-checks which buttons are enabled.
        referralList.addListener(new ChangeListener() {
            @Override public void changed(ChangeEvent event, Actor actor) {
                updateButtons();
            }
        });
        claimButton.addListener(new ActionClickListener() {
            private void doClaim() {
                claimReferral();
            }

            @Override public void onClick() {
                // A claim first goes through a confirmation dialog, and claimReferral runs only
                // from its confirm callback.
                ConfirmDialogs.showConfirmText(mainStage, assets, text.get("confirmClaim"), this::doClaim);
            }
        });
        removeButton.addListener(new ActionClickListener() {
            private void doRemove() {
                removeReferral();
            }

            @Override public void onClick() {
                ConfirmDialogs.showConfirmText(mainStage,
                    assets,
                    text.get("confirmRemoval"),
                    this::doRemove);
            }
        });

        // Runs once here so the buttons match whatever row is selected after setItems.
        updateButtons();

        // The panel is given getSelectedReferral as a supplier, so it reads the selection when
        // used rather than when built.
        ReferralDetailsPanel detailsPanel =
            new ReferralDetailsPanel(assets, null, this::getSelectedReferral);
        referralList.addListener(DetailsListeners.createTapListener(detailsPanel));

        GestureHints.showHoldHint(referralList, assets, settings);
    }

    private void removeReferral() {
        // Uses the same index mapping as claimReferral, and sends the id in the request's sequence
        // field.
        ProfileProto.Referral referral = referrals.get(referralList.getSelectedIndex());
        SecureCipher cipher = server.getConnection().getContext();
        byte[] encryptedToken = cipher.encrypt(account.getHeader().toByteArray());
        DatabaseProto.ChunkMessage request = DatabaseProto.ChunkMessage.newBuilder()
            .setKey(ByteString.copyFrom(encryptedToken))
            .setSequence(referral.getReferralId())
            .build();
        DatabaseProto.Envelope requestEnv = DatabaseProto.Envelope.newBuilder()
            .setDeleteReferralRequest(request)
            .build();
        server.send(requestEnv);

        networkClient.addAction(new PendingActionQueue.PendingAction(DatabaseProto.Payload.CommandType.DELETE_REFERRAL) {
            @Override protected void process(DatabaseProto.Payload response) {
                // The DELETE_REFERRAL reply is read from the payload's insert field and passed to
                // onRemoveResponse.
                onRemoveResponse(response.getInsertPayload());
            }
        });
        showPleaseWait();
    }

    private void showResultDialog(Label resultLabel) {
        LocalizedText text= new LocalizedText(assets, "ReferralsDialog");
        Skin skin = assets.getSkin();

        SoundTextButton backButton = ButtonFactory.createBigButton(text.get("back"), skin);
        backButton.setName("backButton");

        // Replaces the waiting label in statusDialog, so showPleaseWait has to have run first.
        Table contentTable = statusDialog.getContentTableAndRepack();
        contentTable.clearChildren();
        contentTable.add(resultLabel).row();
        contentTable.add(backButton).padTop(4).row();

        backButton.addListener(new ActionClickListener() {
            @Override public void onClick() {
                // Back reloads the whole screen, which fetches the referral list again.
                setNextScreen(ReferralsScreen.class);
            }
        });
    }

    private void showErrorMessage() {
        LocalizedText text= new LocalizedText(assets, "ReferralsDialog");
        Skin skin = assets.getSkin();

        Label errorLabel = ActorColors.setRed(new Label(text.get("unknownError"), skin, "small"));
        showResultDialog(errorLabel);
    }

    private void showPleaseWait() {
        LocalizedText text= new LocalizedText(assets, "ReferralsDialog");
        Skin skin = assets.getSkin();

        Label pleaseWait = new Label(text.get("pleaseWait"), skin, "small");
        // Each call builds a new dialog and replaces the earlier statusDialog reference.
        statusDialog = new AnimatedDialog(text.get("title"), skin);
        statusDialog.text(pleaseWait);
        statusDialog.showAnimated(mainStage);
        statusDialog.centerAndRaise();
    }

    private void updateButtons() {
        int index = referralList.getSelectedIndex();
        // With no selection the buttons keep their current state, which starts as disabled.
        if (index == -1) return;

        ProfileProto.Referral item = referrals.get(index);
        // Claim is disabled when ReferralRules.isEligible rejects the item, and remove is disabled
        // once the item is claimed.
        boolean maxed = !ReferralRules.isEligible(item);
        claimButton.setDisabled(maxed);
        removeButton.setDisabled(item.getClaimed());
    }

    @Override String getTitle() {
        return new LocalizedText(assets, "Referrals").get("title");
    }

    @Override void buildContent(Table table) {
        LocalizedText text = new LocalizedText(assets, "Referrals");
        Skin skin = assets.getSkin();

        Label pleaseWait = new Label(text.get("pleaseWait"), skin, "small");
        table.add(pleaseWait);
        loadReferrals();

        // The close control stays hidden until onReferralsResponse makes it visible.
        setCloseVisible(false);
    }

    @Override Class<? extends GameScreen2> getBackScreen() {
        return AccountActionsScreen.class;
    }

    @Override Image getTitleIcon() {
        String path = "image/account_actions/referrals.png";
        Texture drawable = assets.get(path, Texture.class);
        return new Image(drawable);
    }
}
