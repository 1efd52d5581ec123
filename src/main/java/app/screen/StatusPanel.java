/*
 * Builds the player status dialog as rows of labels and keeps them in step with game and session
 * state. createContent makes every label and bar with placeholder text and lays them out in one or
 * two columns. doHandleBack compares each current value with a cached field and rewrites a label
 * only when the value differs. Two rows open detail popups on tap, fed by getPurchaseState and
 * attack. Session figures come from the PlaytimeTracker passed in, which the reset button also
 * resets.
 */
package app.screen;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ProgressBar;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import app.assets.Assets;
import app.effects.PlayerStats;
import app.hud.GestureHints;
import app.hud.PlaytimeTracker;
import app.game.ui.BonusFormatter;
import app.game.ui.CombatStats;
import app.game.ui.HouseLevelRules;
import app.stage.GameSession;
import app.state2.AppContext;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.HintLabels;
import app.ui.LabelHelper;
import app.ui.PopupGestureListener;
import app.ui.RedProgressBar;
import app.ui.RuleWidget;
import app.ui.TimerLabel;

import database2.FileDescriptorInitializerF.Overlay;
import database2.FileDescriptorInitializerF;
import database2.PaymentProto.Batch3;

import game.ConditionHelper;
import game.EnumTranslations;
import game.ExperienceMath;
import game.Formatter;
import game.LocalizedText;
import game.ScoreTier;
import game.UserSettings;

import dialog.BaseDialog;
import dialog.DialogManager;

import game.world.HouseIds;

import app.proto2.AnnotationsProto.Effect;

import ui.details.DetailsListeners;
import ui.details.PvpInfo;
import ui.details.PvpInfoDetails;
import ui.details.ShopCoinsDetailsPanel;

import java.util.ArrayList;
import java.util.List;

public class StatusPanel extends BaseDialog {
	/**
	 * Its getValueDelta, getBonusA, getBonusB, getElapsed and getTickDelta feed the session-time,
	 * per-hour, income and session-experience labels, and the reset button calls its reset.
	 */
	private final PlaytimeTracker resetSessionListener;
	/**
	 * Each value field below holds the figure last written to its label; doHandleBack rewrites a
	 * label only when the fresh value differs from it.
	 */
	private int level;
	private Label levelLabel;
	private long experience;
	private Label experienceLabel;
	private long gold;
	private Label goldLabel;
	private long shopCoins;
	private Label shopCoinsLabel;
	/**
	 * Compared by reference with the player's gear level; it is null until first set, so the first
	 * non-null gear level updates the label.
	 */
	private FileDescriptorInitializerF.Overlay.Level penaltyState;
	private Label penaltyStateLabel;
	private int attackValue;
	private Label attackLabel;
	private int armorValue;
	private Label armorLabel;
	private int magicValue;
	private Label magicLabel;
	/**
	 * Starts at 0, so an owner house id of 0 never triggers a lookup and the label keeps its '-'
	 * placeholder.
	 */
	private int houseId;
	private Label houseLabel;
	/**
	 * Starts null; empty subtitles are skipped, so the label keeps its last non-empty text.
	 */
	private String guildName;
	private Label guildLabel;
	/**
	 * Length of the current level and progress into it; the bar and its label are redrawn when
	 * either changes.
	 */
	private long nextLevelExperience;
	private long levelProgress;
	private Label toNextLevelExperienceLabel;
	private Label staminaLabel;
	private int stamina;
	private long reputationCoins;
	private Label reputationCoinsLabel;
	private long experiencePerHour;
	private Label experiencePerHourLabel;
	private long effectiveExperiencePerHour;
	private Label effectiveExperiencePerHourLabel;
	private long goldIncome;
	private Label goldIncomeLabel;
	private long sessionExperience;
	private Label sessionExperienceLabel;
	private int adPoints;
	private Label adPointsLabel;
	private int fishingPoints;
	private Label fishingPointsLabel;
	private TimerLabel sessionTimeLabel;
	private Label experienceRateLabel;
	/**
	 * Container sizes last used for the experience rate text; a change in either recomputes that
	 * text.
	 */
	private int bankItemCount;
	private int backpackItemCount;
	/**
	 * Last dungeon condition level, which changes the stamina text through the star count.
	 */
	private int dungeonType;
	private RedProgressBar experienceBar;
	private RedProgressBar staminaBar;

	public StatusPanel(GameSession game, Assets assets, UserSettings profile, AppContext appContext, DialogManager dialogs, PlaytimeTracker resetSessionListener) {
		super(game, assets, profile, appContext, dialogs);
		this.resetSessionListener = resetSessionListener;
	}

