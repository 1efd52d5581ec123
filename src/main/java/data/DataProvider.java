package data;

import database2.ChannelProto;

import java.util.Collection;

/**
 * The device's side of the login: the accounts it knows, the credentials and device text sent in
 * the channel handshake.
 */
public interface DataProvider {
    String getName();

    Collection<String> getAccountNames();

    void requestAccount(Callback callback);

    ChannelProto.Request.Handshake.Credentials getCredentials();

    String getDeviceInfo();

    interface Callback {
        void onAccount(String account);
    }
}
