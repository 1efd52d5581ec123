/*
 * Builds and drives one on-screen button that cycles the friendly target when pressed outside edit
 * mode, and that in edit mode can be dragged, restyled and saved. buildUi must run before any
 * other method, because it creates rootTable, paddingTable and backgroundImage, which the
 * listeners and update methods read. The button's position is held as the right and bottom padding
 * of paddingTable inside rootTable, which is anchored bottom-right. Dragging changes that padding,
 * and a release in edit mode stores it per player name and hotkeys index through the settings
 * object. The press state and edit mode together pick the background tint.
 */
package app.hotkeys;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import app.assets.Assets;
import app.network.DeadlineChannel;
import app.game2.AttackSettings.AttackSizeOption;
import app.hud.DeviceSizes;
import app.hud.GestureHints;
import app.hud.TargetCycler;
import app.stage.GameSession;
import app.ui.Glowable;
import game.Palette;
import game.UserSettings;
import game.VibrationHelper;

public class FriendTargetPanel {

    /**
     * Semi-transparent white used as the background tint when the button is neither pressed nor
     * being edited.
     */
    static final Color idleColor = new Color(1, 1, 1, 0.7f);
    static final Color redColor = Color.RED;

    private final GameSession session;
    private final Assets assets;
    private final UserSettings server;
    /**
     * In edit mode a tap hands this queue a callback that picks a size option; the chosen option
     * comes back through applyOption.
     */
    private final ActionQueue selector;
    private final VibrationHelper inputHandler;
    /**
     * Built in the constructor from the session and the deadline channel; updateLayout hands the
     * target cycling to it.
     */
    private final TargetCycler mover;

    private Table paddingTable;
    private Table rootTable;
    private Image backgroundImage;

    /**
     * Set between touchDown and touchUp of the press listener and read only by updateTint.
     */
    private boolean pressed;

    public FriendTargetPanel(GameSession session, DeadlineChannel deadlineChannel,
                             Assets assets, UserSettings server,
                             ActionQueue selector, VibrationHelper inputHandler) {
        this.session = session;
        this.assets = assets;
        this.server = server;
        this.selector = selector;
        this.inputHandler = inputHandler;
        this.mover = new TargetCycler(session, deadlineChannel);
    }

