package app.screen;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntSet;

import app.assets.Assets;
import app.effects.ChatMessage;
import app.game.ui.ItemSorter2;
import app.game.ui.PremiumKeyValueRow;
import app.hud.OutfitRenderer;
import app.hud.SaleTagHelper;
import app.model.ParameterProto;
import app.monitor.WatcherList;
import app.network.DeadlineChannel;
import app.state2.AppContext;
import app.stage.GameSession;
import app.ui.ActionClickListener;
import app.ui.AnimatedDialog;
import app.ui.AnimatedImage;
import app.ui.ButtonFactory;
import app.ui.ConfirmDialogs;
import app.ui.IconButton;
import app.ui.HintLabels;
import app.ui.IconList;
import app.ui.ListScrollPane;
import app.ui.SoundTextButton;

import app.proto4.CosmeticLoader;

import database2.AppearanceProto;
import database2.GameProto;
import database2.RequestProto;

import dialog.DialogManager;
import dialog.TemplateDialog;

import game.ActorColors;
import game.AddonChecks;
import game.Directions;
import game.EnumTranslations;
import game.Formatter;
import game.ItemCounter;
import game.LocalizedText;
import game.OutfitBuilder;
import game.PercentCalc;
import game.StanceSprites;
import game.UserSettings;

/**
 * Esta pantalla abre los datos de la tienda de ropa y mantiene la seleccion de
 * prenda. Despues actualiza la vista previa, el precio y el boton de compra.
 */
public class ClothingShopPanel extends TemplateDialog {
  private Table previewTable;
  private IconList<String> addonList;
  private Array<CosmeticLoader.CosmeticRegistry> addons;

  private Label layerLabel;
  private PremiumKeyValueRow toggleWidget;
  private Label vocationLabel;

  private Label shopCoinsLabel;
  private Table saleCoinsTable;

  private SoundTextButton buyButton;
  private AnimatedDialog confirmDialog;
  private final WatcherList shopState;
  private final ItemSorter2 addonSorter;
  private ParameterProto.CompassMessage.Direction direction;

  /**
   * Construye el panel y los observadores de cambios.
   * @param game Estado de la partida.
   * @param service Canal por el que se envian las peticiones.
   * @param app Recursos cargados.
   * @param settings Ajustes del usuario.
   * @param screen Contexto de la aplicacion.
   * @param manager Gestor de dialogos.
   */
  public ClothingShopPanel(GameSession game, DeadlineChannel service, Assets app, UserSettings settings,
                           AppContext screen, DialogManager manager) {
    super(game, service, app, settings, screen, manager);
    // These watched values decide which addons are listed, their sale prices and whether buying is
    // allowed.
    shopState = new WatcherList(
      game,
      WatcherList.WatchedProperty.SHOP_COINS,
      WatcherList.WatchedProperty.ADDON_COUNT,
      WatcherList.WatchedProperty.LAST_SELECTED_ADDONS,
      WatcherList.WatchedProperty.SALES
    );
    addonSorter = new ItemSorter2(game, settings);
    // This is the facing used by every preview. It persists across list rebuilds and changes only
    // through rotateLayer.
    direction = ParameterProto.CompassMessage.Direction.SOUTH;
  }

  /**
   * Envia la compra de una prenda si no hay otra compra pendiente.
   * @param addon Prenda que se compra.
   */
  private void purchaseAddon(CosmeticLoader.CosmeticRegistry addon) {
    // Only one addon purchase may be pending at a time. While one is set, a second attempt shows
    // an error message and sends nothing.
    if (game.getPendingFastPass() != null) {
      LocalizedText text = new LocalizedText(assets, "Status");
      game.showMessage(new app.effects.ChatMessage(
        text.get("notPossible"),
        ChatMessage.MessageLevel.ERROR));
      return;
    }
    RequestProto.Appearance request = RequestProto.Appearance.newBuilder()
      .setAddonId(addon.getId())
      .setExtraValue(requiredAmount(addon)).build();
    // The purchase is marked pending before the request goes out, so a repeated click in the
    // meantime is stopped by the guard above.
    game.setPendingFastPass(request);
    context.send(GameProto.Request.newBuilder()
      .setClientRequest(RequestProto.ClientRequest.newBuilder().setAppearance(request)).build());
  }

  /**
   * Pide confirmacion antes de comprar la prenda seleccionada.
   */
  private void confirmPurchase() {
    // This assumes a selection exists, since index -1 would fail here. clearDetails keeps the buy
    // button disabled when nothing is selected.
    CosmeticLoader.CosmeticRegistry addon = addons.get(addonList.getSelectedIndex());
    LocalizedText text = new LocalizedText(assets, "ClothingShop");
    // The addon is captured now, so the confirmed purchase targets the row that was selected when
    // the prompt opened, even if the list is rebuilt before confirming.
    confirmDialog = ConfirmDialogs.replaceConfirmText(confirmDialog, stage, assets, text.get("confirm"),
      () -> purchase(addon));
  }

