/*
 * Builds a market item browser with a name field, a list of matching items with icons, and a
 * column of sort and filter boxes. createContent creates the widgets and wires each one to
 * refreshList. refreshList rebuilds the list from the settings' item catalogue, keeps only items
 * that pass every active check, and stores each shown row's item in results at the same position.
 * Tapping a row opens a MarketPanel for that results entry, and a second set of listeners builds
 * an Attributes offer for the pressed row. The optional shop-coins row always comes first and maps
 * to a null entry.
 */
package app.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.IntSet;

import app.assets.Assets;
import app.game.ui.ItemFilters;
import app.item.ItemProto;
import app.network.DeadlineChannel;
import app.settings.CharacterClasses.ClassDef;
import app.settings.SceneProto;
import app.stage.GameSession;
import app.state2.AppContext;
import app.text.BaseTextField;
import app.text.TextFields;
import app.ui.DeferredChangeListener;
import app.ui.ListScrollPane;
import app.ui.ListTapListener;
import app.ui.RuleWidget;
import app.ui.SelectList;
import app.ui.StyledCheckBox;
import dialog.DialogManager;
import dialog.TemplateDialog;
import database2.ItemData.MarketEvent.MarketEntry;
import database2.UpgradeProto.Attributes;
import game.CollectionUtils;
import game.EnumTranslations;
import game.Formatter;
import game.Language;
import game.LocalizedText;
import game.LootRules;
import game.SpriteFactory;
import game.UserSettings;
import filter.AllFilter;
import filter.ChestFilter;
import filter.CardFilter;
import filter.FeetFilter;
import filter.FingerFilter;
import filter.FoodFilter;
import filter.HeadFilter;
import filter.LegFilter;
import filter.MarketFilter;
import filter.NeckFilter;
import filter.OtherFilter;
import filter.PetFoodFilter;
import filter.ShieldFilter;
import filter.ShopCoinsFilter;
import filter.SpellBookFilter;
import filter.TeleportFilter;
import filter.ToolFilter;
import filter.WeaponFilter;
import database2.ItemData;
import ui.details.ActorListeners;
import app.assets.AssetRepository;

import java.text.Collator;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/** Market search tab: filters market items and opens a detail window for the selected one. */
public class MarketSearchTab extends TemplateDialog {
    /**
     * Kept in the same order as the labels put into filterTypeBox, because refreshList picks the
     * filter by the box's selected index.
     */
    private final List<MarketFilter> filters = new ArrayList<>();
    /**
     * Parallel to the rows of unitList: entry i is the item shown at row i, or null for the
     * shop-coins row. Each refresh clears and refills it, so indices taken from an earlier list no
     * longer apply.
     */
    private final List<ItemData.Item> results = new ArrayList<>();
    private SelectBox<String> filterTypeBox, energiesBox, vocationsBox, raritiesBox, availabilitiesBox, sortBox;
    private StyledCheckBox ownedItemsCheckBox;
    private BaseTextField nameField;
    private SelectList<String> unitList;
    /**
     * Set only by openDetail; once set, onBackPressed forwards to it.
     */
    private MarketPanel detailWindow;

    public MarketSearchTab(GameSession game, DeadlineChannel context, Assets assets, UserSettings profile, AppContext screen, DialogManager manager) {
        super(game, context, assets, profile, screen, manager);
    }

    /**
     * Orders items by translated name with the given locale-aware collator. When any sort entry
     * other than the first is selected, it orders by ItemFilters.getStackCount from largest to
     * smallest instead, and the name order breaks ties. Example: counts 2 and 5 give 5 - 2 = 3,
     * which is positive, so the item with 5 sorts first.
     */
    private int compareItems(ItemData.Item first, ItemData.Item second, Collator collator) {
        final Language language = profile.getLanguage();
        final String firstName = language.translate(first.getName());
        final String secondName = language.translate(second.getName());
        final int nameComparison = collator.compare(firstName, secondName);

        if (sortBox.getSelectedIndex() ==0) {
            return nameComparison;
        }

        final int quantityComparison = ItemFilters.getStackCount(second) - ItemFilters.getStackCount(first);
        return quantityComparison != 0 ? quantityComparison : nameComparison;
    }

