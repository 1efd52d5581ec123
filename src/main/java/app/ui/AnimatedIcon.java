package app.ui;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;

import app.audio.SoundPlayer;

/**
 * An icon whose frames can be swapped while it is shown, 0.1 s per frame. Setting the same frames
 * again keeps the animation running, so it can be set on every update. Pressing it plays the
 * skin's SoundPlayer "button" sound.
 */
public class AnimatedIcon extends Container<Image> {
    private final TextureRegionDrawable drawable = new TextureRegionDrawable();
    private final Array<TextureRegion> frames = new Array<>();
    private float time;

    public AnimatedIcon(Skin skin) {
        super(new Image());
        addListener(new ClickListener() {
            @Override public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (!super.touchDown(event, x, y, pointer, button)) return false;
                skin.get(SoundPlayer.class).play("button");
                return true;
            }
        });
    }

    /**
     * frames must not be empty.
     */
    public void setFrames(Array<TextureRegion> frames) {
        if (this.frames.equals(frames)) return;
        this.frames.clear();
        this.frames.addAll(frames);
        time = 0;
        drawable.setRegion(frames.first());
        getImage().setDrawable(drawable);
        // The drawable may be the same object with a region of another size.
        getImage().invalidateHierarchy();
    }

    public Image getImage() {
        return getActor();
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        if (frames.isEmpty()) return;
        time += delta;
        drawable.setRegion(frames.get((int) (time / 0.1f) % frames.size));
    }
}
