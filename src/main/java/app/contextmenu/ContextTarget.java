/*
 * Pairs a text span with one source object: an item, quest card, bestiary entry, catalog, map
 * event or location. Each of the six constructors stores the span and its one argument and sets
 * the other five source fields to null. So a getter returns null unless the target was built from
 * that type. ContextMenuBuilder relies on this to add at most one button per target, and
 * TextHighlighter reads only the span.
 */
package app.contextmenu;

import app.messages.BestiaryDb;
import app.messages.CatalogProto;
import app.model.ParameterProto;
import game.world.HouseIds;
import database2.ItemData;
import app.quest.QuestDb;

/**
 * Carries one text span and its optional source object.
 */
public class ContextTarget {

    /**
     * Word position in the text where the source object was matched; see TextSpan.
     */
    private final TextSpan span;
    private final ItemData.Item entry;
    private final QuestDb.CardRecord quest;
    /**
     * Holds a bestiary entry; the action button reads it through getBuilding.
     */
    private final BestiaryDb.BestiaryEntry building;
    /**
     * Holds the catalog passed to the unit constructor.
     */
    private final CatalogProto.Catalog npc;
    /**
     * Holds a map event; getItem returns it and the event button reads it.
     */
    private final HouseIds.MapEvent item;
    private final ParameterProto.Location tile;

    public ContextTarget(TextSpan span, ItemData.Item entry) {
        this.span = span;
        this.entry = entry;
        this.quest = null;
        this.building = null;
        this.npc = null;
        this.item = null;
        this.tile = null;
    }

    public ItemData.Item getEntry() {
        return entry;
    }

    public HouseIds.MapEvent getItem() {
        return item;
    }

    public BestiaryDb.BestiaryEntry getBuilding() {
        return building;
    }

    public CatalogProto.Catalog getNpc() {
        return npc;
    }

    public ParameterProto.Location getTile() {
        return tile;
    }

    public TextSpan getSpan() {
        return span;
    }

    public QuestDb.CardRecord getQuest() {
        return quest;
    }

    public ContextTarget(TextSpan span, QuestDb.CardRecord quest) {
        this.span = span;
        this.entry = null;
        this.quest = quest;
        this.building = null;
        this.npc = null;
        this.item = null;
        this.tile = null;
    }

    public ContextTarget(TextSpan span, BestiaryDb.BestiaryEntry action) {
        this.span = span;
        this.entry = null;
        this.quest = null;
        this.building = action;
        this.npc = null;
        this.item = null;
        this.tile = null;
    }

    public ContextTarget(TextSpan span, CatalogProto.Catalog unit) {
        this.span = span;
        this.entry = null;
        this.quest = null;
        this.building = null;
        this.npc = unit;
        this.item = null;
        this.tile = null;
    }

    public ContextTarget(TextSpan span, HouseIds.MapEvent event) {
        this.span = span;
        this.entry = null;
        this.quest = null;
        this.building = null;
        this.npc = null;
        this.item = event;
        this.tile = null;
    }

    public ContextTarget(TextSpan span, ParameterProto.Location tile) {
        this.span = span;
        this.entry = null;
        this.quest = null;
        this.building = null;
        this.npc = null;
        this.item = null;
        this.tile = tile;
    }
}
