package ui.label.animation;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import game.ActorColors;
import game.UserSettings;

import app.ui.ActionUtils;
import app.ui.RedProgressBar;

/**
 * The {@link ScaleLabelAnimator} flashes the label red and shakes it when the value drops; on any
 * other change it flashes the label green.
 */
public class ScaleLabelAnimator extends AbstractLabelAnimator {
    public ScaleLabelAnimator(UserSettings settings, RedProgressBar slider, Label label) {
        super(settings, slider, label);
    }

    @Override
    protected Action createIncreaseAction() {
        return Actions.parallel(ActionUtils.flash(ActorColors.RED, 0.5f),
                ActionUtils.shake(0.5f, 4, 4.0f));
    }

    @Override
    protected Action createDecreaseAction() {
        return ActionUtils.flash(ActorColors.GREEN, 0.5f);
    }
}
