/*
 * Flashes the label cyan for 0.5 seconds when the base class asks for its increase action, and
 * blue for 0.5 seconds for its decrease action.
 */
package ui.label.animation;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import game.ActorColors;
import game.UserSettings;

import app.ui.ActionUtils;
import app.ui.RedProgressBar;

public class SlideLabelAnimator extends AbstractLabelAnimator {
    public SlideLabelAnimator(UserSettings settings, RedProgressBar slider, Label label) {
        super(settings, slider, label);
    }

    @Override
    protected Action createIncreaseAction() {
        return ActionUtils.flash(ActorColors.CYAN, 0.5f);
    }

    @Override
    protected Action createDecreaseAction() {
        return ActionUtils.flash(ActorColors.BLUE, 0.5f);
    }
}
