package app.ui2;

import app.progress.SessionState;
import com.badlogic.gdx.graphics.Color;
import database2.CharacterMarketProto.Bid;
import game.ActorColors;
import game.Clock;

import java.util.concurrent.TimeUnit;

/**
 * Computes bid values for character-market listings: the minimum next bid, a clamped parse of
 * typed input, and the increment step.
 */
public class MarketBidCalculator {

  public static final Color HIGHLIGHT_COLOR = ActorColors.BLUE;
  public static final Color WARNING_COLOR = ActorColors.GREEN;

  /**
   * The result lies between the minimum bid and a ceiling equal to the budget, lowered to one
   * below the instant price when one is set. For example, a current bid of 1000 with a buyer, a
   * budget of 3000 and input "9000" give 3000. Non-numeric input gives the minimum.
   */
  public static long parseBidClamped(Bid listing, String raw, SessionState session) {
    long min = currentBid(listing);
    long max = listing.getInstantBid();
    long ceiling = session.getStats().getBudget();
    if (max != 0) {
      ceiling = Math.min(max - 1, ceiling);
    }
    long desired;
    try {
      desired = Long.parseLong(raw);
    } catch (NumberFormatException e) {
      return min;
    }
    desired = Math.max(min, desired);
    return Math.min(desired, ceiling);
  }

  public static long bidStep(Bid listing, Clock clock) {
    // The floor is 50 when the end date is at least an hour away and 500 otherwise. A bid of 2000
    // with 30 minutes left gives max(500, 200) = 500.
    long floor = isOlderThanOneHour(listing, clock) ? 50 : 500;
    long proportional = listing.getCurrentBid() / 10;
    return Math.max(floor, proportional);
  }

  public static long currentBid(Bid listing) {
    long bid = listing.getCurrentBid();
    if (listing.hasBuyer()) {
      // Uses integer division, so 1005 becomes 1105.
      bid = bid * 11 / 10;
    }
    return bid;
  }

  private static boolean isOlderThanOneHour(Bid listing, Clock clock) {
    long now = TimeUnit.MILLISECONDS.toSeconds(clock.currentTimeMillis());
    long end = listing.getEndDate();
    long age = end - now;
    long hour = TimeUnit.HOURS.toSeconds(1);
    return age >= hour;
  }
}
