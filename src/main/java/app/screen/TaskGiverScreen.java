/*
 * Lists task cards offered by the task giver of the current preview item and starts the one the
 * player picks. refresh forwards back handling to an open task popup and rebuilds the card grid
 * only when the watched level or quests change. refreshTasks sorts the offered quests, places the
 * active task card first when it applies, and lays cards out six per row with filler cells.
 * Clicking a startable card runs startTask, which checks level, pending ability and ad points
 * before sending a StartTask shop request and recording it as the pending ability; clicking the
 * active card opens its task dialog instead.
 */
package app.screen;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

import app.state.Marker;
import app.effects.PlayerStats;
import app.effects.ChatMessage;
import app.effects.PreviewItem;
import app.proto2.ActionProto;
import app.stage.GameSession;
import app.assets.Assets;
import app.network.DeadlineChannel;
import app.state2.AppContext;
import app.ui.AnimatedIcon;
import app.ui.IconButton;
import app.ui.IconFactory;
import app.ui.ActionClickListener;
import app.ui.ListScrollPane;
import app.ui.HintLabels;
import app.ui.LabelHelper;
import app.monitor.WatcherList;
import database2.GameProto;
import database2.DatabaseProto2.ShopRequest;
import database2.DatabaseProto2.CounterRecord;
import dialog.DialogManager;
import app.server.ServerTimer;
import app.quest.QuestDb;
import game.Clock;
import game.ActorColors;
import game.LocalizedText;
import game.Palette;
import game.Language;
import game.Formatter;
import game.TaskRules;
import game.UserSettings;
import game.ItemViews;

public class TaskGiverScreen extends NpcTab {
	/**
	 * Tracks player level and quests; refresh rebuilds only when refreshAny reports a change.
	 */
	private final WatcherList questSources;
	private final Clock clock;
	/**
	 * Server timer read from assets and passed to TaskRules.getRemainingResets.
	 */
	private final ServerTimer serverInfo;

	private Table tasksTable;
	/**
	 * Last pushed task dialog; refresh forwards handleBack to it.
	 */
	private QuickItemTaskPanel activeTaskPopup;

	public TaskGiverScreen(
			GameSession game,
			DeadlineChannel mailbox,
			Assets assets,
			UserSettings options,
			AppContext context,
			DialogManager manager
	) {
		super(game, mailbox, assets, options, context, manager);
		questSources = new WatcherList(game, WatcherList.WatchedProperty.LEVEL, WatcherList.WatchedProperty.QUESTS);
		clock = new Clock();
		serverInfo = assets.get("server", ServerTimer.class);
	}

	@Override
	Actor buildContent() {
		tasksTable = new Table();
		tasksTable.setName("tasksTable");

		final LocalizedText strings = new LocalizedText(assets, "TaskNpc");
		final Skin skin = assets.getSkin();
		final ListScrollPane tasks = new ListScrollPane(tasksTable, skin, "semiTransparent");

		Label hintLabel = new Label(strings.get("watchAds"), skin, "small");
		hintLabel.setName("watchAdsLabel");
		Actor hintLabelTable = HintLabels.buildHintRow(skin, hintLabel, 755);

		Table table = new Table();
		table.add(tasks).prefWidth(755).prefHeight(330).row();
		// The ad-points hint row only appears for players that TaskRules says pay with ad points;
		// the same check adds cost labels to cards.
		if (TaskRules.usesAdPoints(game.getPlayer(), game.getPreviewItem()))
			table.add(hintLabelTable).padTop(4).row();

		return table;
	}

	@Override
	void refresh() {
		// Handled before the change check, so the popup sees every refresh.
		if (activeTaskPopup != null)
			activeTaskPopup.handleBack();

		if (questSources.refreshAny()) {
			refreshTasks();
		}
	}

	@Override
	protected String getMusicName() {
		return "task_giver";
	}

	@Override
	protected String getTitle() {
		return new LocalizedText(assets, "TaskNpc").get("title");
	}

