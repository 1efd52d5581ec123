package app.screen2;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;
import com.google.protobuf.ByteString;

import database2.DatabaseProto;
import database2.EntryProto;

import app.assets.Assets;

import app.network.BaseChannel;

import game.ActorColors;
import game.Clipboards;
import game.InputValidator;
import game.LocalizedText;

import app.context.ScreenContext;

import app.ui.AnimatedDialog;
import app.ui.ButtonFactory;
import app.ui.LabelHelper;
import app.ui.RuleWidget;
import app.ui.ActionClickListener;
import app.ui.SoundTextButton;
import app.ui.IconList;
import app.ui.ListScrollPane;

import app.text.ClipboardPaste;
import app.text.TextFields;
import app.text.BaseTextField;

import app.progress.SessionState;

import app.ui2.BenefitActorFactory;
import app.ui2.PendingActionQueue;

/**
 * A screen for linking a Twitch account and claiming its drops.
 */
public class TwitchScreen extends BaseAccountScreen {
    /**
     * The dialog used for linking and unlinking a Twitch account.
     */
    private AnimatedDialog linkDialog;

    /**
     * The dialog used for claiming a drop.
     */
    private AnimatedDialog claimDialog;

    /**
     * The channel to the account server.
     */
    private final BaseChannel client;

    /**
     * A helper used for formatting drop data.
     */
    private final BenefitActorFactory dropHelper;

    /**
     * The active session.
     */
    private final SessionState profile;

    /**
     * Initializes the page.
     * @param assets A data source containing resources used in the game.
     * @param context The screen context.
     * @param services The application services.
     */
    public TwitchScreen(Assets assets, ScreenContext context, ScreenDependencies services) {
        // Both the account channel and the session are captured once here, and every request on
        // this screen reuses them.
        super(assets, context, services);
        this.client = services.getSession().getValue();
        this.profile = services.getPlayerData().getValue();
        // The drop helper uses the current app context.
        this.dropHelper = new BenefitActorFactory(assets, services.getNetworkClient(), services.getPreferences().getValue());
    }

    /**
     * Called to show a claim Twitch drop dialog.
     * @param selectedOption An option that the user selected.
     * @param character The character that receives the drop.
     */
    private void startClaim(DatabaseProto.FieldOption selectedOption, String character) {
        // The claim dialog shows a waiting text first. onClaimResponse later replaces its content
        // in place.
        LocalizedText labels = new LocalizedText(this.assets, "ClaimTwitchDropDialog");
        Skin skin = this.assets.getSkin();
        this.claimDialog = new AnimatedDialog(labels.get("title"), skin);
        this.claimDialog.getContentTable().add(new Label(labels.get("pleaseWait"), skin, "small"));
        this.claimDialog.show(this.mainStage);
        this.sendClaimDrop(selectedOption, character);
    }

    /**
     * Sends a claim Twitch drop request.
     * @param selectedOption An option that the user selected.
     * @param character The character that receives the drop.
     */
    private void sendClaimDrop(DatabaseProto.FieldOption selectedOption, String character) {
        SessionState session = this.profile;
        // The session id is encrypted with the account channel's cipher before it is sent.
        byte[] bs = this.client.getConnection().getContext().encrypt(session.getHeader().toByteArray());
        DatabaseProto.Envelope.Builder builder = DatabaseProto.Envelope.newBuilder();
        // The character name goes into the label field, and the drop id comes from the chosen
        // option.
        builder.setClaimTwitchDrop(DatabaseProto.PageInfo.newBuilder().setPayload(ByteString.copyFrom(bs)).setLabel(character).setDropId(selectedOption.getDropId()));
        client.send(builder.build());
        // The option is captured, so the benefit that was claimed is the one applied when the
        // response arrives.
        networkClient.addAction(new PendingActionQueue.PendingAction(DatabaseProto.Payload.CommandType.CLAIM_TWITCH_DROP) {
            /**
             * Processes data provided by the remote server.
             */
            @Override
            protected void process(DatabaseProto.Payload payload) {
                onClaimResponse(payload.getAttachment(), selectedOption);
            }
        });
    }