    /**
     * Attached to backgroundImage. The super call decides whether the touch is accepted, and only
     * an accepted touch changes the press state or cycles the target.
     */
    private ClickListener createPressListener() {
        return new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                boolean result = super.touchDown(event, x, y, pointer, button);
                if (!result) return false;

                pressed = true;
                inputHandler.vibrateIfAllowed();
                updateTint();

                // Outside edit mode a press also cycles the friendly target; in edit mode a press
                // only changes the tint.
                if (!session.isEditing()) {
                    updateLayout();
                }

                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                pressed = false;
                updateTint();
            }
        };
    }

    /**
     * Attached to paddingTable, so it receives gestures from the whole button: in edit mode a pan
     * moves it, a release saves its position and a tap opens the size picker.
     */
    private ActorGestureListener createGestureListener() {
        ActorGestureListener listener = new ActorGestureListener() {
            @Override
            public void pan(InputEvent event, float x, float y, float deltaX, float deltaY) {
                super.pan(event, x, y, deltaX, deltaY);
                if (!session.isEditing()) return;
                dragPadding(deltaX, deltaY);
            }

            @Override
            public void panStop(InputEvent event, float x, float y, int pointer, int button) {
                super.panStop(event, x, y, pointer, button);
                // Snapping waits until the pan ends and runs only when the grid setting is on, so
                // the button follows the finger freely while being dragged.
                if (session.isEditing() && server.isHotkeysGridEnabled()) {
                    clampPadding();
                }
            }

            @Override
            public void tap(InputEvent event, float x, float y, int count, int button) {
                if (session.isEditing()) {
                    FriendTargetPanel.this.selector.startItem(FriendTargetPanel.this::applyOption);
                }
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Saves whatever padding the table holds at release, in edit mode only.
                if (session.isEditing()) {
                    savePosition();
                }
            }
        };
        // Limits how far a touch may move and still count as a tap, so small drags in edit mode
        // are treated as pans and do not open the picker.
        listener.getGestureDetector().setTapSquareSize(5f);
        return listener;
    }

    /**
     * Rounds each padding to the nearest multiple of the background size. For example, a 64-wide
     * image with padRight 100 gives round(1.5625) = 2, so the padding becomes 128.
     */
    private void clampPadding() {
        float gridSizeX = backgroundImage.getWidth();
        float gridSizeY = backgroundImage.getHeight();
        float padRight = paddingTable.getPadRight();
        float padBottom = paddingTable.getPadBottom();
        padRight = Math.round(padRight / gridSizeX) * gridSizeX;
        padBottom = Math.round(padBottom / gridSizeY) * gridSizeY;
        paddingTable.padRight(padRight).padBottom(padBottom);
        // Marks the layout invalid up through the parents, so rootTable lays out again with the
        // new padding.
        paddingTable.invalidateHierarchy();
    }

    private void savePosition() {
        // Stores padRight as x and padBottom as y, the same pairing that buildUi reads back.
        Vector2 pos = new Vector2(paddingTable.getPadRight(), paddingTable.getPadBottom());
        server.setTargetFriendButtonPosition(pos, session.getPlayer().getName(), server.getHotkeysIndex());
    }

    /**
     * Outside edit mode the tint follows pressed; in edit mode it is forced to red. The equality
     * check makes the click-drag hint appear only when the tint switches to red, not on every
     * later update.
     */
    private void updateTint() {
        if (!session.isEditing()) {
            backgroundImage.setColor(pressed ? Palette.PRESSED : idleColor);
            return;
        }
        if (backgroundImage.getColor().equals(redColor)) {
            return;
        }
        backgroundImage.setColor(redColor);
        GestureHints.showClickDragHint(backgroundImage, assets, server);
    }

    /**
     * A drag to the right (positive deltaX) shrinks the right padding, and a drag up (positive
     * deltaY) grows the bottom padding, so the button follows the finger. Each padding is clamped
     * between 0 and the free space left in rootTable; for example, an 800-wide rootTable and a
     * 64-wide image allow padRight from 0 to 736.
     */
    private void dragPadding(float deltaX, float deltaY) {
        float maxPadRight = rootTable.getWidth() - backgroundImage.getWidth();
        float padRight = MathUtils.clamp(paddingTable.getPadRight() - deltaX, 0, maxPadRight);
        float maxPadBottom = rootTable.getHeight() - backgroundImage.getHeight();
        float padBottom = MathUtils.clamp(paddingTable.getPadBottom() + deltaY, 0, maxPadBottom);
        paddingTable.padRight(padRight).padBottom(padBottom);
        paddingTable.invalidateHierarchy();
    }

    /**
     * Swaps in the skin drawable for the option's slot style and resizes the table's first cell,
     * which holds the glowable added in buildUi, to the image's preferred size. validate lays the
     * table out at once, so sizes read afterwards are current.
     */
    private void applyOption(AttackSizeOption option) {
        backgroundImage.setDrawable(assets.getSkin().getDrawable(HotkeySlotStyles.getSlotStyle(option)));
        paddingTable.getCells().first().size(backgroundImage.getPrefWidth(), backgroundImage.getPrefHeight());
        paddingTable.validate();
    }

    public void buildUi() {
        rootTable = new Table();
        backgroundImage = new Image();
        backgroundImage.setName("backgroundImage");
        Image icon = new Image(assets.getSkin().getRegion("icon_target_friend_big"));
        // The icon ignores touches, so presses pass through to backgroundImage and its listener.
        icon.setTouchable(Touchable.disabled);
        Glowable<Stack> glowable = new Glowable<>(assets);
        glowable.setActor(new Stack(backgroundImage, icon));
        paddingTable = new Table();
        paddingTable.setName("paddingTable");
        paddingTable.add(glowable);
        // The size is applied before the padding is set; a saved position, when one exists,
        // replaces the default taken from the device sizes.
        applyOption(server.getTargetFriendButtonSize());
        Vector2 position = server.getTargetFriendButtonPosition(session.getPlayer().getName(), server.getHotkeysIndex());
        if (position == null) {
            paddingTable.padRight(DeviceSizes.getDialogHeight()).padBottom(DeviceSizes.getDialogWidth());
        } else {
            paddingTable.padRight(position.x).padBottom(position.y);
        }
        // Right and bottom alignment with expand makes the padding act as an offset from
        // rootTable's bottom-right corner.
        rootTable.add(paddingTable).right().bottom().expand();
        backgroundImage.addListener(createPressListener());
        paddingTable.addListener(createGestureListener());
    }

    public Actor getActor() {
        return rootTable;
    }

    /**
     * Passes the three auto-targeting settings to the cycler; the press listener calls this on
     * each press outside edit mode.
     */
    public void updateLayout() {
        mover.cycleTarget(
                server.isAutoFriendlyTargetPartyOnly(),
                server.isAutoFriendlyTargetPets(),
                server.isAutoFriendlyTargetSummons()
        );
    }

    public void updateVisibility() {
        // The button stays visible in edit mode even when the setting hides it, so it can still be
        // moved.
        paddingTable.setVisible(server.isShowTargetFriendButton() || session.isEditing());
        updateTint();
    }
}
