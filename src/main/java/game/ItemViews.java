/*
 * Builds UI views for items and sprite frames. create wraps a range in one of five list-item types
 * and looks up the matching monster, pet, vehicle or NPC data by id in the SettingsStore. The
 * frame helpers take one direction's block from a sprite sheet laid out direction by direction.
 */
package game;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;

import database2.FileDescriptorInitializerF;

import app.state2.SettingsStore;

import app.effects.Attackable;
import app.effects.ListItem;
import app.effects.DetailItem;
import app.effects.PlayerStats;
import app.effects.PreviewItem;
import app.effects.RewardItem;

import app.model.ParameterProto;

public class ItemViews {
    /**
     * The first true check among entry, stats, record and vehicle picks the type; PreviewItem is the fallback.
     */
    public static ListItem create(FileDescriptorInitializerF.Range item, SettingsStore settingsStore) {
        if (item.hasEntry())
            return new PlayerStats(item);
        else if (item.hasStats())
            return new RewardItem(item, settingsStore.getMonsters().get(item.getStats().getMonsterId()));
        else if (item.hasRecord())
            return new Attackable(item, settingsStore.getPets().get(item.getRecord().getPetId()));
        else if (item.hasVehicle())
            return new DetailItem(item, settingsStore.getVehicles().get(item.getVehicle().getVehicleId()));
        else
            return new PreviewItem(item, settingsStore.getNpcs().get(item.getDetails().getNpcId()));
    }

    public static Array<TextureRegion> selectFrames(Array<TextureRegion> frames, ParameterProto.CompassMessage.Direction direction, boolean isMoving) {
        // Makes a new Array on each call; collectFrames lets a caller reuse one instead.
        Array<TextureRegion> selectedFrames = new Array<TextureRegion>();
        collectFrames(frames, direction, isMoving, selectedFrames);
        return selectedFrames;
    }

    /**
     * Splits frames into Directions.COUNT equal blocks, with directions numbered from 1.
     * With 32 frames and divisor 4, direction 3 moves through 16..23 and idles on 17.
     */
    public static void collectFrames(Array<TextureRegion> frames, ParameterProto.CompassMessage.Direction direction, boolean isMoving, Array<TextureRegion> selectedFrames) {
        selectedFrames.clear();
        // Because of integer division, frames past COUNT times the block size are never picked: 34
        // frames with 4 directions leave frames 32 and 33 unused.
        int framesPerDirection = frames.size / Directions.COUNT;
        int startIndex = (direction.getNumber() - 1) * framesPerDirection;
        if (isMoving) {
            for (int i = startIndex; i < startIndex + framesPerDirection; ++i) {
                selectedFrames.add(frames.get(i));
            }
        } else {
            // An idle sprite shows the second frame of its block, so every block needs at least
            // two frames.
            selectedFrames.add(frames.get(startIndex + 1));
        }
    }

    public static Image createImage(Array<TextureRegion> frames) {
        // frames must hold at least eight entries, because defaultFrame reads index 7.
        return new Image(defaultFrame(frames));
    }

    public static TextureRegion defaultFrame(Array<TextureRegion> frames) {
        // Fixed frame index used as the still image
        return frames.get(7);
    }
}
