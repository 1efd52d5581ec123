/*
 * Applies server replies to the client's game session. dispatch checks the optional fields of an
 * Action2 reply in a fixed order and passes the first one present to a single handler. Most
 * handlers take the request the session holds as pending and clear it, stop with a chat message on
 * a failure status, and otherwise apply that request's effect to the backpack, loot, equipment,
 * pets, quests, album or gold. Success paths read prices, ids and items from the pending request
 * rather than the reply, so that request has to be stored in the session before its reply arrives.
 */
package app.events;

import database2.StorageProto;
import com.badlogic.gdx.utils.IntArray;
import com.badlogic.gdx.utils.IntMap;

import app.effects.ChatMessage;
import app.effects.ChatMessage.MessageLevel;
import app.effects.GainRecord;
import app.effects.TimedItem;
import app.effects.WaveEffect;
import app.stage.GameSession;
import app.state.NodeConfig;
import app.state.ShapeIndex;
import app.state2.AppContext;
import database2.CharacterDb.Action2;
import database2.CharacterDb.ActionResult;
import database2.StorageProto.AddCardToCardsAlbumRequest;
import database2.CharacterDb.AddItemResponse;
import database2.CharacterDb.AddItemResponse2;
import database2.StorageProto.ChangeAuraRequest;
import database2.StorageProto.ChangeLightRequest;
import database2.StorageProto.ChangeNameColorRequest;
import database2.StorageProto.ChangePetNameColorRequest;
import database2.StorageProto.ChangePetNameRequest;
import database2.CharacterDb.CheckoutResult;
import database2.StorageProto.ClaimRewardBoxRequest;
import database2.CharacterDb.Container2;
import database2.StorageProto.ContainerMessage;
import database2.CharacterDb.Count;
import database2.StorageProto.DeliverQuestItemRequest;
import database2.CharacterDb.DiscountResult;
import database2.StorageProto.DropItemRequest;
import database2.CharacterDb.Entry;
import database2.StorageProto.IntMessage;
import database2.StorageProto.InventoryContainerRequest;
import database2.CharacterDb.Outcome;
import database2.CharacterDb.PaymentResult;
import database2.CharacterDb.PointsMessage;
import database2.CharacterDb.Record;
import database2.CharacterDb.Record2;
import database2.CharacterDb.Record3;
import database2.CharacterDb.RefundResult;
import database2.CharacterDb.Reply;
import database2.CharacterDb.Report;
import database2.CharacterDb.Result;
import database2.CharacterDb.ResultMessage;
import database2.CharacterDb.Settings;
import database2.StorageProto.SortContainerRequest;
import database2.CharacterDb.StatusResponse;
import database2.CharacterDb.StatusResult;
import database2.StorageProto.UseItemRequest;
import database2.CharacterDb.WriteResult;
import database2.FileDescriptorInitializerF.Histogram.Pet;
import database2.UpgradeProto.Attributes;
import database2.UpgradeProto.Inventory;
import database2.UpgradeProto.Item;
import database2.UpgradeProto.Upgrade;
import database2.ItemEquipmentProto.ItemSlot;
import database2.CharacterDb.ProgressLevel.Quest;
import game.BinaryToggle;
import game.Clock;
import game.ContainerType;
import game.EnumTranslations;
import game.InventoryOps;
import game.LocalizedText;
import quest.MetadataProto.QuestState;
import app.quest.QuestDb.CardRecord;

public class ServerMessageHandler {
  /**
   * Shared mutable state that every handler reads and writes; no handler keeps state of its own
   * apart from the helpers below.
   */
  private final GameSession session;
  private final LocalizedText strings;
  /**
   * Receives album sets and quest completions.
   */
  private final GameStateUpdater cardSync;
  private final AppContext dataSource;
  /**
   * Built here from the same strings, session and data source; only the daily reward path notifies
   * it.
   */
  private final FeedMessages rewardTracker;
  /**
   * Applies the container sync carried by trade match replies.
   */
  private final SyncHandler tradeApplier;
  /**
   * Supplies the timestamp recorded on each claimed item.
   */
  private final Clock counter;

