package app.ui2;

import app.stage.DispatchContext;

public class SessionResetter {

  /**
   * Resets session state: the inventory first, then the local player's character.
   */
  public static void resetSession(DispatchContext context) {
    context.getGraphics().dispose2();
    context.getSession().getPlayer().getCharacter().reset();
  }
}
