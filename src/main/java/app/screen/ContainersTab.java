/*
 * Builds a dialog of captioned shortcut buttons, each of which opens another panel. createContent
 * first fills the buttons map through createButtons, pairing each button from NotificationButtons
 * with a localized caption from the Containers strings. It then lays the map's entries out in a
 * grid chosen by the profile's simplified-access-panel setting: five columns for the regular set,
 * six for the larger set. The grid builders only read the map, so createButtons must run before
 * either of them. Services taken from the AppBuilder are handed on to the specific panels that use
 * them.
 */
package app.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.ObjectMap;

import app.settings.InterfaceProto.ButtonList.ButtonId;
import app.state2.AppContext;
import app.stage.GameSession;
import app.assets.Assets;
import app.network.DeadlineChannel;
import app.prompt.Host;
import app.game.ui.CaptionedActorTable;
import app.hud.NotificationButtons;
import app.hud.PlaytimeTracker;
import dialog.DialogManager;
import dialog.TemplateDialog;
import game.LocalizedText;
import game.UserSettings;
import screenshot.FileSink;
import sync.ChangeSink;
import bootstrap.AppBuilder;

public class ContainersTab extends TemplateDialog {
  /**
   * Passed only to the screenshot panel.
   */
  private final FileSink dataCache;
  /**
   * Passed only to the map events panel.
   */
  private final ChangeSink mapEvents;
  /**
   * Passed only to the daily reward panel.
   */
  private final Host assets2;
  /**
   * One factory makes every button in this dialog, and back handling is delegated to it as well.
   */
  private final NotificationButtons buttonFactory;
  /**
   * Keyed by button id; every id a grid reads must have been put here under the same profile
   * setting, since ObjectMap.get returns null for a missing key and that null would be added as a
   * cell.
   */
  private final ObjectMap<ButtonId, CaptionedActorTable> buttons;
  /**
   * Used only by the status panel, which is created only in simplified mode.
   */
  private final PlaytimeTracker petState;

  public ContainersTab(GameSession game, DeadlineChannel context, Assets assets,
      UserSettings profile, AppContext screen, DialogManager manager, AppBuilder services, PlaytimeTracker petState) {
    super(game, context, assets, profile, screen, manager);
    // Only these three services are read from the builder; the builder itself is not kept.
    this.dataCache = services.getFileSink();
    this.mapEvents = services.getChangeSink();
    this.assets2 = services.getHost();
    this.petState = petState;
    // Built with the same assets, profile, manager and game as the dialog, so every button it
    // makes shares them.
    this.buttonFactory = new NotificationButtons(assets, profile, manager, game);
    this.buttons = new ObjectMap<>();
  }

  private void addToFiveColumns(com.badlogic.gdx.scenes.scene2d.ui.Table table, Actor actor) {
    addWrapped(table, 5, actor);
  }

  private void addToSixColumns(com.badlogic.gdx.scenes.scene2d.ui.Table table, Actor actor) {
    addWrapped(table, 6, actor);
  }

  // Starts a new row after every `columns` cells.
  private void addWrapped(com.badlogic.gdx.scenes.scene2d.ui.Table table, int columns, Actor actor) {
    Cell<Actor> cell = table.add(actor);
    // The count covers every cell already in the table, so the grid must hold only these buttons.
    // With 17 buttons in five columns, rows break after the 5th, 10th and 15th, leaving 2 on the
    // last row; with 21 in six columns they break after the 6th, 12th and 18th, leaving 3.
    if (table.getCells().size % columns == 0) {
      cell.row();
    }
  }

