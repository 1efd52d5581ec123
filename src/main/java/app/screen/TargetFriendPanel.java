/*
 * Builds a settings form for the friend-targeting button: a size select box and three targeting
 * checkboxes. Each control is initialised from the user settings and writes its change straight
 * back to them. A size change is also passed to the ButtonSizeListener given to the constructor,
 * so the caller can apply it right away.
 */
package app.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;

import app.assets.Assets;
import app.game2.AttackSettings.AttackSizeOption;
import app.network.DeadlineChannel;
import app.stage.GameSession;
import app.state2.AppContext;
import app.ui.ActionClickListener;
import app.ui.RuleWidget;
import app.ui.StyledCheckBox;
import dialog.DialogManager;
import dialog.TemplateDialog;
import game.EnumTranslations;
import game.LocalizedText;
import game.UserSettings;

/**
 * UI for configuring the auto-targeted friend button, including size and targeting rules.
 */
public class TargetFriendPanel extends TemplateDialog {
  /**
   * Callback told about each new size choice after the setting has been stored.
   */
  private final ButtonSizeListener sizeListener;

  public TargetFriendPanel(
      GameSession game,
      DeadlineChannel network,
      Assets assets,
      UserSettings options,
      AppContext context,
      DialogManager dialogs,
      ButtonSizeListener sizeListener
  ) {
    super(
        game,
        network,
        assets,
        options,
        context,
        dialogs);
    this.sizeListener = sizeListener;
  }

  @Override
  protected Actor createContent() {
    LocalizedText loc = new LocalizedText(assets, "TargetFriendButtonOptions");
    EnumTranslations translations = new EnumTranslations(assets);
    Skin skin = assets.getSkin();

    Array<String> sizeItems = new Array<>();
    // Items follow the enum's values() order, and list indices are converted to and from the
    // option's number below, so each row's index is used as that option's number.
    for (AttackSizeOption size : AttackSizeOption.values()) {
      sizeItems.add(translations.resolveEnumKey(size));
    }

    SelectBox<String> sizeBox = new SelectBox<>(skin);
    sizeBox.setName("buttonSizeSelectBox");
    sizeBox.setItems(sizeItems);
    // Preselects the stored size by its number; for example, number 2 selects the third row. This
    // runs before the listener is added, so it triggers no callback.
    sizeBox.setSelectedIndex(profile.getTargetFriendButtonSize().getNumber());

    StyledCheckBox targetPartyCheckBox = new StyledCheckBox(loc.get("targetParty"), skin);
    targetPartyCheckBox.setName("targetPartyCheckBox");
    targetPartyCheckBox.setChecked(profile.isAutoFriendlyTargetPartyOnly());

    StyledCheckBox targetPetsCheckBox = new StyledCheckBox(loc.get("targetPets"), skin);
    targetPetsCheckBox.setName("targetPetsCheckBox");
    targetPetsCheckBox.setChecked(profile.isAutoFriendlyTargetPets());

    StyledCheckBox targetSummonsCheckBox = new StyledCheckBox(loc.get("targetSummons"), skin);
    targetSummonsCheckBox.setName("targetSummonsCheckBox");
    targetSummonsCheckBox.setChecked(profile.isAutoFriendlyTargetSummons());

    Table checkboxes = new Table();
    checkboxes.add(targetPartyCheckBox).left().row();
    checkboxes.add(targetPetsCheckBox).left().padTop(4).row();
    checkboxes.add(targetSummonsCheckBox).left().padTop(4).row();

    Table root = new Table();
    root.add(new Label(loc.get("size"), skin, "small")).colspan(2).row();
    root.add(sizeBox).width(302f).row();
    root.add(new RuleWidget(skin)).pad(10).growX().row();
    root.add(checkboxes).padTop(4).row();

    sizeBox.addListener(new ChangeListener() {
      @Override
      public void changed(ChangeEvent event, Actor actor) {
        // Maps the row index back with forNumber, stores the option, then notifies the listener.
        AttackSizeOption option = AttackSizeOption.forNumber(sizeBox.getSelectedIndex());
        profile.setTargetFriendButtonSize(option);
        sizeListener.onSelected(option);
      }
    });

    // Each checkbox writes its own setting from its checked state when clicked.
    targetPartyCheckBox.addListener(new ActionClickListener() {
      @Override
      public void onClick() {
        profile.setAutoFriendlyTargetPartyOnly(targetPartyCheckBox.isChecked());
      }
    });

    targetPetsCheckBox.addListener(new ActionClickListener() {
      @Override
      public void onClick() {
        profile.setAutoFriendlyTargetPets(targetPetsCheckBox.isChecked());
      }
    });

    targetSummonsCheckBox.addListener(new ActionClickListener() {
      @Override
      public void onClick() {
        profile.setAutoFriendlyTargetSummons(targetSummonsCheckBox.isChecked());
      }
    });

    return root;
  }

  @Override
  protected String getTitle() {
    LocalizedText loc = new LocalizedText(assets, "TargetFriendButtonOptions");
    return loc.get("title");
  }

  @Override
  public Image createTitleImage() {
    return new Image(assets.getSkin().getRegion("icon_target_friend"));
  }

  /**
   * Implemented by the caller to apply a new button size; it receives the option chosen in the
   * select box.
   */
  public interface ButtonSizeListener {
    void onSelected(AttackSizeOption option);
  }
}
