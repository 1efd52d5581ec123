package app.ui2;

import com.badlogic.gdx.graphics.Color;
import database2.DatabaseProto.Catalog.Group.Index;
import game.ActorColors;
import game.Formatter;

import java.util.Collection;

/**
 * Turns catalog index groups into chat text. Each group becomes a bracketed list of its parts, and
 * each part is its name plus an optional description in parentheses. With color on, every piece is
 * wrapped in libGDX color markup.
 */
public class ChatTextFormatter {

  private static String formatIngredients(Index i, boolean color) {
    return Formatter.join(i.getPartsList(), e -> formatItemEntry(color, e));
  }

  private static String formatItemDetails(Index.IndexPart i, boolean color) {
    String name = wrapColor(i.getName(), ActorColors.GRAY, color);
    if (i.getDescription().isEmpty()) {
      return name;
    }
    String desc = wrapColor(i.getDescription(), ActorColors.YELLOW, color);
    return name + " (" + desc + ")";
  }

  public static String formatAll(Collection<Index> entry, boolean color) {
    return Formatter.join(entry, e -> formatIngredientEntry(color, e));
  }

  private static String formatItemEntry(boolean color, Index.IndexPart i) {
    return formatItemDetails(i, color);
  }

  private static String formatIngredientEntry(boolean color, Index i) {
    StringBuilder sb = new StringBuilder();
    // In libGDX markup "[[" is an escaped literal bracket, so the colored form still shows a
    // single "[".
    String leftBracket = color ? "[[" : "[";
    sb.append(wrapColor(leftBracket, ActorColors.RED, color));
    sb.append(formatIngredients(i, color));
    sb.append(wrapColor("]", ActorColors.RED, color));
    return sb.toString();
  }

  /**
   * With nice set, the result is "[#" plus the color's hex form, "]", the text and then "[]", the
   * markup tag that ends the color. Otherwise the text is returned unchanged.
   */
  private static String wrapColor(String text, Color color, boolean nice) {
    if (nice) {
      return "[#" + color.toString() + "]" + text + "[]";
    } else {
      return text;
    }
  }
}
