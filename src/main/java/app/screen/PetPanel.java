/*
 * Lists the player's pets behind a leading "none" row and lets the player send a pet change, bind
 * a pet to a hotkey, and toggle the pet-has-health option. petIds holds the sorted pet ids, and
 * list row i maps to petIds[i-1] because row 0 is "none". doHandleBack rebuilds petIds and the
 * list only when the pet-count watcher reports a change, and it first forwards the call to any
 * pending HotkeyPanel. createContent must run before the other members, since they read the widget
 * fields it assigns.
 */
package app.screen;

import database2.FileDescriptorInitializerF;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntArray;
import com.badlogic.gdx.utils.IntMap;

import app.assets.Assets;
import app.assets.AssetRepository;
import app.game.ui.HouseItemAdder;
import app.game2.AttackSettings;
import app.hud.GestureHints;
import app.messages.PetCatalog;
import app.monitor.WatcherList;
import app.network.DeadlineChannel;
import app.stage.GameSession;
import app.state2.AppContext;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.HintLabels;
import app.ui.ListScrollPane;
import app.ui.RuleWidget;
import app.ui.SelectList;
import app.ui.SoundTextButton;
import app.ui.StyledCheckBox;
import database2.FileDescriptorInitializerF.Histogram;
import database2.GameProto;
import database2.RequestProto;
import database2.StorageProto;
import dialog.DialogManager;
import dialog.TemplateDialog;
import game.Formatter;

import game.ItemViews;
import game.LocalizedText;
import game.UserSettings;
import game.VariantKeys;
import ui.details.DetailsListenerBinder;

/**
 * Lets players choose which pet is active and assign hotkeys for pet summoning.
 */
public class PetPanel extends TemplateDialog {

  /**
   * Watches the player's pet count; refreshAny tells doHandleBack whether a rebuild is needed.
   */
  private final WatcherList petCountTracker;
  /**
   * Pet ids in ascending order, one per list row after the "none" row.
   */
  private final IntArray petIds;

  private SelectList<String> petList;
  private SoundTextButton selectButton;
  private SoundTextButton hotkeyButton;
  /**
   * Last HotkeyPanel pushed, kept so doHandleBack can pass the back call on to it.
   */
  private HotkeyPanel pendingTask;

  public PetPanel(GameSession game,
                  DeadlineChannel network,
                  Assets assets,
                  UserSettings options,
                  AppContext context,
                  DialogManager dialogs) {
        super(
        game,
        network,
        assets,
        options,
        context,
        dialogs);
    this.petCountTracker = new WatcherList(game, WatcherList.WatchedProperty.PET_COUNT);
    this.petIds = new IntArray();
  }

  /**
   * Uses the translated catalog name alone when the pet has no custom name, otherwise "custom
   * (catalog)", for example Rex (Wolf).
   */
  private String describePet(FileDescriptorInitializerF.Histogram.Pet info) {
    PetCatalog.PetInfo petType = screen.getSettings()
            .getPets().get(info.getPetId());
    String petName = profile.getLanguage().translate(petType.getName());

    String displayName;
    if (info.getName().isEmpty()) {
      displayName = petName;
    } else {
      displayName = Formatter.format("%s (%s)", info.getName(), petName);
    }
    return displayName;
  }

  /**
   * Row 0 ("none") and -1 (no selection) both give null; any other row looks up petIds[index-1] in
   * the session's pets.
   */
  private FileDescriptorInitializerF.Histogram.Pet getSelectedPet() {
    int index = petList.getSelectedIndex();
    if (index < 1) {
      return null;
    }

    int petId = petIds.get(index - 1);
    return game.getPets().get(petId);
  }

  /**
   * Uses the same row-to-id mapping as getSelectedPet but returns the catalog entry instead of the
   * owned pet.
   */
  private PetCatalog.PetInfo getSelectedPetInfo() {
    int index = petList.getSelectedIndex();
    if (index < 1) {
      return null;
    }

    int petId = petIds.get(index - 1);
    data.PetData catalog = screen.getSettings().getPets();
    return catalog.get(petId);
  }

