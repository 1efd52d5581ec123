/*
 * Implements ClockFactory by wrapping a new VideoPlayerAndroid in each Clock it creates.
 */
package game;

import clock.Clock;
import clock.ClockFactory;
import com.badlogic.gdx.video.VideoPlayerAndroid;

public class VideoPlayerFactory implements ClockFactory {
    @Override
    public Clock create() {
        return new Clock(new VideoPlayerAndroid());
    }
}
