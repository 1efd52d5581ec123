/*
 * Runs the cosmetics dialog, where the player previews and buys a name colour, light colour, aura,
 * pet name and pet name colour. createContent builds one select box or text field per cosmetic.
 * Each change writes the selection into the preview entry held by game.getLayoutSets() and
 * rebuilds that row's price label. The change buttons lead through a confirm step to a purchase
 * method, which sends an ActionRequest over the DeadlineChannel and records it as pending on the
 * GameSession. onOpened seeds the preview entry and selections from what the player already owns,
 * and onHiding clears that entry.
 */
package app.screen;

import database2.WorldRegistry;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;

import app.assets.Assets;
import app.effects.Attackable;
import app.effects.ChatMessage;
import app.game2.AuraItems.Aura;
import app.assets.AssetRepository;
import app.hud.CoinsLabels;
import app.hud.EntityFinder;
import app.hud.SaleTagHelper;
import app.network.DeadlineChannel;
import app.state.EntryBuilder;
import app.state.LayoutSets;
import app.state2.AppContext;
import app.stage.GameSession;
import app.text.BaseTextField;
import app.text.TextFields;
import app.ui.AnimatedDialog;
import app.ui.AnimatedImage;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.ConfirmDialogs;
import app.ui.HintLabels;
import app.ui.IconSelectBox;
import app.ui.LabelHelper;
import app.ui.RuleWidget;
import app.ui.SoundTextButton;
import app.settings.LightProto.Light;
import database2.AppearanceProto.ColorMessage;
import database2.AppearanceProto.Outfit;
import database2.GameProto.Request;
import database2.StorageProto.ActionRequest;
import database2.StorageProto.ChangeAuraRequest;
import database2.StorageProto.ChangeLightRequest;
import database2.StorageProto.ChangeNameColorRequest;
import database2.StorageProto.ChangePetNameColorRequest;
import database2.StorageProto.ChangePetNameRequest;
import database2.StorageProto;
import dialog.DialogManager;
import dialog.TemplateDialog;
import game.ActorColors;
import game.EnumTranslations;
import game.Formatter;
import game.Language;
import game.LocalizedText;
import game.InputValidator;
import game.ItemCounter;
import game.PaletteColors;
import game.PercentCalc;
import game.UserSettings;

/**
 * Dialog tab whose widgets are rebuilt by createContent whenever shouldRebuild allows, so every
 * widget field below is reassigned on each build.
 */
public class CosmeticsTab extends TemplateDialog {

  private IconSelectBox<String> nameColorBox;
  private IconSelectBox<String> lightColorBox;
  private IconSelectBox<Aura> auraBox;
  /**
   * Wrap the price widgets of the select-box rows so a refresh method can swap in a new price
   * actor without rebuilding the table.
   */
  private Container<Actor> nameColorContainer;
  private Container<Actor> lightColorContainer;
  private Container<Actor> auraContainer;

  private BaseTextField petNameField;
  private IconSelectBox<String> petNameColorBox;
  private Container<Actor> petNameColorContainer;

  private SoundTextButton changeNameColorButton;
  private SoundTextButton changeLightColorButton;
  private SoundTextButton changeAuraButton;
  private SoundTextButton changePetNameButton;
  private SoundTextButton changePetNameColorButton;

  /**
   * Last confirmation dialog returned by ConfirmDialogs, passed back on the next confirm and
   * hidden in onHiding.
   */
  private AnimatedDialog confirmDialog;

  public CosmeticsTab(GameSession game, DeadlineChannel context, Assets assets,
      UserSettings settings, AppContext screen, DialogManager manager) {
    super(game, context, assets, settings, screen, manager);
  }

  /**
   * The aura price depends on the selected aura, so the preview is updated first and then the
   * price widget is rebuilt from the same selection.
   */
  private void refreshAura() {
    game.getLayoutSets().getOwner().setAuraId(getSelectedAuraId());
    auraContainer.setActor(createPriceWidget(CosmeticType.AURA));
  }