  /**
   * items and icons stay index-aligned, with a null icon for the "none" row.
   */
  private void rebuildPetItems() {
    Array<String> items = new Array<>();
    Array<Image> icons = new Array<>();

    LocalizedText loc = new LocalizedText(assets, "Pet");

    items.add(loc.get("none"));
    icons.add(null);

    AssetRepository repository = screen.getData().getTwentyFifth();

    for (int i = 0; i < petIds.size; ++i) {
      int petId = petIds.get(i);
      FileDescriptorInitializerF.Histogram.Pet petInfo = game.getPets().get(petId);
      items.add(describePet(petInfo));
      icons.add(ItemViews.createImage(repository.getTexture(VariantKeys.variantKeyOf(petInfo))));
    }

    petList.setItems(items);
    petList.setIcons(icons);
  }

  /**
   * For row 0 or no selection, the value is left unset and the request carries no pet id; row 2
   * sends petIds[1].
   */
  private void sendPetSelection() {
    int index = petList.getSelectedIndex();

    StorageProto.ChangePetRequest.Builder builder
        = StorageProto.ChangePetRequest.newBuilder();
    if (index > 0) {
      builder.setValue(this.petIds.get(index - 1));
    }
    StorageProto.ActionRequest actionRequest
        = StorageProto.ActionRequest.newBuilder()
        .setChangePet(builder)
        .build();
    context.send(GameProto.Request.newBuilder().setAction(actionRequest).build());
  }

  /**
   * Called only from the hotkey button, which updateButtons enables only when a real pet is
   * selected. Without hotkey keys enabled the binding is added directly; otherwise a HotkeyPanel
   * is pushed and remembered.
   */
  private void openPetSelection() {
    FileDescriptorInitializerF.Histogram.Pet selected = getSelectedPet();
    AttackSettings.BindingEntry option = AttackSettings.BindingEntry.newBuilder().setPetId(selected.getPetId()).build();

    if (!profile.isHotkeysKeysEnabled()) {
      HouseItemAdder.addItem(option, game, manager, this);
      return;
    }

    HotkeyPanel task = new HotkeyPanel(game, context, assets, profile, screen, manager, option);
    pendingTask = task;
    manager.push(task);
  }

  /**
   * Updates the local player data first, then sends the whole updated options inside an envelope.
   */
  private void setPetHasHealth(boolean value) {
    game.setPlayerData(game.getPlayerData().toBuilder().setPetHasHealth(value).build());
    context.send(GameProto.Request.newBuilder().setClientRequest(RequestProto.ClientRequest.newBuilder()
        .setEnvelope(RequestProto.Envelope.newBuilder().setOptions(game.getPlayerData()))).build());
  }

  /**
   * Replaces the hint's content with the text that matches the current flag, then repacks the
   * window to fit the new text.
   */
  private void updateHealthHint(com.badlogic.gdx.scenes.scene2d.ui.Container<com.badlogic.gdx.scenes.scene2d.Actor> hint, LocalizedText loc) {
    String key = game.getPlayerData().getPetHasHealth() ? "petHasHealthHint" : "petHasNoHealthHint";
    Skin skin = assets.getSkin();
    hint.setActor(HintLabels.buildHintRow(skin, new Label(loc.get(key), skin, "small"), 451f));
    getWindow().pack();
  }

  private void updateButtons() {
    // The hotkey button needs at least one pet and a real pet selected.
    hotkeyButton.setDisabled(game.getPets().isEmpty() || getSelectedPet() == null);
  }

  @Override
  protected void onOpened() {
    GestureHints.showHoldHint(petList, assets, profile);
  }

