package clock;

import com.badlogic.gdx.video.VideoPlayer;

import app.assets.FileText;
import app.ui.SafeVideoActor;

import java.io.FileNotFoundException;

/**
 * Plays the animated background: one video player, the file it plays, paused and resumed with the
 * app and disposed when the app stops.
 */
public class Clock {
    private final VideoPlayer source;
    private FileText current;

    public Clock(VideoPlayer source) {
        this.source = source;
    }

    public VideoPlayer getSource() {
        return source;
    }

    /**
     * The file playing now, or null before a file was accepted.
     */
    public FileText getCurrent() {
        return current;
    }

    /**
     * Starts the file looping; the actor shows the player's frames. False, with nothing started,
     * when the player cannot read the file.
     */
    public boolean attach(FileText file, SafeVideoActor actor) {
        try {
            if (!source.load(file.getFile())) return false;
        } catch (FileNotFoundException e) {
            return false;
        }
        source.setLooping(true);
        source.play();
        current = file;
        return true;
    }

    /**
     * Like attach, but the file plays once.
     */
    public boolean playOnce(FileText file, SafeVideoActor actor) {
        if (!attach(file, actor)) return false;
        source.setLooping(false);
        return true;
    }

    public void update() {
        source.update();
    }

    public void pause() {
        source.pause();
    }

    public void resume() {
        source.resume();
    }

    public void stop() {
        source.dispose();
    }
}
