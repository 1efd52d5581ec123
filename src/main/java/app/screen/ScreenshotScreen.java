/*
 * Shows the screenshot files kept in local storage as a list beside a preview image, with buttons
 * to share the selected file, delete it, or delete all after a confirmation. createContent builds
 * the widgets, fills the list through reloadList and then calls updatePreview. updatePreview loads
 * the selected file through the injected TextureLoader2 and enables or disables the action buttons
 * depending on whether a texture came back. Each list change re-runs updatePreview, and the single
 * texture held in previewTexture is disposed before the next one is loaded. Back handling reloads
 * the list only when the screenshot count reported by the context changes.
 */
package app.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.List;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;

import app.assets.Assets;
import app.effects.ChatMessage;
import app.network.DeadlineChannel;
import app.state2.AppContext;
import app.stage.GameSession;
import app.ui.AnimatedDialog;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.ConfirmDialogs;
import app.ui.ListScrollPane;
import app.ui.RuleWidget;
import app.ui.SoundTextButton;
import database2.CacheWarmer;
import database2.GameProto;
import dialog.DialogManager;
import dialog.TemplateDialog;
import kotlin.util.ThrowablesKt;
import game.LocalizedText;
import game.UserSettings;
import screenshot.FileSink;
import screenshot.ScreenshotFiles;

public class ScreenshotScreen extends TemplateDialog {
  /**
   * Holds file names without extension; ScreenshotFiles.pathFor turns each one back into a local
   * path before it is loaded, shared or deleted.
   */
  private List<String> screenshotList;
  private Image screenshotImage;
  private SoundTextButton shareButton;
  private SoundTextButton deleteButton;
  private SoundTextButton deleteAllButton;
  /**
   * Confirmation dialog for delete-all; it is replaced on each request and hidden when this screen
   * closes.
   */
  private AnimatedDialog dialog;
  /**
   * Screenshot count seen at the last reload done by doHandleBack.
   */
  private int lastCount;
  private ScreenshotTab detailsDialog;
  private final FileSink sharer;
  private final TextureLoader2 loader;
  /**
   * Texture currently shown in the preview, owned here so it can be disposed when the selection
   * changes.
   */
  private Texture previewTexture;

  public ScreenshotScreen(
      GameSession session,
      DeadlineChannel chatClient,
      Assets assets,
      UserSettings profile,
      AppContext game,
      DialogManager manager,
      FileSink sharer) {
    // Public construction always uses the file-based default loader; the package-private
    // constructor below accepts another one.
    this(session, chatClient, assets, profile, game, manager, sharer, defaultTextureLoader());
  }

  private void confirmDeleteAll() {
    String title = new LocalizedText(assets, "Screenshot").get("confirmDeleteAll");
    // The previous dialog is passed in and the result is stored back, so deleteAllFiles runs only
    // from the confirm callback.
    dialog =
        ConfirmDialogs.replaceConfirmText(
            dialog, stage, assets, title, ScreenshotScreen.this::deleteAllFiles);
  }

  private void deleteAllFiles() {
    // Iterates the names currently shown in the list rather than a fresh directory listing, then
    // reloads once after all deletions.
    for (String screenshotFile : screenshotList.getItems()) {
      deleteFile(screenshotFile);
    }
    reloadList();
  }

  private void deleteFile(String screenshotFile) {
    String file = ScreenshotFiles.pathFor(screenshotFile);
    // The boolean returned by delete is ignored, so a file that is already gone is not reported.
    Gdx.files.local(file).delete();
  }

  private void deleteSelected() {
    // Relies on a selection existing; the delete button is enabled only after updatePreview found
    // a selection and loaded its texture.
    String screenshotFile = screenshotList.getSelected();
    deleteFile(screenshotFile);
    reloadList();
  }

  private static TextureLoader2 defaultTextureLoader() {
    return ScreenshotScreen::loadTexture;
  }

  private static Texture loadTexture(String name) {
    // Any failure while resolving, reading or decoding the file yields null, which updatePreview
    // handles like an empty selection.
    try {
      String path = ScreenshotFiles.pathFor(name);
      FileHandle handle = Gdx.files.local(path);
      return new Texture(handle);
    } catch (Exception e) {
      return null;
    }
  }

  private void notifyShared() {
    manager.getTracker().logEvent("shared_image", new ObjectMap<>());
  }

  private void openOptions() {
    detailsDialog = new ScreenshotTab(game, context, assets, profile, screen, manager);
    manager.push(detailsDialog);
  }

  /**
   * Shows a black placeholder shape and disables all three action buttons, delete-all included,
   * whenever there is nothing to preview.
   */
  private void clearPreview() {
    screenshotImage.setColor(Color.BLACK);
    TextureRegion texture = assets.getSkin().getRegion("shape");
    screenshotImage.setDrawable(new TextureRegionDrawable(texture));

    shareButton.setDisabled(true);
    deleteButton.setDisabled(true);
    deleteAllButton.setDisabled(true);
  }

  private void shareSelected() {
    String file = ScreenshotFiles.pathFor(screenshotList.getSelected());
    FileHandle handle = Gdx.files.local(file);

    try {
      // The sharer receives the java.io.File behind the local handle; notifyShared is skipped when
      // write throws.
      sharer.write(handle.file());
      notifyShared();
    } catch (Exception e) {
      showShareError(e);
    }
  }

  private void showShareError(Exception e) {
    // Shows a localized error to the user, then sends the full stack trace as status text through
    // the context.
    LocalizedText strings = new LocalizedText(assets, "Status");
    game.showMessage(
        new ChatMessage(strings.get("sharingFailed"), ChatMessage.MessageLevel.ERROR));

    String errorText = "Sharing failed: " + ThrowablesKt.stackTraceToString(e);
    context.send(
        GameProto.Request.newBuilder()
            .setStatusText(CacheWarmer.StatusText.newBuilder().setText(errorText))
            .build());
  }

