/*
 * Loads card messages from the stream and indexes each one by its level field, so the level also
 * serves as the lookup id.
 */
package data;

import com.badlogic.gdx.utils.Array;

import game.character.CharacterProto;

import java.io.InputStream;

/**
 * data/cards.data: the cards by id (the message's first field, "level").
 */
public class CardData extends DataTable<CharacterProto.CardData> {
    public CardData(InputStream input) {
        super(read(input, CharacterProto.CardData.getDefaultInstance()), CharacterProto.CardData::getLevel);
    }

    /**
     * Null when no card has this level.
     */
    public CharacterProto.CardData getById(int id) {
        return get(id);
    }

    public Array<CharacterProto.CardData> getCards() {
        return getAll();
    }
}
