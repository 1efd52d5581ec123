/*
 * Runs the clothing dialog, where the player edits the outfit layer by layer, sees an animated
 * preview, and saves the result to the server. The current ClothingSet is held in appearance, and
 * applyAppearance is the single point that replaces it. It also refreshes the game's per-layer
 * selection map and the remembered colour per layer, and redraws the preview. Item boxes, arrow
 * buttons, the colour picker, randomize and reset each build a new ClothingSet and pass it to
 * applyAppearance. During the clothing-selection intro step the dialog is read-only: item boxes,
 * reset, shop, outfits and preview controls are hidden. Changing that intro step causes a rebuild.
 */
package app.screen;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.Selection;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntIntMap;
import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.ObjectMap;

import analytics.AnalyticsSink;

import app.assets.Assets;
import app.effects.ChatMessage;
import app.effects.PlayerStats;
import app.game.ui.EquipmentEditor;
import app.game.ui.InfoActorView;
import app.game.ui.ItemSelectBox;
import app.hud.OutfitRenderer;
import app.network.DeadlineChannel;
import app.stage.GameSession;
import app.stage.IntroState;
import app.state2.AppContext;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.Glowable;
import app.ui.IconButton;
import app.ui.RuleWidget;
import app.ui.SoundTextButton;
import app.ui.StyledCheckBox;

import audio.VolumeChannel;

import data.AddonData;

import app.proto4.CosmeticLoader.CosmeticRegistry;

import database2.AppearanceProto.Outfit;
import database2.AppearanceProto.Outfit.ClothingSet;
import database2.AppearanceProto.Outfit.ClothingSet.ClothingItem;
import database2.AppearanceProto.Outfit.ClothingSet.ClothingItem.ClothingItemBuilder;
import database2.GameProto.Request;
import database2.StorageProto.ActionRequest;
import database2.StorageProto.ChangeOutfitRequest;

import dialog.BaseDialog;
import dialog.DialogManager;
import dialog.TemplateDialog;

import game.AddonChecks;
import game.ColorPalette;
import game.EnumTranslations;
import game.Language;
import game.LocalizedText;
import game.OutfitBuilder;
import game.Directions;
import game.Palette;
import game.StanceSprites.Stance;
import game.UserSettings;

import java.util.Locale;
import java.util.Random;

import app.layer.LayerProto.LayerType;

import app.settings.InterfaceProto.Highlight.HighlightMode;

import app.model.ParameterProto.CompassMessage;

public class ClothingScreen extends TemplateDialog {
  private OutfitPanel outfitsScreen;
  private ClothingShopPanel shopScreen;
  private Container<Stack> animationContainer;
  private SelectBox<String> animationSelect;
  private StyledCheckBox allAddonsBox;
  private SoundTextButton shopButton;
  private Glowable<SoundTextButton> shopHolder;
  private InfoActorView colorPicker;
  /**
   * The outfit shown in the preview and sent on save. Every change replaces it with a new
   * immutable ClothingSet rather than editing it in place.
   */
  private ClothingSet appearance;
  /**
   * Set in createContent from the intro state. Controls which widgets are laid out, whether the
   * close button shows, and what happens on close.
   */
  private boolean readOnly;
  /**
   * Used for every random choice in randomizeAppearance, so an injected seeded Random makes the
   * outcome repeatable.
   */
  private final Random random;
  private final EquipmentEditor appearanceEditor;
  /**
   * One select box per layer, keyed by the layer's protobuf number. Filled only by createLayerRow,
   * so layer lookups work only after createContent has built the rows.
   */
  private final IntMap<ItemSelectBox> layerBoxes;
  /**
   * Preview facing. Reset to SOUTH whenever the content is rebuilt.
   */
  private CompassMessage.Direction facing = CompassMessage.Direction.SOUTH;
  /**
   * Remembers the last colour index used on each layer (keyed by layer number). Switching to
   * another item on that layer keeps the colour. It is overwritten but never cleared, so a colour
   * survives even while the layer is empty.
   */
  private final IntIntMap colorIndices = new IntIntMap();

