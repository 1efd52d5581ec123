/*
 * Builds a random 16-digit decimal string, using a new java.util.Random on each call.
 */
package app.ui2;

import com.badlogic.gdx.utils.StringBuilder;

import java.util.Random;

public class RandomDigitString {

    public static String generate() {
        Random random = new Random();
        StringBuilder builder = new StringBuilder();
        // Each pass appends one single digit, so the loop runs exactly 16 times.
        while (builder.length < 16) {
            // The first digit is never zero.
            if (builder.isEmpty()) {
                // nextInt(9) gives 0 to 8, so adding 1 yields 1 to 9.
                builder.append(random.nextInt(9) + 1);
            } else {
                builder.append(random.nextInt(10));
            }
        }
        return builder.toString();
    }
}