    /**
     * Sends a request to link the Twitch account; an empty code unlinks it.
     * @param token A non-null OAuth authorization code.
     */
    private void sendLinkAccount(String token) {
        SessionState session = this.profile;
        // The same session-id encryption is used for linking and unlinking.
        byte[] bs = this.client.getConnection().getContext().encrypt(session.getHeader().toByteArray());
        DatabaseProto.Envelope.Builder envelopeBuilder = DatabaseProto.Envelope.newBuilder();
        // The code is sent as the name. An empty string asks the server to unlink.
        envelopeBuilder.setAccountLink(DatabaseProto.Page.newBuilder().setPayload(ByteString.copyFrom(bs)).setPlatform(DatabaseProto.PlatformMessage.PlatformType.TWITCH).setToken(token));
        this.client.send(envelopeBuilder.build());
        networkClient.addAction(new PendingActionQueue.PendingAction(DatabaseProto.Payload.CommandType.SET_SOCIAL_ACCOUNT_INFO) {
            /**
             * Processes data provided by the remote server.
             */
            @Override
            protected void process(DatabaseProto.Payload payload) {
                onLinkResponse(payload.getAccountLinkResponse());
            }
        });
    }

    /**
     * Sends a social account info request.
     */
    private void requestSocialInfo() {
        SessionState session = this.profile;
        byte[] bs = this.client.getConnection().getContext().encrypt(session.getHeader().toByteArray());
        DatabaseProto.Envelope.Builder envelopeBuilder = DatabaseProto.Envelope.newBuilder();
        // Social info is always requested for the TWITCH platform type.
        envelopeBuilder.setGetSocialAccountInfo(DatabaseProto.AccountLink.newBuilder().setPayload(ByteString.copyFrom(bs)).setPlatform(DatabaseProto.PlatformMessage.PlatformType.TWITCH));
        this.client.send(envelopeBuilder.build());
        networkClient.addAction(new PendingActionQueue.PendingAction(DatabaseProto.Payload.CommandType.GET_SOCIAL_ACCOUNT_INFO) {
            /**
             * Processes data provided by the remote server.
             */
            @Override
            protected void process(DatabaseProto.Payload payload) {
                // buildContent sets the loading flag to false right after sending. It is set back
                // to true here before the view is rebuilt.
                TwitchScreen.this.setCloseVisible(true);
                TwitchScreen.this.onSocialInfoResponse(payload.getSocialAccountInfo());
            }
        });
    }

    /**
     * Sent on a response from a claim drop request.
     * @param response A response sent from the remote server.
     * @param selectedOption An option that the user selected.
     */
    private void onClaimResponse(DatabaseProto.StatusResponse2 response, DatabaseProto.FieldOption selectedOption) {
        // On out of sync, control passes to the handler and the claim dialog is left as it is.
        if (response.getStatus() == DatabaseProto.StatusResponse2.Code.OUT_OF_SYNC) {
            ConnectionStatusDialogs.showOutOfSync(this, this.assets);
            return;
        }

        LocalizedText labels = new LocalizedText(this.assets, "ClaimTwitchDropDialog");
        Skin skin = this.assets.getSkin();
        // Any status other than SUCCESSFUL counts as a failure.
        boolean failed = response.getStatus() != DatabaseProto.StatusResponse2.Code.SUCCESSFUL;

        // The benefit is added to the local session only when the server confirms the claim.
        if (!failed) {
            this.dropHelper.applyBenefit(selectedOption.getMode(), selectedOption.getSettings(), this.profile);
        }

        String messageKey;

        // Only SUCCESSFUL has its own message. Every other status shows "otherError".
        switch (response.getStatus()) {
            case SUCCESSFUL: {
                messageKey = "successful";
                break;
            }
            default: {
                messageKey = "otherError";
            }
        }

        Label responseLabel = new Label(labels.get(messageKey), skin, "small");
        // The label is colored by the same flag that decides whether the benefit was applied.
        ActorColors.colorByFlag(failed, responseLabel);
        responseLabel.setName("responseLabel");
        Table content = this.claimDialog.getContentTableAndRepack();
        content.clearChildren();
        Actor closeButton = ButtonFactory.createBigButton(labels.get("close"), skin);
        closeButton.setName("closeClaimTwitchDropDialogButton");
        content.add(LabelHelper.wrapLabel(responseLabel)).prefWidth(302.0F).row();
        content.add(closeButton).padTop(4.0F);
        closeButton.addListener(new ActionClickListener() {
            /**
             * Invoked after the current widget receives a click.
             */
            @Override
            public void onClick() {
                // After a successful claim, the screen reopens itself, so buildContent requests
                // fresh social info and drops.
                TwitchScreen.this.claimDialog.hide();
                if (!failed) {
                    TwitchScreen.this.setNextScreen(TwitchScreen.class);
                }
            }
        });
    }

