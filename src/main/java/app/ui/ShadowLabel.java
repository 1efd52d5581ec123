/*
 * Label drawn with a dark outline. After the normal draw, it redraws its font cache four times in
 * black, offset diagonally by one screen pixel in stage units, then once more in its own color at
 * its own position so the text sits above the shadows. The pixel size is computed on every draw
 * through the stage viewport, so the label must be on a stage when drawn.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFontCache;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.viewport.Viewport;

public class ShadowLabel extends Label {
    private final Vector2 offset = new Vector2();
    private final Color shadowColor = new Color(Color.BLACK);

    public ShadowLabel(CharSequence text, Skin skin, String styleName) {
        super(text, skin, styleName);
    }

    public ShadowLabel(CharSequence text, Skin skin) {
        super(text, skin);
    }


    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        BitmapFontCache cache = getBitmapFontCache();
        Viewport viewport = getStage().getViewport();
        //Size of one screen pixel in stage units
        offset.set(1, viewport.getScreenHeight() - 1);
        viewport.unproject(offset);
        // Shadows use the label's own alpha times its parent's, so fading the label fades the
        // outline with it.
        float alpha = parentAlpha * getColor().a;
        shadowColor.set(0, 0, 0, alpha);
        cache.tint(shadowColor);
        // The four shadow copies sit at the corners (-x, +y), (+x, +y), (-x, -y) and (+x, -y)
        // around the label origin.
        cache.setPosition(getX() - offset.x, getY() + offset.y);
        cache.draw(batch);
        cache.setPosition(getX() + offset.x, getY() + offset.y);
        cache.draw(batch);
        cache.setPosition(getX() - offset.x, getY() - offset.y);
        cache.draw(batch);
        cache.setPosition(getX() + offset.x, getY() - offset.y);
        cache.draw(batch);
        // The final copy in the label's own color is drawn last so it covers the inner edges of
        // the shadows.
        shadowColor.set(getColor());
        shadowColor.a = alpha;
        cache.tint(shadowColor);
        cache.setPosition(getX(), getY());
        cache.draw(batch);
    }
}