  public ClothingScreen(
      GameSession game,
      DeadlineChannel deadlineChannel,
      Assets assets,
      UserSettings userSettings,
      AppContext appContext,
      DialogManager dialogManager) {
    // Production entry point; it supplies an unseeded Random to the package-private constructor.
    this(game, deadlineChannel, assets, userSettings, appContext, dialogManager, new Random());
  }

  /**
   * Accepts an explicit Random so callers in the same package can control randomization.
   */
  ClothingScreen(
      GameSession game,
      DeadlineChannel deadlineChannel,
      Assets assets,
      UserSettings userSettings,
      AppContext appContext,
      DialogManager dialogManager,
      Random random) {
    super(game, deadlineChannel, assets, userSettings, appContext, dialogManager);
    this.random = random;
    appearanceEditor = new EquipmentEditor(appContext);
    layerBoxes = new IntMap<>();
  }

  /**
   * Rebuilds one layer's box with the currently allowed items, sorted by translated name. It then
   * reselects the entry whose id matches the outfit's item on that layer. If no entry matches, the
   * index chosen by setItems is left as it is.
   */
  private void refreshLayerItems(LayerType layer) {
    Array<CosmeticRegistry> layerItems = getItemsForLayer(layer);
    layerItems.sort(this::compareItemNames);
    ClothingItem currentItem = findItemForLayer(layer, appearance);
    int selectedIndex = -1;
    // The loop does not stop at a match, so with duplicate ids the last match wins.
    for (int i = 0; i < layerItems.size; i++) {
      if (layerItems.get(i).getId() == currentItem.getId()) {
        selectedIndex = i;
      }
    }
    ItemSelectBox box = layerBoxes.get(layer.getNumber());
    box.setItems(layerItems);
    if (selectedIndex != -1) {
      box.setSelectedIndex(selectedIndex);
    }
  }

  /**
   * Called when the "all addons" box toggles, because that widens or narrows every layer's list.
   * UNKNOWN_LAYER is skipped because it has no row and stands for the body colour.
   */
  private void refreshAllLayers() {
    LayerType[] layers = LayerType.values();
    for (LayerType layer : layers) {
      if (layer != LayerType.UNKNOWN_LAYER) {
        refreshLayerItems(layer);
      }
    }
  }

  /**
   * Looks up each worn addon in the registry. At the first one with an unavailable reason, it
   * shows that reason as a localized error chat message and returns false. Later addons are not
   * checked.
   */
  private boolean validateClothing() {
    AddonData cosmeticIndex = screen.getSettings().getAddons();
    LocalizedText clothingText = new LocalizedText(assets, "Clothing");
    for (ClothingItem clothingItem : appearance.getAddonList()) {
      CosmeticRegistry registry = cosmeticIndex.get(clothingItem.getId());
      String reason = AddonChecks.getUnavailableReason(registry, game);
      if (reason != null) {
        game.showMessage(
            new ChatMessage(clothingText.get(reason), ChatMessage.MessageLevel.ERROR));
        return false;
      }
    }
    return true;
  }

  /**
   * Picks a random entry for one layer and, unless it is the NONE placeholder, adds it to the
   * builder with a random palette colour. An empty list leaves the layer out.
   */
  private void randomizeLayer(LayerType layer, ClothingSet.Builder builder) {
    SelectBox box = layerBoxes.get(layer.getNumber());
    if (box.getItems().isEmpty()) {
      return;
    }
    int randomIndex = random.nextInt(box.getItems().size);
    Selection selection = box.getSelection();
    // Programmatic change events are turned off so this selection does not run onItemChanged. That
    // would apply a half-built outfit. The builder collects every layer first, and
    // randomizeAppearance applies the result once.
    selection.setProgrammaticChangeEvents(false);
    box.setSelectedIndex(randomIndex);
    selection.setProgrammaticChangeEvents(true);
    CosmeticRegistry selected = (CosmeticRegistry) box.getSelected();
    if (!Palette.NONE.equals(selected)) {
      int colorIndex = random.nextInt(ColorPalette.colors.size);
      builder.addAddon(
          ClothingItem.newBuilder().setId(selected.getId()).setColorIndex(colorIndex));
    }
  }