  /**
   * Enables a change button only when the selection differs from what is owned and the value from
   * game.getTimeline().getEndTime() is at least the discounted total. For example, a value of 150
   * against a name colour total of 200 leaves that button disabled.
   */
  private void updateButtonStates() {
    long newGold = game.getTimeline().getEndTime();
    boolean isNameColorLocked = newGold < getCosmeticTotal(CosmeticType.NAME_COLOR);
    boolean isLightColorLocked = newGold < getCosmeticTotal(CosmeticType.LIGHT_COLOR);
    boolean isAuraLocked = newGold < getCosmeticTotal(CosmeticType.AURA);

    boolean unchangedNameColor = getSelectedNameColor() == getOwnedNameColor();
    boolean unchangedLightColor = getSelectedLightColor() == getOwnedLightColor();
    boolean unchangedAura = getSelectedAuraId() == getOwnedAuraId();

    changeNameColorButton.setDisabled(unchangedNameColor || isNameColorLocked);
    changeLightColorButton.setDisabled(unchangedLightColor || isLightColorLocked);
    changeAuraButton.setDisabled(unchangedAura || isAuraLocked);

    // The pet buttons also need a matching pet entity; with none found, both pet buttons stay
    // disabled.
    Attackable target = EntityFinder.findMatchingEntity(game);
    boolean isOutOfRange = target == null;

    // Name comparison is exact and case-sensitive, and with no pet the owned name is the empty
    // string.
    boolean isSameName = getPetNameText().equals(getOwnedPetName());
    boolean isPetNameLocked = newGold < getCosmeticTotal(CosmeticType.PET_NAME);
    boolean isPetNameColorLocked = newGold < getCosmeticTotal(CosmeticType.PET_NAME_COLOR);

    changePetNameButton.setDisabled(isSameName || isPetNameLocked || isOutOfRange);

    boolean isPetNameColorSame = getSelectedPetNameColor() == getOwnedPetColor();
    changePetNameColorButton.setDisabled(isPetNameColorSame || isPetNameColorLocked || isOutOfRange);
  }

  private void refreshLightColor() {
    game.getLayoutSets().getOwner().setLightColor(getSelectedLightColor());
    lightColorContainer.setActor(createPriceWidget(CosmeticType.LIGHT_COLOR));
  }

  private void refreshNameColor() {
    game.getLayoutSets().getOwner().setNameColor(getSelectedNameColor());
    nameColorContainer.setActor(createPriceWidget(CosmeticType.NAME_COLOR));
  }

  private void refreshPetNameColor() {
    game.getLayoutSets().getOwner().setPetNameColor(getSelectedPetNameColor());
    petNameColorContainer.setActor(createPriceWidget(CosmeticType.PET_NAME_COLOR));
  }

  /**
   * A second aura request is refused with a status message while one is still pending, so repeated
   * clicks cannot send duplicates.
   */
  private void purchaseAura() {
    if (game.getPendingAuraChange() != null) {
      LocalizedText bundle = new LocalizedText(assets, "Status");
      game.showMessage(new ChatMessage(bundle.get("notPossible"), ChatMessage.MessageLevel.ERROR));
      return;
    }

    // The price sent is the same discounted total that updateButtonStates and the price label use,
    // so the charged amount matches what was shown.
    ChangeAuraRequest req = ChangeAuraRequest.newBuilder()
        .setAuraId(getSelectedAuraId())
        .setPrice(getCosmeticTotal(CosmeticType.AURA))
        .build();

    context.send(Request.newBuilder().setAction(ActionRequest.newBuilder().setChangeAura(req)).build());
    // Marked pending only after sending; the pending value stays set until something outside this
    // class clears it.
    game.setPendingAuraChange(req);
  }

  private void purchaseLightColor() {
    if (game.getPendingLightChange() != null) {
      LocalizedText bundle = new LocalizedText(assets, "Status");
      game.showMessage(new ChatMessage(bundle.get("notPossible"), ChatMessage.MessageLevel.ERROR));
      return;
    }

    ChangeLightRequest req = ChangeLightRequest.newBuilder()
        .setLightColor(getSelectedLightColor())
        .setPrice(getCosmeticTotal(CosmeticType.LIGHT_COLOR))
        .build();

    context.send(Request.newBuilder().setAction(ActionRequest.newBuilder().setChangeLightColor(req)).build());
    game.setPendingLightChange(req);
  }

  /**
   * Follows the same pending-guard, build, send, record-pending pattern as purchaseAura, here for
   * the player's name colour.
   */
  private void purchaseNameColor() {
    if (game.getPendingNameColor() != null) {
      LocalizedText bundle = new LocalizedText(assets, "Status");
      game.showMessage(new ChatMessage(bundle.get("notPossible"), ChatMessage.MessageLevel.ERROR));
      return;
    }

    ChangeNameColorRequest req = ChangeNameColorRequest.newBuilder()
        .setNameColor(getSelectedNameColor())
        .setPrice(getCosmeticTotal(CosmeticType.NAME_COLOR))
        .build();

    context.send(Request.newBuilder().setAction(ActionRequest.newBuilder().setChangeNameColor(req)).build());
    game.setPendingNameColor(req);
  }

