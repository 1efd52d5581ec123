/*
 * Shows one item-delivery quest: the quest name, how many of its required item the player holds,
 * and buttons to deliver those items or to get the task again. Counts come from both the backpack
 * and the loot; delivery prefers a loot stack and sends one request capped at what the quest still
 * needs. Delivery and task reset each record their request as pending in the app context and
 * refuse to run while it is set. onBackPressed redraws the item slot and button states only when
 * quests, backpack or loot have changed since the previous call.
 */
package app.screen;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.IntMap;

import app.assets.Assets;
import app.effects.ChatMessage;
import app.effects.PreviewItem;
import app.items.ItemSlots;
import app.items.SlotOptions;
import app.monitor.WatcherList;
import app.network.DeadlineChannel;
import app.stage.GameSession;
import app.state2.AppContext;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.RuleWidget;
import quest.MetadataProto;
import database2.CharacterDb;
import database2.DatabaseProto2;
import database2.GameProto;
import database2.StorageProto;
import database2.UpgradeProto;
import dialog.DialogManager;
import dialog.TemplateDialog;
import game.BinaryToggle;
import game.TaskRules;
import game.InventoryOps;
import game.LocalizedText;
import game.QuestUtils;
import game.UserSettings;
import app.quest.QuestDb;

public class QuickItemTaskPanel extends TemplateDialog {

    /**
     * Used both as the card id in the quest settings and as the key into the player's quest
     * progress.
     */
    private final int questId;
    private Container<Actor> stackContainer;
    private TextButton deliverButton;
    private TextButton getTaskButton;
    private final WatcherList tabSet;
    // The loot as last counted; no watcher covers the loot, so onBackPressed compares its version.
    private final BinaryToggle shownLoot = new BinaryToggle();

    QuickItemTaskPanel(GameSession screen,
                       DeadlineChannel context,
                       Assets assets,
                       UserSettings profile,
                       AppContext game,
                       DialogManager manager,
                       int questId) {
        super(screen, context, assets, profile, game, manager);
        this.questId = questId;
        // Only changes to quests, backpack or loot make onBackPressed rebuild the slot and buttons.
        tabSet = new WatcherList(screen, WatcherList.WatchedProperty.QUESTS,
                WatcherList.WatchedProperty.BACKPACK);
    }

    /**
     * Uses only the first matching stack found, searching the loot before the backpack. If neither
     * holds the item, nothing is sent and no message is shown.
     */
    private void deliverItems() {
        StorageProto.DeliverQuestItemRequest.Builder request =
                StorageProto.DeliverQuestItemRequest.newBuilder();
        UpgradeProto.Attributes found = findMatchingStack(game.getLoot());
        if (found != null) {
            request.setLootItem(found);
            // applyDelivery caps the type of the field just set.
            applyDelivery(request, request.getLootItemBuilder());
        } else {
            found = findMatchingStack(game.getBackpack());
            if (found != null) {
                request.setBackpackItem(found);
                applyDelivery(request, request.getBackpackItemBuilder());
            }
        }
    }

    /**
     * The pending-delivery check comes first, so an outstanding delivery blocks a new one even
     * when items remain. The cap is the item count from the card times the multiplier from
     * QuestUtils.
     */
    private void applyDelivery(StorageProto.DeliverQuestItemRequest.Builder request,
                               UpgradeProto.Attributes.Builder storage) {
        if (game.getPendingDeliver() != null) {
            LocalizedText texts = new LocalizedText(assets, "Status");
            game.showMessage(new ChatMessage(texts.get("notPossible"),
                    ChatMessage.MessageLevel.ERROR));
        } else {
            QuestDb.CardRecord quest = screen.getSettings().getQuests().getCard(questId);
            MetadataProto.QuestState stats = game
                    .getQuests()
                    .get(quest.getId())
                    .getProgress();
            int maxThreshold = quest.getItemQuest().getCount() * QuestUtils.computeMultiplier(quest,
                    game.getPlayer().hasWeapon(), game.getQuests().get(quest.getId()), screen.getSettings().getMonsters());
            // For example, a maximum of 10 with level 7 allows at most 3. When level has reached
            // the maximum, this is zero or negative and nothing is sent.
            int toDeliver = maxThreshold - stats.getItemsCount();
            if (toDeliver <= 0) {
                return;
            }
            // Never deliver more than the quest still needs
            storage.setType(Math.min(storage.getType(), toDeliver));
            GameProto.Request payload = GameProto.Request
                    .newBuilder()
                    .setAction(StorageProto.ActionRequest
                            .newBuilder()
                            .setDeliverQuestItem(request
                                    .setCount(quest.getId())))
                    .build();
            context.send(payload);
            // Stores the built request, including the capped type, as pending until it is cleared
            // elsewhere.
            game.setPendingDeliver(request.build());
        }
    }

    /**
     * Returns the first stack whose level equals the quest's item id, in the IntMap's iteration
     * order, or null if none matches. Only one stack is returned even when several match.
     */
    private UpgradeProto.Attributes findMatchingStack(IntMap<UpgradeProto.Attributes> stacks) {
        QuestDb.CardRecord quest = screen.getSettings().getQuests().getCard(questId);
        int id = quest.getItemQuest().getItemId();
        for (UpgradeProto.Attributes stack : stacks.values()) {
            if (stack.getLevel() == id) {
                return stack;
            }
        }
        return null;
    }

