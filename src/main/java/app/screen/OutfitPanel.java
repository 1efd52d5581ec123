/*
 * Builds an outfit preview screen where the player steps through outfits, recolours three layers
 * from a colour grid, and saves the result. The field selection holds the outfit colours currently
 * previewed. Every change goes through showOutfit, which replaces selection and redraws the
 * preview, name, premium label and save button together. Arrows cycle through outfit ids in the
 * order given by compareByLayer. The layer dropdown chooses which colour index the grid edits, and
 * saving sends selection to the server and closes every dialog.
 */
package app.screen;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntArray;

import app.assets.Assets;
import app.colorpicker.ColorGrid;
import app.proto4.ShopItemOuterClass;
import app.hud.OutfitRenderer;
import app.network.DeadlineChannel;
import app.state2.AppContext;
import app.stage.GameSession;
import app.ui.ActionClickListener;
import app.ui.ActorRow;
import app.ui.ButtonFactory;
import app.ui.ListScrollPane;
import app.ui.SoundTextButton;

import database2.AppearanceProto.Outfit;
import database2.GameProto;
import database2.StorageProto;

import dialog.DialogManager;
import dialog.TemplateDialog;

import game.ActorColors;
import game.ColorPalette;
import game.LocalizedText;
import game.OutfitBuilder;
import game.UserSettings;

public class OutfitPanel extends TemplateDialog {
	private SelectBox<String> layersSelectBox;
	private Container<Stack> previewContainer;
	private ColorGrid colorsPanel;
	private Label nameLabel;
	private Label premiumLabel;
	private SoundTextButton saveButton;
	/**
	 * Stays null until loadInitialOutfit runs at the end of createContent, so anything that reads
	 * it must come after that call.
	 */
	private Outfit.OutfitColors selection;

	public OutfitPanel(
			GameSession game,
			DeadlineChannel context,
			Assets assets,
			UserSettings profile,
			AppContext screen,
			DialogManager manager) {
		super(game, context, assets, profile, screen, manager);
	}

	private void saveOutfit() {
		GameProto.Request.Builder request = GameProto.Request.newBuilder();
		Outfit.OutfitColors outfit = selection;
		// Copies the id and the three colour indexes into a fresh message and wraps it as a
		// change-outfit action inside the game request.
		StorageProto.ActionRequest.Builder action = StorageProto.ActionRequest.newBuilder()
				.setChangeOutfit(StorageProto.ChangeOutfitRequest.newBuilder()
						.setOutfit(Outfit.newBuilder().setOutfit(Outfit.OutfitColors.newBuilder()
								.setId(outfit.getId())
								.setPrimaryColorIndex(outfit.getPrimaryColorIndex())
								.setSecondaryColorIndex(outfit.getSecondaryColorIndex())
								.setSkinColorIndex(outfit.getSkinColorIndex()))));
		context.send(request.setAction(action).build());
		// All open dialogs are closed once the request is queued, not just this one.
		manager.closeAll();
	}

	private void selectColorIndex(int index) {
		colorsPanel.selectColor(ColorPalette.getColor(index));
	}

	private void onLayerSelected(int index) {
		// Indexes 0, 1 and 2 follow the order of the layer dropdown items: primary, secondary and
		// skin.
		if (index == 0) {
			selectColorIndex(selection.getPrimaryColorIndex());
		} else if (index == 1) {
			selectColorIndex(selection.getSecondaryColorIndex());
		} else if (index == 2) {
			selectColorIndex(selection.getSkinColorIndex());
		}
	}

	private int firstOutfitId() {
		IntArray all = sortedOutfitIds();
		// Returns -1 when there are no outfits; that value is passed straight to buildLookOutfit.
		return all.isEmpty() ? -1 : all.first();
	}

	private void loadInitialOutfit() {
		Outfit current = game.getPlayer().getPortrait();
		if (current.hasOutfit()) {
			showOutfit(current.getOutfit());
		} else {
			// A portrait with no outfit set falls back to the first id in the sorted order.
			showOutfit(OutfitBuilder.buildLookOutfit(firstOutfitId()).getOutfit());
		}
	}

	private void applyColor(Color color) {
		Outfit.OutfitColors.OutfitColorsBuilder builder = selection.toBuilder();
		// The lookup uses identity, so only a Color object that comes from the palette list itself
		// is matched. Any other object gives -1.
		int id = ColorPalette.colors.indexOf(color, true);
		int tab = layersSelectBox.getSelectedIndex();
		if (tab == 0) {
			builder.setPrimaryColorIndex(id);
		} else if (tab == 1) {
			builder.setSecondaryColorIndex(id);
		} else if (tab == 2) {
			builder.setSkinColorIndex(id);
		}
		// Edits a copy of selection, and showOutfit makes that copy the new selection; nothing is
		// sent until Save is pressed.
		showOutfit(builder.build());
	}

	// Worn outfit first, then owned outfits, then the rest.
	private int layerPriority(int outfitId) {
		if (game.getPlayer().getPortrait().getOutfit().getId() == outfitId) {
			return 0;
		}
		if (game.getLayoutSets().getSkinIds().contains(outfitId)) {
			return 1;
		}
		return 2;
	}

	private int compareByLayer(int a, int b) {
		int ta = layerPriority(a);
		int tb = layerPriority(b);
		// Ids in the same priority group are ordered by ascending id. For example, with worn id 7,
		// owned ids {3, 7} and all ids {1, 3, 7, 9}, the priorities are 2, 1, 0, 2, which gives
		// the order 7, 3, 1, 9.
		return (ta == tb) ? (a - b) : (ta - tb);
	}

