/*
 * Draws a name label above each unit in the session. drawAll walks the units, and drawUnitName
 * skips hidden units when visibility is limited, places the unit into a pooled Vector2 and
 * dispatches by type. Each per-type method fills the shared bounds with the unit's texture size
 * and picks a vertical offset that clears the bars UnitBarRenderer draws for that type. drawLabel
 * then centres the text over bounds and sets its alpha, so bounds must be set before drawLabel
 * reads it.
 */
package app.overlay2;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Pools;
import com.github.tommyettinger.textra.Layout;

import app.effects.Attackable;
import app.effects.EffectInfo;
import app.effects.ListItem;
import app.effects.PlayerStats;
import app.effects.PreviewItem;
import app.effects.RewardItem;
import app.render.BarDrawer;
import app.render.CameraView;
import app.render.HiddenChecker;
import app.render.RelevanceCheck;
import app.render.RenderContext;
import app.stage.GameSession;
import app.state.EntryBuilder;
import app.state.LayoutSets;
import app.state2.SessionData;
import game.CreatureRenderer;
import game.LocalizedTexts;
import game.Palette;
import game.PaletteColors;
import game.PoolUtils;
import app.assets.SizeRect;

public class NameLabelRenderer2 extends BaseRenderer {
    /**
     * A copy is taken so that setting alpha does not change the shared palette or unit colour it
     * comes from.
     */
    private final Color tempColor = new Color();
    private final SizeRect bounds = new SizeRect();

    public NameLabelRenderer2(RenderContext context) {
        super(context);
    }

    private void drawUnitName(ListItem item) {
        GameSession state = context.getState();
        if (state.isVisibilityLimited() && HiddenChecker.isHidden(state, item)) {
            return;
        }
        final SessionData sessionData = context.getPalette().getData();
        final CameraView cam = context.getWorld();
        // Taken from the pool and freed at the end of this method, so it must not be kept after
        // the method returns.
        final Vector2 screenPos = PoolUtils.obtainFromPool(Vector2.class);

        CreatureRenderer.placeCreature(item, state, sessionData, cam, screenPos);
        EffectInfo effect = context.getState().getEffectInfos().get(item.getCreatedAt());
        // Units with no effect info draw at full strength; otherwise the label fades in step with
        // the effect's progress.
        final float visBoost = effect == null ? 1: effect.getProgress();
        // PlayerStats is tested first, so it decides the label for any item that is also one of
        // the later types; items that match no branch get no label.
        if (item instanceof PlayerStats) {
            final PlayerStats ownerInput = (PlayerStats) item;
            drawPlayerLabel(ownerInput, screenPos, visBoost);
        } else if (item instanceof RewardItem) {
            RewardItem monsterInput = (RewardItem) item;
            drawMonsterLabel(monsterInput, screenPos, visBoost);
        } else if (item instanceof PreviewItem) {
            PreviewItem previewItem = (PreviewItem) item;
            drawQuestLabel(previewItem, screenPos, visBoost);
        } else if (item instanceof Attackable) {
            Attackable summonInput = (Attackable) item;
            drawNpcLabel(summonInput, screenPos, visBoost);
        }
        Pools.free(screenPos);
    }

    private void drawLabel(ListItem item, Vector2 screenPos, float labelOffset, float visBoost) {
        GameSession state = context.getState();
        // Under limited visibility the effect fade is multiplied by the hidden-checker factor, for
        // example 0.5 × 0.4 = 0.2.
        float alpha = state.isVisibilityLimited() ? visBoost * HiddenChecker.visibilityFactor(state, item) : visBoost;
        String prefixedName = getLabelText(item);
        Layout layout = layoutBuilder.layout(context.getFont(), prefixedName);
        float barH2 = BarDrawer.defaultPadding(context);
        // Centres the text horizontally over the texture width; a 32-wide unit with a 20-wide
        // label shifts the text right by 6.
        float xOffset = (bounds.getWidth() - layout.getWidth()) / 2;
        float x = screenPos.x + xOffset;
        // Puts the label's bottom 5 pixels above the offset line and adds back one bar padding; a
        // more negative labelOffset moves the label further up for each bar below it.
        float y = screenPos.y + labelOffset - layout.getHeight() - 5 + barH2;

        Color color = getLabelColor(item);
        tempColor.set(color);
        tempColor.a = alpha;
        drawText(prefixedName, x, y, tempColor);
    }

