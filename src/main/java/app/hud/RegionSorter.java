/*
 * Sorts ping servers by a region rank that depends on the language. buildOrders fills a static map
 * from Language to rank tables once, when the class loads. sortRegions then sorts the array with a
 * comparator that looks up both servers' regions in the table for that language, putting lower
 * ranks first.
 */
package app.hud;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectIntMap;
import com.badlogic.gdx.utils.ObjectMap;

import game.Language;
import game.PingServer;
import game.PingServer.Region;

public class RegionSorter {
  /**
   * Tables exist for Portuguese, Spanish, Polish and English only.
   */
  static final ObjectMap<Language, ObjectIntMap<Region>> regionOrder = buildOrders();

  private static int compareRegions(Language language, PingServer a, PingServer b) {
    ObjectIntMap<Region> rankMap = regionOrder.get(language);
    // A region missing from the table gets rank 0 and ties with the first-ranked region. For
    // example, in Portuguese an EUROPE server ranks 2 and a SOUTH_AMERICA server ranks 0, so
    // SOUTH_AMERICA sorts first.
    return Integer.compare(rankMap.get(a.getRegion(), 0), rankMap.get(b.getRegion(), 0));
  }

  private static ObjectIntMap<Region> englishOrder() {
    ObjectIntMap<Region> result = new ObjectIntMap<>();
    result.put(Region.EUROPE, 0);
    result.put(Region.NORTH_AMERICA, 1);
    result.put(Region.SOUTH_EAST_ASIA, 2);
    result.put(Region.SOUTH_AMERICA, 3);
    return result;
  }

  private static ObjectMap<Language, ObjectIntMap<Region>> buildOrders() {
    ObjectMap<Language, ObjectIntMap<Region>> result = new ObjectMap<>();
    result.put(Language.PORTUGUESE, portugueseOrder());
    result.put(Language.SPANISH, spanishOrder());
    result.put(Language.POLISH, polishOrder());
    result.put(Language.ENGLISH, englishOrder());
    return result;
  }

  private static ObjectIntMap<Region> polishOrder() {
    ObjectIntMap<Region> result = new ObjectIntMap<>();
    result.put(Region.EUROPE, 0);
    result.put(Region.NORTH_AMERICA, 1);
    result.put(Region.SOUTH_AMERICA, 2);
    result.put(Region.SOUTH_EAST_ASIA, 3);
    return result;
  }

  private static ObjectIntMap<Region> portugueseOrder() {
    ObjectIntMap<Region> result = new ObjectIntMap<>();
    result.put(Region.SOUTH_AMERICA, 0);
    result.put(Region.NORTH_AMERICA, 1);
    result.put(Region.EUROPE, 2);
    result.put(Region.SOUTH_EAST_ASIA, 3);
    return result;
  }

  private static ObjectIntMap<Region> spanishOrder() {
    ObjectIntMap<Region> result = new ObjectIntMap<>();
    result.put(Region.NORTH_AMERICA, 0);
    result.put(Region.SOUTH_AMERICA, 1);
    result.put(Region.EUROPE, 2);
    result.put(Region.SOUTH_EAST_ASIA, 3);
    return result;
  }

  private static int compareForLanguage(Language language, PingServer a, PingServer b) {
    return compareRegions(language, a, b);
  }

  public static void sortRegions(Array<PingServer> servers, Language language) {
    // Sorts the given array in place; the lambda captures the language for every comparison.
    servers.sort((a, b) -> compareForLanguage(language, a, b));
  }
}
