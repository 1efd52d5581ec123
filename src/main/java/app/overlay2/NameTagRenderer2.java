/*
 * Draws a small tier badge next to the name label of each preview unit. The position comes from
 * the unit's sprite size and the measured label text, and the alpha comes from the unit's effect
 * progress. drawNameTags filters the units, drawTieredBadge picks the texture and drawBadge places
 * it.
 */
package app.overlay2;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.github.tommyettinger.textra.Layout;

import app.assets.AssetRepository;
import app.effects.EffectInfo;
import app.effects.ListItem;
import app.effects.PreviewItem;
import app.render.RenderContext;
import app.assets.SizeRect;
import app.state2.SessionData;
import app.text.TextLayouts;
import game.CreatureRenderer;

public class NameTagRenderer2 extends BaseRenderer {

    private final SizeRect spriteOffset;
    private final Vector2 origin;

    public NameTagRenderer2(RenderContext context) {
        super(context);
        spriteOffset = new SizeRect();
        origin = new Vector2();
    }

    private void drawBadge(PreviewItem preview, TextureRegion badgeTexture) {
        EffectInfo effect = context.getState().getEffectInfos().get(preview.getCreatedAt());
        // Units without an effect entry are drawn fully opaque.
        float w = effect == null ? 1.0f : effect.getProgress();
        SessionData data = context.getPalette().getData();
        CreatureRenderer.placeCreature(preview, context.getState(), data, context.getWorld(), origin);
        CreatureRenderer.setSizeFromTexture(preview, data, spriteOffset);
        String label = preview.getLabel(context.getTextOptions());
        Layout layout = TextLayouts.build(context.getFont(), label);
        float centerX = (spriteOffset.getWidth() - layout.getWidth()) / 2f;
        // Together these lines give (spriteWidth + labelWidth) / 2, the right edge of a label
        // centred over the sprite. A 32-wide sprite and a 20-wide label give 26, and 2 more is
        // added below for the gap.
        centerX += layout.getWidth();
        float drawX = origin.x + centerX + 2f;
        float drawY = origin.y - layout.getHeight();
        // Centres the 8-pixel badge vertically on the label line below the origin, then lowers it
        // 2 more pixels.
        drawY += (layout.getHeight() - 8f) / 2f;
        drawY -= 2f;
        context.getBatch().setColor(1f, 1f, 1f, w);
        drawRegionScaled(badgeTexture, drawX, drawY, 8f, 8f);
    }

    private void drawTieredBadge(PreviewItem preview) {
        int tier = preview.getDefinition().getExtraTagsList().size();
        // The tier is the number of extra tags, and zero tags counts as tier 1.
        if (tier == 0) tier = 1;
        AssetRepository skyIcons = context.getPalette().getData().getFifteenth();
        TextureRegion badgeTexture = skyIcons.getBadge(tier);
        drawBadge(preview, badgeTexture);
    }

    public void drawNameTags() {
        if (context.getState().isHidden()) return;
        for (ListItem entity : context.getState().getUnits().values()) {
            if (!(entity instanceof PreviewItem)) continue;
            PreviewItem preview = (PreviewItem) entity;
            drawTieredBadge(preview);
        }
    }
}
