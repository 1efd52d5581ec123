/*
 * Applies server results for shop purchases and sales, upgrades, blessing, herbs, pets, NPC pages
 * and bank swaps to the shared GameSession. dispatch picks the one result present in an envelope
 * and hands it to a private handler. Most handlers first take and clear the pending request that
 * the session stored when the action was sent. On an ERROR status they show a sync error and stop;
 * otherwise they update the backpack, coins, timeline and owned-id sets, mostly using prices from
 * the AppContext catalog. Each handler therefore depends on its pending request having been stored
 * before the matching result arrives.
 */
package app.events;

import com.badlogic.gdx.utils.IntMap;

import app.effects.ChatMessage;

import app.messages.CatalogProto;
import app.messages.PetCatalog;

import app.state.Timeline;

import app.stage.GameSession;

import app.state2.AppContext;

import database2.DatabaseProto2;
import database2.FileDescriptorInitializerF;
import database2.UpgradeProto;

import game.BinaryToggle;
import game.Formatter;
import game.InventoryOps;
import game.ItemMath;
import game.LocalizedText;
import game.ProtoUtils;
import game.RewardMath;
import game.TargetChecks;
import game.TierCost;

import java.util.List;

import database2.ItemData;
import app.proto4.CosmeticLoader;
import app.proto4.MountRegistry;
import app.proto4.ShopItemOuterClass;

import app.quest.QuestDb;
import spells.SpellDb;

import app.effects.PreviewItem;

public class ActionResultHandler {

    /**
     * The session that every handler reads pending requests from and writes results into.
     */
    private final GameSession gameState;
    private final LocalizedText strings;
    /**
     * Source of static definitions and prices (items, addons, mounts, outfits, pets, spells,
     * quests), read through getSettings().
     */
    private final AppContext catalog;
    /**
     * Built from the same session and strings; handleSwap uses it to apply a synced move between
     * the backpack and bank toggles.
     */
    private final SyncHandler validator;

    public ActionResultHandler(GameSession gameState,
                               LocalizedText strings,
                               AppContext catalog) {
        this.gameState = gameState;
        this.strings = strings;
        this.catalog = catalog;
        this.validator = new SyncHandler(gameState, strings);
    }

    // ── shared helpers ──

    private void applyDowngrade(UpgradeProto.Attributes original,
                                DatabaseProto2.Equipment.Category category) {
        // Works on a builder copy, so the original proto is untouched, and the copy then replaces
        // the backpack entry keyed by the original's rarity. The chosen stat drops by 5, so attack
        // 15 becomes 10. A category outside the three cases leaves the stats alone, but the entry
        // is still rewritten.
        UpgradeProto.Attributes.Builder unitCopy = original.toBuilder();
        UpgradeProto.Upgrade.FoodAttributes.Builder gear =
            unitCopy.getAttributesBuilder().getFoodAttributesBuilder();
        switch (category) {
            case ATTACK:
                gear.setAttack(gear.getAttack() - 5);
                break;
            case ARMOR:
                gear.setArmor(gear.getArmor() - 5);
                break;
            case MAGIC:
                gear.setMagic(gear.getMagic() - 5);
                break;
        }
        ProtoUtils.clearIfEmpty(unitCopy);
        gameState.getBackpack().put(original.getRarity(), unitCopy.build());
    }

    private CatalogProto.Catalog.Pages findMatching(
            int rarity,
            List<CatalogProto.Catalog.Pages> catList) {
        // Returns the first page whose flags equal the given value. With no match or an empty list
        // it returns the default instance rather than null, so callers can chain getters on the
        // result.
        for (CatalogProto.Catalog.Pages entry : catList) {
            if (entry.getFlags() == rarity) return entry;
        }
        return CatalogProto.Catalog.Pages.getDefaultInstance();
    }

