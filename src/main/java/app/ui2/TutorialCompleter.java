/*
 * Tells the server that the tutorial is done, using the shop snapshot's ready flag so this happens
 * only once.
 */
package app.ui2;

import app.network.DeadlineChannel;
import app.stage.GameSession;
import app.state.Snapshot;
import database2.GameProto;
import database2.RequestProto;
import database2.RequestProto.EmptyMessage2;

public class TutorialCompleter {

  private final GameSession gameState;
  private final DeadlineChannel messenger;

  public TutorialCompleter(GameSession gameState, DeadlineChannel messenger) {
    this.gameState = gameState;
    this.messenger = messenger;
  }

  public void completeTutorial() {
    Snapshot playerState = gameState.getShopState();
    if (playerState.isReady()) {
      return;
    }
    // The flag is set before sending, so a second call returns early even if it comes before any
    // reply.
    playerState.setReady(true);

    messenger.send(GameProto.Request.newBuilder()
        .setClientRequest(RequestProto.ClientRequest.newBuilder()
            .setCompleteTutorial(EmptyMessage2.getDefaultInstance()))
        .build());
  }
}