	/**
	 * Adds one three-cell row (icon, caption, right-aligned data) and ends it, returning the cells
	 * so a caller can attach listeners to the whole row. The icon cell is as wide as its region
	 * and the caption expands, so the data cells line up at a preferred width of 188.75.
	 */
	private List<Cell<? extends Actor>> addStatRow(String iconId, String labelText, Label dataLabel, Table table) {
		List<Cell<? extends Actor>> cells = new ArrayList<>();
		TextureRegion iconRegion = assets.getSkin().getRegion("icon_" + iconId);
		Image icon = new Image(iconRegion);
		Cell<Image> iconCell = table.add(icon).left().padRight(4).width(iconRegion.getRegionWidth());
		cells.add(iconCell);
		Label label = new Label(labelText, assets.getSkin(), "small");
		Cell<Label> labelCell = table.add(label).left().padRight(2).expandX().fillX();
		cells.add(labelCell);
		Cell<? extends Actor> dataCell = table.add(LabelHelper.wrapLabelAligned(dataLabel, Align.right)).right().prefWidth(188.75f);
		cells.add(dataCell);
		table.row();
		return cells;
	}

	/**
	 * Attaching the listener to all three actors makes a tap anywhere on the row open the popup,
	 * not only a tap on the value.
	 */
	private void addStatRowWithListener(String iconId, String labelText, Label dataLabel, Table table, EventListener listener) {
		for (Cell<? extends Actor> cell : addStatRow(iconId, labelText, dataLabel, table)) {
			Actor actor = cell.getActor();
			actor.addListener(listener);
		}
	}

	/**
	 * The stacked bar and label span two columns, so the row lines up with the three-column stat
	 * rows; this icon cell has no fixed width.
	 */
	private void addProgressRow(String iconId, RedProgressBar progressBar, Label dataLabel, Table table) {
		TextureRegion iconRegion = assets.getSkin().getRegion("icon_" + iconId);
		Image icon = new Image(iconRegion);
		table.add(icon).left().padRight(4);
		table.add(magic(progressBar, dataLabel)).expandX().fillX().colspan(2).row();
	}

	/**
	 * Snapshot for PvpInfoDetails, built from current player state: gear level, weapon flag, level
	 * and an Overlay made from the history entries.
	 */
	private PvpInfo attack() {
		PlayerStats playerStats = game.getPlayer();
		Overlay.Builder builder = Overlay.newBuilder();
		// Each flag id becomes one Overlay.Kill entry, in the same order as game.getHistory().
		for (int i = 0; i < game.getHistory().size; i++) {
			long containerId = game.getHistory().get(i);
			builder.addKills(Overlay.Kill.newBuilder().setTime(containerId));
		}
		Overlay flagsEntry = builder.build();
		return new PvpInfo(playerStats.getGear(), flagsEntry, playerStats.hasWeapon(), playerStats.getLevel());
	}

	/**
	 * Resolves a house id to its translated name by scanning the house list of the world at
	 * game.getIndex(), and returns '-' when no house matches, the same text as the label
	 * placeholder. The world entry is cast to HouseIds.ItemCatalog, so any other entry type throws
	 * ClassCastException.
	 */
	private String armor(int id) {
		HouseIds.ItemCatalog catalog = (HouseIds.ItemCatalog) screen.getSettings().getWorlds().get(game.getIndex());
		List<HouseIds.HouseRef> refs = catalog.getHouseList();
		for (HouseIds.HouseRef ref : refs) {
			if (ref.getId() == id) {
				return profile.getLanguage().translate(ref.getName());
			}
		}
		return "-";
	}

	/**
	 * Stacks the label on top of the bar; the -2 top and 2 bottom padding shift the text upward
	 * within the bar.
	 */
	private Stack magic(RedProgressBar bar, Label label) {
		Table table = new Table();
		table.add(label).center().padTop(-2).padBottom(2);
		return new Stack(bar, table);
	}

