/*
 * Builds the account screen that sells three subscription plans (default premium, bronze and gold)
 * as side-by-side cards. Each card shows a title with a 30-day duration, an animated icon, a
 * scrollable bullet list of benefits and, unless a higher plan is already active, a button that
 * opens that plan's purchase screen. Button wording and visibility come from the
 * isPremium/isBronze/isGold checks, which all read the player state and the shared clock through
 * PremiumChecks. Level-zero players first get a collapsed view with only the premium card and a
 * button that rebuilds the same table with all three cards.
 */
package app.screen2;

import app.assets.Assets;
import app.assets.EmojiNames;
import app.assets.AssetRepository;
import app.context.ScreenContext;
import app.progress.SessionState;
import app.state2.AppContext;
import app.ui.ActionClickListener;
import app.ui.AnimatedImage;
import app.ui.ButtonFactory;
import app.ui.LabelHelper;
import app.ui.ListScrollPane;
import app.ui.RuleWidget;
import app.ui.TextraLabels;
import app.ui2.PremiumChecks;
import app.ui2.PrizesDialogBuilder;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.github.tommyettinger.textra.Font;
import com.github.tommyettinger.textra.TypingLabel;

import database2.PaymentProto.RetentionPolicy.RetentionDays;
import database2.ProfileProto.PremiumInfo.PremiumType;

import game.ActorColors;
import game.Clock;
import game.Durations;
import game.Formatter;
import game.LocalizedText;
import game.TimeFormat;
import game.UserSettings;

public class SubscriptionPage extends BaseAccountScreen {
	/**
	 * Player state read once in the constructor; every plan check and the level test in
	 * buildContent use it.
	 */
	private final SessionState account;
	/**
	 * The clock handed to every PremiumChecks call, so all three plan checks measure against the
	 * same clock instance.
	 */
	private final Clock clock4;
	/**
	 * Passed to each prizes dialog, and its repository supplies the emoji font for benefit text.
	 */
	private final AppContext store;
	/**
	 * Only used as the network argument of the prizes dialogs.
	 */
	private final UserSettings payments;

	public SubscriptionPage(Assets assets, ScreenContext owner, ScreenDependencies presenters) {
		super(assets, owner, presenters);
		this.account = presenters.getPlayerData().getValue();
		this.clock4 = new Clock();
		this.store = presenters.getPreferences().getValue();
		this.payments = presenters.getNetworkClient();
	}

	/**
	 * Appends one bullet row to a two-column table: a bullet label on the left and the wrapped,
	 * left-aligned text on the right at 302 wide, then an empty 4-unit spacer row. Callers rely on
	 * the two columns when they add full-width rows with colspan(2).
	 */
	private void addBenefit(LocalizedText text, Table table, String label) {
		Skin skin = assets.getSkin();
		AssetRepository repository = store.getData().getNinth();
		Font font = EmojiNames.load(assets, repository).getNormal();
		TypingLabel typing = TextraLabels.createTyping(text.get(label), font);
		// Shows the whole text at once instead of animating it character by character.
		typing.skipToTheEnd();

		table.add(new Label("•", skin)).padRight(2).top();
		table.add(LabelHelper.wrapTypingLabelAligned(typing, Align.left)).prefWidth(302).left().row();
		table.add().height(4).row();
	}

	/**
	 * The order of tests decides the label: an active bronze plan gives "renewBronze" even when
	 * default premium is also active, premium alone gives "upgradeToBronze", and neither gives
	 * "addBronze".
	 */
	private String bronzeButtonKey() {
		return isBronze() ? "renewBronze"
			: isPremium() ? "upgradeToBronze" : "addBronze";
	}

