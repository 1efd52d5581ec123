/*
 * Builds SoundTextButtons that differ only in the fixed skin style name each factory passes: big
 * or short, in plain, destructive, sensitive and secondary variants. applyBigStyle restyles an
 * existing button instead of creating one.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

public class ButtonFactory {
    public static SoundTextButton createBigButton(String text, Skin skin) {
        return new SoundTextButton(text, skin, "big");
    }

    public static SoundTextButton createBigDestructiveButton(String text, Skin skin) {
        return new SoundTextButton(text, skin, "bigDestructive");
    }

    public static SoundTextButton createShortDestructiveButton(String text, Skin skin) {
        return new SoundTextButton(text, skin, "shortDestructive");
    }

    public static SoundTextButton createBigSensitiveButton(String text, Skin skin) {
        return new SoundTextButton(text, skin, "bigSensitive");
    }

    public static SoundTextButton createShortSensitiveButton(String text, Skin skin) {
        return new SoundTextButton(text, skin, "shortSensitive");
    }

    public static SoundTextButton createShortButton(String text, Skin skin) {
        return new SoundTextButton(text, skin, "short");
    }

    public static SoundTextButton createBigSecondaryButton(String text, Skin skin) {
        return new SoundTextButton(text, skin, "bigSecondary");
    }

    public static SoundTextButton createShortSecondaryButton(String text, Skin skin) {
        return new SoundTextButton(text, skin, "shortSecondary");
    }

    /**
     * Reads the "big" TextButtonStyle from the skin the button already holds, so a button built
     * with another style can be switched to big after creation. Skin.get throws if the skin has no
     * style by that name.
     */
    public static void applyBigStyle(SoundTextButton button) {
        button.setStyle(button.getSkin().get("big", TextButton.TextButtonStyle.class));
    }
}
