/*
 * Shows one progress bar with an icon slot beside it and switches between the player's level
 * progress and the progress of the most recently changed quest. update polls an experience watcher
 * and a quest change tracker, and each one that reports a change redraws its view. Each redraw
 * swaps both its icon stack and its bar into the two shared containers, so the last view redrawn
 * is the one shown. Quest bars are cached per bar key in progressBars, while the level bar is a
 * single instance. createContent must run before update, because every refresh uses the
 * containers, labels and stacks that createContent creates.
 */
package game.hud;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.IntMap;

import app.assets.Assets;
import app.hud.AnimatedBarStack;
import app.hud.RecentChangeTracker;
import app.hud.TouchUtil;
import app.hud.TutorialStates;
import app.messages.BestiaryDb.BestiaryEntry;
import app.monitor.WatcherList;
import app.stage.GameSession;
import app.state2.AppContext;
import database2.CharacterDb.ProgressLevel.Quest;
import dialog.DialogManager;
import game.ExperienceMath;
import game.ItemViews;
import game.QuestUtils;
import game.UserSettings;
import data.ItemCatalog;
import app.quest.QuestDb.CardRecord;

/**
 * Shows the player's level and current task progress.
 */
public class ProgressPanel extends OverlayPanel {
  private Table rootTable;
  private Container<AnimatedBarStack> barContainer;
  private Container<Stack> iconContainer;
  private AnimatedBarStack levelBar;
  private Stack levelStack;
  private Label levelLabel;
  private Stack taskStack;
  private Image taskIcon;
  private Label taskLabel;
  private final WatcherList expTracker;
  /**
   * refreshTask reads only the first entry of this tracker's history and uses it as the card id of
   * the quest to show.
   */
  private final RecentChangeTracker taskTracker;
  /**
   * A single libGDX StringBuilder is reused for both label texts and is cleared before each use,
   * so a refresh builds no new strings.
   */
  private final com.badlogic.gdx.utils.StringBuilder text;
  /**
   * Filled lazily and maps a quest's bar key to its bar, so each quest keeps its own bar across
   * refreshes.
   */
  private final IntMap<AnimatedBarStack> progressBars;

  public ProgressPanel(GameSession gameSession, Stage mainStage, Stage overlayStage,
                       Assets assets, AppContext state, UserSettings config,
                       DialogManager dialogs) {
    super(gameSession, mainStage, overlayStage, assets, state, config, dialogs);
    this.expTracker = new WatcherList(gameSession, WatcherList.WatchedProperty.EXPERIENCE);
    this.taskTracker = new RecentChangeTracker(1, gameSession);
    this.text = new com.badlogic.gdx.utils.StringBuilder();
    this.progressBars = new IntMap<>();
  }

  private void buildLevelStack() {
    Image slot = new Image(assets.getSkin().getRegion("progress_slot"));
    Image icon = new Image(assets.getSkin().getRegion("icon_status"));
    levelLabel = new Label("", assets.getSkin(), "tiny");
    levelLabel.setName("levelLabel");
    Table inner = new Table();
    inner.add(icon).padLeft(12f).row();
    // The negative top pad pulls the level text up close under the status icon.
    inner.add(levelLabel).padLeft(12f).padTop(-4f);
    levelStack = new Stack(slot, inner);
  }

  private void buildTaskStack() {
    Image slot = new Image(assets.getSkin().getRegion("progress_slot"));
    taskIcon = new Image(new TextureRegionDrawable());
    taskLabel = new Label("", assets.getSkin(), "tiny");
    taskLabel.setName("taskLabel");
    Table inner = new Table();
    // maxSize caps the quest icon at 34 whatever the size of the region set on it later.
    inner.add(taskIcon).padLeft(12f).maxSize(34f).row();
    inner.add(taskLabel).padLeft(12f).padTop(-2f);
    taskStack = new Stack(slot, inner);
  }

  /**
   * Used when level progress drops below the current fill. The bar first jumps to full and blinks
   * twelve times (0.15s out plus 0.15s in, 3.6 seconds in all). Only then does the queued run
   * action set the new value.
   */
  private void animateBar(AnimatedBarStack bar, float target) {
    bar.setValue(1f);
    Action blink = Actions.repeat(12, Actions.sequence(
        Actions.fadeOut(0.15f),
        Actions.fadeIn(0.15f)));
    bar.getFillBar().addAction(Actions.sequence(blink, Actions.run(() -> setBarValue(bar, target))));
  }

  /**
   * Returns the cached bar for a key. On the first request for a key it creates a green bar and
   * stores it.
   */
  private AnimatedBarStack barFor(int key) {
    AnimatedBarStack bar = progressBars.get(key);
    if (bar == null) {
      bar = new AnimatedBarStack(assets.getSkin(), "smallTransparentHorizontalGreen");
      bar.setName("taskProgressBar");
      progressBars.put(key, bar);
    }
    return bar;
  }

  private static void setBarValue(AnimatedBarStack bar, float val) {
    bar.setValue(val);
  }

  /**
   * Chooses the view by the card's quest kind, checking the monster kind first. A card with
   * neither kind leaves the display as it was.
   */
  private void refreshTask() {
    int cardId = taskTracker.getHistory().first();
    CardRecord card = settings.getSettings().getQuests().get(cardId);
    if (card.hasMonsterQuest()) {
      showSkillTask(card);
    } else if (card.hasItemQuest()) {
      showItemTask(card);
    }
  }

