/*
 * Shows the talk options on the NPC page picked in the game's preview item and sends the player's
 * choice to the server. refreshOptions finds the page whose flags equal selectedNpcId, keeps only
 * items whose conditions pass now, and shows them in a list, or a closing label when none pass.
 * Tapping a row rechecks that item and, if no request is pending, sends a shop request and marks
 * it pending. buildContent must run before refresh or refreshOptions, since both use the list and
 * stack it creates.
 */
package app.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;

import app.ui.ActionClickListener;
import app.ui.AnimatedImage;
import app.ui.ListScrollPane;
import app.ui.ListTapListener;
import app.ui.SelectList;
import app.messages.CatalogProto;
import app.messages.CatalogProto.Catalog.Pages;
import app.messages.CatalogProto.Catalog.Pages.Item;
import app.effects.ChatMessage;
import app.hud.GestureHints;
import app.hud.PlayerNameFormatter;
import app.network.DeadlineChannel;
import app.assets.Assets;
import app.state2.AppContext;
import app.stage.GameSession;
import database2.DatabaseProto2;
import database2.DatabaseProto2.CacheStats;
import database2.GameProto;
import database2.GameProto.Request;
import dialog.DialogManager;
import game.Clock;
import game.ConditionChecker;
import game.LocalizedText;
import game.UserSettings;
import ui.details.DetailsListeners;
import ui.details.NoteDetailsPanel;

import java.util.Random;
import java.util.concurrent.Callable;

public class NpcSpeechPanel extends NpcTab {
  private final Clock dialogHelper;
  private final Random random2;
  private Stack speechStack;
  private SelectList<String> speechList;
  /**
   * Items currently shown, in the same order as the list rows, so a row index maps straight to its
   * item.
   */
  private Array<Item> options;
  /**
   * Starts at 0; refresh rebuilds only when the preview item's selection differs from it.
   */
  private int selectedNpcId;

  public NpcSpeechPanel(GameSession game, DeadlineChannel context, Assets assets,
      UserSettings profile, AppContext screen, DialogManager manager) {
    super(game, context, assets, profile, screen, manager);
    this.dialogHelper = new Clock();
    this.random2 = new Random();
  }

  private void refreshOptions() {
    Pages page = findSelectedPage();
    Array<String> options = new Array<>();
    Array<Image> images = new Array<>();
    this.options = new Array<>();
    for (Item option : page.getLabelList()) {
      // The same clock and random source are reused when selectOption rechecks the chosen item.
      if (ConditionChecker.evaluateAll(option.getLabelList(), game, dialogHelper, random2)) {
        options.add(PlayerNameFormatter.formatWithPlayerName(option.getInfo(), game, profile));
        images.add(new AnimatedImage(assets.getSkin().getRegions("icon_talk")));
        this.options.add(option);
      }
    }
    speechList.setItems(options);
    speechList.setIcons(images);
    // Clears the selection so no row appears chosen after the items are replaced.
    speechList.setSelectedIndex(-1);
    speechStack.clearChildren();
    // A page where nothing passes, including the empty default page, shows the label instead of
    // the list.
    speechStack.add(options.isEmpty() ? createNoOptionsLabel() : speechList);
  }

  private Label createNoOptionsLabel() {
    LocalizedText strings = new LocalizedText(assets, "GenericNpc");
    Label label = new Label(strings.get("noOptions"), assets.getSkin(), "small");
    label.setName("noOptionsLabel");
    label.setAlignment(Align.center);
    label.addListener(new ActionClickListener() {
      @Override
      public void onClick() {
        manager.close(NpcSpeechPanel.this);
      }
    });
    return label;
  }

  private Item getOption(int index) {
    // -1 means no row is pressed and yields null, which the details supplier passes on.
    return index == -1 ? null : options.get(index);
  }

  private Pages findSelectedPage() {
    for (Pages page : game.getPreviewItem().getDefinition().getPagesList()) {
      if (page.getFlags() == selectedNpcId) {
        return page;
      }
    }
    // With no matching page an empty default page is returned, so callers never get null.
    return CatalogProto.Catalog.Pages.getDefaultInstance();
  }

  private Item chooseOption(ListTapListener<String> listener) throws Exception {
    return getOption(listener.getPressedIndex());
  }

  private void showNotPossible() {
    LocalizedText strings = new LocalizedText(assets, "Status");
    game.showMessage(new ChatMessage(strings.get("notPossible"), ChatMessage.MessageLevel.ERROR));
    // Setting both the preview selection and selectedNpcId to 0 keeps a later refresh from
    // rebuilding again for that value.
    game.getPreviewItem().setSelection(0);
    selectedNpcId = 0;
    refreshOptions();
  }

  private void selectOption(int index) {
    Item option = options.get(index);
    LocalizedText strings = new LocalizedText(assets, "Status");
    if (!ConditionChecker.evaluateAll(option.getLabelList(), game, dialogHelper, random2)) {
      showNotPossible();
      return;
    }
    if (game.getPendingSlot() != null) {
      game.showMessage(new ChatMessage(strings.get("notPossible"), ChatMessage.MessageLevel.ERROR));
      return;
    }
    // The request carries the item's index in the full page, not its row. With items A, B, C where
    // B fails its conditions, row 1 is C and the index sent is 2.
    int index2 = findSelectedPage().getLabelList().indexOf(option);
    CacheStats cacheStats = CacheStats.newBuilder().setEntityId(game.getPreviewItem().getCreatedAt())
        .setNpcId(selectedNpcId).setOptionIndex(index2).build();
    Request request = GameProto.Request.newBuilder()
        .setShop(DatabaseProto2.ShopRequest.newBuilder().setCacheStats(cacheStats)).build();
    context.send(request);
    // Once set, the pending check above rejects every further choice while the slot stays
    // non-null.
    game.setPendingSlot(cacheStats);
  }

  @Override
  Actor buildContent() {
    LocalizedText strings = new LocalizedText(assets, "GenericNpc");
    speechStack = new Stack();
    speechList = new SelectList<>(assets.getSkin(), "dense");
    speechList.setTruncateText(strings.get("truncateText"));
    speechList.setName("speechList");
    refreshOptions();
    ListScrollPane scrollPane = new ListScrollPane(speechStack, assets.getSkin(), "semiTransparent");
    Table container = new Table();
    container.add(scrollPane).prefWidth(755).height(200).fill().row();
    ListTapListener<String> tapListener = new ListTapListener<String>(speechList) {
      @Override
      public void onItemTapped(String item, int index) {
        selectOption(index);
      }
    };
    speechList.addListener(tapListener);
    NpcSpeechPanel panel = this;
    // Lets the details panel read the item under the current press, or null when no row is
    // pressed.
    Callable<Item> supplier = () -> panel.chooseOption(tapListener);
    NoteDetailsPanel details = new NoteDetailsPanel(game, assets, screen, profile, supplier);
    speechList.addListener(DetailsListeners.createTapListener(details));
    return container;
  }

  @Override
  void refresh() {
    int npcId = game.getPreviewItem().getSelection();
    if (selectedNpcId == npcId) {
      return;
    }
    selectedNpcId = npcId;
    refreshOptions();
    // Only after a rebuild is the window re-centered.
    centerWindow();
  }

  @Override
  protected void onOpened() {
    GestureHints.showClickHoldHint(speechList, assets, profile);
  }

  @Override
  protected String getMusicName() {
    return "npc";
  }

  @Override
  protected String getTitle() {
    LocalizedText strings = new LocalizedText(assets, "GenericNpc");
    return strings.get("title");
  }
}