  /**
   * The enum translations are used only to build the reward tracker and are not kept.
   */
  public ServerMessageHandler(GameSession session, LocalizedText strings,
                               EnumTranslations enumTranslations,
                               GameStateUpdater cardSync, AppContext dataSource) {
    this.session = session;
    this.strings = strings;
    this.cardSync = cardSync;
    this.dataSource = dataSource;
    this.rewardTracker = new FeedMessages(strings, enumTranslations, session, dataSource);
    this.tradeApplier = new SyncHandler(session, strings);
    this.counter = new Clock();
  }

  /**
   * Only the first field found in this order is handled, so a reply carrying both an add-item and
   * a blob field runs only the loot reward path. A reply with none of these fields changes
   * nothing.
   */
  public void dispatch(Action2 reply) {
    if (reply.hasAddItem()) {
      handleLootReward(reply.getAddItem());
      return;
    }
    if (reply.hasBlob()) {
      handleTradeMatch(reply.getBlob());
      return;
    }
    if (reply.hasHeader()) {
      handleItemUpdate(reply.getHeader());
      return;
    }
    if (reply.hasMeta()) {
      handleActionResult(reply.getMeta());
      return;
    }
    if (reply.hasMarker()) {
      handleMapRefresh(reply.getMarker());
      return;
    }
    if (reply.hasItemClaim()) {
      handleItemClaim(reply.getItemClaim());
      return;
    }
    if (reply.hasLootDelivery()) {
      handleLootDelivery(reply.getLootDelivery());
      return;
    }
    if (reply.hasBackpackClear()) {
      handleBackpackClear(reply.getBackpackClear());
      return;
    }
    if (reply.hasDailyReward()) {
      handleDailyReward(reply.getDailyReward());
      return;
    }
    if (reply.hasCurrencyDeduct()) {
      handleCurrencyDeduct(reply.getCurrencyDeduct());
      return;
    }
    if (reply.hasNameColorChange()) {
      handleNameColorChange(reply.getNameColorChange());
      return;
    }
    if (reply.hasLightColorChange()) {
      handleLightColorChange(reply.getLightColorChange());
      return;
    }
    if (reply.hasAuraChange()) {
      handleAuraChange(reply.getAuraChange());
      return;
    }
    if (reply.hasBody()) {
      handleCounterUpdate(reply.getBody());
      return;
    }
    if (reply.hasChunk()) {
      handleTransfer(reply.getChunk());
      return;
    }
    if (reply.hasClearPending()) {
      clearPending();
      return;
    }
    if (reply.hasPetRename()) {
      handlePetRename(reply.getPetRename());
      return;
    }
    if (reply.hasPetNameChange()) {
      handlePetNameChange(reply.getPetNameChange());
      return;
    }
    if (reply.hasDeposit()) {
      handleDeposit(reply.getDeposit());
      return;
    }
    if (reply.hasFooter()) {
      handleInventoryRefresh(reply.getFooter());
      return;
    }
    if (reply.hasSummary()) {
      handleAlbumSet(reply.getSummary());
      return;
    }
    if (reply.hasExtra()) {
      handleFlagUpdate(reply.getExtra());
      return;
    }
    if (reply.hasAlbumAdd()) {
      handleAlbumAdd(reply.getAlbumAdd());
      return;
    }
    // The last branch needs no return because nothing follows it.
    if (reply.hasNote()) {
      handleAlbumRemove(reply.getNote());
    }
  }

  /**
   * Overwrites the session counter with the reply value; no pending request is involved.
   */
  private void handleCounterUpdate(Count r) {
    session.setCounter(r.getValue());
  }

  /**
   * The pending use-item request is cleared before the status is checked, so the slot is freed on
   * every outcome, errors included. ERROR, EXHAUSTED and TELEPORT_SICKNESS each show their own
   * message and skip the stance change.
   */
  private void handleActionResult(ActionResult r) {
    UseItemRequest pendingUseItem = session.getPendingUseItem();
    session.setPendingUseItem(null);
    if (r.getResult() == ActionResult.Status.ERROR) {
      session.showMessage(new ChatMessage(strings.get("syncError"), MessageLevel.ERROR));
      return;
    }
    if (r.getResult() == ActionResult.Status.EXHAUSTED) {
      session.showMessage(new ChatMessage(strings.get("exhausted"), MessageLevel.ERROR));
      return;
    }
    if (r.getResult() == ActionResult.Status.TELEPORT_SICKNESS) {
      session.showMessage(new ChatMessage(strings.get("teleportSick"), MessageLevel.ERROR));
      return;
    }
    StanceHelper.applyStance(session, r.getStatusType());
    // When the flag is false, the used item is used up and leaves the backpack.
    if (!r.getFlag()) {
      InventoryOps.removeFromSlot(session.getBackpack(), pendingUseItem.getValue());
    }
  }

