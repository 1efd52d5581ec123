/*
 * Fills a button badge with the actor in parentheses followed by the label, in the order " (",
 * actor, ") ", label.
 */
package app.hud;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import app.ui.PressableButton;

public class ParenthesizedLabelHelper {

    public static void addParenthesized(Actor actor, Label label,
            PressableButton badge, Skin skin)
    {
        badge.setContent(new Label(" (", skin), actor,
                new Label(") ", skin), label);
    }
}
