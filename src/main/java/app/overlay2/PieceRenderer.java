/*
 * Draws every page list in the game state at its location, pages in reverse order, each as an
 * animated texture chosen by its level. A trap effect stored for the same location can fade the
 * pieces, scale their width (bounce) and scale their height (elastic); the scaled texture stays
 * centered in its unscaled box. With no effect, every factor is 1.
 */
package app.overlay2;

import app.effects.DirectionalEffect;
import app.model.ParameterProto.Location;
import app.render.CameraView;
import app.render.RenderContext;
import app.stage.GameSession;
import app.state2.AppContext;
import app.steps.Step.StepArray;
import app.steps.StepSums;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import database2.CacheProto.PageList;
import database2.UpgradeProto.Attributes;
import game.EquipmentComparator;

import java.util.Iterator;
import java.util.List;

public class PieceRenderer extends BaseRenderer {

  private final com.badlogic.gdx.utils.StringBuilder nameBuilder;

  public PieceRenderer(RenderContext context) {
    super(context);
    nameBuilder = new com.badlogic.gdx.utils.StringBuilder();
  }

  private void drawPiece(Attributes object, Location tile, DirectionalEffect effect) {
    GameSession session = context.getState();
    Location player = session.getPlayerLocation();
    StepArray array = (StepArray) session.getSteps().get(session.getPlayerId());
    float dx = StepSums.sumDx(array);
    float dy = StepSums.sumDy(array);

    CameraView camera = context.getWorld();
    // tileX is the player minus the camera offset, so tile minus tileX is the relative offset plus
    // the camera offset. Tile x 12, player 10, offset 5 gives tileX 5 and left = 7 * 32 - dx = 224
    // - dx.
    int tileX = player.getX() - camera.getOffsetX();
    int tileY = player.getY() - camera.getOffsetY();

    float left = (tile.getX() - tileX) * 32 - dx;
    float dx2 = left - 1;
    float top = (tile.getY() - tileY) * 32;
    float dy2 = top - dy - 1;
    float opacity = effect == null ? 1.0f : effect.getFadeOut();
    Batch batch = context.getBatch();
    // The batch color's alpha is changed only when the effect sets a fade, keeping the existing
    // RGB.
    if (opacity != 1.0f) {
      Color color = batch.getColor();
      batch.setColor(color.r, color.g, color.b, opacity);
    }
    TextureRegion texture = getTexture(object);
    float bounceScale = effect == null ? 1.0f : effect.getBounceScale();
    float sx = texture.getRegionWidth() * bounceScale;
    float elasticScale = effect == null ? 1.0f : effect.getElasticScale();
    float sy = texture.getRegionHeight() * elasticScale;
    // Shifts by half the lost size so the piece shrinks about its center: a 32-pixel width at
    // bounce 0.5 gives sx 16 and moves x by 8.
    dx2 += (texture.getRegionWidth() - sx) / 2f;
    dy2 += (texture.getRegionHeight() - sy) / 2f;
    drawRegionScaled(texture, dx2, dy2, sx, sy);
  }

  private void drawStack(PageList list) {
    List<Attributes> pages = list.getPagesList();
    Location location = list.getOptions();
    GameSession state = context.getState();
    DirectionalEffect effect = (DirectionalEffect) state.getTrapEffects().get(location);
    // Iterates from the last page to the first, so the first page in the list is drawn last.
    for (int i = pages.size() - 1; i >= 0; i--) {
      Attributes object = pages.get(i);
      drawPiece(object, location, effect);
    }
  }

  private TextureRegion getTexture(Attributes object) {
    // The reused builder is cleared first, because the name is rebuilt for every piece.
    nameBuilder.clear();
    nameBuilder.append(object.getLevel());
    boolean worn = EquipmentComparator.isUnusedItem(object);
    if (worn) {
      nameBuilder.append("_worn");
    }
    AppContext palette = context.getPalette();
    Array<TextureRegion> regions =
        palette.getData().getThirteenth().findRegions(nameBuilder);
    float time = context.getState().getTime();
    // Advances one frame every 0.25 s: time 1.1 gives 4, taken modulo the number of regions.
    int index = (int) (time / 0.25f) % regions.size;
    return regions.get(index);
  }

  @Override
  public void render() {
    Iterator iterator = context.getState().getPageLists().values().iterator();
    while (iterator.hasNext()) {
      drawStack((PageList) iterator.next());
    }
  }
}
