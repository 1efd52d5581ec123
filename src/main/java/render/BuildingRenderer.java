/*
 * Draws aura lights around player units. For each PlayerStats among the game's units it picks an
 * aura level and looks up that aura's light in the settings. It draws the light at the player's
 * position, shifted by the summed steps recorded under the player's creation time.
 */
package render;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import app.effects.ListItem;
import app.effects.PlayerStats;
import app.render.CameraView;
import app.settings.LightProto.Light;
import app.stage.GameSession;
import app.state.EntryBuilder;
import app.state.LayoutSets;
import app.state2.AppContext;
import app.steps.Step.StepArray;
import app.steps.StepSums;

public class BuildingRenderer extends BaseRenderer {
    public BuildingRenderer(
            GameSession game,
            AppContext context,
            CameraView layer,
            SpriteBatch batch
    ) {
        super(game, context, layer, batch);
    }

    private void drawEntity(PlayerStats player) {
        int level = resolveLevel(player);
        // Level 0 means no aura, so the lookup into the auras list is skipped as well.
        if (level == 0) return;

        Light texture = context.getSettings().getAuras().get(level).getLight();
        long id = player.getCreatedAt();
        StepArray stepArray = game.getSteps().get(id);

        float dx = StepSums.sumDx(stepArray);
        float dy = StepSums.sumDy(stepArray);

        drawItem(texture, player.getPosition(), dx, dy);
    }

    private int resolveLevel(PlayerStats player) {
        LayoutSets layouts = game.getLayoutSets();
        EntryBuilder plating = layouts.getOwner();

        // For the local player, the owner layout, when present, overrides the aura id stored on
        // the portrait.
        if (player == game.getPlayer() && plating != null) {
            return plating.getAuraId();
        } else {
            return player.getPortrait().getAuraId();
        }
    }

    public void drawAll() {
        for (ListItem item : game.getUnits().values()) {
            if (item instanceof PlayerStats) drawEntity((PlayerStats) item);
        }
    }
}
