/*
 * Builds the first menu: account buttons, social links, a version label and splash logos, with a
 * simplified layout chosen by a user setting. buildUi places the social buttons and, in the full
 * layout, the splash logos. It then opens at most one startup dialog, the performance suggestion
 * before the test-server notice, and finishes setup. Setup clears the simplified flag, records the
 * screenshot default, logs a session start and loads game data. The new-account and login buttons
 * branch on whether a login key is stored, leading to the terms, auto-login or login screens.
 */
package app.screen2;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import analytics.AnalyticsSink;
import app.assets.Assets;
import app.state2.ContextHolder;
import app.ui.ActionClickListener;
import app.ui.AnimatedDialog;
import app.ui.ButtonFactory;
import app.ui.LabelHelper;
import app.ui.SoundTextButton;
import app.ui.SpacedVerticalGroup;
import app.ui2.GameDataLoader;
import app.ui2.SocialButtonsBuilder;
import app.ui2.SplashLogos;
import game.ActorColors;
import game.LocalizedText;
import game.UserSettings;
import app.server.ServerTimer;
import config.VersionInfo;
import app.context.ScreenContext;
import screenshot.FrameTimer;

public class EntranceScreen extends MainMenuScreen {
	/**
	 * Passed to GameDataLoader when setup completes.
	 */
	private final ContextHolder contextHolder;
	/**
	 * User settings that pick the menu layout and are written during setup and by the dialogs.
	 */
	private final UserSettings settings;
	private final AnalyticsSink analytics;
	/**
	 * Measures capture speed; its result becomes the default for taking screenshots.
	 */
	private final FrameTimer frameTimer;

	public EntranceScreen(final Assets assets,
						  final ScreenContext screenContext,
						  final ScreenDependencies dependencies) {
		// Delegates with a fresh FrameTimer; the four-argument constructor at the end of the class
		// lets a caller supply its own.
		this(assets, screenContext, dependencies, new FrameTimer());
	}

	/**
	 * Sets twelve display and effect settings to false; only the performance dialog's apply button
	 * calls it.
	 */
	private void resetAccountFlags() {
		settings.setLightEffectsEnabled(false);
		settings.setAttackAnimationsEnabled(false);
		settings.setShowRoofs(false);
		settings.setWeatherEffectsEnabled(false);
		settings.setMovementBlurEnabled(false);
		settings.setTeleportEffectEnabled(false);
		settings.setCreatureShadowsEnabled(false);
		settings.setParticleEffectsEnabled(false);
		settings.setHotkeysCooldownEnabled(false);
		settings.setDamageVignetteEnabled(false);
		settings.setCorrectMissingPixels(false);
		settings.setAnimatedBackground(false);
	}

	/**
	 * In the simplified menu with a stored login key, warn before starting a new account.
	 * Otherwise, whether the menu is full or no key exists, go straight to the terms screen.
	 */
	private void handleNewAccount() {
		if (settings.isSimplifiedGame() && hasAccounts()) {
			showAccountOverrideDialog();
		} else {
			setNextScreen(TermsScreen.class);
		}
	}

	private SoundTextButton createExitButton(final LocalizedText lt, final Skin skin) {
		SoundTextButton exitButton = ButtonFactory.createBigSecondaryButton(lt.get("exit"), skin);
		exitButton.setName("exitButton");
		exitButton.addListener(new ActionClickListener() {
			@Override
			public void onClick() {
				// Exits the application; addMenuItems adds this button only when not running on
				// iOS.
				Gdx.app.exit();
			}
		});

		return exitButton;
	}

	/**
	 * A non-empty stored login key counts as having an account; nothing is asked of the server.
	 */
	private boolean hasAccounts() {
		return !settings.getLoginKey().isEmpty();
	}

	/**
	 * Runs on every buildUi, after any startup dialog has been opened.
	 */
	private void completeSetup() {
		// Cleared so later builds of this screen use the full layout, unless something sets the
		// flag again.
		settings.setShowSimplifiedEntranceMenu(false);
		// The screenshot default is on only when the timer reports fast capture.
		settings.setTakeScreenshotsByDefault(frameTimer.captureIsFast());
		analytics.logSessionStart();
		GameDataLoader.loadGameData(contextHolder, assets);
	}

