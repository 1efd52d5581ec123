/*
 * Builds the text shown when the player upgrades premium time from their current tier to another
 * tier. remainingSeconds turns the seconds left in the current phase into upgrade credit through
 * Durations. getUpgradeText combines that credit with coloured tier names, the free and paid
 * durations and an expiry date to fill the creditTemplate string. Each call reads the clock
 * afresh, so results change over time.
 */
package app.ui2;

import com.badlogic.gdx.graphics.Color;

import app.assets.Assets;
import app.progress.SessionState;

import database2.PaymentProto.RetentionPolicy.RetentionDays;
import database2.ProfileProto.PremiumInfo.PremiumType;

import game.ActorColors;
import game.Clock;
import game.Durations;
import game.EnumTranslations;
import game.Formatter;
import game.LocalizedText;
import game.TimeFormat;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class PremiumTimeText {

    private final Assets assets;

    private final SessionState player;
    private final PremiumType tier;
    private final Clock clock;
    private final LocalizedText strings;

    public PremiumTimeText(Assets assets, SessionState player, PremiumType tier, Clock clock) {
        this.assets = assets;
        this.player = player;
        this.tier = tier;
        this.clock = clock;
        this.strings = new LocalizedText(assets, "UpgradingPremium");
    }

    /**
     * DEFAULT, BRONZE and GOLD have their own colours; every other tier is drawn white.
     */
    private Color tierColor(PremiumType t) {
        return switch (t) {
            case DEFAULT -> ActorColors.CYAN;
            case BRONZE -> ActorColors.ORANGE;
            case GOLD -> Color.YELLOW;
            default -> Color.WHITE;
        };
    }

    public long remainingSeconds() {
        long now = TimeUnit.MILLISECONDS.toSeconds(clock.currentTimeMillis());
        // Duration is the stored end time less now, both in seconds: an end time of 5000 at now
        // 4000 gives 1000, and a past end time gives a negative value.
        long duration = player.getStats().getDuration() - now;
        return Durations.upgradeCredit(player.getStats().getPhase(), tier, duration);
    }

    public String getUpgradeText(RetentionDays retentionDays) {
        long credit = remainingSeconds();
        // No credit, zero or negative, means an empty string, so callers can hide the text.
        if (credit <= 0) {
            return "";
        }
        EnumTranslations t = new EnumTranslations(assets);
        Color currentColor = tierColor(player.getStats().getPhase());
        Color newColor = tierColor(tier);
        String from = t.resolveEnumKey(player.getStats().getPhase()).toLowerCase(Locale.ROOT);
        String to = t.resolveEnumKey(tier).toLowerCase(Locale.ROOT);
        // The clock is read again here, separate from the read inside remainingSeconds.
        long now = TimeUnit.MILLISECONDS.toSeconds(clock.currentTimeMillis());
        long duration = player.getStats().getDuration() - now;
        // Retention is given in days and converted to seconds: 7 days gives 604800.
        long retention = TimeUnit.DAYS.toSeconds(Durations.getDayCount(retentionDays));
        String free = TimeFormat.formatDuration(duration, assets);
        String paid = TimeFormat.formatDuration(credit, assets);
        // The colour's hex text inside "[#...]" and "[]" is libGDX colour markup, so the tier name
        // is drawn in that colour.
        String currentColored = Formatter.format("[#%s]%s[]", currentColor.toString(), from);
        String newColored = Formatter.format("[#%s]%s[]", newColor.toString(), to);
        // With now 1000, credit 3600 and 7 days of retention, the expiry is 1000 + 3600 + 604800 =
        // 609400 epoch seconds.
        long expiration = now + credit + retention;
        String expirationText = TimeFormat.formatEpochSeconds(expiration, clock.getTimeZone());
        String message = strings.get("creditTemplate");
        // The template takes eight arguments in this order; the coloured current tier appears
        // twice and the coloured new tier three times.
        return Formatter.format(message, currentColored, newColored, currentColored, free, paid, newColored,
                newColored, expirationText);
    }
}
