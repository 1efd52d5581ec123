package app.effects;

import progress.Progress;

/**
 * The progress of completing a number of steps, each lasting 0.07
 */
public class StepProgress extends Progress {
    /**
     * The number of steps that this progress covers
     */
    private final int count;

    /**
     * Constructor function
     *
     * @param count The number of steps that this progress covers
     */
    public StepProgress(int count) {
        // The limit is count * 0.07, so 3 steps give 0.21.
        super(count * 0.07f);
        this.count = count;
    }

    /**
     * @return The index of the current step
     */
    public int getIndex() {
        // The clamp keeps current == max from giving index count: with 3 steps, 0.21 / 0.07 = 3
        // becomes 2.
        return Math.min(count - 1, (int) (current / 0.07f));
    }

    /**
     * @return The number of steps we have in total
     */
    public int getCount() {
        return count;
    }
}