    private void handleSwap(DatabaseProto2.PayloadFour item) {
        DatabaseProto2.PageEntry tentative =
            gameState.getPendingSwap();
        // Cleared before validation, so a rejected sync still leaves no swap pending.
        gameState.setPendingSwap(null);
        UpgradeProto.ActionRequest original = tentative.getRequest();
        UpgradeProto.OperationResult resolved = item.getResult();
        boolean wasReverse = tentative.getReverse();
        // A reverse move applies to the bank and reverts the backpack; a normal move does the
        // opposite.
        BinaryToggle apply = wasReverse ?
            gameState.getBank() : gameState.getBackpack();
        BinaryToggle revert = wasReverse ?
            gameState.getBackpack() : gameState.getBank();
        // If the validator rejects the sync, the handler stops: no rewards are shown or granted
        // and the bank-open flag is not set.
        if (!validator.applySync(original, resolved,
                apply, revert)) return;
        // Rewards are shown and granted, and the bank opened, only for the listing that opens the
        // bank. Moves stop after syncing.
        if (!original.hasListRequest()) return;
        showResolvedRewards(item);
        gameState.setBankOpen(true);
        // Gold from the result is credited as gold, and shop coins are credited as reputation.
        RewardGranter.grantGold(gameState,
            item.getGold());
        RewardGranter.grantReputationCoins(gameState,
            item.getShopCoins());
    }

    private void showResolvedRewards(
            DatabaseProto2.PayloadFour item) {
        // Picks one message by priority: gold and shop coins together, then gold alone, then shop
        // coins alone, then resolved items, then the full-bank notice. For example, gold 200 with
        // 0 shop coins selects resolvedGold formatted with 200. If none of these apply, no message
        // is shown.
        long goldEarned = item.getGold();
        long reputationEarned = item.getShopCoins();
        String summary = null;
        if (goldEarned != 0 && reputationEarned != 0) {
            summary = Formatter.format(
                strings.get("resolvedGoldAndShopCoins"),
                goldEarned, reputationEarned);
        } else if (goldEarned != 0) {
            summary = Formatter.format(
                strings.get("resolvedGold"), goldEarned);
        } else if (reputationEarned != 0) {
            summary = Formatter.format(
                strings.get("resolvedShopCoins"),
                reputationEarned);
        } else if (item.hasResolvedItems()) {
            summary = strings.get("resolvedItems");
        } else if (item.hasPendingItemsBankFull()) {
            summary = strings.get(
                "hasPendingItemsButBankIsFull");
        }
        if (summary != null) {
            gameState.showMessage(new ChatMessage(
                summary,
                ChatMessage.MessageLevel.UNKNOWN,
                strings.get("dismiss")));
        }
    }

    // ── individual result handlers ──

    private void applyEnergyFix(
            DatabaseProto2.Equipment req,
            DatabaseProto2.PayloadSeven resp) {
        // Charges the cost given in the response and spends its event value in shop coins. It then resets
        // energy on a copy of the requested unit, which replaces the entry under its rarity key.
        Timeline history = gameState.getTimeline();
        gameState.showMessage(new ChatMessage(
            strings.get("energyFixed")));
        gameState.setCoins(gameState.getCoins()
            - resp.getCost());
        history.spend(
            resp.getEventValue(), "fix_energy");
        UpgradeProto.Attributes.Builder unitCopy =
            req.getItem().toBuilder();
        // Clearing both fields on the copy is what resets the energy; the request proto itself is
        // not changed.
        unitCopy.getAttributesBuilder().clearFlagged().clearCount2();
        gameState.getBackpack().put(
            unitCopy.getRarity(), unitCopy.build());
    }

    /**
     * The pending equipment request is taken and cleared first, so even an ERROR result leaves no
     * request pending. Requests flagged as energy fixes go to applyEnergyFix; all others, upgrades
     * and downgrades alike, go to applyUpgrade.
     */
    private void handleUpgradeResult(
            DatabaseProto2.PayloadSeven item) {
        DatabaseProto2.Equipment request =
            gameState.getPendingRequest();
        gameState.setPendingRequest(null);
        if (item.getStatus() ==
                DatabaseProto2.PayloadSeven
                    .Status.ERROR) {
            gameState.showMessage(new ChatMessage(
                strings.get("syncError"),
                ChatMessage.MessageLevel.ERROR));
            return;
        }
        if (request.getEnergyFix()) {
            applyEnergyFix(request, item);
        } else {
            applyUpgrade(request, item);
        }
    }

