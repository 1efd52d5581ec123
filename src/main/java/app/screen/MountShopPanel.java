package app.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.List;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;

import app.assets.Assets;
import app.effects.ChatMessage;
import app.game.ui.PremiumKeyValueRow;
import app.hud.CharacterStackBuilder;
import app.hud.GestureHints;
import app.items.ItemSlots;
import app.items.SlotOptions;
import app.monitor.WatcherList;
import app.network.DeadlineChannel;
import app.proto2.ActionProto;
import app.state2.AppContext;
import app.stage.GameSession;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.ListScrollPane;
import app.ui.SoundTextButton;

import app.proto4.MountRegistry;

import database2.AppearanceProto;
import database2.DatabaseProto2;
import database2.GameProto;
import database2.UpgradeProto;

import dialog.BaseDialog;
import dialog.DialogManager;

import game.Formatter;
import game.InventoryOps;
import game.Language;
import game.LocalizedText;
import game.UserSettings;

import ui.details.DetailsListeners;
import ui.details.MountDetails;

/**
 * Esta pantalla abre los datos de la tienda de monturas y mantiene la seleccion
 * de montura. Despues actualiza la vista previa, el precio y el boton de compra.
 */
public class MountShopPanel extends NpcTab {
  private Table mountTable;
  private List<String> mountList;
  private Label goldLabel;
  private Label shopCoinsLabel;
  private Label noneLabel;
  private Table itemsTable;
  private PremiumKeyValueRow layerPreview;
  private SoundTextButton buyButton;
  private final Array<MountRegistry.CosmeticDef> mounts = new Array<>();
  private final WatcherList shopState;

  private MountShopWindow stableDialog;

  /**
   * Construye el panel y los observadores de cambios.
   * @param game Estado de la partida.
   * @param service Canal por el que se envian las peticiones.
   * @param app Recursos cargados.
   * @param settings Ajustes del usuario.
   * @param screen Contexto de la aplicacion.
   * @param manager Gestor de dialogos.
   */
  public MountShopPanel(GameSession game, DeadlineChannel service, Assets app, UserSettings settings,
                        AppContext screen, DialogManager manager) {
    super(game, service, app, settings, screen, manager);
    // BACKPACK and the two currencies feed canBuyMount and the requirement slots. MOUNT_COUNT
    // affects the list, and PLAYER_OUTFIT affects the preview.
    shopState = new WatcherList(
      game,
      WatcherList.WatchedProperty.BACKPACK,
      WatcherList.WatchedProperty.GOLD,
      WatcherList.WatchedProperty.MOUNT_COUNT,
      WatcherList.WatchedProperty.SHOP_COINS,
      WatcherList.WatchedProperty.PLAYER_OUTFIT
    );
  }

  /**
   * Compra la opción que está seleccionada.
   */
  private void buySelected() {
    buyMount(getSelectedMount());
  }

  /**
   * Envia la compra de una montura si no hay otra compra pendiente.
   * @param mount Montura que se compra.
   */
  private void buyMount(MountRegistry.CosmeticDef mount) {
    // Only one mount purchase may be pending at a time. A second attempt shows an error and sends
    // nothing.
    if (game.getPendingMount() != null) {
      LocalizedText text = new LocalizedText(assets, "Status");
      game.showMessage(new app.effects.ChatMessage(
        text.get("notPossible"),
        ChatMessage.MessageLevel.ERROR));
      return;
    }
    // Unlike the addon purchase, this request carries no price, only the character and mount ids.
    DatabaseProto2.Batch2 batch = DatabaseProto2.Batch2.newBuilder()
      .setCharacterId(game.getPlayerId())
      .setMountId(mount.getId()).build();
    // The purchase is marked pending before sending, so another buy while it is outstanding is
    // refused by the guard above.
    game.setPendingMount(batch);
    GameProto.Request req = GameProto.Request.newBuilder().setShop(
        DatabaseProto2.ShopRequest.newBuilder().setPurchase(batch))
      .build();
    context.send(req);
  }

