/*
 * Maps a stance severity to a toast on the session: PASSIVE sets a new short toast, AGGRESSIVE a
 * new long toast, and any other severity changes nothing.
 */
package app.events;

import app.effects.LongToast;
import app.effects.ShortToast;

import app.stage.GameSession;

import database2.FileDescriptorInitializerF;

public class StanceHelper {
    public static void applyStance(GameSession gameSession, FileDescriptorInitializerF.Stances.Severity stance) {
        switch (stance) {
            case PASSIVE:
                gameSession.setShortToast(new ShortToast());
                break;

            case AGGRESSIVE:
                gameSession.setLongToast(new LongToast());
                break;

            default:
                break;
        }
    }
}
