package app.screen2;

import app.settings.CharacterClasses;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;
import com.google.protobuf.ByteString;

import java.util.List;

import database2.DatabaseProto;
import database2.EntryProto;
import database2.GameProto;
import database2.RequestProto;

import app.assets.Assets;

import crypto.SecureCipher;

import app.network.BaseChannel;
import app.network.ChannelFactory;
import app.network.ConnectionFactory;
import app.network.DeadlineChannel;
import app.network.MessageChannel;

import transport.Transport;

import config.VersionInfo;
import app.server.ServerTimer;

import game.ActorColors;
import game.EnumTranslations;
import game.InputValidator;
import game.LocalizedText;
import game.UserSettings;

import app.context.ScreenContext;

import app.ui.ActionClickListener;
import app.ui.AnimatedDialog;
import app.ui.ButtonFactory;
import app.ui.LabelHelper;
import app.ui.RuleWidget;
import app.ui.SoundTextButton;

import app.text.BaseTextField;
import app.text.TextFields;

import app.progress.SessionState;
import app.progress.SessionStateHolder;

import data.DataProvider;

import app.names.NameGenerator;
import app.names.NameList;

import app.ui2.CharacterUtils;
import app.ui2.NearestWorldSelector;
import app.ui2.PendingActionQueue;
import app.ui2.RandomDigitString;
import app.ui2.VocationStatsTable;
import app.ui2.WorldChooserPanel;

/**
 * A screen used for creating a character.
 */
public class CreateCharacterScreen2 extends ContentDialog {
    /**
     * The queue of requests that wait for a server response.
     */
    private PendingActionQueue connection;

    /**
     * A dialog displayed when sending requests, since they can take a moment to process.
     */
    private AnimatedDialog progressDialog;

    /**
     * The entry field used for entering the character name.
     */
    private BaseTextField nameField;

    /**
     * The select box used for selecting the vocation.
     */
    private SelectBox<String> vocationSelectBox;

    /**
     * A help widget that summarizes the stat data for the currently selected vocation.
     */
    private VocationStatsTable previewPanel;

    /**
     * A session that is used for checking and creating accounts.
     */
    private final ConnectionFactory account;

    /**
     * A session that is used for connecting to the chosen world.
     */
    private final ChannelFactory characters;

    /**
     * Game data handed to the message transport.
     */
    private final DataProvider dataProvider;

    /**
     * The user settings.
     */
    private final UserSettings gameState;

    /**
     * A helper that is used to find a world to connect to.
     */
    private final NearestWorldSelector worldHelper;

    /**
     * The active session state.
     */
    private final SessionStateHolder profile;

    /**
     * Creates a new screen.
     * @param assets A data source that contains data about the game.
     * @param context The screen context.
     * @param services The application services.
     */
    public CreateCharacterScreen2(Assets assets, ScreenContext context, ScreenDependencies services) {
        // Delegates to the four-argument constructor, building the default world selector from the
        // network client's language and the game assets.
        this(assets, context, services, new NearestWorldSelector(services.getNetworkClient().getLanguage(), assets));
    }

    /**
     * Displays the list of world choices in a selection dialog.
     * @param response A world list response sent by the server.
     */
    private void onWorldListResponseSuccess(DatabaseProto.PageListResponse response) {
        // The list comes straight from the server response; its order is passed unchanged to the
        // chooser panel.
        List<DatabaseProto.PageListResponse.PageEntry> worlds = response.getItemsList();

        // An empty list is reported with the generic error, which also resets the login key,
        // because there is no world to enter.
        if (worlds.isEmpty()) {
            showDefaultError();
        } else {
            // The panel reuses the progress dialog and calls enterWorld with the entry the user
            // picks.
            new WorldChooserPanel(this.progressDialog, this.assets, worlds, this.worldHelper, this::enterWorld).show();
        }
    }

