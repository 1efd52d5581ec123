/*
 * Builds and shows a two-button confirmation dialog with a caller-supplied message, and runs a
 * callback only when the confirm button is clicked. All three public entry points go through
 * buildConfirmDialog. It looks up the localized title and button texts, stacks the message, cancel
 * and confirm vertically, wires both clicks, and shows the dialog on the stage before returning
 * it. The text variants turn a plain string into a small yellow label. replaceConfirmText first
 * hides the dialog passed back to it, then builds a non-modal in-world one, so callers can swap
 * one prompt for the next.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.assets.Assets;
import game.ActorColors;
import game.LocalizedText;

public class ConfirmDialogs {
  /**
   * floatingInWorld picks both style and modality. True gives the
   * "semiTransparentNoStageBackground" style with a non-modal dialog; false gives the default
   * style with a modal one.
   */
  private static AnimatedDialog buildConfirmDialog(Stage stage, Assets assets, Label label, Runnable runnable, boolean floatingInWorld) {
    LocalizedText t = new LocalizedText(assets, "ConfirmDialog");

    Skin skin = assets.getSkin();

    AnimatedDialog dialog = new AnimatedDialog(t.get("title"), skin, floatingInWorld ? "semiTransparentNoStageBackground" : "default");
    // A modal scene2d dialog blocks input to other actors, so the floating variant leaves the rest
    // of the stage usable.
    dialog.setModal(!floatingInWorld);

    final Actor cancelButton  = ButtonFactory.createBigSecondaryButton(t.get("cancel"),  skin);
    cancelButton .setName("cancelButton");

    final Actor confirmButton = ButtonFactory.createBigSensitiveButton(t.get("confirm"), skin);
    confirmButton.setName("confirmButton");

    Table contentTable = dialog.getContentTable();
    // Wrapped at 302, the same width AnimatedDialog.text uses.
    contentTable.add(LabelHelper.wrapLabel(label)).prefWidth(302).row();
    contentTable.add(cancelButton) .padTop(4).row();
    contentTable.add(confirmButton).padTop(4).row();

    cancelButton.addListener(new ActionClickListener() {
      @Override
      public void onClick() {
        dialog.hide();
      }
    });
    confirmButton.addListener(new ActionClickListener() {
      @Override
      public void onClick() {
        // The dialog is hidden before the callback runs; cancel only hides and never runs it.
        dialog.hide();
        runnable.run();
      }
    });

    // Shown here, so every caller receives a dialog that is already on the stage.
    dialog.show(stage);

    return dialog;
  }

  public static AnimatedDialog showConfirm(Stage stage, Assets assets, Label label, Runnable runnable) {
    return buildConfirmDialog(stage, assets, label, runnable, false);
  }

  public static AnimatedDialog showConfirmText(Stage stage, Assets assets, String text, Runnable runnable) {
    Skin skin = assets.getSkin();

    Label label = ActorColors.setYellow(new Label(text, skin, "small"));

    AnimatedDialog panel = buildConfirmDialog(stage, assets, label, runnable, false);
    return panel;
  }

  public static AnimatedDialog replaceConfirmText(AnimatedDialog prev, Stage stage, Assets assets, String text, Runnable runnable) {
    // A null prev is accepted, so the first prompt in a chain needs no earlier dialog.
    if (prev != null) {
      prev.hide();
    }

    Skin skin = assets.getSkin();

    Label label = ActorColors.setYellow(new Label(text, skin, "small"));

    AnimatedDialog panel = buildConfirmDialog(stage, assets, label, runnable, true);
    return panel;
  }
}
