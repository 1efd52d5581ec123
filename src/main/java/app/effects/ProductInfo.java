/*
 * Wraps a ChatResponse with the time it was received and a resolved LocaleKey, and exposes the
 * response's fields through getters. The constructor stamps the time from a Clock and resolves the
 * info once, preferring the canonical channel entry and otherwise naming a player. The other
 * getters read the wrapped response on each call, and getNormalizedName reruns emote formatting
 * every time.
 */
package app.effects;

import java.util.Locale;

import database2.AppearanceProto.ColorMessage.ColorEnum;
import database2.ChatProto.ChannelInfo;
import database2.ChatProto.ChatResponse;
import database2.ChatProto.ChatResponse.ErrorCode;
import database2.ChatProto.ChatResponse.MutedErrorPayload;
import database2.FileDescriptorInitializerF;
import database2.Records.UserRole.Role;
import game.Clock;
import game.EmoteText;

public class ProductInfo {

  private final long timestamp;
  private final ChatResponse source;
  private final LocaleKey info;

  /**
   * Uses a new Clock; the three-argument constructor accepts a specific one.
   */
  public ProductInfo(ChatResponse item, String currentIdentity) {
    this(item, currentIdentity, new Clock());
  }

  // Shows the other side of the conversation when the current identity is the player.
  private LocaleKey resolveInfo(ChatResponse item, String currentIdentity) {
    // A canonical entry wins over player names, the same test isOwned reports.
    if (item.hasCanonical()) {
      return LocaleKey.fromEntry(item.getCanonical());
    }
    // The stored player is compared against the lowercased identity only, so a stored player with
    // capitals never matches; a null identity throws a NullPointerException.
    return LocaleKey.fromString(item.getPlayer().equals(currentIdentity.toLowerCase(
            Locale.ROOT)) ? item.getPlayerSource()
        : item.getPlayer());
  }

  /**
   * Protobuf returns the default instance when no canonical entry is set, so check isOwned first.
   */
  public ChannelInfo getCategory() {
    return source.getCanonical();
  }

  public String getName() {
    return source.getValue();
  }

  public LocaleKey getInfo() {
    return info;
  }

  public ErrorCode getSource() {
    return source.getError();
  }

  public int getLevel() {
    return source.getLevel();
  }

  public Role getCost() {
    return source.getModerationAccess();
  }

  public MutedErrorPayload getSlotType() {
    return source.getMutedError();
  }

  public ColorEnum getBadge() {
    return source.getNameColor();
  }

  public String getKeyword() {
    return source.getPlayerSource();
  }

  public long getTimestamp() {
    return timestamp;
  }

  public String getNormalizedName() {
    return EmoteText.formatWithEmotes(source.getValue());
  }

  public float getScore() {
    return source.getToxicity();
  }

  public boolean isOwned() {
    return source.hasCanonical();
  }

  public boolean isRecentlyPurchased() {
    return source.getFidelityStatus() == FileDescriptorInitializerF.PlayerProfile.FidelityStatus.RECENTLY_PURCHASED_IN_MARKET;
  }

  /**
   * resolveInfo reads only its arguments, so the order of these assignments does not affect it.
   */
  public ProductInfo(ChatResponse value, String currentIdentity, Clock clock) {
        this.source = value;
        this.timestamp = clock.currentTimeMillis();
      this.info = resolveInfo(value, currentIdentity);
  }
}
