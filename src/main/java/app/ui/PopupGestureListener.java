/*
 * A gesture listener that shows a popup table next to the touch point after a long press, and
 * removes it on pan, touch-up or a cancelled touch focus. The long press posts the show through
 * the TaskRunner. Showing converts the touch point into stage coordinates, asks PopupPositioner
 * for a spot and adds the table to the stage. While the popup is shown, a refresh loop re-posted
 * with postRunnable hides it once the pressed actor leaves the stage. A stage given to setStage
 * takes priority over the actor's own stage.
 */
package app.ui;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Event;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;

/** Shows a popup table on long press.
 * A pan or touch-up event hides the popup. */
public class PopupGestureListener extends ActorGestureListener {
    private final Table table;
    private final TaskRunner host;
    /**
     * This distance is passed to PopupPositioner on both axes: 30 on desktop and 48 on any other
     * application type.
     */
    private final int touchSlop;
    private Stage stage;

    public PopupGestureListener(Table table, TaskRunner host) {
        // The default long-press delay is 0.35 seconds.
        this(table, host, 0.35f);
    }

    public PopupGestureListener(Table table, TaskRunner host, float longPressSeconds) {
        this.table = table;
        this.host = host;
        this.touchSlop = Gdx.app.getType() == Application.ApplicationType.Desktop ? 30 : 48;
        getGestureDetector().setLongPressSeconds(longPressSeconds);
    }

    private void showAt(Actor actor, float x, float y) {
        // An actor that has already left the stage gets no popup, because it has no stage to
        // convert coordinates against.
        if (actor.getStage() == null) return;

        var s = stage != null ? stage : actor.getStage();

        // The point goes from local to screen to stage coordinates, so it lands correctly even
        // when the popup stage differs from the actor's stage.
        var coords = s.screenToStageCoordinates(actor.localToScreenCoordinates(new Vector2(x, y)));
        float x2 = PopupPositioner.placeBesideX(table, coords.x, s.getWidth(), touchSlop);
        float y2 = PopupPositioner.placeBesideY(table, coords.y, s.getHeight(), touchSlop);
        table.setPosition(x2, y2);
        s.addActor(table);

        refresh(actor);
    }

    private void onTouchCancel(InputEvent event) {
        // A touchUp flagged as a touch focus cancel means the touch ended without a normal
        // release, and the popup is closed the same way.
        if (event.getType() == InputEvent.Type.touchUp && event.isTouchFocusCancel()) {
            hide();
        }
    }

    /** While the popup is shown, checks again every frame and hides it once the actor leaves the stage. */
    private void refresh(Actor actor) {
        if (!isShowing()) return;

        if (actor.getStage() == null) {
            hide();
            return;
        }

        // Re-posting keeps the check running frame after frame. The loop stops once the table
        // leaves the stage, because isShowing then returns false.
        Gdx.app.postRunnable(() -> refreshLater(actor));
    }

    private void refreshLater(Actor actor) {
        refresh(actor);
    }

    private void showAtLater(Actor actor, float x, float y) {
        showAt(actor, x, y);
    }

    public void hide() {
        table.remove();  // this fails safely if the table is not added to a stage
        // Cancelling the detector stops the current touch from raising further gestures, such as
        // another long press.
        getGestureDetector().cancel();
    }

    public boolean isShowing() {
        return table.getStage() != null;
    }

    @Override
    public boolean handle(Event event) {
        if (event instanceof InputEvent) onTouchCancel((InputEvent)event);
        return super.handle(event);
    }

    public void setStage(Stage stage) {
        this.stage = stage;
    }

    @Override
    public boolean longPress(Actor actor, float x, float y) {
        // The show is deferred through host rather than done inside the gesture callback; x and y
        // are still in the actor's local coordinates.
        host.post(() -> showAtLater(actor, x, y));
        return false;
    }

    @Override
    public void pan(InputEvent event, float x, float y, float deltaX, float deltaY) {
        hide();
        super.pan(event, x, y, deltaX, deltaY);
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        hide();
        super.touchUp(event, x, y, pointer, button);
    }
}
