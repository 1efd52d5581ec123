package app.effects;

import progress.Progress;

public class ChatMessage extends Progress {
	/**
	 * The message level
	 */
	private final MessageLevel severity;

	/**
	 * The title to show for this message
	 */
	private final String title;

	/**
	 * The message text
	 */
	private final String message;

	/**
	 * The action attached to this message
	 */
	private final Runnable action;

	/**
	 * The level of a message
	 */
	public enum MessageLevel {
		UNKNOWN, ERROR, ALERT, CRITICAL
	}

	/**
	 * Constructor function. Does not have message text, just a title.
	 * 
	 * @param title The title to show
	 */
	public ChatMessage(String title) {
		this(title, MessageLevel.UNKNOWN);
	}

	/**
	 * Default action that does nothing
	 */
	private static void noOp() {
	}

	/**
	 * Returns the action attached to this message
	 * 
	 * @return The action attached to this message
	 */
	public Runnable getAction() {
		return action;
	}

	/**
	 * Returns the message text
	 * 
	 * @return The message text
	 */
	public String getMessage() {
		return message;
	}

	/**
	 * Returns the title to show
	 * 
	 * @return The title to show
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * Returns the notice level
	 * 
	 * @return The notice level
	 */
	public MessageLevel getSeverity() {
		return severity;
	}

	/**
	 * Constructor function
	 * 
	 * @param title The title to show
	 * @param level The message level
	 */
	public ChatMessage(String title, MessageLevel level) {
		this(title, level, "");
	}

	/**
	 * Constructor function
	 * 
	 * @param title The title to show
	 * @param level The message level
	 * @param text  The message text
	 */
	public ChatMessage(String title, MessageLevel level, String text) {
		// The default action does nothing, so getAction never returns null through the shorter
		// constructors.
		this(title, level, text, () -> noOp());
	}

	/**
	 * Constructor function
	 * 
	 * @param title   The title to show
	 * @param level   The message level
	 * @param text    The message text
	 * @param payload Action attached to this message
	 */
	public ChatMessage(String title, MessageLevel level, String text, Runnable payload) {
		// Title-only messages get a limit of 4. Messages with text get Float.MAX_VALUE instead.
		super(text.isEmpty() ? 4f : Float.MAX_VALUE);
		this.title = title;
		this.severity = level;
		this.message = text;
		this.action = payload;
	}
}
