/*
 * Picks stance-specific sprite data. Each method maps a Stance to one of three sources:
 * STANDING_MOUNTED and ATTACKING each get their own, and STANDING and WALKING share a default.
 * Asset repositories come from numbered SessionData getters. Offsets, palettes and shapes come
 * from the mounted, attacking or plain offset getters of the given cosmetic registry, offset
 * message or shop item.
 */
package game;

import app.settings.FrameOffsets;
import app.state2.SessionData;
import app.assets.AssetRepository;
import app.proto4.CosmeticLoader;
import app.proto4.OffsetProto.OffsetMessage;
import app.proto4.ShopItemOuterClass.ShopItem;

public class StanceSprites {

    /**
     * WALKING has no case of its own in any selector below, so it resolves the same way as
     * STANDING.
     */
    public enum Stance {
        STANDING,
        STANDING_MOUNTED,
        WALKING,
        ATTACKING
    }

    /**
     * Mounted reads the third getter, attacking the second, and standing and walking the first.
     */
    public static AssetRepository selectSessionAssets(Stance stance, SessionData session) {
        switch (stance) {
            case STANDING_MOUNTED:
                return session.getThird();
            case ATTACKING:
                return session.getSecond();
            default:
                return session.getFirst();
        }
    }

    public static FrameOffsets.BaseOffsets selectAppearanceLayer(Stance stance, CosmeticLoader.CosmeticRegistry appearance) {
        switch (stance) {
            case STANDING_MOUNTED:
                return appearance.getMountedOffset();
            case ATTACKING:
                return appearance.getAttackingOffset();
            default:
                return appearance.getOffset();
        }
    }

    /**
     * Uses the fifth, sixth and seventh getters: attacking takes the sixth, mounted the seventh,
     * and the rest the fifth.
     */
    public static AssetRepository selectSessionMountAssets(Stance stance, SessionData session) {
        switch (stance) {
            case STANDING_MOUNTED:
                return session.getSeventh();
            case ATTACKING:
                return session.getSixth();
            default:
                return session.getFifth();
        }
    }

    public static FrameOffsets.PaletteDef selectPaletteVariant(Stance stance, OffsetMessage variant) {
        switch (stance) {
            case STANDING_MOUNTED:
                return variant.getMountedOffset();
            case ATTACKING:
                return variant.getAttackingOffset();
            default:
                return variant.getOffset();
        }
    }

    /**
     * Uses the twenty-second to twenty-fourth getters, with mounted on the last one.
     */
    public static AssetRepository selectSessionExtraAssets(Stance stance, SessionData session) {
        switch (stance) {
            case STANDING_MOUNTED:
                return session.getTwentyFourth();
            case ATTACKING:
                return session.getTwentyThird();
            default:
                return session.getTwentySecond();
        }
    }

    public static FrameOffsets.ShapeDef selectShapeVariant(Stance stance, ShopItem variant) {
        switch (stance) {
            case STANDING_MOUNTED:
                return variant.getMountedOffset();
            case ATTACKING:
                return variant.getAttackingOffset();
            default:
                return variant.getOffset();
        }
    }
}