	/**
	 * value is in seconds and becomes mm:ss, so 125 gives 02:05 and 3725 gives 62:05, since %02d
	 * only sets a minimum width. When ScoreTier gives a star count other than 1 for the condition
	 * level and player level, the localized multiplier text is appended after a space.
	 */
	private String formatStaminaText(int value, int particleType) {
		PlayerStats playerStats = game.getPlayer();
		int level = playerStats.getLevel();
		int minutes = value / 60;
		int seconds = value % 60;
		String timeText = Formatter.format("%02d:%02d", minutes, seconds);
		int particleCount = ScoreTier.getStarCount(particleType, level);
		if (particleCount == 1) return timeText;
		LocalizedText text = new LocalizedText(assets, "StatusContainer");
		String extraText = text.get("staminaMultiplierTemplate");
		String rateText = Formatter.format(extraText, particleCount);
		com.badlogic.gdx.utils.StringBuilder builder = new com.badlogic.gdx.utils.StringBuilder();
		builder.append(timeText);
		builder.append(' ');
		builder.append(rateText);
		return builder.toString();
	}

	/**
	 * Passed as a method reference to ShopCoinsDetailsPanel; any exception from toBatch propagates
	 * to its caller.
	 */
	private Batch3 getPurchaseState() throws Exception {
		return game.getTimeline().toBatch();
	}

	@Override
	protected void onOpened() {
		// shopCoins is the value cached by doHandleBack, so the shop coins hint only appears once
		// a positive count has been drawn; the penalty hint is shown on every open.
		if (shopCoins > 0) {
			GestureHints.showHoldHint(shopCoinsLabel, assets, profile);
		}
		GestureHints.showHoldHint(penaltyStateLabel, assets, profile);
	}

