/*
 * Shows a dialog that lists the bestiary entries held in the session's model data, with a details
 * panel for the selected monster. Opening the dialog shows a waiting label and sends a request
 * through the context, which is marked pending in the model data. The list itself is built by
 * buildContent, which runs when back handling reports a watched bestiary change or when the sort
 * order changes. buildContent sorts a copy of the entries with the ItemSorter, pairs each entry
 * with a translated name and a tier badge, and wires selection changes to fillDetails and taps to
 * a details popup. The sorted entries array is the shared index space, so list positions map
 * straight back into it.
 */
package app.screen;

import app.game.ui.ItemSorter;
import app.hud.BestiaryTierView;
import app.monitor.WatcherList;
import app.network.DeadlineChannel;
import app.state.ModelData;
import app.stage.GameSession;
import app.state2.AppContext;
import app.ui.DropDownHelper;
import app.ui.HintLabels;
import app.ui.IconFactory;
import app.ui.IconList;
import app.ui.LabelHelper;
import app.ui.ListScrollPane;
import app.ui.RuleWidget;
import app.assets.Assets;
import database2.GameProto;
import database2.ServerBoosts;
import dialog.DialogManager;
import dialog.TemplateDialog;
import game.ActorColors;
import game.Formatter;
import game.LevelMath;
import game.LocalizedText;
import game.NameCaseUtils;
import game.UserSettings;
import data.DataTable;
import app.messages.BestiaryDb.BestiaryEntry;
import ui.details.BestiaryMonsterDetails;
import ui.details.DetailsListeners;
import ui.details.SourcePair;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;

import java.util.concurrent.Callable;

public class BestiaryScreen extends TemplateDialog {
  /**
   * Holder that is swapped between the waiting label and the built layout. It is set only in
   * createContent, so requestData and buildContent rely on createContent having run first.
   */
  private Container<Actor> content;
  /**
   * Reports through refreshAny whether the watched bestiary property changed, and doHandleBack
   * rebuilds only then.
   */
  private final WatcherList watchers;
  /**
   * Keeps the sort order picked from the drop-down, and buildContent sorts entries with its
   * compare method.
   */
  private final ItemSorter sorter;

  public BestiaryScreen(GameSession game, DeadlineChannel channel, Assets assets,
                        UserSettings settings, AppContext context, DialogManager manager) {
    super(game, channel, assets, settings, context, manager);
    watchers = new WatcherList(game, WatcherList.WatchedProperty.BESTIARY);
    sorter = new ItemSorter(context, settings);
  }

  @Override
  protected Actor createContent() {
    content = new Container<>();
    return content;
  }

  @Override
  protected void onOpened() {
    requestData();
  }

  /**
   * The waiting label is shown and the window recentred before the pending check, so the waiting
   * state appears even when no new request is sent.
   */
  private void requestData() {
    LocalizedText localizer = new LocalizedText(assets, "Bestiary");
    Skin skin = assets.getSkin();
    content.setActor(new Label(localizer.get("pleaseWait"), skin, "small"));

    centerWindow();

    ModelData data = game.getModelData();
    // Skip when a request is already pending.
    if (data.getFonts() != null) {
      return;
    }
    // The request wraps an empty Quest builder, and that same builder object is later stored as
    // the pending marker.
    ServerBoosts.Quest.Builder quests = ServerBoosts.Quest.newBuilder();
    ServerBoosts.QuestRequest.Builder request = ServerBoosts.QuestRequest.newBuilder()
        .setQuest(quests);
    GameProto.Request envelope = GameProto.Request.newBuilder()
        .setQuestRequest(request)
        .build();
    context.send(envelope);

    // Stored only after sending, so later calls take the early return until the model data's value
    // is cleared elsewhere.
    data.setFonts(quests);
  }

  /**
   * Maps the list's selected index to the static monster record; -1 (no selection) yields null,
   * which fillDetails treats as an empty panel. The index is only meaningful against the same
   * sorted entries array the list was built from.
   */
  private BestiaryEntry selectedMonster(Array<ServerBoosts.PetEntry> entries, IconList<String> monsterList) {
    int index = monsterList.getSelectedIndex();
    if (index == -1) {
      return null;
    }
    ServerBoosts.PetEntry entry = entries.get(index);
    DataTable<BestiaryEntry> bestiary = screen.getSettings().getMonsters();
    return bestiary.get(entry.getId());
  }

  /**
   * Linear search of the session bestiary by id. A miss returns the default instance, so its kills
   * read as zero instead of failing.
   */
  private ServerBoosts.PetEntry findEntryFor(BestiaryEntry entry) {
    ServerBoosts.Bestiary bestiary = game.getModelData().getBestiary();
    for (ServerBoosts.PetEntry result : bestiary.getEntriesList()) {
      if (result.getId() == entry.getId()) {
        return result;
      }
    }
    return ServerBoosts.PetEntry.getDefaultInstance();
  }

