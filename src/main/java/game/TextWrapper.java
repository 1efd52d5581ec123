/*
 * Reveals a text step by step under a budget. Each nextLine call subtracts its argument, then
 * consumes characters, each adding its delay, until the budget is zero or above. The delay is
 * longer after '.', '?', '!' or ','. A bracketed run, or a row of repeated sentence ends, is
 * emitted together with its first character and costs only that character's delay. setText resets
 * the position and the budget, and rest flushes whatever is left. out is reused, so a returned
 * CharArray is valid only until the next call.
 */
package game;

import com.badlogic.gdx.utils.CharArray;

public class TextWrapper
{
    private int index;
    private final CharArray out;
    private float accumulatedWidth;
    private float remaining;
    private CharSequence text = "";
    private float defaultDelay;
    private float sentenceEndDelay;
    private float commaDelay;

    public TextWrapper(float defaultDelay, float sentenceEndDelay, float commaDelay)
    {
        this.defaultDelay = defaultDelay;
        this.sentenceEndDelay = sentenceEndDelay;
        this.commaDelay = commaDelay;
        out = new CharArray();
    }

    /**
     * For example, in "..." the first '.' is consumed by consumeNext, and this loop takes the
     * other two.
     */
    private void skipRepeated(char match)
    {
        while (index < text.length() && text.charAt(index) == match)
        {
            out.add(match);
            index++;
        }
    }

    /**
     * Copies characters up to and including the next '[' or ']', or to the end of the text. For
     * example, "[b]x" yields "[b]" in a single step.
     */
    private void consumeToBracket()
    {
        char next;

        if (index >= text.length())
        {
            return;
        }

        do
        {
            next = text.charAt(index++);
            out.add(next);
        }
        while (next != '[' && next != ']' && index < text.length());
    }

    private void consumeNext()
    {
        char current = text.charAt(index++);
        out.add(current);

        if (current == '[')
        {
            consumeToBracket();
        }
        else if (isSentenceEnd(current))
        {
            skipRepeated(current);
        }
    }

    private float delayFor(char next)
    {
        if (isSentenceEnd(next))
        {
            return sentenceEndDelay;
        }
        else if (next == ',')
        {
            return commaDelay;
        }
        else
        {
            return defaultDelay;
        }
    }

    private boolean isSentenceEnd(char next)
    {
        return next == '?' || next == '!' || next == '.';
    }

    public CharArray nextLine(float charWidth)
    {
        out.clear();

        // A finished text returns an empty array and leaves the budget unchanged.
        if (index == text.length())
        {
            return out;
        }

        // Worked case: default delay 0.05, budget 0, argument 0.12. The budget runs -0.12, -0.07,
        // -0.02, then 0.03, so three characters are revealed. Only the first character's delay is
        // charged, even if consumeNext takes more.
        remaining -= charWidth;

        while (remaining < 0 && index < text.length())
        {
            float delay = delayFor(text.charAt(index));
            remaining += delay;
            accumulatedWidth += delay;

            consumeNext();
        }

        return out;
    }

    public CharArray rest()
    {
        out.clear();

        while (index < text.length())
        {
            out.add(text.charAt(index++));
        }

        return out;
    }

    public float progress()
    {
        // An empty text counts as fully revealed.
        return (text.length() == 0) ? 1f : (float) index / text.length();
    }

    public float getAccumulatedWidth()
    {
        return accumulatedWidth;
    }

    public boolean isFinished()
    {
        return index == text.length();
    }

    /**
     * Multiplies every delay by mod; 0.5 halves them, so each call reveals more characters.
     */
    public void scale(float mod)
    {
        defaultDelay *= mod;
        sentenceEndDelay *= mod;
        commaDelay *= mod;
    }

    public void setText(CharSequence text)
    {
        this.text = text;
        index = 0;
        accumulatedWidth = remaining = 0f;
    }
}
