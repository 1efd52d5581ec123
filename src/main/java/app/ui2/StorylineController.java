/*
 * Walks the stages of the storyline at index 1 in the settings, keeping its place in index.
 * processAll repeats processCurrentStep. A stage that is done advances the index. An unfinished
 * one queues its start dialogue and the dialogues of its passing objectives, and once its
 * requirements are met it queues its completion dialogue and advances. Advancing adds a
 * STORYLINE_STAGE announcement for the next stage that is not done. play runs a full pass and then
 * removes those announcements. Three sets keep each dialogue queued at most once for the
 * controller's lifetime.
 */
package app.ui2;

import app.assets.Assets;
import app.state2.AppContext;
import app.stage.GameSession;
import app.stage.IntroState;
import app.effects.Announcement;
import app.effects.IconLabel;
import app.game2.QuestProto;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectSet;
import game.ConditionChecks;
import game.Clock;
import game.Formatter;
import game.LocalizedText;
import game.UserSettings;

import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class StorylineController {

    private final Assets assets;
    private final GameSession game;
    private final UserSettings settings;
    private final AppContext context;
    private final Clock clock;
    private final Random random;
    /**
     * Guard against queueing a stage's start dialogue again when the same stage is processed on
     * later passes.
     */
    private final ObjectSet<QuestProto.Quest.Stage2> rewardedStages;
    private final ObjectSet<QuestProto.Quest.Stage2> completedStages;
    private final ObjectSet<QuestProto.Quest.Objective> rewardedItems;
    /**
     * Reused output buffer that collectPassing fills with the objectives that pass.
     */
    private final Array<QuestProto.Quest.Objective> scratchItems;
    /**
     * Position in the stage list, starting at 0. It equals the list size once every stage is
     * passed.
     */
    private int index;

    public StorylineController(Assets assets, GameSession game, UserSettings settings, AppContext ctx) {
        this(assets, game, settings, ctx, new Clock());
    }

    /**
     * Removes only storyline stage entries, through the iterator, and leaves all other
     * announcements in place.
     */
    private void removeStorylineStages() {
        Iterator<Announcement> iterator = game.getAnnouncements().iterator();
        while (iterator.hasNext()) {
            Announcement dialogue = iterator.next();
            if (dialogue.getCategory() == Announcement.AnnouncementType.STORYLINE_STAGE) {
                iterator.remove();
            }
        }
    }

    /**
     * Returns true only when the index advanced, which keeps processAll looping. Example: with
     * stage A done and stage B unmet, the first call advances to B and returns true. The second
     * queues B's dialogues and returns false.
     */
    private boolean processCurrentStep() {
        List<QuestProto.Quest.Stage2> steps = context.getSettings().getStorylines().get(1).getStageList();
        if (this.index == steps.size()) {
            return false;
        }
        QuestProto.Quest.Stage2 step = steps.get(index);
        if (ConditionChecks.isDone(step, game)) {
            advanceIndex();
            return true;
        }
        // A dialogue id of 0 means the stage has none.
        if (step.getOnStartStoryDialogueId() != 0 && !rewardedStages.contains(step)) {
            this.rewardedStages.add(step);
            game.getActionQueue().enqueue(step.getOnStartStoryDialogueId());
        }

        // Objective dialogues are checked before the requirements, so they can be queued while the
        // stage is still incomplete.
        grantRewards(step);
        if (!ConditionChecks.meetsRequirements(step, game)) {
            return false;
        }

        if (step.getOnCompleteStoryDialogueId() != 0 && !completedStages.contains(step)) {
            completedStages.add(step);
            game.getActionQueue().enqueue(step.getOnCompleteStoryDialogueId());
        }

        advanceIndex();
        return true;
    }

    private boolean canTrigger(QuestProto.Quest.Stage2 step) {
        return ConditionChecks.collectPassing(step, game, clock, this.random, scratchItems);
    }

    /**
     * Announces only the stage just reached, and only if it is not already done. Reaching the end
     * of the list posts nothing.
     */
    private void advanceIndex() {
        index++;
        QuestProto.Quest quest = context.getSettings().getStorylines().get(1);
        List<QuestProto.Quest.Stage2> steps = quest.getStageList();
        if (index == steps.size()) {
            return;
        }
        QuestProto.Quest.Stage2 step = steps.get(index);
        if (!ConditionChecks.isDone(step, game)) {
            addStorylineStage(step, quest);
        }
    }

    private void grantRewards(QuestProto.Quest.Stage2 step) {
        // Cleared first so objectives from an earlier stage don't count toward this one.
        scratchItems.clear();
        if (!canTrigger(step)) {
            return;
        }

        for (QuestProto.Quest.Objective item : scratchItems) {
            if (item.getStoryDialogueId() != 0 && !rewardedItems.contains(item)) {
                rewardedItems.add(item);
                game.getActionQueue().enqueue(item.getStoryDialogueId());
            }
        }
    }

    private void addStorylineStage(QuestProto.Quest.Stage2 step, QuestProto.Quest quest) {


        LocalizedText localized = new LocalizedText(assets, "StorylineDialogue");
        String dialogue = settings.getLanguage().translate(step.getTitle());
        // This local index is the display position from ConditionChecks and hides the field of the
        // same name.
        int index = ConditionChecks.positionOf(quest, step, game);


        String text = Formatter.format(localized.get("titleTemplate"), index, dialogue);
        IconLabel label = new IconLabel(text, null, "icon_storyline", "icon_new");
        Announcement item = new Announcement(localized.get("newStage"), Announcement.AnnouncementType.STORYLINE_STAGE, Array.with(label));

        game.getAnnouncements().add(item);
    }

    public void play() {
        processAll();
        // The pass queued the dialogues of stages reached before, but for a new hero (in its introduction).
        if (game.getIntroState() == IntroState.NONE) {
            game.getActionQueue().clear();
        }
        removeStorylineStages();
    }

    public void processAll() {
        while (processCurrentStep()) ;
    }

    StorylineController(Assets assets, GameSession game, UserSettings settings, AppContext ctx, Clock clock) {
        this.assets = assets;
        this.game = game;
        this.settings = settings;
        this.context = ctx;
        this.clock = clock;
        this.random = new Random();

        this.rewardedStages = new ObjectSet<>();
        this.completedStages = new ObjectSet<>();
        this.rewardedItems = new ObjectSet<>();
        this.scratchItems = new Array<>();
    }

}