    /**
     * Shown after the server returns a response for requesting social info.
     * @param info A response sent from the remote server.
     */
    private void onSocialInfoResponse(DatabaseProto.SocialAccountInfo info) {
        // Out of sync is handled before any content is cleared.
        if (info.getStatus() == DatabaseProto.SocialAccountInfo.Status.OUT_OF_SYNC) {
            ConnectionStatusDialogs.showOutOfSync(this, this.assets);
            return;
        }

        LocalizedText labels = new LocalizedText(this.assets, "Twitch");
        Skin uiSkin = this.assets.getSkin();
        // The error label is always built but is only added when the status is not SUCCESSFUL.
        Actor responseLabel = LabelHelper.wrapLabel(new Label(labels.get("otherError"), uiSkin, "small"));
        responseLabel.setName("otherErrorLabel");
        Table pageContents = this.dialog.getContentTableAndRepack();
        pageContents.clearChildren();

        // A failed status still falls through, so the linked or unlinked view is shown below the
        // error.
        if (info.getStatus() != DatabaseProto.SocialAccountInfo.Status.SUCCESSFUL) {
            pageContents.add((Label) ActorColors.setRed(responseLabel)).prefWidth(302.0F).row();
        }

        // An empty login means no account is linked.
        if (info.getAccountName().isEmpty()) {
            this.buildUnlinkedView(pageContents, labels);
        } else {
            this.buildLinkedView(pageContents, labels, info);
        }
    }

    /**
     * Shown after a link response.
     * @param response A response sent from the remote server.
     */
    private void onLinkResponse(DatabaseProto.AccountLinkResponse response) {
        // Out of sync is handled before the link dialog content is touched.
        if (response.getStatus() == DatabaseProto.AccountLinkResponse.Status.OUT_OF_SYNC) {
            ConnectionStatusDialogs.showOutOfSync(this, this.assets);
            return;
        }

        LocalizedText labels = new LocalizedText(this.assets, "LinkTwitchDialog");
        Skin skin = this.assets.getSkin();
        // Any status other than SUCCESSFUL is a failure. ALREADY_ASSOCIATED and EMAIL_MISMATCH get
        // their own messages.
        boolean failed = response.getStatus() != DatabaseProto.AccountLinkResponse.Status.SUCCESSFUL;
        String messageKey;

        switch (response.getStatus()) {
            case SUCCESSFUL: {
                messageKey = response.getAccountName().isEmpty() ? "unlinked" : "successful";
                break;
            }
            case ALREADY_ASSOCIATED: {
                messageKey = "alreadyAssociated";
                break;
            }
            case EMAIL_MISMATCH: {
                messageKey = "emailMismatch";
                break;
            }
            default: {
                messageKey = "otherError";
            }
        }

        Label responseLabel = new Label(labels.get(messageKey), skin, "small");
        ActorColors.colorByFlag(failed, responseLabel);
        responseLabel.setName("responseLabel");
        // This writes into whichever dialog last set linkDialog, so the link and unlink flows both
        // land here.
        Table content = this.linkDialog.getContentTableAndRepack();
        content.clearChildren();
        Actor closeButton = ButtonFactory.createBigButton(labels.get("close"), skin);
        closeButton.setName("closeLinkTwitchDialogButton");
        content.add(LabelHelper.wrapLabel(responseLabel)).prefWidth(302.0F).row();
        content.add(closeButton).padTop(4.0F);
        closeButton.addListener(new ActionClickListener() {
            /**
             * Invoked after the current widget receives a click.
             */
            @Override
            public void onClick() {
                TwitchScreen.this.linkDialog.hide();
                // After a success, reopening this screen reloads the linked state from the server.
                if (!failed) {
                    TwitchScreen.this.setNextScreen(TwitchScreen.class);
                }
            }
        });
        // The session is updated only on success, after the dialog content is built.
        if (!failed) {
            this.saveLinkState(response);
        }
    }