  private void updatePreview() {
    // Disposal comes first so that no return path below leaves the old texture alive; both early
    // returns swap in the placeholder drawable.
    if (previewTexture != null) {
      previewTexture.dispose();
      previewTexture = null;
    }
    String screenshotFile = screenshotList.getSelected();
    if (screenshotFile == null) {
      clearPreview();
      return;
    }

    // The loader is either the default file loader or one supplied through the package-private
    // constructor.
    Texture texture = loader.load(screenshotFile);
    if (texture == null) {
      clearPreview();
      return;
    }
    previewTexture = texture;

    screenshotImage.setDrawable(new TextureRegionDrawable(texture));
    screenshotImage.setColor(Color.WHITE);

    shareButton.setDisabled(false);
    deleteButton.setDisabled(false);
    deleteAllButton.setDisabled(false);
  }

  private void reloadList() {
    Array<String> fileNames = new Array<>();
    // Keeps the order from listSortedByDate; extensions are stripped here, so each name must map
    // back through pathFor.
    for (FileHandle file : ScreenshotFiles.listSortedByDate()) {
      fileNames.add(file.nameWithoutExtension());
    }
    screenshotList.setItems(fileNames);
  }

  @Override
  protected void onClosed() {
    // dialog stays null until delete-all has been requested once.
    if (dialog != null) {
      dialog.hide();
    }
  }

  @Override
  protected Actor createContent() {
    Skin skin = assets.getSkin();
    LocalizedText strings = new LocalizedText(assets, "Screenshot");

    screenshotList = new List<>(skin, "dense");
    screenshotList.setName("screenshotList");

    Actor optionsButton = ButtonFactory.createBigSecondaryButton(strings.get("options"), skin);
    optionsButton.setName("optionsButton");

    screenshotImage = new Image();
    screenshotImage.setName("screenshotImage");

    shareButton = ButtonFactory.createBigButton(strings.get("share"), skin);
    shareButton.setName("shareButton");

    deleteButton = ButtonFactory.createBigDestructiveButton(strings.get("delete"), skin);
    deleteButton.setName("deleteButton");

    deleteAllButton = ButtonFactory.createBigDestructiveButton(strings.get("deleteAll"), skin);
    deleteAllButton.setName("deleteAllButton");

    ListScrollPane scrollPane = new ListScrollPane(screenshotList, skin, "semiTransparent");

    Table left = new Table();
    left.add(new Label(strings.get("screenshots"), skin, "small")).row();
    left.add(scrollPane).prefWidth(302).prefHeight(99).growY().row();
    left.add(optionsButton).padTop(4).row();
    left.add(deleteAllButton).padTop(4).row();

    Table right = new Table();
    right.add(new Label(strings.get("preview"), skin, "small")).row();
    right.add(screenshotImage).width(422.8f).height(253.68f).row();
    right.add(shareButton).padTop(4).row();
    right.add(deleteButton).padTop(4).row();

    // The list is filled before the change listener is attached below, so the first preview comes
    // from this explicit updatePreview call.
    reloadList();
    updatePreview();

    screenshotList.addListener(
        new ChangeListener() {
          @Override
          public void changed(ChangeEvent event, Actor actor) {
            updatePreview();
          }
        });

    optionsButton.addListener(
        new ActionClickListener() {
          @Override
          public void onClick() {
            openOptions();
          }
        });

    deleteButton.addListener(
        new ActionClickListener() {
          @Override
          public void onClick() {
            deleteSelected();
          }
        });

    shareButton.addListener(
        new ActionClickListener() {
          @Override
          public void onClick() {
            shareSelected();
          }
        });

    deleteAllButton.addListener(
        new ActionClickListener() {
          @Override
          public void onClick() {
            confirmDeleteAll();
          }
        });

    Table root = new Table();
    root.add(left).growY();
    root.add(new RuleWidget(skin)).growY().pad(10);
    root.add(right).top();
    return root;
  }

  @Override
  protected String getMusicName() {
    return "screenshot";
  }

  @Override
  protected String getTitle() {
    LocalizedText strings = new LocalizedText(assets, "Screenshot");
    return strings.get("title");
  }

  /**
   * Reloads the list only when the screenshot count differs from the
   * last one seen; lastCount starts at 0. Returns true only when a reload happened.
   */
  @Override
  protected boolean doHandleBack() {
    // Forwards back handling to the options dialog once it has been opened, whether or not the
    // count check below triggers a reload.
    if (detailsDialog != null) {
      detailsDialog.handleBack();
    }

    int currentCount = game.getScreenshotCount();
    if (currentCount == lastCount) {
      return false;
    }

    lastCount = currentCount;
    reloadList();
    return true;
  }

  @Override
  public Image createTitleImage() {
    return new Image(assets.getSkin().getRegion("icon_screenshot"));
  }

  /**
   * Lets a caller in this package supply the texture loader; sharer and loader are final and set
   * only here.
   */
  ScreenshotScreen(
      GameSession session,
      DeadlineChannel chatClient,
      Assets assets,
      UserSettings profile,
      AppContext game,
      DialogManager manager,
      FileSink sharer,
      TextureLoader2 loader) {
    super(session, chatClient, assets, profile, game, manager);
    this.sharer = sharer;
    this.loader = loader;
  }

  /**
   * Maps a screenshot name without extension to a texture, or to null when none can be loaded.
   */
  interface TextureLoader2 {
    Texture load(String name);
  }
}
