/*
 * Shows the terms screen, where the player reads the terms notice, can copy the terms address and
 * must keep the agreement box checked to use either way forward. Continue goes to
 * CreateCharacterScreen2, continue with e-mail goes to NewAccountPage, and back returns to
 * EntranceScreen.
 */
package app.screen2;

import app.assets.Assets;
import app.context.ScreenContext;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.LabelHelper;
import app.ui.SoundTextButton;
import app.ui.StyledCheckBox;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

import game.Clipboards;
import game.LocalizedText;

public class TermsScreen extends ContentDialog {
	public TermsScreen(Assets assets, ScreenContext screenContext, ScreenDependencies dependencies) {
		super(assets, screenContext, dependencies);
	}

	@Override
	String getTitle() {
		return new LocalizedText(assets, "TermsAndConditions").get("title");
	}

	@Override
	protected void buildContent(Table table) {
		Skin skin = assets.getSkin();
		LocalizedText texts = new LocalizedText(assets, "TermsAndConditions");
		Label label = LabelHelper.wrapLabel(new Label(texts.get("pleaseRead"), skin, "small"));
		Actor button = ButtonFactory.createBigSecondaryButton(texts.get("terms"), skin);
		button.setName("termsButton");
		StyledCheckBox checkBox = new StyledCheckBox(texts.get("agree"), skin);
		// Checked by default and set before the change listener exists, so both continue buttons
		// start enabled and only react to later toggles.
		checkBox.setChecked(true);
		checkBox.setName("checkBox");
		SoundTextButton continueButton = ButtonFactory.createBigSensitiveButton(texts.get("continue"), skin);
		continueButton.setName("continueButton");
		SoundTextButton continueWithEmailButton = ButtonFactory.createBigSecondaryButton(texts.get("continueWithEmail"), skin);
		continueWithEmailButton.setName("continueWithEmailButton");
		table.add(label).prefWidth(302).padBottom(4).row();
		table.add(button).padBottom(4).row();
		// expandY gives the spare height to this row, pushing the continue buttons toward the
		// bottom of the table.
		table.add(checkBox).padBottom(4).expandY().row();
		table.add(continueButton).padBottom(4).row();
		table.add(continueWithEmailButton).row();
		button.addListener(new ActionClickListener() {
			@Override
			public void onClick() {
				// Copies the terms address to the clipboard rather than opening it.
				Clipboards.copy("https://www.studio.example/contact-about#terms");
			}
		});
		// Both ways on are only enabled while the terms are accepted.
		checkBox.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeListener.ChangeEvent event, Actor actor) {
				// Reads the box's current state on each change, so the buttons follow it whichever
				// way it was toggled.
				continueButton.setDisabled(!checkBox.isChecked());
				continueWithEmailButton.setDisabled(!checkBox.isChecked());
			}
		});
		continueButton.addListener(new ActionClickListener() {
			@Override
			public void onClick() {
				setNextScreen(CreateCharacterScreen2.class);
			}
		});
		continueWithEmailButton.addListener(new ActionClickListener() {
			@Override
			public void onClick() {
				setNextScreen(NewAccountPage.class);
			}
		});
	}

	@Override
	Class<? extends GameScreen2> getBackScreen() {
		return EntranceScreen.class;
	}

	@Override
	Image getTitleIcon() {
		return null;
	}
}
