/*
 * Lists the spells the player knows, sorted by name then level, with icons tinted when a spell's
 * level exceeds the player's. Selecting a spell enables casting it through SpellCaster or binding
 * it to a hotkey; tapping opens its details. The list starts empty. doHandleBack rebuilds it
 * whenever isUpToDate finds the known spell ids or the player's level have changed, and first
 * forwards back handling to an open hotkey panel.
 */
package app.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntSet;

import app.assets.Assets;
import app.game.ui.HouseItemAdder;
import app.hud.GestureHints;
import app.hud.SpellCaster;
import app.network.DeadlineChannel;
import app.stage.GameSession;
import app.state2.AppContext;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.ListScrollPane;
import app.ui.SelectList;
import app.ui.SoundTextButton;
import app.game2.AttackSettings.BindingEntry;
import dialog.BaseDialog;
import dialog.DialogManager;
import dialog.TemplateDialog;
import game.ActorColors;
import game.CreatureProto;
import game.LocalizedText;
import game.UserSettings;
import ui.details.DetailsListeners;
import ui.details.SpellDetailData;
import ui.details.SpellDetailsPanel;
import spells.SpellDb;
import app.assets.AssetRepository;
import data.DataTable;

public class SpellPanel extends TemplateDialog {

    private SelectList<String> spellList;

    private SoundTextButton castButton;

    private SoundTextButton setHotkeyButton;

    /**
     * Parallel to spellList's items: row i of the list is spells.get(i).
     */
    private Array<SpellDb.Spell> spells = new Array<SpellDb.Spell>();

    /**
     * Player level when the list was last built. It starts at 0.
     */
    private int lastLevel;

    /**
     * Set only when a HotkeyPanel is pushed; doHandleBack forwards handleBack to it.
     */
    private HotkeyPanel castTask;

    private final SpellCaster spellCastAction;

    public SpellPanel(GameSession game, DeadlineChannel context, Assets assets, UserSettings profile, AppContext screen, DialogManager manager) {
        super(game, context, assets, profile, screen, manager);
        spellCastAction = new SpellCaster(assets, game, context, profile);
    }

    /**
     * Needs a valid selection; the buttons that call it are disabled while the index is -1.
     */
    private void castSelectedSpell() {
        int index = spellList.getSelectedIndex();
        SpellDb.Spell spell = spells.get(index);

        spellCastAction.cast(spell);
    }

    /**
     * Example: two spells with the same name at levels 10 and 25 sort with level 10 first.
     */
    private int compareSpells(SpellDb.Spell a, SpellDb.Spell b) {
        int result = a.getName().getName().compareTo(b.getName().getName());

        if (result != 0) {
            return result;
        }

        return Integer.compare(a.getLevel(), b.getLevel());
    }

    /**
     * Known ids come from an unordered IntSet, so the sort gives the list a stable order.
     */
    private Array<SpellDb.Spell> loadSpells() {
        DataTable registry = screen.getSettings().getSpells();

        Array<SpellDb.Spell> sorted = new Array<SpellDb.Spell>();

        IntSet.IntSetIterator iterator = game.getKnownSpellIds().iterator();
        while (iterator.hasNext) {
            int index = iterator.next();

            SpellDb.Spell spell = (SpellDb.Spell) registry.get(index);
            sorted.add(spell);
        }

        sorted.sort((a, b) -> compareSpells(a, b));

        return sorted;
    }

    /**
     * Returns null with no selection. Otherwise it pairs the player with the chosen spell for the
     * details panel.
     */
    private SpellDetailData getSelectedSpell() {
        int index = spellList.getSelectedIndex();

        if (index == -1) {
            return null;
        }

        return new SpellDetailData(game.getPlayer(), spells.get(index));
    }

    private String spellName(SpellDb.Spell spell) {
        return profile.getLanguage().translate(spell.getName());
    }

    // True while the shown list still matches the known spells and the player's level.
    private boolean isUpToDate() {
        // Example: shown ids {3, 7}, known ids {3, 7, 9} pass every contains check but fail on
        // size, 3 against 2.
        IntSet spellIds = game.getKnownSpellIds();

        for (SpellDb.Spell spell : spells) {
            if (!spellIds.contains(spell.getId())) {
                return false;
            }
        }

        return spellIds.size == spells.size && lastLevel == game.getPlayer().getLevel();
    }

