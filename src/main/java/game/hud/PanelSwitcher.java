/*
 * Builds one of two HUD menu variants, chosen by the simplified access panel setting, and forwards
 * show and refresh calls to whichever exists. The simplified MenuPanel is built without the
 * playtime tracker; ActionButtonsPanel receives it.
 */
package game.hud;

import app.assets.Assets;
import app.hud.PlaytimeTracker;
import app.network.DeadlineChannel;
import app.purchase2.PurchaseSet;
import app.stage.GameSession;
import app.state2.AppContext;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;

import dialog.DialogManager;

import game.UserSettings;

import sync.ChangeSink;

public class PanelSwitcher {

  private final game.hud.MenuPanel wideLayout;

  private final ActionButtonsPanel panel;

  public PanelSwitcher(GameSession session, DeadlineChannel gameState, Stage appStage, Stage gamePlayStage, Assets assets, AppContext state, UserSettings settings, DialogManager dialogManager, ChangeSink itemSource, PurchaseSet spellSource, PlaytimeTracker shortcuts) {
    // The unchosen field is set to null, and each method below checks both fields before use.
    if (settings.isSimplifiedAccessPanel()) {
      this.wideLayout = new game.hud.MenuPanel(session, gameState, appStage, gamePlayStage, assets, state, settings, dialogManager, itemSource, spellSource);
      this.panel = null;
    } else {
      this.panel = new ActionButtonsPanel(session, gameState, appStage, gamePlayStage, assets, state, settings, dialogManager, itemSource, spellSource, shortcuts);
      this.wideLayout = null;
    }
  }

  public Actor getActor() {
    if (panel != null) {
      return panel.obtainActor();
    } else if (wideLayout != null) {
      return wideLayout.obtainActor();
    } else {
      return new Actor();
    }
  }

  /**
   * On show, the buttons panel opens the misc tab's advanced view and the wide layout opens its
   * misc menu.
   */
  public void onShow() {
    if (panel != null) {
      panel.notifyPanelOpened();
    }
    if (wideLayout != null) {
      wideLayout.openMiscMenu();
    }
  }

  public void onRefresh() {
    if (panel != null) {
      panel.update();
    }
    if (wideLayout != null) {
      wideLayout.refresh();
    }

  }
}
