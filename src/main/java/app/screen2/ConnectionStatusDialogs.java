/*
 * Builds the modal dialogs that report connection problems and forced logouts, then moves the
 * screen elsewhere once they close. Each entry point builds a content table and passes it to
 * showDialog, whose AnimatedDialog calls setNextScreen from result, so pressing close also
 * navigates. Logout and status messages look up a key derived from the enum value name; the LOGOUT
 * case gets the info style, the rest red, and all return to EntranceScreen. showException instead
 * lets the caller pick the next screen and maps the exception type to a message key.
 */
package app.screen2;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.assets.Assets;
import app.net.ConnectionTimeoutException;
import app.net.DecodeException;
import app.net.InvalidFingerprintException;
import app.net.NoHostFoundException;
import app.net.OldVersionException;
import app.net.ServerUpdatingException;
import app.net.SocketOpenException;
import app.proto.MetricsProto;
import app.ui.ActionClickListener;
import app.ui.AnimatedDialog;
import app.ui.ButtonFactory;
import app.ui.LabelHelper;
import app.ui.SoundTextButton;

import database2.RequestProto;

import game.ActorColors;
import game.LocalizedText;
import game.NameCaseUtils;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

class ConnectionStatusDialogs {

    /**
     * Only the LOGOUT reason and the LOGOUT status count as ordinary logouts. Membership here
     * picks the uncoloured info style; any other value gets the red error style.
     */
    private static final Set<RequestProto.LogoutNotice.Reason> LOGOUT_REASONS =
            new HashSet<>(Collections.singletonList(RequestProto.LogoutNotice.Reason.LOGOUT));
    private static final Set<MetricsProto.Meter.StatusCode> LOGOUT_ERRORS =
            new HashSet<>(Collections.singletonList(MetricsProto.Meter.StatusCode.LOGOUT));

    /**
     * The close button is added with button(), so clicking it reaches the overridden result. That
     * override calls super first and then moves the screen to nextScreen.
     */
    private static void showDialog(final GameScreen2 screen, final Class<? extends GameScreen2> nextScreen,
                                   Assets assets, Actor content) {
        final LocalizedText localizedText = new LocalizedText(assets, "ConnectionStatus");
        final Skin skin = assets.getSkin();

        AnimatedDialog dialog = new AnimatedDialog(localizedText.get("title"), skin) {
            @Override
            protected void result(Object object) {
                super.result(object);
                screen.setNextScreen(nextScreen);
            }
        };
        dialog.setName("connectionStatusDialog");
        dialog.getContentTable().add(content);

        SoundTextButton okButton = ButtonFactory.createBigButton(localizedText.get("close"), skin);
        okButton.setName("closeButton");

        dialog.button(okButton);

        dialog.show(screen.getMainStage());
    }

    static void showLogoutStatus(GameScreen2 screen, Assets assets, RequestProto.LogoutNotice.Reason reason) {
        final LocalizedText localizedText = new LocalizedText(assets, "ConnectionStatus");
        // The translation key comes from the enum value's descriptor through
        // NameCaseUtils.fieldToLowerCamel, so each reason needs its own entry in the
        // ConnectionStatus bundle.
        String key = NameCaseUtils.fieldToLowerCamel(reason.getValueDescriptor());
        String msg = localizedText.get(key);
        if (LOGOUT_REASONS.contains(reason)) {
            showInfoMessage(screen, assets, msg);
        } else {
            showErrorMessage(screen, assets, msg);
        }
    }

    /**
     * Follows the same flow as showLogoutStatus, keyed on the server status code.
     */
    static void showServerStatus(GameScreen2 screen, Assets assets, MetricsProto.Meter.StatusCode status) {
        final LocalizedText localizedText = new LocalizedText(assets, "ConnectionStatus");
        String key = NameCaseUtils.fieldToLowerCamel(status.getValueDescriptor());
        String msg = localizedText.get(key);
        if (LOGOUT_ERRORS.contains(status)) {
            showInfoMessage(screen, assets, msg);
        } else {
            showErrorMessage(screen, assets, msg);
        }
    }

