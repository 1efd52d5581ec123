/*
 * Marks the word spans of context targets in a sentence with libGDX color markup and reports which
 * targets were marked. Longer spans are placed first, and any span touching an already claimed
 * word is dropped, so no two markers overlap. The words are then joined back with single spaces,
 * and the kept targets are returned in text order through the caller's array.
 */
package app.contextmenu;

import com.badlogic.gdx.utils.Array;

/**
 * Wraps target words with highlight markers while avoiding overlaps.
 */
public class TextHighlighter {

    public static String highlightSpans(String input,
                                        Array<ContextTarget> targets,
                                        Array<ContextTarget> outHits) {
        // With no targets the input comes back untouched, without tokenizing.
        if (targets.isEmpty()) {
            return input;
        }
        Array<String> wordList = Tokenizer.tokenize(input);
        boolean[] occupied = new boolean[wordList.size];
        // Sorts the caller's array in place, longest span first. Example: "iron sword" at word 2
        // and "sword" at word 3; the two-word span claims words 2 and 3, so the one-word span is
        // skipped.
        targets.sort((ContextTarget first, ContextTarget second) -> compareByLength(first, second));
        for (ContextTarget target : targets) {
            TextSpan span = target.getSpan();
            if (!isFree(span, occupied)) {
                continue;
            }
            // Hits are appended, so anything already in outHits stays and is sorted along with
            // them below.
            outHits.add(target);
            reserve(span, occupied);
            markSpan(wordList, span);
        }
        com.badlogic.gdx.utils.StringBuilder output = new com.badlogic.gdx.utils.StringBuilder();
        for (int index = 0; index < wordList.size; index++) {
            if (index > 0) {
                output.append(' ');
            }
            output.append(wordList.get(index));
        }
        outHits.sort((ContextTarget first, ContextTarget second) -> compareByStart(first, second));
        return output.toString();
    }

    /**
     * The color tag goes before the first word, and the closing [] goes before the span's trailing
     * characters in the last word. Example: last word "sword," with trailing 1 becomes "sword[],".
     */
    private static void markSpan(Array<String> wordList, TextSpan span) {
        int startIndex = span.getStart();
        String prefixWord = "[#b39ddb]" + wordList.get(startIndex);
        wordList.set(startIndex, prefixWord);
        int endIndex = startIndex + span.getWordCount() - 1;
        wordList.set(endIndex, appendBrackets(wordList.get(endIndex), span));
    }

    private static boolean isFree(TextSpan span, boolean[] occupied) {
        int startIndex = span.getStart();
        int currentIndex = startIndex;
        for (int index = currentIndex; index < startIndex + span.getWordCount(); index++) {
            if (occupied[index]) {
                return false;
            }
        }
        return true;
    }

    private static String appendBrackets(String token, TextSpan span) {
        com.badlogic.gdx.utils.StringBuilder builder = new com.badlogic.gdx.utils.StringBuilder(token);
        builder.insert(token.length() - span.getTrailing(), "[]");
        return builder.toString();
    }

    private static int compareByLength(ContextTarget firstTarget, ContextTarget secondTarget) {
        return secondTarget.getSpan().getWordCount() - firstTarget.getSpan().getWordCount();
    }

    private static int compareByStart(ContextTarget firstTarget, ContextTarget secondTarget) {
        return firstTarget.getSpan().getStart() - secondTarget.getSpan().getStart();
    }

    private static void reserve(TextSpan span, boolean[] occupied) {
        int startIndex = span.getStart();
        for (int index = startIndex; index < startIndex + span.getWordCount(); index++) {
            occupied[index] = true;
        }
    }
}
