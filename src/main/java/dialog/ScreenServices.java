/*
 * Holds references to a chat callback and to several screen and tab objects, so dialogs can reach
 * them through the instance DialogManager creates and returns from getServices. Each field starts
 * null and stays null until its setter is called, so any getter may return null. Each setter
 * returns this, so registrations can be chained. The getters hand back the same instance that was
 * passed to the setter.
 */
package dialog;

import game.MessageCallback;

import app.screen.ClothingScreen;
import app.screen.ContainersTab;
import app.screen.InventoryScreen;
import app.screen.MapEventShop;
import app.screen.MinimapTab;
import app.screen.MiscScreen;
import app.screen.StorylineTab;

public class ScreenServices {
    /**
     * The chat slot takes any MessageCallback rather than a screen class.
     */
    private MessageCallback chatTab;
    private ClothingScreen clothingTab;
    private ContainersTab containersTab;
    private InventoryScreen inventoryTab;
    private MinimapTab minimapTab;
    private StorylineTab storylineTab;
    private MiscScreen miscTab;
    private MapEventShop eventShopTab;

    public MessageCallback getChatTab() {
        return chatTab;
    }

    public ClothingScreen getClothingTab() {
        return clothingTab;
    }

    public ContainersTab getContainersTab() {
        return containersTab;
    }

    public InventoryScreen getInventoryTab() {
        return inventoryTab;
    }

    public MapEventShop getEventShopTab() {
        return eventShopTab;
    }

    public MinimapTab getMinimapTab() {
        return minimapTab;
    }

    public MiscScreen getMiscTab() {
        return miscTab;
    }

    public StorylineTab getStorylineTab() {
        return storylineTab;
    }

    /**
     * Setters replace any earlier value and accept null, which empties the slot.
     */
    public ScreenServices setChatTab(MessageCallback chatTab) {
        this.chatTab = chatTab;
        return this;
    }

    public ScreenServices setClothingTab(ClothingScreen clothingTab) {
        this.clothingTab = clothingTab;
        return this;
    }

    public ScreenServices setContainersTab(ContainersTab containersTab) {
        this.containersTab = containersTab;
        return this;
    }

    public ScreenServices setInventoryTab(InventoryScreen inventoryTab) {
        this.inventoryTab = inventoryTab;
        return this;
    }

    public ScreenServices setEventShopTab(MapEventShop eventShopTab) {
        this.eventShopTab = eventShopTab;
        return this;
    }

    public ScreenServices setMinimapTab(MinimapTab minimapTab) {
        this.minimapTab = minimapTab;
        return this;
    }

    public ScreenServices setMiscTab(MiscScreen miscTab) {
        this.miscTab = miscTab;
        return this;
    }

    public ScreenServices setStorylineTab(StorylineTab storylineTab) {
        this.storylineTab = storylineTab;
        return this;
    }
}
