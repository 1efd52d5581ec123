/*
 * Lets the player evolve a pet from an NPC tab by listing unevolved pets whose experience gives
 * level 100 or more, showing the gold and shop-coin cost, and sending a shop request for the
 * selected pet. refresh rebuilds the sorted id list, the list rows and the button state only when
 * the count of evolved pets or a watched currency changes. evolvePet refuses while an evolve is
 * pending or when no unit of that pet's kind owned by the player is on the map. Otherwise it sends
 * a Cursor and stores it on the session as the pending evolve.
 */
package app.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntArray;
import com.badlogic.gdx.utils.IntMap;

import app.assets.Assets;
import app.assets.AssetRepository;
import app.effects.Attackable;
import app.effects.ChatMessage;
import app.effects.ListItem;
import game.ExperienceMath;
import game.Formatter;
import game.ItemViews;
import game.LocalizedText;
import game.UserSettings;
import game.VariantKeys;
import app.hud.CoinsLabels;
import app.messages.PetCatalog.PetInfo;
import app.monitor.WatcherList;
import app.network.DeadlineChannel;
import app.state2.AppContext;
import app.stage.GameSession;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.HintLabels;
import app.ui.ListScrollPane;
import app.ui.RuleWidget;
import app.ui.SelectList;
import app.ui.SoundTextButton;

import database2.DatabaseProto2;
import database2.FileDescriptorInitializerF;
import database2.GameProto;

import dialog.DialogManager;

public class PetEvolverPanel extends NpcTab {
    /**
     * Watches gold and shop coins so refresh can tell when a currency change may alter the button
     * state.
     */
    private final WatcherList watchers;
    private SelectList<String> petList;
    private SoundTextButton evolveButton;
    /**
     * Ids of the listed pets in ascending order; entry i matches row i of petList, which is how a
     * selected row maps back to a pet.
     */
    private final IntArray petIds;
    /**
     * -1 never equals a real count, so the first refresh always rebuilds the list.
     */
    private int lastEvolvablePetCount = -1;

    public PetEvolverPanel(GameSession game, DeadlineChannel channel, Assets assets, UserSettings settings,
                           AppContext context, DialogManager manager) {
        super(game, channel, assets, settings, context, manager);
        this.watchers = new WatcherList(game, WatcherList.WatchedProperty.GOLD, WatcherList.WatchedProperty.SHOP_COINS);
        this.petIds = new IntArray();
    }

    /**
     * Both guards show an error chat message and return without sending; the pending check comes
     * first, so a second click during an evolve never scans the map.
     */
    private void evolvePet() {
        if (game.getPendingEvolve() != null) {
            LocalizedText text = new LocalizedText(assets, "Status");
            game.showMessage(new ChatMessage(text.get("notPossible"), ChatMessage.MessageLevel.ERROR));
            return;
        }
        int petId = getSelectedPet().getPetId();
        if (!hasStructureAt(petId)) {
            LocalizedText text = new LocalizedText(assets, "Status");
            game.showMessage(new ChatMessage(text.get("petNotInTheMap"), ChatMessage.MessageLevel.ERROR));
            return;
        }
        // The cursor carries the session's end time as its timestamp plus the pet id, and this
        // same object is stored as the pending evolve after sending.
        DatabaseProto2.Cursor cursor = DatabaseProto2.Cursor.newBuilder()
                .setTimestamp(game.getEndTime())
                .setPetId(petId)
                .build();
        context.send(GameProto.Request.newBuilder()
                .setShop(DatabaseProto2.ShopRequest.newBuilder().setCursor(cursor))
                .build());
        game.setPendingEvolve(cursor);
    }

    /**
     * Counts pets whose evolved flag is set; when this count changes, refresh rebuilds the list.
     */
    private int countEvolvablePets() {
        int count = 0;
        for (FileDescriptorInitializerF.Histogram.Pet pet : game.getPets().values()) {
            if (pet.getEvolved()) {
                count++;
            }
        }
        return count;
    }

    private String describePet(FileDescriptorInitializerF.Histogram.Pet pet) {
        PetInfo entry = screen.getSettings().getPets().get(pet.getPetId());
        String baseName = profile.getLanguage().translate(entry.getName());
        // A pet named "Rex" whose catalog name translates to "Wolf" shows as "Rex (Wolf)"; with an
        // empty custom name only "Wolf" is shown.
        return !pet.getName().isEmpty() ? Formatter.format("%s (%s)", pet.getName(), baseName) : baseName;
    }

    /**
     * Returns null when nothing is selected (index -1); otherwise the row is mapped through petIds
     * to the session's pet.
     */
    private FileDescriptorInitializerF.Histogram.Pet getSelectedPet() {
        int index = petList.getSelectedIndex();
        if (index == -1) {
            return null;
        }
        int petId = petIds.get(index);
        return game.getPets().get(petId);
    }

