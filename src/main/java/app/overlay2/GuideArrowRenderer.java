/*
 * Draws a guidance hint toward the objective chosen by QuestSelector, but only while the
 * guiding-arrow flag is on. When QuestArrowBuilder returns arrow animations, each one is drawn as
 * an animated sprite above the player and nothing else is drawn. Otherwise a single arrow is drawn
 * at the player, rotated toward the objective, with a floor-difference label when the two spots
 * differ in elevation. Positions always follow the player's in-progress steps through the summed
 * step offsets.
 */
package app.overlay2;

import app.game2.QuestProto.Quest.Objective;
import app.model.ParameterProto.Location;
import app.render.CameraView;
import app.render.QuestArrowBuilder;
import app.render.QuestSelector;
import app.render.RenderContext;
import app.stage.GameSession;
import app.text.TextLayouts;
import app.state2.SessionData;
import app.steps.Step.StepArray;
import app.steps.StepSums;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;
import com.github.tommyettinger.textra.Layout;
import game.CreatureRenderer;
import game.IndicatorType;
import game.Language;
import game.LocalizedTexts;
import game.TileGeometry;
import app.assets.SizeRect;

public class GuideArrowRenderer extends BaseRenderer {

  private final QuestSelector targetFinder;
  private final QuestArrowBuilder arrowProvider;
  /**
   * Scratch size and position shared by every draw call, so each method overwrites them before it
   * reads them.
   */
  private final SizeRect size;
  private final Vector2 position;
  /**
   * Formatted floor labels, keyed by level difference, so the text is built once per value.
   */
  private final IntMap<String> labelCache;

  public GuideArrowRenderer(RenderContext context) {
    super(context);
    targetFinder = new QuestSelector(context.getState(), context.getPalette());
    arrowProvider = new QuestArrowBuilder(context.getState(), context.getPalette());
    size = new SizeRect();
    position = new Vector2();
    labelCache = new IntMap<>();
  }

  /**
   * The size is first filled from the player's texture only to read the player's height, and is
   * then overwritten with half the arrow frame's size. Frames advance every 0.15 s: at time 1.0
   * the frame count is 6, which with 4 regions gives index 2.
   */
  private void drawArrow(Array<TextureRegion> regions) {
    GameSession session = context.getState();
    SessionData data = context.getPalette().getData();
    CreatureRenderer.setSizeFromTexture(session.getPlayer(), data, size);
    float playerHeight = size.getHeight();

    float time = session.getTime();
    int frame = (int) (time / 0.15f);
    int index = frame % regions.size;
    TextureRegion sprite = regions.get(index);
    size.setWidth(sprite.getRegionWidth() / 2f);
    size.setHeight(sprite.getRegionHeight() / 2f);

    Location spot = session.getPlayerLocation();
    CameraView camera = context.getWorld();
    CreatureRenderer.placeAtOrigin(spot, size, session, camera, position);

    StepArray steps = (StepArray) session.getSteps().get(session.getPlayerId());
    float dx = StepSums.sumDx(steps);
    float dy = StepSums.sumDy(steps);
    float x = position.x + dx;
    // The arrow is shifted in y by the player's height plus 16 pixels, so it clears the player
    // sprite.
    float y = position.y + dy - playerHeight - 16;
    drawRegionScaled(sprite, x, y, size.getWidth(), size.getHeight());
  }

  private void drawArrows(Array<Array<TextureRegion>> arrows) {
    for (Array<TextureRegion> arrow : arrows) {
      drawArrow(arrow);
    }
  }

