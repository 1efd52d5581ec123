/*
 * Shows the player's guild in a dialog with a header, four tab buttons and one section below them:
 * the description, a sorted member table or a sorted invite list. The dialog starts on a
 * please-wait panel. onBackPressed forwards the call to any opened child window, then compares the
 * game's current guild object with the cached one; when they differ, it stores the new one and
 * rebuilds the layout on the description section. Each tab click calls showSection, which clears
 * the shared root table and rebuilds everything from the cached guild. The tab buttons only exist
 * after the first rebuild, which happens once a non-null guild has been stored.
 */
package app.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.github.tommyettinger.textra.Font;
import com.github.tommyettinger.textra.TextraLabel;

import app.assets.Assets;
import app.assets.EmojiNames;
import app.assets.AssetRepository;
import app.game.ui.ActionEntry;
import app.game.ui.GuildRoles;
import app.hud.GestureHints;
import database2.ItemData.Item;
import app.network.DeadlineChannel;
import app.state2.AppContext;
import app.stage.GameSession;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.LabelHelper;
import app.ui.ListScrollPane;
import app.ui.RuleWidget;
import app.ui.TextraLabels;

import database2.GuildProtos.GuildState.GuildInfo;
import database2.GuildProtos.GuildState.GuildInfo.GuildMember;
import database2.GuildProtos.GuildState.GuildList;

import dialog.DialogManager;
import dialog.TemplateDialog;

