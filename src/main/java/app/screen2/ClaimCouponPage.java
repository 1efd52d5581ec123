/*
 * Lets the player redeem a coupon for one of their characters, optionally with a publisher code,
 * and shows the outcome in a dialog. The form lists the session's character names in a select box,
 * enables the claim button only while the coupon field has text, and swaps the publisher-code
 * button for an input field on demand. Claiming opens a wait dialog, sends a signed request and
 * queues an action; when the reply arrives, that action applies any benefit to the session and
 * rewrites the same dialog with the result.
 */
package app.screen2;

import database2.DatabaseProto;
import app.assets.Assets;
import app.hud.HudKeys;
import app.context.ScreenContext;
import app.network.BaseChannel;
import app.progress.SessionState;
import app.text.TextFields;
import app.ui.ActionClickListener;
import app.ui.AnimatedDialog;
import app.ui.ButtonFactory;
import app.ui2.BenefitActorFactory;
import app.ui2.PendingActionQueue;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;

import database2.EntryProto.PageEntry;
import database2.DatabaseProto.Envelope;
import database2.DatabaseProto.Payload;
import database2.PaymentProto.Contact;
import database2.PaymentProto.SyncResponse;

import game.ActorColors;
import game.LocalizedText;

public class ClaimCouponPage extends BaseAccountScreen {
  private final SessionState session;
  private final BaseChannel connection;
  private final BenefitActorFactory itemRenderer;

  /**
   * Replaced on each claim; onClaimResult rewrites whichever dialog was created last.
   */
  private AnimatedDialog claimDialog;

  public ClaimCouponPage(
      Assets assets, ScreenContext screen, ScreenDependencies deps) {
    super(assets, screen, deps);
    this.session = deps.getPlayerData().getValue();
    this.connection = deps.getSession().getValue();
    this.itemRenderer = new BenefitActorFactory(assets, deps.getNetworkClient(), deps.getPreferences().getValue());
  }

  @Override
  String getTitle() {
    var localizedText = new LocalizedText(assets, "ClaimCoupon");
    return localizedText.get("title");
  }

  @Override
  Image getTitleIcon() {
    var background = assets.get("image/account_actions/claim_coupon.png", Texture.class);
    return new Image(background);
  }

  @Override
  Class<? extends GameScreen2> getBackScreen() {
    return AccountActionsScreen.class;
  }

  /**
   * The select box lists page names in session order, and the claim listener maps the selected
   * index back to the page at that index, so the two must stay in step.
   */
  @Override
  void buildContent(Table content) {
    var skin = assets.getSkin();
    var localizedText = new LocalizedText(assets, "ClaimCoupon");
    var selectBox = new SelectBox<String>(skin);
    var array = new Array<String>();
    for (var entry : session.getPages()) {
      array.add(entry.getName());
    }
    selectBox.setItems(array);

    var couponTextField = TextFields.createTextWith("", assets);
    couponTextField.setName("couponTextField");
    Actor addPublisherCodeButton = ButtonFactory.createBigSecondaryButton(localizedText.get("addPublisherCode"), skin);
    addPublisherCodeButton.setName("addPublisherCodeButton");
    var referralField = TextFields.createReferralField(assets);
    referralField.setName("publisherCodeTextField");
    var container = new Container<>(addPublisherCodeButton);
    container.fill();
    var button = ButtonFactory.createBigButton(localizedText.get("claim"), skin);
    button.setName("claimButton");
    // Starts disabled because the coupon field starts empty; the change listener enables it
    // whenever the field has text.
    button.setDisabled(true);

    content.add(new Label(localizedText.get("character"), skin)).row();
    content.add(selectBox).width(302).row();
    content.add(new Label(localizedText.get("code"), skin)).padTop(4).row();
    content.add(couponTextField).prefWidth(302).row();
    content.add(container).prefWidth(302).padTop(4).row();
    content.add(button).padTop(4).row();

    couponTextField.addListener(
        new ChangeListener() {
          @Override
          public void changed(ChangeEvent event, Actor actor) {
            button.setDisabled(couponTextField.getText().isEmpty());
          }
        });
    // Clicking swaps the button out of the container for the publisher-code field; that field's
    // text is sent on claim whether or not it was ever shown.
    addPublisherCodeButton.addListener(
        new ActionClickListener() {
          @Override
          public void onClick() {
            container.setActor(referralField);
          }
        });
    button.addListener(
        new ActionClickListener() {
          @Override
          public void onClick() {
            var entry = session.getPages().get(selectBox.getSelectedIndex());
            sendClaim(entry, couponTextField.getText(), referralField.getText());
          }
        });
  }

