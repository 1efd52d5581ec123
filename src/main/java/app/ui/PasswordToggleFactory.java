/*
 * Adds a trailing visibility toggle to a text field: a CyclingImage built from the
 * "state_invisible" and "state_visible" drawables flips the field's password mode on each click.
 * TrailingAddon.addTrailing combines the field and the icon, and its result is what callers lay
 * out.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import app.assets.Assets;
import app.text.BaseTextField;

public class PasswordToggleFactory {
    public static Actor createPasswordToggle(Assets assets, BaseTextField textField) {
        Skin skin = assets.getSkin();
        Actor addOn = new CyclingImage(skin, "state_invisible", "state_visible");
        addOn.setName("iconButton");

        addOn.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                textField.setPasswordMode(!textField.isPasswordMode());
            }
        });
        return TrailingAddon.addTrailing(textField, addOn, skin);
    }
}
