/*
 * Holds the static tables that decide when a container button can be used. One table maps button
 * numbers to hours of waiting and the other maps them to a minimum player level; both are keyed by
 * ButtonId.getNumber(). getRemainingHours subtracts the hours since the last use from the
 * waiting-table entry. isUnlocked combines that wait with the level table, and a player who has a
 * weapon skips the level check.
 */
package app.hud;

import com.badlogic.gdx.utils.IntIntMap;

import app.settings.InterfaceProto.ButtonList.ButtonId;
import app.stage.GameSession;

import game.Clock;

import java.util.concurrent.TimeUnit;

public class ContainerLockRules {

    public static int getLevelRequirement(ButtonId id)
    {
        // Reads timeRequirements, the waiting table, and gives 0 for any button not listed.
        return timeRequirements.get(id.getNumber(), 0);
    }

    public static int getRemainingHours(ButtonId id, long lastUse, Clock clock)
    {
        // lastUse is compared in seconds. Hours are truncated, so 90 minutes since use counts as 1
        // hour and a 24-hour entry leaves 23. An unlisted button gives 0 minus the elapsed hours,
        // which is zero or negative.
        long currentSeconds = TimeUnit.MILLISECONDS.toSeconds(clock.currentTimeMillis());
        long dayDelta = currentSeconds - lastUse;
        long hoursSinceUse = TimeUnit.SECONDS.toHours(dayDelta);
        return (int)(getLevelRequirement(id) - hoursSinceUse);
    }

    private static final IntIntMap timeRequirements = createTimeRequirements();
    private static final IntIntMap levelRequirements = createLevelRequirements();

    private static IntIntMap createTimeRequirements()
    {
        int oneDay = (int)TimeUnit.DAYS.toHours(1);
        IntIntMap map = new IntIntMap();
        map.put(11, oneDay);
        map.put(14, oneDay);
        map.put(16, oneDay);
        map.put(35, oneDay);
        map.put(23, oneDay);
        int oneWeek = oneDay * 7;
        map.put(34, oneWeek);
        map.put(32, oneWeek);
        return map;
    }

    private static IntIntMap createLevelRequirements()
    {
        IntIntMap map = new IntIntMap();
        map.put(3, 2);
        map.put(20, 3);
        map.put(7, 10);
        map.put(2, 10);
        map.put(27, 25);
        map.put(13, 3);
        map.put(37, 4);
        map.put(6, 5);
        map.put(41, 5);
        map.put(4, 10);
        map.put(9, 10);
        map.put(5, 10);
        map.put(10, 10);
        map.put(19, 10);
        map.put(36, 15);
        map.put(22, 10);
        map.put(12, 25);
        map.put(31, 25);
        map.put(15, 25);
        return map;
    }

    /**
     * Scans every value in the level table and returns 0 when no entry exceeds 0; with the entries
     * above the result is 25.
     */
    public static int getMaxLevelRequirement()
    {
        int maxLevel = 0;
        for (IntIntMap.Values i = levelRequirements.values(); i.hasNext();) {
            int level = i.next();
            if (level > maxLevel)
                maxLevel = level;
        }
        return maxLevel;
    }

    public static int getLevelRequirementOf(ButtonId id)
    {
        return levelRequirements.get(id.getNumber(), 0);
    }

    public static boolean isUnlocked(ButtonId id, GameSession data, Clock clock)
    {
        int level = data.getPlayer().getLevel();
        int hours = ContainerLockRules.getRemainingHours(id, data.getLastClaimTime(), clock);
        boolean hasExpansion = data.getPlayer().hasWeapon();
        // Owning a weapon satisfies the level rule on its own, but the wait must still be over,
        // meaning hours must be 0 or less.
        boolean hasEnoughLevel = level >= getLevelRequirementOf(id) || hasExpansion;
        return hasEnoughLevel && hours <= 0;
    }
}
