/*
 * Builds a horizontal row of social action buttons and, on each refresh, decides which of them
 * appear from the current targets, party state, level and settings. Each button has its own
 * container that stays in the row. refresh either puts the button in its container or empties it,
 * so only the chosen buttons take up room. A click either sends a request over the DeadlineChannel
 * or opens a trade or player info panel through the app state. Party and use requests are recorded
 * in the session as pending, so a second click while one is pending is refused. createContent must
 * run before refresh, because refresh reads every button and container that createContent creates.
 */
package game.hud;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.assets.Assets;
import app.game.ui.ActionEntry;
import app.game.ui.CountedLabel;
import app.effects.ChatMessage;
import app.effects.ChatMessage.MessageLevel;
import app.effects.ListItem;
import app.effects.PlayerStats;
import app.hud.FollowModes;
import app.hud.NotificationButtons;
import app.hud.WarRestrictions;
import app.model.ParameterProto.Location;
import app.model.TileIdsProto.TileIds;
import app.network.DeadlineChannel;
import app.proto2.AnnotationsProto.Effect.Condition;
import app.screen.ChatTab;
import app.screen.OfferTab;
import app.screen.PlayerInfoPanel;
import app.screen.PlayerTradePanel;
import app.screen.TradeConfirmPanel;
import app.screen.WaitingTradePanel;
import app.settings.InterfaceProto.ButtonList.ButtonId;
import app.stage.GameSession;
import app.stage.GameSession.FollowMode;
import app.stage.IntroState;
import app.state.IdList;
import app.state.Index;
import app.state2.AppContext;
import app.ui.ActionClickListener;
import app.ui.AnimatedDialog;
import app.ui.ConfirmDialogs;
import app.ui.CyclingImage;
import app.ui.IconButton;
import app.ui.IconFactory;
import app.game2.FadeProtos;
import database2.CacheProto.GameEvent;
import database2.CacheProto.MapUse;
import database2.GameProto;
import database2.PartyProto.FormParty;
import database2.PartyProto.LeaveParty;
import database2.PartyProto.Request;
import database2.RequestProto.ClientRequest;
import database2.RequestProto.Envelope;
import database2.RequestProto.Flags;
import dialog.DialogManager;
import game.ConditionHelper;
import game.Language;
import game.LocalizedText;
import game.MessageCallback;
import game.TileGeometry;
import game.UserSettings;

/**
 * Shows social buttons such as player info, trading, party management and chat.
 */
public class SocialPanel extends OverlayPanel {
  private Container<CyclingImage> followContainer;
  private Container<CyclingImage> peacefulContainer;
  private Container<CyclingImage> targetContainer;
  private Table buttonTable;
  private Table rootTable;
  private AnimatedDialog leavePartyDialog;
  private OfferTab tradeWindow;
  private PlayerInfoPanel playerWindow;
  private IconButton playerButton;
  private IconButton tradeButton;
  private IconButton partyButton;
  private IconButton leavePartyButton;
  private IconButton useUnderButton;
  private CyclingImage followButton;
  private CyclingImage peacefulModeButton;
  private CyclingImage targetPlayersButton;
  private Container<IconButton> playerContainer;
  private Container<IconButton> tradeContainer;
  private Container<IconButton> partyContainer;
  private Container<IconButton> leavePartyContainer;
  private Container<IconButton> useUnderContainer;
  private final DeadlineChannel screen;
  private final NotificationButtons buttonFactory;
  /**
   * Wraps the chat button in createContent and is refreshed on every refresh.
   */
  private final NotificationBadges chatHelper;

  public SocialPanel(GameSession gameSession, DeadlineChannel screen, Stage mainStage,
                     Stage overlay, Assets assets, AppContext state, UserSettings config,
                     DialogManager dialogs) {
    super(gameSession, mainStage, overlay, assets, state, config, dialogs);
    this.screen = screen;
    this.buttonFactory = new NotificationButtons(assets, config, dialogs, gameSession);
    chatHelper = new NotificationBadges(assets, gameSession, dialogs);
  }

  /**
   * Returns early when the actor is unchanged, so repeated refreshes in the same state do not
   * re-pack. A null actor empties the container.
   */
  private <T extends Actor> void setContainerActor(Container<T> container, T actor) {
    if (container.getActor() == actor) {
      return;
    }
    container.setActor(actor);
    container.pack();
  }

