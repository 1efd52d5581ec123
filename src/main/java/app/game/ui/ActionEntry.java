/*
 * Holds the display data for one action row: a name, optional description and hint, an amount, a
 * rarity category, a required flag and an ordered list of target refs. Static factories map each
 * source record onto these fields, and the fluent setters return the same instance so calls can be
 * chained. A field a factory does not set keeps its default: null strings and rarity, amount 0,
 * required false and no entries.
 */
package app.game.ui;

import com.badlogic.gdx.utils.Array;

import app.effects.PlayerStats;
import app.effects.ProductInfo;
import app.settings.CharacterClasses.ClassDef.Category;
import database2.RequestProto;

public class ActionEntry {
    /**
     * Created once and returned live by getEntries, so a caller that adds to the returned array
     * changes this entry.
     */
    private final Array<TargetRef> entries = new Array<>();
    private String name;
    private String description;
    private String hint;
    private int amount;
    private Category rarity;
    private boolean required;

    /**
     * Adds two target refs in a fixed order, the level first and the detail second; the name comes
     * from the label.
     */
    public static ActionEntry fromReading(RequestProto.Reading event) {
        return new ActionEntry()
                .setName(event.getLabel())
                .addEntry(new TargetRef(event.getLevel()))
                .addEntry(new TargetRef(event.getDetail()));
    }

    public static ActionEntry fromBattleEntry(RequestProto.Battle.Entry entry) {
        return new ActionEntry()
                .setName(entry.getName())
                .setAmount(entry.getCount())
                .setRarity(entry.getType());
    }

    public static ActionEntry fromName(String name) {
        return new ActionEntry().setName(name);
    }

    /**
     * When hideId is true, both description and hint stay null; when it is false, the description
     * is the entry's name and the hint is its normalized name. An entry that is not owned is
     * marked required.
     */
    public static ActionEntry fromProductInfo(ProductInfo entry, boolean hideId) {
        return new ActionEntry()
                .setName(entry.getKeyword())
                .setDescription(hideId ? null : entry.getName())
                .setHint(!hideId ? entry.getNormalizedName() : null)
                .setRequired(!entry.isOwned())
                .setAmount(entry.getLevel());
    }

    public static ActionEntry fromPlayerStats(PlayerStats entry) {
        return new ActionEntry()
                .setName(entry.getName())
                .setAmount(entry.getLevel())
                .setRarity(entry.getKind());
    }

    public ActionEntry addEntry(TargetRef location) {
        entries.add(location);
        return this;
    }

    public Array<TargetRef> getEntries() {
        return entries;
    }

    public String getHint() {
        return hint;
    }

    public int getAmount() {
        return amount;
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public Category getRarity() {
        return rarity;
    }

    public boolean isRequired() {
        return required;
    }

    public ActionEntry setHint(String hint) {
        this.hint = hint;
        return this;
    }

    public ActionEntry setAmount(int amount) {
        this.amount = amount;
        return this;
    }

    public ActionEntry setDescription(String description) {
        this.description = description;
        return this;
    }

    public ActionEntry setName(String name) {
        this.name = name;
        return this;
    }

    public ActionEntry setRequired(boolean required) {
        this.required = required;
        return this;
    }

    public ActionEntry setRarity(Category rarity) {
        this.rarity = rarity;
        return this;
    }
}
