/*
 * Dialog that lists the player's mail history, newest first, and opens a details panel for a
 * tapped entry. createContent shows a wait label, remembers the session's current history object
 * and sends a history request to the server. onBackPressed closes the dialog when there is no
 * selection; otherwise, if the session holds a different history object, it copies the entries
 * into mails, sorts them by timestamp and calls buildMailList to replace the wait label. The rows
 * in mailList are built from mails in the same order, which getSelectedMail relies on.
 */
package app.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

import database2.GameProto;
import database2.RequestProto;

import game.Clock;
import game.Formatter;
import game.LocalizedText;
import game.TimeFormat;
import game.UserSettings;

import app.assets.Assets;
import app.network.DeadlineChannel;
import app.stage.GameSession;
import app.state2.AppContext;
import app.ui.ListScrollPane;
import app.ui.SelectList;
import dialog.DialogManager;
import dialog.TemplateDialog;
import ui.details.DetailsListeners;
import ui.details.MailEntryDetailsPanel;

public class MailHistoryTab extends TemplateDialog {

    // widgets
    private Container<Actor> mailContainer;
    /**
     * Created again on each buildMailList call, so it stays null until the list is first built.
     */
    private SelectList<String> mailList;

    // attributes
    private RequestProto.EntryValue.History currentMailbox;
    private final Clock timeZoneProvider;               // supplies the time zone for mail dates
    /**
     * Kept in the same order as the rows of mailList, so a row index is also an index into this
     * array.
     */
    private final Array<RequestProto.TaskRecord> mails;

    /**
     * Uses a new Clock; the package-private constructor below accepts a different Clock for the
     * time zone.
     */
    public MailHistoryTab(GameSession game, DeadlineChannel context, Assets s, UserSettings p, AppContext h,
                          DialogManager manager) {
        this(game, context, s, p, h, manager, new Clock());
    }

    @Override
    protected String getTitle() {
        var text = new LocalizedText(assets, "MailHistory");
        return text.get("title");
    }

    @Override
    public Image createTitleImage() {
        return new Image(assets.getSkin().getRegion("icon_mail"));
    }

    @Override
    protected Actor createContent() {
        var s = assets.getSkin();
        var text = new LocalizedText(assets, "MailHistory");
        var label = new Label(text.get("pleaseWait"), s, "small");
        mailContainer = new Container<>(label);
        // Stores the history object seen at request time, so onBackPressed can tell whether the
        // session has a newer one.
        currentMailbox = game.getMailHistory();
        requestMailHistory();
        return mailContainer;
    }

    @Override
    protected void onBackPressed() {
        if (game.getSelection() == null) {
            manager.close(this);
        } else if (currentMailbox != game.getMailHistory()) {
            currentMailbox = game.getMailHistory();
            mails.clear();

            for (var mail : currentMailbox.getEntriesList()) {
                mails.add(mail);
            }

            // Sorted before building, so row 0 holds the newest mail.
            mails.sort((t1, t2) -> compareByDateDesc(t1, t2));
            buildMailList();
        }
    }

    MailHistoryTab(GameSession game, DeadlineChannel context, Assets s,
                   UserSettings p, AppContext h, DialogManager manager, Clock timeZoneProvider) {
        super(game, context, s, p, h, manager);

        this.timeZoneProvider = timeZoneProvider;
        this.mails = new Array<>();
    }

    /**
     * Each row gets its own new Image instances, since a scene2d actor can have only one parent.
     */
    private Array<Image> createMailIcons() {
        var s = assets.getSkin();
        var icons = new Array<Image>();
        icons.add(new Image(s.getRegion("icon_mail")));
        icons.add(new Image(s.getRegion("icon_state_complete")));
        return icons;
    }

    private RequestProto.TaskRecord getSelectedMail() {
        // An index of -1 means no row is selected and yields null.
        return mailList.getSelectedIndex() == -1 ? null : mails.get(mailList.getSelectedIndex());
    }

    /**
     * Sorts newest first: with t1 at 100 and t2 at 200, Long.compare(200, 100) is positive, so t1
     * goes after t2.
     */
    private int compareByDateDesc(RequestProto.TaskRecord t1, RequestProto.TaskRecord t2) {
        return Long.compare(t2.getTimestamp(), t1.getTimestamp());
    }

    private void buildMailList() {
        var s = assets.getSkin();
        var text = new LocalizedText(assets, "MailHistory");
        var strings = new Array<String>();
        var icons = new Array<Array<Image>>();
        var tz = timeZoneProvider.getTimeZone();

        for (var mail : mails) {
            // Timestamps are formatted as epoch seconds in the time zone supplied by the clock.
            var subDate = TimeFormat.formatEpochSeconds(mail.getTimestamp(), tz);
            var entryText = Formatter.format(text.get("entry"), mail.getName8(), mail.getDescription(), subDate);
            strings.add(entryText);
            icons.add(createMailIcons());
        }

        this.mailList = new SelectList<>(s);
        mailList.setName("mailList");
        mailList.setItems(strings);
        mailList.setIconSets(icons);
        var scrollPane = new ListScrollPane(mailList, s, "semiTransparent");

        var table = new Table();
        table.add(scrollPane).prefWidth(604).prefHeight(350).row();

        mailContainer.setActor(table);

        // The window is centered again because the table replacing the wait label changes the
        // dialog's size.
        centerWindow();

        // The details panel receives getSelectedMail as a method reference, so it reads the
        // selected mail when the row is tapped, not when the list is built.
        var infoPanel = new MailEntryDetailsPanel(game, assets, screen, profile, this::getSelectedMail);
        mailList.addListener(DetailsListeners.createTapListener(infoPanel));
    }

    /**
     * Sends an empty history request in a heartbeat, with the session's current selection as the
     * header. The reply is not handled here; the list comes from game.getMailHistory() in
     * onBackPressed.
     */
    private void requestMailHistory() {
        var heartbeat = RequestProto.Heartbeat.newBuilder()
                .setHeader(game.getSelection())
                .setHistory(RequestProto.Heartbeat.HistoryRequest.getDefaultInstance())
                .build();

        var request = RequestProto.ClientRequest.newBuilder()
                .setHeartbeat(heartbeat)
                .build();

        var envelope = GameProto.Request.newBuilder()
                .setClientRequest(request)
                .build();

        context.send(envelope);
    }
}
