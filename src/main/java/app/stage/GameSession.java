/*
 * Holds the state of one player's game session: scalar values, pending request messages, and the
 * collections that units, steps, effects and on-screen events are kept in. The constructor reads a
 * descriptor message once. It copies its scalars and turns its repeated lists into maps and sets
 * keyed by id, and the descriptor itself is not stored in any field. Nearly every other method is
 * a plain getter or setter. Collection getters return the session's own live objects, so callers
 * change session state by mutating what they get back. Many fields sit behind accessors with
 * unrelated names, so the field comments name the accessor pair that reads and writes each one. A
 * few methods derive values: the attack, pet and mount cooldown setters track the largest value
 * seen, getMoveProgress reads the player's first queued step, getEvolvingPets rebuilds a shared
 * set, and getPlayerId reads the current player's creation value.
 */
package app.stage;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntFloatMap;
import com.badlogic.gdx.utils.IntIntMap;
import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.IntSet;
import com.badlogic.gdx.utils.LongArray;
import com.badlogic.gdx.utils.LongMap;
import com.badlogic.gdx.utils.ObjectFloatMap;
import com.badlogic.gdx.utils.ObjectLongMap;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.ObjectSet;
import com.badlogic.gdx.utils.Queue;

import app.state.ActionQueue;
import app.state.Bounds;
import app.state.ConfigBuilder;
import app.state.Cursor;
import app.state.EventRegistry;
import app.state.Flags;
import app.state.IdList;
import app.state.Index;
import app.state.Job;
import app.state.LayoutSets;
import app.state.LevelState;
import app.state.Marker;
import app.state.ModelData;
import app.state.NodeConfig;
import app.state.ParticleManager;
import app.state.Registry;
import app.state.RenderState;
import app.state.Settings;
import app.state.ShapeIndex;
import app.state.Snapshot;
import app.state.Switch;
import app.state.TimeRange;
import app.state.Timeline;
import app.state.Tracker;

import app.effects.Announcement;
import app.effects.ChatMessage;
import app.effects.CountdownTracker;
import app.effects.StepProgress;
import app.effects.DirectionalEffect;
import app.effects.DurationEffect;
import app.effects.EffectInfo;
import app.effects.FrameAnimator;
import app.effects.GainRecord;
import app.effects.ListItem;
import app.effects.LongToast;
import app.effects.OffsetTracker;
import app.effects.PlayerStats;
import app.effects.PreviewItem;
import app.effects.QueuedEffect;
import app.effects.RingEffect;
import app.effects.ShortToast;
import app.effects.StateTracker;
import app.effects.TimedItem;
import app.effects.WaveEffect;

import app.steps.Step;
import app.model.ParameterProto;
import app.model.TileIdsProto;
import app.model.WeatherProto;
import app.settings.InterfaceProto;
import app.item.ItemProto;
import app.game2.ReasonProto;
import app.proto.MetricsProto;
import app.proto2.AnnotationsProto;
import app.quest.QuestDb;

import database2.AppearanceProto;
import database2.CacheProto;
import database2.CharacterDb;
import database2.DatabaseProto2;
import database2.FileDescriptorInitializerF;
import database2.ItemEquipmentProto;
import database2.ProfileProto;
import database2.Records;
import database2.RequestProto;
import database2.StorageProto;
import database2.UpgradeProto;

import game.BinaryToggle;
import game.VersionedIntMap;

import app.entities.Aura;
import app.entities.DelayedEntity;
import app.entities.Orb;
import app.entities.Spawner;
import app.entities.Summon;

import app.popup.FloatingTimer;
import app.popup.HealEvent;
import app.popup.HitEvent;
import app.popup.ProgressEvent;
import app.popup.TextEvent;

import app.effects.Projectile;
import app.effects.StepProgress;
import progress.Progress;

import com.google.protobuf.Message;

/**
 * Built only through the single constructor below. The final collections are created there and
 * never reassigned, so a reference taken from a getter stays the session's own object for the
 * session's whole life.
 */
public class GameSession {