    private void applyUpgrade(
            DatabaseProto2.Equipment request,
            DatabaseProto2.PayloadSeven resp) {
        // Downgrades credit the response gold and return before any coins are charged or response
        // items added.
        String lbl = request.getDowngrade() ?
            "downgradeSucceeded" :
            "upgradeSucceeded";
        gameState.showMessage(new ChatMessage(
            strings.get(lbl)));
        if (request.getDowngrade()) {
            RewardGranter.grantGold(
                gameState, resp.getGold());
            applyDowngrade(request.getItem(),
                request.getCategory());
            return;
        }
        // The upgrade cost comes from RewardMath.getCappedXp applied to the unit itself, not from
        // a price in the response.
        gameState.setCoins(gameState.getCoins()
            - RewardMath.getCappedXp(
                request.getItem()));
        // Response items are added to their rarity slots before the upgraded copy is written.
        for (UpgradeProto.Attributes entry :
                resp.getItemsList()) {
            InventoryOps.addToSlot(
                gameState.getBackpack(), entry, entry.getRarity());
        }
        UpgradeProto.Attributes.Builder unitCopy =
            request.getItem().toBuilder();
        UpgradeProto.Upgrade.FoodAttributes.Builder
            fp = unitCopy.getAttributesBuilder().getFoodAttributesBuilder();
        // Mirror of applyDowngrade: the chosen stat rises by 5, so magic 10 becomes 15. Other
        // categories leave the stats unchanged.
        switch (request.getCategory()) {
            case ATTACK:
                fp.setAttack(fp.getAttack() + 5);
                break;
            case ARMOR:
                fp.setArmor(fp.getArmor() + 5);
                break;
            case MAGIC:
                fp.setMagic(fp.getMagic() + 5);
                break;
        }
        // Written after the response items, so if one of them shares the unit's rarity key, the
        // upgraded copy is what ends up under that key.
        gameState.getBackpack().put(
            unitCopy.getRarity(), unitCopy.build());
    }

    private void handleUnitResult(
            DatabaseProto2.BlesserShop res) {
        // Applies a bless result; the pending command is taken and cleared before the status
        // check.
        UpgradeProto.Command request =
            gameState.getPendingCommand();
        gameState.setPendingCommand(null);
        if (res.getStatus() ==
                DatabaseProto2.BlesserShop
                    .Outcome.ERROR) {
            gameState.showMessage(new ChatMessage(
                strings.get("syncError"),
                ChatMessage.MessageLevel.ERROR));
            return;
        }
        UpgradeProto.Attributes ud =
            request.getUpgrade();
        ItemData.Item pd =
            catalog.getSettings().getItems()
                .getItem(ud.getLevel());
        // The unit's level value (count) drives both branches and is read from the unit as sent in
        // the request.
        int count = ItemMath.getLevelValue(ud);
        // A reset refunds getPriceForCount(pd, count) as gold and sets the bless value to 0.
        // Otherwise the sacrificed items leave the backpack, getPriceAtLevel(pd, count) is charged
        // in coins, and the bless value becomes count + 1. For example, count 3 without a reset
        // charges the level-3 price and stores 4.
        if (request.hasReset()) {
            RewardGranter.grantGold(
                gameState,
                ItemMath.getPriceForCount(
                    pd, count));
            setItemCount(
                ud.getRarity(), 0);
        } else {
            for (UpgradeProto.Attributes bought :
                    request.getSacrifice().getItemsList()) {
                InventoryOps.removeFromSlot(
                    gameState.getBackpack(),
                    bought);
            }
            gameState.setCoins(
                gameState.getCoins()
                - ItemMath.getPriceAtLevel(
                    pd, count));
            setItemCount(
                ud.getRarity(), count + 1);
        }
    }

