/*
 * Deletes a player account, or cancels a deletion already scheduled, depending on whether the
 * account's start time is non-zero. buildContent picks the wording and button style from that
 * value. sendDeleteAccount sends an encrypted request carrying the value as a flag, queues a
 * DELETE_ACCOUNT pending action and opens a waiting dialog. onDeleteResponse then refills that
 * same deleteDialog with either the result from showDeleteResult or an error message.
 */
package app.screen2;

import app.assets.Assets;
import app.context.ScreenContext;
import app.network.BaseChannel;
import app.progress.SessionState;
import app.ui.ActionClickListener;
import app.ui.AnimatedDialog;
import app.ui.ButtonFactory;
import app.ui.LabelHelper;
import app.ui.SoundTextButton;
import app.ui2.PendingActionQueue;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.google.protobuf.ByteString;

import crypto.SecureCipher;

import database2.DatabaseProto;

import game.ActorColors;
import game.LocalizedText;
import game.NameCaseUtils;

public class DeleteAccountScreen extends BaseAccountScreen {
    /**
     * Created by showPleaseWait and refilled in place by showDeleteResult and onDeleteResponse.
     */
    private AnimatedDialog deleteDialog;
    private final SessionState account;
    private final BaseChannel server;

    public DeleteAccountScreen(Assets assets, ScreenContext screens, ScreenDependencies screenDependencies) {
        super(assets, screens, screenDependencies);

        account = screenDependencies.getPlayerData().getValue();
        server = screenDependencies.getSession().getValue();
    }

    private void sendDeleteAccount() {
        SecureCipher cipher = server.getConnection().getContext();
        byte[] encryptedToken = cipher.encrypt(account.getHeader().toByteArray());

        // The flag is true when the account is already scheduled for deletion, which matches the
        // undeleted path in showDeleteResult.
        boolean removed = account.getStartTime() != 0;
        DatabaseProto.Payload3 deleteRequest = DatabaseProto.Payload3.newBuilder()
            .setBytes(ByteString.copyFrom(encryptedToken))
            .setFlag(removed)
            .build();
        DatabaseProto.Envelope request = DatabaseProto.Envelope.newBuilder()
            .setDeleteAccountRequest(deleteRequest)
            .build();
        server.send(request);

        // The pending action passes the payload's delete result to onDeleteResponse.
        networkClient.addAction(new PendingActionQueue.PendingAction(DatabaseProto.Payload.CommandType.DELETE_ACCOUNT) {
            @Override
            protected void process(DatabaseProto.Payload response) {
                onDeleteResponse(response.getDeletePayload());
            }
        });

        // showPleaseWait runs after the send and the queued action, and it assigns the
        // deleteDialog that both response handlers reuse.
        showPleaseWait();
    }

    private void showDeleteResult()
    {
        LocalizedText text= new LocalizedText(assets, "DeleteAccountDialog");
        Skin skin = assets.getSkin();

        // The state is read before it is reset, so the message and the close target reflect the
        // account as it was before this method ran. Example: a start time of 5 gives removed =
        // true, the start time becomes 0, the label shows undeleted, and close goes to
        // CharactersScreen.
        boolean removed = account.getStartTime() != 0;
        if (removed) {
            // Only the undelete path changes local state here. After a deletion the start time is
            // left as it was, and close leads to EntranceScreen.
            account.setStartTime(0);
        }

        String messageKey = removed ? "undeleted" : "deleted";
        Label messageLabel = new Label(text.get(messageKey), skin, "small");
        messageLabel.setName("successLabel");

        SoundTextButton closeButton =
            ButtonFactory.createBigButton(text.get("close"), skin);
        closeButton.setName("closeButton");

        Table contentTable = deleteDialog.getContentTableAndRepack();
        contentTable.clearChildren();
        contentTable.add(messageLabel).row();
        contentTable.add(closeButton).padTop(4).row();

        closeButton.addListener(new ActionClickListener() {
            @Override public void onClick() {
                // The listener captures removed, so the choice between CharactersScreen and
                // EntranceScreen is fixed when the dialog is built.
                setNextScreen(removed
                    ? CharactersScreen.class
                    : EntranceScreen.class);
            }
        });
    }

