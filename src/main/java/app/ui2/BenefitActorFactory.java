/*
 * Turns a reward, given as a RewardType plus its Event2 payload, into UI actors, a wrapping widget
 * group, or localized text, and applies the coin and premium-day rewards to a SessionState. Each
 * public method switches on the type and reads the event field that type uses, such as the outfit
 * id from getCursor or the mount id from getEventLabel, then hands it to a private builder. The
 * builders read the scale fields when they run, so the chained setters must be called before
 * building. A type that a switch does not list yields an empty Actor, the text "?", or no change
 * to state.
 */
package app.ui2;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.utils.Array;

import app.assets.Assets;
import app.game2.ClipInfos.ClipInfo;
import app.hud.CharacterStackBuilder;
import app.hud.CoinsLabels;
import app.hud.OutfitRenderer;
import app.progress.SessionState;
import app.progress.SessionStats;
import app.settings.CharacterClasses.ClassDef;
import app.state2.AppContext;
import app.ui.AnimatedImage;
import app.proto4.MountRegistry;
import database2.PaymentProto.Reward.RewardType;
import database2.PaymentProto.Event2;
import database2.UpgradeProto.Attributes;
import game.ActorColors;
import game.Clock;
import game.Durations;
import game.Formatter;
import game.ItemViews;
import game.LocalizedText;
import game.OutfitBuilder;
import game.UserSettings;
import app.assets.AssetRepository;

public class BenefitActorFactory {
    private final AppContext data;
    private final Assets assets;
    private final UserSettings session;
    /**
     * Used only by applyPremiumDays; the package-private constructor lets a fixed clock be
     * injected in place of the new Clock the public constructor creates.
     */
    private final Clock clock;
    /**
     * Scale passed to CharacterStackBuilder for mount stacks; 0.5 until setSmallScale changes it.
     */
    private float smallScale;
    /**
     * Scale passed to OutfitRenderer for outfit and addon stacks; 1 until setScale changes it.
     */
    private float scale;

    public BenefitActorFactory(Assets assets, UserSettings session, AppContext data) {
        this(assets, session, data, new Clock());
    }

    BenefitActorFactory(Assets assets, UserSettings session, AppContext data, Clock clock) {
        this.assets = assets;
        this.session = session;
        this.data = data;
        this.clock = clock;
        smallScale = 0.5f;
        scale = 1f;
    }

    /**
     * Transferable coins go into the stats budget.
     */
    private void applyTransferableCoins(SessionState state, int transferable) {
        SessionStats stats = state.getStats();
        stats.addBudget(transferable);
    }

    /**
     * Non-transferable coins are passed to addElapsed, not to the budget that transferable coins
     * use.
     */
    private void applyNonTransferableCoins(SessionState state, int nonTransferable) {
        SessionStats stats = state.getStats();
        stats.addElapsed(nonTransferable);
    }

    /**
     * Replaces the stored duration with what Durations.extend computes from the clock, the
     * current duration and the day count.
     */
    private void applyPremiumDays(SessionState state, int premiumDays) {
        SessionStats stats = state.getStats();
        stats.setDuration(Durations.extend(clock, stats.getDuration(), premiumDays));
    }

    private Actor createAddonStack(int addonId) {
        // The setting is read on every build, so a change to it shows on the next actor created.
        boolean correctMissingPixels = session.isCorrectMissingPixels();
        OutfitRenderer outfitRenderer = new OutfitRenderer(data, scale, correctMissingPixels);
        Actor stack = outfitRenderer.createStack(OutfitBuilder.buildOutfitById(addonId));
        stack.setName("addonStack");
        return stack;
    }

