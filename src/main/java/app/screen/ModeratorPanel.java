/*
 * Builds a moderator dialog aimed at one named player, with ten action buttons in two columns
 * below a name header. Five actions (go to, kick, send to temple, check network, captcha) build a
 * Records.Envelope and send it at once through sendEnvelope. Mute, message, custom command and
 * pet-name reset first open a sub-dialog through the shared CommandDialogHelper and send only when
 * that sub-dialog submits. The entries listing hands a ReasonProto.Reason to LogoutGuard instead
 * of sending an envelope. Any open sub-dialog is hidden when this panel hides.
 */
package app.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

import app.assets.Assets;
import game.ActorColors;
import game.LocalizedText;
import game.UserSettings;
import app.game.ui.CommandDialogHelper;
import app.game2.ReasonProto;
import app.hud.LogoutGuard;
import app.messages.PetCatalog.PetInfo;
import app.network.DeadlineChannel;
import app.state2.AppContext;
import app.stage.GameSession;
import app.text.BaseTextField;
import app.text.TextFields;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.LabelHelper;
import app.ui.RuleWidget;

import database2.GameProto;
import database2.RequestProto;
import database2.Records;

import dialog.DialogManager;
import dialog.TemplateDialog;

public class ModeratorPanel extends TemplateDialog {
    /**
     * Player every action is aimed at; depending on the message, it goes into the envelope's name,
     * value, title, label, target or player name field.
     */
    private final String targetName;
    /**
     * One helper is shared by all four sub-dialogs, so onHiding can hide whichever one is open
     * through this single reference.
     */
    private final CommandDialogHelper dialog;

    public ModeratorPanel(GameSession game, DeadlineChannel channel, Assets assets, UserSettings settings,
                          AppContext context, DialogManager manager, String targetName) {
        super(game, channel, assets, settings, context, manager);
        this.targetName = targetName;
        dialog = new CommandDialogHelper(assets);
    }

    /**
     * Sends the field text unchanged together with the target name; an empty field still sends an
     * entry with empty text.
     */
    private void sendMessageToPlayer(String text) {
        sendEnvelope(Records.Envelope.newBuilder()
                .setMessageToPlayer(Records.Envelope.Entry.newBuilder()
                        .setName(targetName)
                        .setValue(text))
                .build());
    }

    private void sendCheckNetwork() {
        sendEnvelope(Records.Envelope.newBuilder()
                .setCheckNetwork(Records.Envelope.Duration.newBuilder().setValue(targetName))
                .build());
    }

    /**
     * Unlike the other envelopes this one carries only the raw command string; the target name is
     * not added to it.
     */
    private void sendCommand(String command) {
        sendEnvelope(Records.Envelope.newBuilder().setCommand(command).build());
    }

    private void sendGoTo() {
        sendEnvelope(Records.Envelope.newBuilder()
                .setGoTo(Records.Envelope.Count2.newBuilder()
                        .setPlayerName(targetName))
                .build());
    }

    private void sendKick() {
        sendEnvelope(Records.Envelope.newBuilder()
                .setKick(Records.Envelope.Address.newBuilder()
                        .setValue(targetName))
                .build());
    }

    /**
     * The field text is read when the sub-dialog submits, not when it was opened, so later edits
     * are what get sent.
     */
    private void onMessageSubmit(BaseTextField textField) {
        sendMessageToPlayer(textField.getText());
    }

    private void onCommandSubmit(BaseTextField textField) {
        sendCommand(textField.getText());
    }

    private void submitMute(BaseTextField hoursField, BaseTextField reasonField) {
        muteWithHours(hoursField.getText(), reasonField.getText());
    }

    /**
     * entries and the select box items are filled in the same loop, so the selected index picks
     * the PetInfo whose translated name was shown. That pet's id, not its name, is sent.
     */
    private void submitResetPet(Array<PetInfo> entries, SelectBox<String> selectBox) {
        sendResetPetName(entries.get(selectBox.getSelectedIndex()).getId());
    }

    /**
     * Bypasses sendEnvelope: it builds a Reason holding an AdminEntry with the target name and
     * passes it to LogoutGuard.tryLogout with the session and assets.
     */
    private void sendListEntries() {
        LogoutGuard.tryLogout(ReasonProto.Reason.newBuilder().setListAdminEntries(ReasonProto.Reason.AdminEntry.newBuilder()
                .setName(targetName))
                .build(), game, assets);
    }

    /**
     * timeout is the hour count produced by muteWithHours and goes into the Metadata duration
     * field as is, next to the target name and reason text.
     */
    private void sendMute(int timeout, String text) {
        sendEnvelope(Records.Envelope.newBuilder()
                .setMute(Records.Envelope.Metadata.newBuilder()
                        .setTarget(targetName)
                        .setDuration(timeout)
                        .setReason(text))
                .build());
    }

