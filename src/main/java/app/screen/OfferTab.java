/*
 * Base for trade dialogs that supplies shared widget builders: gold and coin icons, a label naming
 * whose items are offered, and an offer panel. The offer panel stacks a row of formatted gold and
 * coin amounts above a grid of item slots. Subclasses pass in the counted `tradeSlots` label at
 * construction and inherit the trade title and icon.
 */
package app.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import database2.UpgradeProto;

import app.assets.Assets;
import app.game.ui.CountedLabel;
import app.items.ItemSlots;
import app.items.SlotOptions;
import app.network.DeadlineChannel;
import app.stage.GameSession;
import app.state2.AppContext;
import app.ui.SpacedVerticalGroup;

import dialog.DialogManager;
import dialog.TemplateDialog;

import game.Formatter;
import game.LocalizedText;
import game.UserSettings;

public abstract class OfferTab extends TemplateDialog
{

	/**
	 * Supplied by the subclass constructor and kept unchanged for the subclass's use.
	 */
	protected final CountedLabel tradeSlots;

	OfferTab(GameSession game, DeadlineChannel context, Assets assets, UserSettings profile,
			AppContext controller, DialogManager manager, CountedLabel tradeSlots)
	{
		super(game, context, assets, profile, controller, manager);
		this.tradeSlots = tradeSlots;
	}

	Image createGoldIcon()
	{
		return new Image(assets.getSkin().getRegion("icon_gold"));
	}

	/**
	 * Builds a vertical group: one row with the gold icon, formatted gold, coin icon and formatted
	 * coins, then the item grid. The group takes the given name so callers can find it.
	 */
	Actor createOfferPanel(Iterable<UpgradeProto.Attributes> attributes, long gold, long coins, String name)
	{
		Skin skin = assets.getSkin();
		Actor goldLabel = new Label(Formatter.formatNumber(gold), skin);
		goldLabel.setName("goldLabel");
		Actor shopCoinsLabel = new Label(Formatter.formatNumber(coins), skin);
		shopCoinsLabel.setName("shopCoinsLabel");
		Table coinTable = new Table();
		coinTable.defaults().padRight(4);
		coinTable.add(createGoldIcon());
		coinTable.add(goldLabel);
		coinTable.add(createCoinIcon());
		coinTable.add(shopCoinsLabel).row();
		Table itemsTable = new Table();
		itemsTable.setName("itemsTable");
		for (UpgradeProto.Attributes atts : attributes)
		{
			// Each slot shows its background, count and name.
			SlotOptions options = new SlotOptions().setShowBackground(true).setShowCount(true).setShowName(true);
			itemsTable.add(ItemSlots.createSlot(atts, game, profile, assets, screen, options));
			// eight slots per row
			if (itemsTable.getCells().size % 8 == 0)
				itemsTable.row();
		}
		Actor result = new SpacedVerticalGroup().addItem(coinTable).addItem(itemsTable);
		result.setName(name);
		return result;
	}

	/**
	 * Fills the localized "offeredItems" pattern with the nickname.
	 */
	Label createOfferedLabel(String nickname)
	{
		String text = new LocalizedText(assets, "Trade").get("offeredItems");
		return new Label(Formatter.format(text, nickname), assets.getSkin(), "small");
	}

	Image createCoinIcon()
	{
		return new Image(assets.getSkin().getRegion("icon_kakele_coins"));
	}

	@Override protected String getTitle()
	{
		return new LocalizedText(assets, "Trade").get("title");
	}

	@Override public Image createTitleImage()
	{
		return new Image(assets.getSkin().getRegion("icon_trade"));
	}


}
