/*
 * Builds reusable scene2d actions for a colour flash, a two-colour fade and a horizontal shake.
 * Each one splits the overall duration evenly across its steps, so callers only give the total
 * time.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Action;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.color;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveBy;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.repeat;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

public class ActionUtils {
    public static Action flash(Color c, float duration) {
        return fadeBetween(c, Color.WHITE, duration);
    }

    /**
     * Each half gets duration / 2. For example, 0.4 s gives 0.2 s to tint to c1 and then 0.2 s to
     * tint to c2.
     */
    public static Action fadeBetween(Color c1, Color c2, float duration) {
        float stepDuration = duration / 2;
        return sequence(color(c1, stepDuration), color(c2, stepDuration));
    }

    /**
     * Each of the count cycles moves right by amount and then back, so the actor ends where it
     * started. With duration 1 and count 5, each move takes 1 / 5 / 2 = 0.1 s.
     */
    public static Action shake(float duration, int count, float amount) {
        float stepDuration = duration / count / 2;
        return repeat(count, sequence(
                moveBy(amount, 0, stepDuration),
                moveBy(-amount, 0, stepDuration)));
    }
}
