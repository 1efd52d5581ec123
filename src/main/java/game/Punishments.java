/*
 * Ranks a misdeed record as INNOCENT, GUILTY, PUNISHED or DOOMED from its kill list and a Clock,
 * then turns that level into a float penalty factor. levelOf produces the level that punishment,
 * halveIfDoomed and isPunished take as input.
 */
package game;

import database2.FileDescriptorInitializerF;

import java.util.concurrent.TimeUnit;

public class Punishments {
    private static float baseFactor(int level, FileDescriptorInitializerF.Overlay.Level levelLevel, int divisor) {
        // INNOCENT scales with level alone; GUILTY uses half the divisor and the other levels the
        // full divisor, each at least 1, so GUILTY with divisor 6 gives 3, which punishment halves
        // to 1.5.
        switch (levelLevel) {
            case INNOCENT:
                return innocentFactor(level);
            case GUILTY:
                return Math.max(1, divisor / 2.0f);
            case PUNISHED:
            case DOOMED:
            default:
                return Math.max(1, divisor);
        }
    }

    public static float punishment(boolean halve, int level, FileDescriptorInitializerF.Overlay.Level levelLevel, int divisor) {
        return baseFactor(level, levelLevel, divisor) * (halve ? 0.5f : 1f);
    }

    public static float innocentFactor(int level) {
        // Rises in quarters at levels 100, 250 and 500, so level 300 gives 0.75.
        if (level < 100) {
            return 0.25f;
        } else if (level < 250) {
            return 0.5f;
        } else if (level < 500) {
            return 0.75f;
        }
        return 1f;
    }

    private static int countRecentKills(FileDescriptorInitializerF.Overlay misdeeds, Clock clock) {
        long now = TimeUnit.MILLISECONDS.toSeconds(clock.currentTimeMillis());
        int count = 0;
        for (FileDescriptorInitializerF.Overlay.Kill kill : misdeeds.getKillsList()) {
            // Kill times are compared in epoch seconds; a kill exactly 86400 seconds old still
            // counts, and a time in the future gives a negative gap and counts as well.
            if (now - kill.getTime() <= TimeUnit.DAYS.toSeconds(1)) {
                ++count;
            }
        }

        return count;
    }

    public static int halveIfDoomed(FileDescriptorInitializerF.Overlay.Level levelLevel, int in) {
        // Integer division rounds down, so 7 becomes 3.
        return levelLevel == FileDescriptorInitializerF.Overlay.Level.DOOMED ? in / 2 : in;
    }

    public static FileDescriptorInitializerF.Overlay.Level levelOf(FileDescriptorInitializerF.Overlay misdeeds, Clock clock) {
        // Order matters. DOOMED applies at 15 or more entries, then PUNISHED at 5 or more or
        // 3 within a day, INNOCENT only when empty, else GUILTY.
        if (misdeeds.getKillsList().size() >= 15) {
            return FileDescriptorInitializerF.Overlay.Level.DOOMED;
        } else if (misdeeds.getKillsList().size() >= 5 || countRecentKills(misdeeds, clock) >= 3) {
            return FileDescriptorInitializerF.Overlay.Level.PUNISHED;
        } else if (misdeeds.getKillsList().isEmpty()) {
            return FileDescriptorInitializerF.Overlay.Level.INNOCENT;
        }

        return FileDescriptorInitializerF.Overlay.Level.GUILTY;
    }

    public static boolean isPunished(FileDescriptorInitializerF.Overlay.Level levelLevel) {
        return levelLevel == FileDescriptorInitializerF.Overlay.Level.PUNISHED || levelLevel == FileDescriptorInitializerF.Overlay.Level.DOOMED;
    }
}
