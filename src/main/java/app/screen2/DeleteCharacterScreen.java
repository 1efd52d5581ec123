/*
 * Lets the player delete one of the account's characters. buildContent shows a character picker
 * and a delete button. A character locked in the character market gets an explanatory dialog; any
 * other goes through a confirmation, then a please-wait dialog while sendDelete sends a
 * DELETE_CHARACTER request. The reply comes back through the network client's pending action queue
 * to handleDeleteResult, which removes the character from the local list on success and shows the
 * result, using the select box index as the index into profile.getPages().
 */
package app.screen2;

import app.assets.Assets;
import app.context.ScreenContext;
import app.network.BaseChannel;
import app.progress.SessionState;
import app.ui.AnimatedDialog;
import app.ui.ButtonFactory;
import app.ui.ActionClickListener;
import app.ui.ConfirmDialogs;
import app.ui.LabelHelper;
import app.ui2.PendingActionQueue;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.google.protobuf.ByteString;

import database2.DatabaseProto;
import database2.EntryProto;
import database2.PaymentProto;

import game.ActorColors;
import game.Formatter;
import game.LocalizedText;

public class DeleteCharacterScreen extends BaseAccountScreen {
    private SelectBox<java.lang.String> characterSelectBox;
    private AnimatedDialog deleteDialog;
    /**
     * Player session state, taken once at construction. Its header authenticates the request and
     * its page list holds the characters.
     */
    private final SessionState profile;
    /**
     * Channel the delete request is sent on.
     */
    private final BaseChannel network;

    public DeleteCharacterScreen(Assets assets, ScreenContext screenContext, ScreenDependencies screenDependencies) {
        super(assets, screenContext, screenDependencies);
        profile = screenDependencies.getPlayerData().getValue();
        network = screenDependencies.getSession().getValue();
    }

    private void confirmDelete() {
        java.lang.String format = Formatter.format(
                new LocalizedText(assets, "DeleteCharacterDialog").get("confirm"),
                characterSelectBox.getSelected()
        );

        // Captured for the confirm callback, which opens the please-wait dialog and starts the
        // request only when the player accepts.
        DeleteCharacterScreen deleteCharacterScreen = this;
        ConfirmDialogs.showConfirmText(mainStage, assets, format, () -> deleteCharacterScreen.showDeleting());
    }

    private void sendDelete() {
        // The session header is encrypted with the connection's context and sent with the
        // character name chosen in the picker.
        byte[] encrypt = network.getConnection().getContext().encrypt(
                profile.getHeader().toByteArray()
        );
        network.send(DatabaseProto.Envelope.newBuilder()
                .setDeleteCharacter(
                        PaymentProto.NameRequest.newBuilder()
                                .setPayload(ByteString.copyFrom(encrypt))
                                .setName(characterSelectBox.getSelected())
                )
                .build());
        // Registered on the shared queue so that the update payload of the DELETE_CHARACTER reply
        // reaches handleDeleteResult.
        networkClient.addAction(new PendingActionQueue.PendingAction(DatabaseProto.Payload.CommandType.DELETE_CHARACTER) {
            @Override
            protected void process(DatabaseProto.Payload payload) {
                handleDeleteResult(payload.getUpdatePayload());
            }
        });
    }

