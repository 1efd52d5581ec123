/*
 * A table that shows an actor with a small caption below it and exposes the actor through a
 * getter.
 */
package app.game.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.ui.LabelHelper;

public class CaptionedActorTable extends Table {
    private final Actor actor;
    private final Label label;

    public CaptionedActorTable(Actor actor, String caption, Skin skin) {
        this.actor = actor;
        this.label = LabelHelper.wrapLabel(new Label(caption, skin, "small"));
        // row() ends the first row so the caption lands under the actor, and its cell prefers a
        // width of 120.
        add(actor).row();
        add(label).prefWidth(120f);
    }

    public Actor getActor() {
        return actor;
    }
}
