/*
 * Turns taps on the map into game actions. On touch-down the parent stores the touched tile's
 * contents and this class vibrates. On touch-up, unless the info popup is showing, it picks the
 * entity under the finger and sends the tap to self, talk, target or ground handling. Within
 * range, a ground tap acts at once when click-to-use is on; otherwise the first tap marks the tile
 * and a second tap acts. Acting tries, in order: task pick-up, house-job taps, a shop entrance, a
 * flagged neighbour, and finally a move request. Windows go into the app state, and their latest
 * instances are kept in fields.
 */
package game.hud;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.ObjectIntMap;
import com.badlogic.gdx.utils.ObjectMap;

import app.assets.Assets;
import app.audio.SoundPlayer;
import app.effects.Attackable;
import app.effects.ChatMessage;
import app.effects.FilterBuilder;
import app.effects.DetailItem;
import app.effects.ListItem;
import app.effects.PlayerStats;
import app.effects.PreviewItem;
import app.effects.RewardItem;
import app.game2.ReasonProto;
import app.hud.GearFactory;
import app.hud.ItemStats;
import app.hud.LogoutGuard;
import app.hud.TileLayers;
import app.hud.UnlockCheck;
import app.hud.WarRestrictions;
import game.world.HouseIds;
import app.model.ParameterProto;
import app.model.TileIdsProto;
import app.network.DeadlineChannel;
import app.screen.HouseEditorScreen;
import app.screen.HouseScreen;
import app.screen.MailTab;
import app.screen.NpcTab;
import app.proto2.AnnotationsProto;
import app.settings.ClanProto;
import app.state.ConfigBuilder;
import app.state.Cursor;
import app.state.Job;
import app.state.TimeRange;
import app.stage.DispatchContext;
import app.stage.GameSession;
import data.ChunkContext;

import database2.CacheProto;
import database2.GameProto;
import database2.HouseProtos;

import dialog.BaseDialog;
import dialog.DialogManager;

import game.Clock;
import game.Durations;
import game.InventoryOps;
import game.TileGeometry;
import game.TileLayer;
import game.UserSettings;
import game.VibrationHelper;
import game.VisibleCreatureFilter;
import game.LocalizedText;

import java.util.Random;

public class WorldTouchController extends MapStagePanel {
  /**
   * These four fields hold the latest window of each kind opened here; each stays null until its
   * open method first runs.
   */
  private MailTab tradeWindow;
  private NpcTab npcDialog;
  private HouseScreen shopWindow;
  private HouseEditorScreen craftWindow;
  
  private final DeadlineChannel connection;
  private final VibrationHelper cameraShaker;
  
  /**
   * This and the random generator are passed to every NPC gear window that openChat creates.
   */
  private final Clock pathBuilder;
  private final Random random;
  
  private final UnlockCheck targetFilter;
  /**
   * Supplies the visible creatures that isUnreachable passes to the reachability check.
   */
  private final VisibleCreatureFilter monsterCache;
  /**
   * handleTile uses this to decide whether a tile has a task to pick up.
   */
  private final TaskResolver interactionFinder;
  
  public WorldTouchController(DispatchContext dispatchContext, DeadlineChannel connection, Stage stage,
      Stage overlayStage, Assets assets, UserSettings userSettings, DialogManager dialogs,
      VibrationHelper cameraShaker) {
    super(dispatchContext, stage, overlayStage, assets, userSettings, dialogs);
    this.connection = connection;
    this.cameraShaker = cameraShaker;
    pathBuilder = new Clock();
    random = new Random();
    targetFilter = new UnlockCheck(session, userSettings);
    monsterCache = new VisibleCreatureFilter();
    interactionFinder = new TaskResolver(mapContext, session);
  }
  
