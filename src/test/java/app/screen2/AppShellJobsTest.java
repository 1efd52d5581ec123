/*
 * Drives the screens shown before login through a shared AccountScreens helper. Each test opens a
 * screen, clicks widgets by name, then checks the next-screen class the click set and the settings
 * it wrote. The helper takes no part in rendering the next screen, so routing is checked only
 * through getNextScreen. Loaded texts come from the static AccountScreens.assets(), so a test that
 * switches the language bundle or the default locale puts them back before it ends.
 */
package app.screen2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.google.protobuf.ByteString;

import java.util.Locale;

import org.junit.Test;

import app.assets.LanguageApplier;

import game.BillingPurchaseHandler;
import game.Language;
import game.LocalizedText;

/**
 * The app shell before login. Each opens its screen as GameApp does and
 * acts as the user.
 */
public class AppShellJobsTest {
    /**
     * JUnit 4 builds a new test object per test method, so each test gets its own helper. The
     * first two tests still clear the settings, because their routing depends on no language
     * having been chosen.
     */
    private final AccountScreens s = new AccountScreens();

    @Test
    public void loadingRoutesAFirstRunToTheLanguageChoice() {
        s.settings.clear();
        // Read before opening so it is a lower bound for the prompt time the loading screen
        // stores.
        long before = System.currentTimeMillis();
        s.open(LoadingScreen.class);
        assertEquals(LanguageScreen.class, s.screen.getNextScreen());
        // the rate-us prompt waits two days from the first run
        assertTrue(s.settings.getNextRateUsTimestampMillis() >= before + LoadingScreen.TWO_DAYS_MILLIS);
    }

    @Test
    public void chosenLanguageIsKeptAndTheTextsLoadAgain() {
        s.settings.clear();
        s.open(LanguageScreen.class);
        // The click stores the language at once, but the bundle is left unloaded, as the check
        // below shows. After next() and untilNext() it is loaded again and the route goes on to
        // the entrance.
        s.click("portugueseButton");
        assertEquals(Language.PORTUGUESE, s.settings.getLanguage());
        assertFalse(AccountScreens.assets().isLoaded("i18n/bundle"));
        s.next();
        s.untilNext();
        assertTrue(AccountScreens.assets().isLoaded("i18n/bundle"));
        assertEquals(EntranceScreen.class, s.screen.getNextScreen());
        // the next screen's texts come from the Portuguese bundle
        assertEquals("Nova conta", new LocalizedText(AccountScreens.assets(), "Entrance").get("newAccount"));
        // English again (for the other tests too), and it holds on a device set to Portuguese
        Locale device = Locale.getDefault();
        Locale.setDefault(new Locale("pt"));
        // The finally block restores the device locale even when an assertion fails, so later
        // tests keep the original default.
        try {
            LanguageApplier.apply(AccountScreens.assets(), Language.ENGLISH);
            // finishLoading is called so the English texts are in place before the lookup that
            // follows.
            AccountScreens.assets().finishLoading();
            assertEquals("New account", new LocalizedText(AccountScreens.assets(), "Entrance").get("newAccount"));
        } finally {
            Locale.setDefault(device);
        }
    }

    @Test
    public void reviewPromptIsDueWithTheStoreAndPostponedWhenItFails() {
        // With a billing handler set, the loading screen routes to the review dialog.
        s.platform.billing(new BillingPurchaseHandler(null));
        s.open(LoadingScreen.class);
        assertEquals(ReviewDialog.class, s.screen.getNextScreen());
        // Taken before next() so the postponed time can be checked as at least SHORT_DELAY_MILLIS
        // after it.
        long before = System.currentTimeMillis();
        s.next();
        s.frame();
        // no Play Store here: the review flow fails and the prompt comes back in a week
        assertEquals(EntranceScreen.class, s.screen.getNextScreen());
        assertTrue(s.settings.getNextRateUsTimestampMillis() >= before + ReviewDialog.SHORT_DELAY_MILLIS);
    }

