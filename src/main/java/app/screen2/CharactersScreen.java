/*
 * Lists the account's characters sorted by experience, shows one action for the selected character
 * and a side panel for account actions. buildContent builds the panel once, and onShown restores
 * the last selected character by name and then shows pending popups. Each frame, render requests a
 * coins update once, five seconds after construction, and rebuilds the account panel whenever the
 * stats total time changes. The list is filled from the sorted copy returned by getCharacters(),
 * but other screens receive the character's position in the unsorted pages list through
 * playerData.setIndex. Every navigation goes through the overridden setNextScreen, which first
 * flags the coins notifier.
 */
package app.screen2;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;

import com.google.protobuf.ByteString;

import analytics.AnalyticsSink;

import app.assets.Assets;
import app.network.BaseChannel;
import app.network.ChannelFactory;
import app.network.DeadlineChannel;
import app.ui.ActionClickListener;
import app.ui.ActorRow;
import app.ui.AnimatedDialog;
import app.ui.AnimatedImage;
import app.ui.ButtonFactory;
import app.ui.IconList;
import app.ui.ListScrollPane;
import app.ui.PressableButton;
import app.ui.RuleWidget;
import app.ui.SoundTextButton;
import app.ui2.AccountInfoPanel;
import app.ui2.CharacterListItems;
import app.ui2.CoinsUpdatedNotifier;
import app.ui2.PopupManager;
import app.ui2.SocialButtonsBuilder;

import app.settings.ClanProto.ClanInfo;

import app.context.ScreenContext;

import data.DataProvider;

import database2.RequestProto.ClientRequest;
import database2.RequestProto.NamedMessage;
import database2.GameProto;
import database2.EntryProto.PageEntry;

import game.Clock;
import game.CollectionUtils;
import game.LocalizedText;
import game.RoleUtils;
import game.UserSettings;

import java.util.concurrent.TimeUnit;

import app.state2.AppContext;

import app.progress.SessionState;

import transport.Transport;

import ui.details.CharacterDetails;
import ui.details.DetailsListeners;

import config.VersionInfo;

import app.hud.ParenthesizedLabelHelper;

public class CharactersScreen extends BaseAccountScreen {
    private final BaseChannel accountService;
    private final SessionState playerData;
    private final ChannelFactory messageSender;
    private final UserSettings gameSession;
    private final DataProvider serverInfo;
    private final AnalyticsSink itemRegistry;
    private final AppContext notifier;
    private final Clock refreshTimer;
    private final CoinsUpdatedNotifier loadingHandler;
    private Container<Actor> accountContainer;
    private IconList<PageEntry> characterList;
    private ListScrollPane characterListScroll;
    private Container<Actor> actionContainer;
    private SoundTextButton rejoinButton;
    private SoundTextButton changeNameButton;
    private SoundTextButton marketButton;
    private SoundTextButton globalWarButton;
    /**
     * Holds the stats total time last rendered into the account panel, not a signature; -1 at
     * construction so the first updateAccountPanel call builds the panel for any non-negative
     * total.
     */
    private long lastAccountSignature;
    /**
     * Time in milliseconds from refreshTimer at which render requests a coins update; it is set to
     * Long.MAX_VALUE after the request so the request fires once per screen instance.
     */
    private long nextRefreshTime;

    /**
     * Uses a new Clock; the package-private constructor below takes the clock as a parameter, and
     * that clock drives both the refresh deadline and the account panel.
     */
    public CharactersScreen(Assets assets, ScreenContext screenContext, ScreenDependencies deps) {
        this(assets, screenContext, deps, new Clock());
    }

