/*
 * Builds sprite parts for preview units that have no slot. Each unit gets either a normal or a
 * transformed sprite strip, plus a shader and a pulsing tint when its ability check passes. Only
 * standing parts are produced, since collectParts adds nothing. The Clock and Random fields go to
 * the condition and ability checks, and the tint and name builder are reused on every call.
 */
package app.overlay2;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.StringBuilder;

import app.assets.AssetRepository;
import app.effects.ListItem;
import app.effects.PreviewItem;
import app.requirements.RequirementProto.Requirement;
import data.ItemRegistry;
import app.render.AbilityCheck;
import app.render.RenderContext;
import app.render.RenderParams;
import app.render.WaveMath;
import app.stage.GameSession;
import app.server.ServerTimer;
import game.Clock;
import game.ConditionChecker;

import java.util.List;
import java.util.Random;

public class NpcSpriteRenderer extends SortedSpriteLayer<PreviewItem> {

    private final Clock randomSource;
    private final Random random;
    private final Color tint;
    private final StringBuilder nameBuilder;

    public NpcSpriteRenderer(RenderContext context) {
        super(context);
        randomSource = new Clock();
        random = new Random();
        tint = new Color();
        nameBuilder = new StringBuilder();
    }

    private Array<TextureRegion> loadSpriteRegions(int id, boolean transformed) {
        nameBuilder.clear();
        nameBuilder.append(id);
        // Sprite names are the id alone or the id followed by "_transformed", for example 7 or
        // 7_transformed.
        if (transformed) nameBuilder.append("_transformed");
        AssetRepository repo = context.getPalette().getData().getTwentieth();
        return repo.findRegions(nameBuilder);
    }

    @Override protected void collectParts(PreviewItem preview, Array<RenderParams> params) {
    }

    @Override protected PreviewItem selectEntity(ListItem entity) {
        if (entity.getSlot() != -1) return null;
        PreviewItem preview = null;
        if (entity instanceof PreviewItem) preview = (PreviewItem) entity;
        return preview;
    }

    @Override protected void collectStandingParts(PreviewItem preview, Array<RenderParams> params) {
        GameSession state = context.getState();
        boolean moving = state.getAnimators().containsKey(preview.getCreatedAt());
        boolean animating = state.getSteps().containsKey(preview.getCreatedAt());
        // A unit registered as moving but with no step entry gets no sprite in this pass.
        if (moving && !animating) return;
        List<Requirement> conditions = preview.getDefinition().getExtrasList();
        // The unit is transformed only when there is at least one extra condition and all of them
        // are true. An empty list always means the normal sprite.
        boolean transformed = !conditions.isEmpty()
            && ConditionChecker.evaluateAll(conditions, state, randomSource, random);
        Array<TextureRegion> spriteRegions = loadSpriteRegions(preview.getCapacity(), transformed);
        RenderParams spike = newPart().setRegions(spriteRegions);
        ItemRegistry items = context.getPalette().getSettings().getQuests();
        ServerTimer timer = context.getCamera();
        if (AbilityCheck.isUsable(state, preview, randomSource, random, timer, items)) {
            spike.setShader(context.getShader());
            // Red and green follow the wobble, halved and centred on 0.5, while blue stays at 0.5.
            // A wobble of 0.4 gives r = g = 0.7.
            float r = 0.5f + WaveMath.wobble(state.getTime()) / 2f;
            float g = r;
            float b = 0.5f;
            float a = 1f;
            tint.set(r, g, b, a);
            spike.setTint(tint);
        }
        params.add(spike);
    }
}