  private void openTradeWindow() {
    // Looks up the unit under the primary target id. When no such unit exists, nothing happens.
    ListItem item = (ListItem) session.getUnits().get(session.getTargets().getPrimaryId());
    if (item == null) {
      return;
    }
    // The cast expects a player. refresh shows the trade button only when the primary target is a
    // PlayerStats within range.
    PlayerStats other = (PlayerStats) item;
    if (WarRestrictions.blockTradeIfGlobalWar(other, session, assets)) {
      return;
    }
    // createWindow looks the trade index up by this key's count.
    CountedLabel key = new CountedLabel(item.getCreatedAt(), item.getLabel(Language.ENGLISH));
    tradeWindow = createWindow(key);
    // The panel is kept in a field so that refresh can call its handleBack later.
    state.replace(tradeWindow);
  }

  private void cycleFollowMode() {
    LocalizedText texts = new LocalizedText(assets, "Status");
    // The button's current image index is read as a FollowMode ordinal, and refresh sets that
    // index from the session's mode. The three images must therefore stay in the same order as
    // FollowMode's constants.
    FollowMode mode = FollowMode.values()[followButton.getIndex()];
    FollowModes.applyFollowMode(mode, session, texts);
  }

  private void togglePeacefulMode() {
    LocalizedText texts = new LocalizedText(assets, "Status");
    Flags flags = session.getPlayerData();
    // The alpha flag drives the message key chosen here and, in refresh, the peaceful button's
    // image index.
    boolean enableAlpha = !flags.getAlpha();
    String key = enableAlpha ? "peacefulModeEnabled" : "peacefulModeDisabled";
    session.showMessage(new ChatMessage(texts.get(key)));
    // Protobuf messages are immutable, so a rebuilt copy is stored in the session first and then
    // sent to the server inside an envelope.
    Flags updated = flags.toBuilder().setAlpha(enableAlpha).build();
    session.setPlayerData(updated);
    GameProto.Request req = GameProto.Request.newBuilder()
        .setClientRequest(ClientRequest.newBuilder().setEnvelope(
            Envelope.newBuilder().setOptions(updated)))
        .build();
    screen.send(req);
  }

  private void toggleTargetPlayers() {
    session.setPlayerTargetingEnabled(!session.isPlayerTargetingEnabled());
    // Both targets are cleared so that no target picked under the old setting stays selected.
    session.getTargets().setPrimaryId(-1L);
    session.getTargets().setSecondaryId(-1L);
    LocalizedText texts = new LocalizedText(assets, "Status");
    String key = session.isPlayerTargetingEnabled() ? "targetPlayersOn" : "targetPlayersOff";
    session.showMessage(new ChatMessage(texts.get(key)));
  }

  private void updateButtonVisibility() {
    // This method only ever turns the button row on, once the intro is over. It never hides it
    // again. The whole root is hidden separately while the session is busy.
    if (session.getIntroState() == IntroState.NONE) {
      buttonTable.setVisible(true);
    }
    rootTable.setVisible(!session.isBusy());
  }

  private void useUnderItem() {
    ListItem item = (ListItem) session.getUnits().get(session.getTargets().getPrimaryId());
    LocalizedText texts = new LocalizedText(assets, "Status");
    // Refused with an error message when there is no target or when a use is already pending.
    if (item == null || session.getPendingTrade() != null) {
      session.showMessage(new ChatMessage(texts.get("notPossible"), MessageLevel.ERROR));
      return;
    }
    Location loc = item.getPosition();
    MapUse mapUse = MapUse.newBuilder().setLocation(loc).build();
    screen.send(GameProto.Request.newBuilder()
        .setGameEvent(GameEvent.newBuilder().setUse(mapUse)).build());
    // The use just sent is remembered as pending, and the tiles linked to that location are saved
    // as fallback tiles.
    session.setPendingTrade(mapUse);
    session.setFallbackTiles((TileIds) session.getLinks().get(loc));
  }

