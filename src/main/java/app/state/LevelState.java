/*
 * Guild screen state: one live ObjectMap of item details keyed by string and a set of nullable
 * slots. Each slot holds either the last guild request message stored (rename role, overthrow,
 * header, description, select, lookup, invite, join, leave, kick, member role, badge) or the last
 * guild state message stored (guild list, one guild, guild info, lookup result). A label, a
 * timeout and a dirty flag sit beside them. Each slot is written only by its setter and read by
 * its getter; nothing here sends, clears or checks them, so callers must reset a slot themselves
 * once its request is done.
 */
package app.state;

import com.badlogic.gdx.utils.ObjectMap;

import database2.GuildProtos;

public class LevelState {
    /**
     * Returned live by getEntries; putting an existing key into the ObjectMap replaces its value.
     */
    private final ObjectMap<String, GuildProtos.ItemDetail> entries = new ObjectMap<>();
    private GuildProtos.GuildRequests.RenameRoleRequest focus;
    private GuildProtos.GuildRequests.GuildOverthrowRequest overthrow;
    private GuildProtos.GuildRequests.Header header;
    private GuildProtos.GuildRequests.DescriptionRequest style;
    private GuildProtos.GuildRequests.SelectGuild bounds;
    /**
     * cursor holds one Guild of a GuildList and is kept apart from config, the whole list;
     * replacing config does not update or clear cursor.
     */
    private GuildProtos.GuildState.GuildList.Guild cursor;
    private GuildProtos.GuildState.GuildInfo palette;
    /**
     * Null until setLabel is called; no default text is supplied.
     */
    private String label;
    private GuildProtos.GuildRequests.Lookup source;
    private GuildProtos.GuildRequests.InviteRequest layer;
    private GuildProtos.GuildRequests.GuildJoinRequest pose;
    private GuildProtos.GuildRequests.GuildLeaveRequest theme;
    /**
     * A plain long with no unit or clock in this class; it stays 0 until setTimeout is called.
     */
    private long timeout;
    private GuildProtos.GuildRequests.KickOrder frame;
    private GuildProtos.GuildState.GuildList config;
    /**
     * target (lookup result) and source (lookup request) are separate slots; storing a result does
     * not clear the request that led to it.
     */
    private GuildProtos.GuildState.GuildLookupResult target;
    private GuildProtos.GuildRequests.ChangeMemberRole anchor;
    private GuildProtos.GuildRequests.BadgeRequest extra;
    /**
     * Only stored; no other setter here changes it as a side effect, so callers must set and clear
     * it themselves.
     */
    private boolean dirty;

    public void setSource(GuildProtos.GuildRequests.Lookup source) {
        this.source = source;
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    public void setLayer(GuildProtos.GuildRequests.InviteRequest layer) {
        this.layer = layer;
    }

    public void setPose(GuildProtos.GuildRequests.GuildJoinRequest pose) {
        this.pose = pose;
    }

    public void setTheme(GuildProtos.GuildRequests.GuildLeaveRequest theme) {
        this.theme = theme;
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    public void setFrame(GuildProtos.GuildRequests.KickOrder frame) {
        this.frame = frame;
    }

    public void setConfig(GuildProtos.GuildState.GuildList config) {
        this.config = config;
    }

    public void setTarget(GuildProtos.GuildState.GuildLookupResult target) {
        this.target = target;
    }

    public GuildProtos.GuildRequests.ChangeMemberRole getAnchor() {
        return anchor;
    }

    public void setAnchor(GuildProtos.GuildRequests.ChangeMemberRole anchor) {
        this.anchor = anchor;
    }

    public void setExtra(GuildProtos.GuildRequests.BadgeRequest extra) {
        this.extra = extra;
    }

    public GuildProtos.GuildRequests.RenameRoleRequest getFocus() {
        return focus;
    }

    public GuildProtos.GuildRequests.Header getHeader() {
        return header;
    }

    public GuildProtos.GuildRequests.DescriptionRequest getStyle() {
        return style;
    }

    public GuildProtos.GuildRequests.SelectGuild getBounds() {
        return bounds;
    }

    public GuildProtos.GuildState.GuildList.Guild getCursor() {
        return cursor;
    }

    public GuildProtos.GuildState.GuildInfo getPalette() {
        return palette;
    }

    public String getLabel() {
        return label;
    }

    public GuildProtos.GuildRequests.Lookup getSource() {
        return source;
    }

    public ObjectMap<String, GuildProtos.ItemDetail> getEntries() {
        return entries;
    }

    public GuildProtos.GuildRequests.InviteRequest getLayer() {
        return layer;
    }

    public GuildProtos.GuildRequests.GuildJoinRequest getPose() {
        return pose;
    }

    public GuildProtos.GuildRequests.GuildLeaveRequest getTheme() {
        return theme;
    }

    public long getTimeout() {
        return timeout;
    }

    public GuildProtos.GuildRequests.KickOrder getFrame() {
        return frame;
    }

    public GuildProtos.GuildState.GuildList getConfig() {
        return config;
    }

    public GuildProtos.GuildState.GuildLookupResult getTarget() {
        return target;
    }

    public GuildProtos.GuildRequests.BadgeRequest getExtra() {
        return extra;
    }

    public boolean isDirty() {
        return dirty;
    }

    public void setFocus(GuildProtos.GuildRequests.RenameRoleRequest focus) {
        this.focus = focus;
    }

    public void setHeader(GuildProtos.GuildRequests.Header header) {
        this.header = header;
    }

    public void setStyle(GuildProtos.GuildRequests.DescriptionRequest style) {
        this.style = style;
    }

    public void setBounds(GuildProtos.GuildRequests.SelectGuild bounds) {
        this.bounds = bounds;
    }

    public void setCursor(GuildProtos.GuildState.GuildList.Guild cursor) {
        this.cursor = cursor;
    }

    public void setPalette(GuildProtos.GuildState.GuildInfo palette) {
        this.palette = palette;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public GuildProtos.GuildRequests.GuildOverthrowRequest getOverthrow() {
        return overthrow;
    }

    public void setOverthrow(GuildProtos.GuildRequests.GuildOverthrowRequest overthrow) {
        this.overthrow = overthrow;
    }

}