	// ---------------------------------------------------------------
	// Lifecycle
	// ---------------------------------------------------------------
	@Override
	protected Actor createContent() {
		// Labels start with placeholders ('0', '-', '?', '00:00', '100%') that doHandleBack
		// replaces as values differ from the cached fields.
		Skin skin = assets.getSkin();
		levelLabel = new Label("0", skin, "small");
		levelLabel.setName("levelLabel");
		experienceLabel = new Label("0", skin, "small");
		experienceLabel.setName("experienceLabel");
		goldLabel = new Label("0", skin, "small");
		goldLabel.setName("goldLabel");
		shopCoinsLabel = new Label("0", skin, "small");
		shopCoinsLabel.setName("shopCoinsLabel");
		EnumTranslations enumText = new EnumTranslations(assets);
		PlayerStats playerStats = game.getPlayer();
		// The vocation text is read once here and has no cached field, so doHandleBack never
		// refreshes it.
		String kindText = enumText.resolveEnumKey(playerStats.getKind());
		Label vocationLabel = new Label(kindText, skin, "small");
		vocationLabel.setName("vocationLabel");
		sessionTimeLabel = new TimerLabel(skin, "small");
		sessionTimeLabel.setName("sessionTimeLabel");
		penaltyStateLabel = new Label("?", skin, "small");
		penaltyStateLabel.setName("penaltyStateLabel");
		attackLabel = new Label("0", skin, "small");
		attackLabel.setName("attackLabel");
		armorLabel = new Label("0", skin, "small");
		armorLabel.setName("armorLabel");
		magicLabel = new Label("0", skin, "small");
		magicLabel.setName("magicLabel");
		houseLabel = new Label("-", skin, "small");
		houseLabel.setName("houseLabel");
		guildLabel = new Label("-", skin, "small");
		guildLabel.setName("guildLabel");
		experienceBar = new RedProgressBar(skin, "defaultHorizontalGreen");
		experienceBar.setName("toNextLevelExperienceProgressBar");
		staminaBar = new RedProgressBar(skin, "defaultHorizontalYellow");
		staminaBar.setName("staminaProgressBar");
		toNextLevelExperienceLabel = new Label("", skin, "small");
		toNextLevelExperienceLabel.setName("toNextLevelExperienceLabel");
		staminaLabel = new Label("00:00", skin, "small");
		staminaLabel.setName("staminaLabel");
		reputationCoinsLabel = new Label("0", skin, "small");
		reputationCoinsLabel.setName("reputationCoinsLabel");
		experiencePerHourLabel = new Label("0", skin, "small");
		experiencePerHourLabel.setName("experiencePerHourLabel");
		effectiveExperiencePerHourLabel = new Label("0", skin, "small");
		effectiveExperiencePerHourLabel.setName("effectiveExperiencePerHourLabel");
		goldIncomeLabel = new Label("0", skin, "small");
		goldIncomeLabel.setName("goldIncomeLabel");
		sessionExperienceLabel = new Label("0", skin, "small");
		sessionExperienceLabel.setName("sessionExperienceLabel");
		adPointsLabel = new Label("0", skin, "small");
		adPointsLabel.setName("adPointsLabel");
		fishingPointsLabel = new Label("0", skin, "small");
		fishingPointsLabel.setName("fishingPointsLabel");
		experienceRateLabel = new Label("100%", skin, "small");
		experienceRateLabel.setName("experienceRateLabel");
		LocalizedText text = new LocalizedText(assets, "StatusContainer");
		// Both detail panels receive suppliers rather than data, and their tap listeners are
		// attached to the shop coins and penalty state rows below.
		ShopCoinsDetailsPanel shopCoinsDetails = new ShopCoinsDetailsPanel(assets, profile, this::getPurchaseState);
		PopupGestureListener listener = DetailsListeners.createTapListener(shopCoinsDetails);
		PvpInfoDetails pvpInfoDetails = new PvpInfoDetails(assets, profile, this::attack);
		PopupGestureListener penaltyListener = DetailsListeners.createTapListener(pvpInfoDetails);
		String experiencePerHourText = text.get("experiencePerHour");
		String effectiveExperiencePerHourText = text.get("effectiveExperiencePerHour");
		String penaltyStateText = text.get("penaltyState");
		String sessionExperienceText = text.get("sessionExperience");
		String experienceBonusText = text.get("experienceRate");
		Actor resetSessionButton = ButtonFactory.createBigSecondaryButton(text.get("resetSession"), skin);
		resetSessionButton.setName("resetSessionButton");
		Table columnRows = new Table();
		addStatRow("level", text.get("level"), levelLabel, columnRows);
		addStatRow("experience", text.get("experience"), experienceLabel, columnRows);
		addProgressRow("experience_next_level", experienceBar, toNextLevelExperienceLabel, columnRows);
		addStatRow("attack", text.get("attack"), attackLabel, columnRows);
		addStatRow("armor", text.get("armor"), armorLabel, columnRows);
		addStatRow("magic", text.get("magic"), magicLabel, columnRows);
		addStatRow("vocation", text.get("vocation"), vocationLabel, columnRows);
		addStatRow("gold", text.get("gold"), goldLabel, columnRows);
		addStatRowWithListener("kakele_coins", text.get("shopCoins"), shopCoinsLabel, columnRows, listener);
		addStatRow("reputation_coins", text.get("reputationCoins"), reputationCoinsLabel, columnRows);
		// The fishing row and the whole right column are added only when
		// HouseLevelRules.isAtOrAboveCap holds; their labels are still created and updated either
		// way.
		if (HouseLevelRules.isAtOrAboveCap(game)) {
			addStatRow("fishing", text.get("fishing"), fishingPointsLabel, columnRows);
		}
		Table table2 = new Table();
		addStatRow("house", text.get("house"), houseLabel, table2);
		addProgressRow("stamina", staminaBar, staminaLabel, table2);
		addStatRow("ad_point", text.get("adPoints"), adPointsLabel, table2);
		addStatRowWithListener("penalty_state", penaltyStateText, penaltyStateLabel, table2, penaltyListener);
		addStatRow("guild", text.get("guild"), guildLabel, table2);
		addStatRow("session", text.get("sessionTime"), sessionTimeLabel, table2);
		addStatRow("experience_progress", sessionExperienceText, sessionExperienceLabel, table2);
		addStatRow("experience_hour", experiencePerHourText, experiencePerHourLabel, table2);
		addStatRow("experience_effective", effectiveExperiencePerHourText, effectiveExperiencePerHourLabel, table2);
		addStatRow("experience_boost", experienceBonusText, experienceRateLabel, table2);
		addStatRow("gold_progress", text.get("goldIncome"), goldIncomeLabel, table2);
		// The reset button spans all three columns under the right column's rows.
		table2.add(resetSessionButton).padTop(4).colspan(3).row();
		// Below the cap, a hint built from the max house level takes the right column's place
		// under the left column.
		int maxLevel = HouseLevelRules.getMaxHouseLevel();
		String simplifiedPattern = text.get("simplifiedTemplate");
		String labelText = Formatter.format(simplifiedPattern, Integer.valueOf(maxLevel));
		Label label = new Label(labelText, skin, "small");
		label.setName("simplifiedLabel");
		Actor hint = HintLabels.buildHintRow(skin, label, 377.5f);
		Table root = new Table();
		root.add(columnRows).width(377.5f).top();
		// At or above the cap, the two columns sit side by side, each 377.5 wide, with a
		// RuleWidget between them.
		if (HouseLevelRules.isAtOrAboveCap(game)) {
			root.add(new RuleWidget(skin)).expandY().fillY().pad(10);
			root.add(table2).width(377.5f).top();
		} else {
			root.row();
			root.add(hint).row();
		}
		resetSessionButton.addListener(new ActionClickListener() {
			@Override
			public void onClick() {
				// Only the tracker is reset; the labels pick up its new values on the next
				// doHandleBack.
				resetSessionListener.reset();
			}
		});
		return root;
	}

