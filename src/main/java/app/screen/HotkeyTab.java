/*
 * Dialog that edits one hotkey held by a SkillSlotView. It shows an icon preview, a key binding
 * field, a size choice, a hide-if-unusable box and a delete button, and from level 20 a group name
 * field. Every widget edit goes through applyChange, which rebuilds the view's immutable
 * BindingEntry from a builder, stores it back in the view and calls
 * HotkeyListener.onHotkeyChanged. The view's model is the shared state, so each later read sees
 * the latest edit. Deleting notifies the listener and then closes the dialog through the manager.
 * Leaving the group field makes sure the typed group exists in the hotkey registry.
 */
package app.screen;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.FocusListener;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntSet;

import app.assets.Assets;
import app.game2.AttackSettings;
import app.game2.AttackSettings.AttackSizeOption;
import app.game2.AttackSettings.BindingEntry;
import app.game2.AttackSettings.BindingEntry.BindingEntryBuilder;
import app.game2.AttackSettings.HotkeyEntry;
import app.hotkeys.SkillSlotView;
import app.hud.CharacterStackBuilder;
import app.network.DeadlineChannel;
import app.state.Registry;
import app.state2.AppContext;
import app.stage.GameSession;
import app.text.BaseTextField;
import app.text.TextFields;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.HintLabels;
import app.ui.KeyBindField;
import app.ui.RuleWidget;
import app.ui.StyledCheckBox;
import app.assets.AssetRepository;
import app.proto4.MountRegistry.CosmeticDef;
import dialog.DialogManager;
import dialog.TemplateDialog;
import game.AttributeTables;
import game.EnumTranslations;
import game.ItemViews;
import game.KeyBindings;
import game.LocalizedText;
import game.SpriteFactory;
import game.UserSettings;

import java.util.Iterator;

public class HotkeyTab extends TemplateDialog {
	/**
	 * Holds the hotkey being edited; its model is read whenever the dialog builds and is replaced
	 * on every edit.
	 */
	private final SkillSlotView hotkeyView;
	/**
	 * Called after each model replacement and when the delete button is clicked.
	 */
	private final HotkeyTab.HotkeyListener hotkeyListener;

	public HotkeyTab(GameSession gameSession, DeadlineChannel deadlineChannel, Assets assets,
					 UserSettings userSettings, AppContext appContext, DialogManager dialogManager, SkillSlotView hotkeyIndicatorWrapper,
					 HotkeyTab.HotkeyListener hotkeyListener) {
		super(gameSession, deadlineChannel, assets, userSettings, appContext, dialogManager);
		this.hotkeyView = hotkeyIndicatorWrapper;
		this.hotkeyListener = hotkeyListener;
	}

	/**
	 * Item hotkeys: looks up the sprite for the model's item id on the atlas page returned by
	 * getThirteenth.
	 */
	private Actor createSpriteIcon() {
		AssetRepository atlasPage = this.screen.getData().getThirteenth();
		return SpriteFactory.createSprite(atlasPage, this.hotkeyView.getModel().getItemId());
	}

	/**
	 * Mount hotkeys: looks up the cosmetic by mount id and has CharacterStackBuilder stack it over
	 * the player's portrait, using the profile's missing-pixel setting.
	 */
	private Actor createCosmeticIcon() {
		CosmeticDef cosmetic = this.screen.getSettings().getMounts()
				.get(this.hotkeyView.getModel().getMountId());
		boolean correctPixels = this.profile.isCorrectMissingPixels();
		CharacterStackBuilder stackBuilder = new CharacterStackBuilder(this.screen, 1.0F, correctPixels);
		return stackBuilder.buildStack(cosmetic,
				this.game.getPlayer().getPortrait());
	}

	private Actor createResourceIcon() {
		return ItemViews
				.createImage(this.screen.getData().getTwentyFifth().getRegions(this.hotkeyView.getModel().getPetId()));
	}

	private Actor createSkillIcon() {
		TextureRegion region = this.screen.getData().getTwentySeventh().getIcon(this.hotkeyView.getModel().getSpellId());
		return new Image(region);
	}

