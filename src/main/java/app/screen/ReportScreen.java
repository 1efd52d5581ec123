/*
 * Shows one report, chosen by its id, in a dialog. The view has a header with the id, author, kind
 * and any reported player or chat message, the report's messages in a scroll pane, and a status
 * area to post a message or close the report. Each onBackPressed call forwards to an open player
 * profile and rebuilds the view when the state's report batch is a different object; the report is
 * looked up in the batch's first list, then its second. Posting and closing each store their
 * request in a slot of the report state (primary for messages, secondary for closing) before
 * sending. While a request is held in a slot, the next request of that kind fails with a "not
 * possible" message. Message rows are cached per item, so rebuilds keep any translations already
 * shown.
 */
package app.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;
import com.github.tommyettinger.textra.Font;

import database2.GameProto;
import database2.RequestProto;

import game.ActorColors;
import game.Clock;
import game.EmoteText;
import game.EnumTranslations;
import game.Formatter;
import game.KeyBindings;
import game.LocalizedText;
import game.RoleUtils;
import game.TimeFormat;
import game.UserSettings;

import app.assets.Assets;
import app.assets.EmojiNames;
import app.effects.ChatMessage;
import app.game.ui.ActionEntry;
import app.network.DeadlineChannel;
import app.state.Settings;
import app.state2.AppContext;
import app.stage.GameSession;
import app.text.BaseTextField;
import app.text.TextFields;
import app.translate.TranslatedLabelFactory;
import app.ui.ActionClickListener;
import app.ui.AnimatedDialog;
import app.ui.ButtonFactory;
import app.ui.ConfirmDialogs;
import app.ui.HintLabels;
import app.ui.LabelHelper;
import app.ui.ListScrollPane;
import app.ui.TextraLabels;

import dialog.DialogManager;
import dialog.TemplateDialog;

import app.assets.AssetRepository;

import java.util.List;
import java.util.TimeZone;

public class ReportScreen extends TemplateDialog {

    /**
     * Id of the report this dialog shows; it is also sent with message and close requests.
     */
    private final long reportId;
    /**
     * Supplies the time zone used to format message times.
     */
    private final Clock zoneProvider;
    private final TranslatedLabelFactory translator;
    /**
     * Row actor for each message item, reused across rebuilds. Protobuf messages compare by value,
     * so an equal item maps to the same row.
     */
    private final ObjectMap<RequestProto.Report.Item, Actor> messageActors;

    private Container<Actor> contentContainer;
    /**
     * Created once by initMessageField and reused, so typed text survives a rebuild.
     */
    private BaseTextField messageField;

    /**
     * Kept so the next confirmation can replace it and onHiding can hide it.
     */
    private AnimatedDialog confirmDialog;
    /**
     * Last opened player profile, which receives back presses forwarded from this dialog.
     */
    private PlayerInfoPanel openedScreen;

    /**
     * Batch the view was last built from; compared by reference to detect new data.
     */
    private RequestProto.ReportEvent.MessageBatch lastReport;

    public ReportScreen(GameSession game,
                        DeadlineChannel deadline,
                        Assets assets,
                        UserSettings profile,
                        AppContext services,
                        DialogManager manager,
                        long reportId) {
        // Uses a new Clock for time zones; the package-private constructor lets a different Clock
        // be supplied.
        this(game, deadline, assets, profile, services, manager, reportId, new Clock());
    }

    ReportScreen(GameSession game,
                 DeadlineChannel deadline,
                 Assets assets,
                 UserSettings profile,
                 AppContext screen,
                 DialogManager manager,
                 long reportId,
                 Clock zoneProvider) {
        super(game, deadline, assets, profile, screen, manager);
        this.reportId = reportId;
        this.zoneProvider = zoneProvider;
        this.translator = new TranslatedLabelFactory(profile, assets, manager.getTracker());
        this.messageActors = new ObjectMap<>();
    }

    @Override
    protected void onBackPressed() {
        // The child profile gets the back press first, whether or not the report view is rebuilt.
        if (openedScreen != null) {
            openedScreen.handleBack();
        }

        Settings state = game.getReportState();

        // Rebuild only when the report batch has changed.
        if (lastReport == state.getGroup()) {
            return;
        }

        lastReport = state.getGroup();
        contentContainer.setActor(buildReportView());
        centerWindow();
    }

