/*
 * Builds HUD buttons that open dialogs and keeps one entry per button in a map keyed by container
 * name; each entry holds the button's dialog, notification marker, glow wrapper, lock overlay and
 * ButtonId. createButton, createButtonWithState and wrapActor all go through createEntry, which
 * builds the stack and the click handling. updateAll then refreshes every entry: it lifts locks,
 * toggles markers and copies highlight modes from the session. A click on a locked button shows
 * the container lock dialog; otherwise the dialog is pushed or replaces the current one. For
 * resizable dialogs, the window size is saved per player and container name when a drag ends.
 */
package app.hud;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;
import com.badlogic.gdx.utils.ObjectMap;

import app.assets.Assets;
import app.settings.InterfaceProto.ButtonList.ButtonId;
import app.settings.InterfaceProto.Highlight.HighlightMode;
import app.audio.SoundPlayer;
import app.stage.GameSession;
import app.ui.ActionClickListener;
import app.ui.AnimatedDialog;
import app.ui.AnimatedImage;
import app.ui.Glowable;
import app.ui.IconFactory;
import app.ui.ListScrollPane;
import dialog.BaseDialog;
import dialog.DialogManager;
import game.ButtonVisibility;
import game.Clock;
import game.Palette;
import game.UserSettings;

/**
 * Manages notification buttons for game UI containers.
 *
 * <p>A notification icon is shown on a button while its dialog has notifications and is not open.
 *
 * <p>A lock icon displays on containers that are not yet available. Clicking these buttons opens
 * the container lock dialog with information about how to unlock the container.
 */
public class NotificationButtons {
  /**
   * Palette.DIMMED is copied before mul, which changes a color in place, so the shared palette
   * value keeps its alpha; locked buttons carry this tint until they unlock.
   */
  private static final Color DIM_COLOR = new Color(Palette.DIMMED).mul(1f, 1f, 1f, 0.9f);
  private final Assets assets;
  private final UserSettings userSettings;
  private final DialogManager dialogManager;
  private final GameSession session;
  /**
   * A second entry with the same name replaces the first in this map, and updateAll then no longer
   * updates the older button.
   */
  private final ObjectMap<String, NotificationEntry> entries;
  private final Clock clock;

  public NotificationButtons(
      Assets assets,
      UserSettings userSettings,
      DialogManager dialogManager,
      GameSession session) {
    this.assets = assets;
    this.userSettings = userSettings;
    this.dialogManager = dialogManager;
    this.session = session;
    this.entries = new ObjectMap<>();
    this.clock = new Clock();
  }

  private Actor createEntry(
      String name, BaseDialog dialog, ButtonId target, Actor actor, boolean push) {
    // build2 reports whether the dialog has notifications at creation time, which sets the
    // marker's first visibility.
    boolean hasNotifications = dialog.build2();
    addDragIfNeeded(name, dialog);

    // The size stored earlier for this player and container, if any, is applied right away; null
    // means nothing is stored.
    Vector2 size = userSettings.getContainerSize(session.getPlayer().getName(), name);
    if (size != null) {
      dialog.setSize(size);
    }

    Skin skin = assets.getSkin();
    Actor notificationIcon = new AnimatedImage(skin.getRegions("icon_notification"));
    Touchable disabled = Touchable.disabled;
    // The marker and the lock ignore touches, so taps reach the button beneath them in the stack.
    notificationIcon.setTouchable(disabled);
    notificationIcon.setVisible(hasNotifications && userSettings.isShowNotificationIcons());

    LockOverlay lock = new LockOverlay(assets, target);
    lock.setTouchable(disabled);
    actor.addListener(
        new ActionClickListener() {
          @Override
          public void onClick() {
            onButtonClick(dialog, target, lock, push);
          }
        });

    Glowable<Actor> button = new Glowable<>(assets);
    button.setActor(actor);
    button.setTint(DIM_COLOR);

    NotificationEntry result =
        new NotificationEntry(dialog, notificationIcon, button, lock, target);
    entries.put(name, result);
    // Runs at once, so a container that is already unlocked starts without the lock and with a
    // white tint.
    hideIfLocked(result);

    // The stack draws the button first, the lock over it, and the marker on top in the
    // bottom-right corner.
    return new Stack(button, lock, wrapInTable(notificationIcon));
  }

  private void onButtonClick(BaseDialog dialog, ButtonId target, LockOverlay lock, boolean push) {
    // The lock's visibility serves as the locked state; this class only ever hides it.
    if (lock.isVisible()) {
      long gold = session.getGold();
      Assets assets2 = assets;
      Stage main = dialogManager.getMainStage();
      Image icon = dialog.createTitleImage();
      ContainerLockDialog.showContainerLock(assets2, main, target, icon, gold, clock);
    } else {
      ButtonVisibility.removeButtonGroupFor(session, target);
      if (push) {
        dialogManager.push(dialog);
      } else {
        dialogManager.replace(dialog);
      }
    }
  }

  /**
   * Saves the window's current width and height for this player and container, then applies the
   * same size to the dialog.
   */
  private void storeButtonPosition(
      AnimatedDialog window, String playerName, String name, BaseDialog dialog) {
    Vector2 size = new Vector2(window.getWidth(), window.getHeight());
    userSettings.setContainerSize(playerName, name, size);
    dialog.setSize(size);
  }

