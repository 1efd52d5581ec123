/*
 * Provides a full-screen, touchable map layer that turns touch points into map tiles. On each
 * touch-down it stores what lies under the touch: the picked entity, the tile's filter with its
 * tile ids, and the first NPC page for that tile. createContent builds the root table before
 * setupInput attaches the gesture and hover listeners to it. The popup and hover panels read the
 * stored data back through callbacks. Subclasses override onTouchDown and onTouchUp and call super
 * to act on the same data.
 */
package game.hud;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.viewport.Viewport;

import app.assets.Assets;
import app.cache.TileResolver;
import app.cache.TileViewCache;
import app.effects.FilterBuilder;
import app.effects.ItemBundle;
import app.effects.ListItem;
import app.hud.EntityPicker;
import app.model.ParameterProto;
import app.model.TileIdsProto;
import app.render.CameraView;
import app.state2.AppContext;
import app.stage.DispatchContext;
import app.steps.Step;
import app.steps.StepSums;
import app.ui.ListenerCallbacks;
import app.ui.PopupGestureListener;

import database2.CacheProto;
import database2.UpgradeProto;

import dialog.DialogManager;

import game.UserSettings;

import ui.details.CardDetailsPanel;
import ui.details.CreatureInfoTable;
import ui.details.DetailsListeners;

public class MapStagePanel extends OverlayPanel {
  /**
   * This is replaced on every touch-down and becomes null when the touched tile has no page list.
   */
  private UpgradeProto.Attributes hoveredNpc;
  
  protected CreatureInfoTable stageInput;
  private Table rootTable;
  
  /**
   * This can be null when no entity was picked; buildSelection treats all three selection fields
   * being null as no selection.
   */
  private ListItem selectedTarget;
  protected FilterBuilder hoveredTarget;
  
  private final CameraView uiContext;
  protected final AppContext mapContext;
  /**
   * Subclasses share this picker and use it again on touch-up.
   */
  protected final EntityPicker tileResolver;
  
  public MapStagePanel(
      DispatchContext dispatchContext,
      Stage stage,
      Stage overlayStage,
      Assets assets,
      UserSettings userSettings,
      DialogManager dialogs
  ) {
    
    super(
        dispatchContext.getSession(),
        stage,
        overlayStage,
        assets,
        dispatchContext.getSettings(),
        userSettings,
        dialogs
    );
    
    uiContext = dispatchContext.getClock();
    mapContext = dispatchContext.getSettings();
    tileResolver = new EntityPicker(session, mapContext, uiContext, userSettings);
  }
  
