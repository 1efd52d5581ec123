/*
 * Shows a non-modal reconnect dialog while the connection reports a timeout and hides it once the
 * connection recovers. refresh() picks the state from the channel on each call. showDialog returns
 * early while a dialog is on the stage, so repeated calls do not stack dialogs. The reconnect
 * button sets a forced-reconnect logout reason on the session.
 */
package app.ui2;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import game.LocalizedText;

import app.assets.Assets;
import app.network.DeadlineChannel;
import app.stage.GameSession;
import app.ui.AnimatedDialog;
import app.ui.ButtonFactory;
import app.ui.LabelHelper;

import database2.RequestProto;

public class IdleConnectionDialog {
    private final DeadlineChannel connection;
    private final GameSession player;
    private final Assets assets;
    private final Stage stage;

    private AnimatedDialog dialog;

    public IdleConnectionDialog(final DeadlineChannel connection, final GameSession player,
                                final Assets assets, final Stage stage) {
        this.connection = connection;
        this.player = player;
        this.assets = assets;
        this.stage = stage;
    }

    private void hideDialog() {
        // Before the first timeout no dialog exists, so hiding does nothing.
        if (this.dialog != null) {
            this.dialog.hide();
        }
    }

    private void showDialog() {
        // A dialog already on the stage is kept. Once it is hidden and off the stage, the next
        // timeout builds a fresh one.
        if ((this.dialog != null) && this.dialog.getStage() != null) {
            return;
        }
        final LocalizedText locale = new LocalizedText(this.assets, "IdleConnection");

        final Skin skin = this.assets.getSkin();
        this.dialog = new AnimatedDialog(locale.get("title"),
                skin, "semiTransparentNoStageBackground");
        // Non-modal, so input outside the dialog still reaches the rest of the stage. The dialog
        // is also kept inside the stage bounds.
        this.dialog.setModal(false);
        this.dialog.setKeepWithinStage(true);

        final Label label = LabelHelper.wrapLabel(new Label(locale.get("label"), skin, "small"));

        final Actor button = ButtonFactory.createBigButton(locale.get("reconnect"), skin);
        button.setName("reconnectButton");

        final Table table = this.dialog.getContentTable();
        table.add(label).prefWidth(302.0F).row();
        table.add(button).padTop(4.0F).row();

        button.addListener(new ClickListener() {
            @Override
            public void clicked(final InputEvent event, final float posX, final float posY) {
                // The click only records the logout reason. The dialog stays until refresh sees
                // that the connection is no longer timed out.
                player.setLogoutReason(RequestProto.LogoutNotice.Reason.FORCE_RECONNECT);
            }
        });

        this.dialog.show(this.stage);
    }

    public void refresh() {
        if (this.connection.isTimedOut()) {
            this.showDialog();
        } else {
            this.hideDialog();
        }
    }
}