    private void setCastEnabled(boolean enabled) {
        castButton.setDisabled(!enabled);
        setHotkeyButton.setDisabled(!enabled);
    }

    /**
     * When hotkey keys are disabled the spell's look is added through HouseItemAdder and no panel
     * opens.
     */
    private void openHotkeyEditor() {
        int index = spellList.getSelectedIndex();
        SpellDb.Spell spell = spells.get(index);
        BindingEntry look = CreatureProto.lookFromEffect(spell.getId());

        if (!profile.isHotkeysKeysEnabled()) {
            HouseItemAdder.addItem(look, game, manager, this);
            return;
        }

        HotkeyPanel task = castTask = new HotkeyPanel(game, context, assets, profile, screen, manager, look);
        manager.push(task);
    }

    /**
     * Rebuilds spells and the parallel name and icon arrays in one pass so their indices stay
     * aligned.
     */
    private void refreshSpellList() {
        AssetRepository assetRepository = screen.getData().getTwentySeventh();

        spells = loadSpells();

        Array<String> items = new Array<String>();
        Array<Image> icons = new Array<Image>();

        int level = game.getPlayer().getLevel();
        for (SpellDb.Spell spell : spells) {
            items.add(spellName(spell));
            // The flag is true for spells above the player's current level.
            icons.add(ActorColors.colorByFlag(spell.getLevel() > level, new Image(assetRepository.getRegion(spell.getId()))));
        }

        spellList.setItems(items);
        spellList.setIcons(icons);
    }

    @Override
    protected void onOpened() {
        GestureHints.showHoldHint(spellList, assets, profile);
    }

    @Override
    protected Actor createContent() {
        Skin skin = assets.getSkin();

        spellList = new SelectList<>(skin);
        spellList.setName("spellList");
        ListScrollPane spellScrollPane =
                new ListScrollPane(spellList, skin, "semiTransparent");

        LocalizedText text = new LocalizedText(assets, "Spell");

        castButton = ButtonFactory.createShortSecondaryButton(text.get("cast"), skin);
        castButton.setName("castButton");

        setHotkeyButton = ButtonFactory.createShortButton(text.get("setHotkey"), skin);
        setHotkeyButton.setName("setHotkeyButton");

        Table mainTable = new Table();

        mainTable.add(spellScrollPane).prefWidth(302).height(310).colspan(2).row();
        mainTable.add(castButton).padRight(4).padTop(4);
        mainTable.add(setHotkeyButton).padTop(4);

        // The list is still empty here, so both buttons start disabled.
        setCastEnabled(spellList.getSelectedIndex() != -1);

        spellList.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent ChangeEvent, Actor actor) {
                setCastEnabled(spellList.getSelectedIndex() != -1);
            }
        });

        // The supplier reads the selection at tap time, not at build time.
        SpellDetailsPanel detailsPanel = new SpellDetailsPanel(assets, profile, () -> getSelectedSpell());
        spellList.addListener(DetailsListeners.createTapListener(detailsPanel));

        castButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                castSelectedSpell();
            }
        });

        setHotkeyButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                openHotkeyEditor();
            }
        });

        return mainTable;
    }

    @Override
    protected String getMusicName() {
        return "spell";
    }

    @Override
    protected String getTitle() {
        LocalizedText text = new LocalizedText(assets, "Spell");
        return text.get("title");
    }

    /**
     * Returns true only when the list was rebuilt, false otherwise.
     */
    @Override
    protected boolean doHandleBack() {
        BaseDialog task = castTask;

        if (task != null) {
            task.handleBack();
        }

        // The list is rebuilt on the first call that finds it stale, for example when lastLevel is
        // still 0.
        if (!isUpToDate()) {
            lastLevel = game.getPlayer().getLevel();
            refreshSpellList();
            return true;
        }

        return false;
    }

    @Override
    public Image createTitleImage() {
        return new Image(assets.getSkin().getRegion("icon_spell"));
    }
}
