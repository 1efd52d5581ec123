/*
 * Draws the player's health, mana and experience bars with value labels, plus two small cooldown
 * bars, for the HUD. build creates all the widgets and returns the root table, and it must run
 * before update. Each update call refreshes bar fractions and label animators but rewrites label
 * text only when the shown numbers change, using the last* fields as a cache. A user setting
 * switches between the full layout and a simplified one that drops the experience and cooldown
 * row.
 */
package app.hud;

import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ProgressBar;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.StringBuilder;

import app.assets.Assets;
import app.effects.PlayerStats;
import app.proto2.AnnotationsProto;
import app.stage.GameSession;
import app.ui.RedProgressBar;
import game.ConditionHelper;
import game.ExperienceMath;
import game.Formatter;
import game.HealthColors;
import game.UserSettings;
import progress.Progress;
import ui.label.animation.AbstractLabelAnimator;
import ui.label.animation.NumberFormatting;
import ui.label.animation.PulseLabelAnimator;
import ui.label.animation.ScaleLabelAnimator;
import ui.label.animation.SlideLabelAnimator;

public class StatusBars {
  private final GameSession session;
  private final Assets assets;
  private final UserSettings userSettings;

  private RedProgressBar healthBar;
  private Label healthLabel;
  private RedProgressBar manaBar;
  private Label manaLabel;
  private RedProgressBar experienceBar;
  private Label experienceLabel;
  private RedProgressBar passiveExhaustionBar;
  private RedProgressBar aggressiveExhaustionBar;
  private Table advancedTable;
  private Container<Table> container;
  private Table root;
  /**
   * Reused for the experience percentage text and cleared before each use.
   */
  private final StringBuilder textBuilder;
  private AbstractLabelAnimator healthAnimator;
  private AbstractLabelAnimator manaAnimator;
  private AbstractLabelAnimator experienceAnimator;

  /**
   * These cached values start at 0, so if the first values read all match them, the labels keep
   * the text they were built with.
   */
  private int lastMaxHealth;
  private int lastHealth;
  private int lastMaxMana;
  private int lastMana;
  /**
   * Starts false, which matches the blue style that build gives manaBar.
   */
  private boolean manaShieldActive;
  private long lastExperience;

  public StatusBars(
      GameSession session, Assets assets, UserSettings userSettings) {
    this.session = session;
    this.assets = assets;
    this.userSettings = userSettings;
    this.textBuilder = new StringBuilder();
  }

  /**
   * The label is centered in a table stacked over the bar, so its text draws on top of the fill.
   */
  private Stack stackWithLabel(RedProgressBar bar, Label label) {
    Table labelHolder = new Table();
    labelHolder.add(label).center();
    return new Stack(bar, labelHolder);
  }

  private void updateExhaustion() {
    Progress passiveCooldown = session.getSideAnimation();
    // With no current progress object, both cooldown bars show full, at 1.
    passiveExhaustionBar.setValue(passiveCooldown == null ? 1f : passiveCooldown.getFraction());
    Progress aggressiveCooldown = session.getMainAnimation();
    aggressiveExhaustionBar.setValue(aggressiveCooldown != null ? aggressiveCooldown.getFraction() : 1f);
  }

  private void updateExperience() {
    int level = ExperienceMath.levelForExperience(session.getExperience());
    long nextLevelExperience = ExperienceMath.experienceToNextLevel(level);
    long extra = ExperienceMath.experienceIntoLevel(session.getExperience(), level);
    // Fraction of the current level done: 250 into a 1000-experience level gives 0.25, and the
    // label then gets NumberFormatting's text for 25, with the level passed along, followed by
    // '%'.
    float progress = 1f * extra / nextLevelExperience;
    experienceBar.setValue(progress);
    experienceAnimator.update();

    // The bar and animator update on every call; the label changes only when total experience
    // differs from the last update.
    if (lastExperience == session.getExperience()) {
      return;
    }
    lastExperience = session.getExperience();

    String progressText = NumberFormatting.formatNumber(progress * 100, level);
    textBuilder.clear();
    textBuilder.append(progressText).append('%');
    experienceLabel.setText(textBuilder);
  }

  private void updateHealth() {
    PlayerStats playerStats = session.getPlayer();
    int maxHealth = HealthColors.classScaledValue(playerStats.getLevel(), playerStats.getKind());
    int health = playerStats.getTier();
    // For example, 30 health out of a maximum of 120 gives 0.25.
    float fraction = 1f * health / maxHealth;
    healthBar.setValue(fraction);
    healthAnimator.update();

    if (maxHealth == lastMaxHealth && health == lastHealth) {
      return;
    }
    lastMaxHealth = maxHealth;
    lastHealth = health;

    healthLabel.setText(Formatter.formatNumber(health) + "/" + Formatter.formatNumber(maxHealth));
    // Color is reapplied only when the numbers change, because it sits behind the same cache check
    // as the text.
    HealthBarStyles.applyColor(healthBar, fraction, assets.getSkin());
  }

