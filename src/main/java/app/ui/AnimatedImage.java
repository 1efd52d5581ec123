package app.ui;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;

/**
 * An image that loops through its frames, 0.1 s per frame unless given another duration. The
 * drawable is one TextureRegionDrawable whose region is swapped as time passes.
 */
public class AnimatedImage extends Image {
    private final Animation<TextureRegion> animation;
    private float time;
    private boolean animating = true;

    public AnimatedImage(Array<TextureRegion> frames) {
        this(frames, 0.1f);
    }

    public AnimatedImage(Array<TextureRegion> frames, float frameDuration) {
        super(new TextureRegionDrawable(frames.first()));
        animation = new Animation<>(frameDuration, frames, Animation.PlayMode.LOOP);
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        if (!animating) return;
        time += delta;
        ((TextureRegionDrawable) getDrawable()).setRegion(animation.getKeyFrame(time));
    }

    /**
     * A still image keeps its current frame.
     */
    public void setAnimating(boolean animating) {
        this.animating = animating;
    }

    public float getFrameDuration() {
        return animation.getFrameDuration();
    }
}
