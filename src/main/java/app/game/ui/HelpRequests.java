package app.game.ui;

import app.assets.Assets;
import app.effects.ChatMessage;
import app.network.DeadlineChannel;
import app.stage.GameSession;
import database2.CharacterDb.ProgressLevel.Quest;
import database2.GameProto;
import database2.RequestProto.ClientRequest;
import database2.RequestProto.CountMessage;
import game.LocalizedText;

/**
 * Sends "looking for help" requests to the server.
 */
public class HelpRequests {

    /**
     * Request help with the given value.
     *
     * @param partySize    the value sent in the {@link CountMessage}
     * @param session      the current game session
     * @param translations the language strings for display messages
     * @param channel      the channel to send the request over
     */
    public static void startLookingForHelp(
            int partySize,
            GameSession session,
            Assets translations,
            DeadlineChannel channel) {

        LocalizedText status = new LocalizedText(translations, "Status");

        // Already looking for help
        if (session.getPlayer().getIndex() != -1) {
            // An index other than -1 means a help request is already active.
            session.showMessage(new ChatMessage(status.get("alreadyLookingForHelp"), ChatMessage.MessageLevel.ERROR));
            return;
        }

        // A request is still pending
        if (session.getPendingQuestHelp() != null) {
            session.showMessage(new ChatMessage(status.get("notPossible"), ChatMessage.MessageLevel.ERROR));
            return;
        }

        // Build the count message and send it
        CountMessage message = CountMessage.newBuilder()
                .setValue(partySize)
                .build();

        // The request is sent before anything is recorded. If send throws, the session keeps no
        // help request.
        channel.send(GameProto.Request.newBuilder()
                .setClientRequest(ClientRequest.newBuilder()
                        .setCountMessage(message))
                .build());

        session.setPendingQuestHelp(message);
    }

    /**
     * Check whether the player's quest with the given id has a count of zero.
     *
     * @param kindId  the quest id
     * @param session the current game session
     * @return {@code true} if the count is zero
     */
    public static boolean hasNoUses(int kindId, GameSession session) {
        // An unknown id falls back to the default quest, whose count is 0, so it reports true.
        Quest quest = session.getQuests().get(kindId, Quest.getDefaultInstance());
        return quest.getCount() == 0;
    }
}
