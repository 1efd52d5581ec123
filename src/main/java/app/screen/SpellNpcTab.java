/*
 * Spell shop tab added to the NPC conversation: it lists spells the player does not yet know,
 * shows the selected spell's price and the player's gold, and sends a buy request. The list comes
 * from the settings' spell table, filtered by isAvailable and sorted by level. The spells array
 * and the list entries share indices, so a selected list position maps straight to a spell.
 * refresh rebuilds everything only when the WatcherList reports a change in gold or spells. Buying
 * sends the request at once when the player's level is high enough and otherwise asks for
 * confirmation first. castSpell refuses while another pending accessory exists, and otherwise
 * sends a shop buySpell request and records it as pending.
 */
package app.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;

import app.assets.Assets;
import app.effects.ChatMessage;
import app.hud.GestureHints;
import app.monitor.WatcherList;
import app.network.DeadlineChannel;
import app.stage.GameSession;
import app.state2.AppContext;
import app.ui.ActionClickListener;
import app.ui.AnimatedDialog;
import app.ui.ButtonFactory;
import app.ui.ConfirmDialogs;
import app.ui.ListScrollPane;
import app.ui.RuleWidget;
import app.ui.SelectList;
import app.ui.SoundTextButton;
import app.ui.StyledCheckBox;

import data.DataTable;

import database2.DatabaseProto2;
import database2.GameProto;

import dialog.DialogManager;

import game.ActorColors;
import game.Formatter;
import game.LocalizedText;
import game.TileFilter;
import game.UserSettings;

import app.assets.AssetRepository;

import spells.SpellDb;

import ui.details.DetailsListeners;
import ui.details.SpellDetailData;
import ui.details.SpellDetailsPanel;

public class SpellNpcTab extends NpcTab {

    /**
     * Watches only gold and spells; refresh does nothing until one of them changes.
     */
    private final WatcherList spellRefresher;
    /**
     * Index-aligned with the names and icons in spellList; the two are replaced together in
     * refreshSpellList.
     */
    private Array<SpellDb.Spell> spells;
    private Label goldLabel;
    private Label playerGoldLabel;
    private SelectList<String> spellList;
    private SoundTextButton buyButton;
    private AnimatedDialog confirmDialog;
    private StyledCheckBox allSpellsCheck;

    public SpellNpcTab(GameSession game, DeadlineChannel channel,
                       Assets assets, UserSettings settings,
                       AppContext context, DialogManager dialogs) {
        super(game, channel, assets, settings, context, dialogs);
        this.spellRefresher = new WatcherList(
                game,
                WatcherList.WatchedProperty.GOLD,
                WatcherList.WatchedProperty.SPELLS
        );
    }

    /**
     * Reached only through the buy button, which refreshGoldLabels disables when nothing is
     * selected, so the index here is not -1.
     */
    private void onBuyClicked() {
        SpellDb.Spell spell = spells.get(spellList.getSelectedIndex());
        if (canAfford(spell)) {
            castSpell(spell);
        } else {
            LocalizedText localizedText = new LocalizedText(assets, "SpellNpc");
            String confirmText = localizedText.get("confirmCannotCast");
            // When the player's level is below the spell's level, the purchase runs only after the
            // player confirms; the same castSpell is called either way.
            this.confirmDialog = ConfirmDialogs.replaceConfirmText(confirmDialog, stage,
                    assets, confirmText, () -> castAfterConfirm(spell));
        }
    }

    private void castAfterConfirm(SpellDb.Spell spell) {
        castSpell(spell);
    }

    /**
     * While a pending accessory is set, every call shows notPossible; otherwise the request is
     * sent and stored as pending, so a second click is refused while that value stays set.
     */
    private void castSpell(SpellDb.Spell spell) {
        LocalizedText localizedText = new LocalizedText(assets, "Status");
        if (game.getPendingAccessory() != null) {
            String error = localizedText.get("notPossible");
            game.showMessage(new ChatMessage(error, ChatMessage.MessageLevel.ERROR));
        } else {
            DatabaseProto2.PageStats pageStats = DatabaseProto2.PageStats.newBuilder()
                    .setNpcId(game.getPreviewItem().getCreatedAt())
                    .setSpellId(spell.getId())
                    .build();
            context.send(GameProto.Request.newBuilder()
                    .setShop(DatabaseProto2.ShopRequest.newBuilder().setBuySpell(pageStats))
                    .build());
            game.setPendingAccessory(pageStats);
        }
    }

    /**
     * Despite the name, this compares the player's level with the spell's level; gold is checked
     * separately when the buy button's state is set.
     */
    private boolean canAfford(SpellDb.Spell spell) {
        return game.getPlayer().getLevel() >= spell.getLevel();
    }

    private SpellDb.Spell selectedSpell() {
        int index = spellList.getSelectedIndex();
        // -1 means nothing is selected and gives null, which disables buying and shows "-" as the
        // price.
        return index == -1 ? null : spells.get(index);
    }

    private SpellDetailData selectedSpellInfo() {
        SpellDb.Spell spell = selectedSpell();
        return spell == null ? null : new SpellDetailData(game.getPlayer(), spell);
    }

    private String spellName(SpellDb.Spell spell) {
        return profile.getLanguage().translate(spell.getName());
    }

    private Array<SpellDb.Spell> loadSpells() {
        DataTable<SpellDb.Spell> spellIndex = screen.getSettings().getSpells();
        Array<SpellDb.Spell> result = new Array<>();
        for (SpellDb.Spell spell : spellIndex.getAll()) {
            if (isAvailable(spell)) {
                result.add(spell);
            }
        }
        // Sorts by ascending level, so spells of level 3 come before level 5.
        result.sort((v1, v2) -> compareByCost(v1, v2));
        return result;
    }

