/*
 * Enum whose only constant is VIEW_OUTDATED.
 */
package app.stage;

public enum ViewState {
    VIEW_OUTDATED
}
