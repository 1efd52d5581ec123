/*
 * Asks the server how many coins from a purchase could be transferred and shows the answer in a
 * dialog, reporting the user's choice through Callback. open either sends an Order right away
 * (when no FailureCallback is given) or shows a separate waiting dialog and hands control to the
 * FailureCallback. requestTransferableCoins sends the order, queues a pending action keyed on
 * CALCULATE_TRANSFERABLE_COINS and opens a "please wait" dialog. When the reply arrives,
 * handleResponse clears and refills that same transferableCoinsDialog with a result, an error or
 * nothing (out of sync), so the dialog must exist before the reply is handled.
 */
package app.ui2;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.StringBuilder;
import com.github.tommyettinger.textra.Font;
import com.github.tommyettinger.textra.TypingLabel;
import com.google.protobuf.ByteString;

import java.util.List;

import database2.DatabaseProto.Envelope;
import database2.DatabaseProto.Payload;
import database2.PaymentProto.Batch3;
import database2.PaymentProto.Order;
import database2.PaymentProto.Payment;
import database2.PaymentProto.PaymentAccount.PackageType;
import database2.PaymentProto.PaymentAccount.PaymentType;
import database2.PaymentProto.Record;

import app.assets.Assets;
import app.assets.EmojiNames;
import app.hud.DateText;
import app.network.BaseChannel;
import app.progress.SessionState;
import app.purchase2.FailureCallback;
import app.purchase2.PriceTag;
import app.purchase2.PurchaseHelper;
import app.assets.AssetRepository;
import app.state2.AppContext;

import app.ui.ActionClickListener;
import app.ui.ActorRow;
import app.ui.AnimatedDialog;
import app.ui.ButtonFactory;
import app.ui.IconButton;
import app.ui.IconFactory;
import app.ui.LabelHelper;
import app.ui.RuleWidget;
import app.ui.TextraLabels;

import game.ActorColors;
import game.Clipboards;
import game.Clock;
import game.Formatter;
import game.LocalizedText;

public class TransferableCoinsPresenter {

    private final BaseChannel client;
    private final PendingActionQueue taskQueue;
    private final SessionState player;
    private final AppContext settings;
    private final Assets context;
    private final Stage stage;
    /**
     * Set by showResolvePaymentDialog each time open is called with a non-null FailureCallback.
     */
    private AnimatedDialog resolvePaymentDialog;
    /**
     * Replaced by showPendingDialog on each request and then refilled in place by the response
     * handlers.
     */
    private AnimatedDialog transferableCoinsDialog;
    /**
     * Clock passed to DateText.formatExpiry when building restriction rows.
     */
    private final Clock formatter;

    /**
     * Delegates to the package-private constructor with a fresh Clock; that constructor lets a
     * different Clock be supplied.
     */
    public TransferableCoinsPresenter(BaseChannel client,
                                      PendingActionQueue taskQueue,
                                      SessionState player,
                                      AppContext settings,
                                      Assets context,
                                      Stage stage) {
        this(client, taskQueue, player, settings, context, stage, new Clock());
    }

    /**
     * Sends the order, registers the reply handler, then shows the waiting dialog. The handler
     * reads transferableCoinsDialog, which only showPendingDialog assigns.
     */
    private void requestTransferableCoins(PackageType packageType,
                                          PaymentType paymentType,
                                          Record record,
                                          Callback callback) {
        // The user id is sent encrypted
        byte[] str = client.getConnection().getContext().encrypt(player.getHeader().toByteArray());
        // The same record is the order key and is later passed back through onContinue.
        Order order = Order.newBuilder()
                .setUserId(ByteString.copyFrom(str))
                .setPackageType(packageType)
                .setPaymentType(paymentType)
                .setKey(record)
                .build();

        client.send(Envelope.newBuilder()
                .setOrder(order)
                .build());

        // The server's answer is handled once it arrives
        taskQueue.addAction(new PendingActionQueue.PendingAction(Payload.CommandType.CALCULATE_TRANSFERABLE_COINS) {
            @Override
            protected void process(Payload t) {
                handleResponse(t.getPayment(), record, callback);
            }
        });

        showPendingDialog();
    }