  /**
   * Revisa monedas, cuenta premium y requisitos de la prenda.
   * @param addon Prenda que se revisa.
   * @return Indica si el jugador puede comprar la prenda.
   */
  private boolean canBuy(CosmeticLoader.CosmeticRegistry addon) {
    // All three must hold: enough shop coins for the discounted price, a premium player when the
    // addon is premium, and a matching vocation.
    return game.getTimeline().getEndTime() >= requiredAmount(addon) &&
      (!addon.getPremiumOnly() || game.getPlayer().hasWeapon()) &&
      AddonChecks.matchesVocation(addon, game);
  }

  /**
   * Obtiene el color que informa si la prenda aparece en el outfit actual.
   * @param addon Prenda de la fila.
   * @return Color de la fila.
   */
  private Color tintFor(CosmeticLoader.CosmeticRegistry addon) {
    // Worn addons are keyed by layer number, and a layer with no entry reads as 0.
    int clothesKey = game.getLastSelectedAddons().get(addon.getLayer().getNumber(), 0);
    boolean worn = clothesKey == addon.getId();
    return worn ? ActorColors.YELLOW : Color.WHITE;
  }

  /**
   * Crea el elemento visible que representa una fila de prenda.
   * @param addon Prenda de la fila.
   * @param directionRenderer Crea la vista previa con la direccion del avatar.
   * @return Conjunto de actores apilados que representa la fila.
   */
  private Stack createEntry(CosmeticLoader.CosmeticRegistry addon, OutfitRenderer directionRenderer) {
    // The preview is the bottom actor. A Stack draws later children on top, so the animated sale
    // icon overlays it.
    Stack mainStack = new Stack(createPreview(addon, directionRenderer));
    int addonSaleTag = game.getShopState().getSnapshot().countByItemId(addon.getId());
    boolean isOnSale = addonSaleTag > 0;
    if (isOnSale) {
      Array<TextureRegion> icon = assets.getSkin().getRegions("icon_sale");
      mainStack.add(new AnimatedImage(icon));
    }
    return mainStack;
  }

  /**
   * Obtiene las prendas con precio que el jugador aun no tiene, ordenadas.
   * @return Lista de prendas para la vista actual.
   */
  private Array<CosmeticLoader.CosmeticRegistry> loadAddons() {
    IntSet ownedAddons = game.getLayoutSets().getCosmeticIds();
    Array<CosmeticLoader.CosmeticRegistry> result = new Array<>();
    for (CosmeticLoader.CosmeticRegistry addon : screen.getSettings().getAddons().getAll()) {
      // Addons priced at 0 are not sold here, and owned ones are hidden, so a bought addon drops
      // out once the owned ids change.
      if (addon.getFastpassCoinsCost() == 0) continue;
      if (ownedAddons.contains(addon.getId())) continue;
      result.add(addon);
    }
    // The order set here is the order of the list rows, and row indexes are used directly as
    // indexes into addons.
    addonSorter.sortItems(result);
    return result;
  }

  /**
   * Construye el elemento que muestra el avatar con la prenda elegida.
   * @param addon Prenda que se muestra.
   * @param directionRenderer Crea la vista previa con la direccion del avatar.
   * @return Conjunto de actores apilados usado dentro de la pantalla.
   */
  private Stack createPreview(CosmeticLoader.CosmeticRegistry addon, OutfitRenderer directionRenderer) {
    AppearanceProto.Outfit outfit = OutfitBuilder.buildOutfitById(addon.getId());
    StanceSprites.Stance stance = StanceSprites.Stance.STANDING;
    return directionRenderer.createStackFacing(outfit, direction, stance);
  }

  /**
   * Obtiene el precio final despues de considerar la venta activa.
   * @param addon Prenda de la que se calcula el precio.
   * @return Precio con el descuento aplicado.
   */
  private int requiredAmount(CosmeticLoader.CosmeticRegistry addon) {
    // This is the same formula as uiPrice in showSelected. The price sent with a purchase and the
    // price on the label must be computed alike, or the request carries a different amount from
    // the one shown. The sale count is used as the percentage: a price of 200 with a count of 25
    // yields 150, and with no sale (0) the full price is kept.
    return PercentCalc.reduceByPercent(
      addon.getFastpassCoinsCost(),
      game.getShopState().getSnapshot().countByItemId(addon.getId()));
  }

