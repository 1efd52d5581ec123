package app.loading;

import com.badlogic.gdx.utils.Array;

import game.character.CharacterProto;

/**
 * The cards of one page, as the keys their art is fetched by (a card's key is its id).
 */
public class CardIndex {
    private final Array<String> keys;

    private CardIndex(Array<String> keys) {
        this.keys = keys;
    }

    public static CardIndex fromCards(Array<CharacterProto.CardData> cards) {
        Array<String> keys = new Array<>();
        for (CharacterProto.CardData card : cards) {
            keys.add(Integer.toString(card.getLevel()));
        }
        return new CardIndex(keys);
    }

    public Array<String> getKeys() {
        return keys;
    }
}
