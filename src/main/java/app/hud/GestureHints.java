/*
 * Shows a short-lived animated gesture icon, such as click, drag, pinch or hold, next to a widget.
 * Public entry points return early unless the user has gesture hints turned on, and otherwise post
 * the work to a later frame with postRunnable. The actor's size and stage position are therefore
 * read at that later time. showHintFor skips widgets inside a scrolled list pane and picks a
 * placement by widget type. placeHintImage adds the image to the stage with four looping or
 * delayed actions. The image is removed when its time runs out, when the widget leaves the stage,
 * or when the widget moves, and it mirrors the widget's visibility.
 */
package app.hud;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.List;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;

import app.assets.Assets;
import app.ui.AnimatedImage;
import app.ui.ListScrollPane;
import game.UserSettings;

public class GestureHints {

    private static Action visibilityAction(Actor image, Actor ref) {
        return Actions.forever(Actions.run(() -> updateVisibility(image, ref)));
    }

    private static Action detachAction(Actor image, Actor ref) {
        return Actions.forever(Actions.run(() -> removeIfDetached(ref, image)));
    }

    private static Action positionAction(Actor image, Actor ref) {
        Vector2 initialPos = new Vector2();
        // The widget's origin is captured in stage coordinates when the action is built. Each
        // frame, removeIfMoved compares against this with an exact equals, so even a small scroll
        // or animation removes the hint.
        ref.localToStageCoordinates(initialPos);
        // hoisted tmp: allocated once per attached action rather than once per tick.
        Vector2 tmp = new Vector2();
        return Actions.forever(Actions.run(() -> removeIfMoved(ref,tmp,initialPos,image)));
    }

    /**
     * The walk starts at the actor itself and stops at the first ListScrollPane it meets, so only
     * the nearest pane's vertical scroll is checked.
     */
    private static boolean hasScrolledAncestor(Actor actor) {
        if (actor == null) return false;
        if (actor instanceof ListScrollPane) {
            return ((ListScrollPane) actor).getScrollPercentY() != 0;
        }
        return hasScrolledAncestor(actor.getParent());
    }

    private static boolean isVisibleChain(Actor actor) {
        // Reaching past the root returns true, so the result is false only if the widget or some
        // ancestor is hidden.
        if (actor == null) return true;
        return actor.isVisible() && isVisibleChain(actor.getParent());
    }

    private static void updateVisibility(Actor image, Actor ref) {
        image.setVisible(isVisibleChain(ref));
        // Removal is checked here as well, so a hint is dropped once its widget leaves the stage
        // even though it is hidden first.
        if (ref.getStage() == null) image.remove();
    }

    private static void removeIfDetached(Actor ref, Actor image) {
        if (ref.getStage() == null) image.remove();
    }

    private static void removeIfMoved(Actor ref, Vector2 tmp, Vector2 initialPos, Actor image) {
        ref.localToStageCoordinates(tmp.set(Vector2.Zero));
        if (!tmp.equals(initialPos)) image.remove();
    }

    private static void showHintNow(Actor actor, Assets assets, Array<String> gestures) {
        showHintFor(actor, assets, gestures);
    }

    public static void showClickDragHint(Actor actor, Assets assets, UserSettings userSettings) {
        showHintWhenReady(actor, assets, userSettings, Array.with("icon_click", "icon_drag"));
    }

    public static void showClickDragPinchHint(Actor actor, Assets assets, UserSettings userSettings) {
        showHintWhenReady(actor, assets, userSettings, Array.with("icon_click", "icon_drag", "icon_pinch"));
    }

    public static void showClickHint(Actor actor, Assets assets, UserSettings userSettings) {
        showHintWhenReady(actor, assets, userSettings, Array.with("icon_click"));
    }

    public static void showClickHoldHint(Actor actor, Assets assets, UserSettings userSettings) {
        showHintWhenReady(actor, assets, userSettings, Array.with("icon_click", "icon_hold"));
    }

    public static void showDragHint(Actor actor, Assets assets, UserSettings userSettings) {
        showHintWhenReady(actor, assets, userSettings, Array.with("icon_drag"));
    }

    private static void showHintFor(Actor actor, Assets assets, Array<String> gestures) {
        if (hasScrolledAncestor(actor)) return;
        if (actor instanceof List<?>) {
            showHintOnList((List<?>) actor, assets, gestures);
        } else if (actor instanceof Label) {
            showHintOnLabel((Label) actor, assets, gestures);
        } else {
            showHintOnActor(actor, assets, gestures);
        }
    }

