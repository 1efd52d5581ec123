/*
 * Shows the player's coin balance and payment actions once the server has answered a payments
 * query. buildContent shows a waiting label, sends the query through loadPayments and hides the
 * close control. The queued GET_PAYMENTS handler restores the close control and passes the
 * SyncResponse2 to showPaymentsResult. A successful reply updates the shared session stats and the
 * pending-payment setting, then rebuilds the dialog content from the shop panel and the payment
 * buttons, which all read that same response. Buttons lead to other screens or to dialogs, and the
 * web shop dialog copies a shop URL built from an entered publisher code.
 */
package app.screen2;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.github.tommyettinger.textra.Font;
import com.github.tommyettinger.textra.TypingLabel;
import com.google.protobuf.ByteString;

import app.assets.Assets;
import app.assets.EmojiNames;
import app.assets.AssetRepository;
import app.hud.CoinsLabels;
import app.hud.HudKeys;
import app.context.ScreenContext;
import app.network.BaseChannel;
import app.progress.SessionState;
import app.purchase2.PurchaseSet;
import app.state2.AppContext;
import app.text.BaseTextField;
import app.text.TextFields;
import app.ui.ActionClickListener;
import app.ui.AnimatedDialog;
import app.ui.ButtonFactory;
import app.ui.LabelHelper;
import app.ui.RuleWidget;
import app.ui.SoundTextButton;
import app.ui.TextraLabels;
import app.ui2.PendingActionQueue;
import app.ui2.ShopUrls;
import database2.DatabaseProto.Envelope;
import database2.DatabaseProto.Payload;
import database2.PaymentProto.PaymentAccount;
import database2.PaymentProto.PaymentData;
import database2.PaymentProto.SyncResponse2;
import game.ActorColors;
import game.Clipboards;
import game.LocalizedText;
import game.UserSettings;

public class BuyCoinsTab extends BaseAccountScreen {

    /**
     * Channel that both encrypts the session header and sends requests; it is taken from the
     * session dependency at construction.
     */
    private final BaseChannel connection;
    private final SessionState sessionState;
    private final UserSettings playerState;
    private final AppContext shop;
    /**
     * Consulted only to decide whether the web shop button is placed in the shop panel.
     */
    private final PurchaseSet featureFlags;

    public BuyCoinsTab(final Assets assets, final ScreenContext screenContext, final ScreenDependencies screens) {
        super(assets, screenContext, screens);
        this.connection = screens.getSession().getValue();
        this.sessionState = screens.getPlayerData().getValue();
        this.shop = screens.getPreferences().getValue();
        this.playerState = screens.getNetworkClient();
        this.featureFlags = screens.getGameState().getPurchaseSet();
    }

