/*
 * Runs a two-step login over a channel: it sends encrypted credentials and waits for the login-key
 * reply, then asks for the player list with the returned token and loads it into the session. Each
 * send starts a poll that re-posts itself to the libGDX main loop while no payload is waiting, so
 * nothing blocks. Results are not returned; callers read the getters, where an error, a login
 * status, a players status or playersLoaded shows how far it got. A poll ends on a channel error
 * or on the first payload it reads.
 */
package app.screen2;

import app.network.BaseChannel;
import app.progress.SessionState;
import app.ui2.CharacterUtils;

import com.badlogic.gdx.Gdx;
import com.google.protobuf.ByteString;

import crypto.SecureCipher;

import database2.DatabaseProto;
import database2.ProfileProto;

public class LoginPlayersFetcher
{
    private final SessionState session;
    private final BaseChannel connection;
    /**
     * Login status and detail are set only when the login reply was not SUCCESSFUL.
     */
    private DatabaseProto.Index.LoginStatus loginResultCode;
    private DatabaseProto.Index.ErrorDetail loginFailure;
    private DatabaseProto.EventRecord.LoginStatus playersResultCode;
    private boolean playersLoaded;
    /**
     * Set from a channel error or a token decryption failure.
     */
    private Exception error;

    LoginPlayersFetcher(SessionState sessionState, BaseChannel channel)
    {
        this.session = sessionState;
        this.connection = channel;
    }

    /**
     * The chosen language travels in the record's status field.
     */
    private void sendRequest(DatabaseProto.Record2.Payload payload, ProfileProto.Settings.Language language)
    {
        DatabaseProto.Record2 record = DatabaseProto.Record2.newBuilder()
                .setPayload(payload)
                .setStatus(language)
                .build();
        DatabaseProto.Envelope envelope = DatabaseProto.Envelope.newBuilder()
                .setRecord2(record)
                .build();
        connection.send(envelope);
        // Polling starts right after the send; see pollLogin.
        pollLogin();
    }

    private DatabaseProto.Record2.Payload.Builder buildCredentialsRequest(String email, String password)
    {
        SecureCipher cipher = connection.getConnection().getContext();
        byte[] encrypted = cipher.encrypt(email.getBytes());
        // The password is hashed to Base64 before encryption, so the plain password is never sent.
        byte[] encrypted2 = cipher.encrypt(cipher.hashBase64(password.getBytes()).getBytes());

        return DatabaseProto.Record2.Payload.newBuilder()
                .setHeader(ByteString.copyFrom(encrypted))
                .setBody(ByteString.copyFrom(encrypted2));
    }

    /**
     * The payload is either the encrypted session header from requestPlayers or the token from the
     * login reply.
     */
    private void sendPlayersRequest(byte[] payload)
    {
        DatabaseProto.DataMessage message = DatabaseProto.DataMessage.newBuilder()
                .setPayload(ByteString.copyFrom(payload))
                .build();
        DatabaseProto.Envelope envelope = DatabaseProto.Envelope.newBuilder()
                .setDataMessage(message)
                .build();
        connection.send(envelope);
        pollPlayers();
    }

    /**
     * On success the token is decrypted and stored as the session header, then the players request
     * follows.
     */
    private void handleLoginResponse(DatabaseProto.Index index)
    {
        if (index.getStatus() != DatabaseProto.Index.LoginStatus.SUCCESSFUL)
        {
            loginResultCode = index.getStatus();
            loginFailure = index.getMeta();
            return;
        }

        SecureCipher cipher = connection.getConnection().getContext();
        byte[] tokenBytes = index.getToken().toByteArray();

        ByteString tokenBytes2;
        try
        {
            byte[] decrypted = cipher.decrypt(tokenBytes);
            tokenBytes2 = ByteString.copyFrom(decrypted);
        } catch (Exception e)
        {
            error = e;
            return;
        }
        session.setHeader(tokenBytes2);
        // Sends the token bytes as received, not the decrypted copy.
        sendPlayersRequest(tokenBytes);
    }

    /**
     * On success CharacterUtils fills the session from the reply and playersLoaded is set;
     * otherwise only the status is kept.
     */
    private void handlePlayersResponse(DatabaseProto.EventRecord eventRecord)
    {
        if (eventRecord.getLevel() != DatabaseProto.EventRecord.LoginStatus.SUCCESSFUL)
        {
            playersResultCode = eventRecord.getLevel();
            return;
        }

        SecureCipher cipher = connection.getConnection().getContext();
        CharacterUtils.applyLoginData(eventRecord, session, cipher);
        playersLoaded = true;
    }

    private void pollPlayers()
    {
        Exception channelError = connection.getError();
        if (channelError != null)
        {
            error = channelError;
            return;
        }

        DatabaseProto.Payload payload = connection.receivePoll();
        if (payload == null)
        {
            // With nothing waiting, polling tries again on the next main-loop pass; a payload of
            // another command type ends polling without setting any state.
            Gdx.app.postRunnable(() -> pollPlayers());
            return;
        }

        if (payload.getCommandType() == DatabaseProto.Payload.CommandType.GET_PLAYERS)
        {
            handlePlayersResponse(payload.getEventRecord());
        }
    }

    private void pollLogin()
    {
        Exception channelError = connection.getError();
        if (channelError != null)
        {
            error = channelError;
            return;
        }

        DatabaseProto.Payload payload = connection.receivePoll();
        if (payload == null)
        {
            // Same retry as pollPlayers; a reply other than GET_LOGIN_KEY ends the login without a
            // result.
            Gdx.app.postRunnable(() -> pollLogin());
            return;
        }

        if (payload.getCommandType() == DatabaseProto.Payload.CommandType.GET_LOGIN_KEY)
        {
            handleLoginResponse(payload.getLoginResponse());
        }
    }

    public DatabaseProto.Index.ErrorDetail getLoginFailure()
    {
        return loginFailure;
    }

    public Exception getException()
    {
        return error;
    }

    public DatabaseProto.Index.LoginStatus getLoginResultCode()
    {
        return loginResultCode;
    }

    public DatabaseProto.EventRecord.LoginStatus getPlayersResultCode()
    {
        return playersResultCode;
    }

    public boolean isPlayersLoaded()
    {
        return playersLoaded;
    }

    /**
     * Needs a session header, such as one stored by a successful login.
     */
    public void requestPlayers()
    {
        byte[] encrypted = connection.getConnection().getContext().encrypt(session.getHeader().toByteArray());
        sendPlayersRequest(encrypted);
    }

    public void sendLogin(String email, String password, ProfileProto.Settings.Language language)
    {
        DatabaseProto.Record2.Payload payload = buildCredentialsRequest(email, password).build();
        sendRequest(payload, language);
    }

    public void sendLoginWithExtra(String email, String password, String otp, ProfileProto.Settings.Language language)
    {
        SecureCipher cipher = connection.getConnection().getContext();
        // The one-time code is encrypted into the checksum field on top of the usual credentials.
        byte[] encrypted = cipher.encrypt(otp.getBytes());
        DatabaseProto.Record2.Payload payload = buildCredentialsRequest(email, password)
                .setChecksum(ByteString.copyFrom(encrypted))
                .build();
        sendRequest(payload, language);
    }
}
