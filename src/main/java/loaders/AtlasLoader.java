package loaders;

import com.badlogic.gdx.utils.Array;

import app.assets.Assets;
import app.assets.CardArt;
import app.assets.CardAtlas;
import app.loading.AssetLoader;
import app.loading.CardIndex;

/**
 * The art of a page of cards, card by card; the callback gets the page's CardAtlas once every card
 * has answered (a card without art has none in it: null).
 */
public class AtlasLoader {
    private final DataFileLoader cards;

    public AtlasLoader(Assets assets) {
        cards = new DataFileLoader(assets);
    }

    public void load(CardIndex index, AssetLoader.Callback<CardAtlas> callback) {
        Array<String> keys = index.getKeys();
        Array<CardArt> arts = new Array<>();
        arts.setSize(keys.size);
        int[] left = {keys.size};
        if (keys.isEmpty()) {
            callback.onLoaded(new CardAtlas(arts));
        }
        for (int i = 0; i < keys.size; i++) {
            int position = i;
            cards.load(keys.get(i), art -> {
                arts.set(position, art);
                if (--left[0] == 0) {
                    callback.onLoaded(new CardAtlas(arts));
                }
            });
        }
    }
}
