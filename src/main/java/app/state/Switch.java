/*
 * Mutable boolean flag that stays false until setEnabled changes it.
 */
package app.state;

public class Switch {

    private boolean enabled;

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
