/*
 * Draws explosion lights for queued effects. The light comes from the explosion settings entry at
 * the effect's slot and is drawn once at each member location, with no offset.
 */
package render;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import app.effects.QueuedEffect;
import app.model.ParameterProto.Location;
import app.render.CameraView;
import app.settings.LightProto.Light;
import app.stage.GameSession;
import app.state2.AppContext;


public class GroupRenderer extends BaseRenderer {
    public GroupRenderer(
            GameSession game,
            AppContext context,
            CameraView layer,
            SpriteBatch batch
    ) {
        super(game, context, layer, batch);
    }

    private void drawGroup(QueuedEffect effect) {
        Light texture = resolveTexture(effect.getSlot());
        // An explosion without a light skips the whole group, so its member locations are never
        // walked.
        if (texture == null) return;

        for (Location location : effect.getMembers()) {
            drawItem(texture, location, 0f, 0f);
        }
    }

    private Light resolveTexture(int slot) {
        data.EffectEntries.Explosion objectDef = context.getSettings().getExplosions().get(slot);
        return objectDef.hasLight() ? objectDef.getLight() : null;
    }

    public void drawAll() {
        for (QueuedEffect entry : game.getQueuedEffects()) drawGroup(entry);
    }
}