    /**
     * Creates a new character after verifying the input.
     */
    private void createCharacter() {
        // The progress dialog is created and shown before the name is validated because showError
        // writes into this dialog's content table. Without it, the invalid-name path would have no
        // dialog to show the error in.
        LocalizedText labels = new LocalizedText(this.assets, "NewSimplifiedCharacterDialog");
        Skin skin = this.assets.getSkin();
        this.progressDialog = new AnimatedDialog(labels.get("title"), skin);
        this.progressDialog.text(new Label(labels.get("pleaseWait"), skin, "small"));
        this.progressDialog.show(this.mainStage);

        // The name is checked after trimming, the same form that is later sent in the
        // create-player request.
        if (!InputValidator.isValidLetterName(this.getEnteredName())) {
            this.showError("invalidName");
            return;
        }

        // A fresh channel is created and connected on every click. The pending queue wraps this
        // channel, so update() only polls responses after this point.
        ServerTimer server = this.assets.get("server", ServerTimer.class);
        VersionInfo version = this.assets.get("version", VersionInfo.class);
        BaseChannel channel = this.account.createChannel(server, version);
        this.account.replaceChannel(channel);
        // The queue must exist before sendCreateAccount, which registers its response action on
        // it.
        this.connection = new PendingActionQueue(channel);
        // This starts the chain: account creation, then player creation, then the world list, then
        // entering a world.
        this.sendCreateAccount();
    }

    /**
     * Sends a request to create a player with the entered name and selected vocation.
     */
    private void sendCreatePlayer() {
        // This reuses the channel opened in createCharacter, so its cipher is the one the account
        // was created with.
        MessageChannel messageChannel = this.account.getValue();
        SessionState session = this.profile.getValue();
        SecureCipher cipher = messageChannel.getConnection().getContext();
        // The session id stored by onAccountCreated is sent encrypted rather than as plain bytes.
        byte[] bs = cipher.encrypt(session.getHeader().toByteArray());
        DatabaseProto.Column column = DatabaseProto.Column.newBuilder()
            .setToken(ByteString.copyFrom(bs))
            .setName(this.getEnteredName())
            .setVocation(this.getSelectedVocation())
            .build();
        messageChannel.send(DatabaseProto.Envelope.newBuilder().setCreatePlayer(column).build());

        // The action is queued after the send and is matched to the response by the CREATE_PLAYER
        // command type.
        this.connection.addAction(new PendingActionQueue.PendingAction(DatabaseProto.Payload.CommandType.CREATE_PLAYER) {
            /**
             * Processes data provided by the remote server.
             */
            @Override
            protected void process(DatabaseProto.Payload payload) {
                onCreatePlayerResponse(payload.getCreatePlayer(), CreateCharacterScreen2.this.getEnteredName());
            }
        });
    }

    /**
     * Sends a request to create an account with randomly generated login credentials.
     */
    private void sendCreateAccount() {
        MessageChannel messageChannel = this.account.getValue();
        // Both the email prefix and the password are random digit strings, so the user never types
        // credentials on this screen.
        final String email = RandomDigitString.generate() + "@game.example";
        // The plain password leaves this method only as an encrypted hash.
        String password = RandomDigitString.generate();
        SecureCipher cipher = messageChannel.getConnection().getContext();

        // The email is sent encrypted. It is also passed in plain form to onAccountResponse
        // through the captured final variable.
        byte[] bs1 = cipher.encrypt(email.getBytes());
        // The password is hashed first, then the hash text is encrypted.
        byte[] bs2 = cipher.encrypt(cipher.hashBase64(password.getBytes()).getBytes());
        VersionInfo version = this.assets.get("version", VersionInfo.class);
        Transport transport = new Transport(version, this.dataProvider, this.gameState);
        // The transport is attached before the first send on this channel. The later player and
        // world-list requests reuse the same channel without attaching again.
        messageChannel.attach(transport);
        // The metadata field carries the user's language code.
        DatabaseProto.Record3.Builder recordBuilder = DatabaseProto.Record3.newBuilder().setEmail(ByteString.copyFrom(bs1)).setPassword(ByteString.copyFrom(bs2)).setMetadata(this.gameState.getLanguage().getCode());
        messageChannel.send(DatabaseProto.Envelope.newBuilder().setCreateAccount(recordBuilder).build());

        this.connection.addAction(new PendingActionQueue.PendingAction(DatabaseProto.Payload.CommandType.CREATE_ACCOUNT) {
            /**
             * Processes data provided by the remote server.
             */
            @Override
            protected void process(DatabaseProto.Payload payload) {
                // The payload header is handed over as the signup response.
                onAccountResponse(payload.getHeader(), email);
            }
        });
    }

