/*
 * Draws ring effects whose source type is in the set given to the constructor. The sprite name is
 * the source's lower name, plus "_variant" and lane - 1 when the lane is not 0. The ring's step
 * picks the frame directly, and the sprite is placed at the origin of the ring's tier, offset by
 * its radius in x and its thickness in y.
 */
package app.overlay2;

import app.effects.RingEffect;
import app.model.ParameterProto.Location;
import app.render.CameraView;
import app.render.RenderContext;
import app.stage.GameSession;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectSet;
import game.CreatureRenderer;
import game.MessageTypes;
import app.assets.SizeRect;

import java.util.Iterator;

public class SpriteRenderer extends BaseRenderer {

  /**
   * Kept as the reference passed in, so later changes made through that reference change which
   * sources are drawn.
   */
  private final ObjectSet<MessageTypes.MessageType> targetTypes;
  private final SizeRect size;
  private final Vector2 position;
  private final com.badlogic.gdx.utils.StringBuilder nameBuilder;

  public SpriteRenderer(RenderContext context, ObjectSet<MessageTypes.MessageType> targetTypes) {
    super(context);
    this.targetTypes = targetTypes;
    size = new SizeRect();
    position = new Vector2();
    nameBuilder = new com.badlogic.gdx.utils.StringBuilder();
  }

  private void drawSprite(RingEffect ring) {
    if (!targetTypes.contains(ring.getSource())) {
      return;
    }
    nameBuilder.clear();
    nameBuilder.append(ring.getSource().getLowerName());
    // Lane 0 uses the base name; lane 3 appends "_variant2".
    if (ring.getLane() != 0) {
      nameBuilder.append("_variant").append(ring.getLane() - 1);
    }
    Array<TextureRegion> regions =
        context.getPalette().getData().getEighth().findRegions(nameBuilder);
    int step = ring.getStep();
    // Once the step passes the last frame, nothing is drawn, so the ring stops showing even while
    // it stays in the state's list.
    if (step >= regions.size) {
      return;
    }
    TextureRegion texture = regions.get(step);
    size.setWidth(texture.getRegionWidth());
    size.setHeight(texture.getRegionHeight());

    Location tier = ring.getTier();
    CameraView camera = context.getWorld();
    GameSession session = context.getState();

    CreatureRenderer.placeAtOrigin(tier, size, session, camera, position);
    drawRegion(texture, position.x + ring.getRadius(), position.y + ring.getThickness());
  }

  @Override
  public void render() {
    Iterator iterator = context.getState().getRingEffects().iterator();
    while (iterator.hasNext()) {
      drawSprite((RingEffect) iterator.next());
    }
  }
}
