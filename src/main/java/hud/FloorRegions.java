/*
 * Builds per-floor lists of texture regions for the minimap. For each of four floors it adds the
 * base floor region keyed by the session index, then one region per unlocked id, reusing one
 * StringBuilder for every key.
 */
package hud;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntSet;
import com.badlogic.gdx.utils.StringBuilder;

import app.stage.GameSession;
import app.state2.AppContext;

import app.assets.AssetRepository;

public class FloorRegions {
   /**
    * Clears and rewrites the shared builder, so session index 3 and floor 1 give "3_floor1".
    */
   private static StringBuilder buildFloorKey(GameSession player, StringBuilder keyBuilder, int floor) {
      keyBuilder.clear();
      return keyBuilder.append(player.getIndex()).append("_floor").append(floor);
   }

   public static Array<Array<TextureRegion>> createFloorRegions(GameSession player, AppContext context) {
      AssetRepository repository = context.getData().getFourteenth();
      Array<Array<TextureRegion>> floors = new Array();
      StringBuilder keyBuilder = new StringBuilder();

      // Fixed at four floors; MinimapBase indexes the result by its floor index.
      for(int floor = 0; floor < 4; ++floor) {
         Array<TextureRegion> regions = new Array();
         regions.add(repository.getRegion(buildFloorKey(player, keyBuilder, floor)));
         IntSet.IntSetIterator it = player.getUnlocked().iterator();

         while(it.hasNext) {
            int id = it.next();
            // Extends the base key, e.g. "3_floor1_change7" for id 7.
            buildFloorKey(player, keyBuilder, floor).append("_change").append(id);
            regions.add(repository.getRegion(keyBuilder));
         }

         floors.add(regions);
      }

      return floors;
   }
}
