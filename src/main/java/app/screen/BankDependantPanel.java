/*
 * Abstract NPC tab that shows its real content only after the game reports bank access. Until then
 * it sends a shop list request, stores that request as the pending swap and shows a localized wait
 * label. buildContent creates a filling container whose child is switched between the wait label
 * and the subclass content from createContent2. refresh picks the path on each call, and onClosed
 * clears the bank-open flag only when no request is pending.
 */
package app.screen;

import database2.DatabaseProto2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import database2.GameProto;
import database2.UpgradeProto;

import game.LocalizedText;
import game.UserSettings;

import app.assets.Assets;
import app.network.DeadlineChannel;
import app.state2.AppContext;
import app.stage.GameSession;
import dialog.DialogManager;

abstract class BankDependantPanel extends NpcTab {

  /**
   * Holds either the wait label or the subclass content. It is created in buildContent, so refresh
   * must not run before buildContent.
   */
  private Container<Actor> container;
  /**
   * True once createContent2's actor is in the container. It is reset when the wait label replaces
   * it, so the content is built again on the next access.
   */
  private boolean initialized;

  BankDependantPanel(GameSession screen, DeadlineChannel channel, Assets assets, UserSettings settings, AppContext context, DialogManager manager) {
    super(screen, channel, assets, settings, context, manager);
  }

  abstract Actor createContent2();

  abstract void onShown();

  @Override
  Actor buildContent() {
    container = new Container<>();
    container.fill();
    container.setName("container");
    return container;
  }

  @Override
  void refresh() {
    if (game.hasBankAccess()) {
      // showContent returns true only when the content actor was just put in, so the window is
      // recentred only then. onShown still runs on every refresh that has access.
      boolean firstTime = showContent();
      onShown();
      if (firstTime) {
        centerWindow();
      }
    } else if (game.getPendingSwap() == null) {
      requestBankAccess();
      container.setActor(createWaitLabel());
      initialized = false;
      centerWindow();
    }
  }

  @Override
  protected void onClosed() {
    super.onClosed();
    if (game.getPendingSwap() == null) {
      game.setBankOpen(false);
    }
  }

  private Label createWaitLabel() {
    LocalizedText text = new LocalizedText(assets, "BankDependantNpc");
    return new Label(text.get("pleaseWait"), assets.getSkin(), "small");
  }

  private void requestBankAccess() {
    // The same entry is sent and then stored as the pending swap. That blocks new requests in
    // refresh and stops onClosed from clearing the bank-open flag.
    DatabaseProto2.PageEntry entry = DatabaseProto2.PageEntry.newBuilder()
        .setTimestamp(game.getBank().flip())
        .setRequest(UpgradeProto.ActionRequest.newBuilder()
            .setListRequest(UpgradeProto.ActionRequest.ListRequest.getDefaultInstance()))
        .build();
    context.send(GameProto.Request.newBuilder()
        .setShop(DatabaseProto2.ShopRequest.newBuilder()
            .setRecord(entry)
        ).build());
    game.setPendingSwap(entry);
  }

  private boolean showContent() {
    if (initialized) { return false; }
    initialized = true;
    container.setActor(createContent2());
    return true;
  }

}
