package game;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.StringBuilder;

import org.junit.Test;

/** Number, template, list and size rules of the shared text helpers. */
public class FormatterTest {

    @Test
    public void numbersComeInTheirOwnBuilder() {
        StringBuilder unit = Formatter.formatNumber(25);
        StringBuilder count = Formatter.formatNumber(3);
        // ItemShopPanel appends the second builder to the first: they must not share a buffer.
        assertEquals("25x3", unit.append('x').append(count).toString());
        assertEquals("2500", Formatter.formatNumber(2500L).toString());
        assertEquals("-7", Formatter.formatNumber(-7).toString());
    }

    @Test
    public void templatesFillPlaceholdersInOrder() {
        assertEquals("+12%", Formatter.format("+%s%%", 12));
        assertEquals("120/2500", Formatter.format("%s/%s", Formatter.formatNumber(120), 2500));
        assertEquals("R$1.50", Formatter.format("R$%.2f", 1.5));
    }

    @Test
    public void listsAndSizes() {
        assertEquals("", Formatter.join(new Array<String>(), s -> s));
        assertEquals("A, B", Formatter.join(Array.with("a", "b"), String::toUpperCase));
        // Limits are in UTF-8 bytes: each accented letter counts twice.
        assertEquals(5, Formatter.byteLength("ção"));
        assertEquals(3, Formatter.byteLength("abc"));
    }
}