  /**
   * Returns a house only when the tile is next to the player; within that, the first house in the
   * world's list whose positions contain the tile wins.
   */
  private HouseIds.HouseRef findEntry(ParameterProto.Location location) {
    if (!TileGeometry.isAdjacent(session.getPlayerLocation(), location)) {
      return null;
    }
    
    for (HouseIds.HouseRef houseRef : mapContext.getSettings()
        .getWorlds()
        .get(session.getIndex())
        .getHouseList()) {
      if (houseRef.getPositionsList().contains(location)) {
        return houseRef;
      }
    }
    
    return null;
  }
  
  
  /**
   * Per-location counts for the world at the session index; handleTap treats a missing key, read
   * as -1, as a tile it does not handle.
   */
  private ObjectIntMap<ParameterProto.Location> getCounts() {
    return mapContext.getSettings()
        .getWorlds()
        .getLocations(session.getIndex());
  }
  
  /**
   * With walk-over enabled, a tile is never locked. Otherwise the tile is unreachable when the
   * reachability check fails for it, given the last touch-down's tile ids, the chunk data and the
   * visible creatures, so hoveredTarget must already be set.
   */
  private boolean isUnreachable(ParameterProto.Location location) {
    if (config.isWalkOverTargetPosition()) {
      return false;
    }
    
    ObjectMap<ParameterProto.Location, ListItem> map = monsterCache.getVisibleCreatures(session);
    TileIdsProto.TileIds tiles = hoveredTarget.getMode();
    ChunkContext chunkContext = mapContext.getSettings().getTiles();
    
    return !TileGeometry.isReachableAdjacent(session.getPlayerLocation(), location, tiles, chunkContext, map);
  }
  
  /**
   * Returns true when it uses up the tap. With a craft window open it applies the job's tile
   * layer. Otherwise, when the player stands on a counted tile and the hovered tile has any
   * effect, it attempts a sleep-in-bed logout; in every other case it opens the craft editor.
   */
  private boolean handleTap(ParameterProto.Location location) {
    boolean windowOpen = isWindowOpen();
    boolean adjacent = TileGeometry.isAdjacent(session.getPlayerLocation(), location);
    boolean organizing = session.getJob().getPhase() == Job.Phase.ORGANIZE;
    
    ObjectIntMap<ParameterProto.Location> map = getCounts();
    
    // The tap is refused when a craft window is open during ORGANIZE, when the tile is not
    // adjacent, or when the tile has no count entry.
    if ((windowOpen && organizing) || !adjacent || map.get(location, -1) == -1) {
      return false;
    }
    
    if (windowOpen) {
      applyTileEffect(location);
      return true;
    }
    
    boolean hasEffect = ItemStats.hasAnyEffect(hoveredTarget, mapContext.getSettings().getTiles());
    
    if (map.containsKey(session.getPlayerLocation()) && hasEffect) {
      sendPing();
    } else {
      openNpcMenu();
    }
    
    return true;
  }
  
  /**
   * Looks for the mailbox attribute on the ground, border and mask tiles, but only when the
   * filter's tile is next to the player.
   */
  private boolean hasFlaggedNeighbor(FilterBuilder filter) {
    boolean adjacent = TileGeometry.isAdjacent(
        session.getPlayerLocation(),
        filter.getPosition()
    );
    
    if (!adjacent) {
      return false;
    }
    
    TileIdsProto.TileIds tiles = filter.getMode();
    return isFlagged(tiles.getGroundTileId())
        || isFlagged(tiles.getBorderTileId())
        || isFlagged(tiles.getMaskTileId());
  }
  
  private boolean isWindowOpen() {
    BaseDialog dialog = craftWindow;
    // Only the craft window is checked: it counts as open when it exists and its window is on a
    // stage.
    return dialog != null && dialog.getWindow().getStage() != null;
  }
  
  /**
   * Tile id 0 is skipped before the lookup, so an empty layer never counts as flagged.
   */
  private boolean isFlagged(int tileId) {
    return tileId != 0 && mapContext.getSettings().getTiles().getTileById(tileId).getAttributes().getMailbox();
  }
  
