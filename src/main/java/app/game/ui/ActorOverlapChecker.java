/*
 * Checks whether one actor's stage-space box lies entirely inside another's, reusing four scratch
 * fields so no call allocates; calls on one instance share that scratch state.
 */
package app.game.ui;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class ActorOverlapChecker {
    private final Vector2 tempA = new Vector2();
    private final Vector2 tempB = new Vector2();
    private final Rectangle rectA = new Rectangle();
    private final Rectangle rectB = new Rectangle();

    public boolean isFullyContained(Actor a, Actor b) {
        tempA.set(0, 0);
        tempB.set(0, 0);

        // Only each actor's local origin is moved into stage space, and the box then takes the
        // unscaled width and height from that point.
        a.localToStageCoordinates(tempA.set(0, 0));
        b.localToStageCoordinates(tempB.set(0, 0));

        rectA.set(tempA.x, tempA.y, a.getWidth(), a.getHeight());
        rectB.set(tempB.x, tempB.y, b.getWidth(), b.getHeight());

        // True only when a's box is inside b's, so the argument order matters.
        return rectB.contains(rectA);
    }
}
