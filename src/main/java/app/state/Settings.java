/*
 * Holds four request messages (a create command, a close command, a named setting and a message
 * batch), each null until its setter runs, plus an enabled flag. Nothing here links or checks
 * them.
 */
package app.state;

import database2.RequestProto;

public class Settings {
    private RequestProto.ReportEvent.MessageBatch group;
    private RequestProto.Request.CreateCommand primary;
    private RequestProto.Request.CloseCommand secondary;
    private RequestProto.Request.NamedSetting sheet;
    /**
     * Starts true, so a fresh Settings reports isEnabled true before setEnabled is ever called.
     */
    private boolean enabled = true;

    public RequestProto.Request.CreateCommand getPrimary() {
        return primary;
    }

    public RequestProto.Request.CloseCommand getSecondary() {
        return secondary;
    }

    public RequestProto.Request.NamedSetting getSheet() {
        return sheet;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public RequestProto.ReportEvent.MessageBatch getGroup() {
        return group;
    }

    public void setPrimary(RequestProto.Request.CreateCommand primary) {
        this.primary = primary;
    }

    public void setSecondary(RequestProto.Request.CloseCommand secondary) {
        this.secondary = secondary;
    }

    public void setSheet(RequestProto.Request.NamedSetting sheet) {
        this.sheet = sheet;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setGroup(RequestProto.ReportEvent.MessageBatch group) {
        this.group = group;
    }
}