  /**
   * Counts units standing on the player's own tile; ten or more counts as crowded and triggers the
   * attack warning.
   */
  private boolean isCrowded() {
    int count = 0;
    for (ListItem creature : session.getUnits().values()) {
      if (creature.getPosition().equals(session.getPlayerLocation())) {
        count++;
      }
    }
    return count >= 10;
  }
  
  
  /**
   * Global war blocks this. The previous craft window is closed first, and the field then refers
   * to the new editor.
   */
  private void openNpcMenu() {
    if (WarRestrictions.blockIfGlobalWar(session, assets)) {
      return;
    }
    state.close(craftWindow);
    HouseEditorScreen editor = craftWindow = new HouseEditorScreen(
        session,
        connection,
        assets,
        config,
        mapContext,
        state
    );
    state.replace(editor);
  }
  
  private void openShop(HouseIds.HouseRef houseRef) {
    HouseScreen screen = shopWindow = new HouseScreen(session, connection, assets, config, mapContext, state, houseRef);
    state.replace(screen);
  }
  
  private void openPartyWindow() {
    if (WarRestrictions.blockIfGlobalWar(session, assets)) {
      return;
    }
    // The hovered tile's position becomes the session selection before the mail tab is built.
    session.setSelection(hoveredTarget.getPosition());
    MailTab mailTab = tradeWindow = new MailTab(session, connection, assets, config, mapContext, state);
    state.replace(mailTab);
  }
  
  private void openChat(PreviewItem preview) {
    // The previous NPC window is closed before the new gear window takes its place in the field.
    state.close(npcDialog);
    npcDialog = GearFactory.createGear(
        preview,
        session,
        connection,
        assets,
        config,
        mapContext,
        state,
        pathBuilder,
        random
    );
    session.setPreviewItem(preview);
    state.replace(npcDialog);
  }
  
  private void sendPing() {
    // The sleep-in-bed reason goes through the logout guard rather than straight onto the channel.
    LogoutGuard.tryLogout(
        ReasonProto.Reason.newBuilder()
            .setSleepInBed(ReasonProto.Reason.SleepInBed.getDefaultInstance())
            .build(),
        session,
        assets
    );
  }
  
  /**
   * Runs three checks in order: more than 2 tiles away shows tooFarAway; an active PVP_BATTLE
   * condition shows an error; an enabled definition is blocked during global war. A disabled
   * definition skips the war check.
   */
  private void tryTalk(PreviewItem preview) {
    if (!TileGeometry.isWithin(session.getPlayerLocation(), preview.getPosition(), 2)) {
      LocalizedText texts = new LocalizedText(assets, "Status");
      session.showMessage(new ChatMessage(texts.get("tooFarAway")));
      return;
    }
    else if (session.getConditions().containsKey(AnnotationsProto.Effect.Condition.PVP_BATTLE)) {
      LocalizedText texts = new LocalizedText(assets, "Status");
      session.showMessage(new ChatMessage(texts.get("cannotTalkOnPvp"), ChatMessage.MessageLevel.ERROR));
      return;
    }
    else if (preview.getDefinition().getEnabled() && WarRestrictions.blockIfGlobalWar(session, assets)) {
      return;
    }
    
    openChat(preview);
  }
  
  private void tryLoot(ParameterProto.Location location) {
    // This local holds the session's ConfigBuilder, not the panel's config field.
    ConfigBuilder config = session.getConfigBuilder();
    
    // A second tap on the same tile acts on it; the first only marks it.
    if (config != null && location.equals(config.getLocation())) {
      handleTile(location);
      // Clearing the mark after acting means a third tap starts a new mark.
      session.setConfigBuilder(null);
    } else {
      // The mark stores slot 10, is not ready and not selected, and is locked when the tile is
      // unreachable.
      session.setConfigBuilder(
          new ConfigBuilder()
          .setLocation(location)
          .setSlot(10)
          .setReady(false)
          .setSelected(false)
          .setLocked(isUnreachable(location))
      );
    }
  }
  
