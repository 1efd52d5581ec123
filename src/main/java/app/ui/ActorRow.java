/*
 * Wraps HorizontalGroup with add and spacing methods that return the row itself, so calls can be
 * chained.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.HorizontalGroup;

/** Just like HorizontalGroup, but provides some syntactic sugar. */
public class ActorRow extends HorizontalGroup {
    /**
     * With transform off, the row draws its children without pushing its own matrix, so rotation
     * and scale set on the row have no effect.
     */
    public ActorRow() {
        setTransform(false);
    }

    public ActorRow append(Actor actor) {
        addActor(actor);
        return this;
    }

    public ActorRow appendAll(Iterable<? extends Actor> actors) {
        for (var a : actors) addActor(a);
        return this;
    }

    public ActorRow setSpacing(float spacing) {
        super.space(spacing);
        return this;
    }
}
