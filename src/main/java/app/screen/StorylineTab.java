/*
 * Dialog for the current stage of a storyline quest: its numbered title, its description, an
 * optional maximum level, the list of quests the stage requires, and a minimap of an objective's
 * position. createContent builds the widgets and then calls refreshStageDetails. That method picks
 * the stage to show: the first unmet stage, the last stage when all are met, or a stage picked
 * earlier in StagesPanel and saved in pendingStage. The rows of the requirement list follow a
 * fixed order (an optional level row, then quests to start, then quests to complete), and
 * createStageItem maps a tapped row back through the same order. pendingStage is cleared when the
 * dialog closes.
 */
package app.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

import database2.CharacterDb;

import game.ActorColors;
import game.Clock;
import game.ConditionChecks;
import game.Formatter;
import game.LocalizedText;
import game.UserSettings;

import app.assets.Assets;
import app.game.ui.HelpRequests;
import app.game.ui.HouseLevelRules;
import app.game.ui.IconFactory;
import app.game2.QuestProto;
import app.hud.GestureHints;
import hud.MinimapController;
import hud.MinimapPanel;
import app.model.ParameterProto;
import app.network.DeadlineChannel;
import app.stage.GameSession;
import app.state2.AppContext;
import app.effects.ChatMessage;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.LabelHelper;
import app.ui.ListScrollPane;
import app.ui.ListTapListener;
import app.ui.SelectList;
import ui.details.CardItemPair;
import ui.details.DetailsListeners;
import ui.details.QuestDetails;
import ui.details.SessionWarState;

import dialog.DialogManager;
import dialog.TemplateDialog;

import app.quest.QuestDb;

import java.util.Random;

public class StorylineTab extends TemplateDialog {

    // widgets
    private Label stageTitleLabel;
    private Label stageLabel;
    private Label maxLevelLabel;
    private Label requiredQuestsLabel;

    private SelectList<String> requiredQuestList;

    private Container<MinimapPanel> mapImageContainer;

    // dialogs
    private StagesPanel storylineDialog;

    // attributes
    private QuestProto.Quest.Stage2 selectedStage;             // stage currently shown
    private QuestProto.Quest.Stage2 pendingStage;              // stage picked in the stages panel
    /**
     * questCache and random are passed to ConditionChecks in getStageQuests and buildMapImage; the
     * same instances are reused on every call.
     */
    private final Clock questCache = new Clock();
    private final Random random = new Random();

    public StorylineTab(GameSession game, DeadlineChannel context, Assets s, UserSettings p, AppContext h,
                        DialogManager manager) {
        super(game, context, s, p, h, manager);
    }

    /**
     * Needs requiredQuestList, so it depends on createContent having run first.
     */
    @Override
    protected void onOpened() {
        GestureHints.showHoldHint(requiredQuestList, assets, profile);
    }

    @Override
    protected String getTitle() {
        var text = new LocalizedText(assets, "Storyline");
        return text.get("title");
    }

    @Override
    public Image createTitleImage() {
        return new Image(assets.getSkin().getRegion("icon_storyline"));
    }

    @Override
    protected String getMusicName() {
        return "storyline";
    }

    @Override
    protected boolean shouldRebuild() {
        return true;
    }

