/*
 * Feeds the sorted sprite drawing with player units that have slot -1 and a zero count. For each
 * selected unit it gathers sprite parts in one of two ways. The parts used with a frame state come
 * from attacking offsets and repositories; the standing parts come from plain offsets and
 * repositories. A unit whose portrait has an outfit takes its parts from that outfit's catalog
 * entry. Any other unit is built from its clothing set, the body offsets and the addon data. Every
 * collector writes through one shared builder whose parts come from the pool.
 */
package app.overlay2;

import com.badlogic.gdx.utils.Array;

import data.AddonData;
import data.BodyData;
import data.OutfitData;
import app.assets.AssetRepository;
import app.proto4.CosmeticLoader;
import app.proto4.OffsetProto.OffsetMessage;
import app.proto4.ShopItemOuterClass.ShopItem;
import app.effects.ListItem;
import app.effects.PlayerStats;
import app.model.ParameterProto.CompassMessage.Direction;
import app.render.RenderContext;
import app.render.RenderParams;
import app.render.SpriteListBuilder;
import app.render.TargetCheck;
import app.settings.FrameOffsets;
import database2.AppearanceProto.Outfit.ClothingSet;
import database2.AppearanceProto.Outfit.OutfitColors;

/**
 * Sprite renderer for player units that occupy no slot and have a zero count.
 * <p>
 * Units are drawn either from their clothing layers or, when they wear an
 * outfit, from the catalog entry of that outfit.
 */
public class UnitSpriteLayer extends SortedSpriteLayer<PlayerStats>
{
    /**
     * The builder obtains each part through newPart, so parts come from the pool and are freed by
     * the base class after each unit is drawn.
     */
    private final SpriteListBuilder builder
            = new SpriteListBuilder(this::newPart);
    /**
     * The two resolvers differ only in which registry offset they read: the attacking one goes
     * with the frame-state parts, the plain one with the standing parts.
     */
    private final SpriteListBuilder.StyleResolver frontSide = CosmeticLoader.CosmeticRegistry::getAttackingOffset;
    private final SpriteListBuilder.StyleResolver backSide = CosmeticLoader.CosmeticRegistry::getOffset;

    public UnitSpriteLayer(final RenderContext context)
    {
        super(context);
    }

    /**
     * Clothing path with frame state: attacking offsets, the sixth and second repositories, and a
     * shift of -16 on both axes.
     */
    private void collectFrontParts(final PlayerStats unit,
                                   final Array<RenderParams> output)
    {
        final ClothingSet pal = unit.getPortrait().getClothing();
        final Direction direction = unit.getDirection();
        final BodyData addons = this.context.getPalette().getSettings().getBodies();
        final AddonData ad = this.context.getPalette().getSettings().getAddons();
        final AssetRepository lib = this.context.getPalette().getData().getSixth();
        final AssetRepository styleMapLib = this.context.getPalette().getData().getSecond();

        // addons.get(1) must be a body (OffsetMessage), or the cast throws.
        final FrameOffsets.PaletteDef pd
                = ((OffsetMessage) addons.get(1)).getAttackingOffset();

        // Targetability is checked for each unit at collection time and handed to the builder with
        // the other inputs.
        final boolean check = TargetCheck.isTargetable(unit, this.context.getState());

        this.builder.addBlock(output,
                              pal,
                              direction,
                              ad,
                              lib,
                              styleMapLib,
                              pd,
                              this.frontSide,
                              -16,
                              -16,
                              check);
    }

