/*
 * Shows one non-modal dialog at a time, wrapping a caller-supplied panel with a close button and a
 * localized execute button. The helper keeps the current dialog in a field, and showing a new one
 * first hides the previous one, so hideDialog and the close button both act on the latest dialog.
 */
package app.game.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import app.assets.Assets;
import app.ui.ActionClickListener;
import app.ui.AnimatedDialog;
import app.ui.ButtonFactory;
import app.ui.IconButton;
import app.ui.IconFactory;
import app.ui.SoundTextButton;
import game.LocalizedText;

public class CommandDialogHelper {
    private final Assets app;
    private AnimatedDialog dialog;

    public CommandDialogHelper(Assets app) {
        this.app = app;
    }

    public void hideDialog() {
        if (dialog != null) {
            dialog.hide();
        }
    }

    public void showDialog(Actor panel, Stage stage, String title, Runnable onExecute) {
        // Hides any dialog still open before the field is replaced, so no earlier dialog is left
        // without a reference.
        hideDialog();
        LocalizedText text = new LocalizedText(app, "CommandDialog");
        Skin skin = app.getSkin();
        IconButton closeButton = IconFactory.createIconButton(app, "button_close");
        closeButton.setName("closeButton");
        SoundTextButton executeButton = ButtonFactory.createBigButton(text.get("execute"), skin);
        executeButton.setName("executeTextButton");
        dialog = new AnimatedDialog(title, skin, "semiTransparentNoStageBackground");
        dialog.setTitleWithIcons(null, dialog.getTitleLabel(), closeButton);
        dialog.getContentTable().add(panel);
        dialog.button(executeButton);
        dialog.setModal(false);
        dialog.show(stage);
        closeButton.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                dialog.hide();
                // Returning false means this listener does not receive the rest of the touch, such
                // as touchUp.
                return false;
            }
        });
        executeButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                // Runs only the caller's action; this listener does not hide the dialog.
                onExecute.run();
            }
        }.setAllowOffStage(true));
    }
}