  /**
   * The wait dialog is shown before sending, so onClaimResult finds claimDialog set. The publisher
   * code is normalized before it goes into the request, and the signature is the session header
   * encrypted by the connection's context.
   */
  private void sendClaim(
      PageEntry playerPage, String coupon, String referralCode) {
    showClaimDialog();
    var ciphered =
        connection.getConnection().getContext().encrypt(session.getHeader().toByteArray());
    var signature = com.google.protobuf.ByteString.copyFrom(ciphered);
    var request = Contact.newBuilder()
        .setSignature(signature)
        .setCharacterName(playerPage.getName())
        .setCouponCode(coupon)
        .setPublisherCode(HudKeys.normalizeKey(referralCode));
    var envelope = Envelope.newBuilder()
        .setClaimCouponRequest(request)
        .build();
    connection.send(envelope);
    // Queued action for CLAIM_COUPON replies, feeding the claim response to onClaimResult.
    var action = new PendingActionQueue.PendingAction(DatabaseProto.Payload.CommandType.CLAIM_COUPON) {
      @Override
      protected void process(Payload payload) {
        onClaimResult(payload.getClaimCouponResponse());
      }
    };
    networkClient.addAction(action);
  }

  /**
   * OUT_OF_SYNC opens the out-of-sync dialog and leaves the claim dialog as it is. Any other
   * status counts as failed unless it is SUCCESSFUL; only success applies the benefit to the
   * session and shows a benefit view.
   */
  private void onClaimResult(SyncResponse response) {
    if (response.getStatus() == SyncResponse.SyncResult.OUT_OF_SYNC) {
      ConnectionStatusDialogs.showOutOfSync(this, assets);
    } else {
      boolean failed = response.getStatus() != SyncResponse.SyncResult.SUCCESSFUL;

      if (!failed) {
        itemRenderer.applyBenefit(response.getOtherStatus(), response.getDetails(), session);
      }
      var localizedText = new LocalizedText(assets, "ClaimCouponDialog");
      var skin = assets.getSkin();
      String text =
          switch (response.getStatus()) {
            case SUCCESSFUL -> localizedText.get("success");
            case ALREADY_CLAIMED_OR_EXPIRED -> localizedText.get("alreadyClaimedOrExpired");
            // Statuses other than the two named ones fall back to the unknown-error text.
            default -> localizedText.get("unknownError");
          };
      var label = ActorColors.colorByFlag(failed, new Label(text, skin, "small"));
      label.setName("messageLabel");
      var button = ButtonFactory.createBigButton(localizedText.get("close"), skin);
      button.setName("closeButton");
      // The dialog's content is cleared and refilled, replacing the wait text with the message,
      // the result view and a close button.
      var content = claimDialog.getContentTableAndRepack();
      content.clearChildren();
      content.add(label).row();
      content.add(createResultView(response)).row();
      content.add(button).padTop(4).row();
      button.addListener(
          new ActionClickListener() {
            @Override
            public void onClick() {
              claimDialog.hide();
            }
          });
    }
  }

  /**
   * Failures get an empty Actor, so the result row still exists but shows nothing.
   */
  private Actor createResultView(SyncResponse response) {
    return response.getStatus() != SyncResponse.SyncResult.SUCCESSFUL
        ? new Actor()
        : itemRenderer.createBenefitActor(response.getOtherStatus(), response.getDetails());
  }

  /**
   * A new dialog is created and shown on the main stage for every claim.
   */
  private void showClaimDialog() {
    var localizedText = new LocalizedText(assets, "ClaimCouponDialog");
    var skin = assets.getSkin();
    claimDialog = new AnimatedDialog(localizedText.get("title"), skin);
    claimDialog.setName("claimCouponDialog");
    claimDialog.text(new Label(localizedText.get("pleaseWait"), skin, "small"));
    claimDialog.show(mainStage);
  }
}
