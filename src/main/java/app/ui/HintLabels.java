/*
 * Builds a one-row table with an animated hint icon followed by the given label tinted yellow. The
 * label is wrapped only when its preferred width would not fit beside the icon within maxWidth.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import game.ActorColors;

public class HintLabels {
  public static Actor buildHintRow(Skin skin, Label labelActor, float maxWidth) {
    Table row = new Table();
    final AnimatedImage icon = new AnimatedImage(skin.getRegions("icon_hint"));
    row.add(icon).width(icon.getWidth()).height(icon.getHeight());

    // With maxWidth 300 and a 40-wide icon this is 260. A label preferring 320 is wrapped at 260,
    // while one preferring 200 is added unwrapped.
    float availableLabelWidth = maxWidth - icon.getPrefWidth();
    if (labelActor.getPrefWidth() > availableLabelWidth) {
      Label label = ActorColors.setYellow(labelActor);

      row.add(LabelHelper.wrapLabel(label)).prefWidth(availableLabelWidth).left();
    }
    else {
      row.add((Label) ActorColors.setYellow(labelActor)).left();
    }

    return row;
  }
}
