/*
 * Builds the chat widget lazily on the first getContent call, and every public method goes through
 * getContent first so the widgets exist. The chooser lists the shown canonical channels followed
 * by the private chat names. A selected index below channels.size therefore picks a canonical
 * channel, and any higher index picks privateChats at index minus channels.size; selectedKey and
 * send both rely on this. update redraws the message list only when the selected key or its queue
 * size differs from what it last drew.
 */
package app.game.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Queue;
import com.github.tommyettinger.textra.Font;

import app.assets.Assets;
import app.assets.EmojiNames;
import app.chat.MessageValidator;
import app.contextmenu.PhraseIndex;
import app.effects.LocaleKey;
import app.effects.ProductInfo;
import app.hud.ChatChannels;
import app.network.DeadlineChannel;
import app.screen.ChatOptionsTab;
import app.stage.GameSession;
import app.state2.AppContext;
import app.translate.TranslatedLabelFactory;

import database2.ChatProto.ChannelInfo;
import database2.ChatProto.ChatMessage;
import database2.GameProto.Request;

import dialog.DialogManager;

import game.LocalizedText;
import game.UserSettings;

/**
 * The chat: a channel chooser (the canonical channels the chat options show, then private chats by
 * player name) with its options button, the selected channel's messages from the session's chat
 * queues, and an input line that sends to it. The widget state hides the channel chooser (hidden)
 * or the input line (disabled).
 */
public class ChatPane {
    /**
     * Width passed to each message row, at which its text wraps.
     */
    private static final float MESSAGE_WIDTH = 400;
    /** The message area's height when its window is packed: a few lines, however few messages there are yet. */
    private static final float MESSAGES_HEIGHT = 180;

    private final GameSession session;
    private final DeadlineChannel connection;
    private final Assets assets;
    private final UserSettings settings;
    private final WidgetState state;
    private final AppContext context;
    private final DialogManager dialogs;
    /**
     * Canonical channels currently in the chooser, in its order; refreshChannelNames rebuilds them
     * so their indexes match the chooser's first entries.
     */
    private final Array<ChannelInfo> channels = new Array<>();
    /**
     * Private chat partners in the order they were opened; nothing here removes them, so their
     * chooser entries always follow the canonical ones.
     */
    private final Array<String> privateChats = new Array<>();
    private final TranslatedLabelFactory translator;
    private final PhraseIndex phraseIndex = new PhraseIndex();
    private final MessageValidator validator;
    private final Font font;
    private Table content;
    private SelectBox<String> channelBox;
    private Table messageTable;
    private ScrollPane messagePane;
    private TextField inputField;
    /**
     * Key and message count that update last drew; the count starts at -1, which no queue size
     * equals, so the first update always draws.
     */
    private LocaleKey shownKey;
    private int shownCount = -1;

    public ChatPane(GameSession session, DeadlineChannel connection, Assets assets, UserSettings settings,
                    AppContext context, DialogManager dialogs, WidgetState state) {
        this.session = session;
        this.connection = connection;
        this.assets = assets;
        this.settings = settings;
        this.state = state;
        this.context = context;
        this.dialogs = dialogs;
        this.translator = new TranslatedLabelFactory(settings, assets, dialogs.getTracker());
        this.validator = new MessageValidator(session, assets);
        this.phraseIndex.loadIndex(context.getSettings(), session);
        this.font = EmojiNames.load(assets, context.getData().getNinth()).getNormal();
    }