  private void purchasePetName() {
    if (game.getPendingPetName() != null) {
      LocalizedText bundle = new LocalizedText(assets, "Status");
      game.showMessage(new ChatMessage(bundle.get("notPossible"), ChatMessage.MessageLevel.ERROR));
      return;
    }

    // The pet name is checked on the client with InputValidator before anything is sent, and an
    // invalid name only produces an error message.
    if (!InputValidator.isValidLetterName(getPetNameText())) {
      LocalizedText bundle = new LocalizedText(assets, "Status");
      game.showMessage(new ChatMessage(bundle.get("invalidPetName"), ChatMessage.MessageLevel.ERROR));
      return;
    }

    ChangePetNameRequest req = ChangePetNameRequest.newBuilder()
        .setName(getPetNameText())
        .setPetId(EntityFinder.findMatchingEntity(game).getKindId())
        .setPrice(getCosmeticTotal(CosmeticType.PET_NAME))
        .build();

    context.send(Request.newBuilder().setAction(ActionRequest.newBuilder().setChangePetName(req)).build());
    game.setPendingPetName(req);
  }

  private void purchasePetNameColor() {
    if (game.getPendingPetNameColor() != null) {
      LocalizedText bundle = new LocalizedText(assets, "Status");
      game.showMessage(new ChatMessage(bundle.get("notPossible"), ChatMessage.MessageLevel.ERROR));
      return;
    }

    ChangePetNameColorRequest req = ChangePetNameColorRequest.newBuilder()
        .setNameColor(getSelectedPetNameColor())
        .setPetId(EntityFinder.findMatchingEntity(game).getKindId())
        .setPrice(getCosmeticTotal(CosmeticType.PET_NAME_COLOR))
        .build();

    context.send(Request.newBuilder().setAction(ActionRequest.newBuilder().setChangePetNameColor(req)).build());
    game.setPendingPetNameColor(req);
  }

  /**
   * A zero total skips the dialog and buys at once. Any other price first asks for confirmation
   * and buys only from the dialog's callback.
   */
  private void confirmAura() {
    if (getCosmeticTotal(CosmeticType.AURA) == 0) {
      purchaseAura();
    } else {
      LocalizedText bundle = new LocalizedText(assets, "Cosmetic");
      CosmeticsTab tab = this;

      // The earlier dialog is handed in and the returned one kept, so onHiding can close whichever
      // dialog is current.
      confirmDialog = ConfirmDialogs.replaceConfirmText(confirmDialog, stage, assets,
          bundle.get("warn"),
          () -> tab.purchaseAura());
    }
  }

  private void confirmLightColor() {
    if (getCosmeticTotal(CosmeticType.LIGHT_COLOR) == 0) {
      purchaseLightColor();
    } else {
      LocalizedText bundle = new LocalizedText(assets, "Cosmetic");
      CosmeticsTab tab = this;

      confirmDialog = ConfirmDialogs.replaceConfirmText(confirmDialog, stage, assets,
          bundle.get("warn"),
          () -> tab.purchaseLightColor());
    }
  }

  private void confirmNameColor() {
    if (getCosmeticTotal(CosmeticType.NAME_COLOR) == 0) {
      purchaseNameColor();
    } else {
      LocalizedText bundle = new LocalizedText(assets, "Cosmetic");
      CosmeticsTab tab = this;

      confirmDialog = ConfirmDialogs.replaceConfirmText(confirmDialog, stage, assets,
          bundle.get("warn"),
          () -> tab.purchaseNameColor());
    }
  }

  /**
   * Unlike the other confirm methods there is no zero-price shortcut, so the pet name always goes
   * through the confirmation dialog.
   */
  private void confirmPetName() {
    LocalizedText bundle = new LocalizedText(assets, "Cosmetic");
    CosmeticsTab tab = this;

    confirmDialog = ConfirmDialogs.replaceConfirmText(confirmDialog, stage, assets,
        bundle.get("warn"),
        () -> tab.purchasePetName());
  }

  private void confirmPetNameColor() {
    if (getCosmeticTotal(CosmeticType.PET_NAME_COLOR) == 0) {
      purchasePetNameColor();
    } else {
      LocalizedText bundle = new LocalizedText(assets, "Cosmetic");
      CosmeticsTab tab = this;

      confirmDialog = ConfirmDialogs.replaceConfirmText(confirmDialog, stage, assets,
          bundle.get("warn"),
          () -> tab.purchasePetNameColor());
    }
  }

