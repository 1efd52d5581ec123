/*
 * Referral helpers: isEligible accepts an unclaimed referral whose experience maps to level
 * MAX_LEVEL or higher, and buildKey turns a typed code into a ReferralCodeChoice.
 */
package app.hud;

import java.util.Locale;

import database2.ProfileProto.Referral;
import database2.ProfileProto.ReferralCodeChoice;
import game.ExperienceMath;

public class HudKeys {
  public static int MAX_LEVEL = 300;
  public static int MAX_GOLD = 500;
  public static int CHAR_LIMIT = 7;
  public static int ITEM_LIMIT = 5;

  public static boolean isEligible(Referral referral) {
    return !referral.getClaimed()
        && ExperienceMath.levelForExperience(referral.getExperience()) >= MAX_LEVEL;
  }

  public static String normalizeKey(String referralCode) {
    return referralCode.replace("#", "").toLowerCase(Locale.ROOT);
  }

  public static ReferralCodeChoice buildKey(String referralCode) {
    // Empty input gives null instead of a choice, so callers must handle null.
    if (referralCode.isEmpty()) {
      return null;
    }
    ReferralCodeChoice.Builder builder = ReferralCodeChoice.newBuilder();
    // For example, "#Ab#c" becomes publisher code "abc" because normalizeKey removes every '#',
    // and "xy12" becomes referral code "XY12".
    if (referralCode.startsWith("#")) {
      builder.setPublisherCode(normalizeKey(referralCode));
    } else {
      builder.setReferralCode(referralCode.toUpperCase(Locale.ROOT));
    }
    return builder.build();
  }
}
