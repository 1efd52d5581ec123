package app.effects;

import com.badlogic.gdx.graphics.Color;

import app.messages.PetCatalog.PetInfo;
import app.settings.LightProto.Light;
import database2.AppearanceProto.ColorMessage.ColorEnum;
import database2.FileDescriptorInitializerF.Range;
import game.Language;
import game.PaletteColors;
import game.VariantKeys;

public class Attackable extends ListItem {
  private static final float[] speedTable = buildSpeedTable();
  
  /**
   * Indexed by level, so levels must stay within 0 to 200.
   */
  private static float[] buildSpeedTable() {
    var result = new float[201];

    for (int i = 0; i <= 200; i++) {
      // Integer division happens before scaling. Level 0 gives 600 / 1000 = 0.6, level 100 gives
      // 400 / 1000 = 0.4, and level 200 gives 0.3.
      result[i] = (300000 / (i * 5 / 2 + 500)) / 1000f;
    }

    return result;
  }

  /**
   * The pet definition that this Attackable calls for
   */
  private final PetInfo stats;

  /**
   * The server side ID of this monster.
   */
  private final long uid;

  /**
   * The level of this monster.
   */
  private int level;

  /**
   * The cost of this monster.
   */
  private int cost;

  /**
   * The bonus of this unit, in percent
   */
  private int bonus;

  /**
   * Creates a monster with all necessary data
   */
  public Attackable(Range range, PetInfo stats) {
    super(range, range.getRecord().getTier());

    this.stats = stats;
    this.uid = range.getRecord().getUid();
    this.level = range.getRecord().getLevel();
    this.cost = range.getRecord().getCost();
    this.bonus = range.getRecord().getBonus();
    this.name = range.getRecord().getName();
    this.rarity = range.getRecord().getRarity();
    this.locked = range.getRecord().getLocked();
    // The text depends on getKindId, which reads stats, so stats must be assigned before this
    // line.
    this.text = VariantKeys.variantKey(getKindId(), locked);
    this.unique = range.getRecord().getUnique();
  }

  /**
   * Whether this attackable is its unique version.
   */
  private final boolean unique;

  /**
   * The name of this attackable
   */
  private String name;

  /**
   * The rarity of this attackable
   */
  private ColorEnum rarity;

  /**
   * Whether this attackable is locked
   */
  private boolean locked;

  /**
   * The text displayed to the user
   */
  private String text;

  public String getName() {
    return name;
  }

  public ColorEnum getRarity() {
    // An UNKNOWN rarity is reported as GRAY, so callers never see UNKNOWN.
    return rarity == ColorEnum.UNKNOWN ? ColorEnum.GRAY : rarity;
  }

  public boolean isUnique() {
    return unique;
  }

  /**
   * @return The cost of this monster
   */
  public int getCost() {
    return cost;
  }

  /**
   * @return The level of this monster
   */
  public int getLevel() {
    return level;
  }

  /**
   * @return The portrait design of this monster
   */
  public Light getPortrait() {
    return stats.hasLight() ? stats.getLight() : null;
  }

  /**
   * @return The power of this monster
   */
  public int computePower() {
    // Locking doubles the power and the bonus adds a percentage; integer division truncates. Base
    // 10, growth 2, level 5 and bonus 20 give 20 * 120 / 100 = 24.
    return ((locked ? 2 : 1) * (stats.getBaseAttack() + level * stats.getAttackPerLevel())) * (bonus + 100) / 100;
  }

  /**
   * @return The uid of this monster
   */
  public long getUid() {
    return uid;
  }

  /**
   * @return The kind ID of this monster
   */
  public int getKindId() {
    return stats.getLookId();
  }

  /**
   * @return The text displayed to the user
   */
  public String getText() {
    return text;
  }

  /**
   * Sets the name of this attackable
   * 
   * @param name Field value
   */
  public void setName(String name) {
    this.name = name;
  }

  /**
   * Sets the rarity of this attackable
   * 
   * @param rarity Field value
   */
  public void setRarity(ColorEnum rarity) {
    this.rarity = rarity;
  }

  /**
   * Sets whether this attackable is locked
   * 
   * @param locked Field value
   */
  public void setLocked(boolean locked) {
    this.locked = locked;
    // The display text encodes the locked state, so it is rebuilt whenever that state changes.
    text = VariantKeys.variantKey(getKindId(), locked);
  }

  /**
   * Sets the cost of this monster
   * 
   * @param cost Field value
   */
  public void setCost(int cost) {
    this.cost = cost;
  }

  /**
   * Sets the level of this monster
   * 
   * @param level Field value
   */
  public void setLevel(int level) {
    this.level = level;
  }

  /**
   * Sets the bonus of this attackable, in percent.
   * 
   * @param bonus Field value
   */
  public void setBonus(int bonus) {
    this.bonus = bonus;
  }

  /**
   * @return The movement speed of this attackable
   */
  @Override
  protected float getSpeed() {
    // The level indexes the table, so it must stay between 0 and 200.
    return speedTable[level];
  }

  @Override
  public String getLabel(Language language) {
    // An empty custom name falls back to the translated name of the unit.
    if (name.isEmpty()) {
      return language.translate(stats.getName());
    } else {
      return name;
    }
  }

  @Override
  public Color getColor() {
    return PaletteColors.paletteColor(getRarity());
  }

  @Override
  public boolean isBase() {
    return false;
  }

  @Override
  public boolean isSellable() {
    return stats.getSellable();
  }
}
