/*
 * Restores a deleted character of the signed-in account in two server round trips. Building the
 * content shows a please-wait label, hides the close control and asks for the deleted characters.
 * The GET_DELETED_PLAYERS reply fills the inherited dialog with either a name picker or a red
 * reason. Picking a name opens undeleteDialog and sends an undelete request; the UNDELETE_PLAYER
 * reply shows the result with a back button and, on success, adds the entry to the account's
 * pages. Both requests carry the account header, encrypted with client's connection context, as
 * their token.
 */
package app.screen2;

import database2.DatabaseProto;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.google.protobuf.ByteString;

import app.assets.Assets;
import app.context.ScreenContext;
import app.network.BaseChannel;
import app.progress.SessionState;
import app.ui.ActionClickListener;
import app.ui.AnimatedDialog;
import app.ui.ButtonFactory;
import app.ui2.PendingActionQueue;
import app.ui2.PremiumChecks;

import database2.EntryProto;
import database2.RequestProto;

import game.ActorColors;
import game.Clock;
import game.LocalizedText;

import java.util.List;

public class UndeleteCharacterScreen extends BaseAccountScreen {

    private final BaseChannel client;
    private final SessionState account;
    /**
     * A Clock created with the screen and passed to PremiumChecks.getTierPriority when counting
     * allowed characters.
     */
    private final Clock limits;

    /**
     * Created for each undelete attempt by showPleaseWait and filled by onUndeleteResponse. It is
     * separate from the inherited dialog that holds the picker.
     */
    private AnimatedDialog undeleteDialog;

    public UndeleteCharacterScreen(Assets assets, ScreenContext context, ScreenDependencies deps) {
        super(assets, context, deps);
        client = deps.getSession().getValue();
        account = deps.getPlayerData().getValue();
        limits = new Clock();
    }

    private void requestDeletedPlayers() {
        byte[] clearText = client.getConnection().getContext().encrypt(account.getHeader().toByteArray());
        RequestProto.DeletedPlayersRequest.Builder auth = RequestProto.DeletedPlayersRequest.newBuilder()
                .setToken(ByteString.copyFrom(clearText));
        DatabaseProto.Envelope request = DatabaseProto.Envelope.newBuilder()
                .setDeletedPlayersRequest(auth)
                .build();

        client.send(request);
        // The pending action names GET_DELETED_PLAYERS as its command type. Its process step shows
        // the close control again before rendering the outcome.
        networkClient.addAction(new PendingActionQueue.PendingAction(DatabaseProto.Payload.CommandType.GET_DELETED_PLAYERS) {
            @Override
            protected void process(DatabaseProto.Payload result) {
                setCloseVisible(true);
                showDeletedOrError(result.getDeletedPlayersResponse());
            }
        });
    }

    private void showDeletedOrError(RequestProto.CacheResponse response) {
        // A character can be restored only while the account holds fewer pages than
        // getTierPriority allows. For example, 3 pages against a limit of 3 gives canAdd false, so
        // noRoomForCharacters appears even if deleted entries exist. With 2 pages against 3 and no
        // entries, the result is noDeletedCharacters.
        int pages = account.getPages().size();
        int maxPages = PremiumChecks.getTierPriority(account, limits);
        boolean canAdd = pages < maxPages;

        boolean showDeleted = response.getEntriesCount() > 0 && canAdd;
        if (showDeleted) {
            showCharacterPicker(response.getEntriesList());
        } else {
            final LocalizedText localizedText = new LocalizedText(assets, "UndeleteCharacter");
            final Skin skin = assets.getSkin();

            String key = canAdd
                    ? "noDeletedCharacters"
                    : "noRoomForCharacters";
            String text = localizedText.get(key);
            Label label = ActorColors.setRed(new Label(text, skin, "small"));

            label.setName("errorLabel");

            // The reason replaces the current content of the inherited dialog table.
            Table table = dialog.getContentTableAndRepack();
            table.clearChildren();
            table.add(label)
                    .row();
        }
    }

