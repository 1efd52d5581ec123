/*
 * Fills a `DetailsTable` with rows about one item. The `Attributes` value gives the per-copy data
 * (stack count, upgrades, flags, owner), the `Item` record gives the static data, and
 * `ItemDetailsOptions` supplies atlases, a `StatDiffCalculator` and a width value. `buildDetails`
 * appends the shared rows in a fixed order, then at most one type-specific section, checked in
 * this order: container, potion, pet, herb, card. `addOwnershipWarnings` is a separate public
 * step; since every row is appended, calling it after `buildDetails` puts its notices below the
 * details.
 */
package ui.details;

import app.assets.Assets;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

import database2.ItemData.Item;
import database2.ItemData.ItemProperties;
import database2.ItemData.ItemProperties.ItemEffect;

import app.item.ItemProto.ItemCapabilities;

import game.ActorColors;
import game.EnergyWidgets;
import game.EnumTranslations;
import game.Formatter;
import game.LocalizedText;
import game.RarityColors;
import game.UserSettings;

import java.util.concurrent.TimeUnit;

import database2.UpgradeProto.Attributes;

import app.items.ItemRules;

import app.stage.GameSession;

public class ItemDetailsBuilder {

    /**
     * Every helper appends to this table, so the row order on screen follows the call order.
     */
    private final DetailsTable<?> panel;
    /**
     * Per-copy values, read for stack count, the bound and flagged state, upgrade bonuses,
     * remaining time and owner.
     */
    private final Attributes item;
    /**
     * Static record for the item type: name, description, rarity, gold, max stack and the
     * sub-records for each kind.
     */
    private final Item itemInfo;
    private final Assets context;
    private final UserSettings locale;
    private final ItemDetailsOptions options;

    /**
     * Only stores references; nothing is added to the panel until `buildDetails` or
     * `addOwnershipWarnings` is called.
     */
    ItemDetailsBuilder(DetailsTable<?> panel, Attributes item, Item itemInfo, Assets uiContext, UserSettings localization, ItemDetailsOptions options) {
        this.panel = panel;
        this.item = item;
        this.itemInfo = itemInfo;
        this.context = uiContext;
        this.locale = localization;
        this.options = options;
    }

    /**
     * Appends a value label and then an icon to the same row of the given table. The icon is taken
     * from the options atlas by the effect type's numeric value and has 2 px of left padding.
     */
    private void addFlagRow(ItemEffect effect, Table table, Skin skin) {

        var value = new Label(Formatter.formatNumber(effect.getValue()), skin, "small");
        value.setName("flagValueLabel");
        table.add(value);

        var image = new Image(this.options.getAtlas().getRegion(effect.getType().getNumber()));
        table.add(image).padLeft(2F);
    }

    private void addBonusRow(ItemProperties info, LocalizedText localizer, Skin skin) {

        // Items without effects get no bonus row at all.
        if (info.getEffectsCount() == 0) return;

        var table = new Table();

        // An empty actor in a cell that expands horizontally takes up the free width, which pushes
        // the value/icon pairs to the right.
        table.add(new Actor()).expandX();

        for (var f : info.getEffectsList()) {
            this.addFlagRow(f, table, skin);
        }

        var label = new Label(localizer.get("bonus"), skin, "small");
        this.panel.addPair(label, table);
    }

    private void addRemainingTime(ItemProperties info, LocalizedText localizer) {

        var upgrade = this.item.getAttributes();
        if (!info.hasRemainingSeconds()) return;

        // When the upgrade has a level, its count is read as milliseconds and rounded up to whole
        // seconds, so 1500 gives ceil(1.5) = 2. Otherwise the static remaining seconds are used.
        var seconds = upgrade.hasLevel() ? (int) Math.ceil((float) upgrade.getCount() / 1_000) : info.getRemainingSeconds();
        var expiry = this.formatExpiry(seconds, localizer);
        var remaining = new Label(expiry, this.context.getSkin(), "small");
        remaining.setName("remainingTimeLabel");
        this.panel.addWideLabel(remaining);
    }

    /**
     * The heading and sub-table are added only when the built table has at least one child, so an
     * attribute whose entries produce nothing leaves no row.
     */
    private void addAttributeRow(String attribute, Array<StatLabelEntry> entries, Skin skin, LocalizedText localizer) {

        var table = StatLabelEntry.buildTable(entries, skin);
        if (table.getChildren().size > 0) {
            this.panel.addPair(new Label(localizer.get(attribute), skin, "small"), table);
        }
    }

