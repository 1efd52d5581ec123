/*
 * Layers the parts of several SkillSlotViews into four child stacks, drawn in the order they are
 * added: backgrounds, key tables, cooldown tables, then labels. Each slot's four parts are
 * inserted at the same index in every child stack, and the slots array keeps that same order, so
 * the layers stay aligned. Snapping and moving apply the same padding change to all four parts of
 * one slot, so the pieces of a slot move together.
 */
package app.hotkeys;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;

import app.game2.AttackSettings.BindingEntry;

public class SlotStack extends Stack {
    private final Stack backgroundStack;
    private final Stack iconStack;
    private final Stack overlayStack;
    private final Stack cooldownStack;
    private final Array<SkillSlotView> slots;

    public SlotStack() {
        backgroundStack = new Stack();
        backgroundStack.setName("backgroundStack");
        iconStack = new Stack();
        iconStack.setName("iconStack");
        overlayStack = new Stack();
        overlayStack.setName("overlayStack");
        cooldownStack = new Stack();
        cooldownStack.setName("cooldownStack");
        slots = new Array<>();
        add(backgroundStack);
        add(cooldownStack);
        add(iconStack);
        add(overlayStack);
    }

    // Slots stay ordered by the hash of their icon texture.
    private int findInsertIndex(SkillSlotView newSlot) {
        // Returns the position of the first slot whose key is greater, so a slot with an equal key
        // goes after the existing ones. For example, keys [3, 7, 7, 9] and a new key of 7 give
        // index 3.
        int newIconRegion = textureKey(newSlot);
        for (int i = 0; i < slots.size; i++) {
            if (textureKey(slots.get(i)) > newIconRegion) {
                return i;
            }
        }
        return slots.size;
    }

    private int textureKey(SkillSlotView slotView) {
        // The icon drawable is cast to TextureRegionDrawable, so the key is the hash of the
        // region's texture.
        TextureRegion region = ((TextureRegionDrawable) slotView.getIcon().getDrawable()).getRegion();
        return region.getTexture().hashCode();
    }

    public void addSlot(SkillSlotView slotView) {
        int index = findInsertIndex(slotView);
        // The same index is used in all four stacks and in slots, which keeps the parts of each
        // slot at matching depths.
        backgroundStack.addActorAt(index, slotView.getBackgroundTable());
        iconStack.addActorAt(index, slotView.getCooldownTable());
        overlayStack.addActorAt(index, slotView.getLabelTable());
        cooldownStack.addActorAt(index, slotView.getKeyTable());
        slots.insert(index, slotView);
        BindingEntry model = slotView.getModel();
        // Adds the model's health value to each part's left padding and its mana value to its
        // bottom padding, on top of any padding already set.
        TablePadUtils.offsetPadding(slotView.getBackgroundTable(), model.getHealth(), model.getMana());
        TablePadUtils.offsetPadding(slotView.getCooldownTable(), model.getHealth(), model.getMana());
        TablePadUtils.offsetPadding(slotView.getLabelTable(), model.getHealth(), model.getMana());
        TablePadUtils.offsetPadding(slotView.getKeyTable(), model.getHealth(), model.getMana());
    }

    public void removeSlot(SkillSlotView slotView) {
        backgroundStack.removeActor(slotView.getBackgroundTable());
        iconStack.removeActor(slotView.getCooldownTable());
        overlayStack.removeActor(slotView.getLabelTable());
        cooldownStack.removeActor(slotView.getKeyTable());
        // Removes by identity, so only this exact view is taken out of slots.
        slots.removeValue(slotView, true);
    }

    public void snapSlots(SkillSlotView slotView) {
        // The grid step is the background image's current size; all four parts snap with the same
        // step, so they stay lined up.
        float gridSizeX = slotView.getBackgroundImage().getWidth();
        float gridSizeY = slotView.getBackgroundImage().getHeight();
        TablePadUtils.snapPadding(slotView.getBackgroundTable(), gridSizeX, gridSizeY);
        TablePadUtils.snapPadding(slotView.getCooldownTable(), gridSizeX, gridSizeY);
        TablePadUtils.snapPadding(slotView.getLabelTable(), gridSizeX, gridSizeY);
        TablePadUtils.snapPadding(slotView.getKeyTable(), gridSizeX, gridSizeY);
    }

    public void moveSlots(SkillSlotView slotView, float x, float y) {
        float tableWidth = slotView.getBackgroundImage().getWidth();
        float tableHeight = slotView.getBackgroundImage().getHeight();
        // The bounds come from this stack's size minus the slot's background size.
        TablePadUtils.movePadding(this, slotView.getBackgroundTable(), x, y, tableWidth, tableHeight);
        TablePadUtils.movePadding(this, slotView.getCooldownTable(), x, y, tableWidth, tableHeight);
        TablePadUtils.movePadding(this, slotView.getLabelTable(), x, y, tableWidth, tableHeight);
        TablePadUtils.movePadding(this, slotView.getKeyTable(), x, y, tableWidth, tableHeight);
    }
}
