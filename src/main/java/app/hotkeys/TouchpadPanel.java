/*
 * Manages the on-screen touchpad, whose place and size come from the left and bottom padding and
 * the preferred size of the single cell in touchpadTable. Outside editing the cell holds the
 * UiState widget for the current FadeType. While editing it holds a red Image that can be dragged,
 * pinched to resize and tapped to open the rest dialog, and the position and size are written to
 * settings on each touch release. create must run first, because it builds the tables, drawables
 * and listeners that update and the helpers rely on.
 */
package app.hotkeys;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.ObjectMap;

import java.util.Locale;

import app.assets.Assets;
import app.game2.FadeProtos.FadeType;
import app.hud.GestureHints;
import app.stage.GameSession;
import app.ui.Glowable;
import app.ui.UiState;
import game.UserSettings;
import game.VibrationHelper;

public class TouchpadPanel {
	private final Assets assets;
	private final GameSession session;
	private final UserSettings settings;
	private final ActionQueue actionQueue;
	/**
	 * Holds one UiState per FadeType, all filled in create, so a lookup by the current type finds
	 * an entry.
	 */
	private ObjectMap<FadeType, UiState> touchpadDrawables;
	private Image touchpadImage;
	private Table touchpadTable;
	private Glowable<Table> touchpadContainer;
	private ObjectMap<FadeType, TextureRegionDrawable> touchpadRegions;
	private float prefWidthBase;
	/**
	 * Holds the initialDistance of the pinch in progress; a different value marks a new pinch in
	 * zoomCell.
	 */
	private float lastZoom;
	private final VibrationHelper vibration;

	public TouchpadPanel(Assets assets, GameSession session, UserSettings settings, ActionQueue actionQueue,
			VibrationHelper vibration) {
		this.assets = assets;
		this.session = session;
		this.settings = settings;
		this.actionQueue = actionQueue;
		this.vibration = vibration;
	}

	private Cell<Actor> getTouchpadCell() {
		return touchpadTable.getCells().first();
	}

	private void onTouchpadTouched() {
		vibration.vibrateIfAllowed();
	}

	private void updatePadding(final Cell<Actor> cell) {
		Vector2 position = new Vector2(cell.getPadLeft(), cell.getPadBottom());
		settings.setTouchpadPosition(position);
		// create reads both the position and this size back when the panel is rebuilt.
		settings.setTouchpadSize(cell.getPrefWidth());
	}

	private void addListeners() {
		// The cell is captured once; updateEditing only swaps its actor, so the same cell stays
		// valid. The listener sits on the editing image, which is in the table only while editing,
		// so these gestures act only then.
		final Cell<Actor> cell = getTouchpadCell();
		touchpadImage.addListener(new ActorGestureListener() {
			@Override
			public void pan(InputEvent event, float x, float y, float deltaX, float deltaY) {
				super.pan(event, x, y, deltaX, deltaY);
				dragTouchpad(deltaX, deltaY);
			}

			@Override
			public void tap(InputEvent event, float x, float y, int count, int button) {
				super.tap(event, x, y, count, button);
				actionQueue.startRest();
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				updatePadding(cell);
			}

			@Override
			public void zoom(InputEvent event, float initialDistance, float distance) {
				super.zoom(event, initialDistance, distance);
				zoomCell(cell, initialDistance, distance);
			}
		});
	}

	private void updateTouchpadImage() {
		if (settings.getTouchpadType() == FadeType.NONE) {
			GestureHints.showClickHint(touchpadImage, assets, settings);
		} else {
			GestureHints.showClickDragPinchHint(touchpadImage, assets, settings);
		}
	}

	private void dragTouchpad(float deltaX, float deltaY) {
		Cell<Actor> cell = getTouchpadCell();
		// The touchpad is anchored left and bottom, so the deltas add straight to the padding,
		// clamped to keep the image inside the container. Example: a container width of 1000 and
		// an image width of 250 allow padLeft from 0 to 750.
		float maxX = touchpadContainer.getWidth() - touchpadImage.getWidth();
		float paddingLeft = MathUtils.clamp(cell.getPadLeft() + deltaX, 0, maxX);
		float maxY = touchpadContainer.getHeight() - touchpadImage.getHeight();
		float paddingBottom = MathUtils.clamp(cell.getPadBottom() + deltaY, 0, maxY);
		cell.padLeft(paddingLeft).padBottom(paddingBottom);
		touchpadTable.invalidateHierarchy();
	}

