/*
 * Builds a narrow vertical column of four menu buttons and hides it while the player is in a
 * tutorial intro state. The constructor keeps the network channel and the two shop state objects
 * only so that createContent can pass them to the ShopScreen behind the shop button. The button
 * factory is created once and is asked to update all its buttons on every refresh. createContent
 * must run before refresh, because refresh reads the menuTable that createContent assigns.
 */
package game.hud;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.assets.Assets;
import app.hud.NotificationButtons;
import app.hud.TutorialStates;
import app.network.DeadlineChannel;
import app.purchase2.PurchaseSet;
import app.screen.ShopScreen;
import app.settings.InterfaceProto.ButtonList.ButtonId;
import app.stage.GameSession;
import app.state2.AppContext;
import dialog.DialogManager;
import game.UserSettings;
import sync.ChangeSink;

/**
 * Renders vertical menu buttons for inventory, containers, shop and miscellaneous options.
 */
public class MenuPanel extends OverlayPanel {
  private Table menuTable;
  private final DeadlineChannel screen;
  private final ChangeSink shopState;
  private final PurchaseSet containerState;
  private final NotificationButtons buttonFactory;

  public MenuPanel(GameSession session, DeadlineChannel screen, Stage stage,
                   Stage overlay, Assets assets, AppContext state, UserSettings config,
                   DialogManager dialogs, ChangeSink shopState,
                   PurchaseSet containerState) {
    super(session, stage, overlay, assets, state, config, dialogs);
    this.screen = screen;
    this.shopState = shopState;
    this.containerState = containerState;
    buttonFactory = new NotificationButtons(assets, config, dialogs, session);
  }

  @Override
  protected Actor createContent() {
    Table innerTable = new Table();
    // Every cell defaults to a 68 by 68 square, which matches the 68 width given to the outer cell
    // below.
    innerTable.defaults().size(68);
    innerTable.setName("mainTable");
    Actor inventoryButton = buttonFactory.createButton("inventory",
        state.getServices().getInventoryTab(), ButtonId.INVENTORY_BUTTON_ID);
    // A new ShopScreen is built each time the content is built and is handed to the button as its
    // target.
    Actor shopButton = buttonFactory.createButton("shop",
        new ShopScreen(session, screen, assets, config, settings, state, shopState, containerState),
        ButtonId.SHOP_BUTTON_ID);
    Actor containersButton = buttonFactory.createButton("containers",
        state.getServices().getContainersTab(), ButtonId.CONTAINERS_BUTTON_ID);
    Actor miscButton = buttonFactory.createButton("misc",
        state.getServices().getMiscTab(), ButtonId.MISC_BUTTON_ID);
    // Rows go in inventory, containers, shop order, which differs from the order the buttons were
    // created in.
    innerTable.add(inventoryButton).row();
    innerTable.add(containersButton).row();
    innerTable.add(shopButton).row();
    // This empty cell grows vertically and pushes the misc button to the bottom of the column,
    // apart from the three buttons above it.
    innerTable.add().growY().row();
    innerTable.add(miscButton).row();
    menuTable = new Table();
    menuTable.setName("table");
    menuTable.add(innerTable)
        .pad(8f, 8f, 8f, 8f)
        .width(68)
        .growY()
        .row();
    return menuTable;
  }

  public void openMiscMenu() {
    // Goes straight to the misc tab through the shared services, not through the misc button.
    state.getServices().getMiscTab().openAdvanced();
  }

  public void refresh() {
    boolean tutorial = TutorialStates.isTutorialState(session.getIntroState());
    menuTable.setVisible(!tutorial);
    buttonFactory.updateAll();
  }
}
