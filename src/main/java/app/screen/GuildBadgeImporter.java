/*
 * Lets the user paste an image link, downloads it as a Pixmap and, when the image is exactly 16 by
 * 16 pixels, hands it to the consumer given at construction and closes the dialog. createContent
 * builds the link field and the import button, and pre-fills the field from the clipboard when it
 * holds a valid link. Clicking import calls startDownload, which sets downloading and disables the
 * button until applyBadge or onDownloadFailed clears both. The change listener on the link field
 * reads the same flag, so editing the link during a download cannot re-enable the button.
 */
package app.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

import app.assets.Assets;
import app.effects.ChatMessage;
import app.network.DeadlineChannel;
import app.stage.GameSession;
import app.state2.AppContext;
import app.text.TextFields;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.LabelHelper;
import app.ui.SoundTextButton;

import dialog.DialogManager;
import dialog.TemplateDialog;

import game.ActorColors;
import game.Clipboards;
import game.LocalizedText;
import game.UserSettings;

public class GuildBadgeImporter extends TemplateDialog {
    /**
     * Receives an accepted badge; applyBadge disposes the pixmap right after accept returns, so an
     * implementation that needs the pixels later has to copy them during the call.
     */
    interface PixmapConsumer {

        void accept(Pixmap pixmap);
    }

    private SoundTextButton importButton;

    /**
     * True from startDownload until one of the download callbacks runs.
     */
    private boolean downloading;

    private final PixmapConsumer badgeSink;

    protected final Pixmap.DownloadPixmapResponseListener downloadListener;

    GuildBadgeImporter(GameSession session, DeadlineChannel deadlineChannel, Assets assets, UserSettings userSettings, AppContext appContext, DialogManager dialogManager, PixmapConsumer pixmapConsumer) {
        super(session, deadlineChannel, assets, userSettings, appContext, dialogManager);
        badgeSink = pixmapConsumer;
        downloadListener = new Pixmap.DownloadPixmapResponseListener() {

            private void reportFailure() {
                onDownloadFailed();
            }

            @Override
            public void downloadComplete(Pixmap pixmap) {
                applyBadge(pixmap);
            }

            @Override
            public void downloadFailed(Throwable throwable) {
                var listener = this;
                // Posting to the application thread makes the button and message updates run on
                // the rendering thread. The anonymous listener is captured in a local because
                // inside the lambda this refers to the dialog, not to the listener that owns
                // reportFailure.
                Gdx.app.postRunnable(() -> listener.reportFailure());
            }

        };
    }

    /**
     * Re-enables import before checking the size, so the user can retry at once after a rejected
     * image. For example, a 32x16 image only shows badgeSizeInvalid. A 16x16 image is forwarded
     * only while this dialog is still the manager's current one, so a download that finishes after
     * the user moved on is dropped. In every case the pixmap is disposed at the end.
     */
    private void applyBadge(Pixmap pixmap) {
        downloading = false;
        importButton.setDisabled(false);

        var texts = new LocalizedText(assets, "Status");

        // Badges must be exactly 16x16 pixels
        if (pixmap.getWidth() == 16 && pixmap.getHeight() == 16) {
            if (manager.getCurrent() == this) {
                badgeSink.accept(pixmap);
                manager.close(this);
            }
        } else {
            game.showMessage(new ChatMessage(texts.get("badgeSizeInvalid"), ChatMessage.MessageLevel.ERROR));
        }

        pixmap.dispose();
    }

    private void onDownloadFailed() {
        downloading = false;
        importButton.setDisabled(false);

        var texts = new LocalizedText(assets, "Status");
        game.showMessage(new ChatMessage(texts.get("downloadingBadgeFailed"), ChatMessage.MessageLevel.ERROR));
    }

    protected void startDownload(String string) {
        var texts = new LocalizedText(assets, "Status");
        game.showMessage(new ChatMessage(texts.get("downloadingBadge")));

        // The flag and the disabled button are set before the request starts, so a second click
        // cannot start a parallel download.
        downloading = true;
        importButton.setDisabled(true);
        Pixmap.downloadFromUrl(string, downloadListener);
    }

    @Override
    protected Actor createContent() {
        var texts = new LocalizedText(assets, "GuildBadgeImporter");
        var skin = assets.getSkin();
        var linkField = TextFields.createTextWith("", assets);
        linkField.setName("linkTextField");
        var helpLabel = LabelHelper.wrapLabel(ActorColors.setYellow(new Label(texts.get("help"), skin, "small")));

        importButton = ButtonFactory.createBigButton(texts.get("import"), skin);
        importButton.setName("importTextButton");
        // Stays disabled until the change listener sees a valid link, or until the clipboard
        // pre-fill below succeeds.
        importButton.setDisabled(true);

        var table = new Table();
        table.add(new Label(texts.get("link"), skin, "small")).row();
        table.add(linkField).prefWidth(604).row();
        table.add(helpLabel).prefWidth(604).row();
        table.add(importButton).padTop(4).row();

        linkField.addListener(new ChangeListener() {

            @Override
            public void changed(ChangeEvent changeEvent, Actor actor) {
                importButton.setDisabled(downloading || !Clipboards.isValidLink(linkField.getText()));
            }

        });
        importButton.addListener(new ActionClickListener() {

            @Override
            public void onClick() {
                startDownload(linkField.getText());
            }

        });

        var clipboard = Gdx.app.getClipboard().getContents();

        // The button is enabled explicitly here rather than relying on the field's change
        // listener.
        if (Clipboards.isValidLink(clipboard)) {
            linkField.setText(clipboard);
            importButton.setDisabled(false);
        }

        return table;
    }

    @Override
    protected String getTitle() {
        var texts = new LocalizedText(assets, "GuildBadgeImporter");
        return texts.get("title");
    }

    @Override
    public Image createTitleImage() {
        return new Image(assets.getSkin().getRegion("icon_guild"));
    }

}