  /**
   * Builds an aura's list icon by layering its "_back" and "_front" animations. An empty plain
   * Actor stands in for a missing layer so the Stack keeps both slots.
   */
  private WidgetGroup createAuraItem(Aura element) {
    AssetRepository colorHub = screen.getData().getFourth();

    Array<TextureRegion> backFrames = colorHub.getFrames(element.getId() + "_back");
    Array<TextureRegion> frontFrames = colorHub.getFrames(element.getId() + "_front");

    Actor backActor = backFrames.isEmpty() ? new Actor() : new AnimatedImage(backFrames);
    Actor frontActor = frontFrames.isEmpty() ? new Actor() : new AnimatedImage(frontFrames);
    Stack preview = new Stack(backActor, frontActor);

    // A sale animation is layered on top when the shop snapshot reports any active sale for this
    // aura id.
    if (game.getShopState().getSnapshot().countActiveById(element.getId()) > 0) {
      AnimatedImage saleAnimation = new AnimatedImage(assets.getSkin().getRegions("icon_sale"));
      preview.add(saleAnimation);
    }

    Table root = new Table();
    // 34 matches the icon width set on every select box in createContent.
    root.add(preview).size(34);
    return root;
  }

  /**
   * Maps an aura id to its position in auraBox. An id not in the list falls back to index 0, which
   * createContent fills with the "none" entry.
   */
  private int findAuraIndex(int id) {
    int index = 0;

    Array<Aura> items = auraBox.getItems();
    for (int i = 0; i < items.size; i++) {
      Aura element = items.get(i);
      if (element.getId() == id) {
        index = i;
        break;
      }
    }

    return index;
  }

  /**
   * Base price before any sale: 0 if the selected value is already in the matching owned-id set
   * from LayoutSets, otherwise 200 for name colour, pet name colour and pet name, and 100 for
   * light colour. An unowned aura costs its own listed price. The pet name has no owned check, so
   * it always costs 200 before a sale.
   */
  private int getCosmeticPrice(CosmeticType type) {
    LayoutSets layout = game.getLayoutSets();
    int a = 200;
    int b = 100;

    switch (type) {
      case NAME_COLOR:
        boolean hasVisuals = layout.getTopIds().contains(getSelectedNameColor().getNumber());
        return hasVisuals ? 0 : a;
      case LIGHT_COLOR:
        boolean shineReady = layout.getBottomIds().contains(getSelectedLightColor().getNumber());
        return shineReady ? 0 : b;
      case AURA:
        boolean isActive = layout.getAuraIds().contains(getSelectedAuraId());
        if (isActive) {
          return 0;
        } else {
          Aura selected = auraBox.getSelected();
          return selected.getPrice();
        }
      case PET_NAME:
        return a;
      case PET_NAME_COLOR:
        boolean colorUnlocked = layout.getCenterIds().contains(getSelectedPetNameColor().getNumber());
        return colorUnlocked ? 0 : a;
      default:
        return 0;
    }
  }

  /**
   * The shown number is the base price reduced by PercentCalc with the sale count from
   * getCosmeticStock, the same computation as getCosmeticTotal.
   */
  private Actor createPriceWidget(CosmeticType type) {
    int base = getCosmeticPrice(type);
    int factor = getCosmeticStock(type);

    int sev = PercentCalc.reduceByPercent(base, factor);

    Skin skin = assets.getSkin();
    Label label = new Label(Formatter.formatNumber(sev), skin);
    // The label and table are named so other code can find them by name within the widget tree.
    label.setName("coinsLabel");

    Table table = new Table();
    table.setName("saleCoinsTable");
    Actor labels = SaleTagHelper.combineLabelAndTable(label, table);

    ItemCounter info = game.getShopState().getSnapshot();
    int saleCoins = info.getHours();

    // SaleTagHelper gets both the undiscounted base and the sale count, so it can add a sale
    // marker to the named table next to the price.
    SaleTagHelper.showSaleBadge(base, factor, saleCoins, assets, table);

    Actor group = CoinsLabels.addCoinIcon(labels, assets, CoinsLabels.CoinType.SHOP_COINS);
    return group;
  }

  /**
   * A 24-pixel tinted copy of the skin's "shape" region inside a Table, shared by all colour
   * icons.
   */
  private Actor createColorSwatch(Color color) {
    Skin colorHub = assets.getSkin();
    TextureRegion colorShape = colorHub.getRegion("shape");

    Actor rect = new Image(colorShape);
    rect.setColor(color);

    Table root = new Table();
    root.add(rect).size(24);
    return root;
  }