    private void handleAddonPurchase(
            DatabaseProto2.BatchResult resp) {
        DatabaseProto2.Lock req =
            gameState.getPendingAddon();
        gameState.setPendingAddon(null);
        if (resp.getStatus() ==
                DatabaseProto2.BatchResult
                    .Status.ERROR) {
            gameState.showMessage(new ChatMessage(
                strings.get("syncError"),
                ChatMessage.MessageLevel.ERROR));
            return;
        }
        for (UpgradeProto.Attributes entry :
                resp.getItemsList()) {
            InventoryOps.addToSlot(
                gameState.getBackpack(), entry, entry.getRarity());
        }
        // The addon id is recorded among the cosmetic ids before the catalog lookup that supplies
        // its price.
        int aid = req.getAddonId();
        gameState.getLayoutSets().getCosmeticIds()
            .add(aid);
        // The price comes from the catalog entry for the addon, not from the response, and is
        // logged as spent.
        CosmeticLoader.CosmeticRegistry ad =
            catalog.getSettings().getAddons()
                .getAddon(aid);
        // The catalog gold cost lowers coins, while the catalog coins cost goes to the timeline
        // under the buy_addon tag.
        gameState.setCoins(gameState.getCoins()
            - ad.getShopCost().getGoldCost());
        gameState.getTimeline().spend(
            ad.getShopCost().getCoinsCost(), "buy_addon");
    }

    private void handleItemBought(
            DatabaseProto2.BuyItemShop resp) {
        // Unlike the other purchase handlers, this one keeps no pending request and charges
        // exactly what the response states: cost from coins and shop-coin cost from shop coins.
        if (resp.getStatus() ==
                DatabaseProto2.BuyItemShop
                    .Outcome.ERROR) {
            gameState.showMessage(new ChatMessage(
                strings.get("syncError"),
                ChatMessage.MessageLevel.ERROR));
            return;
        }
        // Updated items replace their rarity entries outright and come first; added items then go
        // through addToSlot.
        for (UpgradeProto.Attributes entry :
                resp.getUpdatedItems().getItemsList()) {
            gameState.getBackpack().put(
                entry.getRarity(), entry);
        }
        for (UpgradeProto.Attributes entry :
                resp.getAddedItems().getItemsList()) {
            InventoryOps.addToSlot(
                gameState.getBackpack(), entry, entry.getRarity());
        }
        gameState.setCoins(gameState.getCoins()
            - resp.getCost());
        gameState.setShopCoins(
            gameState.getShopCoins()
            - resp.getShopCoinCost());
        gameState.showMessage(new ChatMessage(
            strings.get("itemBought")));
    }

    private void handleMountBought(
            DatabaseProto2.BuyMountShop resp) {
        DatabaseProto2.Batch2 req =
            gameState.getPendingMount();
        gameState.setPendingMount(null);
        if (resp.getStatus() ==
                DatabaseProto2.BuyMountShop
                    .Status.ERROR) {
            gameState.showMessage(new ChatMessage(
                strings.get("syncError"),
                ChatMessage.MessageLevel.ERROR));
            return;
        }
        // Follows the addon flow: record ownership, add the response items, then charge the
        // catalog mount's gold cost to coins and log its coins cost as a buy_mount spend.
        gameState.getOwnedMountIds()
            .add(req.getMountId());
        for (UpgradeProto.Attributes entry :
                resp.getItemsList()) {
            InventoryOps.addToSlot(
                gameState.getBackpack(), entry, entry.getRarity());
        }
        MountRegistry.CosmeticDef md =
            catalog.getSettings().getMounts()
                .get(req.getMountId());
        gameState.setCoins(gameState.getCoins()
            - md.getShopGoldCost());
        gameState.getTimeline().spend(
            md.getShopCoinsCost(), "buy_mount");
    }

    private void handleOutfitBought(
            DatabaseProto2.BuyOutfitShop resp) {
        DatabaseProto2.CacheSize req =
            gameState.getPendingOutfit();
        gameState.setPendingOutfit(null);
        // Only SUCCESSFUL counts here; any other status, not just ERROR, shows the sync error.
        if (resp.getStatus() !=
                DatabaseProto2.BuyOutfitShop
                    .Status.SUCCESSFUL) {
            gameState.showMessage(new ChatMessage(
                strings.get("syncError"),
                ChatMessage.MessageLevel.ERROR));
            return;
        }
        // The outfit joins the skin ids, the response items are added, then the catalog outfit's
        // shop cost is charged and its shop-coins cost is logged.
        int oid = req.getOutfitId();
        gameState.getLayoutSets().getSkinIds()
            .add(oid);
        ShopItemOuterClass.ShopItem od =
            catalog.getSettings().getOutfits()
                .get(oid);
        for (UpgradeProto.Attributes entry :
                resp.getItemsList()) {
            InventoryOps.addToSlot(
                gameState.getBackpack(), entry, entry.getRarity());
        }
        gameState.setCoins(gameState.getCoins()
            - od.getShopCost());
        gameState.getTimeline().spend(
            od.getShopCoinsCost(), "buy_outfit");
    }

