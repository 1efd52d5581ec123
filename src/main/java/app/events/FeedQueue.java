package app.events;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntIntMap;

import app.effects.Announcement;
import app.effects.Announcement.AnnouncementType;
import app.effects.PlayerStats;
import app.stage.GameSession;

/**
 * Adds announcements to and removes them from the event feed.
 */
public class FeedQueue {

  /**
   * Built once when the class loads. Keys are AnnouncementType ordinals, so reordering that enum
   * changes which type each level applies to.
   */
  private static final IntIntMap thresholds = createThresholds();

  /** Adds a new event to the stage event feed. Based on its category we use a default level. */
  public static void addToFeed(Announcement item, GameSession game) {
    // Types with no entry default to level 0 and are shown to every player.
    addIfThresholdMet(item, game, thresholds.get(item.getCategory().ordinal(), 0));
  }

  /**
   * Adds a new event to the stage event feed if the player's level reaches the given minimum or
   * the player is a moderator.
   */
  public static void addIfThresholdMet(Announcement item, GameSession game, int level) {
    PlayerStats stats = game.getPlayer();
    // Moderators get every item regardless of level. Otherwise the item is dropped, not deferred.
    if (stats.getLevel() >= level || stats.isModerator())
      game.getAnnouncements().add(item);
  }

  /** Removes all events of the given type. */
  public static void removeByType(AnnouncementType type, GameSession game) {
    for (Array.ArrayIterator<Announcement> it = game.getAnnouncements().iterator(); it.hasNext();)
      if (it.next().getCategory() == type)
        it.remove();
  }

  /** @return The minimum levels for the various announcements. */
  private static IntIntMap createThresholds() {
    IntIntMap result = new IntIntMap();
    // Bestiary items need level 25, server boosts 20 and global war 100.
    result.put(AnnouncementType.BESTIARY_TIER.ordinal(), 25);
    result.put(AnnouncementType.SERVER_BOOST.ordinal(), 20);
    result.put(AnnouncementType.GLOBAL_WAR.ordinal(), 100);
    return result;
  }
}