    /**
     * Connects to the chosen world, enters it with the current character and opens the next screen.
     * @param entry A world choice to use in the game.
     */
    private void enterWorld(DatabaseProto.PageListResponse.PageEntry entry) {
        SessionState session = this.profile.getValue();
        ChannelFactory channelFactory = this.characters;
        // Each world entry opens its own channel to the address and page number that entry
        // carries.
        channelFactory.replaceChannel(channelFactory.createChannel(entry.getValue(), entry.getPageNumber()));
        VersionInfo version = this.assets.get("version", VersionInfo.class);
        Transport transport = new Transport(version, this.dataProvider, this.gameState);
        DeadlineChannel channel = this.characters.getValue();
        channel.attach(transport);
        // The session must be updated with the chosen entry before the index is read, because the
        // index picks which page entry's name is sent.
        CharacterUtils.updateCharacter(session, entry);
        int pageIndex = session.getIndex();
        EntryProto.PageEntry pageEntry = session.getPages().get(pageIndex);
        // The session id is encrypted with the world channel's cipher, not the account channel's.
        byte[] bs = channel.getConnection().getContext().encrypt(session.getHeader().toByteArray());
        GameProto.Request request = GameProto.Request.newBuilder()
            .setClientRequest(RequestProto.ClientRequest.newBuilder()
                .setNamedMessage(RequestProto.NamedMessage.newBuilder()
                    .setKey(ByteString.copyFrom(bs))
                    .setName(pageEntry.getName())))
            .build();
        // No response action is queued here. The next screen opens right after the request is
        // sent.
        channel.send(request);
        this.openNextScreen();
    }

    /**
     * Stores the created account and continues with the player creation.
     * @param response A non-null server response.
     * @param email The email the account was created with.
     */
    private void onAccountCreated(DatabaseProto.SignupResponse response, String email) {
        MessageChannel messageChannel = this.account.getValue();
        SecureCipher cipher = messageChannel.getConnection().getContext();
        // Stores the new account's data into the session before the player request reads the
        // session id from it.
        CharacterUtils.createCharacter(response, email, cipher, this.profile, this.gameState);
        this.sendCreatePlayer();
    }

    /**
     * Navigate to the next screen.
     */
    private void openNextScreen() {
        // The simplified-game flag is set before switching screens, so it is already in place when
        // ReconnectScreen opens.
        this.gameState.setSimplifiedGame(true);
        this.setNextScreen(ReconnectScreen.class);
    }

    /**
     * Sent on an accepted character name.
     * @param name A non-null character name.
     */
    private void onNameAccepted(String name) {
        SessionState session = this.profile.getValue();
        // The player entry is added to the session before the world list is requested.
        CharacterUtils.addPlayerEntry(session, name, this.getSelectedVocation());
        this.requestWorldList();
    }

    /**
     * Retrieves the entered character name.
     * @return A non-null character name.
     */
    private String getEnteredName() {
        // Surrounding whitespace is trimmed, so " Name " and "Name" are validated and sent as the
        // same name.
        return this.nameField.getText().trim();
    }

    /**
     * Retrieves the selected vocation; the first value is skipped since it is not offered.
     * @return A non-null vocation.
     */
    private CharacterClasses.ClassDef.Category getSelectedVocation() {
        // The select box leaves out UNKNOWN, so its index is shifted by one. For example,
        // select-box index 0 maps to values()[1]. This mapping holds only while UNKNOWN is the
        // first enum constant.
        return CharacterClasses.ClassDef.Category.values()[1 + this.vocationSelectBox.getSelectedIndex()];
    }

    /**
     * Sent on a remote server response for creating an account.
     * @param response A remote server response.
     * @param email The email the account was created with.
     */
    private void onAccountResponse(DatabaseProto.SignupResponse response, String email) {
        // Any status other than SUCCESSFUL ends the flow with the generic error and a reset login
        // key.
        if (response.getStatus() == DatabaseProto.SignupResponse.SignupStatus.SUCCESSFUL) {
            this.onAccountCreated(response, email);
        } else {
            this.showDefaultError();
        }
    }