    /**
     * Each pet row appears only for a positive value. Health regen shows as "+N", and the max
     * health bonus as "+N%", where the doubled %% in the format string yields a literal percent
     * sign.
     */
    private void addPetRegenRows(ItemProperties properties, LocalizedText localizer, Skin skin) {

        var petHealthRegen = properties.getPetHealthRegen();
        if (petHealthRegen > 0) {
            var label = new Label("+" + Formatter.formatNumber(petHealthRegen), skin, "small");
            label.setName("petHealthRegenLabel");
            this.panel.addLabelRow(new Label(localizer.get("petHealthRegen"), skin, "small"), label);
        }

        var petMaxHealthBonusPercent = properties.getPetMaxHealthBonusPercent();
        if (petMaxHealthBonusPercent > 0) {
            var label = new Label(Formatter.format("+%s%%", petMaxHealthBonusPercent), skin, "small");
            label.setName("petMaxHealthBonusPercentLabel");
            this.panel.addLabelRow(new Label(localizer.get("petMaxHealthBonusPercent"), skin, "small"), label);
        }
    }

    /**
     * Adds rows in this order: slot, minimum level, vocations if any, energy, the broken-energy
     * notice, four stat rows, pet regen, bonus, remaining time, then the weapon and capability
     * sections when those sub-records are present.
     */
    private void addContainerRows(Skin skin, LocalizedText localizer, EnumTranslations enums) {
        var equipment = this.itemInfo.getEquipment();
        var slot = enums.resolveEnumKey(equipment.getSlot());
        var slotLabel = new Label(slot, skin, "small");
        slotLabel.setName("slotLabel");
        this.panel.addLabelRow(new Label(localizer.get("containerItem"), skin, "small"), slotLabel);

        var levelLabel = new Label(Formatter.formatNumber(equipment.getMinLevel()), skin, "small");
        levelLabel.setName("levelLabel");
        this.panel.addLabelRow(new Label(localizer.get("level"), skin, "small"), levelLabel);

        if (!equipment.getVocationsList().isEmpty()) {
            // Each vocation is translated separately and the results are joined into one label.
            var text = Formatter.join(equipment.getVocationsList(), vocation -> {
                return enums.resolveEnumKey(vocation);
            });
            var label = new Label(text, skin, "small");
            label.setName("vocationLabel");
            this.panel.addLabelRow(new Label(localizer.get("vocation"), skin, "small"), label);
        }

        var upgrade = this.item.getAttributes();
        var energyWidget = EnergyWidgets.createEnergyWidget(equipment.getEnergies(), enums, skin, this.options.getIconAtlas());
        this.panel.addPair(new Label(localizer.get("energy"), skin, "small"), energyWidget);

        // A flagged copy gets a red notice right after the energy row.
        if (upgrade.getFlagged()) {
            var label = new Label(localizer.get("brokenEnergy"), skin, "small");
            label.setName("brokenEnergyLabel");
            this.panel.addWideLabel(ActorColors.setRed(label));
        }

        var renderer = this.options.getRenderer();
        // `StatLabels` receives the calculator and the width value from the options. Each of its
        // four results feeds one attribute row, and `addAttributeRow` drops any result that is
        // empty.
        var labels = new StatLabels(renderer, this.options.getMaxWidth());
        this.addAttributeRow("attack", labels.attackLabels(this.itemInfo, this.item), skin, localizer);
        this.addAttributeRow("armor", labels.armorLabels(this.itemInfo, this.item), skin, localizer);
        this.addAttributeRow("magic", labels.magicLabels(this.itemInfo, this.item), skin, localizer);
        this.addAttributeRow("bless", labels.blessLabels(this.itemInfo, this.item), skin, localizer);

        var properties = equipment.getProperties();
        this.addPetRegenRows(properties, localizer, skin);
        this.addBonusRow(properties, localizer, skin);
        this.addRemainingTime(properties, localizer);

        if (equipment.hasWeapon()) {
            this.addWeaponRows(skin, localizer);
        }

        if (equipment.hasCapabilities()) {
            this.addEffects(equipment.getCapabilities());
        }
    }

    /**
     * `EquipmentPropertiesSection` writes into the same panel, so its rows follow those already
     * added.
     */
    private void addEffects(ItemCapabilities capabilities) {
        new EquipmentPropertiesSection(this.panel, this.context, capabilities).build();
    }

