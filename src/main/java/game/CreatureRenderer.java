/*
 * Computes where a creature is drawn on screen. Its size comes first, either the fixed player rule
 * or its texture region. The tile position is then taken relative to the player's tile and the
 * camera offsets and scaled by 32 pixels. The creature's own step offsets are added, the player's
 * step offsets are subtracted, and the sprite is centred in its tile. placeCreature runs the whole
 * path; placeOnTile and placeAt can be called directly with a size already known.
 */
package game;

import app.effects.Attackable;
import app.effects.ListItem;
import app.effects.PlayerStats;
import app.effects.PreviewItem;
import app.effects.RewardItem;
import app.effects.DetailItem;
import app.model.ParameterProto;
import app.render.CameraView;
import app.assets.SizeRect;
import app.state2.SessionData;
import app.stage.GameSession;
import app.steps.Step;
import app.steps.StepSums;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

public class CreatureRenderer {

    /**
     * Every placeCreature call reuses this one rectangle and overwrites its width and height
     * before they are read.
     */
    private static final SizeRect sharedSize = new SizeRect();

    /**
     * Writes the creature's pixel size into the given rectangle. Players in slot -1 get the fixed
     * player size and return early. Every other creature takes the width and height of its texture
     * region.
     */
    public static void setSizeFromTexture(ListItem creature, SessionData session, SizeRect size) {
        boolean handled = setSizeForPlayer(creature, size);
        if (handled) {
            return;
        }

        TextureRegion texture = getCreatureRegion(creature, session);
        size.setWidth(texture.getRegionWidth());
        size.setHeight(texture.getRegionHeight());
    }

    private static boolean setSizeForPlayer(ListItem creature, SizeRect size) {
        // Only a PlayerStats in slot -1 is handled here: a count of 0 gives a 32×32 square and any
        // other count gives 64×64.
        if (creature.getSlot() == -1 && creature instanceof PlayerStats) {
            PlayerStats playerStatsEffect = ((PlayerStats) creature);
            float playerSize = playerStatsEffect.getCount() == 0 ? 32 : 64;
            size.setWidth(playerSize);
            size.setHeight(playerSize);
            return true;
        }
        return false;
    }

    public static void placeCreature(ListItem creature, GameSession session, SessionData sessionData, CameraView cam,
                                     Vector2 position) {
        SizeRect size = sharedSize;
        setSizeFromTexture(creature, sessionData, size);
        placeOnTile(creature, size, session, cam, position);
    }

    public static void placeOnTile(ListItem creature, SizeRect monsterSize, GameSession session, CameraView cam,
                                   Vector2 position) {
        // Step offsets are looked up by the creature's createdAt value, so its in-progress
        // movement moves the sprite by whole pixels between tiles.
        Step.StepArray steps = session.getSteps().get(creature.getCreatedAt());
        float pixelOffsetX = StepSums.sumDx(steps);
        // The sprite starts 6 pixels below the tile's baseline before centring.
        float pixelOffsetY = -6;

        // Monster is bigger or smaller than a tile so shift the position so that it's centered.
        pixelOffsetY += (32 - monsterSize.getHeight()) / 2f;

        pixelOffsetY += StepSums.sumDy(steps);
        placeAt(creature.getPosition(), monsterSize, pixelOffsetX, pixelOffsetY, session, cam, position);
    }

    public static void placeAt(ParameterProto.Location pos, SizeRect size, float pixelOffsetX,
                               float pixelOffsetY, GameSession session, CameraView cam, Vector2 position) {
        ParameterProto.Location playerLocation = session.getPlayerLocation();
        // Worked example: the creature is at x 12, the player at x 10 and the camera offset is 5,
        // giving (12 - 10 + 5) * 32 = 224 pixels. The step offset and (32 - width) / 2 are then
        // added, so a 64-wide sprite shifts a further -16.
        position.x = (pos.getX() - playerLocation.getX() + cam.getOffsetX()) * 32
                + offsetX(session, pixelOffsetX) + (32 - size.getWidth()) / 2f;
        position.y = (pos.getY() - playerLocation.getY() + cam.getOffsetY()) * 32
                + offsetY(session, pixelOffsetY) + (32 - size.getHeight()) / 2f;
    }

    /**
     * Passes zero creature offsets, but offsetX and offsetY still subtract the player's own step
     * movement.
     */
    public static void placeAtOrigin(ParameterProto.Location pos, SizeRect size,
                                     GameSession session, CameraView cam, Vector2 position) {
        placeAt(pos, size, 0, 0, session, cam, position);
    }

    /**
     * Any slot other than -1 uses the slot's sprite. For slot -1 the region is chosen by type. A
     * PlayerStats throws, and in the shown calls setSizeForPlayer has already handled that case.
     */
    private static TextureRegion getCreatureRegion(ListItem creature, SessionData session) {
        int slot = creature.getSlot();
        if (slot != -1) {
            return firstRegion(creature, session);
        }

        if (creature instanceof PlayerStats) {
            throw new IllegalStateException("Creature is a player.");
        }

        if (creature instanceof RewardItem) {
            RewardItem treasureEffect = ((RewardItem) creature);
            return session.pick(treasureEffect.isPremium())
                    .getRegion(treasureEffect.getBonus2());
        }

        if (creature instanceof PreviewItem) {
            return session.getNineteenth()
                    .getRegion(((PreviewItem) creature).getCapacity());
        }

        if (creature instanceof DetailItem) {
            DetailItem chatBalloonEffect = ((DetailItem) creature);
            return session.getThirtieth().getRegion(chatBalloonEffect.getCount());
        }

        // Any type not matched above that is also not Attackable has no region and throws.
        if (!(creature instanceof Attackable)) {
            throw new IllegalArgumentException("Unexpected creature type.");
        }

        Attackable monster = ((Attackable) creature);
        return session.getTwentyFifth().getRegion(monster.getText());
    }

    /**
     * Subtracts the player's horizontal step offset, so the world scrolls the opposite way while
     * the player moves between tiles.
     */
    private static float offsetX(GameSession session, float dx) {
        Step.StepArray steps = session.getSteps().get(session.getPlayerId());
        return dx - StepSums.sumDx(steps);
    }

    private static float offsetY(GameSession session, float dy) {
        Step.StepArray steps = session.getSteps().get(session.getPlayerId());
        return dy - StepSums.sumDy(steps);
    }

    /**
     * Prefers the regions from pick(false) and falls back to pick(true) when that list is empty.
     * If both are empty, libGDX Array.first() throws IllegalStateException.
     */
    private static TextureRegion firstRegion(ListItem item, SessionData session) {
        int slot = item.getSlot();
        Array<TextureRegion> healthy = session.pick(false).getRegions(slot);
        if (healthy.isEmpty()) {
            healthy = session.pick(true).getRegions(slot);
        }
        return healthy.first();
    }
}
