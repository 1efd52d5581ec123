/*
 * Builds a dialog tab with eleven progress rows, each an icon, a localized title and a
 * "current/total" value label. The constructor reads the totals from CollectionCounts once,
 * createContent builds the table and the labels, and doHandleBack recomputes the current counts
 * and rewrites the labels. A WatcherList and lastShownValue gate that refresh, so labels are
 * rewritten only when a watched property changed and the first row's count differs from the one
 * last shown. onOpened may send one request when the model holds neither of two values, and every
 * value is formatted through one shared StringBuilder.
 */
package app.screen;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.StringBuilder;

import app.monitor.WatcherList;
import app.monitor.WatcherList.WatchedProperty;
import app.stage.GameSession;
import app.network.DeadlineChannel;
import app.assets.Assets;
import app.state.ModelData;
import app.state2.AppContext;
import app.game.ui.CollectionCounts;
import dialog.DialogManager;
import dialog.TemplateDialog;
import database2.GameProto;
import database2.ServerBoosts;
import game.LocalizedText;
import game.UserSettings;
import game.Formatter;
import app.ui.LabelHelper;
import app.ui.RuleWidget;

/**
 * Each value label is kept as a field so doHandleBack can change its text in place. lastShownValue
 * starts at -1, so if the first count computed is also -1 nothing is written and every label still
 * shows "0".
 */
public class AchievementsTab extends TemplateDialog {

  /** Last shown achievement count. */
  private int lastShownValue = -1;

  /** Watches progresses of various game entities. */
  private final WatcherList statTracker;

  /** Achievements value label. */
  private Label achievementsLabel;

  /** Quests value label. */
  private Label questsLabel;

  /** Tasks value label. */
  private Label tasksLabel;

  /** Pets value label. */
  private Label petsLabel;

  /** Evolved pets value label. */
  private Label evolvedPetsLabel;

  /** Mounts value label. */
  private Label mountsLabel;

  /** Cards value label. */
  private Label cardsLabel;

  /** Outfits value label. */
  private Label outfitsLabel;

  /** Addons value label. */
  private Label addonsLabel;

  /** Bestiary value label. */
  private Label bestiaryLabel;

  /** Cosmetics value label. */
  private Label cosmeticsLabel;

  /** Achievement total. */
  private final int achievementTotal;

  /** Quest total. */
  private final int questTotal;

  /** Task total. */
  private final int taskTotal;

  /** Pet total. */
  private final int petTotal;

  /** Evolved pet total. */
  private final int evolvedPetTotal;

  /** Mount total. */
  private final int mountTotal;

  /** Cosmetic total. */
  private final int cosmeticTotal;

  /** Outfit total. */
  private final int outfitTotal;

  /** Addon total. */
  private final int addonTotal;

  /** Bestiary total. */
  private final int bestiaryTotal;

  /** Card total. */
  private final int cardTotal;

  /** Reusable builder for the output. */
  private final StringBuilder textBuilder;

  /**
   * Creates a new achievements tab.
   */
  public AchievementsTab(GameSession game, DeadlineChannel deadlineChannel, Assets assets, UserSettings settings,
      AppContext context, DialogManager dialogManager) {
    super(game, deadlineChannel, assets, settings, context, dialogManager);
    // The tracker covers eleven watched properties. doHandleBack calls refreshAny on it first and
    // does no counting at all while it returns false.
    statTracker = new WatcherList(game, WatchedProperty.MOUNT_COUNT, WatchedProperty.OUTFITS,
        WatchedProperty.PET_COUNT, WatchedProperty.QUESTS, WatchedProperty.CARD_COUNT,
        WatchedProperty.BESTIARY, WatchedProperty.ADDON_COUNT, WatchedProperty.LIGHT_COLORS,
        WatchedProperty.NAME_COLORS, WatchedProperty.PET_NAME_COLORS, WatchedProperty.AURAS);
    // Totals are computed once here and kept final, so data that changes after construction never
    // changes a denominator. petTotal and evolvedPetTotal both come from countEffectTypes, so
    // those two rows always show the same total.
    achievementTotal = CollectionCounts.countAllTypes(context);
    questTotal = CollectionCounts.countRegularEffects(context);
    taskTotal = CollectionCounts.countPremiumEffects(context);
    petTotal = CollectionCounts.countEffectTypes(context);
    evolvedPetTotal = CollectionCounts.countEffectTypes(context);
    mountTotal = CollectionCounts.countEnabledChecks(context);
    cardTotal = CollectionCounts.countFurnitureSlots(context);
    outfitTotal = CollectionCounts.countDecorations(context);
    addonTotal = CollectionCounts.countActiveRecords(context);
    bestiaryTotal = CollectionCounts.countIncompleteTasks(context);
    cosmeticTotal = CollectionCounts.countKinds(context);
    // One builder is reused by every formatProgress call instead of allocating a new one per
    // label.
    textBuilder = new StringBuilder();
  }