    /**
     * Row label: the translated name plus, when LootRules.countTradable finds tradable units of
     * this id in the bank, that count in brackets.
     */
    private String describeItem(ItemData.Item item) {
        int count = LootRules.countTradable(item.getId(), game.getBank().values());
        return withCoinCount(profile.getLanguage().translate(item.getName()), count);
    }

    /**
     * Tries the label both as written and with accents removed. NFD splits an accented letter into
     * a base letter and a combining mark, and the regex then drops every non-ASCII character, so a
     * label containing é also matches a query typed with a plain e. The query is not stripped this
     * way, so an accented query can only match the first form.
     */
    private boolean matchesSearch(String label, String query) {
        final String normalizedLabel = label.toLowerCase(Locale.ROOT);
        final String ascii = Normalizer.normalize(normalizedLabel, Normalizer.Form.NFD)
                .replaceAll("[^\\p{ASCII}]", "");
        return normalizedLabel.contains(query) || ascii.contains(query);
    }

    /**
     * A count of zero adds no suffix, so the row shows only the name; any other count is added as
     * " (n)" in the number format.
     */
    private String withCoinCount(String text, long coins) {
        return text + (coins == 0 ? "" : Formatter.format(" (%s)", Formatter.formatNumber(coins)));
    }

    @Override protected String getTitle() { return new LocalizedText(assets, "MarketItemSearch").get("title"); }
    @Override protected void onBackPressed() { if (detailWindow != null) detailWindow.handleBack(); }