	private Actor createBronzeCard() {
		LocalizedText text = new LocalizedText(assets, "BuySubscription");
		Skin skin = assets.getSkin();
		String titleTemplate = text.get("bronzeTitleTemplate");
		String duration = TimeFormat.formatDuration(
			Durations.getSeconds(RetentionDays.DAYS_30), assets);
		String title = Formatter.format(titleTemplate, duration);
		Label titleLabel = ActorColors.setYellow(new Label(title, skin, "small"));

		Actor prizes = ButtonFactory.createShortSecondaryButton(text.get("prizes"), skin);
		prizes.setName("bronzePrizesButton");

		Table benefits = new Table().padTop(2);
		addBenefit(text, benefits, "benefitPremiumBenefits");
		addBenefit(text, benefits, "benefitBronzeFreePrizes");
		benefits.add(prizes).colspan(2).padBottom(4).row();
		addBenefit(text, benefits, "benefitTestServerAccess");
		addBenefit(text, benefits, "benefitDiscordChats");
		addBenefit(text, benefits, "benefitVoiceCalls");
		benefits.add().growY();

		// Runs on the render thread after this method returns, by which point the table sits
		// inside its scroll pane and card, so its layout is recomputed in place.
		Gdx.app.postRunnable(benefits::invalidateHierarchy);

		Actor addButton = ButtonFactory.createBigButton(
			text.get(bronzeButtonKey()), skin);
		addButton.setName("addBronzeButton");

		// With gold active, the bronze card keeps its title, icon and benefits but gets no buy
		// button.
		boolean hasNext = isGold();
		Table card = new Table();
		card.add(LabelHelper.wrapLabel(titleLabel)).prefWidth(302).row();
		card.add(new AnimatedImage(skin.getRegions("bronze_premium")))
			.size(64).row();
		card.add(new ListScrollPane(benefits, skin))
			.prefWidth(302).prefHeight(270).growY()
			.row();
		if (!hasNext) {
			card.add(addButton).padTop(4).row();
		}

		prizes.addListener(new ActionClickListener() {
			@Override
			public void onClick() {
				new PrizesDialogBuilder(assets, store, payments, PremiumType.BRONZE).show(mainStage);
			}
		});

		addButton.addListener(new ActionClickListener() {
			@Override
			public void onClick() {
				setNextScreen(BuyBronzePremiumScreen.class);
			}
		});

		return card;
	}

	/**
	 * Gold renews only when gold is active; any active default premium or bronze plan makes it an
	 * upgrade, otherwise it is a plain add.
	 */
	private String goldButtonKey() {
		return isGold() ? "renewGold"
			: isPremium() || isBronze() ? "upgradeToGold"
			: "addGold";
	}

	/**
	 * Unlike the other two cards, the gold card always shows its buy button, since no higher plan
	 * exists.
	 */
	private Actor createGoldCard() {
		LocalizedText text = new LocalizedText(assets, "BuySubscription");
		Skin skin = assets.getSkin();
		String titleTemplate = text.get("goldTitleTemplate");
		String duration = TimeFormat.formatDuration(
			Durations.getSeconds(RetentionDays.DAYS_30), assets);
		String title = Formatter.format(titleTemplate, duration);
		Label titleLabel = ActorColors.setYellow(new Label(title, skin, "small"));

		Actor prizes = ButtonFactory.createShortSecondaryButton(text.get("prizes"), skin);
		prizes.setName("goldPrizesButton");

		Table benefits = new Table().padTop(2);
		addBenefit(text, benefits, "benefitBronzeAndPremiumBenefits");
		addBenefit(text, benefits, "benefitGoldFreePrizes");
		benefits.add(prizes).colspan(2).padBottom(4).row();
		addBenefit(text, benefits, "benefitTestServerEarlyAccess");
		benefits.add().growY();

		Gdx.app.postRunnable(benefits::invalidateHierarchy);

		Actor addButton = ButtonFactory.createBigButton(text.get(goldButtonKey()), skin);
		addButton.setName("addGoldButton");

		Table card = new Table();
		card.add(LabelHelper.wrapLabel(titleLabel)).prefWidth(302).row();
		card.add(new AnimatedImage(skin.getRegions("gold_premium")))
			.size(64).row();
		card.add(new ListScrollPane(benefits, skin))
			.prefWidth(302).prefHeight(270).growY()
			.row();
		card.add(addButton).padTop(4).row();

		prizes.addListener(new ActionClickListener() {
			@Override
			public void onClick() {
				new PrizesDialogBuilder(assets, store, payments, PremiumType.GOLD).show(mainStage);
			}
		});

		addButton.addListener(new ActionClickListener() {
			@Override
			public void onClick() {
				setNextScreen(BuyGoldPremiumScreen.class);
			}
		});

		return card;
	}