  /**
   * Replaces the whole map rather than merging into it. Entries are keyed by rarity, so two items
   * with the same rarity leave only the later one; for example rarities 3, 5, 3 give two entries,
   * with slot 3 holding the third item.
   */
  private void replaceItems(IntMap<Attributes> items, Item response) {
    items.clear();
    for (Attributes item : response.getItemsList()) {
      items.put(item.getRarity(), item);
    }
  }

  /**
   * Unequips the slot named by the pending request's position and puts the reply's item into the
   * backpack under its rarity key.
   */
  private void removeItem(ContainerMessage r, Attributes attributes) {
    ContainerMessage.Position pos = r.getPosition();
    session.getEquipment().remove(pos.getSlot());
    InventoryOps.addToSlot(session.getBackpack(), attributes, attributes.getRarity());
  }

  // Stamps the slot with the current time; a slot that already carried another stamp is locked.
  private ItemSlot applyFlags(ItemSlot itemSlot) {
    Upgrade itemAttributes = itemSlot.getAttributes();
    if (itemAttributes.getCount2() == session.getEndTime()) {
      return itemSlot;
    }
    ItemSlot.Builder itemSlotBuilder = itemSlot.toBuilder();
    Upgrade.Builder attributesBuilder = itemSlotBuilder.getAttributesBuilder();
    // A count2 of zero counts as never stamped. With an end time of 500, a count2 of 0 becomes 500
    // with no flag, while 300 becomes 500 and is flagged.
    if (itemAttributes.getCount2() != 0L) {
      attributesBuilder.setFlagged(true);
    }
    attributesBuilder.setCount2(session.getEndTime());
    return itemSlotBuilder.build();
  }

  /**
   * Timed items are keyed by slot; one of the item leaves the backpack slot the range starts at.
   */
  private void addItem(ContainerMessage r) {
    ContainerMessage.PageRange pageRange = r.getRange();
    ItemSlot itemSlot = pageRange.getBounds();
    // The timed item keeps the stamped slot.
    ItemSlot itemSlot2 = applyFlags(itemSlot);
    session.getEquipment().put(itemSlot2.getSlot(), new TimedItem(itemSlot2));
    // The removed stack is built from the original slot, not the stamped copy, and uses type 1,
    // the field mergeStack sums as a stack count, so exactly one of the item is taken.
    InventoryOps.removeFromSlot(session.getBackpack(),
            Attributes.newBuilder().setType(1).setLevel(itemSlot.getItemId()).setRarity(pageRange.getStart())
                    .setAttributes(itemSlot.getAttributes()).build());
  }

  /**
   * Stacks only when the existing entry holds the same item id in level: existing type 4 and
   * incoming type 3 at level 12 give type 7. A null or different existing entry is simply replaced
   * by the incoming item.
   */
  private Attributes mergeStack(Attributes existing, Attributes item) {
    if (existing != null && existing.getLevel() == item.getLevel()) {
      return item.toBuilder().setType(item.getType() + existing.getType()).build();
    }
    return item;
  }

  /**
   * The pending primary shape is read and cleared before the status check, so a failed add still
   * clears it; any status other than SUCCESSFUL is shown as a sync error.
   */
  private void handleAlbumAdd(PointsMessage r) {
    ShapeIndex shapeIndex = session.getShapeIndex();
    AddCardToCardsAlbumRequest request = shapeIndex.getPrimaryShape();
    shapeIndex.setPrimaryShape(null);
    if (r.getStatus() != PointsMessage.StatusCode.SUCCESSFUL) {
      session.showMessage(new ChatMessage(strings.get("syncError"), MessageLevel.ERROR));
      return;
    }
    session.showMessage(new ChatMessage(strings.get("cardAddedToAlbum")));
    // The card id joins the album set, and one of the card leaves its backpack slot.
    shapeIndex.getIds().add(request.getLevel());
    InventoryOps.removeFromSlot(session.getBackpack(),
            Attributes.newBuilder().setType(1).setLevel(request.getLevel()).setRarity(request.getRarity()).build());
  }

