/*
 * Dialog for the player's reports, showing open reports first and closed ones after, each with a
 * state icon and a title built from id, author and time. The first onOpened sends one report
 * request. Each doHandleBack forwards to the open report panel and rebuilds the list when the
 * game's report state holds a different group object. Tapping a row opens that report, and Create
 * opens a new one only while the player has fewer than three open reports. The injected Clock
 * supplies the current time and the time zone for titles.
 */
package app.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

import app.assets.Assets;
import app.effects.ChatMessage;
import app.network.DeadlineChannel;
import app.state.Settings;
import app.stage.GameSession;
import app.state2.AppContext;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.HintLabels;
import app.ui.ListScrollPane;
import app.ui.ListTapListener;
import app.ui.RuleWidget;
import app.ui.SelectList;
import app.ui.StyledCheckBox;

import database2.GameProto;
import database2.RequestProto;

import dialog.BaseDialog;
import dialog.DialogManager;
import dialog.TemplateDialog;

import game.Clipboards;
import game.Clock;
import game.Formatter;
import game.LocalizedText;
import game.TimeFormat;
import game.UserSettings;

import java.util.concurrent.TimeUnit;

public class ReportsScreen extends TemplateDialog {

    /**
     * Makes sure onOpened sends its request only once per dialog instance.
     */
    private boolean requested;
    private com.badlogic.gdx.scenes.scene2d.ui.Table reportsTable;
    /**
     * Null until the first group arrives; doHandleBack compares it by reference.
     */
    private RequestProto.ReportEvent.MessageBatch reportData;
    /**
     * The last opened report panel; doHandleBack forwards back handling to it.
     */
    private ReportScreen reportPanel;
    private final Clock timeSource;

    public ReportsScreen(GameSession screen, DeadlineChannel channel, Assets assets, UserSettings settings, AppContext context, DialogManager manager) {
        // The public constructor uses a new Clock; the package-private one accepts any Clock.
        this(screen, channel, assets, settings, context, manager, new Clock());
    }

    ReportsScreen(GameSession screen, DeadlineChannel channel, Assets assets, UserSettings settings, AppContext context, DialogManager manager, Clock timeSource) {
        super(screen, channel, assets, settings, context, manager);
        this.timeSource = timeSource;
    }

    private void openNewReport() {
        LocalizedText statusText = new LocalizedText(assets, "Status");
        // at most three open reports per player
        if (countOwnReports() >= 3) {
            game.showMessage(new ChatMessage(statusText.get("tooManyReports"), ChatMessage.MessageLevel.ERROR));
            return;
        }
        // Pushes the new report panel on top of this dialog.
        CreateReportPanel newReport = new CreateReportPanel(game, context, assets, profile, screen, manager);
        manager.push(newReport);
    }

    /**
     * Counts only open reports whose author name exactly equals the player's name; closed reports
     * are not counted.
     */
    private int countOwnReports() {
        int countSoFar = 0;
        for (RequestProto.Report report : reportData.getMessageList()) {
            if (report.getAuthorName().equals(game.getPlayer().getName())) {
                countSoFar++;
            }
        }
        return countSoFar;
    }

    private Stack createReportIcon() {
        Stack stack = new Stack();
        // The report icon with the pending state icon stacked on top.
        for (Image image : createStateIcons(false)) {
            stack.add(image);
        }
        return stack;
    }

    private Array<Image> createStateIcons(boolean state) {
        Skin skin = assets.getSkin();
        Array<Image> icons = new Array<>();
        Image warningIcon = new Image(skin.getRegion("icon_report"));
        icons.add(warningIcon);
        // true selects the complete icon and false the pending one.
        String stateIconName = state ? "icon_state_complete" : "icon_state_pending";
        Image secondIcon = new Image(skin.getRegion(stateIconName));
        icons.add(secondIcon);
        return icons;
    }

    private String formatReportTitle(RequestProto.Report report, LocalizedText text) {
        long timestamp = getReportTime(report);
        // The timestamp is in epoch seconds and is shown in the Clock's time zone.
        return Formatter.format(text.get("report"), report.getId(), report.getAuthorName(), TimeFormat.formatEpochSeconds(timestamp, timeSource.getTimeZone()));
    }

    // time of the last entry, or now when the report has none
    private long getReportTime(RequestProto.Report report) {
        if (report.getItemsCount() == 0) {
            // With no entries the current time is used, converted from milliseconds to seconds:
            // 1,500 ms gives 1 s.
            return TimeUnit.MILLISECONDS.toSeconds(timeSource.currentTimeMillis());
        }
        // Takes the last entry, at index count - 1.
        return report.getItems(report.getItemsCount() - 1).getTimestamp();
    }

    // open reports come first in the list, then the closed ones
    private void openReportAt(int index) {
        // With 2 open reports, index 3 falls past them and maps to closed report 1.
        if (index < reportData.getMessageList().size()) {
            openReport(reportData.getMessage(index));
            return;
        }
        openReport(reportData.getSecondMessage(index - reportData.getMessageCount()));
    }

    private void openReport(RequestProto.Report report) {
        reportPanel = new ReportScreen(game, context, assets, profile, screen, manager, report.getId());
        manager.push(reportPanel);
    }

