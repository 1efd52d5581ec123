package clock;

/**
 * Makes the platform's background video player.
 */
public interface ClockFactory {
    Clock create();
}
