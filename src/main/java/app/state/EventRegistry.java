/*
 * Shared registry state keyed by LocaleKey and Location: queues, durations, timers, key sets,
 * message lists and handler maps, plus a running flag. Only keys gets content at construction,
 * from the config's tag strings. Every other collection starts empty and the flag starts false.
 * Getters hand out the live collections themselves, so a change made through one caller is seen by
 * every other holder of this registry. No copies or guards are made.
 */
package app.state;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectLongMap;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.ObjectSet;
import com.badlogic.gdx.utils.Queue;

import app.effects.ColoredEffect;
import app.effects.LocaleKey;
import app.effects.TitledNotice;
import app.effects.ProductInfo;
import app.effects.TypedMessage;
import app.model.ParameterProto;
import database2.RequestProto;
import game.logic.SlotHolder;

public class EventRegistry {

    private final ObjectMap<LocaleKey, Queue<ProductInfo>> queues = new ObjectMap<>();
    private final ObjectLongMap<LocaleKey> durations = new ObjectLongMap<>();
    private final SlotHolder timers = new SlotHolder();
    private final ObjectSet<LocaleKey> keys = new ObjectSet<>();
    private final ObjectSet<LocaleKey> exclusions;
    private final ObjectSet<LocaleKey> inclusions;
    private final ObjectMap<ParameterProto.Location, Array<TypedMessage>> eventsByKey;
    private final Array<TitledNotice> messages;
    private final ObjectMap<ParameterProto.Location, ColoredEffect> handlers;

    private boolean running;

    public EventRegistry(RequestProto.EmptyMessage4 config) {
        // Each tag string becomes a LocaleKey through LocaleKey.fromString. Because keys is a set,
        // tags that yield equal keys are stored once, and an empty tag list leaves keys empty.
        for (String uri: config.getTagsList()) {
            keys.add(LocaleKey.fromString(uri));
        }
        exclusions = new ObjectSet<>();
        inclusions = new ObjectSet<>();
        eventsByKey = new ObjectMap<>();
        messages = new Array<>();
        handlers = new ObjectMap<>();
    }


    public ObjectSet<LocaleKey> getInclusions() {
        return inclusions;
    }

    public ObjectSet<LocaleKey> getKeys() {
        return keys;
    }

    public SlotHolder getTimers() {
        return timers;
    }

    public ObjectLongMap<LocaleKey> getDurations() {
        return durations;
    }

    public ObjectMap<ParameterProto.Location, Array<TypedMessage>> getEventsByKey() {
        return eventsByKey;
    }

    public ObjectMap<ParameterProto.Location, ColoredEffect> getHandlers() {
        return handlers;
    }

    public ObjectMap<LocaleKey, Queue<ProductInfo>> getQueues() {
        return queues;
    }

    public ObjectSet<LocaleKey> getExclusions() {
        return exclusions;
    }

    public Array<TitledNotice> getMessages() {
        return messages;
    }

    /**
     * Starts false and changes only through setRunning. Nothing in this class reads the flag to
     * gate access to the collections.
     */
    public boolean getRunning() {
        return running;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }
}
