/*
 * Presents a BestiaryEntry as a ListItem, combining the entry's static data with per-instance
 * Stats from a Range. Most getters forward a single field from one of the two. getQuantity and
 * getColor choose between sources by rule, and getSpeed rescales a stored factor.
 */
package app.effects;

import com.badlogic.gdx.graphics.Color;

import app.messages.BestiaryDb.BestiaryEntry;
import app.messages.BestiaryDb.BestiaryEntry.BestiaryFlags;
import app.model.MonsterProto.Monster.Type;
import app.proto2.AnnotationsProto;
import app.settings.ClanProto.ClanInfo.Clan;
import app.settings.LightProto.Light;
import app.settings.SceneProto.Scene.Mode;
import database2.FileDescriptorInitializerF;
import database2.FileDescriptorInitializerF.Range;
import game.ConditionHelper;
import game.Language;

public class RewardItem extends ListItem {

  private final FileDescriptorInitializerF.Range.Stats stats;

  static final Color commonColor = Color.valueOf("0ab40aff");
  static final Color rareColor = Color.valueOf("ba68c8ff");
  static final Color playerColor = Color.valueOf("b7b7bbff");
  static final Color goldenColor = Color.valueOf("ffff00ff");

  private final BestiaryEntry data;

  public RewardItem(Range range, BestiaryEntry data) {
    // The tier for the ListItem comes from the range's stats.
    super(range, range.getStats().getTier());
    this.data = data;
    this.stats = range.getStats();
  }

  public int getCount() {
    return data.getAppearanceVariants();
  }

  public BestiaryFlags getKind() {
    return data.getBoss();
  }

  public Mode getMode() {
    return data.getEnergy();
  }

  public Light getTarget() {
    // Returns null, not a default Light, when the entry has none.
    return data.hasLight() ? data.getLight() : null;
  }

  public int getQuantity() {
    // A positive stat quantity overrides the entry's max health; zero or a negative value falls
    // back to it, e.g. quantity 0 with max health 30 gives 30.
    if (stats.getQuantity() > 0) {
      return stats.getQuantity();
    }

    return data.getMaxHealth();
  }

  public int getBonus2() {
    return stats.getBonus();
  }

  public boolean isLocked() {
    return data.getMusic();
  }

  public long getExpiry() {
    return stats.getExpiry();
  }

  public Type getSource() {
    return stats.getSource();
  }

  /**
   * Uses the same boss-presence test that makes getColor pick the rare color.
   */
  public boolean isPremium() {
    return data.hasBoss();
  }

  @Override
  protected float getSpeed() {
    // The stored factor is scaled by 1000, so 1500 becomes 1.5.
    return data.getWalkingSpeedFactor() / 1000f;
  }

  @Override
  public String getLabel(Language l) {
    return l.translate(data.getName());
  }

  @Override
  public Color getColor() {
    // Checked in order: a GOLDEN condition on the deadline wins, then a nonzero expiry on a PLAYER
    // category, then the boss flag picks rare, and everything else is common.
    if (ConditionHelper.hasConditionFlag(getDeadline(), AnnotationsProto.Effect.Condition.GOLDEN)) {
      return goldenColor;
    } else if (getExpiry() != 0 && getCategory() == Clan.PLAYER) {
      return playerColor;
    }

    return data.hasBoss() ? rareColor : commonColor;
  }

  @Override
  public boolean isFlying() {
    return data.hasNoShadow();
  }

  @Override
  public int getExtra() {
    return data.getShadowYOffset();
  }

  @Override
  public boolean isSellable() {
    return data.getFlier();
  }
}
