package app.ui;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.GdxRuntimeException;

/**
 * Dialog with shared panel defaults. Both constructors run setupLayout, so every panel starts with
 * the same padding and a minimum width of 250.
 */
public class AnimatedDialog extends Dialog {
  public AnimatedDialog(String title, Skin skin, String windowStyleName) {
    super(title, skin, windowStyleName);
    setupLayout();
  }

  public AnimatedDialog(String title, Skin skin) {
    super(title, skin);
    setupLayout();
  }

  /**
   * Setups some sane defaults for panel layout. Paddings, margins, etc.
   */
  private void setupLayout() {
    getTitleLabel().setAlignment(Align.center);
    getTitleTable().padBottom(4);
    padTop(50);
    // Only desktop keeps the panel within the stage bounds.
    setKeepWithinStage(Gdx.app.getType() == Application.ApplicationType.Desktop);

    Table contentTable = getContentTable();
    contentTable.padTop(2).defaults().space(0);
    contentTable.padLeft(1).padRight(1);

    getButtonTable().defaults().space(4).padTop(4);

    // Zero spacing between the dialog's own cells, i.e. the title, content and button tables.
    for (Cell c : getCells()) {
      c.space(0);
    }
  }

  public void setCenteredPosition(float stageWidth, float stageHeight) {
    // Rounded to whole pixels. Stage width 800 and panel width 250 give x = 275.
    final int x = Math.round((stageWidth  - getWidth())  / 2);
    final int y = Math.round((stageHeight - getHeight()) / 2);
    setPosition(x, y);
  }

  // Enforce a minimum panel width.
  @Override
  public float getPrefWidth() {
    // With a minimum of 250, narrow content still gets a 250-wide panel.
    return Math.max(250, super.getPrefWidth());
  }

  /**
   * Fades in but does not center or raise the panel, unlike show(Stage).
   */
  public void showAnimated(Stage stage) {
    super.show(stage, fadeInAction());
  }

  @Override
  public Dialog show(Stage stage) {
    super.show(stage, fadeInAction());
    // Centering reads the stage size, so it must run after the panel has been added to the stage.
    centerAndRaise();
    return this;
  }

  private Action fadeInAction() {
    // Alpha is set to 0 first, so the fade always starts from transparent, even if the panel is
    // already visible.
    return Actions.sequence(Actions.sequence(Actions.alpha(0), Actions.fadeIn(0.2f, Interpolation.fade)));
  }

  /**
   * Labels narrower than 302 go to Dialog.text unchanged. Wider ones are wrapped at a preferred
   * width of 302.
   */
  @Override
  public Dialog text(Label label) {
    // Wrap text if it won't fit in a single line.
    if (label.getPrefWidth() < 302) {
      return super.text(label);
    }
    else {
      getContentTable().add(LabelHelper.wrapLabel(label)).prefWidth(302);
      return this;
    }
  }

  @Override
  public void hide() {
    // A null action removes the panel at once, without Dialog's default fade-out.
    hide(null);
  }

  @Override
  public void hide(Action action) {
    super.hide(action);
  }

  public void centerAndRaise() {
    centerOnStage();
    toFront();
  }

  /**
   * Needs the panel to be on a stage.
   */
  private void centerOnStage() {
    setCenteredPosition(getStage().getWidth(), getStage().getHeight());
  }

  public Table getContentTableAndRepack() {
    // Only allowed while shown, because the scheduled repack centers on the stage.
    if (getStage() == null) {
      throw new GdxRuntimeException("Cannot get content table to update if dialog is not shown.");
    }
    // The repack is posted to the next frame, so the caller can fill the returned table first.
    scheduleRelayout();
    return super.getContentTable();
  }

  // Used to not show up partially off screen.
  private boolean keepWithinStage;

  /**
   * Mirrors the last value passed to setKeepWithinStage.
   */
  public boolean getKeepWithinStage() {
    return keepWithinStage;
  }

  public void scheduleRelayout() {
    Gdx.app.postRunnable(this::repackAndCenter);
  }

  private void repackAndCenter() {
    // The panel may have been hidden before the posted runnable runs.
    if (getStage() == null) {
      return;
    }
    pack();
    centerOnStage();
  }

  /**
   * Pack panel, preferring to stay in one location. If you have changed the size of the panel and want to redisplay
   * it, use this so its top edge stays where it was.
   */
  public void repackKeepingTop() {
    final float oldHeight = getHeight();
    pack();
    // Shifts by the height change to keep the top edge fixed. A height going from 200 to 260 moves
    // y down by 60.
    setY(getY() + (oldHeight - getHeight()));
  }

  public void setTitleWithIcons(Image leftIcon, Label title, ImageButton rightButton) {
    title.setEllipsis(true);
    title.setWrap(true);

    Table left = new Table();
    if (leftIcon != null) {
      left.add(leftIcon).left().padTop(8).minWidth(leftIcon.getWidth());
    }

    Table right = new Table();
    if (rightButton != null) {
      rightButton.pad(4);
      right.add(rightButton).right().padTop(8).minWidth(rightButton.getWidth());
    }

    float rightWidth = right.getPrefWidth();
    float leftWidth  = left.getPrefWidth();
    
    // Padding the title by left minus right width centers it between unequal sides. Left 40 and
    // right 20 give a padding of 20. The value is negative when the right side is wider.
    float extraWidth = leftWidth - rightWidth;    

    Table titleTable = getTitleTable();
    // Drops the default title label.
    titleTable.clearChildren();
    titleTable.add(left).left();
    titleTable.add(title).growX().padRight(extraWidth);
    titleTable.add(right).right();
  }

  @Override
  public void setKeepWithinStage(boolean keepWithinStage) {
    super.setKeepWithinStage(keepWithinStage);
    this.keepWithinStage = keepWithinStage;
  }

}
