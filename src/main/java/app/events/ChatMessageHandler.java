/*
 * Processes incoming chat responses for the game session. Each response becomes a ProductInfo
 * card. A card whose keyword matches an ignored key stops there. Otherwise the card is added to a
 * per-channel queue capped at 200 entries, delivered as a whisper to a matching unit or as a feed
 * notice, and then routed into the timer slots. The EventRegistry holds all of this shared state:
 * keys, exclusions, inclusions, queues, messages, events and timer slots. Player names are
 * compared in lowercase with Locale.ROOT, so matching ignores case without depending on the
 * default locale.
 */
package app.events;

import app.effects.ChatMessage;
import app.effects.ListItem;
import app.effects.LocaleKey;
import app.effects.TitledNotice;
import app.effects.PlayerStats;
import app.effects.ProductInfo;
import app.effects.TypedMessage;
import app.stage.GameSession;
import app.state.EventRegistry;
import app.model.ParameterProto;
import com.badlogic.gdx.utils.Queue;
import database2.ChatProto;
import game.CollectionUtils;
import game.LocalizedText;
import game.Palette;
import game.logic.SlotHolder;

import java.util.Locale;

public class ChatMessageHandler {
    private final GameSession game;
    private final LocalizedText localizer;

    public ChatMessageHandler(GameSession game, LocalizedText localizer) {
        this.game = game;
        this.localizer = localizer;
    }

    /**
     * An unknown sender drops the message. A known sender's message is stored in the registry's
     * events map under the sender's position through CollectionUtils.putIntoList.
     */
    private void sendWhisper(String playerName, String message) {
        PlayerStats sender = findChannelByName(playerName.toLowerCase(Locale.ROOT));
        if (sender != null) {
            TypedMessage whisper = new TypedMessage(sender.getPosition(), sender.getName(), message);
            ParameterProto.Location senderId = sender.getPosition();
            CollectionUtils.putIntoList(this.game.getEventRegistry().getEventsByKey(), senderId, whisper);
        }
    }

    /**
     * Skips messages whose sender name equals the local player's name. Any other sender gets a
     * TitledNotice in the registry's messages. If the info key is missing from the inclusions, the
     * text is replaced by the localized notAcceptedPrivateMessage.
     */
    private void queueIncomingWhisper(String playerName, String message, LocaleKey info) {
        Locale locale = Locale.ROOT;
        String incomingPlayerName = playerName.toLowerCase(locale);
        String gatekeeperName = this.game.getPlayer().getName().toLowerCase(locale);
        boolean isGatekeeper = incomingPlayerName.equals(gatekeeperName);
        if (!isGatekeeper) {
            EventRegistry registry = game.getEventRegistry();
            boolean blacklisted = !registry.getInclusions().contains(info);
            String feedValue = blacklisted ? localizer.get("notAcceptedPrivateMessage") : message;
            TitledNotice feedMessage = new TitledNotice(playerName, feedValue);
            registry.getMessages().add(feedMessage);
        }
    }

    /**
     * Scans all units linearly and considers only PlayerStats. The caller must pass ign already
     * lowercased with Locale.ROOT. Returns the first match, or null when there is none.
     */
    private PlayerStats findChannelByName(String ign) {
        for (ListItem listItem : game.getUnits().values()) {
            if (listItem instanceof PlayerStats) {
                PlayerStats stats = (PlayerStats) listItem;
                String playerName = stats.getName().toLowerCase(Locale.ROOT);
                if (playerName.equals(ign)) {
                    return stats;
                }
            }
        }
        return null;
    }

    /**
     * A card that is not owned and comes from another player goes to the secondary slot.
     * Otherwise, a local-channel card from the local player goes to the tertiary slot, and a guild
     * card from another player goes to the primary slot. Any other card, such as an owned local
     * card from another player, sets no slot.
     */
    private void routeMessage(ProductInfo card) {
        SlotHolder target = game.getEventRegistry().getTimers();
        String giver = card.getKeyword();
        String localPlayer = game.getPlayer().getName();
        boolean isGiver = giver.equalsIgnoreCase(localPlayer);
        ChatProto.ChannelInfo.ChannelType type = card.getCategory().getType();
        boolean notOwn = !card.isOwned();
        if (notOwn && !isGiver) {
            target.setSecondary(card);
        } else {
            boolean isLocal = type == ChatProto.ChannelInfo.ChannelType.LOCAL;
            if (isLocal && isGiver) {
                target.setTertiary(card);
            } else {
                boolean isGuild = type == ChatProto.ChannelInfo.ChannelType.GUILD;
                if (isGuild && !isGiver) {
                    target.setPrimary(card);
                }
            }
        }
    }

    public void handleIncomingMessage(ChatProto.ChatResponse response) {
        ProductInfo card = new ProductInfo(response, game.getPlayer().getName());
        EventRegistry registry = this.game.getEventRegistry();
        LocaleKey key = LocaleKey.fromString(card.getKeyword());
        // The first message with an ignored keyword adds the key to the exclusions and may show a
        // notice. Later messages with that key return silently. In both cases nothing is queued or
        // delivered.
        if (registry.getKeys().contains(key)) {
            if (registry.getExclusions().contains(key)) return;
            registry.getExclusions().add(key);
            if (this.game.getFlags().isNotifyIgnoredPlayersMessages()) {
                this.game.showMessage(new ChatMessage(this.localizer.get("playerIsIgnored")));
            }
            return;
        }
        // Each channel info has its own queue, created on first use. After appending, a queue that
        // grows past 200 drops its oldest card, so the 201st message removes the first one.
        Queue<ProductInfo> messages = registry.getQueues().get(card.getInfo());
        if (messages == null) { messages = new Queue<>(); }
        messages.addLast(card);
        int size = messages.size;
        if (size > 200) { messages.removeFirst(); }
        registry.getQueues().put(card.getInfo(), messages);
        // Error responses stay queued above but are neither delivered nor routed.
        if (response.hasError()) {
            return;
        }
        boolean isMarkedToxic = game.getEventRegistry().getRunning();
        boolean isTooToxic = response.getToxicity() >= Palette.TOXICITY_THRESHOLD;
        // The text is replaced by toxicMessage only when the registry's running flag is set and
        // the toxicity is at or above the threshold.
        boolean isToxic = isMarkedToxic && isTooToxic;
        String localizedMessage = isToxic ?
                this.localizer.get("toxicMessage") :
                response.getValue();
        ChatProto.ChannelInfo channel = response.getCanonical();
        ChatProto.ChannelInfo.ChannelType type = channel.getType();
        boolean isLocal = type == ChatProto.ChannelInfo.ChannelType.LOCAL;
        // Local-channel messages go to the sender's unit. For any other type, the whisper is
        // queued only when the response has no canonical channel set.
        if (isLocal) {
            this.sendWhisper(response.getPlayerSource(), localizedMessage);
        } else {
            if (!response.hasCanonical()) {
                this.queueIncomingWhisper(response.getPlayerSource(), localizedMessage, card.getInfo());
            }
        }
        // Every response that gets past the error check is routed, whichever delivery path it
        // took.
        this.routeMessage(card);
    }
}
