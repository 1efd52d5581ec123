/*
 * Reads the default time zone and the system clocks through instance methods, so callers can be
 * handed a subclass instead.
 */
package game;

import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class Clock
{
    public TimeZone getTimeZone()
    {
        return TimeZone.getDefault();
    }

    public long nanoTime()
    {
        return System.nanoTime();
    }

    /**
     * Converts the monotonic nanosecond reading, which bears no relation to wall-clock time from
     * currentTimeMillis.
     */
    public long nanoTimeAsMillis()
    {
        return TimeUnit.NANOSECONDS.toMillis(nanoTime());
    }

    public long currentTimeMillis()
    {
        return System.currentTimeMillis();
    }
}