  /**
   * Lays out the 17 buttons that createButtons makes whatever the profile setting; the call order
   * here, not the creation order, decides each button's position.
   */
  private com.badlogic.gdx.scenes.scene2d.ui.Table buildFiveColumnGrid() {
    com.badlogic.gdx.scenes.scene2d.ui.Table grid = new com.badlogic.gdx.scenes.scene2d.ui.Table();
    // Top alignment keeps the cells of one row lined up at their top edges when their heights
    // differ.
    grid.defaults().top();
    addToFiveColumns(grid, buttons.get(ButtonId.FRIENDS_BUTTON_ID));
    addToFiveColumns(grid, buttons.get(ButtonId.EVENTS_BUTTON_ID));
    addToFiveColumns(grid, buttons.get(ButtonId.REWARD_BUTTON_ID));
    addToFiveColumns(grid, buttons.get(ButtonId.PET_BUTTON_ID));
    addToFiveColumns(grid, buttons.get(ButtonId.TASK_BUTTON_ID));
    addToFiveColumns(grid, buttons.get(ButtonId.BESTIARY_BUTTON_ID));
    addToFiveColumns(grid, buttons.get(ButtonId.DAILY_REWARD_BUTTON_ID));
    addToFiveColumns(grid, buttons.get(ButtonId.GUILDS_BUTTON_ID));
    addToFiveColumns(grid, buttons.get(ButtonId.PLAYERS_ONLINE_BUTTON_ID));
    addToFiveColumns(grid, buttons.get(ButtonId.PLAYER_BOOSTS_BUTTON_ID));
    addToFiveColumns(grid, buttons.get(ButtonId.CLOTHING_BUTTON_ID));
    addToFiveColumns(grid, buttons.get(ButtonId.MOUNT_BUTTON_ID));
    addToFiveColumns(grid, buttons.get(ButtonId.ACHIEVEMENTS_BUTTON_ID));
    addToFiveColumns(grid, buttons.get(ButtonId.CARDS_BUTTON_ID));
    addToFiveColumns(grid, buttons.get(ButtonId.SCREENSHOTS_BUTTON_ID));
    addToFiveColumns(grid, buttons.get(ButtonId.REPORTS_BUTTON_ID));
    addToFiveColumns(grid, buttons.get(ButtonId.IGNORED_CHAT_BUTTON_ID));
    return grid;
  }

  /**
   * Lays out all 21 buttons, including status, spell, quest and storyline, which exist only in
   * simplified mode; createContent calls this only in that mode.
   */
  private com.badlogic.gdx.scenes.scene2d.ui.Table buildSixColumnGrid() {
    com.badlogic.gdx.scenes.scene2d.ui.Table grid = new com.badlogic.gdx.scenes.scene2d.ui.Table();
    grid.defaults().top();
    addToSixColumns(grid, buttons.get(ButtonId.STORYLINE_BUTTON_ID));
    addToSixColumns(grid, buttons.get(ButtonId.CLOTHING_BUTTON_ID));
    addToSixColumns(grid, buttons.get(ButtonId.STATUS_BUTTON_ID));
    addToSixColumns(grid, buttons.get(ButtonId.REWARD_BUTTON_ID));
    addToSixColumns(grid, buttons.get(ButtonId.TASK_BUTTON_ID));
    addToSixColumns(grid, buttons.get(ButtonId.QUEST_BUTTON_ID));
    addToSixColumns(grid, buttons.get(ButtonId.DAILY_REWARD_BUTTON_ID));
    addToSixColumns(grid, buttons.get(ButtonId.FRIENDS_BUTTON_ID));
    addToSixColumns(grid, buttons.get(ButtonId.PLAYERS_ONLINE_BUTTON_ID));
    addToSixColumns(grid, buttons.get(ButtonId.ACHIEVEMENTS_BUTTON_ID));
    addToSixColumns(grid, buttons.get(ButtonId.SCREENSHOTS_BUTTON_ID));
    addToSixColumns(grid, buttons.get(ButtonId.REPORTS_BUTTON_ID));
    addToSixColumns(grid, buttons.get(ButtonId.SPELL_BUTTON_ID));
    addToSixColumns(grid, buttons.get(ButtonId.PET_BUTTON_ID));
    addToSixColumns(grid, buttons.get(ButtonId.IGNORED_CHAT_BUTTON_ID));
    addToSixColumns(grid, buttons.get(ButtonId.BESTIARY_BUTTON_ID));
    addToSixColumns(grid, buttons.get(ButtonId.EVENTS_BUTTON_ID));
    addToSixColumns(grid, buttons.get(ButtonId.PLAYER_BOOSTS_BUTTON_ID));
    addToSixColumns(grid, buttons.get(ButtonId.GUILDS_BUTTON_ID));
    addToSixColumns(grid, buttons.get(ButtonId.MOUNT_BUTTON_ID));
    addToSixColumns(grid, buttons.get(ButtonId.CARDS_BUTTON_ID));
    return grid;
  }