	@Override
	protected String getMusicName() {
		return "status";
	}

	@Override
	protected String getTitle() {
		LocalizedText text = new LocalizedText(assets, "StatusContainer");
		return text.get("title");
	}

	@Override
	protected boolean doHandleBack() {
		// Each block reads a fresh value, compares it with its cached field and only then writes
		// the field and label, so repeated calls with unchanged state do no text work apart from
		// the session timer.
		PlayerStats playerStats = game.getPlayer();
		boolean modified = false;
		int levelValue = playerStats.getLevel();
		// check also decides, near the end, whether the experience rate text is rebuilt.
		boolean check = levelValue != level;
		boolean auto = check;
		if (auto) {
			int value = playerStats.getLevel();
			level = value;
			String l = Formatter.formatNumber(value).toString();
			levelLabel.setText(l);
			modified = true;
		}
		if (game.getExperience() != experience) {
			long value = game.getExperience();
			experience = value;
			String l = Formatter.formatNumber(value).toString();
			experienceLabel.setText(l);
		}
		if (game.getGold() != gold) {
			long value = game.getGold();
			gold = value;
			String l = Formatter.formatNumber(value).toString();
			goldLabel.setText(l);
		}
		if (game.getTimeline().getEndTime() != shopCoins) {
			long value = game.getTimeline().getEndTime();
			shopCoins = value;
			String l = Formatter.formatNumber(value).toString();
			shopCoinsLabel.setText(l);
			modified = true;
		}
		FileDescriptorInitializerF.Overlay.Level gear = playerStats.getGear();
		if (gear != penaltyState) {
			penaltyState = gear;
			EnumTranslations enumText = new EnumTranslations(assets);
			String l = enumText.resolveEnumKey(gear);
			penaltyStateLabel.setText(l);
			modified = true;
		}
		// Combat values are recomputed on every call from the game and item data, then compared
		// like the rest.
		int oldAttackValue = CombatStats.calculateAttack(game, screen.getSettings().getItems());
		if (oldAttackValue != attackValue) {
			attackValue = oldAttackValue;
			String l = Formatter.formatNumber(oldAttackValue).toString();
			attackLabel.setText(l);
			modified = true;
		}
		int armorValue = CombatStats.calculateArmor(game, screen.getSettings().getItems());
		if (armorValue != this.armorValue) {
			this.armorValue = armorValue;
			String l = Formatter.formatNumber(armorValue).toString();
			armorLabel.setText(l);
			modified = true;
		}
		int magicValue = CombatStats.calculateSpellPower(game, screen.getSettings().getItems());
		if (magicValue != this.magicValue) {
			this.magicValue = magicValue;
			String l = Formatter.formatNumber(magicValue).toString();
			magicLabel.setText(l);
			modified = true;
		}
		int houseId = game.getJob().getOwnerHouseId();
		if (houseId != this.houseId) {
			this.houseId = houseId;
			String l = armor(houseId);
			houseLabel.setText(l);
			modified = true;
		}
		String subtitle = playerStats.getSubtitle();
		// An empty subtitle leaves the guild label as it was, either '-' or the last guild name.
		if (!subtitle.isEmpty() && !subtitle.equals(guildName)) {
			guildName = subtitle;
			guildLabel.setText(subtitle);
			modified = true;
		}
		// Example: with 6000 experience to the next level and 1500 into it, the label shows the
		// two formatted numbers joined by '/', and the bar is set to 1500 / 6000 = 0.25.
		long totalExperience = ExperienceMath.experienceToNextLevel(playerStats.getLevel());
		long experienceProgress = ExperienceMath.experienceIntoLevel(game.getExperience(), playerStats.getLevel());
		boolean one = totalExperience != nextLevelExperience;
		boolean notOne = experienceProgress != levelProgress;
		boolean modification = one || notOne;
		if (modification) {
			nextLevelExperience = totalExperience;
			levelProgress = experienceProgress;
			String expText = Formatter.formatNumber(experienceProgress).toString();
			String totalText = Formatter.formatNumber(totalExperience).toString();
			String text = expText + "/" + totalText;
			toNextLevelExperienceLabel.setText(text);
			float progress = (float) experienceProgress / (float) totalExperience;
			experienceBar.setValue(progress);
		}
		// The dungeon condition level feeds the stamina text's star count, so a change in it
		// forces that text to be rebuilt even when stamina is unchanged.
		int condition = ConditionHelper.getConditionLevel(game.getConditions(), Effect.Condition.DUNGEON);
		boolean dungeonChanged = dungeonType != condition;
		if (dungeonChanged) {
			dungeonType = condition;
		}
		int stamina = game.getCounter();
		boolean staminaChanged = stamina != this.stamina;
		if (staminaChanged) {
			this.stamina = stamina;
			// Stamina is in seconds against a scale of 2400 (40:00), so 1200 sets the bar to 0.5.
			staminaBar.setValue((float) stamina / 2400f);
			// Low stamina switches the bar to the red style.
			String style = "defaultHorizontalYellow";
			// At 120 seconds (02:00) or less the red style is used, otherwise yellow; the style is
			// reapplied only when stamina changes.
			if (stamina <= 120) {
				style = "defaultHorizontalRed";
			}
			Skin skin = assets.getSkin();
			ProgressBar.ProgressBarStyle progressBarStyle = skin.get(style, ProgressBar.ProgressBarStyle.class);
			staminaBar.setStyle(progressBarStyle);
		}
		if (dungeonChanged || staminaChanged) {
			String staminaText = formatStaminaText(stamina, condition);
			staminaLabel.setText(staminaText);
		}
		if (game.getReputationCoins() != reputationCoins) {
			long value = game.getReputationCoins();
			reputationCoins = value;
			String l = Formatter.formatNumber(value).toString();
			reputationCoinsLabel.setText(l);
			modified = true;
		}
		// Session time has no cache and is written on every call, so the timer label advances each
		// time this runs.
		int value = (int) resetSessionListener.getValueDelta();
		sessionTimeLabel.setSeconds(value);
		if (resetSessionListener.getBonusA() != experiencePerHour) {
			long perHour = resetSessionListener.getBonusA();
			experiencePerHour = perHour;
			String l = Formatter.formatNumber(perHour).toString();
			experiencePerHourLabel.setText(l);
		}
		if (resetSessionListener.getBonusB() != effectiveExperiencePerHour) {
			long effective = resetSessionListener.getBonusB();
			effectiveExperiencePerHour = effective;
			String l = Formatter.formatNumber(effective).toString();
			effectiveExperiencePerHourLabel.setText(l);
		}
		if (resetSessionListener.getElapsed() != goldIncome) {
			long resource = resetSessionListener.getElapsed();
			goldIncome = resource;
			String l = Formatter.formatNumber(resource).toString();
			goldIncomeLabel.setText(l);
		}
		if (resetSessionListener.getTickDelta() != sessionExperience) {
			long tickDelta = resetSessionListener.getTickDelta();
			sessionExperience = tickDelta;
			String l = Formatter.formatNumber(tickDelta).toString();
			sessionExperienceLabel.setText(l);
		}
		if (game.getAdPoints() != adPoints) {
			int adPoints = game.getAdPoints();
			this.adPoints = adPoints;
			String l = Formatter.formatNumber(adPoints).toString();
			adPointsLabel.setText(l);
		}
		if (game.getCursor().getTotal() != fishingPoints) {
			int points = game.getCursor().getTotal();
			fishingPoints = points;
			String l = Formatter.formatNumber(points).toString();
			fishingPointsLabel.setText(l);
		}
		int bankItems = game.getBank().size;
		int backpackItems = game.getBackpack().size;
		boolean changed = bankItems != bankItemCount;
		// one is reused here to mean that the backpack count changed.
		one = backpackItems != backpackItemCount;
		// The rate text is rebuilt when the level changed earlier in this call or either container
		// size changed, and then both sizes are cached.
		if (check || changed || one) {
			bankItemCount = bankItems;
			backpackItemCount = backpackItems;
			String bonus = BonusFormatter.formatBonus(game);
			experienceRateLabel.setText(bonus);
		}
		// modified is true only when the level, shop coins, penalty state, attack, armor, magic,
		// house, guild or reputation coins changed; the other rows update their labels without
		// setting it.
		return modified;
	}

	/**
	 * Builds the dialog's title icon from the skin region 'icon_status'.
	 */
	public Image createTitleImage() {
		Skin skin = assets.getSkin();
		TextureRegion drawable = skin.getRegion("icon_status");
		return new Image(drawable);
	}
}
