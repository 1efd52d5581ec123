/*
 * Moderator dialog listing the entries of game.getModerationLog() in a scroll pane; clicking an
 * entry copies its text to the clipboard. One button sends a request to go to a fixed temple. The
 * other opens a second dialog through CommandDialogHelper, where free text is typed and sent as a
 * raw command. Closing this dialog also hides that second dialog so it is not left open.
 */
package app.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Clipboard;

import app.effects.ChatMessage;
import app.game.ui.CommandDialogHelper;
import app.text.BaseTextField;
import app.text.TextFields;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.LabelHelper;
import app.ui.ListScrollPane;
import app.state2.AppContext;
import app.assets.Assets;
import app.stage.GameSession;
import app.network.DeadlineChannel;
import database2.GameProto.Request;
import database2.RequestProto.ClientRequest;
import database2.Records;
import game.LocalizedText;
import game.UserSettings;
import dialog.DialogManager;
import dialog.TemplateDialog;

public class ModerationTab extends TemplateDialog {

    /**
     * Owns the custom command popup. openCustomCommandDialog shows it and onClosed hides it.
     */
    private final CommandDialogHelper moderationHelper;

    public ModerationTab(GameSession gameSession,
                         DeadlineChannel context,
                         Assets assets,
                         UserSettings settings,
                         AppContext screen,
                         DialogManager manager) {
        super(gameSession, context, assets, settings, screen, manager);
        this.moderationHelper = new CommandDialogHelper(assets);
    }

    /**
     * Copies through the libGDX application clipboard, then confirms with a status message. The
     * text is copied exactly as it appears in the log.
     */
    private void copyToClipboard(String text) {
        Clipboard clipboard = Gdx.app.getClipboard();
        clipboard.setContents(text);
        LocalizedText localized = new LocalizedText(assets, "Status");
        String message = localized.get("copiedText");
        game.showMessage(new ChatMessage(message));
    }

    /**
     * No trimming or checking is done here, so an empty field sends an empty command.
     */
    private void sendCommand(String command) {
        context.send(Request.newBuilder()
                .setClientRequest(ClientRequest.newBuilder()
                        .setRecords(Records.Envelope.newBuilder().setCommand(command))).build());
    }

    /**
     * Sends a go-to request naming a fixed temple, whatever the player's current position.
     */
    private void teleportToHeartIsland() {
        context.send(Request.newBuilder()
                .setClientRequest(ClientRequest.newBuilder()
                        .setRecords(Records.Envelope.newBuilder()
                                .setGoTo(Records.Envelope.Count2.newBuilder().setTemple("Heart Island"))))
                .build());
    }

    private void runCustomCommand(BaseTextField commandField) {
        String command = commandField.getText();
        sendCommand(command);
    }

    private void openCustomCommandDialog() {
        LocalizedText localized = new LocalizedText(assets, "Moderations");
        Skin skin = assets.getSkin();
        // Declared final so the confirm lambda can read the field's text when the callback runs,
        // not when the dialog opens.
        final BaseTextField commandField = TextFields.createTextWith("", assets);
        commandField.setName("commandTextField");
        Table table = new Table();
        table.add(new Label(localized.get("command"), skin, "small")).row();
        table.add(commandField).prefWidth(604f).row();
        moderationHelper.showDialog(table, stage, localized.get("title"), () -> {
            runCustomCommand(commandField);
        });

    }

    @Override
    protected void onClosed() {
        moderationHelper.hideDialog();
    }

    @Override
    protected Actor createContent() {
        LocalizedText localized = new LocalizedText(assets, "Moderations");
        Skin skin = assets.getSkin();
        Table payloadsTable = new Table();
        payloadsTable.setName("payloadsTable");
        // Each listener captures its own payload, so a click copies only that entry's text.
        for (final String payload : game.getModerationLog()) {
            Label payloadsLabel = new Label(payload, skin, "small");
            Actor actor = LabelHelper.wrapLabel(payloadsLabel);
            actor.addListener(new ActionClickListener() {
                @Override
                public void onClick() {
                    copyToClipboard(payload);
                }
            });
            payloadsTable.add(actor).growX().top().row();
        }
        // An empty actor takes up the spare height, keeping the entries at the top when there are
        // only a few.
        payloadsTable.add(new Actor()).growY();
        ListScrollPane payloadsPane = new ListScrollPane(payloadsTable, skin, "semiTransparent");
        // The custom command button uses the destructive style; the temple button uses the plain
        // big style.
        Actor commandTextButton = ButtonFactory.createBigDestructiveButton(localized.get("customCommand"), skin);
        commandTextButton.setName("commandButton");
        Actor templeTextButton = ButtonFactory.createBigButton(localized.get("temple"), skin);
        templeTextButton.setName("templeButton");
        Table controlsTable = new Table();
        controlsTable.add(new Label(localized.get("results"), skin, "small")).row();
        controlsTable.add(payloadsPane).prefWidth(604f).prefHeight(260f).row();
        controlsTable.add(templeTextButton).padTop(4f).row();
        controlsTable.add(commandTextButton).padTop(4f).row();
        templeTextButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                teleportToHeartIsland();
            }
        });
        commandTextButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                openCustomCommandDialog();
            }
        });
        return controlsTable;
    }

    @Override
    protected String getTitle() {
        LocalizedText localized = new LocalizedText(assets, "Moderations");
        return localized.get("title");
    }

    @Override
    public Image createTitleImage() {
        return new Image(assets.getSkin().getRegion("icon_moderator"));
    }

}
