/*
 * Lists the quest cards flagged as tasks, each with an icon for its progress state, and shows a
 * minimap focused on the nearest hint location of the selected task. refreshTasks filters the
 * cards, showing only pending ones unless the all-tasks box is checked. It then sorts them and
 * rebuilds names and icon rows in the same order, so a list index maps straight into tasks.
 * Selection changes move the minimap to the closest hint, and clicking the map pushes the minimap
 * tab at an offset from the player. Back handling rebuilds the list only when the watcher reports
 * a quest or level change.
 */
package app.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;

import app.assets.Assets;
import app.hud.GestureHints;
import app.hud.QuestIcons;
import app.map.Spawns;
import app.model.ParameterProto;
import app.monitor.WatcherList;
import app.network.DeadlineChannel;
import app.state2.AppContext;
import app.stage.GameSession;
import app.ui.ActionClickListener;
import app.ui.AnimatedImage;
import app.ui.IconList;
import app.ui.ListScrollPane;
import app.ui.StyledCheckBox;
import quest.MetadataProto;
import database2.CharacterDb;
import dialog.DialogManager;
import dialog.TemplateDialog;
import game.LocalizedText;
import game.TileGeometry;
import game.UserSettings;
import hud.MinimapController;
import hud.MinimapPanel;
import app.quest.QuestDb;
import ui.details.CardItemPair;
import ui.details.DetailsListeners;
import ui.details.QuestDetails;
import ui.details.SessionWarState;

public class TaskScreen extends TemplateDialog {
  /**
   * Visible tasks in display order; index i matches row i of taskList, which taskAt and
   * focusClosest rely on.
   */
  private final Array<QuestDb.CardRecord> tasks = new Array<>();
  /**
   * Watches the session's quest and level properties; refreshAny tells doHandleBack whether
   * anything changed.
   */
  private final WatcherList taskChecker;
  private IconList<String> taskList;
  private MinimapPanel mapImage;
  private StyledCheckBox allTasksCheck;

  public TaskScreen(
      GameSession session,
      DeadlineChannel chatClient,
      Assets assets,
      UserSettings profile,
      AppContext game,
      DialogManager manager) {
    super(session, chatClient, assets, profile, game, manager);

    taskChecker = new WatcherList(session, WatcherList.WatchedProperty.QUESTS,
        WatcherList.WatchedProperty.LEVEL);
  }

  private int compareTasks(QuestDb.CardRecord left, QuestDb.CardRecord right) {
    // A task without a progress entry gets the default Quest, which counts as neither pending nor
    // done.
    CharacterDb.ProgressLevel.Quest leftValue =
        game
            .getQuests()
            .get(left.getId(), CharacterDb.ProgressLevel.Quest.getDefaultInstance());
    CharacterDb.ProgressLevel.Quest rightValue =
        game
            .getQuests()
            .get(right.getId(), CharacterDb.ProgressLevel.Quest.getDefaultInstance());

    int pendingComparison = Boolean.compare(isPending(leftValue), isPending(rightValue));
    if (pendingComparison != 0) {
      // Negating the comparison puts true before false, so pending tasks sort ahead of the rest;
      // done tasks come next the same way.
      return -pendingComparison;
    }

    int doneComparison = Boolean.compare(isDone(leftValue), isDone(rightValue));
    if (doneComparison != 0) {
      return -doneComparison;
    }

    // Sorts by recommended level, highest first: left 5 and right 12 give 7, so the level-12 task
    // comes first.
    return right.getRecommendedLevel() - left.getRecommendedLevel();
  }

