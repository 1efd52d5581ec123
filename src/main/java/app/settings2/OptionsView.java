/*
 * Builds the options panel as scene2d widgets: music and sound sliders, back-key, autoscaling and
 * fps-limit checkboxes with an fps readout, a full-screen mode box and two viewport boxes, each
 * writing to UserSettings as it changes. build must run before refreshFps or any viewport save,
 * since it creates fpsLabel and the select boxes. Picking a full-screen mode switches to it at
 * once and opens a confirm dialog; the mode is saved only if the dialog returns a result, and if
 * it stays open for 8 seconds it is closed and the previous mode is reapplied by polling once per
 * frame.
 */
package app.settings2;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics.DisplayMode;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;

import app.assets.Assets;
import app.hud.AndroidInput2;
import app.hud.DisplayModes;
import app.hud.FrameRateControl;
import app.assets.SizeRect;
import app.ui.AnimatedDialog;
import app.ui.ButtonFactory;
import app.ui.LabelHelper;
import app.ui.SoundTextButton;
import app.ui.SpacedVerticalGroup;
import app.ui.StyledCheckBox;

import game.ActorColors;
import game.Clock;
import game.Formatter;
import game.LocalizedText;
import game.PlatformUtils2;
import game.UserSettings;

import java.util.List;

public class OptionsView {

    private final SettingsCallback listener;
    private final Assets assets;
    private final UserSettings settings;
    private SelectBox<String> widgetsViewportBox, overlayBox;
    private final boolean showLimitFps, showAutoscaling, showBackKey;
    private Label fpsLabel;
    private final List<SizeRect> viewports;
    private final List<DisplayMode> displayModes;
    private final Clock clock;


    public OptionsView(SettingsCallback listener, Assets assets, List<SizeRect> viewports,
                       List<DisplayMode> modes, UserSettings settings) {
        // Takes the fps-limit flag from FrameRateControl, the autoscaling flag from
        // PlatformUtils2, the back-key flag from AndroidInput2, and uses a new Clock.
        this(listener, assets, viewports, modes, settings, FrameRateControl.isDesktop(),
                PlatformUtils2.isDesktop(), AndroidInput2.isAndroid(), new Clock());
    }

    private void selectViewport(SelectBox<String> box, SizeRect rect) {
        // Matches on the formatted WxH text with equals, so a null rect or a size not in the list
        // leaves the box's current selection.
        int index = rect == null ? -1 : box.getItems().indexOf(formatViewport(rect), false);
        if (index != -1) {
            box.setSelectedIndex(index);
        }
    }

    private void setAutoscaling(boolean enabled) {
        settings.setAutoscalingEnabled(enabled);
    }


    private void setBackKeyEnabled(boolean enabled) {
        // Switches back-key catching at once as well as saving the choice.
        AndroidInput2.setCatchBackKeys(enabled);
        settings.setBackKeyEnabled(enabled);
    }

    private void applyDisplayMode(DisplayMode mode) {
        // A null mode means windowed at 800x480.
        if (mode != null) {
            Gdx.graphics.setFullscreenMode(mode);
        } else {
            Gdx.graphics.setWindowedMode(800, 480);
        }
    }


    private void onFullscreenSelected(String displayName, Stage stage) {
        // Read from the saved setting before anything changes, so it is what gets restored if the
        // new mode goes unconfirmed.
        DisplayMode previous =
                DisplayModes.findDisplayMode(settings.getFullScreenDisplayMode());
        DisplayMode selected = DisplayModes.findDisplayMode(displayName);
        applyDisplayMode(selected);
        // When no mode matches the name, the window goes back to 800x480 and the saved full-screen
        // mode is reset with no confirmation.
        if (selected == null) {
            applyDisplayModeSetting(null);
        } else {
            confirmFullscreen(previous, selected, stage);
        }
    }

    private void setLimitFps(boolean enabled) {
        // Applies the frame-rate default immediately as well as saving it.
        FrameRateControl.applyDefaultFrameRate(enabled);
        settings.setLimitFps(enabled);
    }

