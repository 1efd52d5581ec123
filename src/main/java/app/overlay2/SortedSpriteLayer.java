package app.overlay2;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.LongMap;
import com.badlogic.gdx.utils.Pools;

import app.assets.SizeRect;
import app.effects.StepProgress;
import app.effects.ListItem;
import app.model.ParameterProto.Location;
import app.render.CameraView;
import app.render.OpacityCheck;
import app.render.RenderContext;
import app.render.RenderParams;
import app.render.VisibilityScaler;
import app.render.WalkFrames;
import app.state.Flags;
import app.state2.SessionData;
import app.steps.Foot;
import app.stage.GameSession;
import game.CreatureRenderer;
import game.PoolUtils;

import java.util.Comparator;

/**
 * Shared drawing logic for entities built from sprite parts.
 * <p>
 * Sorts the selected entities by tile Y, then X, and draws each entity's
 * parts either from its current frame state or from a standing or cycling
 * frame, applying tint, alpha, placement and optional shaders.
 */
abstract class SortedSpriteLayer<C extends ListItem> extends BaseRenderer
{


    private final Vector2 position = new Vector2();
    private final SizeRect size = new SizeRect();
    /**
     * Reused every frame: cleared, filled by selectEntity, then sorted.
     */
    private final Array<C> entities = new Array<>();
    /**
     * Reused per entity. It is filled with pooled parts and returned to the pool after drawing.
     */
    private final Array<RenderParams> parts = new Array<>();
    // Sort by Y first, then X
    private final Comparator<ListItem> depthOrder;


    public SortedSpriteLayer(final RenderContext context)
    {
        super(context);
        this.depthOrder = (final ListItem o1, final ListItem o2) -> this.compareDepth(o1, o2);
    }

    /**
     * Applies flash / dim / alpha color adjustments.
     */
    private void applyTint(final ListItem item, final float alpha)
    {
        final Batch batch = this.context.getBatch();
        final GameSession session = this.context.getState();
        final Flags flags = session.getFlags();

        // Blends the current color toward white
        final float scale = item.getScale();
        // t = scale / 0.5, so a scale of 0.25 blends halfway to white and 0.5 gives pure white.
        final float maxFlash = 0.5F;

        if ((scale > 0F) && flags.isReceivingExperienceEffectEnabled()) {
            final float t = scale / maxFlash;
            final Color c = batch.getColor();
            final float g = c.g;
            final float b = c.b;
            final float r = c.r;
            // This also sets alpha to 1. The entity alpha is applied again at the end.
            batch.setColor(r + (t * (1F - r)), g + (t * (1F - g)), b + (t * (1F - b)), 1F);
        }

        final float bonus = item.getBonus();

        // Blends the current color toward red
        if ((bonus > 0F) && flags.isDamagedEffectEnabled()) {
            // A bonus of 0.25 gives t = 0.5: red moves halfway to 1, green and blue are halved,
            // and alpha is set to 1.
            final float t = bonus / 0.5F;
            final Color c = batch.getColor();
            final float g = c.g;
            final float b = c.b;
            final float r = c.r;
            batch.setColor(r + (t * (1F - r)), g * (1F - t), b * (1F - t), 1F);
        }

        final float entityAlpha = VisibilityScaler.scaledAlpha(item, alpha, this.context.getState());

        // When the scaled alpha is exactly 1, the batch alpha is left as the earlier steps or the
        // part tint set it.
        if (entityAlpha != 1F) {
            final Color c = batch.getColor();
            batch.setColor(c.r, c.g, c.b, entityAlpha);
        }
    }

    /**
     * Compares entity depth by Y, then X.
     *
     * @param o1 first entity
     * @param o2 second entity
     *
     * @return difference in sort order
     */
    private int compareDepth(final ListItem o1, final ListItem o2)
    {
        final Location location1 = o1.getPosition();
        final Location location2 = o2.getPosition();
        // Lower Y sorts first and so is drawn first, underneath later entities. Ties fall back to
        // X.
        final int verticalDiff = location1.getY() - location2.getY();

        if (verticalDiff != 0) {
            return verticalDiff;
        }

        return location1.getX() - location2.getX();
    }

    /**
     * Renders a part with its optional tint.
     *
     * @param creature  the creature being drawn
     * @param frameInfo current animation frame state
     * @param part      the part to render
     */
    private void drawPartWithColor(final C creature,
                                   final StepProgress frameInfo,
                                   final RenderParams part)
    {
        final Batch batch = this.context.getBatch();

        // A null tint leaves the batch color unchanged.
        if (part.getTint() != null) {
            batch.setColor(part.getTint());
        }

        this.drawFramePart(creature, frameInfo, part);
    }

