package data;

import database2.ChannelProto;

import java.util.Collection;
import java.util.Collections;

/**
 * A provider with no device accounts: an e-mail field built on it stays as the user types it.
 */
public class DefaultDataProvider implements DataProvider {
    @Override
    public String getName() {
        return "";
    }

    @Override
    public Collection<String> getAccountNames() {
        return Collections.emptyList();
    }

    @Override
    public void requestAccount(Callback callback) {
        callback.onAccount(null);
    }

    @Override
    public ChannelProto.Request.Handshake.Credentials getCredentials() {
        return ChannelProto.Request.Handshake.Credentials.getDefaultInstance();
    }

    @Override
    public String getDeviceInfo() {
        return "";
    }
}