  /**
   * Items are merged into the container chosen by the reply kind before the kind is checked, so
   * every kind gets its items. For a kind other than LOOT the count becomes experience and no
   * animation is queued.
   */
  private void handleLootReward(Entry r) {
    ContainerType pocketInventory = ContainerType.fromCategory(r.getKind());
    IntMap<Attributes> items = InventoryOps.containerContents(session, pocketInventory);
    for (Attributes item : r.getKey().getItemsList()) {
      Attributes existing = items.get(item.getRarity());
      items.put(item.getRarity(), mergeStack(existing, item));
    }
    if (r.getKind() != Inventory.Category.LOOT) {
      RewardGranter.grantExperience(session, r.getCount());
      return;
    }
    session.setGold(session.getGold() + r.getCount());
    // For LOOT the count has already been added to gold, so an empty reward with a zero count only
    // stops before the animation.
    if (r.getKey().getItemsCount() == 0 && r.getCount() == 0) {
      return;
    }
    IntArray animationItemIds = new IntArray();
    if (r.getCount() > 0) {
      // A -1 at the front marks gold in the animation list. A count of 50 with items at levels 7
      // and 9 gives [-1, 7, 9].
      animationItemIds.add(-1);
    }
    for (Attributes item : r.getKey().getItemsList()) {
      animationItemIds.add(item.getLevel());
    }
    // When the reply carries a value the animation becomes a wave effect built with that value;
    // otherwise it is a gain record at the player's location.
    if (r.hasValue()) {
      WaveEffect waveEffect = new WaveEffect(animationItemIds, r.getValue());
      session.getWaveEffects().add(waveEffect);
    } else {
      GainRecord gainRecord = new GainRecord(animationItemIds, session.getPlayerLocation());
      session.getGainRecords().add(gainRecord);
    }
  }

  /**
   * Same flow as the light and name color handlers: clear the pending purchase, stop on ERROR or a
   * discount mismatch, then charge the request's price on the timeline under a label and unlock
   * the bought id. This one adds the aura id to the aura set.
   */
  private void handleAuraChange(DiscountResult r) {
    ChangeAuraRequest pendingChangeAura = session.getPendingAuraChange();
    session.setPendingAuraChange(null);
    if (r.getStatus() == DiscountResult.Status.ERROR) {
      session.showMessage(new ChatMessage(strings.get("syncError"), MessageLevel.ERROR));
      return;
    }
    if (r.getStatus() == DiscountResult.Status.DISCOUNT_MISMATCH) {
      DiscountErrorHandler.showDiscountError(session, strings);
      return;
    }
    int value = pendingChangeAura.getPrice();
    session.getTimeline().consume(value, "change_aura");
    session.getLayoutSets().getAuraIds().add(pendingChangeAura.getAuraId());
  }

  private void handleLightColorChange(RefundResult r) {
    ChangeLightRequest pendingLightChange = session.getPendingLightChange();
    session.setPendingLightChange(null);
    if (r.getStatus() == RefundResult.Status.ERROR) {
      session.showMessage(new ChatMessage(strings.get("syncError"), MessageLevel.ERROR));
      return;
    }
    if (r.getStatus() == RefundResult.Status.DISCOUNT_MISMATCH) {
      DiscountErrorHandler.showDiscountError(session, strings);
      return;
    }
    int value = pendingLightChange.getPrice();
    session.getTimeline().consume(value, "change_light_color");
    // Light colors are stored in the bottom id set as their enum numbers.
    session.getLayoutSets().getBottomIds().add(pendingLightChange.getLightColor().getNumber());
  }

  private void handleNameColorChange(CheckoutResult r) {
    ChangeNameColorRequest pendingNameColor = session.getPendingNameColor();
    session.setPendingNameColor(null);
    if (r.getStatus() == CheckoutResult.Status.ERROR) {
      session.showMessage(new ChatMessage(strings.get("syncError"), MessageLevel.ERROR));
      return;
    }
    if (r.getStatus() == CheckoutResult.Status.DISCOUNT_MISMATCH) {
      DiscountErrorHandler.showDiscountError(session, strings);
      return;
    }
    int value = pendingNameColor.getPrice();
    session.getTimeline().consume(value, "change_name_color");
    // Name colors are stored in the top id set as their enum numbers.
    session.getLayoutSets().getTopIds().add(pendingNameColor.getNameColor().getNumber());
  }

