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
import app.effects.EffectPath;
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

import app.particles.BatchEffect;
import app.particles.ParticleEmitter;
import app.particles.PooledEffect;
import app.particles.RenderEffect;
import app.particles.SpawnEffect;

/**
 * Per-session state built once from the descriptor passed to the constructor. Collections and
 * effect pools are created here and handed out by reference, so callers change session state by
 * mutating what the getters return. Setters store what they are given and do no checks.
 */
public class GameSession {

    /**
     * The fields from here down to damagingOutput are never set by the constructor. They keep the
     * Java defaults (null, 0, 0f or false) until their setter runs, so getters can return null.
     */
    private DatabaseProto2.CacheSize doubleV;
    private RequestProto.Appearance privilegeResult;
    private DatabaseProto2.Measurement nameEntry;
    private DatabaseProto2.Batch2 tyleName;
    private RequestProto.BattleResult innerBlockCount;
    private ViewState maxCoord;
    private boolean sharedState;
    private boolean commsStatus;
    private long index;
    private DatabaseProto2.CounterRecord targetSource;
    private boolean readWrite;
    private int readOnly;
    private QuestDb.CardRecord writableMaxIndex;
    private CacheProto.PurchaseMapEvent maxFace;
    private int albumNumber;
    private float level;
    private float damage;
    private boolean health;
    private float localTeam;
    private float damageStatus;
    private ConfigBuilder damageFunction;
    private float WarResultOption;
    private float WarResultMSOption;
    private float healthStatus;
    private float offsetValue;
    private DatabaseProto2.Cursor biped;
    private float scaleValue;
    private RequestProto.CountMessage manaCost;
    private UpgradeProto.Attributes target;
    private long healthStatusChangeHandler;
    private DatabaseProto2.Detail detailRecord;
    private StorageProto.InventoryContainerRequest handToHand;
    private boolean safetyCheck;
    private StorageProto.DropItemRequest itemVector;
    private DatabaseProto2.Index itemString;
    private DatabaseProto2.Lock ender;
    private float ex;
    private ChatMessage pose;
    private DatabaseProto2.Command averageExampleRedaction;
    private StorageProto.ContainerMessage cursorState;
    private boolean valueFactory;
    private long nextConfiguration;
    private ShortToast thinCone;
    private RequestProto.CacheResponse deceased;
    private LongToast arrayOthers;
    private RequestProto.MailOptions change;
    private StorageProto.UseItemRequest monsteid;
    private RequestProto.AddFriend friendsAlreadyDetermined;
    private StorageProto.DeliverQuestItemRequest timeTracker;
    private StorageProto.DeleteAllLootRequest articlePticles;
    private long previousStart;
    private PreviewItem previewItem;
    private DatabaseProto2.Record innerDataGroup;
    private RequestProto.MailPlayer inlineInternals;
    private int pageIndex;
    private DatabaseProto2.PageStats dto;
    private float array;
    private DatabaseProto2.PageEntry unflaggedPosition;
    private ParameterProto.Location expreseno;
    private RequestProto.Heartbeat.RecordItem unpidionstictionsDictionary;
    private boolean systemLocked;
    private RequestProto.EntryValue.History processHelper;
    private StorageProto.ClaimRewardBoxRequest initTarget0;
    private DatabaseProto2.CacheStats refactorInlineVariable;
    private int alpha;
    private CacheProto.MapUse directionToDirection;
    private TileIdsProto.TileIds path;
    private StorageProto.ChangeNameColorRequest assertionMaxD;
    private StorageProto.ChangeLightRequest counterKeyRange;
    private StorageProto.ChangeAuraRequest removeRemoveHiddenSide;
    private RequestProto.LogoutNotice.Reason isOpenCascadePreview;
    private StorageProto.ChangePetNameRequest expectedGreaterThan;
    private MetricsProto.Meter.StatusCode innerDetailMaxValue;
    private StorageProto.ChangePetNameColorRequest removeOuterAbstraction;
    private ReasonProto.Reason wholeElementIsStringValue;
    private RequestProto.NameMessage valueTracker;
    private boolean attacked;
    private RequestProto.Item injuryTracker;
    private CacheProto.Record5 chatMsgQueue;
    private StorageProto.SortContainerRequest damagingOutput;
    /**
     * ID and name are fixed for the life of the session and have no setter.
     */
    private final int ID;
    private final String name;
    private ParameterProto.Location controlGrade;
    private ParameterProto.Location playerSituationsPost;
    /**
     * Both intervals come from the descriptor and cannot change afterwards, because they have no
     * setter.
     */
    private final long timeStateSaveInterval;
    private final long timeStateTrimInterval;
    private long lastTimeTrimSave;
    private final OffsetTracker randomIntXOffset;
    private final LongMap<ListItem> listSkillStep;
    private PlayerStats playerStats;
    private final LongMap<FrameAnimator> buffList;
    private final LongMap<EffectInfo> shadowLostRef;
    private final LongMap<Step.StepArray> particleRetained;
    private final LongMap<StepProgress> unsubscribeOnComplete;
    private int maxLiveSum;
    /**
     * The particle batch, pools, spawner and renderer belong to this session and are created fresh
     * for each one. They are never shared through the constructor.
     */
    private final BatchEffect.ParticleBatch emitterOption;
    private final PooledEffect.ParticlePool particleEmitter;
    private final Array<ParticleEmitter> emptyParticles;
    private final EffectPath.Pool whiteBackgroundParticle;
    private final QueuedEffect.QueuedEffectPool removeAllStateRealEffects;
    private final RingEffect.RingEffectPool shadowRegisterRefs;
    private final SpawnEffect.ParticleSpawner particleEmitterSpawner;
    private final RenderEffect.ParticleRenderer particleRenderer;
    private final ObjectMap<ParameterProto.Location, TileIdsProto.TileIds> unsubscribeSubscription;
    private final ObjectSet<ParameterProto.Location> counter;
    private final ObjectMap<ParameterProto.Location, ObjectMap<String, String>> damageCount;
    private final ObjectMap<ParameterProto.Location, CacheProto.PageList> innerCount;
    private final ObjectMap<ParameterProto.Location, DirectionalEffect> edgeCounter;
    private final ObjectMap<ParameterProto.Location, DurationEffect> edgeCount;
    private final ParticleManager TOPmostCount;
    private final ObjectFloatMap<ParameterProto.Location> damageMultiplier;
    private final Array<Announcement> MiddlePage;
    private final ObjectMap<AnnotationsProto.Effect.Condition, CountdownTracker> rightPageRight;
    private long selectionStartPoppedRecords;
    private final VersionedIntMap<CacheProto.Item> wholeNumber;
    private final IntMap<CharacterDb.ProgressLevel.Quest> fixedFactor;
    private final LayoutSets isJsFile;
    private final IntSet replacementHiddenSide;
    private final IntMap<FileDescriptorInitializerF.Histogram.Bucket> ranges;
    private final LevelState elements;
    private int labels;
    private final Step.StepArray OFFSET_STACK;
    private final TimeRange spatialAxisVector;
    private final BinaryToggle restoreFocus;
    private final BinaryToggle togglePlayPause;
    private final ObjectMap<ItemProto.EquipSlotInfo.EquipSlot, TimedItem> timers;
    private final IntSet visible;
    private final BinaryToggle toggleVisibility;
    private final EventRegistry clockDefinition;
    private final Registry gameLoaded;
    private FollowMode followMode;
    private RequestProto.Flags whoops;
    private final RenderState playState;
    private final Index flipped;
    private final Timeline weightGainHistory;
    private final NodeConfig inlineClass;
    private final Queue<ParameterProto.CompassMessage.Direction> const0;
    private final LongArray removedInspections;
    private final Tracker surfaceManager;
    private final ObjectMap<InterfaceProto.ButtonList.ButtonId, InterfaceProto.Highlight.HighlightMode> framesList;
    private final ModelData removedButtonId;
    private final Job hiddenElements;
    private final Array<WaveEffect> downHeight;
    private final Array<GainRecord> upWeight;
    private final Settings scrollPixels;
    private final Array<String> unboundMetaSpecifier;
    private long selectionEnd;
    private IntroState pausedState;
    private final Records.UserRole.Role removedMetaSpecifier;
    private final ActionQueue tracks;
    private final IntMap<WeatherProto.Weather.WeatherType> blobSequence;
    private final StateTracker gameRegistry;
    private final Flags mainField;
    private final IdList objectList;
    private final Marker fieldMainFieldInfoMarker;
    private final ShapeIndex sShowMainValWarnOption;
    private final IntFloatMap removedArtifactId;
    private final Array<RequestProto.Reading> falseValue;
    private final Switch trueName;
    private final int selectionLength;
    private final Snapshot AVAILABLE_HOVERING_TYPES;
    private final IntIntMap maxClauseCheckCount;
    private final IntSet sampleSet;
    private final Bounds bounds;
    private float maxUseChainDepth;
    private final long targetCacheSize;
    private boolean shouldLoopUntilTrue;
    private int demoStep;
    private final ObjectLongMap<ParameterProto.Location> visitName;
    private final ObjectFloatMap<ParameterProto.Location> warningSIgnoreStupidRuleDef;
    private final Cursor conflicts;
    private boolean refSet;
    private final RequestProto.PairList postArrayRef;

