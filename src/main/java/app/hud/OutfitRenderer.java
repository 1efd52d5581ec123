/*
 * Builds the ordered list of scene2d tables that draw a character outfit for one direction and
 * stance, and stacks them so later tables draw over earlier ones. An outfit with its own outfit
 * colors is drawn as four tinted sprites from the extra assets, each placed by a shape definition
 * looked up from the outfit id. Otherwise clothing items that the addon data blocks for that
 * direction go first, then the body sprite, then the allowed items. Every layer shares the
 * renderer's scale, and with shadows on, each layer is preceded by a shadow copy offset by -0.1.
 */
package app.hud;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntSet;

import data.AddonData;
import app.proto4.OffsetProto.OffsetMessage;
import app.proto4.CosmeticLoader.CosmeticRegistry;
import app.proto4.ShopItemOuterClass.ShopItem;
import app.model.ParameterProto.CompassMessage.Direction;
import app.assets.AssetRepository;
import app.settings.AnimationProto.FrameSequence;
import app.settings.FrameOffsets.PaletteDef;
import app.settings.FrameOffsets.BaseOffsets;
import app.settings.FrameOffsets.ShapeDef;
import app.state2.AppContext;
import app.state2.SessionData;
import app.state2.SettingsStore;
import app.ui.AnimatedImage;
import app.ui.LayerTable;
import database2.AppearanceProto.Outfit;
import database2.AppearanceProto.Outfit.ClothingSet;
import database2.AppearanceProto.Outfit.ClothingSet.ClothingItem;
import database2.AppearanceProto.Outfit.OutfitColors;
import game.AddonChecks;
import game.ColorPalette;
import game.FrameLoader;
import game.ItemViews;
import game.StanceSprites;
import game.StanceSprites.Stance;

public class OutfitRenderer {

    /**
     * Settings supply outfits, bodies and addon data; the session data supplies the asset
     * repositories chosen per stance.
     */
    private final SettingsStore textures;
    private final SessionData assets;

    /**
     * Multiplier handed to every LayerTable; the two-argument constructor uses 1.
     */
    private final float scale;
    /**
     * When true, every layer is preceded by its shadow, doubling the table count.
     */
    private final boolean shadowEnabled;

    public OutfitRenderer(AppContext context, boolean enableShadow) {
        this(context, 1, enableShadow);
    }

    public OutfitRenderer(AppContext context, float scaleMul, boolean enableShadow) {
        textures = context.getSettings();
        assets = context.getData();
        scale = scaleMul;
        shadowEnabled = enableShadow;
    }

    /**
     * Loads the unpainted base frames of a clothing item, tinted white; returns null when there
     * are no frames so the caller can skip the layer.
     */
    private AnimatedImage baseLayer(
            ClothingItem clothing, boolean equipped, AssetRepository repository,
            Direction direction, Stance stance) {
        FrameLoader loader = new FrameLoader();
        var regions = loader.getBaseFrames(clothing, equipped, repository);
        if (regions.isEmpty()) return null;
        return createImage(regions, Color.WHITE, direction, stance);
    }

    /**
     * Loads the main frames of a clothing item tinted by the palette color at its color index, or
     * null when there are none.
     */
    private AnimatedImage frameLayer(
            ClothingItem clothing, boolean equipped, AssetRepository repository,
            Direction direction, Stance stance) {
        FrameLoader loader = new FrameLoader();
        var regions = loader.getFrames(clothing, equipped, repository);
        if (regions.isEmpty()) return null;
        Color color = ColorPalette.getColor(clothing.getColorIndex());
        return createImage(regions, color, direction, stance);
    }

    /**
     * Always uses region key "1" with an empty suffix, tinted by the clothing set's body color.
     */
    private AnimatedImage clothingLayer(
            ClothingSet clothing, AssetRepository repository,
            Direction direction, Stance stance) {
        Color color = ColorPalette.getColor(clothing.getBodyColorIndex());
        int idx = 1;
        return sprite(idx, color, "", repository, direction, stance);
    }

