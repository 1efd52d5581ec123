package app.events;

import com.badlogic.gdx.utils.IntMap;

import app.effects.ChatMessage;
import app.effects.ChatMessage.MessageLevel;
import app.stage.GameSession;
import database2.UpgradeProto.ActionRequest;
import database2.UpgradeProto.ActionRequest.Batch2.Item;
import database2.UpgradeProto.ActionRequest.Range;
import database2.UpgradeProto.ActionRequest.Timing;
import database2.UpgradeProto.Attributes;
import database2.UpgradeProto.OperationResult;
import database2.UpgradeProto.OperationResult.OperationResultStatus;
import game.InventoryOps;
import game.LocalizedText;

/**
 * Keeps the local item maps in line with the server's response to the last action request.
 */
class SyncHandler {

  private final GameSession game;
  private final LocalizedText strings;

  protected SyncHandler(GameSession game, LocalizedText strings) {
    this.game = game;
    this.strings = strings;
  }

  /** Indexes the items of a list result by their key. */
  private void indexItems(OperationResult result, IntMap<Attributes> items) {
    // Items are keyed by rarity. If two items share a rarity, the later one overwrites the
    // earlier.
    for (Attributes item : result.getContents().getItemsList()) 
      items.put(item.getRarity(), item);
  }

  /** Applies a move request, i.e. removes the moved items and adds them to the contents. */
  private void indexChildren(
      ActionRequest request, 
      IntMap<Attributes> dbItems, 
      IntMap<Attributes> contents) {
    for (Item item : request.getBatch().getItemsList()) {
      // Each moved item leaves dbItems and is added to contents with its count.
      InventoryOps.removeFromSlot(dbItems, item.getAttributes());
      InventoryOps.addToSlot(contents, item.getAttributes(), item.getCount());
    }
  }

  /** Applies an organize request to the contents. */
  private void indexSingle(ActionRequest request, IntMap<Attributes> contents) {
    Range range = request.getRange();
    // Clears the start slot, then writes it again using the range length.
    InventoryOps.removeFromSlot(contents, range.getStart());
    InventoryOps.addToSlot(contents, range.getStart(), range.getLength());
  }

  /** Applies a swap items request to the contents. */
  private void indexRange(ActionRequest request, IntMap<Attributes> contents) {
    Timing timing = request.getTiming();
    InventoryOps.swapSlots(contents, timing.getStartTime(), timing.getEndTime());
  }

  /**
   * Applies the result of the last action to the item maps.
   *
   * @return False if the result is an error, in which case an error message is posted.
   */
  public boolean applySync(ActionRequest lastAction, OperationResult result, IntMap<Attributes> dbItems, IntMap<Attributes> contents) {
    // Clearing happens before the status check, so an error in response to a list request still
    // leaves contents empty.
    if (lastAction.hasListRequest()) contents.clear();
    // On error, no other map changes are made and false is returned after posting the message.
    if (result.getStatus() == OperationResultStatus.ERROR) {
      game.showMessage(new ChatMessage(strings.get("syncError"), MessageLevel.ERROR));
      return false;
    } else if (lastAction.hasListRequest()) indexItems(result, contents);
    else if (lastAction.hasBatch()) indexChildren(lastAction, dbItems, contents);
    else if (lastAction.hasRange()) indexSingle(lastAction, contents);
    else if (lastAction.hasTiming()) indexRange(lastAction, contents);
    // Also returns true when the request matches none of the handled types and nothing changes.
    return true;
  }
}
