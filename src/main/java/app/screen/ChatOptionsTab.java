/*
 * Shows the chat channels from ChatChannels.channels in a list and lets the user turn show, notify
 * and translate on or off for the selected channel. createContent builds the list and three
 * checkboxes, sets the boxes from the first selection through refreshOptions, and only then
 * attaches listeners. Picking another channel reads its settings back from profile. Toggling a
 * checkbox writes the new value to profile for that channel. Only the show checkbox also calls the
 * ChangeCallback, so the owner hears about visibility changes but not about notify or translate
 * ones.
 */
package app.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.List;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;

import app.ui.ListScrollPane;
import app.ui.RuleWidget;
import app.ui.StyledCheckBox;
import app.state2.AppContext;
import app.assets.Assets;
import app.stage.GameSession;
import app.network.DeadlineChannel;
import app.hud.ChatChannels;
import database2.ChatProto.ChannelInfo;
import game.LocalizedText;
import game.UserSettings;
import dialog.DialogManager;
import dialog.TemplateDialog;

public class ChatOptionsTab extends TemplateDialog {

    /**
     * Supplied by the opener and called after the show setting for a channel has been written to
     * profile.
     */
    public interface ChangeCallback {

        void onChanged();

    }

    private final ChangeCallback callback;
    /**
     * Its item at index i is the label for entry i of ChatChannels.channels, and getSelectedChat
     * depends on this one-to-one order.
     */
    private List<String> chatList;
    private StyledCheckBox showCheckBox;
    private StyledCheckBox notifyCheckBox;
    private StyledCheckBox translateCheckBox;

    public ChatOptionsTab(GameSession gameSession,
                          DeadlineChannel context,
                          Assets assets,
                          UserSettings settings,
                          AppContext screen,
                          DialogManager manager,
                          ChangeCallback callback) {
        super(gameSession, context, assets, settings, screen, manager);
        this.callback = callback;
    }

    /**
     * Adds one label per channel in iteration order, so label positions match channel positions.
     * Two channels with the same destination name still get separate entries.
     */
    private Array<String> buildChatLabels() {
        Array<String> labels = new Array<>();
        for (ChannelInfo info : ChatChannels.channels) {
            String destinationName = ChatChannels.getChannelDestination(info, assets);
            labels.add(destinationName);
        }
        return labels;
    }

    /**
     * Maps the list's selected index straight back into ChatChannels.channels. This is only valid
     * while the list has a selection and the channel list has not changed since buildChatLabels
     * ran.
     */
    private ChannelInfo getSelectedChat() {
        return ChatChannels.channels.get(chatList.getSelectedIndex());
    }

    /**
     * Copies the three stored flags for the selected channel into the checkboxes. The show
     * checkbox is disabled for LOCAL channels, so their show setting cannot be changed here,
     * although its stored value is still displayed.
     */
    private void refreshOptions() {
        ChannelInfo selectedChannel = getSelectedChat();
        notifyCheckBox.setChecked(profile.isNotifyEnabled(selectedChannel));
        showCheckBox.setChecked(profile.isShowEnabled(selectedChannel));
        translateCheckBox.setChecked(profile.isTranslateEnabled(selectedChannel));
        showCheckBox.setDisabled(selectedChannel.getType() == ChannelInfo.ChannelType.LOCAL);
    }

    @Override
    protected Actor createContent() {
        Skin skin = assets.getSkin();
        LocalizedText localized = new LocalizedText(assets, "ChatOptions");
        chatList = new List<>(skin, "dense");
        chatList.setName("canonicalChatList");
        chatList.setItems(buildChatLabels());
        showCheckBox = new StyledCheckBox(localized.get("show"), skin);
        showCheckBox.setName("showCheckBox");
        notifyCheckBox = new StyledCheckBox(localized.get("notify"), skin);
        notifyCheckBox.setName("notifyCheckBox");
        translateCheckBox = new StyledCheckBox(localized.get("translate"), skin);
        translateCheckBox.setName("translateCheckBox");
        ListScrollPane chatsPane = new ListScrollPane(chatList, skin, "semiTransparent");
        Table chatsTable = new Table();
        Label chatsLabel = new Label(localized.get("chats"), skin, "small");
        chatsTable.add(chatsLabel).row();
        chatsTable.add(chatsPane).prefWidth(302f).prefHeight(200f);
        Table optionsTable = new Table();
        Label optionsLabel = new Label(localized.get("options"), skin, "small");
        optionsTable.add(optionsLabel).row();
        optionsTable.add(showCheckBox).pad(2f).left().row();
        optionsTable.add(notifyCheckBox).pad(2f).left().row();
        optionsTable.add(translateCheckBox).pad(2f).left().row();
        Table table = new Table();
        table.add(chatsTable).top();
        table.add(new RuleWidget(skin)).growY().pad(10f);
        table.add(optionsTable).top();
        // Runs before addListeners, so the first filling of the checkboxes happens with no
        // listeners attached and writes nothing back to profile.
        refreshOptions();
        addListeners();
        return table;
    }

    private void addListeners() {
        chatList.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                refreshOptions();
            }
        });
        // Unlike the notify and translate listeners, this one also calls the callback after
        // saving.
        showCheckBox.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                ChannelInfo selectedChannel = getSelectedChat();
                profile.setShowEnabled(selectedChannel, showCheckBox.isChecked());
                callback.onChanged();
            }
        });
        notifyCheckBox.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                ChannelInfo selectedChannel = getSelectedChat();
                profile.setNotifyEnabled(selectedChannel, notifyCheckBox.isChecked());
            }
        });
        translateCheckBox.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                ChannelInfo selectedChannel = getSelectedChat();
                profile.setTranslateEnabled(selectedChannel, translateCheckBox.isChecked());
            }
        });
    }

    @Override
    protected String getTitle() {
        LocalizedText localized = new LocalizedText(assets, "ChatOptions");
        return localized.get("title");
    }

    @Override
    public Image createTitleImage() {
        return new Image(assets.getSkin().getRegion("icon_chat"));
    }

}