    /**
     * The fields from here down to pendingSort are never set by the constructor. They keep the
     * Java defaults (null, 0, 0f or false) until their setter runs, so getters can return null.
     */
    private DatabaseProto2.CacheSize doubleV;
    /**
     * Read by getPendingFastPass and written by setPendingFastPass. In the same way, doubleV above
     * backs getPendingOutfit and setPendingOutfit.
     */
    private RequestProto.Appearance privilegeResult;
    /**
     * Backs getPendingPet and setPendingPet.
     */
    private DatabaseProto2.Measurement nameEntry;
    /**
     * Backs getPendingMount and setPendingMount.
     */
    private DatabaseProto2.Batch2 tyleName;
    /**
     * Backs getOnlinePlayers and setOnlinePlayers.
     */
    private RequestProto.BattleResult innerBlockCount;
    /**
     * Backs getViewState and setViewState.
     */
    private ViewState maxCoord;
    /**
     * Backs isPendingAddItem and setPendingAddItem.
     */
    private boolean sharedState;
    /**
     * Backs isBusy and setBusy. It is a separate flag from marketBusy, and setting one leaves the
     * other unchanged.
     */
    private boolean commsStatus;
    /**
     * Backs getIndex and setIndex. The constructor starts it equal to ID, but unlike ID it can be
     * changed later.
     */
    private int index;
    /**
     * Backs getPendingAbility and setPendingAbility.
     */
    private DatabaseProto2.CounterRecord targetSource;
    /**
     * Backs isReady and setReady, so the session reports not ready until setReady(true) is called.
     */
    private boolean readWrite;
    /**
     * Backs getRespawnTimer and setRespawnTimer as a whole number.
     */
    private int readOnly;
    /**
     * Backs getCardRecord and setCardRecord.
     */
    private QuestDb.CardRecord writableMaxIndex;
    /**
     * Backs getPendingPurchase and setPendingPurchase.
     */
    private CacheProto.PurchaseMapEvent maxFace;
    /**
     * Backs getCachedPage and setCachedPage. It is independent of pageIndex, which getPage
     * returns.
     */
    private int albumNumber;
    /**
     * A float behind getLevel and setLevel. It is not the player level that the intro check in the
     * constructor reads from playerStats.
     */
    private float level;
    private float shield;
    /**
     * Backs getDirty and setDirty. Nothing in this class sets it on its own.
     */
    private boolean dirty;
    private float healthDelta;
    private float gauge;
    private ConfigBuilder configBuilder;
    /**
     * Backs getAttackSpeed and setAttackSpeed. WarResultMSOption below backs getCachedAttackSpeed
     * and setCachedAttackSpeed, and nothing here copies one value into the other.
     */
    private float WarResultOption;
    private float WarResultMSOption;
    /**
     * Written through setAttackCooldown, which also raises attackCooldownMax whenever the new
     * value is larger.
     */
    private float attackCooldown;
    /**
     * Unlike the attack, pet and mount cooldowns, no maximum is tracked for this one;
     * setHealingCooldown only stores the value.
     */
    private float healingCooldown;
    /**
     * Backs getPendingEvolve and setPendingEvolve.
     */
    private DatabaseProto2.Cursor biped;
    /**
     * Written through setPetCooldown, which raises petCooldownMax when the value grows.
     */
    private float petCooldown;
    private RequestProto.CountMessage pendingQuestHelp;
    private UpgradeProto.Attributes pendingUpgrade;
    /**
     * Stored apart from pendingUpgrade, so the two must be set separately to stay in step.
     */
    private long pendingUpgradeTime;
    private DatabaseProto2.Detail detailRecord;
    /**
     * Backs getPendingInventory and setPendingInventory.
     */
    private StorageProto.InventoryContainerRequest handToHand;
    /**
     * Backs hasPendingSteps and setHasPendingSteps. It is a flag that callers set; it is not
     * worked out from OFFSET_STACK's contents, so it can say true while that list is empty, or the
     * reverse.
     */
    private boolean safetyCheck;
    /**
     * Backs getPendingDrop and setPendingDrop.
     */
    private StorageProto.DropItemRequest itemVector;
    /**
     * Backs getPendingGear and setPendingGear.
     */
    private DatabaseProto2.Index itemString;
    /**
     * Backs getPendingAddon and setPendingAddon.
     */
    private DatabaseProto2.Lock ender;
    /**
     * Returned by getTime. It has no setter; it only changes through addEx, which adds to it.
     */
    private float ex;
    /**
     * Returned by getLatestMessage and replaced by showMessage, so only the most recent message is
     * kept.
     */
    private ChatMessage pose;
    /**
     * Backs getPendingCommand and setPendingCommand.
     */
    private UpgradeProto.Command averageExampleRedaction;
    /**
     * Backs getPendingContainer and setPendingContainer.
     */
    private StorageProto.ContainerMessage cursorState;
    /**
     * Backs isPaused and setPaused.
     */
    private boolean valueFactory;
    /**
     * Backs getLastClaimTime and setLastClaimTime.
     */
    private long nextConfiguration;
    /**
     * Backs getShortToast and setShortToast. arrayOthers below backs getLongToast and
     * setLongToast.
     */
    private ShortToast thinCone;
    private RequestProto.CacheResponse friendList;
    private LongToast arrayOthers;
    /**
     * Backs getPendingUnblock and setPendingUnblock.
     */
    private RequestProto.MailOptions change;
    /**
     * Backs getPendingUseItem and setPendingUseItem.
     */
    private StorageProto.UseItemRequest monsteid;
    /**
     * Backs getPendingFriend and setPendingFriend.
     */
    private RequestProto.AddFriend friendsAlreadyDetermined;
    /**
     * Backs getPendingDeliver and setPendingDeliver.
     */
    private StorageProto.DeliverQuestItemRequest timeTracker;
    /**
     * Backs getPendingDeleteAllLoot and setPendingDeleteAllLoot.
     */
    private StorageProto.DeleteAllLootRequest articlePticles;
    /**
     * Backs getLastUpdate and setLastUpdate.
     */
    private long previousStart;
    private PreviewItem previewItem;
    /**
     * Backs getPendingSold and setPendingSold.
     */
    private DatabaseProto2.Record innerDataGroup;
    /**
     * Backs getCaptchaMessage and setCaptchaMessage.
     */
    private RequestProto.MailPlayer inlineInternals;
    /**
     * Backs getPage and setPage.
     */
    private int pageIndex;
    /**
     * Backs getPendingAccessory and setPendingAccessory.
     */
    private DatabaseProto2.PageStats dto;
    /**
     * Written through setMountCooldown, which raises mountCooldownMax when the value grows.
     */
    private float mountCooldown;
    /**
     * Backs getPendingSwap and setPendingSwap.
     */
    private DatabaseProto2.PageEntry unflaggedPosition;
    /**
     * Backs getSelection and setSelection. It is a Location like the player and cursor locations,
     * but the constructor does not fill it.
     */
    private ParameterProto.Location expreseno;
    /**
     * Backs getPendingMail and setPendingMail.
     */
    private RequestProto.Heartbeat.RecordItem unpidionstictionsDictionary;
    /**
     * Backs isCameraCentered and setCameraCentered.
     */
    private boolean systemLocked;
    /**
     * Backs getMailHistory and setMailHistory.
     */
    private RequestProto.EntryValue.History processHelper;
    /**
     * Backs getPendingClaim and setPendingClaim.
     */
    private StorageProto.ClaimRewardBoxRequest initTarget0;
    /**
     * Backs getPendingSlot and setPendingSlot.
     */
    private DatabaseProto2.CacheStats refactorInlineVariable;
    private float alpha;
    /**
     * Backs getPendingTrade and setPendingTrade.
     */
    private CacheProto.MapUse directionToDirection;
    /**
     * Backs getFallbackTiles and setFallbackTiles.
     */
    private TileIdsProto.TileIds path;
    /**
     * Backs getPendingNameColor and setPendingNameColor.
     */
    private StorageProto.ChangeNameColorRequest assertionMaxD;
    /**
     * Backs getPendingLightChange and setPendingLightChange.
     */
    private StorageProto.ChangeLightRequest counterKeyRange;
    /**
     * Backs getPendingAuraChange and setPendingAuraChange.
     */
    private StorageProto.ChangeAuraRequest removeRemoveHiddenSide;
    /**
     * Holds a reason value, not a flag. It backs getLogoutReason and setLogoutReason.
     */
    private RequestProto.LogoutNotice.Reason isOpenCascadePreview;
    /**
     * Backs getPendingPetName and setPendingPetName.
     */
    private StorageProto.ChangePetNameRequest expectedGreaterThan;
    /**
     * Backs getMeterStatus and setMeterStatus.
     */
    private MetricsProto.Meter.StatusCode innerDetailMaxValue;
    /**
     * Backs getPendingPetNameColor and setPendingPetNameColor.
     */
    private StorageProto.ChangePetNameColorRequest removeOuterAbstraction;
    /**
     * Backs getDisconnectReason and setDisconnectReason.
     */
    private ReasonProto.Reason wholeElementIsStringValue;
    /**
     * Backs getPendingUnignore and setPendingUnignore.
     */
    private RequestProto.NameMessage valueTracker;
    /**
     * Backs isMarketBusy and setMarketBusy, independently of the general busy flag.
     */
    private boolean marketBusy;
    private RequestProto.Item pendingPlayer;
    private CacheProto.Record5 death;
    private StorageProto.SortContainerRequest pendingSort;
    /**
     * Returned by getId and fixed at construction. setIndex changes index only, never this.
     */
    private final int ID;
    private final String name;
    /**
     * Backs getPlayerLocation and setPlayerLocation. playerSituationsPost below backs
     * getCursorLocation and setCursorLocation.
     */
    private ParameterProto.Location controlGrade;
    private ParameterProto.Location playerSituationsPost;
    /**
     * Copied from the descriptor and final. Only getTimeStateSaveInterval and
     * getTimeStateTrimInterval read them back.
     */
    private final long timeStateSaveInterval;
    private final long timeStateTrimInterval;
    /**
     * The constructor reads this value for the intro decision before any setter can run.
     */
    private long lastTimeTrimSave;
    /**
     * Returned by getCameraOffset.
     */
    private final OffsetTracker randomIntXOffset;
    /**
     * Returned by getUnits. Entries are keyed by each unit's creation value, and the constructor
     * puts the player in first.
     */
    private final LongMap<ListItem> listSkillStep;
    private PlayerStats playerStats;
    /**
     * These four long-keyed maps are returned by getAnimators, getEffectInfos, getSteps and
     * getCounts. getMoveProgress looks up the player's entry in the steps map.
     */
    private final LongMap<FrameAnimator> animators;
    private final LongMap<EffectInfo> shadowLostRef;
    private final LongMap<Step.StepArray> particleRetained;
    private final LongMap<StepProgress> unsubscribeOnComplete;
    /**
     * Starts from the descriptor and can be replaced through setMaxLiveSum.
     */
    private int maxLiveSum;
    /**
     * The auras, orbs, spawners, missiles, summons and delayed entities belong to this session and
     * are created fresh for each one. They are never shared through the constructor.
     */
    private final Aura.AuraArray auras;
    private final Orb.OrbPool orbs;
    private final Array<Spawner> spawners;
    /**
     * Returned by getQueuedEffects. shadowRegisterRefs below is returned by getRingEffects.
     */
    private final QueuedEffect.QueuedEffectPool removeAllStateRealEffects;
    private final RingEffect.RingEffectPool shadowRegisterRefs;
    private final Summon.SummonPool summons;
    private final DelayedEntity.DelayedEntityPool delayedEntities;
    /**
     * Returned by getLinks.
     */
    private final ObjectMap<ParameterProto.Location, TileIdsProto.TileIds> unsubscribeSubscription;
    /**
     * Returned by getPendingRemovals, not by getCounter. getCounter returns the int labels.
     */
    private final ObjectSet<ParameterProto.Location> counter;
    private final ObjectMap<ParameterProto.Location, ObjectMap<String, String>> objectMetadata;
    /**
     * Returned by getPageLists. The next two maps are returned by getTrapEffects and
     * getDurationEffects.
     */
    private final ObjectMap<ParameterProto.Location, CacheProto.PageList> innerCount;
    private final ObjectMap<ParameterProto.Location, DirectionalEffect> edgeCounter;
    private final ObjectMap<ParameterProto.Location, DurationEffect> edgeCount;
    /**
     * Returned by getParticles.
     */
    private final ParticleManager TOPmostCount;
    /**
     * Per-location cooldowns, kept apart from the attack, pet, mount and healing cooldown floats.
     * scheduledTimers is a further location map kept apart from both.
     */
    private final ObjectFloatMap<ParameterProto.Location> cooldowns;
    /**
     * Returned by getAnnouncements. rightPageRight below is returned by getConditions.
     */
    private final Array<Announcement> MiddlePage;
    private final ObjectMap<AnnotationsProto.Effect.Condition, CountdownTracker> rightPageRight;
    /**
     * Read by both getGold and getCoins, and written by both setGold and setCoins, so the two
     * names always hold the same value.
     */
    private long gold;
    /**
     * Returned by getMapEvents.
     */
    private final VersionedIntMap<CacheProto.Item> wholeNumber;
    /**
     * Returned by getQuests and keyed by quest id.
     */
    private final IntMap<CharacterDb.ProgressLevel.Quest> fixedFactor;
    /**
     * Returned by getLayoutSets.
     */
    private final LayoutSets isJsFile;
    /**
     * Returned by getOwnedMountIds and filled with the mount ids from the descriptor.
     */
    private final IntSet replacementHiddenSide;
    /**
     * Returned by getPets and keyed by pet id. getEvolvingPets scans its values.
     */
    private final IntMap<FileDescriptorInitializerF.Histogram.Pet> ranges;
    /**
     * Returned by getGuildState.
     */
    private final LevelState elements;
    /**
     * Backs getCounter and setCounter.
     */
    private int labels;
    /**
     * Returned by both getPendingSteps and getMissiles, so a change through one name shows up
     * through the other.
     */
    private final Step.StepArray OFFSET_STACK;
    /**
     * Returned by getTargets.
     */
    private final TimeRange spatialAxisVector;
    private final BinaryToggle backpack;
    private final BinaryToggle bank;
    private final ObjectMap<ItemProto.EquipSlotInfo.EquipSlot, TimedItem> equipment;
    private final IntSet knownSpellIds;
    private final BinaryToggle loot;
    /**
     * Returned by getEventRegistry. gameLoaded below is returned by getHotkeyRegistry.
     */
    private final EventRegistry clockDefinition;
    private final Registry gameLoaded;
    /**
     * Changed only through setFollowMode after the constructor sets NO_FOLLOW.
     */
    private FollowMode followMode;
    /**
     * Backs getPlayerData and setPlayerData. The descriptor supplies its first value.
     */
    private RequestProto.Flags whoops;
    /**
     * These fields, down to unboundMetaSpecifier, are returned by getRenderState, getTradeIndex,
     * getTimeline, getNodeConfig, getPathQueue, getRemovedInspections, getMarketTracker,
     * getButtonHighlights, getModelData, getJob, getWaveEffects, getGainRecords, getReportState
     * and getModerationLog.
     */
    private final RenderState playState;
    private final Index flipped;
    private final Timeline weightGainHistory;
    private final NodeConfig inlineClass;
    private final Queue<ParameterProto.CompassMessage.Direction> const0;
    /**
     * Sorted ascending once, at the end of the constructor's fill loop. Ids added later through
     * the getter are not re-sorted here.
     */
    private final LongArray removedInspections;
    private final Tracker surfaceManager;
    private final ObjectMap<InterfaceProto.ButtonList.ButtonId, InterfaceProto.Highlight.HighlightMode> framesList;
    private final ModelData removedButtonId;
    private final Job hiddenElements;
    private final Array<WaveEffect> downHeight;
    private final Array<GainRecord> upWeight;
    private final Settings scrollPixels;
    private final Array<String> unboundMetaSpecifier;
    /**
     * Starts from the descriptor; setEndTime replaces it.
     */
    private long endTime;
    /**
     * Set once by the constructor's intro check and after that only by setIntroState.
     */
    private IntroState introState;
    /**
     * Returned by getRole and fixed for the session.
     */
    private final Records.UserRole.Role removedMetaSpecifier;
    /**
     * Returned by getActionQueue. blobSequence below is returned by getWeatherMap and keyed by
     * region id.
     */
    private final ActionQueue tracks;
    private final IntMap<WeatherProto.Weather.WeatherType> blobSequence;
    /**
     * Returned by getWeatherTracker, and mainField below by getFlags.
     */
    private final StateTracker gameRegistry;
    private final Flags mainField;
    /**
     * Returned by getParty. getRemovalQueue returns this list's member ids rather than a separate
     * queue.
     */
    private final IdList objectList;
    /**
     * Returned by getMarker and getShapeIndex, in order.
     */
    private final Marker fieldMainFieldInfoMarker;
    private final ShapeIndex sShowMainValWarnOption;
    /**
     * Returned by getFlashTimers. The next fields are returned by getRecentReadings and
     * getChatSettings.
     */
    private final IntFloatMap removedArtifactId;
    private final Array<RequestProto.Reading> falseValue;
    private final Switch trueName;
    /**
     * Fixed at construction from the descriptor's sequence number; returned by getSelectionLength.
     */
    private final int selectionLength;
    /**
     * Returned by getShopState. maxClauseCheckCount below is returned by getLastSelectedAddons.
     */
    private final Snapshot AVAILABLE_HOVERING_TYPES;
    private final IntIntMap maxClauseCheckCount;
    /**
     * Returned by getUnlocked and filled from the descriptor's photo list.
     */
    private final IntSet sampleSet;
    private final Bounds bounds;
    /**
     * Backs getLightRatio and setLightRatio, and starts at 1.
     */
    private float maxUseChainDepth;
    private long experience;
    /**
     * Backs isGlobalWarStarted and setGlobalWarStarted.
     */
    private boolean shouldLoopUntilTrue;
    private int mana;
    /**
     * Returned by getLocationOwners. The next field is returned by getWeights.
     */
    private final ObjectLongMap<ParameterProto.Location> visitName;
    private final ObjectFloatMap<ParameterProto.Location> warningSIgnoreStupidRuleDef;
    /**
     * Returned by getCursor.
     */
    private final Cursor conflicts;
    /**
     * Backs isPlayerTargetingEnabled and setPlayerTargetingEnabled, and starts true.
     */
    private boolean refSet;
    /**
     * Returned by getLevelBonusTable. It is the descriptor's bid house message, kept as received.
     */
    private final RequestProto.PairList postArrayRef;
    /**
     * These are created where they are declared, so they already exist as empty collections when
     * the constructor body starts.
     */
    private final Array<HealEvent> heals = new Array<>();
    private final Array<TextEvent> texts = new Array<>();
    private final Array<HitEvent> hitEvents = new Array<>();
    private final Array<ProgressEvent> progressEvents = new Array<>();
    private final Array<FloatingTimer> floatingTexts = new Array<>();
    private final Array<Projectile> projectiles = new Array<>();
    private final LongArray history = new LongArray();
    private final LongMap<StepProgress> routes = new LongMap<>();
    private final ObjectFloatMap<ParameterProto.Location> scheduledTimers = new ObjectFloatMap<>();
    /**
     * Scratch set that getEvolvingPets clears and refills on each call.
     */
    private final IntSet evolvingPets = new IntSet();
    private ListItem statusTarget;
    private Progress recovery;
    private Progress mainAnimation;
    private Progress sideAnimation;
    /**
     * Any protobuf message can be held here; nothing in this class checks its type.
     */
    private Message pendingAction;
    private UpgradeProto.Attributes highlightedItem;
    private long shopCoins;
    private long reputationCoins;
    private int adPoints;
    // The value each cooldown last started from, for the radial progress.
    private float attackCooldownMax, petCooldownMax, mountCooldownMax;
    private DatabaseProto2.Equipment pendingRequest;
    private boolean editing;
    private boolean pendingEdit;
    private boolean visibilityLimited;
    private boolean hidden;
    private boolean running;
    private boolean smokeSuppressed;
    private boolean logoutSent;
    private database2.ItemData.MarketHistory marketHistory;
    private boolean localChatMuted;
    private boolean mapEventsSubscribed;
    private boolean bankOpen;
    private boolean crowded;
    private boolean twoHandedBlocked;
    private int leftPadding;
    private int rightPadding;
    private int screenshotCount;
    private int bonus;
    private long startTime;
    private long nextCheck;
    private long lastPingTime;
    private int audioMode;

