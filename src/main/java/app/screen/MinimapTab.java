/*
 * Shows a minimap dialog: a pannable map panel with zoom and floor buttons on top, a coordinate
 * label, a clock and a checkbox that stores whether the minimap is shown. The gesture listener
 * pans the map, makes the zoom button glow after a pinch, and turns a tap into a walk target. The
 * shown floor is the sum of the player's Z and the map center's Z; the floor buttons and
 * updateButtons keep the button states and map visibility consistent with that sum. onBackPressed
 * resizes the map to the stage height, polls the controller's triggers and refreshes the label and
 * buttons when the position moved. createContent must run before any other method that touches the
 * map.
 */
package app.screen;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;

import app.assets.Assets;
import app.cache.TileResolver;
import app.cache.TileViewCache;
import app.effects.ChatMessage;
import app.hud.ListSizes;
import app.hud.PositionFinder;
import app.model.ParameterProto.Location;
import app.network.DeadlineChannel;
import app.settings.InterfaceProto;
import app.state.ConfigBuilder;
import app.state2.AppContext;
import app.stage.GameSession;
import app.ui.ActionClickListener;
import app.ui.Glowable;
import app.ui.IconButton;
import app.ui.ShadowLabel;
import app.ui.StyledCheckBox;

import dialog.DialogManager;
import dialog.TemplateDialog;

import game.Clock;
import game.LocalizedText;
import game.UserSettings;
import game.VisibleCreatureFilter;

import hud.ClockWidget;
import hud.MinimapController;
import hud.MinimapPanel;

public class MinimapTab extends TemplateDialog {

	/**
	 * Height passed to MinimapPanel when it is created; equal to the smaller size computeMapSize
	 * returns.
	 */
	private final int baseHeight = 351;

	/**
	 * Minimap view; panned by dragging and tapped to walk to a position.
	 */
	private MinimapPanel mapImage;

	/**
	 * Created around mapImage in createContent and polled by onBackPressed for position, quest and
	 * map changes.
	 */
	private MinimapController mapController;

	/**
	 * Label that displays the current player position in the form
	 * 'PositionX,PositionY,PositionZ'.
	 */
	private Label positionLabel;

	/**
	 * Button to step the shown floor up.
	 */
	private IconButton upButton;

	/**
	 * Button to step the shown floor down.
	 */
	private IconButton downButton;

	/**
	 * Holds the zoom button; glows for a while after a pinch gesture.
	 */
	private Glowable<Actor> zoomContainer;

	private final TileResolver mapRenderer;
	private final VisibleCreatureFilter creatureFilter;
	/**
	 * Reused for every position update so no new String is built each time.
	 */
	private final com.badlogic.gdx.utils.StringBuilder coordinateBuilder;

	public MinimapTab(GameSession session, DeadlineChannel channel, Assets assets, UserSettings settings,
			AppContext context, DialogManager manager) {
		super(session, channel, assets, settings, context, manager);
		// The view cache is looked up by session index. The resolver built from it is later given
		// to PositionFinder to pick a free tile for tap-to-walk.
		TileViewCache mapCache = context.getCache().getViewCache(session.getIndex());
		mapRenderer = new TileResolver(mapCache, session.getLinks());
		creatureFilter = new VisibleCreatureFilter();
		coordinateBuilder = new com.badlogic.gdx.utils.StringBuilder();
	}

	/**
	 * The empty expanding cell at the end pushes the zoom, up and down buttons to the top-right of
	 * the map.
	 */
	private Table createZoomControls() {
		upButton = new IconButton(assets, "up");
		upButton.setName("upButton");

		downButton = new IconButton(assets, "down");
		downButton.setName("downButton");

		IconButton zoomButton = new IconButton(assets, "zoom");
		zoomButton.setName("zoomButton");

		zoomContainer = new Glowable<Actor>(assets);
		zoomContainer.setActor(wrapInStack(zoomButton));
		zoomContainer.setName("zoomContainer");

		upButton.addListener(new ActionClickListener() {
			@Override
			public void onClick() {
				stepUp();
			}
		});
		downButton.addListener(new ActionClickListener() {
			@Override
			public void onClick() {
				stepDown();
			}
		});
		zoomButton.addListener(new ActionClickListener() {
			@Override
			public void onClick() {
				cycleZoom();
			}
		});

		Table table = new Table();
		table.defaults().top().pad(8).right().expandX();
		table.add(zoomContainer).row();
		table.add(wrapInStack(upButton)).row();
		table.add(wrapInStack(downButton)).row();
		table.add().expandY();
		return table;
	}

