/*
 * Base class for HUD overlay panels: it holds the session, both stages, assets, settings, config
 * and dialog manager for its subclasses. obtainActor runs the subclass's createContent and keeps
 * the result.
 */
package game.hud;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;

import app.assets.Assets;
import app.stage.GameSession;
import app.state2.AppContext;
import dialog.DialogManager;
import game.UserSettings;

public abstract class OverlayPanel {

  protected Stage stage;
  protected Stage overlayStage;
  protected Assets assets;
  protected AppContext settings;
  protected UserSettings config;
  protected DialogManager state;
  protected GameSession session;
  private Actor actor;

  /**
   * The constructor has package access, so only classes in game.hud can extend this base. The
   * dialog manager may be null, as ItemListPanel passes.
   */
  OverlayPanel(
      GameSession gameSession,
      Stage mainStage,
      Stage overlaysStage,
      Assets assets,
      AppContext settings,
      UserSettings config,
      DialogManager dialogManager) {
    session = gameSession;
    stage = mainStage;
    overlayStage = overlaysStage;
    this.assets = assets;
    this.settings = settings;
    this.config = config;
    state = dialogManager;
  }

  /* Builds the panel's content and keeps a reference to it. */
  public Actor obtainActor() {
    // createContent runs again on every call, and the stored actor is replaced by the new result.
    return actor = createContent();
  }

  protected abstract Actor createContent();
}
