/*
 * Connects a game session to a MinimapPanel through three WatcherLists. Each on* method polls its
 * list and acts only when refreshAny reports a change, returning whether it did. loadSpawns
 * rescales, which rebuilds the floor lists and the panel, then appends the chunk cache's override
 * entries to the panel's spawn array. refreshSpawns does the same and also appends the minimap
 * hints of each quest's matching step.
 */
package hud;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;

import database2.CharacterDb;

import game.QuestUtils;

import app.stage.GameSession;
import app.state2.AppContext;
import app.cache.ChunkCache;
import app.map.Spawns.SpawnEntry;
import app.monitor.WatcherList;
import app.monitor.WatcherList.WatchedProperty;
import app.quest.QuestDb.CardRecord.QuestDefinition;

import java.util.Iterator;

public class MinimapController {
   private final MinimapPanel minimap;
   private final GameSession player;
   private final AppContext gameContext;
   private final WatcherList questTrigger;
   private final WatcherList positionTrigger;
   private final WatcherList mapChangeTrigger;

   public MinimapController(MinimapPanel minimap, GameSession player, AppContext gameContext) {
      this.minimap = minimap;
      this.player = player;
      this.gameContext = gameContext;
      // MAP_CHANGES is watched here as well as in mapChangeTrigger, so one map change fires both
      // triggers.
      this.questTrigger = new WatcherList(player, new WatchedProperty[]{WatchedProperty.QUESTS, WatchedProperty.LEVEL, WatchedProperty.MAP_CHANGES});
      this.positionTrigger = new WatcherList(player, new WatchedProperty[]{WatchedProperty.POSITION});
      this.mapChangeTrigger = new WatcherList(player, new WatchedProperty[]{WatchedProperty.MAP_CHANGES});
   }

   private void refreshFloors() {
      minimap.setSpotsByFloor(FloorRegions.createFloorRegions(player, gameContext));
   }

   public MinimapPanel getMinimap() {
      return this.minimap;
   }

   public void changeScale(int scale) {
      // Rebuilds the floor lists before setScale, whose panel override rebuilds the actors.
      this.refreshFloors();
      minimap.setScale(scale);
   }

   public void refreshSpawns(int scale) {
      // Entries appended after loadSpawns's setScale reach the screen only at the panel's next
      // rebuild.
      this.loadSpawns(scale);
      Array<SpawnEntry> entries = minimap.getSpawns();
      Iterator iterator = player.getQuests().entries().iterator();

      while(iterator.hasNext()) {
         IntMap.Entry entry = (IntMap.Entry)iterator.next();
         // Each entry key is a quest id looked up in the settings' definitions, and the value is
         // the session's progress on that quest.
         QuestDefinition stage = QuestUtils.findMatchingStep(gameContext.getSettings().getQuests().getDefinition(entry.key), (CharacterDb.ProgressLevel.Quest)entry.value);

         for(int i = 0; i < stage.getMinimapHintCount(); ++i) {
            entries.add(stage.getMinimapHint(i));
         }
      }

   }

   public void loadSpawns(int scale) {
      this.changeScale(scale);
      Array<SpawnEntry> entries = this.minimap.getSpawns();
      // There is one chunk cache per session index.
      ChunkCache mapCache = (ChunkCache)this.gameContext.getCache().getChunkCaches().get(this.player.getIndex());
      Iterator iterator = mapCache.getOverrideList().iterator();

      while(iterator.hasNext()) {
         SpawnEntry entry = (SpawnEntry)iterator.next();
         entries.add(entry);
      }

   }

   public boolean onQuestTrigger() {
      if (!this.questTrigger.refreshAny()) {
         return false;
      } else {
         this.minimap.refresh();
         return true;
      }
   }

   public boolean onPositionTrigger() {
      if (!this.positionTrigger.refreshAny()) {
         return false;
      } else {
         // The reset comes first because setMapSize rebuilds the panel, so that single rebuild
         // already uses a zero offset.
         this.minimap.resetCenter();
         this.minimap.setMapSize(this.player.getPlayerLocation());
         return true;
      }
   }

   public boolean onMapChangeTrigger() {
      if (!this.mapChangeTrigger.refreshAny()) {
         return false;
      } else {
         this.refreshFloors();
         return true;
      }
   }
}