    private void onUndeleteResponse(RequestProto.StatusResponse response, EntryProto.PageEntry pageEntry) {
        // OUT_OF_SYNC leaves this screen through ConnectionStatusDialogs and does not touch the
        // account.
        if (response.getStatus() == RequestProto.StatusResponse.StatusCode.OUT_OF_SYNC) {
            ConnectionStatusDialogs.showOutOfSync(this, assets);
            return;
        }

        // Only SUCCESSFUL adds the restored entry to the local page list, so later page counts
        // include it.
        final boolean isError = response.getStatus() != RequestProto.StatusResponse.StatusCode.SUCCESSFUL;
        if (!isError) {
            account.getPages().add(pageEntry);
        }

        final LocalizedText localizedText = new LocalizedText(assets, "UndeleteCharacterDialog");
        final Skin skin = assets.getSkin();

        String messageText;
        // Every status other than SUCCESSFUL and OUT_OF_SYNC is shown as unknownError.
        switch (response.getStatus()) {
            case SUCCESSFUL:
                messageText = localizedText.get("success");
                break;
            default:
                messageText = localizedText.get("unknownError");
                break;
        }
        // isError picks the label colour through colorByFlag.
        Label messageLabel = ActorColors.colorByFlag(isError, new Label(messageText, skin, "small"));
        messageLabel.setName("messageLabel");

        Actor backButton = ButtonFactory.createBigButton(localizedText.get("back"), skin);
        backButton.setName("closeButton");

        Table table = undeleteDialog.getContentTableAndRepack();
        table.clearChildren();
        table.add(messageLabel)
                .row();
        table.add(backButton)
                .padTop(4)
                .row();
        backButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                // Back leads to AccountActionsScreen via getBackScreen.
                setNextScreen(getBackScreen());
            }
        });
    }

    private void showCharacterPicker(final List<EntryProto.PageEntry> entries) {
        final LocalizedText localizedText = new LocalizedText(assets, "UndeleteCharacter");
        final Skin skin = assets.getSkin();

        // Names are added in the order of entries, so the select box index maps straight back to
        // entries in the click listener.
        Array<String> items = new Array<>();
        for (EntryProto.PageEntry entry : entries) {
            items.add(entry.getName());
        }

        final SelectBox<String> characterBox = new SelectBox<>(skin);
        characterBox.setItems(items);
        characterBox.setName("charactersSelectBox");

        Actor undeleteButton = ButtonFactory.createBigButton(localizedText.get("undelete"), skin);
        undeleteButton.setName("undeleteButton");

        Table table = dialog.getContentTableAndRepack();
        table.clearChildren();
        table.add(new Label(localizedText.get("characters"), skin, "small"))
                .row();
        table.add(characterBox)
                .prefWidth(302)
                .row();
        table.add(undeleteButton)
                .padTop(4)
                .row();
        undeleteButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                undeletePlayer(entries.get(characterBox.getSelectedIndex()));
            }
        });
    }

    private void showPleaseWait() {
        final LocalizedText localizedText = new LocalizedText(assets, "UndeleteCharacterDialog");
        final Skin skin = assets.getSkin();

        undeleteDialog = new AnimatedDialog(localizedText.get("title"), skin);
        undeleteDialog.setName("undeleteCharacterDialog");
        undeleteDialog.text(new Label(localizedText.get("pleaseWait"), skin, "small"));
        undeleteDialog.show(mainStage);
    }

    private void undeletePlayer(final EntryProto.PageEntry entry) {
        // The wait dialog is created first so that undeleteDialog exists before the reply handler
        // writes into it.
        showPleaseWait();

        byte[] clearText = client.getConnection().getContext().encrypt(account.getHeader().toByteArray());
        // The request identifies the character only by name, alongside the encrypted header token.
        RequestProto.TextValue.Builder auth = RequestProto.TextValue.newBuilder()
                .setToken(ByteString.copyFrom(clearText))
                .setName(entry.getName());
        DatabaseProto.Envelope request = DatabaseProto.Envelope.newBuilder()
                .setUndeleteRequest(auth)
                .build();

        client.send(request);
        networkClient.addAction(new PendingActionQueue.PendingAction(DatabaseProto.Payload.CommandType.UNDELETE_PLAYER) {
            @Override
            protected void process(DatabaseProto.Payload result) {
                onUndeleteResponse(result.getUndeleteResponse(), entry);
            }
        });
    }

    @Override
    String getTitle() {
        final LocalizedText localizedText = new LocalizedText(assets, "UndeleteCharacter");
        return localizedText.get("title");
    }

    @Override
    Class<? extends GameScreen2> getBackScreen() {
        return AccountActionsScreen.class;
    }

    @Override
    void buildContent(Table table) {
        final LocalizedText localizedText = new LocalizedText(assets, "UndeleteCharacter");
        final Skin skin = assets.getSkin();

        // The request goes out while the content is built, and setCloseVisible(false) keeps the
        // close control hidden until the reply handler turns it back on.
        table.add(new Label(localizedText.get("pleaseWait"), skin, "small"));
        requestDeletedPlayers();

        setCloseVisible(false);
    }

    @Override
    Image getTitleIcon() {
        Texture texture = assets.get("image/account_actions/undelete_character.png", Texture.class);
        return new Image(texture);
    }

}