  /**
   * Each block follows one pattern: the factory makes a button from a key string, the panel it
   * opens and its id; the button is wrapped with its caption; the result is stored under that id.
   * ObjectMap.put replaces an earlier entry, so a second call rebuilds the map instead of
   * duplicating keys, and each call constructs new panels.
   */
  private void createButtons() {
    LocalizedText strings = new LocalizedText(assets, "Containers");
    Skin skin = assets.getSkin();
    NotificationButtons factory = buttonFactory;
    // Daily rewards is the only panel here that receives the host service.
    Actor dailyRewardButton = factory.createButtonWithState("daily_reward",
        new DailyRewardPanel(game, context, assets, profile, screen, manager, assets2),
        ButtonId.DAILY_REWARD_BUTTON_ID, true);
    CaptionedActorTable dailyRewardButtonRepresentation = new CaptionedActorTable(dailyRewardButton,
        strings.get("dailyRewards"), skin);
    buttons.put(ButtonId.DAILY_REWARD_BUTTON_ID, dailyRewardButtonRepresentation);

    factory = buttonFactory;
    Actor friendListButton = factory.createButtonWithState("friend",
        new FriendListPanel(game, context, assets, profile, screen, manager), ButtonId.FRIENDS_BUTTON_ID,
        true);
    CaptionedActorTable friendListButtonRepresentation = new CaptionedActorTable(friendListButton,
        strings.get("friendList"), skin);
    buttons.put(ButtonId.FRIENDS_BUTTON_ID, friendListButtonRepresentation);

    factory = buttonFactory;
    Actor guildButton = factory.createButtonWithState("guild",
        new GuildScreen(game, context, assets, profile, screen, manager), ButtonId.GUILDS_BUTTON_ID, true);
    CaptionedActorTable guildButtonRepresentation = new CaptionedActorTable(guildButton,
        strings.get("guilds"), skin);
    buttons.put(ButtonId.GUILDS_BUTTON_ID, guildButtonRepresentation);

    factory = buttonFactory;
    Actor playersOnlineButton = factory.createButtonWithState("players_online",
        new PlayersOnlineTab(game, context, assets, profile, screen, manager),
        ButtonId.PLAYERS_ONLINE_BUTTON_ID, true);
    CaptionedActorTable playersOnlineButtonRepresentation = new CaptionedActorTable(
        playersOnlineButton, strings.get("playersOnline"), skin);
    buttons.put(ButtonId.PLAYERS_ONLINE_BUTTON_ID, playersOnlineButtonRepresentation);

    factory = buttonFactory;
    Actor ignoredListButton = factory.createButtonWithState("ignored_list",
        new IgnoredListPanel(game, context, assets, profile, screen, manager),
        ButtonId.IGNORED_CHAT_BUTTON_ID, true);
    CaptionedActorTable ignoredListButtonRepresentation = new CaptionedActorTable(ignoredListButton,
        strings.get("ignoredList"), skin);
    buttons.put(ButtonId.IGNORED_CHAT_BUTTON_ID, ignoredListButtonRepresentation);

    factory = buttonFactory;
    Actor playerBoostButton = factory.createButtonWithState("player_boost",
        new PlayerBoostsPanel(game, context, assets, profile, screen, manager),
        ButtonId.PLAYER_BOOSTS_BUTTON_ID, true);
    CaptionedActorTable playerBoostButtonRepresentation = new CaptionedActorTable(playerBoostButton,
        strings.get("playerBoosts"), skin);
    buttons.put(ButtonId.PLAYER_BOOSTS_BUTTON_ID, playerBoostButtonRepresentation);

    factory = buttonFactory;
    Actor petButton = factory.createButtonWithState("pet",
        new PetPanel(game, context, assets, profile, screen, manager), ButtonId.PET_BUTTON_ID, true);
    CaptionedActorTable petButtonRepresentation = new CaptionedActorTable(petButton,
        strings.get("pet"), skin);
    buttons.put(ButtonId.PET_BUTTON_ID, petButtonRepresentation);

    factory = buttonFactory;
    Actor reportButton = factory.createButtonWithState("report",
        new ReportsScreen(game, context, assets, profile, screen, manager), ButtonId.REPORTS_BUTTON_ID,
        true);
    CaptionedActorTable reportButtonRepresentation = new CaptionedActorTable(reportButton,
        strings.get("reports"), skin);
    buttons.put(ButtonId.REPORTS_BUTTON_ID, reportButtonRepresentation);

    factory = buttonFactory;
    // Clothing is obtained from the manager's services instead of being constructed here, unlike
    // most panels in this method.
    Actor clothingButton = factory.createButtonWithState("clothing", manager.getServices().getClothingTab(),
        ButtonId.CLOTHING_BUTTON_ID, true);
    CaptionedActorTable clothingButtonRepresentation = new CaptionedActorTable(clothingButton,
        strings.get("clothing"), skin);
    buttons.put(ButtonId.CLOTHING_BUTTON_ID, clothingButtonRepresentation);

    factory = buttonFactory;
    Actor mountButton = factory.createButtonWithState("mount",
        new MountTab(game, context, assets, profile, screen, manager), ButtonId.MOUNT_BUTTON_ID, true);
    CaptionedActorTable mountButtonRepresentation = new CaptionedActorTable(mountButton,
        strings.get("mount"), skin);
    buttons.put(ButtonId.MOUNT_BUTTON_ID, mountButtonRepresentation);

    factory = buttonFactory;
    Actor rewardButton = factory.createButtonWithState("reward",
        new RewardsScreen(game, context, assets, profile, screen, manager), ButtonId.REWARD_BUTTON_ID,
        true);
    CaptionedActorTable rewardButtonRepresentation = new CaptionedActorTable(rewardButton,
        strings.get("reward"), skin);
    buttons.put(ButtonId.REWARD_BUTTON_ID, rewardButtonRepresentation);

    factory = buttonFactory;
    // Map events is the only panel given the change sink.
    Actor eventsButton = factory.createButtonWithState("map_event",
        new MapEventsTab(game, context, assets, profile, screen, manager, mapEvents),
        ButtonId.EVENTS_BUTTON_ID, true);
    CaptionedActorTable eventsButtonRepresentation = new CaptionedActorTable(eventsButton,
        strings.get("events"), skin);
    buttons.put(ButtonId.EVENTS_BUTTON_ID, eventsButtonRepresentation);

    factory = buttonFactory;
    // The screenshot panel is the only one given the file sink.
    Actor screenshotButton = factory.createButtonWithState("screenshot",
        new ScreenshotScreen(game, context, assets, profile, screen, manager, dataCache),
        ButtonId.SCREENSHOTS_BUTTON_ID, true);
    CaptionedActorTable screenshotButtonRepresentation = new CaptionedActorTable(screenshotButton,
        strings.get("screenshot"), skin);
    buttons.put(ButtonId.SCREENSHOTS_BUTTON_ID, screenshotButtonRepresentation);

    factory = buttonFactory;
    Actor cardButton = factory.createButtonWithState("card",
        new CardCollectionTab(game, context, assets, profile, screen, manager), ButtonId.CARDS_BUTTON_ID,
        true);
    CaptionedActorTable cardButtonRepresentation = new CaptionedActorTable(cardButton,
        strings.get("cards"), skin);
    buttons.put(ButtonId.CARDS_BUTTON_ID, cardButtonRepresentation);

    factory = buttonFactory;
    Actor achievementButton = factory.createButtonWithState("achievements",
        new AchievementsTab(game, context, assets, profile, screen, manager),
        ButtonId.ACHIEVEMENTS_BUTTON_ID, true);
    CaptionedActorTable achievementButtonRepresentation = new CaptionedActorTable(achievementButton,
        strings.get("achievements"), skin);
    buttons.put(ButtonId.ACHIEVEMENTS_BUTTON_ID, achievementButtonRepresentation);

    factory = buttonFactory;
    Actor bestarriumButton = factory.createButtonWithState("bestiary",
        new BestiaryScreen(game, context, assets, profile, screen, manager), ButtonId.BESTIARY_BUTTON_ID,
        true);
    CaptionedActorTable bestarriumButtonRepresentation = new CaptionedActorTable(bestarriumButton,
        strings.get("bestiary"), skin);
    buttons.put(ButtonId.BESTIARY_BUTTON_ID, bestarriumButtonRepresentation);

    factory = buttonFactory;
    Actor taskButton = factory.createButtonWithState("task",
        new TaskScreen(game, context, assets, profile, screen, manager), ButtonId.TASK_BUTTON_ID, true);
    CaptionedActorTable taskButtonRepresentation = new CaptionedActorTable(taskButton,
        strings.get("task"), skin);
    buttons.put(ButtonId.TASK_BUTTON_ID, taskButtonRepresentation);

    // The remaining buttons are only shown in the simplified access panel.
    if (!profile.isSimplifiedAccessPanel()) {
      // Returning here leaves the status, spell, quest and storyline ids out of the map; the
      // five-column grid does not read them.
      return;
    }
    factory = buttonFactory;
    // Status is built with petState and, unlike the other panels, without the DeadlineChannel.
    Actor statusButton = factory.createButtonWithState("status",
        new StatusPanel(game, assets, profile, screen, manager, petState),
        ButtonId.STATUS_BUTTON_ID, true);
    CaptionedActorTable statusButtonRepresentation = new CaptionedActorTable(statusButton,
        strings.get("status"), skin);
    buttons.put(ButtonId.STATUS_BUTTON_ID, statusButtonRepresentation);

    factory = buttonFactory;
    Actor spellButton = factory.createButtonWithState("spell",
        new SpellPanel(game, context, assets, profile, screen, manager), ButtonId.SPELL_BUTTON_ID, true);
    CaptionedActorTable spellButtonRepresentation = new CaptionedActorTable(spellButton,
        strings.get("spell"), skin);
    buttons.put(ButtonId.SPELL_BUTTON_ID, spellButtonRepresentation);

    factory = buttonFactory;
    Actor questButton = factory.createButtonWithState("quest",
        new QuestPanel(game, context, assets, profile, screen, manager), ButtonId.QUEST_BUTTON_ID, true);
    CaptionedActorTable questButtonRepresentation = new CaptionedActorTable(questButton,
        strings.get("quest"), skin);
    buttons.put(ButtonId.QUEST_BUTTON_ID, questButtonRepresentation);

    factory = buttonFactory;
    // Like clothing, storyline comes from the manager's services rather than a new instance.
    Actor storylineButton = factory
        .createButtonWithState("storyline", manager.getServices().getStorylineTab(),
            ButtonId.STORYLINE_BUTTON_ID, true);
    CaptionedActorTable storylineButtonRepresentation = new CaptionedActorTable(storylineButton,
        strings.get("storyline"), skin);
    buttons.put(ButtonId.STORYLINE_BUTTON_ID, storylineButtonRepresentation);
  }

  @Override
  protected Actor createContent() {
    createButtons();
    // The same setting that ends createButtons early picks the grid here, so the chosen grid only
    // looks up buttons that were created.
    if (profile.isSimplifiedAccessPanel()) {
      return buildSixColumnGrid();
    }
    return buildFiveColumnGrid();
  }

  @Override
  protected String getMusicName() {
    return "containers";
  }

  @Override
  protected String getTitle() {
    // Uses the same Containers bundle as the button captions, creating a new LocalizedText on each
    // call.
    LocalizedText strings = new LocalizedText(assets, "Containers");
    return strings.get("title");
  }

  @Override
  protected boolean doHandleBack() {
    // The base class receives the factory's updateAll result unchanged.
    return buttonFactory.updateAll();
  }

  @Override
  public Image createTitleImage() {
    return new Image(assets.getSkin().getRegion("icon_containers"));
  }
}
