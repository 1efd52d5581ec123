/*
 * Shows a dialog for removing a member or a pending invitee from the player's guild. createContent
 * fills a sorted drop-down from the guild palette, and updateKickButton keeps the kick button's
 * enabled state in step with the selection. Clicking kick opens a confirmation. Confirming runs
 * kickPlayer, which refuses while the guild state still holds an earlier frame; otherwise it
 * stores the new kick order as that frame and sends it over the channel. Hiding the screen closes
 * any open confirmation.
 */
package app.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;

import app.assets.Assets;
import app.effects.ChatMessage;
import app.game.ui.GuildRoles;
import app.network.DeadlineChannel;
import app.stage.GameSession;
import app.state2.AppContext;
import app.ui.ActionClickListener;
import app.ui.AnimatedDialog;
import app.ui.ButtonFactory;
import app.ui.ConfirmDialogs;
import app.ui.SoundTextButton;
import database2.GameProto;
import database2.GuildProtos;
import dialog.DialogManager;
import dialog.TemplateDialog;
import game.EnumTranslations;
import game.LocalizedText;
import game.UserSettings;

public class GuildKickScreen extends TemplateDialog {

    private SelectBox<String> playerSelect;
    private SoundTextButton kickButton;
    /**
     * Holds the latest confirmation. It is passed back into ConfirmDialogs.replaceConfirmText on
     * each new confirm and closed by onHiding.
     */
    private AnimatedDialog confirmDialog;

    public GuildKickScreen(GameSession game,
                           DeadlineChannel context,
                           Assets assets,
                           UserSettings profile,
                           AppContext appContext,
                           DialogManager manager) {
        super(game, context, assets, profile, appContext, manager);
    }

    private void showKickConfirm(String playerName) {
        LocalizedText text = new LocalizedText(assets, "KickGuildMember");
        GuildKickScreen self = this;
        // The name is captured when the confirmation opens, so changing the drop-down while it is
        // up does not change whom the kick targets.
        confirmDialog = ConfirmDialogs.replaceConfirmText(confirmDialog, stage, assets, text.get("confirm"),
                () -> self.onKickConfirmed(playerName));
    }

    private void kickPlayer(String playerName) {
        LocalizedText text = new LocalizedText(assets, "Status");
        // A non-null frame marks an earlier guild request still held; a second kick in that state
        // only shows the "notPossible" status message.
        if (game.getGuildState().getFrame() != null) {
            ChatMessage message = new ChatMessage(text.get("notPossible"), ChatMessage.MessageLevel.ERROR);
            game.showMessage(message);
            return;
        }
        GuildProtos.GuildRequests.KickOrder kickOrder = GuildProtos.GuildRequests.KickOrder.newBuilder()
                .setName(playerName).build();
        // The frame is set before sending, so a repeat confirmation after the send hits the guard
        // above.
        game.getGuildState().setFrame(kickOrder);
        GuildProtos.GuildRequests.Builder guildRequests = GuildProtos.GuildRequests.newBuilder()
                .setKick(kickOrder);
        GameProto.Request request = GameProto.Request.newBuilder().setGuild(guildRequests).build();
        context.send(request);
    }

    private void onKickConfirmed(String playerName) {
        kickPlayer(playerName);
    }

    // The kick button is disabled unless the own rank number is above the selected player's.
    private void updateKickButton() {
        GuildProtos.GuildState.GuildInfo guildInfo = game.getGuildState().getPalette();

        GuildProtos.RankTypes.GuildRole selectedRole = GuildRoles.findRoleByName(guildInfo, playerSelect.getSelected());

        GuildProtos.RankTypes.GuildRole playerRole = GuildRoles.findRoleByName(guildInfo, game.getPlayer().getName());

        // canKick holds the disabling condition. With own number 3 and selected number 1, 1 >= 3
        // is false and the button stays enabled. Selecting oneself gives equal numbers and
        // disables it.
        boolean canKick = selectedRole.getNumber() >= playerRole.getNumber();
        kickButton.setDisabled(canKick);
    }

    @Override
    public void onHiding() {
        // Closes a confirmation left open so it does not stay on the stage after this screen
        // hides.
        if (confirmDialog != null) {
            confirmDialog.hide();
        }
    }

    //Se crea la lista de elegir al jugador
    @Override
    protected Actor createContent() {
        LocalizedText text = new LocalizedText(assets, "KickGuildMember");
        Skin skin = assets.getSkin();

        GuildProtos.GuildState.GuildInfo guildInfo = game.getGuildState().getPalette();

        // Members and invitees share one list, sorted in natural string order, so either kind can
        // be picked for kicking.
        Array<String> items = new Array<>();
        for (GuildProtos.GuildState.GuildInfo.GuildMember guildMember : guildInfo.getMembersList()) {
            String registeredId = guildMember.getName();
            items.add(registeredId);
        }
        for (String invitedId : guildInfo.getInvitedNamesList()) {
            items.add(invitedId);
        }
        items.sort();

        playerSelect = new SelectBox<>(skin);
        playerSelect.setName("playersSelectBox");
        // A libGDX SelectBox selects the first item when given a non-empty list, so
        // updateKickButton below already has a selection to check.
        playerSelect.setItems(items);

        EnumTranslations translations = new EnumTranslations(assets);

        Array<String> roles = new Array<>();
        for (GuildProtos.RankTypes.GuildRole role : GuildProtos.RankTypes.GuildRole.values()) {
            if (role != GuildProtos.RankTypes.GuildRole.UNKNOWN) {
                String translation = translations.resolveEnumKey(role);
                roles.add(translation);
            }
        }

        //Creacion del botón
        kickButton = ButtonFactory.createBigDestructiveButton(text.get("kick"), assets.getSkin());
        // The button must exist before updateKickButton runs below, since that method sets its
        // disabled state.
        kickButton.setName("kickTextButton");

        Table content = new Table();
        content.add(new Label(text.get("player"), skin, "small")).row();
        content.add(playerSelect).width(302).row();
        content.add(kickButton).padTop(4).row();

        // Needs both playerSelect and kickButton assigned. It sets the initial state before the
        // change listener takes over on each later selection.
        updateKickButton();

        playerSelect.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent changeEvent, Actor actor) {
                updateKickButton();
            }
        });

        kickButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                // Reads the selection at click time and passes it to the confirmation step.
                showKickConfirm(playerSelect.getSelected());
            }
        });

        return content;
    }

    @Override
    protected String getTitle() {
        LocalizedText text = new LocalizedText(assets, "KickGuildMember");
        return text.get("title");
    }

    @Override
    public Image createTitleImage() {
        Skin skin = assets.getSkin();
        return new Image(skin.getRegion("icon_guild"));
    }
}
