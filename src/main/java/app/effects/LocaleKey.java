package app.effects;

import database2.ChatProto.ChannelInfo;

import java.util.Locale;

public class LocaleKey {
  /**
   * The key string
   */
  private final String code;

  /**
   * Constructor function
   * 
   * @param code Key
   */
  private LocaleKey(String code) {
    this.code = code;
  }

  /**
   * Creates a new key from the given chat definition
   * 
   * @param type Channel type
   */
  public static LocaleKey fromEntry(ChannelInfo type) {
    return new LocaleKey(buildKey(type));
  }

  /**
   * Creates a key from the given string, in lower case
   * 
   * @param type Key
   * @return The key
   */
  public static LocaleKey fromString(String type) {
    // No underscore prefix is added, so the string must already match buildKey's form to equal a
    // key from fromEntry.
    return new LocaleKey(type.toLowerCase(java.util.Locale.ROOT));
  }

  /**
   * Generates a key from the given channel type
   * 
   * @param type Channel type
   * @return The key from the given channel type
   */
  public static String buildKey(ChannelInfo type) {
    // A channel type named TRADE gives "_trade". The LANGUAGE type also appends the language, as
    // in "_language_" plus its name.
    com.badlogic.gdx.utils.StringBuilder result = new com.badlogic.gdx.utils.StringBuilder();
    result.append('_').append(type.getType().name());

    if (type.getType() == ChannelInfo.ChannelType.LANGUAGE) {
      result.append('_').append(type.getLanguage().name());
    }

    // Lower-cases with Locale.ROOT so the key does not depend on the device locale.
    return result.toString().toLowerCase(Locale.ROOT);
  }

  /**
   * Returns the key string
   * 
   * @return The key string
   */
  public String getCode() {
    return code;
  }

  /**
   * Checks whether the given locale key has the same code
   * 
   * @return Whether the given locale key has the same code
   */
  @Override
  public boolean equals(Object o) {
    if (!(o instanceof LocaleKey)) {
      return false;
    }

    LocaleKey other = (LocaleKey) o;

    return other.code.equals(code);
  }

  /**
   * Hashes the same code that equals compares, so equal keys hash alike.
   */
  @Override
  public int hashCode() {
    return code.hashCode();
  }
}