  /**
   * Sorts by the name translated into the profile's language, so the list order follows what the
   * player reads, not the raw keys.
   */
  private int compareItemNames(CosmeticRegistry a, CosmeticRegistry b) {
    Language language = profile.getLanguage();
    return language.translate(a.getName()).compareTo(language.translate(b.getName()));
  }

  /**
   * Maps the preview select box's index to a stance. The order must match the three labels added
   * in createContent (standing, walking, attacking); reordering them requires changing this
   * switch.
   */
  private Stance currentAnimation() {
    switch (animationSelect.getSelectedIndex()) {
      case 0:
        return Stance.STANDING;
      case 1:
        return Stance.WALKING;
      case 2:
        return Stance.ATTACKING;
      default:
        throw new IllegalStateException(
            "Could not find animation for: " + animationSelect.getSelectedIndex());
    }
  }

  /**
   * Builds one layer's list. The NONE placeholder comes first unless the layer is exempt, followed
   * by registry entries on this layer that pass canUse. With the checkbox unchecked they must also
   * pass isUsable. Checking it drops only the isUsable test.
   */
  private Array<CosmeticRegistry> getItemsForLayer(LayerType layer) {
    Array<CosmeticRegistry> result = new Array<>();
    if (!AddonChecks.NONE_EXEMPT_LAYERS.contains(layer, false)) {
      result.add(Palette.NONE);
    }
    AddonData cosmeticIndex = screen.getSettings().getAddons();
    for (CosmeticRegistry registry : cosmeticIndex.getAll()) {
      boolean showAll = allAddonsBox.isChecked();
      boolean usable = showAll || AddonChecks.isUsable(registry, game);
      boolean canUse = AddonChecks.canUse(registry, game);
      if (registry.getLayer() == layer && usable && canUse) {
        result.add(registry);
      }
    }
    return result;
  }

  /**
   * Builds the body colour row. Its button opens the picker with UNKNOWN_LAYER as the target,
   * which applyColor treats as the body colour rather than a clothing layer.
   */
  private Table createBodyColorRow(LocalizedText clothingText) {
    Skin skin = assets.getSkin();
    Label bodyLabel = new Label(clothingText.get("body"), skin, "small");
    IconButton colorBtn = new IconButton(assets, "colors");
    colorBtn.setName("bodyColorsButton");
    colorBtn.addListener(
        new ActionClickListener() {
          @Override public void onClick() {
            int currentIndex = appearance.getBodyColorIndex();
            colorPicker.showInfo(colorBtn, LayerType.UNKNOWN_LAYER, ColorPalette.getColor(currentIndex));
          }
        });
    Table row = new Table();
    row.add().growX();
    row.add(bodyLabel).right().padRight(4);
    row.add(colorBtn);
    return row;
  }

  /**
   * Returns the mutable entry inside the builder for the given layer, or null when the layer has
   * nothing worn. Each addon's layer is resolved through the registry.
   */
  private ClothingItemBuilder findLayerEntry(LayerType layer, ClothingSet.Builder builder) {
    for (int i = 0; i < builder.getAddonCount(); i++) {
      ClothingItemBuilder item = builder.getAddonBuilder(i);
      LayerType itemLayer = screen.getSettings().getAddons().get(item.getId()).getLayer();
      if (itemLayer == layer) {
        return item;
      }
    }
    return null;
  }

  /**
   * Read-only counterpart of findLayerEntry. Instead of null it returns the default ClothingItem,
   * so callers can read an id and colour index (the proto defaults) without a null check.
   */
  private ClothingItem findItemForLayer(LayerType layer, ClothingSet clothingSet) {
    for (int i = 0; i < clothingSet.getAddonCount(); i++) {
      ClothingItem item = clothingSet.getAddon(i);
      LayerType itemLayer = screen.getSettings().getAddons().get(item.getId()).getLayer();
      if (itemLayer == layer) {
        return item;
      }
    }
    return ClothingItem.getDefaultInstance();
  }

