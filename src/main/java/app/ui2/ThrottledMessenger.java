package app.ui2;

import app.network.DeadlineChannel;
import app.stage.GameSession;
import database2.GameProto;
import database2.GuildProtos;
import game.Clock;

public class ThrottledMessenger {

    private final DeadlineChannel connection;
    private final GameSession state;
    private final Clock clock;
    /**
     * Only successful sends update this, so dropped messages do not extend the window.
     */
    private long lastSendTime;

    public ThrottledMessenger(DeadlineChannel connection, GameSession state, Clock clock) {
        this.connection = connection;
        this.state = state;
        this.clock = clock;
    }

    public void sendMessage(String message) {
        // A null message is ignored and leaves the throttle unchanged.
        if (message == null) {
            return;
        }
        long time = clock.currentTimeMillis();
        // Messages sent within 50 ms of the previous one are dropped.
        if (time - lastSendTime < 50L) {
            return;
        }
        // With the last send at 100, a message at 130 is dropped and one at 160 is sent.
        lastSendTime = time;
        GameProto.Request request = GameProto.Request.newBuilder()
                .setGuild(GuildProtos.GuildRequests.newBuilder()
                        .setChat(GuildProtos.GuildRequests.ChatMessage.newBuilder()
                                .setText(message)))
                .build();

        connection.send(request);
        // The name is kept as the pending lookup only after the request is sent.
        state.getGuildState().setLabel(message);
    }

}