  /**
   * Centers the text on the arrow sprite, then moves it by half the sprite's size along the
   * arrow's angle. At 0 degrees sin is 0 and cos is 1, so only y drops by half the height; at 90
   * degrees only x drops by half the width.
   */
  private void drawLabel(int diff, TextureRegion arrow, float x, float y, float angle) {
    String text = formatLabel(diff);
    Layout layout = TextLayouts.build(context.getFont(), text);
    float layoutX = x + (arrow.getRegionWidth() / 2f - layout.getWidth() / 2f);
    float layoutY = y + (arrow.getRegionHeight() / 2f - layout.getHeight() / 2f);
    float radians = angle * (MathUtils.PI / 180f);
    layoutX -= MathUtils.sin(radians) * arrow.getRegionWidth() / 2f;
    layoutY -= MathUtils.cos(radians) * arrow.getRegionHeight() / 2f;
    Color color = Color.YELLOW;
    drawText(text, layoutX, layoutY, color);
  }

  private void drawGuide(Objective quest) {
    GameSession session = context.getState();
    Location here = session.getPlayerLocation();
    Location there = quest.getPosition();
    // Chebyshev distance counts diagonal steps as one, so the arrow is hidden anywhere inside the
    // 7 by 7 square around the player.
    if (TileGeometry.chebyshevDistance(here, there) <= 3) {
      return;
    }

    SessionData data = context.getPalette().getData();
    String name = IndicatorType.GUIDING_ARROW.getLowerName();
    Array<TextureRegion> regions = data.getEleventh().findRegions(name);
    float time = session.getTime();
    int index = pickFrame(regions.size, time);
    TextureRegion sprite = regions.get(index);
    size.setWidth(sprite.getRegionWidth());
    size.setHeight(sprite.getRegionHeight());

    CameraView camera = context.getWorld();
    CreatureRenderer.placeAtOrigin(here, size, session, camera, position);

    // The angle from TileGeometry is negated before it is passed as the rotation.
    float angle = -TileGeometry.angleDegrees(here, there);
    StepArray steps = (StepArray) session.getSteps().get(session.getPlayerId());
    float dx = StepSums.sumDx(steps);
    float dy = StepSums.sumDy(steps);
    float x = position.x + dx;
    float y = position.y + dy;
    drawRegionRotated(sprite, x, y, angle);

    int diff = TileGeometry.compareElevation(here, there);
    if (diff != 0) {
      drawLabel(diff, sprite, x, y, angle);
    }
  }

  private String formatLabel(int levels) {
    if (labelCache.containsKey(levels)) {
      return labelCache.get(levels);
    }
    Language options = context.getTextOptions();
    String unit = options.translate(LocalizedTexts.floorsLabel);
    // Only non-negative values get an explicit "+"; negative values carry their own minus sign.
    // For example, 2 becomes "+2 " followed by the unit, and -1 becomes "-1 " followed by the
    // unit.
    String prefix = levels >= 0 ? "+" : "";
    com.badlogic.gdx.utils.StringBuilder builder = new com.badlogic.gdx.utils.StringBuilder();
    builder.append(prefix).append(levels).append(' ').append(unit);
    String formatted = builder.toString();
    labelCache.put(levels, formatted);
    return formatted;
  }

  // Animates the arrow during one cycle out of every 20, otherwise holds the first frame.
  private int pickFrame(int size, float time) {
    // With 5 frames the pause is 0.5 s, so count advances every half second. Only while count % 20
    // is 0 (time 0 to 0.5, 10 to 10.5 and so on) does (time / 0.1) % 5 step through all 5 frames
    // once; the rest of the time frame 0 is returned.
    float pause = size * 0.1f;
    int count = (int) (time / pause);
    return count % 20 != 0 ? 0 : (int) (time / 0.1f) % size;
  }

  @Override
  public void render() {
    if (!context.getState().getFlags().isShowPlayerGuidingArrow()) {
      return;
    }
    Objective quest = targetFinder.getQuest();
    if (quest == null) {
      return;
    }
    // A non-null result from the builder takes precedence, and the single rotated guide arrow is
    // then skipped.
    Array<Array<TextureRegion>> arrows = arrowProvider.buildArrows(quest);
    if (arrows != null) {
      drawArrows(arrows);
      return;
    }
    drawGuide(quest);
  }
}
