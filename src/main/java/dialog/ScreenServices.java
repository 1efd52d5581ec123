package dialog;

import game.MessageCallback;

import app.screen.ClothingScreen;
import app.screen.ContainersTab;
import app.screen.InventoryScreen;
import app.screen.MapEventShop;
import app.screen.MinimapTab;
import app.screen.MiscScreen;
import app.screen.StorylineTab;

/**
 * A mutable holder of screen objects that dialogs reach through DialogManager. Every field is null
 * until its setter is called, and setters return this so calls can be chained.
 */
public class ScreenServices {
    private MessageCallback skin;
    private ClothingScreen profile;
    private ContainersTab settings;
    private InventoryScreen audio;
    private MinimapTab fonts;
    private StorylineTab textures;
    private MiscScreen atlas;
    private MapEventShop i18n;

    /**
     * Getter names follow the field names, not the returned types, so choose a getter by the type
     * it returns.
     */
    public MessageCallback getSkin() {
        return skin;
    }

    public ClothingScreen getProfile() {
        return profile;
    }

    public ContainersTab getSettings() {
        return settings;
    }

    public InventoryScreen getAudio() {
        return audio;
    }

    public MapEventShop getI18n() {
        return i18n;
    }

    public MinimapTab getFonts() {
        return fonts;
    }

    public MiscScreen getAtlas() {
        return atlas;
    }

    public StorylineTab getTextures() {
        return textures;
    }

    public ScreenServices setSkin(MessageCallback skin) {
        this.skin = skin;
        return this;
    }

    public ScreenServices setProfile(ClothingScreen profile) {
        this.profile = profile;
        return this;
    }

    public ScreenServices setSettings(ContainersTab settings) {
        this.settings = settings;
        return this;
    }

    public ScreenServices setAudio(InventoryScreen audio) {
        this.audio = audio;
        return this;
    }

    public ScreenServices setI18n(MapEventShop i18n) {
        this.i18n = i18n;
        return this;
    }

    public ScreenServices setFonts(MinimapTab fonts) {
        this.fonts = fonts;
        return this;
    }

    public ScreenServices setAtlas(MiscScreen atlas) {
        this.atlas = atlas;
        return this;
    }

    public ScreenServices setTextures(StorylineTab textures) {
        this.textures = textures;
        return this;
    }
}
