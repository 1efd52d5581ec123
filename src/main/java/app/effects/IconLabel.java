package app.effects;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;

import app.game2.ClipInfos.ClipInfo;

/**
 * A named label with an icon kind and an ordered list of parts, each either text or a texture
 * region.
 */
public class IconLabel {
  /**
   * The name of the icon
   */
  private final String name;

  /**
   * The kind of logo that this label uses
   */
  private final ClipInfo kind;

  /**
   * The logo elements for this label
   */
  private final Array<IconPart> parts;

  /**
   * The logo element of this label. Can either be a region or a string
   * representation.
   */
  public static class IconPart {
    /**
     * The text to draw
     */
    private final String text;

    /**
     * The texture to draw
     */
    private final TextureRegion region;

    /**
     * Constructor function
     */
    public IconPart(String text) {
      this.region = null;
      this.text = text;
    }

    /**
     * Returns the text to draw
     * 
     * @return The text to draw
     */
    public String getText() {
      return text;
    }

    /**
     * Constructor function
     */
    public IconPart(TextureRegion region) {
      this.region = region;
      this.text = null;
    }

    /**
     * Returns the texture to draw
     * 
     * @return The texture to draw
     */
    public TextureRegion getRegion() {
      return region;
    }
  }

  /**
   * Constructor function
   */
  public IconLabel(String text, ClipInfo type, Object... items) {
    this.name = text;
    this.kind = type;
    this.parts = buildParts(items);
  }

  /**
   * Iterates over all icons and composes the array, throwing on any that are
   * neither a string nor a texture region.
   * 
   * @return An array containing all icons to draw
   */
  private Array<IconPart> buildParts(Object... items) {
    // The order of the items is kept. An empty argument list gives an empty array.
    var result = new Array<IconPart>();

    for (var icon : items) {
      if (icon instanceof String) {
        String text = (String) icon;
        result.add(new IconPart(text));
      } else if (icon instanceof TextureRegion) {
        TextureRegion region = (TextureRegion) icon;
        result.add(new IconPart(region));
      } else {
        // Null also lands here, since instanceof is false for null.
        throw new IllegalArgumentException("Invalid region or icon name: " + icon);
      }
    }

    return result;
  }

  /**
   * Returns the kind of logo that this label uses
   * 
   * @return The kind of logo that this label uses
   */
  public ClipInfo getKind() {
    return kind;
  }

  /**
   * Returns the logo elements for this label
   * 
   * @return The logo elements for this label
   */
  public Array<IconPart> getParts() {
    return parts;
  }

  /**
   * Returns the name of the icon
   * 
   * @return The name of the icon
   */
  public String getName() {
    return name;
  }
}
