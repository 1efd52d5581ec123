/*
 * Drives chat through WorldHarness by clicking named actors and feeding GameProto responses, then
 * checks what was sent and what the labels show. world() replaces Gdx.net with a Proxy that
 * records the arguments of each sendHttpRequest call instead of sending it, and restoreNet puts
 * the saved Net back after each test. The translation test answers the recorded requests itself
 * with a second Proxy and then runs the posted runnables, so the reply reaches the label.
 */
package app.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.net.HttpStatus;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.List;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

import java.lang.reflect.Proxy;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;

import com.github.tommyettinger.textra.TextraLabel;
import app.hud.ChatChannels;
import database2.ChatProto;
import database2.GameProto;
import dialog.BaseDialog;

/** Chat and social. */
public class ChatJobsTest {
    /**
     * Stays null until world() runs, so restoreNet only touches Gdx.net in tests that replaced it.
     */
    private Net net;
    private final java.util.List<Object[]> httpRequests = new ArrayList<>();

    /**
     * The hero in the world; the game's HTTP requests are kept here, not sent. The translation service's
     * address is written into TranslationClient, with no setting that could point it at this machine.
     */
    private WorldHarness world() {
        WorldHarness world = new WorldHarness();
        net = Gdx.net;
        Gdx.net = (Net) Proxy.newProxyInstance(Net.class.getClassLoader(), new Class<?>[] {Net.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("sendHttpRequest")) httpRequests.add(args);
                    // A proxy handler that returns null for a primitive boolean method would
                    // throw, so those methods get false instead.
                    return method.getReturnType() == boolean.class ? false : null;
                });
        return world;
    }

    @After
    public void restoreNet() {
        if (net != null) Gdx.net = net;
    }

    /**
     * An incoming chat line from the player "Wanderer" on the given channel.
     */
    private static GameProto.Response chat(String text, ChatProto.ChannelInfo channel) {
        return GameProto.Response.newBuilder().setChat(ChatProto.ChatResponse.newBuilder()
                .setValue(text).setPlayerSource("Wanderer").setCanonical(channel)).build();
    }

    @Test
    public void chatSendsOnTheChosenChannelAndShowsWhatArrives() {
        WorldHarness world = world();
        world.open("chatButton");
        TextField input = world.named("chatTextField");
        input.setText("hi all");
        world.open("sendButton");
        ChatProto.ChatMessage said = world.last().getChat();
        assertEquals("hi all", said.getValue());
        // With no channel chosen, the message goes out on the first channel.
        assertEquals(ChatChannels.channels.first(), said.getCanonical());

        world.receive(chat("hello", ChatChannels.channels.first()));
        TextraLabel line = world.named("messageLabel");
        assertTrue(line.storedText, line.storedText.contains("hello"));
    }

    @Test
    public void aKnownItemNamedInTheChatIsMarkedForItsContextMenu() {
        WorldHarness world = world();
        world.open("chatButton");
        world.receive(chat("look, a short sword", ChatChannels.channels.first()));
        TextraLabel line = world.named("messageLabel");
        // The known item name is expected to be wrapped in a colour markup tag inside the stored
        // text.
        assertTrue(line.storedText, line.storedText.contains("[#b39ddb]short sword[]"));
    }

    @Test
    public void chatOptionsHideAChannelFromTheChat() {
        WorldHarness world = world();
        world.open("chatButton", "chatOptionsButton");
        ChatProto.ChannelInfo party = ChatChannels.channels.peek();
        // peek returns the last channel, so index size - 1 selects the same party channel.
        world.<List<?>>named("canonicalChatList").setSelectedIndex(ChatChannels.channels.size - 1);
        world.open("showCheckBox");
        assertFalse(world.settings.isShowEnabled(party));
        Group chat = ((BaseDialog) world.dialogs.getServices().getChatTab()).getWindow();
        SelectBox<String> channels = world.find(chat, actor -> "channelSelectBox".equals(actor.getName()));
        // Hiding one channel removes exactly one entry, and that entry is the party channel's
        // destination name.
        assertEquals(ChatChannels.channels.size - 1, channels.getItems().size);
        assertFalse(channels.getItems().contains(ChatChannels.getChannelDestination(party, world.assets()), false));
    }

    @Test
    public void hidingAnEarlierChannelKeepsTheChosenChannel() {
        WorldHarness world = world();
        world.open("chatButton");
        Group chat = ((BaseDialog) world.dialogs.getServices().getChatTab()).getWindow();
        SelectBox<String> channels = world.find(chat, actor -> "channelSelectBox".equals(actor.getName()));
        // Selects the second-to-last channel, then hides channel 1, which comes before it in the
        // list. The message must still go to the second-to-last channel, so the selection has to
        // follow the entry rather than its index.
        channels.setSelectedIndex(ChatChannels.channels.size - 2);
        world.open("chatOptionsButton");
        world.<List<?>>named("canonicalChatList").setSelectedIndex(1);
        world.open("showCheckBox");
        assertFalse(world.settings.isShowEnabled(ChatChannels.channels.get(1)));
        // The field and button are taken from the chat window itself, and the send is fired
        // directly on the button.
        world.<TextField>find(chat, actor -> "chatTextField".equals(actor.getName())).setText("hi guild");
        world.find(chat, actor -> "sendButton".equals(actor.getName())).fire(new ChangeListener.ChangeEvent());
        assertEquals(ChatChannels.channels.get(ChatChannels.channels.size - 2), world.last().getChat().getCanonical());
    }

    @Test
    public void aChatLineIsTranslatedByTheTranslationService() {
        WorldHarness world = world();
        world.open("chatButton");
        world.receive(chat("hola amigos", ChatChannels.channels.first()));
        // The first recorded request is the translation call; its form body encodes the space in
        // the text as "+".
        Net.HttpRequest request = (Net.HttpRequest) httpRequests.get(0)[0];
        assertTrue(request.getContent(), request.getContent().contains("q=hola+amigos"));
        // The response proxy returns status 200 for getStatus and the JSON body string for every
        // other method.
        Net.HttpResponse answer = (Net.HttpResponse) Proxy.newProxyInstance(Net.class.getClassLoader(),
                new Class<?>[] {Net.HttpResponse.class}, (proxy, method, args) -> method.getName().equals("getStatus")
                        ? new HttpStatus(200)
                        : "{\"translatedText\":\"hello friends\",\"detectedLanguage\":{\"language\":\"es\",\"confidence\":0.9}}");
        // Every recorded request gets the same answer.
        for (Object[] sent : httpRequests) ((Net.HttpResponseListener) sent[1]).handleHttpResponse(answer);
        // The answer reaches the label on the render thread.
        ((HeadlessApplication) Gdx.app).executeRunnables();
        Label translated = world.named("translatedLabel");
        // The detected language code "es" is expected to be shown as "Spanish", before the
        // translated text.
        assertTrue(translated.getText().toString(), translated.getText().toString().endsWith("Spanish hello friends"));
        assertTrue(translated.getText().toString(), translated.getText().toString().startsWith("Translated. Detected"));
    }

    @Test
    public void aMutedPlayerIsToldForHowLongAndWhy() {
        WorldHarness world = world();
        world.open("chatButton");
        // A MUTED error carrying a duration of 119 minutes and a reason; both must appear in the
        // error label.
        world.receive(GameProto.Response.newBuilder().setChat(ChatProto.ChatResponse.newBuilder()
                .setCanonical(ChatChannels.channels.first()).setError(ChatProto.ChatResponse.ErrorCode.MUTED)
                .setMutedError(ChatProto.ChatResponse.MutedErrorPayload.newBuilder().setDurationMinutes(119)
                        .setReason("spam").build())).build());
        TextraLabel line = world.named("errorLabel");
        assertTrue(line.storedText, line.storedText.contains("119 minutes") && line.storedText.contains("spam"));
    }
}
