package review;

/**
 * Asks the store for its review prompt. While isWaiting is true the prompt is requested at once;
 * the callback tells how long to wait before asking again.
 */
public interface ReviewService {
    boolean isWaiting();

    void requestReview(Callback callback);

    interface Callback {
        void onShortDelay();

        void onLongDelay();
    }
}
