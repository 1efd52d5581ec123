/*
 * Base for windowed dialogs: it builds an AnimatedDialog on first show, with a title row of icon,
 * title label and close button, and fills its content table from createContent. On later shows it
 * lays out the content again only when shouldRebuild says so. It centers the window only the first
 * time it gets a stage, applies any preset size, and starts the dialog's music if one is named.
 * The close button asks the DialogManager to close this dialog, and the manager hides the window.
 * Resizable dialogs can also be dragged, and each drag calls onDrag.
 */
package dialog;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;

import app.assets.Assets;
import app.audio.SoundPlayer;
import app.stage.GameSession;
import app.state2.AppContext;
import app.ui.IconButton;
import app.ui.IconFactory;
import app.ui.AnimatedDialog;

import game.UserSettings;

public abstract class BaseDialog extends DialogLifecycle {
    protected final GameSession game;
    protected final Assets assets;
    protected final UserSettings profile;
    protected final AppContext screen;
    protected final DialogManager manager;
    /**
     * Stage from the last show. It stays null until the first show, which is how show knows to
     * center the window once.
     */
    protected Stage stage;

    private AnimatedDialog window;
    private ImageButton closeButton;
    /**
     * Optional size set by setSize and applied after every show. While it is null, the window
     * keeps the size it got from being shown.
     */
    private Vector2 size;

    private final boolean resizeable;

    public BaseDialog(
            GameSession game,
            Assets assets,
            UserSettings profile,
            AppContext screen,
            DialogManager manager
    ) {
        this(game, assets, profile, screen, manager, false);
    }

    protected BaseDialog(
            GameSession game,
            Assets assets,
            UserSettings profile,
            AppContext screen,
            DialogManager manager,
            boolean resizeable
    ) {
        this.game = game;
        this.assets = assets;
        this.profile = profile;
        this.screen = screen;
        this.manager = manager;
        this.resizeable = resizeable;
    }

    private void resetWindow() {
        window.centerAndRaise();
    }

    private void addDragToMove() {
        DragListener listener = new DragListener() {
            @Override
            public void drag(InputEvent event, float x, float y, int pointer) {
                super.drag(event, x, y, pointer);
                BaseDialog.this.onDrag();
            }
        };
        // A tap square of zero makes any pointer movement count as a drag straight away.
        listener.setTapSquareSize(0);
        window.addListener(listener);
    }

    private ImageButton createCloseButton() {
        IconButton button = IconFactory.createIconButton(assets, "button_close");
        button.setName("closeButton");
        button.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                BaseDialog.this.onCloseClicked();
                return false;
            }
        });
        return button;
    }

    public abstract Image createTitleImage();

    private void layoutContent() {
        window.getContentTable().clearChildren();
        window.getContentTable().add(createContent()).expand().fill();
    }

    private void onCloseClicked() {
        manager.close(this);
    }

    /**
     * Packs the window to its preferred size, then shifts it by half the size change so its center
     * stays in place. For example, shrinking from 400x300 to 300x200 moves the window by (50, 50).
     */
    protected void centerWindow() {
        Vector2 targetSize = new Vector2(window.getWidth(), window.getHeight());
        window.pack();
        Vector2 center = targetSize.sub(window.getWidth(), window.getHeight()).scl(0.5f);
        window.setPosition(window.getX() + center.x, window.getY() + center.y);
    }

    public void setSize(Vector2 v) {
        size = v;
    }

    public boolean build2() {
        window = new AnimatedDialog(getTitle(), assets.getSkin(), "semiTransparentNoStageBackground");
        window.setModal(false);
        window.setResizable(resizeable);
        window.setResizeBorder(16);

        closeButton = createCloseButton();

        window.setTitleWithIcons(createTitleImage(), window.getTitleLabel(), closeButton);
        // Returning true marks every touch down on the window as handled.
        window.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }
        });
        if (resizeable) {
            addDragToMove();
        }

        layoutContent();

        return handleBack();
    }

    void show(Stage stage) {
        if (window == null) {
            build2();
        } else if (shouldRebuild()) {
            layoutContent();
        }

        // Read before this.stage is replaced, so it is true only on the first show, and later
        // shows keep the window where it was.
        boolean shouldRecenter = this.stage == null;
        this.stage = stage;
        window.showAnimated(stage);

        // Applied after showAnimated, so it overrides whatever size showing produced.
        if (size != null) {
            window.setSize(size.x, size.y);
        }

        if (shouldRecenter) {
            resetWindow();
        }

        String music = getMusicName();
        if (music != null) {
            assets.getSkin().get(SoundPlayer.class).playMusic(music);
        }
    }

    protected void onDrag() {

    }

    public ImageButton getCloseButton() {
        return closeButton;
    }

    public AnimatedDialog getWindow() {
        return window;
    }

    void hideWindow() {
        // The stage check turns the call into a no-op when the window is not on a stage, so repeat
        // calls do nothing.
        if (window.getStage() != null) {
            window.hide();
        }
    }

    public boolean isResizable() {
        return resizeable;
    }
}