    private void addHealthManaRows(Skin skin, LocalizedText localizer) {

        // The level row appears only for a positive potion level.
        var potion = this.itemInfo.getPotion();
        if (potion.getLevel() > 0) {
            var label = new Label(Formatter.formatNumber(potion.getLevel()), skin, "small");
            label.setName("levelLabel");
            this.panel.addLabelRow(new Label(localizer.get("level"), skin, "small"), label);
        }

        // Upgrade bonuses come from the copy, while the base restore values come from the static
        // potion record.
        var equipment = this.item.getAttributes().getEquipmentAttributes();

        // Only the base restore entry is marked `showAlways`. The bonus entry is yellow and
        // prefixed with "+".
        this.addAttributeRow(
            "health",
           Array.with(
               new StatLabelEntry().setValue(potion.getHealthRestore()).showAlways().setName("healthValueLabel"),
               new StatLabelEntry().setValue(equipment.getHealth()).setName("upgradedHealthValueLabel").setColor(ActorColors.YELLOW).setPrefix("+")
           ), skin, localizer);

        this.addAttributeRow(
            "mana", 
           Array.with(
               new StatLabelEntry().setValue(potion.getManaRestore()).showAlways().setName("manaValueLabel"),
               new StatLabelEntry().setValue(equipment.getMana()).setName("upgradedManaValueLabel").setColor(ActorColors.YELLOW).setPrefix("+")
           ), skin, localizer);
    }

    private void addHerbRows(Skin skin, LocalizedText localizer) {

        // The health and mana rows are each added only for a positive value, so a herb with
        // neither adds nothing.
        var herbInfo = this.itemInfo.getHerbSpec();
        if (herbInfo.getHealth() > 0) {
            var label = new Label(Formatter.formatNumber(herbInfo.getHealth()), skin, "small");
            label.setName("herbHealthLabel");
            this.panel.addLabelRow(new Label(localizer.get("herbHealth"), skin, "small"), label);
        }

        if (herbInfo.getMana() > 0) {
            var label = new Label(Formatter.formatNumber(herbInfo.getMana()), skin, "small");
            label.setName("herbManaLabel");
            this.panel.addLabelRow(new Label(localizer.get("herbMana"), skin, "small"), label);
        }
    }

    private void addLevelRow(Skin skin, LocalizedText localizer) {

        var petInfo = this.itemInfo.getPet();
        // The pet level row appears only for a level above 0.
        if (petInfo.getLevel() > 0) {
            var label = new Label(Formatter.formatNumber(petInfo.getLevel()), skin, "small");
            label.setName("levelLabel");
            this.panel.addLabelRow(new Label(localizer.get("level"), skin, "small"), label);
        }
    }

    private void addWeaponRows(Skin skin, LocalizedText localizer) {

        var weapon = this.itemInfo.getEquipment().getWeapon();
        // If a hands value is present, a fixed "2" is shown; the value itself is not read.
        if (weapon.hasHands()) {
            var label = new Label("2", skin, "small");
            label.setName("handsLabel");
            this.panel.addLabelRow(new Label(localizer.get("hands"), skin, "small"), label);
        }

        // Direct damage shows as the localized "yes", and only when the flag is true.
        if (weapon.getDirectDamage()) {
            var label = new Label(localizer.get("yes"), skin, "small");
            label.setName("directDamageLabel");
            this.panel.addLabelRow(new Label(localizer.get("directDamage"), skin, "small"), label);
        }

        // A range of 1 or less gets no row; a range of 3 shows "3".
        if (weapon.getRange() > 1) {
            var label = new Label(Formatter.formatNumber(weapon.getRange()), skin, "small");
            label.setName("rangeLabel");
            this.panel.addLabelRow(new Label(localizer.get("range"), skin, "small"), label);
        }
    }

    /**
     * 0 gives "expired". Any value up to 999, negatives included, uses the seconds template.
     * Larger values use the minutes template, and `TimeUnit` truncates, so 1000 s gives 16 and
     * 3599 s gives 59.
     */
    private String formatExpiry(long remainingSeconds, LocalizedText localizer) {

        if (remainingSeconds == 0) {
            return localizer.get("expired");
        } else if (remainingSeconds <= 999) {
            return Formatter.format(localizer.get("expiresInSeconds"), remainingSeconds);
        }

        return Formatter.format(localizer.get("expiresInMinutes"),TimeUnit.SECONDS.toMinutes(remainingSeconds));
    }

