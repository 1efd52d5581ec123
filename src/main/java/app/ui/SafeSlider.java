/*
 * Slider that reports a percentage of 1 whenever its minimum equals its maximum, and otherwise
 * uses Slider's own result.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;

// Avoids dividing by zero when the minimum equals the maximum.
public class SafeSlider extends Slider {
  public SafeSlider(float min, float max, float stepSize, boolean vertical, Skin skin, String styleName) {
    super(min, max, stepSize, vertical, skin, styleName);
  }

  @Override
  public float getPercent() {
    if (getMinValue() == getMaxValue()) {
      return 1;
    }
    return super.getPercent();
  }

  @Override
  public float getVisualPercent() {
    // Both overrides are needed: getPercent covers the set value and getVisualPercent the animated
    // one, and both return 1 for a range such as 5 to 5.
    if (getMinValue() == getMaxValue()) {
      return 1;
    }
    return super.getVisualPercent();
  }
}
