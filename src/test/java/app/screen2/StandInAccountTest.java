package app.screen2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.InetSocketAddress;

import org.junit.Test;

import app.net.HostList;
import app.network.ChannelFactory;
import app.network.ConnectionFactory;
import app.network.DeadlineChannel;
import crypto.RsaKeyOption;
import database2.GameProto;
import standin.GameServerStandIn;

/**
 * The account steps through the screens themselves, against the game server stand-in on localhost: the guest
 * start makes an account and a character, picks the stand-in's world and is let into it.
 */
public class StandInAccountTest {
    @Test
    public void guestStartMakesAnAccountAndACharacterAndEntersTheStandInWorld() throws Exception {
        GameServerStandIn server = new GameServerStandIn(0, 0);
        try {
            System.setProperty("server.publicKey", server.getPublicKey());
            AccountScreens s = new AccountScreens();
            ChannelFactory worlds = new ChannelFactory(s.ciphers, RsaKeyOption.DEFAULT);
            s.deps.setClient(new ConnectionFactory(s.ciphers, RsaKeyOption.DEFAULT, new HostList(),
                    InetSocketAddress.createUnresolved("localhost", server.getAccountPort()))).setProfile(worlds);

            s.open(CreateCharacterScreen2.class);
            s.type("nameTextField", "Hero");
            s.click("createCharacterButton");
            // account, character and world list come back from the stand-in on the channel's threads
            s.click(s.waitFor("continueButton"));
            assertEquals(ReconnectScreen.class, s.screen.getNextScreen());

            DeadlineChannel world = worlds.getValue();
            GameProto.Response first = null;
            for (int i = 0; i < 500 && first == null; i++, Thread.sleep(10)) first = world.receivePeek();
            assertTrue(first.getMisc().hasLoginResponse());
            assertEquals("Hero", first.getMisc().getLoginResponse().getTitleBytes().getEntry().getName());
            world.cancel();
        } finally {
            server.close();
        }
    }
}
