/*
 * A settings tab with two sliders for the left and right screen padding, a choice of five hotkey
 * sets, and buttons that open the shortcuts, streaming and "more" panels; the right column comes
 * from an OptionsView. Slider and select-box changes are written at once to both the UserSettings
 * profile and the live GameSession, so they need no apply step. The OptionsView gets this tab as
 * its SettingsCallback: onApplied copies the profile's volumes into the music and sound players,
 * and onCancelled marks the session's view state as outdated. onBackPressed ticks the advanced
 * panel, if one was opened, and refreshes the FPS display of the OptionsView.
 */
package app.screen;

import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;

import app.assets.Assets;
import app.game2.AttackSettings;
import app.network.DeadlineChannel;
import app.settings2.OptionsView;
import app.settings2.SettingsCallback;
import app.stage.GameSession;
import app.stage.StageRenderer;
import app.stage.ViewState;
import app.state.Registry;
import app.state2.AppContext;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.RuleWidget;

import app.audio.MusicPlayer;
import app.audio.SoundPlayer;

import dialog.DialogManager;
import dialog.TemplateDialog;

import game.LocalizedText;
import game.UserSettings;

import app.assets.SizeRect;

import java.util.List;

public class AdvancedMiscTab extends TemplateDialog implements SettingsCallback {

    /**
     * Built in the constructor with this tab as its callback; createContent later places its
     * build() output beside the menu column.
     */
    private final OptionsView optionsView;
    private final StageRenderer stageRenderer;
    private final MusicPlayer audioController;
    /**
     * Null until the "more" button is first clicked, then kept and reused, so the panel keeps its
     * state between openings.
     */
    private AdvancedPanel advancedPanel;

    AdvancedMiscTab(GameSession game, DeadlineChannel channel,
                    Assets assets, UserSettings profile, AppContext context,
                    DialogManager dialogs, List<SizeRect> allowedSizes,
                    List<Graphics.DisplayMode> displayModes, MusicPlayer audioController,
                    StageRenderer stageRender) {
        super(game, channel, assets, profile, context, dialogs);
        this.audioController = audioController;
        this.stageRenderer = stageRender;
        this.optionsView = new OptionsView(
                this, assets, allowedSizes, displayModes, profile
        );
    }

    /**
     * The first call creates the panel and later calls push the same instance again, unlike the
     * shortcuts and streaming panels, which are rebuilt on every click.
     */
    private void openAdvancedPanel() {
        if (advancedPanel == null) {
            advancedPanel = new AdvancedPanel(
                    game, context, assets, profile, screen, manager, stageRenderer
            );
        }
        manager.push(advancedPanel);
    }

    /**
     * A new panel is built on each click, so nothing from an earlier opening carries over.
     */
    private void openShortcutsPanel() {
        ShortcutsTab shortcutsPanel = new ShortcutsTab(
                game, context, assets, profile, screen, manager
        );
        manager.push(shortcutsPanel);
    }

    private void openStreamingPanel() {
        StreamingSettingsTab streamingPanel = new StreamingSettingsTab(
                game, context, assets, profile, screen, manager
        );
        manager.push(streamingPanel);
    }

    /**
     * Stores the new index on the profile, then rebuilds the live hotkey registry from the stored
     * binding for the current player's name and that index.
     */
    private void onHotkeySelected(int index) {
        profile.setHotkeysIndex(index);
        Registry registry = game.getHotkeyRegistry();
        // Both collections are cleared before loading, so entries from the previously selected set
        // cannot linger next to the new ones.
        registry.getByKey().clear();
        registry.getItems().clear();
        AttackSettings.HotkeyBinding hotkeyDefinition =
                profile.getHotkey(game.getPlayer().getName(), index);
        for (AttackSettings.BindingEntry bindingEntry : hotkeyDefinition.getHotkeyList()) {
            registry.getByKey().addAll(bindingEntry);
        }
        for (AttackSettings.HotkeyEntry detailEntry : hotkeyDefinition.getGroupList()) {
            registry.getItems().addAll(detailEntry);
        }
    }

    /**
     * The cast keeps whole pixels; because the slider steps by 5 from 0, a value of 35.0f becomes
     * 35, and the same number goes to the profile and to the session.
     */
    private void onLeftPaddingChanged(float value) {
        this.profile.setLeftPaddingPx((int) value);
        this.game.setLeftPadding((int) value);
    }

    private void onRightPaddingChanged(float value) {
        this.profile.setRightPaddingPx((int) value);
        this.game.setRightPadding((int) value);
    }

    /**
     * Music volume goes to the player given to the constructor, while the sound volume is set in
     * two places, the skin's SoundPlayer and the render state's channel, so both play at the same
     * level.
     */
    @Override
    public void onApplied() {
        audioController.setVolume(profile.getMusicVolume());
        assets.getSkin().get(SoundPlayer.class).setVolume(profile.getSoundVolume());
        game.getRenderState().getChannel().setVolume(profile.getSoundVolume());
    }

    /**
     * Cancelling restores no profile values here; it only flags the session's view as outdated.
     */
    @Override
    public void onCancelled() {
        game.setViewState(ViewState.VIEW_OUTDATED);
    }