    /**
     * Any text that Integer.parseInt rejects falls back to 2 hours: "5" sends 5, while "", "2h" or
     * "abc" send 2. The reason text is passed through without checks.
     */
    private void muteWithHours(String hoursText, String text) {
        int hours = 2;
        try {
            hours = Integer.parseInt(hoursText);
        } catch (NumberFormatException ignored) {
        }
        sendMute(hours, text);
    }

    /**
     * The pet's catalog id travels in the Blob count field, with the target name as its label.
     */
    private void sendResetPetName(int id) {
        sendEnvelope(Records.Envelope.newBuilder()
                .setResetPetName(Records.Envelope.Blob.newBuilder()
                        .setLabel(targetName)
                        .setCount(id))
                .build());
    }

    /**
     * Single path for envelope actions: it puts the envelope in the records field of a
     * ClientRequest inside a GameProto.Request and sends it through the app context.
     */
    private void sendEnvelope(Records.Envelope envelope) {
        context.send(GameProto.Request.newBuilder()
                .setClientRequest(RequestProto.ClientRequest.newBuilder().setRecords(envelope))
                .build());
    }

    private void sendSendToTemple() {
        sendEnvelope(Records.Envelope.newBuilder()
                .setSendToTemple(Records.Envelope.Flag.newBuilder().setName(targetName))
                .build());
    }

    private void sendShowCaptcha() {
        sendEnvelope(Records.Envelope.newBuilder()
                .setShowCaptcha(Records.Envelope.Failure.newBuilder().setTitle(targetName))
                .build());
    }

    /**
     * The message sub-dialog is a label over a wide text field, and submitting it sends the text
     * to the target player.
     */
    private void showMessageDialog() {
        LocalizedText text = new LocalizedText(assets, "Moderator");
        Skin skin = assets.getSkin();
        BaseTextField textField = TextFields.createTextWith("", assets);
        textField.setName("messageTextField");

        Table contentTable = new Table();
        contentTable.add(new Label(text.get("message"), skin, "small")).row();
        contentTable.add(textField).prefWidth(604.0f).row();
        showDialog(contentTable, () -> onMessageSubmit(textField));
    }

    /**
     * Same layout as the message sub-dialog, but submitting sends the text as a custom command
     * envelope.
     */
    private void showCommandDialog() {
        LocalizedText text = new LocalizedText(assets, "Moderator");
        Skin skin = assets.getSkin();
        BaseTextField textField = TextFields.createTextWith("", assets);
        textField.setName("commandTextField");

        Table contentTable = new Table();
        contentTable.add(new Label(text.get("command"), skin, "small")).row();
        contentTable.add(textField).prefWidth(604.0f).row();
        showDialog(contentTable, () -> onCommandSubmit(textField));
    }

    /**
     * Every sub-dialog uses the Moderator title and opens on this panel's stage; onSubmit is the
     * send chosen by the caller.
     */
    private void showDialog(Actor contentActor, Runnable onSubmit) {
        LocalizedText text = new LocalizedText(assets, "Moderator");
        dialog.showDialog(contentActor, stage, text.get("title"), onSubmit);
    }

    private void showMuteDialog() {
        LocalizedText text = new LocalizedText(assets, "Moderator");
        Skin skin = assets.getSkin();
        // Starts as "2", so an untouched hours field sends the same value as the parse fallback in
        // muteWithHours.
        BaseTextField hoursField = TextFields.createTextWith("2", assets);
        hoursField.setName("muteHoursTextField");
        BaseTextField reasonField = TextFields.createTextWith("", assets);
        reasonField.setName("muteReasonTextField");
        // Red, wrapped notice placed under the reason field in the mute sub-dialog.
        Label infoLabel = ActorColors.setRed(LabelHelper.wrapLabel(new Label(text.get("muteReasonInfo"), skin, "small")));

        Table contentTable = new Table();
        contentTable.add(new Label(text.get("muteHours"), skin, "small")).row();
        contentTable.add(hoursField).prefWidth(302.0f).padBottom(4.0f).row();
        contentTable.add(new Label(text.get("muteReason"), skin, "small")).row();
        contentTable.add(reasonField).prefWidth(302.0f).padBottom(4.0f).row();
        contentTable.add(infoLabel).prefWidth(302.0f).padBottom(4.0f).row();
        showDialog(contentTable, () -> submitMute(hoursField, reasonField));
    }

    private void showResetPetDialog() {
        LocalizedText text = new LocalizedText(assets, "Moderator");
        Skin skin = assets.getSkin();
        Array<PetInfo> entries = new Array<>();
        Array<String> names = new Array<>();
        // Lists every pet in the catalog from the screen settings, not only the target's pets,
        // with names translated into the profile's language.
        for (PetInfo entry : screen.getSettings().getPets().getAll()) {
            entries.add(entry);
            names.add(profile.getLanguage().translate(entry.getName()));
        }

        SelectBox<String> selectBox = new SelectBox<>(skin);
        selectBox.setItems(names);
        Table contentTable = new Table();
        contentTable.add(new Label(text.get("pet"), skin, "small")).row();
        contentTable.add(selectBox).prefWidth(302.0f).padBottom(4.0f).row();
        showDialog(contentTable, () -> submitResetPet(entries, selectBox));
    }