  /**
   * INVALID_NAME is checked after the two error codes and shows the locked-name message; no price
   * is charged on any failure.
   */
  private void handlePetRename(StatusResult r) {
    ChangePetNameRequest pendingPetName = session.getPendingPetName();
    session.setPendingPetName(null);
    if (r.getCode() == StatusResult.Status.OTHER_ERROR) {
      session.showMessage(new ChatMessage(strings.get("syncError"), MessageLevel.ERROR));
      return;
    }
    if (r.getCode() == StatusResult.Status.DISCOUNT_MISMATCH) {
      DiscountErrorHandler.showDiscountError(session, strings);
      return;
    }
    if (r.getCode() == StatusResult.Status.INVALID_NAME) {
      session.showMessage(new ChatMessage(strings.get("petNameLocked"), MessageLevel.ERROR));
      return;
    }
    int value = pendingPetName.getPrice();
    session.getTimeline().consume(value, "change_pet_name");
    int petId = pendingPetName.getPetId();
    IntMap<Pet> pets = session.getPets();
    // The stored pet is replaced by a copy with the new name and all its other fields kept; the
    // pet id must already be in the map for the copy to be built.
    pets.put(petId, pets.get(petId).toBuilder().setName(pendingPetName.getName()).build());
  }

  private void handlePetNameChange(PaymentResult r) {
    ChangePetNameColorRequest pendingPetNameColor = session.getPendingPetNameColor();
    session.setPendingPetNameColor(null);
    if (r.getStatus() == PaymentResult.Status.OTHER_ERROR) {
      session.showMessage(new ChatMessage(strings.get("syncError"), MessageLevel.ERROR));
      return;
    }
    if (r.getStatus() == PaymentResult.Status.DISCOUNT_MISMATCH) {
      DiscountErrorHandler.showDiscountError(session, strings);
      return;
    }
    int value = pendingPetNameColor.getPrice();
    session.getTimeline().consume(value, "change_pet_name_color");
    int petId = pendingPetNameColor.getPetId();
    IntMap<Pet> pets = session.getPets();
    // The pet's color changes and its number also joins the center id set, so the color stays
    // unlocked.
    pets.put(petId, pets.get(petId).toBuilder().setColor(pendingPetNameColor.getNameColor()).build());
    session.getLayoutSets().getCenterIds().add(pendingPetNameColor.getNameColor().getNumber());
  }

  /**
   * The target is cleared first on every outcome. A full backpack is reported as a plain message,
   * while ERROR is reported at error level.
   */
  private void handleDailyReward(AddItemResponse r) {
    NodeConfig flowRowData = session.getNodeConfig();
    flowRowData.setTarget(null);
    if (r.getStatus() == AddItemResponse.Status.BACKPACK_IS_FULL) {
      session.showMessage(new ChatMessage(strings.get("backpackIsFull")));
      return;
    }
    if (r.getStatus() == AddItemResponse.Status.ERROR) {
      session.showMessage(new ChatMessage(strings.get("syncError"), MessageLevel.ERROR));
      return;
    }
    // On success the listed items are taken out of the backpack before the source is marked
    // collected.
    for (Attributes item : r.getItem().getItemsList()) {
      InventoryOps.removeFromSlot(session.getBackpack(), item);
    }
    flowRowData.setSource(flowRowData.getSource().toBuilder().setCollected(true).build());
    session.showMessage(new ChatMessage(strings.get("dailyRewardClaimed")));
    // Each successful claim grants exactly 1 gold and 1 reputation, whatever the items were.
    RewardGranter.grantGold(session, 1L);
    rewardTracker.onReputationGained(1);
  }

  private void handleItemClaim(ResultMessage r) {
    ClaimRewardBoxRequest pendingClaim = session.getPendingClaim();
    session.setPendingClaim(null);
    if (r.getStatus() == ResultMessage.Status.BACKPACK_FULL) {
      session.showMessage(new ChatMessage(strings.get("backpackIsFull")));
      return;
    }
    if (r.getStatus() == ResultMessage.Status.ERROR) {
      session.showMessage(new ChatMessage(strings.get("syncError"), MessageLevel.ERROR));
      return;
    }
    // The highlight and claim time are set on every pass, so the last listed item stays
    // highlighted and the time is from the final pass.
    for (Attributes item : r.getPayload().getItemsList()) {
      InventoryOps.removeFromSlot(session.getBackpack(), item);
      session.setHighlightedItem(item);
      session.setLastClaimTime(counter.currentTimeMillis());
    }
    int questId = pendingClaim.getBoxId();
    IntMap<Quest> quests = session.getQuests();
    // A quest missing from the map starts from a fresh entry with only its id, then is marked
    // claimed.
    quests.put(questId, quests.get(questId, Quest.newBuilder().setId(questId).build())
            .toBuilder().setClaimed(true).build());
  }

