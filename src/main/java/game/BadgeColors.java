/*
 * Builds guild badge visuals: it looks up a texture region by badge id in the extra atlas,
 * converts protobuf RGB lists to libGDX colors, and builds a 16x16 palette mask. A badge id with
 * no guild entry falls back to a fixed default id. The palette is filled row by row through
 * addBorderRow, and each call appends exactly 16 colors, so 16 calls give 256 entries.
 */
package game;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;

import app.state2.AppContext;
import app.stage.GameSession;
import database2.GuildProtos.ItemDetail;

import java.util.List;

public class BadgeColors {
    /**
     * Fully zero color. It is used for cells outside a row's span and for RGB values equal to the
     * protobuf default.
     */
    public static final Color TRANSPARENT = new Color(0.0f, 0.0f, 0.0f, 0.0f);

    // One 16-pixel row: black edges at start and end, white between, transparent outside.
    private static void addBorderRow(Array<Color> arr, int start, int end) {
        // Example: start 7 and end 8 give transparent at 0-6, black at 7 and 8, and transparent at
        // 9-15, with no white because no index lies strictly between. When start is greater than
        // end, no index matches and the whole row is transparent.
        for (int i = 0; i < 16; i++) {
            if (i >= start && i <= end) {
                if (i == start || i == end) {
                    arr.add(Color.BLACK);
                } else {
                    arr.add(Color.WHITE);
                }
            } else {
                arr.add(TRANSPARENT);
            }
        }
    }

    private static Color toColor(ItemDetail.RgbColor rgb) {
        // An RgbColor equal to the default instance maps to TRANSPARENT rather than to an opaque
        // color.
        if (rgb.equals(ItemDetail.RgbColor.getDefaultInstance())) {
            return TRANSPARENT;
        }
        // Each 0-255 channel is divided by 255 to fit libGDX's 0-1 range, so red 255 gives 1.0;
        // alpha is fixed at 1.
        return new Color(((float) rgb.getRed()) / 255.0f, ((float) rgb.getGreen()) / 255.0f, ((float) rgb.getBlue()) / 255.0f, 1.0f);
    }

    public static Image createBadgeImage(String badgeId, AppContext context, GameSession session) {
        return new Image(createBadgeRegion(badgeId, context, session));
    }

    public static TextureRegion createBadgeRegion(String badgeId, AppContext context, GameSession session) {
        // An id absent from the guild entries yields the default ItemDetail and triggers the
        // fallback id, and so does an entry that is present but equal to the default.
        if (((ItemDetail) session.getGuildState().getEntries().get(badgeId, ItemDetail.getDefaultInstance())).equals(ItemDetail.getDefaultInstance())) {
            badgeId = "default_guild_badge";
        }
        return context.getData().getExtra().findRegion(badgeId);
    }

    public static Array<Color> toColors(List<ItemDetail.RgbColor> rgbList) {
        Array<Color> colors = new Array<>();
        for (ItemDetail.RgbColor rgb : rgbList) {
            colors.add(toColor(rgb));
        }
        return colors;
    }

    public static Array<Color> createBadgePalette() {
        // The capacity of 256 matches the 16 rows of 16 entries appended below.
        Array<Color> palette = new Array<>(256);
        // Start 1000 with end 0 leaves no index in range, so the first and last rows are fully
        // transparent. The rows between widen from 2 cells to 8 and narrow back symmetrically.
        addBorderRow(palette, 1000, 0);
        addBorderRow(palette, 7, 8);
        addBorderRow(palette, 6, 9);
        addBorderRow(palette, 5, 10);
        addBorderRow(palette, 4, 11);
        addBorderRow(palette, 4, 11);
        addBorderRow(palette, 4, 11);
        addBorderRow(palette, 4, 11);
        addBorderRow(palette, 4, 11);
        addBorderRow(palette, 4, 11);
        addBorderRow(palette, 4, 11);
        addBorderRow(palette, 4, 11);
        addBorderRow(palette, 5, 10);
        addBorderRow(palette, 6, 9);
        addBorderRow(palette, 7, 8);
        addBorderRow(palette, 1000, 0);
        return palette;
    }
}
