/*
 * Builds an admin form that records a punishment against a named account and sends it to the
 * server. buildContent lays out the name, type, reason and hours inputs, a note section and a
 * public-comment area. It wires the reason box to updateInfoSection and the add button to
 * sendAddAdminRequest. That method packs the form into a Failure record authorised by the
 * encrypted session header, shows a waiting dialog, and queues a handler that routes the ADMIN
 * reply to onAddAdminResponse. onAddAdminResponse rewrites that same dialog, so progressDialog is
 * shared state that a send must create before any reply is handled.
 */
package app.screen2;

import app.assets.Assets;
import app.network.BaseChannel;
import app.progress.SessionState;
import app.context.ScreenContext;
import app.text.BaseTextField;
import app.text.MultiLineTextField;
import app.text.TextFields;
import app.ui.ActionClickListener;
import app.ui.AnimatedDialog;
import app.ui.ButtonFactory;
import app.ui.RuleWidget;
import app.ui.StyledCheckBox;
import app.ui2.PendingActionQueue;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;
import com.google.protobuf.ByteString;

import crypto.SecureCipher;

import database2.DatabaseProto;
import database2.Records;

import game.ActorColors;
import game.Clock;
import game.EnumTranslations;
import game.LocalizedText;
import game.RoleUtils;

import java.util.concurrent.TimeUnit;

public class AddAdminEntryPanel extends BaseAccountScreen
{
    /**
     * Its header is encrypted as the key of each request, and its config decides whether the staff
     * checkboxes are shown.
     */
    private final SessionState accountSession;
    private final BaseChannel connection;
    private BaseTextField nameTextField;
    private SelectBox<String> typeSelectBox;
    private SelectBox<String> reasonSelectBox;
    private BaseTextField hoursTextField;
    /**
     * Holds whichever note section updateInfoSection picked.
     */
    private Container<Actor> actorHolder;
    private MultiLineTextField additionalInfoArea;
    private MultiLineTextField publicCommentsArea;
    /**
     * Created anew on every send and reused by onAddAdminResponse to show the outcome.
     */
    private AnimatedDialog progressDialog;
    /**
     * Time source for the ban expiry; the package constructor lets callers supply their own.
     */
    private final Clock clock;

    public AddAdminEntryPanel(Assets assets, ScreenContext screenContext, ScreenDependencies appServices)
    {
        this(assets, screenContext, appServices, new Clock());
    }

    /**
     * Wraps the shared additionalInfoArea under a label; a scene2d actor has a single parent, so
     * adding it here moves it out of the previous section table.
     */
    private Actor buildAdditionalInfoSection()
    {
        LocalizedText localizedText = new LocalizedText(assets, "AddAdminEntry");
        Skin skin = assets.getSkin();
        Table table = new Table();
        table.add(new Label(localizedText.get("additionalInfo"), skin, "small")).row();
        table.add(additionalInfoArea).grow().row();
        return table;
    }

    /**
     * Uses the same layout and the same text area as the additional-info section, only with a
     * pet-name label, so typed text carries over when the reason changes.
     */
    private Actor buildPetNameSection()
    {
        LocalizedText localizedText = new LocalizedText(assets, "AddAdminEntry");
        Skin skin = assets.getSkin();
        Table table = new Table();
        table.add(new Label(localizedText.get("petName"), skin, "small")).row();
        table.add(additionalInfoArea).grow().row();
        return table;
    }

