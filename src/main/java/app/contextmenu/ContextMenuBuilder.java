/*
 * Turns a list of context targets into a scene2d Table of tappable buttons, one for each target
 * that carries a non-null source object. Each target is offered to all six add methods in a fixed
 * order. Each method returns at once unless its own field of the target is set, and ContextTarget
 * sets at most one such field. Every button is an image or item slot added through TableWrapHelper
 * with the same 451 value. Each tap listener opens a details panel that gets its content through a
 * supplier called when the panel needs it.
 */
package app.contextmenu;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

import app.assets.Assets;
import app.effects.ItemBundle;
import app.effects.PreviewItem;
import app.effects.RewardItem;
import app.items.ItemSlots;
import app.items.SlotOptions;
import app.messages.BestiaryDb;
import app.state2.AppContext;
import app.stage.GameSession;
import app.ui.TableWrapHelper;
import database2.FileDescriptorInitializerF;
import database2.UpgradeProto;
import game.ItemViews;
import game.UserSettings;
import database2.ItemData;
import app.quest.QuestDb;
import ui.details.CardItemPair;
import ui.details.CreatureInfoTable;
import ui.details.DetailsListeners;
import ui.details.MapEventDetailsPanel;
import ui.details.MapImageDetails;
import ui.details.QuestDetails;
import ui.details.SessionWarState;

import java.util.Iterator;

/**
 * Builds a table of detail buttons for the given context targets.
 */
public class ContextMenuBuilder {

    private final GameSession game;
    private final UserSettings resources;
    private final Assets atlas;
    private final AppContext world;

    public ContextMenuBuilder(GameSession game, UserSettings resources, Assets atlas, AppContext world) {
        this.game = game;
        this.resources = resources;
        this.atlas = atlas;
        this.world = world;
    }

    /**
     * The item's id is stored in the attributes' level field with type 1, and the slot is created
     * to show name, background and details.
     */
    private void addItemButton(ContextTarget target, Table contextMenu) {
        ItemData.Item clickedItem = target.getEntry();
        if (clickedItem == null) {
            return;
        }
        UpgradeProto.Attributes attributes = UpgradeProto.Attributes.newBuilder()
                .setLevel(clickedItem.getId())
                .setType(1)
                .build();
        SlotOptions slotOptions = new SlotOptions().setShowName(true).setShowBackground(true).setShowDetails(true);
        TableWrapHelper.addWrapped(contextMenu,
                ItemSlots.createSlot(attributes, game, resources, atlas, world, slotOptions), 451);
    }

    /**
     * The supplier re-reads the target on each call; since the target's fields are final, it
     * always returns the same event.
     */
    private void addEventButton(ContextTarget target, Table contextMenu) {
        if (target.getItem() == null) {
            return;
        }
        Actor eventActor = new Image(atlas.getSkin().getRegion("icon_map_event"));
        eventActor.addListener(
                DetailsListeners.createTapListener(
                        new MapEventDetailsPanel(
                                game,
                                atlas,
                                world,
                                resources,
                                () -> target.getItem()
                        )
                )
        );
        TableWrapHelper.addWrapped(contextMenu, eventActor, 451);
    }

    /**
     * Frames come from the data source chosen by the entry's boss flag. The ItemBundle is built
     * once here with two null parts, so every tap hands the panel the same instance.
     */
    private void addActionButton(ContextTarget target, Table contextMenu) {
        BestiaryDb.BestiaryEntry actionEntry = target.getBuilding();
        if (actionEntry == null) {
            return;
        }
        Actor actionActor = ItemViews.createImage(world.getData()
                .pick(actionEntry.hasBoss()).findFrames(actionEntry.getId()));
        ItemBundle selectedAction =
                new ItemBundle(new RewardItem(
                        FileDescriptorInitializerF.Range.getDefaultInstance(), actionEntry), null, null);
        actionActor.addListener(
                DetailsListeners.createTapListener(
                        new CreatureInfoTable(
                                game, atlas, world, resources, () -> supplyInfo(selectedAction))));
        TableWrapHelper.addWrapped(contextMenu, actionActor, 451);
    }

    /**
     * Same pattern as the action button, but frames come from getNineteenth and the bundle wraps a
     * PreviewItem.
     */
    private void addUnitButton(ContextTarget target, Table contextMenu) {
        if (target.getNpc() == null) {
            return;
        }
        Actor unitActor = ItemViews.createImage(world.getData()
                .getNineteenth().findFrames(target.getNpc().getId()));
        ItemBundle selectedUnit =
                new ItemBundle(new PreviewItem(
                        FileDescriptorInitializerF.Range.getDefaultInstance(), target.getNpc()), null, null);
        unitActor.addListener(DetailsListeners.createTapListener(
                new CreatureInfoTable(
                        game, atlas, world, resources, () -> supplyUnit(selectedUnit))));
        TableWrapHelper.addWrapped(contextMenu, unitActor, 451);
    }

    private void addMapButton(ContextTarget target, Table contextMenu) {
        if (target.getTile() == null) {
            return;
        }
        Actor mapActor = new Image(atlas.getSkin().getRegion("icon_map"));
        mapActor.addListener(DetailsListeners.createTapListener(new MapImageDetails(
                game, atlas, world, resources, () -> target.getTile())));
        TableWrapHelper.addWrapped(contextMenu, mapActor, 451);
    }

    /**
     * A new SessionWarState is made for each quest button. The card is paired with its session
     * quest entry only when the supplier is called, so the quest state is read at that time.
     */
    private void addQuestButton(ContextTarget target, Table contextMenu) {
        if (target.getQuest() == null) {
            return;
        }
        Actor questActor = new Image(atlas.getSkin().getRegion("icon_quest"));
        questActor.addListener(DetailsListeners.createTapListener(new QuestDetails(
                atlas,
                world,
                resources,
                () -> this.getQuestPanel(target),
                new SessionWarState(game))));
        TableWrapHelper.addWrapped(contextMenu, questActor, 451);
    }

    /**
     * Pairs the card with whatever the session's quest map holds under the card's id.
     */
    private CardItemPair createQuestPanel(QuestDb.CardRecord card) {
        return new CardItemPair(card,
                game.getQuests().get(card.getId()));
    }

    /**
     * Identity suppliers; they declare throws Exception, which compiles inside the lambdas only
     * because the panels' supplier type allows checked exceptions.
     */
    private static ItemBundle supplyInfo(ItemBundle itemBundle) throws Exception {
        return itemBundle;
    }

    private static ItemBundle supplyUnit(ItemBundle itemBundle) throws Exception {
        return itemBundle;
    }

    private CardItemPair getQuestPanel(ContextTarget target) throws Exception {
        return createQuestPanel(target.getQuest());
    }

    /**
     * Buttons appear in target order, and within one target in the add-method order below. The
     * fixed name allows lookup through scene2d's findActor.
     */
    public Table build4(Array<ContextTarget> clickedEntries) {
        Table contextMenu = new Table();
        contextMenu.setName("contextTable");
        Iterator<ContextTarget> iterator = clickedEntries.iterator();
        while (iterator.hasNext()) {
            ContextTarget target = iterator.next();
            addItemButton(target, contextMenu);
            addQuestButton(target, contextMenu);
            addActionButton(target, contextMenu);
            addUnitButton(target, contextMenu);
            addEventButton(target, contextMenu);
            addMapButton(target, contextMenu);
        }
        return contextMenu;
    }
}