  /**
   * Revisa oro, monedas, objetos requeridos y cuenta premium.
   * @param mount Montura que se revisa.
   * @return Indica si el jugador puede comprar la montura.
   */
  private boolean canBuyMount(MountRegistry.CosmeticDef mount) {
    // playerGold holds shop coins and playerLevel holds gold, as the getters show. Each is
    // compared with the matching price below.
    long playerGold = game.getTimeline().getEndTime();
    long playerLevel = game.getGold();

    boolean hasLevel = playerLevel >= mount.getShopGoldCost();
    boolean hasGold = playerGold >= mount.getShopCoinsCost();
    boolean hasItems = hasLevel && hasGold;

    // Items are counted only when both currencies suffice, and the loop stops at the first
    // requirement that falls short.
    if (hasItems) {
      for (MountRegistry.CosmeticDef.StageItem key : mount.getItemCostList()) {
        int id = key.getItemId();
        int requiredAmount = key.getItemCount();
        // Each requirement is checked against the full inventory count, so two entries for the
        // same item are not added together. Needing 3 and 2 of one item passes with 3 in stock.
        int countedAmount = countOwned(id);
        if (countedAmount < requiredAmount) {
          hasItems = false;
          break;
        }
      }
    }

    // Premium mounts need a premium player, and non-premium mounts skip this check.
    boolean hasParent = !mount.getPremiumOnly() || game.getPlayer().hasWeapon();
    return hasItems && hasParent;
  }

  /**
   * Compara monturas por su identificador.
   * @param c1 Primera montura.
   * @param c2 Segunda montura.
   * @return Representa la comparacion entre ambos elementos.
   */
  private int compareMounts(MountRegistry.CosmeticDef c1, MountRegistry.CosmeticDef c2) {
    // Integer.compare is used instead of subtraction, so large or negative ids cannot overflow the
    // result.
    return Integer.compare(c1.getId(), c2.getId());
  }

  /**
   * Cuenta cuantos objetos con el identificador dado tiene el jugador.
   * @param key Identificador del objeto.
   * @return Cantidad encontrada en el inventario.
   */
  private int countOwned(int key) {
    return InventoryOps.countById(key, game.getBackpack().values());
  }

  /**
   * Crea el elemento visible que representa el requerimiento.
   * @param key Requerimiento de la montura.
   * @return Conjunto de actores apilados que representa el requerimiento.
   */
  private Stack createRequirement(MountRegistry.CosmeticDef.StageItem key) {
    UpgradeProto.Attributes items = UpgradeProto.Attributes.newBuilder()
      .setLevel(key.getItemId())
      .setType(key.getItemCount()).build();

    SlotOptions config = new SlotOptions().setShowCount(true).setShowBackground(true);
    Stack slot = ItemSlots.createSlot(items, game, profile, assets, screen, config);
    return slot;
  }

  /**
   * Crea una fila con un elemento a la izquierda y otro a la derecha.
   * @param keyLabel Elemento fijo de la fila de informacion.
   * @param valueLabel Elemento que cambia dentro de la fila de informacion.
   * @return Tabla con la fila.
   */
  private Actor createRow(Actor keyLabel, Actor valueLabel) {
    Table t = new Table();
    t.add(keyLabel).left();
    t.add(valueLabel).right().expandX();
    return t;
  }

  /**
   * Obtiene la montura elegida por el jugador.
   * @return Montura elegida por el jugador, o null si no hay ninguna.
   */
  private MountRegistry.CosmeticDef getSelectedMount() {
    int selectedIndex = mountList.getSelectedIndex();
    // Returns null when nothing is selected. clearDetails then disables the buy button, so
    // buySelected is not reached with null through that button.
    if (selectedIndex == -1) return null;
    return mounts.get(selectedIndex);
  }

  /**
   * Decide si una montura debe mostrarse en la tienda.
   * @param mount Montura que se revisa.
   * @return Verdadero si no hay filtro o si la montura esta en el filtro.
   */
  private boolean isVisibleFor(MountRegistry.CosmeticDef mount) {
    ActionProto.PackedIntList result = game.getPreviewItem().getDefinition().getMountShop();
    // An empty filter means no restriction, so every mount is visible.
    if (result.getIdsCount() == 0) return true;
    return result.getIdsList().contains(mount.getId());
  }

