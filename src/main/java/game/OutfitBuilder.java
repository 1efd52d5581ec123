/*
 * Builds Outfit protobuf messages for characters. withOutfitIfMissing returns the existing outfit
 * untouched when its outfit or clothing field is set, and otherwise copies in the clothing from
 * buildOutfit for the class category. The builders use fixed color indices and item ids, with one
 * addon id chosen per category.
 */
package game;

import app.settings.CharacterClasses.ClassDef.Category;
import database2.AppearanceProto.Outfit;

public class OutfitBuilder {
    public static Outfit withOutfitIfMissing(Outfit existing, Category category) {
        // Presence is checked with the proto has-methods, so a set but empty message still counts
        // as present.
        if (existing.hasOutfit() || existing.hasClothing()) {
            return existing;
        }
        // Only the clothing part of the built outfit is copied, and toBuilder keeps the other
        // fields of existing.
        return existing.toBuilder().setClothing(buildOutfit(category).getClothing()).build();
    }

    public static Outfit buildOutfit(Category category) {
        return Outfit.newBuilder()
                .setClothing(Outfit.ClothingSet.newBuilder()
                        .setBodyColorIndex(132)
                        .addAddon(Outfit.ClothingSet.ClothingItem.newBuilder().setId(43).setColorIndex(10))
                        .addAddon(Outfit.ClothingSet.ClothingItem.newBuilder().setId(73).setColorIndex(10))
                        .addAddon(Outfit.ClothingSet.ClothingItem.newBuilder().setId(getOutfitId(category))))
                .build();
    }

    public static Outfit buildOutfitById(int outfitId) {
        return Outfit.newBuilder()
                .setClothing(Outfit.ClothingSet.newBuilder()
                        .setBodyColorIndex(132)
                        .addAddon(Outfit.ClothingSet.ClothingItem.newBuilder().setId(outfitId).setColorIndex(5)))
                .build();
    }

    /**
     * The parameter is written to the id field, while all three color indices are fixed.
     */
    public static Outfit buildLookOutfit(int primaryColor) {
        return Outfit.newBuilder()
                .setOutfit(Outfit.OutfitColors.newBuilder()
                        .setId(primaryColor)
                        .setPrimaryColorIndex(33)
                        .setSecondaryColorIndex(83)
                        .setSkinColorIndex(132))
                .build();
    }

    public static Outfit buildDefaultOutfit(Category category) {
        // Gives the same result as buildOutfit, as a new message on each call.
        return buildOutfit(category);
    }

    private static int getOutfitId(Category category) {
        // Any category not listed maps to 2004.
        switch (category) {
            case BERSERKER:
                return 2001;
            case HUNTER:
                return 2002;
            case MAGE:
                return 2003;
            case ALCHEMIST:
                return 2000;
            default:
                return 2004;
        }
    }
}
