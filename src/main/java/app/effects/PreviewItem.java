/*
 * Presents a Catalog entry as a ListItem, taking its initial enabled flag and level from the Range
 * details. Enabled, level and selection stay mutable through setters, while the label, capacity
 * and flags are read from the catalog on each call.
 */
package app.effects;

import com.badlogic.gdx.graphics.Color;

import app.messages.CatalogProto.Catalog;
import database2.FileDescriptorInitializerF.Range;
import game.Language;

public class PreviewItem extends ListItem {

  public static final Color previewColor = Color.valueOf("dec913ff");

  private final Catalog source;
  private boolean enabled;
  private int selection;
  private int level;

  /**
   * The tier passed up is 0, and level becomes -1 when the details carry no level, so -1 marks a
   * missing level.
   */
  public PreviewItem(Range range, Catalog source) {
    super(range, 0);
    this.source = source;
    this.enabled = range.getDetails().getActive();
    this.level = range.getDetails().hasLevel() ? range.getDetails().getLevel() : -1;
  }

  public int getLevel() {
    return level;
  }

  public int getCapacity() {
    return source.getSlot();
  }

  public Catalog getDefinition() {
    return source;
  }

  public int getSelection() {
    return selection;
  }

  public boolean isEnabled() {
    return enabled;
  }

  public void setLevel(int level) {
    this.level = level;
  }

  public void setEnabled(boolean activity) {
    this.enabled = activity;
  }

  public void setSelection(int selection) {
    this.selection = selection;
  }

  /**
   * A fixed speed of 1, unlike RewardItem, which derives its speed from entry data.
   */
  @Override
  protected float getSpeed() {
    return 1f;
  }

  @Override
  public String getLabel(Language l) {
    return l.translate(source.getName());
  }

  @Override
  public Color getColor() {
    return previewColor;
  }

  /**
   * The flying and sellable answers come straight from the catalog's hidden and visible flags.
   */
  @Override
  public boolean isFlying() {
    return source.getHidden();
  }

  @Override
  public boolean isBase() {
    return false;
  }

  @Override
  public boolean isSellable() {
    return source.getVisible();
  }
}
