/*
 * Decides a renderable's flag from one of three sources. A renderable with a slot uses the flier
 * setting of that monster definition, and a non-player uses its own sellable flag. A player uses
 * its own sellable flag when its count is 0, and otherwise the flier setting of the mount entry at
 * that count.
 */
package app.render;

import app.proto4.MountRegistry.CosmeticDef;
import app.effects.ListItem;
import app.effects.PlayerStats;
import data.MountData;

public class OpacityCheck {
  public static boolean isOpaque(final ListItem renderable, final RenderContext ctx) {
    // A slot of -1 skips the monster lookup, and any other slot is used directly as the key.
    if (renderable.getSlot() != -1) {
      return ctx.getPalette()
          .getSettings()
          .getMonsters()
          .get(renderable.getSlot())
          .getFlier();
    } else if (!(renderable instanceof PlayerStats)) {
      return renderable.isSellable();
    } else {
      PlayerStats player = (PlayerStats) renderable;
      MountData entity =
          ctx.getPalette()
              .getSettings()
              .getMounts();
      return player.getCount() == 0
          ? player.isSellable()
          : entity.get(player.getCount()).getFlier();
    }
  }
}
