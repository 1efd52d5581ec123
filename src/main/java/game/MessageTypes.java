/*
 * Each factory call builds a new ObjectSet, so a caller can change its set without affecting other
 * callers. defaultTypes holds eight of the nine constants, every one except MOVEMENT_SMOKE, which
 * is alone in movementTypes.
 */
package game;

import com.badlogic.gdx.utils.ObjectSet;

import java.util.Locale;

public class MessageTypes {

    public static ObjectSet<MessageType> defaultTypes() {
        return ObjectSet.with(
                MessageType.BLOCKED,
                MessageType.DEATH,
                MessageType.LEVEL,
                MessageType.PARTY,
                MessageType.QUEST_UPDATE,
                MessageType.QUEST_COMPLETED_UPDATE,
                MessageType.RESPAWN_WARNING,
                MessageType.UNJUSTIFIED_KILL
        );
    }

    public static ObjectSet<MessageType> movementTypes() {
        return ObjectSet.with(
                MessageType.MOVEMENT_SMOKE
        );
    }

    public enum MessageType {
        BLOCKED, DEATH, LEVEL, MOVEMENT_SMOKE, PARTY, QUEST_COMPLETED_UPDATE,
        QUEST_UPDATE, UNJUSTIFIED_KILL, RESPAWN_WARNING;

        private final String lowerName;

        /**
         * Computed once per constant. Locale.ROOT keeps QUEST_UPDATE as "quest_update" whatever
         * the device locale.
         */
        MessageType() {
            lowerName = name().toLowerCase(Locale.ROOT);
        }

        public String getLowerName() {
            return lowerName;
        }
    }
}