  private void focusClosest() {
    if (taskList.getSelectedIndex() == -1) {
      return;
    }

    // Markers are cleared first so that a task without hints shows none.
    mapImage.getSpawns().clear();

    QuestDb.CardRecord task = tasks.get(taskList.getSelectedIndex());
    // Only the first state description is used; a card with none is treated as having no minimap
    // hints.
    QuestDb.CardRecord.QuestDefinition definition =
        task.getStateDescriptionCount() == 0
            ? QuestDb.CardRecord.QuestDefinition.getDefaultInstance()
            : task.getStateDescription(0);
    if (definition.getMinimapHintCount() == 0) {
      // With no hints, the map is focused on the player's own location.
      mapImage.setMapSize(game.getPlayerLocation());
      return;
    }

    Spawns.SpawnEntry closest = definition.getMinimapHint(0);
    // The strict comparison keeps the earliest hint on ties. For example, with the player at (0,0)
    // and hints at (3,1) and (2,2), the Chebyshev distances are 3 and 2, so (2,2) is chosen.
    for (Spawns.SpawnEntry location : definition.getMinimapHintList()) {
      if (TileGeometry.chebyshevDistance(location.getPosition(), game.getPlayerLocation())
          < TileGeometry.chebyshevDistance(closest.getPosition(), game.getPlayerLocation())) {
        closest = location;
      }
    }

    mapImage.getSpawns().add(closest);
    mapImage.setMapSize(closest.getPosition());
  }

  private CardItemPair taskAt(int index) {
    // -1 means no row is selected and gives null; unlike the other lookups, the progress lookup
    // below passes no default.
    if (index == -1) {
      return null;
    }
    QuestDb.CardRecord task = tasks.get(index);
    CharacterDb.ProgressLevel.Quest progress = game.getQuests().get(task.getId());
    return new CardItemPair(task, progress);
  }

  private WidgetGroup buildRow(QuestDb.CardRecord task) {
    Image image = QuestIcons.getQuestIcon(task, screen);

    Image icon = stateIcon(task);
    Table icons = new Table();
    icons.add(image).size(34);
    icons.add(icon).size(34).padLeft(2);
    return icons;
  }

  private String taskName(QuestDb.CardRecord task) {
    return profile.getLanguage().translate(task.getName());
  }

  private Image stateIcon(QuestDb.CardRecord task) {
    CharacterDb.ProgressLevel.Quest progress =
        game
            .getQuests()
            .get(task.getId(), CharacterDb.ProgressLevel.Quest.getDefaultInstance());
    boolean pending = isPending(progress);
    boolean done = isDone(progress);

    Skin skin = assets.getSkin();
    // Done takes precedence over pending; the state picks one of the skin regions
    // icon_quest_state_done, _pending or _not_started.
    String state = done ? "done" : (pending ? "pending" : "not_started");
    return new AnimatedImage(skin.getRegions("icon_quest_state_" + state));
  }

  private boolean isVisibleTask(QuestDb.CardRecord task) {
    // Cards not flagged as tasks are never listed; the check box widens the filter from pending
    // tasks to all tasks.
    if (!task.getTask()) {
      return false;
    }

    if (allTasksCheck.isChecked()) {
      return true;
    }

    CharacterDb.ProgressLevel.Quest progress =
        game
            .getQuests()
            .get(task.getId(), CharacterDb.ProgressLevel.Quest.getDefaultInstance());
    return isPending(progress);
  }

  private boolean isDone(CharacterDb.ProgressLevel.Quest progress) {
    return progress.getProgress().getStateCase() == MetadataProto.QuestState.StateCase.COMPLETED;
  }

  private boolean isPending(CharacterDb.ProgressLevel.Quest progress) {
    // Pending means some state has been set and that state is not the completed one.
    return progress.getProgress().getStateCase() != MetadataProto.QuestState.StateCase.STATE_NOT_SET && !progress.getProgress().hasCompleted();
  }

  private CardItemPair selectedTask() throws Exception {
    // Handed to QuestDetails, so the details always read the current selection.
    return taskAt(taskList.getSelectedIndex());
  }