    enum Anchor { BOTTOM, TOP_LEFT, BOTTOM_RIGHT, CENTER }

    private static void placeHintImage(Actor actor, Assets assets, Array<String> gestureNames,
                                        Anchor anchor, float offsetX, float offsetY) {
        Stage stage = actor.getStage();
        // A widget that is not on a stage at the time the posted runnable runs gets no hint.
        if (stage == null) return;
        Array<TextureRegion> regions = new Array<>();
        for (String gesture : gestureNames) {
            // Frames of all requested gestures are concatenated in order, so a click-drag hint
            // plays the click frames followed by the drag frames.
            regions.addAll(assets.getSkin().getRegions(gesture));
        }
        AnimatedImage image = new AnimatedImage(regions);
        image.setName("gestureHintImage");
        image.setSize(image.getWidth()*2, image.getHeight()*2);
        Vector2 position = new Vector2();
        // TOP_LEFT sits inside the widget's top-left corner, BOTTOM_RIGHT is right-aligned and
        // BOTTOM is centred, and both of these hang half the image height below the widget.
        // CENTER, like any other anchor, leaves the position at the widget's local origin.
        if (anchor == Anchor.TOP_LEFT) {
            position.set(0, actor.getHeight() - image.getHeight());
        } else if (anchor == Anchor.BOTTOM_RIGHT) {
            position.set(actor.getWidth() - image.getWidth(), -image.getHeight() / 2);
        } else if (anchor == Anchor.BOTTOM) {
            position.set((actor.getWidth() - image.getWidth()) / 2, -image.getHeight() / 2);
        }
        actor.localToStageCoordinates(position);
        // single-gesture hints run through their animation twice.
        float vanishSeconds = gestureNames.size == 1 ? 2 * image.getFrameDuration() * regions.size
                : image.getFrameDuration() * regions.size;
        float y = position.y + offsetY;
        // offsetY is applied before this clamp and offsetX only after it, so a hint pushed below
        // the stage bottom is raised to y = 0 while the widget's top edge is still above it.
        if (y < 0 && actor.localToStageCoordinates(new Vector2(0, actor.getHeight())).y > 0) {
            // keep the hint on screen while the actor's top is still on the stage
            y = 0;
        }
        image.setTouchable(Touchable.disabled);
        image.setPosition(position.x + offsetX, y);
        // Whichever action fires first removes the image. The other actions keep running only
        // while the image remains on the stage.
        image.addAction(Actions.delay(vanishSeconds, Actions.removeActor(image)));
        image.addAction(detachAction(image, actor));
        image.addAction(positionAction(image, actor));
        image.addAction(visibilityAction(image, actor));
        stage.addActor(image);
    }

    private static void showHintWhenReady(Actor actor, Assets assets, UserSettings userSettings,
                                           Array<String> gestures) {
        if (!userSettings.isShowGestureHints()) return;
        Gdx.app.postRunnable(() -> showHintNow(actor, assets, gestures));
    }

    private static void showHintOnActor(Actor actor, Assets assets, Array<String> g) {
        placeHintImage(actor, assets, g, Anchor.BOTTOM, 0, 0);
    }

    private static void showHintOnLabel(Label label, Assets assets, Array<String> g) {
        // Left-aligned labels get a centred hint, and any other alignment puts it at the right,
        // lowered by a quarter of the label height.
        placeHintImage(label, assets, g,
                label.getLabelAlign() == Align.left ? Anchor.BOTTOM : Anchor.BOTTOM_RIGHT,
                0, -label.getHeight() / 4);
    }

    private static void showHintOnList(List<?> list, Assets assets, Array<String> g) {
        // An empty list gets no hint. Otherwise the hint sits at the top-left, 34 units in and
        // lowered by a quarter of the item height.
        if (list.getItems().isEmpty()) return;
        placeHintImage(list, assets, g, Anchor.TOP_LEFT, 34, -list.getItemHeight() / 4);
    }

    public static void showHoldHint(Actor actor, Assets assets, UserSettings userSettings) {
        showHintWhenReady(actor, assets, userSettings, Array.with("icon_hold"));
    }
}
