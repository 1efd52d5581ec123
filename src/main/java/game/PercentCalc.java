package game;

public class PercentCalc {

    /**
     * Reduce a value by a percentage.
     *
     * @param value  base value
     * @param percent percent to take off
     * @return value reduced by percent
     */
    public static int reduceByPercent(int value, int percent) {
        // The product must fit in an int. 250 at 10 percent gives 225. For 7 at 50 percent the cut
        // truncates to 3, giving 4.
        return value - (value * percent) / 100;
    }
}
