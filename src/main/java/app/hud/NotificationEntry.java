/*
 * Holds final references to one HUD button's parts. NotificationButtons creates it with the dialog
 * as icon and the notification marker as actor, together with the glow wrapper, the lock overlay
 * and the ButtonId.
 */
package app.hud;

import com.badlogic.gdx.scenes.scene2d.Actor;

import app.settings.InterfaceProto.ButtonList.ButtonId;
import app.ui.Glowable;
import dialog.BaseDialog;

public class NotificationEntry {
  private final BaseDialog icon;
  private final Actor actor;
  private final Glowable<? extends Actor> button;
  private final LockOverlay lock;
  private final ButtonId target;

  /**
   * Package-private, so entries are built only inside app.hud.
   */
  NotificationEntry(
      BaseDialog icon,
      Actor actor,
      Glowable<? extends Actor> button,
      LockOverlay lock,
      ButtonId target) {
    this.icon = icon;
    this.actor = actor;
    this.button = button;
    this.lock = lock;
    this.target = target;
  }

  public Glowable<? extends Actor> getButton() {
    return button;
  }

  public BaseDialog getIcon() {
    return icon;
  }

  public ButtonId getTarget() {
    return target;
  }

  public LockOverlay getLock() {
    return lock;
  }

  public Actor getActor() {
    return actor;
  }
}