	private void cycleZoom() {
		// Doubles the scale and wraps to 1 above 4, giving the cycle 1, 2, 4, 1: from 4 the level
		// becomes 8, which fails the check. The result is stored in the profile so later dialogs
		// start with it.
		int level = mapImage.getScale() * 2;
		level = (level <= 4) ? level : 1;
		mapImage.setScale(level);
		profile.setMinimapScale(level);
	}

	private int computeMapSize() {
		// Before the dialog is on a stage, stage is null and the smaller size is used.
		if (stage != null && stage.getHeight() > 850) {
			return 701;
		}
		return 351;
	}

	private void moveToTapped(float x, float y) {
		// Converts a tap in panel pixels to a tile offset. With view size 351 (half 175), scale 2
		// and center X 0, a tap at x=200, y=100 gives X (25)/2 = 12 and Y (175-100)/2 = 37. Y is
		// flipped because scene2d counts upward. The int cast applies before the division, so the
		// result truncates toward zero.
		int halfView = mapImage.getViewSize() / 2;
		Location center = mapImage.getCenter();
		int scale = mapImage.getScale();
		float adjustedX = x - halfView;
		int relX = (int) adjustedX / scale + center.getX();
		float adjustedY = halfView - y;
		int relY = (int) adjustedY / scale + center.getY();
		int maxDistance = ListSizes.getListHeight();
		// Each axis is checked separately against the same limit, so the reachable area is a
		// square around the player.
		if (Math.abs(relX) <= maxDistance && Math.abs(relY) <= maxDistance) {
			Location playerPos = game.getPlayerLocation();
			Location target = Location.newBuilder().setX(playerPos.getX() + relX)
					.setY(playerPos.getY() + relY).setZ(playerPos.getZ())
					.build();
			// The raw target keeps the player's floor and is moved to a free position before it is
			// handed to the game as a ready, locked config.
			target = PositionFinder.findFreePosition(target, game, screen, mapRenderer, creatureFilter);
			game.setConfigBuilder(new ConfigBuilder().setLocation(target).setSlot(maxDistance).setReady(true)
					.setLocked(true));
		} else {
			LocalizedText text = new LocalizedText(assets, "Status");
			String message = text.get("tooFarAway");
			game.showMessage(new ChatMessage(message, ChatMessage.MessageLevel.ERROR));
			// Out of range, the error goes to chat and the map pulses; nothing is moved.
			mapImage.pulse();
		}
	}

	/**
	 * Moves the shown floor one step down and updates the floor buttons.
	 */
	private void stepDown() {
		int currentZ = mapImage.getCenter().getZ();
		int playerZ = game.getPlayerLocation().getZ();
		// If player Z plus center Z is 3, the step is -3 instead of +1. For example, center 0 and
		// player 3 move the center to -3.
		int step = ((currentZ + playerZ) == 3) ? -3 : 1;
		mapImage.setFloor(currentZ + step);
		updateButtons();
	}

	/**
	 * Moves the shown floor one step up and updates the floor buttons.
	 */
	private void stepUp() {
		int currentZ = mapImage.getCenter().getZ();
		int playerZ = game.getPlayerLocation().getZ();
		// If player Z plus center Z is 0, the step is +3 instead of -1. For example, center 0 and
		// player 0 move the center to 3.
		int step = ((currentZ + playerZ) == 0) ? 3 : -1;
		mapImage.setFloor(currentZ + step);
		updateButtons();
	}

	private void updateButtons() {
		// The map and coordinate label are hidden whenever this sum differs from the player's Z,
		// which means whenever the center's Z is not 0.
		int floor = game.getPlayerLocation().getZ() + mapImage.getCenter().getZ();
		upButton.setEnabled(floor != 3);
		downButton.setEnabled(floor != 2);
		boolean offFloor = floor != game.getPlayerLocation().getZ();
		mapImage.setHidden(offFloor);
		positionLabel.setVisible(!offFloor);
	}

	private void updatePositionLabel() {
		Location player = game.getPlayerLocation();
		coordinateBuilder.clear();
		coordinateBuilder.append(player.getX()).append(',');
		coordinateBuilder.append(player.getY()).append(',');
		coordinateBuilder.append(player.getZ());
		positionLabel.setText(coordinateBuilder);
	}

	private Stack wrapInStack(IconButton button) {
		Stack stack = new Stack(button);
		// Lets the stack itself take touches, not only the button inside it.
		stack.setTouchable(Touchable.enabled);
		return stack;
	}

	private Table alignBottomRight(Actor actor) {
		Table table = new Table();
		table.add(actor).expand().bottom().right().padRight(8).padBottom(2);
		return table;
	}

	private Table alignTopLeft(Actor actor) {
		Table table = new Table();
		table.add(actor).expand().top().left().padLeft(8).padTop(8);
		return table;
	}