    private void handleDeleteResult(PaymentProto.StatusResponse statusResponse) {
        // OUT_OF_SYNC skips the result dialog and goes to the shared out-of-sync dialog.
        // SUCCESSFUL gets the success text; any other status gets the generic unknownError text.
        if (statusResponse.getStatus() != PaymentProto.StatusResponse.Status.OUT_OF_SYNC) {
            boolean isError = statusResponse.getStatus() != PaymentProto.StatusResponse.Status.SUCCESSFUL;
            if (!isError) {
                // The character is removed here, before the close button is pressed, so
                // getBackScreen sees the updated list. For example, deleting the last character
                // makes the close button lead to CreateCharacterScreen.
                profile.getPages().remove(characterSelectBox.getSelectedIndex());
            }
            LocalizedText localizedText = new LocalizedText(assets, "DeleteCharacterDialog");
            Skin skin = assets.getSkin();
            java.lang.String text;
            switch (statusResponse.getStatus()) {
                case SUCCESSFUL:
                    text = localizedText.get("success");
                    break;
                default:
                    text = localizedText.get("unknownError");
                    break;
            }
            Label label = ActorColors.colorByFlag(
                    isError,
                    LabelHelper.wrapLabel(
                            new Label(
                                    text,
                                    skin,
                                    "small"
                            )
                    )
            );
            label.setName("messageLabel");
            Button actionButton = ButtonFactory.createBigButton(
                    localizedText.get("close"),
                    skin
            );
            actionButton.setName("closeButton");
            // Reuses the please-wait dialog from showDeleting and replaces its content with the
            // result.
            Table table = deleteDialog.getContentTableAndRepack();
            table.clearChildren();
            table.add(label).prefWidth(302).row();
            table.add(actionButton).padTop(4).row();
            actionButton.addListener(new ActionClickListener() {
                @Override
                public void onClick() {
                    setNextScreen(getBackScreen());
                }
            });
            return;
        }
        ConnectionStatusDialogs.showOutOfSync(this, assets);
    }

    private void showDeleting() {
        LocalizedText localizedText = new LocalizedText(assets, "DeleteCharacterDialog");
        Skin skin = assets.getSkin();
        deleteDialog = new AnimatedDialog(
                localizedText.get("title"),
                skin
        );
        deleteDialog.setName("deleteCharacterDialog");
        deleteDialog.text(
                new Label(
                        localizedText.get("pleaseWait"),
                        skin,
                        "small"
                )
        );
        // The dialog is shown before the request goes out, so it exists by the time
        // handleDeleteResult fills it.
        deleteDialog.show(mainStage);
        sendDelete();
    }

    /**
     * Shown instead of the confirmation for a market-locked character. The dialog offers only a
     * close button and no request is sent.
     */
    private void showLockedInMarket() {
        LocalizedText localizedText = new LocalizedText(assets, "DeleteCharacterDialog");
        Skin skin = assets.getSkin();
        Label label = ActorColors.setRed(
                new Label(localizedText.get("lockedInMarket"), skin, "small")
        );
        label.setName("lockedInMarketLabel");
        deleteDialog = new AnimatedDialog(
                localizedText.get("title"),
                skin
        );
        deleteDialog.setName("deleteCharacterDialog");
        deleteDialog.text(label);
        deleteDialog.button(
                ButtonFactory.createBigButton(
                        localizedText.get("close"),
                        skin
                )
        );
        deleteDialog.show(mainStage);
    }

    @Override
    java.lang.String getTitle() {
        return new LocalizedText(assets, "DeleteCharacter").get("title");
    }

    @Override
    void buildContent(Table table) {
        Skin skin = assets.getSkin();
        LocalizedText localizedText = new LocalizedText(assets, "DeleteCharacter");
        // Rebuilt on each call and filled with names in profile order, so its index matches
        // profile.getPages().
        characterSelectBox = new SelectBox<>(skin);
        Array<java.lang.String> array = new Array<>();
        for (EntryProto.PageEntry pageEntry : profile.getPages()) {
            array.add(pageEntry.getName());
        }
        characterSelectBox.setItems(array);
        Button actionButton = ButtonFactory.createBigDestructiveButton(
                localizedText.get("delete"),
                skin
        );
        actionButton.setName("deleteButton");
        table.add(new Label(localizedText.get("character"), skin)).row();
        table.add(characterSelectBox).width(302).row();
        table.add(actionButton).padTop(4).row();
        actionButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                if (profile.getPages().get(characterSelectBox.getSelectedIndex()).isLockedInCharacterMarket()) {
                    showLockedInMarket();
                } else {
                    confirmDelete();
                }
            }
        });
    }

    // Without characters left the player must create a new one
    @Override
    Class<? extends GameScreen2> getBackScreen() {
        return profile.getPages().isEmpty() ? CreateCharacterScreen.class : AccountActionsScreen.class;
    }

    @Override
    com.badlogic.gdx.scenes.scene2d.ui.Image getTitleIcon() {
        Texture texture = assets.get(
                "image/account_actions/delete_character.png",
                Texture.class
        );
        return new com.badlogic.gdx.scenes.scene2d.ui.Image(texture);

    }
}