	private IntArray sortedOutfitIds() {
		Array<Integer> list = new Array<>();
		for (ShopItemOuterClass.ShopItem r : screen.getSettings().getOutfits().getAll()) {
			list.add(r.getId());
		}
		// The list is rebuilt and re-sorted on every call, so changes to the worn or owned outfits
		// are reflected the next time the arrows are used.
		list.sort(this::compareByLayer);
		IntArray out = new IntArray();
		for (int id : list) {
			out.add(id);
		}
		return out;
	}

	private void cycleOutfit(int delta) {
		IntArray all = sortedOutfitIds();
		int i = all.indexOf(selection.getId());
		// Adding size before taking the remainder keeps the index non-negative when stepping back.
		// With 4 ids at index 0 and delta -1, (0 - 1 + 4) % 4 = 3, which wraps to the last id.
		int next = (i + delta + all.size) % all.size;
		showOutfit(selection.toBuilder().setId(all.get(next)).build());
	}

	private void showOutfit(Outfit.OutfitColors colors) {
		selection = colors;
		ShopItemOuterClass.ShopItem record = screen.getSettings().getOutfits().get(colors.getId());
		Outfit view = Outfit.newBuilder().setOutfit(colors).build();
		OutfitRenderer renderer = new OutfitRenderer(screen, 2, profile.isCreatureShadowsEnabled());
		previewContainer.setActor(renderer.createStack(view));
		nameLabel.setText(profile.getLanguage().translate(record.getName()));
		LocalizedText loc = new LocalizedText(assets, "Outfit");
		if (record.isPremiumOnly()) {
			premiumLabel.setText(loc.get("premium"));
			ActorColors.setCyan(premiumLabel);
		} else {
			premiumLabel.setText(loc.get("notPremium"));
			premiumLabel.setColor(Color.WHITE);
		}
		// An outfit the player does not own keeps its preview but changes the button label to
		// locked and disables it.
		boolean missing = !game.getLayoutSets().getSkinIds().contains(colors.getId());
		saveButton.getLabel().setText(loc.get(missing ? "locked" : "save"));
		// Premium-only outfits are also disabled while the player's hasWeapon() is false, even
		// when the outfit is owned.
		boolean isLimited = record.isPremiumOnly() && !game.getPlayer().hasWeapon();
		saveButton.setDisabled(isLimited || missing);
	}

	@Override
	protected Actor createContent() {
		LocalizedText loc = new LocalizedText(assets, "Outfit");
		Skin skin = assets.getSkin();
		previewContainer = new Container<>();
		nameLabel = new Label("", assets.getSkin(), "small");
		nameLabel.setName("nameLabel");
		nameLabel.setEllipsis(true);
		nameLabel.setAlignment(Align.center);
		premiumLabel = new Label("", assets.getSkin(), "small");
		premiumLabel.setName("premiumLabel");
		saveButton = ButtonFactory.createBigSensitiveButton(loc.get("save"), skin);
		saveButton.setName("saveButton");
		Actor back = ButtonFactory.createShortButton(loc.get("previous"), skin);
		back.setName("previousButton");
		Actor next = ButtonFactory.createShortButton(loc.get("next"), skin);
		next.setName("nextButton");
		layersSelectBox = new SelectBox<>(skin);
		layersSelectBox.setName("layersSelectBox");
		layersSelectBox.setItems(loc.get("primary"), loc.get("secondary"), loc.get("skin"));
		ActorRow arrows = new ActorRow().setSpacing(4).append(back).append(next);
		Table content = new Table();
		content.padRight(4).top();
		content.add(nameLabel).width(302).row();
		content.add(previewContainer).row();
		content.add(premiumLabel).row();
		content.add(arrows).padTop(4).row();
		content.add(new Label(loc.get("layer"), skin, "small")).row();
		content.add(layersSelectBox).width(302).row();
		content.add(saveButton).padTop(4).row();
		// The grid calls applyColor with the colour that was clicked, and that colour is written
		// into whichever layer the dropdown currently shows.
		colorsPanel = new ColorGrid(assets, ColorPalette.colors, this::applyColor);
		colorsPanel.setName("colorsPanel");
		ListScrollPane colorsScrollPane = new ListScrollPane(colorsPanel, skin, "semiTransparent");
		Table details = new Table();
		details.add(content).top();
		details.add(colorsScrollPane).prefHeight(310).row();
		layersSelectBox.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				onLayerSelected(layersSelectBox.getSelectedIndex());
			}
		});
		saveButton.addListener(new ActionClickListener() {
			@Override
			public void onClick() {
				saveOutfit();
			}
		});
		next.addListener(new ActionClickListener() {
			@Override
			public void onClick() {
				cycleOutfit(1);
			}
		});
		back.addListener(new ActionClickListener() {
			@Override
			public void onClick() {
				cycleOutfit(-1);
			}
		});
		loadInitialOutfit();
		// The grid is synced to the primary colour because the layer dropdown starts on its first
		// item.
		selectColorIndex(selection.getPrimaryColorIndex());
		return details;
	}

	@Override
	protected String getMusicName() {
		return "outfit";
	}

	@Override
	protected String getTitle() {
		return new LocalizedText(assets, "Outfit").get("title");
	}

	@Override
	protected boolean shouldRebuild() {
		return true;
	}

	@Override
	public Image createTitleImage() {
		return new Image(assets.getSkin().getRegion("icon_outfit"));
	}
}