    /**
     * Clothing path without frame state: plain offsets, the fifth and first repositories, and no
     * shift.
     */
    private void collectBackParts(final PlayerStats unit,
                                  final Array<RenderParams> output)
    {
        final ClothingSet pal = unit.getPortrait().getClothing();
        final Direction direction = unit.getDirection();
        final BodyData addons = this.context.getPalette().getSettings().getBodies();
        final AddonData ad = this.context.getPalette().getSettings().getAddons();
        final AssetRepository lib = this.context.getPalette().getData().getFifth();
        final AssetRepository library = this.context.getPalette().getData().getFirst();
        final FrameOffsets.PaletteDef pd
                = ((OffsetMessage) addons.get(1)).getOffset();

        final boolean check = TargetCheck.isTargetable(unit, this.context.getState());

        this.builder.addBlock(output,
                              pal,
                              direction,
                              ad,
                              lib,
                              library,
                              pd,
                              this.backSide,
                              0,
                              0,
                              check);
    }

    /**
     * Collects the outfit sprite parts, centred by the catalog entry's size
     * (64 when it has none).
     *
     * @param unit target entity
     * @param parts sprite descriptors
     */
    private void collectAnimatedFrontParts(final PlayerStats unit,
                                           final Array<RenderParams> parts)
    {
        final AssetRepository collection = this.context.getPalette().getData().getTwentyThird();
        final OutfitColors oc = unit.getPortrait().getOutfit();
        final OutfitData catalog = this.context.getPalette().getSettings().getOutfits();
        final int i = oc.getId();
        // The catalog entry is looked up by the outfit's id.
        final ShopItem tile = catalog.get(i);
        int size = tile.hasAttackingSizePx()
                ? tile.getAttackingSizePx()
                : 64;
        size -= 32;
        // The bias centres sprites of larger sizes: 64 gives 32 and a bias of -16, the same as the
        // clothing path, while 96 gives -32. An odd size such as 65 gives -16, since integer
        // division truncates.
        final int bias = -size / 2;

        final boolean check = TargetCheck.isTargetable(unit, this.context.getState());
        final FrameOffsets.ShapeDef shape = tile.getAttackingOffset();

        this.builder.addPaletteIcons(parts, oc, collection, shape, bias, bias, check);
    }

    /**
     * Outfit path without frame state: the twenty-second repository, the plain shape offset, and
     * no bias.
     */
    private void collectAnimatedBackParts(final PlayerStats unit, final Array<RenderParams> output)
    {
        final AssetRepository lib = this.context.getPalette().getData().getTwentySecond();
        final OutfitColors oc = unit.getPortrait().getOutfit();
        final OutfitData catalog = this.context.getPalette().getSettings().getOutfits();
        final ShopItem tile = catalog.get(oc.getId());
        final FrameOffsets.ShapeDef shape = tile.getOffset();
        final boolean check = TargetCheck.isTargetable(unit, this.context.getState());

        this.builder.addPaletteIcons(output, oc, lib, shape, 0, 0, check);
    }

    /**
     * With a frame state, the outfit path is used when the portrait has an outfit, otherwise the
     * clothing path.
     */
    @Override
    protected void collectParts(final PlayerStats unit,
                                final Array<RenderParams> output)
    {
        if (unit.getPortrait().hasOutfit()) {
            this.collectAnimatedFrontParts(unit, output);
        } else {
            this.collectFrontParts(unit, output);
        }
    }

    @Override
    protected PlayerStats selectEntity(final ListItem item)
    {
        PlayerStats result = null;

        // Only player units with no slot and a zero count
        final int slot = item.getSlot();

        // The slot is read from any item first; only a PlayerStats with slot -1 and a zero count
        // is returned, and null excludes everything else.
        if (slot == -1) {
            if (item instanceof PlayerStats) {
                final PlayerStats creature = (PlayerStats) item;
                if (creature.getCount() == 0) {
                    result = creature;
                }
            }
        }

        return result;
    }

    /**
     * Without a frame state, the same outfit test picks between the two standing collectors.
     */
    @Override
    protected void collectStandingParts(final PlayerStats core,
                                        final Array<RenderParams> output)
    {
        if (core.getPortrait().hasOutfit()) {
            this.collectAnimatedBackParts(core, output);
        } else {
            this.collectBackParts(core, output);
        }
    }

}