  private void moveTo(ParameterProto.Location location) {
    MinimapTab map = manager.getServices().getMinimapTab();

    ParameterProto.Location position = game.getPlayerLocation();
    // Converts the absolute target into an offset from the player: target (10,4,0) with the player
    // at (7,6,0) becomes (3,-2,0).
    location =
        ParameterProto.Location.newBuilder()
            .setX(location.getX() - position.getX())
            .setY(location.getY() - position.getY())
            .setZ(location.getZ() - position.getZ())
            .build();

    // The map tab is pushed before its location is set.
    manager.push(map);
    map.setLocation(location);
  }

  private void refreshTasks() {
    tasks.clear();
    for (QuestDb.CardRecord task : screen.getSettings().getQuests().getCards()) {
      if (isVisibleTask(task)) {
        tasks.add(task);
      }
    }
    // Sorting happens before items and icons are built, so both arrays stay aligned with tasks.
    tasks.sort(this::compareTasks);

    Array<String> items = new Array<>();
    Array<WidgetGroup> icons = new Array<>();
    for (QuestDb.CardRecord task : tasks) {
      items.add(taskName(task));
      icons.add(buildRow(task));
    }
    taskList.setItems(items);
    taskList.setIcons(icons);
  }

  private void onSelectionChanged() {
    // With nothing selected, the map keeps its previous focus.
    if (taskList.getSelectedIndex() == -1) {
      return;
    }

    focusClosest();
    mapImage.refresh();
  }

  @Override
  protected void onOpened() {
    GestureHints.showHoldHint(taskList, assets, profile);
    GestureHints.showClickHint(mapImage, assets, profile);
  }

  @Override
  protected Actor createContent() {
    LocalizedText strings = new LocalizedText(assets, "Task");

    Skin skin = assets.getSkin();
    taskList = new IconList<>(skin);
    taskList.setName("taskList");

    ListScrollPane scrollPane = new ListScrollPane(taskList, skin, "semiTransparent");

    mapImage = new MinimapPanel(assets, game, screen, profile, 181);
    mapImage.setName("mapImage");
    mapImage.setHidden(true);

    MinimapController controller = new MinimapController(mapImage, game, screen);
    controller.changeScale(1);

    allTasksCheck = new StyledCheckBox(strings.get("allTasks"), skin);
    allTasksCheck.setName("allTasksCheckBox");

    Table details = new Table();
    details.add(new Label(strings.get("closestLocation"), skin, "small")).row();
    details.add(mapImage).row();
    details.add(allTasksCheck).padTop(4).row();

    Table root = new Table();
    root.add(scrollPane).prefHeight(400).prefWidth(572);
    root.add(details).padLeft(4).top();

    QuestDetails handler =
        new QuestDetails(assets, screen, profile, this::selectedTask, new SessionWarState(game));
    taskList.addListener(DetailsListeners.createTapListener(handler));

    taskList.addListener(
        new ChangeListener() {
          @Override
          public void changed(ChangeEvent event, Actor actor) {
            onSelectionChanged();
          }
        });

    mapImage.addListener(
        new ActionClickListener() {
          @Override
          public void onClick() {
            // The map's current location from getMapSize is turned by moveTo into an offset from
            // the player.
            moveTo(mapImage.getMapSize());
          }
        });

    allTasksCheck.addListener(
        new ChangeListener() {
          @Override
          public void changed(ChangeEvent event, Actor actor) {
            refreshTasks();
          }
        });

    return root;
  }

  @Override
  protected String getMusicName() {
    return "task";
  }

  @Override
  protected String getTitle() {
    LocalizedText strings = new LocalizedText(assets, "Task");
    return strings.get("title");
  }

  @Override
  protected boolean doHandleBack() {
    // Nothing watched has changed, so the list is kept as it is and false is returned.
    if (!taskChecker.refreshAny()) {
      return false;
    }
    refreshTasks();
    return true;
  }

  @Override
  public Image createTitleImage() {
    return new Image(assets.getSkin().getRegion("icon_task"));
  }
}