  /**
   * Builds one layer's row of label, item box, previous/next arrows and colour button. The box is
   * stored in layerBoxes before refreshLayerItems runs, because refreshLayerItems looks it up
   * there.
   */
  private Table createLayerRow(LayerType layer, EnumTranslations enumText) {
    Skin skin = assets.getSkin();
    String layerKey = layer.name().toLowerCase(Locale.ROOT);
    Label layerLabel = new Label(enumText.resolveEnumKey(layer) + ":", skin, "small");
    ItemSelectBox itemBox = new ItemSelectBox(assets, game, profile);
    itemBox.setName(layerKey + "SelectBox");
    layerBoxes.put(layer.getNumber(), itemBox);
    refreshLayerItems(layer);
    IconButton leftBtn = new IconButton(assets, "left");
    leftBtn.setName(layerKey + "LeftButton");
    IconButton rightBtn = new IconButton(assets, "right");
    rightBtn.setName(layerKey + "RightButton");
    IconButton colorBtn = new IconButton(assets, "colors");
    colorBtn.setName(layerKey + "ColorsButton");
    // Added after the first refreshLayerItems call, so filling the box at build time does not
    // reach onItemChanged.
    itemBox.addListener(
        new ChangeListener() {
          @Override
          public void changed(ChangeEvent event, Actor actor) {
            onItemChanged(layer);
          }
        });
    leftBtn.addListener(
        new ActionClickListener() {
          @Override public void onClick() {
            // The arrows cycle the box even in read-only mode, where the box itself is not laid
            // out. The arrows are the only way to change items in that mode.
            cycleSelection(itemBox, -1);
          }
        });
    rightBtn.addListener(
        new ActionClickListener() {
          @Override public void onClick() {
            cycleSelection(itemBox, 1);
          }
        });
    colorBtn.addListener(
        new ActionClickListener() {
          @Override public void onClick() {
            // Offers the colour of whatever is worn on this layer. For an empty layer this is the
            // default item's colour index.
            int colorIndex = findItemForLayer(layer, appearance).getColorIndex();
            colorPicker.showInfo(colorBtn, layer, ColorPalette.getColor(colorIndex));
          }
        });
    Table row = new Table();
    row.add().growX();
    row.add(layerLabel).padRight(4);
    // In read-only mode the select box is kept in layerBoxes and still drives selection, but is
    // not added to the row.
    if (!readOnly) {
      row.add(itemBox).width(226.5f).padRight(4);
    }
    row.add(leftBtn).padRight(2);
    row.add(rightBtn).padRight(4);
    row.add(colorBtn);
    return row;
  }

  /**
   * Makes the shop button glow briefly, used when saving fails because of unavailable addons. It
   * does nothing while a glow is active (mode not UNKNOWN), so repeated failed saves do not stack
   * delayed resets. After 1.15 seconds resetGlow sets the mode back to UNKNOWN, which allows the
   * next glow.
   */
  private void scheduleGlowReset() {
    HighlightMode currentMode = shopHolder.getHighlightMode();
    if (currentMode != HighlightMode.UNKNOWN) {
      return;
    }
    shopHolder.setHighlightMode(HighlightMode.GLOW);
    DelayAction resetGlow = Actions.delay(1.15f, Actions.run(this::resetGlow));
    shopButton.addAction(resetGlow);
    ButtonFactory.applyBigStyle(shopButton);
  }

  private void shiftDirection(int offset) {
    int totalDirections = Directions.COUNT;
    // Direction numbers start at 1, so wrap around on a zero-based index.
    int currentIndex = facing.getNumber() - 1;
    // Adding totalDirections keeps the sum non-negative before the modulo. For example, facing
    // number 1 with offset -1 gives index (0 - 1 + COUNT) % COUNT = COUNT - 1, which maps back to
    // the last direction number, COUNT.
    int newIndex = (currentIndex + offset + totalDirections) % totalDirections;
    facing = CompassMessage.Direction.forNumber(newIndex + 1);
    // Redraws with the same outfit so that only the facing changes.
    applyAppearance(appearance);
  }