  /**
   * Cambia la vista previa hacia otra direccion.
   * @param step Mueve la direccion visible de la prenda seleccionada.
   */
  private void rotateLayer(int step) {
    // Adding COUNT keeps the left operand of % non-negative, because Java's % keeps the sign of
    // the dividend. This holds for any step down to -COUNT. With COUNT at 4 and direction 1, a
    // step of -1 gives (0 - 1 + 4) % 4 + 1 = 4, which wraps to the last direction.
    int directions = Directions.COUNT;
    // Las direcciones se numeran desde 1, por eso se ajusta antes y despues del modulo.
    direction = ParameterProto.CompassMessage.Direction.forNumber((direction.getNumber() - 1 + step + directions) % directions + 1);
    showSelected();
  }

  /**
   * Realiza la compra confirmada de la prenda.
   * @param addon Prenda que se compra.
   */
  private void purchase(CosmeticLoader.CosmeticRegistry addon) {
    purchaseAddon(addon);
  }

  /**
   * Actualiza la interfaz despues de detectar un cambio.
   */
  private void refreshList() {
    // addons is replaced first because names, previews and tints below must line up with it index
    // by index. showSelected and confirmPurchase index addons by list position.
    addons = loadAddons();

    Array<String> names = new Array<>();
    Array<WidgetGroup> previews = new Array<>();
    Array<Color> tints = new Array<>();

    boolean tutorialMode = profile.isCreatureShadowsEnabled();
    // One renderer is shared by every row of this rebuild.
    OutfitRenderer directionRenderer = new OutfitRenderer(screen, tutorialMode);

    for (CosmeticLoader.CosmeticRegistry addon : addons) {
      names.add(profile.getLanguage().translate(addon.getName()));
      previews.add(createEntry(addon, directionRenderer));
      tints.add(tintFor(addon));
    }

    addonList.setItems(names);
    addonList.setIcons(previews);
    addonList.setColors(tints);
  }

  /**
   * Limpia los datos visibles para mostrar que no hay prenda seleccionada.
   */
  private void clearDetails() {
    previewTable.clearChildren();

    layerLabel.setText("-");
    toggleWidget.setBooleanValue(false);
    vocationLabel.setText("-");

    shopCoinsLabel.setText("-");
    saleCoinsTable.clearChildren();

    buyButton.setDisabled(true);
  }

  /**
   * Refresca la pantalla para mostrar el ultimo estado.
   */
  private void showSelected() {
    // The preview is cleared before the selection check so a stale preview never stays once the
    // selection is gone.
    previewTable.clearChildren();

    int selectedIndex = addonList.getSelectedIndex();
    if (selectedIndex == -1) {
      clearDetails();
      return;
    }

    CosmeticLoader.CosmeticRegistry selectedAddon = addons.get(selectedIndex);
    boolean tutorialMode = profile.isCreatureShadowsEnabled();
    // The preview is scaled by 2.5 for the 80-unit preview cell built in createContent.
    OutfitRenderer directionRenderer = new OutfitRenderer(screen, 2.5f, tutorialMode);
    previewTable.add(createPreview(selectedAddon, directionRenderer));

    EnumTranslations translations = new EnumTranslations(assets);
    String forVocation;
    // Only the first listed vocation is shown, and an addon with none shows a dash.
    if (selectedAddon.getVocationCount() == 0) {
      forVocation = "-";
    } else {
      forVocation = translations.resolveEnumKey(selectedAddon.getVocation(0));
    }

    layerLabel.setText(translations.resolveEnumKey(selectedAddon.getLayer()));
    toggleWidget.setBooleanValue(selectedAddon.getPremiumOnly());
    vocationLabel.setText(forVocation);

    int originalPrice = selectedAddon.getFastpassCoinsCost();
    ItemCounter counter = game.getShopState().getSnapshot();
    int quantity = counter.countByItemId(selectedAddon.getId());
    int uiPrice = PercentCalc.reduceByPercent(originalPrice, quantity);
    shopCoinsLabel.setText(Formatter.formatNumber(uiPrice));
    SaleTagHelper.showSaleBadge(originalPrice, quantity, counter.getHours(), assets, saleCoinsTable);

    buyButton.setDisabled(!canBuy(selectedAddon));
  }

  /**
   * Cierra el dialogo de confirmacion si sigue abierto.
   */
  @Override
  protected void onHiding() {
    // Hides a confirm prompt left open, so its purchase cannot be confirmed after the panel is
    // hidden.
    if (confirmDialog != null) confirmDialog.hide();
  }

