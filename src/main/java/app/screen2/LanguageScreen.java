/*
 * A language picker dialog with four buttons. Each button stores its language in the user
 * settings, applies it to the assets and then opens LoadingScreen. The close control is hidden, so
 * leaving the dialog goes through one of the buttons.
 */
package app.screen2;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.assets.Assets;
import app.assets.LanguageApplier;

import app.context.ScreenContext;

import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.SpacedVerticalGroup;

import game.Language;
import game.LocalizedText;
import game.UserSettings;

public class LanguageScreen extends ContentDialog {
    private final UserSettings profile;

    public LanguageScreen(Assets assets, ScreenContext context, ScreenDependencies services) {
        super(assets, context, services);
        profile = services.getNetworkClient();
    }

    @Override
    String getTitle() {
        LocalizedText text = new LocalizedText(assets, "Language");
        return text.get("title");
    }

    @Override
    protected void buildContent(Table parent) {
        Skin skin = assets.getSkin();
        // Button captions come from each language's display name rather than the localized text,
        // so they read the same in any current language.
        Actor english = ButtonFactory.createBigButton(Language.ENGLISH.getDisplayName(), skin);
        english.setName("englishButton");
        Actor portuguese = ButtonFactory.createBigButton(Language.PORTUGUESE.getDisplayName(), skin);
        portuguese.setName("portugueseButton");
        Actor spanish = ButtonFactory.createBigButton(Language.SPANISH.getDisplayName(), skin);
        spanish.setName("spanishButton");
        Actor polish = ButtonFactory.createBigButton(Language.POLISH.getDisplayName(), skin);
        polish.setName("polishButton");
        parent.add(new SpacedVerticalGroup()
                .setSpacing(4)
                .addItem(english)
                .addItem(portuguese)
                .addItem(spanish)
                .addItem(polish)).row();

        english.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                // The setting is stored first, because applyLanguage reads the language back from
                // the profile rather than taking it as an argument.
                profile.setLanguage(Language.ENGLISH);
                applyAndNavigate();
            }
        });
        portuguese.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                profile.setLanguage(Language.PORTUGUESE);
                applyAndNavigate();
            }
        });
        spanish.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                profile.setLanguage(Language.SPANISH);
                applyAndNavigate();
            }
        });
        polish.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                profile.setLanguage(Language.POLISH);
                applyAndNavigate();
            }
        });
        // Hiding close means only the four buttons lead out of this dialog.
        setCloseVisible(false);
    }

    @Override
    Class<? extends GameScreen2> getBackScreen() {
        return LoadingScreen.class;
    }

    @Override
    Image getTitleIcon() {
        return null;
    }

    /**
     * The language is applied to the assets before the next screen is set.
     */
    private void applyAndNavigate() {
        applyLanguage();
        setNextScreen(LoadingScreen.class);
    }

    /**
     * Applies whatever language is currently stored in the profile, so it must run after
     * setLanguage.
     */
    private void applyLanguage() {
        Language language = profile.getLanguage();
        LanguageApplier.apply(assets, language);
    }
}