	// Adds the hotkey's group to the registry if no group of that name exists yet.
	private void ensureGroupExists() {
		BindingEntry entry = this.hotkeyView.getModel();
		// An empty name means the hotkey has no group, so nothing is registered.
		if (!entry.getGroupName().isEmpty()) {
			Registry registry = this.game.getHotkeyRegistry();
			Iterator iterator = registry.getItems().iterator();

			// This is a linear scan with exact, case-sensitive name matching, so a name that is
			// already present never gets a second entry.
			while (iterator.hasNext()) {
				HotkeyEntry spec = (HotkeyEntry) iterator.next();
				if (spec.getName().equals(entry.getGroupName())) {
					return;
				}
			}

			// A new group entry carries only the name and fixed group and key values of -68.
			HotkeyEntry group = AttackSettings.HotkeyEntry.newBuilder()
					.setName(entry.getGroupName()).setGroupValue(-68).setKeyValue(-68).build();
			registry.getItems().add(group);
			// Marks the set as changed, so the hotkey bar saves it with the new group on its next update.
			registry.setVisible(true);
		}

	}

	/**
	 * Chooses the icon by which id the model has, in the order spell, item, pet, mount. An entry
	 * with several ids shows the first one in that order. An entry with none gets a blank Actor,
	 * so the preview stack still has a base layer.
	 */
	private Actor createHotkeyIcon() {
		return this.hotkeyView.getModel().hasSpellId()
				? this.createSkillIcon()
				: (this.hotkeyView.getModel().hasItemId() ? this.createSpriteIcon()
						: (this.hotkeyView.getModel().hasPetId() ? this.createResourceIcon()
								: (this.hotkeyView.getModel().hasMountId() ? this.createCosmeticIcon()
										: new Actor())));
	}

	/**
	 * Layers the upgrade table over the icon and pins it to the top-right corner with
	 * alignTopRight.
	 */
	private Actor createHotkeyPreview() {
		Actor icon = this.createHotkeyIcon();
		Table upgrades = AttributeTables.createUpgradeTable(this.hotkeyView.getModel(),
				this.assets.getSkin());
		return new Stack(icon, this.alignTopRight(upgrades));
	}

	/**
	 * Every edit path goes through here. The editor changes a builder copied from the current
	 * model and the fresh flag is cleared. The new entry replaces the view's model before the
	 * listener runs, so the listener already sees it. Example: ticking the hide box yields a copy
	 * with hideIfCannotUse true and fresh false.
	 */
	private void applyChange(HotkeyTab.SettingsEditor factory) {
		BindingEntry original = this.hotkeyView.getModel();
		BindingEntry updated = factory
				.apply(original.toBuilder())
				.setFresh(false).build();
		this.hotkeyView.setModel(updated);
		this.hotkeyListener.onHotkeyChanged();
	}

	private Table alignTopRight(Actor content) {
		Table cell = new Table();

		// The negative top pad lifts the content 2 units above the cell's top edge.
		cell.add(content).expand().top().right().padTop(-2.0F);
		return cell;
	}