  /**
   * Steps the selection by one and wraps around. For example, with 5 items at index 0 and
   * direction -1: (0 + 5 - 1) % 5 = 4. With one item or none it does nothing.
   */
  private void cycleSelection(SelectBox<?> box, int direction) {
    int total = box.getItems().size;
    if (total <= 1) {
      return;
    }
    box.setSelectedIndex((box.getSelectedIndex() + total + direction) % total);
  }

  private boolean isSelectingClothing() {
    return game.getIntroState() == IntroState.SELECTING_CLOTHING;
  }

  /**
   * Receives the colour chosen in the picker and applies it to the layer that was passed to
   * showInfo when the picker opened.
   */
  private boolean onColorPicked(Color color) {
    LayerType targetLayer = colorPicker.getInfo();
    applyColor(targetLayer, color);
    return false;
  }

  private void resetGlow() {
    shopHolder.setHighlightMode(HighlightMode.UNKNOWN);
  }

  /**
   * Reports to analytics one addon that blocked a save, with its id as a string parameter.
   */
  private void logUnsavedAddon(int cosmeticId) {
    AnalyticsSink analyticsSink = manager.getTracker();
    ObjectMap<String, String> params = new ObjectMap<>();
    params.put("addon_id", Integer.toString(cosmeticId));
    analyticsSink.logEvent("clothing_addon_not_saved", params);
  }

  /**
   * Logs each worn addon that fails isUsable, not just the first one that validateClothing
   * reported.
   */
  private void warnUnavailableAddons() {
    AddonData cosmeticIndex = screen.getSettings().getAddons();
    for (ClothingItem clothingItem : appearance.getAddonList()) {
      CosmeticRegistry registry = cosmeticIndex.get(clothingItem.getId());
      if (!AddonChecks.isUsable(registry, game)) {
        logUnsavedAddon(registry.getId());
      }
    }
  }

  /**
   * The shop panel is created on first use and reused afterwards, so it keeps its state between
   * visits.
   */
  private void openShop() {
    if (shopScreen == null) {
      shopScreen = new ClothingShopPanel(game, context, assets, profile, screen, manager);
    }
    manager.push(shopScreen);
  }

  private void openOutfits() {
    if (outfitsScreen == null) {
      outfitsScreen = new OutfitPanel(game, context, assets, profile, screen, manager);
    }
    manager.push(outfitsScreen);
  }

  /**
   * Builds a completely new outfit: a random body colour plus a random item and colour for each
   * layer. Nothing from the current appearance carries over.
   */
  private void randomizeAppearance() {
    int totalColors = ColorPalette.colors.size;
    int bodyColorIndex = random.nextInt(totalColors);
    ClothingSet.Builder builder = ClothingSet.newBuilder().setBodyColorIndex(bodyColorIndex);
    LayerType[] layers = LayerType.values();
    for (LayerType layer : layers) {
      if (layer != LayerType.UNKNOWN_LAYER) {
        randomizeLayer(layer, builder);
      }
    }
    appearance = builder.build();
    applyAppearance(appearance);
  }

  /**
   * Called at the start of every build so that stale boxes from the previous layout are dropped
   * before createLayerRow adds new ones.
   */
  private void resetSelectionState() {
    layerBoxes.clear();
    facing = CompassMessage.Direction.SOUTH;
  }

  /**
   * Restores the player's saved appearance and moves each box to match it.
   */
  private void resetToDefaults() {
    loadCurrentAppearance();
    syncAllSelections();
  }

  /**
   * On failure, keeps the dialog open, makes the shop button glow and logs the blocking addons. On
   * success, sends a change-outfit action that wraps the current appearance and closes every open
   * dialog.
   */
  private void saveAppearance() {
    if (!validateClothing()) {
      scheduleGlowReset();
      warnUnavailableAddons();
      return;
    }
    context.send(
        Request.newBuilder()
            .setAction(
                ActionRequest.newBuilder()
                    .setChangeOutfit(ChangeOutfitRequest.newBuilder().setOutfit(Outfit.newBuilder().setClothing(appearance))))
            .build());
    manager.closeAll();
  }