	/**
	 * Offers two choices. Complete registration goes to the auto-login screen; override progress
	 * goes on to the terms screen, as a new account would.
	 */
	private void showAccountOverrideDialog() {
		Skin skin = assets.getSkin();
		LocalizedText lt = new LocalizedText(assets, "AccountCreationOverride");
		final AnimatedDialog dialog = new AnimatedDialog(lt.get("title"), skin);
		dialog.setName("AccountCreationOverrideDialog");
		Table table = dialog.getContentTable();

		Label warningLabel = ActorColors.setRed(LabelHelper.wrapLabel(new Label(lt.get("warning"), skin, "small")));
		Label infoLabel = ActorColors.setYellow(LabelHelper.wrapLabel(new Label(lt.get("info"), skin, "small")));

		Actor completeRegistrationButton = ButtonFactory.createBigSensitiveButton(lt.get("completeRegistration"), skin);
		completeRegistrationButton.setName("completeRegistrationButton");
		Actor overrideProgressButton = ButtonFactory.createBigSecondaryButton(lt.get("overrideProgress"), skin);
		overrideProgressButton.setName("overrideProgressButton");

		table.add(warningLabel).prefWidth(302f).row();
		table.add(infoLabel).prefWidth(302f).row();
		table.add(completeRegistrationButton).padTop(4f).row();
		table.add(overrideProgressButton).padTop(4f).row();

		completeRegistrationButton.addListener(new ActionClickListener() {
			@Override
			public void onClick() {
				setNextScreen(AutoLoginScreen.class);
			}
		});
		overrideProgressButton.addListener(new ActionClickListener() {
			@Override
			public void onClick() {
				setNextScreen(TermsScreen.class);
			}
		});
		dialog.show(mainStage);
	}

	private void showPerformanceImprovements() {
		// Cleared before the dialog is built, so the suggestion is shown once whether the player
		// applies it or closes it.
		settings.setSuggestPerformanceImprovements(false);
		Skin skin = assets.getSkin();
		LocalizedText lt = new LocalizedText(assets, "PerformanceImprovements");
		final AnimatedDialog dialog = new AnimatedDialog(lt.get("title"), skin);
		dialog.setName("performanceImprovementsDialog");
		Table table = dialog.getContentTable();

		Label infoLabel = ActorColors.setYellow(LabelHelper.wrapLabel(new Label(lt.get("info"), skin, "small")));

		Actor applyButton = ButtonFactory.createBigButton(lt.get("apply"), skin);
		applyButton.setName("performanceImprovementsApplyButton");
		Actor closeButton = ButtonFactory.createBigSecondaryButton(lt.get("close"), skin);
		closeButton.setName("performanceImprovementsCloseButton");

		table.add(infoLabel).prefWidth(302f).row();
		table.add(applyButton).padTop(4f).row();
		table.add(closeButton).padTop(4f);

		applyButton.addListener(new ActionClickListener() {
			@Override
			public void onClick() {
				// Apply switches the effect settings off and then closes the dialog.
				resetAccountFlags();
				dialog.hide();
			}
		});
		closeButton.addListener(new ActionClickListener() {
			@Override
			public void onClick() {
				dialog.hide();
			}
		});

		dialog.show(mainStage);
	}

	/**
	 * Notice with a red warning, info text and only a close button.
	 */
	private void showTestServerDialog() {
		Skin skin = assets.getSkin();
		LocalizedText lt = new LocalizedText(assets, "TestServer");
		final AnimatedDialog dialog = new AnimatedDialog(lt.get("title"), skin);
		dialog.setName("testServerDialog");
		Table table = dialog.getContentTable();

		Label warningLabel = ActorColors.setRed(LabelHelper.wrapLabel(new Label(lt.get("warning"), skin, "small")));

		Label infoLabel = LabelHelper.wrapLabel(new Label(lt.get("info"), skin, "small"));
		Actor closeButton = ButtonFactory.createBigButton(lt.get("close"), skin);
		closeButton.setName("testServerCloseButton");

		table.add(warningLabel).prefWidth(302f).row();
		table.add(infoLabel).prefWidth(302f).row();
		table.add(closeButton).padTop(4f);
		closeButton.addListener(new ActionClickListener() {
			@Override
			public void onClick() {
				dialog.hide();
			}
		});

		dialog.show(mainStage);
	}