    /**
     * Out-of-sync always uses the fixed outOfSync key and the error style.
     */
    static void showOutOfSync(GameScreen2 screen, Assets assets) {
        final LocalizedText localizedText = new LocalizedText(assets, "ConnectionStatus");
        String key = "outOfSync";
        String msg = localizedText.get(key);
        showErrorMessage(screen, assets, msg);
    }

    /**
     * The message is wrapped to a 302-wide cell and coloured red; showInfoMessage differs only by
     * leaving the colour alone.
     */
    private static void showErrorMessage(GameScreen2 screen, Assets assets, String message) {
        final Skin skin = assets.getSkin();
        Actor label = LabelHelper.wrapLabel(ActorColors.setRed(new Label(message, skin, "small")));
        label.setName("messageLabel");

        Table content = new Table();
        content.add(label)
                .prefWidth(302);

        showDialog(screen, EntranceScreen.class, assets, content);
    }

    private static void showInfoMessage(GameScreen2 screen, Assets assets, String message) {
        final Skin skin = assets.getSkin();
        Actor label = LabelHelper.wrapLabel(new Label(message, skin, "small"));
        label.setName("messageLabel");

        Table content = new Table();
        content.add(label)
                .prefWidth(302);

        showDialog(screen, EntranceScreen.class, assets, content);
    }

    /**
     * Unlike the message helpers, here the caller decides where the screen goes after the dialog
     * closes.
     */
    static void showException(GameScreen2 screen, Class<? extends GameScreen2> nextScreen,
                              Assets assets, Exception exception) {
        Table errorTable = createErrorTable(assets, exception);
        showDialog(screen, nextScreen, assets, errorTable);
    }

    /**
     * Create a button, if the error raised from {@link Exception} requires it.
     */
    private static SoundTextButton createUpdateButton(Assets assets, LocalizedText localizedText, Exception exception) {
        // Only an OldVersionException gets a button; the null return tells createErrorTable to add
        // no second row.
        if (!(exception instanceof OldVersionException)) {
            return null;
        }

        final Skin skin = assets.getSkin();

        SoundTextButton button = ButtonFactory.createBigSensitiveButton(localizedText.get("update"), skin);
        button.setName("actOnErrorButton");
        button.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                // Opens the game's download page through the platform's URI handler.
                Gdx.net.openURI("https://game.example#download");
            }
        });

        return button;
    }

    /**
     * Public so the error table can be placed outside a dialog too. It holds the red wrapped
     * message and, for an old version, the update button 4 pixels below.
     */
    public static Table createErrorTable(Assets assets, Exception exception) {
        final LocalizedText localizedText = new LocalizedText(assets, "ConnectionStatus");
        final Skin skin = assets.getSkin();

        String errorText = getErrorText(localizedText, exception);
        Label label = ActorColors.setRed(new Label(errorText, skin, "small"));
        label.setName("connectionErrorLabel");
        SoundTextButton actionButton = createUpdateButton(assets, localizedText, exception);

        Table errorTable = new Table();
        errorTable.add(LabelHelper.wrapLabel(label))
                .prefWidth(302)
                .row();
        if (actionButton != null) {
            errorTable.add(actionButton)
                    .padTop(4)
                    .row();
        }
        return errorTable;
    }

    /**
     * The instanceof checks run in order and the first match wins, so a subclass takes the key of
     * the first listed type it extends. Anything unlisted falls to unknownError. For example, an
     * OldVersionException yields oldVersionError, and createUpdateButton adds the update button
     * for it.
     */
    private static String getErrorKey(Exception exception) {
        String key;
        if (exception instanceof SocketOpenException) {
            key = "unavailableError";
        } else if (exception instanceof OldVersionException) {
            key = "oldVersionError";
        } else if (exception instanceof ServerUpdatingException) {
            key = "serverUpdatingError";
        } else if (exception instanceof InvalidFingerprintException) {
            key = "invalidFingerprintError";
        } else if (exception instanceof ConnectionTimeoutException) {
            key = "timeoutError";
        } else if (exception instanceof DecodeException) {
            key = "corruptedConnectionError";
        } else if (exception instanceof NoHostFoundException) {
            key = "noHostFoundError";
        } else {
            key = "unknownError";
        }
        return key;
    }

    private static String getErrorText(LocalizedText localizedText, Exception exception) {
        String key = getErrorKey(exception);
        return localizedText.get(key);
    }

}
