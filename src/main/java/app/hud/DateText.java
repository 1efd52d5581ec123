/*
 * Formats a service's end time with the clock's time zone; an end of Long.MAX_VALUE is shown as
 * the fixed text "01/01/2100 12:00".
 */
package app.hud;

import database2.PaymentProto;

import game.Clock;
import game.TimeFormat;

public class DateText {

    public static String formatExpiry(PaymentProto.Batch3.Item service, Clock clock) {
        long millis = service.getEndMillis();

        if (millis == Long.MAX_VALUE) {
            return "01/01/2100 12:00";
        } else {
            return TimeFormat.formatEpochSeconds(millis, clock.getTimeZone());
        }
    }

}
