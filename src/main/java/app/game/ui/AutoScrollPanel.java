/*
 * Keeps a scroll pane pinned to its bottom until user input arrives, then pins it again once the
 * view is back at the bottom.
 */
package app.game.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Event;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;

import app.ui.ListScrollPane;

public class AutoScrollPanel extends ListScrollPane {
    private boolean stickToBottom = true;

    public AutoScrollPanel(Actor contents, Skin skin) {
        super(contents, skin, "semiTransparent");
        addCaptureListener(new ActorGestureListener() {
            @Override
            public boolean handle(Event event) {
                // This runs in the capture phase, so any event handled here unpins the view before
                // the contents receive it.
                stickToBottom = false;
                return super.handle(event);
            }
        });
    }

    @Override
    public void act(float delta) {
        // Scrolling from this frame is applied first, so the checks below read the current
        // position.
        super.act(delta);
        // Pin to the bottom again once the user has scrolled back down (or nothing can scroll).
        if (!stickToBottom) {
            stickToBottom = !isScrollY() || getScrollPercentY() == 1.0F;
        }
        if (stickToBottom && getScrollPercentY() != 1.0F) {
            setScrollPercentY(1.0F);
            updateVisualScroll();
        }
    }
}
