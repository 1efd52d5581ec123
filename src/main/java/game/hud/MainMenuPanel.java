/*
 * Builds a padded column of three menu buttons: inventory, then status, then misc. One
 * NotificationButtons helper creates each button and links it to the tab or panel it opens and to
 * an InterfaceProto button id. refresh asks that same helper to update every button it holds.
 */
package game.hud;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.assets.Assets;
import app.hud.NotificationButtons;
import app.hud.PlaytimeTracker;
import app.network.ClientChannel;
import app.screen.InventoryTab;
import app.screen.MiscTab;
import app.screen.StatusPanel;
import app.settings.InterfaceProto;
import app.stage.GameSession;
import app.state2.AppContext;

import dialog.DialogManager;

import game.UserSettings;

public class MainMenuPanel extends OverlayPanel {
  /**
   * This one helper is used by both createContent and refresh, so the buttons refresh updates are
   * the ones createContent made.
   */
  private final NotificationButtons menuButtons;
  private final ClientChannel connection;
  
  public MainMenuPanel(GameSession session, ClientChannel connection, Stage stage, Stage overlayStage, Assets assets,
      AppContext appContext, UserSettings userSettings, DialogManager dialogs) {
    super(session, stage, overlayStage, assets, appContext, userSettings, dialogs);
    this.connection = connection;
    menuButtons = new NotificationButtons(assets, userSettings, dialogs, session);
  }
  
  @Override
  protected Actor createContent() {
    MiscTab miscTab = new MiscTab(session, connection, assets, config, settings, state);
    
    // The misc button gets UNKNOWN_INTERFACE_ID, while the other two get their own dedicated ids.
    Actor miscButton = menuButtons.createButton(
        "misc",
        miscTab,
        InterfaceProto.ButtonList.ButtonId.UNKNOWN_INTERFACE_ID
    );
    
    StatusPanel statusPanel = new StatusPanel(session, assets, config, settings,
        state, new PlaytimeTracker(session)
    );
    
    Actor statusButton = menuButtons.createButton(
        "status",
        statusPanel,
        InterfaceProto.ButtonList.ButtonId.STATUS_BUTTON_ID
    );
    
    InventoryTab inventoryTab = new InventoryTab(
        session, connection, assets, config,
        settings, state
    );
    
    Actor inventoryButton = menuButtons.createButton(
        "inventory",
        inventoryTab,
        InterfaceProto.ButtonList.ButtonId.INVENTORY_BUTTON_ID
    );
    
    // The row order, not the order the buttons were created in, sets the screen order: inventory
    // at the top, misc at the bottom.
    Table table = new Table();
    table.setName("mainTable");
    table.add(inventoryButton).row();
    table.add(statusButton).row();
    table.add(miscButton).row();
    table.pad(8f);
    
    return table;
  }
  
  public void refresh() {
    menuButtons.updateAll();
  }
}