	@Override
	protected Actor createContent() {
		LocalizedText txt = new LocalizedText(this.assets, "HotkeyOptions");
		EnumTranslations translator = new EnumTranslations(this.assets);
		Skin skin = this.assets.getSkin();
		BindingEntry hotkey = this.hotkeyView.getModel();
		IntSet usedKeys = KeyBindings.collectKeys(this.game, this.profile);
		KeyBindField keyBindField = new KeyBindField(this.assets, usedKeys,
				hotkey.getKeyboardKey());
		keyBindField.setName("keyField");
		Actor deleteButton = ButtonFactory.createBigDestructiveButton(
				txt.get("delete"), skin);
		deleteButton.setName("deleteButton");
		Array itemNames = new Array<>();
		AttackSizeOption[] sizes = AttackSettings.AttackSizeOption
				.values();

		// Select items follow the enum's declaration order, and the initial selection uses the
		// option's number as an index. The two agree only while each option's number equals its
		// position; for example, the option numbered 2 must be third in values().
		for (AttackSizeOption size : sizes) {
			itemNames.add(translator.resolveEnumKey(size));
		}

		SelectBox sizeSelect = new SelectBox<>(skin);
		sizeSelect.setName("hotkeySizeSelectBox");
		sizeSelect.setItems(itemNames);
		sizeSelect.setSelectedIndex(hotkey.getSize().getNumber());
		BaseTextField groupField = TextFields.createTextWith(hotkey.getGroupName(),
				this.assets);
		groupField.setName("groupTextField");
		// Group names are capped at 15 characters.
		groupField.setMaxLength(15);
		Actor groupTip = HintLabels.buildHintRow(skin,
				new Label(txt.get("groupTip"), skin, "small"), 604.0F);
		StyledCheckBox cannotUseBox = new StyledCheckBox(
				txt.get("hideIfCannotUse"), skin);
		cannotUseBox.setName("hideIfCannotUseCheckBox");
		cannotUseBox.setChecked(hotkey.getHideIfCannotUse());
		Table sizeSection = new Table();
		sizeSection.add(new Label(txt.get("hotkey"), skin, "small"));
		sizeSection.add(this.createHotkeyPreview()).expandX().right().row();
		// The key field is always built and listened to, but it is shown only when the profile
		// enables hotkey keys.
		if (this.profile.isHotkeysKeysEnabled()) {
			sizeSection.add(keyBindField).padTop(4.0F).prefWidth(302.0F).colspan(2)
					.row();
		}

		sizeSection.add(deleteButton).padTop(4.0F).colspan(2).row();
		Table groupSection = new Table();
		groupSection.add(new Label(txt.get("hotkeySize"), skin, "small")).row();
		groupSection.add(sizeSelect).prefWidth(302.0F).row();
		groupSection.add(cannotUseBox).padTop(4.0F).row();
		Table hotkeyNameSection = new Table();
		hotkeyNameSection.add(new Label(txt.get("groupName"), skin, "small")).row();
		hotkeyNameSection.add(groupField).prefWidth(302.0F).row();
		hotkeyNameSection.add(groupTip).prefWidth(604.0F).row();
		Table content = new Table();
		content.add(sizeSection).top();
		content.add(new RuleWidget(skin)).pad(10.0F).growY();
		content.add(groupSection).top().row();
		// The rule and the group name section are added only from level 20. colspan 3 spans both
		// upper sections and the vertical rule between them.
		if (this.game.getPlayer().getLevel() >= 20) {
			content.add(new RuleWidget(skin)).pad(10.0F).colspan(3).growX().row();
			content.add(hotkeyNameSection).colspan(3).row();
		}

		keyBindField.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent changeEvent, Actor actor) {
				// The field's current key text becomes the model's keyboard key.
				HotkeyTab.this.applyChange(builder -> builder
						.setKeyboardKey(keyBindField.getKeyText()));
			}
		});
		cannotUseBox.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent changeEvent, Actor actor) {
				HotkeyTab.this.applyChange(builder -> builder
						.setHideIfCannotUse(cannotUseBox.isChecked()));
			}
		});
		// The delete button notifies the listener first and then closes this dialog through the
		// manager.
		deleteButton.addListener(new ActionClickListener() {
			@Override
			public void onClick() {
				HotkeyTab.this.hotkeyListener.onHotkeyDeleted();
				HotkeyTab.this.manager.close(HotkeyTab.this);
			}
		});
		sizeSelect.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent changeEvent, Actor actor) {
				// forNumber maps the index back to an option, undoing the earlier
				// setSelectedIndex. This is the only edit followed by refreshLayout on the view.
				HotkeyTab.this.applyChange(builder -> builder
						.setSize(AttackSettings.AttackSizeOption
								.forNumber(sizeSelect.getSelectedIndex())));
				HotkeyTab.this.hotkeyView.refreshLayout(HotkeyTab.this.assets);
			}
		});
		// This fires on each text change, so the model's group name follows every keystroke. The
		// registry itself is touched only when focus leaves the field.
		groupField.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent changeEvent, Actor actor) {
				HotkeyTab.this.applyChange(builder -> builder
						.setGroupName(groupField.getText()));
			}
		});
		groupField.addListener(new FocusListener() {
			@Override
			public void keyboardFocusChanged(FocusEvent event, Actor actor, boolean focused) {
				// Runs when the field loses focus, after the typed name is stored in the model.
				if (!focused) {
					HotkeyTab.this.ensureGroupExists();
				}
			}
		});
		return content;
	}

	@Override
	protected String getMusicName() {
		return "hotkey";
	}

	@Override
	protected String getTitle() {
		return new LocalizedText(this.assets, "HotkeyOptions").get("title");
	}

	@Override
	public Image createTitleImage() {
		return new Image(this.assets.getSkin().getRegion("icon_hotkey"));
	}

	/**
	 * Callbacks for the dialog's owner: onHotkeyChanged runs after each model replacement, and
	 * onHotkeyDeleted runs on delete just before the dialog closes.
	 */
	public interface HotkeyListener {
		void onHotkeyChanged();

		void onHotkeyDeleted();
	}

	/**
	 * A one-method edit step passed as a lambda to applyChange. build is called on whatever
	 * builder it returns.
	 */
	private interface SettingsEditor {
		BindingEntryBuilder apply(BindingEntryBuilder builder);
	}
}