    /**
     * Performs no actions.
     */
    private static void doNothing() {
    }

    /**
     * Displays a dialog for creating a link.
     */
    private void showLinkDialog() {
        // The authorization address is copied to the clipboard before the dialog opens.
        String authorizeUrl = "https://id.twitch.tv/oauth2/authorize?client_id=YOUR_TWITCH_CLIENT_ID&redirect_uri=https%3A%2F%2Fwww.game.example%2Fdrops&response_type=code&scope=user:read:email";
        Clipboards.copy(authorizeUrl);
        LocalizedText labels = new LocalizedText(this.assets, "LinkTwitchDialog");
        Skin skin = this.assets.getSkin();
        BaseTextField tokenField = TextFields.createTextWith("", this.assets);
        tokenField.setName("tokenTextField");
        // Pasting into the field is checked with isAlphanumericKey, and the callback passed is a
        // no-op.
        ClipboardPaste.paste(tokenField, TwitchScreen::doNothing, InputValidator::isAlphanumericKey);
        SoundTextButton linkAccountButton = ButtonFactory.createBigButton(labels.get("link"), skin);
        linkAccountButton.setName("linkAccountButton");
        // The button starts disabled and is enabled by the field's change listener once text is
        // present.
        linkAccountButton.setDisabled(true);
        Actor closeButton = ButtonFactory.createBigSecondaryButton(labels.get("close"), skin);
        Label linkInfo = new Label(labels.get("linkInfo"), skin, "small");
        Label linkInfoLabel = ActorColors.setYellow(LabelHelper.wrapLabel(linkInfo));
        // A new dialog is assigned on every open. submitToken and onLinkResponse read this field.
        linkDialog = new AnimatedDialog(labels.get("title"), skin);
        Table contentTable = this.linkDialog.getContentTable();
        contentTable.add(linkInfoLabel).prefWidth(302.0F).row();
        contentTable.add(tokenField).prefWidth(302.0F).padTop(4.0F).row();
        contentTable.add(linkAccountButton).padTop(4.0F).row();
        contentTable.add(closeButton).padTop(4.0F).row();
        tokenField.addListener(new ChangeListener() {
            /**
             * Enables the link button only while a code is entered.
             */
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                // An empty field keeps the button disabled, so a link attempt never sends the
                // empty code that means unlink.
                linkAccountButton.setDisabled(tokenField.getText().isEmpty());
            }
        });
        linkAccountButton.addListener(new ActionClickListener() {
            /**
             * Invoked after the current widget receives a click.
             */
            @Override
            public void onClick() {
                // The text is sent as typed, without trimming.
                TwitchScreen.this.submitToken(tokenField.getText());
            }
        });
        closeButton.addListener(new ActionClickListener() {
            /**
             * Invoked after the current widget receives a click.
             */
            @Override
            public void onClick() {
                TwitchScreen.this.linkDialog.hide();
            }
        });
        this.linkDialog.show(this.mainStage);
    }

    /**
     * Shows that the OAuth code is being submitted.
     * @param token A non-null OAuth authorization code.
     */
    private void submitToken(String token) {
        // The dialog content is replaced by the waiting text, and the response handler replaces it
        // again.
        Table content = this.linkDialog.getContentTableAndRepack();
        content.clearChildren();
        LocalizedText labels = new LocalizedText(this.assets, "LinkTwitchDialog");
        Skin skin = this.assets.getSkin();
        Label label = new Label(labels.get("pleaseWait"), skin, "small");
        content.add(label);
        this.sendLinkAccount(token);
    }

    /**
     * Builds information for a twitch account that has been linked.
     * @param table A table object used to hold content.
     * @param labels A set of labels used to retrieve text.
     * @param info Information about a social account.
     */
    private void buildLinkedView(Table table, LocalizedText labels, DatabaseProto.SocialAccountInfo info) {
        Skin skin = this.assets.getSkin();
        Label twitchLoginLabel = (Label) ActorColors.setYellow(new Label(info.getAccountName(), skin, "small"));
        twitchLoginLabel.setName("twitchLoginLabel");
        Label loginLabel = LabelHelper.wrapLabel(new Label(labels.get("twitchLogin"), skin, "small"));
        Actor unlinkButton = ButtonFactory.createBigDestructiveButton(labels.get("unlink"), skin);
        unlinkButton.setName("unlinkButton");
        // dropItems and dropIcons are filled in the same order as the option list. The claim
        // handler uses the list's selected index to pick from that option list.
        Array dropItems = new Array<>();
        Array<WidgetGroup> dropIcons = new Array<>();

        for (DatabaseProto.FieldOption fieldOption : info.getDropGroup().getOptionsList()) {
            dropItems.add(this.dropHelper.benefitText(fieldOption.getMode(), fieldOption.getSettings()));
            dropIcons.add(this.dropHelper.createBenefitGroup(fieldOption.getMode(), fieldOption.getSettings()));
        }

        IconList dropsList = new IconList<>(skin);
        dropsList.setName("dropsList");
        dropsList.setItems(dropItems);
        dropsList.setIcons(dropIcons);
        // The icon width is fixed at 34 for every drop icon.
        dropsList.setIconWidth(34);
        SelectBox characterSelectBox = new SelectBox<>(skin);
        characterSelectBox.setName("characterSelectBox");
        Array characterNames = new Array<>();
        SessionState session = this.profile;

        // Entries that have an offset are left out of the character choice.
        for (EntryProto.PageEntry pageEntry : session.getPages()) {
            if (!pageEntry.hasOriginalWorldReplicaIfInGlobalWar()) {
                characterNames.add(pageEntry.getName());
            }
        }

        characterSelectBox.setItems(characterNames);
        SoundTextButton claimButton = ButtonFactory.createBigButton(labels.get("claim"), skin);
        claimButton.setName("claimButton");
        // Disabled when there are no characters or no drops, so a claim is never started from an
        // empty list.
        claimButton.setDisabled(characterNames.isEmpty() || dropItems.isEmpty());
        ListScrollPane dropsScrollPane = new ListScrollPane(dropsList, skin);
        table.add(loginLabel).prefWidth(302.0F).row();
        table.add(twitchLoginLabel).row();
        table.add(unlinkButton).padTop(4.0F).row();
        table.add(new RuleWidget(skin)).pad(10.0F).growX().row();
        table.add(new Label(labels.get("drops"), skin, "small")).row();
        table.add(dropsScrollPane).prefWidth(302.0F).prefHeight(180.0F).row();
        table.add(new Label(labels.get("character"), skin, "small")).padTop(4.0F).row();
        table.add(characterSelectBox).width(302.0F).row();
        table.add(claimButton).padTop(4.0F).row();

        claimButton.addListener(new ActionClickListener() {
            /**
             * Invoked after the current widget receives a click.
             */
            @Override
            public void onClick() {
                int index = dropsList.getSelectedIndex();
                // The index is valid here only because the list items were added in option order.
                DatabaseProto.FieldOption selectedOption = info.getDropGroup().getOptions(index);
                String character = (String) characterSelectBox.getSelected();
                TwitchScreen.this.startClaim(selectedOption, character);
            }
        });

        unlinkButton.addListener(new ActionClickListener() {
            /**
             * Invoked after the current widget receives a click.
             */
            @Override
            public void onClick() {
                TwitchScreen.this.showUnlinkDialog();
            }
        });
    }

    /**
     * Builds information for a twitch account that has not been linked.
     * @param table The table used for appending contents to.
     * @param labels Localized text used to pick text to show.
     */
    private void buildUnlinkedView(Table table, LocalizedText labels) {
        Skin skin = this.assets.getSkin();
        Actor linkButton = ButtonFactory.createBigButton(labels.get("link"), skin);
        linkButton.setName("linkButton");
        Label linkInfo = new Label(labels.get("linkInfo"), skin, "small");
        linkInfo = LabelHelper.wrapLabel(linkInfo);
        Label linkInfoLabel = ActorColors.setYellow(linkInfo);
        table.add(linkInfoLabel).prefWidth(302.0F).row();
        table.add(linkButton).padTop(4.0F).row();
        linkButton.addListener(new ActionClickListener() {
            /**
             * Invoked after the current widget receives a click.
             */
            @Override
            public void onClick() {
                TwitchScreen.this.showLinkDialog();
            }
        });
    }

    /**
     * Shows a dialog for unlinking the current Twitch account.
     */
    private void showUnlinkDialog() {
        LocalizedText labels = new LocalizedText(this.assets, "LinkTwitchDialog");
        Skin skin = this.assets.getSkin();
        Actor unlinkButton = ButtonFactory.createBigDestructiveButton(labels.get("unlink"), skin);
        unlinkButton.setName("unlinkAccountButton");
        Actor closeButton = ButtonFactory.createBigSecondaryButton(labels.get("close"), skin);
        Label unlinkInfo = new Label(labels.get("unlinkInfo"), skin, "small");
        unlinkInfo = LabelHelper.wrapLabel(unlinkInfo);
        Label unlinkInfoLabel = ActorColors.setYellow(unlinkInfo);
        // This reassigns linkDialog, so onLinkResponse updates this unlink dialog instead of the
        // link dialog.
        this.linkDialog = new AnimatedDialog(labels.get("title"), skin);
        Table contentTable = this.linkDialog.getContentTable();
        contentTable.add(unlinkInfoLabel).prefWidth(302.0F).row();
        contentTable.add(unlinkButton).padTop(4.0F).row();
        contentTable.add(closeButton).padTop(4.0F).row();

        unlinkButton.addListener(new ActionClickListener() {
            /**
             * Invoked after the current widget receives a click.
             */
            @Override
            public void onClick() {
                // Unlinking sends an empty code through the same path and response handling as
                // linking.
                TwitchScreen.this.submitToken("");
            }
        });

        closeButton.addListener(new ActionClickListener() {
            /**
             * Invoked after the current widget receives a click.
             */
            @Override
            public void onClick() {
                TwitchScreen.this.linkDialog.hide();
            }
        });

        this.linkDialog.show(this.mainStage);
    }

    /**
     * Updates the session's link state from the response.
     * @param response A response sent from the remote server.
     */
    private void saveLinkState(DatabaseProto.AccountLinkResponse response) {
        // An empty account name in the response sets the failed flag to false, and a non-empty one
        // sets it to true.
        boolean flag = response.getAccountName().isEmpty();
        this.profile.setFailed(!flag);
    }

    /**
     * @return The page title.
     */
    @Override
    String getTitle() {
        LocalizedText labels = new LocalizedText(this.assets, "Twitch");
        return labels.get("title");
    }

    /**
     * Populates the page with relevant content.
     * @param table A table used to display content later.
     */
    @Override
    void buildContent(Table table) {
        LocalizedText labels = new LocalizedText(this.assets, "Twitch");
        Skin skin = this.assets.getSkin();
        Label loadingLabel = new Label(labels.get("pleaseWait"), skin, "small");
        // The waiting label stays until the social-info response rebuilds the content table.
        table.add(loadingLabel);
        this.requestSocialInfo();
        // This runs after the request is sent. The response handler sets the loading flag back to
        // true.
        this.setCloseVisible(false);
    }

    /**
     * @return The previous page.
     */
    @Override
    Class<? extends GameScreen2> getBackScreen() {
        return CharactersScreen.class;
    }

    /**
     * @return The image used for the dialog heading.
     */
    @Override
    Image getTitleIcon() {
        String path = "image/account_actions/twitch.png";
        // The texture must already be loaded into the assets under this path.
        Texture texture = this.assets.get(path, Texture.class);
        return new Image(texture);
    }
}
