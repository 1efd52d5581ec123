/*
 * Fills the EntityDetails base for a quest stage with two full-width labels. The first is a
 * localized "storyline" heading from the "StorylineStageDetails" group, and the second is the
 * stage's translated title.
 */
package ui.details;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import app.assets.Assets;
import app.game2.QuestProto.Quest.Stage2;
import app.state2.AppContext;
import app.stage.GameSession;
import game.LocalizedText;
import game.UserSettings;

import java.util.concurrent.Callable;

public class StorylineStageDetailsPanel extends EntityDetails<Stage2> {

  public StorylineStageDetailsPanel(
      GameSession session,
      Assets context,
      AppContext appContext,
      UserSettings userSettings,
      Callable<Stage2> stageCallable) {
    super(session, context, appContext, userSettings, stageCallable);
  }

  @Override
  void populate(Stage2 stage) {
    Skin skin = uiContext.getSkin();
    LocalizedText localizedText = new LocalizedText(uiContext, "StorylineStageDetails");
    // The heading gets no actor name. Only the title label is named.
    Label storylineLabel = new Label(localizedText.get("storyline"), skin, "small");
    addWideLabel(storylineLabel);
    String title = localizer.getLanguage().translate(stage.getTitle());
    Label titleLabel = new Label(title, uiContext.getSkin(), "small");
    titleLabel.setName("titleLabel");
    addWideLabel(titleLabel);
  }
}
