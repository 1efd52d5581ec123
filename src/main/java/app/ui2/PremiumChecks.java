/*
 * Derives premium status by comparing the stored expiry, given in seconds, against the clock's
 * current time in milliseconds.
 */
package app.ui2;

import database2.ProfileProto;

import app.progress.SessionState;

import game.Clock;
import game.RoleUtils;

import java.util.concurrent.TimeUnit;

public class PremiumChecks {
    public static int getTierPriority(SessionState session, Clock clock) {
        // Staff and volunteer roles rank highest whether or not premium is active, then active
        // premium, then everyone else.
        if (RoleUtils.isVolunteerOrStaff(session.getConfig())) {
            return 20;
        } else if (isPremiumActive(session, clock)) {
            return 10;
        } else {
            return 5;
        }
    }

    public static boolean isPremiumActive(SessionState session, Clock clock) {
        // The expiry is exclusive. A duration of 100 becomes 100000 ms, so premium is active only
        // while the clock reads below 100000.
        return TimeUnit.SECONDS.toMillis(session.getStats().getDuration()) > clock.currentTimeMillis();
    }

    public static boolean hasPremiumOfType(SessionState session, ProfileProto.PremiumInfo.PremiumType type, Clock clock) {
        // True only when premium is unexpired and the stored phase matches the requested type.
        return TimeUnit.SECONDS.toMillis(session.getStats().getDuration()) > clock.currentTimeMillis()
                && session.getStats().getPhase() == type;
    }
}