    /**
     * Creates a new game session for the given player entity.
     *
     * @param descriptionBytes the data the session is built from
     * @param personIndex      the session's identifier
     * @param name             the session's name
     * @param player           the entity controlled by the player
     */
    public GameSession(RequestProto.EmptyMessage4 descriptionBytes, int personIndex, String name, ListItem player) {
        // ID and index both start from personIndex. Later, only index can move, through setIndex.
        this.ID = personIndex;
        // The character's world is the map the world data and chunk caches are read by.
        index = personIndex;
        this.name = name;
        // Both locations start as the same Location object. setPlayerLocation and
        // setCursorLocation then replace them one at a time, so they can differ afterwards.
        playerSituationsPost = controlGrade = descriptionBytes.getLocation();
        timeStateSaveInterval = descriptionBytes.getSaveInterval();
        timeStateTrimInterval = descriptionBytes.getTrimInterval();
        lastTimeTrimSave = descriptionBytes.getLastTrimSave();
        randomIntXOffset = new OffsetTracker();
        listSkillStep = new LongMap<>();
        // The player goes into the units map under its creation value, the same key getPlayerId
        // reads. A null player fails here with a NullPointerException.
        listSkillStep.put(player.getCreatedAt(), player);
        // The player passed in must also be a PlayerStats, or construction fails with a
        // ClassCastException.
        playerStats = (PlayerStats) player;
        animators = new LongMap<>();
        shadowLostRef = new LongMap<>();
        particleRetained = new LongMap<>();
        unsubscribeOnComplete = new LongMap<>();
        maxLiveSum = descriptionBytes.getMaxLiveSum();
        auras = new Aura.AuraArray();
        orbs = new Orb.OrbPool();
        spawners = new Array<>();
        removeAllStateRealEffects = new QueuedEffect.QueuedEffectPool();
        shadowRegisterRefs = new RingEffect.RingEffectPool();
        summons = new Summon.SummonPool();
        delayedEntities = new DelayedEntity.DelayedEntityPool();
        unsubscribeSubscription = new ObjectMap<>();
        counter = new ObjectSet<>();
        objectMetadata = new ObjectMap<>();
        innerCount = new ObjectMap<>();
        edgeCounter = new ObjectMap<>();
        edgeCount = new ObjectMap<>();
        TOPmostCount = new ParticleManager();
        cooldowns = new ObjectFloatMap<>();
        MiddlePage = new Array<>();
        rightPageRight = new ObjectMap<>();
        // The descriptor's selection start becomes the starting gold, which getGold and getCoins
        // both read.
        gold = descriptionBytes.getSelectionStart();
        wholeNumber = new VersionedIntMap<>();
        fixedFactor = new IntMap<>();
        // One entry per quest id. If an id repeats, the later quest replaces the earlier one.
        for (CharacterDb.ProgressLevel.Quest quest : descriptionBytes.getQuestTable().getQuestsList()) {
            fixedFactor.put(quest.getId(), quest);
        }
        // These helpers each take the whole descriptor and read what they need from it themselves.
        isJsFile = new LayoutSets(descriptionBytes);

        replacementHiddenSide = new IntSet();
        // A repeated mount id is stored once, because this is a set.
        for (AppearanceProto.MountList.MountEntry mount : descriptionBytes.getMountTable().getMountList()) {
            replacementHiddenSide.add(mount.getId());
        }
        ranges = new IntMap<>();
        // Keyed by pet id, with the last duplicate winning. The evolving flag read by
        // getEvolvingPets comes from these entries.
        for (FileDescriptorInitializerF.Histogram.Pet bucket : descriptionBytes.getHistogram().getBucketsList()) {
            ranges.put(bucket.getPetId(), bucket);
        }
        elements = new LevelState();
        // The descriptor's status becomes the int that getCounter returns.
        labels = descriptionBytes.getStatus();
        OFFSET_STACK = new Step.StepArray();
        spatialAxisVector = new TimeRange();
        backpack = new BinaryToggle();
        // Base upgrades go into backpack and extra upgrades into bank. Both are
        // keyed by rarity but kept in separate toggles, so the same rarity can appear in each.
        for (UpgradeProto.Attributes levelId : descriptionBytes.getUpgrades().getItemsList()) {
            backpack.put(levelId.getRarity(), levelId);
        }
        bank = new BinaryToggle();
        for (UpgradeProto.Attributes levelId : descriptionBytes.getExtraUpgrades().getItemsList()) {
            bank.put(levelId.getRarity(), levelId);
        }
        equipment = new ObjectMap<>();
        // Each equipment slot gets a new TimedItem built from its slot info. A repeated slot keeps
        // the last item.
        for (ItemEquipmentProto.ItemSlot slotInfo : descriptionBytes.getDetail().getEquipmentList()) {
            equipment.put(slotInfo.getSlot(), new TimedItem(slotInfo));
        }
        knownSpellIds = new IntSet();
        // Each boxed id is unboxed into the IntSet; duplicates collapse.
        for (Integer invisibility : descriptionBytes.getAddress().getIdsList()) {
            knownSpellIds.add(invisibility);
        }
        loot = new BinaryToggle();
        clockDefinition = new EventRegistry(descriptionBytes);
        gameLoaded = new Registry();
        followMode = FollowMode.NO_FOLLOW;
        whoops = descriptionBytes.getFlags();
        playState = new RenderState();
        flipped = new Index();
        // The timeline is built from the descriptor's timeline data together with its options.
        weightGainHistory = new Timeline(descriptionBytes.getTimeline(), descriptionBytes.getTimelineOptions());
        inlineClass = new NodeConfig(descriptionBytes.getNodeConfig());
        const0 = new Queue<>();
        removedInspections = new LongArray();
        // Ids are gathered and then sorted. For example, the input 9, 3, 5 is stored as 3, 5, 9.
        for (FileDescriptorInitializerF.IdTable.IdEntry entry : descriptionBytes.getIdTable().getEntriesList()) {
            removedInspections.add(entry.getId());
        }
        removedInspections.sort();
        surfaceManager = new Tracker();
        framesList = new ObjectMap<>();
        removedButtonId = new ModelData(descriptionBytes.getOneofIntList(), descriptionBytes.getHouseIdList());
        hiddenElements = new Job(descriptionBytes.getJobData(), descriptionBytes.getJobOptions());
        downHeight = new Array<>();
        upWeight = new Array<>();
        scrollPixels = new Settings();
        unboundMetaSpecifier = new Array<>();
        endTime = descriptionBytes.getEndTime();

        // A level-one player without a trim save starts by selecting clothing, unless a moderator
        boolean moderator = playerStats != null && playerStats.isModerator();
        // Example: at level 1 with lastTimeTrimSave 0 and no moderator flag, the result is
        // SELECTING_CLOTHING. At level 1 with a trim save of 1, or at level 2, it is NONE.
        boolean shouldShowIntro = playerStats != null && playerStats.getLevel() == 1 && lastTimeTrimSave == 0L;
        introState = shouldShowIntro && !moderator ? IntroState.SELECTING_CLOTHING : IntroState.NONE;

        removedMetaSpecifier = descriptionBytes.getRole();
        tracks = new ActionQueue();
        blobSequence = new IntMap<>();
        // Weather is keyed by region id, and a repeated region keeps its last weather type.
        for (ProfileProto.WeatherInfo info : descriptionBytes.getBidList()) {
            blobSequence.put(info.getRegionId(), info.getWeatherType());
        }
        gameRegistry = new StateTracker();
        mainField = new Flags();
        objectList = new IdList(descriptionBytes);
        fieldMainFieldInfoMarker = new Marker();
        sShowMainValWarnOption = new ShapeIndex(descriptionBytes);
        removedArtifactId = new IntFloatMap();
        falseValue = new Array<>();
        trueName = new Switch();
        selectionLength = descriptionBytes.getSequenceNumber();
        AVAILABLE_HOVERING_TYPES = new Snapshot();
        maxClauseCheckCount = new IntIntMap();
        sampleSet = new IntSet();
        for (Integer map : descriptionBytes.getPhotoList()) {
            sampleSet.add(map);
        }
        bounds = new Bounds();
        // The light ratio starts at 1 until setLightRatio changes it.
        maxUseChainDepth = 1f;
        // The descriptor's duration is the player's experience at login.
        experience = descriptionBytes.getDuration();
        // A start time of 0 or less leaves the war flag false; for example, 1 sets it true.
        this.shouldLoopUntilTrue = descriptionBytes.getStartTime() > 0;
        mana = descriptionBytes.getScore();
        visitName = new ObjectLongMap<>();
        warningSIgnoreStupidRuleDef = new ObjectFloatMap<>();
        conflicts = new Cursor(descriptionBytes);
        // Player targeting starts enabled.
        refSet = true;
        postArrayRef = descriptionBytes.getBidHouse();
    }

