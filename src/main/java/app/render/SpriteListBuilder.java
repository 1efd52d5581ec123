/*
 * Builds an ordered list of RenderParams layers, for an outfit or for a palette icon set. Each
 * layer is created by the supplied factory and is optionally preceded by a shadow copy. addBlock
 * splits the outfit's clothing into runs through AddonChecks, then adds the blocked runs, a
 * translucent body mask and the allowed runs, so list order fixes the stacking. Scratch arrays, a
 * key buffer and an id set are reused across calls, so one instance serves one build at a time.
 */
package app.render;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntSet;
import com.badlogic.gdx.utils.StringBuilder;

import app.assets.AssetRepository;
import app.proto4.CosmeticLoader;
import data.AddonData;
import app.model.ParameterProto;
import app.settings.AnimationProto;
import app.settings.FrameOffsets;
import database2.AppearanceProto;
import game.AddonChecks;
import game.ColorPalette;
import game.FrameLoader;

public class SpriteListBuilder {
    /**
     * Loads each clothing item's main frames and base frames for addGlyphs.
     */
    private final FrameLoader regions;
    private final StringBuilder keyBuilder;
    /**
     * Scratch arrays refilled by AddonChecks.splitBlocked and splitAllowed; entry i of runs
     * belongs with entry i of runStyles.
     */
    private final Array<CosmeticLoader.CosmeticRegistry> runs;
    private final Array<AppearanceProto.Outfit.ClothingSet.ClothingItem> runStyles;
    /**
     * Layer numbers gathered by AddonChecks.collectIdsInto; a run whose layer number is present
     * here uses its active frame sequences.
     */
    private final IntSet seenIds;
    private final ElementFactory factory;

    public interface StyleResolver {
        FrameOffsets.BaseOffsets resolve(CosmeticLoader.CosmeticRegistry registry);
    }

    public interface ElementFactory {
        RenderParams create();
    }

    public SpriteListBuilder(ElementFactory factory) {
        this.factory = factory;
        regions = new FrameLoader();
        keyBuilder = new StringBuilder();
        runs = new Array<>();
        runStyles = new Array<>();
        seenIds = new IntSet();
    }

    /**
     * Adds up to two layers for one item: the main frames tinted by the item's color index, then
     * the base frames untinted. A layer whose region list is empty is skipped, and visible picks
     * the active or plain sequence for each.
     */
    private void addGlyphs(Array<RenderParams> elements, AppearanceProto.Outfit.ClothingSet.ClothingItem style,
                           boolean visible, AssetRepository repo, FrameOffsets.BaseOffsets settings,
                           int offsetX, int offsetY, boolean hasShadow) {
        Array<TextureRegion> regions = this.regions.getFrames(style, visible, repo);
        if (!regions.isEmpty()) {
            AnimationProto.FrameSequence fp = visible
                    ? settings.getActivePrimary()
                    : settings.getPrimary();
            Color tint = ColorPalette.getColor(style.getColorIndex());
            addElement(elements, factory.create()
                    .setTint(tint)
                    .setRegions(regions)
                    .setFrames(fp)
                    .setOffsetX(offsetX)
                    .setOffsetY(offsetY), hasShadow);
        }

        Array<TextureRegion> glowRegions = this.regions.getBaseFrames(style, visible, repo);
        if (!glowRegions.isEmpty()) {
            AnimationProto.FrameSequence fp = visible
                    ? settings.getActiveSecondary()
                    : settings.getSecondary();
            addElement(elements, factory.create()
                    .setRegions(glowRegions)
                    .setFrames(fp)
                    .setOffsetX(offsetX)
                    .setOffsetY(offsetY), hasShadow);
        }
    }

    private void addRuns(Array<RenderParams> elements, Array<CosmeticLoader.CosmeticRegistry> runs,
            Array<AppearanceProto.Outfit.ClothingSet.ClothingItem> styles, AssetRepository repo,
            StyleResolver resolver, int offsetX, int offsetY, boolean hasShadow) {

        AddonChecks.collectIdsInto(runs, seenIds);

        // runs and styles are read with the same index, so styles must hold at least as many
        // entries as runs.
        for (int i = 0; i < runs.size; i++) {
            AppearanceProto.Outfit.ClothingSet.ClothingItem style = styles.get(i);
            CosmeticLoader.CosmeticRegistry run = runs.get(i);
            boolean visible = seenIds.contains(run.getLayer().getNumber());
            FrameOffsets.BaseOffsets settings = resolver.resolve(run);
            addGlyphs(elements, style, visible, repo, settings, offsetX, offsetY, hasShadow);
        }
    }