    @Override
    protected Actor createContent() {
        LocalizedText localized = new LocalizedText(assets, "MarketItemSearch");
        EnumTranslations enumTranslations = new EnumTranslations(assets);
        Skin skin = assets.getSkin();
        filterTypeBox = new SelectBox<>(skin); filterTypeBox.setName("filterTypeSelectBox");
        // These seventeen filters pair one for one with the seventeen labels added to filterItems
        // below.
        filters.add(new AllFilter()); filters.add(new FoodFilter()); filters.add(new OtherFilter()); filters.add(new CardFilter());
        filters.add(new TeleportFilter()); filters.add(new ShopCoinsFilter()); filters.add(new HeadFilter()); filters.add(new ChestFilter());
        filters.add(new NeckFilter()); filters.add(new PetFoodFilter()); filters.add(new ShieldFilter()); filters.add(new SpellBookFilter());
        filters.add(new WeaponFilter()); filters.add(new LegFilter()); filters.add(new ToolFilter()); filters.add(new FingerFilter()); filters.add(new FeetFilter());
        Array<String> filterItems = new Array<>();
        filterItems.add(localized.get("all")); filterItems.add(localized.get("foods")); filterItems.add(localized.get("others")); filterItems.add(localized.get("cards"));
        filterItems.add(localized.get("teleports")); filterItems.add(localized.get("shopCoins")); filterItems.add(localized.get("heads")); filterItems.add(localized.get("chests"));
        filterItems.add(localized.get("necks")); filterItems.add(localized.get("petFoods")); filterItems.add(localized.get("shields")); filterItems.add(localized.get("spellBooks"));
        filterItems.add(localized.get("weapons")); filterItems.add(localized.get("legs")); filterItems.add(localized.get("tools")); filterItems.add(localized.get("fingers"));
        filterItems.add(localized.get("feets")); filterTypeBox.setItems(filterItems);
        // Each box starts with an "all" entry at index 0, followed by enum values in declaration
        // order. refreshList passes only the selected index on, so this order decides what each
        // index means.
        Array<String> energyItems = new Array<>(); energyItems.add(localized.get("allEnergies")); for (SceneProto.Scene.Mode value : SceneProto.Scene.Mode.values()) energyItems.add(enumTranslations.resolveEnumKey(value));
        energiesBox = new SelectBox<>(skin); energiesBox.setName("energiesSelectBox"); energiesBox.setItems(energyItems);
        // UNKNOWN is left out here and in the vocation box, so the entries after "all" skip that
        // value.
        Array<String> rarityItems = new Array<>(); rarityItems.add(localized.get("allRarities")); for (ItemProto.RarityInfo.Rarity value : ItemProto.RarityInfo.Rarity.values()) if (value != ItemProto.RarityInfo.Rarity.UNKNOWN) rarityItems.add(enumTranslations.resolveEnumKey(value));
        raritiesBox = new SelectBox<>(skin); raritiesBox.setName("raritiesSelectBox"); raritiesBox.setItems(rarityItems);
        availabilitiesBox = new SelectBox<>(skin); availabilitiesBox.setName("availabilitiesSelectBox"); availabilitiesBox.setItems(localized.get("allAvailabilities"), localized.get("availableToBuy"), localized.get("availableToSell"));
        Array<String> classItems = new Array<>(); classItems.add(localized.get("allVocations")); for (ClassDef.Category value : ClassDef.Category.values()) if (value != ClassDef.Category.UNKNOWN) classItems.add(enumTranslations.resolveEnumKey(value));
        vocationsBox = new SelectBox<>(skin); vocationsBox.setName("vocationsSelectBox"); vocationsBox.setItems(classItems);
        nameField = TextFields.createTextWith("", assets); nameField.setName("nameTextField"); nameField.setMessageText(localized.get("name"));
        // Index 0 sorts by name; any other index switches compareItems to the stack-count order.
        Array<String> sortItems = new Array<>(); sortItems.add(localized.get("byName")); sortItems.add(localized.get("byLevel"));
        sortBox = new SelectBox<>(skin); sortBox.setName("sortSelectBox"); sortBox.setItems(sortItems);
        ownedItemsCheckBox = new StyledCheckBox(localized.get("ownedItems"), skin); ownedItemsCheckBox.setName("ownedItemsCheckBox");
        Table filterColumn = new Table(); filterColumn.add(new Label(localized.get("sort"), skin, "small")).row(); filterColumn.add(sortBox).width(186.25f).row(); filterColumn.add(new Label(localized.get("filters"), skin, "small")).padTop(4.0f).row(); filterColumn.add(filterTypeBox).width(186.25f).row(); filterColumn.add(energiesBox).width(186.25f).padTop(4.0f).row(); filterColumn.add(vocationsBox).width(186.25f).padTop(4.0f).row(); filterColumn.add(raritiesBox).width(186.25f).padTop(4.0f).row(); filterColumn.add(availabilitiesBox).width(186.25f).padTop(4.0f).row(); filterColumn.add(ownedItemsCheckBox).width(186.25f).padTop(4.0f);
        unitList = new SelectList<>(skin); unitList.setName("unitList"); ListScrollPane itemListScroll = new ListScrollPane(unitList, skin, "semiTransparent");
        Table leftColumn = new Table(); leftColumn.add(nameField).growX().row(); leftColumn.add(itemListScroll).prefWidth(528.5f).prefHeight(385.0f).padTop(4.0f);
        Table table = new Table(); table.defaults().top(); table.add(leftColumn); table.add(new RuleWidget(skin)).growY().pad(10.0f); table.add(filterColumn);
        // Text input goes through onDebouncedChange, while the boxes and the checkbox rebuild the
        // list on every change event.
        nameField.addListener(new DeferredChangeListener() { @Override public void onDebouncedChange() { refreshList(); } });
        ChangeListener refresh = new ChangeListener() { @Override public void changed(ChangeEvent event, Actor actor) { refreshList(); } };
        filterTypeBox.addListener(refresh); vocationsBox.addListener(refresh); energiesBox.addListener(refresh); raritiesBox.addListener(refresh); availabilitiesBox.addListener(refresh); sortBox.addListener(refresh); ownedItemsCheckBox.addListener(refresh);
        // A tap opens the detail panel for the results entry at the tapped row's index.
        ListTapListener<String> marketClickListener = new ListTapListener<String>(unitList) { @Override public void onItemTapped(String item, int index) { openDetail(index); } };
        unitList.addListener(marketClickListener); 
        // The extra listeners get a supplier that builds an offer for the row the tap listener
        // last recorded as pressed. It runs only when they call it, and it may throw.
        ActorListeners.addListenersWithSource(unitList, game, assets, screen, profile, () -> createOfferForRow(marketClickListener));
        // Fills the list once so rows are shown before the first change event.
        refreshList(); return table;
    }

    private Attributes createOfferForRow(ListTapListener<String> source) throws Exception {
        return createOfferAt(source.getPressedIndex());
    }