    private void handlePetBought(
            DatabaseProto2.BuyPetShop resp) {
        DatabaseProto2.Measurement req =
            gameState.getPendingPet();
        gameState.setPendingPet(null);
        if (resp.getStatus() ==
                DatabaseProto2.BuyPetShop
                    .Status.ERROR) {
            gameState.showMessage(new ChatMessage(
                strings.get("syncError"),
                ChatMessage.MessageLevel.ERROR));
            return;
        }
        int pid = req.getPetId();
        // Creates a fresh pet record holding only its id, replacing any record already under that
        // id. The catalog pet's gold cost is then charged, and its shop-coin cost is logged as
        // buy_pet.
        gameState.getPets().put(pid,
            FileDescriptorInitializerF.Histogram.Pet
                .newBuilder()
                .setPetId(pid).build());
        PetCatalog.PetInfo pd =
            catalog.getSettings().getPets()
                .get(pid);
        for (UpgradeProto.Attributes entry :
                resp.getItemsList()) {
            InventoryOps.addToSlot(
                gameState.getBackpack(), entry, entry.getRarity());
        }
        gameState.setCoins(gameState.getCoins()
            - pd.getRequirements().getGoldCost());
        gameState.getTimeline().spend(
            pd.getRequirements().getShopCoinCost(), "buy_pet");
    }

    private void handleAccessoryBought(
            DatabaseProto2.BuySpellShop resp) {
        // Charges no shop coins and adds no response items; only coins and the known-spell set
        // change.
        DatabaseProto2.PageStats req =
            gameState.getPendingAccessory();
        gameState.setPendingAccessory(null);
        if (resp.getStatus() ==
                DatabaseProto2.BuySpellShop
                    .OutcomeStatus.ERROR) {
            gameState.showMessage(new ChatMessage(
                strings.get("syncError"),
                ChatMessage.MessageLevel.ERROR));
            return;
        }
        // The spell's catalog price is charged, and the spell becomes known.
        SpellDb.Spell sd =
            catalog.getSettings().getSpells()
                .get(req.getSpellId());
        gameState.setCoins(gameState.getCoins()
            - sd.getPrice());
        // The id stored is taken from the catalog entry, not from the request.
        gameState.getKnownSpellIds()
            .add(sd.getId());
    }

    private void handlePetEvolve(
            DatabaseProto2.EvolvePet resp) {
        DatabaseProto2.Cursor req =
            gameState.getPendingEvolve();
        gameState.setPendingEvolve(null);
        if (resp.getStatus() ==
                DatabaseProto2.EvolvePet
                    .Status.ERROR) {
            gameState.showMessage(new ChatMessage(
                strings.get("syncError"),
                ChatMessage.MessageLevel.ERROR));
            return;
        }
        // Marks the existing pet as evolving on a rebuilt copy stored under the same id. The costs
        // are fixed amounts rather than catalog prices: 50,000,000 coins, plus a spend of 100
        // logged as evolve_pet.
        FileDescriptorInitializerF.Histogram.Pet existing =
            (FileDescriptorInitializerF.Histogram.Pet) gameState.getPets().get(
                req.getPetId());
        gameState.getPets().put(
            existing.getPetId(),
            existing.toBuilder()
                .setEvolving(true).build());
        gameState.setCoins(gameState.getCoins()
            - 50000000L);
        gameState.getTimeline().spend(
            100L, "evolve_pet");
        gameState.showMessage(new ChatMessage(
            strings.get("petEvolving")));
        // Sets a flash timer value of 10 keyed by the pet id.
        gameState.getFlashTimers().put(
            existing.getPetId(), 10f);
    }