    private Actor createAuraStack(int auraId) {
        AssetRepository repository = data.getData().getFourth();
        // Region names are the aura id plus a suffix, so aura 7 looks up "7_back" and "7_front".
        Array<TextureRegion> back = repository.getRegions(auraId+"_back");
        Array<TextureRegion> front = repository.getRegions(auraId+"_front");
        // A missing layer becomes a blank Actor, so the Stack always gets two children and an aura
        // with only a front animation still renders.
        Actor backActor = back.isEmpty() ? new Actor() : new AnimatedImage(back);
        Actor frontActor = front.isEmpty() ? new Actor() : new AnimatedImage(front);
        Table table = new Table();
        // The back layer is added first, so the front draws over it; the cell is fixed at 34 so
        // auras of different sizes line up.
        table.add(new Stack(backActor, frontActor)).size(34);
        table.setName("auraTable");
        return table;
    }

    private Actor createCardStack(int index) {
        // The card id goes into the level field and the type is fixed at 1; itemStackName prints
        // the type as the "Nx" prefix, which gives 1 here.
        Attributes attributes = Attributes.newBuilder().setLevel(index).setType(1).build();
        // Cards get the same clickable, badged display as bank items, but the stack is named
        // differently so each can be found by name.
        ItemDisplayOptions displayOptions = new ItemDisplayOptions().setClickable(true).setBadge(true);
        Actor stack = ItemStackFactory.createItemStack(attributes, session, assets, data, displayOptions);
        stack.setName("cardItemStack");
        return stack;
    }

    private Actor createItemStack(Attributes attributes) {
        ItemDisplayOptions displayOptions = new ItemDisplayOptions().setClickable(true).setBadge(true);
        Actor stack = ItemStackFactory.createItemStack(attributes,
                session, assets, data, displayOptions);
        stack.setName("itemStack");
        return stack;
    }

    private Actor createMountStack(int cosmeticId) {
        // The mount is looked up by its id and always drawn on a WARRIOR figure at smallScale,
        // whatever class the player has.
        MountRegistry.CosmeticDef mount = data.getSettings().getMounts().get(cosmeticId);
        ClassDef.Category category = ClassDef.Category.WARRIOR;
        boolean correctMissingPixels = session.isCorrectMissingPixels();
        CharacterStackBuilder builder = new CharacterStackBuilder(data, smallScale, correctMissingPixels);
        Actor stack = builder.createStack(mount, category);
        stack.setName("mountStack");
        return stack;
    }

    private Actor createOutfitStack(int look) {
        boolean correctMissingPixels = session.isCorrectMissingPixels();
        OutfitRenderer outfitRenderer = new OutfitRenderer(data, scale, correctMissingPixels);
        Actor stack = outfitRenderer.createStack(OutfitBuilder.buildLookOutfit(look));
        stack.setName("outfitStack");
        return stack;
    }

    /**
     * Callers pass the pet id as the argument; it selects the pet asset, and the smallScale field
     * is not read here.
     */
    private Actor createPetImage(int smallScale) {
        Actor image = ItemViews.createImage(data.getData().getTwentyFifth().getPetAsset(smallScale));
        image.setName("petImage");
        return image;
    }

    private Actor createPremiumDaysLabel(int increment) {
        Skin skin = assets.getSkin();
        // Premium days use the skin's "small" label style, tinted yellow by ActorColors.
        Label premiumDaysLabel = new Label(premiumDaysText(increment), skin, "small");
        premiumDaysLabel.setName("premiumDaysLabel");
        return ActorColors.setYellow(premiumDaysLabel);
    }

    private Actor createReputationCoinsIcon(int reputationCoins) {
        return CoinsLabels.createCoinsLabelFromLong(reputationCoins, assets, CoinsLabels.CoinType.REPUTATION_COINS);
    }

    private Actor createShopCoinsIcon(int transferable) {
        return CoinsLabels.createCoinsLabelFromLong(transferable, assets, CoinsLabels.CoinType.SHOP_COINS);
    }