  /**
   * Central update. It stores the outfit, refreshes the game's last-selected map and the per-layer
   * colours, then renders a new sprite stack. The stack uses the current facing and stance, and
   * shadows if the profile enables creature shadows. animationSelect and animationContainer must
   * exist before the first call.
   */
  private void applyAppearance(ClothingSet clothingSet) {
    appearance = clothingSet;
    updateLayerMap();
    updateColorIndices();
    Outfit outfit = Outfit.newBuilder().setClothing(clothingSet).build();
    boolean showShadow = profile.isCreatureShadowsEnabled();
    Stance stance = currentAnimation();
    Stack spriteStack =
        new OutfitRenderer(screen, 4, showShadow).createStackFacing(outfit, facing, stance);
    animationContainer.setActor(spriteStack);
    // The attack animation is larger, so shift the preview to keep it in view.
    float pad = stance == Stance.ATTACKING ? 128 : 0;
    animationContainer.padLeft(-pad);
    animationContainer.padBottom(pad);
  }

  /**
   * Uses the player's portrait clothing, or a default outfit built from the player's kind when the
   * portrait has none.
   */
  private void loadCurrentAppearance() {
    PlayerStats stats = game.getPlayer();
    Outfit outfit = stats.getPortrait();
    if (!outfit.hasClothing()) {
      outfit = OutfitBuilder.buildOutfit(stats.getKind());
    }
    applyAppearance(outfit.getClothing());
  }

  /**
   * Selects the entry whose id matches the outfit's item on this layer. Unlike refreshLayerItems,
   * it leaves the item list as it is.
   */
  private void selectCurrentItem(LayerType layer) {
    ItemSelectBox box = layerBoxes.get(layer.getNumber());
    Array items = box.getItems();
    ClothingItem currentItem = findItemForLayer(layer, appearance);
    for (int i = 0; i < box.getItems().size; i++) {
      CosmeticRegistry registry = (CosmeticRegistry) items.get(i);
      if (registry.getId() == currentItem.getId()) {
        box.setSelectedIndex(i);
      }
    }
  }

  private void syncAllSelections() {
    LayerType[] layers = LayerType.values();
    for (LayerType layer : layers) {
      if (layer != LayerType.UNKNOWN_LAYER) {
        selectCurrentItem(layer);
      }
    }
  }

  /**
   * Rebuilds the outfit with the box's new item on this layer. A null selection is treated as the
   * NONE placeholder. The colour comes from colorIndices, defaulting to index 0 for a layer with
   * no remembered colour.
   */
  private void onItemChanged(LayerType layer) {
    SelectBox<CosmeticRegistry> box = layerBoxes.get(layer.getNumber());
    CosmeticRegistry selected = box.getSelected();
    if (selected == null) {
      selected = Palette.NONE;
    }
    int cosmeticId = selected.getId();
    int colorIndex = colorIndices.get(layer.getNumber(), 0);
    ClothingSet updatedAppearance = appearanceEditor.withItemSlot(appearance, layer, cosmeticId, colorIndex);
    applyAppearance(updatedAppearance);
  }

  /**
   * indexOf is called with identity set to true, so the colour is found only if it is the very
   * Color instance stored in ColorPalette.colors. UNKNOWN_LAYER sets the body colour. For a layer
   * with nothing worn, findLayerEntry returns null and the colour is ignored.
   */
  private void applyColor(LayerType layer, Color color) {
    int colorIndex = ColorPalette.colors.indexOf(color, true);
    ClothingSet.Builder appearanceBuilder = appearance.toBuilder();
    if (layer == LayerType.UNKNOWN_LAYER) {
      appearanceBuilder.setBodyColorIndex(colorIndex);
    } else {
      ClothingItemBuilder itemBuilder = findLayerEntry(layer, appearanceBuilder);
      if (itemBuilder != null) {
        itemBuilder.setColorIndex(colorIndex);
      }
    }
    applyAppearance(appearanceBuilder.build());
  }

