package app.chat;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class GibberishDetectorTest {
    private static String repeat(char c, int n) {
        return String.valueOf(c).repeat(n);
    }

    @Test
    public void flagsOnlyLongMessagesOfOneCharacter() {
        GibberishDetector detector = new GibberishDetector();
        assertFalse(detector.isGibberish(repeat('a', 99)));
        assertTrue(detector.isGibberish(repeat('a', 96) + repeat('b', 4)));
        assertFalse(detector.isGibberish(repeat('a', 95) + repeat('b', 5)));
        // Counts from an earlier message must not carry over.
        assertFalse(detector.isGibberish(repeat('a', 50) + repeat('b', 50)));
    }
}
