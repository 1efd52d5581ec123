/*
 * Label that reveals text gradually from a TextWrapper. Each act appends the characters the
 * wrapper yields for the frame's delta, and flushPending appends everything left. setText clears
 * the visible text and restarts the stream. setTextAndMarkup shows plain text at once and feeds
 * the marked-up version to the stream.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.CharArray;

import game.TextWrapper;

public class RichTextLabel extends Label {
    private TextWrapper textStream;

    public RichTextLabel(Skin skin, TextWrapper textStream) {
        super("", skin, "defaultRichText");
        this.textStream = textStream;
    }

    private void appendChars(CharArray chars) {
        for (int i = 0; i < chars.size; i++) {
            // Appending straight to the label's text buffer skips Label.setText and its layout
            // invalidation, which the call below makes up for.
            getText().append(chars.get(i));
        }
        // Skipped for an empty chunk, so frames that reveal nothing do not force a relayout.
        if (!chars.isEmpty()) {
            invalidateHierarchy();
        }
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        appendChars(textStream.nextLine(delta));
    }

    public void flushPending() {
        appendChars(textStream.rest());
    }

    public float getTypingSpeed() {
        return textStream.progress();
    }

    public boolean isFinished() {
        return textStream.isFinished();
    }

    public void setTextStream(TextWrapper textStream) {
        this.textStream = textStream;
    }

    public void setTextAndMarkup(CharSequence text, CharSequence textWithMarkup) {
        // Unlike setText, the plain text is shown at once. Only the markup version goes to the
        // stream.
        super.setText(text);
        textStream.setText(textWithMarkup);
    }

    @Override
    public void setText(CharSequence text) {
        super.setText("");
        textStream.setText(text);
    }
}
