package game;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.utils.I18NBundle;

import java.util.TimeZone;

import org.junit.BeforeClass;
import org.junit.Test;

import app.assets.Assets;

/** Durations and dates as the screens show them, with the shipped i18n bundle. */
public class TimeFormatTest {
    private static Assets assets;

    @BeforeClass
    public static void loadBundle() {
        new HeadlessApplication(new ApplicationAdapter() {});
        assets = new Assets();
        assets.load("i18n/bundle", I18NBundle.class);
        assets.finishLoading();
    }

    @Test
    public void durationsShowTheTwoLargestUnits() {
        // 1 day, 1 hour, 1 minute and 1 second: minute and second are dropped.
        assertEquals("1d, 1h", TimeFormat.formatDuration(90061, assets));
        // A zero unit between two others is skipped, not shown as 0.
        assertEquals("1h, 5s", TimeFormat.formatDuration(3605, assets));
        assertEquals("0s", TimeFormat.formatDuration(0, assets));
    }

    @Test
    public void datesUseTheGivenTimeZone() {
        TimeZone utc = TimeZone.getTimeZone("UTC");
        assertEquals("01/01/1970 00:01:01", TimeFormat.formatEpochSeconds(61, utc));
        assertEquals("01/01/1970 02:00",
                TimeFormat.formatDateMinutes(0, TimeZone.getTimeZone("GMT+2")));
    }
}
