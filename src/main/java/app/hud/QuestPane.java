/*
 * Shows a HUD table of the most recently changed quests, each with its progress text and a status
 * icon. It also shows a count of incomplete quests and a toggle button. buildUi must run first: it
 * creates a fixed set of row labels and images, one per tracker slot. refresh later rewrites them
 * from the RecentChangeTracker history, but only when the quests changed. Each rewrite restarts a
 * 15-second delay followed by a short fade-out, so rows vanish when quests stay idle. A button
 * index of 0 means the rows are shown.
 */
package app.hud;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;

import app.assets.Assets;
import app.effects.ChatMessage;
import app.stage.GameSession;
import app.state2.AppContext;
import app.ui.ActionClickListener;
import app.ui.ActorRow;
import app.ui.CyclingImage;
import app.ui.LabelHelper;
import app.ui.ShadowLabel;

import database2.CharacterDb;

import game.Formatter;
import game.LocalizedText;
import game.QuestUtils;
import game.UserSettings;

import data.ItemCatalog;

import app.quest.QuestDb;

public class QuestPane extends Table {

    private final Assets skinProvider;
    private final GameSession gameState;
    private final AppContext clientContext;
    private final UserSettings localizer;
    /**
     * Gives the quest ids for the rows, oldest first, and reports whether anything changed since
     * the last refresh.
     */
    private final RecentChangeTracker questTracker;
    /**
     * buildUi fills this with exactly getLimit labels. Index i pairs with questImages at i and
     * with history entry i.
     */
    private final Array<Label> questLabels;
    private final Array<Image> questImages;

    private ShadowLabel incompleteLabel;
    private Table questsTable;
    private CyclingImage activeQuestsButton;

    public QuestPane(Assets skinProvider, GameSession gameState, AppContext clientContext, UserSettings localizer) {
        // Public callers get three rows; the package-private constructor lets the row count be
        // chosen.
        this(skinProvider, gameState, clientContext, localizer, 3);
    }

    QuestPane(Assets skinProvider, GameSession gameState, AppContext clientContext, UserSettings localizer, int questsToShow) {
        this.skinProvider = skinProvider;
        this.gameState = gameState;
        this.clientContext = clientContext;
        this.localizer = localizer;
        this.questTracker = new RecentChangeTracker(questsToShow, gameState);
        this.questLabels = new Array<Label>();
        this.questImages = new Array<Image>();
    }

    private void fadeOutAfterDelay(Actor actor) {
        // Clearing pending actions and restoring full alpha restarts the timer, so a row updated
        // again stays visible for another 15 seconds.
        actor.clearActions();
        actor.getColor().a = 1;
        actor.addAction(Actions.delay(15f, Actions.fadeOut(0.25f)));
    }

    private int countIncompleteQuests() {
        int counter = 0;

        // Counts quests whose progress has no completion; e.g. five quests with two completed give
        // 3.
        for (CharacterDb.ProgressLevel.Quest quest : gameState.getQuests().values()) {
            if (!quest.getProgress().hasCompleted()) {
                counter++;
            }
        }

        return counter;
    }

    /**
     * questId must exist in the quest table. Completed quests and quests missing from the player's
     * quests show only their name. Others append the progress after " - " when it is not empty.
     */
    private String buildQuestText(int questId) {
        QuestDb.CardRecord questCard = clientContext.getSettings().getQuests().get(questId);
        CharacterDb.ProgressLevel.Quest quest = gameState.getQuests().get(questId);
        String label = localizer.getLanguage().translate(questCard.getName());

        if (quest == null || quest.getProgress().hasCompleted()) {
            return label;
        }

        ItemCatalog catalog = clientContext.getSettings().getMonsters();
        // The progress text depends on whether the player has a weapon, and it uses the monster
        // catalog.
        String details = QuestUtils.getProgressLabel(questCard, gameState.getPlayer().hasWeapon(), quest, catalog);

        if (details.isEmpty()) {
            return label;
        } else {
            return label + " - " + details;
        }
    }