	public int getZoomLevel() {
		// Reads the scale through the controller's minimap rather than from the mapImage field.
		return mapController.getMinimap().getScale();
	}

	public void setLocation(Location location) {
		// Requires createContent to have run, since it uses mapImage and the buttons.
		mapImage.setCenter(location);
		updateButtons();
	}

	@Override
	protected Actor createContent() {
		LocalizedText textService = new LocalizedText(assets, "Minimap");
		Skin skin = assets.getSkin();

		mapImage = new MinimapPanel(assets, game, screen, profile, baseHeight);
		mapImage.setName("mapImage");

		mapController = new MinimapController(mapImage, game, screen);
		// Spawns load at the scale stored in the profile, the same value cycleZoom saves.
		mapController.loadSpawns(profile.getMinimapScale());

		positionLabel = new ShadowLabel("", skin, "small");
		positionLabel.setName("positionLabel");
		// The label and clock ignore touches, so taps on them reach the map beneath in the stack.
		positionLabel.setTouchable(Touchable.disabled);

		Actor clockWidget = new ClockWidget(assets, new Clock());
		clockWidget.setTouchable(Touchable.disabled);

		StyledCheckBox showMinimapBox = new StyledCheckBox(textService.get("showMinimap"), skin);
		showMinimapBox.setName("showMinimapCheckBox");
		showMinimapBox.setChecked(profile.isShowMinimap());

		// Children are drawn in insertion order, so the map is at the bottom and the controls,
		// label and clock are drawn above it.
		Stack mapContainer = new Stack();
		mapContainer.addActor(mapImage);
		mapContainer.addActor(createZoomControls());
		mapContainer.addActor(alignBottomRight(positionLabel));
		mapContainer.addActor(alignTopLeft(clockWidget));

		ActorGestureListener gestureListener = new ActorGestureListener() {
			private void hideZoomContainer() {
				zoomContainer.setHighlightMode(null);
			}

			@Override
			public boolean longPress(Actor actor, float x, float y) {
				// Consuming long presses, which fire after 0.35 seconds, keeps them from being
				// treated as other gestures.
				return true;
			}

			@Override
			public void pan(InputEvent event, float x, float y, float deltaX, float deltaY) {
				super.pan(event, x, y, deltaX, deltaY);
				// deltaX is negated and deltaY passed as is, so the map content follows the
				// finger.
				mapImage.panBy((int) -deltaX, (int) deltaY);
			}

			@Override
			public void pinch(InputEvent event, Vector2 initialPointer1, Vector2 initialPointer2,
					Vector2 pointer1, Vector2 pointer2) {
				super.pinch(event, initialPointer1, initialPointer2, pointer1, pointer2);
				// Clearing pending actions first restarts the five-second timer on each pinch, so
				// an earlier timer cannot remove the glow early.
				zoomContainer.clearActions();
				zoomContainer.setHighlightMode(InterfaceProto.Highlight.HighlightMode.GLOW);
				zoomContainer.addAction(Actions.delay(5, Actions.run(() -> hideZoomContainer())));
			}

			@Override
			public void tap(InputEvent event, float x, float y, int count, int button) {
				super.tap(event, x, y, count, button);
				moveToTapped(x, y);
			}
		};
		gestureListener.getGestureDetector().setLongPressSeconds(0.35f);
		mapImage.addListener(gestureListener);

		showMinimapBox.addListener(new ActionClickListener() {
			@Override
			public void onClick() {
				profile.setShowMinimap(showMinimapBox.isChecked());
			}
		});

		Table content = new Table();
		content.add(mapContainer).row();
		content.add(showMinimapBox).padTop(4);
		return content;
	}

	@Override
	protected void onBackPressed() {
		int currentSize = mapImage.getViewSize();
		int targetSize = computeMapSize();
		if (currentSize != targetSize) {
			// The map is only resized when the stage height crosses the 850 threshold. The parent
			// stack is then invalidated so the layout picks up the new size, and the window is
			// recentered.
			mapImage.setViewSize(targetSize);
			Stack stack = (Stack) mapImage.getParent();
			stack.invalidateHierarchy();
			centerWindow();
		}
		// All three triggers run on every call; only the position result decides whether the label
		// and buttons refresh. Until the first move, the label stays empty.
		boolean moved = mapController.onPositionTrigger();
		mapController.onQuestTrigger();
		mapController.onMapChangeTrigger();
		if (moved) {
			updatePositionLabel();
			updateButtons();
		}
	}

	@Override
	protected String getMusicName() {
		return "map";
	}

	@Override
	protected String getTitle() {
		LocalizedText textService = new LocalizedText(assets, "Minimap");
		return textService.get("title");
	}

	@Override
	public Image createTitleImage() {
		return new Image(assets.getSkin().getRegion("icon_map"));
	}
}
