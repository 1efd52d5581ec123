/*
 * Checks GibberishDetector on its own and MessageValidator, which uses the default text bundle and
 * the bundled bad-word list to decide whether a chat line may be sent, posting the reason to the
 * session's latest message. The session helper builds a hero of a given clan, and the clan decides
 * whether the rules apply.
 */
package app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.utils.I18NBundle;

import org.junit.Test;

import app.assets.Assets;
import app.effects.PlayerStats;
import app.settings.ClanProto.ClanInfo.Clan;
import app.stage.GameSession;
import database2.FileDescriptorInitializerF.Range;
import database2.RequestProto;

public class GibberishDetectorTest {
    private static String repeat(char c, int n) {
        return String.valueOf(c).repeat(n);
    }

    @Test
    public void flagsOnlyLongMessagesOfOneCharacter() {
        GibberishDetector detector = new GibberishDetector();
        // 99 of one letter is not flagged, yet 96 a and 4 b in 100 characters is, while 95 and 5
        // is not: here one letter must fill at least 96 of the 100.
        assertFalse(detector.isGibberish(repeat('a', 99)));
        assertTrue(detector.isGibberish(repeat('a', 96) + repeat('b', 4)));
        assertFalse(detector.isGibberish(repeat('a', 95) + repeat('b', 5)));
        // Counts from an earlier message must not carry over.
        assertFalse(detector.isGibberish(repeat('a', 50) + repeat('b', 50)));
    }

    private static GameSession session(Clan category) {
        PlayerStats hero = new PlayerStats(Range.newBuilder().setId(7).setCreatedAt(7).setCategory(category).build());
        return new GameSession(RequestProto.EmptyMessage4.getDefaultInstance(), 1, "Hero", hero);
    }

    /** What the chat pane checks before it sends: the first broken rule is the one the player is told of. */
    @Test
    public void chatMessagesKeepToTheRulesUnlessAModeratorWrites() {
        HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
        config.updatesPerSecond = -1;
        // Gdx.files, used below for the bad-word list, needs a headless application to exist
        // first.
        new HeadlessApplication(new ApplicationAdapter() {}, config);
        Assets assets = new Assets();
        assets.load("i18n/bundle", I18NBundle.class);
        assets.finishLoading();
        GameSession session = session(Clan.PLAYER);
        MessageValidator validator = new MessageValidator(session, assets);
        // The first line of the bundled list, whatever it holds, so the test follows the file.
        String badWord = Gdx.files.internal("other/bad_words.txt").readString("UTF-8").split("\n")[0].trim();

        // A single word of 50 letters passes; the 51-letter word below is rejected as too long.
        assertTrue(validator.validate("hello there, " + "ab".repeat(25)));
        // Upper case and a trailing ! still match the listed word.
        assertFalse(validator.validate("so " + badWord.toUpperCase() + "!"));
        assertEquals("Your message contains bad words.", session.getLatestMessage().getTitle());
        assertFalse(validator.validate("hello " + "ab".repeat(25) + "a"));
        assertEquals("Your message has words that are too long.", session.getLatestMessage().getTitle());
        // 100 characters, 99 of them a, with both words short enough; this is caught as gibberish.
        assertFalse(validator.validate(repeat('a', 50) + " " + repeat('a', 49)));
        assertEquals("Your message looks like gibberish.", session.getLatestMessage().getTitle());

        // A moderator's message passes even when it is only the listed word.
        assertTrue(new MessageValidator(session(Clan.MODERATOR), assets).validate(badWord));
    }
}