    /**
     * An item counts as equipped when its cosmetic layer number is in the equipped set, which
     * switches both the frames loaded and the active or plain frame sequences used for placement.
     * The colored frame layer is added before the base layer, each only if it has frames.
     */
    private void addClothingLayers(
            ClothingItem clothing, CosmeticRegistry cosmetic, IntSet equipped,
            Stance stance, Direction direction, int size, Array<Table> layers) {

        AssetRepository repository = StanceSprites.selectSessionAssets(stance, assets);
        boolean isEquipped = equipped.contains(cosmetic.getLayer().getNumber());

        BaseOffsets colors = StanceSprites.selectAppearanceLayer(stance, cosmetic);

        AnimatedImage body = frameLayer(
                clothing, isEquipped, repository, direction, stance);
        if (body != null) {
            FrameSequence bodyColor = isEquipped ?
                    colors.getActivePrimary() : colors.getPrimary();
            LayerTable layer = new LayerTable(body, bodyColor, size, scale);
            if (shadowEnabled) layers.add(layer.shadow(-0.1f));
            layers.add(layer);
        }

        AnimatedImage face = baseLayer(
                clothing, isEquipped, repository, direction, stance);
        if (face != null) {
            FrameSequence faceColor = isEquipped ?
                    colors.getActiveSecondary() : colors.getSecondary();
            LayerTable layer = new LayerTable(face, faceColor, size, scale);
            if (shadowEnabled) layers.add(layer.shadow(-0.1f));
            layers.add(layer);
        }
    }

    /**
     * Pairs cosmetics and clothing by index, so the clothing list must hold at least as many
     * entries as the cosmetics; the equipped set is gathered from the whole cosmetic list before
     * any layer is added.
     */
    private void addItemLayers(
            Array<CosmeticRegistry> items, Array<ClothingItem> clothing,
            Stance stance, Direction direction, int size, Array<Table> output) {

        IntSet equipped = AddonChecks.collectIds(items);
        for (int i = 0; i < items.size; i++) {
            CosmeticRegistry cosmetic = items.get(i);
            ClothingItem item = clothing.get(i);
            addClothingLayers(
                    item, cosmetic, equipped, stance, direction, size, output);
        }
    }

    /**
     * The body uses the mount assets for the stance and a palette variant of the body offsets for
     * placement.
     */
    private void addBodyLayers(
            OffsetMessage body, ClothingSet clothing, Stance stance,
            Direction direction, int size, Array<Table> output) {

        PaletteDef colors = StanceSprites.selectPaletteVariant(stance, body);

        AssetRepository repository = StanceSprites.selectSessionMountAssets(stance, assets);
        AnimatedImage image = clothingLayer(clothing, repository, direction, stance);

        LayerTable layer = new LayerTable(image, colors.getPalette(), size, scale);

        // addAll takes varargs here, so the shadow is added first and the layer after it.
        if (!shadowEnabled) {
            output.addAll(layer);
        } else {
            Table shadow = layer.shadow(-0.1f);
            output.addAll(shadow, layer);
        }
    }

    /**
     * Blocked items are added before the body and allowed items after it, so allowed items draw on
     * top of the body in the stack.
     */
    private Array<Table> createLayers(
            OffsetMessage body, ClothingSet clothing, Stance stance,
            Direction direction, AddonData addons, int size) {
        Array<Table> layers = new Array<>();
        Array<CosmeticRegistry> cosmetics = new Array<>();
        Array<ClothingItem> clothingItems = new Array<>();

        AddonChecks.splitBlocked(clothing, direction, addons, cosmetics, clothingItems);

        addItemLayers(cosmetics, clothingItems, stance, direction, size, layers);
        addBodyLayers(body, clothing, stance, direction, size, layers);

        // the same lists are handed on again for the second pass
        AddonChecks.splitAllowed(clothing, direction, addons, cosmetics, clothingItems);

        addItemLayers(cosmetics, clothingItems, stance, direction, size, layers);
        return layers;
    }

    /**
     * The region key joins index and suffix, e.g. id 12 with "_primary" gives "12_primary".
     */
    private AnimatedImage sprite(
            int index, Color color, String suffix, AssetRepository repository,
            Direction direction, Stance stance) {
        return createImage(repository.getRegions(index + suffix), color,
                direction, stance);
    }

    /**
     * Frames are narrowed by direction and by whether the stance moves; attacking uses a delay of
     * 0.07 and every other stance 0.2.
     */
    private AnimatedImage createImage(
            Array<TextureRegion> regions, Color color,
            Direction direction, Stance stance) {
        regions = ItemViews.selectFrames(regions, direction, isMoving(stance));
        float delay = stance == Stance.ATTACKING ? .07f : .2f;

        AnimatedImage image = new AnimatedImage(regions, delay);
        image.setColor(color);
        return image;
    }

