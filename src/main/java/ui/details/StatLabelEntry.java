/*
 * Describes one numeric stat label through chained setters and turns a list of them into a single
 * right-aligned table row. An entry with value zero yields no label unless showAlways was called.
 * The first label that is kept takes the spare width, and later ones follow with 4 px gaps.
 */
package ui.details;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

import game.Formatter;

public class StatLabelEntry {
  private int value;
  private boolean alwaysShow;
  private Color color;
  private String name;
  private String prefix;
  private String suffix;

  /**
   * A null prefix or suffix is skipped. For example, prefix "+", value 5 and suffix "%" give "+"
   * followed by the formatted 5 and then "%".
   */
  private String buildText() {
    com.badlogic.gdx.utils.StringBuilder builder = new com.badlogic.gdx.utils.StringBuilder();
    if (prefix != null) {
      builder.append(prefix);
    }
    builder.append(Formatter.formatNumber(value));
    if (suffix != null) {
      builder.append(suffix);
    }
    return builder.toString();
  }

  public static Table buildTable(Array<StatLabelEntry> entryList, Skin skin) {
    Table table = new Table();
    // When every value is zero, an empty table is returned even for entries marked showAlways.
    if (!hasAnyValue(entryList)) {
      return table;
    }
    for (StatLabelEntry entry : entryList) {
      Label label = entry.toLabel(skin);
      if (label == null) {
        continue;
      }
      Cell<Label> cell = table.add(label).right();
      // The child count includes only labels actually added. The first kept label expands and
      // pushes the rest to the right, even when earlier entries were skipped.
      if (table.getChildren().size == 1) {
        cell.expand();
      } else {
        cell.padLeft(4f);
      }
    }
    return table;
  }

  private static boolean hasAnyValue(Array<StatLabelEntry> entryList) {
    boolean hasAny = false;
    for (StatLabelEntry entry : entryList) {
      // The loop goes through the whole list without stopping early. The result is true if any
      // value is non-zero.
      hasAny |= entry.getValue() != 0;
    }
    return hasAny;
  }

  public int getValue() {
    return value;
  }

  public StatLabelEntry showAlways() {
    this.alwaysShow = true;
    return this;
  }

  public StatLabelEntry setColor(Color color) {
    this.color = color;
    return this;
  }

  public StatLabelEntry setName(String name) {
    this.name = name;
    return this;
  }

  public StatLabelEntry setPrefix(String prefix) {
    this.prefix = prefix;
    return this;
  }

  public StatLabelEntry setSuffix(String suffix) {
    this.suffix = suffix;
    return this;
  }

  public StatLabelEntry setValue(int value) {
    this.value = value;
    return this;
  }

  public Label toLabel(Skin skin) {
    // Returns null, which buildTable skips, so hidden zero stats take no cell.
    if (value == 0 && !alwaysShow) {
      return null;
    }
    Label label = new Label(buildText(), skin, "small");
    if (color != null) {
      label.setColor(color);
    }
    // The name is set even when none was given, so it may be null.
    label.setName(name);
    return label;
  }
}