    /**
     * Builds a caption row and an icon row for each amount above zero, both with the shop coin
     * icon; with 100 and 0 the table has two rows, and with both at zero it is empty.
     */
    private Actor createCoinsBenefit(int transferable, int nonTransferable) {
        LocalizedText text = new LocalizedText(assets, "BenefitActor");
        Skin skin = assets.getSkin();
        Table table = new Table();
        if (transferable > 0) {
            table.add(new Label(text.get("transferableShopCoins"), skin, "small")).row();
            table.add(createShopCoinsIcon(transferable)).row();
        }
        if (nonTransferable > 0) {
            table.add(new Label(text.get("nonTransferableShopCoins"), skin, "small")).row();
            table.add(createShopCoinsIcon(nonTransferable)).row();
        }
        return table;
    }

    /**
     * Builds the single picture that createBenefitGroup wraps; coin and premium types get a fixed
     * skin icon, item and card types a region from the item sprite set, and cosmetic types the
     * same builders createBenefitActor uses.
     */
    private Actor createBenefitImage(RewardType type, Event2 event) {
        switch (type) {
            case TRANSFERABLE_KAKELE_COINS_500:
            case KAKELE_COINS_CUSTOM:
                return new Image(assets.getSkin().getRegion("icon_kakele_coins"));
            case PREMIUM_DAYS_31:
            case PREMIUM_DAYS_CUSTOM:
                return new Image(assets.getSkin().getRegion("icon_buy_premium"));
            case REPUTATION_COINS:
                return new Image(assets.getSkin().getRegion("icon_reputation_coins"));
            case ADD_ITEM_TO_BANK:
            {
                // The item's level is used as the region index into the sprite repository.
                Attributes attributes = event.getEventCount().getItem();
                return new Image(data.getData().getThirteenth()
                        .getRegion(attributes.getLevel()));
            }
            case ADD_PET: {
                int petCosmeticId = event.getEventSource().getPetId();
                return createPetImage(petCosmeticId);
            }
            case ADD_OUTFIT: {
                int look = event.getCursor().getOutfitId();
                return createOutfitStack(look);
            }
            case ADD_MOUNT: {
                int cosmeticId = event.getEventLabel().getMountId();
                return createMountStack(cosmeticId);
            }
            case ADD_ADDON: {
                int addonId = event.getAddon().getAddonId();
                return createAddonStack(addonId);
            }
            case ADD_AURA: {
                int auraId = event.getAura().getAuraId();
                return createAuraStack(auraId);
            }
            case ADD_CARD_TO_ALBUM:
                int index = event.getCardToAlbum().getCardId();
                return new Image(data.getData().getThirteenth()
                        .getRegion(index));
        }
        // Types not listed fall back to a blank Actor so callers never get null.
        return new Actor();
    }

    private String addonName(int addonId) {
        ClipInfo clipInfo = data.getSettings().getAddons()
                .get(addonId).getName();
        return session.getLanguage().translate(clipInfo);
    }

    private String auraName(int index) {
        ClipInfo clipInfo = data.getSettings().getAuras()
                .get(index).getName();
        return session.getLanguage().translate(clipInfo);
    }

    private String cardName(int index) {
        ClipInfo clipInfo = data.getSettings().getItems()
                .get(index).getName();
        return session.getLanguage().translate(clipInfo);
    }

    /**
     * The type is shown as a count prefix, so type 3 on an item named "Sword" gives "3x Sword".
     */
    private String itemStackName(Attributes attributes) {
        ClipInfo clipInfo = data.getSettings()
                .getItems().get(attributes.getLevel()).getName();
        return attributes.getType()+"x "+session.getLanguage().translate(clipInfo);
    }

    private String mountName(int cosmeticId) {
        ClipInfo clipInfo = data.getSettings()
                .getMounts().get(cosmeticId).getName();
        return session.getLanguage().translate(clipInfo);
    }

    private String nonTransferableCoinsText(int nonTransferable) {
        LocalizedText text = new LocalizedText(assets, "BenefitActor");
        // Produces the localized caption followed by the formatted amount, separated by one space.
        return Formatter.format("%s %s", text.get("nonTransferableShopCoins"), Formatter.formatNumber(nonTransferable));
    }