    private void handleAbilityUse(
            DatabaseProto2.GetTaskShop resp) {
        DatabaseProto2.CounterRecord req =
            gameState.getPendingAbility();
        gameState.setPendingAbility(null);
        if (resp.getStatus() ==
                DatabaseProto2.GetTaskShop
                    .ResultStatus.ERROR) {
            gameState.showMessage(new ChatMessage(
                strings.get("syncError"),
                ChatMessage.MessageLevel.ERROR));
            return;
        }
        // With no targets the result is ignored, even though the pending request was already
        // cleared.
        if (gameState.getTargets()
                .isEmpty()) return;
        // The unit is looked up by the request's timestamp field, and the quest below by its count
        // field.
        PreviewItem t =
            (PreviewItem) gameState
                .getUnits()
                .get(req.getTimestamp());
        // An invalid target also ends the handler silently, with no message and no ad points
        // charged.
        if (!TargetChecks.isValidTarget(
                gameState.getTargets(),
                t)) return;
        QuestDb.CardRecord sp =
            catalog.getSettings().getQuests()
                .get(req.getCount());
        // The ad points are lowered by the quest's ad points cost taken from the catalog.
        gameState.setAdPoints(
            gameState.getAdPoints()
            - sp.getAdsPointsCostForFreeAccounts());
    }

    private void handleGearUpgrade(
            DatabaseProto2.HerbalistShop resp) {
        DatabaseProto2.Index request =
            gameState.getPendingGear();
        gameState.setPendingGear(null);
        if (resp.getStatus() ==
                DatabaseProto2.HerbalistShop
                    .Status.ERROR) {
            gameState.showMessage(new ChatMessage(
                strings.get("syncError"),
                ChatMessage.MessageLevel.ERROR));
            return;
        }
        // The material leaves the backpack, and the target's equipment bonuses grow by the
        // material's herb spec.
        UpgradeProto.Attributes bought =
            request.getMaterial();
        InventoryOps.removeFromSlot(
            gameState.getBackpack(), bought);
        UpgradeProto.Attributes.Builder unitCopy =
            request.getTarget().toBuilder();
        UpgradeProto.Upgrade.EquipmentAttributes.Builder
            gear = unitCopy.getAttributesBuilder().getEquipmentAttributesBuilder();
        ItemData.Item pd =
            catalog.getSettings().getItems()
                .getItem(bought.getLevel());
        // Only the bonuses the herb spec actually sets are added. For example, health 5 with no
        // mana on a target at health 20 gives health 25 and leaves mana alone.
        ItemData.HerbSpec hc =
            pd.getHerbSpec();
        if (hc.hasHealth()) {
            gear.setHealth(
                gear.getHealth() + hc.getHealth());
        }
        if (hc.hasMana()) {
            gear.setMana(
                gear.getMana() + hc.getMana());
        }
        gameState.getBackpack().put(
            unitCopy.getRarity(), unitCopy.build());
        // The tier cost is computed from the target before the bonuses were added, then multiplied
        // by the copy's type. For example, tier cost 40 and type 3 charge 120 coins.
        long tierCost =
            TierCost.calculateTierCost(
                request.getTarget(), pd);
        gameState.setCoins(gameState.getCoins()
            - tierCost * unitCopy.getType());
    }

    private void handleSlotSet(
            DatabaseProto2.NpcTalkShop resp) {
        DatabaseProto2.CacheStats req =
            gameState.getPendingSlot();
        gameState.setPendingSlot(null);
        if (resp.getStatus() ==
                DatabaseProto2.NpcTalkShop
                    .Status.ERROR) {
            gameState.showMessage(new ChatMessage(
                strings.get("syncError"),
                ChatMessage.MessageLevel.ERROR));
            return;
        }
        // A successful result only applies when a preview item is shown and its creation stamp
        // equals the request's entity id. The page is then the one whose flags equal the request's
        // NPC id, and the selected option's count becomes the new selection.
        PreviewItem tile =
            gameState.getPreviewItem();
        if (tile == null
                || tile.getCreatedAt()
                    != req.getEntityId())
            return;
        // The NPC moves to the page that the chosen option of its current page leads to.
        tile.setSelection(findMatching(
            req.getNpcId(),
            tile.getDefinition().getPagesList())
            .getLabel(req.getOptionIndex()).getCount());
    }

