/*
 * Asks the server for the player's coin balance after character-market activity and shows a notice
 * when the answer differs from the stored budget. requestCoinsUpdate sends an encrypted copy of
 * the session header and queues an action for the coin-update command. That action passes the
 * returned result to onCoinsUpdated, which updates the stored budget.
 */
package app.ui2;

import app.assets.Assets;
import app.network.BaseChannel;
import app.progress.SessionState;
import app.progress.SessionStats;
import app.ui.AnimatedDialog;
import app.ui.ButtonFactory;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.google.protobuf.ByteString;
import database2.ConfigLoader;
import database2.DatabaseProto.Payload.CommandType;
import database2.ConfigLoader.Result;
import database2.ConfigLoader.Result.Status;
import database2.DatabaseProto;
import database2.DatabaseProto.Envelope;
import game.LocalizedText;

public class CoinsUpdatedNotifier {

  private final BaseChannel gameState;
  private final SessionState coinsStore;
  private final PendingActionQueue marketService;
  private final Assets localization;
  private final Stage stage;

  /**
   * While true, coin changes are still recorded but no dialog is shown; only setDialogShown
   * changes this flag.
   */
  private boolean dialogShown;

  public CoinsUpdatedNotifier(BaseChannel gameState, SessionState coinsStore,
      PendingActionQueue marketService, Assets localization, Stage stage) {
    this.gameState = gameState;
    this.coinsStore = coinsStore;
    this.marketService = marketService;
    this.localization = localization;
    this.stage = stage;
  }

  /**
   * Failed results leave the stored budget untouched. On success the comparison must run before
   * the overwrite, or it would always find equal values. For example, with 100 stored and a result
   * of 150, the dialog is shown and the budget becomes 150.
   */
  private void onCoinsUpdated(Result res) {
    if (res.getStatus() != Status.SUCCESSFUL) {
      return;
    }

    SessionStats stats = coinsStore.getStats();
    if (res.getCoins() != stats.getBudget()) {
      showCoinsDialog();
    }

    stats.setBudget(res.getCoins());
  }

  private void showCoinsDialog() {
    if (dialogShown) {
      return;
    }
    LocalizedText global = new LocalizedText(localization, "CharacterMarketCoinsUpdater");
    Skin skin = localization.getSkin();

    AnimatedDialog dialog = new AnimatedDialog(global.get("title"), skin);
    dialog.setName("dialog");
    dialog.text(new Label(global.get("coinsUpdated"), skin, "small"));
    dialog.button(ButtonFactory.createBigButton(global.get("close"), skin));
    dialog.show(stage);
  }

  public void setDialogShown(boolean dialogShown) {
    this.dialogShown = dialogShown;
  }

  public void requestCoinsUpdate() {
    // The header bytes are encrypted with the current connection's context before being wrapped as
    // the query payload.
    byte[] payload = gameState.getConnection().getContext().encrypt(coinsStore.getHeader().toByteArray());
    gameState.send(
        Envelope.newBuilder()
            .setConfigRequest(ConfigLoader.Request.newBuilder()
                .setQuery(ConfigLoader.Query.newBuilder()
                    .setPayload(ByteString.copyFrom(payload)))).build());

    // The action is queued after the request is sent and is built for the command type whose
    // payload carries the coin result.
    marketService.addAction(new PendingActionQueue.PendingAction(CommandType.UPDATE_PENDING_COINS_FROM_CHARACTER_MARKET) {
      @Override
      protected void process(DatabaseProto.Payload payload) {
        onCoinsUpdated(payload.getCoinsUpdate().getResult());
      }
    });
  }
}
