/*
 * Boost shop dialog with a list of player boost types, an info table for the selected type and a
 * buy button that sends a purchase request after confirmation. Remaining boost time per type is
 * read in seconds from game.getModelData().getWeights(). doHandleBack refreshes the buy button on
 * every call. It rebuilds the info table and list icons only when the level, the set of boosted
 * types or the selected boost's time has changed, and it also records lastLevel, which
 * purchaseBoost uses for pricing. The package-private constructor accepts the Clock, so the
 * time-dependent text can be driven by a given clock.
 */
package app.screen;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectFloatMap;
import com.badlogic.gdx.utils.ObjectSet;

import java.util.concurrent.TimeUnit;

import database2.GameProto;
import database2.ServerBoosts;

import app.assets.Assets;
import app.effects.ChatMessage;
import app.game.ui.PerkPricing;
import app.hud.CoinsLabels;
import app.network.DeadlineChannel;
import app.state2.AppContext;
import app.stage.GameSession;
import app.ui.ActionClickListener;
import app.ui.AnimatedDialog;
import app.ui.ButtonFactory;
import app.ui.ConfirmDialogs;
import app.ui.LabelHelper;
import app.ui.ListScrollPane;
import app.ui.SelectList;
import app.ui.SoundTextButton;
import dialog.DialogManager;
import dialog.TemplateDialog;
import game.ActorColors;
import game.Clock;
import game.CollectionUtils;
import game.EnumTranslations;
import game.LocalizedText;
import game.NameCaseUtils;
import game.TimeFormat;
import game.UserSettings;

public class PlayerBoostsPanel extends TemplateDialog {
    /**
     * One day, 86400 seconds, held as a float so it can be compared with boost times.
     */
    private static final float SECONDS_PER_DAY = TimeUnit.DAYS.toSeconds(1);

    /**
     * Supplies the current time and time zone for the active-until text.
     */
    private final Clock boostRegistry;
    private SelectList<String> boostList;
    private Table boostInfoTable;
    private SoundTextButton buyButton;
    private AnimatedDialog confirmDialog;
    /**
     * Level seen at the last rebuild in doHandleBack; purchaseBoost prices its request with it.
     */
    private int lastLevel;
    /**
     * Remaining seconds of the selected boost at the previous doHandleBack call, used to detect
     * that the boost has grown.
     */
    private float lastBoostValue;
    /**
     * Boost types that were present in the weights map at the last rebuild.
     */
    private ObjectSet<ServerBoosts.PlayerBoostMessage.PlayerBoostType> boostTypes;

    public PlayerBoostsPanel(GameSession game, DeadlineChannel context, Assets assets, UserSettings userSettings, AppContext profile, DialogManager screen) {
        this(game, context, assets, userSettings, profile, screen, new Clock());
    }

    /**
     * A non-null layouts value marks a purchase already pending, so a second purchase is refused.
     * A boost with a day or more left cannot be extended: 90000 remaining seconds is refused and
     * 3600 is allowed. After sending, the update is stored in layouts to mark it pending.
     */
    private void purchaseBoost(ServerBoosts.PlayerBoostMessage.PlayerBoostType type) {
        LocalizedText status = new LocalizedText(assets, "Status");
        if (game.getModelData().getLayouts() != null) {
            game.showMessage(new ChatMessage(status.get("notPossible"), ChatMessage.MessageLevel.ERROR));
            return;
        }
        ObjectFloatMap<ServerBoosts.PlayerBoostMessage.PlayerBoostType> boosts = game.getModelData().getWeights();
        float remaining = boosts.get(type, 0);
        if (remaining >= SECONDS_PER_DAY) {
            game.showMessage(new ChatMessage(status.get("cannotExtendBoost"), ChatMessage.MessageLevel.ERROR));
            return;
        }
        ServerBoosts.PlayerBoostUpdate update = ServerBoosts.PlayerBoostUpdate.newBuilder()
            .setType(type)
            .setCost(PerkPricing.computeCost(type, lastLevel))
            .build();
        ServerBoosts.PlayerBoostRequest request = ServerBoosts.PlayerBoostRequest.newBuilder()
            .setUpdate(update)
            .build();
        context.send(GameProto.Request.newBuilder().setPlayerBoost(request).build());
        game.getModelData().setLayouts(update);
    }

    @Override protected String getTitle() {
        LocalizedText text = new LocalizedText(assets, "PlayerBoosts");
        return text.get("title");
    }