    /**
     * Builds keys such as "42_primary" for icon 42 in the shared buffer, which is cleared first so
     * no earlier key leaks in.
     */
    private Array<TextureRegion> regionsFor(int iconId, String suffix, AssetRepository repo) {
        keyBuilder.clear();
        keyBuilder.append(iconId);
        keyBuilder.append(suffix);
        return repo.findRegions(keyBuilder);
    }

    /**
     * With hasShadow, a copy of the element with scale -0.1 is added first, so it sits just before
     * the element in the list; without it only the element is added.
     */
    public void addElement(Array<RenderParams> elements, RenderParams element, boolean hasShadow) {
        if (hasShadow) {
            elements.add(factory.create()
                    .copyFrom(element)
                    .setScale(-0.1f));
        }
        elements.add(element);
    }

    public void addBlock(Array<RenderParams> elements, AppearanceProto.Outfit.ClothingSet istyles,
                         ParameterProto.CompassMessage.Direction dir, AddonData addon,
                         AssetRepository assets, AssetRepository iconAssets, FrameOffsets.PaletteDef shape,
                         StyleResolver resolver, int offsetX, int offsetY, boolean hasShadow) {

        AddonChecks.splitBlocked(istyles, dir, addon, runs, runStyles);
        addRuns(elements, runs, runStyles, iconAssets, resolver, offsetX, offsetY, hasShadow);

        // The mask always uses region set 1 of assets, tinted by the body color index at alpha
        // 0.3, and lands between the blocked and allowed runs.
        Array<TextureRegion> regions = assets.getRegions(1);
        Color maskColor = ColorPalette.getColor(istyles.getBodyColorIndex());
        addElement(elements, factory.create()
                .setTint(maskColor)
                .setRegions(regions)
                .setFrames(shape.getPalette())
                .setOffsetX(offsetX)
                .setOffsetY(offsetY)
                .setAlpha(0.3f), hasShadow);

        // Refills the same scratch arrays, which is why the blocked runs must be fully added
        // before this call.
        AddonChecks.splitAllowed(istyles, dir, addon, runs, runStyles);
        addRuns(elements, runs, runStyles, iconAssets, resolver, offsetX, offsetY, hasShadow);
    }

    public void addPaletteIcons(Array<RenderParams> elements, AppearanceProto.Outfit.OutfitColors pal,
            AssetRepository assets, FrameOffsets.ShapeDef shape, int offsetX, int offsetY,
            boolean hasShadow) {

        // The icon id picks the untinted base regions directly and prefixes the "_primary",
        // "_secondary" and "_skin" keys; each of those three layers is tinted from its own palette
        // index.
        int iconId = pal.getId();
        Array<TextureRegion> regions = assets.getRegions(iconId);
        addElement(elements, factory.create()
                .setRegions(regions)
                .setFrames(shape.getBase())
                .setOffsetX(offsetX)
                .setOffsetY(offsetY), hasShadow);

        Array<TextureRegion> r2 = regionsFor(iconId, "_primary", assets);
        Color c2 = ColorPalette.getColor(pal.getPrimaryColorIndex());
        addElement(elements, factory.create()
                .setTint(c2)
                .setRegions(r2)
                .setFrames(shape.getPrimary())
                .setOffsetX(offsetX)
                .setOffsetY(offsetY), hasShadow);

        Array<TextureRegion> r3 = regionsFor(iconId, "_secondary", assets);
        Color c3 = ColorPalette.getColor(pal.getSecondaryColorIndex());
        addElement(elements, factory.create()
                .setTint(c3)
                .setRegions(r3)
                .setFrames(shape.getSecondary())
                .setOffsetX(offsetX)
                .setOffsetY(offsetY), hasShadow);

        Array<TextureRegion> r4 = regionsFor(iconId, "_skin", assets);
        Color c4 = ColorPalette.getColor(pal.getSkinColorIndex());
        addElement(elements, factory.create()
                .setTint(c4)
                .setRegions(r4)
                .setFrames(shape.getSkin())
                .setOffsetX(offsetX)
                .setOffsetY(offsetY), hasShadow);
    }
}