    /**
     * The left side holds the character list with a single action slot. The right side holds the
     * account panel, an account button and, outside simplified games, the social section.
     * Listeners are attached after the tables are built, so every button already exists; only one
     * of the more and complete-registration buttons is placed, though both get listeners.
     */
    private Table buildCharacterPanel() {
        LocalizedText localizedText = new LocalizedText(assets, "Characters");
        Skin skin = assets.getSkin();

        Label label = new Label(localizedText.get("characters"), skin);

        // Rows are drawn from the icon widgets, so the text form of each entry is empty.
        characterList = new IconList<PageEntry>(skin) {
            @Override
            public String toString(PageEntry player) {
                return "";
            }
        };
        characterList.setName("characterList");

        // Icons and items are built from the same sorted array, so icon i belongs to item i, and
        // getSelectedCharacter can index getCharacters() with the list's selected index.
        Array<PageEntry> characters = getCharacters();

        Array<WidgetGroup> icons = new Array<>();
        for (PageEntry character : characters) {
            WidgetGroup icon = CharacterListItems.buildCharacterRow(character, assets);
            icons.add(icon);
        }
        characterList.setIcons(icons);
        characterList.setItems(characters);

        characterListScroll = new ListScrollPane(characterList, skin);

        actionContainer = new Container<>();

        rejoinButton = ButtonFactory.createBigButton(localizedText.get("rejoin"), skin);
        rejoinButton.setName("rejoinButton");
        changeNameButton = ButtonFactory.createBigButton(localizedText.get("changeName"), skin);
        changeNameButton.setName("changeNameButton");
        marketButton = ButtonFactory.createBigButton(localizedText.get("market"), skin);
        marketButton.setName("marketButton");
        globalWarButton = ButtonFactory.createBigButton(localizedText.get("globalWar"), skin);
        globalWarButton.setName("globalWarButton");

        Label accountActions = new Label(localizedText.get("account"), skin);

        Actor moreButton = ButtonFactory.createBigSecondaryButton(localizedText.get("more"), skin);
        moreButton.setName("moreButton");

        Actor completeRegistrationButton = ButtonFactory.createBigSensitiveButton(localizedText.get("completeRegistration"), skin);
        completeRegistrationButton.setName("completeRegistrationButton");

        // In a simplified game the complete-registration button replaces the more button, and the
        // rule and social section are left out.
        boolean simplifiedGame = gameSession.isSimplifiedGame();
        Actor accountActionsButton = simplifiedGame ? completeRegistrationButton : moreButton;

        // accountContainer must exist before updateAccountPanel runs, because that method sets its
        // actor.
        accountContainer = new Container<>();
        updateAccountPanel();

        Table characterPanelTable = new Table();
        characterPanelTable.add(label).row();
        characterPanelTable.add(characterListScroll).prefWidth(453).prefHeight(370).row();
        characterPanelTable.add(actionContainer).padTop(4).row();

        Table rightTable = new Table();
        rightTable.add(accountActions).row();
        rightTable.add(accountContainer).growX().row();
        rightTable.add(accountActionsButton).padTop(4).row();

        if (!simplifiedGame) {
            rightTable.add(new RuleWidget(skin)).growX().pad(10).row();
            rightTable.add(createFollowUsSection(localizedText)).padTop(4).row();
        }

        Table mainTable = new Table();
        mainTable.add(characterPanelTable).top();
        mainTable.add(new RuleWidget(skin)).growY().pad(10);
        mainTable.add(rightTable).top();

        // The details view reads the selection through characterList::getSelected, so it shows
        // whichever character is selected at the time of the tap.
        CharacterDetails characterDetails = new CharacterDetails(assets, gameSession, characterList::getSelected);
        characterList.addListener(DetailsListeners.createTapListener(characterDetails));

        // Each selection change picks the action button again and saves the selected name as the
        // last selected player.
        characterList.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                updateActionButton();
            }
        });

        rejoinButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                onRejoin();
            }
        });
        changeNameButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                openChangeName();
            }
        });
        marketButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                openMarket();
            }
        });
        globalWarButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                openGlobalWar();
            }
        });
        moreButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                setNextScreen(AccountActionsScreen.class);
            }
        });
        completeRegistrationButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                setNextScreen(CompleteRegistrationScreen.class);
            }
        });

        return mainTable;
    }

    /**
     * Passes the character's position in the unsorted pages list, not its sorted list index.
     */
    private void openChangeName() {
        playerData.setIndex(getSelectedCharacterIndex());
        setNextScreen(ChangeNameScreen.class);
    }

    // Orders characters by experience, highest first
    private int compareCharacters(PageEntry a, PageEntry b) {
        // Subtracts in long and reduces the result to -1, 0 or 1: if a has 100 experience and b
        // has 300, delta is 200, so 1 is returned and a sorts after b.
        long delta = b.getExperience() - a.getExperience();
        if (delta < 0) return -1;
        return delta == 0 ? 0 : 1;
    }

    /**
     * Indexes a freshly sorted copy of the pages with the list's selected index. This matches the
     * list only while the pages keep the order and content the list was filled with, and it needs
     * a selection to exist.
     */
    private PageEntry getSelectedCharacter() {
        return getCharacters().get(characterList.getSelectedIndex());
    }

    /**
     * indexOf compares protobuf messages by value, so the entry is found in the unsorted pages
     * list even though it came from a separately sorted array; if two entries are equal, the first
     * is returned.
     */
    private int getSelectedCharacterIndex() {
        return playerData.getPages().indexOf(getSelectedCharacter());
    }

    private Actor createSocialLinks(LocalizedText localizedText) {
        Skin skin = assets.getSkin();

        Label label = new Label(localizedText.get("socialLinks"), skin, "small");

        Actor discordImage = new Image(skin.getRegion("discord"));
        discordImage.setName("discordImage");
        // Each icon is fully opaque when its flag is set and dimmed to 0.4 otherwise; the discord
        // image follows isCancelled and the twitch image follows isFailed.
        discordImage.getColor().a = playerData.isCancelled() ? 1f : 0.4f;

        Actor twitchImage = new Image(skin.getRegion("twitch"));
        twitchImage.setName("twitchImage");
        twitchImage.getColor().a = playerData.isFailed() ? 1f : 0.4f;

        Table table = new Table();
        table.add(label);
        table.add().growX();
        table.add(discordImage);
        table.add(twitchImage);

        return table;
    }

    /**
     * Stacks a social heading, the social links row, a follow-us button and the lives buttons row
     * from SocialButtonsBuilder. The follow-us label combines the +24h text, the animated premium
     * image and the follow-us text.
     */
    private Actor createFollowUsSection(LocalizedText localizedText) {
        Skin skin = assets.getSkin();

        ActorRow actionButtonsRow = new SocialButtonsBuilder(assets, itemRegistry).buildLivesButtons();

        Label plus24hours = new Label("+24h", skin, "small");
        Actor premiumImage = new AnimatedImage(skin.getRegions("default_premium"));

        Table followUsLabelTable = new Table();
        followUsLabelTable.add(plus24hours).padRight(2);
        followUsLabelTable.add(premiumImage);

        PressableButton followUsButton = new PressableButton(skin);
        followUsButton.setName("followUsButton");
        ParenthesizedLabelHelper.addParenthesized(followUsLabelTable, new Label(localizedText.get("followUs"), skin, "small"), followUsButton, skin);

        followUsButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                setNextScreen(FollowSocialScreen.class);
            }
        });

        Table table = new Table();
        table.add(new Label(localizedText.get("social"), skin)).row();
        table.add(createSocialLinks(localizedText)).growX().row();
        table.add(followUsButton).padTop(4).row();
        table.add(actionButtonsRow).row();

        return table;
    }

    /**
     * Sorts the Array returned by CollectionUtils.toArray by descending experience; every call
     * rebuilds and sorts it again.
     */
    private Array<PageEntry> getCharacters() {
        Array<PageEntry> characters = CollectionUtils.toArray(playerData.getPages());
        characters.sort(this::compareCharacters);
        return characters;
    }

    private void openGlobalWar() {
        PageEntry character = getSelectedCharacter();
        // Clears the must-leave flag for this name before leaving, so on return updateActionButton
        // no longer picks the global war button for it unless the flag is set again.
        gameSession.setPlayerMustLeaveGlobalWar(character.getName(), false);

        playerData.setIndex(getSelectedCharacterIndex());
        setNextScreen(GlobalWarScreen.class);
    }

    /**
     * Every navigation from this screen passes through here, including the PopupManager callbacks
     * bound to this::setNextScreen, and marks the coins notifier's dialog as shown before
     * switching.
     */
    @Override
    public void setNextScreen(Class<? extends GameScreen2> clazz) {
        loadingHandler.setDialogShown(true);
        super.setNextScreen(clazz);
    }

    private void onRejoin() {
        PageEntry selectedCharacter = getSelectedCharacter();
        boolean staffOrAdmin = RoleUtils.isStaffOrAdmin(playerData.getConfig());
        // A world id of 0 sends the character to server selection. A MODERATOR-clan character on a
        // staff or admin account gets a dialog offering both choices. Any other character rejoins
        // directly, including a MODERATOR-clan character on a regular account.
        if (selectedCharacter.getWorldId() == 0) {
            openServerSelect();
        } else if (selectedCharacter.getClan() == ClanInfo.Clan.MODERATOR && staffOrAdmin) {
            showRejoinDialog();
        } else {
            rejoinCharacter();
        }
    }

    /**
     * After the base render, checks the refresh deadline and rebuilds the account panel if the
     * total time has changed since the last build.
     */
    @Override
    public void render() {
        super.render();

        refreshIfDue();
        updateAccountPanel();
    }

    private void refreshIfDue() {
        if (refreshTimer.currentTimeMillis() < nextRefreshTime) return;

        // Moving the deadline to Long.MAX_VALUE makes the check fail on every later frame, so
        // requestCoinsUpdate runs at most once.
        nextRefreshTime = Long.MAX_VALUE;
        loadingHandler.requestCoinsUpdate();
    }

    private void rejoinCharacter() {
        PageEntry page = getSelectedCharacter();

        // Swaps the factory's channel for one that connects to the character's world replica, then
        // reads it back with getValue, so the transport and the join request use whatever channel
        // is held after the swap.
        messageSender.replaceChannel(messageSender.createChannel(page.getWorldReplicaIp(), page.getWorldReplicaPort()));

        VersionInfo versionInfo = assets.get("version", VersionInfo.class);
        Transport transport = new Transport(versionInfo, serverInfo, gameSession);

        DeadlineChannel game = messageSender.getValue();
        game.attach(transport);

        playerData.setPageName(page.getName());

        // Send name and signature to connect the game
        byte[] signature = game.getConnection().getContext().encrypt(playerData.getHeader().toByteArray());

        // The request carries the character name and, as its key, the session header encrypted
        // with the new connection's context; it is sent only after the transport is attached.
        ClientRequest.Builder request = ClientRequest.newBuilder()
                .setNamedMessage(NamedMessage.newBuilder()
                        .setKey(ByteString.copyFrom(signature))
                        .setName(page.getName()));

        game.send(GameProto.Request.newBuilder().setClientRequest(request).build());

        // Switches to ReconnectScreen right after sending, without waiting for a reply.
        setNextScreen(ReconnectScreen.class);
    }

    private void restoreSelection() {
        String player = gameSession.getLastSelectedPlayer();
        // Selects the entry whose name equals the saved name. If nothing matches, the selection is
        // left unchanged; if several names match, the last one wins. updateActionButton then
        // writes the name back.
        for (PageEntry character : getCharacters()) {
            if (character.getName().equals(player)) {
                characterList.setSelected(character);
            }
        }
        characterListScroll.scrollToSelected();
        updateActionButton();
    }

    private void openServerSelect() {
        playerData.setIndex(getSelectedCharacterIndex());
        setNextScreen(JoinServersScreen.class);
    }

    /**
     * The join button calls rejoinCharacter and the select server button opens JoinServersScreen,
     * the same paths used without the dialog.
     */
    private void showRejoinDialog() {
        Skin skin = assets.getSkin();
        LocalizedText localizedText = new LocalizedText(assets, "SelectServerOrRejoin");

        AnimatedDialog dialog = new AnimatedDialog(localizedText.get("title"), skin);
        dialog.setName("selectServerOrRejoinDialog");

        Table contentTable = dialog.getContentTable();

        Actor join = ButtonFactory.createBigButton(localizedText.get("join"), skin);
        join.setName("joinButton");
        Actor selectServer = ButtonFactory.createBigButton(localizedText.get("selectServer"), skin);
        selectServer.setName("selectServerButton");

        contentTable.add(join).row();
        contentTable.add(selectServer).padTop(4).row();

        join.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                rejoinCharacter();
            }
        });
        selectServer.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                openServerSelect();
            }
        });

        dialog.show(mainStage);
    }

    private void openMarket() {
        // The filter is reset first, so only the name set below applies on the market screen.
        playerData.getFilter().reset();
        playerData.getFilter().setQuery(getSelectedCharacter().getName());
        setNextScreen(CharacterMarketDetailsScreen.class);
    }

    /**
     * Builds a new PopupManager on each call and shows its pending dialogs; any navigation it
     * triggers goes through this screen's setNextScreen.
     */
    private void loadAccountData() {
        PopupManager manager = new PopupManager(this::setNextScreen, assets, playerData, accountService, gameSession, getMainStage(), notifier, itemRegistry);
        manager.showPendingDialogs();
    }

    private void updateAccountPanel() {
        long balance = playerData.getStats().getTotalTime();
        // Compares against the total time from the previous build, so the panel is rebuilt only
        // when that value changes, not every frame.
        if (balance != lastAccountSignature) {
            lastAccountSignature = balance;
            Actor accountPanel = AccountInfoPanel.createAccountPanel(playerData, assets, gameSession, refreshTimer);
            accountContainer.setActor(accountPanel);
        }
    }

    private void updateActionButton() {
        PageEntry character = getSelectedCharacter();

        // Stores the name on every selection, so restoreSelection can find this character the next
        // time the screen is shown.
        gameSession.setLastSelectedPlayer(character.getName());

        // The checks run in priority order and exactly one button fills the slot: a character that
        // is both name locked and market locked shows change name, and global war is checked only
        // when neither lock applies.
        if (character.isNameLocked()) {
            actionContainer.setActor(changeNameButton);
        } else if (character.isLockedInCharacterMarket()) {
            actionContainer.setActor(marketButton);
        } else if (gameSession.isPlayerMustLeaveGlobalWar(character.getName())) {
            actionContainer.setActor(globalWarButton);
        } else {
            actionContainer.setActor(rejoinButton);
        }
    }

    @Override
    String getTitle() {
        LocalizedText localizedText = new LocalizedText(assets, "Characters");
        return localizedText.get("title");
    }

    /**
     * restoreSelection runs before loadAccountData, so the action slot is filled before any
     * pending dialog is shown.
     */
    @Override
    void onShown() {
        restoreSelection();
        loadAccountData();
    }

    @Override
    void buildContent(Table tableFull) {
        tableFull.add(buildCharacterPanel());
    }

    @Override
    Class<? extends GameScreen2> getBackScreen() {
        return LoginScreen.class;
    }

    @Override
    Image getTitleIcon() {
        return null;
    }

    /**
     * super runs first, so inherited members such as networkClient and getMainStage() are
     * available when the CoinsUpdatedNotifier is built.
     */
    CharactersScreen(Assets assets, ScreenContext screenContext, ScreenDependencies deps, Clock timer) {
        super(assets, screenContext, deps);
        accountService = deps.getSession().getValue();
        playerData = deps.getPlayerData().getValue();
        messageSender = deps.getProfile();
        gameSession = deps.getNetworkClient();
        serverInfo = deps.getGameState().getDataProvider();
        itemRegistry = deps.getGameState().getAnalytics();
        notifier = deps.getPreferences().getValue();
        loadingHandler = new CoinsUpdatedNotifier(accountService, playerData, networkClient, assets, getMainStage());
        refreshTimer = timer;
        lastAccountSignature = -1;
        // The first coins update is due five seconds after construction: a clock reading 1,000,000
        // ms gives a deadline of 1,005,000 ms.
        nextRefreshTime = timer.currentTimeMillis() + TimeUnit.SECONDS.toMillis(5);
    }
}
