/*
 * Keeps a baseline of a progress bar's value and a label's text. Each update call sets the bar's
 * animation from the user's effects setting, compares the current state with the baseline and, on
 * a change, stores the new baseline. When effects are enabled, it then replaces the label's
 * actions with one built by a subclass. reset re-reads the baseline and returns the label to plain
 * white with no actions.
 */
package ui.label.animation;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.StringBuilder;

import game.UserSettings;

import app.ui.RedProgressBar;

/**
 * The {@link AbstractLabelAnimator} animates a label whenever the value of its progress bar or the
 * text of the label changes.
 */
public abstract class AbstractLabelAnimator {
    private final UserSettings settings;
    private final RedProgressBar slider;
    private final Label label;

    private float lastValue;
    /**
     * A separate copy, because the label's getText returns the label's own live builder, which
     * later text changes would mutate.
     */
    private final StringBuilder lastText;

    protected AbstractLabelAnimator(UserSettings settings, RedProgressBar slider, Label label) {
        this.settings = settings;
        this.slider = slider;
        this.label = label;

        this.lastText = new StringBuilder();

        // Taking the baseline here keeps the first update from treating the initial state as a
        // change.
        reset();
    }

    private void applyInterpolation(boolean enabled) {
        // When enabled, the bar moves toward a new value over 0.5 seconds with swing easing. When
        // disabled, a zero duration makes it jump directly.
        slider.setAnimateDuration(enabled ? 0.5f : 0.0f);
        slider.setAnimateInterpolation(enabled ? Interpolation.swing : Interpolation.linear);
    }

    public void reset() {
        lastValue = slider.getValue();
        lastText.clear();
        lastText.append(label.getText());

        label.setColor(Color.WHITE);
        label.clearActions();
        slider.updateVisualValue();
        label.invalidateHierarchy();
    }

    public void update() {
        // Read on every call, so toggling the setting takes effect without rebuilding the
        // animator.
        final boolean animationsEnabled = settings.isLifeBarsEffectsEnabled();
        applyInterpolation(animationsEnabled);

        final float value = slider.getValue();
        final StringBuilder text = label.getText();

        if (value == lastValue && text.equals(lastText)) return;
        // The flag is true only when the value fell below the baseline. A rise, or a change in the
        // text alone, takes the createDecreaseAction branch.
        boolean increase = value < lastValue;

        lastValue = value;
        lastText.clear();
        lastText.append(text);

        // The baseline is updated even with effects off, so changes made while disabled do not
        // animate once effects are re-enabled.
        if (!animationsEnabled) return;

        // Clearing first makes the new action replace any unfinished one instead of running
        // alongside it.
        label.clearActions();
        label.invalidateHierarchy();

        if (increase) {
            label.addAction(createIncreaseAction());
        } else {
            label.addAction(createDecreaseAction());
        }
    }

    protected abstract Action createIncreaseAction();

    protected abstract Action createDecreaseAction();
}
