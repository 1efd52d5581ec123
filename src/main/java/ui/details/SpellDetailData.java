/*
 * Pairs a spell with an optional player's stats for SpellDetailsPanel.
 */
package ui.details;

import app.effects.PlayerStats;
import spells.SpellDb;

public class SpellDetailData {

  private final SpellDb.Spell spell;
  /**
   * May be null, in which case the panel shows no level warning.
   */
  private final PlayerStats player;

  public SpellDetailData(PlayerStats player, SpellDb.Spell spell) {
    this.player = player;
    this.spell = spell;
  }

  public PlayerStats getPlayer() {
    return player;
  }

  public SpellDb.Spell getSpell() {
    return spell;
  }
}