  /**
   * Carga datos necesarios para mostrar la pantalla.
   */
  private void loadMounts() {
    filterMounts(mounts);
    Array<String> items = new Array<>();
    Language language = profile.getLanguage();
    for (MountRegistry.CosmeticDef m : mounts) {
      String name = language.translate(m.getName());
      items.add(name);
    }
    mountList.setItems(items);
  }

  /**
   * Abre la ventana de la tienda de monturas.
   */
  private void openStable() {
    stableDialog = new MountShopWindow(game, context, assets, profile, screen, manager);
    manager.push(stableDialog);
  }

  /**
   * Llena la coleccion con las monturas a la venta que el jugador no tiene y la
   * ordena.
   * @param mounts Entrega la lista que despues se convierte en elementos
   * visibles.
   */
  private void filterMounts(Array<MountRegistry.CosmeticDef> mounts) {
    // The list is cleared first because the same mounts array is refilled on every refresh, and
    // its order is the list order.
    mounts.clear();
    for (MountRegistry.CosmeticDef def : screen.getSettings().getMounts().getAll()) {
      boolean has = game.getOwnedMountIds().contains(def.getId());
      // Only mounts with a gold price above 0 are offered, and only if they are not owned and the
      // filter allows them.
      boolean premium = def.getShopGoldCost() > 0;
      if (premium && !has && isVisibleFor(def)) {
        mounts.add(def);
      }
    }
    // Sorting by id ascending keeps rows in a stable order across refreshes.
    mounts.sort((c1, c2) -> compareMounts(c1, c2));
  }

  /**
   * Llena la tabla de objetos requeridos por la montura.
   * @param mount Montura seleccionada.
   */
  private void showItems(MountRegistry.CosmeticDef mount) {
    itemsTable.clearChildren();
    for (MountRegistry.CosmeticDef.StageItem key : mount.getItemCostList()) {
      Stack slot = createRequirement(key);
      itemsTable.add(slot);
    }
    // With no requirements the table is left empty, so the shared noneLabel fills the row.
    // clearChildren above detaches the label before it is added again.
    if (itemsTable.getChildren().isEmpty()) {
      itemsTable.add(noneLabel).prefHeight(34);
    }
  }

  /**
   * Muestra el personaje con su outfit montado en la montura elegida.
   * @param mount Montura seleccionada.
   */
  private void showPreview(MountRegistry.CosmeticDef mount) {
    AppearanceProto.Outfit playerOutfit = game.getPlayer().getPortrait();

    boolean tutorialMode = profile.isCorrectMissingPixels();
    CharacterStackBuilder builder = new CharacterStackBuilder(screen, 2, tutorialMode);

    // The preview uses the player's current outfit, which is why PLAYER_OUTFIT is watched.
    Stack mountStack = builder.buildStack(mount, playerOutfit);
    mountTable.add(mountStack);
  }

  /**
   * Limpia los datos visibles para mostrar que no hay montura seleccionada.
   */
  private void clearDetails() {
    goldLabel.setText("-");
    shopCoinsLabel.setText("-");
    itemsTable.clearChildren();
    itemsTable.add(noneLabel).prefHeight(34);
    layerPreview.setBooleanValue(false);
    buyButton.setDisabled(true);
  }

  /**
   * Refresca la pantalla para mostrar el ultimo estado.
   */
  private void refreshDetails() {
    // The preview is cleared before the null check so no stale preview remains after the selection
    // is lost.
    mountTable.clearChildren();

    MountRegistry.CosmeticDef mount = getSelectedMount();
    if (mount == null) {
      clearDetails();
      return;
    }

    showPreview(mount);

    goldLabel.setText(Formatter.formatNumber(mount.getShopGoldCost()));
    shopCoinsLabel.setText(Formatter.formatNumber(mount.getShopCoinsCost()));
    showItems(mount);
    layerPreview.setBooleanValue(mount.getPremiumOnly());
    buyButton.setDisabled(!canBuyMount(mount));
  }