    private void drawMonsterLabel(RewardItem item, Vector2 screenPos, float visBoost) {
        CreatureRenderer.setSizeFromTexture(item, context.getPalette().getData(), bounds);
        float barH2 = BarDrawer.defaultPadding(context);
        // Leaves room for one bar plus two pixels, which matches the single health bar drawn for
        // reward items.
        float labelOffset = -barH2 - 2;

        drawLabel(item, screenPos, labelOffset, visBoost);
    }

    private void drawQuestLabel(PreviewItem item, Vector2 screenPos, float visBoost) {
        CreatureRenderer.setSizeFromTexture(item, context.getPalette().getData(), bounds);
        float labelOffset = 0;

        drawLabel(item, screenPos, labelOffset, visBoost);
    }

    private void drawNpcLabel(Attackable item, Vector2 screenPos, float visBoost) {
        CreatureRenderer.setSizeFromTexture(item, context.getPalette().getData(), bounds);
        float labelOffset = 0;
        // Only relevant NPCs get a health bar, so only they need the extra padding.
        if (RelevanceCheck.isRelevant(item, context.getState())) {
            labelOffset -= BarDrawer.defaultPadding(context);
        }

        labelOffset -= 2;

        drawLabel(item, screenPos, labelOffset, visBoost);
    }

    private void drawPlayerLabel(PlayerStats item, Vector2 screenPos, float visBoost) {
        CreatureRenderer.setSizeFromTexture(item, context.getPalette().getData(), bounds);
        float barH2 = BarDrawer.defaultPadding(context);
        // One padding for the health bar and one more when progress is positive, which is when a
        // progress bar appears; a padding of 4 with progress 3 gives −4 −4 −2 = −10.
        float labelOffset = -barH2;
        if (item.getProgress() > 0) {
            labelOffset -= barH2;
        }

        labelOffset -= 2;

        drawLabel(item, screenPos, labelOffset, visBoost);
    }

    private String getLabelText(ListItem item) {
        GameSession gameState = context.getState();
        EntryBuilder clicked = gameState.getLayoutSets().getOwner();
        final String prefixedName;
        // The layout owner's pet name replaces the label only for the Attackable whose uid is the
        // player id, and only when that name is not empty.
        if (isTargetedNpc(item) && clicked != null && !clicked.getPetName().isEmpty()) {
            prefixedName = clicked.getPetName();
        } else {
            prefixedName = item.getLabel(context.getTextOptions());
        }
        // In simplified games, the player's own label gets a translated suffix added to the end.
        if (item == gameState.getPlayer() && gameState.getFlags().isSimplifiedGame()) {
            return prefixedName + context.getTextOptions().translate(LocalizedTexts.selfSuffix);
        }
        return prefixedName;
    }

    private Color getLabelColor(ListItem item) {
        GameSession gameState = context.getState();
        final Color color;
        // The primary target colour comes before the secondary one, and both come before the
        // owner's chosen colours and the unit's own colour.
        if (item.getCreatedAt() == gameState.getTargets().getPrimaryId()) {
            color = Palette.primaryTarget;
        } else if (item.getCreatedAt() == gameState.getTargets().getSecondaryId()) {
            color = Palette.secondaryTarget;
        } else {
            LayoutSets input = gameState.getLayoutSets();
            if (item == gameState.getPlayer() && input.getOwner() != null) {
                var color1 = input.getOwner().getNameColor();
                color = PaletteColors.paletteColor(color1);
            } else if (isTargetedNpc(item) && input.getOwner() != null) {
                var color1 = input.getOwner().getPetNameColor();
                color = PaletteColors.paletteColor(color1);
            } else {
                color = item.getColor();
            }
        }
        return color;
    }

    private boolean isTargetedNpc(ListItem item) {
        // Uses the same uid test that HighlightRenderer uses to choose which Attackable flashes.
        return item instanceof Attackable && ((Attackable) item).getUid() == context.getState().getPlayerId();
    }

    public void drawAll() {
        GameSession gameState = context.getState();
        for (ListItem item : gameState.getUnits().values()) {
            drawUnitName(item);
        }
    }
}
