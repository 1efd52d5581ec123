/*
 * Builds and drives the on-screen attack button, which sits in the bottom-right of a full-size
 * table and is positioned by the right and bottom padding of an inner table. Outside editing,
 * touching it triggers monster target selection through MonsterTargeter. While the session is
 * editing, the button can be dragged, snapped to a grid and tapped to open the size dialog through
 * ActionQueue, and its padding is saved per player name and hotkey index. build must run before
 * getActor or update, since both use the tables it creates.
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
import app.game2.AttackSettings.AttackSizeOption;
import app.hud.GestureHints;
import app.hud.MonsterTargeter;
import app.hud.ScreenSizes;
import app.network.DeadlineChannel;
import app.stage.GameSession;
import app.ui.Glowable;
import game.Palette;
import game.UserSettings;
import game.VibrationHelper;

public class CreaturePanel {
	/**
	 * Tint used when not editing and not pressed: white at 70% opacity.
	 */
	final static Color FADED_COLOR = new Color(1, 1, 1, 0.7f);
	final static Color SELECTED_COLOR = Color.RED;

	private final GameSession session;
	private final Assets assets;
	private final UserSettings settings;
	private final ActionQueue actionQueue;
	private final VibrationHelper vibration;
	private Table outerTable;
	private Table paddingTable;
	private Image backgroundImage;
	private AutoAttackHelper touchpad;
	/**
	 * Set between touchDown and touchUp so updateColor can show the pressed tint.
	 */
	private boolean pressed;
	private final MonsterTargeter refreshHelper;

	public CreaturePanel(GameSession session, DeadlineChannel channel, Assets assets, UserSettings settings,
			ActionQueue actionQueue, VibrationHelper vibration) {
		this.session = session;
		this.assets = assets;
		this.settings = settings;
		this.actionQueue = actionQueue;
		this.vibration = vibration;
		refreshHelper = new MonsterTargeter(session, channel);
	}

	private ClickListener createClickListener() {
		return new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// If the base listener rejects the touch, the event is not claimed and no
				// vibration, tint change or targeting happens; returning true below makes scene2d
				// deliver the matching touchUp.
				if (!super.touchDown(event, x, y, pointer, button)) {
					return false;
				}
				pressed = true;
				vibration.vibrateIfAllowed();
				updateColor();
				// Targeting is skipped while editing, so pressing the button to arrange it does
				// not select a monster.
				if (!session.isEditing()) {
					refresh();
				}
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				pressed = false;
				updateColor();
			}
		};
	}

	private ActorGestureListener createGestureListener() {
		ActorGestureListener listener = new ActorGestureListener() {
			@Override
			public void pan(InputEvent event, float x, float y, float deltaX, float deltaY) {
				super.pan(event, x, y, deltaX, deltaY);
				if (session.isEditing()) {
					dragPadding(deltaX, deltaY);
				}
			}

			@Override
			public void panStop(InputEvent event, float x, float y, int pointer, int button) {
				super.panStop(event, x, y, pointer, button);
				// Snapping only when the pan stops lets the drag move freely, and only the final
				// spot is rounded.
				if (session.isEditing() && settings.isHotkeysGridEnabled()) {
					snapPadding();
				}
			}

			@Override
			public void tap(InputEvent event, float x, float y, int count, int button) {
				if (session.isEditing()) {
					// The size dialog reports the chosen size back to updateDrawable, so the
					// button is resized straight away.
					actionQueue.startMove(CreaturePanel.this::updateDrawable);
				}
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				if (session.isEditing()) {
					// Saved on every touch release while editing, not only after a drag, so a
					// plain tap also rewrites the stored offset.
					saveOffset();
				}
			}
		};
		// A touch that moves beyond the 5-pixel tap square is no longer a tap, so small drags do
		// not open the size dialog.
		listener.getGestureDetector().setTapSquareSize(5);
		return listener;
	}

	// Rounds the padding to whole multiples of the button size (grid snapping).
	private void snapPadding() {
		// Example: with a 100-wide button, padRight 149 gives round(1.49) = 1 and snaps to 100,
		// while 151 snaps to 200; the bottom padding works the same way using the height.
		float width = backgroundImage.getWidth();
		float height = backgroundImage.getHeight();
		float snappedRight = Math.round(paddingTable.getPadRight() / width) * width;
		float snappedBottom = Math.round(paddingTable.getPadBottom() / height) * height;
		paddingTable.padRight(snappedRight).padBottom(snappedBottom);
		paddingTable.invalidateHierarchy();
	}

	private void saveOffset() {
		Vector2 vector = new Vector2(paddingTable.getPadRight(), paddingTable.getPadBottom());
		settings.setAttackButtonPosition(vector, session.getPlayer().getName(), settings.getHotkeysIndex());
	}

	private void updateDrawable(AttackSizeOption sizeOption) {
		backgroundImage.setDrawable(assets.getSkin().getDrawable(HotkeySlotStyles.getSlotStyle(sizeOption)));
		// Resizes the cell holding the stack to the new image's preferred size; validate lays the
		// table out again immediately.
		paddingTable.getCells().first().size(backgroundImage.getPrefWidth(), backgroundImage.getPrefHeight());
		paddingTable.validate();
	}

	private void updateColor() {
		if (session.isEditing()) {
			// update calls this on every pass, so the early return keeps the drag hint from being
			// shown again while the button is already red.
			if (backgroundImage.getColor().equals(SELECTED_COLOR)) {
				return;
			}
			backgroundImage.setColor(SELECTED_COLOR);
			GestureHints.showClickDragHint(backgroundImage, assets, settings);
		} else {
			backgroundImage.setColor(pressed ? Palette.PRESSED : FADED_COLOR);
		}
	}

	private void dragPadding(float deltaX, float deltaY) {
		// The button is anchored right and bottom, so dragging right (positive deltaX) shrinks the
		// right padding and dragging up (positive deltaY) grows the bottom padding. Example: an
		// outer width of 800 and a button width of 100 cap padRight at 700; padRight 50 with
		// deltaX 80 gives -30, which is clamped to 0.
		float maxX = outerTable.getWidth() - backgroundImage.getWidth();
		float paddingRight = MathUtils.clamp(paddingTable.getPadRight() - deltaX, 0, maxX);
		float maxY = outerTable.getHeight() - backgroundImage.getHeight();
		float paddingBottom = MathUtils.clamp(paddingTable.getPadBottom() + deltaY, 0, maxY);
		paddingTable.padRight(paddingRight).padBottom(paddingBottom);
		paddingTable.invalidateHierarchy();
	}

	public void refresh() {
		refreshHelper.selectMonsterTarget(settings.getAttackCreatureStrategy(), settings.isLockMonsterTarget());
	}

	public void build() {
		outerTable = new Table();
		backgroundImage = new Image();
		backgroundImage.setName("backgroundImage");
		Image icon = new Image(assets.getSkin().getRegion("icon_attack_creature_big"));
		icon.setTouchable(Touchable.disabled);
		Glowable<Actor> stack = new Glowable<>(assets);
		stack.setActor(new Stack(backgroundImage, icon));
		paddingTable = new Table();
		paddingTable.setName("paddingTable");
		paddingTable.add(stack);
		updateDrawable(settings.getAttackButtonSize());
		Vector2 position = settings.getAttackButtonPosition(session.getPlayer().getName(),
				settings.getHotkeysIndex());
		// With no saved offset for this player and hotkey index, default padding from ScreenSizes
		// is used.
		if (position == null) {
			paddingTable.padRight(ScreenSizes.getPanelHeight()).padBottom(ScreenSizes.getPanelWidth());
		} else {
			paddingTable.padRight(position.x).padBottom(position.y);
		}
		outerTable.add(paddingTable).right().bottom().expand();
		backgroundImage.addListener(createClickListener());
		paddingTable.addListener(createGestureListener());
		// Given the same Glowable that wraps the button, so the auto-attack glow lands on the
		// button itself.
		touchpad = new AutoAttackHelper(session, assets, settings, stack);
	}

	public Actor getActor() {
		return outerTable;
	}

	public void update() {
		boolean show = settings.isShowAttackButton();
		// Shown while editing even when the attack button setting is off, so it can still be
		// positioned.
		paddingTable.setVisible(show || session.isEditing());
		touchpad.tryAutoAttack();
		updateColor();
	}
}