  private void confirmLeaveParty() {
    LocalizedText texts = new LocalizedText(assets, "Social");
    // The old dialog is passed in and the returned one is kept, so refresh can hide it when
    // leaving no longer applies. Confirming runs leaveParty.
    leavePartyDialog = ConfirmDialogs.replaceConfirmText(leavePartyDialog, overlayStage, assets,
        texts.get("confirmLeaveParty"), this::leaveParty);
  }

  private void createParty() {
    LocalizedText texts = new LocalizedText(assets, "Status");
    IdList requests = session.getParty();
    // A player progress above zero counts as busy. Forming a party is refused then, and also while
    // a form request is pending.
    boolean working = session.getPlayer().getProgress() > 0f;
    if (requests.getPendingForm() != null || working) {
      session.showMessage(new ChatMessage(texts.get("notPossible"), MessageLevel.ERROR));
      return;
    }
    FormParty form = FormParty.getDefaultInstance();
    GameProto.Request req = GameProto.Request.newBuilder().setPartyRequest(Request.newBuilder().setFormParty(form))
        .build();
    screen.send(req);
    // Marking the form as pending right after sending makes the next click fail the pending check.
    requests.setPendingForm(form);
  }

  private OfferTab createWindow(CountedLabel key) {
    Index index = session.getTradeIndex();
    // No offer sent yet gives a new trade panel. A sent offer with the partner's one in gives the
    // confirm panel; a sent offer alone gives the waiting panel.
    if (!index.getByKey().containsKey(key.getCount())) {
      return new PlayerTradePanel(session, screen, assets, config, settings, state, key);
    }
    if (index.getById().containsKey(key.getCount())) {
      return new TradeConfirmPanel(session, screen, assets, config, settings, state, key);
    }
    return new WaitingTradePanel(session, screen, assets, config, settings, state, key);
  }

  private boolean hasTargetPlayer() {
    long id = session.getTargets().getPrimaryId();
    ListItem item = (ListItem) session.getUnits().get(id);
    return item != null;
  }

  private boolean hasSecondaryTarget() {
    long id = session.getTargets().getSecondaryId();
    ListItem item = (ListItem) session.getUnits().get(id);
    return item != null;
  }

  /**
   * instanceof is false for null, so a missing unit also gives false.
   */
  private boolean isTargetPlayer() {
    long id = session.getTargets().getPrimaryId();
    ListItem item = (ListItem) session.getUnits().get(id);
    return item instanceof PlayerStats;
  }

  private boolean isSecondaryPlayer() {
    long id = session.getTargets().getSecondaryId();
    ListItem item = (ListItem) session.getUnits().get(id);
    return item instanceof PlayerStats;
  }

  /**
   * In range means TileGeometry.isWithin reports the player's location and the target's position
   * within 2 of each other.
   */
  private boolean isInRange() {
    long id = session.getTargets().getPrimaryId();
    ListItem item = (ListItem) session.getUnits().get(id);
    return item != null &&
        TileGeometry.isWithin(session.getPlayerLocation(), item.getPosition(), 2);
  }

