package screenshot;

/**
 * A caption to use for a screenshot, but only after a certain timestamp has passed.
 */
public class TimedCaption {
	private final String text;
	/**
	 * Clock time in ms. The caption is ready only once the clock is strictly past it.
	 */
	private final long expiresAt;

	public TimedCaption(String text, long expiresAt) {
		this.text = text;
		this.expiresAt = expiresAt;
	}

	public String getText() {
		return text;
	}

	public long getExpiresAt() {
		return expiresAt;
	}
}
