package app.ui2;

import app.stage.DispatchContext;

public class SessionResetter {

  /**
   * Resets session state: the inventory first, then the local player's character, which the next
   * world entry sets again.
   */
  public static void resetSession(DispatchContext context) {
    context.getGraphics().dispose2();
    context.getSession().setPlayer(null);
  }
}