  private void fillDetails(BestiaryEntry monster, Table table) {
    // Cleared before the null check, so a null monster leaves an empty panel rather than the
    // previous monster's rows.
    table.clearChildren();

    if (monster == null) {
      return;
    }
    ServerBoosts.Bestiary bestiary = game.getModelData().getBestiary();
    ServerBoosts.PetEntry stats = findEntryFor(monster);

    LocalizedText localizer = new LocalizedText(assets, "Bestiary");
    Skin skin = assets.getSkin();
    Label kills = new Label(Formatter.formatNumber(stats.getKills()), skin,
            "small");
    kills.setName("killsLabel");

    // The record's bestiary level serves as the base kill count for tier thresholds, and the tier
    // is how many of those thresholds the player's kills have passed.
    int baseKills = monster.getBestiaryInfo().getLevel();
    int level = LevelMath.countThresholdsPassed(baseKills, stats.getKills());

    Table stars = BestiaryTierView.createTierStars(level, assets);

    // Kill count required for the tier after the current one, computed from the same base as the
    // tier.
    int nextKills = LevelMath.scaledBase(baseKills, level + 1);
    Label killsToNextTier = new Label(Formatter.formatNumber(nextKills), skin,
            "small");
    killsToNextTier.setName("killsToNextTierLabel");

    // The experience bonus and the damage reduction both derive from the tier. The formatted
    // number gets a sign and a percent mark, so 10 becomes +10% and -10%.
    int percent = LevelMath.timesFive(level);
    Label increasedHeroExperience = new Label(
            Formatter.format("+%s%%", Formatter.formatNumber(percent)), skin,
            "small");
    increasedHeroExperience.setName("experienceBonusLabel");
    percent = LevelMath.quintuple(level);
    Label reducedDamage = new Label(
            Formatter.format("-%s%%", Formatter.formatNumber(percent)), skin,
            "small");
    reducedDamage.setName("reducedDamageBonusLabel");
    Label hint = ActorColors.setYellow(new Label(
            localizer.get("experienceAndReducedDamageBonusHint"), skin,
            "small"));
    hint = LabelHelper.wrapLabel(hint);

    // This monster's star points and the total over the whole session bestiary fill the stats
    // template, in that order: local first, then total.
    int total = LevelMath.sumPetStars(bestiary, screen.getSettings().getMonsters());
    int local = LevelMath.starsForPet(monster, stats);

    // Wrap width for both hint rows; it matches the list column width used in buildContent.
    int prefWidth = 302;

    String raw = localizer.get("statsPointsTemplate");
    String text = Formatter.format(raw, Formatter.formatNumber(local),
            Formatter.formatNumber(total));
    Label increasedStatsPoints = new Label(text, skin, "small");
    increasedStatsPoints.setName("increasedStatsPointsLabel");

    Label statsHint = ActorColors.setYellow(new Label(
            localizer.get("increasedStatsPointsHint"), skin,
            "small"));
    statsHint = LabelHelper.wrapLabel(statsHint);

    // Every value row has three cells: a left label, a growX spacer, and a right-aligned value.
    // The full-width rows use colspan 3 to match.
    table.add(new Label(localizer.get("tier"), skin, "small")).left();
    table.add().growX();
    table.add(stars).right().row();

    table.add(new Label(localizer.get("kills"), skin, "small")).left();
    table.add().growX();
    table.add(kills).right().row();

    table.add(new Label(localizer.get("killsToNextTier"), skin, "small")).left();
    table.add().growX();
    table.add(killsToNextTier).right().row();

    // Bonus.
    table.add(new RuleWidget(skin)).colspan(3).pad(10).growX().row();
    table.add(new Label(localizer.get("bonus"), skin, "small")).colspan(3).row();
    table.add(new Label(localizer.get("experienceBonus"), skin, "small")).left();
    table.add().growX();
    table.add(increasedHeroExperience).right().row();
    table.add(new Label(localizer.get("reducedDamageBonus"), skin, "small")).left();
    table.add().growX();
    table.add(reducedDamage).right().row();
    table.add(hint).colspan(3).prefWidth(prefWidth).row();
    // Stats points.
    table.add(new Label(localizer.get("increasedStatsPoints"), skin, "small")).left();
    table.add().growX();
    table.add(increasedStatsPoints).right().row();
    table.add(statsHint).colspan(3).prefWidth(prefWidth).row();
  }

  /**
   * The drop-down items follow the order of SortOrder.values(), so onSortChanged can map the
   * selected index back to an order by position.
   */
  private Actor createSortButton(LocalizedText localizer) {
    Actor icon = IconFactory.createIconButton(assets, "icon_sort");
    icon.setName("sortButton");
    Array<String> items = new Array<>();
    for (ItemSorter.SortOrder order : ItemSorter.SortOrder.values()) {
      // The localization key is sortBy followed by the enum constant in title case.
      items.add(localizer.get("sortBy" + NameCaseUtils.enumToTitleCase(order)));
    }
    DropDownHelper.SelectionListener listener = (label, selected) ->
            onSortChanged(label, selected);
    return DropDownHelper.addDropDown(icon, items, assets.getSkin(), listener);
  }