    /**
     * permaban appends a permaban tag and relatedAccounts an all tag to the note. Both come from checkboxes that only
     * staff or admins see, so other users always send the note untagged.
     */
    private void sendAddAdminRequest(boolean permaban, boolean relatedAccounts)
    {
        // The encrypted session header travels as the auth key beside the record.
        SecureCipher cipher = connection.getConnection().getContext();
        byte[] encrypted = cipher.encrypt(accountSession.getHeader().toByteArray());

        String note = additionalInfoArea.getText();
        // Tags go after the typed text, e.g. "spam" with both boxes ticked becomes "spam #permaban
        // #all".
        if (permaban) {
            note += " #permaban";
        }
        if (relatedAccounts) {
            note += " #all";
        }

        DatabaseProto.Record.Failure.Builder failure = DatabaseProto.Record.Failure.newBuilder()
                .setName(nameTextField.getText())
                .setKind(Records.Punishment.Severity.forNumber(typeSelectBox.getSelectedIndex() + 1))
                .setReason(Records.Punishment.Reason.forNumber(reasonSelectBox.getSelectedIndex() + 1))
                .setNote(note)
                .setLabel(publicCommentsArea.getText());

        // Blank or non-numeric hours give 0, and 0 or a negative count leaves amount unset.
        int hours = parseHours();
        if (hours > 0) {
            // Despite its name, millis holds the current time in whole seconds, so amount is an
            // expiry in epoch seconds, e.g. 1000 now plus 2 hours gives 1000 + 7200 = 8200.
            long millis = TimeUnit.MILLISECONDS.toSeconds(clock.currentTimeMillis());
            failure.setAmount(millis + TimeUnit.HOURS.toSeconds(hours));
        }

        DatabaseProto.Record record = DatabaseProto.Record.newBuilder().setFailure(failure).build();

        DatabaseProto.Envelope envelope = DatabaseProto.Envelope.newBuilder()
                .setAuthData(DatabaseProto.AuthData.newBuilder().setKey(ByteString.copyFrom(encrypted)).setPayload(record))
                .build();
        // The reply is not read here; it reaches onAddAdminResponse through the action queued
        // below.
        connection.send(envelope);

        LocalizedText localizedText = new LocalizedText(assets, "AddAdminEntryDialog");
        Skin skin = assets.getSkin();
        progressDialog = new AnimatedDialog(localizedText.get("title"), skin);
        progressDialog.text(new Label(localizedText.get("pleaseWait"), skin, "small"));
        progressDialog.show(mainStage);

        // Registers a handler keyed to the ADMIN command type; when a matching payload arrives,
        // its admin response is passed on.
        networkClient.addAction(new PendingActionQueue.PendingAction(DatabaseProto.Payload.CommandType.ADMIN)
        {
            @Override
            protected void process(DatabaseProto.Payload payload)
            {
                onAddAdminResponse(payload.getAdminResponse());
            }
        });
    }

    /**
     * Returns 0 for blank or non-integer text, including numbers too large for an int; negative
     * numbers come through unchanged.
     */
    private int parseHours()
    {
        try
        {
            return Integer.parseInt(hoursTextField.getText());
        } catch (NumberFormatException unused)
        {
            return 0;
        }
    }

    private void onAddAdminResponse(DatabaseProto.Catalog catalog)
    {
        // Hands off to the shared out-of-sync dialog and leaves the waiting dialog untouched.
        if (catalog.getLevel() == DatabaseProto.Catalog.Level.OUT_OF_SYNC)
        {
            ConnectionStatusDialogs.showOutOfSync(this,assets);
            return;
        }

        LocalizedText localizedText = new LocalizedText(assets,"AddAdminEntryDialog");
        EnumTranslations enumTranslations = new EnumTranslations(assets,"AdminResponse");
        Skin skin = assets.getSkin();

        // Any level other than SUCCESSFUL counts as a failure, and its translated enum key becomes
        // the message.
        boolean failed = catalog.getLevel() != DatabaseProto.Catalog.Level.SUCCESSFUL;
        String message = failed ? enumTranslations.resolveEnumKey(catalog.getLevel()) : localizedText.get("successful");
        Label label = ActorColors.colorByFlag(failed, new Label(message, skin, "small"));
        // These actor names, like those set in buildContent, let the widgets be found by name.
        label.setName("messageLabel");

        Actor closeButton = ButtonFactory.createBigButton(localizedText.get("close"), skin);
        closeButton.setName("closeButton");

        Table table = progressDialog.getContentTableAndRepack();
        // Removes the waiting text so that only the result and the close button remain.
        table.clearChildren();
        table.add(label).row();
        table.add(closeButton).padTop(4.0f);

        closeButton.addListener(new ActionClickListener()
        {
            @Override
            public void onClick()
            {
                // A failure only closes the dialog and leaves the form filled for another try; a
                // success leaves for the admin menu.
                if (failed)
                {
                    progressDialog.hide();
                } else {
                    setNextScreen(AdminMenuScreen.class);
                }
            }
        });
    }

    /**
     * Runs once at the end of buildContent and again on every reason change.
     */
    private void updateInfoSection()
    {
        // the eleventh reason asks for a pet name instead of additional info
        if (reasonSelectBox.getSelectedIndex() == 10)
        {
            actorHolder.setActor(buildPetNameSection());
        } else
        {
            actorHolder.setActor(buildAdditionalInfoSection());
        }
    }

    @Override
    String getTitle()
    {
        return new LocalizedText(assets,"AddAdminEntry").get("title");
    }

