/*
 * Draws a coloured light for each ring effect, picking the colour and radius from the effect's
 * source message type. Types without a mapping resolve to null and are skipped by drawItem.
 */
package render;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import app.effects.RingEffect;
import app.render.CameraView;
import app.settings.LightProto.Light;
import app.settings.LightProto.Light.Builder;
import app.settings.LightProto.Light.Type;
import app.stage.GameSession;
import app.state2.AppContext;

import game.MessageTypes.MessageType;

public class EventRenderer extends BaseRenderer {
    /**
     * Reused by every case. Each branch clears it first, so no field set for an earlier event
     * carries over to the next.
     */
    private final Builder builder = Light.newBuilder();

    public EventRenderer(
            GameSession game,
            AppContext context,
            CameraView layer,
            SpriteBatch batch
    ) {
        super(game, context, layer, batch);
    }

    private void drawEvent(RingEffect item) {
        Builder texture = resolveEventTexture(item.getSource());
        // The effect's tier supplies the location, and its radius and thickness are passed as the
        // x and y offsets.
        drawItem(texture, item.getTier(), item.getRadius(), item.getThickness());
    }

    /**
     * Radius by type: LEVEL 4, DEATH and QUEST_COMPLETED_UPDATE 2, the others 1. For example, a
     * DEATH effect yields a blue light of radius 2. The builder is returned unbuilt, since
     * drawItem accepts any LightOrBuilder.
     */
    private Builder resolveEventTexture(MessageType type) {
        switch (type) {
            case LEVEL:
                return builder
                        .clear()
                        .setType(Type.PINK)
                        .setSqmRadius(4);
            case DEATH:
                return builder
                        .clear()
                        .setType(Type.BLUE)
                        .setSqmRadius(2);
            case QUEST_UPDATE:
                return builder
                        .clear()
                        .setType(Type.GREEN)
                        .setSqmRadius(1);
            case QUEST_COMPLETED_UPDATE:
                return builder
                        .clear()
                        .setType(Type.YELLOW)
                        .setSqmRadius(2);
            case UNJUSTIFIED_KILL:
                return builder
                        .clear()
                        .setType(Type.GRAY)
                        .setSqmRadius(1);
            case RESPAWN_WARNING:
                return builder
                        .clear()
                        .setType(Type.WHITE)
                        .setSqmRadius(1);
            default:
                return null;
        }
    }

    public void drawAll() {
        for (RingEffect item : game.getRingEffects()) drawEvent(item);
    }
}
