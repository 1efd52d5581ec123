/*
 * Turns settings changes into add and remove calls on a ChangeSink, so the sink ends up holding
 * the keys that match the user's current choices. Language keeps exactly one key: the chosen one
 * is added and every other is removed. For the server, the new name is added and the last recorded
 * name is removed if it differs. Map events and server boosts are added or removed according to
 * subscription. None of the helpers consult isEnabled.
 */
package sync;

import game.Language;
import game.UserSettings;

import game.world.HouseIds.MapEvent;

import database2.ServerBoosts.BoostRecord;

import java.util.Locale;

public class SyncHelper {
    /**
     * Builds the category name and key joined by a hyphen. For example, SERVER and eu1 give
     * server-eu1.
     */
    public static String formatKey(ChangeSink.Category category, String name) {
        return new com.badlogic.gdx.utils.StringBuilder()
                .append(category.toString().toLowerCase(Locale.ROOT))
                .append('-')
                .append(name)
                .toString();
    }

    public static void setLanguage(Language language, ChangeSink sink) {
        // Add current language
        sink.add(ChangeSink.Category.LANGUAGE, language.getCode());

        // Remove all other languages
        for (Language other: Language.values()) {
            // Every other language is removed explicitly, so no stale key survives even when the
            // previous language is unknown.
            if (other != language) {
                sink.remove(ChangeSink.Category.LANGUAGE, other.getCode());
            }
        }
    }

    public static void updateServer(String serverName, UserSettings settings, ChangeSink sink) {
        sink.add(ChangeSink.Category.SERVER, serverName);

        String lastTracked = settings.getLastSubscribedServerName();

        // Remove old value
        if (!lastTracked.isEmpty() && !serverName.equals(lastTracked)) {
            sink.remove(ChangeSink.Category.SERVER, lastTracked);
        }
        settings.setLastSubscribedServerName(serverName);
    }

    public static void updateMapEvent(MapEvent mapEvent, UserSettings settings, ChangeSink sink) {
        if(settings.isSubscribedToMapEvent(mapEvent)) {
            // The numeric id is sent as a decimal string key. The boost helper below does the same
            // with the boost number.
            sink.add(ChangeSink.Category.MAP_EVENT, Integer.toString(mapEvent.getId()));
        } else {
            sink.remove(ChangeSink.Category.MAP_EVENT, Integer.toString(mapEvent.getId()));
        }
    }

    public static void updateServerBoost(BoostRecord boost, UserSettings settings, ChangeSink sink) {
        if(settings.isSubscribedToServerBoost(boost)) {
            sink.add(ChangeSink.Category.SERVER_BOOST, Integer.toString(boost.getNumber()));
        } else {
            sink.remove(ChangeSink.Category.SERVER_BOOST, Integer.toString(boost.getNumber()));
        }
    }
}