  private void setupInput() {
    MapStagePanel self = this;
    
    // The info table gets its data through buildSelection each time it asks, so it always sees
    // what the latest touch-down stored.
    stageInput = new CreatureInfoTable(
        session,
        assets,
        mapContext,
        config,
        () -> self.buildSelection()
    );
    
    // This panel handles each touch before the base listener does, so the selection fields are
    // already updated when the listener's own touch-down logic runs.
    PopupGestureListener gestureListener = new PopupGestureListener(stageInput, action -> self.dispatchAction(action)) {
      @Override
      public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
        MapStagePanel.this.onTouchDown(x, y);
        super.touchDown(event, x, y, pointer, button);
      }
      
      @Override
      public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        MapStagePanel.this.onTouchUp(x, y);
        super.touchUp(event, x, y, pointer, button);
      }
    };
    
    // Popups appear on the overlay stage, not on the stage that holds rootTable.
    gestureListener.setStage(overlayStage);
    rootTable.addListener(gestureListener);
    
    // The hover panel reads hoveredNpc through getNpc, so it shows the NPC from the last
    // touch-down.
    PopupGestureListener hoverListener = DetailsListeners.createHoverListener(
        new CardDetailsPanel(assets, config, mapContext, () -> self.getNpc())
    );
    
    hoverListener.setStage(overlayStage);
    rootTable.addListener(hoverListener);
  }
  
  private ItemBundle buildSelection() {
    // This returns null only when all three fields are null; a returned bundle can still hold one
    // or two null parts.
    if (selectedTarget == null && hoveredTarget == null && hoveredNpc == null) {
      return null;
    }
    return new ItemBundle(
        selectedTarget,
        hoveredTarget,
        hoveredNpc
    );
  }
  
  private void dispatchAction(ListenerCallbacks.Callback action) {
    // The action goes to the info table's refresh as a method reference instead of being run here.
    stageInput.refresh(action::run);
  }
  
  private UpgradeProto.Attributes getNpc() throws Exception {
    return hoveredNpc;
  }
  
  @Override
  protected Actor createContent() {
    // rootTable must exist before setupInput runs, because setupInput adds its listeners to it.
    rootTable = new Table();
    rootTable.setFillParent(true);
    rootTable.setTouchable(Touchable.enabled);
    setupInput();
    
    return rootTable;
  }
  
  /**
   * Adds the summed step offsets for the start time, then counts 32-pixel tiles from the player's
   * tile. Example: x=70 gives 2, and with tile offset 5 that is player x minus 3. Flooring rounds
   * down, so -31 gives -1 and 31 gives 0.
   */
  protected ParameterProto.Location toTile(Vector2 vector) {
    Step.StepArray stepArray = session.getSteps().get(session.getPlayerId());
    float offsetX = StepSums.sumDx(stepArray);
    float offsetY = StepSums.sumDy(stepArray);
    
    // The y sum is added to a copy, so the caller's vector stays unchanged; x is read straight
    // after its own increment.
    Vector2 shifted = new Vector2(vector);
    float x = (shifted.x += offsetX);
    shifted.y += offsetY;
    
    // Tiles are 32 pixels wide; the result is relative to the player's tile.
    int tileX = (int) Math.floor(x / 32.0F) - uiContext.getOffsetX();
    int tileY = (int) Math.floor(shifted.y / 32.0F) - uiContext.getOffsetY();
    
    // toBuilder keeps every other field of the player's location and only moves x and y by the
    // tile offset.
    ParameterProto.Location location = session.getPlayerLocation();
    return location.toBuilder()
        .setX(location.getX() + tileX)
        .setY(location.getY() + tileY)
        .build();
  }
  
  /**
   * Maps a point on the root table's stage into the map view's world. It projects the point
   * through the stage viewport to screen pixels, unprojects it through the map viewport with a
   * centred camera, removes the view offset, and then shifts by how far the camera sits from the
   * world centre.
   */
  protected Vector2 toStageCoords(float worldX, float worldY) {
    Vector2 vector = new Vector2(worldX, worldY);
    rootTable.getStage().getViewport().project(vector);
    Viewport viewport = uiContext.getViewport();
    Vector3 position = viewport.getCamera().position;
    float cameraX = position.x;
    float cameraY = position.y;
    // apply(true) centres the camera, so the unproject below uses a centred camera; the real
    // position was saved in cameraX and cameraY beforehand.
    viewport.apply(true);
    viewport.unproject(vector);
    vector.sub(uiContext.getOffset());
    // Restore the camera position changed by apply(true).
    position.x = cameraX;
    position.y = cameraY;
    viewport.getCamera().update();
    // Example: with a world of 800 by 480 and the camera at (500, 300), this adds 100 to x and
    // subtracts 60 from y; y is flipped.
    vector.add(cameraX - viewport.getWorldWidth() / 2.0F, -(cameraY - viewport.getWorldHeight() / 2.0F));
    
    return vector;
  }
  
  protected void onTouchDown(float x, float y) {
    // The exact stage point and the tile it falls in are both passed to pickEntity.
    Vector2 vector = toStageCoords(x, y);
    ParameterProto.Location location = toTile(vector);
    
    selectedTarget = tileResolver.pickEntity(vector.x, vector.y, location);
    
    // The view cache is chosen by the session's index.
    TileViewCache tileCache = mapContext.getCache().getViewCache(session.getIndex());
    
    hoveredTarget = FilterBuilder.copy(tileCache.getTile(location));
    
    TileIdsProto.TileIds tiles = new TileResolver(tileCache, session.getLinks()).getTileData(location);
    
    // When the resolver returns no tile data, the filter keeps the mode it already had.
    if (tiles != null) {
      hoveredTarget.withMode(tiles);
    }
    
    CacheProto.PageList pages = session.getPageLists().get(location);
    
    // Only the first page is kept, so any page list that is present must contain at least one
    // page.
    hoveredNpc = pages == null ? null : pages.getPages(0);
  }
  
  /**
   * This is an empty hook: touch-up does nothing at this level.
   */
  protected void onTouchUp(float x, float y) {
  }
  
  /**
   * Nothing is released here.
   */
  public void dispose() {
  }
}