    private void setMusicVolume(float volume) {
        settings.setMusicVolume(volume);
        // Fires on every slider change, so a drag notifies the listener many times.
        listener.onApplied();
    }

    private void setSoundVolume(float volume) {
        settings.setSoundVolume(volume);
        listener.onApplied();
    }


    // Asks to keep the new full screen mode; without an answer the previous mode comes back.
    private void confirmFullscreen(DisplayMode restore,
                                   DisplayMode selected, Stage stage) {
        LocalizedText text = new LocalizedText(assets, "ConfirmFullDisplayModeDialog");
        Skin skin = assets.getSkin();
        AnimatedDialog dialog = new AnimatedDialog(text.get("title"), skin, "noStageBackground") {
            @Override
            protected void result(Object object) {
                super.result(object);
                // Only path that saves the selected mode; the timeout path reapplies the old mode
                // without touching the setting.
                applyDisplayModeSetting(selected);
            }
        };
        // The 8 matches the 8000 ms timeout in applyModeWhenReady.
        String label = Formatter.format(text.get("label"), 8L);
        dialog.text(new Label(label, skin, "small"));
        SoundTextButton button = ButtonFactory.createBigButton(text.get("confirm"), skin);
        button.setName("confirmButton");
        dialog.button(button);
        dialog.show(stage);
        dialog.setCenteredPosition(selected.width, selected.height);
        // Timing starts here, and the first check runs on a later frame via postRunnable.
        long startTime = clock.currentTimeMillis();
        Gdx.app.postRunnable(() -> scheduleApplyMode(dialog, startTime, restore));
    }

