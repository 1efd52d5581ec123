package app.assets;

import com.badlogic.gdx.utils.Array;

/**
 * The art of the cards of one page, in page order.
 */
public class CardAtlas {
    private final Array<CardArt> arts;

    public CardAtlas(Array<CardArt> arts) {
        this.arts = arts;
    }

    public CardArt get(int position) {
        return arts.get(position);
    }
}
