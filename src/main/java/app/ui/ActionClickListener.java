/*
 * Filters scene2d clicks before passing them to subclasses. clicked runs onClick only when the
 * listener's actor is on a stage (or off-stage clicks were allowed) and the actor does not report
 * itself as disabled. Subclasses supply onClick. setAllowOffStage returns this, so it can be
 * chained onto the anonymous instance before it is added.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public abstract class ActionClickListener extends ClickListener {
    //Whether clicks still count when the actor is not on a stage
    private boolean allowOffStage;
    //Whether a click must stay within the tap square to count
    @SuppressWarnings({"unused", "FieldMayBeFinal"})
    private boolean requireTapInside;

    /**
     * Each supported widget type reports being disabled in its own way. A PressableTable counts as
     * disabled when its press effect is off, and any other actor type is treated as enabled.
     */
    private boolean isActorDisabled(Actor listenerActor) {
        if (listenerActor instanceof Button) {
            return ((Button) listenerActor).isDisabled();
        } else if (listenerActor instanceof ToggleWidget) {
            return !((ToggleWidget) listenerActor).isEnabled();
        } else if (listenerActor instanceof PressableButton) {
            return !((PressableButton) listenerActor).isEnabled();
        } else if (listenerActor instanceof PressableTable) {
            return !((PressableTable) listenerActor).isPressEffect();
        } else {
            return false;
        }
    }

    public ActionClickListener setAllowOffStage(boolean allowOffStage) {
        this.allowOffStage = allowOffStage;
        return this;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        Actor listenerActor = event.getListenerActor();
        // An actor removed from the stage between press and release has no stage, so its click is
        // dropped unless allowOffStage was set.
        boolean allowAction = listenerActor.getStage() != null || allowOffStage;
        if (requireTapInside && !inTapSquare()) {
            allowAction = false;
        }
        if (allowAction && !isActorDisabled(listenerActor)) {
            onClick();
        }
    }

    public abstract void onClick();
}