  /**
   * Light colour icon: the colour comes from PaletteColors.teamColor, and a sale animation is
   * added when the snapshot counts any sale in this light type's category.
   */
  private WidgetGroup createLightColorItem(Light.Type element) {
    Color color = PaletteColors.teamColor(element);
    Actor rect = createColorSwatch(color);

    Stack preview = new Stack(rect);

    if (game.getShopState().getSnapshot().countByCategory(element) > 0) {
      AnimatedImage saleAnimation = new AnimatedImage(assets.getSkin().getRegions("icon_sale"));
      preview.add(saleAnimation);
    }

    return preview;
  }

  /**
   * Name colour icons check countByLocation for a sale, while pet name colour icons below check
   * countByZone, so the two lists can show different sale badges for the same colour.
   */
  private WidgetGroup createNameColorItem(ColorMessage.ColorEnum element) {
    Color color = PaletteColors.paletteColor(element);
    Actor rect = createColorSwatch(color);

    Stack preview = new Stack(rect);

    if (game.getShopState().getSnapshot().countByLocation(element) > 0) {
      AnimatedImage saleAnimation = new AnimatedImage(assets.getSkin().getRegions("icon_sale"));
      preview.add(saleAnimation);
    }

    return preview;
  }

  private String getOwnedPetName() {
    Attackable e = EntityFinder.findMatchingEntity(game);
    if (e == null) {
      return "";
    }
    return e.getName();
  }

  /**
   * With no matching pet this returns GRAY, the same default as an unset player name colour, so
   * the pet colour row then opens on gray.
   */
  private ColorMessage.ColorEnum getOwnedPetColor() {
    Attackable e = EntityFinder.findMatchingEntity(game);
    if (e == null) {
      return ColorMessage.ColorEnum.GRAY;
    }
    return e.getRarity();
  }

  private WidgetGroup createPetNameColorItem(ColorMessage.ColorEnum element) {
    Color color = PaletteColors.paletteColor(element);
    Actor rect = createColorSwatch(color);

    Stack preview = new Stack(rect);

    if (game.getShopState().getSnapshot().countByZone(element) > 0) {
      AnimatedImage saleAnimation = new AnimatedImage(assets.getSkin().getRegions("icon_sale"));
      preview.add(saleAnimation);
    }

    return preview;
  }

  /**
   * The owned values come from the player's portrait Outfit. Unset light and name colours fall
   * back to WHITE and GRAY, and the aura id is read as is.
   */
  private int getOwnedAuraId() {
    Outfit outfit = game.getPlayer().getPortrait();
    return outfit.getAuraId();
  }

  private Light.Type getOwnedLightColor() {
    Outfit outfit = game.getPlayer().getPortrait();
    boolean hasLC = outfit.hasLightColor();
    return hasLC ? outfit.getLightColor() : Light.Type.WHITE;
  }

  private ColorMessage.ColorEnum getOwnedNameColor() {
    Outfit outfit = game.getPlayer().getPortrait();
    boolean hasNC = outfit.hasNameColor();
    return hasNC ? outfit.getNameColor() : ColorMessage.ColorEnum.GRAY;
  }

  /**
   * Sale count per cosmetic, from the current shop snapshot, keyed by the selected value. The pet
   * name is counted by sale kind since it has no selection. Unlike getCosmeticPrice, an unhandled
   * type throws instead of returning 0.
   */
  private int getCosmeticStock(CosmeticType type) {
    ItemCounter info = game.getShopState().getSnapshot();

    switch (type) {
      case NAME_COLOR:
        ColorMessage.ColorEnum nameColor = getSelectedNameColor();
        return info.countByLocation(nameColor);
      case LIGHT_COLOR:
        Light.Type lightColor = getSelectedLightColor();
        return info.countByCategory(lightColor);
      case AURA:
        int auraId = getSelectedAuraId();
        return info.countActiveById(auraId);
      case PET_NAME:
        return info.countByKind(WorldRegistry.SaleInfo.SaleType.CHANGE_PET_NAME);
      case PET_NAME_COLOR:
        ColorMessage.ColorEnum pn = getSelectedPetNameColor();
        return info.countByZone(pn);
      default:
        throw new IllegalStateException("Unknown cosmetic type: " + type);
    }
  }

  private int getSelectedAuraId() {
    Aura selected = auraBox.getSelected();
    return selected.getId();
  }

  /**
   * The boxes list enum values in declaration order minus the UNKNOWN entry, so the +1 step holds
   * only while that skipped value is the first constant. For example, box index 0 maps to
   * values()[1]. onOpened applies the inverse, ordinal - 1.
   */
  private Light.Type getSelectedLightColor() {
    Light.Type[] types = Light.Type.values();
    return types[lightColorBox.getSelectedIndex() + 1];
  }

  private ColorMessage.ColorEnum getSelectedNameColor() {
    ColorMessage.ColorEnum[] enums = ColorMessage.ColorEnum.values();
    return enums[nameColorBox.getSelectedIndex() + 1];
  }

