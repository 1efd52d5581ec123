/*
 * Builds the side column of HUD menu buttons and keeps it in step with game state every frame.
 * createContent first fills a ButtonRegistry map with one notification button per ButtonId, then
 * builds the scroll column and the pinned table, and places the default buttons unless the intro
 * is at clothing selection. update, which needs createContent to have run first, lets
 * NotificationButtons refresh its entries and places any entry whose button is not yet on a stage.
 * It then shows the scroll column only while the inventory tab is open. Opening and closing of
 * that column are detected by comparing its old visibility with the new one.
 */
package game.hud;

import app.assets.Assets;
import app.hud.NotificationButtons;
import app.hud.NotificationEntry;
import app.hud.PlaytimeTracker;
import app.network.DeadlineChannel;
import app.purchase2.PurchaseSet;
import app.screen.QuestPanel;
import app.screen.ShopScreen;
import app.screen.SpellPanel;
import app.screen.StatusPanel;
import app.settings.InterfaceProto.ButtonList.ButtonId;
import app.stage.GameSession;
import app.stage.IntroState;
import app.state2.AppContext;
import app.ui.AnimatedImage;
import app.ui.ListScrollPane;

import app.audio.SoundPlayer;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Value;
import com.badlogic.gdx.utils.ObjectMap;

import dialog.DialogManager;

import game.UserSettings;

import sync.ChangeSink;

/**
 * Side column of menu buttons. Inventory, and the shop once placed, stay pinned in
 * alwaysVisibleTable. The rest sit in a scroll list that is shown only while the inventory is open.
 */
public class ActionButtonsPanel extends OverlayPanel {
  /**
   * Passed to the shop, spell and quest screens built in addButtons.
   */
  private final DeadlineChannel gameState;
  private final ChangeSink itemSource;
  private final PurchaseSet spellSource;
  /**
   * Only the status panel receives this tracker.
   */
  private final PlaytimeTracker shortcuts;
  private final ButtonRegistry buttons;
  /**
   * Makes the buttons and owns the notification entries that refreshButtons walks and update
   * refreshes.
   */
  private final NotificationButtons buttonFactory;
  //UI
  private Table scrollTable;
  private Table alwaysVisibleTable;
  private Table scrollActor;
  private AnimatedImage scrollIcon;
  private ListScrollPane scrollPane;

  public ActionButtonsPanel(GameSession session, DeadlineChannel gameState, Stage appStage, Stage gamePlayStage, Assets assets, AppContext state, UserSettings settings, DialogManager dialogManager, ChangeSink itemSource, PurchaseSet spellSource, PlaytimeTracker shortcuts) {
    super(session, appStage, gamePlayStage, assets, state, settings, dialogManager);
    this.gameState = gameState;
    this.itemSource = itemSource;
    this.spellSource = spellSource;
    this.buttons = new ButtonRegistry();
    this.shortcuts = shortcuts;
    this.buttonFactory = new NotificationButtons(assets, settings, dialogManager, session);
  }

  /**
   * Each button is built here with its screen created up front. arrangeDefault later places every
   * key except the shop. The shop button only appears once placeButton sees an entry targeting it.
   */
  private void addButtons() {
    ObjectMap<ButtonId, Actor> buttons = this.buttons.getButtons();
    buttons.put(
        ButtonId.STATUS_BUTTON_ID,
        buttonFactory.createButton(
            "status",
            new StatusPanel(
                session,
                assets,
                config,
                settings,
                state,
                shortcuts
            ),
            ButtonId.STATUS_BUTTON_ID
        )
    );
    buttons.put(
        ButtonId.INVENTORY_BUTTON_ID,
        buttonFactory.createButton(
            "inventory",
            state.getServices().getInventoryTab(),
            ButtonId.INVENTORY_BUTTON_ID
        )
    );
    buttons.put(
        ButtonId.SHOP_BUTTON_ID,
        buttonFactory.createButton(
            "shop",
            new ShopScreen(
                session,
                gameState,
                assets,
                config,
                settings,
                state,
                itemSource,
                spellSource
            ),
            ButtonId.SHOP_BUTTON_ID
        )
    );
    buttons.put(
        ButtonId.MISC_BUTTON_ID,
        buttonFactory.createButton(
            "misc",
            state.getServices().getMiscTab(),
            ButtonId.MISC_BUTTON_ID
        )
    );
    buttons.put(
        ButtonId.SPELL_BUTTON_ID,
        buttonFactory.createButton(
            "spell",
            new SpellPanel(
                session,
                gameState,
                assets,
                config,
                settings,
                state
            ),
            ButtonId.SPELL_BUTTON_ID
        )
    );
    buttons.put(
        ButtonId.QUEST_BUTTON_ID,
        buttonFactory.createButton(
            "quest",
            new QuestPanel(
                session,
                gameState,
                assets,
                config,
                settings,
                state
            ),
            ButtonId.QUEST_BUTTON_ID)
    );
    buttons.put(
        ButtonId.STORYLINE_BUTTON_ID,
        buttonFactory.createButton(
            "storyline",
            state.getServices().getStorylineTab(),
            ButtonId.STORYLINE_BUTTON_ID
        )
    );
    buttons.put(
        ButtonId.CONTAINERS_BUTTON_ID,
        buttonFactory.createButton(
            "containers",
            state.getServices().getContainersTab(),
            ButtonId.CONTAINERS_BUTTON_ID
        )
    );
  }

