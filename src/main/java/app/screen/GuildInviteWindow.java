/*
 * Shows a dialog with a name field and an invite button, and clicking the button passes the typed
 * text to invitePlayer. invitePlayer checks the guild limits, the name and whether a guild request
 * is already recorded. If all checks pass, it builds an invite request, stores it as the guild
 * state's layer and sends it through the context. The stored layer then blocks further invites
 * while it stays set.
 */
package app.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.assets.Assets;
import app.effects.ChatMessage;
import app.network.DeadlineChannel;
import app.stage.GameSession;
import app.state2.AppContext;
import app.text.BaseTextField;
import app.text.TextFields;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;

import database2.GameProto;
import database2.GuildProtos;

import dialog.DialogManager;
import dialog.TemplateDialog;

import game.InputValidator;
import game.LocalizedText;
import game.UserSettings;

/** Dialogo para poder invitar a una persona a un gremio.
 */
public class GuildInviteWindow extends TemplateDialog {

    public GuildInviteWindow(
            GameSession screen,
            DeadlineChannel deadline,
            Assets assets,
            UserSettings profile,
            AppContext app,
            DialogManager dialogs) {
        super(screen, deadline, assets, profile, app, dialogs);
    }

    /**
     * Each refusal shows a chat message and returns before anything is stored or sent, so a
     * rejected attempt leaves the guild state as it was.
     */
    private void invitePlayer(String name) {
        LocalizedText text = new LocalizedText(assets, "Status");
        GuildProtos.GuildState.GuildInfo info = game.getGuildState().getPalette();
        int count = info.getCount();
        int maxCount = info.getMaxCount();
        // Refuses only when the count is exactly 200 or the maximum is exactly 20. Any other pair
        // of values passes this check.
        if (count == 200 || maxCount == 20) {
            ChatMessage message = new ChatMessage(text.get("tooManyGuildPlayers"));
            game.showMessage(message);
            return;
        }
        if (!InputValidator.isValidLetterName(name)) {
            ChatMessage message = new ChatMessage(text.get("guildPlayerOffline"));
            game.showMessage(message);
            return;
        }
        // A non-null layer means an earlier guild request is still recorded, so every invite is
        // refused with an error-level message while it stays set.
        if (game.getGuildState().getLayer() != null) {
            ChatMessage chat = new ChatMessage(text.get("notPossible"), ChatMessage.MessageLevel.ERROR);
            game.showMessage(chat);
            return;
        }
        GuildProtos.GuildRequests.InviteRequest build = GuildProtos.GuildRequests.InviteRequest.newBuilder()
                .setName(name).build();
        // The request is recorded before it is sent, so a second click arriving before any reply
        // finds the layer set and is refused.
        game.getGuildState().setLayer(build);
        GameProto.Request build2 = GameProto.Request.newBuilder().setGuild(GuildProtos.GuildRequests.newBuilder()
                .setInvite(build)).build();
        context.send(build2);
    }

    @Override
    protected Actor createContent() {
        LocalizedText text = new LocalizedText(assets, "InviteGuildMember");
        Skin skin = assets.getSkin();
        Label text1 = new Label(text.get("player"), skin, "small");
        BaseTextField chinese = TextFields.createNameField(assets);
        chinese.setName("invitePlayerTextField");
        Actor invite = ButtonFactory.createBigButton(text.get("invite"), skin);
        invite.setName("inviteTextButton");
        Table root = new Table();
        root.add(text1).row();
        root.add(chinese).prefWidth(302).row();
        root.add(invite).padTop(4).row();
        invite.addListener(new ActionClickListener() {

            @Override
            public void onClick() {
                // The field is read when the button is clicked, not when the content is built, so
                // the name sent is whatever is typed at that moment.
                invitePlayer(chinese.getText());
            }
        });
        return root;
    }

    @Override
    protected String getTitle() {
        return new LocalizedText(assets, "InviteGuildMember").get("title");
    }

    @Override
    public Image createTitleImage() {
        Skin skin = assets.getSkin();
        return new Image(skin.getRegion("icon_guild"));
    }
}
