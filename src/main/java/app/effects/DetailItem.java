/*
 * Presents an action record as a list entry: its count, speed, translated name and sellability are
 * read from the action, and the tier passed up is 0, so the inherited isBase reports true.
 */
package app.effects;

import com.badlogic.gdx.graphics.Color;

import app.proto2.ActionProto;
import database2.FileDescriptorInitializerF.Range;
import game.Language;

public class DetailItem extends ListItem {
  /**
   * See {@link ActionProto.Action}
   */
  private final ActionProto.Action detail;

  /**
   * Constructor method
   *
   * @param detail The entry that this stat item is based on
   */
  public DetailItem(Range range, ActionProto.Action detail) {
    super(range, 0);
    this.detail = detail;
  }

  public int getCount() {
    return detail.getCount();
  }

  @Override
  protected float getSpeed() {
    // Scales the stored speed down by 1000, so 250 becomes 0.25.
    return detail.getSpeed() / 1000f;
  }

  @Override
  public String getLabel(Language language) {
    return language.translate(detail.getName());
  }

  @Override
  public Color getColor() {
    return null;
  }

  @Override
  public boolean isSellable() {
    return detail.getSellable();
  }
}
