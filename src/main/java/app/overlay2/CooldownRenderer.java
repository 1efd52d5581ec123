/*
 * Draws one cooldown indicator beside the local player. The indicator is an animated icon strip
 * with a half-transparent black radial overlay, cropped to show how much of the cooldown has
 * passed. drawCooldowns chooses which cooldown to show. drawRadialCooldown resolves both textures
 * and places them from the player's sprite position. The region, vector and size fields are
 * scratch objects that are refilled on every draw.
 */
package app.overlay2;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

import app.assets.AssetRepository;
import app.assets.FrameMath;
import app.effects.PlayerStats;
import app.render.RenderContext;
import app.assets.SizeRect;
import app.stage.GameSession;
import app.state2.SessionData;
import game.CreatureRenderer;
import game.IndicatorType;

public class CooldownRenderer extends BaseRenderer {

    private final TextureRegion progressRegion;
    private final Vector2 origin;
    private final SizeRect spriteOffset;

    public CooldownRenderer(RenderContext context) {
        super(context);
        progressRegion = new TextureRegion();
        origin = new Vector2();
        spriteOffset = new SizeRect();
    }

    private void drawRadialCooldown(IndicatorType icon, float remaining, float maximum) {
        AssetRepository cooldowns = context.getPalette().getData().getTwentyFirst();
        Array<TextureRegion> stripFrames = cooldowns.findRegions(icon.getLowerName());
        // The strip moves one frame per quarter second of remaining time and wraps around. For
        // example, 1.3 remaining with 4 frames gives 5 % 4, which is frame 1.
        int frameIndex = (int) (remaining / 0.25f) % stripFrames.size;
        TextureRegion stripRegion = stripFrames.get(frameIndex);

        TextureRegion radialCooldown = cooldowns.getRegion(IndicatorType.RADIAL_PROGRESS.getLowerName());
        this.progressRegion.setRegion(radialCooldown);
        int cropWidth = 32;
        // This is the elapsed share as a whole percent: 1.5 remaining of 6 gives 25, so percent is
        // 75. FrameMath turns it into the offset of a 32-pixel cell inside the radial sheet.
        int percent = 100 - (int) (remaining / maximum * 100);
        int cropX = FrameMath.column(percent, cropWidth, 1, radialCooldown.getRegionWidth());
        int cropY = FrameMath.row(percent, cropWidth, 1, radialCooldown.getRegionWidth());
        progressRegion.setRegion(
            this.progressRegion.getRegionX() + cropX,
            this.progressRegion.getRegionY() + cropY,
            32,
            32);

        GameSession session = context.getState();
        SessionData data = context.getPalette().getData();
        PlayerStats player = session.getPlayer();
        CreatureRenderer.placeCreature(player, session, data, context.getWorld(), origin);
        CreatureRenderer.setSizeFromTexture(player, context.getPalette().getData(), spriteOffset);
        // Starts from the sprite's right edge and moves left by the icon's width, so the icon's
        // right edge lines up with the sprite's right edge.
        float drawX = origin.x - stripRegion.getRegionWidth() + spriteOffset.getWidth();
        float drawY = origin.y;
        drawRegion(stripRegion, drawX, drawY);
        // This darkening colour applies to the progress overlay, which is stretched over the
        // icon's full size.
        context.getBatch().setColor(0f, 0f, 0f, 0.5f);
        drawRegionScaled(progressRegion, drawX, drawY, stripRegion.getRegionWidth(), stripRegion.getRegionHeight());
    }

    public void drawCooldowns() {
        GameSession session = context.getState();
        if (!session.getFlags().isShowCooldowns()) return;

        float attackTime = session.getAttackCooldown();
        // Cooldowns are checked in the order attack, pet, mount, and only the first one still
        // running is drawn.
        if (attackTime > 0) {
            drawRadialCooldown(IndicatorType.ATTACK_COOLDOWN, attackTime, session.getAttackCooldownMax());
            return;
        }

        float petTime = session.getPetCooldown();
        if (petTime > 0) {
            drawRadialCooldown(IndicatorType.PET_COOLDOWN, petTime, session.getPetCooldownMax());
            return;
        }

        float mountTime = session.getMountCooldown();
        if (mountTime > 0) {
            // A running mount cooldown is shown only when the session lists at least one owned
            // mount.
            if (!session.getOwnedMountIds().isEmpty())
                drawRadialCooldown(IndicatorType.MOUNT_COOLDOWN, mountTime, session.getMountCooldownMax());
        }
    }
}
