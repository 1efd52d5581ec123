/*
 * Tests LoginPlayersFetcher against an account channel that records what is sent and answers from
 * a queue. Each test queues its replies first and then inspects the captured envelopes. One
 * SecureCipher encrypts the prepared replies and decrypts the captured requests, so credentials
 * and keys can be compared byte for byte. The fetcher writes its results into a SessionState that
 * the assertions read afterwards.
 */
package app.screen2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ByteString;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

import org.junit.Test;

import app.network.BaseChannel;
import app.progress.SessionState;
import crypto.RsaKeyOption;
import crypto.SecureCipher;
import database2.DatabaseProto;
import database2.EntryProto;
import database2.ProfileProto;
import game.CipherHolder;

/**
 * Logging in: the credentials go out encrypted, the login key comes back and the
 * character list is asked for with it.
 */
public class LoginPlayersFetcherTest {
    /** The account channel with the network cut off: what is sent is kept, replies are queued. */
    static class AccountChannel extends BaseChannel {
        /**
         * Envelopes in send order: index 0 is the login, index 1 the players request.
         */
        final List<DatabaseProto.Envelope> sent = new ArrayList<>();
        /**
         * Queue.poll on an empty ArrayDeque returns null, so receivePoll yields null once the
         * queued replies run out.
         */
        final Queue<DatabaseProto.Payload> replies = new ArrayDeque<>();

        AccountChannel(SecureCipher cipher) {
            super(cipher, "localhost", 1);
        }

        @Override
        public void send(DatabaseProto.Envelope envelope) {
            sent.add(envelope);
        }

        @Override
        public DatabaseProto.Payload receivePoll() {
            return replies.poll();
        }
    }

    /**
     * One cipher serves both sides of the exchange.
     */
    private final SecureCipher cipher = new SecureCipher(ciphers(), RsaKeyOption.DEFAULT);
    private final AccountChannel channel = new AccountChannel(cipher);
    private final SessionState session = new SessionState();
    private final LoginPlayersFetcher fetcher = new LoginPlayersFetcher(session, channel);
    private final byte[] loginKey = {1, 2, 3, 4};

    /**
     * initialize declares a checked exception. Wrapping it lets the field initializer above call
     * this method.
     */
    static CipherHolder ciphers() {
        CipherHolder holder = new CipherHolder();
        try {
            holder.initialize();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return holder;
    }

    /**
     * The token is the login key, encrypted with the test's cipher, so a fetcher that decrypts it
     * gets {1, 2, 3, 4}.
     */
    private DatabaseProto.Payload loginReply(DatabaseProto.Index.LoginStatus status) {
        return DatabaseProto.Payload.newBuilder()
                .setCommandType(DatabaseProto.Payload.CommandType.GET_LOGIN_KEY)
                .setLoginResponse(DatabaseProto.Index.newBuilder()
                        .setStatus(status)
                        .setToken(ByteString.copyFrom(cipher.encrypt(loginKey))))
                .build();
    }

    @Test
    public void loginSendsEncryptedCredentialsThenAsksForThePlayers() {
        EntryProto.PageEntry hero = EntryProto.PageEntry.newBuilder().setName("Hero").build();
        channel.replies.add(loginReply(DatabaseProto.Index.LoginStatus.SUCCESSFUL));
        channel.replies.add(DatabaseProto.Payload.newBuilder()
                .setCommandType(DatabaseProto.Payload.CommandType.GET_PLAYERS)
                .setEventRecord(DatabaseProto.EventRecord.newBuilder()
                        .addTags(hero)
                        .setPayload(ByteString.copyFrom(cipher.encrypt("me@example.com".getBytes()))))
                .build());

        fetcher.sendLogin("me@example.com", "secret1", ProfileProto.Settings.Language.ENGLISH);

        // sendLogin has handled both queued replies by the time it returns, as the checks below
        // show.
        DatabaseProto.Record2 login = channel.sent.get(0).getRecord2();
        assertEquals(ProfileProto.Settings.Language.ENGLISH, login.getStatus());
        // The email travels in the header field, encrypted.
        assertArrayEquals("me@example.com".getBytes(), cipher.decrypt(login.getPayload().getHeader().toByteArray()));
        // The password is hashed with hashBase64 before it is encrypted, so the body does not hold
        // it as typed.
        assertArrayEquals(cipher.hashBase64("secret1".getBytes()).getBytes(),
                cipher.decrypt(login.getPayload().getBody().toByteArray()));
        // The players request carries the login key, encrypted.
        assertArrayEquals(loginKey, cipher.decrypt(channel.sent.get(1).getDataMessage().getPayload().toByteArray()));
        // The decrypted login key is stored as the session header.
        assertArrayEquals(loginKey, session.getHeader().toByteArray());
        assertTrue(fetcher.isPlayersLoaded());
        assertEquals(List.of(hero), session.getPages());
        assertEquals("me@example.com", session.getTitle());
    }

    @Test
    public void refusedLoginStopsBeforeThePlayers() {
        channel.replies.add(loginReply(DatabaseProto.Index.LoginStatus.INVALID_LOGIN));

        // The extra code travels encrypted in the checksum field.
        fetcher.sendLoginWithExtra("me@example.com", "secret1", "123456", ProfileProto.Settings.Language.ENGLISH);

        // Only the login was sent: the INVALID_LOGIN status stops the players request.
        assertEquals(1, channel.sent.size());
        assertArrayEquals("123456".getBytes(),
                cipher.decrypt(channel.sent.get(0).getRecord2().getPayload().getChecksum().toByteArray()));
        assertEquals(DatabaseProto.Index.LoginStatus.INVALID_LOGIN, fetcher.getLoginResultCode());
        assertFalse(fetcher.isPlayersLoaded());
        // The header stays null, so no key is kept after a refusal.
        assertNull(session.getHeader());
    }
}
