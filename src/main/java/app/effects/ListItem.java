package app.effects;

import com.badlogic.gdx.graphics.Color;

import app.model.ParameterProto;
import app.model.ParameterProto.CompassMessage;
import app.settings.ClanProto.ClanInfo;
import database2.FileDescriptorInitializerF.Range;
import game.Language;

/**
 * An entry in the move order list.
 */
public abstract class ListItem {
  /**
   * The scale of this item
   */
  private float scale;

  /**
   * The deadline of this item
   */
  private long deadline;

  /**
   * The creation time of this item
   */
  private final long createdAt;

  /**
   * The position of this item on the map
   */
  private ParameterProto.Location position;

  /**
   * The bonus of this item
   */
  private float speedBonus;

  /**
   * The start time of this item
   */
  private long startTime;

  /**
   * The damage taken, in percent; slows down the movement
   */
  protected int damage;

  /**
   * Which way are we facing?
   */
  private CompassMessage.Direction direction;

  /**
   * The rank of this stat item
   */
  private int tier;

  /**
   * The category of this player
   */
  private ClanInfo.Clan category;

  /**
   * The slot that this item occupies
   */
  private int slot;

  /**
   * Constructor method
   * 
   * @param range Picker result
   * @param tier  Rank
   */
  public ListItem(Range range, int tier) {
    this.createdAt = range.getCreatedAt();
    this.position = range.getPosition();
    // Every item starts facing south.
    this.direction = CompassMessage.Direction.SOUTH;
    this.category = range.getCategory();
    this.tier = tier;
    this.deadline = range.getDeadline();
    this.damage = range.getDamage();
    // Ranges without a slot get -1.
    this.slot = range.hasSlot() ? range.getSlot() : -1;
  }

  /**
   * Sets the scale to be applied to this item
   * 
   * @param scale Field value
   */
  public void setScale(float scale) {
    this.scale = scale;
  }

  /**
   * Sets the slot that this item occupies
   * 
   * @param slot Field value
   */
  public void setSlot(int slot) {
    this.slot = slot;
  }

  /**
   * @return The category of this player
   */
  public ClanInfo.Clan getCategory() {
    return category;
  }

  /**
   * @return The bonus of this item
   */
  public float getBonus() {
    return speedBonus;
  }

  /**
   * @return The direction in which this entity is facing
   */
  public CompassMessage.Direction getDirection() {
    return direction;
  }

  /**
   * @return The deadline of this creature
   */
  public long getDeadline() {
    return deadline;
  }

  /**
   * @return The rank of this stat item
   */
  public int getTier() {
    return tier;
  }

  /**
   * @return The start time of this item
   */
  public long getStartTime() {
    return startTime;
  }

  /**
   * @return The creation time of this item
   */
  public long getCreatedAt() {
    return createdAt;
  }

  /**
   * @return The damage taken, in percent
   */
  public int getRecentDamage() {
    return damage;
  }

  /**
   * @return The current movement speed of this item, at least 0.1
   */
  public float getMoveSpeed() {
    // Never below 0.1, even when damage reaches 100 percent or more. Speed 0.4 with 50 damage
    // gives 0.2.
    return Math.max(getSpeed() * getSpeedMultiplier(), 0.1f);
  }

  /**
   * @return The amount by which to scale the movement speed due to damage
   */
  protected float getSpeedMultiplier() {
    // Damage 25 gives 0.75, damage 100 gives 0, and damage above 100 goes negative.
    return 1f - damage / 100f;
  }

  /**
   * @return Whether this item is flying
   */
  public boolean isFlying() {
    return false;
  }

  /**
   * @return The position of the auto-chess piece on the battle map
   */
  public ParameterProto.Location getPosition() {
    return position;
  }

  /**
   * @return The scale of this item
   */
  public float getScale() {
    return scale;
  }

  /**
   * @return The extra value of this item
   */
  public int getExtra() {
    return 0;
  }

  /**
   * @return The slot that this item occupies
   */
  public int getSlot() {
    return slot;
  }

  /**
   * Returns whether this item stands for the base character of the user
   * 
   * @return Whether this item stands for the base character of the user
   */
  public boolean isBase() {
    // Tier 0 marks the base character. Subclasses that construct with tier 0 count as base unless
    // they override this.
    return tier == 0;
  }

  /**
   * Sets the bonus of this item
   * 
   * @param bonus Field value
   */
  public void setBonus(float bonus) {
    this.speedBonus = bonus;
  }

  /**
   * Sets the direction in which this entity is facing
   * 
   * @param direction Field value
   */
  public void setDirection(CompassMessage.Direction direction) {
    this.direction = direction;
  }

  /**
   * Sets the deadline of this creature
   * 
   * @param deadline Field value
   */
  public void setDeadline(long deadline) {
    this.deadline = deadline;
  }

  /**
   * Sets the damage of this item
   * 
   * @param damage Field value
   */
  public void setDamage(int damage) {
    this.damage = damage;
  }

  /**
   * Sets the rank of this stat item
   * 
   * @param tier Field value
   */
  public void setTier(int tier) {
    this.tier = tier;
  }

  /**
   * Sets the start time of this item
   * 
   * @param startTime Field value
   */
  public void setStartTime(long startTime) {
    this.startTime = startTime;
  }

  /**
   * Sets the position of the auto-chess piece on the battle map
   * 
   * @param position Field value
   */
  public void setPosition(ParameterProto.Location position) {
    this.position = position;
  }

  /**
   * @return The base movement speed of this item
   */
  protected abstract float getSpeed();

  /**
   * @return The label to display in the user interface
   */
  public abstract String getLabel(Language language);

  /**
   * @return The color with which to draw the label of this item
   */
  public abstract Color getColor();

  /**
   * @return Whether this item can be sold
   */
  public abstract boolean isSellable();
}