  /**
   * The whole list is rebuilt with the new order, which replaces the list widget and its
   * selection.
   */
  private void onSortChanged(String label, int selected) {
    ItemSorter.SortOrder order = ItemSorter.SortOrder.values()[selected];
    sorter.setSortOrder(order);
    buildContent();
  }

  @Override
  protected String getMusicName() {
    return "bestiary";
  }

  @Override
  protected String getTitle() {
    LocalizedText localizer = new LocalizedText(assets, "Bestiary");
    return localizer.get("title");
  }

  @Override
  protected boolean doHandleBack() {
    // Returns false, leaving the layout as it is, unless a watched property changed; in that case
    // it rebuilds and returns true.
    if (!watchers.refreshAny()) {
      return false;
    }
    buildContent();
    return true;
  }

  /**
   * Pairs the session entry at the index with its static record for the details popup; -1 yields
   * null.
   */
  private SourcePair entryAt(Array<ServerBoosts.PetEntry> entries,
                             int index) {
    if (index == -1) {
      return null;
    }
    ServerBoosts.PetEntry entry = entries.get(index);
    DataTable<BestiaryEntry> bestiary = screen.getSettings().getMonsters();
    return new SourcePair(entry, bestiary.get(entry.getId()));
  }

  /**
   * Reads the selection at call time, so the Callable made in buildContent follows the current
   * selection rather than the one at creation.
   */
  private SourcePair selectedEntry(Array<ServerBoosts.PetEntry> entries,
                                   IconList<String> monsterList) throws Exception {
    return entryAt(entries, monsterList.getSelectedIndex());
  }

  private void buildContent() {
    LocalizedText localizer = new LocalizedText(assets, "Bestiary");
    Skin skin = assets.getSkin();

    final Array<String> items = new Array<>();
    final Array<WidgetGroup> icons = new Array<>();

    ServerBoosts.Bestiary bestiary = game.getModelData().getBestiary();

    // The entries are copied before sorting, so the session's list order is untouched. The
    // listeners below capture this sorted copy, and list indexes map into it.
    final Array<ServerBoosts.PetEntry> entries = new Array<>();
    for (ServerBoosts.PetEntry entry : bestiary.getEntriesList()) {
      entries.add(entry);
    }
    entries.sort(sorter::compare);

    DataTable<BestiaryEntry> bestiaryDb = screen.getSettings().getMonsters();
    for (ServerBoosts.PetEntry entry : entries) {
      // Expects every session entry to have a record with the same id in the static monster table.
      BestiaryEntry result = bestiaryDb.get(entry.getId());
      String name = profile.getLanguage().translate(result.getName());
      items.add(name);
      icons.add(BestiaryTierView.createTierBadge(entry, screen, assets));
    }

    IconList<String> monsterList = new IconList<>(skin);
    monsterList.setName("monsterList");
    monsterList.setItems(items);
    monsterList.setIcons(icons);

    ListScrollPane scrollPane = new ListScrollPane(monsterList, skin, "semiTransparent");
    final Table details = new Table();

    Table left = new Table();

    Label monstersLabel = new Label(localizer.get("unlockedMonsters"), skin, "small");
    left.add(monstersLabel).left().bottom();
    Actor sortButton = createSortButton(localizer);
    left.add(sortButton).right().expandX().row();

    // The list column and the details column are each 302 wide, and the hint row spans 604, their
    // sum.
    int left1 = 302;
    final int right = 604;
    left.add(scrollPane).prefWidth(left1).growY().prefHeight(200).colspan(2).row();

    Label hint = new Label(localizer.get("hint"), skin, "small");
    final Actor hintTable = HintLabels.buildHintRow(skin, hint, right);

    Table top = new Table();
    top.add(left).top().growY();
    top.add(new RuleWidget(skin)).pad(10).growY();
    top.add(details).prefWidth(left1).top().row();
    top.add(new RuleWidget(skin)).pad(10).colspan(3).growX().row();
    top.add(hintTable).colspan(3);

    content.setActor(top);
    centerWindow();

    // A selection change refills the details and recentres the window, because the panel's size
    // changes with its contents.
    monsterList.addListener(new ChangeListener() {
      @Override
      public void changed(ChangeEvent changeEvent, Actor actor) {
        fillDetails(selectedMonster(entries, monsterList), details);
        centerWindow();
      }
    });

    // The tap popup pulls its entry lazily through this Callable instead of being given a fixed
    // entry.
    Callable<SourcePair> source = () ->
            selectedEntry(entries, monsterList);
    BestiaryMonsterDetails provider = new BestiaryMonsterDetails(assets,
            profile, screen, source);
    EventListener listener = DetailsListeners.createTapListener(provider);
    monsterList.addListener(listener);

    // Initial fill from whatever is selected after setItems; with no selection the panel stays
    // empty.
    fillDetails(selectedMonster(entries, monsterList), details);

    centerWindow();
  }

  @Override
  public Image createTitleImage() {
    TextureRegion region = assets.getSkin().getRegion("icon_bestiary");
    return new Image(region);
  }
}
