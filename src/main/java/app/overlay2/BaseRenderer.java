/*
 * Draws sprites and text for the overlay layers using positions measured downward from the top of
 * the world view, and flips each y against the view height before handing it to the libGDX batch,
 * which draws upward. Subclasses call the region, rotated-region and text methods. Every position
 * also gets the world view's offset unless the object was built with useOffset false. All text
 * variants build a layout through the shared LayoutBuilder and then go through the single private
 * drawLayout, so they all share the same placement.
 */
package app.overlay2;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Align;
import com.github.tommyettinger.textra.Font;
import com.github.tommyettinger.textra.Layout;

import app.render.CameraView;
import app.render.LayoutBuilder;
import app.render.RenderContext;

public abstract class BaseRenderer {
    protected final RenderContext context;
    protected final LayoutBuilder layoutBuilder;
    /**
     * When true, each draw adds the world view's offset to the position; the one-argument
     * constructor sets it true.
     */
    private final boolean useOffset;

    public BaseRenderer(RenderContext context) {
        this(context, true);
    }
    
    public BaseRenderer(RenderContext context, boolean useOffset) {
        this.context = context;
        this.layoutBuilder = new LayoutBuilder();
        this.useOffset = useOffset;
    }

    private void drawLayout(Layout layout, float x, float y) {
        Font font = context.getFont();
        Batch batch = context.getBatch();
        CameraView world = context.getWorld();
        Vector2 center = world.getSize();
        Vector2 offset = useOffset ? world.getOffset() : Vector2.Zero;
        x += offset.x;

        // x and y mark the top-left of the text box, and adding half the width and height gives
        // its centre, which Align.center expects. For example, a 40×10 layout at y=20 with zero
        // offset in a 600-high view is centred at 600 − (20 + 5) = 575.
        font.drawGlyphs(batch, layout, x + layout.getWidth() / 2 , center.y - (y + offset.y + layout.getHeight() / 2), Align.center);
    }
    
    public void drawRegion(TextureRegion region, float x, float y) {
        drawRegionScaled(region, x, y, region.getRegionWidth(), region.getRegionHeight());
    }
    
    public void drawRegionScaled(TextureRegion region, float x, float y, float targetWidth, float targetHeight) {
        Batch batch = context.getBatch();
        CameraView world = context.getWorld();
        Vector2 offset = useOffset ? world.getOffset() : Vector2.Zero;
        Vector2 screenPos = context.getWorld().getSize();
        // The flip subtracts the region's bottom edge (y + targetHeight) because the batch places
        // a region by its lower-left corner, so a 32-high region at y=10 in a 600-high view lands
        // at 558.
        batch.draw(region, x + offset.x, screenPos.y - (y + targetHeight + offset.y), targetWidth, targetHeight);
        // Putting the batch back to white stops a tint that a caller set before this draw from
        // carrying into later draws.
        batch.setColor(Color.WHITE);
    }

    public void drawText(String text, float x, float y, Color color) {
        // Passes alpha 0 and Integer.MAX_VALUE as the wrap width, and LayoutBuilder decides what
        // alpha 0 means for the colour.
        drawTextWrapped(text, x, y, color, 0, Integer.MAX_VALUE);
    }

    public void drawTextWithAlpha(String text, float x, float y, Color color, float alpha) {
        drawTextWrapped(text, x, y, color, alpha, Integer.MAX_VALUE);
    }

    public void drawTextWrapped(String text, float x, float y, Color color, float alpha, int setWrapCharacters) {
        Layout layout = layoutBuilder.buildLayout(context.getFont(), text, color, alpha, setWrapCharacters);
        drawLayout(layout, x, y);
    }

    public void drawRegionRotated(TextureRegion textureRegion, float x, float y, float angle) {
        CameraView world = context.getWorld();
        Vector2 offset = useOffset ? world.getOffset() : Vector2.Zero;
        float width = textureRegion.getRegionWidth();
        float height = textureRegion.getRegionHeight();
        x += offset.x;
        y = context.getWorld().getSize().y - (y + height + offset.y);

        Batch batch = context.getBatch();
        // The origin at half the width and height makes the region turn about its own centre, at
        // scale 1.
        batch.draw(textureRegion, x, y, width / 2, height / 2, width, height, 1, 1, angle);
        batch.setColor(Color.WHITE);
    }

    // The one-pass layers override this; the others draw through their own methods.
    public void render() {
    }

    public RenderContext getContext() {
        return context;
    }
}
