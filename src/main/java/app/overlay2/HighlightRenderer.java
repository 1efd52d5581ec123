/*
 * A sprite layer that accepts only Attackable items whose slot is -1 and builds parts only for
 * their standing pose. When the item's uid equals the player id and the session's flash timers
 * hold an entry for its kind id, it stacks two tinted parts whose colours pulse with that timer.
 * Otherwise it adds one plain part made from the regions for the item's text. The two Color fields
 * are reused across calls, so every flashing part built from this layer points at the same two
 * colour objects.
 */
package app.overlay2;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntFloatMap;

import app.effects.Attackable;
import app.effects.ListItem;
import app.render.RenderContext;
import app.render.RenderParams;
import app.stage.GameSession;
import app.assets.AssetRepository;

public class HighlightRenderer extends SortedSpriteLayer<Attackable> {

    private final Color highlightColor;
    private final Color fadeColor;

    public HighlightRenderer(RenderContext context) {
        super(context);
        this.highlightColor = new Color(Color.WHITE);
        this.fadeColor = new Color(Color.WHITE);
    }

    @Override
    protected void collectParts(Attackable item, Array<RenderParams> result) {
        // Do nothing
    }

    @Override
    protected Attackable selectEntity(ListItem item) {
        int slot = item.getSlot();
        // Any slot other than -1, or any item that is not Attackable, gives null.
        if (slot != -1) {
            return null;
        }
        return item instanceof Attackable ? (Attackable) item : null;
    }

    @Override
    protected void collectStandingParts(Attackable item, final Array<RenderParams> result) {
        final AssetRepository asset = context.getPalette().getData().getTwentyFifth();
        GameSession gameState = context.getState();
        IntFloatMap flashTimers = gameState.getFlashTimers();
        boolean selfTarget = item.getUid() == gameState.getPlayerId();
        boolean selectedByTurn = selfTarget && flashTimers.containsKey(item.getKindId());
        if (selectedByTurn) {
            float x = flashTimers.get(item.getKindId(), 0);
            // The cosine of 16x swings between -1 and 1, and abs keeps current in 0..1. At x=0
            // current is 1, which gives a highlight colour of (1,0,1) and a fade colour of
            // (1,1,0).
            float current = Math.abs(MathUtils.cos(16 * x));
            // As the timer runs from 0 to 10, the highlight alpha falls from 1 to 0 while the fade
            // alpha rises from 0 to 1; at x=5 both are 0.5.
            highlightColor.set(current, 1 - current, current, 1 - x / 10);
            fadeColor.set(current, current, 1 - current, x / 10);

            final Array<TextureRegion> mainParts = asset.getRegions(item.getText());
            final Array<TextureRegion> sameParts = asset.getKindRegions(item.getKindId());
            // Centres the kind regions over the main regions by half the size difference of their
            // first frames; a 48-wide main and a 32-wide kind give an offset of 8, and integer
            // division drops any half pixel.
            int xOffset = (mainParts.first().getRegionWidth() - sameParts.first().getRegionWidth()) / 2;
            int yOffset = (mainParts.first().getRegionHeight() - sameParts.first().getRegionHeight()) / 2;
            result.add(newPart()
                    .setRegions(mainParts)
                    .setTint(highlightColor));
            result.add(newPart()
                    .setRegions(sameParts)
                    .setTint(fadeColor)
                    .setOffsetX(xOffset)
                    .setOffsetY(yOffset));
        } else {
            final Array<TextureRegion> mainParts = asset.getRegions(item.getText());
            result.add(newPart()
                    .setRegions(mainParts));
        }
    }
}