    @Override public Image createTitleImage() {
        Skin skin = assets.getSkin();
        return new Image(skin.getRegion("icon_player_boost"));
    }

    @Override protected Actor createContent() {
        LocalizedText text = new LocalizedText(assets, "PlayerBoosts");
        Skin skin = assets.getSkin();
        // Entries follow enum order without UNKNOWN_PLAYER_BOOST_TYPE, and selectedBoostType
        // relies on this order to map an index back to a type.
        boostList = new SelectList<>(skin);
        boostList.setName("playerBoostList");
        EnumTranslations translations = new EnumTranslations(assets);
        Array<String> items = new Array<>();
        Array<Image> icons = new Array<>();
        for (ServerBoosts.PlayerBoostMessage.PlayerBoostType type : ServerBoosts.PlayerBoostMessage.PlayerBoostType.values()) {
            if (type == ServerBoosts.PlayerBoostMessage.PlayerBoostType.UNKNOWN_PLAYER_BOOST_TYPE) {
                continue;
            }
            items.add(translations.resolveEnumKey(type));
            // Empty placeholder images keep one icon per entry until rebuildBoostList sets the
            // real ones.
            icons.add(new Image());
        }
        boostList.setItems(items);
        boostList.setIcons(icons);
        ListScrollPane scrollPane = new ListScrollPane(boostList, skin, "semiTransparent");
        boostInfoTable = new Table();
        boostInfoTable.setName("playerBoostTable");
        buyButton = ButtonFactory.createBigButton(text.get("buy"), skin);
        buyButton.setName("buyPlayerBoostButton");
        Table content = new Table();
        content.add(scrollPane).prefWidth(302).prefHeight(200).row();
        content.add(boostInfoTable).prefWidth(302).row();
        content.add(buyButton).padTop(4).row();
        // Selecting another boost rebuilds the info table, whose size can change, so the window is
        // recentered.
        boostList.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent changeEvent, Actor actor) {
                refreshBoostInfo();
                centerWindow();
            }
        });
        buyButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                confirmPurchase();
            }
        });
        return content;
    }

    /**
     * The type is captured when the buy button is clicked, so confirming buys that type even if
     * the selection moves while the dialog is open.
     */
    private void confirmPurchase() {
        LocalizedText text = new LocalizedText(assets, "PlayerBoosts");
        final ServerBoosts.PlayerBoostMessage.PlayerBoostType selected = selectedBoostType();
        confirmDialog = ConfirmDialogs.replaceConfirmText(confirmDialog, stage, assets, text.get("confirm"), new Runnable() {
            @Override public void run() {
                buyBoost(selected);
            }
        });
    }

    /**
     * Returns the expiry as epoch seconds: the clock's current seconds plus the remaining time,
     * truncated. For example, 1000 plus 3600.7 gives 4600.
     */
    private long remainingSeconds(float seconds) {
        return TimeUnit.MILLISECONDS.toSeconds(boostRegistry.currentTimeMillis()) + (long) seconds;
    }

    @Override protected String getMusicName() { return "boosts"; }

    private ServerBoosts.PlayerBoostMessage.PlayerBoostType selectedBoostType() {
        // List entries skip UNKNOWN_PLAYER_BOOST_TYPE, hence the offset of one.
        return ServerBoosts.PlayerBoostMessage.PlayerBoostType.forNumber(boostList.getSelectedIndex() + 1);
    }

    private void buyBoost(ServerBoosts.PlayerBoostMessage.PlayerBoostType type) {
        purchaseBoost(type);
    }

    /**
     * A boost counts as active when it has any remaining time. The table is cleared and refilled
     * with three label-value rows followed by the yellow description spanning both columns;
     * without clearChildren each refresh would append rows.
     */
    private void fillBoostInfo(float seconds, String description, Actor cost, Table table) {
        LocalizedText text = new LocalizedText(assets, "PlayerBoosts");
        Skin skin = assets.getSkin();
        boolean active = seconds > 0;
        String activeText = text.get(active ? "yes" : "no");
        Label activeLabel = new Label(activeText, skin, "small");
        activeLabel.setName("activeLabel");
        if (active) {
            ActorColors.setYellow(activeLabel);
        }
        Label descriptionLabel = new Label(description, skin, "small");
        Label wrapped = ActorColors.setYellow(LabelHelper.wrapLabel(descriptionLabel));
        String activeUntil = active ? TimeFormat.formatEpochSeconds(remainingSeconds(seconds), boostRegistry.getTimeZone()) : "-";
        Label untilLabel = new Label(activeUntil, skin, "small");
        untilLabel.setName("activeUntilLabel");

        table.clearChildren();
        table.add(new Label(text.get("active"), skin, "small")).left();
        table.add(activeLabel).right().expandX().row();
        table.add(new Label(text.get("activeUntil"), skin, "small")).left();
        table.add(untilLabel).right().expandX().row();
        table.add(new Label(text.get("cost"), skin, "small")).left();
        table.add(cost).right().expandX().row();
        table.add(wrapped).prefWidth(302f).colspan(2).row();
    }

    private void refreshBoostInfo() {
        LocalizedText text = new LocalizedText(assets, "PlayerBoosts");
        int level = game.getPlayer().getLevel();
        ServerBoosts.PlayerBoostMessage.PlayerBoostType type = selectedBoostType();
        ObjectFloatMap<ServerBoosts.PlayerBoostMessage.PlayerBoostType> boosts = game.getModelData().getWeights();
        float remaining = boosts.get(type, 0);
        // The description key is the enum value's name in lower camel case followed by
        // Description.
        String key = NameCaseUtils.fieldToLowerCamel(type.getValueDescriptor()) + "Description";
        // Unlike purchaseBoost, the displayed cost uses the current level rather than lastLevel.
        fillBoostInfo(remaining, text.get(key), CoinsLabels.createCoinsLabelFromLong(PerkPricing.computeCost(type, level), assets, CoinsLabels.CoinType.GOLD), boostInfoTable);
    }

    private void rebuildBoostList() {
        Array<Image> icons = new Array<>();
        for (ServerBoosts.PlayerBoostMessage.PlayerBoostType type : ServerBoosts.PlayerBoostMessage.PlayerBoostType.values()) {
            if (type == ServerBoosts.PlayerBoostMessage.PlayerBoostType.UNKNOWN_PLAYER_BOOST_TYPE) {
                continue;
            }
            // Boosts with an entry in the weights map get a white icon, and the others are greyed.
            Image icon = new Image(assets.getSkin().getRegion("icon_player_boost"));
            boolean active = game.getModelData().getWeights().containsKey(type);
            icon.setColor(active ? Color.WHITE : Color.GRAY);
            icons.add(icon);
        }
        boostList.setIcons(icons);
    }

    /**
     * Updates the buy button on every call, disabling it when coins are below the cost at the
     * current level. A rebuild happens when containsAllKeys reports that the keys differ from the
     * last snapshot, when the selected boost's time grew, or when the level changed; otherwise the
     * method returns false. lastBoostValue is updated on every call, but lastLevel and boostTypes
     * change only on a rebuild.
     */
    @Override protected boolean doHandleBack() {
        ServerBoosts.PlayerBoostMessage.PlayerBoostType type = selectedBoostType();
        int level = game.getPlayer().getLevel();
        long cost = PerkPricing.computeCost(type, level);
        buyButton.setDisabled(game.getCoins() < cost);
        ObjectFloatMap<ServerBoosts.PlayerBoostMessage.PlayerBoostType> boosts = game.getModelData().getWeights();
        float current = boosts.get(type, 0);
        boolean boostIncreased = current > lastBoostValue;
        lastBoostValue = current;
        boolean levelChanged = level != lastLevel;
        ObjectFloatMap.Keys<ServerBoosts.PlayerBoostMessage.PlayerBoostType> previous = boosts.keys();
        boolean same = CollectionUtils.containsAllKeys(previous, boostTypes);
        if (same & !boostIncreased & !levelChanged) {
            return false;
        }
        lastLevel = level;
        refreshBoostInfo();
        rebuildBoostList();
        // The Keys view is an iterator, and containsAllKeys may have advanced it, so it is rewound
        // before the key snapshot is copied.
        previous.reset();
        boostTypes = new ObjectSet<>();
        for (ServerBoosts.PlayerBoostMessage.PlayerBoostType t : previous) {
            boostTypes.add(t);
        }
        return true;
    }

    /**
     * Hides a pending purchase confirmation along with this dialog.
     */
    @Override protected void onClosed() {
        if (confirmDialog != null) {
            confirmDialog.hide();
        }
    }

    PlayerBoostsPanel(GameSession game, DeadlineChannel context, Assets assets, UserSettings userSettings, AppContext profile, DialogManager screen, Clock clock) {
        super(game, context, assets, userSettings, profile, screen);
        boostRegistry = clock;
    }
}
