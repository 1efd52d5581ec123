package game;

import app.settings.Appearance;
import app.state2.SessionData;
import app.assets.AssetRepository;
import app.proto4.CosmeticLoader;
import cosmetics.PaletteSet;
import cosmetics.ShapeSet;

public class StanceSprites {

    /**
     * No selector below has a WALKING case, so walking always uses the same choice as STANDING.
     */
    public enum Stance {
        STANDING,
        STANDING_MOUNTED,
        WALKING,
        ATTACKING
    }

    /**
     * Mounted standing selects getThird, attacking selects getSecond, and every other stance
     * selects getFirst.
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

    /**
     * The layer, palette and shape selectors use the same three-way split as the asset selectors,
     * so sprites and appearance stay on one stance. Adding a stance means updating all six
     * switches.
     */
    public static Appearance.Slot selectAppearanceLayer(Stance stance, CosmeticLoader.CosmeticRegistry appearance) {
        switch (stance) {
            case STANDING_MOUNTED:
                return appearance.getMountedLayer();
            case ATTACKING:
                return appearance.getAttackingLayer();
            default:
                return appearance.getStandingLayer();
        }
    }

    /**
     * Mount assets follow the same stance order using the fifth, sixth and seventh repositories.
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

    public static Appearance.PaletteDef selectPaletteVariant(Stance stance, PaletteSet.Variant variant) {
        switch (stance) {
            case STANDING_MOUNTED:
                return variant.getMountedPalette();
            case ATTACKING:
                return variant.getAttackingPalette();
            default:
                return variant.getStandingPalette();
        }
    }

    /**
     * Extra assets follow the same stance order using the twenty-second, twenty-third and
     * twenty-fourth repositories.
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

    public static Appearance.ShapeDef selectShapeVariant(Stance stance, ShapeSet.Variant variant) {
        switch (stance) {
            case STANDING_MOUNTED:
                return variant.getMountedShape();
            case ATTACKING:
                return variant.getAttackingShape();
            default:
                return variant.getStandingShape();
        }
    }
}