import game.ActorColors;
import game.BadgeColors;
import game.Clock;
import game.CollectionUtils;
import game.EnumTranslations;
import game.Formatter;
import game.LocalizedText;
import game.TimeFormat;
import game.UserSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class GuildTab extends TemplateDialog {

	/**
	 * Root content of the dialog. It is created as the please-wait panel and then reused by
	 * showSection, which clears and refills it, so the dialog keeps the same content actor.
	 */
	private Table root;
	/**
	 * Guild last taken from the game state in onBackPressed; null until then. Every section
	 * builder reads it.
	 */
	private GuildInfo guild;
	/**
	 * Most recently opened actions window, kept so onBackPressed can forward calls to it. Each new
	 * opening overwrites it.
	 */
	private GuildActionsPanel actionsWindow;
	/**
	 * Most recently opened player window, opened from any member or invited name; onBackPressed
	 * forwards calls to it as well.
	 */
	private PlayerInfoPanel inviteWindow;

	/**
	 * Orders members by role, then by level, both descending.
	 */
	private int compareMembers(GuildMember o1, GuildMember o2) {
		if (o1.getRole() != o2.getRole()) {
			// Enum compareTo uses declaration order, so the later-declared role comes first.
			// Within one role, a level 50 member sorts before a level 40 one because 40 - 50 is
			// negative.
			return o2.getRole().compareTo(o1.getRole());
		}
		return o2.getLevel() - o1.getLevel();
	}

	/**
	 * Three of the buttons rebuild the whole layout around a freshly created section; the fourth
	 * opens the actions window on top and leaves the current section in place.
	 */
	private Table createTabButtons() {
		LocalizedText textService = new LocalizedText(assets, "Guild");
		Skin skin = assets.getSkin();
		Actor aboutButton = ButtonFactory.createShortButton(
				textService.get("guildDescription"), skin);
		aboutButton.setName("descriptionButton");

		Actor membersButton = ButtonFactory.createShortButton(
				textService.get("members"), skin);
		membersButton.setName("membersButton");

		Actor inviteButton = ButtonFactory.createShortButton(
				textService.get("invited"), skin);
		inviteButton.setName("invitedButton");

		Actor actionsButton = ButtonFactory.createShortSensitiveButton(
				textService.get("actions"), assets.getSkin());
		actionsButton.setName("actionsTextButton");

		Table table = new Table();
		table.add(aboutButton).padLeft(4);
		table.add(membersButton).padLeft(4);
		table.add(inviteButton).padLeft(4);
		table.add(actionsButton).padLeft(4);

		aboutButton.addListener(new ActionClickListener() {
			@Override
			public void onClick() {
				showSection(createDescriptionPanel());
			}
		});
		membersButton.addListener(new ActionClickListener() {
			@Override
			public void onClick() {
				showSection(createMembersPanel());
			}
		});
		inviteButton.addListener(new ActionClickListener() {
			@Override
			public void onClick() {
				showSection(createInvitedPanel());
			}
		});
		actionsButton.addListener(new ActionClickListener() {
			@Override
			public void onClick() {
				openActionsWindow();
			}
		});
		return table;
	}

	/**
	 * The badge table is the Stack's last child, so it is drawn over the 64-pixel avatar, at 32
	 * pixels and padded from the top.
	 */
	private Stack createHeader() {
		Image badge = BadgeColors.createBadgeImage(
				game.getGuildState().getCursor().getName(), screen, game);
		Table table = new Table();
		table.add(badge).size(32).padTop(4);
		return new Stack(createAvatarActor(), table);
	}

	private Actor createAvatarActor() {
		Item item = findActiveItem();
		// With no active item, an empty Actor still fills the stack layer but draws nothing.
		if (item == null) {
			return new Actor();
		}
		Image image = new Image(screen.getData().getThirteenth().getRegion(item.getIconName()));
		Table table = new Table();
		table.add(image).size(64);
		return table;
	}

	/**
	 * Scans the items in list order and returns the first whose active property is set, or null
	 * when none is.
	 */
	private Item findActiveItem() {
		for (Item item : screen.getSettings().getItems().getAll()) {
			if (item.getProperties().getActive()) {
				return item;
			}
		}
		return null;
	}

	private Table createDescriptionPanel() {
		LocalizedText textService = new LocalizedText(assets, "Guild");
		Skin skin = assets.getSkin();
		AssetRepository repository = screen.getData().getNinth();
		// The description uses the normal font from EmojiNames.load rather than the skin, because
		// it is shown through a TextraLabel.
		Font font = EmojiNames.load(assets, repository).getNormal();
		TextraLabel descriptionLabel = TextraLabels.create(guild.getDescription(), font);
		descriptionLabel.setName("descriptionLabel");

		Table descriptionTable = new Table();
		// The description cell grows sideways, pins to the top and takes the spare height, so
		// short text stays at the top of the scroll area.
		descriptionTable.add(LabelHelper.wrapTextraLabel(descriptionLabel)).growX().top().expandY();
		ListScrollPane scrollPane = new ListScrollPane(descriptionTable, skin, "semiTransparent");

		Table panel = new Table();
		panel.add(new Label(textService.get("description"), skin, "small")).row();
		panel.add(scrollPane).grow().row();
		return panel;
	}

	private Table createPleaseWaitPanel() {
		LocalizedText textService = new LocalizedText(assets, "Guild");
		Label label = new Label(textService.get("pleaseWait"), assets.getSkin(), "small");
		label.setName("pleaseWaitLabel");
		label.setAlignment(Align.center);

		Table table = new Table();
		table.add(label);
		return table;
	}

	/**
	 * Invited names always use the small style, unlike member names. A click opens the player
	 * window for that name.
	 */
	private Label createInvitedPlayerLabel(String name, boolean showHint) {
		Label label = new Label(name, assets.getSkin(), "small");
		label.setName("invitedPlayerLabel");
		label.addListener(new ActionClickListener() {
			@Override
			public void onClick() {
				openPlayerWindow(name);
			}
		});
		if (showHint) {
			GestureHints.showClickHint(label, assets, profile);
		}
		return label;
	}

	private Table createInvitedPanel() {
		LocalizedText textService = new LocalizedText(assets, "Guild");
		Skin skin = assets.getSkin();
		int invited = guild.getInvitedNamesCount();
		// The invite count is shown against a fixed cap of 20. Both numbers go into the localized
		// template, for example 3 and 20.
		int invites = 20;
		String text = Formatter.format(textService.get("invitedTemplate"), invited, invites);
		Actor invitedLabel = new Label(text, skin, "small");
		invitedLabel.setName("invitedLabel");
		Table table = new Table();
		table.add(invitedLabel).row();
		table.add(createInvitedPlayersPanel()).grow().row();
		return table;
	}

	private String fontSizeFor(String text) {
		// Texts longer than 15 characters switch to the tiny style. "Alexandria" (10 characters)
		// stays small; a 16-character name becomes tiny.
		return (text.length() <= 15) ? "small" : "tiny";
	}

	private Label createLastLoginLabel(long lastLoginSeconds, Skin skin) {
		// The last login arrives in seconds and is converted to milliseconds before formatting, so
		// 90 becomes 90,000. The injected Clock supplies the time zone.
		long millis = TimeUnit.SECONDS.toMillis(lastLoginSeconds);
		String text = TimeFormat.formatDateMinutes(millis, timeFormatter.getTimeZone());
		return new Label(text, skin, "small");
	}

	/**
	 * The click hint is attached only when asked; the member table asks for it on the first row
	 * alone.
	 */
	private Label createMemberNameLabel(String name, boolean showHint) {
		Label label = new Label(name, assets.getSkin(), fontSizeFor(name));
		label.setName("memberNameLabel");
		label.addListener(new ActionClickListener() {
			@Override
			public void onClick() {
				openPlayerWindow(name);
			}
		});
		if (showHint) {
			GestureHints.showClickHint(label, assets, profile);
		}
		return label;
	}

	private Table createMembersPanel() {
		LocalizedText textService = new LocalizedText(assets, "Guild");
		Skin skin = assets.getSkin();
		int memberCount = guild.getMembersCount();
		// The member count is shown against a fixed cap of 200, in the same way as the invite cap.
		int maxMembers = 200;
		String text = Formatter.format(textService.get("membersTemplate"), memberCount, maxMembers);
		Actor membersLabel = new Label(text, skin, "small");
		membersLabel.setName("membersLabel");
		ListScrollPane scrollPane = createMembersTable();
		Table table = new Table();
		table.add(membersLabel).row();
		table.add(scrollPane).grow().row();
		return table;
	}

	private Table createNamePanel() {
		Skin skin = assets.getSkin();
		GuildList.Guild playerInfo = game.getGuildState().getCursor();
		// Locale.ROOT keeps upper-casing independent of the device language. A display name
		// "Knights" with name "kn" becomes "KNIGHTS (KN)".
		String text = (playerInfo.getDisplayName() + " (" + playerInfo.getName() + ")").toUpperCase(Locale.ROOT);
		Label nameLabel = new Label(text, skin, "small");
		nameLabel.setName("nameLabel");
		Table table = new Table();
		table.add(createHeader()).row();
		table.add(LabelHelper.wrapLabel(nameLabel)).prefWidth(149);
		return table;
	}

	private Label createYesNoLabel(boolean value, LocalizedText textService, Skin skin) {
		final Label yesLabel = new Label(textService.get(value ? "yes" : "no"), skin, "small");
		yesLabel.setColor(value ? ActorColors.GREEN : ActorColors.RED);
		return yesLabel;
	}

	private Label createRoleLabel(EnumTranslations translations, GuildMember member) {
		Skin skin = assets.getSkin();
		// The role text can depend on the guild as well as on the member's role, and its length
		// picks the font style in the same way as member names.
		String role = GuildRoles.getRoleName(translations, member.getRole(), guild);
		return new Label(role, skin, fontSizeFor(role));
	}

	private ListScrollPane createInvitedPlayersPanel() {
		LocalizedText textService = new LocalizedText(assets, "Guild");
		Skin skin = assets.getSkin();
		// Sorts a copy in natural String order, which puts uppercase before lowercase, so "Zed"
		// comes before "amy"; the guild's own list is not changed.
		List<String> sortedNames = new ArrayList<>(guild.getInvitedNamesList());
		Collections.sort(sortedNames);

		Table table = new Table();
		table.setName("invitedPlayersTable");
		table.top();
		table.defaults().pad(2);
		table.add(ActorColors.setYellow(new Label(textService.get("name"), skin, "small"))).expandX().left()
				.row();
		for (int i = 0; i < sortedNames.size(); i++) {
			String name = sortedNames.get(i);
			boolean showHint = (i == 0);
			table.add(createInvitedPlayerLabel(name, showHint)).expandX().left().row();
		}
		// An empty invite list still shows one "-" row under the heading.
		if (sortedNames.isEmpty()) {
			table.add(new Label("-", assets.getSkin(), "small")).expandX().left().row();
		}
		return new ListScrollPane(table, assets.getSkin(), "semiTransparent");
	}

	private ListScrollPane createMembersTable() {
		LocalizedText textService = new LocalizedText(assets, "Guild");
		Skin skin = assets.getSkin();
		EnumTranslations translations = new EnumTranslations(assets);
		Table table = new Table();
		table.setName("membersTable");
		table.top();
		table.defaults().pad(2);
		// The header row has six yellow columns and only the name column expands. Each member row
		// below adds exactly six cells before row(), so the columns line up.
		table.add(ActorColors.setYellow(new Label(textService.get("name"), skin, "small"))).expandX().left();
		table.add(ActorColors.setYellow(new Label(textService.get("level"), skin, "small")));
		table.add(ActorColors.setYellow(new Label(textService.get("vocation"), skin, "small")));
		table.add(ActorColors.setYellow(new Label(textService.get("role"), skin, "small")));
		table.add(ActorColors.setYellow(new Label(textService.get("online"), skin, "small")));
		table.add(ActorColors.setYellow(new Label(textService.get("lastLogin"), skin, "small"))).row();

		Array<GuildMember> members = CollectionUtils.toArray(guild.getMembersList());
		// After this sort, the click hint on index 0 lands on the member with the highest role
		// and, within it, the highest level.
		members.sort(this::compareMembers);
		for (int i = 0; i < members.size; i++) {
			GuildMember member = members.get(i);
			boolean showHint = (i == 0);
			table.add(createMemberNameLabel(member.getName(), showHint)).expandX().left();
			table.add(new Label(Formatter.formatNumber(member.getLevel()), skin, "small"));
			table.add(new Label(translations.resolveEnumKey(member.getVocation()), skin, "small"));
			table.add(createRoleLabel(translations, member));
			table.add(createYesNoLabel(member.getOnline(), textService, skin));
			table.add(createLastLoginLabel(member.getLastLogin(), skin)).row();
		}
		return new ListScrollPane(table, skin, "semiTransparent");
	}

	private void openActionsWindow() {
		// Each click creates a new panel and pushes it onto the manager. Only the latest panel
		// receives the calls forwarded by onBackPressed.
		actionsWindow = new GuildActionsPanel(game, context, assets, profile, screen, manager);
		manager.push(actionsWindow);
	}

	private void openPlayerWindow(String playerName) {
		ActionEntry action = ActionEntry.fromName(playerName);
		inviteWindow = new PlayerInfoPanel(game, context, assets, profile, screen, manager, action);
		manager.push(inviteWindow);
	}

	private void showSection(Actor section) {
		// The header and tabs are rebuilt along with the section. The name panel takes the left
		// column, the tabs and rule take the right, and the section spans both at a fixed height
		// of 310.
		root.clearChildren();
		Table table = new Table();
		table.add(createTabButtons()).row();
		table.add(new RuleWidget(assets.getSkin())).growX().pad(10).row();
		root.add(createNamePanel()).growX();
		root.add(table).row();
		root.add(section).height(310).growX().colspan(2).row();
		// The rebuilt content can change size, so the window is recentered after every section
		// switch.
		centerWindow();
	}

	@Override
	protected Actor createContent() {
		root = createPleaseWaitPanel();
		return root;
	}

	@Override
	protected void onBackPressed() {
		// Open child windows get every call first, before the guild check below.
		if (actionsWindow != null) {
			actionsWindow.handleBack();
		}
		if (inviteWindow != null) {
			inviteWindow.handleBack();
		}
		// The guilds are compared by reference, so a new object from the game state triggers a
		// rebuild even if its contents are equal. While both are null, nothing happens and the
		// please-wait text stays. A rebuild always returns to the description section, whichever
		// tab was open.
		GuildInfo currentGuild = game.getGuildState().getPalette();
		if (guild == currentGuild) {
			return;
		}
		guild = currentGuild;
		showSection(createDescriptionPanel());
	}

	@Override
	protected String getTitle() {
		LocalizedText textService = new LocalizedText(assets, "Guild");
		return textService.get("title");
	}

	@Override
	public Image createTitleImage() {
		return new Image(assets.getSkin().getRegion("icon_guild"));
	}

	private final Clock timeFormatter;

	/**
	 * The public constructor formats last-login times with a new Clock; the package-private one
	 * accepts the Clock to use.
	 */
	public GuildTab(GameSession session, DeadlineChannel channel, Assets assets, UserSettings settings,
			AppContext context, DialogManager manager) {
		this(session, channel, assets, settings, context, manager, new Clock());
	}

	GuildTab(GameSession session, DeadlineChannel channel, Assets assets, UserSettings settings,
			AppContext context, DialogManager manager, Clock timeFormatter) {
		super(session, channel, assets, settings, context, manager);
		this.timeFormatter = timeFormatter;
	}

}
