package ui.label.animation;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import game.ActorColors;
import game.UserSettings;

import app.ui.ActionUtils;
import app.ui.RedProgressBar;

/**
 * The {@link PulseLabelAnimator} flashes the label yellow for one second on every change,
 * whichever way the value moves.
 */
public class PulseLabelAnimator extends AbstractLabelAnimator {
    public PulseLabelAnimator(UserSettings settings, RedProgressBar slider, Label label) {
        super(settings, slider, label);
    }

    @Override
    protected Action createIncreaseAction() {
        return ActionUtils.flash(ActorColors.YELLOW, 1.0f);
    }

    @Override
    protected Action createDecreaseAction() {
        return ActionUtils.flash(ActorColors.YELLOW, 1.0f);
    }
}
