/*
 * Produces a wandering point inside a width-by-height area, inset by a margin. A position in the
 * unit square drifts diagonally in a random sign direction that is re-rolled every 1.5 seconds and
 * is clamped to the square. Each axis is then eased by one of four curves chosen at construction
 * and scaled into the inset area. update() is meant to be called with the elapsed time and returns
 * the same Vector2 object each time.
 */
package app.game.ui;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntArray;

import java.util.Random;

public class WobbleMotion {
    /**
     * Only plus and minus one, so the drift is always diagonal, with the same speed on both axes.
     */
    private static final IntArray SIGNS = IntArray.with(1, -1);
    private final Random r;
    private final Vector2 delta;
    private final Vector2 position;
    /**
     * Reused by every update(), so a caller that keeps a point across updates has to copy it.
     */
    private final Vector2 result;
    private final Interpolation x, y;

    private final float config_width;
    private final float config_height;
    private final float config_margin;
    private final float config_speed;
    private final float config_period;
    private float nextDirectionChange;

    public WobbleMotion(float config_period, float config_width, float config_height,
                        float config_margin, float config_speed) {
        this(config_period, config_width, config_height, config_margin, config_speed, new Random());
    }

    /**
     * Taking the Random as a parameter lets a seeded source give repeatable starting points,
     * curves and turns.
     */
    WobbleMotion(float config_period, float config_width, float config_height,
                 float config_margin, float config_speed, Random r) {
        this.config_width = config_width;
        this.config_height = config_height;
        this.config_margin = config_margin;
        this.config_speed = config_speed;
        this.config_period = config_period;
        this.r = r;

        this.delta = new Vector2(randomSign(), randomSign());
        this.position = new Vector2(r.nextFloat(), r.nextFloat());
        this.result = new Vector2();

        Array<Interpolation> is = createInterpolations();
        this.x = is.get(r.nextInt(is.size));
        this.y = is.get(r.nextInt(is.size));
        // The first direction re-roll comes after 1.5 seconds, the same interval update() resets
        // to.
        this.nextDirectionChange = 1.5f;
    }

    private static Array<Interpolation> createInterpolations() {
        Array<Interpolation> arr = new Array<>();
        arr.add(Interpolation.circleOut);
        arr.add(Interpolation.exp5Out);
        arr.add(Interpolation.fastSlow);
        arr.add(Interpolation.slowFast);
        return arr;
    }

    private int randomSign() {
        return SIGNS.get(r.nextInt(SIGNS.size));
    }

    public Vector2 update(float dt) {
        nextDirectionChange -= dt;
        if (nextDirectionChange <= 0) {
            delta.set(randomSign(), randomSign());
            nextDirectionChange = 1.5f;
        }

        // Each axis moves config_speed units per config_period seconds: with period 2, speed 0.5
        // and dt 0.1, it moves 0.1 / 2 * 0.5 = 0.025.
        float speed = dt / config_period * config_speed;
        position.add(delta.x * speed, delta.y * speed);

        // The clamp holds the point at an edge until a later re-roll may turn it back inward.
        position.x = MathUtils.clamp(position.x, 0f, 1f);
        position.y = MathUtils.clamp(position.y, 0f, 1f);

        // Clamping again keeps the eased value inside 0 to 1 whichever curve was picked.
        float interpolatedX = MathUtils.clamp(x.apply(position.x), 0f, 1f);
        float interpolatedY = MathUtils.clamp(y.apply(position.y), 0f, 1f);

        // Maps each axis to the range margin to size minus margin: with width 100, margin 10 and
        // eased x 0.5, this gives 10 + 0.5 * 80 = 50.
        result.set(
                config_margin + interpolatedX * (config_width - 2 * config_margin),
                config_margin + interpolatedY * (config_height - 2 * config_margin)
        );

        return result;
    }
}
