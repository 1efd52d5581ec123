/*
 * Builds the list of image paths for a class category, one path per numbered image, using a fixed
 * image count for each category.
 */
package app.assets;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectIntMap;

import app.settings.CharacterClasses.ClassDef;
import game.Formatter;

import java.util.Locale;

public class VocationImages {
  private static final ObjectIntMap<ClassDef.Category> maxCounts = createMaxCounts();

  private static ObjectIntMap<ClassDef.Category> createMaxCounts() {
    final ObjectIntMap<ClassDef.Category> result = new ObjectIntMap<>();
    result.put(ClassDef.Category.ALCHEMIST, 10);
    result.put(ClassDef.Category.BERSERKER, 8);
    result.put(ClassDef.Category.HUNTER, 7);
    result.put(ClassDef.Category.MAGE, 13);
    result.put(ClassDef.Category.WARRIOR, 6);
    return result;
  }

  public static Array<String> vocationImagePaths(final ClassDef.Category category) {
    String childDir = category.name().toLowerCase(Locale.ROOT);
    // Categories without an entry get 0 and therefore an empty list. WARRIOR, with a count of 6,
    // yields paths for indices 0 to 5 under the lowercase name "warrior".
    int max = maxCounts.get(category, 0);
    Array<String> result = new Array<>();
    for (int i = 0; i < max; i++) {
      result.add(Formatter.format("image/vocation/%s_%s.png", childDir, i));
    }
    return result;
  }
}
