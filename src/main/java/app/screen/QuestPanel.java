/*
 * Shows a quest browser: a list filtered by folder and progress state and sorted by name or level,
 * beside a details pane for the selected quest, with a button to ask for help. The quests array
 * lines up index for index with the items in questList, so a list index also selects the matching
 * record. Each change to a dropdown rebuilds the list, and each change to the list selection
 * rebuilds the details. In doHandleBack, a watcher on quest and level changes decides whether to
 * rebuild at all; when the house-level rule allows it, the navigation row and help button are
 * placed into containers that are otherwise left empty.
 */
package app.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.List;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;

import app.assets.Assets;
import app.quest.QuestDb;
import app.quest.QuestDb.CardRecord;
import app.hud.GestureHints;
import app.monitor.WatcherList;
import app.network.DeadlineChannel;
import app.state2.AppContext;
import app.stage.GameSession;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.ListScrollPane;
import app.ui.RuleWidget;
import app.ui.SoundTextButton;

import database2.CharacterDb.ProgressLevel.Quest;

import quest.MetadataProto.QuestState;

import dialog.DialogManager;
import dialog.TemplateDialog;

import game.LocalizedText;
import game.UserSettings;

import ui.details.CardItemPair;
import ui.details.DetailsListeners;
import ui.details.QuestDetails;
import ui.details.SessionWarState;

import app.game.ui.HelpRequests;
import app.game.ui.HouseLevelRules;
import app.game.ui.QuestDetailsBuilder;

import java.util.concurrent.Callable;

public class QuestPanel extends TemplateDialog {
	private SelectBox<String> typeSelect;
	private SelectBox<String> sortSelect;
	private SelectBox<String> folderSelect;
	private List<String> questList;
	private Table questDetails;
	private SoundTextButton helpButton;
	private Table navigationTable;
	private Container<Actor> listContainer;
	private Container<Actor> detailsContainer;
	/**
	 * Holds the filtered, sorted records in the same order as the names in questList;
	 * refreshQuestList rewrites both together.
	 */
	private final Array<QuestDb.CardRecord> quests = new Array<>();
	/**
	 * Tracks the session's quest and level properties so doHandleBack can skip the refresh when
	 * neither has changed.
	 */
	private final WatcherList refreshGate;

	public QuestPanel(
			GameSession game,
			DeadlineChannel context,
			Assets assets,
			UserSettings profile,
			AppContext screen,
			DialogManager manager) {
		super(game, context, assets, profile, screen, manager);
		refreshGate = new WatcherList(
				game,
				WatcherList.WatchedProperty.QUESTS,
				WatcherList.WatchedProperty.LEVEL
		);
	}

	private void showQuestHelp() {
		int index = questList.getSelectedIndex();
		CardRecord item = quests.get(index);
		HelpRequests.startLookingForHelp(
				item.getId(),
				game,
				assets,
				context
		);
	}

	private int compareQuests(CardRecord a, CardRecord b) {
		boolean byName = (sortSelect.getSelectedIndex() == 0);
		if (byName) {
			return questName(a).compareTo(questName(b));
		}
		// Level sort is descending. For example, levels 5 and 12 give 12 - 5 = 7, which is
		// positive, so the level 12 quest comes first.
		return b.getRecommendedLevel() - a.getRecommendedLevel();
	}

	private Array<String> folderNames() {
		Array<String> output = new Array<>();
		for (CardRecord record : screen.getSettings().getQuests().getAll()) {
			String item = profile.getLanguage().translate(record.getFolderName());
			// Records without a folder are skipped, and translated names are deduplicated by
			// equals, so two records in the same folder add one entry.
			if (!record.hasFolderName() || output.contains(item, false)) {
				continue;
			}
			output.add(item);
		}
		output.sort(String::compareTo);
		// The all entry goes in after sorting so it always stays at index 0, which
		// refreshQuestList relies on.
		output.insert(0, new LocalizedText(assets, "Quest").get("all"));
		return output;
	}

	private CardItemPair getQuestEntry(int index) {
		// -1 is the list's index when nothing is selected; null is returned so the details
		// provider gets nothing to show.
		if (index == -1) {
			return null;
		}
		CardRecord record = quests.get(index);
		Quest progress = game.getQuests().get(record.getId());
		return new CardItemPair(record, progress);
	}

	private String questName(CardRecord quest) {
		return profile.getLanguage().translate(quest.getName());
	}

	private boolean matchesFilter(CardRecord quest) {
		// Records flagged quiet-complete never show up under any of the type filters.
		if (quest.isQuietComplete()) {
			return false;
		}
		Quest progress = game.getQuests().get(quest.getId(), Quest.getDefaultInstance());
		// A quest whose progress has no state case set counts as not started; quests the player
		// has never touched get the default instance, which falls into this case.
		boolean started = progress.getProgress().getStateCase() != QuestState.StateCase.STATE_NOT_SET;
		// Cases follow the type dropdown items: 0 incomplete (started and not completed), 1
		// complete, and anything else not started.
		switch (typeSelect.getSelectedIndex()) {
			case 0:
				return started && !progress.getProgress().hasCompleted();
			case 1:
				return progress.getProgress().hasCompleted();
			default:
				return !started;
		}
	}

	private CardItemPair selectedEntry() throws Exception {
		return getQuestEntry(questList.getSelectedIndex());
	}