    /**
     * Sent on a remote server response for creating a player.
     * @param response A remote server response.
     * @param name A character name used to create a character.
     */
    private void onCreatePlayerResponse(DatabaseProto.NameClaimResponse response, String name) {
        // Only SUCCESSFUL continues to the world list.
        if (response.getResult() == DatabaseProto.NameClaimResponse.ResultCode.SUCCESSFUL) {
            this.onNameAccepted(name);
        } else {
            DatabaseProto.NameClaimResponse.ResultCode nameNotAvailable = DatabaseProto.NameClaimResponse.ResultCode.NAME_NOT_AVAILABLE;
            // NAME_NOT_AVAILABLE gets its own message. Every other failure passes null, which
            // showError turns into the generic key.
            String message = response.getResult() == nameNotAvailable ? "nameInUse" : null;
            this.resetDialog(message);
        }
    }

    /**
     * Sent on a remote server response for listing the worlds.
     * @param response A remote server response.
     */
    private void onWorldListResponse(DatabaseProto.PageListResponse response) {
        if (response.getStatus() == DatabaseProto.PageListResponse.Status.SUCCESSFUL) {
            this.onWorldListResponseSuccess(response);
        } else {
            this.showDefaultError();
        }
    }

    /**
     * Sends a request to list the worlds on a remote server.
     */
    private void requestWorldList() {
        MessageChannel messageChannel = this.account.getValue();
        // The session id is encrypted with the account channel's cipher, as in the other account
        // requests.
        byte[] bs = messageChannel.getConnection().getContext().encrypt(this.profile.getValue().getHeader().toByteArray());
        DatabaseProto.Chunk chunk = DatabaseProto.Chunk.newBuilder()
            .setToken(ByteString.copyFrom(bs))
            .setPage(1)
            .build();
        MessageChannel messageChannel2 = this.account.getValue();
        messageChannel2.send(DatabaseProto.Envelope.newBuilder().setListWorlds(chunk).build());

        // The response is matched by the LIST_WORLDS command type.
        this.connection.addAction(new PendingActionQueue.PendingAction(DatabaseProto.Payload.CommandType.LIST_WORLDS) {
            /**
             * Processes data provided by the remote server.
             */
            @Override
            protected void process(DatabaseProto.Payload payload) {
                onWorldListResponse(payload.getListWorlds());
            }
        });
    }

    /**
     * Resets the game data used for the login.
     */
    private void clearDialog() {
        // Every error path in this screen goes through here, so a failed attempt never leaves a
        // login key behind.
        this.gameState.resetLoginKey();
    }

    /**
     * Displays an error in the progress dialog.
     * @param message A custom error message key, or null for the generic one.
     */
    private void showError(String message) {
        LocalizedText labels = new LocalizedText(this.assets, "NewSimplifiedCharacterDialog");
        Skin skin = this.assets.getSkin();
        // A null key falls back to "createCharacterError".
        message = message == null ? "createCharacterError" : message;
        Label label = ActorColors.setRed(new Label(labels.get(message), skin, "small"));
        label.setName("createCharacterErrorLabel");

        // The waiting text is replaced rather than appended to. The close button is the dialog's
        // only way out after an error.
        Table content = this.progressDialog.getContentTableAndRepack();
        content.clearChildren();
        // The width of 302 matches the name and vocation fields.
        content.add(LabelHelper.wrapLabel(label)).prefWidth(302.0F).row();
        SoundTextButton button = ButtonFactory.createBigButton(labels.get("close"), skin);
        this.progressDialog.button(button);
    }

    /**
     * Displays a generic error.
     */
    private void showDefaultError() {
        this.resetDialog(null);
    }

    /**
     * Resets the login data and displays an error message.
     * @param message A custom error message key, or null for the generic one.
     */
    private void resetDialog(String message) {
        // The login key is reset before the message appears, so it is already cleared when the
        // user dismisses the dialog.
        this.clearDialog();
        this.showError(message);
    }

    /**
     * Updates the displayed vocation preview.
     */
    private void refreshPreview() {
        this.previewPanel.setVocation(this.getSelectedVocation());
    }

    /**
     * Processes pending server responses and shows any connection error.
     */
    @Override
    public void render() {
        // The base update runs every frame, even before any request exists.
        super.render();

        // The queue is only created in createCharacter, so before the first click there is nothing
        // to poll.
        if (this.connection == null) {
            return;
        }

        // A non-null value is an exception the queue reports while processing responses.
        Exception exception = this.connection.update();

        if (exception != null) {
            // The login key is reset before the exception is shown, matching the other error
            // paths.
            this.clearDialog();
            ConnectionStatusDialogs.showException(this, CreateCharacterScreen2.class, this.assets, exception);
        }
    }

