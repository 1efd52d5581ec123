/*
 * Holds one inventory slot's item and index and builds a scene2d Stack that draws the slot in
 * layers. Selected, highlighted and unusable states exist only as the visibility of overlay
 * images. For that reason buildActor must run before any state getter or setter, which would
 * otherwise meet null fields. An empty slot gets the overlays and an optional placeholder image. A
 * filled slot also gets a sprite, an attributes table, a count label and an optional extra label.
 * updateItem later refreshes the count text and the attributes table in place, without rebuilding
 * the Stack.
 */
package app.items;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.assets.Assets;
import app.ui.AnimatedImage;

import app.assets.AssetRepository;

import database2.UpgradeProto.Attributes;



import game.AttributeTables;
import game.EquipmentComparator;
import game.Formatter;
import game.SpriteFactory;

import data.ItemData;

public class ItemSlotActor {
    /**
     * Null for a slot created empty. Otherwise updateItem reuses it to build each replacement
     * item.
     */
    private final Attributes.Builder itemBuilder;
    private final int index;
    private Attributes item;
    private AnimatedImage selectedImage;
    private Image invalidImage;
    private Label countLabel;
    private Stack slotStack;
    private Table detailsTable;
    private Image highlightImage;

    ItemSlotActor(Attributes item, int index) {
        this.item = item;
        this.index = index;
        itemBuilder = item != null ? item.toBuilder() : null;
    }

    private Stack addEmptyImage(Stack host, TextureRegion region) {
        // A null placeholder region leaves an empty slot showing only its background and overlays.
        if (region == null) {
            return host;
        }

        Image emptyImage = new Image(region);
        emptyImage.setName("emptyImage");

        host.add(wrapCentered(emptyImage));

        return host;
    }

    private void updateCountText() {
        // A type value of 1 shows no text; any other value is formatted and shown.
        String text = item.getType() != 1 ?
                Formatter.formatNumber(item.getType()).toString() : "";
        countLabel.setText(text);
    }

    private Table wrapCentered(Actor actor) {
        Table aidaTable = new Table();
        aidaTable.add(actor);
        return aidaTable;
    }

    private Table wrapBottomRight(Actor actor) {
        Table aidaTable = new Table();
        // The negative bottom pad lets the label extend 3 units past the cell's lower edge.
        aidaTable.add(actor).expand().bottom().right()
                .padBottom(-3).padRight(2);
        return aidaTable;
    }

    private Table wrapTopRight(Actor actor) {
        Table aidaTable = new Table();
        aidaTable.add(actor).expand().top().right()
                .padRight(2).padTop(3);
        return aidaTable;
    }

    public Actor buildActor(Assets assets,
                            AssetRepository assetRepository,
                            ItemData itemInfo,
                            TextureRegion emptyImage,
                            boolean animate) {
        slotStack = new Stack();

        Skin skin = assets.getSkin();

        // Layers are added back to front. A Stack draws later children over earlier ones, so the
        // overlays cover the background, and the item's own actors cover the overlays.
        Image backgroundImage = new Image(skin.getRegion("item_slot"));
        slotStack.add(backgroundImage);

        invalidImage = new Image(skin.getPatch("item_slot_invalid"));
        invalidImage.setVisible(false);
        slotStack.add(invalidImage);

        selectedImage = new AnimatedImage(skin.getRegions("item_slot_selected"));
        selectedImage.setVisible(false);
        slotStack.add(selectedImage);

        highlightImage = new Image(skin.getPatch("item_slot_highlight"));
        highlightImage.setVisible(false);
        slotStack.add(highlightImage);


        // Empty slots stop here, so countLabel and detailsTable stay null; updateItem returns
        // early for such slots and never reaches them.
        if (item == null) {
            return addEmptyImage(slotStack, emptyImage);
        }

        AnimatedImage spriteImage = SpriteFactory.createCreatureSprite(assetRepository, item);
        spriteImage.setName("itemImage");
        // The sprite animates only when animation is requested and the quantity is positive.
        spriteImage.setAnimating(animate && item.getAttributes().getQuantity() > 0);

        slotStack.add(wrapCentered(spriteImage));

        countLabel = new Label("", skin, "small");
        countLabel.setName("countLabel");

        updateCountText();

        database2.ItemData.Item itemData = itemInfo.getItem(item.getLevel());

        Actor extraLabel = ExtraLabels.createExtraLabel(itemData, skin);

        // Table contents; its first cell holds the attributes table
        detailsTable = wrapTopRight(AttributeTables.createAttributesTable(item, itemData, skin));
        // The second wrap places detailsTable itself in the top-right corner. updateItem later
        // swaps the actor held in detailsTable's first cell.
        slotStack.add(wrapTopRight(detailsTable));
        slotStack.add(wrapBottomRight(countLabel));

        if (extraLabel != null) {
            slotStack.add(wrapTopRight(extraLabel));
        }

        return slotStack;
    }

    public int getIndex() {
        return index;
    }

    public Attributes getItem() {
        return item;
    }

    public Actor getActor() {
        return slotStack;
    }

    public boolean isSelected() {
        return selectedImage.isVisible();
    }

    public boolean isUsable() {
        return !invalidImage.isVisible();
    }

    void highlight(Color color) {
        highlightImage.setColor(color);
        highlightImage.setVisible(true);
    }

    public void setSelected(boolean selected) {
        selectedImage.setVisible(selected);
    }

    void setSelectedColor(Color color) {
        selectedImage.setColor(color);
    }

    void setUsable(boolean usable) {
        invalidImage.setVisible(!usable);
    }

    public void updateItem(Attributes newItemData,
                           ItemData itemInfo,
                           Assets assets) {
        // A slot built empty never takes an item here, and an equal item needs no work.
        // newItemData must be non-null, because its fields are read next.
        if (item == null || item.equals(newItemData)) {
            return;
        }

        // The count text depends only on the type value, so other changes leave the label
        // untouched.
        boolean countChanged = newItemData.getType() != item.getType();

        boolean needsUpdate =
                !EquipmentComparator.isSameEquipment(newItemData.getAttributes(),
                        item.getAttributes());

        // Update item only after detecting changes
        item = itemBuilder.clear()
                .mergeFrom(newItemData)
                .build();

        if (countChanged) {
            updateCountText();
        }

        // Only the attributes table is replaced; the sprite and the extra label built in
        // buildActor are kept.
        if (needsUpdate) {
            detailsTable.getCells().get(0)
                    .setActor(AttributeTables.createAttributesTable(newItemData,
                            itemInfo.getItem(newItemData.getLevel()),
                            assets.getSkin()));
        }
    }
}
