/*
 * Colors a health progress bar by its percentage. The color comes from HealthColors. A new style
 * is built only when the bar's current knob color differs, using a tinted white skin region for
 * both knob and knobBefore. A bar whose knob is not a SpriteDrawable is treated as white.
 */
package app.hud;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.ProgressBar;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import game.HealthColors;

import app.ui.RedProgressBar;

public class HealthBarStyles {

    private static ProgressBar.ProgressBarStyle createBarStyle(Color color, Skin skin) {
        TextureRegion region = skin.getRegion("progress_white");
        TextureRegionDrawable knob = new TextureRegionDrawable(region);
        ProgressBar.ProgressBarStyle barStyle = new ProgressBar.ProgressBarStyle();

        // In libGDX, tint returns a SpriteDrawable, which lets getBarColor read the color back
        // from the knob.
        barStyle.knob = barStyle.knobBefore = knob.tint(color);

        return barStyle;
    }

    private static Color getBarColor(RedProgressBar bar) {
        Drawable knob = bar.getStyle().knob;

        if (!(knob instanceof SpriteDrawable)) {
            return Color.WHITE;
        }

        return ((SpriteDrawable) knob).getSprite().getColor();
    }

    public static void applyColor(RedProgressBar bar, float progressPercent, Skin skin) {
        Color barColor = HealthColors.colorForPercent(progressPercent);

        // Equal colors return early, so no new style is allocated on repeated calls at the same
        // health band.
        if (getBarColor(bar).equals(barColor)) {
            return;
        }

        bar.setStyle(createBarStyle(barColor, skin));
    }

}