	private void addTaskCard(QuestDb.CardRecord q, Color titleColor, LocalizedText strings, final Runnable action) {
		ActionProto.Action2 action2 = game.getPreviewItem().getDefinition().getTaskGiver();
		int clanLevel = TaskRules.getRemainingResets(action2, serverInfo);
		// Cards that TaskRules reports as not visible are skipped entirely and add no cell to the
		// grid.
		if (!TaskRules.isVisible(q.getId(), clanLevel, game, clock)) return;

		// A task above the player's level is still shown, but dimmed; startTask refuses it.
		boolean locked = q.getRecommendedLevel() > game.getPlayer().getLevel();

		final Skin skin = assets.getSkin();

		TextureRegion targetImage = getTaskRegion(q);
		String taskLevel = Formatter.format("%s (%s)", profile.getLanguage().translate(q.getName()), q.getRecommendedLevel());

		Array<TextureRegion> taskIcon = getTaskIcons(q);

		AnimatedIcon taskIconImage = new AnimatedIcon(assets.getSkin());
		taskIconImage.setFrames(taskIcon);
		taskIconImage.getImage().setColor(locked ? Palette.DIMMED : Color.WHITE);

		IconButton targetImageButton = IconFactory.createIconButton(targetImage, skin);
		targetImageButton.setName("targetImageButton");
		targetImageButton.getImage().setColor(locked ? Palette.DIMMED : Color.WHITE);

		// The target image and the task icon both trigger the same action.
		targetImageButton.addListener(new ActionClickListener() {
			@Override
			public void onClick() {
				action.run();
			}
		});

		taskIconImage.addListener(new ActionClickListener() {
			@Override
			public void onClick() {
				action.run();
			}
		});

		Actor taskLevelLabel = LabelHelper.wrapLabel(new Label(taskLevel, skin, "small"));
		taskLevelLabel.setColor(titleColor);

		String adCostText = Formatter.format(strings.get("adsTemplate"), q.getAdsPointsCostForFreeAccounts());
		Actor adCostLabel = ActorColors.setYellow(new Label(adCostText, skin, "tiny"));
		adCostLabel.setName("adPointsLabel");

		Table progressColumn = new Table();
		progressColumn.setName("taskTable");
		progressColumn.add(padTaskGridStack(taskIconImage, targetImageButton)).prefSize(96).row();
		progressColumn.add(taskLevelLabel).prefWidth(128).row();
		if (TaskRules.usesAdPoints(game.getPlayer(), game.getPreviewItem())) progressColumn.add(adCostLabel).row();
		// The card takes one cell, and the cell count drives the row break below.
		tasksTable.add(progressColumn).top();
		// Six task cards per row.
		if (tasksTable.getCells().size % 6 == 0) tasksTable.row();
	}

	private void addStartableTask(QuestDb.CardRecord q, LocalizedText strings) {
		addTaskCard(q, Color.WHITE, strings, () -> startTaskFromCard(q));
	}

	private void padTaskGrid() {
		// Empty cells complete the last row to a multiple of six, so 8 cards get 4 fillers to
		// reach 12; the growX cell and the growY cell on a new row then absorb the spare width and
		// height.
		for (; tasksTable.getCells().size % 6 != 0; ) tasksTable.add();
		tasksTable.add().growX();
		tasksTable.row();
		tasksTable.add().growY();
	}

	private int compareTasks(QuestDb.CardRecord left, QuestDb.CardRecord right) {
		PlayerStats stats = game.getPlayer();
		int level = stats.getLevel();

		boolean eligible1 = left.getRecommendedLevel() <= level;
		boolean eligible2 = right.getRecommendedLevel() <= level;
		// Negated so that tasks the player can do sort before locked ones.
		int byEligibility = -Boolean.compare(eligible1, eligible2);
		if (byEligibility != 0) return byEligibility;

		// Within each group, higher recommended levels come first; at player level 20, levels 10,
		// 15 and 25 sort as 15, 10, 25.
		int byTier = -Integer.compare(left.getRecommendedLevel(), right.getRecommendedLevel());
		if (byTier != 0) return byTier;

		Language lang = profile.getLanguage();
		String name1 = lang.translate(left.getName());
		String name2 = lang.translate(right.getName());
		// Ties fall back to the translated name in natural String order.
		return name1.compareTo(name2);
	}

	private Array<TextureRegion> getTaskIcons(QuestDb.CardRecord q) {
		if (q.hasMonsterQuest()) {
			return assets.getSkin().getRegions("icon_quest_monster");
		}
		return assets.getSkin().getRegions("icon_quest_item");
	}

	private TextureRegion getMonsterRegion(int monsterId) {
		// The frame set is chosen by pick with the monster's hasBoss flag, and its default frame
		// becomes the card image.
		return ItemViews.defaultFrame(screen.getData()
				.pick(screen.getSettings().getMonsters().get(monsterId).hasBoss())
				.findFrames(monsterId));
	}

	private TextureRegion getTaskRegion(QuestDb.CardRecord q) {
		if (q.hasMonsterQuest()) {
			return getMonsterRegion(q.getMonsterQuest().getMonsterId());
		}

		// Item quests look up their region by item id.
		return screen.getData().getThirteenth().getRegion(q.getItemQuest().getItemId());
	}