	/**
	 * listHeight is the preferred height of the benefit list, 270 in the full three-card layout
	 * and 230 in the collapsed one, where a button sits below the card.
	 */
	private Actor createPremiumCard(int listHeight) {
		LocalizedText text = new LocalizedText(assets, "BuySubscription");
		Skin skin = assets.getSkin();
		// Narrow viewports get a half-width card with a shorter button
		boolean narrow = mainStage.getViewport().getWorldWidth() < 604 * 1.5f;
		String titleTemplate = text.get("premiumTitleTemplate");
		String duration = TimeFormat.formatDuration(
			Durations.getSeconds(RetentionDays.DAYS_30), assets);
		String title = Formatter.format(titleTemplate, duration);
		Label titleLabel = ActorColors.setYellow(new Label(title, skin, "small"));
		Label etcLabel = LabelHelper.wrapLabel(new Label(text.get("benefitEtc"), skin, "tiny"));

		Table benefits = new Table().padTop(2);
		addBenefit(text, benefits, "benefitSupportsGame");
		addBenefit(text, benefits, "benefitReducedDeathPenalty");
		addBenefit(text, benefits, "benefitExtraExperience");
		addBenefit(text, benefits, "benefitIncreasedLoot");
		addBenefit(text, benefits, "benefitResetTasks");
		addBenefit(text, benefits, "benefitCosmetics");
		addBenefit(text, benefits, "benefitStaminaRegeneration");
		addBenefit(text, benefits, "benefitInventorySpace");
		addBenefit(text, benefits, "benefitNoTradeTax");
		addBenefit(text, benefits, "benefitNoAds");
		addBenefit(text, benefits, "benefitMore");
		benefits.add(etcLabel).prefWidth(302).colspan(2).left().row();
		benefits.add().growY();

		Gdx.app.postRunnable(benefits::invalidateHierarchy);

		Actor scrollPane = new ListScrollPane(benefits, skin);

		// Only two labels exist here: renew when default premium is active, add otherwise, even if
		// bronze or gold is active.
		String buttonKey = isPremium() ? "renewPremium" : "addPremium";
		Actor addButton = narrow
			? ButtonFactory.createShortButton(text.get(buttonKey), skin)
			: ButtonFactory.createBigButton(text.get(buttonKey), skin);
		addButton.setName("addPremiumButton");

		// An active bronze or gold plan hides the premium buy button.
		boolean hasNext = isBronze() || isGold();
		// The narrow width of 140, under half of 302, leaves room for the two full cards beside it in 800
		// world units. The threshold is 604 * 1.5 = 906 world units, where 604 is two full card widths.
		int width = narrow ? 140 : 302;

		Table card = new Table();
		// Title, list and button all follow this width, so in a narrow viewport the whole card
		// shrinks together.
		card.add(LabelHelper.wrapLabel(titleLabel)).prefWidth(width).row();
		card.add(new AnimatedImage(skin.getRegions("default_premium")))
			.size(64).row();
		card.add(scrollPane)
			.prefWidth(width).prefHeight(listHeight).growY()
			.row();
		if (!hasNext) {
			card.add(addButton).padTop(4).row();
		}

		addButton.addListener(new ActionClickListener() {
			@Override
			public void onClick() {
				setNextScreen(DefaultPremiumScreen.class);
			}
		});

		return card;
	}

	private boolean isBronze() {
		return PremiumChecks.hasPremiumOfType(account, PremiumType.BRONZE, clock4);
	}

	private boolean isGold() {
		return PremiumChecks.hasPremiumOfType(account, PremiumType.GOLD, clock4);
	}

	private boolean isPremium() {
		return PremiumChecks.hasPremiumOfType(account, PremiumType.DEFAULT, clock4);
	}

	/**
	 * Puts the three cards and two vertical rules into a single row of five cells; growY stretches
	 * every cell to the tallest card's height.
	 */
	private void addPlans(Table plans) {
		Skin skin = assets.getSkin();
		RuleWidget rule1 = new RuleWidget(skin);
		RuleWidget rule2 = new RuleWidget(skin);

		plans.add(createPremiumCard(270)).growY();
		plans.add(rule1).pad(10).growY();
		plans.add(createBronzeCard()).growY();
		plans.add(rule2).pad(10).growY();
		plans.add(createGoldCard()).growY();
	}

	/**
	 * The listener captures the same plans table, so the click empties it, including this button,
	 * and refills it with the full three-card row before asking the inherited dialog to lay out
	 * again.
	 */
	private void addCollapsedPlans(Table plans) {
		LocalizedText text = new LocalizedText(assets, "BuySubscription");
		Actor moreButton = ButtonFactory.createBigSecondaryButton(
			text.get("moreOptions"), assets.getSkin());
		moreButton.setName("moreOptionsButton");
		plans.add(createPremiumCard(230)).row();
		plans.add(moreButton).padTop(4).row();
		moreButton.addListener(new ActionClickListener() {
			@Override
			public void onClick() {
				plans.clear();
				addPlans(plans);
				dialog.scheduleRelayout();
			}
		});
	}

	// SCREEN COMPONENTS

	@Override
	String getTitle() {
		// Reads the title from the same "BuySubscription" text group that the cards use.
		return new LocalizedText(assets, "BuySubscription").get("title");
	}

	@Override
	void buildContent(Table content) {
		// Players without any recorded stats first see only the premium plan
		boolean beginner = account.getStats().getLevel() == 0;
		if (beginner) {
			addCollapsedPlans(content);
		} else {
			addPlans(content);
		}
	}

	@Override
	Class<? extends GameScreen2> getBackScreen() {
		// The back action always returns to CharactersScreen, whichever plan view is shown.
		return CharactersScreen.class;
	}

	@Override
	Image getTitleIcon() {
		// Fetches the already loaded texture by path and wraps it in a new Image on every call.
		Texture t = assets.get("image/account_actions/buy_premium.png", Texture.class);
		return new Image(t);
	}
}
