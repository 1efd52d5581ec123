/*
 * Draws a light for every unit in the game. Each unit's light is chosen by its runtime type, then
 * drawn at its position shifted by the summed steps stored under its creation time. A unit of no
 * listed type, or one without a light, draws nothing.
 */
package render;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import app.effects.Attackable;
import app.effects.ListItem;
import app.effects.PlayerStats;
import app.effects.PreviewItem;
import app.effects.RewardItem;
import app.render.CameraView;
import app.settings.LightProto.Light;
import app.settings.LightProto.Light.Builder;
import app.settings.LightProto.Light.Type;
import app.settings.LightProto.LightOrBuilder;
import app.stage.GameSession;
import app.state.EntryBuilder;
import app.state.LayoutSets;
import app.state2.AppContext;
import app.steps.Step.StepArray;
import app.steps.StepSums;

public class EntityRenderer extends BaseRenderer {
    /**
     * One builder serves every preview and player light. A value returned from resolveTexture is
     * valid only until the next unit is resolved, and drawItem consumes it before that happens.
     */
    private final Builder builder = Light.newBuilder();

    public EntityRenderer(
            GameSession game,
            AppContext context,
            CameraView layer,
            SpriteBatch batch
    ) {
        super(game, context, layer, batch);
    }

    private void drawEntity(ListItem item) {
        LightOrBuilder texture = resolveTexture(item);
        if (texture == null) return;

        long id = item.getCreatedAt();
        StepArray stepArray = game.getSteps().get(id);

        float dx = StepSums.sumDx(stepArray);
        float dy = StepSums.sumDy(stepArray);

        drawItem(texture, item.getPosition(), dx, dy);
    }

    /**
     * The checks run in this order, so a unit matching several types takes the first branch. For
     * example, a RewardItem that is also Attackable uses its target light, not its portrait.
     */
    private LightOrBuilder resolveTexture(ListItem item) {
        if (item instanceof RewardItem) {
            return ((RewardItem) item).getTarget();
        } else if (item instanceof PreviewItem) {
            return builder
                    .clear()
                    .setSqmRadius(4)
                    .setType(Type.WHITE);
        } else if (item instanceof Attackable) {
            return ((Attackable) item).getPortrait();
        } else if (item instanceof PlayerStats) {
            return resolveBuildingTexture((PlayerStats) item);
        }

        return null;
    }

    private LightOrBuilder resolveBuildingTexture(PlayerStats player) {
        // clear drops values left over from the previous item.
        builder
                .clear()
                .setSqmRadius(4);

        LayoutSets layouts = game.getLayoutSets();
        EntryBuilder plating = layouts.getOwner();

        // For the local player, the owner layout's light colour, when present, replaces the
        // portrait's colour. The radius stays 4 either way.
        if (player == game.getPlayer() && plating != null) {
            builder.setType(plating.getLightColor());
        } else {
            builder.setType(player.getPortrait().getLightColor());
        }

        return builder;
    }

    public void drawAll() {
        for (ListItem item : game.getUnits().values()) drawEntity(item);
    }
}