    private void handleItemSold(
            DatabaseProto2.SellItemShop resp) {
        DatabaseProto2.Record req =
            gameState.getPendingSold();
        gameState.setPendingSold(null);
        if (resp.getStatus() ==
                DatabaseProto2.SellItemShop
                    .Status.ERROR) {
            gameState.showMessage(new ChatMessage(
                strings.get("syncError"),
                ChatMessage.MessageLevel.ERROR));
            return;
        }
        // MISMATCH_GOLD flips the shown preview item's enabled flag, if there is one, and reports
        // a sync error without removing items or crediting gold. Only the remaining non-error
        // statuses reach the sale.
        if (resp.getStatus() ==
                DatabaseProto2.SellItemShop
                    .Status.MISMATCH_GOLD) {
            PreviewItem tile =
                gameState.getPreviewItem();
            if (tile != null) {
                tile.setEnabled(!tile.isEnabled());
            }
            gameState.showMessage(new ChatMessage(
                strings.get("syncError"),
                ChatMessage.MessageLevel.ERROR));
            return;
        }
        // Sold items leave the loot, and the request's gold is credited.
        for (UpgradeProto.Attributes entry :
                req.getDetails().getItemsList()) {
            InventoryOps.removeFromSlot(
                gameState.getLoot(), entry);
        }
        gameState.showMessage(new ChatMessage(
            strings.get("itemSold")));
        RewardGranter.grantGold(
            gameState, req.getGold());
    }

    private void handleReportResult(
            DatabaseProto2.StatusResponse item) {
        // Shows a sync error only on ERROR; no session state changes and no pending request is
        // involved.
        if (item.getStatus() ==
                DatabaseProto2.StatusResponse
                    .Status.ERROR) {
            gameState.showMessage(new ChatMessage(
                strings.get("syncError"),
                ChatMessage.MessageLevel.ERROR));
        }
    }

    private void setItemCount(int rarityId,
                              int count) {
        // Rewrites the bless value of the backpack unit under the given rarity key on a copy and
        // stores it back under the same key. An entry must already exist there.
        IntMap items = gameState.getBackpack();
        UpgradeProto.Attributes existing =
            (UpgradeProto.Attributes) items.get(rarityId);
        UpgradeProto.Attributes.Builder u =
            existing.toBuilder();
        u.getAttributesBuilder().getFoodAttributesBuilder().setBless(count);
        ProtoUtils.clearIfEmpty(u);
        items.put(rarityId, u.build());
    }

    // ── public dispatch ──

    public void dispatch(
            DatabaseProto2.Envelope r) {
        // Checks the result kinds in a fixed order and runs only the first one present; an
        // envelope with none of them is ignored.
        if (r.hasBuyItem()) {
            handleItemBought(r.getBuyItem());
        } else if (r.hasSellItem()) {
            handleItemSold(r.getSellItem());
        } else if (r.hasBuySpell()) {
            handleAccessoryBought(r.getBuySpell());
        } else if (r.hasSwap()) {
            handleSwap(r.getSwap());
        } else if (r.hasBuyOutfit()) {
            handleOutfitBought(r.getBuyOutfit());
        } else if (r.hasSlot()) {
            handleSlotSet(r.getSlot());
        } else if (r.hasUpgrade()) {
            handleUpgradeResult(r.getUpgrade());
        } else if (r.hasHerbalist()) {
            handleGearUpgrade(r.getHerbalist());
        } else if (r.hasBuyPet()) {
            handlePetBought(r.getBuyPet());
        } else if (r.hasBlesser()) {
            handleUnitResult(r.getBlesser());
        } else if (r.hasBuyMount()) {
            handleMountBought(r.getBuyMount());
        } else if (r.hasTask()) {
            handleAbilityUse(r.getTask());
        } else if (r.hasEvolvePet()) {
            handlePetEvolve(r.getEvolvePet());
        } else if (r.hasBuyAddon()) {
            handleAddonPurchase(r.getBuyAddon());
        } else if (r.hasReport()) {
            handleReportResult(r.getReport());
        }
    }
}
