/*
 * Renders a horizontal status bar whose styled fill animates toward a new value over a plain white
 * bar, with tick marks layered above. The constructor builds both layers once. setValue pushes the
 * same value to the white bar and the fill bar, while getValue reports the last value stored
 * rather than the fill's animated position.
 */
package app.hud;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

import app.ui.RedProgressBar;
import app.ui.RuleWidget;

/**
 * Displays a status bar filling up (animated) with tick marks drawn over it.
 */
public class AnimatedBarStack extends Stack {

    private final RedProgressBar backgroundBar;
    private final RedProgressBar fillBar;
    private float value;

    public AnimatedBarStack(Skin skin, String barStyleName) {
        // white bar underneath, styled bar animating on top of it
        backgroundBar = new RedProgressBar(skin,"smallHorizontalWhite");
        fillBar = new RedProgressBar(skin, barStyleName);
        fillBar.setAnimateInterpolation(Interpolation.linear);
        fillBar.setAnimateDuration(0.5f);
        Drawable background = backgroundBar.getStyle().background;
        Table filled = new Table();
        // The fill is inset by the white bar's left and right border widths, so it animates inside
        // that border rather than over it.
        filled.add(fillBar).padLeft(background.getLeftWidth()).padRight(background.getRightWidth()).growX();
        Stack stack = new Stack(backgroundBar, filled);
        add(stack);
        Table layer = new Table();
        // The spacer plus nine ticks make ten expanding cells, and each tick sits at the left edge
        // of its cell, so the ticks fall near each tenth of the width.
        layer.add().expandX(); // spacer before the first tick
        for (int i=0; i<9; i++) {
            layer.add( new RuleWidget(skin) ).growY().expandX().left();
        }
        add(layer);
    }

    public RedProgressBar getFillBar() {
        return fillBar;
    }

    /**
     * Only the fill bar was given an animation duration, so it moves over 0.5 s while the white
     * bar is simply set to the value.
     */
    public void setValue(float progress ) {
        this.value = progress;
        backgroundBar.setValue(progress);
        fillBar.setValue(progress);
    }

    public float getValue() {
        return value;
    }

}