	private void refreshQuestList() {
		quests.clear();
		for (CardRecord quest : screen.getSettings().getQuests().getAll()) {
			if (!matchesFilter(quest)) {
				continue;
			}
			String folder = profile.getLanguage().translate(quest.getFolderName());
			// The first folder entry stands for all folders.
			boolean all = (folderSelect.getSelectedIndex() - 1 == -1);
			// Any other folder entry is matched against the quest's translated folder name, the
			// same form used to build the dropdown.
			if (all || folder.equals(folderSelect.getSelected())) {
				quests.add(quest);
			}
		}
		// The sort runs after filtering and before the names are built, which keeps the names and
		// the records in the same order.
		quests.sort(this::compareQuests);
		Array<String> names = new Array<>();
		for (CardRecord quest : quests) {
			names.add(questName(quest));
		}
		questList.setItems(names);
	}

	private void refreshDetails() {
		// Old details are cleared first so that an empty selection leaves the pane blank.
		questDetails.clear();
		int index = questList.getSelectedIndex();
		if (index == -1) {
			helpButton.setDisabled(true);
			return;
		}
		QuestDetailsBuilder builder = new QuestDetailsBuilder(questDetails, assets, game, screen, profile);
		CardRecord quest = quests.get(index);
		Quest progress = game.getQuests().get(quest.getId(), Quest.getDefaultInstance());
		// The button is enabled only when HelpRequests.hasNoUses returns true for this quest.
		helpButton.setDisabled(!HelpRequests.hasNoUses(quest.getId(), game));
		builder.populate(quest, progress);
		// An empty cell that grows vertically takes up the spare height, so the populated rows
		// stay at the top of the pane.
		questDetails.add().growY();
	}

	@Override
	protected void onOpened() {
		GestureHints.showHoldHint(questList, assets, profile);
	}

	@Override
	protected Actor createContent() {
		LocalizedText loc = new LocalizedText(assets, "Quest");
		Skin skin = assets.getSkin();
		Array<String> categories = new Array<>();
		categories.add(loc.get("incomplete"));
		categories.add(loc.get("complete"));
		categories.add(loc.get("notStarted"));
		typeSelect = new SelectBox<>(skin);
		typeSelect.setName("typeSelectBox");
		typeSelect.setItems(categories);
		Array<String> sorts = new Array<>();
		sorts.add(loc.get("name"));
		sorts.add(loc.get("level"));
		sortSelect = new SelectBox<>(skin);
		sortSelect.setName("sortSelectBox");
		sortSelect.setItems(sorts);
		folderSelect = new SelectBox<>(skin);
		folderSelect.setName("folderSelectBox");
		folderSelect.setItems(folderNames());
		questList = new List<>(skin, "dense");
		questList.setName("questList");
		questDetails = new Table();
		questDetails.setName("questMainDetailsTable");
		questDetails.padLeft(2).padRight(2);
		helpButton = ButtonFactory.createBigButton(loc.get("help"), skin);
		helpButton.setName("helpButton");
		ListScrollPane questsScroll = new ListScrollPane(questList, skin, "semiTransparent");
		ListScrollPane detailsScroll = new ListScrollPane(questDetails, skin, "semiTransparent");
		listContainer = new Container<>();
		detailsContainer = new Container<>();
		Table right = new Table();
		right.add(detailsScroll).growY().prefWidth(302).row();
		right.add(detailsContainer).padTop(4).right();
		navigationTable = new Table();
		navigationTable.setName("navigationTable");
		navigationTable.add(new Label(loc.get("folder"), skin, "small")).padRight(2);
		navigationTable.add(folderSelect).width(270).padRight(4);
		navigationTable.add(new Label(loc.get("type"), skin, "small")).padRight(2);
		navigationTable.add(typeSelect).width(149).padRight(4);
		navigationTable.add(new Label(loc.get("sort"), skin, "small")).padRight(2);
		navigationTable.add(sortSelect).width(149);
		Table content = new Table();
		content.add(listContainer).growX().colspan(3).padBottom(4).row();
		content.add(questsScroll).prefHeight(200).prefWidth(302).grow().top();
		content.add(new RuleWidget(skin)).pad(10).growY();
		content.add(right).width(302).height(370).top();
		ChangeListener refresher = new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				refreshQuestList();
			}
		};
		typeSelect.addListener(refresher);
		sortSelect.addListener(refresher);
		folderSelect.addListener(refresher);
		// Reads the current list selection each time the tap-details view asks for it, so it
		// always follows the latest selection.
		Callable<CardItemPair> provider = () -> selectedEntry();
		QuestDetails detailsFactory = new QuestDetails(assets, screen, profile, provider, new SessionWarState(game));
		questList.addListener(DetailsListeners.createTapListener(detailsFactory));
		questList.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				refreshDetails();
			}
		});
		helpButton.addListener(new ActionClickListener() {
			@Override
			public void onClick() {
				showQuestHelp();
			}
		});
		return content;
	}

	@Override
	protected String getMusicName() {
		return "quest";
	}

	@Override
	protected String getTitle() {
		return new LocalizedText(assets, "Quest").get("title");
	}

	@Override
	protected boolean doHandleBack() {
		// Returns false without touching the UI when neither watched property has changed.
		if (!refreshGate.refreshAny()) {
			return false;
		}
		refreshQuestList();
		refreshDetails();
		// The navigation row and help button are only placed into their containers here, after
		// which the window is re-centred because its size has changed.
		if (HouseLevelRules.isAtOrAboveCap(game)) {
			listContainer.setActor(navigationTable);
			detailsContainer.setActor(helpButton);
			centerWindow();
		}
		return true;
	}

	@Override
	public Image createTitleImage() {
		return new Image(assets.getSkin().getRegion("icon_quest"));
	}
}
