/*
 * Builds a dialog for sending a friend request to one named player, showing the name, a list of
 * icon types to tag the friend with, and an add button. Clicking add passes the list's selected
 * index to addFriend. addFriend checks the friend cap and any request already pending, then sends
 * an AddFriend client request. It then records that request on the game session as pending and
 * closes the dialog.
 */
package app.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

import app.assets.Assets;
import app.effects.ChatMessage;
import game.EnumTranslations;
import game.LocalizedText;
import game.UserSettings;
import app.game.ui.FriendIconNames;
import app.network.DeadlineChannel;
import app.state2.AppContext;
import app.stage.GameSession;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.ListScrollPane;
import app.ui.SelectList;

import database2.GameProto;
import database2.RequestProto;

import dialog.DialogManager;
import dialog.TemplateDialog;

public class FriendPanel extends TemplateDialog {
    /**
     * Player name shown in the dialog and sent as the AddFriend name; it is fixed for the life of
     * the dialog.
     */
    private final String friendName;

    public FriendPanel(GameSession game, DeadlineChannel channel, Assets assets, UserSettings settings, AppContext context, DialogManager manager, String friendName) {
        super(game, channel, assets, settings, context, manager);
        this.friendName = friendName;
    }

    /**
     * selectedIndex is a row of the icon list, which is filled in IconType.values() order, and it
     * is passed straight to IconType.forNumber as the enum number. Each guard shows an error chat
     * message and returns without sending or closing the dialog.
     */
    private void addFriend(int selectedIndex) {
        LocalizedText text = new LocalizedText(assets, "Status");
        // With the cap at 30, a friend list already holding 30 items refuses the add, while 29
        // lets it through.
        if (game.getFriendList().getItemsCount() >= maxFriends()) {
            game.showMessage(new ChatMessage(text.get("tooManyFriends"), ChatMessage.MessageLevel.ERROR));
            return;
        }
        // Only one add request may be in flight, so a click is refused while the session still
        // holds a pending one.
        if (game.getPendingFriend() != null) {
            game.showMessage(new ChatMessage(text.get("notPossible"), ChatMessage.MessageLevel.ERROR));
            return;
        }
        RequestProto.AddFriend addFriend = RequestProto.AddFriend.newBuilder()
                .setName(friendName)
                .setIcon(RequestProto.Icon.IconType.forNumber(selectedIndex))
                .build();
        context.send(GameProto.Request.newBuilder()
                .setClientRequest(RequestProto.ClientRequest.newBuilder().setAddFriend(addFriend))
                .build());
        // The request is recorded only after it is sent, so the pending guard above then blocks
        // further adds from any dialog reading the same session.
        game.setPendingFriend(addFriend);
        manager.close(this);
    }

    /**
     * The cap is 100 when the player's hasWeapon() is true and 30 otherwise. It is read on each
     * add, so it follows the player's current state.
     */
    private int maxFriends() {
        return game.getPlayer().hasWeapon() ? 100 : 30;
    }

    @Override
    protected Actor createContent() {
        Skin skin = assets.getSkin();
        LocalizedText text = new LocalizedText(assets, "Friend");

        Actor friendLabel = new Label(friendName, skin, "small");
        friendLabel.setName("friendLabel");

        // Names and images are filled in the same loop, so row i of the list pairs the text and
        // icon of the same icon type.
        Array<String> iconNames = new Array<>();
        Array<Image> iconImages = new Array<>();
        EnumTranslations enumTranslations = new EnumTranslations(assets, "Friend");
        for (RequestProto.Icon.IconType iconType : RequestProto.Icon.IconType.values()) {
            iconNames.add(enumTranslations.resolveEnumKey(iconType));
            String regionName = FriendIconNames.getFriendIconName(iconType);
            // When there is no region name, a null entry is kept instead of skipped, so the image
            // array stays index-aligned with the names.
            iconImages.add(regionName == null ? null : new Image(skin.getRegion(regionName)));
        }

        SelectList<String> iconList = new SelectList<>(skin, "dense");
        iconList.setName("iconList");
        iconList.setItems(iconNames);
        iconList.setIcons(iconImages);
        iconList.setItemHeight(24);
        ListScrollPane listScrollPane = new ListScrollPane(iconList, skin, "semiTransparent");
        Actor addButton = ButtonFactory.createBigButton(text.get("add"), skin);
        addButton.setName("addButton");

        Table contentTable = new Table();
        contentTable.add(new Label(text.get("friend"), skin, "small")).left();
        contentTable.add(friendLabel).right().expandX().row();
        contentTable.add(new Label(text.get("icon"), skin, "small")).colspan(2).row();
        contentTable.add(listScrollPane).prefWidth(302.0f).prefHeight(300.0f).colspan(2).row();
        contentTable.add(addButton).padTop(4.0f).colspan(2);

        // The selected index is read when the button is clicked, not when the dialog is built.
        addButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                addFriend(iconList.getSelectedIndex());
            }
        });

        return contentTable;
    }

    @Override
    protected String getTitle() {
        LocalizedText text = new LocalizedText(assets, "Friend");
        return text.get("title");
    }

    @Override
    public Image createTitleImage() {
        Skin skin = assets.getSkin();
        return new Image(skin.getRegion("icon_friend"));
    }
}
