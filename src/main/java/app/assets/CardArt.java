package app.assets;

import com.badlogic.gdx.graphics.Texture;

/**
 * A card's two images: the card and its drawing.
 */
public class CardArt {
    private final Texture texture;
    private final Texture frame;

    public CardArt(Texture texture, Texture frame) {
        this.texture = texture;
        this.frame = frame;
    }

    public Texture getTexture() {
        return texture;
    }

    public Texture getFrame() {
        return frame;
    }
}