    public Actor getContent() {
        if (content != null) {
            return content;
        }
        Skin skin = assets.getSkin();
        LocalizedText texts = new LocalizedText(assets, "Chat");
        channelBox = new SelectBox<>(skin);
        channelBox.setName("channelSelectBox");
        // Filled before the listener is added: the first selection must not update a pane not built yet.
        refreshChannelNames();
        channelBox.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                update();
            }
        });
        messageTable = new Table();
        messageTable.top().left();
        messagePane = new ScrollPane(messageTable, skin);
        messagePane.setName("messagePane");
        // Messages wrap at the pane's width: a wider line would scroll sideways, out of sight.
        messagePane.setScrollingDisabled(true, false);
        inputField = new TextField("", skin);
        inputField.setName("chatTextField");
        inputField.setTextFieldListener((field, c) -> {
            // Either line-ending character typed in the field sends, just like the send button.
            if (c == '\r' || c == '\n') {
                send();
            }
        });
        TextButton optionsButton = new TextButton(texts.get("options"), skin);
        optionsButton.setName("chatOptionsButton");
        optionsButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                // Hiding or showing a channel there changes this chooser's channels.
                dialogs.push(new ChatOptionsTab(session, connection, assets, settings, context, dialogs, () -> {
                    refreshChannelNames();
                    update();
                }));
            }
        });
        TextButton sendButton = new TextButton(texts.get("send"), skin);
        sendButton.setName("sendButton");
        sendButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                send();
            }
        });
        Table inputRow = new Table();
        inputRow.add(inputField).growX();
        inputRow.add(sendButton).padLeft(4);
        // The widget state is read only here, once, when the pane is built.
        inputRow.setVisible(!state.isDisabled());
        Table chooserRow = new Table();
        chooserRow.add(channelBox).growX();
        chooserRow.add(optionsButton).padLeft(4);
        chooserRow.setVisible(!state.isHidden());
        // content is assigned before update below, because update calls getContent, which then
        // returns at once instead of building a second pane.
        content = new Table();
        content.add(chooserRow).growX().row();
        content.add(messagePane).grow().prefHeight(MESSAGES_HEIGHT).row();
        content.add(inputRow).growX();
        update();
        return content;
    }

    /**
     * Rebuilds the chooser from the canonical channels the settings show, then the private chats,
     * and keeps the selection by its name where it can.
     */
    private void refreshChannelNames() {
        Array<String> names = new Array<>();
        channels.clear();
        for (ChannelInfo channel : ChatChannels.channels) {
            if (settings.isShowEnabled(channel)) {
                channels.add(channel);
                names.add(ChatChannels.getChannelDestination(channel, assets));
            }
        }
        names.addAll(privateChats);
        // Example: with three canonical channels and private chat Ann selected at index 3, hiding
        // one channel gives [c1, c2, Ann], and Ann is found at index 2.
        int selected = names.indexOf(channelBox.getSelected(), false);
        if (selected < 0) {
            // When the old name is gone, the old index is clamped into the new list: index 2 in a
            // list now two long becomes 1. On the first fill, index -1 becomes 0.
            selected = Math.min(Math.max(channelBox.getSelectedIndex(), 0), names.size - 1);
        }
        channelBox.setItems(names);
        channelBox.setSelectedIndex(selected);
    }

    /**
     * Example: with two canonical channels and privateChats [Ann, Bob], index 3 gives Bob's key.
     */
    private LocaleKey selectedKey() {
        int index = channelBox.getSelectedIndex();
        if (index < channels.size) {
            return LocaleKey.fromEntry(channels.get(index));
        }
        return LocaleKey.fromString(privateChats.get(index - channels.size));
    }

    /**
     * Shows the selected channel's messages when they changed. Returns whether they did.
     */
    public boolean update() {
        getContent();
        LocaleKey key = selectedKey();
        // The session may hold no queue for this key yet; a missing queue counts as zero messages.
        Queue<ProductInfo> messages = session.getEventRegistry().getQueues().get(key);
        int count = messages == null ? 0 : messages.size;
        // Only the key and the count are compared, so the rows are rebuilt when the count or the
        // selection changes, and are kept otherwise.
        if (key.equals(shownKey) && count == shownCount) {
            return false;
        }
        shownKey = key;
        shownCount = count;
        // The old rows are removed before the whole queue is added again in queue order.
        messageTable.clearChildren();
        if (messages != null) {
            for (ProductInfo message : messages) {
                messageTable.add(new ChatMessageTable(message, MESSAGE_WIDTH, assets, settings, font, translator,
                        phraseIndex)).growX().left().row();
            }
        }
        // Layout runs first so the pane knows its new content height; a scroll percent of 1 then
        // shows the bottom of the list.
        messagePane.layout();
        messagePane.setScrollPercentY(1);
        return true;
    }

    private void send() {
        String text = inputField.getText().trim();
        // Blank or rejected text is not sent and stays in the field, where it can be edited.
        if (text.isEmpty() || !validator.validate(text)) {
            return;
        }
        ChatMessage.Builder message = ChatMessage.newBuilder().setValue(text);
        int index = channelBox.getSelectedIndex();
        if (index < channels.size) {
            // This uses the same index split as selectedKey: a canonical channel carries the
            // channel, and a private chat carries the player name.
            message.setCanonical(channels.get(index));
        } else {
            message.setPlayer(privateChats.get(index - channels.size));
        }
        connection.send(Request.newBuilder().setChat(message).build());
        // The field is cleared only after the request has been handed to the connection.
        inputField.setText("");
    }

    /**
     * Selects the private chat with the player of that name, adding it when new.
     */
    public void selectChat(String name) {
        getContent();
        // Names are compared with equals, so opening the same player twice adds nothing.
        if (!privateChats.contains(name, false)) {
            privateChats.add(name);
            // Its private messages are accepted: they float over the map too (ChatMessageHandler).
            session.getEventRegistry().getInclusions().add(LocaleKey.fromString(name));
            refreshChannelNames();
        }
        // Example: with three canonical channels and Ann as the second private chat, index 3 + 1 =
        // 4 is selected.
        channelBox.setSelectedIndex(channels.size + privateChats.indexOf(name, false));
        requestFocus();
    }

    public void selectNext() {
        getContent();
        // Wraps around: with five entries, index 4 moves to 0.
        channelBox.setSelectedIndex((channelBox.getSelectedIndex() + 1) % channelBox.getItems().size);
    }

    public void requestFocus() {
        // Does nothing before getContent has built the field, or while the pane is not on a stage.
        if (inputField != null && inputField.getStage() != null) {
            inputField.getStage().setKeyboardFocus(inputField);
        }
    }
}