	private void updateDrawable() {
		TextureRegionDrawable drawable = touchpadRegions.get(settings.getTouchpadType());
		touchpadImage.setDrawable(drawable);
	}

	// Resizes the touchpad by the pinch distance, starting from the size it had when the pinch began.
	private void zoomCell(Cell<Actor> cell, float initialDistance, float distance) {
		// Each pinch has its own initialDistance, so a changed value means a new gesture and the
		// current width becomes the base; every later zoom event of that pinch measures from the
		// same base.
		if (initialDistance != lastZoom) {
			lastZoom = initialDistance;
			prefWidthBase = cell.getPrefWidth();
		}
		float zoomDistance = distance - initialDistance;
		Stage stage = cell.getActor().getStage();
		float maxY = stage.getHeight() - cell.getPadBottom();
		float maxX = stage.getWidth() - cell.getPadLeft();
		// Example: base 200, initialDistance 100 and distance 160 give 260, capped by the room
		// left on the stage above and to the right of the padding. The height is set to the same
		// value, keeping the touchpad square.
		float prefWidth = Math.min(prefWidthBase + zoomDistance, Math.min(maxY, maxX));
		cell.prefWidth(prefWidth).prefHeight(prefWidth);
		touchpadTable.invalidateHierarchy();
	}

	private void updateEditing() {
		// The image is off the stage only if it was not already in the cell, so the hint is shown
		// once on entering editing rather than on every update.
		boolean refresh = session.isEditing() && touchpadImage.getStage() == null;
		Widget widget = session.isEditing() ? touchpadImage : getTouchpad();
		getTouchpadCell().setActor(widget);
		if (refresh) {
			updateTouchpadImage();
		}
	}

	private void updateVisibility() {
		boolean notNone = settings.getTouchpadType() != FadeType.NONE;
		// The NONE type hides the touchpad outside editing only; the show setting hides it in both
		// modes.
		touchpadTable.setVisible(settings.isShowTouchpad() && (session.isEditing() || notNone));
	}

	public void create() {
		Skin skin = assets.getSkin();
		touchpadImage = new Image();
		touchpadImage.setName("editingTouchpad");
		touchpadImage.setColor(Color.RED);
		FadeType[] values = FadeType.values();
		touchpadDrawables = new ObjectMap<FadeType, UiState>();
		touchpadRegions = new ObjectMap<FadeType, TextureRegionDrawable>();
		for (FadeType type : values) {
			// Locale.ROOT keeps the lowercased skin names the same whatever the device locale.
			String typeName = type.name().toLowerCase(Locale.ROOT);
			touchpadRegions.put(type, new TextureRegionDrawable(skin.getRegion("touchpad_" + typeName)));
			touchpadDrawables.put(type, new UiState(skin, typeName, this::onTouchpadTouched));
		}
		touchpadTable = new Table();
		touchpadTable.setName("touchpadTable");
		Cell<UiState> cell = touchpadTable
				.add(getTouchpad())
				.left()
				.expand()
				.bottom()
				.padLeft(68)
				.padBottom(34)
				.minSize(200);
		Vector2 position = settings.getTouchpadPosition();
		if (position != null) {
			cell.padLeft(position.x).padBottom(position.y);
		}
		float size = settings.getTouchpadSize();
		// A saved size of 0 or less counts as unset and leaves the widget's own preferred size in
		// place.
		if (size > 0) {
			cell.prefWidth(size).prefHeight(size);
		}
		touchpadContainer = new Glowable<Table>(assets);
		touchpadContainer.setActor(touchpadTable);
		touchpadContainer.fill();
		addListeners();
	}

	public UiState getTouchpad() {
		return touchpadDrawables.get(settings.getTouchpadType());
	}

	public Glowable<Table> getContainer() {
		return touchpadContainer;
	}

	public void update() {
		updateDrawable();
		updateEditing();
		updateVisibility();
		touchpadContainer.setHighlightMode(touchpadContainer.getHighlightMode());
	}
}