    @Override
    void buildContent(Table table)
    {
        Skin skin = assets.getSkin();
        LocalizedText localizedText = new LocalizedText(assets,"AddAdminEntry");
        EnumTranslations enumTranslations = new EnumTranslations(assets,"ModerationEntry");

        nameTextField = TextFields.createNameField(assets);
        nameTextField.setName("nameTextField");
        typeSelectBox = new SelectBox<>(skin);
        typeSelectBox.setName("typeSelectBox");

        // Severities are listed in enum declaration order without UNKNOWN_TYPE, which is the order
        // sendAddAdminRequest counts on.
        Array array = new Array();
        for (Records.Punishment.Severity severity : Records.Punishment.Severity.values())
        {
            if (severity != Records.Punishment.Severity.UNKNOWN_TYPE)
            {
                array.add(enumTranslations.resolveEnumKey(severity));
            }
        }
        typeSelectBox.setItems(array);

        reasonSelectBox = new SelectBox<>(skin);
        reasonSelectBox.setName("reasonSelectBox");

        Array array2 = new Array();
        for (Records.Punishment.Reason reason : Records.Punishment.Reason.values())
        {
            if (reason != Records.Punishment.Reason.UNKNOWN_REASON)
            {
                array2.add(enumTranslations.resolveEnumKey(reason));
            }
        }
        reasonSelectBox.setItems(array2);

        hoursTextField = TextFields.createTextWith("", assets);
        hoursTextField.setName("hoursTextField");

        actorHolder = new Container<>();
        actorHolder.fill();

        additionalInfoArea = new MultiLineTextField("", skin);
        additionalInfoArea.setName("additionalInfoTextArea");
        // Both text areas cap typed input at 300 characters.
        additionalInfoArea.setMaxLength(300);

        publicCommentsArea = new MultiLineTextField("", skin);
        publicCommentsArea.setName("publicCommentsTextArea");
        publicCommentsArea.setMaxLength(300);

        final StyledCheckBox permaban = new StyledCheckBox(localizedText.get("permaban"), skin);
        permaban.setName("permabanCheckbox");

        final StyledCheckBox relatedAccounts = new StyledCheckBox(localizedText.get("relatedAccounts"), skin);
        relatedAccounts.setName("relatedAccountsCheckbox");

        Actor addButton = ButtonFactory.createBigDestructiveButton(localizedText.get("add"), skin);
        addButton.setName("addButton");

        Table table2 = new Table();
        table2.add(new Label(localizedText.get("name"), skin, "small"));
        table2.add(new Label(localizedText.get("type"), skin, "small"));
        table2.add(new Label(localizedText.get("reason"), skin, "small"));
        table2.add(new Label(localizedText.get("hours"), skin, "small")).row();
        table2.add(nameTextField).prefWidth(264.75f).padRight(4f);
        table2.add(typeSelectBox).width(149.0f).padRight(4f);
        table2.add(reasonSelectBox).width(264.75f).padRight(4f);
        table2.add(hoursTextField).width(74.5f).row();

        Table table3 = new Table();
        table3.add(actorHolder).grow().colspan(2).row();
        // The checkboxes exist for every user but are only added to the layout for staff or
        // admins, so for others isChecked stays false.
        if (RoleUtils.isStaffOrAdmin(accountSession.getConfig()))
        {
            table3.add(permaban).padTop(4.0f).left();
            table3.add(relatedAccounts).padTop(4.0f).right();
        }

        Table table4 = new Table();
        table4.add(ActorColors.setRed(new Label(localizedText.get("publicComments"), skin, "small"))).row();
        table4.add(publicCommentsArea).grow().row();

        Table table5 = new Table();
        // Note section and public comments sit side by side, split by a vertical rule.
        table5.add(table3).prefWidth(380.0f).prefHeight(250.0f);
        table5.add(new RuleWidget(skin)).pad(10.0f).growY();
        table5.add(table4).prefWidth(380.0f).prefHeight(250.0f).row();

        table.add(table2).row();
        table.add(new RuleWidget(skin)).pad(10.0f).growX().row();
        table.add(table5).row();
        table.add(addButton).padTop(4.0f).row();

        // The listener is added after setItems, so filling the box during setup does not trigger
        // it.
        reasonSelectBox.addListener(new ChangeListener()
        {
            @Override
            public void changed(ChangeEvent event, Actor actor)
            {
                AddAdminEntryPanel.this.updateInfoSection();
            }
        });

        addButton.addListener(new ActionClickListener()
        {
            @Override
            public void onClick()
            {
                sendAddAdminRequest(permaban.isChecked(), relatedAccounts.isChecked());
            }
        });

        // Fills actorHolder for the initially selected reason.
        updateInfoSection();
    }

    @Override
    Class<? extends GameScreen2> getBackScreen()
    {
        return AdminMenuScreen.class;
    }

    @Override
    Image getTitleIcon()
    {
        // The texture must already be loaded in assets.
        Texture texture = assets.get("image/account_actions/admin.png", Texture.class);
        return new Image(texture);
    }

    AddAdminEntryPanel(Assets assets, ScreenContext screenContext, ScreenDependencies appServices, Clock clock)
    {
        super(assets, screenContext, appServices);
        this.accountSession = appServices.getPlayerData().getValue();
        this.connection = appServices.getSession().getValue();
        this.clock = clock;
    }
}
