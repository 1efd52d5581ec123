/*
 * Gates logout in two steps. tryLogout records a disconnect reason when the player is allowed to
 * leave, and logout later sends a request carrying that reason. Both methods read and write the
 * same GameSession, and its disconnect reason and logout-sent flag keep the request from going out
 * more than once.
 */
package app.hud;

import com.badlogic.gdx.utils.ObjectMap;

import app.assets.Assets;
import app.input.stats.InputStatsReporter;
import app.effects.ChatMessage;
import app.effects.CountdownTracker;
import app.game2.ReasonProto.Reason;
import app.network.DeadlineChannel;
import app.proto2.AnnotationsProto.Effect.Condition;
import app.stage.GameSession;

import database2.GameProto.Request;
import database2.RequestProto.ClientRequest;

import game.ConditionHelper;
import game.LocalizedText;

public class LogoutGuard {

    public static boolean canLogout(GameSession data)
    {
        ObjectMap<Condition, CountdownTracker> conditions = data.getConditions();
        boolean hasProtectionZone = conditions.containsKey(Condition.PROTECTION_ZONE);
        // Being in a protection zone overrides any battle condition.
        boolean canLogout = !ConditionHelper.hasBattleCondition(conditions) || hasProtectionZone;
        return canLogout;
    }

    public static void tryLogout(Reason reason, GameSession data, Assets assets)
    {
        LocalizedText statusTexts = new LocalizedText(assets, "Status");
        if (!canLogout(data)) {
            data.showMessage(new ChatMessage(statusTexts.get("logoutInBattle"),
                    ChatMessage.MessageLevel.ERROR));
            return;
        }
        // A reason that is already set means a logout is under way, so a second attempt is refused
        // instead of replacing the reason.
        if (data.getDisconnectReason() != null) {
            data.showMessage(new ChatMessage(statusTexts.get("notPossible"),
                    ChatMessage.MessageLevel.ERROR));
            return;
        }
        data.setDisconnectReason(reason);
    }

    public static void logout(GameSession data, DeadlineChannel connection,
            InputStatsReporter core)
    {
        // Does nothing until tryLogout has stored a reason. The flag is set before sending, so a
        // repeated call cannot send twice, and the input stats report goes out just before the
        // logout request.
        if (data.getDisconnectReason() == null || data.isLogoutSent())
            return;
        data.setLogoutSent(true);
        core.send();
        connection.send(Request.newBuilder().setClientRequest(ClientRequest.newBuilder()
                .setLogout(data.getDisconnectReason()))
                .build());
    }

}