  private String getPetNameText() {
    return petNameField.getText();
  }

  private ColorMessage.ColorEnum getSelectedPetNameColor() {
    ColorMessage.ColorEnum[] enums = ColorMessage.ColorEnum.values();
    return enums[petNameColorBox.getSelectedIndex() + 1];
  }

  /**
   * Single source of the charged amount, used by the button checks, the purchase requests and the
   * zero-price shortcut in the confirm methods.
   */
  private int getCosmeticTotal(CosmeticType type) {
    int price = getCosmeticPrice(type);
    int stock = getCosmeticStock(type);
    return PercentCalc.reduceByPercent(price, stock);
  }

  @Override
  protected void onOpened() {
    // Snapshot of everything the player owns, installed as the preview owner that the change
    // listeners write into.
    EntryBuilder result = new EntryBuilder()
        .setNameColor(getOwnedNameColor())
        .setLightColor(getOwnedLightColor())
        .setAuraId(getOwnedAuraId())
        .setPetName(getOwnedPetName())
        .setPetNameColor(getOwnedPetColor());
    // Must be set before the selections below, because the box change listeners call getOwner() on
    // this entry.
    game.getLayoutSets().setOwner(result);

    // Inverse of the +1 mapping in the getSelected colour methods; an owned colour of GRAY or
    // WHITE selects its row like any other value.
    int nameColorIndex = result.getNameColor().ordinal() - 1;
    nameColorBox.setSelectedIndex(nameColorIndex);

    int lightColorIndex = result.getLightColor().ordinal() - 1;
    lightColorBox.setSelectedIndex(lightColorIndex);

    int auraIndex = findAuraIndex(result.getAuraId());
    auraBox.setSelectedIndex(auraIndex);

    petNameField.setText(result.getPetName());

    int petNameColorIndex = result.getPetNameColor().ordinal() - 1;
    petNameColorBox.setSelectedIndex(petNameColorIndex);

    // Called last so the button checks compare the freshly restored selections against the owned
    // values.
    updateButtonStates();
  }

  @Override
  protected void onHiding() {
    // Clearing the preview owner ends the preview, and an open confirmation is closed so its
    // purchase callback cannot run after the dialog has gone.
    game.getLayoutSets().setOwner(null);
    if (confirmDialog != null) {
      confirmDialog.hide();
    }
  }

  @Override
  protected String getTitle() {
    LocalizedText bundle = new LocalizedText(assets, "Cosmetic");
    return bundle.get("title");
  }

  @Override
  protected boolean shouldRebuild() {
    return true;
  }

  @Override
  protected String getMusicName() {
    return "cosmetics";
  }