    /**
     * Builds one centred, wrapped row for a restricted batch item by filling the "coin" template
     * with the item's start time and its formatted expiry.
     */
    private Actor buildRestrictionRow(Batch3.Item t, LocalizedText text) {
        String untilStr = DateText.formatExpiry(t, formatter);
        StringBuilder startStr = Formatter.formatTime(t.getStartMillis());
        String str = text.get("coin");
        str = Formatter.format(str, startStr, untilStr);
        AssetRepository repository = settings.getData().getNinth();
        // The font comes from the emoji font set loaded for the repository held in the app data.
        Font font = EmojiNames.load(context, repository).getNormal();

        // The leading tag gives the text a shake effect.
        TypingLabel out = TextraLabels.createTyping("{SHAKE=1;1;1.5}" + str, font);
        out.setName("nonTransferableCoinsLabel");
        out.setWrap(true);
        out.setAlignment(Align.center);
        // Shows the full text at once instead of typing it out character by character.
        out.skipToTheEnd();

        Table table = new Table();
        // 453 matches the width used for the other wrapped rows of the result dialog.
        table.add(out).prefWidth(453);
        return table;
    }

    /**
     * Picks one of three outcomes by status. OUT_OF_SYNC only notifies the callback and leaves the
     * dialog as it is. SUCCESSFUL fills in the result. Any other status shows an error with a
     * close button.
     */
    private void handleResponse(Payment arg, Record record, Callback callback) {
        if (arg.getStatus() == Payment.Status.OUT_OF_SYNC) {
            callback.onOutOfSync();
            return;
        }
        if (arg.getStatus() == Payment.Status.SUCCESSFUL) {
            populateResultDialog(arg, record, callback);
            return;
        }
        LocalizedText text = new LocalizedText(context, "TransferableCoinsDialog");
        Skin skin = context.getSkin();
        Label errorLabel = ActorColors.setRed(LabelHelper.wrapLabel(new Label(text.get("unknownError"), skin, "small")));
        Actor closeButton = ButtonFactory.createBigButton(text.get("close"), skin);
        closeButton.setName("closeTransferableCoinsDialogButton");

        // Reuses the waiting dialog. clearChildren removes its "please wait" text before the error
        // is added.
        Table table = transferableCoinsDialog.getContentTableAndRepack();
        table.clearChildren();
        table.add(errorLabel).prefWidth(302).row();
        table.add(closeButton).padTop(4).row();
        closeButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                transferableCoinsDialog.hide();
                // Hides the dialog before notifying, so the callback runs with it already closing.
                callback.onClose();
            }
        });
    }

    /**
     * Creates a new dialog on every call and overwrites the field, so the response handlers always
     * act on the newest one.
     */
    private void showPendingDialog() {
        LocalizedText text = new LocalizedText(context, "TransferableCoinsDialog");
        Skin skin = context.getSkin();
        transferableCoinsDialog = new AnimatedDialog(text.get("title"), skin);
        transferableCoinsDialog.setName("newPaymentDialog");
        transferableCoinsDialog.text(new Label(text.get("pleaseWait"), skin, "small"));
        transferableCoinsDialog.show(stage);
    }

    private void showResolvePaymentDialog() {
        LocalizedText text = new LocalizedText(context, "ResolvePaymentPayloadDialog");
        Skin skin = context.getSkin();
        resolvePaymentDialog = new AnimatedDialog(text.get("title"), skin);
        resolvePaymentDialog.setName("resolvePaymentPayloadDialog");
        resolvePaymentDialog.text(new Label(text.get("pleaseWait"), skin, "small"));
        resolvePaymentDialog.show(stage);
    }

    /**
     * Replaces the waiting text with the result, from top to bottom: price, a rule, usage notes,
     * one row per restricted item, an optional restriction note, a details link, a rule and
     * continue. It then puts a close icon in the title bar.
     */
    private void populateResultDialog(Payment payment, Record record, Callback callback) {
        Table table = transferableCoinsDialog.getContentTableAndRepack();
        table.clearChildren();

        LocalizedText text = new LocalizedText(context, "TransferableCoinsDialog");
        Skin skin = context.getSkin();
        Actor titleLabel = LabelHelper.wrapLabel(new Label(text.get("approximatePrice"), skin, "small"));
        table.add(titleLabel).prefWidth(453).row();

        String priceStr = PurchaseHelper.formatPrice(payment.getRate(), payment.getCurrency());
        // Adds the discount text only for a positive count. For example, count 0 shows just the
        // price, while count 3 appends the "discount" template filled with 3.
        if (payment.getCount() > 0) {
            priceStr += " " + Formatter.format(text.get("discount"), payment.getCount());
        }
        Actor priceLabel = new Label(priceStr, skin, "small");
        priceLabel.setName("priceLabel");
        table.add(new ActorRow().setSpacing(2).append(new Image(skin.getRegion("icon_money"))).append(ActorColors.setYellow(priceLabel))).row();

        table.add(new RuleWidget(skin)).growX().pad(10).row();

        Actor description = LabelHelper.wrapLabel(ActorColors.setYellow(new Label(text.get("coinsUsage"), skin, "small")));
        table.add(description).prefWidth(453).row();

        // Fills the localized template with the payment timestamp via String.format, unlike the
        // Formatter.format used elsewhere.
        String transferableStr = String.format(text.get("transferableCoins"), Formatter.formatTime(payment.getTimestamp()));
        Actor label = LabelHelper.wrapLabel(new Label(transferableStr, skin, "small"));
        label.setName("transferableCoinsLabel");
        table.add(label).prefWidth(453).row();

        // Adds one restriction row per item. An empty list adds none.
        List<Batch3.Item> items = payment.getDetails().getItemsList();
        for (Batch3.Item item : items) {
            table.add(buildRestrictionRow(item, text)).row();
        }

        Label restrictionDescription = LabelHelper.wrapLabel(ActorColors.setRed(new Label(text.get("restrictedCoinsUsage"), skin, "small")));
        // Shows the red note about restricted coins only when there is at least one restricted
        // item.
        if (!payment.getDetails().getItemsList().isEmpty()) {
            table.add(restrictionDescription).prefWidth(453).row();
        }

        // Opens an external page with more details; the dialog stays open.
        Actor linkButton = ButtonFactory.createBigSecondaryButton(text.get("moreDetails"), skin);
        linkButton.setName("moreDetailsButton");
        table.add(linkButton).padTop(4).row();

        Actor continueButton = ButtonFactory.createBigButton(text.get("continue"), skin);
        continueButton.setName("transferableCoinsDialogContinueButton");
        table.add(new RuleWidget(skin)).pad(10).growX().row();
        table.add(continueButton).row();

        linkButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                Clipboards.openUrl("https://www.mmo.example/premium#trading");
            }
        });
        continueButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                transferableCoinsDialog.hide();
                // The PriceTag uses the same rate and currency as the price label, so the caller
                // continues with the price the user saw.
                callback.onContinue(record, new PriceTag(payment.getRate(), payment.getCurrency()));
            }
        });

        IconButton closeButton = IconFactory.createIconButton(context, "button_close");
        closeButton.setName("transferableCoinsDialogCloseButton");
        // A close icon in the title bar gives a second way to dismiss the dialog, with the same
        // onClose result as the error close button.
        transferableCoinsDialog.setTitleWithIcons(null, transferableCoinsDialog.getTitleLabel(), closeButton);
        closeButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                transferableCoinsDialog.hide();
                callback.onClose();
            }
        });
    }

    /**
     * With a null failureCallback, requests the data at once using the default Record. Otherwise
     * it shows the resolve dialog and calls onFailure, and sends no order from here.
     */
    public void open(FailureCallback failureCallback,
                     PackageType packageType,
                     PaymentType paymentType,
                     Callback callback) {
        if (failureCallback == null) {
            requestTransferableCoins(packageType, paymentType, Record.getDefaultInstance(), callback);
            return;
        }

        showResolvePaymentDialog();
        failureCallback.onFailure(new FailureCallback.Failure() {
        });
    }

    /**
     * Receives the outcome: onContinue from the continue button, onOutOfSync from that status, and
     * onClose from either close button.
     */
    public interface Callback {
        void onContinue(Record record, PriceTag priceTag);

        void onOutOfSync();

        void onClose();
    }

    /**
     * Package-private so the Clock can be chosen; the public constructor supplies a new one.
     */
    TransferableCoinsPresenter(BaseChannel client,
                                      PendingActionQueue taskQueue,
                                      SessionState player,
                                      AppContext settings,
                                      Assets context,
                                      Stage stage,
                                      Clock formatter) {
        this.client = client;
        this.taskQueue = taskQueue;
        this.player = player;
        this.settings = settings;
        this.context = context;
        this.stage = stage;
        this.formatter = formatter;
    }

}