    private AnimatedImage baseColorLayer(
            OutfitColors outfit, AssetRepository repository,
            Direction direction, Stance stance) {
        return sprite(outfit.getId(), Color.WHITE, "", repository,
                direction, stance);
    }

    private AnimatedImage primaryLayer(
            OutfitColors outfit, AssetRepository repository,
            Direction direction, Stance stance) {
        Color color = ColorPalette.getColor(outfit.getPrimaryColorIndex());
        return sprite(outfit.getId(), color, "_primary", repository,
                direction, stance);
    }

    private AnimatedImage secondaryLayer(
            OutfitColors outfit, AssetRepository repository,
            Direction direction, Stance stance) {
        Color color = ColorPalette.getColor(outfit.getSecondaryColorIndex());
        return sprite(outfit.getId(), color, "_secondary", repository,
                direction, stance);
    }

    private AnimatedImage skinLayer(
            OutfitColors outfit, AssetRepository repository,
            Direction direction, Stance stance) {
        Color color = ColorPalette.getColor(outfit.getSkinColorIndex());
        return sprite(outfit.getId(), color, "_skin", repository,
                direction, stance);
    }

    /**
     * Attacking and walking count as moving; standing and any other stance do not.
     */
    private boolean isMoving(Stance stance) {
        return stance == Stance.ATTACKING || stance == Stance.WALKING;
    }

    /**
     * Base, primary, secondary and skin sprites are drawn in that order from the stance's extra
     * assets, each placed by the matching part of the shape variant; with shadows the eight tables
     * alternate shadow then layer.
     */
    private Array<Table> createColorLayers(
            ShopItem weapon, OutfitColors color, Direction direction,
            Stance stance, int size) {

        AssetRepository repository = StanceSprites.selectSessionExtraAssets(stance, assets);
        ShapeDef shapes = StanceSprites.selectShapeVariant(stance, weapon);

        AnimatedImage baseImage = baseColorLayer(
                color, repository, direction, stance);
        AnimatedImage primaryImage = primaryLayer(
                color, repository, direction, stance);
        AnimatedImage secondaryImage = secondaryLayer(
                color, repository, direction, stance);
        AnimatedImage skinImage = skinLayer(
                color, repository, direction, stance);

        LayerTable baseLayer = new LayerTable(baseImage, shapes.getBase(), size, scale);
        LayerTable primaryLayer = new LayerTable(primaryImage, shapes.getPrimary(), size, scale);
        LayerTable secondaryLayer = new LayerTable(secondaryImage, shapes.getSecondary(), size, scale);
        LayerTable skinLayer = new LayerTable(skinImage, shapes.getSkin(), size, scale);

        if (!shadowEnabled) {
            return Array.with(baseLayer, primaryLayer, secondaryLayer, skinLayer);
        } else {
            return Array.with(baseLayer.shadow(-0.1f), baseLayer,
                    primaryLayer.shadow(-0.1f), primaryLayer,
                    secondaryLayer.shadow(-0.1f), secondaryLayer,
                    skinLayer.shadow(-0.1f), skinLayer);
        }
    }

    /**
     * A set outfit field takes precedence and looks up its shop item by outfit id; otherwise body
     * entry 1 and the clothing set are used.
     */
    public Array<Table> buildLayers(
            Outfit outfit, Direction direction, Stance stance, int size) {
        if (outfit.hasOutfit()) {
            ShopItem weapon = textures.getOutfits()
                    .get(outfit.getOutfit().getId());
            return createColorLayers(weapon, outfit.getOutfit(), direction,
                    stance, size);
        }

        OffsetMessage body = textures.getBodies().get(1);
        return createLayers(body, outfit.getClothing(), stance, direction,
                textures.getAddons(), size);
    }

    /**
     * Shortcut for a south-facing, standing outfit.
     */
    public Stack createStack(Outfit outfit) {
        return createStackFacing(outfit, Direction.SOUTH, Stance.STANDING);
    }

    /**
     * Builds layers at size 32 and adds them in array order, so the last table draws on top.
     */
    public Stack createStackFacing(
            Outfit outfit, Direction direction, Stance stance) {
        Array<Table> layers = buildLayers(outfit, direction, stance, 32);
        Stack stack = new Stack();
        stack.setName("outfitStack");

        for (Table layer : layers) stack.add(layer);

        return stack;
    }

}
