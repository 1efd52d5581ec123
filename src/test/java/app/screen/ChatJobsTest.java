package app.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.ui.TextField;

import org.junit.Test;

import com.github.tommyettinger.textra.TextraLabel;
import app.hud.ChatChannels;
import database2.ChatProto;
import database2.GameProto;

/** Section 10 of the jobs: chat and social. */
public class ChatJobsTest {

    @Test
    public void chatSendsOnTheChosenChannelAndShowsWhatArrives() {
        WorldHarness world = new WorldHarness();
        world.open("chatButton");
        TextField input = world.named("chatTextField");
        input.setText("hi all");
        world.open("sendButton");
        ChatProto.ChatMessage said = world.last().getChat();
        assertEquals("hi all", said.getValue());
        assertEquals(ChatChannels.channels.first(), said.getCanonical());

        world.receive(GameProto.Response.newBuilder().setChat(ChatProto.ChatResponse.newBuilder()
                .setValue("hello").setPlayerSource("Wanderer").setCanonical(ChatChannels.channels.first())).build());
        TextraLabel line = world.named("messageLabel");
        assertTrue(line.storedText, line.storedText.contains("hello"));
    }
}