	private void startTask(QuestDb.CardRecord q) {
		LocalizedText strings = new LocalizedText(assets, "Status");

		PlayerStats stats = game.getPlayer();
		int level = stats.getLevel();

		// A recommended level above the player's is refused here, as well as being dimmed on the
		// card.
		if (q.getRecommendedLevel() > level) {
			game.showMessage(new ChatMessage(strings.get("cannotStartTaskYet"), ChatMessage.MessageLevel.ERROR));
			return;
		}

		// Only one task start may be pending; it is set at the end of this method.
		if (game.getPendingAbility() != null) {
			game.showMessage(new ChatMessage(strings.get("notPossible"), ChatMessage.MessageLevel.ERROR));
			return;
		}

		PreviewItem item = game.getPreviewItem();
		// Ad points are only checked for players that TaskRules says use them; the card's cost
		// label shows the same amount.
		if (TaskRules.usesAdPoints(stats, item)) {
			int adPoints = game.getAdPoints();
			if (adPoints < q.getAdsPointsCostForFreeAccounts()) {
				game.showMessage(new ChatMessage(strings.get("notEnoughAdPointsToResetTask"), ChatMessage.MessageLevel.ERROR));
				return;
			}
		}

		long guildTime = item.getCreatedAt();
		// When the task giver already has an active task and this card is flagged as a task, the
		// marker stores its id and the preview item's creation time, which showActiveTask later
		// compares against.
		if (item.getDefinition().getTaskGiver().hasActiveTask() && q.getTask()) {
			Marker marker = game.getMarker();
			marker.setTaskId(q.getId());
			marker.setTime(guildTime);
		}

		// The request carries the preview item's creation time as its timestamp and the quest id
		// in the count field.
		CounterRecord task = CounterRecord.newBuilder()
				.setTimestamp(guildTime)
				.setCount(q.getId())
				.build();
		context.send(
				GameProto.Request.newBuilder()
						.setShop(ShopRequest.newBuilder()
								.setStartTask(task))
						.build()
		);
		// Recorded after sending, so a second click is refused by the check above.
		game.setPendingAbility(task);
	}

	private Stack padTaskGridStack(AnimatedIcon taskIconImage, IconButton targetImageButton) {
		Table image = new Table();
		image.add(taskIconImage);

		Table level = new Table();
		level.add(targetImageButton);

		// The stack overlays the target image on the task icon in a single cell.
		return new Stack(image, level);
	}

	private void startTaskFromCard(QuestDb.CardRecord card) {
		startTask(card);
	}

	private void openTaskDialogFor(int taskId) {
		showTaskDialog(taskId);
	}

	private void showActiveTask(LocalizedText strings) {
		Marker marker = game.getMarker();
		int taskId = marker.getTaskId();
		// -1 means no marked task.
		if (taskId == -1) return;

		long guildTime = marker.getTime();
		long guildKey = game.getPreviewItem().getCreatedAt();
		// A marker saved for a preview item with a different creation time is ignored.
		if (guildTime != guildKey) return;

		QuestDb.CardRecord q = screen.getSettings().getQuests().get(taskId);
		// The active card is yellow and opens the task dialog instead of starting the quest.
		addTaskCard(q, ActorColors.YELLOW, strings, () -> openTaskDialogFor(taskId));
	}

	private void showTaskDialog(int taskId) {
		// Kept so that refresh can forward back handling to this dialog.
		activeTaskPopup = new QuickItemTaskPanel(game, context, assets, profile, screen, manager, taskId);
		manager.push(activeTaskPopup);
	}

	/**
	 * Refill the table from the active task + startable quests.
	 */
	private void refreshTasks() {
		ActionProto.Action2 guild = game.getPreviewItem().getDefinition().getTaskGiver();

		Array<QuestDb.CardRecord> startable = new Array<>();
		// Quests are looked up by id in the settings quest table in the task giver's order, then
		// re-sorted.
		for (int questId : guild.getQuestIdsList()) {
			startable.add(screen.getSettings().getQuests().get(questId));
		}

		startable.sort(this::compareTasks);

		// clearChildren on a Table also removes its cells, so the six-per-row count restarts at
		// zero.
		tasksTable.clearChildren();
		LocalizedText strings = new LocalizedText(assets, "TaskNpc");

		// The active task card is only added when remaining resets is 0, and it then takes the
		// first cell.
		if (guild.hasActiveTask() && TaskRules.getRemainingResets(guild, serverInfo) == 0) {
			showActiveTask(strings);
		}

		for (QuestDb.CardRecord q : startable) {
			addStartableTask(q, strings);
		}

		padTaskGrid();
		// Invalidate followed by validate lays the table out immediately instead of waiting for
		// the next draw.
		tasksTable.invalidate();
		tasksTable.validate();
	}
}
