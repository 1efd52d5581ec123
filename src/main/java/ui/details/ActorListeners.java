/*
 * Attaches two popup gesture listeners to a scene2d actor: a tap listener and a hover listener.
 * Each is built by DetailsListeners around its own details view. Both views read the item through
 * the same callable. The two entry points differ only in the tap view: one shows an
 * ItemDetailsTable with an amount, the other an ItemDetailsPanel that also gets the game session.
 */
package ui.details;

import com.badlogic.gdx.scenes.scene2d.Actor;

import app.assets.Assets;
import app.state2.AppContext;
import app.stage.GameSession;
import app.ui.PopupGestureListener;
import database2.UpgradeProto.Attributes;
import game.UserSettings;

import java.util.concurrent.Callable;

public class ActorListeners {

  /**
   * The amount goes only to the tap table. The hover panel gets the same callable, so both views
   * show the same item.
   */
  public static void addListeners(Actor actor,
                                  Assets assets,
                                  AppContext context,
                                  UserSettings settings,
                                  int amount,
                                  Callable<Attributes> itemEntryCallable) {
    PopupGestureListener tapListener = DetailsListeners.createTapListener(
        new ItemDetailsTable(assets, settings, context, amount, itemEntryCallable));
    PopupGestureListener hoverListener = DetailsListeners.createHoverListener(
        new CardDetailsPanel(assets, settings, context, itemEntryCallable));
    // The tap listener is added before the hover listener, and both stay on the actor.
    actor.addListener(tapListener);
    actor.addListener(hoverListener);
  }

  /**
   * Use this variant when a GameSession is at hand. The tap view becomes an ItemDetailsPanel,
   * which is built from the session and takes no amount.
   */
  public static void addListenersWithSource(Actor actor,
                                            GameSession session,
                                            Assets assets,
                                            AppContext context,
                                            UserSettings settings,
                                            Callable<Attributes> itemEntryCallable) {
    PopupGestureListener tapListener = DetailsListeners.createTapListener(
        new ItemDetailsPanel(session, assets, context, settings, itemEntryCallable));
    PopupGestureListener hoverListener = DetailsListeners.createHoverListener(
        new CardDetailsPanel(assets, settings, context, itemEntryCallable));
    actor.addListener(tapListener);
    actor.addListener(hoverListener);
  }
}
