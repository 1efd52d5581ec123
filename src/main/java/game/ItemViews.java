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
     * The first true check among K0, I0, J0 and N0 picks the type; PreviewItem is the fallback.
     */
    public static ListItem create(FileDescriptorInitializerF.Range item, SettingsStore settingsStore) {
        if (item.K0())
            return new PlayerStats(item);
        else if (item.I0())
            return new RewardItem(item, settingsStore.getMonsters().b(item.x0().q0()));
        else if (item.J0())
            return new Attackable(item, settingsStore.getPets().b(item.z0().B0()));
        else if (item.N0())
            return new DetailItem(item, settingsStore.getVehicles().b(item.D0().l0()));
        else
            return new PreviewItem(item, settingsStore.getNpcs().b(item.y0().p0()));
    }

    public static Array<TextureRegion> selectFrames(Array<TextureRegion> frames, ParameterProto.CompassMessage.Direction direction, boolean isMoving) {
        Array<TextureRegion> selectedFrames = new Array<TextureRegion>();
        collectFrames(frames, direction, isMoving, selectedFrames);
        return selectedFrames;
    }

    /**
     * Splits frames into Directions.COUNT equal blocks, with directions numbered from 1.
     * With 32 frames and divisor 4, direction 3 moves through 16..23 and idles on 17.
     */
    public static void collectFrames(Array<TextureRegion> frames, ParameterProto.CompassMessage.Direction direction, boolean isMoving, Array<TextureRegion> selectedFrames) {
        // Cleared first so a caller's array can be reused.
        selectedFrames.clear();
        int framesPerDirection = frames.size / Directions.COUNT;
        int startIndex = (direction.getNumber() - 1) * framesPerDirection;
        if (isMoving) {
            for (int i = startIndex; i < startIndex + framesPerDirection; ++i) {
                selectedFrames.add(frames.get(i));
            }
        } else {
            // Idle uses the block's second frame.
            selectedFrames.add(frames.get(startIndex + 1));
        }
    }

    public static Image createImage(Array<TextureRegion> frames) {
        return new Image(defaultFrame(frames));
    }

    /**
     * Needs at least 8 frames.
     */
    public static TextureRegion defaultFrame(Array<TextureRegion> frames) {
        // Fixed frame index used as the still image
        return frames.get(7);
    }
}