  /** Adds an achievement row to the table. */
  private void addRow(String icon, String title, Label label, Table t) {
    // The icon name is prefixed with "icon_" to find the skin region, so "pet" looks up
    // "icon_pet". The image cell is then given that region's own pixel width.
    TextureRegion region = assets.getSkin().getRegion("icon_" + icon);
    t.add(new Image(region)).left().padRight(4.0f).width(region.getRegionWidth());
    // The title cell expands and fills horizontally, so spare width goes to it and the value
    // column is pushed to the right edge.
    t.add(new Label(title, assets.getSkin(), "small")).left().padRight(2.0f).expandX().fillX();
    // The value label is wrapped right-aligned with a preferred width of 188.75 before the row
    // ends. This gives three cells per row, which the divider's colspan(3) in createContent
    // matches.
    t.add(LabelHelper.wrapLabelAligned(label, Align.right)).right().prefWidth(188.75f).row();
  }

  /**
   * Formats a progress message from a current and total value; a negative current value is shown as "?".
   */
  private StringBuilder formatProgress(int progress, int total) {
    // The builder is cleared because it is shared, and the same instance is returned. Each result
    // must therefore be used before the next call overwrites it.
    textBuilder.clear();
    // A negative count becomes "?", so progress -1 with total 250 gives "?/250". Progress 12 gives
    // "12/250", with each number as Formatter.formatNumber renders it.
    String s = progress < 0 ? "?" : Formatter.formatNumber(progress).toString();
    textBuilder.append(s).append('/').append(Formatter.formatNumber(total));
    return textBuilder;
  }

  @Override
  protected void onOpened() {
    ModelData modelData = game.getModelData();
    // The request is sent only when both model values are null. If either is already set, opening
    // the tab sends nothing.
    if (modelData.getFonts() == null && modelData.getBestiary() == null) {
      ServerBoosts.Quest.Builder achievementRequest = ServerBoosts.Quest.newBuilder();
      context.send(GameProto.Request.newBuilder()
          .setQuestRequest(ServerBoosts.QuestRequest.newBuilder().setQuest(achievementRequest)).build());
      // Storing the builder makes getFonts non-null, so later openings skip the request.
      modelData.setFonts(achievementRequest);
    }
  }