	@Override
	void buildUi() {
		super.buildUi();
		// Read before completeSetup clears it, so this build still uses the simplified layout.
		boolean simplifiedMenu = settings.isShowSimplifiedEntranceMenu();
		SocialButtonsBuilder socialBuilder = new SocialButtonsBuilder(assets, analytics);
		menuStack.add(new Container<>(socialBuilder.buildSocialButtons())
				.align(Align.right).pad(8f));

		if (!simplifiedMenu) {
			// In the full layout the logos sit bottom-left; in the simplified one, addMenuItems
			// puts them under the version label instead.
			Actor splashContent = SplashLogos.createSplashContent(assets);
			menuStack.add(new Container<>(splashContent)
					.align(Align.bottomLeft).pad(8f));
		}
		ServerTimer serverTimer = assets.get("server", ServerTimer.class);
		// The performance suggestion wins; the test-server notice opens only when no suggestion is
		// pending, so at most one dialog opens here.
		if (settings.isSuggestPerformanceImprovements()) {
			showPerformanceImprovements();
		} else if (serverTimer.isTestServer()) {
			showTestServerDialog();
		}
		completeSetup();
	}

	@Override
	protected void addMenuItems(final Table table) {
		LocalizedText lt = new LocalizedText(assets, "Entrance");
		Skin skin = assets.getSkin();

		boolean simplifiedMenu = settings.isShowSimplifiedEntranceMenu();
		Actor newAccountButton;
		// The simplified layout gives the new-account button the sensitive style; the full layout
		// uses the normal one.
		if (simplifiedMenu) {
			newAccountButton = ButtonFactory.createBigSensitiveButton(lt.get("newAccount"), skin);
		} else {
			newAccountButton = ButtonFactory.createBigButton(lt.get("newAccount"), skin);
		}
		newAccountButton.setName("newAccountButton");
		Actor loginButton = ButtonFactory.createBigButton(lt.get("login"), skin);
		loginButton.setName("loginButton");
		Actor recoverAccountButton = ButtonFactory.createBigSecondaryButton(lt.get("recoverAccount"), skin);
		recoverAccountButton.setName("recoverAccountButton");
		Actor moreButton = ButtonFactory.createBigSecondaryButton(lt.get("more"), skin);
		moreButton.setName("moreButton");

		Group buttons = new SpacedVerticalGroup()
				.setSpacing(4f)
				.addItem(newAccountButton)
				.addItem(loginButton);
		// Recover and more appear only in the full layout; for example, the simplified layout on
		// iOS leaves just new account and login.
		if (!simplifiedMenu) {
			buttons.addActor(recoverAccountButton);
			buttons.addActor(moreButton);
		}

		boolean showExitButton = Gdx.app.getType() != Application.ApplicationType.iOS;

		if (showExitButton) {
			buttons.addActor(createExitButton(lt, skin));
		}

		table.add(buttons).row();

		VersionInfo appVersion = assets.get("version", VersionInfo.class);
		table.add(new Label("v. " + appVersion.getVersion(), skin, "small")).bottom().row();

		if (simplifiedMenu) {
			table.add(SplashLogos.createSplashContent(assets)).row();
		}

		newAccountButton.addListener(new ActionClickListener() {
			@Override
			public void onClick() {
				handleNewAccount();
			}
		});
		loginButton.addListener(new ActionClickListener() {
			@Override
			public void onClick() {
				// With a stored login key go to auto-login, otherwise to the manual login screen.
				if (hasAccounts()) {
					setNextScreen(AutoLoginScreen.class);
				} else {
					setNextScreen(LoginScreen.class);
				}
			}
		});
		recoverAccountButton.addListener(new ActionClickListener() {
			@Override
			public void onClick() {
				setNextScreen(AccountRecoveryDialog.class);
			}
		});
		moreButton.addListener(new ActionClickListener() {
			@Override
			public void onClick() {
				setNextScreen(MoreScreen.class);
			}
		});
	}

	/**
	 * Package-private constructor taking the FrameTimer; the public constructor delegates here.
	 */
	EntranceScreen(final Assets assets,
						   final ScreenContext screenContext,
						   final ScreenDependencies dependencies,
						   final FrameTimer frameTimer) {
		super(assets, screenContext, dependencies);
		contextHolder = dependencies.getPreferences();
		settings = dependencies.getNetworkClient();
		analytics = dependencies.getGameState().getAnalytics();
		this.frameTimer = frameTimer;
	}
}