    private String outfitName(int look) {
        ClipInfo clipInfo = data.getSettings().getOutfits().get(look).getName();
        return session.getLanguage().translate(clipInfo);
    }

    private String petName(int smallScale) {
        ClipInfo clipInfo = data.getSettings().getPets()
                .get(smallScale).getName();
        return session.getLanguage().translate(clipInfo);
    }

    private String premiumDaysText(int increment) {
        LocalizedText text = new LocalizedText(assets, "BenefitActor");
        return Formatter.format(text.get("premiumDays"), increment);
    }

    private String reputationCoinsText(int reputationCoins) {
        LocalizedText text = new LocalizedText(assets, "BenefitActor");
        return Formatter.format(text.get("reputationCoins"), Formatter.formatNumber(reputationCoins));
    }

    /**
     * Joins only the parts whose amount is above zero, so 500 and 200 give both texts with one
     * space between them, 500 and 0 give only the transferable text, and 0 and 0 give an empty
     * string.
     */
    private String coinsText(int transferable, int nonTransferable) {
        com.badlogic.gdx.utils.StringBuilder builder = new com.badlogic.gdx.utils.StringBuilder();
        if (transferable > 0) {
            builder.append(transferableCoinsText(transferable));
        }
        if (nonTransferable > 0) {
            // The separator is added only when a transferable part came first, so the result never
            // starts with a space.
            if (!builder.isEmpty()) {
                builder.append(' ');
            }
            builder.append(nonTransferableCoinsText(nonTransferable));
        }
        return builder.toString();
    }

    private String transferableCoinsText(int transferable) {
        LocalizedText text = new LocalizedText(assets, "BenefitActor");
        return Formatter.format("%s %s", text.get("transferableShopCoins"), Formatter.formatNumber(transferable));
    }

    /**
     * Always returns a WidgetGroup: actors that already are one (tables, stacks) are returned as
     * they are, and plain images or blank actors are wrapped in a one-child Stack.
     */
    public WidgetGroup createBenefitGroup(RewardType type, Event2 event) {
        Actor actor = createBenefitImage(type, event);
        if (actor instanceof WidgetGroup) {
            return (WidgetGroup) actor;
        }
        return new Stack(actor);
    }

    /**
     * Returns this so it can be chained; the new value affects only mount stacks built after the
     * call.
     */
    public BenefitActorFactory setSmallScale(float value) {
        this.smallScale = value;
        return this;
    }

    /**
     * Returns this so it can be chained; the new value affects only outfit and addon stacks built
     * after the call.
     */
    public BenefitActorFactory setScale(float value) {
        scale = value;
        return this;
    }

    /**
     * Only the two coin types and the two premium-day types change the session; item, cosmetic,
     * card, aura and reputation rewards pass through this switch and leave it untouched.
     */
    public void applyBenefit(RewardType type, Event2 event, SessionState state) {
        switch (type) {
            case TRANSFERABLE_KAKELE_COINS_500:
                applyTransferableCoins(state, 500);
                break;
            case PREMIUM_DAYS_31:
                applyPremiumDays(state, 31);
                break;
            case KAKELE_COINS_CUSTOM:
            {
                // In the custom coin payload, first is the transferable amount and second the
                // non-transferable one; both are applied even when an amount is zero.
                int transferable = event.getEventName().getFirst();
                int nonTransferable = event.getEventName().getSecond();
                applyTransferableCoins(state, transferable);
                applyNonTransferableCoins(state, nonTransferable);
                break;
            }
            case PREMIUM_DAYS_CUSTOM:
            {
                int increment = event.getEventTime().getDays();
                applyPremiumDays(state, increment);
                break;
            }
        }
    }