  @Override
  protected Actor createContent() {
    LocalizedText loc = new LocalizedText(assets, "Pet");
    Skin skin = assets.getSkin();

    petList = new SelectList<>(skin);
    petList.setName("petList");
    petList.setIconWidth(32);
    petList.setIconHeight(32);
    // Starts with only the "none" row; real pets are added by rebuildPetItems from doHandleBack.
    petList.setItems(loc.get("none"));

    selectButton = ButtonFactory.createBigButton(loc.get("select"), skin);
    selectButton.setName("selectButton");
    // Both buttons start disabled; doHandleBack enables the select button once any pet exists.
    selectButton.setDisabled(true);

    hotkeyButton = ButtonFactory.createShortSecondaryButton(loc.get("hotkey"), skin);
    hotkeyButton.setName("hotkeyButton");
    hotkeyButton.setDisabled(true);

    StyledCheckBox petHasHealth = new StyledCheckBox(loc.get("petHasHealth"), skin);
    petHasHealth.setName("petHasHealthCheckBox");
    // Initial state comes from player data and is set before the listener is added, so it sends no
    // request.
    petHasHealth.setChecked(game.getPlayerData().getPetHasHealth());

    ListScrollPane scrollPane = new ListScrollPane(petList, skin, "semiTransparent");

    com.badlogic.gdx.scenes.scene2d.ui.Container<Actor> healthHint = new com.badlogic.gdx.scenes.scene2d.ui.Container<>();
    healthHint.fill();
    updateHealthHint(healthHint, loc);

    Table root = new Table();
    root.add(scrollPane).prefWidth(451).prefHeight(200).colspan(2).row();
    root.add(selectButton).padTop(4);
    root.add(hotkeyButton).padTop(4).row();
    root.add(new RuleWidget(skin)).growX().pad(10).colspan(2).row();
    root.add(petHasHealth).colspan(2).row();
    root.add(healthHint).padTop(4).colspan(2).row();

    selectButton.addListener(new ActionClickListener() {
      @Override
      public void onClick() {
        sendPetSelection();
      }
    });

    hotkeyButton.addListener(new ActionClickListener() {
      @Override
      public void onClick() {
        openPetSelection();
      }
    });

    petList.addListener(new ChangeListener() {
      @Override
      public void changed(ChangeEvent event, Actor actor) {
        updateButtons();
      }
    });

    // Each toggle sends the new value and then swaps the hint text to match.
    petHasHealth.addListener(new ChangeListener() {
      @Override
      public void changed(ChangeEvent event, Actor actor) {
        setPetHasHealth(petHasHealth.isChecked());
        updateHealthHint(healthHint, loc);
      }
    });

    // The selection lookups are passed as method references, so the listeners read the selection
    // at the time they fire.
    DetailsListenerBinder.bindOwnedPetListeners(petList, assets, screen, profile, this::getSelectedPet, this::getSelectedPetInfo);

    return root;
  }

  @Override
  protected String getMusicName() {
    return "pets";
  }

  @Override
  protected String getTitle() {
    LocalizedText loc = new LocalizedText(assets, "Pet");
    return loc.get("title");
  }

  /**
   * Forwards the back call to the pending hotkey panel even when the pet count is unchanged.
   * Returns false when nothing changed and true after a rebuild.
   */
  @Override
  protected boolean doHandleBack() {
    if (pendingTask != null) {
      pendingTask.handleBack();
    }

    if (!petCountTracker.refreshAny()) {
      return false;
    }

    IntMap<FileDescriptorInitializerF.Histogram.Pet> pets = game.getPets();
    petIds.clear();
    for (FileDescriptorInitializerF.Histogram.Pet petInfo : pets.values()) {
      petIds.add(petInfo.getPetId());
    }
    // Sorting makes list order follow pet id regardless of the map's iteration order.
    petIds.sort();

    rebuildPetItems();
    selectButton.setDisabled(pets.isEmpty());
    updateButtons();
    return true;
  }

  @Override
  public Image createTitleImage() {
    return new Image(assets.getSkin().getRegion("icon_pet"));
  }
}
