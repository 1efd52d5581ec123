/*
 * Mutable holder of six slot settings with fluent setters: each setX stores one field and returns
 * this, so calls chain as new ConfigBuilder().setSlot(2).setLocked(true). Nothing is validated or
 * built from it, and the getters return exactly what was last set, with false, 0 and null until
 * then.
 */
package app.state;

import app.model.ParameterProto;

public class ConfigBuilder {
    private boolean ready;
    private boolean selected;
    private int slot;
    /**
     * Null until setLocation is called; no default location is supplied.
     */
    private ParameterProto.Location location;
    private boolean locked;
    private boolean hidden;

    public boolean isReady() {
        return ready;
    }

    public boolean isSelected() {
        return selected;
    }

    public int getSlot() {
        return slot;
    }

    public ParameterProto.Location getLocation() {
        return location;
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isHidden() {
        return hidden;
    }

    public ConfigBuilder setReady(boolean ready) {
        this.ready = ready;
        return this;
    }

    public ConfigBuilder setSelected(boolean selected) {
        this.selected = selected;
        return this;
    }

    public ConfigBuilder setSlot(int slot) {
        this.slot = slot;
        return this;
    }

    public ConfigBuilder setLocation(ParameterProto.Location location) {
        this.location = location;
        return this;
    }

    public ConfigBuilder setLocked(boolean locked) {
        this.locked = locked;
        return this;
    }

    public ConfigBuilder setHidden(boolean hidden) {
        this.hidden = hidden;
        return this;
    }
}
