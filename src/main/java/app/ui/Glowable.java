package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

import app.assets.Assets;
import app.settings.InterfaceProto.Highlight.HighlightMode;

/**
 * Container that draws attention to its actor: GLOW draws a yellow glow around it, BLINK makes it
 * blink, UNKNOWN (or null) draws the actor plainly.
 */
public class Glowable<T extends Actor> extends Container<T> {
    private static final Color GLOW_COLOR = new Color(1f, 0.85f, 0.2f, 1f);
    // Glow margin around the actor, in pixels.
    private static final float MARGIN = 4;
    // Seconds for one glow pulse, and for each on or off phase of a blink.
    private static final float PULSE_PERIOD = 1.2f;
    private static final float BLINK_PERIOD = 0.4f;

    private final Drawable glow;
    private final boolean pulsing;
    private HighlightMode mode = HighlightMode.UNKNOWN;
    private float time;
    private final Color savedColor = new Color();
    private final Rectangle area = new Rectangle();
    private final Rectangle cell = new Rectangle();

    public Glowable(Assets assets) {
        this(true, assets);
    }

    /**
     * A glow that does not pulse keeps full strength.
     */
    public Glowable(boolean pulsing, Assets assets) {
        this.pulsing = pulsing;
        this.glow = assets.getSkin().getDrawable("shape");
    }

    public HighlightMode getHighlightMode() {
        return mode;
    }

    /**
     * Null turns the effect off. A new mode starts its pulse or blink from the beginning; the same
     * mode again leaves it running.
     */
    public void setHighlightMode(HighlightMode mode) {
        if (mode == null) mode = HighlightMode.UNKNOWN;
        if (mode != this.mode) time = 0;
        this.mode = mode;
    }

    public void setTint(Color tint) {
        getActor().setColor(tint);
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        time += delta;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if (mode == HighlightMode.GLOW && findDrawnArea(getActor())) {
            float strength = pulsing ? 0.5f + 0.5f * MathUtils.sin(time / PULSE_PERIOD * MathUtils.PI2) : 1f;
            savedColor.set(batch.getColor());
            batch.setColor(GLOW_COLOR.r, GLOW_COLOR.g, GLOW_COLOR.b, GLOW_COLOR.a * strength * parentAlpha);
            glow.draw(batch, getX() + area.x - MARGIN, getY() + area.y - MARGIN, area.width + MARGIN * 2,
                    area.height + MARGIN * 2);
            batch.setColor(savedColor);
        }
        // A blink hides the actor every other phase.
        if (mode == HighlightMode.BLINK && (int) (time / BLINK_PERIOD) % 2 == 1) return;
        super.draw(batch, parentAlpha);
    }

    /**
     * Sets area to what the actor draws, in this container's coordinates, so the glow goes around the
     * actor rather than the room the container is given. A table with no background draws only its
     * cells (the touchpad's table fills the screen), so its visible cells give the area. False when
     * nothing is drawn: a hidden actor has no glow.
     */
    private boolean findDrawnArea(Actor actor) {
        if (actor == null || !actor.isVisible()) return false;
        area.set(actor.getX(), actor.getY(), actor.getWidth(), actor.getHeight());
        if (!(actor instanceof Table) || ((Table) actor).getBackground() != null) return true;
        boolean drawn = false;
        for (Actor child : ((Table) actor).getChildren()) {
            if (!child.isVisible()) continue;
            cell.set(actor.getX() + child.getX(), actor.getY() + child.getY(), child.getWidth(), child.getHeight());
            if (drawn) area.merge(cell);
            else area.set(cell);
            drawn = true;
        }
        return drawn;
    }
}