    /**
     * Returns the actor that shows what the reward grants; fixed-size rewards use the constants
     * 500 coins and 31 days, and custom ones read their amounts from the event.
     */
    public Actor createBenefitActor(RewardType type, Event2 event) {
        switch (type) {
            case REPUTATION_COINS: {
                int reputationCoins = event.getEventOwner().getAmount();
                return createReputationCoinsIcon(reputationCoins);
            }
            case ADD_ITEM_TO_BANK: {
                Attributes attributes = event.getEventCount().getItem();
                return createItemStack(attributes);
            }
            case ADD_PET: {
                int cosmeticId = event.getEventSource().getPetId();
                return createPetImage(cosmeticId);
            }
            case ADD_OUTFIT: {
                int look = event.getCursor().getOutfitId();
                return createOutfitStack(look);
            }
            case ADD_MOUNT: {
                int cosmeticId = event.getEventLabel().getMountId();
                return createMountStack(cosmeticId);
            }
            case ADD_ADDON: {
                int addonId = event.getAddon().getAddonId();
                return createAddonStack(addonId);
            }
            case ADD_CARD_TO_ALBUM: {
                int index = event.getCardToAlbum().getCardId();
                return createCardStack(index);
            }
            case ADD_AURA: {
                int auraId = event.getAura().getAuraId();
                return createAuraStack(auraId);
            }
            case TRANSFERABLE_KAKELE_COINS_500:
                // The fixed coin reward shows only the coin label, with no caption, unlike the
                // custom coin table.
                return createShopCoinsIcon(500);
            case PREMIUM_DAYS_31:
                return createPremiumDaysLabel(31);
            case PREMIUM_DAYS_CUSTOM:
            {
                int increment = event.getEventTime().getDays();
                return createPremiumDaysLabel(increment);
            }
            case KAKELE_COINS_CUSTOM:
            {
                int transferable = event.getEventName().getFirst();
                int nonTransferable = event.getEventName().getSecond();
                return createCoinsBenefit(transferable, nonTransferable);
            }
        }
        // A type not listed above yields a blank Actor.
        return new Actor();
    }

    /**
     * Text counterpart of createBenefitActor: the same event field is read for each type, and each
     * type's name is translated into the session language.
     */
    public String benefitText(RewardType type, Event2 event) {
        switch (type) {
            case REPUTATION_COINS: {
                int reputationCoins = event.getEventOwner().getAmount();
                return reputationCoinsText(reputationCoins);
            }
            case ADD_ITEM_TO_BANK: {
                Attributes attributes = event.getEventCount().getItem();
                return itemStackName(attributes);
            }
            case ADD_PET: {
                int cosmeticId = event.getEventSource().getPetId();
                return petName(cosmeticId);
            }
            case ADD_OUTFIT: {
                int look = event.getCursor().getOutfitId();
                return outfitName(look);
            }
            case ADD_MOUNT: {
                int cosmeticId = event.getEventLabel().getMountId();
                return mountName(cosmeticId);
            }
            case ADD_ADDON:
                int addonId = event.getAddon().getAddonId();
                return addonName(addonId);
            case ADD_CARD_TO_ALBUM: {
                int index = event.getCardToAlbum().getCardId();
                return cardName(index);
            }
            case ADD_AURA: {
                int index = event.getAura().getAuraId();
                return auraName(index);
            }
            case TRANSFERABLE_KAKELE_COINS_500: {
                return transferableCoinsText(500);
            }
            case KAKELE_COINS_CUSTOM:
                int transferable = event.getEventName().getFirst();
                int nonTransferable = event.getEventName().getSecond();
                return coinsText(transferable, nonTransferable);
            case PREMIUM_DAYS_CUSTOM:
                int increment = event.getEventTime().getDays();
                return premiumDaysText(increment);
            case PREMIUM_DAYS_31:
                return premiumDaysText(31);
        }
        // Any RewardType value not listed above shows as "?".
        return "?";
    }
}