  private void updateColorIndices() {
    for (ClothingItem item : appearance.getAddonList()) {
      CosmeticRegistry registry = screen.getSettings().getAddons().get(item.getId());
      colorIndices.put(registry.getLayer().getNumber(), item.getColorIndex());
    }
  }

  /**
   * Replaces the game's shared map of layer number to addon id with the layers the current outfit
   * wears. Layers that are now empty drop out because the map is cleared first.
   */
  private void updateLayerMap() {
    game.getLastSelectedAddons().clear();
    for (ClothingItem item : appearance.getAddonList()) {
      CosmeticRegistry registry = screen.getSettings().getAddons().get(item.getId());
      game.getLastSelectedAddons().put(registry.getLayer().getNumber(), registry.getId());
    }
  }

  @Override
  protected void onClosed() {
    // Closing the read-only intro dialog moves the intro on to the first story dialogue and plays
    // a sound.
    if (readOnly) {
      game.setIntroState(IntroState.READING_FIRST_STORY_DIALOGUE);
      game.getRenderState().getBatch().play(screen.getAssets().getSlotThree().getSound(260), VolumeChannel.VolumeLevel.DEFAULT);
    }
  }

  @Override
  protected void onOpened() {
    // In read-only mode the dialog cannot be closed from its close button.
    getCloseButton().setVisible(!readOnly);
  }