    public void buildDetails() {

        var skin = this.context.getSkin();
        var localizer = new LocalizedText(this.context, "ItemDetails");

        var language = this.locale.getLanguage();
        // The name and description are translated with the language from the user settings.
        var nameKey = language.translate(this.itemInfo.getName());
        var nameLabel = new Label(nameKey, skin, "small");
        nameLabel.setName("nameLabel");
        this.panel.addWideLabel(nameLabel);

        var description = language.translate(this.itemInfo.getDescription());
        // The description row is added only when the translated text is non-empty.
        if (!description.isEmpty()) {
            var descriptionLabel = ActorColors.setYellow(new Label(description, skin, "small"));
            descriptionLabel.setName("descriptionLabel");
            this.panel.addWideLabel(descriptionLabel);
        }
        
        // `hasEnabled` checks whether the field is present, not its value, so any copy carrying it
        // is shown as bound.
        if (this.item.getAttributes().hasEnabled()) {
            var boundLabel = ActorColors.setRed(new Label(localizer.get("bound"), skin, "small"));
            boundLabel.setName("boundLabel");
            this.panel.addWideLabel(boundLabel);
        }

        // The stack text is "count/max", so a type value of 5 and a max stack of 100 give "5/100".
        var stackText = Formatter.formatNumber(this.item.getType()) + "/" + Formatter.formatNumber(this.itemInfo.getMaxStack());
        var stackLabel = new Label(stackText, skin, "small");
        stackLabel.setName("stackLabel");
        this.panel.addLabelRow(new Label(localizer.get("stack"), skin, "small"), stackLabel);

        var goldAmount = this.itemInfo.getGold();
        var goldLabel = new Label(Formatter.formatNumber(goldAmount), skin, "small");
        goldLabel.setName("goldLabel");
        // The gold row uses an icon in place of a text heading.
        this.panel.addLabelRow(new Image(skin.getRegion("icon_gold")), goldLabel);

        var enums = new EnumTranslations(this.context);
        var rarity = enums.resolveEnumKey(this.itemInfo.getRarity());
        var rarityLabel = new Label(rarity, skin, "small");
        rarityLabel.setName("rarityLabel");
        rarityLabel.setColor(RarityColors.rarityColor(this.itemInfo.getRarity()));
        this.panel.addLabelRow(new Label(localizer.get("rarity"), skin, "small"), rarityLabel);

        // The daily reward field's presence decides whether the row appears; the points themselves
        // come from the item properties.
        if (this.itemInfo.hasDailyReward()) {
            var label = new Label(Formatter.formatNumber(this.itemInfo.getProperties().getDailyRewardPoints()), skin, "small");
            label.setName("dailyRewardPointsLabel");
            this.panel.addLabelRow(new Label(localizer.get("dailyReward"), skin, "small"), label);
        }

        // Only the first matching kind gets a section, so an item that is a container and also has
        // a potion record shows only the container rows.
        if (this.itemInfo.getContainer()) {
            this.addContainerRows(skin, localizer, enums);
        } else if (this.itemInfo.hasPotion()) {
            this.addHealthManaRows(skin, localizer);
        } else if (this.itemInfo.hasPet()) {
            this.addLevelRow(skin, localizer);
        } else if (this.itemInfo.hasHerbSpec()) {
            this.addHerbRows(skin, localizer);
        } else if (this.itemInfo.getCardItem()) {
            this.addHoldCard(skin, localizer);
        }
    }

    public void addOwnershipWarnings(GameSession session) {

        var skin = this.context.getSkin();
        var localizer = new LocalizedText(this.context, "ItemDetails");

        var stats = session.getPlayer();
        // The can't-use check uses the player's level and kind, and its notice is added even for
        // flagged copies.
        if (!ItemRules.canUse(this.itemInfo, stats.getLevel(), stats.getKind())) {
            var cannotUseLabel = ActorColors.setRed(new Label(localizer.get("cantUse"), skin, "small"));
            cannotUseLabel.setName("cannotUseLabel");
            this.panel.addWideLabel(cannotUseLabel);
        }

        var upgrade = this.item.getAttributes();
        // Flagged copies get no ownership notices.
        if (upgrade.getFlagged()) return;

        // `getCount2` is compared with the session's player id, and 0 means no owner. For example,
        // 42 with player 42 shows `ownedItem`, 42 with player 7 shows the break-energy warning,
        // and 0 shows neither.
        var hasOwner = upgrade.getCount2() != 0L;
        var isOwnedByCurrentCharacter = upgrade.getCount2() == session.getPlayerId();
        var isOwnedByAnotherCharacter = hasOwner && !isOwnedByCurrentCharacter;

        if (isOwnedByCurrentCharacter) {
            var ownedLabel = new Label(localizer.get("ownedItem"), skin, "small");
            ownedLabel.setName("ownedItemLabel");
            this.panel.addWideLabel(ActorColors.setYellow(ownedLabel));
        }

        if (isOwnedByAnotherCharacter) {
            var breakWarning = new Label(localizer.get("breakEnergyIfEquipped"), skin, "small");
            breakWarning.setName("breakEnergyIfEquippedLabel");
            this.panel.addWideLabel(ActorColors.setYellow(breakWarning));
        }
    }

    /**
     * Card items get only this single yellow notice, with no extra rows.
     */
    private void addHoldCard(Skin skin, LocalizedText localizer) {
        var label = new Label(localizer.get("holdCard"), skin, "small");
        label.setName("holdCardLabel");
        var color = ActorColors.setYellow(label);
        this.panel.addWideLabel(color);
    }
}