    /**
     * Returns null for the shop-coins row, whose results entry is null. Other rows get the item's
     * id with a count of 1.
     */
    private Attributes createOfferAt(int index) {
        // The index is a row position in unitList and only matches results from the latest
        // refresh.
        ItemData.Item item = results.get(index);
        if (item == null) return null;
        return Attributes.newBuilder()
                .setType(1)
                .setLevel(item.getId())
                .build();
    }

    /**
     * Passes the results entry as it is, which is null for the shop-coins row.
     */
    private void openDetail(int index) { detailWindow = new MarketPanel(game, context, assets, profile, screen, manager, results.get(index)); manager.push(detailWindow); }

    private int compareWith(Collator collator, ItemData.Item first, ItemData.Item second) {
        return compareItems(first, second, collator);
    }

    /**
     * Rebuilds everything: labels, images and results are filled in step, so row i sits at the
     * same position in all three, and then all of them go to unitList together. An item is shown
     * only when every check passes: the type filter, the text search, the four box filters and, if
     * the owned box is ticked, a tradable count above zero.
     */
    private void refreshList() {
        MarketFilter selectedFilter = filters.get(filterTypeBox.getSelectedIndex());
        Array<String> labels = new Array<>(); Array<Image> images = new Array<>(); LocalizedText localized = new LocalizedText(assets, "MarketItemSearch"); Skin skin = assets.getSkin();
        // Lower-cased once here because matchesSearch compares against a lower-cased query.
        String search = nameField.getText().toLowerCase(Locale.ROOT);
        results.clear();
        // The coins row shows the count from the timeline's getElapsed. Unlike item rows, it is
        // matched with a plain contains on its lower-cased label.
        String coinsLabel = withCoinCount(localized.get("shopCoins"), game.getTimeline().getElapsed());
        if (selectedFilter.includesCoins() && coinsLabel.toLowerCase(Locale.ROOT).contains(search)) { labels.add(coinsLabel); images.add(new Image(skin.getRegion("icon_kakele_coins"))); results.add(null); }
        // Uses the profile language's locale so names sort by that language's rules rather than by
        // raw character codes.
        Collator collator = Collator.getInstance(profile.getLanguage().getLocale());
        Array<ItemData.Item> items = new Array<>(screen.getSettings().getItems().getItems());
        items.sort((Comparator<ItemData.Item>) (first, second) -> compareWith(collator, first, second));
        AssetRepository registry = screen.getData().getThirteenth(); IntMap items2 = game.getBank();
        int energyIndex = energiesBox.getSelectedIndex(); int vocationIndex = vocationsBox.getSelectedIndex(); int rarityIndex = raritiesBox.getSelectedIndex(); int availabilityIndex = availabilitiesBox.getSelectedIndex();
        // The market entry's allowed and blocked id lists are turned into IntSets once per
        // refresh, before the loop.
        boolean ownedOnly = ownedItemsCheckBox.isChecked(); MarketEntry marketEntry = game.getMarketTracker().getMarketEntry(); IntSet allowedItems = CollectionUtils.toIntSet(marketEntry.getAllowedIdsList()); IntSet blockedItems = CollectionUtils.toIntSet(marketEntry.getBlockedIdsList());
        for (ItemData.Item item : items) {
            String label2 = describeItem(item); boolean matchesText = matchesSearch(label2, search); boolean matchesEnergy = ItemFilters.matchesRarity(energyIndex, item); boolean matchesVocation = ItemFilters.matchesTags(vocationIndex, item); boolean matchesCategory = ItemFilters.matchesType(rarityIndex, item); boolean matchesAvailability = ItemFilters.matchesFilter(availabilityIndex, item, allowedItems, blockedItems);
            boolean matchesSelected = selectedFilter.matches(item);
            // With the box unticked every item passes. When it is ticked, an item with a tradable
            // count of 0 is hidden.
            boolean owned = !ownedOnly || LootRules.countTradable(item.getId(), items2.values()) > 0;
            if (matchesSelected && matchesText && matchesEnergy && matchesVocation && matchesCategory && matchesAvailability && owned) {
                labels.add(label2); images.add(SpriteFactory.createSprite(registry, item.getId())); results.add(item);
            }
        }
        unitList.setItems(labels); unitList.setIcons(images);
    }

    @Override public Image createTitleImage() { return new Image(assets.getSkin().getRegion("icon_market")); }
}