  @Override
  protected Actor createContent() {
    // Order matters here. The old boxes are cleared first, and readOnly is set before any layout
    // decision. The animation list is filled before loadCurrentAppearance, because applyAppearance
    // reads its index. allAddonsBox is created before the layer rows, because getItemsForLayer
    // reads it.
    resetSelectionState();
    readOnly = isSelectingClothing();
    LocalizedText clothingText = new LocalizedText(assets, "Clothing");
    EnumTranslations enumText = new EnumTranslations(assets);
    Skin skin = assets.getSkin();
    animationContainer = new Container<>();
    animationSelect = new SelectBox<>(skin);
    animationSelect.setName("animationSelectBox");
    animationSelect.setItems(
        clothingText.get("standing"),
        clothingText.get("walking"),
        clothingText.get("attacking"));
    loadCurrentAppearance();
    IconButton leftBtn = new IconButton(assets, "left");
    leftBtn.setName("leftDirectionButton");
    IconButton rightBtn = new IconButton(assets, "right");
    rightBtn.setName("rightDirectionButton");
    allAddonsBox = new StyledCheckBox(clothingText.get("allAddons"), skin, "small");
    allAddonsBox.setName("allAddonsCheckBox");
    // Unchecked in read-only mode, so the intro lists only usable items; the box is not shown
    // there.
    allAddonsBox.setChecked(!readOnly);
    Actor randomizeBtn = ButtonFactory.createShortButton(clothingText.get("randomize"), skin);
    randomizeBtn.setName("randomizeButton");
    Table headerRow = new Table();
    headerRow.add(randomizeBtn).padRight(4);
    if (!readOnly) {
      headerRow.add(allAddonsBox).padRight(4);
    } else {
      // A fixed-width spacer takes the checkbox's place so the header keeps its shape in read-only
      // mode.
      headerRow.add(new Actor()).width(52);
    }
    headerRow.add(createBodyColorRow(clothingText)).growX();
    Table layerTable = new Table();
    layerTable.add(headerRow).growX().padBottom(4).row();
    layerTable.add(createLayerRow(LayerType.HEAD, enumText)).growX().padBottom(4).row();
    layerTable.add(createLayerRow(LayerType.HAIR, enumText)).growX().padBottom(4).row();
    layerTable.add(createLayerRow(LayerType.FACE, enumText)).growX().padBottom(4).row();
    layerTable.add(createLayerRow(LayerType.CLOTHING, enumText)).growX().padBottom(4).row();
    layerTable.add(createLayerRow(LayerType.WEAPON, enumText)).growX().padBottom(4).row();
    Actor outfitsButton = ButtonFactory.createShortButton(clothingText.get("outfits"), skin);
    outfitsButton.setName("outfitsButton");
    shopButton = ButtonFactory.createBigSecondaryButton(clothingText.get("shop"), skin);
    shopButton.setName("shopButton");
    shopHolder = new Glowable<>(assets);
    shopHolder.setActor(shopButton);
    // The picker must exist before any colour button is clicked; it is read only in the click
    // handlers.
    colorPicker = new InfoActorView(color -> onColorPicked(color), assets);
    Actor saveButton = ButtonFactory.createBigSensitiveButton(clothingText.get("save"), skin);
    saveButton.setName("saveButton");
    Actor resetButton = ButtonFactory.createBigSecondaryButton(clothingText.get("reset"), skin);
    resetButton.setName("resetButton");
    Table previewHeader = new Table();
    previewHeader.add(animationSelect).prefWidth(149).padRight(4);
    previewHeader.add(leftBtn).padRight(2);
    previewHeader.add(rightBtn).row();
    Table previewContent = new Table();
    if (!readOnly) {
      previewContent.add(previewHeader).row();
    }
    previewContent.add(animationContainer).expandY().row();
    Table leftPanel = new Table();
    leftPanel.add(previewContent).growY().row();
    leftPanel.add(saveButton).row();
    if (!readOnly) {
      leftPanel.add(resetButton).padTop(4).row();
    }
    Table bottomRow = new Table();
    bottomRow.add(new RuleWidget(skin)).pad(10).growX().colspan(2).row();
    bottomRow.add(shopHolder).left();
    bottomRow.add(outfitsButton).right();
    Table rightPanel = new Table();
    rightPanel.add(layerTable).growY().row();
    if (!readOnly) {
      rightPanel.add(bottomRow);
    }
    Table root = new Table();
    root.add(leftPanel).growY();
    root.add(new RuleWidget(skin)).pad(10).growY();
    root.add(rightPanel).growY();
    animationSelect.addListener(
        new ChangeListener() {
          @Override
          public void changed(ChangeEvent event, Actor actor) {
            // Changing the stance redraws the same outfit in the new animation.
            applyAppearance(appearance);
          }
        });
    leftBtn.addListener(
        new ActionClickListener() {
          @Override public void onClick() {
            shiftDirection(-1);
          }
        });
    rightBtn.addListener(
        new ActionClickListener() {
          @Override public void onClick() {
            shiftDirection(1);
          }
        });
    outfitsButton.addListener(
        new ActionClickListener() {
          @Override public void onClick() {
            openOutfits();
          }
        });
    shopButton.addListener(
        new ActionClickListener() {
          @Override public void onClick() {
            openShop();
          }
        });
    randomizeBtn.addListener(
        new ActionClickListener() {
          @Override public void onClick() {
            randomizeAppearance();
          }
        });
    allAddonsBox.addListener(
        new ChangeListener() {
          @Override
          public void changed(ChangeEvent event, Actor actor) {
            // Toggling the checkbox changes which items qualify, so every layer list is rebuilt.
            refreshAllLayers();
          }
        });
    saveButton.addListener(
        new ActionClickListener() {
          @Override public void onClick() {
            saveAppearance();
          }
        });
    resetButton.addListener(
        new ActionClickListener() {
          @Override public void onClick() {
            resetToDefaults();
          }
        });
    return root;
  }

  @Override
  protected void onBackPressed() {
    // Passes the back action to whichever sub-panels have been created. Both receive it if both
    // exist.
    if (outfitsScreen != null) {
      ((BaseDialog) outfitsScreen).handleBack();
    }
    if (shopScreen != null) {
      ((BaseDialog) shopScreen).handleBack();
    }
  }

  @Override
  protected String getMusicName() {
    return "clothing";
  }

  @Override
  protected String getTitle() {
    return new LocalizedText(assets, "Clothing").get("title");
  }

  @Override
  protected boolean shouldRebuild() {
    // Requests a rebuild when the intro state has moved into or out of clothing selection since
    // this content was built. A rebuild recomputes readOnly and the layout.
    return readOnly != isSelectingClothing();
  }

  @Override
  public Image createTitleImage() {
    return new Image(assets.getSkin().getRegion("icon_clothing"));
  }
}