    /**
     * A pending ability request blocks a new reset. When ad points apply, the quest's ad-point
     * cost for free accounts must be met, otherwise an error message is shown and nothing is sent.
     */
    private void resetTask() {
        LocalizedText texts = new LocalizedText(assets, "Status");
        if (game.getPendingAbility() != null) {
            game.showMessage(new ChatMessage(texts.get("notPossible"),
                    ChatMessage.MessageLevel.ERROR));
        } else {
            QuestDb.CardRecord quest = screen.getSettings().getQuests().getCard(questId);
            PreviewItem preview = game.getPreviewItem();
            boolean requiresAd = TaskRules.usesAdPoints(game.getPlayer(), preview);
            // Ad points are checked only when TaskRules says ad points apply.
            if (requiresAd && game.getAdPoints() < quest.getAdsPointsCostForFreeAccounts()) {
                game.showMessage(new ChatMessage(
                        texts.get("notEnoughAdPointsToResetTask"),
                        ChatMessage.MessageLevel.ERROR));
            } else {
                // The record sent pairs the preview item's creation time with this quest id, and
                // the same record is stored as the pending ability.
                long timestamp = game.getPreviewItem().getCreatedAt();
                DatabaseProto2.CounterRecord record = DatabaseProto2.CounterRecord
                        .newBuilder()
                        .setTimestamp(timestamp)
                        .setCount(questId)
                        .build();
                GameProto.Request request = GameProto.Request
                        .newBuilder()
                        .setShop(DatabaseProto2.ShopRequest
                                .newBuilder()
                                .setStartTask(record))
                        .build();
                context.send(request);
                game.setPendingAbility(record);
            }

        }
    }

    /**
     * Builds a stack with level set to the item id and type set to the count only to render it,
     * then replaces whatever slot the container held.
     */
    private void showItemStack(int id, int count) {
        SlotOptions options = new SlotOptions()
                .setShowCount(true)
                .setShowName(true)
                .setShowBackground(true)
                .setShowDetails(true);
        UpgradeProto.Attributes stack = UpgradeProto.Attributes
                .newBuilder()
                .setType(count)
                .setLevel(id)
                .build();
        Stack slot = ItemSlots.createSlot(stack, game, profile, assets, screen,
                options);
        stackContainer.setActor(slot);
    }

    /**
     * Adds up holdings from both inventories; for example, 2 in the backpack and 3 in the loot
     * show as 5. Deliver is enabled only with at least one item and an incomplete quest, and
     * get-task is enabled only once the quest is completed, so at most one of the two is enabled
     * at a time.
     */
    private void refreshButtons() {
        QuestDb.CardRecord quest = screen.getSettings().getQuests().getCard(questId);
        int id = quest.getItemQuest().getItemId();
        int backpackCount = InventoryOps.countById(id, game.getBackpack().values());
        int lootCount = InventoryOps.countById(id, game.getLoot().values());
        int count = backpackCount + lootCount;
        showItemStack(id, count);
        CharacterDb.ProgressLevel.Quest quest1 = game.getQuests().get(questId);
        boolean deliv = count > 0 && !quest1.getProgress().hasCompleted();
        boolean task = quest1.getProgress().hasCompleted();
        deliverButton.setDisabled(!deliv);
        getTaskButton.setDisabled(!task);
    }

    /**
     * Does not fill the item slot or set button states; refreshButtons, called from onBackPressed,
     * does that.
     */
    @Override
    protected Actor createContent() {
        Skin skin = assets.getSkin();
        LocalizedText texts = new LocalizedText(assets, "QuickItemTaskNpc");
        QuestDb.CardRecord quest = screen.getSettings().getQuests().getCard(questId);
        String questTitle = profile.getLanguage().translate(quest.getName());
        Label questLabel = new Label(questTitle, skin, "small");
        questLabel.setName("questLabel");
        stackContainer = new Container<>();
        stackContainer.setName("itemStackContainer");
        deliverButton = ButtonFactory.createBigButton(texts.get("deliver"), skin);
        deliverButton.setName("deliverButton");
        getTaskButton = ButtonFactory.createBigButton(texts.get("getTask"), skin);
        getTaskButton.setName("getTaskButton");
        Table content = new Table();
        content.add(questLabel).row();
        content.add(stackContainer).row();
        content.add(new RuleWidget(skin)).pad(10).growX().row();
        content.add(deliverButton).row();
        content.add(getTaskButton).padTop(4).row();
        deliverButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                deliverItems();
            }
        });
        getTaskButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                resetTask();
            }
        });
        return content;
    }

    @Override
    protected void onBackPressed() {
        // The version must be compared before copyFrom, since the copy makes the two versions
        // match.
        boolean lootChanged = !game.getLoot().isSameVersion(shownLoot);
        shownLoot.copyFrom(game.getLoot());
        // The non-short-circuit | ensures refreshAny runs on every call, even when the loot has
        // already changed.
        if (tabSet.refreshAny() | lootChanged) {
            refreshButtons();
        }
    }

    @Override
    protected String getTitle() {
        LocalizedText texts = new LocalizedText(assets, "QuickItemTaskNpc");
        return texts.get("title");
    }

    @Override
    public Image createTitleImage() {
        Skin skin = assets.getSkin();
        // Uses the skin region icon_npc as the title image.
        TextureRegion icon = skin.getRegion("icon_npc");
        return new Image(icon);
    }

}
