package app.effects;

import com.badlogic.gdx.graphics.Color;

import app.settings.CharacterClasses;
import app.settings.ClanProto;
import app.settings.SceneProto.Scene.Mode;
import database2.AppearanceProto.Outfit;
import database2.FileDescriptorInitializerF.Overlay.Level;
import database2.FileDescriptorInitializerF.Range;
import database2.FileDescriptorInitializerF.RankingEntry;
import database2.FileDescriptorInitializerF;
import database2.ProfileProto.PremiumInfo.PremiumType;
import game.Language;
import game.OutfitBuilder;
import game.PaletteColors;

import java.util.List;

public class PlayerStats extends ListItem {
  /**
   * Moderators use this fixed color instead of the name color from their outfit.
   */
  private static final Color highlightColor = Color.valueOf("ff8f00ff");

  private static final float[] speedTable = buildSpeedTable();

  /**
   * Indexed by level, so levels must stay within 0 to 10000.
   */
  private static float[] buildSpeedTable() {
    var result = new float[10001];

    for (int i = 0; i <= 10000; i++) {
      // Levels below 200 count as 200, which gives 200000 / 600 = 333, or 0.333. From level 1002
      // the quotient drops below 200, so the 0.2 floor applies.
      result[i] = Math.max(0.2f, (200000 / (Math.max(i, 200) / 2 + 500)) / 1000f);
    }

    return result;
  }

  /**
   * The rank of this player
   */
  private Mode rank;

  /**
   * The role of this player
   */
  private final FileDescriptorInitializerF.PlayerProfile.FidelityStatus role;

  /**
   * The progress of this player
   */
  private float progress;

  /**
   * The subtitle of this player
   */
  private String subtitle;

  /**
   * The level of this player
   */
  private int level;

  /**
   * The index of this player; -1 if not set
   */
  private int index;

  /**
   * The count of this player
   */
  private int count;

  /**
   * The look for the portrait of this player
   */
  private Outfit model;

  /**
   * The display name for this player
   */
  private final String name;

  /**
   * The type of the character of this player
   */
  private final CharacterClasses.ClassDef.Category kind;

  /**
   * The gear that this player is wearing
   */
  private Level gear;

  /**
   * The premium item of this player, or null
   */
  private final PremiumType weapon;

  /**
   * The description of this player
   */
  private String description;

  /**
   * The ranking entries of this player
   */
  private final List<RankingEntry> items;

  /**
   * Constructor method
   *
   * @param range The entry that this stat item is based on
   */
  public PlayerStats(Range range) {
    super(range, range.getEntry().getTier());

    var player = range.getEntry();
    this.level = player.getLevel();
    // An outfit is filled in from the character category when the entry has none.
    this.model = OutfitBuilder.withOutfitIfMissing(player.getOutfit(), player.getCategory());
    this.name = player.getName();
    this.kind = player.getCategory();
    this.gear = player.getGear();
    // Without a premium item the weapon stays null, and hasWeapon then reports false.
    this.weapon = player.hasPremium() ? player.getPremium() : null;
    this.subtitle = player.getSubtitle();
    this.description = player.getDescription();
    this.rank = player.getRank();
    this.count = player.getCount();
    this.items = player.getItemsList();
    // Entries without an index get -1.
    this.index = player.hasIndex() ? player.getIndex() : -1;
    this.role = player.getRole();
  }

  /**
   * Returns this player's rank
   *
   * @return This player's rank
   */
  public Mode getRank() {
    return rank;
  }

  /**
   * Returns the role of this player
   *
   * @return The role of this player
   */
  public FileDescriptorInitializerF.PlayerProfile.FidelityStatus getRole() {
    return role;
  }

  /**
   * Returns the progress of this player
   *
   * @return The progress of this player
   */
  public float getProgress() {
    return this.progress;
  }

  /**
   * Returns the subtitle of this player
   *
   * @return The subtitle of this player
   */
  public String getSubtitle() {
    return this.subtitle;
  }

