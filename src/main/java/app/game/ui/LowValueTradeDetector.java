/*
 * Warns before a trade in which the second order is worth less than a tenth of the first. It shows
 * a CRITICAL message whose extra action suppresses the check for 30 seconds. Both orders are
 * valued the same way: the total, plus 50,000 per limit unit, plus each item's value.
 */
package app.game.ui;

import static app.effects.ChatMessage.MessageLevel.CRITICAL;
import static game.Formatter.format;
import static game.Formatter.formatNumber;
import static game.ItemMath.getTotalPriceUpTo;
import static game.RewardMath.getCumulativeXp;

import game.LocalizedText;
import game.Clock;

import java.util.concurrent.TimeUnit;

import app.stage.GameSession;
import app.assets.Assets;
import database2.ItemData.Item;
import app.effects.ChatMessage;
import app.state2.AppContext;
import database2.UpgradeProto.Attributes;

public class LowValueTradeDetector {
	private static final long WINDOW_MILLIS = TimeUnit.SECONDS.toMillis(30);
	private final Assets assets;
	private final GameSession player;
	private final AppContext state;
	private final Clock clock;

	public LowValueTradeDetector(Assets assets, GameSession player, AppContext state) {
		this.assets = assets;
		this.player = player;
		this.state = state;
		clock = new Clock();
	}

	/**
	 * The price, plus cumulative xp and the upgrade price up to the item's current level when the
	 * item is upgradable, is multiplied by getType(). For example, price 100, not upgradable, type
	 * 3 gives 300.
	 */
	private long itemValue(Attributes item) {
		Item data = state.getSettings().getItems().get(item.getLevel());
		long adjusted = data.getPrice();
		if (data.getUpgradable()) {
			adjusted += getCumulativeXp(item);
			adjusted += getTotalPriceUpTo(data, item.getAttributes().getLevel().getValue());
		}
		return adjusted * item.getType();
	}

	private long transactionValue(ShopOrderBuilder info) {
		// The long literal promotes the product before the addition, so a large limit does not
		// overflow int.
		long value = info.getTotal() + info.getLimit() * 50_000L;
		for (Attributes item : info.getItems()) {
			value += itemValue(item);
		}
		return value;
	}

	private void setNextCheck(long time) {
		player.setNextCheck(time);
	}

	public boolean checkLowValue(ShopOrderBuilder am, ShopOrderBuilder tm) {
		long time = clock.nanoTimeAsMillis();
		// Until the stored next-check time passes, the check is skipped and the trade is allowed.
		if (time < player.getNextCheck()) {
			return true;
		}
		long summaryValue = transactionValue(am);
		long otherValue = transactionValue(tm);
		// Worked example: the first order is 10000. A second order of 900 gives 9000 < 10000, so
		// the warning shows; a second order of 1000 gives 10000, which is not smaller, so the
		// trade passes.
		if (otherValue * 10 < summaryValue) {
			LocalizedText messages = new LocalizedText(assets, "Status");
			String message = format(messages.get("lowValueTransactionTemplate"),
					formatNumber(otherValue), formatNumber(summaryValue));
			long duration = TimeUnit.MILLISECONDS.toSeconds(WINDOW_MILLIS);
			String disable = format(messages.get("disableLowValueTransactionDetectorTemplate"), duration);
			// The suppression window is measured from this check's time, not from when the message
			// action runs.
			long next = time + WINDOW_MILLIS;
			Runnable r = () -> setNextCheck(next);
			player.showMessage(new ChatMessage(message, CRITICAL, disable, r));
			return false;
		}
		return true;
	}
}