    /**
     * Builds the full view for the current report, or an empty table if the id is in neither list
     * of the batch. Message rows come from the per-item cache.
     */
    private Actor buildReportView() {
        RequestProto.Report report = findCurrentReport();
        if (report == null) {
            return new Table();
        }
        Skin skin = assets.getSkin();
        LocalizedText loc = new LocalizedText(assets, "Report");
        EnumTranslations enumLoc = new EnumTranslations(assets, "Report");

        Label idLabel = new Label(Long.toString(report.getId()), skin, "small");
        idLabel.setName("idLabel");

        Label creatorLabel = new Label(report.getAuthorName(), skin, "small");
        creatorLabel.setName("creatorLabel");

        Label typeLabel = new Label(enumLoc.resolveEnumKey(report.getKind()), skin, "small");
        typeLabel.setName("typeLabel");

        Table header = new Table();
        header.add(new Label(loc.get("id"), skin, "small")).left();
        header.add(idLabel).right().expandX().row();
        header.add(new Label(loc.get("creator"), skin, "small")).left();
        header.add(creatorLabel).right().expandX().row();
        header.add(new Label(loc.get("type"), skin, "small")).left();
        header.add(typeLabel).right().expandX().row();

        addReportedPlayer(header, report, loc, skin);
        addReportedInfo(header, report, loc, skin);

        Array<Actor> messages = new Array<>();
        for (RequestProto.Report.Item message : report.getItemsList()) {
            messages.add(buildMessageRow(message, loc));
        }
        // Reversed, so the last item in the report is shown at the top.
        messages.reverse();

        Table messagesTable = new Table();
        messagesTable.setName("messagesTable");
        messagesTable.defaults().top().pad(2);
        for (Actor row : messages) {
            messagesTable.add(row).growX().row();
        }
        // An empty cell that takes up the spare height, keeping rows at the top when there are
        // only a few.
        messagesTable.add().expandY().fill().row();

        ListScrollPane messagesContainer = new ListScrollPane(messagesTable, skin, "semiTransparent");
        Label hintLabel = new Label(loc.get("messageTip"), skin, "small");

        Table body = new Table();
        body.add(header).growX().padBottom(4).row();
        body.add(messagesContainer).prefWidth(753f).prefHeight(150).row();
        body.add(HintLabels.buildHintRow(skin, hintLabel, 753f)).padTop(4).row();
        body.add(buildClosedStatus(report)).padTop(4).row();

        // Tapping the author name opens that player's profile.
        creatorLabel.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                openPlayerProfile(report.getAuthorName());
            }
        });

        return body;
    }

    /**
     * Adds a clickable reported-player row only when the report's nested entry has one.
     */
    private void addReportedPlayer(Table info,
                                   RequestProto.Report report,
                                   LocalizedText loc,
                                   Skin skin) {
        RequestProto.Report.Entry entry = report.getNested();
        if (!entry.hasReportedPlayer()) {
            return;
        }

        Label label = new Label(entry.getReportedPlayer(), skin, "small");
        label.setName("reportedPlayerLabel");
        info.add(new Label(loc.get("reportedPlayer"), skin, "small")).left();
        info.add(label).right().expandX().row();

        label.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                openPlayerProfile(entry.getReportedPlayer());
            }
        });
    }

    /**
     * Adds the reported chat text, wrapped and right-aligned, and whether it came from a private
     * chat. Tapping the text copies it.
     */
    private void addReportedInfo(Table info,
                                 RequestProto.Report report,
                                 LocalizedText loc,
                                 Skin skin) {
        RequestProto.Report.Entry entry = report.getNested();
        if (!entry.hasChatInfo()) {
            return;
        }

        RequestProto.Report.Entry.ChatInfo chatInfo = entry.getChatInfo();
        Label messageLabel = new Label(chatInfo.getText(), skin, "small");
        messageLabel.setName("reportedMessageLabel");
        Label privateLabel = new Label(loc.get(chatInfo.getFlag() ? "yes" : "no"), skin, "small");
        privateLabel.setName("privateChatLabel");
        info.add(new Label(loc.get("reportedMessage"), skin, "small")).left();
        info.add(LabelHelper.wrapLabelAligned(messageLabel, Align.right)).growX().row();
        info.add(new Label(loc.get("privateChat"), skin, "small")).left();
        info.add(privateLabel).right().expandX().row();

        messageLabel.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                copyToClipboard(chatInfo.getText());
            }
        });
    }

    /**
     * A report with the lazy flag shows a red closed note and nothing else. The deprecated flag
     * adds a yellow auto-closed note, and both notes can appear together. Otherwise the area
     * offers the message field, or a red limit note when there are too many items, plus a close
     * button for volunteers and staff.
     */
    private Table buildClosedStatus(RequestProto.Report report) {
        Skin skin = assets.getSkin();
        LocalizedText loc = new LocalizedText(assets, "Report");

        Table status = new Table();

        Label closed = new Label(loc.get("closed"), skin, "small");
        closed.setName("closedLabel");
        Label autoClosed = new Label(loc.get("autoClosed"), skin, "small");
        autoClosed.setName("autoClosedLabel");

        if (report.getLazy()) {
            status.add(ActorColors.setRed(closed))
                    .colspan(2).row();
        }

        if (report.getDeprecated()) {
            status.add(ActorColors.setYellow(autoClosed))
                    .colspan(2).row();
        }

        // For a lazy report the field and button are never built, so it takes no new messages and
        // cannot be closed again.
        if (report.getLazy()) {
            return status;
        }

        Label maxMessages = new Label(loc.get("maxMessages"), skin, "small");
        maxMessages.setName("maxMessagesLabel");
        initMessageField(loc);

        Actor closeButton = ButtonFactory.createBigDestructiveButton(loc.get("close"), skin);
        closeButton.setName("closeTextButton");
        // At 50 or more items the message field is replaced by the limit note; 49 items still show
        // the field.
        boolean tooManyItems = report.getItemsList().size() >= 50;

        if (tooManyItems) {
            status.add(ActorColors.setRed(maxMessages))
                    .colspan(2).row();
        } else {
            status.add(messageField)
                    .prefWidth(753f).row();
        }

        // The button is built and given a listener for every role, but it is added to the table
        // only for volunteers or staff.
        if (RoleUtils.isVolunteerOrStaff(game.getRole())) {
            status.add(closeButton).padTop(4f)
                    .right().row();
        }

        closeButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                showCloseConfirm();
            }
        });

        return status;
    }

    /**
     * Sends the close request with the report id in its timestamp field. The request is first
     * stored as the state's secondary entry; while it is held there, a second close is refused
     * with an error message.
     */
    private void submitReportClose() {
        Settings state = game.getReportState();
        if (state.getSecondary() != null) {
            LocalizedText loc = new LocalizedText(assets, "Status");
            game.showMessage(new ChatMessage(loc.get("notPossible"), ChatMessage.MessageLevel.ERROR));
            return;
        }

        RequestProto.Request.CloseCommand close = RequestProto.Request.CloseCommand.newBuilder()
                .setTimestamp(reportId)
                .build();
        state.setSecondary(close);

        context.send(GameProto.Request.newBuilder()
                .setClientRequest(RequestProto.ClientRequest.newBuilder()
                        .setReport(RequestProto.Request.newBuilder()
                                .setClose(close)))
                .build());
    }

    private void showCloseConfirm() {
        LocalizedText loc = new LocalizedText(assets, "Report");
        // Passes the previous dialog so ConfirmDialogs can replace its text, with
        // submitReportClose as the callback.
        confirmDialog = ConfirmDialogs.replaceConfirmText(
                confirmDialog,
                stage,
                assets,
                loc.get("confirmClose"),
                this::submitReportClose
        );
    }

    /**
     * Copies through the libGDX clipboard and reports the copy in the chat.
     */
    private void copyToClipboard(String text) {
        Gdx.app.getClipboard().setContents(text);
        LocalizedText loc = new LocalizedText(assets, "Status");
        game.showMessage(new ChatMessage(loc.get("copiedText")));
    }

    /**
     * Returns early when the field already exists, so only one field and one key listener are ever
     * attached across rebuilds.
     */
    private void initMessageField(LocalizedText loc) {
        if (messageField != null) {
            return;
        }

        messageField = TextFields.createTextField(assets, false);
        messageField.setName("messageTextField");
        messageField.setMessageText(loc.get("message"));

        messageField.addListener(new InputListener() {
            @Override
            public boolean keyTyped(InputEvent event, char character) {
                // Every typed character goes to sendMessage, which acts only on the platform's
                // line-ending character.
                sendMessage(character, messageField);
                return true;
            }
        });
    }

    /**
     * Returns the cached row for an equal item; otherwise it builds a row with the formatted
     * message in the emoji font and caches it. Because the row is cached, a translation added to
     * it stays visible after the view is rebuilt.
     */
    private Actor buildMessageRow(RequestProto.Report.Item item, LocalizedText loc) {
        Actor existing = messageActors.get(item);
        if (existing != null) {
            return existing;
        }

        AssetRepository itemAssets = screen.getData().getNinth();
        Font emojiFont = EmojiNames.load(assets, itemAssets).getNormal();
        Actor message = LabelHelper.wrapTextraLabelAligned(
                TextraLabels.create(formatMessage(item), emojiFont),
                Align.left
        );
        message.setName("messageLabel");

        Table rowTable = new Table();
        rowTable.add(message).growX().left().row();

        message.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                // First click shows the translation, later clicks copy the text.
                if (rowTable.getCells().size == 1) {
                    Label translation = LabelHelper.wrapLabelAligned(
                            translateMessage(item, loc),
                            Align.left
                    );
                    // The new cell makes the count two, so later clicks take the copy branch and
                    // only one translation is ever added.
                    rowTable.add(translation).growX().left();
                } else {
                    copyToClipboard(item.getValue());
                }
            }
        });

        messageActors.put(item, rowTable);
        return rowTable;
    }

    /**
     * Builds "time sender: text". The item's count is read as epoch seconds in the clock's time
     * zone, and the text is passed through EmoteText.formatWithEmotes.
     */
    private String formatMessage(RequestProto.Report.Item message) {
        TimeZone zone = zoneProvider.getTimeZone();
        String time = TimeFormat.formatEpochSeconds(message.getCount(), zone);
        String value = EmoteText.formatWithEmotes(message.getValue());
        return time + " " + message.getSenderName() + ": " + value;
    }

    /**
     * When the id appears in both lists, the first list wins.
     */
    private RequestProto.Report findCurrentReport() {
        RequestProto.Report primary = findReportById(lastReport.getMessageList());
        if (primary != null) {
            return primary;
        }

        return findReportById(lastReport.getSecondMessageList());
    }

    private RequestProto.Report findReportById(List<RequestProto.Report> reports) {
        for (RequestProto.Report report : reports) {
            if (report.getId() == reportId) {
                return report;
            }
        }
        return null;
    }

    /**
     * Falls back to a red "no text to translate" label when the factory returns null.
     */
    private Label translateMessage(RequestProto.Report.Item message, LocalizedText loc) {
        String text = message.getValue();
        Label label = translator.createTranslatedLabel(text, null);
        if (label == null) {
            Skin skin = assets.getSkin();
            label = ActorColors.setRed(new Label(loc.get("noTextToTranslate"), skin, "small"));
        }
        label.setName("translateLabel");
        return label;
    }

    /**
     * Runs on each typed character and ignores any key that is not the line ending. An empty field
     * just drops focus. Text over 500 bytes, as counted by Formatter.byteLength, is rejected, so
     * 500 bytes pass and 501 fail. A message already held in the state's primary slot also makes
     * this one fail.
     */
    private void sendMessage(char key, BaseTextField field) {
        if (key != KeyBindings.lineEndingFor(Gdx.app.getType())) {
            return;
        }

        if (field.getText().isEmpty()) {
            clearKeyboardFocus();
            return;
        }

        if (Formatter.byteLength(field.getText()) > 500) {
            LocalizedText loc = new LocalizedText(assets, "Status");
            game.showMessage(new ChatMessage(loc.get("messageTooBig"), ChatMessage.MessageLevel.ERROR));
            clearKeyboardFocus();
            return;
        }

        Settings state = game.getReportState();
        RequestProto.Request.CreateCommand create;
        // The request is stored before sending, so a second Enter while it is held is refused.
        if (state.getPrimary() != null) {
            LocalizedText loc = new LocalizedText(assets, "Status");
            game.showMessage(new ChatMessage(loc.get("notPossible"), ChatMessage.MessageLevel.ERROR));
            clearKeyboardFocus();
            return;
        }

        create = RequestProto.Request.CreateCommand.newBuilder()
                .setTimestamp(reportId)
                .setText(field.getText())
                .build();

        state.setPrimary(create);

        context.send(GameProto.Request.newBuilder()
                .setClientRequest(RequestProto.ClientRequest.newBuilder()
                        .setReport(RequestProto.Request.newBuilder()
                                .setCreate((create))))
                .build());

        // The field is cleared only after a send; rejected text stays in the field for editing.
        field.setText("");
        clearKeyboardFocus();
    }

    private void clearKeyboardFocus() {
        stage.setKeyboardFocus(null);
    }

    /**
     * Remembers the profile so back presses reach it.
     */
    private void openPlayerProfile(String name) {
        ActionEntry entry = ActionEntry.fromName(name);
        openedScreen = new PlayerInfoPanel(game, context, assets, profile, screen, manager, entry);
        manager.push(openedScreen);
    }

    /**
     * Hides any open close confirmation along with this dialog.
     */
    @Override
    protected void onHiding() {
        if (confirmDialog != null) {
            confirmDialog.hide();
        }
    }

    @Override
    protected Actor createContent() {
        contentContainer = new Container<>();
        return contentContainer;
    }

    @Override
    protected String getTitle() {
        LocalizedText loc = new LocalizedText(assets, "Report");
        return loc.get("title");
    }

    @Override
    public Image createTitleImage() {
        Skin skin = assets.getSkin();
        return new Image(skin.getRegion("icon_report"));
    }
}
