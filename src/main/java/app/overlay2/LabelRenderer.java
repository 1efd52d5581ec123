/*
 * Base for floating text labels. render asks the subclass for the labels, and each one is placed
 * in screen pixels from its tile offset to the player plus the camera offset, minus the player's
 * in-progress step offsets. Subclasses choose the color and a HeightOffset, which lifts the label
 * by whole label heights so that different kinds stack. Text is long or short depending on the
 * abbreviate flag, and is drawn at half alpha while the session is paused.
 */
package app.overlay2;

import app.model.ParameterProto.Location;
import app.render.CameraView;
import app.render.RenderContext;
import app.stage.GameSession;
import app.steps.Step.StepArray;
import app.steps.StepSums;
import app.text.TextLayouts;
import com.badlogic.gdx.graphics.Color;
import com.github.tommyettinger.textra.Layout;
import game.Language;
import labels.Label;

public abstract class LabelRenderer<T extends Label> extends BaseRenderer {

  /**
   * Scratch color that is copied from getColor, so lowering alpha never changes the subclass's
   * shared Color constants.
   */
  private final Color tint;

  LabelRenderer(RenderContext context) {
    super(context);
    tint = new Color();
  }

  private void drawLabel(T label) {
    GameSession session = context.getState();
    Location player = session.getPlayerLocation();
    StepArray steps = (StepArray) session.getSteps().get(session.getPlayerId());
    float dx = StepSums.sumDx(steps);
    float dy = StepSums.sumDy(steps);
    int cubeX = label.getLocation().getX() - player.getX();
    int cubeY = label.getLocation().getY() - player.getY();
    CameraView camera = context.getWorld();
    int tileX = cubeX + camera.getOffsetX();
    int tileY = cubeY + camera.getOffsetY();
    boolean longForm = !session.getFlags().isAbbreviateNumberEffects();
    Language options = context.getTextOptions();
    String text = longForm ? label.getText(options) : label.getShortText(options);
    Layout layout = TextLayouts.build(context.getFont(), text);
    // Centers the text in a 32-pixel tile: for a 20-pixel-wide layout, (32 - 20) / 2 - 1 = 5
    // pixels are added to the label's base x.
    float labelX = label.getBaseX() + (32 - layout.getWidth()) / 2f - 1;
    // The height is capped at 8, so the stacking step stays fixed. For OFFSET_1_HEIGHTS and a
    // 10-pixel layout, computeY receives 1 * 8 + 16 = 24.
    float labelHeight = Math.min(8, layout.getHeight());
    HeightOffset kind = getOffsetHeight(label);
    float labelY = label.computeY((float) kind.heights * labelHeight + 16);
    labelX = (float) tileX * 32 - dx + labelX;
    // The tile row is shifted by half a tile before converting to pixels.
    labelY = ((float) tileY - 0.5f) * 32f - dy + labelY;
    tint.set(getColor(label));
    if (session.isPaused()) {
      tint.a = 0.5f;
    }
    drawText(text, labelX, labelY, tint);
  }

  @Override
  public void render() {
    for (T label : getTargets()) {
      drawLabel(label);
    }
  }

  protected abstract Color getColor(T label);

  protected abstract Iterable<T> getTargets();

  protected abstract HeightOffset getOffsetHeight(T entity);

  /**
   * Each constant's heights value is multiplied by the capped label height in drawLabel.
   */
  protected enum HeightOffset {
    OFFSET_7_HEIGHTS(7),
    OFFSET_6_HEIGHTS(6),
    OFFSET_5_HEIGHTS(5),
    OFFSET_4_HEIGHTS(4),
    OFFSET_3_HEIGHTS(3),
    OFFSET_2_HEIGHTS(2),
    OFFSET_1_HEIGHTS(1),
    OFFSET_0_HEIGHTS(0);

    private final int heights;

    HeightOffset(int heights) {
      this.heights = heights;
    }
  }
}