    @Override
    protected Actor createContent() {
        LocalizedText localizedText = new LocalizedText(assets, "AdvancedMisc");
        Skin skin = assets.getSkin();

        // Padding range is 0 to 170 pixels in steps of 5.
        Slider leftPaddingSlider = new Slider(0, 170, 5, false, skin, "defaultHorizontal");
        leftPaddingSlider.setName("leftPaddingSlider");
        // Set before the change listener is attached further down, so filling in the current value
        // does not call onLeftPaddingChanged and write it back.
        leftPaddingSlider.setValue(this.game.getLeftPadding());

        Slider rightPaddingSlider = new Slider(0, 170, 5, false, skin, "defaultHorizontal");
        rightPaddingSlider.setName("rightPaddingSlider");
        rightPaddingSlider.setValue(this.game.getRightPadding());

        // Builds the labels "1" to "5", so a selected list position 0 to 4 is used directly as the
        // hotkey index passed to onHotkeySelected.
        Array<String> hotkeysIndices = new Array<>();
        for (int i = 0, j = 5; i < j; i++) {
            hotkeysIndices.add(Integer.toString(i + 1));
        }

        SelectBox<String> hotkeysIndexSelectBox = new SelectBox<>(skin);
        hotkeysIndexSelectBox.setName("hotkeysIndexSelectBox");
        hotkeysIndexSelectBox.setItems(hotkeysIndices);
        // Like the sliders, this runs before the listener is added, so opening the tab does not
        // reload the registry.
        hotkeysIndexSelectBox.setSelectedIndex(this.profile.getHotkeysIndex());

        Actor shortcutsButton = ButtonFactory.createBigSecondaryButton(
                localizedText.get("shortcuts"), skin
        );
        shortcutsButton.setName("shortcutsButton");
        Actor streamingSettingsButton = ButtonFactory.createBigSecondaryButton(
                localizedText.get("streamingSettings"), skin
        );
        streamingSettingsButton.setName("streamingSettingsButton");
        Actor advancedButton = ButtonFactory.createBigSecondaryButton(
                localizedText.get("more"), skin
        );
        advancedButton.setName("moreOptionsTextButton");

        Table menuPart = new Table();
        menuPart.add(new Label(localizedText.get("leftRightPadding"),
                skin, "small")).row();
        menuPart.add(leftPaddingSlider).growX().row();
        menuPart.add(rightPaddingSlider).growX()
                .padTop(4.0f).row();
        menuPart.add(new Label(localizedText.get("hotkeysIndex"),
                skin, "small")).padTop(4.0f).row();
        menuPart.add(hotkeysIndexSelectBox).width(302).row();
        menuPart.add(shortcutsButton).padTop(4.0f).row();
        menuPart.add(streamingSettingsButton).padTop(4.0f).row();
        menuPart.add(advancedButton).padTop(4.0f).row();

        // All listeners are attached only after the initial values are in place, so only user
        // changes reach the handlers.
        leftPaddingSlider.addListener(new ChangeListener() {

            @Override
            public void changed(ChangeListener.ChangeEvent event, Actor actor) {
                onLeftPaddingChanged(leftPaddingSlider.getValue());
            }
        });

        rightPaddingSlider.addListener(new ChangeListener() {

            @Override
            public void changed(ChangeListener.ChangeEvent event, Actor actor) {
                onRightPaddingChanged(rightPaddingSlider.getValue());
            }
        });

        hotkeysIndexSelectBox.addListener(new ChangeListener() {

            @Override
            public void changed(ChangeListener.ChangeEvent event, Actor actor) {
                onHotkeySelected(hotkeysIndexSelectBox.getSelectedIndex());
            }
        });

        shortcutsButton.addListener(new ActionClickListener() {

            @Override
            public void onClick() {
                openShortcutsPanel();
            }
        });

        streamingSettingsButton.addListener(new ActionClickListener() {

            @Override
            public void onClick() {
                openStreamingPanel();
            }
        });

        advancedButton.addListener(new ActionClickListener() {

            @Override
            public void onClick() {
                openAdvancedPanel();
            }
        });

        // Three columns: the menu, a vertical rule stretched to the full height, and the options
        // view, with both content columns aligned to the top.
        Table fullTable = new Table();
        fullTable.add(menuPart).top();
        fullTable.add(new RuleWidget(skin)).expandY().fillY().pad(10.0f);
        fullTable.add(optionsView.build()).top();
        return fullTable;
    }

    /**
     * Ticks the advanced panel only after it has been created by a first click on the "more"
     * button.
     */
    @Override
    protected void onBackPressed() {
        if (advancedPanel != null) {
            advancedPanel.tick();
        }
        optionsView.refreshFps();
    }

    @Override
    protected String getTitle() {
        LocalizedText localizedText = new LocalizedText(assets, "AdvancedMisc");
        return localizedText.get("title");
    }

    @Override
    public Image createTitleImage() {
        return new Image(assets.getSkin().getRegion("icon_misc"));
    }
}
