/*
 * Cancels pending network work when the app moves to certain screens. refresh checks the new
 * screen class against three fixed sets and cancels the current value of the matching factory.
 * Each check runs on its own, so one screen can cancel more than one value.
 */
package app.hud;

import com.badlogic.gdx.utils.ObjectSet;

import app.network.ChannelFactory;
import app.network.ConnectionFactory;
import app.network.LoggerFactory;
import app.screen2.AfterGameScreen;
import app.screen2.DeathScreen;
import app.screen2.EntranceScreen;
import app.screen2.GameScreen2;
import app.screen2.ReconnectScreen;
import app.screen2.SessionStatusScreen;

public class NavigationRefresher {
  private static final ObjectSet<Class<? extends GameScreen2>> loginScreens =
      ObjectSet.with(
          EntranceScreen.class,
          ReconnectScreen.class,
          SessionStatusScreen.class);

  /**
   * endScreens and resultScreens hold the same two classes, so reaching DeathScreen or
   * AfterGameScreen cancels both the channel value and the logger value.
   */
  private static final ObjectSet<Class<? extends GameScreen2>> endScreens =
      ObjectSet.with(DeathScreen.class, AfterGameScreen.class);

  private static final ObjectSet<Class<? extends GameScreen2>> resultScreens =
      ObjectSet.with(DeathScreen.class, AfterGameScreen.class);

  private final ConnectionFactory connectionFactory;
  private final ChannelFactory channelFactory;
  private final LoggerFactory loggerFactory;

  public NavigationRefresher(
      ConnectionFactory connectionFactory,
      ChannelFactory channelFactory,
      LoggerFactory loggerFactory) {
    this.connectionFactory = connectionFactory;
    this.channelFactory = channelFactory;
    this.loggerFactory = loggerFactory;
  }

  public void refresh(Class<? extends GameScreen2> pageClass) {
    // Each value is checked for null before cancel, so a factory with no current value is skipped,
    // and a screen in no set cancels nothing.
    if (loginScreens.contains(pageClass) && connectionFactory.getValue() != null) {
      connectionFactory.getValue().cancel();
    }
    if (endScreens.contains(pageClass) && channelFactory.getValue() != null) {
      channelFactory.getValue().cancel();
    }
    if (resultScreens.contains(pageClass) && loggerFactory.getValue() != null) {
      loggerFactory.getValue().cancel();
    }
  }
}
