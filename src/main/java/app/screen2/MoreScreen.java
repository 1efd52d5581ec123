/*
 * Secondary menu listing language, feedback, options, credits and a preferences reset, with back
 * leading to the entrance screen. Each button either opens another screen or a page in the
 * browser. The reset first asks for confirmation, then clears all settings, reapplies them and
 * restarts through the loading screen.
 */
package app.screen2;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.assets.Assets;
import app.hud.SettingsApplier;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.ConfirmDialogs;
import app.ui.SpacedVerticalGroup;
import game.Clipboards;
import game.LocalizedText;
import game.UserSettings;
import app.audio.MusicPlayer;
import app.context.ScreenContext;

public class MoreScreen extends ContentDialog {
	private final UserSettings settings;
	/**
	 * Passed to SettingsApplier together with the settings after a reset.
	 */
	private final MusicPlayer settingsStore;

	public MoreScreen(final Assets assets,
					  final ScreenContext screenContext,
					  final ScreenDependencies dependencies) {
		super(assets, screenContext, dependencies);
		settings = dependencies.getNetworkClient();
		settingsStore = dependencies.getSettingsStore();
	}

	/**
	 * Order matters: clearing first means applySettings pushes the cleared values, and only then
	 * is the loading screen requested.
	 */
	private void resetPreferences() {
		settings.clear();
		SettingsApplier.applySettings(settings, settingsStore, assets);
		setNextScreen(LoadingScreen.class);
	}

	/**
	 * The callback handed to the confirm dialog is what performs the reset; nothing is cleared
	 * before that.
	 */
	private void confirmReset() {
		LocalizedText lt = new LocalizedText(assets, "More");
		MoreScreen screen = this;
		ConfirmDialogs.showConfirmText(mainStage, assets,
				lt.get("confirmReset"), () -> screen.resetPreferences());
	}


	@Override
	String getTitle() {
		return new LocalizedText(assets, "More").get("title");
	}

	@Override
	Image getTitleIcon() {
		// This screen has no icon beside its title.
		return null;
	}

	@Override
	Class<? extends GameScreen2> getBackScreen() {
		return EntranceScreen.class;
	}

	@Override
	protected void buildContent(final Table table) {
		LocalizedText lt = new LocalizedText(assets, "More");
		Skin skin = assets.getSkin();

		Actor languageButton = ButtonFactory.createBigSecondaryButton(lt.get("language"), skin);
		languageButton.setName("languageButton");
		Actor feedbackButton = ButtonFactory.createBigSecondaryButton(lt.get("feedback"), skin);
		feedbackButton.setName("feedbackButton");
		Actor optionsButton = ButtonFactory.createBigSecondaryButton(lt.get("options"), skin);
		optionsButton.setName("optionsButton");
		Actor creditsButton = ButtonFactory.createBigSecondaryButton(lt.get("credits"), skin);
		creditsButton.setName("creditsButton");
		// The reset uses the destructive style, unlike the secondary style of the other four
		// buttons.
		Actor resetPreferencesButton = ButtonFactory.createBigDestructiveButton(lt.get("resetPreferences"), skin);
		resetPreferencesButton.setName("resetPreferencesButton");

		table.add(new SpacedVerticalGroup()
				.setSpacing(4f)
				.addItem(languageButton)
				.addItem(feedbackButton)
				.addItem(optionsButton)
				.addItem(creditsButton)
				.addItem(resetPreferencesButton)).row();

		languageButton.addListener(new ActionClickListener() {
			@Override
			public void onClick() {
				setNextScreen(LanguageScreen.class);
			}
		});
		feedbackButton.addListener(new ActionClickListener() {
			@Override
			public void onClick() {
				Clipboards.openUrl("https://www.game.example/contact-about");
			}
		});
		optionsButton.addListener(new ActionClickListener() {
			@Override
			public void onClick() {
				setNextScreen(OptionsScreen.class);
			}
		});
		creditsButton.addListener(new ActionClickListener() {
			@Override
			public void onClick() {
				setNextScreen(CreditsScreen.class);
			}
		});
		resetPreferencesButton.addListener(new ActionClickListener() {
			@Override
			public void onClick() {
				confirmReset();
			}
		});
	}
}
