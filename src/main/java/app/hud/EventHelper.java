/*
 * Classifies map events from the session's per-event Item records and the clock, to decide
 * availability, sort order and icon. Every check looks the event up by id and falls back to the
 * default Item, so an unknown event has start 0, no end time and is not done. Item times are
 * treated as seconds and compared with the clock's milliseconds converted to seconds.
 */
package app.hud;

import game.world.HouseIds.MapEvent;
import app.stage.GameSession;

import database2.CacheProto.Item;

import game.CappedCounts;
import game.Clock;

import java.util.concurrent.TimeUnit;

public class EventHelper {

    public static boolean isAvailable(GameSession data, MapEvent event, Clock clock)
    {
        Item item = data.getMapEvents().get(event.getId(), Item.getDefaultInstance());
        // An event is available only when its capped amount is above zero, it is not active, not
        // due and not done, and it has an end time; an event with no end time is never available.
        boolean hasQuest = (CappedCounts.cappedAmount(event, item) > 0);
        boolean active = isActive(data, event.getId(), clock);
        boolean due = isDue(data, event.getId(), clock);
        boolean done = isDone(data, event.getId());
        boolean infinite = hasNoEndTime(data, event.getId());
        return hasQuest && !active && !due && !done && !infinite;
    }

    public static int compareEvents(GameSession data, Clock clock,
            MapEvent event1, MapEvent event2)
    {
        boolean active1 = isActive(data, event1.getId(), clock);
        boolean active2 = isActive(data, event2.getId(), clock);
        // Each boolean compare is negated so true sorts first: active events lead. Two active
        // events are ordered by later start first; for example, starts of 200 and 100 give -1,
        // which puts the 200 event ahead.
        int activeCompare = -Boolean.compare(active1, active2);
        int startCompare = -Long.compare(getStartTime(data, event1.getId()), getStartTime(data, event2.getId()));
        if (active1 && active2)
            return startCompare;
        else if (activeCompare != 0)
            return activeCompare;
        // Reached only when neither event is active; done events then come first.
        boolean done1 = isDone(data, event1.getId());
        boolean done2 = isDone(data, event2.getId());
        int doneCompare = -Boolean.compare(done1, done2);
        if (doneCompare != 0)
            return doneCompare;
        boolean due1 = isDue(data, event1.getId(), clock);
        boolean due2 = isDue(data, event2.getId(), clock);
        int dueCompare = -Boolean.compare(due1, due2);
        // An earlier end time sorts first, and events with no end time sit at Long.MAX_VALUE, so
        // they fall to the end. The same ordering breaks ties when both events or neither event is
        // due.
        int endCompare = Long.compare(getEndTime(data, event1.getId()), getEndTime(data, event2.getId()));
        if (due1 && due2)
            return endCompare;
        else if (dueCompare != 0)
            return dueCompare;
        else
            return endCompare;
    }

    public static String getIconName(GameSession data, int id, Clock clock)
    {
        // Checks run in priority order, so an active event shows the active icon even if it is
        // also done.
        if (isActive(data, id, clock))
            return "icon_map_event_active";
        else if (isDue(data, id, clock) || isDone(data, id))
            return "icon_map_event_ready";
        else if (hasNoEndTime(data, id))
            return "icon_map_event_inactive";
        else
            return "icon_map_event_not_ready";
    }

    private static long getEndTime(GameSession data, int id)
    {
        Item item = data.getMapEvents().get(id, Item.getDefaultInstance());
        long endTime = item.getEndTime();
        // An end time of 0 is read as no end, so isDue can never be true for such an event.
        if (endTime == 0)
            endTime = Long.MAX_VALUE;
        return endTime;
    }

    private static long getStartTime(GameSession data, int id)
    {
        Item item = data.getMapEvents().get(id, Item.getDefaultInstance());
        return item.getTimestamp();
    }

    private static boolean isActive(GameSession data, int id, Clock clock)
    {
        // Active means the stored start time is still later than the current time.
        return getStartTime(data, id) > TimeUnit.MILLISECONDS
                .toSeconds(clock.currentTimeMillis());
    }

    private static boolean hasNoEndTime(GameSession data, int id)
    {
        return getEndTime(data, id) == Long.MAX_VALUE;
    }

    private static boolean isDone(GameSession data, int id)
    {
        Item item = data.getMapEvents().get(id, Item.getDefaultInstance());
        return item.getDone();
    }

    private static boolean isDue(GameSession data, int id, Clock clock)
    {
        return getEndTime(data, id) <= TimeUnit.MILLISECONDS.toSeconds(clock.currentTimeMillis());
    }
}
