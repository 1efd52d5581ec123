/*
 * Builds the display data for a rank's prize list. populate walks five catalogs from the app
 * settings and keeps the entries whose required rank number is at most the given rank's number.
 * Each kept entry gets a translated name plus a widget from the renderer for its kind: texture
 * images for pets, character stacks for mounts, outfit stacks for cosmetics and outfits, and icons
 * for cards. The scale setters only take effect before populate, because the renderers are created
 * inside it from the current scales. Each populate call appends to the same two arrays.
 */
package app.ui2;

import app.assets.AssetRepository;
import game.character.CharacterProto;
import app.hud.CharacterStackBuilder;
import app.hud.OutfitRenderer;
import app.settings.CharacterClasses;
import app.state2.AppContext;
import app.proto4.CosmeticLoader;
import app.proto4.MountRegistry;
import app.proto4.ShopItemOuterClass;
import app.messages.PetCatalog;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntIntMap;
import database2.AppearanceProto;
import database2.ProfileProto;
import game.Language;
import game.OutfitBuilder;
import game.ItemViews;
import game.UserSettings;
import game.VariantKeys;
import database2.ItemData;

/**
 * Collects unlocked prizes the rank qualifies for, in this order: pets, mounts, cosmetics,
 * outfits, cards. Names and widgets are appended together, so indexes match.
 */
public class PrizeListBuilder {

    private final AppContext context;
    private final UserSettings settings;
    /**
     * Compared only by its enum number, so a higher number qualifies for every prize that a lower
     * one does.
     */
    private final ProfileProto.PremiumInfo.PremiumType rank;
    private final Array<String> prizeNames;
    private final Array<WidgetGroup> prizeWidgets;

    private float iconScale;
    private float textScale;

    public PrizeListBuilder(AppContext ctx, UserSettings settings, ProfileProto.PremiumInfo.PremiumType rank) {
        this.context = ctx;
        this.settings = settings;
        this.rank = rank;
        this.prizeNames = new Array<>();
        this.prizeWidgets = new Array<>();
        // Default scales: half-size mount icons and full-size outfit stacks.
        this.iconScale = 0.5F;
        this.textScale = 1.0F;
    }

    /**
     * Example: a rank numbered 2 qualifies for prizes that need 0, 1 or 2, but not 3.
     */
    private boolean isEligible(ProfileProto.PremiumInfo.PremiumType premiumRank) {
        return rank.getNumber() >= premiumRank.getNumber();
    }

    /**
     * Returns the live array, which stays empty until populate runs.
     */
    public Array<WidgetGroup> getPrizeWidgets() {
        return prizeWidgets;
    }

    public Array<String> getPrizeNames() {
        return prizeNames;
    }

    public PrizeListBuilder setIconScale(float iconScale) {
        this.iconScale = iconScale;
        return this;
    }

    public PrizeListBuilder setTextScale(float textScale) {
        this.textScale = textScale;
        return this;
    }

    public void populate() {
        Language language = settings.getLanguage();
        boolean correctPixels = settings.isCorrectMissingPixels();

        // iconScale goes only to the mount stacks and textScale only to the cosmetic and outfit
        // stacks.
        CharacterStackBuilder stackBuilder = new CharacterStackBuilder(context, iconScale, correctPixels);
        OutfitRenderer outfitRenderer = new OutfitRenderer(context, textScale, correctPixels);

        // Pet images come from the first repository, looked up by variant key. Card icons come
        // from the second, looked up by icon id.
        AssetRepository textures = context.getData().getTwentyFifth();
        AssetRepository icons = context.getData().getThirteenth();
        // Maps card ids to the icon ids of enabled items.
        IntIntMap spriteIconMap = new IntIntMap();

        // If two enabled items share a card id, the later item's icon wins.
        for (ItemData.Item item : context.getSettings().getItems().getItems()) {
            if (item.getEnabled()) {
                spriteIconMap.put(item.getCard().getCardId(), item.getIconId());
            }
        }

        for (PetCatalog.PetInfo entry : context.getSettings().getPets().getEntries()) {
            // Pets must be both unlocked and within rank; the other kinds need an eligibility
            // field instead.
            if (!entry.getUnlocked()) {
                continue;
            }
            if (!isEligible(ProfileProto.PremiumInfo.PremiumType.forNumber(entry.getMinRank()))) {
                continue;
            }
            prizeNames.add(language.translate(entry.getName()));

            // The variant key is built from the pet id with false as its flag.
            Image image = ItemViews.createImage(textures.get(VariantKeys.variantKey(entry.getId(), false)));
            prizeWidgets.add(new Stack(image));
        }

        for (MountRegistry.CosmeticDef mount : context.getSettings().getMounts().getEntries()) {
            // Entries with no eligibility field set are skipped before the rank is compared.
            if (!mount.hasEligibleForPremiumPrize()) {
                continue;
            }
            if (!isEligible(mount.getEligibleForPremiumPrize())) {
                continue;
            }

            prizeNames.add(language.translate(mount.getName()));
            // Every mount is drawn with the WARRIOR class category, whatever the player's class.
            Stack stack = stackBuilder.createStack(mount, CharacterClasses.ClassDef.Category.WARRIOR);
            prizeWidgets.add(stack);
        }

        for (CosmeticLoader.CosmeticRegistry cosmetic : context.getSettings().getAddons().getEntries()) {
            if (!cosmetic.hasEligibleForPremiumPrize()) {
                continue;
            }
            if (!isEligible(cosmetic.getEligibleForPremiumPrize())) {
                continue;
            }

            prizeNames.add(language.translate(cosmetic.getName()));
            // Cosmetics build their outfit by id, while shop outfits below use buildLookOutfit.
            AppearanceProto.Outfit outfit = OutfitBuilder.buildOutfitById(cosmetic.getId());

            Stack stack = outfitRenderer.createStack(outfit);
            prizeWidgets.add(stack);
        }

        for (ShopItemOuterClass.ShopItem look : context.getSettings().getOutfits().getEntries()) {
            if (!look.hasEligibleForPremiumPrize()) {
                continue;
            }
            if (!isEligible(look.getEligibleForPremiumPrize())) {
                continue;
            }
            prizeNames.add(language.translate(look.getName()));

            AppearanceProto.Outfit outfit = OutfitBuilder.buildLookOutfit(look.getId());

            Stack stack = outfitRenderer.createStack(outfit);
            prizeWidgets.add(stack);
        }

        for (CharacterProto.CardData card : context.getSettings().getCards().getCards()) {
            if (!card.hasEligibility()) {
                continue;
            }
            if (!isEligible(card.getEligibility())) {
                continue;
            }
            prizeNames.add(language.translate(card.getName()));
            // The icon id is looked up in spriteIconMap with the card's level as key, and falls
            // back to icon id 0 when no enabled item stored that key.
            Image image = new Image(icons.getById(spriteIconMap.get(card.getLevel(), 0)));

            prizeWidgets.add(new Stack(image));
        }
    }
}