    /**
     * Renders a part with its optional tint, either cycling or standing.
     *
     * @param creature the creature being drawn
     * @param part     the part to render
     */
    private void drawPartForEntity(final C creature, final RenderParams part)
    {
        final Batch batch = this.context.getBatch();

        if (part.getTint() != null) {
            batch.setColor(part.getTint());
        }

        // Opaque entities cycle through the foot frames. All others are drawn standing.
        if (OpacityCheck.isOpaque(creature, this.context)) {
            this.drawVariantPart(creature, part);
        } else {
            this.drawStanding(creature, part);
        }
    }

    /**
     * Applies tint and alpha, places the entity and draws the texture.
     * <p>
     * A non-zero scale enlarges the texture by that many units, keeping it
     * centred.
     *
     * @param ent   entity
     * @param tex   texture to draw
     * @param alpha base alpha
     * @param offX  draw x-offset
     * @param offY  draw y-offset
     * @param scale size increase
     */
    private void drawRegion(final ListItem ent,
                            final TextureRegion tex,
                            final float alpha,
                            final float offX,
                            final float offY,
                            final float scale)
    {
        this.applyTint(ent, alpha);
        final SessionData assets = this.context.getPalette().getData();
        final CameraView view = this.context.getWorld();
        CreatureRenderer.setSizeFromTexture(ent, assets, this.size);
        CreatureRenderer.placeOnTile(ent, this.size, this.context.getState(), view, this.position);

        // Scale 0 draws at natural size. Otherwise size 32 with scale 4 gives a factor of 36/32 =
        // 1.125, and the shift by 2 keeps the enlarged sprite centred. A nonzero scale needs a
        // nonzero width and height.
        if (scale == 0F) {
            this.drawRegion(tex, this.position.x - offX, this.position.y - offY);
        } else {
            final float scaleX = (this.size.getWidth() + scale) / this.size.getWidth();
            final float scaleY = (this.size.getHeight() + scale) / this.size.getHeight();
            final float width = tex.getRegionWidth() * scaleX;
            final float height = tex.getRegionHeight() * scaleY;
            final float posX = this.position.x - (offX * scaleX);
            final float posY = this.position.y - (offY * scaleY);
            this.drawRegionScaled(tex, posX - (scale / 2F), posY - (scale / 2F), width, height);
        }
    }

    /**
     * Draws all parts of a single creature, from its frame state when
     * animation is enabled and one exists, else standing or cycling.
     *
     * @param creature the creature to draw
     */
    private void drawEntityParts(final C creature)
    {
        final GameSession session = this.context.getState();
        // Frame states are keyed by the entity's creation id. Without one, or with animation off,
        // the standing or cycling path is used.
        final StepProgress frameInfo = session.getCounts().get(creature.getCreatedAt());

        if (session.getFlags().isAttackAnimationsEnabled() && (frameInfo != null)) {
            this.drawAnimatedParts(creature, frameInfo);
        } else {
            this.drawParts(creature);
        }
    }

    /**
     * Draws the creature from its frame state.
     *
     * @param creature the creature to draw
     * @param frameInfo current animation frame state
     */
    private void drawAnimatedParts(final C creature, final StepProgress frameInfo)
    {
        this.parts.clear();
        this.collectParts(creature, this.parts);

        for (final RenderParams part : this.parts) {
            this.drawPartWithColor(creature, frameInfo, part);
        }

        // This returns the parts to their pool, so they must not be used afterwards. The next call
        // clears the array first.
        Pools.freeAll(this.parts);
    }

    private void drawFramePart(final ListItem creature,
                               final StepProgress frameInfo,
                               final RenderParams part)
    {
        // Index = frame + (direction - 1) * frames per direction, with directions numbered from 1.
        // Direction 3, 4 frames and frame 1 give 1 + 8 = 9.
        final int index
                = frameInfo.getIndex() +
                ((creature.getDirection().getNumber() - 1) * frameInfo.getCount());

        final int offX = part.getOffsetX(index);
        final int offY = part.getOffsetY(index);
        final float scale = part.getScale();
        final Array<?> regions = part.getRegions();
        final int last = regions.size;
        // An index past the end is clamped to the last region.
        final int stopIdx = index >= last ? last - 1 : index;
        // The offsets are negated because drawRegion subtracts them, so the part's own offsets end
        // up added to the position.
        this.drawRegion(creature,
                        (TextureRegion) regions.get(stopIdx),
                        part.getShader(),
                        part.getAlpha(),
                        -offX,
                        -offY,
                        scale);

    }