    /**
     * True when any unit on the map is an Attackable owned by the local player whose kind id
     * equals the pet id; units that are not Attackable are skipped.
     */
    private boolean hasStructureAt(int petId) {
        for (ListItem item : game.getUnits().values()) {
            if (!(item instanceof Attackable)) {
                continue;
            }
            Attackable attackable = (Attackable) item;
            if (attackable.getUid() == game.getPlayerId() && attackable.getKindId() == petId) {
                return true;
            }
        }
        return false;
    }

    private void rebuildList() {
        Array<String> names = new Array<>();
        Array<Image> icons = new Array<>();
        AssetRepository assetRepository = screen.getData().getTwentyFifth();
        for (int i = 0; i < petIds.size; i++) {
            int petId = petIds.get(i);
            FileDescriptorInitializerF.Histogram.Pet pet = game.getPets().get(petId);
            names.add(describePet(pet));
            // Each icon is looked up in the asset repository under VariantKeys.variantKey for the
            // pet id with true, so names and icons stay in petIds order.
            icons.add(ItemViews.createImage(assetRepository.get(VariantKeys.variantKey(pet.getPetId(), true))));
        }
        petList.setItems(names);
        petList.setIcons(icons);
    }

    private void updateEvolveButton() {
        // These thresholds match the cost labels in buildContent (50,000,000 gold, 100 shop coins)
        // and must change with them. Gold of 49,999,999 disables the button, while 50,000,000
        // passes. The shop-coin check compares game.getTimeline().getEndTime() against 100.
        boolean shortGold = game.getGold() < 50000000L;
        boolean shortShopCoins = game.getTimeline().getEndTime() < 100L;
        evolveButton.setDisabled(petIds.isEmpty() || shortGold || shortShopCoins);
    }

    @Override
    Actor buildContent() {
        LocalizedText text = new LocalizedText(assets, "PetEvolverNpc");
        Skin skin = assets.getSkin();
        petList = new SelectList<>(skin);
        petList.setName("petList");
        petList.setIconSize(32);
        evolveButton = ButtonFactory.createBigButton(text.get("evolve"), skin);
        evolveButton.setName("evolveButton");

        ListScrollPane listScrollPane = new ListScrollPane(petList, skin, "semiTransparent");
        // The displayed costs are fixed here and repeated as the thresholds in updateEvolveButton.
        Actor costShopCoins = CoinsLabels.createCoinsLabelFromLong(100L, assets, CoinsLabels.CoinType.SHOP_COINS);
        Actor costGold = CoinsLabels.createCoinsLabelFromLong(50000000L, assets, CoinsLabels.CoinType.GOLD);
        Label hintLabel = new Label(text.get("hint"), skin, "small");

        Table contentTable = new Table();
        contentTable.add(listScrollPane).prefWidth(302.0f).prefHeight(180.0f).colspan(2).row();
        contentTable.add(costShopCoins).left().expand().padTop(4.0f);
        contentTable.add(costGold).right().padTop(4.0f).row();
        contentTable.add(evolveButton).padTop(4.0f).colspan(2).row();
        contentTable.add(new RuleWidget(skin)).pad(10.0f).colspan(2).growX().row();
        contentTable.add(HintLabels.buildHintRow(skin, hintLabel, 302.0f)).colspan(2).row();

        evolveButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                evolvePet();
            }
        });

        return contentTable;
    }

    @Override
    void refresh() {
        int evolvablePetCount = countEvolvablePets();
        // Rebuild only when the pets or the watched currencies changed
        if (evolvablePetCount != lastEvolvablePetCount || watchers.refreshAny()) {
            // Because || short-circuits, watchers.refreshAny() is not called on a refresh where
            // the evolved count already differs.
            lastEvolvablePetCount = evolvablePetCount;
            IntMap<FileDescriptorInitializerF.Histogram.Pet> pets = game.getPets();
            petIds.clear();
            for (FileDescriptorInitializerF.Histogram.Pet pet : pets.values()) {
                // Candidates are unevolved pets whose experience gives level 100 or more; an
                // evolved pet never qualifies, whatever its level.
                if (!pet.getEvolved() && ExperienceMath.levelForExperience(pet.getExperience()) >= 100) {
                    petIds.add(pet.getPetId());
                }
            }
            // Sorting by id keeps row order stable across rebuilds, whatever order the map yields
            // its values in.
            petIds.sort();
            rebuildList();
            // Button state is only recomputed inside this branch, so it too waits for a count or
            // currency change.
            updateEvolveButton();
        }
    }

    @Override
    protected String getMusicName() {
        return "pets";
    }

    @Override
    protected String getTitle() {
        LocalizedText text = new LocalizedText(assets, "PetEvolverNpc");
        return text.get("title");
    }

    @Override
    public Image createTitleImage() {
        Skin skin = assets.getSkin();
        return new Image(skin.getRegion("icon_pet"));
    }
}
