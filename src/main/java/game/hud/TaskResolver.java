/*
 * Decides which tile of a map location, if any, offers an action the player can do now. chooseTask
 * turns down locations already linked, scheduled or on cooldown. It then tries the ground, border
 * and mask tiles in that order through findTask. findTask needs the tile to offer fish or an
 * exchange, to be the only tile when it requires that, to find every required item count in the
 * backpack, to pass the equipment clearing check and, for an exchange, to find at least one source
 * item in the backpack. The first tile that passes returns its feature set.
 */
package game.hud;

import com.badlogic.gdx.utils.IntMap;

import app.map.TileProto.ItemDef;
import app.model.FeatureFlags.FeatureSet;
import app.model.FeatureFlags.FeatureSet.ExchangeRule;
import app.model.FeatureFlags.FeatureSet.ExchangeRule.ItemExchange;
import app.model.FeatureFlags.FeatureSet.ItemStack;
import app.model.ParameterProto.Location;
import app.model.TileIdsProto.TileIds;
import app.stage.GameSession;
import app.state2.AppContext;
import game.AchievementUtils;
import game.InventoryOps;
import data.ItemData;

public class TaskResolver {
  private final AppContext game;
  private final GameSession session;

  public TaskResolver(AppContext game, GameSession session) {
    this.game = game;
    this.session = session;
  }

  private FeatureSet findTask(int tileId, boolean singleSource) {
    // An id of 0 counts as no tile, the same as in hasSingleSource.
    if (tileId == 0) {
      return null;
    }
    ItemDef def = game.getSettings().getTiles().getTileById(tileId);
    if (!def.getResource().hasFish() && !def.getResource().hasExchange()) {
      return null;
    }
    FeatureSet features = def.getResource();
    // A tile flagged as the only tile in its stack qualifies only when exactly one of the three
    // layers is set.
    if (features.getIsOnlyTileSetInStack() && !singleSource) {
      return null;
    }
    IntMap inventory = session.getBackpack();
    for (ItemStack req : features.getConsumeBackpackItemList()) {
      int owned = InventoryOps.countById(req.getItemId(), inventory.values());
      if (owned < req.getCount()) {
        return null;
      }
    }
    ItemData itemData = game.getSettings().getItems();
    boolean clearable = AchievementUtils.isEmptyAfterClearing(features.getEquipmentProperties(), session.getEquipment(), itemData);
    if (!clearable) {
      return null;
    }
    // The exchange check comes last, after the item and equipment checks.
    if (features.hasExchange() && !hasActiveRequirement(features.getExchange())) {
      return null;
    }
    return features;
  }

  private boolean hasActiveRequirement(ExchangeRule condition) {
    IntMap inventory = session.getBackpack();
    for (ItemExchange clause : condition.getExchangeList()) {
      // One clause with at least one item of its source id in the backpack is enough.
      if (InventoryOps.countById(clause.getFromBackpackItemId(), inventory.values()) > 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Counts the layers that are set. Ground 5, border 0 and mask 0 gives 1 and true, while two set
   * layers give false.
   */
  private boolean hasSingleSource(TileIds tiles) {
    int count = (tiles.getGroundTileId() != 0 ? 1 : 0) +
        (tiles.getBorderTileId() != 0 ? 1 : 0) +
        (tiles.getMaskTileId() != 0 ? 1 : 0);
    return count == 1;
  }

  /**
   * Returns the first available task of the ground, border or mask tile, or null if the
   * location is already linked, pending or blocked.
   */
  public FeatureSet chooseTask(Location location, TileIds tiles) {
    if (session.getLinks().containsKey(location) ||
        session.getScheduledTimers().containsKey(location) ||
        session.getCooldowns().containsKey(location)) {
      return null;
    }
    boolean singleSource = hasSingleSource(tiles);
    FeatureSet ground = findTask(tiles.getGroundTileId(), singleSource);
    if (ground != null) {
      return ground;
    }
    FeatureSet border = findTask(tiles.getBorderTileId(), singleSource);
    if (border != null) {
      return border;
    }
    return findTask(tiles.getMaskTileId(), singleSource);
  }
}