  /**
   * The scroll column stacks the list pane above an animated scroll hint icon; scrollTable is the
   * table inside the pane that receives the buttons.
   */
  private void buildScroll() {
    scrollTable = new Table();
    scrollTable.setName("scrollTable");
    scrollPane = new ListScrollPane(
        scrollTable,
        assets.getSkin(),
        "transparent");
    scrollPane.setName("scrollPane");
    scrollIcon = new AnimatedImage(
        assets.getSkin().getRegions("icon_scroll")
    );
    scrollActor = new Table();
    scrollActor.setName("scrollActor");
    scrollActor.add(scrollPane).row();
    // The icon row is fixed to the icon's preferred height, 4 px below the list.
    scrollActor.add(scrollIcon).height(scrollIcon.getPrefHeight()).padTop(4);
    scrollActor.add().growY();
  }

  /**
   * During clothing selection no buttons are placed, leaving both tables empty. placeButton is
   * skipped then as well, because refreshButtons only calls it when the intro state is NONE.
   */
  private void addFixedButtons() {
    if (session.getIntroState() == IntroState.SELECTING_CLOTHING) {
      return;
    }
    buttons.arrangeDefault(scrollTable, alwaysVisibleTable);
  }

  /**
   * A button already on a stage is left alone, so an entry is placed again only after its button
   * has been detached. For non-shop targets the scroll list is rebuilt in registry order with the
   * new button included. For the shop, the pinned table is rebuilt to hold inventory above shop.
   */
  private void placeButton(NotificationEntry entry) {
    ObjectMap<ButtonId, Actor> buttons = this.buttons.getButtons();
    if (entry.getButton().getStage() != null) return;
    //Shop always on the top panel
    if (entry.getTarget() != ButtonId.SHOP_BUTTON_ID) {
      this.buttons.layoutSorted(scrollTable, entry.getTarget());
    } else {
      alwaysVisibleTable.clearChildren();
      alwaysVisibleTable.add(buttons.get(ButtonId.INVENTORY_BUTTON_ID)).row();
      alwaysVisibleTable.add(buttons.get(ButtonId.SHOP_BUTTON_ID));
    }
  }

  private void refreshButtons() {
    // The intro check runs per entry; while the intro is not NONE, no entry is placed this frame.
    for (NotificationEntry entry : buttonFactory.getEntries().values()) {
      if (session.getIntroState() == IntroState.NONE) {
        placeButton(entry);
      }
    }
  }

  @Override
  protected Actor createContent() {
    addButtons();
    buildScroll();
    // Hidden until the inventory opens; update toggles it.
    scrollActor.setVisible(false);
    alwaysVisibleTable = new Table();
    // Every pinned cell is 68 by 68, matching the fixed 68 width given to the pinned table's own
    // cell below.
    alwaysVisibleTable.defaults().size(68);
    alwaysVisibleTable.setName("alwaysVisibleTable");
    addFixedButtons();
    Table mainTable = new Table();


    // Height follows the table's preferred height, so the pinned area grows from one button to two
    // when the shop is placed.
    mainTable.add(
        alwaysVisibleTable
    ).pad(8, 8, 0, 8).width(68).height(Value.prefHeight).row();

    // The scroll column takes all remaining height, keeping 80 px free beneath it.
    mainTable.add(
        scrollActor
    ).growY().padBottom(80);

    mainTable.row();
    return mainTable;
  }



  /**
   * Called from PanelSwitcher.onShow; opens the misc tab's advanced view.
   */
  public void notifyPanelOpened() {
    state.getServices().getMiscTab().openAdvanced();
  }

  public void update() {
    buttonFactory.updateAll();
    refreshButtons();
    // The scroll column mirrors whether the inventory tab is open.
    boolean show = state.isOpen(state.getServices().getInventoryTab());
    // Both flags compare the previous visibility with the new one. If the column was visible and
    // the inventory just closed, playSound is true and scrollNeeded false. If it was hidden and
    // the inventory just opened, only scrollNeeded is true. If nothing changed, both are false.
    boolean playSound = scrollActor.isVisible() && !show;
    boolean scrollNeeded = !scrollActor.isVisible() && show;
    scrollActor.setVisible(show);
    // The hint icon is shown only while the pane reports vertical scrolling.
    scrollIcon.setVisible(scrollPane.isScrollY());
    if (playSound) {
      assets.getSkin().get(SoundPlayer.class).play("close_container");
    }
    // Scrolling to the notification happens only on the frame the column appears, so later frames
    // leave the user's own scroll position alone.
    if (scrollNeeded) {
      buttonFactory.scrollToNotification(scrollPane);
    }
  }
}