    private Drawable getQuestIcon(int questId) {
        CharacterDb.ProgressLevel.Quest quest = gameState.getQuests().get(questId);
        // Quests missing from the player's map count as not done, so they get the plain update
        // icon.
        boolean done = quest != null && quest.getProgress().hasCompleted();
        String imageStyle = done ? "quest_completed_update" : "quest_update";

        return skinProvider.getSkin().getDrawable(imageStyle);
    }

    private Table buildQuestRow(int i) {
        Label questLabel = questLabels.get(i);
        Image questImage = questImages.get(i);
        Table questRow = new Table();
        // Labels are right-aligned in a 453-wide cell, so the icons line up at the right edge.
        questRow.add(LabelHelper.wrapLabelAligned(questLabel, Align.right)).prefWidth(453);
        questRow.add(questImage);

        return questRow;
    }

    private void updateQuestIcon(int i) {
        Image questImage = questImages.get(i);
        // Row i always shows history entry i, so label and icon describe the same quest.
        Drawable questIcon = getQuestIcon(questTracker.getHistory().get(i));

        questImage.setDrawable(questIcon);
        fadeOutAfterDelay(questImage);
    }

    private void updateQuestLabel(int i) {
        int questId = questTracker.getHistory().get(i);
        String labelText = buildQuestText(questId);
        Label questLabel = questLabels.get(i);

        questLabel.setText(labelText);
        fadeOutAfterDelay(questLabel);
    }

    private void refreshQuests() {
        // The tracker trims its history to at most getLimit ids, so each index has a label and an
        // image. Rows beyond the history size keep their old content.
        for (int i = 0; i < questTracker.getHistory().size; i++) {
            updateQuestLabel(i);
            updateQuestIcon(i);
        }
    }

    public void buildUi() {
        LocalizedText texts = new LocalizedText(skinProvider, "QuestPane");
        Skin skin = skinProvider.getSkin();
        CharSequence title = texts.get("activeQuests");
        ShadowLabel activeQuestsLabel = new ShadowLabel(title, skin, "small");
        activeQuestsLabel.setTouchable(Touchable.disabled);

        // Starting count; refresh updates it only when the tracker reports a change.
        incompleteLabel = new ShadowLabel(Formatter.formatNumber(countIncompleteQuests()), skin, "small");
        incompleteLabel.setName("incompleteQuestsLabel");

        // One label and one image per tracker slot, created before buildQuestRow reads them by
        // index.
        for (int i = 0; i < questTracker.getLimit(); i++) {
            questLabels.add(new ShadowLabel("", skin, "small"));
            questImages.add(new Image());
        }

        activeQuestsButton = new CyclingImage(skin, "icon_quest", "icon_quest_disabled");
        activeQuestsButton.setName("activeQuestsImageButton");

        // Header row: title, incomplete count and toggle button, right-aligned.
        add(new ActorRow().setSpacing(2).append(activeQuestsLabel).append(incompleteLabel).append(activeQuestsButton)).right().row();

        questsTable = new Table();
        questsTable.setName("questsTable");
        // The rows and their children ignore touch input.
        questsTable.setTouchable(Touchable.disabled);

        for (int i = 0; i < questTracker.getLimit(); i++) {
            questsTable.add(buildQuestRow(i)).row();
        }

        add(questsTable);

        activeQuestsButton.addListener(new ActionClickListener() {

            @Override
            public void onClick() {
                // Index 0 counts as shown, the same rule refresh uses for the rows' visibility.
                int index = activeQuestsButton.getIndex();
                boolean on = index == 0;
                LocalizedText existingTexts = new LocalizedText(skinProvider, "Status");
                String status = existingTexts.get(on ? "questUpdatesShown" : "questUpdatesHidden");

                gameState.showMessage(new ChatMessage(status));
            }
        });
    }

    public void refresh() {
        // Needs buildUi to have run first, because questsTable and activeQuestsButton are created
        // there.
        setVisible(localizer.isShowActiveQuests());
        questsTable.setVisible(activeQuestsButton.getIndex() == 0);

        // we want to show/hide when requested, regardless of quest change
        if (!questTracker.updateSnapshot()) {
            return;
        }

        // The count and the rows are rewritten only after updateSnapshot returns true.
        incompleteLabel.setText(countIncompleteQuests());
        refreshQuests();
    }

}