    /**
     * Creates a new game session for the given player entity.
     *
     * @param descriptionBytes the data the session is built from
     * @param personIndex      the session's identifier
     * @param name             the session's name
     * @param player           the entity controlled by the player
     */
    public GameSession(RequestProto.EmptyMessage4 descriptionBytes, int personIndex, String name, ListItem player) {
        this.ID = personIndex;
        this.name = name;
        // Both location fields start from the same descriptor location. Their setters change them
        // independently afterwards, so they can diverge.
        playerSituationsPost = controlGrade = descriptionBytes.getLocation();
        timeStateSaveInterval = descriptionBytes.getSaveInterval();
        timeStateTrimInterval = descriptionBytes.getTrimInterval();
        // This has to be assigned before the intro decision below, which reads lastTimeTrimSave.
        // Moving it after that check would make every level-one player look like one without a
        // trim save.
        lastTimeTrimSave = descriptionBytes.getLastTrimSave();
        randomIntXOffset = new OffsetTracker();
        listSkillStep = new LongMap<>();
        // The player must not be null, or getCreatedAt() throws here. The entity is keyed by its
        // creation value, so another entity added later under the same key replaces it.
        listSkillStep.put(player.getCreatedAt(), player);
        // The player must also be a PlayerStats, or this cast throws ClassCastException. The same
        // object ends up in listSkillStep and in playerStats.
        playerStats = (PlayerStats) player;
        buffList = new LongMap<>();
        shadowLostRef = new LongMap<>();
        particleRetained = new LongMap<>();
        unsubscribeOnComplete = new LongMap<>();
        // This is only the starting value. setMaxLiveSum can overwrite it at any time.
        maxLiveSum = descriptionBytes.getMaxLiveSum();
        emitterOption = new BatchEffect.ParticleBatch();
        particleEmitter = new PooledEffect.ParticlePool();
        emptyParticles = new Array<>();
        whiteBackgroundParticle = new EffectPath.Pool();
        removeAllStateRealEffects = new QueuedEffect.QueuedEffectPool();
        shadowRegisterRefs = new RingEffect.RingEffectPool();
        particleEmitterSpawner = new SpawnEffect.ParticleSpawner();
        particleRenderer = new RenderEffect.ParticleRenderer();
        unsubscribeSubscription = new ObjectMap<>();
        counter = new ObjectSet<>();
        damageCount = new ObjectMap<>();
        innerCount = new ObjectMap<>();
        edgeCounter = new ObjectMap<>();
        edgeCount = new ObjectMap<>();
        TOPmostCount = new ParticleManager();
        damageMultiplier = new ObjectFloatMap<>();
        MiddlePage = new Array<>();
        rightPageRight = new ObjectMap<>();
        selectionStartPoppedRecords = descriptionBytes.getSelectionStart();
        wholeNumber = new VersionedIntMap<>();
        fixedFactor = new IntMap<>();
        // Quests are keyed by quest id. If two quests share an id, the later one in the list
        // replaces the earlier one, and an empty list leaves the map empty.
        for (CharacterDb.ProgressLevel.Quest quest : descriptionBytes.getQuestTable().getQuestsList()) {
            fixedFactor.put(quest.getQuestId(), quest);
        }
        isJsFile = new LayoutSets(descriptionBytes);

        replacementHiddenSide = new IntSet();
        // Only mount ids are kept, not the entries. Repeated ids collapse to a single set member.
        for (AppearanceProto.MountList.MountEntry mount : descriptionBytes.getMountTable().getMountsList()) {
            replacementHiddenSide.add(mount.getId());
        }
        ranges = new IntMap<>();
        // Buckets are keyed by bucket id, and a repeated id keeps the last bucket in the list.
        for (FileDescriptorInitializerF.Histogram.Bucket bucket : descriptionBytes.getHistogram().getBucketsList()) {
            ranges.put(bucket.getBucketId(), bucket);
        }
        elements = new LevelState();
        labels = descriptionBytes.getStatus();
        OFFSET_STACK = new Step.StepArray();
        spatialAxisVector = new TimeRange();
        restoreFocus = new BinaryToggle();
        // Base upgrades go into restoreFocus and extra upgrades into togglePlayPause. Both are
        // keyed by rarity but kept in separate toggles, so the same rarity can appear in each.
        for (UpgradeProto.Attributes levelId : descriptionBytes.getUpgrades().getAttributesList()) {
            restoreFocus.put(levelId.getRarity(), levelId);
        }
        togglePlayPause = new BinaryToggle();
        for (UpgradeProto.Attributes levelId : descriptionBytes.getExtraUpgrades().getAttributesList()) {
            togglePlayPause.put(levelId.getRarity(), levelId);
        }
        timers = new ObjectMap<>();
        // There is one TimedItem per equip slot. A slot listed twice keeps only the TimedItem
        // built from its last entry.
        for (ItemEquipmentProto.ItemSlot slotInfo : descriptionBytes.getDetail().getSlotsList()) {
            timers.put(slotInfo.getSlot(), new TimedItem(slotInfo));
        }
        visible = new IntSet();
        // The ids arrive boxed and are unboxed into the primitive set. Duplicates collapse.
        for (Integer invisibility : descriptionBytes.getAddress().getIdsList()) {
            visible.add(invisibility);
        }
        toggleVisibility = new BinaryToggle();
        clockDefinition = new EventRegistry(descriptionBytes);
        gameLoaded = new Registry();
        // A new session never starts following anything. Only setFollowMode changes this.
        followMode = FollowMode.NO_FOLLOW;
        whoops = descriptionBytes.getFlags();
        playState = new RenderState();
        flipped = new Index();
        weightGainHistory = new Timeline(descriptionBytes.getTimeline(), descriptionBytes.getTimelineOptions());
        inlineClass = new NodeConfig(descriptionBytes.getNodeConfig());
        const0 = new Queue<>();
        removedInspections = new LongArray();
        // Every id is copied, duplicates included, and the order is only fixed by the sort that
        // follows.
        for (FileDescriptorInitializerF.IdTable.IdEntry entry : descriptionBytes.getIdTable().getEntriesList()) {
            removedInspections.add(entry.getId());
        }
        // The sort is ascending and happens only here. Ids added later through
        // getRemovedInspections() are not re-sorted by this class. For example, ids 30, 10, 20 are
        // held as 10, 20, 30.
        removedInspections.sort();
        surfaceManager = new Tracker();
        framesList = new ObjectMap<>();
        removedButtonId = new ModelData(descriptionBytes.getOneofInt(), descriptionBytes.getHouseId());
        hiddenElements = new Job(descriptionBytes.getJobData(), descriptionBytes.getJobOptions());
        downHeight = new Array<>();
        upWeight = new Array<>();
        scrollPixels = new Settings();
        unboundMetaSpecifier = new Array<>();
        selectionEnd = descriptionBytes.getEndTime();

        // A level-one player without a trim save starts by selecting clothing, unless a moderator
        boolean moderator = playerStats != null && playerStats.isModerator();
        // A lastTimeTrimSave of 0L counts as no trim save. Any non-zero value, even one far in the
        // past, skips the intro.
        boolean shouldShowIntro = playerStats != null && playerStats.getLevel() == 1 && lastTimeTrimSave == 0L;
        // For example, a level 1 player with no trim save who is not a moderator starts in
        // SELECTING_CLOTHING. A level 2 player, or a level 1 moderator, starts in NONE. Later
        // calls to setLastTimeTrimSave or setPlayerStats do not recompute this, and only
        // setPausedState moves it on.
        pausedState = shouldShowIntro && !moderator ? IntroState.SELECTING_CLOTHING : IntroState.NONE;

        removedMetaSpecifier = descriptionBytes.getRole();
        tracks = new ActionQueue();
        blobSequence = new IntMap<>();
        // Weather is stored per id, and a repeated id keeps the weather of the last entry.
        for (ProfileProto.WeatherInfo info : descriptionBytes.getBidList()) {
            blobSequence.put(info.getId(), info.getWeather());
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
        // Photo ids are unboxed into the set, so repeated ids are stored once.
        for (Integer map : descriptionBytes.getPhotoList()) {
            sampleSet.add(map);
        }
        bounds = new Bounds();
        // This starts at 1f instead of the 0f default, so a session that never calls
        // setMaxUseChainDepth reads 1.
        maxUseChainDepth = 1f;
        // The descriptor's duration is stored as targetCacheSize and is final, with no setter.
        targetCacheSize = descriptionBytes.getDuration();
        // This is true only for a start time strictly above zero. A start time of 0 or a negative
        // one leaves it false.
        this.shouldLoopUntilTrue = descriptionBytes.getStartTime() > 0;
        demoStep = descriptionBytes.getScore();
        visitName = new ObjectLongMap<>();
        warningSIgnoreStupidRuleDef = new ObjectFloatMap<>();
        conflicts = new Cursor(descriptionBytes);
        // This starts true, unlike the other boolean flags, which start false.
        refSet = true;
        postArrayRef = descriptionBytes.getBidHouse();
    }

    public StorageProto.ChangeNameColorRequest getAssertionMaxD() {
        return assertionMaxD;
    }

    public LevelState getElements() {
        return elements;
    }

    public RequestProto.NameMessage getValueTracker() {
        return valueTracker;
    }

    public void setDoubleV(DatabaseProto2.CacheSize doubleV) {
        this.doubleV = doubleV;
    }

    /**
     * This overrides the value read from the descriptor in the constructor.
     */
    public void setMaxLiveSum(int maxLiveSum) {
        this.maxLiveSum = maxLiveSum;
    }

    public StorageProto.ChangePetNameColorRequest getRemoveOuterAbstraction() {
        return removeOuterAbstraction;
    }

    public SpawnEffect.ParticleSpawner getParticleEmitterSpawner() {
        return particleEmitterSpawner;
    }

    public Settings getScrollPixels() {
        return scrollPixels;
    }

    public void setNameEntry(DatabaseProto2.Measurement nameEntry) {
        this.nameEntry = nameEntry;
    }

    public void setDirectionToDirection(CacheProto.MapUse directionToDirection) {
        this.directionToDirection = directionToDirection;
    }

    public StorageProto.ChangePetNameRequest getExpectedGreaterThan() {
        return expectedGreaterThan;
    }

    public Registry getGameLoaded() {
        return gameLoaded;
    }

    public long getSelectionEnd() {
        return selectionEnd;
    }

    public void setDto(DatabaseProto2.PageStats dto) {
        this.dto = dto;
    }

    public void setWhoops(RequestProto.Flags whoops) {
        this.whoops = whoops;
    }

    public EventRegistry getClockDefinition() {
        return clockDefinition;
    }

    public Job getHiddenElements() {
        return hiddenElements;
    }

    public boolean isReadWrite() {
        return readWrite;
    }

    public void setInnerDetailMaxValue(MetricsProto.Meter.StatusCode innerDetailMaxValue) {
        this.innerDetailMaxValue = innerDetailMaxValue;
    }

    public void setWarResultOption(float WarResultOption) {
        this.WarResultOption = WarResultOption;
    }

    public StorageProto.ClaimRewardBoxRequest getInitTarget0() {
        return initTarget0;
    }

    public StorageProto.InventoryContainerRequest getHandToHand() {
        return handToHand;
    }

    public Cursor getConflicts() {
        return conflicts;
    }

    public void setInlineInternals(RequestProto.MailPlayer inlineInternals) {
        this.inlineInternals = inlineInternals;
    }

    public void setSharedState(boolean sharedState) {
        this.sharedState = sharedState;
    }

    public LayoutSets getIsJsFile() {
        return isJsFile;
    }

    public LongArray getRemovedInspections() {
        return removedInspections;
    }

    public QuestDb.CardRecord getWritableMaxIndex() {
        return writableMaxIndex;
    }

    public void setRemoveRemoveHiddenSide(StorageProto.ChangeAuraRequest removeRemoveHiddenSide) {
        this.removeRemoveHiddenSide = removeRemoveHiddenSide;
    }

    public void setLevel(float level) {
        this.level = level;
    }

    public long getTargetCacheSize() {
        return targetCacheSize;
    }

    public long getNextConfiguration() {
        return nextConfiguration;
    }

    public int getAlbumNumber() {
        return albumNumber;
    }

    public void setCounterKeyRange(StorageProto.ChangeLightRequest counterKeyRange) {
        this.counterKeyRange = counterKeyRange;
    }

    public void setPreviewItem(PreviewItem previewItem) {
        this.previewItem = previewItem;
    }

    /**
     * This returns the live map rather than a copy, so entries put or removed here change the
     * session directly.
     */
    public LongMap<StepProgress> getUnsubscribeOnComplete() {
        return unsubscribeOnComplete;
    }

    public Marker getFieldMainFieldInfoMarker() {
        return fieldMainFieldInfoMarker;
    }

    public Snapshot getAvailableHoveringTypes() {
        return AVAILABLE_HOVERING_TYPES;
    }

    public void setAssertionMaxD(StorageProto.ChangeNameColorRequest assertionMaxD) {
        this.assertionMaxD = assertionMaxD;
    }

    public void setRefactorInlineVariable(DatabaseProto2.CacheStats refactorInlineVariable) {
        this.refactorInlineVariable = refactorInlineVariable;
    }

    public LongMap<EffectInfo> getShadowLostRef() {
        return shadowLostRef;
    }

    public UpgradeProto.Attributes getTarget() {
        return target;
    }

    public int getAlpha() {
        return alpha;
    }

    public void setRemoveOuterAbstraction(StorageProto.ChangePetNameColorRequest removeOuterAbstraction) {
        this.removeOuterAbstraction = removeOuterAbstraction;
    }

    public void setThinCone(ShortToast thinCone) {
        this.thinCone = thinCone;
    }

    /**
     * This is the live map that holds the player under its creation value. Entries put here with
     * the same key replace the player.
     */
    public LongMap<ListItem> getListSkillStep() {
        return listSkillStep;
    }

    public long getHealthStatusChangeHandler() {
        return healthStatusChangeHandler;
    }

    public DatabaseProto2.Record getInnerDataGroup() {
        return innerDataGroup;
    }

    public void setExpectedGreaterThan(StorageProto.ChangePetNameRequest expectedGreaterThan) {
        this.expectedGreaterThan = expectedGreaterThan;
    }

    public void setHealthStatus(float healthStatus) {
        this.healthStatus = healthStatus;
    }

    public RequestProto.AddFriend getFriendsAlreadyDetermined() {
        return friendsAlreadyDetermined;
    }

    public IntIntMap getMaxClauseCheckCount() {
        return maxClauseCheckCount;
    }

    public RequestProto.Heartbeat.RecordItem getUnpidionstictionsDictionary() {
        return unpidionstictionsDictionary;
    }

    public void setInitTarget0(StorageProto.ClaimRewardBoxRequest initTarget0) {
        this.initTarget0 = initTarget0;
    }

    public void setScaleValue(float scaleValue) {
        this.scaleValue = scaleValue;
    }

    public DatabaseProto2.PageEntry getUnflaggedPosition() {
        return unflaggedPosition;
    }

    public long getIndex() {
        return index;
    }

    public ParameterProto.Location getPlayerSituationsPost() {
        return playerSituationsPost;
    }

    public void setHealth(boolean health) {
        this.health = health;
    }

    public void setLocalTeam(float localTeam) {
        this.localTeam = localTeam;
    }

    public DatabaseProto2.Detail getDetailRecord() {
        return detailRecord;
    }

    public int getReadOnly() {
        return readOnly;
    }

    public Timeline getWeightGainHistory() {
        return weightGainHistory;
    }

    public void setSafetyCheck(boolean safetyCheck) {
        this.safetyCheck = safetyCheck;
    }

    /**
     * This replaces only the stats reference. The entity kept in listSkillStep and the intro state
     * computed at construction stay as they were.
     */
    public void setPlayerStats(PlayerStats playerStats) {
        this.playerStats = playerStats;
    }

    public DatabaseProto2.Command getAverageExampleRedaction() {
        return averageExampleRedaction;
    }

    public RequestProto.CacheResponse getDeceased() {
        return deceased;
    }

    public IntSet getVisible() {
        return visible;
    }

    public void setFriendsAlreadyDetermined(RequestProto.AddFriend friendsAlreadyDetermined) {
        this.friendsAlreadyDetermined = friendsAlreadyDetermined;
    }

    /**
     * This changes controlGrade only. playerSituationsPost keeps whatever value it had.
     */
    public void setControlGrade(ParameterProto.Location controlGrade) {
        this.controlGrade = controlGrade;
    }

    public DatabaseProto2.Lock getEnder() {
        return ender;
    }

    public ReasonProto.Reason getWholeElementIsStringValue() {
        return wholeElementIsStringValue;
    }

    public RequestProto.PairList getPostArrayRef() {
        return postArrayRef;
    }

    public void setUnflaggedPosition(DatabaseProto2.PageEntry unflaggedPosition) {
        this.unflaggedPosition = unflaggedPosition;
    }

    public void setValueTracker(RequestProto.NameMessage valueTracker) {
        this.valueTracker = valueTracker;
    }

    public RequestProto.Appearance getPrivilegeResult() {
        return privilegeResult;
    }

    public BinaryToggle getRestoreFocus() {
        return restoreFocus;
    }

    public int getLabels() {
        return labels;
    }

    public void setDetailRecord(DatabaseProto2.Detail detailRecord) {
        this.detailRecord = detailRecord;
    }

    public void setSelectionEnd(long selectionEnd) {
        this.selectionEnd = selectionEnd;
    }

    public DatabaseProto2.CounterRecord getTargetSource() {
        return targetSource;
    }

    public long getPreviousStart() {
        return previousStart;
    }

    public ChatMessage getPose() {
        return pose;
    }

    public void setAverageExampleRedaction(DatabaseProto2.Command averageExampleRedaction) {
        this.averageExampleRedaction = averageExampleRedaction;
    }

    public void setReadWrite(boolean readWrite) {
        this.readWrite = readWrite;
    }

    public DatabaseProto2.Index getItemString() {
        return itemString;
    }

    public RequestProto.EntryValue.History getProcessHelper() {
        return processHelper;
    }

    public ActionQueue getTracks() {
        return tracks;
    }

    public void setEnder(DatabaseProto2.Lock ender) {
        this.ender = ender;
    }

    public void setWritableMaxIndex(QuestDb.CardRecord writableMaxIndex) {
        this.writableMaxIndex = writableMaxIndex;
    }

    public CacheProto.PurchaseMapEvent getMaxFace() {
        return maxFace;
    }

    public ParameterProto.Location getExpreseno() {
        return expreseno;
    }

    public boolean isRefSet() {
        return refSet;
    }

    public void setPrivilegeResult(RequestProto.Appearance privilegeResult) {
        this.privilegeResult = privilegeResult;
    }

    public void setAlbumNumber(int albumNumber) {
        this.albumNumber = albumNumber;
    }

    public RequestProto.MailOptions getChange() {
        return change;
    }

    public int getMaxLiveSum() {
        return maxLiveSum;
    }

    public ConfigBuilder getDamageFunction() {
        return damageFunction;
    }

    public void setTargetSource(DatabaseProto2.CounterRecord targetSource) {
        this.targetSource = targetSource;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public RequestProto.CountMessage getManaCost() {
        return manaCost;
    }

    public IntSet getSampleSet() {
        return sampleSet;
    }

    public Queue<ParameterProto.CompassMessage.Direction> getConst0() {
        return const0;
    }

    public void setItemString(DatabaseProto2.Index itemString) {
        this.itemString = itemString;
    }

    public void setInnerDataGroup(DatabaseProto2.Record innerDataGroup) {
        this.innerDataGroup = innerDataGroup;
    }

    public StorageProto.SortContainerRequest getDamagingOutput() {
        return damagingOutput;
    }

    public VersionedIntMap<CacheProto.Item> getWholeNumber() {
        return wholeNumber;
    }

    public TimeRange getSpatialAxisVector() {
        return spatialAxisVector;
    }

    public void setMaxFace(CacheProto.PurchaseMapEvent maxFace) {
        this.maxFace = maxFace;
    }

    public void setUnpidionstictionsDictionary(RequestProto.Heartbeat.RecordItem unpidionstictionsDictionary) {
        this.unpidionstictionsDictionary = unpidionstictionsDictionary;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getId() {
        return ID;
    }

    public TileIdsProto.TileIds getPath() {
        return path;
    }

    public void setChange(RequestProto.MailOptions change) {
        this.change = change;
    }

    /**
     * This changes playerSituationsPost only. controlGrade keeps whatever value it had.
     */
    public void setPlayerSituationsPost(ParameterProto.Location playerSituationsPost) {
        this.playerSituationsPost = playerSituationsPost;
    }

    public NodeConfig getInlineClass() {
        return inlineClass;
    }

    public ObjectMap<ParameterProto.Location, CacheProto.PageList> getInnerCount() {
        return innerCount;
    }

    public ObjectMap<ParameterProto.Location, ObjectMap<String, String>> getDamageCount() {
        return damageCount;
    }

    public void setManaCost(RequestProto.CountMessage manaCost) {
        this.manaCost = manaCost;
    }

    public void setLabels(int labels) {
        this.labels = labels;
    }

    public BatchEffect.ParticleBatch getEmitterOption() {
        return emitterOption;
    }

    public ObjectMap<ParameterProto.Location, DirectionalEffect> getEdgeCounter() {
        return edgeCounter;
    }

    public ObjectMap<ParameterProto.Location, TileIdsProto.TileIds> getUnsubscribeSubscription() {
        return unsubscribeSubscription;
    }

    public void setDamagingOutput(StorageProto.SortContainerRequest damagingOutput) {
        this.damagingOutput = damagingOutput;
    }

    public void setPose(ChatMessage pose) {
        this.pose = pose;
    }

    public Array<ParticleEmitter> getEmptyParticles() {
        return emptyParticles;
    }

    public CacheProto.MapUse getDirectionToDirection() {
        return directionToDirection;
    }

    public float getDamage() {
        return damage;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setRefSet(boolean refSet) {
        this.refSet = refSet;
    }

    public String getName() {
        return name;
    }

    public StorageProto.DeleteAllLootRequest getArticlePticles() {
        return articlePticles;
    }

    public Tracker getSurfaceManager() {
        return surfaceManager;
    }

    public float getWarResultMSOption() {
        return WarResultMSOption;
    }

    public void setArticlePticles(StorageProto.DeleteAllLootRequest articlePticles) {
        this.articlePticles = articlePticles;
    }

    public void setDamageFunction(ConfigBuilder damageFunction) {
        this.damageFunction = damageFunction;
    }

    public LongMap<FrameAnimator> getBuffList() {
        return buffList;
    }

    public StorageProto.DeliverQuestItemRequest getTimeTracker() {
        return timeTracker;
    }

    public RequestProto.Flags getWhoops() {
        return whoops;
    }

    public float getDamageStatus() {
        return damageStatus;
    }

    public void setTimeTracker(StorageProto.DeliverQuestItemRequest timeTracker) {
        this.timeTracker = timeTracker;
    }

    public void setPath(TileIdsProto.TileIds path) {
        this.path = path;
    }

    public IntMap<WeatherProto.Weather.WeatherType> getBlobSequence() {
        return blobSequence;
    }

    public CacheProto.Record5 getChatMsgQueue() {
        return chatMsgQueue;
    }

    public Records.UserRole.Role getRemovedMetaSpecifier() {
        return removedMetaSpecifier;
    }

    public Index getFlipped() {
        return flipped;
    }

    public void setChatMsgQueue(CacheProto.Record5 chatMsgQueue) {
        this.chatMsgQueue = chatMsgQueue;
    }

    public void setDamage(float damage) {
        this.damage = damage;
    }

    public int getDemoStep() {
        return demoStep;
    }

    public ObjectSet<ParameterProto.Location> getCounter() {
        return counter;
    }

    public Array<String> getUnboundMetaSpecifier() {
        return unboundMetaSpecifier;
    }

    public IntroState getPausedState() {
        return pausedState;
    }

    public void setIsOpenCascadePreview(RequestProto.LogoutNotice.Reason isOpenCascadePreview) {
        this.isOpenCascadePreview = isOpenCascadePreview;
    }

    public void setWarResultMSOption(float WarResultMSOption) {
        this.WarResultMSOption = WarResultMSOption;
    }

    public RequestProto.Item getInjuryTracker() {
        return injuryTracker;
    }

    public RequestProto.LogoutNotice.Reason getIsOpenCascadePreview() {
        return isOpenCascadePreview;
    }

    public float getWarResultOption() {
        return WarResultOption;
    }

    public float getArray() {
        return array;
    }

    public void setItemVector(StorageProto.DropItemRequest itemVector) {
        this.itemVector = itemVector;
    }

    public void setDamageStatus(float damageStatus) {
        this.damageStatus = damageStatus;
    }

    public LongToast getArrayOthers() {
        return arrayOthers;
    }

    public Array<WaveEffect> getDownHeight() {
        return downHeight;
    }

    public IntSet getReplacementHiddenSide() {
        return replacementHiddenSide;
    }

    public long getTimeStateTrimInterval() {
        return timeStateTrimInterval;
    }

    public void setCommsStatus(boolean commsStatus) {
        this.commsStatus = commsStatus;
    }

    /**
     * This is the only way pausedState changes after construction. Nothing in this class checks
     * which transitions are allowed.
     */
    public void setPausedState(IntroState pausedState) {
        this.pausedState = pausedState;
    }

    public float getOffsetValue() {
        return offsetValue;
    }

    public StorageProto.DropItemRequest getItemVector() {
        return itemVector;
    }

    public LongMap<Step.StepArray> getParticleRetained() {
        return particleRetained;
    }

    public ObjectFloatMap<ParameterProto.Location> getDamageMultiplier() {
        return damageMultiplier;
    }

    public void setCursorState(StorageProto.ContainerMessage cursorState) {
        this.cursorState = cursorState;
    }

    public void setArray(float array) {
        this.array = array;
    }

    public float getMaxUseChainDepth() {
        return maxUseChainDepth;
    }

    public ObjectMap<ParameterProto.Location, DurationEffect> getEdgeCount() {
        return edgeCount;
    }

    public float getLevel() {
        return level;
    }

    public ObjectMap<InterfaceProto.ButtonList.ButtonId, InterfaceProto.Highlight.HighlightMode> getFramesList() {
        return framesList;
    }

    public void setValueFactory(boolean valueFactory) {
        this.valueFactory = valueFactory;
    }

    public void setMonsteid(StorageProto.UseItemRequest monsteid) {
        this.monsteid = monsteid;
    }

    public boolean isShouldLoopUntilTrue() {
        return shouldLoopUntilTrue;
    }

    public float getEx() {
        return ex;
    }

    public PreviewItem getPreviewItem() {
        return previewItem;
    }

    public StorageProto.UseItemRequest getMonsteid() {
        return monsteid;
    }

    public void setBiped(DatabaseProto2.Cursor biped) {
        this.biped = biped;
    }

    public Array<Announcement> getMiddlePage() {
        return MiddlePage;
    }

    public ObjectMap<ItemProto.EquipSlotInfo.EquipSlot, TimedItem> getTimers() {
        return timers;
    }

    public DatabaseProto2.CacheStats getRefactorInlineVariable() {
        return refactorInlineVariable;
    }

    public StateTracker getGameRegistry() {
        return gameRegistry;
    }

    /**
     * This does not re-run the intro check, so pausedState keeps the value chosen in the
     * constructor.
     */
    public void setLastTimeTrimSave(long lastTimeTrimSave) {
        this.lastTimeTrimSave = lastTimeTrimSave;
    }

    public Array<RequestProto.Reading> getFalseValue() {
        return falseValue;
    }

    public StorageProto.ContainerMessage getCursorState() {
        return cursorState;
    }

    public IdList getObjectList() {
        return objectList;
    }

    /**
     * This adds to the running total with no clamp, and a negative amount lowers it. For example,
     * 1.5 plus 2.25 gives 3.75. Float addition loses precision once the total grows large.
     */
    public void addEx(float amount) {
        ex += amount;
    }

    public void setFollowMode(FollowMode followMode) {
        this.followMode = followMode;
    }

    public Bounds getBounds() {
        return bounds;
    }

    public DatabaseProto2.Cursor getBiped() {
        return biped;
    }

    public ShortToast getThinCone() {
        return thinCone;
    }

    public boolean isSystemLocked() {
        return systemLocked;
    }

    public void setMaxCoord(ViewState maxCoord) {
        this.maxCoord = maxCoord;
    }

    public BinaryToggle getTogglePlayPause() {
        return togglePlayPause;
    }

    public IntFloatMap getRemovedArtifactId() {
        return removedArtifactId;
    }

    public float getHealthStatus() {
        return healthStatus;
    }

    public boolean isHealth() {
        return health;
    }

    public void setInnerBlockCount(RequestProto.BattleResult innerBlockCount) {
        this.innerBlockCount = innerBlockCount;
    }

    public BinaryToggle getToggleVisibility() {
        return toggleVisibility;
    }

    public long getLastTimeTrimSave() {
        return lastTimeTrimSave;
    }

    public float getScaleValue() {
        return scaleValue;
    }

    public boolean isSafetyCheck() {
        return safetyCheck;
    }

    public void setSelectionStartPoppedRecords(long selectionStartPoppedRecords) {
        this.selectionStartPoppedRecords = selectionStartPoppedRecords;
    }

    public ModelData getRemovedButtonId() {
        return removedButtonId;
    }

    public PooledEffect.ParticlePool getParticleEmitter() {
        return particleEmitter;
    }

    /**
     * This returns the same step array instance every time, and it is created once per session.
     */
    public Step.StepArray getOffsetStack() {
        return OFFSET_STACK;
    }

    public boolean isCommsStatus() {
        return commsStatus;
    }

    public void setHandToHand(StorageProto.InventoryContainerRequest handToHand) {
        this.handToHand = handToHand;
    }

    public DatabaseProto2.Batch2 getTyleName() {
        return tyleName;
    }

    public int getSelectionLength() {
        return selectionLength;
    }

    public float getLocalTeam() {
        return localTeam;
    }

    public boolean isValueFactory() {
        return valueFactory;
    }

    public void setNextConfiguration(long nextConfiguration) {
        this.nextConfiguration = nextConfiguration;
    }

    public DatabaseProto2.CacheSize getDoubleV() {
        return doubleV;
    }

    public QueuedEffect.QueuedEffectPool getRemoveAllStateRealEffects() {
        return removeAllStateRealEffects;
    }

    public IntMap<FileDescriptorInitializerF.Histogram.Bucket> getRanges() {
        return ranges;
    }

    public boolean isAttacked() {
        return attacked;
    }

    public void setTarget(UpgradeProto.Attributes target) {
        this.target = target;
    }

    public DatabaseProto2.Measurement getNameEntry() {
        return nameEntry;
    }

    public RingEffect.RingEffectPool getShadowRegisterRefs() {
        return shadowRegisterRefs;
    }

    public Array<GainRecord> getUpWeight() {
        return upWeight;
    }

    public boolean isSharedState() {
        return sharedState;
    }

    public void setHealthStatusChangeHandler(long healthStatusChangeHandler) {
        this.healthStatusChangeHandler = healthStatusChangeHandler;
    }

    public DatabaseProto2.PageStats getDto() {
        return dto;
    }

    public FollowMode getFollowMode() {
        return followMode;
    }

    public PlayerStats getPlayerStats() {
        return playerStats;
    }

    public void setDemoStep(int demoStep) {
        this.demoStep = demoStep;
    }

    public void setIndex(long index) {
        this.index = index;
    }

    public MetricsProto.Meter.StatusCode getInnerDetailMaxValue() {
        return innerDetailMaxValue;
    }

    public ViewState getMaxCoord() {
        return maxCoord;
    }

    public ObjectMap<AnnotationsProto.Effect.Condition, CountdownTracker> getRightPageRight() {
        return rightPageRight;
    }

    public void setInjuryTracker(RequestProto.Item injuryTracker) {
        this.injuryTracker = injuryTracker;
    }

    public void setReadOnly(int readOnly) {
        this.readOnly = readOnly;
    }

    public OffsetTracker getRandomIntXOffset() {
        return randomIntXOffset;
    }

    public ParticleManager getTopmostCount() {
        return TOPmostCount;
    }

    public long getTimeStateSaveInterval() {
        return timeStateSaveInterval;
    }

    public void setArrayOthers(LongToast arrayOthers) {
        this.arrayOthers = arrayOthers;
    }

    public void setDeceased(RequestProto.CacheResponse deceased) {
        this.deceased = deceased;
    }

    public Switch getTrueName() {
        return trueName;
    }

    public RenderState getPlayState() {
        return playState;
    }

    public ParameterProto.Location getControlGrade() {
        return controlGrade;
    }

    public void setOffsetValue(float offsetValue) {
        this.offsetValue = offsetValue;
    }

    public void setWholeElementIsStringValue(ReasonProto.Reason wholeElementIsStringValue) {
        this.wholeElementIsStringValue = wholeElementIsStringValue;
    }

    public RequestProto.MailPlayer getInlineInternals() {
        return inlineInternals;
    }

    public ObjectFloatMap<ParameterProto.Location> getWarningSIgnoreStupidRuleDef() {
        return warningSIgnoreStupidRuleDef;
    }

    public Flags getMainField() {
        return mainField;
    }

    public void setMaxUseChainDepth(float maxUseChainDepth) {
        this.maxUseChainDepth = maxUseChainDepth;
    }

    public void setAttacked(boolean attacked) {
        this.attacked = attacked;
    }

    public ShapeIndex getSShowMainValWarnOption() {
        return sShowMainValWarnOption;
    }

    public ObjectLongMap<ParameterProto.Location> getVisitName() {
        return visitName;
    }

    public EffectPath.Pool getWhiteBackgroundParticle() {
        return whiteBackgroundParticle;
    }

    public void setShouldLoopUntilTrue(boolean shouldLoopUntilTrue) {
        this.shouldLoopUntilTrue = shouldLoopUntilTrue;
    }

    public void setPreviousStart(long previousStart) {
        this.previousStart = previousStart;
    }

    public StorageProto.ChangeAuraRequest getRemoveRemoveHiddenSide() {
        return removeRemoveHiddenSide;
    }

    public RequestProto.BattleResult getInnerBlockCount() {
        return innerBlockCount;
    }

    public RenderEffect.ParticleRenderer getParticleRenderer() {
        return particleRenderer;
    }

    public void setSystemLocked(boolean systemLocked) {
        this.systemLocked = systemLocked;
    }

    public void setProcessHelper(RequestProto.EntryValue.History processHelper) {
        this.processHelper = processHelper;
    }

    public StorageProto.ChangeLightRequest getCounterKeyRange() {
        return counterKeyRange;
    }

    public long getSelectionStartPoppedRecords() {
        return selectionStartPoppedRecords;
    }

    public IntMap<CharacterDb.ProgressLevel.Quest> getFixedFactor() {
        return fixedFactor;
    }

    public void setTyleName(DatabaseProto2.Batch2 tyleName) {
        this.tyleName = tyleName;
    }

    public void setExpreseno(ParameterProto.Location expreseno) {
        this.expreseno = expreseno;
    }

    /**
     * NO_FOLLOW is the mode every session starts in. The other two are set only through
     * setFollowMode.
     */
    public enum FollowMode {
        NO_FOLLOW,
        FOLLOW_TARGET,
        FOLLOW_FRIENDLY_TARGET
    }
}