  private void attackTarget(ListItem entity) {
    long currentMax = session.getTargets().getPrimaryId();
    
    // Selecting the current target again clears it.
    long target = entity.getCreatedAt() == currentMax ? -1L : entity.getCreatedAt();
    
    session.getTargets().setPrimaryId(target);
    // The attack event is always sent, and -1 means no target.
    connection.send(
        GameProto.Request.newBuilder()
            .setGameEvent(CacheProto.GameEvent
                .newBuilder()
                .setAttack(
                    CacheProto.LongValue
                        .newBuilder()
                        .setValue(target)))
            
            .build()
    );
    
    // The crowd warning only applies when a target remains after the toggle.
    boolean hasTarget = target != -1;
    
    if (hasTarget && isCrowded()) {
      LocalizedText texts = new LocalizedText(assets, "Status");
      session.showMessage(
          new ChatMessage(
              texts.get("attackingWhileStacked")
          )
      );
    }
    
    // For a non-monster target, a notice is shown when the player is below level 20, when the
    // target fails isPvpEligible, or when the player data's alpha flag is set. Example: a level-25
    // player tapping a level-15 PlayerStats target that is neither a RewardItem nor an Attackable
    // sees the notice.
    if (entity.getCategory() != ClanProto.ClanInfo.Clan.MONSTER && hasTarget) {
      boolean skipCheck = !(session.getPlayer().getLevel() >= 20 && isPvpEligible(entity));
      boolean lowLevel = session.getPlayerData().getAlpha();
      
      if (skipCheck || lowLevel) {
        LocalizedText texts = new LocalizedText(assets, "Status");
        session.showMessage(new ChatMessage(texts.get("notInPvpOrLowLevel")));
      }
    }
  }
  
  private void setTargetLock(ListItem entity) {
    TimeRange range = session.getTargets();
    
    // Tapping the same entity clears the secondary id to -1; tapping any other entity replaces it.
    range.setSecondaryId(entity.getCreatedAt() == range.getSecondaryId() ? -1 : entity.getCreatedAt());
  }
  
  private void handleTile(ParameterProto.Location location) {
    // Task pick-up comes first, so a tile with a task never reaches the house, shop or move steps.
    if (interactionFinder.chooseTask(location, hoveredTarget.getMode()) != null) {
      pickUpLoot(location);
      return;
    } else if (handleTap(location)) {
      return;
    }
    
    boolean containsKey = session.getPageLists().containsKey(location);
    HouseIds.HouseRef house = findEntry(location);
    
    // A shop opens only when the tile has no page list.
    if (!containsKey && house != null) {
      openShop(house);
      return;
    }
    
    boolean flagged = hasFlaggedNeighbor(hoveredTarget);
    
    if (!containsKey && flagged) {
      openPartyWindow();
      return;
    }
    
    // This move request is the fallback when no earlier step takes the tap.
    moveTo(location);
  }
  
  private void handleTargetTap(ListItem entity) {
    // Locked entities are ignored; monsters are attacked on the first tap, and everything else
    // goes through two-step selection.
    if (!targetFilter.isUnlocked(entity.getCreatedAt())) {
      return;
    } else if (entity.getCategory() == ClanProto.ClanInfo.Clan.MONSTER) {
      attackTarget(entity);
    } else {
      handleTargetSelect(entity);
    }
  }
  
  /**
   * Example: with secondary -1, tapping entity 7 sets secondary to 7 and does not attack. Tapping
   * 7 again makes startMatch true: setTargetLock clears secondary to -1, then attackTarget makes 7
   * the primary target. A further tap on 7 matches the primary, so attackTarget clears it.
   */
  private void handleTargetSelect(ListItem entity) {
    boolean startMatch = entity.getCreatedAt() == session.getTargets().getSecondaryId();
    boolean matchMove = entity.getCreatedAt() == session.getTargets().getPrimaryId();
    
    if (matchMove) {
      attackTarget(entity);
      return;
    }
    
    setTargetLock(entity);
    
    if (startMatch) {
      attackTarget(entity);
    }
  }
  
