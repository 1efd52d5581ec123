/*
 * Draws health and related bars above units. drawAll skips the player inside the loop and then
 * draws it separately. drawUnit skips hidden units under limited visibility, places the unit into
 * a pooled vector and dispatches by type. Each per-type method fills the shared bounds with the
 * unit's texture size, computes a fill fraction, and calls drawBarWithColors, which reuses the
 * offset field as the bar position for BarDrawer. A player can stack a progress bar, a score bar
 * and a health bar, with each one placed a padding above the next.
 */
package app.overlay2;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Pools;

import app.effects.Attackable;
import app.effects.EffectInfo;
import app.effects.ListItem;
import app.effects.PlayerStats;
import app.effects.RewardItem;
import app.proto2.AnnotationsProto;
import app.render.BarDrawer;
import app.render.CameraView;
import app.render.HiddenChecker;
import app.render.RelevanceCheck;
import app.render.RenderContext;
import app.stage.GameSession;
import app.state2.SessionData;
import game.ConditionHelper;
import game.CreatureRenderer;
import game.HealthColors;
import game.Palette;
import game.PoolUtils;
import app.assets.SizeRect;

public class UnitBarRenderer extends BaseRenderer {
    private final SizeRect bounds = new SizeRect();
    private final Vector2 offset = new Vector2();

    public UnitBarRenderer(RenderContext context) {
        super(context);
    }

    private void drawUnit(ListItem item) {
        GameSession state = context.getState();
        if (state.isVisibilityLimited() && HiddenChecker.isHidden(state, item)) {
            return;
        }
        final SessionData assets = context.getPalette().getData();
        final CameraView cam = context.getWorld();
        final Vector2 screenPos = PoolUtils.obtainFromPool(Vector2.class);

        CreatureRenderer.placeCreature(item, state, assets, cam, screenPos);

        EffectInfo effect = context.getState().getEffectInfos().get(item.getCreatedAt());
        // Units with no effect info draw at full strength; otherwise the bars fade with the
        // effect's progress.
        final float visBoost = effect == null ? 1f : effect.getProgress();
        if (item instanceof PlayerStats) {
            final PlayerStats ownerInput = (PlayerStats) item;
            drawPlayerBars(ownerInput, screenPos, visBoost);
        } else if (item instanceof RewardItem) {
            RewardItem monsterInput = (RewardItem) item;
            drawMonsterBar(monsterInput, screenPos, visBoost);
        } else if (item instanceof Attackable) {
            Attackable summonInput = (Attackable) item;
            drawNpcBar(summonInput, screenPos, visBoost);
        }
        Pools.free(screenPos);
    }

    private void drawBar(ListItem item, Vector2 screenPos, float barY, float barW, float fraction, Color bgColor, float visBoost) {
        drawBarWithColors(item, screenPos, barY, barW, fraction, bgColor, Color.BLACK, visBoost);
    }

    private void drawBarWithColors(ListItem item, Vector2 screenPos, float barY, float barW, float fraction, Color bgColor, Color barColor, float visBoost) {
        GameSession state = context.getState();
        // Under limited visibility the effect fade is multiplied by the hidden-checker factor, as
        // the name labels do.
        float alpha = state.isVisibilityLimited() ? visBoost * HiddenChecker.visibilityFactor(state, item) : visBoost;
        offset.set(screenPos);
        // A barY of 0 puts the bar 6 pixels above the screen position, and a negative barY moves
        // it further up.
        offset.add(0, barY - 6);
        BarDrawer.drawHorizontalBar(this, offset, barW, fraction, bgColor, barColor, alpha);
    }

    private void drawMonsterBar(RewardItem item, Vector2 screenPos, float visBoost) {
        CreatureRenderer.setSizeFromTexture(item, context.getPalette().getData(), bounds);
        float maxHp = item.getQuantity();
        float hp = item.getTier();
        // Takes the fill from tier over quantity; tier 30 with quantity 60 fills half the bar, and
        // the same fraction picks the colour.
        float fraction = hp / maxHp;
        Color barColor = HealthColors.colorForPercent(fraction);

        drawBar(item, screenPos, 0, bounds.getWidth(), fraction, barColor, visBoost);
    }

    private void drawNpcBar(Attackable item, Vector2 screenPos, float visBoost) {
        // NPCs that are not relevant get no bar, and NameLabelRenderer2 leaves out the bar padding
        // for them to match.
        if (!RelevanceCheck.isRelevant(item, context.getState())) {
            return;
        }
        CreatureRenderer.setSizeFromTexture(item, context.getPalette().getData(), bounds);

        float maxHp = item.computePower();
        float hp = item.getTier();
        float fraction = hp / maxHp;
        Color color = HealthColors.colorForPercent(fraction);

        drawBar(item, screenPos, 0, bounds.getWidth(), fraction, color, visBoost);
    }

    private void drawPlayerBars(PlayerStats item, Vector2 screenPos, float visBoost) {
        GameSession gameState = context.getState();
        CreatureRenderer.setSizeFromTexture(item, context.getPalette().getData(), bounds);

        final float barW = bounds.getWidth();
        final float barH2 = BarDrawer.defaultPadding(context);
        float offsetHealth = 0;
        boolean isPlayer = gameState.getPlayerId() == item.getCreatedAt();
        // For the local player the first bar starts one padding lower to leave room for the score
        // bar. With a padding of 4 and positive progress, the progress bar goes at 4, the score
        // bar at 0 and the health bar at −4; without progress, score is at 4 and health at 0.
        if (isPlayer) {
            offsetHealth += barH2;
        }

        if (item.getProgress() > 0) {
            // Progress 3 gives a fill of 1 − 0.3 = 0.7.
            float fraction = 1 - item.getProgress() / 10;
            drawBar(item, screenPos, offsetHealth, barW, fraction, Palette.accent, visBoost);
            offsetHealth -= barH2;
        }
        if (isPlayer) {
            final int playerScore = gameState.getMana();
            final int playerMaxScore = HealthColors.scaleByClass(item.getLevel(), item.getKind());
            // The cast comes before the division so the fraction is kept; a score of 45 out of 60
            // gives 0.75 instead of integer 0.
            float fraction = (float) playerScore / playerMaxScore;
            // The mana shield condition switches the score bar to its shielded background.
            Color bg = ConditionHelper.hasConditionFlag(item.getDeadline(), AnnotationsProto.Effect.Condition.MANA_SHIELD) ? Palette.shieldedScoreBar : Palette.scoreBar;
            drawBar(item, screenPos, offsetHealth, barW, fraction, bg, visBoost); // Score bar
            offsetHealth -= barH2;
        }

        final float playerMaxHp = HealthColors.classScaledValue(item.getLevel(), item.getKind());
        final float playerHp = item.getTier();
        float fraction = playerHp / playerMaxHp;
        final Color color = HealthColors.colorForPercent(fraction);
        // Party members' health bars use the accent colour as their second colour, and everyone
        // else uses black.
        final Color barColor = gameState.getParty().getMemberIds().contains(item.getCreatedAt()) ? Palette.accent : Color.BLACK;
        drawBarWithColors(item, screenPos, offsetHealth, barW, fraction, color, barColor, visBoost); // HP bar
    }

    public void drawAll() {
        GameSession gameState = context.getState();
        PlayerStats player = gameState.getPlayer();
        for (ListItem item : gameState.getUnits().values()) {
            if (item == player) {
                // The player is drawn last, on top of the others
                continue;
            }
            drawUnit(item);
        }
        drawUnit(player);
    }
}