    public StorageProto.ChangeNameColorRequest getPendingNameColor() {
        return assertionMaxD;
    }

    public LevelState getGuildState() {
        return elements;
    }

    public RequestProto.NameMessage getPendingUnignore() {
        return valueTracker;
    }

    public void setPendingOutfit(DatabaseProto2.CacheSize doubleV) {
        this.doubleV = doubleV;
    }

    public void setMaxLiveSum(int maxLiveSum) {
        this.maxLiveSum = maxLiveSum;
    }

    public StorageProto.ChangePetNameColorRequest getPendingPetNameColor() {
        return removeOuterAbstraction;
    }

    public Summon.SummonPool getSummons() {
        return summons;
    }

    public Settings getReportState() {
        return scrollPixels;
    }

    public void setPendingPet(DatabaseProto2.Measurement nameEntry) {
        this.nameEntry = nameEntry;
    }

    public void setPendingTrade(CacheProto.MapUse directionToDirection) {
        this.directionToDirection = directionToDirection;
    }

    public StorageProto.ChangePetNameRequest getPendingPetName() {
        return expectedGreaterThan;
    }

    public Registry getHotkeyRegistry() {
        return gameLoaded;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setPendingAccessory(DatabaseProto2.PageStats dto) {
        this.dto = dto;
    }

    public void setPlayerData(RequestProto.Flags whoops) {
        this.whoops = whoops;
    }

    public EventRegistry getEventRegistry() {
        return clockDefinition;
    }

    public Job getJob() {
        return hiddenElements;
    }

    public boolean isReady() {
        return readWrite;
    }

    public void setMeterStatus(MetricsProto.Meter.StatusCode innerDetailMaxValue) {
        this.innerDetailMaxValue = innerDetailMaxValue;
    }

    public void setAttackSpeed(float WarResultOption) {
        this.WarResultOption = WarResultOption;
    }

    public StorageProto.ClaimRewardBoxRequest getPendingClaim() {
        return initTarget0;
    }

    public StorageProto.InventoryContainerRequest getPendingInventory() {
        return handToHand;
    }

    public Cursor getCursor() {
        return conflicts;
    }

    public void setCaptchaMessage(RequestProto.MailPlayer inlineInternals) {
        this.inlineInternals = inlineInternals;
    }

    public void setPendingAddItem(boolean sharedState) {
        this.sharedState = sharedState;
    }

    public LayoutSets getLayoutSets() {
        return isJsFile;
    }

    public LongArray getRemovedInspections() {
        return removedInspections;
    }

    public QuestDb.CardRecord getCardRecord() {
        return writableMaxIndex;
    }

    public void setPendingAuraChange(StorageProto.ChangeAuraRequest removeRemoveHiddenSide) {
        this.removeRemoveHiddenSide = removeRemoveHiddenSide;
    }

    public void setLevel(float level) {
        this.level = level;
    }

    public long getExperience() {
        return experience;
    }

    public void setExperience(long experience) {
        this.experience = experience;
    }

    public long getLastClaimTime() {
        return nextConfiguration;
    }

    public int getCachedPage() {
        return albumNumber;
    }

    public void setPendingLightChange(StorageProto.ChangeLightRequest counterKeyRange) {
        this.counterKeyRange = counterKeyRange;
    }

    public void setPreviewItem(PreviewItem previewItem) {
        this.previewItem = previewItem;
    }

    public LongMap<StepProgress> getCounts() {
        return unsubscribeOnComplete;
    }

    public Marker getMarker() {
        return fieldMainFieldInfoMarker;
    }

    public Snapshot getShopState() {
        return AVAILABLE_HOVERING_TYPES;
    }

    public void setPendingNameColor(StorageProto.ChangeNameColorRequest assertionMaxD) {
        this.assertionMaxD = assertionMaxD;
    }

    public void setPendingSlot(DatabaseProto2.CacheStats refactorInlineVariable) {
        this.refactorInlineVariable = refactorInlineVariable;
    }

    public LongMap<EffectInfo> getEffectInfos() {
        return shadowLostRef;
    }

    public UpgradeProto.Attributes getPendingUpgrade() {
        return pendingUpgrade;
    }

    public float getAlpha() {
        return alpha;
    }

    public void setPendingPetNameColor(StorageProto.ChangePetNameColorRequest removeOuterAbstraction) {
        this.removeOuterAbstraction = removeOuterAbstraction;
    }

    public void setShortToast(ShortToast thinCone) {
        this.thinCone = thinCone;
    }

    public LongMap<ListItem> getUnits() {
        return listSkillStep;
    }

    public long getPendingUpgradeTime() {
        return pendingUpgradeTime;
    }

    public DatabaseProto2.Record getPendingSold() {
        return innerDataGroup;
    }

    public void setPendingPetName(StorageProto.ChangePetNameRequest expectedGreaterThan) {
        this.expectedGreaterThan = expectedGreaterThan;
    }

    public void setAttackCooldown(float attackCooldown) {
        // The max only rises. Example: from 0, setting 2.5 makes the max 2.5; then setting 1.0
        // keeps the max at 2.5, so 1.0 over 2.5 gives 0.4 of the cooldown left; then setting 3.0
        // raises the max to 3.0.
        if (attackCooldown > this.attackCooldown) attackCooldownMax = attackCooldown;
        this.attackCooldown = attackCooldown;
    }

    public float getAttackCooldownMax() {
        return attackCooldownMax;
    }

    public RequestProto.AddFriend getPendingFriend() {
        return friendsAlreadyDetermined;
    }

    public IntIntMap getLastSelectedAddons() {
        return maxClauseCheckCount;
    }

    public RequestProto.Heartbeat.RecordItem getPendingMail() {
        return unpidionstictionsDictionary;
    }

    public void setPendingClaim(StorageProto.ClaimRewardBoxRequest initTarget0) {
        this.initTarget0 = initTarget0;
    }

    public void setPetCooldown(float petCooldown) {
        // The same rise-only rule as the attack cooldown. A lower value never lowers
        // petCooldownMax.
        if (petCooldown > this.petCooldown) petCooldownMax = petCooldown;
        this.petCooldown = petCooldown;
    }

    public float getPetCooldownMax() {
        return petCooldownMax;
    }

    public DatabaseProto2.PageEntry getPendingSwap() {
        return unflaggedPosition;
    }

    public int getIndex() {
        return index;
    }

    public ParameterProto.Location getCursorLocation() {
        return playerSituationsPost;
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    public void setHealthDelta(float healthDelta) {
        this.healthDelta = healthDelta;
    }

    public DatabaseProto2.Detail getDetailRecord() {
        return detailRecord;
    }

    public int getRespawnTimer() {
        return readOnly;
    }

    public Timeline getTimeline() {
        return weightGainHistory;
    }

    public void setHasPendingSteps(boolean safetyCheck) {
        this.safetyCheck = safetyCheck;
    }

    /**
     * Only playerStats is replaced. The units map keeps the constructor's player under its old
     * key, while getPlayerId then reads the new player's creation value.
     */
    public void setPlayer(PlayerStats playerStats) {
        this.playerStats = playerStats;
    }

    public UpgradeProto.Command getPendingCommand() {
        return averageExampleRedaction;
    }

    public RequestProto.CacheResponse getFriendList() {
        return friendList;
    }

    public IntSet getKnownSpellIds() {
        return knownSpellIds;
    }

    public void setPendingFriend(RequestProto.AddFriend friendsAlreadyDetermined) {
        this.friendsAlreadyDetermined = friendsAlreadyDetermined;
    }

    public void setPlayerLocation(ParameterProto.Location controlGrade) {
        this.controlGrade = controlGrade;
    }

    public DatabaseProto2.Lock getPendingAddon() {
        return ender;
    }

    public ReasonProto.Reason getDisconnectReason() {
        return wholeElementIsStringValue;
    }

    public RequestProto.PairList getLevelBonusTable() {
        return postArrayRef;
    }

    public void setPendingSwap(DatabaseProto2.PageEntry unflaggedPosition) {
        this.unflaggedPosition = unflaggedPosition;
    }

    public void setPendingUnignore(RequestProto.NameMessage valueTracker) {
        this.valueTracker = valueTracker;
    }

    public RequestProto.Appearance getPendingFastPass() {
        return privilegeResult;
    }

    public BinaryToggle getBackpack() {
        return backpack;
    }

    /**
     * Returns the int labels, not the set in the field named counter; that set is returned by
     * getPendingRemovals.
     */
    public int getCounter() {
        return labels;
    }

    public void setDetailRecord(DatabaseProto2.Detail detailRecord) {
        this.detailRecord = detailRecord;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public DatabaseProto2.CounterRecord getPendingAbility() {
        return targetSource;
    }

    public long getLastUpdate() {
        return previousStart;
    }

    public ChatMessage getLatestMessage() {
        return pose;
    }

    public void setPendingCommand(UpgradeProto.Command averageExampleRedaction) {
        this.averageExampleRedaction = averageExampleRedaction;
    }

    public void setReady(boolean readWrite) {
        this.readWrite = readWrite;
    }

    public DatabaseProto2.Index getPendingGear() {
        return itemString;
    }

    public RequestProto.EntryValue.History getMailHistory() {
        return processHelper;
    }

    public ActionQueue getActionQueue() {
        return tracks;
    }

    public void setPendingAddon(DatabaseProto2.Lock ender) {
        this.ender = ender;
    }

    public void setCardRecord(QuestDb.CardRecord writableMaxIndex) {
        this.writableMaxIndex = writableMaxIndex;
    }

    public CacheProto.PurchaseMapEvent getPendingPurchase() {
        return maxFace;
    }

    public ParameterProto.Location getSelection() {
        return expreseno;
    }

    public boolean isPlayerTargetingEnabled() {
        return refSet;
    }

    public void setPendingFastPass(RequestProto.Appearance privilegeResult) {
        this.privilegeResult = privilegeResult;
    }

    public void setCachedPage(int albumNumber) {
        this.albumNumber = albumNumber;
    }

    public RequestProto.MailOptions getPendingUnblock() {
        return change;
    }

    public int getMaxLiveSum() {
        return maxLiveSum;
    }

    public ConfigBuilder getConfigBuilder() {
        return configBuilder;
    }

    public void setPendingAbility(DatabaseProto2.CounterRecord targetSource) {
        this.targetSource = targetSource;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public RequestProto.CountMessage getPendingQuestHelp() {
        return pendingQuestHelp;
    }

    public IntSet getUnlocked() {
        return sampleSet;
    }

    public Queue<ParameterProto.CompassMessage.Direction> getPathQueue() {
        return const0;
    }

    public void setPendingGear(DatabaseProto2.Index itemString) {
        this.itemString = itemString;
    }

    public void setPendingSold(DatabaseProto2.Record innerDataGroup) {
        this.innerDataGroup = innerDataGroup;
    }

    public StorageProto.SortContainerRequest getPendingSort() {
        return pendingSort;
    }

    public VersionedIntMap<CacheProto.Item> getMapEvents() {
        return wholeNumber;
    }

    public TimeRange getTargets() {
        return spatialAxisVector;
    }

    public void setPendingPurchase(CacheProto.PurchaseMapEvent maxFace) {
        this.maxFace = maxFace;
    }

    public void setPendingMail(RequestProto.Heartbeat.RecordItem unpidionstictionsDictionary) {
        this.unpidionstictionsDictionary = unpidionstictionsDictionary;
    }

    public int getPage() {
        return pageIndex;
    }

    public int getId() {
        return ID;
    }

    public TileIdsProto.TileIds getFallbackTiles() {
        return path;
    }

    public void setPendingUnblock(RequestProto.MailOptions change) {
        this.change = change;
    }

    public void setCursorLocation(ParameterProto.Location playerSituationsPost) {
        this.playerSituationsPost = playerSituationsPost;
    }

    public NodeConfig getNodeConfig() {
        return inlineClass;
    }

    public ObjectMap<ParameterProto.Location, CacheProto.PageList> getPageLists() {
        return innerCount;
    }

    public ObjectMap<ParameterProto.Location, ObjectMap<String, String>> getObjectMetadata() {
        return objectMetadata;
    }

    public void setPendingQuestHelp(RequestProto.CountMessage pendingQuestHelp) {
        this.pendingQuestHelp = pendingQuestHelp;
    }

    public void setCounter(int labels) {
        this.labels = labels;
    }

    public Aura.AuraArray getAuras() {
        return auras;
    }

    public ObjectMap<ParameterProto.Location, DirectionalEffect> getTrapEffects() {
        return edgeCounter;
    }

    public ObjectMap<ParameterProto.Location, TileIdsProto.TileIds> getLinks() {
        return unsubscribeSubscription;
    }

    public void setPendingSort(StorageProto.SortContainerRequest pendingSort) {
        this.pendingSort = pendingSort;
    }

    /**
     * Replaces the stored message, so an earlier message that has not been read is lost.
     */
    public void showMessage(ChatMessage pose) {
        this.pose = pose;
    }

    public Array<Spawner> getSpawners() {
        return spawners;
    }

    public CacheProto.MapUse getPendingTrade() {
        return directionToDirection;
    }

    public float getShield() {
        return shield;
    }

    public void setPage(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPlayerTargetingEnabled(boolean refSet) {
        this.refSet = refSet;
    }

    public String getName() {
        return name;
    }

    public StorageProto.DeleteAllLootRequest getPendingDeleteAllLoot() {
        return articlePticles;
    }

    public Tracker getMarketTracker() {
        return surfaceManager;
    }

    public float getCachedAttackSpeed() {
        return WarResultMSOption;
    }

    public void setPendingDeleteAllLoot(StorageProto.DeleteAllLootRequest articlePticles) {
        this.articlePticles = articlePticles;
    }

    public void setConfigBuilder(ConfigBuilder configBuilder) {
        this.configBuilder = configBuilder;
    }

    public LongMap<FrameAnimator> getAnimators() {
        return animators;
    }

    public StorageProto.DeliverQuestItemRequest getPendingDeliver() {
        return timeTracker;
    }

    public RequestProto.Flags getPlayerData() {
        return whoops;
    }

    public float getGauge() {
        return gauge;
    }

    public void setPendingDeliver(StorageProto.DeliverQuestItemRequest timeTracker) {
        this.timeTracker = timeTracker;
    }

    public void setFallbackTiles(TileIdsProto.TileIds path) {
        this.path = path;
    }

    public IntMap<WeatherProto.Weather.WeatherType> getWeatherMap() {
        return blobSequence;
    }

    public CacheProto.Record5 getDeath() {
        return death;
    }

    public Records.UserRole.Role getRole() {
        return removedMetaSpecifier;
    }

    public Index getTradeIndex() {
        return flipped;
    }

    public void setDeath(CacheProto.Record5 death) {
        this.death = death;
    }

    public void setShield(float shield) {
        this.shield = shield;
    }

    public int getMana() {
        return mana;
    }

    /**
     * Returns the live location set, so adding to or removing from it changes the session.
     */
    public ObjectSet<ParameterProto.Location> getPendingRemovals() {
        return counter;
    }

    public Array<String> getModerationLog() {
        return unboundMetaSpecifier;
    }

    public IntroState getIntroState() {
        return introState;
    }

    public void setLogoutReason(RequestProto.LogoutNotice.Reason isOpenCascadePreview) {
        this.isOpenCascadePreview = isOpenCascadePreview;
    }

    public void setCachedAttackSpeed(float WarResultMSOption) {
        this.WarResultMSOption = WarResultMSOption;
    }

    public RequestProto.Item getPendingPlayer() {
        return pendingPlayer;
    }

    public RequestProto.LogoutNotice.Reason getLogoutReason() {
        return isOpenCascadePreview;
    }

    public float getAttackSpeed() {
        return WarResultOption;
    }

    public float getMountCooldown() {
        return mountCooldown;
    }

    public void setPendingDrop(StorageProto.DropItemRequest itemVector) {
        this.itemVector = itemVector;
    }

    public void setGauge(float gauge) {
        this.gauge = gauge;
    }

    public LongToast getLongToast() {
        return arrayOthers;
    }

    public Array<WaveEffect> getWaveEffects() {
        return downHeight;
    }

    public IntSet getOwnedMountIds() {
        return replacementHiddenSide;
    }

    public long getTimeStateTrimInterval() {
        return timeStateTrimInterval;
    }

    /**
     * Only the general busy flag is set; marketBusy is not touched.
     */
    public void setBusy(boolean commsStatus) {
        this.commsStatus = commsStatus;
    }

    /**
     * This is the only way introState changes after construction. Nothing in this class checks
     * which transitions are allowed.
     */
    public void setIntroState(IntroState introState) {
        this.introState = introState;
    }

    public float getHealingCooldown() {
        return healingCooldown;
    }

    public StorageProto.DropItemRequest getPendingDrop() {
        return itemVector;
    }

    public LongMap<Step.StepArray> getSteps() {
        return particleRetained;
    }

    /**
     * The share of the player's current step already walked; 1 when the player stands still.
     */
    public float getMoveProgress() {
        // Only the player's entry in the steps map is read, and within it only the first step.
        Step.StepArray steps = particleRetained.get(getPlayerId());
        if (steps == null || steps.isEmpty()) return 1f;
        Step step = steps.first();
        // Example: duration 0.5 with 0.2 remaining gives 1 - 0.4 = 0.6 already walked.
        return 1f - step.getRemaining() / step.getDuration();
    }

    public ObjectFloatMap<ParameterProto.Location> getCooldowns() {
        return cooldowns;
    }

    public void setPendingContainer(StorageProto.ContainerMessage cursorState) {
        this.cursorState = cursorState;
    }

    public void setMountCooldown(float mountCooldown) {
        // The same rise-only rule as the other cooldowns feeds mountCooldownMax.
        if (mountCooldown > this.mountCooldown) mountCooldownMax = mountCooldown;
        this.mountCooldown = mountCooldown;
    }

    public float getMountCooldownMax() {
        return mountCooldownMax;
    }

    public float getLightRatio() {
        return maxUseChainDepth;
    }

    public ObjectMap<ParameterProto.Location, DurationEffect> getDurationEffects() {
        return edgeCount;
    }

    public float getLevel() {
        return level;
    }

    public ObjectMap<InterfaceProto.ButtonList.ButtonId, InterfaceProto.Highlight.HighlightMode> getButtonHighlights() {
        return framesList;
    }

    public void setPaused(boolean valueFactory) {
        this.valueFactory = valueFactory;
    }

    public void setPendingUseItem(StorageProto.UseItemRequest monsteid) {
        this.monsteid = monsteid;
    }

    public boolean isGlobalWarStarted() {
        return shouldLoopUntilTrue;
    }

    public float getTime() {
        return ex;
    }

    public PreviewItem getPreviewItem() {
        return previewItem;
    }

    public StorageProto.UseItemRequest getPendingUseItem() {
        return monsteid;
    }

    public void setPendingEvolve(DatabaseProto2.Cursor biped) {
        this.biped = biped;
    }

    public Array<Announcement> getAnnouncements() {
        return MiddlePage;
    }

    public ObjectMap<ItemProto.EquipSlotInfo.EquipSlot, TimedItem> getEquipment() {
        return equipment;
    }

    public DatabaseProto2.CacheStats getPendingSlot() {
        return refactorInlineVariable;
    }

    public StateTracker getWeatherTracker() {
        return gameRegistry;
    }

    /**
     * This does not re-run the intro check, so introState keeps the value chosen in the
     * constructor.
     */
    public void setLastTimeTrimSave(long lastTimeTrimSave) {
        this.lastTimeTrimSave = lastTimeTrimSave;
    }

    public Array<RequestProto.Reading> getRecentReadings() {
        return falseValue;
    }

    public StorageProto.ContainerMessage getPendingContainer() {
        return cursorState;
    }

    public IdList getParty() {
        return objectList;
    }

    public void addEx(float amount) {
        // The amount is added as given, so a negative amount lowers the time.
        ex += amount;
    }

    public void setFollowMode(FollowMode followMode) {
        this.followMode = followMode;
    }

    public Bounds getBounds() {
        return bounds;
    }

    public DatabaseProto2.Cursor getPendingEvolve() {
        return biped;
    }

    public ShortToast getShortToast() {
        return thinCone;
    }

    public boolean isCameraCentered() {
        return systemLocked;
    }

    public void setViewState(ViewState maxCoord) {
        this.maxCoord = maxCoord;
    }

    public BinaryToggle getBank() {
        return bank;
    }

    public IntFloatMap getFlashTimers() {
        return removedArtifactId;
    }

    public float getAttackCooldown() {
        return attackCooldown;
    }

    public boolean getDirty() {
        return dirty;
    }

    public void setOnlinePlayers(RequestProto.BattleResult innerBlockCount) {
        this.innerBlockCount = innerBlockCount;
    }

    public BinaryToggle getLoot() {
        return loot;
    }

    public long getLastTimeTrimSave() {
        return lastTimeTrimSave;
    }

    public float getPetCooldown() {
        return petCooldown;
    }

    public boolean hasPendingSteps() {
        return safetyCheck;
    }

    /**
     * Writes the same field as setCoins.
     */
    public void setGold(long gold) {
        this.gold = gold;
    }

    public ModelData getModelData() {
        return removedButtonId;
    }

    public Orb.OrbPool getOrbs() {
        return orbs;
    }

    /**
     * The same StepArray that getMissiles returns.
     */
    public Step.StepArray getPendingSteps() {
        return OFFSET_STACK;
    }

    public boolean isBusy() {
        return commsStatus;
    }

    public void setPendingInventory(StorageProto.InventoryContainerRequest handToHand) {
        this.handToHand = handToHand;
    }

    public DatabaseProto2.Batch2 getPendingMount() {
        return tyleName;
    }

    public int getSelectionLength() {
        return selectionLength;
    }

    public float getHealthDelta() {
        return healthDelta;
    }

    public boolean isPaused() {
        return valueFactory;
    }

    public void setLastClaimTime(long nextConfiguration) {
        this.nextConfiguration = nextConfiguration;
    }

    public DatabaseProto2.CacheSize getPendingOutfit() {
        return doubleV;
    }

    public QueuedEffect.QueuedEffectPool getQueuedEffects() {
        return removeAllStateRealEffects;
    }

    public IntMap<FileDescriptorInitializerF.Histogram.Pet> getPets() {
        return ranges;
    }

    public boolean isMarketBusy() {
        return marketBusy;
    }

    public void setPendingUpgrade(UpgradeProto.Attributes pendingUpgrade) {
        this.pendingUpgrade = pendingUpgrade;
    }

    public DatabaseProto2.Measurement getPendingPet() {
        return nameEntry;
    }

    public RingEffect.RingEffectPool getRingEffects() {
        return shadowRegisterRefs;
    }

    public Array<GainRecord> getGainRecords() {
        return upWeight;
    }

    public boolean isPendingAddItem() {
        return sharedState;
    }

    public void setPendingUpgradeTime(long pendingUpgradeTime) {
        this.pendingUpgradeTime = pendingUpgradeTime;
    }

    public DatabaseProto2.PageStats getPendingAccessory() {
        return dto;
    }

    public FollowMode getFollowMode() {
        return followMode;
    }

    public PlayerStats getPlayer() {
        return playerStats;
    }

    public void setMana(int mana) {
        this.mana = mana;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public MetricsProto.Meter.StatusCode getMeterStatus() {
        return innerDetailMaxValue;
    }

    public ViewState getViewState() {
        return maxCoord;
    }

    public ObjectMap<AnnotationsProto.Effect.Condition, CountdownTracker> getConditions() {
        return rightPageRight;
    }

    public void setPendingPlayer(RequestProto.Item pendingPlayer) {
        this.pendingPlayer = pendingPlayer;
    }

    public void setRespawnTimer(int readOnly) {
        this.readOnly = readOnly;
    }

    public OffsetTracker getCameraOffset() {
        return randomIntXOffset;
    }

    public ParticleManager getParticles() {
        return TOPmostCount;
    }

    public long getTimeStateSaveInterval() {
        return timeStateSaveInterval;
    }

    public void setLongToast(LongToast arrayOthers) {
        this.arrayOthers = arrayOthers;
    }

    public void setFriendList(RequestProto.CacheResponse friendList) {
        this.friendList = friendList;
    }

    public Switch getChatSettings() {
        return trueName;
    }

    public RenderState getRenderState() {
        return playState;
    }

    public ParameterProto.Location getPlayerLocation() {
        return controlGrade;
    }

    public void setHealingCooldown(float healingCooldown) {
        this.healingCooldown = healingCooldown;
    }

    public void setDisconnectReason(ReasonProto.Reason wholeElementIsStringValue) {
        this.wholeElementIsStringValue = wholeElementIsStringValue;
    }

    public RequestProto.MailPlayer getCaptchaMessage() {
        return inlineInternals;
    }

    public ObjectFloatMap<ParameterProto.Location> getWeights() {
        return warningSIgnoreStupidRuleDef;
    }

    public Flags getFlags() {
        return mainField;
    }

    public void setLightRatio(float maxUseChainDepth) {
        this.maxUseChainDepth = maxUseChainDepth;
    }

    public void setMarketBusy(boolean marketBusy) {
        this.marketBusy = marketBusy;
    }

    public ShapeIndex getShapeIndex() {
        return sShowMainValWarnOption;
    }

    public ObjectLongMap<ParameterProto.Location> getLocationOwners() {
        return visitName;
    }

    /**
     * The pending steps: the hero's steps at a death, which WorldTicker plays out before the hero moves again.
     */
    public Step.StepArray getMissiles() {
        // The same object that getPendingSteps returns, under a second name.
        return OFFSET_STACK;
    }

    public void setGlobalWarStarted(boolean shouldLoopUntilTrue) {
        this.shouldLoopUntilTrue = shouldLoopUntilTrue;
    }

    public void setLastUpdate(long previousStart) {
        this.previousStart = previousStart;
    }

    public StorageProto.ChangeAuraRequest getPendingAuraChange() {
        return removeRemoveHiddenSide;
    }

    public RequestProto.BattleResult getOnlinePlayers() {
        return innerBlockCount;
    }

    public DelayedEntity.DelayedEntityPool getDelayedEntities() {
        return delayedEntities;
    }

    public void setCameraCentered(boolean systemLocked) {
        this.systemLocked = systemLocked;
    }

    public void setMailHistory(RequestProto.EntryValue.History processHelper) {
        this.processHelper = processHelper;
    }

    public StorageProto.ChangeLightRequest getPendingLightChange() {
        return counterKeyRange;
    }

    public long getGold() {
        return gold;
    }

    public IntMap<CharacterDb.ProgressLevel.Quest> getQuests() {
        return fixedFactor;
    }

    public void setPendingMount(DatabaseProto2.Batch2 tyleName) {
        this.tyleName = tyleName;
    }

    public void setSelection(ParameterProto.Location expreseno) {
        this.expreseno = expreseno;
    }

    /**
     * The player's unit is keyed by its creation value, so that value is the player's unit id.
     */
    public long getPlayerId() {
        // After setPlayer(null), this throws a NullPointerException.
        return playerStats.getCreatedAt();
    }

    public Array<HealEvent> getHeals() {
        return heals;
    }

    public Array<TextEvent> getTexts() {
        return texts;
    }

    public Array<HitEvent> getHitEvents() {
        return hitEvents;
    }

    public Array<ProgressEvent> getProgressEvents() {
        return progressEvents;
    }

    public Array<FloatingTimer> getFloatingTexts() {
        return floatingTexts;
    }

    public Array<Projectile> getProjectiles() {
        return projectiles;
    }

    public LongArray getRemovalQueue() {
        // Hands out the party's own member id array, not a copy made here.
        return objectList.getMemberIds();
    }

    public LongArray getHistory() {
        return history;
    }

    public LongMap<StepProgress> getRoutes() {
        return routes;
    }

    public ObjectFloatMap<ParameterProto.Location> getScheduledTimers() {
        return scheduledTimers;
    }

    /**
     * Rebuilt on every call from the owned pets whose evolution is under way.
     */
    public IntSet getEvolvingPets() {
        // The set is cleared first so that pets which stopped evolving drop out. Example: pets 4
        // and 7 evolving and pet 9 not gives the set {4, 7}.
        evolvingPets.clear();
        for (FileDescriptorInitializerF.Histogram.Pet pet : ranges.values()) {
            if (pet.getEvolving()) evolvingPets.add(pet.getPetId());
        }
        // The same set object is returned on every call, so a caller holding it sees its contents
        // replaced by the next call.
        return evolvingPets;
    }

    public UpgradeProto.Attributes getHighlightedItem() {
        return highlightedItem;
    }

    public void setHighlightedItem(UpgradeProto.Attributes highlightedItem) {
        this.highlightedItem = highlightedItem;
    }

    /**
     * The gold, as the NPC services and player boosts name it (the same value as getGold).
     */
    public long getCoins() {
        return gold;
    }

    public void setCoins(long coins) {
        // Writes gold, the same field that setGold writes.
        this.gold = coins;
    }

    public long getShopCoins() {
        return shopCoins;
    }

    public void setShopCoins(long shopCoins) {
        this.shopCoins = shopCoins;
    }

    public long getReputationCoins() {
        return reputationCoins;
    }

    public void setReputationCoins(long reputationCoins) {
        this.reputationCoins = reputationCoins;
    }

    public int getAdPoints() {
        return adPoints;
    }

    public void setAdPoints(int adPoints) {
        this.adPoints = adPoints;
    }

    public ListItem getStatusTarget() {
        return statusTarget;
    }

    public void setStatusTarget(ListItem statusTarget) {
        this.statusTarget = statusTarget;
    }

    public Progress getRecovery() {
        return recovery;
    }

    public void setRecovery(Progress recovery) {
        this.recovery = recovery;
    }

    public Progress getMainAnimation() {
        return mainAnimation;
    }

    public void setMainAnimation(Progress mainAnimation) {
        this.mainAnimation = mainAnimation;
    }

    public Progress getSideAnimation() {
        return sideAnimation;
    }

    public void setSideAnimation(Progress sideAnimation) {
        this.sideAnimation = sideAnimation;
    }

    public Message getPendingAction() {
        return pendingAction;
    }

    public void setPendingAction(Message pendingAction) {
        this.pendingAction = pendingAction;
    }

    public DatabaseProto2.Equipment getPendingRequest() {
        return pendingRequest;
    }

    public void setPendingRequest(DatabaseProto2.Equipment pendingRequest) {
        this.pendingRequest = pendingRequest;
    }

    public boolean isEditing() {
        return editing;
    }

    public void setEditing(boolean editing) {
        this.editing = editing;
    }

    public boolean hasPendingEdit() {
        return pendingEdit;
    }

    public void setPendingEdit(boolean pendingEdit) {
        this.pendingEdit = pendingEdit;
    }

    public boolean isVisibilityLimited() {
        return visibilityLimited;
    }

    public void setVisibilityLimited(boolean visibilityLimited) {
        this.visibilityLimited = visibilityLimited;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public boolean isRunning() {
        return running;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    public boolean isSmokeSuppressed() {
        return smokeSuppressed;
    }

    public void setSmokeSuppressed(boolean smokeSuppressed) {
        this.smokeSuppressed = smokeSuppressed;
    }

    public boolean isLogoutSent() {
        return logoutSent;
    }

    public void setLogoutSent(boolean logoutSent) {
        this.logoutSent = logoutSent;
    }

    public boolean hasBankAccess() {
        return bankOpen;
    }

    public void setBankOpen(boolean bankOpen) {
        this.bankOpen = bankOpen;
    }

    public boolean isCrowded() {
        return crowded;
    }

    public void setCrowded(boolean crowded) {
        this.crowded = crowded;
    }

    public boolean isTwoHandedBlocked() {
        return twoHandedBlocked;
    }

    public void setTwoHandedBlocked(boolean twoHandedBlocked) {
        this.twoHandedBlocked = twoHandedBlocked;
    }

    public int getLeftPadding() {
        return leftPadding;
    }

    public void setLeftPadding(int leftPadding) {
        this.leftPadding = leftPadding;
    }

    public int getRightPadding() {
        return rightPadding;
    }

    public void setRightPadding(int rightPadding) {
        this.rightPadding = rightPadding;
    }

    public int getScreenshotCount() {
        return screenshotCount;
    }

    public void setScreenshotCount(int screenshotCount) {
        this.screenshotCount = screenshotCount;
    }

    public int getBonus() {
        return bonus;
    }

    public void setBonus(int bonus) {
        this.bonus = bonus;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getNextCheck() {
        return nextCheck;
    }

    public void setNextCheck(long nextCheck) {
        this.nextCheck = nextCheck;
    }

    public long getLastPingTime() {
        return lastPingTime;
    }

    public void setLastPingTime(long lastPingTime) {
        this.lastPingTime = lastPingTime;
    }

    /**
     * 0 plays sound and music at full volume; any other mode plays them at a quarter.
     */
    public int getAudioMode() {
        return audioMode;
    }

    public void setAudioMode(int audioMode) {
        // Any int is stored; no range check is made here.
        this.audioMode = audioMode;
    }

    /**
     * The market history the market reply last delivered; null until one arrives.
     */
    public database2.ItemData.MarketHistory getMarketHistory() {
        return marketHistory;
    }

    public void setMarketHistory(database2.ItemData.MarketHistory marketHistory) {
        // A null argument clears the stored history back to its starting state.
        this.marketHistory = marketHistory;
    }

    public boolean isLocalChatMuted() {
        return localChatMuted;
    }

    public void setLocalChatMuted(boolean localChatMuted) {
        this.localChatMuted = localChatMuted;
    }

    /**
     * Whether the map events list was asked for (MapEventsTab asks once).
     */
    public boolean isMapEventsSubscribed() {
        return mapEventsSubscribed;
    }

    public void setMapEventsSubscribed(boolean mapEventsSubscribed) {
        // Nothing here resets the flag, so once it is set true it stays true until a caller sets
        // it false.
        this.mapEventsSubscribed = mapEventsSubscribed;
    }

    /**
     * The follow modes. A session starts in NO_FOLLOW and changes only through setFollowMode.
     */
    public enum FollowMode {
        NO_FOLLOW,
        FOLLOW_TARGET,
        FOLLOW_FRIENDLY_TARGET
    }
}
