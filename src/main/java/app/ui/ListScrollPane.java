/*
 * Scroll pane preset for vertical content: scrollbars always shown without fading, no overscroll,
 * and horizontal scrolling off. It takes the stage's scroll focus when the pointer enters, and
 * gives it back when the pointer leaves to an actor outside the pane, so wheel input goes to the
 * hovered pane. scrollToSelected works out the selected list item's position and scrolls to it one
 * frame later via postRunnable.
 */
package app.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.List;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

public class ListScrollPane extends ScrollPane {
  // Validate once, on the first preferred size query.
  private boolean needsValidate;

  public ListScrollPane(Actor widget, Skin skin) {
    this(widget, skin, "default");
  }

  public ListScrollPane(Actor widget, Skin skin, String scrollPaneStyle) {
    super(widget, skin, scrollPaneStyle);

    setScrollbarsVisible(true);
    setFadeScrollBars(false);

    setOverscroll(false, false);
    // Only x scrolling is disabled; y stays scrollable.
    setScrollingDisabled(true, false);

    installHoverListener();
    needsValidate = true;
  }

  private void requestScrollFocus() {
    Stage stage = getStage();
    if (stage != null) {
      stage.setScrollFocus(this);
    }
  }

  private void validateIfNeeded() {
    if (!needsValidate) {
      return;
    }
    // The flag is cleared before validating, so a preferred-size query made during validation does
    // not validate again.
    needsValidate = false;
    validate();
  }

  private boolean isWithin(Actor actor) {
    // Walks up the parent chain. The result is true only when this pane is the actor or one of its
    // ancestors; a null actor, where the pointer left to nothing, gives false.
    while (actor != null && actor != this) {
      actor = actor.getParent();
    }
    return actor != null;
  }

  private void scrollToItem(float lastItemStart, float itemWidth, float itemHeight) {
    scrollTo(0, lastItemStart, itemWidth, itemHeight);
  }

  private void releaseScrollFocus() {
    Stage stage = getStage();
    // Focus is cleared only if this pane holds it, so focus already taken by another actor is left
    // alone.
    if (stage != null && stage.getScrollFocus() == this) {
      stage.setScrollFocus(null);
    }
  }

  // Take scroll focus while hovered, release it when the pointer leaves.
  private void installHoverListener() {
    addListener(new InputListener() {
      @Override
      public void enter(InputEvent event, float x, float y, int pointer, Actor fromActor) {
        super.enter(event, x, y, pointer, fromActor);
        requestScrollFocus();
      }

      @Override
      public void exit(InputEvent event, float x, float y, int pointer, Actor toActor) {
        super.exit(event, x, y, pointer, toActor);
        // Moving from the pane into one of its own children keeps scroll focus.
        if (!isWithin(toActor)) {
          releaseScrollFocus();
        }
      }
    });
  }

  @Override
  public float getPrefHeight() {
    validateIfNeeded();
    return super.getPrefHeight();
  }

  @Override
  public float getPrefWidth() {
    validateIfNeeded();
    return super.getPrefWidth();
  }

  /**
   * Scrolls to the selected item when the pane wraps a List.
   */
  public void scrollToSelected() {
    // Any widget other than a List is ignored.
    if (!(getActor() instanceof List)) {
      return;
    }

    List<?> list = (List<?>) getActor();
    // 10 items with index 2 selected give 7, and the start is then 7 × itemHeight. With no
    // selection (index −1) the result is size.
    int lastSelected = list.getItems().size - list.getSelectedIndex() - 1;

    float itemHeight = list.getItemHeight(); 
    // Scene2d y grows upward, so the rows below the selection give its y. This assumes every item
    // has the same height.
    float itemStart  = lastSelected * itemHeight;
    float itemWidth  = list.getWidth();

    // Runs on the next frame; the start, width and height are captured now, so later list changes
    // do not alter this scroll. x is 0 because horizontal scrolling is off.
    Gdx.app.postRunnable(() -> scrollToItem(itemStart, itemWidth, itemHeight));
  }
}
