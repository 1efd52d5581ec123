/*
 * Shows a cutscene video over the game whenever the session's bonus value is nonzero. refresh
 * compares session.getBonus() with currentIndex. On a change to a nonzero value it shows a
 * fading-in loading table and asks the file loader for the file named by the index in decimal. The
 * loader's callback, onVideoLoaded, either shows the video through the Clock source or resets the
 * bonus to 0. In both cases it replaces the action queue's contents with the cutscene's start
 * dialogue id. createContent must run before refresh, since refresh uses mainContainer, videoActor
 * and loadingTable.
 */
package game.hud;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.assets.Assets;
import app.assets.FileText;
import app.game2.DialogueEvents;
import app.stage.GameSession;
import app.state2.AppContext;
import app.ui.ActionClickListener;
import app.ui.SafeVideoActor;
import dialog.DialogManager;
import game.LocalizedText;
import game.UserSettings;
import clock.Clock;

public class CutscenePanel extends OverlayPanel {

  private final Clock cutsceneSource;
  private Container<Actor> mainContainer;
  private SafeVideoActor videoActor;
  private Table loadingTable;
  private int currentIndex;

  public CutscenePanel(
      GameSession session,
      Stage mainStage,
      Stage overlaysStage,
      Assets assets,
      AppContext settings,
      UserSettings config,
      DialogManager state,
      Clock source) {
    super(session, mainStage, overlaysStage, assets, settings, config, state);
    cutsceneSource = source;
  }

  /**
   * A true r goes through attach and a false r goes through playOnce; the boolean result tells the
   * caller whether the video could be shown.
   */
  private boolean tryShow(FileText file, boolean r) {
    if (r) {
      return cutsceneSource.attach(file, videoActor);
    } else {
      return cutsceneSource.playOnce(file, videoActor);
    }
  }

  private void onVideoLoaded(FileText f) {
    // currentIndex is read when the callback runs, not when the load was requested, so it must be
    // a valid index into the cutscene list.
    DialogueEvents.DialogueEvent ev = settings.getSettings().getCutscenes().get(currentIndex);
    // Events marked play-only-once go through playOnce. A null file or a failed start resets the
    // bonus to 0, so the next refresh empties the container.
    if (f == null || !tryShow(f, !ev.getPlayOnlyOnce())) {
      session.setBonus(0);
    } else {
      mainContainer.setActor(videoActor);
    }
    // The queue is cleared first so that the cutscene's start dialogue is the only entry left.
    session.getActionQueue().clear();
    session.getActionQueue().enqueue(ev.getOnStartDialogueId());
  }

  @Override
  protected Actor createContent() {
    videoActor = new SafeVideoActor(cutsceneSource.getSource());
    videoActor.setName("videoActor");
    String v = "Cutscene";
    LocalizedText b = new LocalizedText(assets, v);
    Label loadingLabel = new Label(b.get("loading"), assets.getSkin());
    loadingTable = new Table(assets.getSkin());
    loadingTable.setName("loadingTable");
    loadingTable.setBackground("shape");
    loadingTable.setColor(Color.BLACK);
    loadingTable.add(loadingLabel);
    mainContainer = new Container<>();
    mainContainer.setName("mainContainer");
    mainContainer.fill();
    mainContainer.addListener(
        new ActionClickListener() {

          @Override
          public void onClick() {}
        });
    return mainContainer;
  }

  public void refresh() {
    // With index 0 no cutscene is showing, so the container and its children take no touch input.
    Touchable cond = currentIndex == 0 ? Touchable.disabled : Touchable.enabled;
    mainContainer.setTouchable(cond);
    // When no dialogue is running (id 0) while the video is on screen, the bonus drops to 0. The
    // check just below then sees the change in the same call: for example, currentIndex 3 against
    // bonus 0 sets the index to 0 and removes the actor.
    if (session.getActionQueue().getDialogueId() == 0 && mainContainer.getActor() == videoActor) {
      session.setBonus(0);
    }
    if (currentIndex == session.getBonus()) {
      return;
    }
    currentIndex = session.getBonus();
    if (currentIndex == 0) {
      mainContainer.setActor(null);
    } else {
      mainContainer.setActor(loadingTable);
      // Resets the table to fully transparent, then fades it in over one second, each time a new
      // cutscene starts loading.
      loadingTable.addAction(Actions.sequence(Actions.alpha(0f), Actions.fadeIn(1f)));
      settings.getRegistry().getFileLoader().load(Integer.toString(currentIndex), this::onVideoLoaded);
    }
  }
}
