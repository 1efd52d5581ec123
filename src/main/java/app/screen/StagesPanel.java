/*
 * Dialog showing progress and the open stages of the storyline at index 1 of the settings'
 * storylines. loadStages walks the stages in order, skips finished ones, adds each remaining stage
 * with a running number and an icon pair, and stops after the first stage whose requirements are
 * not met. The texts, icons and stages are then reversed together, so that last stage sits at the
 * top. Tapping a row hands the matching stage to the StageListener and closes the dialog.
 */
package app.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

import dialog.DialogManager;
import dialog.TemplateDialog;

import app.assets.Assets;
import app.game2.QuestProto;
import app.game2.QuestProto.Quest.Stage2;
import app.network.DeadlineChannel;
import app.state2.AppContext;
import app.stage.GameSession;
import app.ui.ListScrollPane;
import app.ui.ListTapListener;
import app.ui.RedProgressBar;
import app.ui.SelectList;
import game.ConditionChecks;
import game.Formatter;
import game.LocalizedText;
import game.UserSettings;

public class StagesPanel extends TemplateDialog {

  private RedProgressBar progressBar;
  private Label progressLabel;
  private SelectList<String> stageList;
  /**
   * Kept in the same order as stageList's rows after the reversal, so onItemTapped can index it
   * with the row index.
   */
  private Array<Stage2> stages;
  private final StageListener stageListener;

  public StagesPanel(GameSession screen, DeadlineChannel channel, Assets assets, UserSettings settings, AppContext context, DialogManager manager, StageListener listener) {
    super(screen, channel, assets, settings, context, manager);
    this.stageListener = listener;
  }

  private void updateProgress() {
    // The bar gets the percentage divided by 100 and the label gets the whole number. For 45, that
    // is 0.45 on the bar and "45%" on the label.
    int percent = ConditionChecks.percentMet(this.getCurrentChapter(), game);
    progressBar.setValue(percent / 100F);
    progressLabel.setText(percent + "%");
  }

  private void loadStages() {
    LocalizedText text = new LocalizedText(assets, "Stages");
    Array<String> texts = new Array<>();
    Array<Array<Image>> iconsList = new Array<>();
    stages = new Array<>();
    for (Stage2 data : this.getCurrentChapter().getStageList()) {
      if (ConditionChecks.isDone(data, game)) {continue;}
      stages.add(data);
      String text2 = profile.getLanguage().translate(data.getTitle());
      // The number is stages.size after the add, so it counts only unfinished stages. If the first
      // two stages are done, the third is shown as number 1.
      texts.add(Formatter.format(text.get("stageTitle"), stages.size, text2));
      boolean done = ConditionChecks.meetsRequirements(data, game);
      iconsList.add(createStageIcons(done));
      // Stopping after the first unmet stage keeps every met but unfinished stage and at most one
      // unmet stage, which is added last.
      if (!done) { break; }
    }
    // All three arrays are reversed together so their indexes stay aligned. The last stage added
    // becomes row 0.
    texts.reverse();
    iconsList.reverse();
    stages.reverse();
    stageList.setItems(texts);
    stageList.setIconSets(iconsList);
  }

  private QuestProto.Quest getCurrentChapter() {
    // Always reads the storyline at index 1. Progress and stages both come from it.
    return screen.getSettings().getStorylines().get(1);
  }

  private Stack wrapProgressLabel(RedProgressBar bar, Label label) {
    Table stairLabel = new Table();
    // The negative top padding and bottom padding shift the percentage label up inside the bar.
    stairLabel.add(label).center().padTop(-2).padBottom(2);
    return new Stack(bar, stairLabel);
  }

  private Array<Image> createStageIcons(boolean done) {
    Skin skin = assets.getSkin();
    Array<Image> icons = new Array<>();
    icons.add(new Image(skin.getRegion("icon_storyline")));
    icons.add(new Image(skin.getRegion("icon_state_" + (done ? "complete" : "pending"))));
    return icons;
  }

  @Override
  protected Actor createContent() {
    LocalizedText text = new LocalizedText(assets, "Stages");
    Skin skin = assets.getSkin();
    progressBar = new RedProgressBar(skin);
    progressBar.setName("progressBar");
    progressLabel = new Label("", skin, "small");
    progressLabel.setName("progressLabel");
    stageList = new SelectList<>(skin);
    stageList.setName("stageList");
    // Progress is computed once when the content is built and is not updated while the dialog
    // stays open.
    updateProgress();
    loadStages();
    stageList.addListener(new ListTapListener<String>(stageList) {
      @Override
      public void onItemTapped(String item, int index) {
        QuestProto.Quest.Stage2 stage = stages.get(index);
        stageListener.onStageSelected(stage);
        // Closes only after the listener has received the stage.
        manager.close(StagesPanel.this);
      }
    });
    Table progressTable = new Table();
    progressTable.add(new Label(text.get("progress"), skin, "small"));
    progressTable.add(wrapProgressLabel(progressBar, progressLabel)).growX();
    ListScrollPane scrollPane = new ListScrollPane(stageList, skin, "semiTransparent");
    Table table = new Table();
    table.add(progressTable).growX().row();
    table.add(scrollPane).prefWidth(755).prefHeight(385).row();
    return table;
  }

  @Override
  protected String getTitle() {
    return new LocalizedText(assets, "Stages").get("title");
  }

  @Override
  public Image createTitleImage() {
    return new Image(assets.getSkin().getRegion("icon_storyline"));
  }

  /**
   * Callback that receives the stage tapped in the list just before the dialog closes.
   */
  interface StageListener {
    void onStageSelected(QuestProto.Quest.Stage2 stage);
  }

}