  /**
   * Construye los controles propios de esta pantalla.
   * @return Raiz de la interfaz generada por la pantalla.
   */
  @Override
  protected Actor createContent() {
    LocalizedText text = new LocalizedText(assets, "ClothingShop");
    Skin skin = assets.getSkin();

    previewTable = new Table();

    IconButton prevDirectionButton = new IconButton(assets, "left");
    prevDirectionButton.setName("leftDirectionButton");
    IconButton nextDirectionButton = new IconButton(assets, "right");
    nextDirectionButton.setName("rightDirectionButton");

    addonList = new IconList<>(skin);
    addonList.setName("addonList");

    layerLabel = new Label("-", skin, "small");
    layerLabel.setName("layerLabel");

    toggleWidget = new PremiumKeyValueRow(assets);

    vocationLabel = new Label("-", skin, "small");
    vocationLabel.setName("vocationLabel");

    Image coinsImage = new Image(skin.getRegion("icon_kakele_coins"));
    shopCoinsLabel = new Label("-", skin, "small");
    shopCoinsLabel.setName("shopCoinsLabel");
    saleCoinsTable = new Table();
    saleCoinsTable.setName("saleCoinsTable");
    Actor combinedCoinTable = SaleTagHelper.combineLabelAndTable(shopCoinsLabel, saleCoinsTable);

    ListScrollPane scrollPane = new ListScrollPane(addonList, skin, "semiTransparent");
    buyButton = ButtonFactory.createBigButton(text.get("buy"), skin);
    buyButton.setName("buyButton");
    // Starts disabled, and showSelected enables it only for a selection that canBuy accepts.
    buyButton.setDisabled(true);

    Table listTable = new Table();
    listTable.add(scrollPane).prefWidth(302).prefHeight(220).growY().row();

    Table previewButtonsTable = new Table();
    previewButtonsTable.add(previewTable).colspan(2).size(80).row();
    previewButtonsTable.add(prevDirectionButton).padTop(4).padRight(2).right();
    previewButtonsTable.add(nextDirectionButton).left().padTop(4).padLeft(2).row();

    Label hintLabel = new Label(text.get("npcHint"), skin, "small");

    Table detailsTable = new Table();
    detailsTable.add(previewButtonsTable).colspan(2).row();
    detailsTable.add(new Label(text.get("layer"), skin, "small")).left();
    detailsTable.add(layerLabel).expandX().right().row();
    detailsTable.add(toggleWidget.getKeyLabel()).left();
    detailsTable.add(toggleWidget.getValueLabel()).expandX().right().row();
    detailsTable.add(new Label(text.get("vocation"), skin, "small")).left();
    detailsTable.add(vocationLabel).expandX().right().row();
    detailsTable.add(coinsImage).left().minWidth(coinsImage.getWidth());
    detailsTable.add(combinedCoinTable).expandX().right().row();
    detailsTable.add(buyButton).colspan(2).padTop(4).row();
    detailsTable.add(HintLabels.buildHintRow(skin, hintLabel, 302)).colspan(2);

    Table content = new Table();
    content.add(listTable).growY().padRight(4);
    content.add(detailsTable);

    prevDirectionButton.addListener(new ActionClickListener() {
      @Override
      public void onClick() {
        rotateLayer(-1);
      }
    });

    nextDirectionButton.addListener(new ActionClickListener() {
      @Override
      public void onClick() {
        rotateLayer(1);
      }
    });

    // Every selection change redraws the preview, price and buy state.
    addonList.addListener(new ChangeListener() {
      @Override
      public void changed(ChangeEvent event, Actor actor) {
        showSelected();
      }
    });

    buyButton.addListener(new ActionClickListener() {
      @Override
      public void onClick() {
        confirmPurchase();
      }
    });

    return content;
  }

  /**
   * Actualiza la pantalla cuando detecta un cambio en los datos observados.
   */
  @Override
  protected void onBackPressed() {
    // refreshAny reports whether any watched property changed, and the list and details are
    // rebuilt only then.
    if (!shopState.refreshAny()) return;
    refreshList();
    showSelected();
  }

  /**
   * Obtiene la música que debe sonar mientras esta pantalla está abierta.
   * @return Nombre de la musica.
   */
  @Override
  protected String getMusicName() {
    return "clothing";
  }

  /**
   * Obtiene el titulo visible de la pantalla.
   * @return Titulo traducido.
   */
  @Override
  protected String getTitle() {
    return new LocalizedText(assets, "ClothingShop").get("title");
  }

  /**
   * Crea la imagen que aparece en la cabecera de la ventana.
   * @return Imagen del titulo.
   */
  @Override
  public Image createTitleImage() {
    Skin skin = assets.getSkin();
    Image image = new Image(skin.getRegion("icon_clothing_shop"));
    return image;
  }
}
