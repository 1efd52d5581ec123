/*
 * Keeps an identity string and its emote-formatted form, computed once at construction so
 * getNormalized does no work.
 */
package app.effects;

import game.EmoteText;

public class NameKey {
  private final String name;
  private final String normalized;

  public NameKey(String identity) {
    this.name = identity;
    this.normalized = EmoteText.formatWithEmotes(identity);
  }

  public String getNormalized() {
    return normalized;
  }
}
