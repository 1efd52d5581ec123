/*
 * Wraps a node in a repetition node whose type code depends on the wrapped node's type and on the
 * min and max bounds, and links it to a new exit node that carries the minimum.
 */
package app.regex;

import java.util.ArrayList;

/**
 * Class matching repeat of sub-node.
 */
class RepeatNode extends Node {

  private static final long serialVersionUID = 2528136757932720807L;

  RepeatNode(Node node, int min, int max, ArrayList<RepeatNode> repeatNodes) throws RegexException {
    // The node is added to repeatNodes before its type is checked, so it stays listed even when
    // the constructor throws.
    repeatNodes.add(this);
    switch (node.type) {
    case 0:
    case 1:
    case 2:
    case 4:
    case 5:
      this.source = node;
      Node exit = new Node();
      // A negative max means no upper bound. For example, min 0 with no max gives 45, min 3 with
      // no max gives 46, and any given max gives 47.
      if (min <= 0 && max < 0) {
        this.type = 45;
        exit.type = 50;
      } else if (min > 0 && max < 0) {
        this.type = 46;
        exit.type = 51;
        exit.min = min;
        this.min = min;
      } else {
        this.type = 47;
        exit.type = 51;
        exit.min = min;
        this.min = min;
        this.max = max;
      }
      this.body = exit;
      this.start = this;
      this.end = this;
      this.exit = exit;
      this.next = null;
      break;
    case 6:
      this.source = node;
      this.index = node.index;
      Node atLeast = new Node();
      if (max < 0) {
        this.type = 48;
        atLeast.type = 54;
        atLeast.min = min;
        this.min = min;
      } else {
        this.type = 49;
        atLeast.type = 54;
        atLeast.min = min;
        this.min = min;
        this.max = max;
      }
      this.body = atLeast;
      this.start = this;
      this.end = this;
      this.exit = atLeast;
      this.next = null;
      break;
    default:
      throw new RegexException("can't iterate this type: " + node.type);
    }
  }

  @Override
  void reduce() {
    Node sub = this.body;
    UiPanel rr = UiPanel.forCode(sub.code);
    // When no UiPanel exists for the body's code, the body is left as it is.
    if (rr == null) {
      return;
    }
    this.body = rr.reduce(sub);
  }

}