    @Test
    public void communityPromptShowsOnceAndCopiesTheLink() {
        // With a saved login key, the loading screen routes to the community tab and records in
        // the settings that it was shown.
        s.settings.setLoginKey(ByteString.copyFrom(new byte[] {7}));
        s.open(LoadingScreen.class);
        assertEquals(JoinCommunityTab.class, s.screen.getNextScreen());
        assertTrue(s.settings.isJoinCommunityShown());
        s.next();
        s.click("joinDiscordButton");
        // Only the scheme prefix of the copied link is checked.
        assertTrue(Gdx.app.getClipboard().getContents().startsWith("http"));
        s.click("closeButton");
        assertEquals(EntranceScreen.class, s.screen.getNextScreen());
    }

    @Test
    public void entranceLeadsToEachAccountPath() {
        // the first showing is the short menu
        s.open(EntranceScreen.class);
        assertTrue(s.shows("v. "));
        assertFalse(s.shows("Recover account"));
        s.click("newAccountButton");
        assertEquals(TermsScreen.class, s.screen.getNextScreen());
        // Reopened before the login path. The clicks after it stay on this one screen, and each
        // one overwrites the next screen it names.
        s.open(EntranceScreen.class);
        s.click("loginButton");
        assertEquals(LoginScreen.class, s.screen.getNextScreen());
        s.click("recoverAccountButton");
        assertEquals(AccountRecoveryDialog.class, s.screen.getNextScreen());
        s.click("moreButton");
        assertEquals(MoreScreen.class, s.screen.getNextScreen());
        // with a saved key, Login logs in by itself
        s.settings.setLoginKey(ByteString.copyFrom(new byte[] {7}));
        s.click("loginButton");
        assertEquals(AutoLoginScreen.class, s.screen.getNextScreen());
    }

    @Test
    public void moreResetsThePreferencesAfterConfirming() {
        s.open(MoreScreen.class);
        // Each link is clicked in turn on the same screen, so each assertion sees only the latest
        // click.
        s.click("creditsButton");
        assertEquals(CreditsScreen.class, s.screen.getNextScreen());
        s.click("optionsButton");
        assertEquals(OptionsScreen.class, s.screen.getNextScreen());
        s.click("languageButton");
        assertEquals(LanguageScreen.class, s.screen.getNextScreen());
        // The first click only asks for confirmation: the language is still stored until
        // confirmButton clears it and routes back to loading.
        s.click("resetPreferencesButton");
        assertTrue(s.settings.hasLanguage());
        s.click("confirmButton");
        assertFalse(s.settings.hasLanguage());
        assertEquals(LoadingScreen.class, s.screen.getNextScreen());
    }

    @Test
    public void optionsKeepTheVolumes() {
        s.open(OptionsScreen.class);
        // Moving a slider writes its volume to the settings straight away, before the dialog
        // closes. The 1e-6 tolerance absorbs float rounding.
        s.<Slider>find("musicVolumeSlider").setValue(0.4f);
        s.<Slider>find("soundVolumeSlider").setValue(0.2f);
        assertEquals(0.4f, s.settings.getMusicVolume(), 1e-6f);
        assertEquals(0.2f, s.settings.getSoundVolume(), 1e-6f);
        s.click("mainDialogCloseButton");
        assertEquals(MoreScreen.class, s.screen.getNextScreen());
    }

    @Test
    public void creditsNameTheMusic() {
        s.open(CreditsScreen.class);
        assertTrue(s.shows("Wasteland Showdown"));
    }

    @Test
    public void termsMustBeAcceptedToGoOn() {
        s.open(TermsScreen.class);
        CheckBox agree = s.find("checkBox");
        // Unchecked explicitly so the test does not depend on the box's initial state.
        agree.setChecked(false);
        assertTrue(s.<Button>find("continueButton").isDisabled());
        // A click on the disabled button sets no next screen.
        s.click("continueButton");
        assertFalse(s.screen.hasNextScreen());
        agree.setChecked(true);
        s.click("continueButton");
        assertEquals(CreateCharacterScreen2.class, s.screen.getNextScreen());
        s.click("continueWithEmailButton");
        assertEquals(NewAccountPage.class, s.screen.getNextScreen());
    }
}
