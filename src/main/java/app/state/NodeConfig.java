/*
 * Holds a Snapshot source, which is set at construction and can be replaced with setSource. It
 * also holds two other protobuf values, target and handler, that stay null until their setters are
 * called. No argument is checked, so null can be stored in any field.
 */
package app.state;

import database2.ClientRequestPart;
import database2.StorageProto;

public class NodeConfig {

    private StorageProto.ClaimDailyRewardRequest target;

    private ClientRequestPart.Snapshot source;

    private StorageProto.Empty handler;

    public NodeConfig(ClientRequestPart.Snapshot source) {
        this.source = source;
    }

    public StorageProto.ClaimDailyRewardRequest getTarget() {
        return target;
    }

    public ClientRequestPart.Snapshot getSource() {
        return source;
    }

    public StorageProto.Empty getHandler() {
        return handler;
    }

    public void setTarget(StorageProto.ClaimDailyRewardRequest target) {
        this.target = target;
    }

    public void setSource(ClientRequestPart.Snapshot source) {
        this.source = source;
    }

    public void setHandler(StorageProto.Empty handler) {
        this.handler = handler;
    }
}
