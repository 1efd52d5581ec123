package app.ui;

/**
 * A widget that can be switched off; ActionClickListener ignores clicks on it while it is off.
 */
public interface ToggleWidget {
    boolean isEnabled();
}
