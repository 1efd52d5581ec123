package app.contextmenu;

/**
 * Stores where a keyword begins in a text, how many words it covers and how many
 * characters of its last word follow it.
 */
public class TextSpan {

    /**
     * trailing counts characters of the last word that follow the keyword and stay outside the
     * highlight.
     */
    private final String text;
    private final int start;
    private final int wordCount;
    private final int trailing;

    public TextSpan(String text, int start, int trailing) {
        this.text = text;
        this.start = start;
        this.wordCount = countWords(text);
        this.trailing = trailing;
    }

    /**
     * Counts spaces plus one: "fire sword" gives 2, a double space counts an extra word, and empty
     * text gives 1.
     */
    private int countWords(String text) {
        int words = 1;
        for (int index = 0; index < text.length(); index++) {
            if (text.charAt(index) == ' ') {
                words++;
            }
        }
        return words;
    }

    public int getTrailing() {
        return trailing;
    }

    public int getStart() {
        return start;
    }

    public String getText() {
        return text;
    }

    public int getWordCount() {
        return wordCount;
    }
}