  /**
   * The pending add flag is cleared before the status check, so it is reset even when the backpack
   * is full.
   */
  private void handleBackpackClear(AddItemResponse2 r) {
    session.setPendingAddItem(false);
    // There is no error branch here. Every status other than a full backpack adds the listed
    // items to the backpack and empties the loot.
    if (r.getStatus() == AddItemResponse2.Status.BACKPACK_IS_FULL) {
      session.showMessage(new ChatMessage(strings.get("backpackIsFull")));
      return;
    }
    for (Attributes item : r.getItem().getItemsList()) {
      InventoryOps.addToSlot(session.getBackpack(), item, item.getRarity());
    }
    session.getLoot().clear();
  }

  /**
   * Subtracts the reply value from gold directly, with no pending request and no status check.
   */
  private void handleCurrencyDeduct(Record3 r) {
    session.setGold(session.getGold() - r.getValue());
  }

  private void handleLootDelivery(Container2 r) {
    // Only the LOOT container type routes items to the loot; every other type goes to the
    // backpack.
    boolean pocketInventory = r.getContainerType() == StorageProto.SortContainerRequest.ContainerType.LOOT;
    BinaryToggle inventory = pocketInventory ? session.getLoot() : session.getBackpack();
    for (Attributes a : r.getItemsList()) {
      InventoryOps.addToSlot(inventory, a, a.getRarity());
    }
  }

  /**
   * Drops the pending delete-all request and empties the loot without any status check.
   */
  private void clearPending() {
    session.setPendingDeleteAllLoot(null);
    session.getLoot().clear();
  }

  /**
   * Only OTHER_ERROR stops the deposit; every other status removes the delivered item.
   */
  private void handleDeposit(Reply r) {
    DeliverQuestItemRequest inventoryOperationRequest = session.getPendingDeliver();
    session.setPendingDeliver(null);
    if (r.getStatus() == Reply.Status.OTHER_ERROR) {
      session.showMessage(new ChatMessage(strings.get("syncError"), MessageLevel.ERROR));
      return;
    }
    // The request holds at most one delivered item, which leaves its container. The backpack
    // takes precedence, and a request with neither item changes nothing.
    if (inventoryOperationRequest.hasBackpackItem()) {
      InventoryOps.removeFromSlot(session.getBackpack(), inventoryOperationRequest.getBackpackItem());
    } else if (inventoryOperationRequest.hasLootItem()) {
      InventoryOps.removeFromSlot(session.getLoot(), inventoryOperationRequest.getLootItem());
    }
  }

  private void handleTransfer(Outcome r) {
    DropItemRequest pendingDrop = session.getPendingDrop();
    session.setPendingDrop(null);
    // Only SUCCESSFUL takes the dropped item out of the loot. Every other status is reported as a
    // sync error.
    if (r.getStatus() == Outcome.Status.SUCCESSFUL) {
      InventoryOps.removeFromSlot(session.getLoot(), pendingDrop.getItem());
    } else {
      session.showMessage(new ChatMessage(strings.get("syncError"), MessageLevel.ERROR));
    }
  }

  /**
   * The removal runs before the add, so when the unequipped and equipped slots are the same the
   * new timed item stays; in the reverse order it would be removed again.
   */
  private void handleItemUpdate(Result r) {
    ContainerMessage pendingContainer = session.getPendingContainer();
    session.setPendingContainer(null);
    if (r.getStatus() == Result.Status.ERROR) {
      session.showMessage(new ChatMessage(strings.get("syncError"), MessageLevel.ERROR));
      return;
    }
    if (r.hasDetail()) {
      removeItem(pendingContainer, r.getDetail());
    }
    if (pendingContainer.hasRange()) {
      addItem(pendingContainer);
    }
    // Runs after both steps and only on success, showing the hands-free message at error level
    // when the session reports ready.
    if (session.isReady()) {
      session.showMessage(new ChatMessage(strings.get("handsFree"), MessageLevel.ERROR));
    }
  }

