package app.events;

import com.badlogic.gdx.utils.IntArray;

import app.effects.GainRecord;
import app.stage.GameSession;

/**
 * Updates session totals and logs one timestamped gain entry per positive gain. The negative
 * markers are DropIconRenderer's icons: -1 gold, -2 reputation coin.
 */
public class RewardGranter {

  /**
   * Adds an experience gain to the total and records a gain entry if the gain is positive.
   */
  public static void grantExperience(GameSession game, long exp) {
    // The total changes for any amount, including zero or negative. Only positive amounts are
    // logged.
    game.setExperience(game.getExperience() + exp);
    if (exp > 0) {
      // -1 marks an experience gain
      GainRecord gain = new GainRecord(IntArray.with(-1), game.getPlayerLocation());
      game.getGainRecords().add(gain);
    }
  }

  /** Adds a gold gain to the total and records a gain entry if the gain is positive. */
  public static void grantGold(GameSession game, long gold) {
    game.setGold(game.getGold() + gold);
    if (gold > 0) {
      // -1 marks a gold gain
      GainRecord gain = new GainRecord(IntArray.with(-1), game.getPlayerLocation());
      game.getGainRecords().add(gain);
    }
  }

  /** 
   * Adds a reputation coin gain to the total and records a gain entry if the gain is
   * positive.
   */
  public static void grantReputationCoins(GameSession game, long mana) {
    // Zero or negative amounts are applied to the total but never logged.
    game.setReputationCoins(game.getReputationCoins() + mana);
    if (mana > 0) {
      // -2 marks a reputation coin gain
      GainRecord gain = new GainRecord(IntArray.with(-2), game.getPlayerLocation());
      game.getGainRecords().add(gain);
    }
  }
}