    /**
     * Draws all standing parts for a single creature.
     *
     * @param creature the creature to draw
     */
    private void drawParts(final C creature)
    {
        this.parts.clear();
        this.collectStandingParts(creature, this.parts);

        for (final RenderParams part : this.parts) {
            this.drawPartForEntity(creature, part);
        }

        Pools.freeAll(this.parts);
    }

    private void drawRegion(final ListItem ent,
                            final TextureRegion tex,
                            final ShaderProgram shader,
                            final float alpha,
                            final float offX,
                            final float offY,
                            final float scl)
    {
        // Every part sets the batch shader, so a part whose shader is null gets the default.
        this.context.getBatch().setShader(shader);
        this.drawRegion(ent, tex, alpha, offX, offY, scl);
    }

    /**
     * Draws a part with the standing frame.
     *
     * @param creature the entity to draw
     * @param part part that renders a single frame
     */
    private void drawStanding(final ListItem creature, final RenderParams part)
    {
        // Standing uses the STANDING foot's ordinal as the sprite index.
        this.drawIndexedPart(creature, part, Foot.STANDING.ordinal());
    }

    /**
     * Renders a part for a specific sprite index; 3 frames per direction.
     *
     * @param creature  the creature to draw
     * @param part      part that renders a single frame
     * @param spriteIdx the foot frame index
     */
    private void drawIndexedPart(final ListItem creature,
                                 final RenderParams part,
                                 final int spriteIdx)
    {
        final GameSession session = this.context.getState();

        final int walkPhase = WalkFrames.frameIndex(creature, spriteIdx, session);
        // Each direction has 3 frames, so direction 2 starts at index 3.
        final int dirOffset = (creature.getDirection().getNumber() - 1) * 3;

        final boolean isDimmed = session.getFlags().isDamagedEffectEnabled();
        final float bonus = creature.getBonus();
        // When dimmed with a positive bonus, the first frame of the direction is used whatever the
        // walk phase.
        final int frameIndex = dirOffset + ((bonus > 0F) && isDimmed ? 0 : walkPhase);
        final int offX = part.getOffsetX(frameIndex);
        final int offY = part.getOffsetY(frameIndex);
        final float scl = part.getScale();
        final Array<?> regions = part.getRegions();
        this.drawRegion(creature,
                        (TextureRegion) regions.get(frameIndex),
                        part.getShader(),
                        part.getAlpha(),
                        -offX,
                        -offY,
                        scl);
        // The shader is reset so it does not carry over to the next draw.
        this.context.getBatch().setShader(null);
    }

    /**
     * Renders an entity cycling through all foot frames.
     * <p>
     * The frame advances 3 times per second.
     *
     * @param slotGroup the entity to draw
     * @param variant part that renders a single frame
     */
    private void drawVariantPart(final ListItem slotGroup, final RenderParams variant)
    {
        final int cycles = Foot.ALL.size;
        // At 2.5 s, 2.5 × 3 truncates to 7, which is then wrapped by the number of foot frames.
        final int frame = (int) (this.context.getState().getTime() * 3F) % cycles;
        this.drawIndexedPart(slotGroup, variant, frame);
    }

    /**
     * Obtains a pooled part container.
     *
     * @return new part container
     */
    protected RenderParams newPart()
    {
        // Parts from here are freed by Pools.freeAll after the entity is drawn.
        return PoolUtils.obtainFromPool(RenderParams.class);
    }

    public void draw()
    {
        final LongMap.Values<ListItem> items = this.context.getState().getUnits().values();
        this.entities.clear();

        for (final ListItem item : items) {
            final C filtered = this.selectEntity(item);

            if (filtered != null) {
                this.entities.add(filtered);
            }
        }

        // Sorted into depth order so that entities with lower Y are painted first.
        this.entities.sort(this.depthOrder);

        for (final C item : this.entities) {
            this.drawEntityParts(item);
        }

        // Resets the shader so later layers draw with the default.
        this.context.getBatch().setShader(null);
    }

    /**
     * Fills the parts for the frame-state path. They must come from newPart, because they are
     * freed to the pool after drawing.
     */
    protected abstract void collectParts(C item, Array<RenderParams> output);

    /**
     * Returns null to leave an entity out of this layer.
     */
    protected abstract C selectEntity(ListItem ent);
    /**
     * Collects the part draw commands used without a frame state.
     *
     * @param item entity
     * @param output part draw commands
     */
    protected abstract void collectStandingParts(C item, Array<RenderParams> output);

}
