/*
 * Turns an equipped ItemSlot into an Attributes message whose duration counts down. The
 * constructor builds once from the slot, tick lowers the remaining seconds, and build rebuilds
 * only for looping items whose duration has drifted, so non-looping items keep returning their
 * first build.
 */
package app.effects;

import app.item.ItemProto.EquipSlotInfo.EquipSlot;
import database2.ItemEquipmentProto.ItemSlot;
import database2.UpgradeProto.Attributes;
import database2.UpgradeProto.Attributes.Builder;
import game.SlotIndexes;

public class TimedItem {
  private final ItemSlot source;
  private final Builder builder;
  private float remaining;
  private Attributes built;
  private boolean loop;

  public TimedItem(ItemSlot item) {
    this.source = item;
    this.builder = createBuilder();
    this.built = builder.build();
    // Milliseconds become seconds here, and tick subtracts delta in that unit.
    this.remaining = item.getAttributes().getDurationMillis() / 1000f;
    this.loop = item.getAttributes().getLooping();
  }

  private Builder createBuilder() {
    return Attributes.newBuilder()
        .setRarity(SlotIndexes.indexOf(source.getSlot()))
        .setLevel(source.getItemId())
        .setType(1)
        .setAttributes(source.getAttributes());
  }

  // Only rebuilds when the remaining time changed since the last build.
  private void rebuildIfNeeded() {
    // The cast truncates: 2.5 becomes 2500 ms, and 0.0014 becomes 1 ms.
    int newMillis = (int) (remaining * 1000);
    if (loop && built.getAttributes().getDurationMillis() != newMillis) {
      builder.getAttributesBuilder().setDurationMillis(newMillis);
      built = builder.build();
    }
  }

  public void tick(float delta) {
    // Clamped at 0 so a rebuilt duration never goes negative.
    remaining = Math.max(0, remaining - delta);
  }

  public int getAmount() {
    return source.getItemId();
  }

  public Attributes build() {
    rebuildIfNeeded();
    return built;
  }

  public EquipSlot getType() {
    return source.getSlot();
  }

  public boolean isLooping() {
    return loop;
  }


  public boolean isPersistent() {
    return source.getAttributes().getPersistent();
  }

  /**
   * Also turns looping on, so later build calls pick up the new time.
   */
  public void setRemaining(float duration) {
    this.remaining = duration;
    this.loop = true;
  }
}