  /**
   * Construye los controles propios de esta pantalla.
   * @return Raiz de la interfaz generada por la pantalla.
   */
  @Override
  Actor buildContent() {
    LocalizedText text = new LocalizedText(assets, "MountNpc");
    Skin skin = assets.getSkin();

    mountTable = new Table();

    mountList = new List<>(skin);
    mountList.setName("mountList");

    Image goldImage = new Image(skin.getRegion("icon_gold"));
    goldLabel = new Label("-", skin, "small");
    goldLabel.setName("goldLabel");

    Image shopCoinsImage = new Image(skin.getRegion("icon_kakele_coins"));
    shopCoinsLabel = new Label("-", skin, "small");
    shopCoinsLabel.setName("shopCoinsLabel");

    noneLabel = new Label(text.get("none"), skin, "small");
    noneLabel.setName("noneLabel");

    Label itemsTitleLabel = new Label(text.get("items"), skin, "small");
    itemsTable = new Table();
    itemsTable.setName("itemsTable");
    itemsTable.right();

    layerPreview = new PremiumKeyValueRow(assets);

    ListScrollPane scrollPane = new ListScrollPane(mountList, skin, "semiTransparent");

    buyButton = ButtonFactory.createBigButton(text.get("buy"), skin);
    buyButton.setName("buyButton");

    Actor openStableButton = ButtonFactory.createBigSecondaryButton(text.get("mountShop"), skin);
    openStableButton.setName("mountShopButton");

    Table leftTable = new Table();
    leftTable.add(scrollPane).prefWidth(302).height(255).colspan(2).row();
    leftTable.add(openStableButton).colspan(2).padTop(4).row();

    Table rightTable = new Table();
    rightTable.add(mountTable).size(128).row();
    rightTable.add(createRow(goldImage, goldLabel)).growX().row();
    rightTable.add(createRow(shopCoinsImage, shopCoinsLabel)).growX().row();
    rightTable.add(createRow(itemsTitleLabel, itemsTable)).growX().row();
    rightTable.add(createRow(layerPreview.getKeyLabel(), layerPreview.getValueLabel())).growX().row();
    rightTable.add(buyButton).padTop(4).row();

    Table content = new Table();
    content.add(leftTable).padRight(4).top();
    content.add(rightTable).top();

    // Detalles de la montura seleccionada en la lista.
    MountDetails details = new MountDetails(assets, profile, () -> getSelectedMount());
    // Tapping a row shows details for getSelectedMount, which is null when nothing is selected.
    mountList.addListener(DetailsListeners.createTapListener(details));

    mountList.addListener(new ChangeListener() {
      @Override
      public void changed(ChangeEvent event, Actor actor) {
        refreshDetails();
      }
    });

    buyButton.addListener(new ActionClickListener() {
      @Override
      public void onClick() {
        buySelected();
      }
    });

    openStableButton.addListener(new ActionClickListener() {
      @Override
      public void onClick() {
        openStable();
      }
    });


    return content;
  }

  /**
   * Actualiza la ventana de la tienda abierta y, si cambian los datos
   * observados, la lista y los detalles.
   */
  @Override
  void refresh() {
    // The open stable window is updated on every call, even when no watched value has changed.
    BaseDialog stableDialog = this.stableDialog;
    if (stableDialog != null) stableDialog.handleBack();
    // The list and details are rebuilt only when a watched value changed.
    if (!shopState.refreshAny()) return;
    loadMounts();
    refreshDetails();
  }

  /**
   * Muestra la pista de gestos sobre la lista de monturas.
   */
  @Override
  protected void onOpened() {
    GestureHints.showHoldHint(mountList, assets, profile);
  }

  /**
   * Obtiene la música que debe sonar mientras esta pantalla está abierta.
   * @return Nombre de la musica.
   */
  @Override
  protected String getMusicName() {
    return "mount";
  }

  /**
   * Obtiene el titulo visible de la pantalla.
   * @return Titulo traducido.
   */
  @Override
  protected String getTitle() {
    return new LocalizedText(assets, "MountNpc").get("title");
  }

}
