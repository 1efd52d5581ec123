/*
 * VerticalGroup with transform off, so children are drawn without a transform matrix. It adds
 * chainable methods for adding actors and setting the spacing between them.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;

public class SpacedVerticalGroup extends VerticalGroup {
    public SpacedVerticalGroup() {
        setTransform(false);
    }

    public SpacedVerticalGroup addItem(Actor actor) {
        addActor(actor);
        return this;
    }

    public SpacedVerticalGroup setSpacing(float spacing) {
        space(spacing);
        return this;
    }
}
