package app.ui;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import app.assets.Assets;
import app.audio.SoundPlayer;
import game.Palette;

/**
 * An image button drawn from one region: tinted while pressed or disabled, and playing the skin's
 * SoundPlayer "button" sound when pressed.
 */
public class IconButton extends ImageButton {
    /**
     * The name picks the skin region "icon_" + name, e.g. "up" gives "icon_up".
     */
    public IconButton(Assets assets, String name) {
        this(assets.getSkin().getRegion("icon_" + name), assets.getSkin());
    }

    public IconButton(TextureRegion region, Skin skin) {
        super(createStyle(region));
        SoundPlayer sound = skin.get(SoundPlayer.class);
        addListener(new ClickListener() {
            @Override public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (!super.touchDown(event, x, y, pointer, button)) return false;
                sound.play("button");
                return true;
            }
        });
    }

    private static ImageButtonStyle createStyle(TextureRegion region) {
        TextureRegionDrawable up = new TextureRegionDrawable(region);
        ImageButtonStyle style = new ImageButtonStyle();
        style.imageUp = up;
        style.imageDown = up.tint(Palette.PRESSED);
        style.imageDisabled = up.tint(Palette.DISABLED);
        return style;
    }

    @Override public void setDisabled(boolean disabled) {
        super.setDisabled(disabled);
        // A disabled button takes no touches, so it plays no sound.
        setTouchable(disabled ? Touchable.disabled : Touchable.enabled);
    }

    public void setEnabled(boolean enabled) {
        setDisabled(!enabled);
    }
}
