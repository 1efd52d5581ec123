package app.state;

import com.badlogic.gdx.utils.ObjectMap;

import database2.GuildProtos;

/**
 * Mutable holder of guild request and state messages for one level. Nothing is validated or
 * copied. Every reference field stays null until its setter runs, so readers must check for null
 * before use.
 */
public class LevelState {
    /**
     * Final and created once. getEntries returns this same map, so callers add and remove entries
     * in place and every holder of the reference sees the change.
     */
    private final ObjectMap<String, GuildProtos.ItemDetail> entries = new ObjectMap<>();
    private GuildProtos.GuildRequests.Focus focus;
    private GuildProtos.GuildRequests.Header header;
    private GuildProtos.GuildRequests.Style style;
    private GuildProtos.GuildRequests.Rect bounds;
    private GuildProtos.GuildState.Config.CursorInfo cursor;
    private GuildProtos.GuildState.GuildInfo palette;
    private String label;
    private GuildProtos.GuildRequests.Source source;
    private GuildProtos.GuildRequests.Layer layer;
    private GuildProtos.GuildRequests.GuildJoinRequest pose;
    private GuildProtos.GuildRequests.KickOrder theme;
    /**
     * Starts at 0 until setTimeout runs; no unit or range is enforced here.
     */
    private long timeout;
    private GuildProtos.GuildRequests.Frame frame;
    private GuildProtos.GuildState.Config config;
    private GuildProtos.GuildState.Target target;
    private GuildProtos.GuildRequests.Anchor anchor;
    private GuildProtos.GuildRequests.Extra extra;
    /**
     * Changed only through setDirty. None of the other setters touch it, so a caller that changes
     * a field must raise it itself if readers depend on it.
     */
    private boolean dirty;

    public void setSource(GuildProtos.GuildRequests.Source source) {
        this.source = source;
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    public void setLayer(GuildProtos.GuildRequests.Layer layer) {
        this.layer = layer;
    }

    public void setPose(GuildProtos.GuildRequests.GuildJoinRequest pose) {
        this.pose = pose;
    }

    public void setTheme(GuildProtos.GuildRequests.KickOrder theme) {
        this.theme = theme;
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    public void setFrame(GuildProtos.GuildRequests.Frame frame) {
        this.frame = frame;
    }

    public void setConfig(GuildProtos.GuildState.Config config) {
        this.config = config;
    }

    public void setTarget(GuildProtos.GuildState.Target target) {
        this.target = target;
    }

    public GuildProtos.GuildRequests.Anchor getAnchor() {
        return anchor;
    }

    public void setAnchor(GuildProtos.GuildRequests.Anchor anchor) {
        this.anchor = anchor;
    }

    public void setExtra(GuildProtos.GuildRequests.Extra extra) {
        this.extra = extra;
    }

    public GuildProtos.GuildRequests.Focus getFocus() {
        return focus;
    }

    public GuildProtos.GuildRequests.Header getHeader() {
        return header;
    }

    public GuildProtos.GuildRequests.Style getStyle() {
        return style;
    }

    public GuildProtos.GuildRequests.Rect getBounds() {
        return bounds;
    }

    public GuildProtos.GuildState.Config.CursorInfo getCursor() {
        return cursor;
    }

    public GuildProtos.GuildState.GuildInfo getPalette() {
        return palette;
    }

    public String getLabel() {
        return label;
    }

    public GuildProtos.GuildRequests.Source getSource() {
        return source;
    }

    /**
     * Returns the live map rather than a copy.
     */
    public ObjectMap<String, GuildProtos.ItemDetail> getEntries() {
        return entries;
    }

    public GuildProtos.GuildRequests.Layer getLayer() {
        return layer;
    }

    public GuildProtos.GuildRequests.GuildJoinRequest getPose() {
        return pose;
    }

    public GuildProtos.GuildRequests.KickOrder getTheme() {
        return theme;
    }

    public long getTimeout() {
        return timeout;
    }

    public GuildProtos.GuildRequests.Frame getFrame() {
        return frame;
    }

    public GuildProtos.GuildState.Config getConfig() {
        return config;
    }

    public GuildProtos.GuildState.Target getTarget() {
        return target;
    }

    public GuildProtos.GuildRequests.Extra getExtra() {
        return extra;
    }

    public boolean isDirty() {
        return dirty;
    }

    public void setFocus(GuildProtos.GuildRequests.Focus focus) {
        this.focus = focus;
    }

    public void setHeader(GuildProtos.GuildRequests.Header header) {
        this.header = header;
    }

    public void setStyle(GuildProtos.GuildRequests.Style style) {
        this.style = style;
    }

    public void setBounds(GuildProtos.GuildRequests.Rect bounds) {
        this.bounds = bounds;
    }

    public void setCursor(GuildProtos.GuildState.Config.CursorInfo cursor) {
        this.cursor = cursor;
    }

    public void setPalette(GuildProtos.GuildState.GuildInfo palette) {
        this.palette = palette;
    }

    public void setLabel(String label) {
        this.label = label;
    }

}
