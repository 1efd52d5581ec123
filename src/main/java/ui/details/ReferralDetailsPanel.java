/*
 * Lists a referral's name, level and expiry date. An unclaimed referral whose level has reached
 * `ReferralRules.MIN_LEVEL` then also gets a bonus heading, a claim-once note, and the premium and
 * coin bonus amounts. A claimed referral ends with a red notice instead. The level is derived from
 * the stored experience each time it is needed, and the date is formatted in the clock's time
 * zone.
 */
package ui.details;

import app.assets.Assets;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import game.ActorColors;
import game.Clock;
import game.ExperienceMath;
import game.Formatter;
import game.LocalizedText;
import game.TimeFormat;
import game.UserSettings;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import database2.ProfileProto.Referral;

import app.hud.ReferralRules;

public class ReferralDetailsPanel extends DetailsTable<Referral> {

    private final Clock clock;

    public ReferralDetailsPanel(Assets uiContext, UserSettings displayConfig, Callable<Referral> source) {
        this(uiContext, displayConfig, source, new Clock());
    }

    /**
     * The package-private constructor lets a caller supply the `Clock`; the public one creates a
     * new one.
     */
    ReferralDetailsPanel(Assets uiContext, UserSettings displayConfig, Callable<Referral> source, Clock clock) {
        super(uiContext, displayConfig, source);
        this.clock = clock;
    }

    @Override
    void populate(Referral source) {

        var skin = this.uiContext.getSkin();
        var localizer = new LocalizedText(this.uiContext, "ReferralDetails");

        // A referral without a name shows "?".
        var nameLabel = new Label(source.hasName() ? source.getName() : "?", skin, "small");
        nameLabel.setName("nameLabel");
        this.addLabelRow(new Label(localizer.get("name"), skin, "small"), nameLabel);

        var levelLabel = new Label(Formatter.formatNumber(ExperienceMath.levelForExperience(source.getExperience())), skin, "small");
        levelLabel.setName("levelLabel");
        this.addLabelRow(new Label(localizer.get("level"), skin, "small"), levelLabel);

        // Expiry is 180 days after the start: 180 × 86,400 = 15,552,000 seconds, so a start of
        // 1,000,000 gives 16,552,000.
        var expirySeconds = source.getStartDateUnixSeconds() + TimeUnit.DAYS.toSeconds(180L);
        var expiryDateLabel = new Label(TimeFormat.formatEpochSeconds(expirySeconds, this.clock.getTimeZone()), skin, "small");
        expiryDateLabel.setName("expiryDateLabel");
        this.addLabelRow(new Label(localizer.get("expiry"), skin, "small"), expiryDateLabel);

        // A claimed referral stops here, before the level check is reached.
        if (source.getClaimed()) {
            var claimedLabel = ActorColors.setRed(new Label(localizer.get("claimed"), skin, "small"));
            claimedLabel.setName("claimedLabel");
            this.addWideLabel(claimedLabel);
            return;
        }

        // Below ReferralRules.MIN_LEVEL no bonus rows are shown, although the referral is
        // unclaimed.
        if (ExperienceMath.levelForExperience(source.getExperience()) < ReferralRules.MIN_LEVEL) {
            return;
        }

        this.addWideLabel(new Label(localizer.get("bonus"), skin, "small"));
        this.addWideLabel(ActorColors.setYellow(new Label(localizer.get("claimOnce"), skin, "small")));

        // The bonus amounts are constants from `ReferralRules`, not values stored on the referral.
        var premiumBonusLabel = new Label(Formatter.formatNumber(ReferralRules.PREMIUM_BONUS), skin, "small");
        premiumBonusLabel.setName("premiumBonusLabel");
        this.addLabelRow(ActorColors.setCyan(new Label(localizer.get("premiumBonus"), skin, "small")), premiumBonusLabel);

        var coinsIcon = new Image(skin.getRegion("icon_kakele_coins"));
        var coinsBonusLabel = new Label(Formatter.formatNumber(ReferralRules.COINS_BONUS), skin, "small");
        coinsBonusLabel.setName("coinsBonusLabel");
        this.addLabelRow(coinsIcon, coinsBonusLabel);
    }
}
