/*
 * Widget that draws the skin's "rule" nine-patch stretched over its bounds, tinted by its colour
 * and parent alpha, with a minimum size of 3 by 3.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;

public class RuleWidget extends Widget {
  private final NinePatch patch;

  public RuleWidget(Skin skin) {
    this.patch = skin.getPatch("rule");
  }

  @Override
  public void draw(Batch batch, float parentAlpha) {
    super.draw(batch, parentAlpha);

    // Draw the rule nine-patch tinted with the widget color.
    Color c = getColor();
    // Multiplying alpha by parentAlpha makes the rule fade along with its ancestors.
    batch.setColor(c.r, c.g, c.b, c.a * parentAlpha);
    patch.draw(batch, getX(), getY(), getWidth(), getHeight());
  }

  @Override
  public float getMinHeight() {
    return 3;
  }
  
  @Override
  public float getMinWidth() {
    return 3;
  }
}
