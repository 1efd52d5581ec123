package app.hud;

/**
 * A yes/no test that callers poll through check(); each implementation decides what it reads.
 */
public interface Condition {
  /** Check if the condition is true. */
  boolean check();
}
