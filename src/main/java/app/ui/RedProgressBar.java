/*
 * ProgressBar ranging from 0 to 1 in steps of 0.01, drawn with the skin style
 * "defaultHorizontalRed" unless another style name is given. Its preferred width is always 200.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.ui.ProgressBar;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

public class RedProgressBar extends ProgressBar {
    public RedProgressBar(Skin skin) {
        this(skin, "defaultHorizontalRed");
    }

    public RedProgressBar(Skin skin, String defaultRedProgressBar) {
        super(0, 1, 0.01f, false, skin, defaultRedProgressBar);
    }

    @Override
    public float getPrefWidth() {
        return 200;
    }
}
