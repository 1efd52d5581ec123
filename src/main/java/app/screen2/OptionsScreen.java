/*
 * Shows the options as a content dialog: an OptionsView panel built from the display options,
 * display defaults and user settings, then a rule, then an animated-background checkbox. The
 * screen is the panel's SettingsCallback, so applying copies the stored volumes to the players and
 * cancelling reopens OptionsScreen. Toggling the checkbox stores the flag and reopens the screen
 * the same way. Each render also asks the panel to refresh its FPS display.
 */
package app.screen2;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.assets.Assets;
import app.audio.MusicPlayer;
import app.audio.SoundPlayer;
import app.context.ScreenContext;
import app.settings2.OptionsView;
import app.settings2.SettingsCallback;
import app.ui.ActionClickListener;
import app.ui.RuleWidget;
import app.ui.StyledCheckBox;

import game.LocalizedText;
import game.UserSettings;

public class OptionsScreen extends ContentDialog implements SettingsCallback {

    private final UserSettings userSettings;
    private final MusicPlayer assetStore;
    private final OptionsView optionsPanel;

    public OptionsScreen(Assets assets, ScreenContext context, ScreenDependencies deps) {
        super(assets, context, deps);
        userSettings = deps.getNetworkClient();
        assetStore = deps.getSettingsStore();
        // The panel is created once per screen instance with this screen as its callback, and its
        // build() is called later in buildContent.
        optionsPanel = new OptionsView(this, assets, deps.getGameState().getProviders().getDisplayOptions(),
                deps.getGameState().getProviders().getDisplayDefaults(), userSettings);
    }

    @Override
    String getTitle() {
        final LocalizedText localizedText = new LocalizedText(assets, "Options");
        return localizedText.get("title");
    }

    @Override
    Image getTitleIcon() {
        return null;
    }

    @Override
    public void onApplied() {
        // Copies the saved volumes to the running players: music through MusicPlayer, sound through
        // the SoundPlayer kept in the skin.
        assetStore.setVolume(userSettings.getMusicVolume());
        assets.getSkin().get(SoundPlayer.class).setVolume(userSettings.getSoundVolume());
    }

    @Override
    public void onCancelled() {
        // Cancelling goes to OptionsScreen again rather than to the back screen.
        setNextScreen(OptionsScreen.class);
    }

    @Override
    public void render() {
        super.render();
        // Runs after the base render every frame so the panel's FPS figure stays current.
        optionsPanel.refreshFps();
    }

    @Override
    void buildContent(Table table) {
        final LocalizedText localizedText = new LocalizedText(assets, "Options");
        StyledCheckBox animatedBackground = new StyledCheckBox(localizedText.get("animatedBackground"), assets.getSkin());
        animatedBackground.setName("animatedBackgroundCheckBox");
        // The box starts from the stored value, and a click writes the new value back before
        // reopening the screen.
        animatedBackground.setChecked(userSettings.isAnimatedBackground());
        animatedBackground.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                userSettings.setAnimatedBackground(animatedBackground.isChecked());
                setNextScreen(OptionsScreen.class);
            }
        });

        table.add(optionsPanel.build())
                .row();
        table.add(new RuleWidget(assets.getSkin()))
                .pad(10)
                .growX()
                .row();
        table.add(animatedBackground)
                .row();
    }

    @Override
    Class<? extends GameScreen2> getBackScreen() {
        return MoreScreen.class;
    }

}
