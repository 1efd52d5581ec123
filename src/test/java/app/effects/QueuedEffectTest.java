/*
 * Builds one queued effect and reads back its two trailing flags.
 */
package app.effects;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.utils.Array;

import org.junit.Test;

import app.model.ParameterProto.Location;

public class QueuedEffectTest {

    @Test
    public void eachFlagIsReadBackByItsOwnGetter() {
        Location origin = Location.newBuilder().setX(5).setY(5).build();
        // Of the last two arguments, true is read by isReverse and false by isRepeat, so getters
        // that swapped them would fail.
        QueuedEffect effect = new QueuedEffect(1, 4, Array.with(origin), origin, 0f, 0f, true, false);
        assertTrue(effect.isReverse());
        assertFalse(effect.isRepeat());
    }
}