    @Override
    protected void onHiding() {
        // Hides a sub-dialog that is still open, so it does not stay on the stage after this panel
        // goes away.
        dialog.hideDialog();
    }

    @Override
    protected Actor createContent() {
        LocalizedText text = new LocalizedText(assets, "Moderator");
        Skin skin = assets.getSkin();

        Actor goToButton = ButtonFactory.createBigButton(text.get("goTo"), skin);
        goToButton.setName("goToTextButton");
        // Kick, mute, temple and pet reset use the sensitive style, captcha and custom command use
        // the destructive style, and the other four use the plain big style.
        Actor kickButton = ButtonFactory.createBigSensitiveButton(text.get("kick"), skin);
        kickButton.setName("kickTextButton");
        Actor sendToTempleButton = ButtonFactory.createBigSensitiveButton(text.get("sendToTemple"), skin);
        sendToTempleButton.setName("sendToTempleTextButton");
        Actor checkNetworkButton = ButtonFactory.createBigButton(text.get("checkNetwork"), skin);
        checkNetworkButton.setName("checkNetworkTextButton");
        Actor showCaptchaButton = ButtonFactory.createBigDestructiveButton(text.get("showCaptcha"), skin);
        showCaptchaButton.setName("showCaptchaTextButton");
        Actor muteButton = ButtonFactory.createBigSensitiveButton(text.get("mute"), skin);
        muteButton.setName("muteTextButton");
        Actor checkMessageButton = ButtonFactory.createBigButton(text.get("checkMessage"), skin);
        checkMessageButton.setName("checkMessageTextButton");
        Actor customButton = ButtonFactory.createBigDestructiveButton(text.get("custom"), skin);
        customButton.setName("customTextButton");
        Actor resetPetNameButton = ButtonFactory.createBigSensitiveButton(text.get("resetPetName"), skin);
        resetPetNameButton.setName("resetPetNameTextButton");
        Actor listEntriesButton = ButtonFactory.createBigButton(text.get("listEntries"), skin);
        listEntriesButton.setName("listEntriesTextButton");
        Actor nameLabel = new Label(targetName, skin, "small");
        nameLabel.setName("nameLabel");

        Table topBar = new Table();
        topBar.add(new Label(text.get("name"), skin, "small")).left();
        topBar.add(nameLabel).right().expandX();

        Table leftColumn = new Table();
        leftColumn.add(goToButton).row();
        leftColumn.add(checkNetworkButton).padTop(4.0f).row();
        leftColumn.add(checkMessageButton).padTop(4.0f).row();
        leftColumn.add(customButton).padTop(4.0f).row();
        leftColumn.add(listEntriesButton).padTop(4.0f).row();

        Table rightColumn = new Table();
        rightColumn.add(kickButton).row();
        rightColumn.add(muteButton).padTop(4.0f).row();
        rightColumn.add(sendToTempleButton).padTop(4.0f).row();
        rightColumn.add(resetPetNameButton).padTop(4.0f).row();
        rightColumn.add(showCaptchaButton).padTop(4.0f).row();

        Table contentTable = new Table();
        // The header spans all three columns: left buttons, a vertical rule that grows to full
        // height, and right buttons.
        contentTable.add(topBar).growX().colspan(3).padBottom(4.0f).row();
        contentTable.add(leftColumn).top();
        contentTable.add(new RuleWidget(skin)).pad(10.0f).growY();
        contentTable.add(rightColumn).top();

        goToButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                sendGoTo();
            }
        });

        kickButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                sendKick();
            }
        });

        sendToTempleButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                sendSendToTemple();
            }
        });

        checkNetworkButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                sendCheckNetwork();
            }
        });

        showCaptchaButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                sendShowCaptcha();
            }
        });

        // The mute, message, custom and pet reset buttons only open a sub-dialog; nothing is sent
        // until that dialog submits.
        muteButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                showMuteDialog();
            }
        });

        checkMessageButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                showMessageDialog();
            }
        });

        customButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                showCommandDialog();
            }
        });

        resetPetNameButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                showResetPetDialog();
            }
        });

        listEntriesButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                sendListEntries();
            }
        });

        return contentTable;
    }

    @Override
    protected String getTitle() {
        LocalizedText text = new LocalizedText(assets, "Moderator");
        return text.get("title");
    }

    @Override
    public Image createTitleImage() {
        Skin skin = assets.getSkin();
        return new Image(skin.getRegion("icon_moderator"));
    }
}