  private void handleTradeMatch(Settings r) {
    InventoryContainerRequest pendingInventory = session.getPendingInventory();
    session.setPendingInventory(null);
    // The request's from and to containers name the pocket and house containers whose maps the
    // sync updates.
    ContainerType pocketInventory = ContainerType.fromCategory(pendingInventory.getFromContainer());
    ContainerType houseInventory = ContainerType.fromCategory(pendingInventory.getToContainer());
    IntMap<Attributes> pocketItems = InventoryOps.containerContents(session, pocketInventory);
    IntMap<Attributes> houseItems = InventoryOps.containerContents(session, houseInventory);
    // The action comes from the pending request and the setting from the reply; both container
    // maps are passed live, so the sync edits them in place.
    tradeApplier.applySync(pendingInventory.getAction(), r.getSetting(), pocketItems, houseItems);
  }

  /**
   * Passes the reply timestamp and payload straight to the card sync; the session is not touched
   * here.
   */
  private void handleAlbumSet(Record r) {
    cardSync.addMovePath(r.getTimestamp(), r.getPayload());
  }

  private void handleAlbumRemove(WriteResult r) {
    ShapeIndex shapeIndex = session.getShapeIndex();
    IntMessage pendingCardToRemoveFromCardsAlbum = shapeIndex.getSecondaryShape();
    shapeIndex.setSecondaryShape(null);
    if (r.getStatus() != WriteResult.Status.SUCCESSFUL) {
      session.showMessage(new ChatMessage(strings.get("syncError"), MessageLevel.ERROR));
      return;
    }
    session.showMessage(new ChatMessage(strings.get("cardRemovedFromAlbum")));
    // The card id leaves the album set, and the returned payload item goes into the backpack.
    shapeIndex.getIds().remove(pendingCardToRemoveFromCardsAlbum.getValue());
    Attributes item = r.getPayload();
    InventoryOps.addToSlot(session.getBackpack(), item, item.getRarity());
  }

  /**
   * Clears the handler first; on success the source is reset to not collected and gets the reply's
   * login points, the opposite of the daily reward path that sets collected.
   */
  private void handleFlagUpdate(Report r) {
    NodeConfig flowRowData = session.getNodeConfig();
    flowRowData.setHandler(null);
    if (r.getStatus() == Report.Outcome.ERROR) {
      session.showMessage(new ChatMessage(strings.get("syncError"), MessageLevel.ERROR));
      return;
    }
    flowRowData.setSource(flowRowData.getSource().toBuilder().setCollected(false)
                                      .setLoginPoints(r.getValue()).build());
  }

  private void handleMapRefresh(Record2 r) {
    int layoutId = r.getCount();
    QuestState layoutMetadata = r.getDetail();
    // The quest is completed through the card sync before the session's quest is read, so the
    // completed check sees whatever state that call leaves.
    cardSync.completeQuest(layoutId, layoutMetadata);
    Quest quest = session.getQuests().get(layoutId);
    // A card record is stored only when the card is a task, its quest is not completed, and its
    // reward box has at least one item reward.
    boolean nodes = dataSource.getSettings().getQuests().getCard(layoutId).getTask() && !quest.getCompleted();
    if (!nodes) {
      return;
    }
    CardRecord cardRecord = dataSource.getSettings().getQuests().getCard(layoutId);
    if (cardRecord.getRewardBox().getItemRewardsCount() > 0) {
      session.setCardRecord(cardRecord);
    }
  }

  private void handleInventoryRefresh(StatusResponse r) {
    SortContainerRequest pendingSort = session.getPendingSort();
    session.setPendingSort(null);
    if (r.getStatus() == StatusResponse.Status.OTHER_ERROR) {
      session.showMessage(new ChatMessage(strings.get("syncError"), MessageLevel.ERROR));
      return;
    }
    // The chosen container is replaced outright by the reply's items; HOUSE_VAULT maps to the
    // job's nodes, and any other type leaves every container unchanged.
    switch (pendingSort.getType()) {
      case BACKPACK:
        replaceItems(session.getBackpack(), r.getDetail());
        break;
      case BANK:
        replaceItems(session.getBank(), r.getDetail());
        break;
      case LOOT:
        replaceItems(session.getLoot(), r.getDetail());
        break;
      case HOUSE_VAULT:
        replaceItems(session.getJob().getNodes(), r.getDetail());
        break;
      default:
        break;
    }
  }
}
