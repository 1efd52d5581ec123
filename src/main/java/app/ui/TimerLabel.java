package app.ui;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.StringBuilder;

/** A label which displays an amount of time in HMS format (e.g., "01:12:23"). */
public class TimerLabel extends Label {
    private final StringBuilder textBuilder = new StringBuilder();
    private int shownSeconds;

    public TimerLabel(Skin skin, String style) {
        super("00:00", skin, style);
    }

    /** Sets the time given in seconds to be shown. Returns true if the time label has changed. */
    public boolean setSeconds(int seconds) {
        // shownSeconds starts at 0, matching the initial "00:00", so setSeconds(0) on a new label
        // returns false.
        if (seconds == shownSeconds) return false;

        shownSeconds = seconds;
        int m = (seconds) % 60;
        int s = (seconds / 60) % 60;
        int h = seconds / 3600;

        textBuilder.clear();
        // Hours show only from 3600 up: 3725 gives "01:02:05" and 125 gives "02:05".
        if (h > 0) {
            textBuilder.append(h, 2);
            textBuilder.append(':');
        }
        textBuilder.append(s, 2);
        textBuilder.append(':');
        textBuilder.append(m, 2);
        // Passing the builder avoids creating a new String each tick.
        setText(textBuilder);

        return true;
    }
}
