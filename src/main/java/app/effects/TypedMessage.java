/*
 * Pairs the text and title passed to TitledNotice with a Location, set once in the constructor and
 * read through getType.
 */
package app.effects;

import app.model.ParameterProto.Location;

/**
 * TitledNotice carrying a Location given at construction.
 */
public class TypedMessage extends TitledNotice {
    private Location type;

  public TypedMessage(Location type, String text, String title) {
      super(text, title);
      this.type = type;
  }

    public Location getType() {
        return type;
    }
}
