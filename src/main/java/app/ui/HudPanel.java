package app.ui;

import java.util.Calendar;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.assets.Assets;

/**
 * The mobile pages' overlay, above their own UI: the device's time in the top-right corner, where
 * the full-screen app hides the system's clock.
 */
public class HudPanel extends Table {
    private final Label time;
    private int shownMinute = -1;

    public HudPanel(Assets assets) {
        setFillParent(true);
        time = new Label("", assets.getSkin(), "tiny");
        add(time).expand().top().right().pad(2);
    }

    /**
     * The text changes only when the minute does.
     */
    public void update() {
        Calendar now = Calendar.getInstance();
        int minute = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        if (minute == shownMinute) return;
        shownMinute = minute;
        time.setText(String.format("%02d:%02d", minute / 60, minute % 60));
    }
}
