/*
 * Builds endless vertical bobbing actions: a quick 2-unit bob that takes 0.2 seconds per cycle,
 * and a slow 5-unit bob that takes 2 seconds.
 */
package app.game.ui;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public class IdleActions {

    public static Action createSmallBob() {
        return Actions.forever(Actions.sequence(Actions.moveBy(0, 2, 0.1f), Actions.moveBy(0, -2, 0.1f)));
    }

    public static Action createLargeBob() {
        return Actions.forever(Actions.sequence(Actions.moveBy(0, 5, 1.f), Actions.moveBy(0, -5, 1.f)));
    }
}
