/*
 * Stores flag settings: type 7 when hardInvert is set, otherwise 6, and needsCheck only when
 * newNeg holds without hardInvert.
 */
package app.regex;

/**
 * Class for a "globally applied" flag.
 */
class FlagNode extends Node {
  private static final long serialVersionUID = 2528136757932720807L;

  FlagNode(int index, boolean hardInvert, boolean dotAll, boolean multiline, boolean newNeg) {
    super(hardInvert ? 7 : 6);
    this.dotAll = dotAll;
    this.multiline = multiline;
    this.inverted = hardInvert;
    this.needsCheck = !hardInvert && newNeg;
    this.index = index;
  }

}
