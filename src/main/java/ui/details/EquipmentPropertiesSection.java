/*
 * Adds equipment capability rows to a DetailsTable it does not own. build must be called for
 * anything to appear. It first adds one row that joins every true capability flag into a
 * comma-separated list, then a fishing rod row when the item has rod stats. Either row is left out
 * when it has nothing to show. All labels come from the "ItemEquipmentProperties" text group and
 * use the "small" skin style.
 */
package ui.details;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.Array;

import app.assets.Assets;
import app.item.ItemProto;
import game.Formatter;
import game.LocalizedText;

public class EquipmentPropertiesSection {

  /**
   * Rows are appended to this table in call order.
   */
  private final DetailsTable<?> panel;
  /**
   * Supplies the skin and serves as the source for the localized text group.
   */
  private final Assets context;
  private final ItemProto.ItemCapabilities item;
  public EquipmentPropertiesSection(
      DetailsTable<?> panel,
      Assets context,
      ItemProto.ItemCapabilities item) {
    this.panel = panel;
    this.context = context;
    this.item = item;
  }

  /**
   * Left out for items without fishing rod stats. Otherwise the size in px and the better-fish
   * percent fill the localized template, in that order.
   */
  private void addFishingRodRow(LocalizedText text) {
    if (!item.hasFishingRod()) {
      return;
    }
    Skin skin = context.getSkin();
    ItemProto.ToolStats fishingRod = item.getFishingRod();
    String template = text.get("fishingRodTemplate");
    Label valueLabel = new Label(
        Formatter.format(template, fishingRod.getSizePx(), fishingRod.getBetterFishIncreasePercent()),
        skin, "small");
    valueLabel.setName("fishingRodLabel");
    panel.addLabelRow(new Label(text.get("fishingRod"), skin, "small"), valueLabel);
  }

  /**
   * The flags are checked in a fixed order. For an item that is both a pickaxe and a shovel, the
   * list holds two translated entries and the row reads "<pickaxe>, <shovel>".
   */
  private void addPropertiesRow(LocalizedText text) {
    Array<String> properties = new Array<>();
    if (item.getIsPickaxe()) {
      properties.add(text.get("pickaxe"));
    }
    if (item.getIsCutter()) {
      properties.add(text.get("cutter"));
    }
    if (item.getIsBuilder()) {
      properties.add(text.get("builder"));
    }
    if (item.getIsShovel()) {
      properties.add(text.get("shovel"));
    }
    if (item.getAllowsUnderwaterBreathing()) {
      properties.add(text.get("allowsUnderwaterBreathing"));
    }
    // With no flag set, no row is added at all, rather than an empty one.
    if (properties.isEmpty()) {
      return;
    }
    com.badlogic.gdx.utils.StringBuilder builder = new com.badlogic.gdx.utils.StringBuilder();
    for (String property : properties) {
      // The separator goes only before the second and later entries, so the text never starts or
      // ends with a comma.
      if (!builder.isEmpty()) {
        builder.append(", ");
      }
      builder.append(property);
    }
    Skin skin = context.getSkin();
    Label valueLabel = new Label(builder.toString(), skin, "small");
    valueLabel.setName("propertiesLabel");
    panel.addLabelRow(new Label(text.get("properties"), skin, "small"), valueLabel);
  }

  public void build() {
    // The properties row is always added before the fishing rod row, so it appears above it.
    LocalizedText text = new LocalizedText(context, "ItemEquipmentProperties");
    addPropertiesRow(text);
    addFishingRodRow(text);
  }
}