    private Actor buildReportList() {
        Skin skin = assets.getSkin();
        LocalizedText text = new LocalizedText(assets, "Reports");
        Array<String> reportNames = new Array<>();
        Array<Array<Image>> icons = new Array<>();
        for (RequestProto.Report report : reportData.getMessageList()) {
            reportNames.add(formatReportTitle(report, text));
            // Open reports get the pending icon and closed ones the complete icon, in the same
            // order openReportAt expects.
            icons.add(createStateIcons(false));
        }
        for (RequestProto.Report report : reportData.getSecondMessageList()) {
            reportNames.add(formatReportTitle(report, text));
            icons.add(createStateIcons(true));
        }
        SelectList<String> reportList = new SelectList<>(skin);
        reportList.setName("reportList");
        reportList.setItems(reportNames);
        reportList.setIconSets(icons);
        Label hintLabel = new Label(text.get("help"), skin, "small");
        ListScrollPane scrollPane = new ListScrollPane(reportList, skin, "semiTransparent");
        // The limit of 3 shown here matches the check in openNewReport.
        String reportsLabelText = Formatter.format(text.get("openReports"), countOwnReports(), 3);
        Actor reportsCountLabel = new Label(reportsLabelText, skin, "small");
        reportsCountLabel.setName("reportsLabel");
        StyledCheckBox notifyCheckBox = new StyledCheckBox(text.get("notify"), skin);
        notifyCheckBox.setName("notifyCheckBox");
        // The box starts from the stored setting. The setting is written only when the box is clicked.
        notifyCheckBox.setChecked(game.getReportState().isEnabled());
        Actor emailButton = ButtonFactory.createBigSecondaryButton(text.get("email"), skin);
        emailButton.setName("emailTextButton");
        Actor createButton = ButtonFactory.createBigButton(text.get("create"), skin);
        createButton.setName("createTextButton");
        Table mailTable = new Table();
        Actor mailIcon = createReportIcon();
        mailTable.add(mailIcon).width(34);
        mailTable.add(reportsCountLabel).padLeft(4);
        mailTable.add().growX().row();
        mailTable.add(notifyCheckBox).colspan(3).padTop(4).left();
        Table buttonsTable = new Table();
        buttonsTable.add(emailButton).row();
        buttonsTable.add(createButton).padTop(4).row();
        Table contentTable = new Table();
        // One width shared by the hint row and the list.
        float tableWidth = 604f;
        contentTable.add(HintLabels.buildHintRow(skin, hintLabel, tableWidth)).prefWidth(tableWidth).colspan(2).row();
        contentTable.add(new RuleWidget(skin)).pad(10).growX().colspan(2).row();
        contentTable.add(mailTable).left().bottom();
        contentTable.add(buttonsTable).right().bottom().row();
        contentTable.add(scrollPane).prefWidth(tableWidth).prefHeight(250).colspan(2).padTop(4).row();
        notifyCheckBox.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                // Writes the box's new state to the report settings on each click.
                game.getReportState().setEnabled(notifyCheckBox.isChecked());
            }
        });
        reportList.addListener(new ListTapListener<String>(reportList) {
            @Override
            public void onItemTapped(String item, int index) {
                // The tapped index covers both lists, so openReportAt splits it.
                openReportAt(index);
            }
        });
        createButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                openNewReport();
            }
        });
        emailButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                // Copies a fixed mailto string to the clipboard.
                Clipboards.copy("mailto:contact@support.example");
            }
        });
        return contentTable;
    }

    @Override
    protected void onOpened() {
        if (requested) {
            return;
        }
        requested = true;
        // Sent only on the first opening because requested is set just before.
        context.send(GameProto.Request.newBuilder().setClientRequest(RequestProto.ClientRequest.newBuilder().setReport(RequestProto.Request.newBuilder().setClose(RequestProto.Request.CloseCommand.getDefaultInstance()))).build());
    }

    @Override
    protected Actor createContent() {
        Skin skin = assets.getSkin();
        LocalizedText text = new LocalizedText(assets, "Reports");
        reportsTable = new Table();
        // Placeholder until doHandleBack finds report data.
        reportsTable.add(new Label(text.get("pleaseWait"), skin, "small"));
        return reportsTable;
    }

    @Override
    protected String getMusicName() {
        return "reports";
    }

    @Override
    protected String getTitle() {
        LocalizedText text = new LocalizedText(assets, "Reports");
        return text.get("title");
    }

    @Override
    protected boolean doHandleBack() {
        // The open report panel handles back first, whether or not the list changes.
        BaseDialog panel = reportPanel;
        if (panel != null) {
            panel.handleBack();
        }
        Settings settings = game.getReportState();
        // rebuild the list only when new report data has arrived
        if (reportData == settings.getGroup()) {
            // Same group object as before, so the list is left unchanged and false is returned.
            return false;
        }
        // Takes the new group, replaces the table contents with a fresh list, recenters the window
        // and returns true.
        reportData = settings.getGroup();
        reportsTable.clearChildren();
        reportsTable.add(buildReportList());
        centerWindow();
        return true;
    }

    @Override
    public Image createTitleImage() {
        Image image = new Image(assets.getSkin().getRegion("icon_report"));
        return image;
    }
}
