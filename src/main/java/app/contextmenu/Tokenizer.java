/*
 * Splits text into tokens at each single space character, leaving punctuation and every other
 * character inside the tokens.
 */
package app.contextmenu;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.StringBuilder;

public class Tokenizer {

    /**
     * Every space ends a token, so consecutive spaces yield empty tokens and n spaces always give
     * n+1 tokens; empty text gives one empty token.
     */
    public static Array<String> tokenize(String text) {
        StringBuilder token = new StringBuilder();
        Array<String> tokens = new Array<>();
        for(int i = 0; i < text.length(); i++) {
            if(text.charAt(i) == ' ') {
                tokens.add(token.toString());
                token.clear();
            } else
                token.append(text.charAt(i));
        }
        tokens.add(token.toString());
        return tokens;
    }
}