    @Override
    protected Actor createContent() {
        var s = assets.getSkin();
        var text = new LocalizedText(assets, "Storyline");
        var shortHelpText = text.get("help");

        this.stageTitleLabel = ActorColors.setYellow(new Label("", s));
        stageTitleLabel.setName("stageTitle");
        this.stageLabel = LabelHelper.wrapLabel(new Label("", s, "small"));
        stageLabel.setName("stageLabel");
        var helpButton = ButtonFactory.createShortButton(shortHelpText, s);
        helpButton.setName("helpButton");

        var replayButton = ButtonFactory.createShortSecondaryButton(text.get("replayDialogues"), s);
        replayButton.setName("replayStageDialoguesButton");
        this.maxLevelLabel = new Label("", s, "small");
        maxLevelLabel.setName("maxLevelLabel");

        this.requiredQuestList = new SelectList<>(s);
        requiredQuestList.setName("requiredQuestList");
        var requiredQuestScroll = new ListScrollPane(requiredQuestList, s, "semiTransparent");
        this.mapImageContainer = new Container<>();

        var buttons = ButtonFactory.createShortSecondaryButton(text.get("stages"), s);
        buttons.setName("stagesButton");

        var titleTable = new Table();
        titleTable.add(LabelHelper.wrapLabel(maxLevelLabel)).prefWidth(302);

        // Below the cap, the stages, replay and help buttons are not added, so the row holds only
        // the max-level label; their listeners are still attached below.
        if (HouseLevelRules.isAtOrAboveCap(game)) {
            titleTable.add().growX();
            titleTable.add(buttons).padRight(4);
            titleTable.add(replayButton).padRight(4);
            titleTable.add(helpButton);
        }

        var stageTable = new Table();
        stageTable.add(stageLabel).prefWidth(755).expand().top();

        var labelScroll = new ListScrollPane(stageTable, s, "semiTransparent");
        this.requiredQuestsLabel = new Label("", s, "small");
        requiredQuestsLabel.setName("requiredQuestsLabel");
        var splitHelpTable = new Table();
        // The text scroll shares the 111 height used for the minimap that buildMapImage puts in
        // mapImageContainer.
        splitHelpTable.add(labelScroll).prefHeight(111).growX();
        splitHelpTable.add(mapImageContainer);

        var table = new Table();
        table.add(stageTitleLabel).row();
        table.add(requiredQuestsLabel).row();
        table.add(requiredQuestScroll).prefWidth(755).prefHeight(150).row();
        table.add(titleTable).growX().padTop(4).row();
        table.add(splitHelpTable).prefWidth(755).padTop(4).row();

        // This listener records which row was pressed; the details supplier below reads that index
        // when the list is tapped.
        var questInfoListener = new ListTapListener<>(requiredQuestList);
        requiredQuestList.addListener(questInfoListener);

        var details = new QuestDetails(assets, screen, profile, () -> getStageItem(questInfoListener),
                new SessionWarState(game));
        requiredQuestList.addListener(DetailsListeners.createTapListener(details));

        buttons.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                openStageDialog();
            }
        });

        replayButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                claimStageRewards();
            }
        });

        // Must come after every label and the list are created, because refreshStageDetails writes
        // into them.
        refreshStageDetails(text);

        helpButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                showHelp();
            }
        });

        return table;
    }

    @Override
    protected void onBackPressed() {
        // Does nothing until the stages panel has been opened at least once.
        if (storylineDialog != null) {
            storylineDialog.handleBack();
        }
    }

    @Override
    protected void onClosed() {
        // Clearing this means the next refreshStageDetails goes back to the computed stage instead
        // of the one picked in the stages panel.
        pendingStage = null;
    }

    private void showHelp() {
        var text = new LocalizedText(assets, "Status");
        // Only quests in the stage's list of quests to start are checked; -1 means none qualified.
        int questId = findHelpableQuest();

        if (questId == -1) {
            var noQuestsMessage = text.get("noQuestsThatCanBeHelped");
            ChatMessage message = new ChatMessage(noQuestsMessage, ChatMessage.MessageLevel.ERROR);
            game.showMessage(message);
            return;
        }

        HelpRequests.startLookingForHelp(questId, game, assets, context);
    }

    // returns all objectives once the stage requirements are met,
    // otherwise only the passing ones
    private Iterable<QuestProto.Quest.Objective> getStageQuests() {
        // all requirements met; return every objective of the stage
        if (ConditionChecks.meetsRequirements(selectedStage, game)) {
            // Objectives come from the stage's guiding-arrow list.
            return selectedStage.getGuidingArrowList();
        }

        // otherwise collect the passing objectives
        var quests = new Array<QuestProto.Quest.Objective>();
        var matched = ConditionChecks.collectPassing(selectedStage, game, questCache, random, quests);

        // When collectPassing returns false, an empty array is returned even if it added some
        // objectives to quests.
        if (!matched) {
            return new Array<>();
        }

        return quests;
    }

    private QuestProto.Quest getStorylineQuest() {
        // Every stage lookup in this dialog goes through this one storyline entry.
        return screen.getSettings().getStorylines().get(1);
    }

    // returns the first unmet stage, or the last stage if all are met
    private QuestProto.Quest.Stage2 findDisplayedStage() {
        var firstUnfulfilled = ConditionChecks.findFirstUnmet(getStorylineQuest(), game);
        var stages = getStorylineQuest().getStageList();
        // When no stage is unmet, the last stage in the list is shown; with five stages, that is
        // index 4.
        return firstUnfulfilled == null ? stages.get(stages.size() - 1) : firstUnfulfilled;
    }

    private void refreshStageDetails(LocalizedText text) {
        this.selectedStage = findDisplayedStage();

        // A stage picked in the stages panel replaces the computed one until onClosed clears it.
        if (pendingStage != null) {
            selectedStage = pendingStage;
        }

        var storyline = getStorylineQuest();
        var lang = profile.getLanguage();
        var stageNumber = ConditionChecks.positionOf(storyline, selectedStage, game);
        var localized = lang.translate(selectedStage.getTitle());
        // The title gets the stage's position as a prefix, for example "#3: " followed by the
        // translated title.
        var numbered = Formatter.format("#%s: %s", stageNumber, localized);
        stageTitleLabel.setText(numbered);

        var player = game.getPlayer().getName();
        var descriptionKey = selectedStage.getDescription();
        // The translated description may contain the $player placeholder, which is replaced by the
        // player's name.
        var description = lang.translate(descriptionKey).replace("$player", player);
        stageLabel.setText(description);

        // A maximum level of 0 means there is no cap, and the label is cleared.
        var maxLevelTemplate = selectedStage.getMaximumLevel() == 0 ? "" :
                Formatter.format(text.get("maxLevelTemplate"), selectedStage.getMaximumLevel());
        maxLevelLabel.setText(maxLevelTemplate);

        // AND stages need every listed quest; any other operation needs only one.
        var reqKey = selectedStage.getQuestOperation() == QuestProto.Quest.Stage2.Operation.AND ?
                "allRequiredQuests" : "anyRequiredQuest";
        this.requiredQuestsLabel.setText(text.get(reqKey));

        var questTexts = new Array<String>();
        var questIcons = new Array<Image>();

        var iconFactory = new IconFactory(game, assets);

        // The level row, when present, is always row 0; createStageItem depends on that.
        if (selectedStage.getLevel() != 0) {
            var levelText = Formatter.format("%s %s", text.get("reachLevel"), selectedStage.getLevel());
            questTexts.add(levelText);

            var levelIcon = iconFactory.getLevelIcon(selectedStage.getLevel());
            questIcons.add(levelIcon);
        }

        var quests = screen.getSettings().getQuests();

        // Quests that only need starting get the startQuestOnly suffix and the simple icon; the
        // completed-quest loop below uses the full quest icon.
        for (int i = 0; i < selectedStage.getStartedQuestCount(); ++i) {
            var startQuest = selectedStage.getStartedQuest(i);
            var name = ((QuestDb.CardRecord) quests.get(startQuest.getId())).getName();
            var localizedName = lang.translate(name);
            var startOnlyQuestName = localizedName + " " + text.get("startQuestOnly");
            questTexts.add(startOnlyQuestName);

            var questIcon = iconFactory.getQuestIconSimple(startQuest.getId());
            questIcons.add(questIcon);
        }

        for (int i = 0; i < selectedStage.getCompletedQuestCount(); ++i) {
            var requirement = selectedStage.getCompletedQuest(i);
            var name = ((QuestDb.CardRecord) quests
                    .get(requirement.getId()))
                    .getName()
            ;

            var localizedName = lang.translate(name);
            questTexts.add(localizedName);

            var questIcon = iconFactory.getQuestIcon(requirement.getId());
            questIcons.add(questIcon);
        }

        requiredQuestList.setItems(questTexts);
        requiredQuestList.setIcons(questIcons);

        buildMapImage();
    }

    /**
     * Returns the id of the first quest to start for which HelpRequests.hasNoUses is true; quests
     * to complete are never checked.
     */
    private int findHelpableQuest() {
        for (QuestProto.Quest.Stage2.Requirement requirement : selectedStage.getStartedQuestList()) {
            if (HelpRequests.hasNoUses(requirement.getId(), game)) {
                return requirement.getId();
            }
        }

        return -1;
    }

    // returns the quest details based on the item index
    private CardItemPair createStageItem(int index) {
        // Removes the level row from the index. Example: level 10, two quests to start and one to
        // complete give rows 0 (level), 1 and 2 (start) and 3 (complete); tapping row 3 gives
        // index 2, which is not below 2, so it maps to completed quest 0.
        if (selectedStage.getLevel() != 0) {
            --index;
        }

        // A tap on the level row lands here as -1 and returns null, so the level row has no quest
        // details.
        if (index < 0) {
            return null;
        }

        var store = screen.getSettings().getQuests();
        var questCard = index >= selectedStage.getStartedQuestCount() ?                   // required or start quest?
                (QuestDb.CardRecord) store.get(selectedStage.getCompletedQuest(index -     // required
                        selectedStage.getStartedQuestCount())
                        .getId()
                ) :
                (QuestDb.CardRecord) store.get(selectedStage.getStartedQuest(index).getId());       // start

        // Pairs the quest definition with the player's progress entry for the same id in the
        // session's quest map.
        return new CardItemPair(questCard, (CharacterDb.ProgressLevel.Quest)
                game.getQuests().get(questCard.getId()));
    }

    // returns the quest item based on tap state
    private CardItemPair getStageItem(ListTapListener<String> tapListener) throws Exception {
        int index = tapListener.getPressedIndex();
        return createStageItem(index);
    }

    private void setPendingStage(QuestProto.Quest.Stage2 stage) {
        pendingStage = stage;
    }

    /**
     * The minimap expects an offset from the player: a target at (100, 50, 0) with the player at
     * (40, 20, 0) becomes (60, 30, 0).
     */
    private void panMapTo(ParameterProto.Location location) {
        var minimapService = manager.getServices().getMinimapTab();
        var playerPos = game.getPlayerLocation();

        // position relative to the player
        var modifiedPos = ParameterProto.Location.newBuilder()
                .setX(location.getX() - playerPos.getX())
                .setY(location.getY() - playerPos.getY())
                .setZ(location.getZ() - playerPos.getZ())
                .build();

        // open the minimap and move it to the position
        manager.push(minimapService);
        minimapService.setLocation(modifiedPos);
    }

    private void openStageDialog() {
        // A new panel is created on each open; its callback saves the chosen stage in
        // pendingStage, which is shown the next time refreshStageDetails runs.
        storylineDialog = new StagesPanel(game, context, assets, profile, screen, manager, this::setPendingStage);
        manager.push(storylineDialog);
    }

    /**
     * Queues dialogue ids in order: the stage's start dialogue, then each objective's dialogue
     * from getStageQuests, then the completion dialogue only when the stage's requirements are
     * met. An id of 0 means no dialogue and is skipped.
     */
    private void claimStageRewards() {
        if (selectedStage.getOnStartStoryDialogueId() != 0) {
            game.getActionQueue().enqueue(selectedStage.getOnStartStoryDialogueId());
        }

        for (var choice : getStageQuests()) {
            if (choice.getStoryDialogueId() != 0) {
                game.getActionQueue().enqueue(choice.getStoryDialogueId());
            }
        }

        boolean done = ConditionChecks.meetsRequirements(selectedStage, game);

        if (selectedStage.getOnCompleteStoryDialogueId() != 0 && done) {
            game.getActionQueue().enqueue(selectedStage.getOnCompleteStoryDialogueId());
        }
    }

    private void buildMapImage() {
        // Without a passing choice, the container is left as it is and no minimap is added.
        var choice = ConditionChecks.firstPassingChoice(selectedStage, game, questCache, random);

        if (choice == null) {
            return;
        }

        // 111 is passed to the minimap, the same value as the preferred height of the text scroll
        // beside it.
        var miniMap = new MinimapPanel(assets, game, screen, profile, 111);
        miniMap.setName("mapImage");
        miniMap.setHidden(true);
        var controller = new MinimapController(miniMap, game, screen);
        controller.refreshSpawns(1);
        miniMap.setMapSize(choice.getPosition());
        controller.onQuestTrigger();
        mapImageContainer.setActor(miniMap);
        mapImageContainer.padLeft(4);

        miniMap.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                // Clicking the minimap opens the full minimap tab at the same choice position.
                panMapTo(choice.getPosition());
            }
        });
    }
}