    private void onDeleteResponse(DatabaseProto.StatusResponse3 status) {
        // An out-of-sync reply goes to ConnectionStatusDialogs, and this method leaves
        // deleteDialog unchanged in that case.
        if (status.getStatus() == DatabaseProto.StatusResponse3.Status.OUT_OF_SYNC) {
            ConnectionStatusDialogs.showOutOfSync(this, assets);
            return;
        }
        if (status.getStatus() == DatabaseProto.StatusResponse3.Status.SUCCESSFUL) {
            showDeleteResult();
            return;
        }

        LocalizedText text= new LocalizedText(assets, "DeleteAccountDialog");
        Skin skin = assets.getSkin();
        // Any other status takes its message key from the status value's descriptor through
        // NameCaseUtils.fieldToLowerCamel, so each such status needs a matching entry in
        // DeleteAccountDialog.
        String messageKey =
            NameCaseUtils.fieldToLowerCamel(status.getStatus().getValueDescriptor());
        Label messageLabel =
            ActorColors.setRed(new Label(text.get(messageKey), skin, "small"));
        messageLabel.setName("errorLabel");

        SoundTextButton closeButton =
            ButtonFactory.createBigButton(text.get("close"), skin);
        closeButton.setName("closeButton");

        Table contentTable = deleteDialog.getContentTableAndRepack();
        contentTable.clearChildren();
        contentTable.add(messageLabel).row();
        contentTable.add(closeButton).padTop(4).row();

        closeButton.addListener(new ActionClickListener() {
            @Override public void onClick() {
                // On failure the close button only hides the dialog, which leaves the player on
                // this screen.
                deleteDialog.hide();
            }
        });
    }

    private void showPleaseWait() {
        LocalizedText text= new LocalizedText(assets, "DeleteAccountDialog");
        Skin skin = assets.getSkin();

        // Each call builds a new dialog and replaces any earlier one held in deleteDialog.
        deleteDialog =
            new AnimatedDialog(text.get("title"), skin);
        deleteDialog.setName("deleteAccountDialog");
        deleteDialog.text(new Label(text.get("pleaseWait"), skin, "small"));
        deleteDialog.showAnimated(mainStage);
        deleteDialog.centerAndRaise();
    }

    @Override String getTitle() {
        return new LocalizedText(assets, "DeleteAccount").get("title");
    }

    @Override void buildContent(Table table) {
        LocalizedText text= new LocalizedText(assets, "DeleteAccount");
        Skin skin = assets.getSkin();

        // a non-zero value marks an account that is already scheduled for deletion
        boolean inactive = account.getStartTime() != 0;
        String infoKey =  inactive ? "undeleteInfo" : "deleteInfo";
        Label infoLabel = new Label(text.get(infoKey), skin, "small");
        infoLabel.setName("infoLabel");

        SoundTextButton deleteButton;
        // A pending deletion gets the sensitive undelete button, and any other account gets the
        // destructive delete button. Both buttons send the same request, whose flag is set in
        // sendDeleteAccount.
        if (inactive) {
            deleteButton =
                ButtonFactory.createBigSensitiveButton(text.get("undelete"), skin);
        } else {
            deleteButton =
                ButtonFactory.createBigDestructiveButton(text.get("delete"), skin);
        }
        deleteButton.setName("deleteButton");

        deleteButton.addListener(new ActionClickListener() {
            @Override public void onClick() {
                sendDeleteAccount();
            }
        });

        // The info text is wrapped and kept to a preferred width of 302.
        table.add(ActorColors.setYellow(LabelHelper.wrapLabel(infoLabel)))
            .prefWidth(302 * 1)
            .row();
        table.add(deleteButton).padTop(4).row();
    }

    @Override Class<? extends GameScreen2> getBackScreen() {
        return AccountActionsScreen.class;
    }

    @Override Image getTitleIcon() {
        String path = "image/account_actions/delete_account.png";
        Texture drawable = assets.get(path, Texture.class);
        return new Image(drawable);
    }
}