  private boolean isPvpEligible(ListItem entity) {
    // An entity that is neither a RewardItem nor an Attackable is cast to PlayerStats, so it must
    // be one.
    return entity instanceof RewardItem
        || entity instanceof Attackable
        || ((PlayerStats) entity).getLevel() >= 20;
  }
  
  private void clearTarget() {
    // Sends the same no-target attack event as attackTarget does for -1, but without its warnings.
    session.getTargets().setPrimaryId(-1L);
    
    CacheProto.GameEvent event = CacheProto.GameEvent.newBuilder()
        .setAttack(
            CacheProto.LongValue.newBuilder()
                .setValue(-1L)
        )
        .build();
    
    connection.send(GameProto.Request.newBuilder()
        .setGameEvent(event)
        .build());
  }
  
  /**
   * Each tap on the player clears one layer: first the primary target, which sends a server event;
   * then the secondary id, which is local only; and only after that is the tap handled as a ground
   * tap.
   */
  private void handleSelfTap(ParameterProto.Location location) {
    TimeRange range = session.getTargets();
    
    if (range.getPrimaryId() != -1) {
      clearTarget();
    } else if (range.getSecondaryId() != -1) {
      range.setSecondaryId(-1);
    } else {
      handleGroundTap(location);
    }
  }
  
  private void handleGroundTap(ParameterProto.Location location) {
    ParameterProto.Location playerLocation = session.getPlayerLocation();
    
    int dx = Math.abs(location.getX() - playerLocation.getX());
    int dy = Math.abs(location.getY() - playerLocation.getY());
    
    // Only tiles at most 10 columns and 5 rows away react; a tile with dx 11, for example, is
    // ignored with no sound.
    if (dx <= 10 && dy <= 5) {
      if (config.isClickToUseEnabled()) {
        handleTile(location);
      } else {
        tryLoot(location);
      }
      
      assets.getSkin()
      .get(SoundPlayer.class)
      .playSound("map_use");
    }
  }
  
  private void moveTo(ParameterProto.Location location) {
    LocalizedText texts = new LocalizedText(assets, "Status");
    
    // Refused while an action is pending.
    if (session.getPendingAction() != null) {
      session.showMessage(new ChatMessage(texts.get("notPossible"), ChatMessage.MessageLevel.ERROR));
      return;
    }
    
    CacheProto.MapUse mapUse = CacheProto.MapUse.newBuilder().setLocation(location).build();
    
    CacheProto.GameEvent.Builder event = CacheProto.GameEvent
        .newBuilder()
        .setUse(mapUse);
    
    connection.send(
        GameProto.Request.newBuilder()
            .setGameEvent(event)
            .build()
    );
    
    // The map-use message sent above is also stored on the session as the pending trade.
    session.setPendingTrade(mapUse);
    
    GameSession sessionRef = session;
    // The tile's linked ids become the fallback tiles.
    sessionRef.setFallbackTiles(sessionRef.getLinks().get(location));
  }
  
