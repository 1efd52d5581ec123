/*
 * Adds one sprite part for each premium reward item that has no slot and whose kind is not giga.
 * The regions are looked up under the item's bonus2 key in the repository returned by pick(true).
 * Only standing parts are produced.
 */
package app.overlay2;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;

import app.assets.AssetRepository;
import app.effects.ListItem;
import app.effects.RewardItem;
import app.render.RenderContext;
import app.render.RenderParams;

public class ShipMarkerRenderer extends SortedSpriteLayer<RewardItem> {

    public ShipMarkerRenderer(RenderContext context) {
          super(context);
    }

    @Override protected void collectParts(RewardItem preview, Array<RenderParams> params) {
    }

    @Override protected RewardItem selectEntity(ListItem entity) {
        if (entity.getSlot() != -1) return null;
        if (!(entity instanceof RewardItem)) return null;
        RewardItem preview = (RewardItem) entity;
        if (!preview.isPremium()) return null;
        if (preview.getKind().getGiga()) return null;
        return preview;
    }

    @Override protected void collectStandingParts(RewardItem preview, Array<RenderParams> params) {
        AssetRepository repo = context.getPalette().getData().pick(true);
        Array<TextureRegion> texs = repo.getRegions(preview.getBonus2());
        params.add(newPart().setRegions(texs));
    }
}