    private Table createSoundSection() {
        LocalizedText text = new LocalizedText(assets, "OptionsView");
        Skin skin = assets.getSkin();
        // Both sliders span 0 to 1 in steps of 0.02 and start from the saved volumes.
        final Slider music = new Slider(0f, 1f, 0.02f, false, skin,
                "defaultHorizontal");
        music.setName("musicVolumeSlider");
        music.setValue(settings.getMusicVolume());
        final Slider sound = new Slider(0f, 1f, 0.02f, false, skin, "defaultHorizontal");
        sound.setName("soundVolumeSlider");
        sound.setValue(settings.getSoundVolume());
        Table table = new Table();
        table.add(new Label(text.get("musicAndSound"), skin, "small")).row();
        table.add(music).prefWidth(302f).row();
        table.add(sound).prefWidth(302f).padTop(4f).row();
        // Listeners are attached after setValue, so filling in the saved volumes does not call the
        // setters or onApplied.
        music.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                setMusicVolume(music.getValue());
            }
        });
        sound.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                setSoundVolume(sound.getValue());
            }
        });
        return table;
    }

    private Table createBackKeySection() {
        Table table = new Table();
        LocalizedText text = new LocalizedText(assets, "OptionsView");
        Skin skin = assets.getSkin();
        // The checkbox and its listener are created on every platform; it is only added to the
        // layout when showBackKey is set.
        final StyledCheckBox checkBox = new StyledCheckBox(text.get("enableBackKey"), skin);
        checkBox.setName("enableBackKeyCheckBox");
        checkBox.setChecked(settings.isBackKeyEnabled());
        if (showBackKey) {
            table.add(checkBox).padTop(4f).colspan(2).row();
        }
        // Attached after setChecked, so showing the saved state does not call setBackKeyEnabled.
        checkBox.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                setBackKeyEnabled(checkBox.isChecked());
            }
        });
        Table column = new Table();
        column.add(table).prefWidth(302f);
        return column;
    }

    private Table createDisplayModeSection() {
        // With no display modes the section is an empty table and no full-screen box exists.
        if (displayModes.isEmpty()) return new Table();
        LocalizedText text = new LocalizedText(assets, "OptionsView");
        Skin skin = assets.getSkin();
        final SelectBox<String> displayModeBox = new SelectBox<>(skin);
        displayModeBox.setName("displayModeSelectBox");
        Array<String> items = new Array<>();
        // The first item is the no-full-screen entry; the rest are each mode's toString, which is
        // the form the saved name must have to be selected.
        items.add(text.get("noFullScreen"));
        for (DisplayMode mode : displayModes) {
            items.add(mode.toString());
        }
        displayModeBox.setItems(items);
        // libGDX selects the first item when the saved name is not in the list.
        displayModeBox.setSelected(settings.getFullScreenDisplayMode());
        Table table = new Table();
        table.add(new Label(text.get("fullScreen"), skin, "small")).row();
        table.add(displayModeBox).width(302f).row();
        // Added after setSelected, so the initial selection does not open the confirm dialog.
        displayModeBox.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                onFullscreenSelected(displayModeBox.getSelected(), displayModeBox.getStage());
            }
        });
        return table;
    }

    private Table createOverlayViewportSection() {
        // With no viewports overlayBox stays null and only an empty table is returned.
        if (viewports.isEmpty()) {
            return new Table();
        }
        overlayBox = new SelectBox<>(assets.getSkin());
        overlayBox.setName("overlayWidgetsViewportSelectBox");
        return createViewportSection(overlayBox, "overlayWidgetsViewport", settings.getOverlayWidgetsViewportSize());
    }

    private Table createAutoscalingSection() {
        LocalizedText text = new LocalizedText(assets, "OptionsView");
        Skin skin = assets.getSkin();
        final StyledCheckBox autoscalingCheckBox = new StyledCheckBox(text.get("autoscaling"), skin);
        autoscalingCheckBox.setName("autoscalingCheckBox");
        autoscalingCheckBox.setChecked(settings.isAutoscalingEnabled());
        final StyledCheckBox fpsCheckbox = new StyledCheckBox(text.get("limitFps"), skin);
        fpsCheckbox.setName("limitFpsCheckBox");
        fpsCheckbox.setChecked(settings.isLimitFps());
        // Created here and read by refreshFps, so that method needs build to have run.
        fpsLabel = new Label("", skin, "small");
        fpsLabel.setName("fpsLabel");
        Table table = new Table();
        if (showAutoscaling) {
            table.add(autoscalingCheckBox).padTop(4f).colspan(2).row();
        }
        if (showLimitFps) {
            table.add(fpsCheckbox).padTop(4f).colspan(2).row();
        }
        // The fps row is shown on every platform, unlike the two checkboxes above it.
        table.add(new Label(text.get("fps"), skin, "small")).left();
        table.add(fpsLabel).expandX().right();
        autoscalingCheckBox.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                setAutoscaling(autoscalingCheckBox.isChecked());
            }
        });
        fpsCheckbox.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                setLimitFps(fpsCheckbox.isChecked());
            }
        });
        Table column = new Table();
        column.add(table).prefWidth(302f);
        return column;
    }

    private Table createViewportSection(SelectBox<String> box, String labelKey, SizeRect initial) {
        Array<String> items = new Array<>();
        // Items follow the order of viewports, which lets the save methods map the selected index
        // straight back with viewports.get.
        for (SizeRect rect: viewports) {
            items.add(formatViewport(rect));
        }
        box.setItems(items);
        LocalizedText text = new LocalizedText(assets, "OptionsView");
        Skin skin = assets.getSkin();
        Label label = new Label(text.get(labelKey), skin, "small");
        Table table = new Table();
        table.add(label).row();
        table.add(box).prefWidth(302f).row();
        // The saved size is selected before the listener is added, so it does not trigger a save.
        selectViewport(box, initial);
        box.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                onViewportChanged();
            }
        });
        return table;
    }

    private Table createWidgetsViewportSection() {
        if (viewports.isEmpty()) return new Table();
        widgetsViewportBox = new SelectBox<>(assets.getSkin());
        widgetsViewportBox.setName("widgetsViewportSelectBox");
        return createViewportSection(widgetsViewportBox, "widgetsViewport", settings.getWidgetsViewportSize());
    }

    private void saveOverlayViewport() {
        SizeRect selected = viewports.get(overlayBox.getSelectedIndex());
        settings.setOverlayWidgetsViewportSize(selected);
    }

    /**
     * Either box changing saves both selections; both boxes exist together, since both sections
     * are skipped only when viewports is empty.
     */
    private void onViewportChanged() {
        saveWidgetsViewport();
        saveOverlayViewport();
        listener.onCancelled();
    }


    private void saveWidgetsViewport() {
        SizeRect selected = viewports.get(widgetsViewportBox.getSelectedIndex());
        settings.setWidgetsViewportSize(selected);
    }

    private String formatViewport(SizeRect viewport) {
        // Example: a 1280 by 720 rect gives 1280x720, the text selectViewport searches for.
        return viewport.getWidth() + "x" + viewport.getHeight();
    }


    /**
     * Same as scheduleApplyMode; each pass posts the next, so the check repeats once per frame.
     */
    private void retryApplyMode(AnimatedDialog dialog, long startTime, DisplayMode mode) {
        applyModeWhenReady(dialog, startTime, mode);
    }


    private void scheduleApplyMode(AnimatedDialog dialog, long startTime, DisplayMode mode) {
        applyModeWhenReady(dialog, startTime, mode);
    }


    // Polls each frame while the dialog is open; after 8 seconds it closes it and applies the given mode.
    private void applyModeWhenReady(AnimatedDialog dialog, long startTime, DisplayMode mode) {
        // Once the dialog is off its stage the polling stops and the current mode stays.
        if (dialog.getStage() == null) return;
        long elapsed = clock.currentTimeMillis() - startTime;
        // Example: started at 1000, the check at clock 9000 sees 8000 elapsed, so it hides the
        // dialog and reapplies the mode passed in, windowed if that is null.
        if (elapsed < 8000L) {
            Gdx.app.postRunnable(() -> retryApplyMode(dialog, startTime, mode));
        } else {
            dialog.hide();
            applyDisplayMode(mode);
        }
    }


    private void applyDisplayModeSetting(DisplayMode mode) {
        // Null clears the saved full-screen mode.
        if (mode != null) {
            settings.setFullScreenDisplayMode(mode);
        } else {
            settings.resetFullScreenDisplayMode();
        }
    }

    public void refreshFps() {
        // Throws if build has not run yet, since fpsLabel is still null.
        String fps = Formatter.formatNumber(Gdx.graphics.getFramesPerSecond()).toString();
        fpsLabel.setText(fps);
    }


    public Actor build() {
        // Each call creates fresh widgets and repoints fpsLabel and the select box fields, so
        // later refreshFps calls and saves use the most recent build. The red wrapped warning
        // label goes last.
        LocalizedText text = new LocalizedText(assets, "OptionsView");
        Skin skin = assets.getSkin();
        Label label = new Label(text.get("warning"), skin, "small");
        label = ActorColors.setRed(LabelHelper.wrapLabel(label));
        Table table = new Table();
        table.add(label).prefWidth(302f);
        return new SpacedVerticalGroup()
                .addItem(createSoundSection())
                .addItem(createBackKeySection())
                .addItem(createAutoscalingSection())
                .addItem(createDisplayModeSection())
                .addItem(createWidgetsViewportSection())
                .addItem(createOverlayViewportSection())
                .addItem(table);
    }

    OptionsView(SettingsCallback callback, Assets assets, List<SizeRect> viewports,
                List<DisplayMode> displayModes, UserSettings settings, boolean limitFps,
                boolean autoscaling, boolean backKey, Clock clock) {
        listener = callback;
        this.assets = assets;
        this.settings = settings;
        this.viewports = viewports;
        this.displayModes = displayModes;
        this.showLimitFps = limitFps;
        this.showAutoscaling = autoscaling;
        this.showBackKey = backKey;
        this.clock = clock;
    }
}