  /**
   * Returns the level of this player
   *
   * @return The level of this player
   */
  public int getLevel() {
    return this.level;
  }

  /**
   * Returns the index of the player
   * 
   * @return The index of the player
   */
  public int getIndex() {
    return this.index;
  }

  /**
   * Returns the amount
   * 
   * @return The amount
   */
  public int getCount() {
    return this.count;
  }

  /**
   * Returns the name of this player
   *
   * @return The name of this player
   */
  public String getName() {
    return this.name;
  }

  /**
   * Returns the description of this player
   * 
   * @return The description of this player
   */
  public String getDescription() {
    return this.description;
  }

  /**
   * Returns the portrait of this player
   * 
   * @return The portrait of this player
   */
  public Outfit getPortrait() {
    return this.model;
  }

  /**
   * Returns this player's gear
   * 
   * @return This player's gear
   */
  public Level getGear() {
    return this.gear;
  }

  /**
   * Returns the premium item of this player
   *
   * @return The premium item of this player, or null
   */
  public PremiumType getWeapon() {
    return this.weapon;
  }

  /**
   * Returns the ranking entries of this player
   *
   * @return The ranking entries of this player
   */
  public List<RankingEntry> getItems() {
    return this.items;
  }

  /**
   * @return The type of the character of this player
   */
  public CharacterClasses.ClassDef.Category getKind() {
    return kind;
  }

  /**
   * @return Whether this player has a description
   */
  public boolean hasDescription() {
    return !description.isEmpty();
  }

  /**
   * @return Whether this player is a moderator
   */
  public boolean isModerator() {
    return getCategory() == ClanProto.ClanInfo.Clan.MODERATOR;
  }

  /**
   * @return Whether this player has a premium item
   */
  public boolean hasWeapon() {
    return weapon != null;
  }

  /**
   * Sets the player's rank
   * 
   * @param rank The rank of the player
   */
  public void setRank(Mode rank) {
    this.rank = rank;
  }

  /**
   * Sets the progress of this player
   *
   * @param progress The progress of this player
   */
  public void setProgress(float progress) {
    this.progress = progress;
  }

  /**
   * Sets the subtitle, the line underneath the player name.
   *
   * @param subtitle The subtitle, the line underneath the player name
   */
  public void setSubtitle(String subtitle) {
    this.subtitle = subtitle;
  }

  /**
   * Sets the level of this player
   *
   * @param level The level of this player
   */
  public void setLevel(int level) {
    this.level = level;
  }

  /**
   * Sets the index of the player
   * 
   * @param index The index of the player
   */
  public void setIndex(int index) {
    this.index = index;
  }

  /**
   * Sets the amount
   * 
   * @param count The amount
   */
  public void setCount(int count) {
    this.count = count;
  }

  /**
   * Set the look for the portrait of this player
   *
   * @param portrait The look for the portrait of this player
   */
  public void setPortrait(Outfit portrait) {
    this.model = portrait;
  }

  /**
   * Sets the gear that this player is wearing
   * 
   * @param gear The player's gear
   */
  public void setGear(Level gear) {
    this.gear = gear;
  }

  /**
   * Reduces the progress of this player by a certain amount, not below zero
   *
   * @param distance How much progress should be reduced from this player
   */
  public void reduceProgress(float distance) {
    // The result is clamped, so a distance larger than the remaining progress leaves 0, not a
    // negative value.
    this.progress = Math.max(0f, progress - distance);
  }

  @Override
  protected float getSpeed() {
    // Moderators report zero base speed. ListItem.getMoveSpeed still raises this to its 0.1 floor.
    if (isModerator()) {
      return 0f;
    }

    // The level indexes the table, so it must stay between 0 and 10000.
    return speedTable[level];
  }

  @Override
  public String getLabel(Language language) {
    return name;
  }

  @Override
  public Color getColor() {
    // Checked first, so a moderator's outfit name color is never used.
    if (isModerator()) {
      return highlightColor;
    }

    return PaletteColors.paletteColor(model.getNameColor());
  }

  @Override
  public boolean isSellable() {
    return false;
  }
}
