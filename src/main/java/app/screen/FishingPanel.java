/*
 * Runs a timed fishing mini-game inside a lazily loaded panel. The constructor records the start
 * time in milliseconds, builds a WobbleMotion for a 448 by 256 area using the current fish's speed
 * factor, and loads the rod stats. createContent builds the layered scene and stores the fish
 * image, the clickable hook stack and the progress bar in fields, which loadContent then reads on
 * each call, so createContent must run first. Clicks on the rod move the hook stack toward the
 * click point. While the fish image lies fully inside that stack the bar fills; a full bar reports
 * a catch, and an expired time limit reports an escape.
 */
package app.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import app.assets.Assets;
import app.assets.AssetRepository;
import app.effects.ChatMessage;
import app.game.ui.ActorOverlapChecker;
import app.game.ui.IdleActions;
import app.game.ui.WobbleMotion;
import app.hud.GestureHints;
import app.item.ItemProto;
import app.model.FeatureFlags;
import app.network.DeadlineChannel;
import data.ItemData;
import app.stage.GameSession;
import app.state.Cursor;
import app.state2.AppContext;
import app.ui.AnimatedImage;
import app.ui.RedProgressBar;
import database2.CacheProto;
import database2.GameProto;
import dialog.DialogManager;
import game.AchievementUtils;
import game.IndicatorType;
import game.LocalizedText;
import game.UserSettings;

/**
 * Displays the fishing mini-game with fish movement and catch logic.
 */
public class FishingPanel extends LazyLoadPanel {
  /**
   * Game time at construction in milliseconds (seconds times 1000, cast to long), compared against
   * the exhaustion limit in loadContent.
   */
  private final float startTime;
  /**
   * Produces the fish position; loadContent advances it by the frame delta on each call and copies
   * the returned point onto fishImage.
   */
  private final WobbleMotion fishingSimulation;
  private final ActorOverlapChecker collisionChecker;
  /**
   * Rod stats from loadRodStats; only the pixel size is read, to size the hook stack in
   * createContent.
   */
  private final ItemProto.ToolStats catchResult;
  /**
   * These three widgets are assigned in createContent and read by loadContent and onReelClick,
   * which therefore depend on createContent having run.
   */
  private RedProgressBar progressBar;
  private Image fishImage;
  private Stack fishStack;

  /**
   * Delegates to the package-private constructor with a new ActorOverlapChecker; that constructor
   * accepts any checker instance.
   */
  public FishingPanel(GameSession game,
             DeadlineChannel network,
             Assets assets,
             UserSettings options,
             AppContext context,
             DialogManager dialogs) {
        this(
            game,
            network,
            assets,
            options,
            context,
            dialogs,
            new ActorOverlapChecker());
  }

  /**
   * Marks the panel loaded with a true result, which also makes onReelClick ignore later clicks,
   * then sends a game event carrying a default ConfirmGatherResource.
   */
  private void onFishCaught() {
    FeatureFlags.FeatureSet featureSet = game.getCursor().getFeatures();
    game.getCursor().setFeatures(featureSet);
    markLoaded(true);

    context.send(GameProto.Request.newBuilder().setGameEvent(
            CacheProto.GameEvent.newBuilder().setConfirmGather(
                CacheProto.ConfirmGatherResource.getDefaultInstance()))
            .build());
  }

  /**
   * Looks up the rod matching the player's equipment in the item data. When nothing matches, it
   * falls back to a 34-pixel size, the same size used for the fish image.
   */
  private ItemProto.ToolStats loadRodStats() {
    ItemData data = screen.getSettings().getItems();
    ItemProto.ToolStats rodStats = AchievementUtils.findMatchingCategory(
        game.getEquipment(), data);
    if (rodStats == null) {
      // default rod stats
      return ItemProto.ToolStats.newBuilder().setSizePx(34).build();
    }
    return rodStats;
  }

  /**
   * Takes the fish at the cursor's index from the cursor's feature set; the constructor and
   * createContent each call this and get the same fish as long as the cursor is unchanged.
   */
  private FeatureFlags.FeatureSet.FishSet.FishInfo currentFish() {
    Cursor cursor = game.getCursor();
    FeatureFlags.FeatureSet.FishSet fishing = cursor.getFeatures().getFish();
    return fishing.getFish(cursor.getIndex());
  }

  /**
   * x and y are local to the rod table, where the click listener is attached. Once the panel is
   * loaded, a click does nothing.
   */
  private void onReelClick(float x, float y) {
    if (isLoaded()) {
      return;
    }

    Sound sound = screen.getAssets().getSlotEight().getSound("fishing_reel");
    sound.play();

    // Half the stack size, so the move below centres the stack on the click point.
    float x0 = fishStack.getWidth() / 2f;
    float y0 = fishStack.getHeight() / 2f;

    final float duration = 0.1f;
    // Example: a 46-pixel stack at (0,0) clicked at (100,50) moves by (77,27), which puts its
    // centre at (100,50). The reel sound plays during the 0.1 s move and is stopped in the run
    // step after it ends.
    fishStack.addAction(
        Actions.sequence(
            Actions.moveBy(x - x0 - fishStack.getX(), y - y0 - fishStack.getY(),
                duration, Interpolation.smooth),
            Actions.run(new Runnable() {
              @Override
              public void run() {
                sound.stop();
              }
            })
        )
    );
  }

  /**
   * Shows a localized error message and marks the panel loaded with a false result.
   */
  private void onFishEscaped() {
    LocalizedText status = new LocalizedText(assets, "Status");
    game.showMessage(new ChatMessage(status.get("fishEscaped"), ChatMessage.MessageLevel.ERROR));
    markLoaded(false);
  }