  @Override
  protected Actor createContent() {
    Skin skin = assets.getSkin();
    LocalizedText cosmetic = new LocalizedText(assets, "Cosmetic");

    EnumTranslations colorTranslations = new EnumTranslations(assets);
    Language language = profile.getLanguage();

    Array<String> nameColorIds = new Array<>();
    Array<WidgetGroup> nameColorItems = new Array<>();

    // Name colour entries follow enum order and skip UNKNOWN, with labels and icons added in step
    // so both arrays share indexes.
    ColorMessage.ColorEnum[] nameColorEnums = ColorMessage.ColorEnum.values();
    for (ColorMessage.ColorEnum element : nameColorEnums) {
      if (element == ColorMessage.ColorEnum.UNKNOWN) {
        continue;
      }

      nameColorIds.add(colorTranslations.resolveEnumKey(element));

      WidgetGroup row = createNameColorItem(element);
      nameColorItems.add(row);
    }

    Array<String> lightColorIds = new Array<>();
    Array<WidgetGroup> lightColorItems = new Array<>();

    Light.Type[] lightColorEnums = Light.Type.values();
    for (Light.Type element : lightColorEnums) {
      if (element == Light.Type.UNKNOWN_TYPE) {
        continue;
      }

      lightColorIds.add(colorTranslations.resolveEnumKey(element));

      WidgetGroup row = createLightColorItem(element);
      lightColorItems.add(row);
    }

    Array<Aura> auraElements = new Array<>();
    Array<WidgetGroup> auraItems = new Array<>();

    // The proto default Aura instance is the first entry and stands for "no aura", with an empty
    // Stack as its icon to keep icons aligned with items.
    Aura noneElement = Aura.getDefaultInstance();
    auraElements.add(noneElement);

    Stack preview = new Stack();
    auraItems.add(preview);

    // The auras configured in the screen settings follow in their configured order after the
    // "none" entry.
    for (Aura element : screen.getSettings().getAuras().getAuras()) {
      auraElements.add(element);

      WidgetGroup row = createAuraItem(element);
      auraItems.add(row);
    }

    nameColorBox = new IconSelectBox<>(skin);
    nameColorBox.setName("nameColorSelectBox");
    nameColorBox.setItems(nameColorIds);
    nameColorBox.setIcons(nameColorItems);
    nameColorBox.setIconWidth(34);

    lightColorBox = new IconSelectBox<>(skin);
    lightColorBox.setName("lightColorSelectBox");
    lightColorBox.setItems(lightColorIds);
    lightColorBox.setIcons(lightColorItems);
    lightColorBox.setIconWidth(34);

    // Labels the default instance with the localised "none" text; other auras are translated by
    // the name stored in their config.
    auraBox = new IconSelectBox<Aura>(skin) {
      @Override
      protected String toString(Aura value) {
        if (value.equals(Aura.getDefaultInstance())) {
          return cosmetic.get("none");
        } else {
          return language.translate(value.getName());
        }
      }
    };
    auraBox.setName("auraSelectBox");
    auraBox.setItems(auraElements);
    auraBox.setIcons(auraItems);
    auraBox.setIconWidth(34);

    // Price widgets are built after the boxes have items, because getCosmeticPrice and
    // getCosmeticStock read the current selections.
    Actor nameColorPrice = createPriceWidget(CosmeticType.NAME_COLOR);
    nameColorContainer = new Container<>(nameColorPrice);

    Actor lightColorPrice = createPriceWidget(CosmeticType.LIGHT_COLOR);
    lightColorContainer = new Container<>(lightColorPrice);

    Actor auraPrice = createPriceWidget(CosmeticType.AURA);
    auraContainer = new Container<>(auraPrice);

    changeNameColorButton = ButtonFactory.createShortButton(cosmetic.get("changeNameColor"), skin);
    changeNameColorButton.setName("changeNameColorTextButton");

    changeLightColorButton = ButtonFactory.createShortButton(cosmetic.get("changeLightColor"), skin);
    changeLightColorButton.setName("changeLightColorTextButton");

    changeAuraButton = ButtonFactory.createShortButton(cosmetic.get("changeAura"), skin);
    changeAuraButton.setName("changeAuraTextButton");

    Label tooltip = new Label(cosmetic.get("tip"), skin, "small");
    Actor inner = HintLabels.buildHintRow(skin, tooltip, 604);

    // Left column layout: each cosmetic gets a caption, a full-width selector, then its change
    // button on the left and its price on the right.
    Table cosmeticTable = new Table();
    cosmeticTable.add(new Label(cosmetic.get("nameColor"), skin, "small")).colspan(2).row();
    cosmeticTable.add(nameColorBox).prefWidth(302).colspan(2).row();
    cosmeticTable.add(changeNameColorButton).left().padTop(4f);
    cosmeticTable.add(nameColorContainer).right().row();
    cosmeticTable.add(new Label(cosmetic.get("lightColor"), skin, "small")).colspan(2).row();
    cosmeticTable.add(lightColorBox).prefWidth(302).colspan(2).row();
    cosmeticTable.add(changeLightColorButton).left().padTop(4f);
    cosmeticTable.add(lightColorContainer).right().row();
    cosmeticTable.add(new Label(cosmetic.get("aura"), skin, "small")).colspan(2).row();
    cosmeticTable.add(auraBox).prefWidth(302).colspan(2).row();
    cosmeticTable.add(changeAuraButton).left().padTop(4f);
    cosmeticTable.add(auraContainer).right().row();

    petNameField = TextFields.createNameField(assets);
    petNameField.setName("petNameTextField");

    Array<String> petNameColorIds = new Array<>();
    Array<WidgetGroup> petNameColorItems = new Array<>();

    ColorMessage.ColorEnum[] petNameColorEnums = ColorMessage.ColorEnum.values();
    for (ColorMessage.ColorEnum element : petNameColorEnums) {
      if (element == ColorMessage.ColorEnum.UNKNOWN) {
        continue;
      }

      petNameColorIds.add(colorTranslations.resolveEnumKey(element));

      WidgetGroup row = createPetNameColorItem(element);
      petNameColorItems.add(row);
    }

    petNameColorBox = new IconSelectBox<>(skin);
    petNameColorBox.setName("petNameColorSelectBox");
    petNameColorBox.setItems(petNameColorIds);
    petNameColorBox.setIcons(petNameColorItems);
    petNameColorBox.setIconWidth(34);

    // Pet name colour price goes into a container so refreshPetNameColor can swap it when the
    // colour changes.
    Actor petNameColorPrice = createPriceWidget(CosmeticType.PET_NAME_COLOR);
    petNameColorContainer = new Container<>(petNameColorPrice);

    changePetNameButton = ButtonFactory.createShortButton(cosmetic.get("changePetName"), skin);
    changePetNameButton.setName("changePetNameTextButton");

    changePetNameColorButton = ButtonFactory.createShortButton(cosmetic.get("changePetNameColor"), skin);
    changePetNameColorButton.setName("changePetNameColorTextButton");

    Table petNameTable = new Table();
    Label petNameWarning = LabelHelper.wrapLabel(
        ActorColors.setRed(new Label(cosmetic.get("petNameWarning"), skin, "small")));

    petNameTable.add(new Label(cosmetic.get("petName"), skin, "small")).colspan(2).row();
    petNameTable.add(petNameField).prefWidth(302).colspan(2).row();
    petNameTable.add(changePetNameButton).left().padTop(4f);
    // The pet name price depends on no selection, so it is built once and placed directly without
    // a container.
    Actor petNamePrice = createPriceWidget(CosmeticType.PET_NAME);
    petNameTable.add(petNamePrice).right().row();
    petNameTable.add(petNameWarning).prefWidth(302).colspan(2).row();
    petNameTable.add(new Label(cosmetic.get("petNameColor"), skin, "small")).colspan(2).row();
    petNameTable.add(petNameColorBox).prefWidth(302).colspan(2).row();
    petNameTable.add(changePetNameColorButton).left().padTop(4f);
    petNameTable.add(petNameColorContainer).right().row();

    // Three columns: the hint row and a horizontal rule span the top, then the player cosmetics, a
    // vertical rule and the pet cosmetics.
    Table table = new Table();
    table.add(inner).colspan(3).row();
    RuleWidget rule = new RuleWidget(skin);
    table.add(rule).colspan(3).padTop(10).padBottom(10).expandX().fillX().row();
    table.add(cosmeticTable).top();

    RuleWidget rule2 = new RuleWidget(skin);
    table.add(rule2).growY().pad(10);

    table.add(petNameTable).top();
    nameColorBox.addListener(new ChangeListener() {
      @Override
      public void changed(ChangeEvent event, Actor actor) {
        refreshNameColor();
      }
    });
    lightColorBox.addListener(new ChangeListener() {
      @Override
      public void changed(ChangeEvent event, Actor actor) {
        refreshLightColor();
      }
    });

    auraBox.addListener(new ChangeListener() {
      @Override
      public void changed(ChangeEvent event, Actor actor) {
        refreshAura();
      }
    });

    // Typing only updates the preview owner's pet name; the price is fixed and is not refreshed.
    petNameField.addListener(new ChangeListener() {
      @Override
      public void changed(ChangeEvent event, Actor actor) {
        game.getLayoutSets().getOwner().setPetName(getPetNameText());
      }
    });

    petNameColorBox.addListener(new ChangeListener() {
      @Override
      public void changed(ChangeEvent event, Actor actor) {
        refreshPetNameColor();
      }
    });

    // Each change button goes through its confirm method, which may buy directly when the total is
    // zero.
    changeNameColorButton.addListener(new ActionClickListener() {
      @Override
      public void onClick() {
        confirmNameColor();
      }
    });

    changeLightColorButton.addListener(new ActionClickListener() {
      @Override
      public void onClick() {
        confirmLightColor();
      }
    });

    changeAuraButton.addListener(new ActionClickListener() {
      @Override
      public void onClick() {
        confirmAura();
      }
    });

    changePetNameButton.addListener(new ActionClickListener() {
      @Override
      public void onClick() {
        confirmPetName();
      }
    });

    changePetNameColorButton.addListener(new ActionClickListener() {
      @Override
      public void onClick() {
        confirmPetNameColor();
      }
    });

    return table;
  }

  @Override
  protected void onBackPressed() {
    // Acts only while this dialog is the manager's current one, and then just re-evaluates which
    // change buttons are enabled.
    boolean otherShowing = manager.getCurrent() != this;
    if (otherShowing) {
      return;
    }

    updateButtonStates();
  }

  /**
   * Keys the price and sale-count switches to one purchasable cosmetic each.
   */
  private enum CosmeticType {
    NAME_COLOR,
    LIGHT_COLOR,
    AURA,
    PET_NAME,
    PET_NAME_COLOR
  }

  @Override
  public Image createTitleImage() {
    Skin skin = assets.getSkin();
    TextureRegion region = skin.getRegion("icon_cosmetic");
    Image image = new Image(region);
    return image;
  }
}
