/*
 * Shows a two-column dialog: a list of boost types on the left, and on the right the selected
 * boost's status with an activate or extend button, plus a panel for contributing shop coins
 * toward it. Selecting a list entry rebuilds both panels through refreshPanels and reloads the
 * subscription checkbox from the profile. doHandleBack requests the boost state when it is
 * missing. It rebuilds panels and list icons only when the watched values change, the selected
 * boost's time grows, or the recorded active boosts change. Activation and contribution both pass
 * through a confirm dialog into submitBoost, which sends one request and records it as pending in
 * the model data.
 */
package app.screen;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectFloatMap;
import com.badlogic.gdx.utils.ObjectSet;

import app.assets.Assets;
import app.network.DeadlineChannel;
import app.state.ModelData;
import app.state2.AppContext;
import app.stage.GameSession;
import app.monitor.WatcherList;
import app.effects.PlayerStats;
import app.effects.ChatMessage;
import app.hud.CoinsLabels;
import app.hud.ParenthesizedLabelHelper;
import app.hud.SaleTagHelper;
import app.ui.AnimatedImage;
import app.ui.AnimatedDialog;
import app.ui.ActionClickListener;
import app.ui.ConfirmDialogs;
import app.ui.HintLabels;
import app.ui.IconList;
import app.ui.LabelHelper;
import app.ui.ListScrollPane;
import app.ui.PressableButton;
import app.ui.RuleWidget;
import app.ui.StyledCheckBox;
import app.game.ui.PerkPricing;
import sync.ChangeSink;
import sync.SyncHelper;
import dialog.DialogManager;
import dialog.TemplateDialog;
import database2.GameProto;
import database2.ServerBoosts;
import database2.ServerBoosts.BoostCommand;
import database2.ServerBoosts.BoostRecord;
import database2.ServerBoosts.BoostState;
import database2.ServerBoosts.CounterRecord;
import game.Clock;
import game.CollectionUtils;
import game.EnumTranslations;
import game.Formatter;
import game.ItemCounter;
import game.ActorColors;
import game.NameCaseUtils;
import game.LocalizedText;
import game.PercentCalc;
import game.TimeFormat;
import game.UserSettings;

import java.util.concurrent.TimeUnit;

/**
 * Displays the server boost purchase screen for the current player.
 */
public class ServerBoostsScreen extends TemplateDialog {
	/**
	 * Account settings that boost subscriptions are synced into; when they are not enabled, the
	 * checkbox is left out of the layout and no sync runs at content creation.
	 */
	private final ChangeSink accountSettings;
	/**
	 * Watches shop coins, boost contributions and sales; doHandleBack uses its refreshAny result
	 * as one of the triggers for rebuilding the screen.
	 */
	private final WatcherList purchaseOptions;
	/**
	 * Supplies the current time and time zone for the active-until label.
	 */
	private final Clock clock;

	/**
	 * Entries follow BoostRecord.values() with UNKNOWN_BOOST_TYPE skipped; getSelectedBoostType
	 * depends on that order.
	 */
	private IconList<String> boostList;
	private StyledCheckBox subscribedBox;
	private Table boostTable;
	private Table contributionsTable;

	/**
	 * Remaining time of the selected boost at the last doHandleBack, so that a larger value can be
	 * detected as an extension.
	 */
	private float lastBoostAmount;
	/**
	 * Active boost keys recorded at the last rebuild; unset at first and replaced with a fresh set
	 * each time doHandleBack rebuilds.
	 */
	private ObjectSet<BoostRecord> lastBoostKeys;

	/**
	 * Kept so that replaceConfirmText can reuse it and onHiding can close it along with this
	 * screen.
	 */
	private AnimatedDialog confirmDialog;

	public ServerBoostsScreen(
			GameSession game,
			DeadlineChannel mailbox,
			Assets assets,
			UserSettings options,
			AppContext context,
			DialogManager manager,
			ChangeSink accountSettings
	) {
		// Uses a new Clock for live time.
		this(game, mailbox, assets, options, context, manager, accountSettings, new Clock());
	}