  private void applyTileEffect(ParameterProto.Location location) {
    TileIdsProto.TileIds tiles = session.getLinks().get(location);
    // When a tile has no link entry, the default tile ids are used.
    TileIdsProto.TileIds tilesOrDefault = tiles == null ? TileIdsProto.TileIds.getDefaultInstance() : tiles;
    
    HouseProtos.TileUpdate.Builder tileUpdate = HouseProtos.TileUpdate.newBuilder().setPosition(location);
    Job job = session.getJob();
    
    // The job's tile index is used only in the CONSTRUCT phase, and 0 otherwise; job.getLayer()
    // must be a valid TileLayer ordinal.
    TileIdsProto.TileIds updated = TileLayers.applyLayer(tilesOrDefault,
        (job.getPhase() == Job.Phase.CONSTRUCT) ? job.getTileIndex() : 0,
        TileLayer.values()[job.getLayer()]
    );
    
    // When the result equals the default instance, the tiles field stays unset and the update
    // carries only the position.
    if (!updated.equals(TileIdsProto.TileIds.getDefaultInstance())) {
      tileUpdate.setTiles(updated);
    }
    
    connection.send(
        GameProto.Request.newBuilder()
            .setHouse(
                HouseProtos.OrderEnvelope.newBuilder()
                    .setTileUpdate(tileUpdate))
            .build()
    );
  }
  
  private void pickUpLoot(ParameterProto.Location location) {
    LocalizedText texts = new LocalizedText(assets, "Status");
    Cursor cursor = session.getCursor();
    
    // Pick-up is refused while the cursor has features, or when adjustedIndex returns 0 for the
    // loot at its capacity.
    if (cursor.getFeatures() != null) {
      session.showMessage(new ChatMessage(texts.get("notPossible"), ChatMessage.MessageLevel.ERROR));
      return;
    } else if (InventoryOps.adjustedIndex(session.getLoot(), Durations.getLootCapacity(session)) == 0) {
      session.showMessage(new ChatMessage(texts.get("lootIsFull"), ChatMessage.MessageLevel.ERROR));
      return;
    }
    
    CacheProto.Envelope envelope = CacheProto.Envelope.newBuilder().setPosition(location).build();
    // The envelope is stored as the cursor's reader before the item event goes out.
    cursor.setReader(envelope);
    connection.send(GameProto.Request.newBuilder().setGameEvent(CacheProto.GameEvent.newBuilder().setItem(envelope)).build());
  }
  
  @Override
  protected void onTouchDown(float x, float y) {
    super.onTouchDown(x, y);
    // Vibrates on every touch-down, after the parent has stored the touched tile's data.
    cameraShaker.vibrateIfAllowed();
  }
  
  @Override
  protected void onTouchUp(float x, float y) {
    super.onTouchUp(x, y);
    
    // While the info table is on a stage, the tap goes to no handler at all.
    if (stageInput.getStage() != null) {
      return;
    }
    
    Vector2 vector = toStageCoords(x, y);
    // The tile is worked out again from the touch-up point rather than reused from touch-down.
    ParameterProto.Location location = toTile(vector);
    boolean targetPets = config.isTargetPets();
    // The target-pets setting is passed to the picker.
    ListItem entity = tileResolver.pickEntityAt(vector.x, vector.y, location, targetPets);
    
    // DetailItem hits fall through to ground handling. An entity created at the session start time
    // goes to handleSelfTap.
    if (entity != null && !(entity instanceof DetailItem)) {
      if (entity.getCreatedAt() == session.getPlayerId()) {
        handleSelfTap(location);
      } else if (entity instanceof PreviewItem) {
        tryTalk((PreviewItem) entity);
      } else {
        handleTargetTap(entity);
      }
      return;
    }
    
    handleGroundTap(location);
  }
  
  /**
   * Called every frame (the panel's per-frame hook): updates every window this controller opened.
   * The fields keep their references.
   */
  @Override
  public void dispose() {
    // Each window field is checked for null because it stays null until its open method runs; they
    // are handled in the order NPC, shop, craft, trade.
    BaseDialog npc = npcDialog;
    if (npc != null) {
      npc.handleBack();
    }
    
    BaseDialog shop = shopWindow;
    if (shop != null) {
      shop.handleBack();
    }
    
    BaseDialog craft = craftWindow;
    if (craft != null) {
      craft.handleBack();
    }
    
    BaseDialog trade = tradeWindow;
    if (trade != null) {
      trade.handleBack();
    }
  }
}