  /**
   * Per-call game step. The time limit is checked first and returns on escape, so no progress or
   * movement happens once the limit has passed.
   */
  @Override
  protected void loadContent() {
    // Example: a 30 s exhaustion time gives 30000, so the fish escapes once more than 30000 ms of
    // game time have passed since construction.
    int timeLimit = game.getCursor().getFeatures().getExhaustionTimeSeconds() * 1000;
    if ((long) (game.getTime() * 1000) - startTime > timeLimit) {
      onFishEscaped();
      return;
    }

    // Progress grows only while the fish lies fully inside the hook stack, by a quarter of the
    // frame delta, so four seconds of continuous overlap add 1 to the value.
    if (collisionChecker.isFullyContained(fishImage, fishStack)) {
      progressBar.setValue(
          progressBar.getValue() + (Gdx.graphics.getDeltaTime()) / 4f);
    }

    // The fish moves after the overlap test, so that test uses the position from the previous
    // call.
    Vector2 current = fishingSimulation.update(Gdx.graphics.getDeltaTime());
    fishImage.setPosition(current.x, current.y);

    // The catch is reported only when the bar value equals exactly 1.
    if (progressBar.getValue() == 1f) {
      onFishCaught();
    }
  }

  @Override
  protected Actor createContent() {
    Skin skin = assets.getSkin();
    AssetRepository sprites = screen.getData().getEleventh();
    AssetRepository icons = screen.getData().getThirteenth();

    AnimatedImage back = new AnimatedImage(
        sprites.getTexture(IndicatorType.FISHING_BACKGROUND.getLowerName()));
    AnimatedImage front = new AnimatedImage(sprites.getTexture(
        IndicatorType.FISHING_BACKGROUND_FRONT.getLowerName()));
    // front is drawn over everything else, so it ignores touches and clicks reach the rod table
    // beneath it.
    front.setTouchable(Touchable.disabled);

    FeatureFlags.FeatureSet.FishSet.FishInfo fish = currentFish();
    fishImage = new Image(icons.getRegion(fish.getFishId()));
    // Touches pass through the fish as well, so only the rod table handles clicks.
    fishImage.setTouchable(Touchable.disabled);
    fishImage.addAction(IdleActions.createSmallBob());

    Table fishContainer = new Table();
    fishContainer.setName("fishTable");
    // 34 matches the fish size given to WobbleMotion in the constructor.
    fishContainer.add(fishImage).top().left().expand().size(34);

    AnimatedImage hookAnim = new AnimatedImage(sprites.getTexture(
        IndicatorType.FISHING_HOOK.getLowerName()));
    hookAnim.addAction(IdleActions.createLargeBob());

    Table overlay = new Table();
    overlay.add(hookAnim);

    Image target = new Image(sprites.getStaticRegion(IndicatorType.FISHING_TARGET.getLowerName()));
    // The hook animation sits under the target image. This stack is both the box that must contain
    // the fish and the actor that clicks move.
    fishStack = new Stack(overlay, target);
    Table rod = new Table();
    rod.setName("fishRodTable");
    rod.setTouchable(Touchable.enabled);

    int sizePx = catchResult.getSizePx();
    // 12 pixels larger than the rod size; the default 34 gives a 46-pixel hook box around a
    // 34-pixel fish.
    rod.add(fishStack).top().left().expand().size(sizePx + 12);

    // round returns the value unchanged, so the small per-frame increments are kept as they are.
    progressBar = new RedProgressBar(skin, "defaultHorizontalGreen") {
      @Override
      protected float round(float value) {
        return value;
      }
    };
    progressBar.setName("progressBar");
    progressBar.setAnimateDuration(0.25f);
    progressBar.setAnimateInterpolation(Interpolation.linear);

    // Stack order sets drawing order: background, rod, fish, then the front overlay on top.
    Stack baseStack = new Stack(back, rod, fishContainer, front);

    Table container = new Table(skin);
    container.setClip(true);
    container.setBackground("panel");
    // 448 by 256 matches the movement area given to WobbleMotion.
    container.add(baseStack).size(448, 256);

    Table tableLayout = new Table();
    tableLayout.setName("mainTable");
    tableLayout.add(container).row();
    tableLayout.add(progressBar).padTop(4).growX().row();

    rod.addListener(new ClickListener() {
      @Override
      public void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        onReelClick(x, y);
      }
    });

    GestureHints.showClickHint(back, assets, profile);

    return tableLayout;
  }

  @Override
  protected String getTitle() {
    LocalizedText loc = new LocalizedText(assets, "Fishing");
    return loc.get("title");
  }

  @Override
  public Image createTitleImage() {
    return new Image(assets.getSkin().getRegion("icon_fishing"));
  }

  /**
   * Time, exhaustion limit and current fish are read from the session here, so the timer starts
   * when the panel is created, not when its content is built.
   */
  FishingPanel(GameSession game,
               DeadlineChannel network,
               Assets assets,
               UserSettings options,
               AppContext context,
               DialogManager dialogs,
               ActorOverlapChecker collisionChecker) {
        super(
        game,
        network,
        assets,
        options,
        context,
        dialogs);

    this.startTime = (long) (game.getTime() * 1000);
    int timeLimitMs = game.getCursor().getFeatures().getExhaustionTimeSeconds() * 1000;

    float speed = currentFish().getFishSpeedFactor();

    this.fishingSimulation = new WobbleMotion(timeLimitMs, 448, 256, 34,
        speed);
    this.collisionChecker = collisionChecker;
    this.catchResult = loadRodStats();
  }
}