  /**
   * True when any other player in the unit list carries the PVP_BATTLE condition flag. The
   * player's own unit is skipped by comparing its creation id with the player id.
   */
  private boolean hasPvpBattle() {
    for (ListItem item : session.getUnits().values()) {
      if (item.getCreatedAt() != session.getPlayerId() &&
          item instanceof PlayerStats) {
        PlayerStats other = (PlayerStats) item;
        if (ConditionHelper.hasConditionFlag(other.getDeadline(), Condition.PVP_BATTLE)) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * True when any other player has progress above zero, which is the same test createParty applies
   * to the player itself.
   */
  private boolean hasOngoingBattle() {
    for (ListItem item : session.getUnits().values()) {
      if (item.getCreatedAt() != session.getPlayerId() &&
          item instanceof PlayerStats &&
          ((PlayerStats) item).getProgress() > 0f) {
        return true;
      }
    }
    return false;
  }

  private void leaveParty() {
    LocalizedText texts = new LocalizedText(assets, "Status");
    IdList requests = session.getParty();
    // Only one leave request may be pending at a time. It is recorded after sending, below.
    if (requests.getPendingLeave() != null) {
      session.showMessage(new ChatMessage(texts.get("notPossible"), MessageLevel.ERROR));
      return;
    }
    LeaveParty leave = LeaveParty.getDefaultInstance();
    GameProto.Request req = GameProto.Request.newBuilder().setPartyRequest(Request.newBuilder().setLeaveParty(leave))
        .build();
    screen.send(req);
    requests.setPendingLeave(leave);
  }

  private void openPlayerWindow() {
    long id = session.getTargets().getPrimaryId();
    ListItem item = (ListItem) session.getUnits().get(id);
    if (item == null) {
      return;
    }
    // The cast expects a player. refresh shows this button only for a PlayerStats target at level
    // 10 or more.
    PlayerStats stats = (PlayerStats) item;
    ActionEntry entry = ActionEntry.fromPlayerStats(stats);
    playerWindow = new PlayerInfoPanel(session, screen, assets, config, settings, state, entry);
    state.replace(playerWindow);
  }

  /**
   * Works out every button's visibility from scratch each call. It can be called repeatedly,
   * because setContainerActor does nothing when a container's state is unchanged.
   */
  public void refresh() {
    buttonFactory.updateAll();
    chatHelper.refresh();
    updateButtonVisibility();
    int level = session.getPlayer().getLevel();
    boolean hasTarget = hasTargetPlayer();
    boolean hasSecondary = hasSecondaryTarget();
    boolean targetIsPlayer = isTargetPlayer();
    boolean secondaryIsPlayer = isSecondaryPlayer();
    boolean targetInRange = isInRange();
    boolean partyPending = !session.getParty().getMemberIds().isEmpty();
    // Being in a party, judged by a non-empty member list, is the only condition for showing the
    // leave button.
    boolean canLeaveParty = partyPending;
    boolean allowPeaceMode = level >= 20;
    boolean showTarget = session.getPlayerData().getAlpha();
    // Inviting needs no current party plus either a player target or another player with progress
    // above zero.
    boolean canInviteParty = !canLeaveParty && (targetIsPlayer || hasOngoingBattle());
    boolean canTrade = targetIsPlayer && targetInRange;
    boolean useGround = hasTarget || hasSecondary;
    // && binds tighter than ||, so this reads as (level 20 or more and the secondary target is a
    // player) or alpha is off or a PVP battle is visible. For example, at level 15 with alpha on
    // and no PVP battle, the button is hidden.
    boolean canPeace = allowPeaceMode && secondaryIsPlayer || !showTarget || hasPvpBattle();
    boolean canUnder = targetIsPlayer && level >= 10;
    boolean targetHasPlayer = targetIsPlayer || secondaryIsPlayer;
    FadeProtos.FadeType fadeType = config.getTouchpadType();
    boolean animations = fadeType == FadeProtos.FadeType.NONE && config.isAttackAnimationsEnabled();
    // The target-players button always shows while targeting is off. While targeting is on, it
    // shows only if some target is a player and the touchpad fade type is NONE with attack
    // animations enabled.
    boolean targetPlayers = !session.isPlayerTargetingEnabled() || (targetHasPlayer && animations);
    setContainerActor(targetContainer, targetPlayers ? targetPlayersButton : null);
    // playerButton is shown by canUnder (a player target at level 10 or more), while
    // useUnderButton below is shown by hasTarget alone.
    setContainerActor(playerContainer, canUnder ? playerButton : null);
    setContainerActor(tradeContainer, canTrade ? tradeButton : null);
    setContainerActor(partyContainer, canInviteParty ? partyButton : null);
    setContainerActor(leavePartyContainer, canLeaveParty ? leavePartyButton : null);
    setContainerActor(useUnderContainer, hasTarget ? useUnderButton : null);
    setContainerActor(followContainer, useGround ? followButton : null);
    setContainerActor(peacefulContainer, canPeace ? peacefulModeButton : null);
    // The images follow session state even while their buttons are hidden, so they are already
    // correct when a button reappears.
    followButton.setIndex(session.getFollowMode().ordinal());
    peacefulModeButton.setIndex(showTarget ? 1 : 0);
    targetPlayersButton.setVisible(targetPlayers);
    // A leave confirm dialog still open after the party has ended is hidden.
    if (!canLeaveParty && leavePartyDialog != null) {
      leavePartyDialog.hide();
    }
    // The last trade and player windows opened get handleBack on every refresh, because these
    // fields are not reset here.
    if (tradeWindow != null) {
      tradeWindow.handleBack();
    }
    if (playerWindow != null) {
      playerWindow.handleBack();
    }
  }

  @Override
  protected Actor createContent() {
    Skin skin = assets.getSkin();
    // The chat button is made only when the chat tab service is a ChatTab at build time.
    MessageCallback current = state.getServices().getChatTab();
    Actor chatButton = null;
    // The chat button exists only if the current screen is a ChatTab when the content is built.
    if (current instanceof ChatTab) {
      chatButton = chatHelper.createContent(
          buttonFactory.createButton("chat", (ChatTab) current, ButtonId.CHAT_BUTTON_ID));
    }
    playerButton = IconFactory.createIconButton(assets, "icon_player_big");
    playerButton.setName("playerButton");
    tradeButton = IconFactory.createIconButton(assets, "icon_trade_big");
    tradeButton.setName("tradeButton");
    partyButton = IconFactory.createIconButton(assets, "icon_party_big");
    partyButton.setName("partyButton");
    leavePartyButton = IconFactory.createIconButton(assets, "icon_leave_party_big");
    leavePartyButton.setName("leavePartyButton");
    useUnderButton = IconFactory.createIconButton(assets, "icon_use_under_big");
    useUnderButton.setName("useUnderButton");
    followButton = new CyclingImage(skin, "icon_follow_disabled", "icon_follow_target", "icon_follow_friend");
    followButton.setName("followButton");
    peacefulModeButton = new CyclingImage(skin, "icon_peaceful_mode_off", "icon_peaceful_mode_on");
    peacefulModeButton.setName("peacefulModeButton");
    targetPlayersButton = new CyclingImage(skin, "icon_target_players_off", "icon_target_players_on");
    // Only this button's starting image is set here. The follow and peaceful images are set in
    // refresh.
    targetPlayersButton.setIndex(session.isPlayerTargetingEnabled() ? 1 : 0);
    targetPlayersButton.setName("targetPlayersButton");

    playerContainer = new Container<>();
    tradeContainer = new Container<>();
    partyContainer = new Container<>();
    leavePartyContainer = new Container<>();
    useUnderContainer = new Container<>();
    followContainer = new Container<>();
    peacefulContainer = new Container<>();
    targetContainer = new Container<>();

    // Buttons sit left to right in the order added. Empty containers keep their place without
    // showing anything.
    buttonTable = new Table();
    buttonTable.setName("mainTable");
    buttonTable.pad(8f);
    buttonTable.add(tradeContainer);
    buttonTable.add(followContainer);
    buttonTable.add(peacefulContainer);
    buttonTable.add(playerContainer);
    buttonTable.add(partyContainer);
    buttonTable.add(leavePartyContainer);
    buttonTable.add(useUnderContainer);
    buttonTable.add(targetContainer);
    if (chatButton != null) {
      buttonTable.add(chatButton);
    }
    // The row starts hidden during the intro, and updateButtonVisibility shows it once the intro
    // state is NONE.
    buttonTable.setVisible(session.getIntroState() == IntroState.NONE);

    rootTable = new Table();
    // The extra root table lets the busy state hide everything, apart from the intro visibility of
    // buttonTable.
    rootTable.add(buttonTable);

    playerButton.addListener(new ActionClickListener() {
      @Override
      public void onClick() {
        openPlayerWindow();
      }
    });
    tradeButton.addListener(new ActionClickListener() {
      @Override
      public void onClick() {
        openTradeWindow();
      }
    });
    partyButton.addListener(new ActionClickListener() {
      @Override
      public void onClick() {
        createParty();
      }
    });
    leavePartyButton.addListener(new ActionClickListener() {
      @Override
      public void onClick() {
        confirmLeaveParty();
      }
    });
    useUnderButton.addListener(new ActionClickListener() {
      @Override
      public void onClick() {
        useUnderItem();
      }
    });
    followButton.addListener(new ActionClickListener() {
      @Override
      public void onClick() {
        cycleFollowMode();
      }
    });
    peacefulModeButton.addListener(new ActionClickListener() {
      @Override
      public void onClick() {
        togglePeacefulMode();
      }
    });
    targetPlayersButton.addListener(new ActionClickListener() {
      @Override
      public void onClick() {
        toggleTargetPlayers();
      }
    });
    return rootTable;
  }
}