    /**
     * @return The page title.
     */
    @Override
    String getTitle() {
        LocalizedText labels = new LocalizedText(this.assets, "NewSimplifiedCharacter");
        return labels.get("title");
    }

    /**
     * Populates the page with relevant content.
     * @param table A table used to display content later.
     */
    @Override
    void buildContent(Table table) {
        LocalizedText labels = new LocalizedText(this.assets, "NewSimplifiedCharacter");
        Skin skin = this.assets.getSkin();
        Actor actor = ButtonFactory.createBigSensitiveButton(labels.get("createCharacter"), skin);
        actor.setName("createCharacterButton");
        NameList nameList = this.assets.get("other/names.txt", NameList.class);
        Label nameLabel = new Label(labels.get("name"), skin, "small");
        this.nameField = TextFields.createNameField(this.assets);
        // The name field starts with a random name from the bundled name list, so the form can be
        // submitted without typing.
        this.nameField.setText(NameGenerator.randomName(nameList));
        this.nameField.setName("nameTextField");
        Label vocationLabel = new Label(labels.get("vocation"), skin, "small");
        this.vocationSelectBox = new SelectBox<>(skin);
        this.vocationSelectBox.setName("vocationSelectBox");
        EnumTranslations translations = new EnumTranslations(this.assets);
        Array<String> vocationOptions = new Array<>();

        // UNKNOWN is skipped here. getSelectedVocation adds 1 to the index to undo this skip, and
        // both must stay in step.
        for (CharacterClasses.ClassDef.Category category : CharacterClasses.ClassDef.Category.values()) {
            if (!category.equals(CharacterClasses.ClassDef.Category.UNKNOWN)) {
                vocationOptions.add(translations.resolveEnumKey(category));
            }
        }

        this.vocationSelectBox.setItems(vocationOptions);
        // Index 0 is the first real vocation.
        this.vocationSelectBox.setSelectedIndex(0);
        this.previewPanel = new VocationStatsTable(this.assets);
        Table row = new Table();
        row.add(nameLabel);
        row.add(vocationLabel).row();
        row.add(this.nameField).prefWidth(302.0F).padRight(8.0F);
        row.add(this.vocationSelectBox).prefWidth(302.0F).padRight(8.0F);
        table.add(row).row();
        table.add(actor).padTop(4.0F).row();
        table.add(new RuleWidget(skin)).pad(5.0F).growX().row();
        table.add(this.previewPanel).prefWidth(780.0F).row();

        // The preview and layout are refreshed on every vocation change.
        this.vocationSelectBox.addListener(new ChangeListener() {
            /**
             * Refreshes the preview when the selected vocation changes.
             */
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                refreshPreview();
                // The relayout is scheduled after the preview content changes.
                dialog.scheduleRelayout();
            }
        });

        actor.addListener(new ActionClickListener() {
            /**
             * Invoked after the current widget receives a click.
             */
            @Override
            public void onClick() {
                createCharacter();
            }
        });

        // The preview is filled once here because setting the initial selection does not go
        // through the listener added above.
        this.refreshPreview();
    }

    /**
     * @return The previous page.
     */
    @Override
    Class<? extends GameScreen2> getBackScreen() {
        return EntranceScreen.class;
    }

    /**
     * @return The image used for the dialog heading.
     */
    @Override
    Image getTitleIcon() {
        return null;
    }

    /**
     * Creates a new screen.
     * @param assets A data source that contains data about the game.
     * @param context The screen context.
     * @param services The application services.
     * @param service A helper that is used to find a world to connect to.
     */
    public CreateCharacterScreen2(Assets assets, ScreenContext context, ScreenDependencies services, NearestWorldSelector service) {
        // The selector is injected, and the other collaborators are taken from the application
        // services.
        super(assets, context, services);
        this.account = services.getSession();
        this.characters = services.getProfile();
        this.profile = services.getPlayerData();
        this.dataProvider = services.getGameState().getDataProvider();
        this.gameState = services.getNetworkClient();
        this.worldHelper = service;
    }
}