    private static int compareByCost(SpellDb.Spell v1, SpellDb.Spell v2) {
        return v1.getLevel() - v2.getLevel();
    }

    private void refreshSpellList() {
        AssetRepository assetData = screen.getData().getTwentySeventh();
        spells = loadSpells();
        Array<String> spellNames = new Array<>();
        Array<Image> spellIcons = new Array<>();
        for (SpellDb.Spell spell : spells) {
            spellNames.add(spellName(spell));
            // Spells above the player's level are still listed when "all spells" is checked, but
            // their icons are tinted by colorByFlag.
            spellIcons.add(ActorColors.colorByFlag(!canAfford(spell),
                    new Image(assetData.getIcon(spell.getId()))));
        }
        spellList.setItems(spellNames);
        spellList.setIcons(spellIcons);
    }

    /**
     * A spell is listed when it is unknown, matches the player's kind, and is either within the
     * player's level or allowed by the checked "all spells" box. allSpellsCheck must already
     * exist, so this runs only after buildContent.
     */
    private boolean isAvailable(SpellDb.Spell spell) {
        return !game.getKnownSpellIds().contains(spell.getId())
                && TileFilter.matchesFilter(spell, game.getPlayer().getKind())
                && (canAfford(spell) || allSpellsCheck.isChecked());
    }

    /**
     * The buy button needs both a selection and enough gold for that spell's price; for example, a
     * price of 500 with 400 gold leaves it disabled.
     */
    private void refreshGoldLabels() {
        LocalizedText localizedText = new LocalizedText(assets, "SpellNpc");
        playerGoldLabel.setText(Formatter.format(
                localizedText.get("playerGoldTemplate"),
                Formatter.formatNumber(game.getGold())
        ));
        SpellDb.Spell spell = selectedSpell();
        if (spell == null) {
            this.buyButton.setDisabled(true);
            this.goldLabel.setText("-");
        } else {
            this.goldLabel.setText(Formatter.formatNumber(spell.getPrice()));
            this.buyButton.setDisabled(game.getGold() < spell.getPrice());
        }
    }

    @Override
    Actor buildContent() {
        LocalizedText localizedText = new LocalizedText(assets, "SpellNpc");
        Skin skin = assets.getSkin();

        spellList = new SelectList<>(skin);
        spellList.setName("spellList");

        Actor coinIcon = new Image(skin.getRegion("icon_gold"));
        goldLabel = new Label("-", skin, "small");
        goldLabel.setName("goldLabel");
        // Shows 0 until refreshGoldLabels at the end of this method puts in the real gold.
        this.playerGoldLabel = new Label(Formatter.format(
                localizedText.get("playerGoldTemplate"),
                0
                ), skin, "small");
        this.playerGoldLabel.setName("playerGoldLabel");

        ListScrollPane listScroll = new ListScrollPane(spellList, skin, "semiTransparent");
        buyButton = ButtonFactory.createBigButton(localizedText.get("buy"), skin);
        buyButton.setName("buyButton");
        allSpellsCheck = new StyledCheckBox(localizedText.get("allSpells"), skin);
        allSpellsCheck.setName("allSpellsCheckBox");

        Table rightPanel = new Table();
        rightPanel.add(listScroll).prefWidth(302).height(200).colspan(3).padBottom(4).row();
        rightPanel.add(coinIcon).left().minWidth(coinIcon.getWidth());
        rightPanel.add(goldLabel);
        rightPanel.add(playerGoldLabel).padLeft(2).expandX().left().row();
        rightPanel.add(buyButton).colspan(3).padTop(4).row();
        rightPanel.add(new RuleWidget(skin)).growX().pad(10).colspan(3).row();
        rightPanel.add(allSpellsCheck).colspan(3).row();

        // Any change of selection updates the price label and the buy button.
        spellList.addListener(new ChangeListener() {

            @Override
            public void changed(ChangeEvent event, Actor actor) {
                refreshGoldLabels();
            }
        });
        // Holding a list entry opens a details panel for whatever spell is selected at that
        // moment, read through selectedSpellInfo.
        spellList.addListener(DetailsListeners.createTapListener(
                new SpellDetailsPanel(
                        assets, profile, SpellNpcTab.this::selectedSpellInfo
                )
        ));
        buyButton.addListener(new ActionClickListener() {

            @Override
            public void onClick() {
                onBuyClicked();
            }
        });
        // Toggling the box rebuilds the list because isAvailable reads it, then updates the
        // labels, since the selection may now point elsewhere.
        allSpellsCheck.addListener(new ChangeListener() {

            @Override
            public void changed(ChangeEvent event, Actor actor) {
                refreshSpellList();
                refreshGoldLabels();
            }
        });
        // Runs while the list is still empty, so the price starts as "-" and the buy button starts
        // disabled.
        refreshGoldLabels();
        return rightPanel;
    }

    @Override
    void refresh() {
        if (spellRefresher.refreshAny()) {
            refreshSpellList();
            refreshGoldLabels();
        }
    }

    @Override
    protected void onClosed() {
        // The super call clears the preview item before any open confirmation is hidden.
        super.onClosed();
        if (confirmDialog != null) {
            confirmDialog.hide();
        }
    }

    @Override
    protected void onOpened() {
        // The hint is attached to the list after the tab has opened.
        GestureHints.showHoldHint(spellList, assets, profile);
    }

    @Override
    protected String getMusicName() {
        // Music name used while this shop tab is open.
        return "spell_shop";
    }

    @Override
    protected String getTitle() {
        LocalizedText localizedText = new LocalizedText(assets, "SpellNpc");
        return localizedText.get("title");
    }
}