  private void showItemTask(CardRecord card) {
    Quest quest = (Quest) session.getQuests().get(card.getId());
    // The target is the card's item count times the multiplier. For example, a count of 5 with a
    // multiplier of 3 gives 15.
    int targetLevel = card.getItemQuest().getCount() * QuestUtils.computeMultiplier(card,
        session.getPlayer().hasWeapon(), quest, settings.getSettings().getMonsters());
    // A completed quest is shown as full whatever item count is stored.
    int current = quest.getProgress().hasCompleted() ? targetLevel : quest.getProgress().getItemsCount();
    int itemId = card.getItemQuest().getItemId();
    TextureRegion icon = settings.getData().getThirteenth().getRegion(itemId);
    updateBar(current, targetLevel, quest.getBarKey(), icon);
  }

  private void showSkillTask(CardRecord card) {
    int skillId = card.getMonsterQuest().getMonsterId();
    ItemCatalog itemCatalog = settings.getSettings().getMonsters();
    BestiaryEntry bestiaryEntry = itemCatalog.getItem(skillId);
    Quest quest = (Quest) session.getQuests().get(card.getId());
    int multiplier = QuestUtils.computeMultiplier(card,
        session.getPlayer().hasWeapon(), quest, itemCatalog);
    int targetLevel = card.getMonsterQuest().getCount() * multiplier;
    int current = quest.getProgress().hasCompleted() ? targetLevel : quest.getProgress().getMonstersCount();
    // Whether the bestiary entry is a boss chooses the frame source, and that monster's default
    // frame becomes the icon.
    TextureRegion icon =
        ItemViews.defaultFrame(settings.getData().pick(bestiaryEntry.hasBoss())
            .findFrames(skillId));
    updateBar(current, targetLevel, quest.getBarKey(), icon);
  }

  private void updateBar(int current, int target, int barKey, TextureRegion icon) {
    AnimatedBarStack bar = barFor(barKey);
    // Float division gives the fill fraction. For example, 3 of 15 gives 0.2.
    bar.setValue((float) current / (float) target);
    // The label reads current/target, for example 3/15. The icon is then changed by setting a new
    // region on the TextureRegionDrawable made in buildTaskStack, which is why the cast holds.
    text.clear();
    text.append(current);
    text.append('/');
    text.append(target);
    taskLabel.setText(text);
    ((TextureRegionDrawable) taskIcon.getDrawable()).setRegion(icon);
    iconContainer.setActor(taskStack);
    barContainer.setActor(bar);
    // A full bar, such as a completed quest, blinks twelve times to draw the eye. Its value stays
    // at 1.
    if (bar.getValue() == 1f) {
      bar.getFillBar().addAction(Actions.repeat(12, Actions.sequence(
          Actions.fadeOut(0.15f),
          Actions.fadeIn(0.15f))));
    }
  }

  private void refreshLevel() {
    // ExperienceMath gives the level, the span of that level and the experience gained within it.
    // Progress is the ratio of the last two, so 250 of 1000 gives 0.25.
    int level = ExperienceMath.levelForExperience(session.getExperience());
    long total = ExperienceMath.experienceToNextLevel(level);
    long expInto = ExperienceMath.experienceIntoLevel(session.getExperience(), level);
    float progress = (float) expInto / (float) total;
    // A value below the current fill, as after a level-up, is shown by running the bar through
    // full and a blink instead of sliding it backwards.
    if (progress < levelBar.getValue()) {
      animateBar(levelBar, progress);
    } else {
      levelBar.setValue(progress);
    }
    text.clear();
    text.append("Lv ");
    text.append(level);
    levelLabel.setText(text);
    iconContainer.setActor(levelStack);
    barContainer.setActor(levelBar);
  }

  @Override
  protected Actor createContent() {
    rootTable = new Table();
    rootTable.setName("mainTable");
    rootTable.padLeft(160);
    rootTable.padRight(160);
    levelBar = new AnimatedBarStack(assets.getSkin(), "smallTransparentHorizontalBlue");
    levelBar.setName("levelProgressBar");
    buildLevelStack();
    buildTaskStack();
    barContainer = new Container<>();
    barContainer.fill();
    iconContainer = new Container<>();
    // The top row is one empty cell that spans both columns and grows vertically, which pushes the
    // icon and the bar to the bottom.
    rootTable.add().growY().colspan(2).row();
    // The negative right pad makes the icon slot overlap the bar. toFront below keeps the icon
    // drawn above the bar.
    rootTable.add(iconContainer).padRight(-7f);
    rootTable.add(barContainer).growX().row();
    iconContainer.toFront();
    // Fills the level view once so the panel has content before the first change is seen.
    refreshLevel();
    TouchUtil.disableTouch(rootTable);
    return rootTable;
  }

  public void update() {
    boolean tutorial = TutorialStates.isTutorialState(session.getIntroState());
    // The panel is shown only when the user setting allows it and the player is not in a tutorial
    // state.
    rootTable.setVisible(config.isShowProgressPanel() && !tutorial);
    // The level is redrawn before the quest, so when both change in one call the quest view is the
    // one left showing.
    if (expTracker.refreshAny()) {
      refreshLevel();
    }
    if (taskTracker.updateSnapshot()) {
      refreshTask();
    }
  }
}
