/*
 * Looks up texture frames for a clothing item by building a key from the item id and a suffix and
 * asking the asset repository. For items drawn as contained, the contained variant is tried first,
 * and the plain variant is used when the repository returns no frames. A single StringBuilder is
 * reused for every key and passed to findFrames itself rather than as a String, so its content
 * changes on the next lookup. Calls on one instance also share that buffer.
 */
package game;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.StringBuilder;

import app.assets.AssetRepository;
import database2.AppearanceProto.Outfit.ClothingSet.ClothingItem;

public class FrameLoader {
   private final StringBuilder keyBuilder = new StringBuilder();

   private Array<TextureRegion> loadBaseFrames(ClothingItem item, AssetRepository repo) {
      int id = item.getId();
      Array<TextureRegion> frames = loadFramesWithSuffix(id, "_base", repo);
      return frames;
   }

   /**
    * Key is the id followed by the suffix: id 42 with "_base_contained" gives "42_base_contained".
    */
   private Array<TextureRegion> loadFramesWithSuffix(int itemId, String suffix, AssetRepository repo) {
      keyBuilder.clear();
      StringBuilder builder = keyBuilder;
      builder.append(itemId);
      builder.append(suffix);
      StringBuilder key = keyBuilder;
      Array<TextureRegion> frames = repo.findFrames(key);
      return frames;
   }

   private Array<TextureRegion> loadFrames(ClothingItem item, AssetRepository repo) {
      int id = item.getId();
      Array<TextureRegion> frames = loadFramesWithSuffix(id, "", repo);
      return frames;
   }

   /**
    * A contained lookup falls back to the plain base frames when empty: "42_base_contained" with
    * no frames gives the frames of "42_base".
    */
   public Array<TextureRegion> getBaseFrames(ClothingItem item, boolean contained, AssetRepository repo) {
      if (!contained) {
         return loadBaseFrames(item, repo);
      }
      int id = item.getId();
      Array<TextureRegion> containedFrames = loadFramesWithSuffix(id, "_base_contained", repo);
      boolean empty = containedFrames.isEmpty();
      if (empty) {
         return loadBaseFrames(item, repo);
      }
      return containedFrames;
   }

   /**
    * Same fallback without the base suffix: "42_contained", then "42".
    */
   public Array<TextureRegion> getFrames(ClothingItem item, boolean contained, AssetRepository repo) {
      if (!contained) {
         return loadFrames(item, repo);
      }
      int id = item.getId();
      Array<TextureRegion> containedFrames = loadFramesWithSuffix(id, "_contained", repo);
      boolean empty = containedFrames.isEmpty();
      if (empty) {
         return loadFrames(item, repo);
      }
      return containedFrames;
   }
}
