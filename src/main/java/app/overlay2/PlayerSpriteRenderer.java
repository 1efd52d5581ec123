/*
 * Builds the sprite parts for a player with a mount cosmetic, looked up in the mount settings by
 * the player's count. The cosmetic's requirement list decides between normal and transformed
 * textures. Three kinds of part are appended: an addon layer, the player's body and a main
 * cosmetic layer, in an order set by facing. The body comes either from palette icons for an
 * outfit or from the clothing block builder, and both are shifted by the cosmetic's floor offset.
 * The two texture loaders share the name builder, and the Clock and Random fields feed the
 * requirement check.
 */
package app.overlay2;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.StringBuilder;

import app.effects.PlayerStats;
import app.render.RenderContext;
import app.render.RenderParams;
import app.render.SpriteListBuilder;
import app.render.TargetCheck;
import app.assets.AssetRepository;
import app.stage.GameSession;
import app.settings.FrameOffsets.PaletteDef;
import app.settings.FrameOffsets.ShapeDef;
import app.effects.ListItem;
import app.model.ParameterProto.CompassMessage.Direction;
import app.proto4.CosmeticLoader.CosmeticRegistry;
import app.proto4.MountRegistry.CosmeticDef;
import app.requirements.RequirementProto.Requirement;
import data.AddonData;
import database2.AppearanceProto.Outfit;
import database2.AppearanceProto.Outfit.OutfitColors;
import game.Clock;
import game.ConditionChecker;

import java.util.List;
import java.util.Random;

public class PlayerSpriteRenderer extends SortedSpriteLayer<PlayerStats> {

    private final StringBuilder nameBuilder;
    private final SpriteListBuilder spriteBuilder;
    private final SpriteListBuilder.StyleResolver spriteResolver;
    private final Clock randomSource;
    private final Random random;

    public PlayerSpriteRenderer(RenderContext context) {
        super(context);
        nameBuilder = new StringBuilder();
        // Parts made by the builder come from this layer's newPart, so they are the same kind of
        // part as those added directly.
        spriteBuilder = new SpriteListBuilder(this::newPart);
        // When the builder resolves a sprite style, this picks that style's mounted offset.
        spriteResolver = CosmeticRegistry::getMountedOffset;
        randomSource = new Clock();
        random = new Random();
    }

    private void addMainSprites(PlayerStats player, CosmeticDef item, Array<RenderParams> params) {
        Outfit.ClothingSet clothing = player.getPortrait().getClothing();
        Direction dir = player.getDirection();
        AddonData addons = context.getPalette().getSettings().getAddons();
        AssetRepository weapon = context.getPalette().getData().getSeventh();
        AssetRepository outfit = context.getPalette().getData().getThird();
        // Main sprites always use the mounted palette of body entry 1 from the settings.
        PaletteDef palette = context.getPalette().getSettings().getBodies().get(1).getMountedOffset();
        // Every body part gets the cosmetic's floor offset, so body and cosmetic layers share the
        // same vertical shift.
        int offsetY = item.getFloorOffsetPx();
        boolean targeted = TargetCheck.isTargetable(player, context.getState());
        spriteBuilder.addBlock(params, clothing, dir, addons, weapon, outfit,
            palette, spriteResolver, 0, offsetY, targeted);
    }

    private Array<TextureRegion> loadAddonTextures(int textureId, boolean transformed, AssetRepository repo) {
        nameBuilder.clear();
        nameBuilder.append(textureId);
        if (transformed) nameBuilder.append("_transformed");
        // Addon names put "_addon" after the optional "_transformed", for example
        // 12_transformed_addon. This keeps them apart from the plain names that loadTextures
        // builds.
        nameBuilder.append("_addon");
        return repo.findRegions(nameBuilder);
    }

    private void addAddonTop(CosmeticDef item, boolean transformed, Array<RenderParams> params) {
        AssetRepository cosmetic = context.getPalette().getData().getEighteenth();
        Array<TextureRegion> textures = loadAddonTextures(item.getId(), transformed, cosmetic);
        params.add(newPart()
            .setRegions(textures)
            .setFrames(transformed ? item.getTransformedAddonOffset().getSequence() : item.getAddonOffset().getSequence())
            .setOffsetY(item.getFloorOffsetPx()));
    }

    private Array<TextureRegion> loadTextures(int textureId, boolean transformed, AssetRepository repo) {
        nameBuilder.clear();
        nameBuilder.append(textureId);
        if (transformed) nameBuilder.append("_transformed");
        return repo.findRegions(nameBuilder);
    }

    private void addAddonBottom(CosmeticDef item, boolean transformed, Array<RenderParams> params) {
        AssetRepository cosmetic = context.getPalette().getData().getEighteenth();
        Array<TextureRegion> textures = loadTextures(item.getId(), transformed, cosmetic);
        params.add(newPart()
            .setRegions(textures)
            .setFrames(transformed ? item.getTransformedMainOffset().getSequence() : item.getMainOffset().getSequence())
            .setOffsetY(item.getFloorOffsetPx()));
    }

    private void addLayerSprites(PlayerStats player, CosmeticDef item, Array<RenderParams> params) {
        AssetRepository icons = context.getPalette().getData().getTwentyFourth();
        OutfitColors outfit = player.getPortrait().getOutfit();
        int shapeId = outfit.getId();
        ShapeDef shape = context.getPalette().getSettings().getOutfits().get(shapeId).getMountedOffset();
        boolean targeted = TargetCheck.isTargetable(player, context.getState());
        spriteBuilder.addPaletteIcons(params, outfit, icons, shape, 0, item.getFloorOffsetPx(), targeted);
    }

    private void addBodySprites(PlayerStats player, CosmeticDef item, Array<RenderParams> params) {
        // Players with an outfit get palette-based icons. Everyone else gets the clothing set
        // built into the main block.
        if (player.getPortrait().hasOutfit()) {
            addLayerSprites(player, item, params);
        } else {
            addMainSprites(player, item, params);
        }
    }

    @Override protected void collectParts(PlayerStats preview, Array<RenderParams> params) {
    }

    @Override protected PlayerStats selectEntity(ListItem entity) {
        if (entity.getSlot() != -1) return null;
        if (!(entity instanceof PlayerStats)) return null;
        PlayerStats preview = (PlayerStats) entity;
        // A count of zero means no cosmetic, so this layer skips the player.
        if (preview.getCount() == 0) return null;
        return preview;
    }

    @Override protected void collectStandingParts(PlayerStats preview, Array<RenderParams> params) {
        int cosmeticId = preview.getCount();
        CosmeticDef item = context.getPalette().getSettings().getMounts().get(cosmeticId);
        List<Requirement> conditions = item.getTransformedRequirementList();
        GameSession state = context.getState();
        boolean transformed = !conditions.isEmpty()
            && ConditionChecker.evaluateAll(conditions, state, randomSource, random);

        // Parts are appended in sequence. Facing south, the addon part comes first and the main
        // cosmetic part last; every other direction reverses that, with the body always in the
        // middle.
        switch (preview.getDirection()) {
            case SOUTH:
                addAddonTop(item, transformed, params);
                addBodySprites(preview, item, params);
                addAddonBottom(item, transformed, params);
                break;
            default:
                addAddonBottom(item, transformed, params);
                addBodySprites(preview, item, params);
                addAddonTop(item, transformed, params);
                break;
        }
    }
}
