/*
 * Draws a shadow sprite under each non-flying unit, but only when creature shadows are enabled in
 * the session flags. For each unit it picks an animation frame, places the unit into the shared
 * offset vector, sizes it into the shared bounds, and puts the shadow at the bottom centre of the
 * unit's texture. The batch colour set just before drawRegion carries the shadow's alpha from the
 * visibility scaler, and drawRegion puts the colour back to white afterwards.
 */
package app.overlay2;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

import app.effects.ListItem;
import app.render.CameraView;
import app.render.OpacityCheck;
import app.render.RenderContext;
import app.render.VisibilityScaler;
import app.render.WalkFrames;
import app.stage.GameSession;
import app.state2.SessionData;
import app.steps.Foot;
import game.CreatureRenderer;
import game.IndicatorType;
import app.assets.SizeRect;

public class ShadowRenderer extends BaseRenderer {
    private final SizeRect bounds = new SizeRect();
    private final Vector2 offset = new Vector2();

    public ShadowRenderer(RenderContext context) {
        super(context);
    }

    private void drawShadow(ListItem item) {
        if (item.isFlying()) {
            return;
        }

        GameSession gameState = context.getState();
        final SessionData sessionData = context.getPalette().getData();
        final CameraView cam = context.getWorld();
        Foot shadowSize = pickShadowFrame(item);
        // The chosen frame's ordinal goes to WalkFrames, and the index it returns selects one of
        // the shadow regions.
        int shadowFrame = WalkFrames.frameIndex(item, shadowSize.ordinal(), gameState);

        CreatureRenderer.setSizeFromTexture(item, context.getPalette().getData(), bounds);
        CreatureRenderer.placeCreature(item, gameState, sessionData, cam, offset);
        Array<TextureRegion> parts = context.getPalette().getData().getEleventh().getRegions(IndicatorType.CREATURE_SHADOW.getLowerName());
        TextureRegion shadowRegion = parts.get(shadowFrame);

        int extra = item.getExtra();
        // The shadow's bottom sits two pixels below the texture's bottom; a 48-high unit at y=100
        // with a 10-high shadow and extra 0 gives 100 + 48 − 10 + 2 = 140.
        final float shadowY = offset.y + bounds.getHeight() - shadowRegion.getRegionHeight() + 2 + extra;
        final float shadowX = offset.x + (bounds.getWidth() - shadowRegion.getRegionWidth()) / 2;
        float alphaMod = VisibilityScaler.scaledAlpha(item, 1, gameState);
        Batch batch = context.getBatch();
        batch.setColor(1, 1, 1, alphaMod);
        drawRegion(shadowRegion, shadowX, shadowY);
    }

    private Foot pickShadowFrame(ListItem item) {
        if (!OpacityCheck.isOpaque(item, context)) {
            // Units that are not opaque always use the standing frame.
            return Foot.STANDING;
        }
        // cycles through the frames three times per time unit
        Array<Foot> frames = Foot.ALL;
        int size = frames.size;
        // At time 1.5 the index is 4 modulo the frame count; the cast drops the fraction.
        return frames.get((int) (context.getState().getTime() * 3) % size);
    }

    public void drawAll() {
        GameSession gameState = context.getState();
        if (!gameState.getFlags().isCreatureShadowsEnabled()) {
            return;
        }
        for (ListItem item : gameState.getUnits().values()) {
            drawShadow(item);
        }
    }
}