  @Override
  protected Actor createContent() {
    LocalizedText t = new LocalizedText(assets, "Achievements");
    Skin skin = assets.getSkin();

    // Each label starts as "0" until a refresh passes both gates in doHandleBack. The names let
    // each label be found by name in the actor tree.
    achievementsLabel = new Label("0", skin, "small");
    achievementsLabel.setName("achievementsLabel");
    questsLabel = new Label("0", skin, "small");
    questsLabel.setName("questsLabel");
    tasksLabel = new Label("0", skin, "small");
    tasksLabel.setName("tasksLabel");
    petsLabel = new Label("0", skin, "small");
    petsLabel.setName("petsLabel");
    evolvedPetsLabel = new Label("0", skin, "small");
    evolvedPetsLabel.setName("evolvedPetsLabel");
    mountsLabel = new Label("0", skin, "small");
    mountsLabel.setName("mountsLabel");
    cardsLabel = new Label("0", skin, "small");
    cardsLabel.setName("cardsLabel");
    outfitsLabel = new Label("0", skin, "small");
    outfitsLabel.setName("outfitsLabel");
    addonsLabel = new Label("0", skin, "small");
    addonsLabel.setName("addonsLabel");
    bestiaryLabel = new Label("0", skin, "small");
    bestiaryLabel.setName("bestiaryLabel");
    cosmeticsLabel = new Label("0", skin, "small");
    cosmeticsLabel.setName("cosmeticsLabel");

    // doHandleBack writes to the labels created above, so it depends on this method having run
    // first.
    Table t2 = new Table();
    addRow("achievements", t.get("achievements"), achievementsLabel, t2);
    // The divider spans all three columns and separates the first row from the ten below it.
    t2.add(new RuleWidget(skin)).pad(10.0f).growX().colspan(3).row();

    addRow("quest", t.get("quests"), questsLabel, t2);
    addRow("task", t.get("tasks"), tasksLabel, t2);
    addRow("pet", t.get("pets"), petsLabel, t2);
    addRow("evolved_pet", t.get("evolvedPets"), evolvedPetsLabel, t2);
    addRow("mount", t.get("mounts"), mountsLabel, t2);
    addRow("card", t.get("cards"), cardsLabel, t2);
    addRow("outfit", t.get("outfits"), outfitsLabel, t2);
    addRow("clothing", t.get("addons"), addonsLabel, t2);
    addRow("bestiary", t.get("bestiary"), bestiaryLabel, t2);
    addRow("cosmetic", t.get("cosmetics"), cosmeticsLabel, t2);
    return t2;
  }

  @Override
  protected String getMusicName() {
    return "achievements";
  }

  @Override
  protected String getTitle() {
    LocalizedText text = new LocalizedText(assets, "Achievements");
    return text.get("title");
  }

  @Override
  protected boolean doHandleBack() {
    // Returning false reports that nothing was redrawn, and no CollectionCounts work is done.
    if (!statTracker.refreshAny()) {
      return false;
    }
    int achievementProgress = CollectionCounts.countAllFeatures(game, screen);
    // Only the first row's count is compared. When it matches the last shown value, the other ten
    // rows are left unchanged even if their counts differ.
    if (achievementProgress == lastShownValue) {
      return false;
    }
    // The value is recorded before the labels are written, so the next call with the same count
    // returns early.
    lastShownValue = achievementProgress;

    // Each row pairs a count computed from game, and for some rows screen, with the total fixed in
    // the constructor, then writes it through formatProgress.
    achievementsLabel.setText(formatProgress(achievementProgress, achievementTotal));
    int questProgress = CollectionCounts.countUnlockedItems(game, screen);
    questsLabel.setText(formatProgress(questProgress, questTotal));

    int taskProgress = CollectionCounts.countPremiumItems(game, screen);
    tasksLabel.setText(formatProgress(taskProgress, taskTotal));

    int petProgress = CollectionCounts.countNodes(game);
    petsLabel.setText(formatProgress(petProgress, petTotal));
    int evolvedProgress = CollectionCounts.countSetPlaces(game);
    evolvedPetsLabel.setText(formatProgress(evolvedProgress, evolvedPetTotal));

    int mountProgress = CollectionCounts.countFlags(game, screen);
    mountsLabel.setText(formatProgress(mountProgress, mountTotal));

    int cardProgress = CollectionCounts.countQuests(game);
    cardsLabel.setText(formatProgress(cardProgress, cardTotal));

    int outfitProgress = CollectionCounts.countActiveAuras(game, screen);
    outfitsLabel.setText(formatProgress(outfitProgress, outfitTotal));
    int addonProgress = CollectionCounts.countActiveItems(game, screen);
    addonsLabel.setText(formatProgress(addonProgress, addonTotal));
    int bestiaryProgress = CollectionCounts.countMatchingPets(game, screen);
    bestiaryLabel.setText(formatProgress(bestiaryProgress, bestiaryTotal));
    int cosmeticProgress = CollectionCounts.countCollections(game);
    cosmeticsLabel.setText(formatProgress(cosmeticProgress, cosmeticTotal));

    // True reports that every label was rewritten in this call.
    return true;
  }

  @Override
  public Image createTitleImage() {
    // Uses the same skin region as the first row's icon.
    return new Image(assets.getSkin().getRegion("icon_achievements"));
  }
}
