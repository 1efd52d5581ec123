package app.hud;

import database2.ProfileProto;

import game.ExperienceMath;

/**
 * The referral program: once a referred character reaches MIN_LEVEL, the referral can be claimed
 * once for PREMIUM_BONUS days of premium and COINS_BONUS coins.
 */
public class ReferralRules {
    /** The first value of the referral info text: how many referrals an account may hold. */
    public static final int ITEM_LIMIT = 10;
    public static final int MIN_LEVEL = 20;
    public static final int PREMIUM_BONUS = 7;
    public static final int COINS_BONUS = 200;

    public static boolean isEligible(ProfileProto.Referral referral) {
        return !referral.getClaimed() && ExperienceMath.levelForExperience(referral.getExperience()) >= MIN_LEVEL;
    }
}