  private void addDragIfNeeded(String name, BaseDialog dialog) {
    if (dialog.isResizable()) {
      addDragListener(name, dialog);
    }
  }

  private void addDragListener(String name, BaseDialog dialog) {
    AnimatedDialog window = dialog.getWindow();
    String playerName = session.getPlayer().getName();
    DragListener dragListener =
        new DragListener() {
          @Override
          public void dragStop(InputEvent event, float x, float y, int pointer) {
            super.dragStop(event, x, y, pointer);
            // Nothing is saved if the window is no longer on a stage when the drag ends.
            if (window.getStage() != null) {
              storeButtonPosition(window, playerName, name, dialog);
            }
          }
        };
    // A tap square of zero makes any pointer movement count as a drag, so even a small resize
    // reaches dragStop.
    dragListener.setTapSquareSize(0);
    window.addListener(dragListener);
  }

  /** Returns a boolean indicating whether the entry's dialog has notifications. */
  private boolean updateEntry(NotificationEntry entry) {
    BaseDialog dialog = entry.getIcon();
    boolean hasNotifications = dialog.handleBack();
    // True when the window is not on a stage, the only case in which the marker may appear.
    boolean dialogOpen = dialog.getWindow().getStage() == null;

    Actor notification = entry.getActor();

    // Lock visibility is read before and after hideIfLocked; a change from locked to unlocked puts
    // a GLOW highlight on the target's button group once.
    boolean isLocked = entry.getLock().isVisible();
    hideIfLocked(entry);
    boolean isUnlocked = !entry.getLock().isVisible();
    if (isUnlocked && isLocked) {
      ButtonVisibility.putButtonGroupFor(session, entry.getTarget(), HighlightMode.GLOW);
    }

    if (dialogOpen && userSettings.isShowNotificationIcons() && isUnlocked) {
      // The sound plays only when the marker goes from hidden to shown, not on every update while
      // notifications remain.
      if (hasNotifications && !notification.isVisible()) {
        assets.getSkin().get(SoundPlayer.class).play("menu_notification");
        notification.setVisible(true);
      } else if (!hasNotifications) {
        notification.setVisible(false);
      }
    } else {
      // The marker stays hidden while the window is on a stage, while the setting is off, or while
      // the container is locked.
      notification.setVisible(false);
    }
    HighlightMode highlightMode = session.getButtonHighlights().get(entry.getTarget());
    entry.getButton().setHighlightMode(highlightMode);

    return hasNotifications;
  }

  private void hideIfLocked(NotificationEntry entry) {
    Actor lock = entry.getLock();
    if (!lock.isVisible()) {
      return;
    }
    // Either the unlock-all setting or ContainerLockRules for the target unlocks the container;
    // after that the lock stays hidden and the tint returns to white.
    if (userSettings.isUnlockAllContainers()
        || ContainerLockRules.isUnlocked(entry.getTarget(), session, clock)) {
      lock.setVisible(false);
      entry.getButton().setTint(Color.WHITE);
    }
  }

  private Table wrapInTable(Actor actor) {
    Table result = new Table();
    // Places the marker at the bottom-right of the stack cell; the negative pad lets it overhang
    // the right edge by 4.
    result.add(actor).expand().bottom().right().padRight(-4f);
    return result;
  }

  public Actor createButton(String name, BaseDialog dialog, ButtonId target) {
    return createButtonWithState(name, dialog, target, false);
  }

  public Actor createButtonWithState(
      String name, BaseDialog dialog, ButtonId target, boolean push) {
    // The icon region comes from the name, so "bag" gives region "icon_bag_big" and actor name
    // "bagButton".
    Actor actor = IconFactory.createIconButton(assets, "icon_" + name + "_big");
    actor.setName(name + "Button");
    return createEntry(name, dialog, target, actor, push);
  }

  public ObjectMap<String, NotificationEntry> getEntries() {
    return entries;
  }

  public void scrollToNotification(ListScrollPane scrollPane) {
    for (NotificationEntry entry : entries.values()) {
      Glowable<? extends Actor> button = entry.getButton();
      if (button.getHighlightMode() != HighlightMode.UNKNOWN
          && button.isDescendantOf(scrollPane)) {
        Vector2 size = new Vector2();
        // Converts the button's origin into the pane content's coordinates, then scrolls so the
        // button's full width and height come into view.
        button.localToAscendantCoordinates(scrollPane.getActor(), size);
        scrollPane.scrollTo(size.x, size.y, button.getWidth(), button.getHeight());
      }
    }
  }

  public Actor wrapActor(String name, BaseDialog dialog, ButtonId target, Actor actor) {
    return createEntry(name, dialog, target, actor, false);
  }

  /** Returns a boolean indicating whether any dialogs have notifications. */
  public boolean updateAll() {
    boolean result = false;
    for (NotificationEntry entry : entries.values()) {
      // Uses |= rather than ||, so every entry is updated even after one reports notifications.
      result |= updateEntry(entry);
    }
    return result;
  }
}