  private void updateMana() {
    PlayerStats playerStats = session.getPlayer();
    int maxMana = HealthColors.scaleByClass(playerStats.getLevel(), playerStats.getKind());
    int mana = session.getMana();
    manaBar.setValue(1f * mana / maxMana);
    manaAnimator.update();

    boolean manaShieldActiveNew =
        ConditionHelper.hasConditionFlag(
            playerStats.getDeadline(), AnnotationsProto.Effect.Condition.MANA_SHIELD);
    // The style swaps only when the mana shield flag changes: cyan while the flag is set, blue
    // otherwise.
    if (manaShieldActive != manaShieldActiveNew) {
      manaShieldActive = manaShieldActiveNew;
      String styleText =
          manaShieldActive ? "defaultTransparentHorizontalCyan" : "defaultTransparentHorizontalBlue";
      manaBar.setStyle(assets.getSkin().get(styleText, ProgressBar.ProgressBarStyle.class));
    }

    // Text caching is separate from the style check, so a shield change by itself does not rewrite
    // the label.
    if (maxMana == lastMaxMana && mana == lastMana) {
      return;
    }
    lastMaxMana = maxMana;
    lastMana = mana;

    manaLabel.setText(Formatter.formatNumber(mana) + "/" + Formatter.formatNumber(maxMana));
  }

  private void updateAdvancedBarStyle() {
    boolean isSimplifiedStyle = userSettings.isSimplifiedLifeBars();
    Drawable rootBackground = root.getBackground();
    // The background is set by name on every call, but the hierarchy is invalidated only when the
    // drawable differs from before, so layout reruns just on a switch.
    root.setBackground(isSimplifiedStyle ? "simplified_life_progress_bars" : "life_progress_bars");
    // Null empties the container, which removes the experience and cooldown bars in simplified
    // mode.
    container.setActor(isSimplifiedStyle ? null : advancedTable);
    if (rootBackground != root.getBackground()) {
      root.invalidateHierarchy();
    }
  }

  public Table build() {
    Skin skin = assets.getSkin();

    healthBar = new RedProgressBar(skin);
    healthBar.setName("healthProgressBar");
    healthLabel = new Label("", skin, "small");
    healthLabel.setName("healthLabel");

    manaBar = new RedProgressBar(skin, "defaultTransparentHorizontalBlue");
    manaBar.setName("manaProgressBar");
    manaLabel = new Label("", skin, "small");
    manaLabel.setName("manaLabel");

    experienceBar = new RedProgressBar(skin, "smallTransparentHorizontalGreen");
    experienceBar.setName("experienceProgressBar");
    experienceLabel = new Label("0%", skin, "tiny");
    experienceLabel.setName("experienceLabel");
    healthAnimator = new ScaleLabelAnimator(userSettings, healthBar, healthLabel);
    manaAnimator = new SlideLabelAnimator(userSettings, manaBar, manaLabel);
    experienceAnimator = new PulseLabelAnimator(userSettings, experienceBar, experienceLabel);

    passiveExhaustionBar =
        new RedProgressBar(skin, "tinyTransparentHorizontalGreen");
    passiveExhaustionBar.setName("passiveExhaustionProgressBar");
    aggressiveExhaustionBar =
        new RedProgressBar(skin, "tinyTransparentHorizontalRed");
    aggressiveExhaustionBar.setName("aggressiveExhaustionProgressBar");
    Table progressBars = new Table();
    // Both cooldown bars are 50 wide, one above the other with 1 unit between them.
    progressBars.add(passiveExhaustionBar).width(50).row();
    progressBars.add(aggressiveExhaustionBar).width(50).padTop(1).row();

    Stack healthBarStacked = stackWithLabel(healthBar, healthLabel);
    Stack manaBarStacked = stackWithLabel(manaBar, manaLabel);
    Stack experienceBarStacked = stackWithLabel(experienceBar, experienceLabel);

    container = new Container<>();
    container.fill();

    advancedTable = new Table();
    advancedTable.setName("advancedTable");
    advancedTable.add(experienceBarStacked).width(100).padLeft(2).padTop(4);
    advancedTable.add(progressBars).padLeft(27).padTop(4).top();
    advancedTable.add().growX();

    // Created with the skin, so background names passed to setBackground resolve through it.
    root = new Table(skin);
    root.setBackground("life_progress_bars");
    root.add(healthBarStacked).width(200).padTop(5).row();
    root.add(manaBarStacked).width(200).padTop(4).row();
    root.add(container).width(200).row();
    // This empty growing cell takes up spare height, which keeps the bars at the top.
    root.add().growY();

    return root;
  }

  public void update() {
    updateAdvancedBarStyle();
    updateHealth();
    updateMana();
    updateExperience();
    updateExhaustion();
  }
}
