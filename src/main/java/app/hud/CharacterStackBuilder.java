/*
 * Builds a scene2d Stack that shows a character sitting on a mount, for display in the HUD.
 * buildStack loads the mount's main and add-on regions from the session's asset repository and
 * turns each into a one-frame layer. It then asks the OutfitRenderer for the outfit layers, always
 * facing south in the mounted standing stance, and stacks everything so the add-on sits at the
 * back and the saddle at the front. createStack first builds the default outfit for a class
 * category and then calls buildStack.
 */
package app.hud;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

import app.model.ParameterProto.CompassMessage.Direction;
import app.proto4.MountRegistry.CosmeticDef;
import app.assets.AssetRepository;
import app.settings.CharacterClasses.ClassDef.Category;
import app.settings.AnimationProto.FrameSequence;
import app.state2.AppContext;
import app.state2.SessionData;
import app.ui.AnimatedImage;
import app.ui.LayerTable;

import database2.AppearanceProto.Outfit;

import game.ItemViews;
import game.OutfitBuilder;
import game.StanceSprites;

public class CharacterStackBuilder {

    private final SessionData sessionData;
    private final float scale;
    /**
     * Created once per builder with the same scale and portrait flag, and reused for every stack
     * this builder makes.
     */
    private final OutfitRenderer layerBuilder;

    public CharacterStackBuilder(AppContext ctx, float scale,
            boolean portrait)
    {
        this.sessionData = ctx.getData();
        this.scale = scale;
        this.layerBuilder = new OutfitRenderer(ctx, scale, portrait);
    }

    /**
     * Wraps only the single frame that ItemViews.defaultFrame picks from the regions, so mount
     * layers are static even when several regions exist; 64 is the character size handed to
     * LayerTable along with the frame offsets.
     */
    private Table createLayer(Array<TextureRegion> regions,
            FrameSequence outfitLayer, float scale)
    {
        Array<TextureRegion> animationFrames = Array.with(
                new TextureRegion[] {ItemViews.defaultFrame(regions)});
        AnimatedImage image = new AnimatedImage(animationFrames);

        int characterSize = 64;
        Table table = new LayerTable(image, outfitLayer,
                characterSize, scale);
        return table;
    }

    public Stack createStack(CosmeticDef def, Category category)
    {
        Outfit outfit = OutfitBuilder.buildDefaultOutfit(category);
        return buildStack(def, outfit);
    }

    public Stack buildStack(CosmeticDef mount, Outfit outfit)
    {
        AssetRepository assets = sessionData.getEighteenth();
        // The main image is keyed by the bare mount id and the add-on by the id plus _addon; for
        // id 12 these are "12" and "12_addon".
        Array<TextureRegion> saddle = assets.getRegions(Integer.toString(mount.getId()));
        Table saddleLayer = createLayer(saddle, mount.getMainOffset().getSequence(), scale);
        Array<TextureRegion> addon = assets.findRegions(mount.getId() + "_addon");
        Table addonLayer = createLayer(addon, mount.getAddonOffset().getSequence(), scale);

        Direction direction = Direction.SOUTH;
        StanceSprites.Stance stance = StanceSprites.Stance.STANDING_MOUNTED;
        // Outfit layers are always built facing south in the mounted standing stance at size 64,
        // whatever the mount.
        Array<Table> layers = layerBuilder.buildLayers(outfit, direction, stance,
                64);

        // Stack draws its children in the order they are added, so the add-on ends up behind the
        // outfit and the saddle in front of it; reordering these adds changes what covers what.
        Stack stack = new Stack();
        stack.add(addonLayer);
        for (Table layer : layers) {
            stack.add(layer);
        }
        stack.add(saddleLayer);
        return stack;
    }
}