	/**
	 * Lets the caller supply the Clock that the active-until time and its time zone are read from.
	 */
	ServerBoostsScreen(
			GameSession game,
			DeadlineChannel mailbox,
			Assets assets,
			UserSettings options,
			AppContext context,
			DialogManager manager,
			ChangeSink accountSettings,
			Clock clock
	) {
		super(game, mailbox, assets, options, context, manager);
		this.accountSettings = accountSettings;
		this.purchaseOptions = new WatcherList(game,
				WatcherList.WatchedProperty.SHOP_COINS,
				WatcherList.WatchedProperty.SERVER_BOOST_CONTRIBUTIONS,
				WatcherList.WatchedProperty.SALES
		);
		this.clock = clock;
	}

	@Override
	protected String getTitle() { return new LocalizedText(assets, "ServerBoosts").get("title"); }

	@Override
	protected String getMusicName() { return "boosts"; }

	@Override
	protected void onHiding() {
		// Null until a confirm dialog has been opened once.
		if (confirmDialog != null) {
			confirmDialog.hide();
		}
	}

	@Override
	protected Actor createContent() {
		final LocalizedText strings = new LocalizedText(assets, "ServerBoosts");
		final Skin skin = assets.getSkin();

		boostList = new IconList<>(skin);
		boostList.setName("boostList");

		Array<String> items = new Array<>();
		// Skipping UNKNOWN_BOOST_TYPE keeps list index 0 at the first real boost, which
		// getSelectedBoostType maps back by adding 1.
		for (var b : BoostRecord.values()) {
			if (b == BoostRecord.UNKNOWN_BOOST_TYPE) continue;
			items.add(new EnumTranslations(assets).resolveEnumKey(b));
		}
		boostList.setItems(items);
		final ListScrollPane listScroll = new ListScrollPane(boostList, skin, "semiTransparent");

		subscribedBox = new StyledCheckBox(strings.get("subscribed"), skin, "small");
		subscribedBox.setName("subscribedCheckBox");

		boostTable = new Table();
		boostTable.setName("boostTable");

		contributionsTable = new Table();
		contributionsTable.setName("contributionsTable");

		Label hintLabel = new Label(strings.get("coinsHint"), skin, "small");

		Table leftTable = new Table();
		leftTable.add(listScroll).prefWidth(302).prefHeight(340).growY().row();
		// The checkbox is only placed when account settings are enabled, though its listener is
		// attached either way.
		if (accountSettings.isEnabled()) leftTable.add(subscribedBox).padTop(4).row();
		Actor hintLabelTable = HintLabels.buildHintRow(skin, hintLabel, 302);
		leftTable.add(hintLabelTable).padTop(4);

		Table rightTable = new Table();
		rightTable.add(boostTable).prefWidth(302).row();
		rightTable.add(new RuleWidget(skin)).growX().pad(10).row();
		rightTable.add(contributionsTable).prefWidth(302).row();

		Table outerTable = new Table();
		outerTable.add(leftTable).growY();
		outerTable.add(new RuleWidget(skin)).growY().pad(10);
		outerTable.add(rightTable).top().row();

		// Changing the selection redraws both panels for the new boost and reloads its
		// subscription state.
		boostList.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				refreshPanels();
				syncSubscriptionCheckBox();
			}
		});

		subscribedBox.addListener(new ActionClickListener() {
			@Override
			public void onClick() {
				onSubscriptionToggled();
			}
		});

		// Pushes each boost's subscription into account settings and sets the checkbox for the
		// initial selection.
		if (accountSettings.isEnabled()) {
			syncBoostSettings();
			syncSubscriptionCheckBox();
		}

		return outerTable;
	}

	@Override
	protected boolean doHandleBack() {
		// Runs first, so a missing boost state is requested before the change checks below.
		maybeStartSubscription();

		// Its result is one of the three triggers for the rebuild below.
		final boolean ownedCoinsChanged = purchaseOptions.refreshAny();
		BoostRecord key = getSelectedBoostType();
		ObjectFloatMap<BoostRecord> boostMap = game.getModelData().getActiveBoosts();

		float newBoostAmount = boostMap.get(key, 0f);
		// Only a strictly larger value counts, so an unchanged or smaller value alone triggers
		// nothing; lastBoostAmount is updated either way.
		final boolean activeBoostIncreased = newBoostAmount > lastBoostAmount;
		lastBoostAmount = newBoostAmount;

		ObjectFloatMap.Keys<BoostRecord> activeBoosts = boostMap.keys();
		// Rebuilds when containsAllKeys reports that the recorded keys are not all among the
		// active ones, when the selected boost's time grew, or when watched values changed; true
		// tells the caller the screen was redrawn.
		if (!CollectionUtils.containsAllKeys(activeBoosts, lastBoostKeys) || activeBoostIncreased || ownedCoinsChanged) {
			refreshPanels();

			rebuildBoostList();
			// Keys is a reusable libGDX iterator that containsAllKeys may have advanced; reset
			// rewinds it so every key is copied.
			activeBoosts.reset();
			// A new set is made rather than cleared, which also replaces the initial unset value.
			lastBoostKeys = new ObjectSet<>();
			for (var b : activeBoosts) {
				lastBoostKeys.add(b);
			}

			return true;
		}
		return false;
	}

	@Override
	public Image createTitleImage() {
		final Skin skin = assets.getSkin();
		return new Image(skin.getRegion("icon_server_boost"));
	}

	private void activateBoost(BoostRecord boostType) {
		// Plain activation sends a contribution of 0.
		submitBoost(boostType, 0);
	}

	private void confirmActivateSelected() {
		LocalizedText strings = new LocalizedText(assets, "ServerBoosts");
		BoostRecord boostType = getSelectedBoostType();

		// boostType is captured now, so changing the list selection while the dialog is open does
		// not change which boost is activated.
		confirmDialog = ConfirmDialogs.replaceConfirmText(confirmDialog, stage, assets,
				strings.get("confirm"), () -> activateBoostType(boostType));
	}

	private void confirmContribution(int amount) {
		LocalizedText strings = new LocalizedText(assets, "ServerBoosts");
		BoostRecord boostType = getSelectedBoostType();

		// The boost and amount are fixed when the dialog opens, not when it is confirmed.
		confirmDialog = ConfirmDialogs.replaceConfirmText(confirmDialog, stage, assets,
				strings.get("confirm"), () -> contributeToBoost(boostType, amount));
	}

	private void submitBoost(BoostRecord boostType, int contribution) {
		LocalizedText strings = new LocalizedText(assets, "Status");
		PlayerStats stats = game.getPlayer();
		// Players below level 100 are refused unless they are moderators; for example, level 99
		// sees boostLevelTooLow.
		if (stats.getLevel() < 100 && !stats.isModerator()) {
			game.showMessage(new ChatMessage(strings.get("boostLevelTooLow")));
			return;
		}

		// Only one boost request may be outstanding; it is recorded at the end of this method.
		if (game.getModelData().getPendingRequest() != null) {
			game.showMessage(new ChatMessage(strings.get("notPossible"), ChatMessage.MessageLevel.ERROR));
			return;
		}

		// The cost sent is the discounted price, the same value shown on the activate button.
		int cost = getBoostCost(boostType);
		ServerBoosts.Request request = ServerBoosts.Request.newBuilder()
				.setType(boostType)
				.setContribution(contribution)
				.setCost(cost)
				.build();
		context.send(
				GameProto.Request.newBuilder()
						.setServerBoost(BoostCommand.newBuilder().setActivate(request))
						.build()
		);

		// Set after sending, and checked at the top of this method to block a second request.
		game.getModelData().setPendingRequest(request);
	}

	private WidgetGroup createBoostIcon(BoostRecord boostType) {
		final Stack boostIcon = new Stack();
		final Skin skin = assets.getSkin();
		final Image boostImage = new Image(skin.getRegion("icon_server_boost"));
		// Gray marks boosts with no entry in the active-boost map.
		boostImage.setColor(game.getModelData().getActiveBoosts().containsKey(boostType) ? Color.WHITE : Color.GRAY);
		boostIcon.add(boostImage);

		// Any positive tag count in the shop snapshot adds the animated sale overlay.
		int discount = game.getShopState().getSnapshot().countByTag(boostType);
		if (discount > 0) {
			AnimatedImage sale = new AnimatedImage(skin.getRegions("icon_sale"));
			boostIcon.add(sale);
		}

		return boostIcon;
	}

	private int getBoostCost(BoostRecord boostType) {
		// The PerkPricing limit is the undiscounted price; the snapshot's tag count for this boost
		// is what reduceByPercent applies to it.
		int defaultCost = PerkPricing.getLimit(boostType);
		ItemCounter items = game.getShopState().getSnapshot();
		return PercentCalc.reduceByPercent(defaultCost, items.countByTag(boostType));
	}

	private int getMyContribution(BoostRecord key) {
		// Linear search of the player's entries, where a boost with no entry counts as 0; boost
		// info must be loaded, which refreshContributions checks before calling.
		for (CounterRecord r : game.getModelData().getBoostInfo().getPlayerContributionsList()) {
			if (r.getType() == key) return r.getAmount();
		}
		return 0;
	}

	private int getSharedContribution(BoostRecord key) {
		// Same lookup over the totals from all contributors, giving 0 when absent.
		for (CounterRecord r : game.getModelData().getBoostInfo().getTotalContributionsList()) {
			if (r.getType() == key) return r.getAmount();
		}
		return 0;
	}

	private long getSecondsRemaining(float timeRemaining) {
		// Adds timeRemaining, truncated to whole seconds, to the current epoch second, giving the
		// moment the boost ends; for example, 1000 now plus 3600.7 gives 4600.
		final long currentTimeSeconds = TimeUnit.MILLISECONDS.toSeconds(clock.currentTimeMillis());
		return currentTimeSeconds + (long) timeRemaining;
	}

	private BoostRecord getSelectedBoostType() {
		// Index 0 maps to number 1; this holds only while the list is built from values() with
		// UNKNOWN_BOOST_TYPE as the sole skipped entry and numbers follow that order.
		return BoostRecord.forNumber(boostList.getSelectedIndex() + 1);
	}

	private void activateBoostType(BoostRecord boostType) {
		activateBoost(boostType);
	}

	private void contributeToBoost(BoostRecord boostType, int shopCoins) {
		submitBoost(boostType, shopCoins);
	}

	private void maybeStartSubscription() {
		// Only sends while this dialog is the one on top of the manager.
		if (manager.getCurrent() != this) return;

		ModelData modelData = game.getModelData();
		// A pending state request, or boost info already loaded, means nothing needs sending.
		if (modelData.getStateRequest() != null) return;
		if (modelData.getBoostInfo() != null) return;

		BoostState state = BoostState.getDefaultInstance();
		// Recorded before sending, so later calls return early at the check above.
		modelData.setStateRequest(state);

		context.send(
				GameProto.Request.newBuilder()
						.setServerBoost(BoostCommand.newBuilder().setQueryState(state))
						.build()
		);
	}

	private void refreshContributions() {
		final LocalizedText strings = new LocalizedText(assets, "ServerBoosts");
		final Skin skin = assets.getSkin();
		// Old widgets and their listeners go away with the clear, so listeners do not pile up
		// across refreshes.
		contributionsTable.clearChildren();

		// Until the boost state arrives, only a wait label is shown.
		if (game.getModelData().getBoostInfo() == null) {
			Label placeholder = new Label(strings.get("pleaseWait"), skin, "small");
			placeholder.setName("waitLabel");
			contributionsTable.add(placeholder);
			return;
		}

		BoostRecord key = getSelectedBoostType();

		int sharedContribution = getSharedContribution(key);
		int playerContribution = getMyContribution(key);

		int totalCost = getBoostCost(key);
		// For example, a cost of 5000 with 1200 already contributed leaves 3800.
		int remaining = totalCost - sharedContribution;

		Label infoLabel = ActorColors.setYellow(LabelHelper.wrapLabel(new Label(strings.get("contributionInfo"), skin, "small")));
		Label coinsToActivate = new Label(Formatter.formatNumber(remaining), skin, "small");
		coinsToActivate.setName("coinsToActivateLabel");

		// Range is 0 to remaining in steps of 10, for example 0 to 3800; libGDX rejects a minimum
		// above the maximum, so remaining must not be negative.
		Slider slider = new Slider(0, remaining, 10, false, skin, "defaultHorizontal");
		slider.setName("contributionShopCoinsSlider");

		Label sliderLabel = new Label("0", skin, "small");
		sliderLabel.setName("contributingLabel");
		Actor sliderLabelWithIcon = CoinsLabels.addCoinIcon(sliderLabel, assets, CoinsLabels.CoinType.SHOP_COINS);

		PressableButton contributeButton = new PressableButton(skin);
		contributeButton.setName("contributeButton");
		// Disabled until the slider moves to a valid amount.
		contributeButton.setEnabled(false);

		ParenthesizedLabelHelper.addParenthesized(sliderLabelWithIcon,
				new Label(strings.get("contribute"), skin, "small"), contributeButton, skin);

		Label playerContributionsLabel = new Label(Formatter.formatNumber(playerContribution), skin, "small");
		playerContributionsLabel.setName("playerContributionsLabel");

		contributionsTable.add(infoLabel).prefWidth(302).colspan(2).row();
		contributionsTable.add(new Label(strings.get("coinsToActivate"), skin, "small")).left();
		contributionsTable.add(coinsToActivate).right().expandX().row();
		contributionsTable.add(slider).colspan(2).prefWidth(302).row();
		contributionsTable.add(contributeButton).colspan(2).padTop(4).row();
		contributionsTable.add(new Label(strings.get("playerContributions"), skin, "small")).left();
		contributionsTable.add(playerContributionsLabel).right().expandX().row();

		slider.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				// Slider values are floats; truncation gives whole coins.
				int chosenCoins = (int) slider.getValue();
				sliderLabel.setText(Formatter.formatNumber(chosenCoins));

				long shopCoins = game.getTimeline().getEndTime();
				// Enabled only for a positive amount not larger than shopCoins.
				contributeButton.setEnabled(chosenCoins > 0 && shopCoins >= chosenCoins);
			}
		});

		contributeButton.addListener(new ActionClickListener() {
			@Override
			public void onClick() {
				// Reads the slider at click time, not the value from the last change event.
				int chosenCoins = (int) slider.getValue();
				confirmContribution(chosenCoins);
			}
		});
	}

	private void refreshBoostStatus() {
		LocalizedText strings = new LocalizedText(assets, "ServerBoosts");
		Skin skin = assets.getSkin();

		ModelData modelData = game.getModelData();
		BoostRecord key = getSelectedBoostType();
		// 0 when the boost has no entry, which counts as inactive.
		float timeRemaining = modelData.getActiveBoosts().get(key, 0f);

		int totalCost = getBoostCost(key);
		int defaultCost = PerkPricing.getLimit(key);

		ItemCounter items = game.getShopState().getSnapshot();
		int discount = items.countByTag(key);

		// The descriptor name in lower camel case, followed by Description, selects the text key.
		String translationKey = NameCaseUtils.fieldToLowerCamel(key.getValueDescriptor());
		String descriptionText = strings.get(translationKey + "Description");

		final boolean active = timeRemaining > 0f;

		Label activeLabel = new Label(strings.get(active ? "yes" : "no"), skin, "small");
		activeLabel.setName("activeLabel");
		if (active) ActorColors.setYellow(activeLabel);
		Label descriptionLabel = ActorColors.setYellow(LabelHelper.wrapLabel(new Label(descriptionText, skin, "small")));

		// A dash is shown for an inactive boost.
		String activeUntilString = active ? TimeFormat.formatEpochSeconds(getSecondsRemaining(timeRemaining), clock.getTimeZone()) : "-";
		Label activeUntilLabel = new Label(activeUntilString, skin, "small");
		activeUntilLabel.setName("activeUntilLabel");

		Label coinsLabel = new Label(Formatter.formatNumber(totalCost), skin, "small");
		coinsLabel.setName("coinsLabel");
		Table saleCoinsTable = new Table();
		saleCoinsTable.setName("saleCoinsTable");
		Actor coinsLabelWithIcon = CoinsLabels.addCoinIcon(SaleTagHelper.combineLabelAndTable(coinsLabel, saleCoinsTable), assets,
				CoinsLabels.CoinType.SHOP_COINS);

		// The badge gets the undiscounted price and the discount count, shown next to the
		// discounted coin label.
		SaleTagHelper.showSaleBadge(defaultCost, discount, items.getHours(), assets, saleCoinsTable);

		String actionString = active ? "extend" : "activate";
		PressableButton activateButton = new PressableButton(skin);
		activateButton.setName("buyServerBoostButton");

		long shopCoins = game.getTimeline().getEndTime();
		// Enabled only when shopCoins covers the discounted cost.
		activateButton.setEnabled(shopCoins >= totalCost);

		ParenthesizedLabelHelper.addParenthesized(coinsLabelWithIcon, new Label(strings.get(actionString), skin, "small"),
				activateButton, skin);

		// Cleared just before refilling, so earlier buttons and their listeners are dropped.
		boostTable.clearChildren();
		boostTable.add(descriptionLabel).prefWidth(302).colspan(2).row();
		boostTable.add(new Label(strings.get("active"), skin, "small")).left();
		boostTable.add(activeLabel).right().expandX().row();
		boostTable.add(new Label(strings.get("activeUntil"), skin, "small")).left();
		boostTable.add(activeUntilLabel).right().expandX().row();
		boostTable.add(activateButton).colspan(2).padTop(4).row();

		activateButton.addListener(new ActionClickListener() {
			@Override
			public void onClick() {
				confirmActivateSelected();
			}
		});
	}

	private void refreshPanels() {
		refreshBoostStatus();
		refreshContributions();
		// Panel sizes change with content, so the window is re-centred after both are rebuilt.
		centerWindow();
	}

	private void syncBoostSettings() {
		// Every real boost type is synced, not only the selected one.
		for (BoostRecord boostType : BoostRecord.values()) {
			if (boostType == BoostRecord.UNKNOWN_BOOST_TYPE) continue;

			SyncHelper.updateServerBoost(boostType, profile, accountSettings);
		}
	}

	private void rebuildBoostList() {
		Array<WidgetGroup> items = new Array<>();

		for (var b : BoostRecord.values()) {
			if (b == BoostRecord.UNKNOWN_BOOST_TYPE) continue;
			items.add(createBoostIcon(b));
		}

		// Icons are built in the same order as the text entries, so each icon lines up with its
		// boost.
		boostList.setIcons(items);
	}

	private void onSubscriptionToggled() {
		BoostRecord boostType = getSelectedBoostType();
		// The profile is updated first, so updateServerBoost reads the new value.
		profile.setSubscribedToServerBoost(boostType, subscribedBox.isChecked());
		SyncHelper.updateServerBoost(boostType, profile, accountSettings);
	}

	private void syncSubscriptionCheckBox() {
		BoostRecord boostType = getSelectedBoostType();
		// Reads the stored subscription for the newly selected boost; this runs on every selection
		// change.
		subscribedBox.setChecked(profile.isSubscribedToServerBoost(boostType));
	}
}