    /**
     * Builds the column of three secondary buttons. The pending and last payment buttons are
     * disabled when the response lacks the matching account (toState and fromState). Their
     * listeners read that account from the response captured here, so each button acts on the
     * reply it was built from, not on later ones.
     */
    private Actor buildPaymentButtons(final SyncResponse2 response) {
        final LocalizedText localizedText = new LocalizedText(assets, "Payments");
        final Skin skin = assets.getSkin();
        final SoundTextButton pendingPayment = ButtonFactory.createBigSecondaryButton(localizedText.get("pendingPayment"), skin);
        pendingPayment.setName("pendingPaymentButton");
        pendingPayment.setDisabled(!response.hasToState());

        final SoundTextButton lastPayment = ButtonFactory.createBigSecondaryButton(localizedText.get("lastPayment"), skin);
        lastPayment.setName("previousPaymentButton");
        lastPayment.setDisabled(!response.hasFromState());

        final SoundTextButton coinsHistory = ButtonFactory.createBigSecondaryButton(localizedText.get("coinsHistory"), skin);
        coinsHistory.setName("coinsHistoryButton");

        final Table table = new Table();
        table.add(pendingPayment).row();
        table.add(lastPayment).padTop(4f).row();
        table.add(coinsHistory).padTop(4f).row();

        pendingPayment.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                openPaymentOption(response.getToState());
            }
        });

        lastPayment.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                openPaymentOption(response.getFromState());
            }
        });

        coinsHistory.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                setNextScreen(CoinsHistoryPage.class);
            }
        });

        return table;
    }

    /**
     * Builds the coin label, the web shop button when enabled, and the create payment button.
     * Create payment is disabled exactly when a pending payment (toState) exists, which is the
     * reverse of the pending button in buildPaymentButtons.
     */
    private Actor buildShopPanel(final SyncResponse2 response) {
        final LocalizedText localizedText = new LocalizedText(assets, "Payments");
        final Skin skin = assets.getSkin();
        final Actor webShop = ButtonFactory.createBigSensitiveButton(localizedText.get("webShop"), skin);
        webShop.setName("webShopButton");

        final SoundTextButton createPayment = ButtonFactory.createBigButton(localizedText.get("createPayment"), skin);
        createPayment.setName("createPaymentButton");
        createPayment.setDisabled(response.hasToState());

        // The displayed amount is the sum of the two response fields; for example 120 and 30 show
        // 150.
        final long coins = response.getStartTime() + response.getEndTime();
        final Table table = new Table();
        table.add(CoinsLabels.createCoinsLabelFromLong(coins, assets, CoinsLabels.CoinType.SHOP_COINS)).row();

        // The web shop button is created either way but is only placed in the layout in debug
        // mode, so its listener can only be reached then.
        if (this.featureFlags.isDebug()){
            table.add(webShop).padTop(4f).row();
        }

        table.add(createPayment).padTop(4f).row();

        webShop.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                showWebShopDialog();
            }
        });

        createPayment.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                onCreatePaymentClicked(response);
            }
        });

        return table;
    }

    /**
     * The result flag on the response picks the path: when it is present the screen moves to
     * NewPaymentScreen, and when it is absent the refusal dialog is shown instead.
     */
    private void onCreatePaymentClicked(final SyncResponse2 response) {
        if (response.hasResult()) {
            setNextScreen(NewPaymentScreen.class);
        } else {
            showCannotCreateDialog();
        }
    }

    /**
     * The request carries only the session header, encrypted by the channel's context and copied
     * into the payment data. The request is sent before the pending action is registered. The
     * reply is matched by the GET_PAYMENTS command type, and its handler shows the close control
     * that buildContent hid.
     */
    private void loadPayments() {
        final byte[] identity = this.connection.getConnection().getContext().encrypt(this.sessionState.getHeader().toByteArray());
        final PaymentData paymentData = PaymentData.newBuilder()
                .setData(ByteString.copyFrom(identity))
                .build();
        final Envelope request = Envelope.newBuilder()
                .setPaymentData(paymentData)
                .build();
        this.connection.send(request);
        this.networkClient.addAction(new PendingActionQueue.PendingAction(Payload.CommandType.GET_PAYMENTS) {
            @Override
            protected void process(final Payload response) {
                setCloseVisible(true);
                showPaymentsResult(response.getPaymentsResult());
            }
        });
    }

    /**
     * Builds a shop URL through ShopUrls from the given code, the session title and the language
     * setting.
     */
    private String translate(final String code) {
        return ShopUrls.buildShopUrl(code, sessionState.getTitle(), playerState.getLanguage());
    }

    /**
     * There are three outcomes. Out of sync opens the shared connection dialog, and success goes
     * to showCoinsUpdatedDialog. Any other result replaces the dialog content with a single red
     * unknown-error label.
     */
    private void showPaymentsResult(final SyncResponse2 response) {
        if (response.getResult() == SyncResponse2.Result.OUT_OF_SYNC) {
            ConnectionStatusDialogs.showOutOfSync(this, this.assets);
        } else if (response.getResult() == SyncResponse2.Result.SUCCESSFUL) {
            this.showCoinsUpdatedDialog(response);
        } else {
            final LocalizedText localizedText = new LocalizedText(assets, "Payments");
            final Skin skin = assets.getSkin();
            final Actor errorLabel = ActorColors.setRed(new Label(localizedText.get("unknownError"), skin, "small"));
            errorLabel.setName("errorLabel");

            final Table table = dialog.getContentTableAndRepack();
            table.clearChildren();
            table.add(errorLabel).row();
        }
    }

    /**
     * The total is captured before the snapshot is loaded so that a change can be detected. Stats,
     * the pending flag and the dialog content are updated on every successful reply. The
     * coins-updated dialog appears only when the total differs: 500 before and 800 after shows it,
     * while 500 and 500 returns early.
     */
    private void showCoinsUpdatedDialog(final SyncResponse2 response) {
        final long coinsBefore = sessionState.getStats().getTotalTime();
        this.sessionState.getStats().loadFromSnapshot(response);
        this.playerState.setPendingPayment(response.hasToState());
        this.refreshContent(response);

        if (coinsBefore == sessionState.getStats().getTotalTime()) {
            return;
        }

        final LocalizedText localizedText = new LocalizedText(assets, "CoinsUpdatedDialog");
        final Skin skin = assets.getSkin();
        final Actor close = ButtonFactory.createBigSecondaryButton(localizedText.get("close"), skin);
        close.setName("coinsUpdatedDialogCloseButton");

        final Actor addPremium = ButtonFactory.createBigButton(localizedText.get("premium"), skin);
        addPremium.setName("addPremiumButton");

        final AnimatedDialog dialog = new AnimatedDialog(localizedText.get("title"), skin);
        dialog.setName("coinsUpdatedDialog");

        final Table table = dialog.getContentTable();
        table.add(new Label(localizedText.get("update"), skin, "small")).row();
        table.add(addPremium).padTop(4f).row();
        table.add(close).padTop(4f);

        addPremium.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                setNextScreen(SubscriptionPage.class);
            }
        });

        close.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                dialog.hide();
            }
        });

        dialog.show(mainStage);
    }

    /**
     * Refusal dialog with a wrapped red message at a preferred width of 302 and a close button
     * registered through dialog.button.
     */
    private void showCannotCreateDialog() {
        final LocalizedText localizedText = new LocalizedText(assets, "PaymentsDialog");
        final Skin skin = assets.getSkin();
        final Label cannotCreatePayments = new Label(localizedText.get("cannotCreateMorePayments"), skin, "small");
        final AnimatedDialog dialog = new AnimatedDialog(localizedText.get("title"), skin);
        dialog.setName("paymentsDialog");
        dialog.getContentTable().add(ActorColors.setRed(LabelHelper.wrapLabel(cannotCreatePayments))).prefWidth(302f);
        dialog.button(ButtonFactory.createBigButton(localizedText.get("close"), skin));
        dialog.show(mainStage);
    }

    /**
     * Stores the chosen account on the shared stats before switching screens, so
     * PaymentDetailScreen can read it from the session state.
     */
    private void openPaymentOption(final PaymentAccount paymentAccount) {
        this.sessionState.getStats().setReward(paymentAccount);
        this.setNextScreen(PaymentDetailScreen.class);
    }

    /**
     * Clears the content table and rebuilds it from this response: the shop panel, then a
     * horizontal rule padded by 10 that fills the width, then the payment buttons. It runs after
     * each successful sync, so the old buttons and the response they captured are dropped.
     */
    private void refreshContent(final SyncResponse2 response) {
        final Skin skin = assets.getSkin();
        final Table table = this.dialog.getContentTableAndRepack();
        table.clearChildren();
        table.add(buildShopPanel(response)).row();
        table.add(new RuleWidget(skin)).pad(10f).expandX().fillX().row();
        table.add(buildPaymentButtons(response)).row();
    }

    /**
     * The warning is a typing label with shake markup, and skipToTheEnd shows the whole text at
     * once instead of typing it out. Its font is loaded from the asset repository held by the shop
     * context.
     */
    private void showWebShopDialog() {
        final LocalizedText text = new LocalizedText(this.assets, "WebShopDialog");
        final Skin skin = this.assets.getSkin();
        final AssetRepository assetRepository = this.shop.getData().getNinth();
        final Font font = EmojiNames.load(this.assets, assetRepository).getNormal();
        final TypingLabel typingLabel = TextraLabels.createTyping("{SHAKE=1;1;1.5}" + text.get("level"), font);
        typingLabel.skipToTheEnd();
        final Label limit = new Label(text.get("limit"), skin, "small");
        final AnimatedDialog dialog = new AnimatedDialog(text.get("title"), skin);
        dialog.setName("webShopDialog");

        final Actor addPublisherCode = ButtonFactory.createBigSecondaryButton(text.get("addPublisherCode"), skin);
        addPublisherCode.setName("addPublisherCodeButton");

        final BaseTextField publisherField = TextFields.createReferralField(assets);
        publisherField.setName("publisherCodeTextField");
        // The container first holds the add-code button and swaps it for the text field on click;
        // fill makes either actor take the container's size.
        final Container<Actor> container = new Container<>(addPublisherCode);
        container.fill();

        final Actor acknowledge = ButtonFactory.createBigButton(text.get("acknowledge"), skin);
        acknowledge.setName("webShopDialogAcknowledgeButton");

        final Table table = dialog.getContentTable();
        table.add(ActorColors.setRed(LabelHelper.wrapTypingLabel(typingLabel))).prefWidth(302f).row();
        table.add(ActorColors.setCyan(LabelHelper.wrapLabel(limit))).prefWidth(302f).row();
        table.add(container).prefWidth(302f).padTop(4f).row();
        table.add(acknowledge).padTop(4f);

        dialog.show(this.mainStage);

        addPublisherCode.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                container.setActor(publisherField);
            }
        });

        acknowledge.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                // Acknowledge hides the dialog, normalizes the entered code, turns it into a shop
                // URL and copies it to the clipboard. The field is created up front, so its text
                // is read even if it was never shown.
                dialog.hide();
                final String code = translate(HudKeys.normalizeKey(publisherField.getText()));
                Clipboards.copy(code);
            }
        });
    }

    @Override
    String getTitle() {
        final LocalizedText text = new LocalizedText(this.assets, "Payments");
        return text.get("title");
    }

    /**
     * Shows only a waiting label at first; the real content comes later through refreshContent
     * when the payments reply succeeds. The close control stays hidden until that reply is
     * processed.
     */
    @Override
    void buildContent(final Table container) {
        final LocalizedText localizedText = new LocalizedText(this.assets, "Payments");
        final Skin skin = this.assets.getSkin();
        container.add(new Label(localizedText.get("pleaseWait"), skin, "small"));
        loadPayments();
        this.setCloseVisible(false);
    }

    @Override
    Class<? extends GameScreen2> getBackScreen() {
        return AccountActionsScreen.class;
    }

    @Override
    Image getTitleIcon() {
        final Texture texture = this.assets.get("image/account_actions/buy_coins.png", Texture.class);
        return new Image(texture);
    }
}
