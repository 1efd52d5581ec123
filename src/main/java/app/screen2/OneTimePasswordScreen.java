/*
 * Lets the player turn on or remove a time-based one-time password for the account. The set flow
 * generates a secret and shows it as a QR code of an otpauth URI that names the account. It
 * enables confirm only for a six-digit code, then encrypts the secret and code with the connection
 * cipher. Setting and clearing both go through sendPasswordRequest, which adds the encrypted
 * account header, sends the record, queues a handler for the SET_ONE_TIME_PASSWORD reply and opens
 * a wait dialog that the result later fills. A successful reply stores the new state in the
 * account's paused flag, which also decides whether the unset button appears.
 */
package app.screen2;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

import com.google.protobuf.ByteString;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitArray;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import app.assets.Assets;
import app.context.ScreenContext;
import app.network.BaseChannel;
import app.progress.SessionState;
import app.text.BaseTextField;
import app.text.TextFields;
import app.ui.ActionClickListener;
import app.ui.AnimatedDialog;
import app.ui.ButtonFactory;
import app.ui.LabelHelper;
import app.ui.RuleWidget;
import app.ui.SoundTextButton;
import app.ui2.PendingActionQueue;

import crypto.IdGenerator;
import crypto.SecureCipher;

import database2.DatabaseProto.Envelope;
import database2.DatabaseProto.PageRecord;
import database2.DatabaseProto.Payload;
import database2.DatabaseProto.StatusResponse;
import database2.EntryProto;

import game.ActorColors;
import game.Clipboards;
import game.Formatter;
import game.InputValidator;
import game.LocalizedText;

public class OneTimePasswordScreen extends BaseAccountScreen {
  private final BaseChannel client;
  private final SessionState account;
  /**
   * Source of the secret. The package-private constructor lets a different generator be passed in.
   */
  private final IdGenerator secretGenerator;
  /**
   * The texture and pixmap are created here rather than loaded as assets, so dispose frees them.
   */
  private Texture qrTexture;
  private Pixmap qrPixmap;
  /**
   * Wait dialog opened by showWaitDialog; showPasswordResult rewrites it.
   */
  private AnimatedDialog statusDialog;

  public OneTimePasswordScreen(
      Assets assets,
      ScreenContext screenContext,
      ScreenDependencies deps) {
    this(assets, screenContext, deps, new IdGenerator());
  }

  private Pixmap createQrCode(String content) throws WriterException {
    QRCodeWriter encoder = new QRCodeWriter();
    // 200 by 200 is only the requested size. The pixmap follows the matrix's actual dimensions,
    // one pixel per cell, with set cells black and the rest white.
    BitMatrix encode = encoder.encode(content, BarcodeFormat.QR_CODE, 200, 200);
    int width = encode.getWidth();
    int height = encode.getHeight();

    Pixmap pixmap = new Pixmap(width, height, Pixmap.Format.RGB888);
    Color black = Color.BLACK;
    Color white = Color.WHITE;
    // One row buffer is reused for every row.
    BitArray row = new BitArray(width);
    for (int y = 0; y < height; y++) {
      row = encode.getRow(y, row);
      for (int x = 0; x < width; x++) {
        pixmap.setColor(row.get(x) ? black : white);
        pixmap.drawPixel(x, y);
      }
    }

    return pixmap;
  }

  private String getAccountName() {
    EntryProto.PageEntry newest = null;
    for (EntryProto.PageEntry entry : account.getPages()) {
      // Keeps the entry with the highest experience, and on a tie the earlier one stays:
      // experiences 5, 9, 9 pick the second entry.
      if (newest != null && newest.getExperience() >= entry.getExperience()) {
        continue;
      }

      newest = entry;
    }

    return newest.getName();
  }

  private void showPasswordResult(StatusResponse response, boolean set) {
    // An out-of-sync reply goes to the shared dialog and returns before the status dialog is
    // touched.
    if (response.getStatus() == StatusResponse.Status.OUT_OF_SYNC) {
      ConnectionStatusDialogs.showOutOfSync(this, assets);
      return;
    }

    // Any status other than SUCCESSFUL, including OTP_MISMATCH, counts as an error and colors the
    // message accordingly.
    boolean error = response.getStatus() != StatusResponse.Status.SUCCESSFUL;

    LocalizedText localizedText = new LocalizedText(assets, "OneTimePasswordDialog");
    Skin skin = assets.getSkin();

    String message;
    switch (response.getStatus()) {
      case OTP_MISMATCH:
        message = localizedText.get("passwordMismatch");
        break;
      case SUCCESSFUL:
        message = localizedText.get("success");
        break;
      default:
        message = localizedText.get("unknownError");
        break;
    }

    Label messageLabel = new Label(message, skin, "small");
    messageLabel = ActorColors.colorByFlag(error, messageLabel);
    messageLabel.setName("messageLabel");

    Actor closeButton = ButtonFactory.createBigButton(localizedText.get("close"), skin);
    closeButton.setName("closeButton");

    Table contentTable = statusDialog.getContentTableAndRepack();
    contentTable.clearChildren();
    contentTable.add(LabelHelper.wrapLabel(messageLabel)).prefWidth(302f).row();
    contentTable.add(closeButton).padTop(4f).row();

    closeButton.addListener(new ActionClickListener() {
      @Override
      public void onClick() {
        // On error only the status dialog closes, leaving the set form open for another try. On
        // success the paused flag takes the new state and the screen goes back.
        if (error) {
          statusDialog.hide();
        } else {
          account.setPaused(set);

          Class<? extends GameScreen2> screen = getBackScreen();
          setNextScreen(screen);
        }
      }
    });
  }

  private void showSetPasswordDialog() {
    LocalizedText localizedText = new LocalizedText(assets, "OneTimePassword");
    Skin skin = assets.getSkin();

    // text field
    BaseTextField textField = TextFields.createOtpField(assets);
    textField.setName("oneTimePasswordTextField");

    Label installInfo = new Label(localizedText.get("installInfo"), skin, "small");
    installInfo = ActorColors.setYellow(installInfo);

    // confirm button
    SoundTextButton confirm = ButtonFactory.createBigButton(localizedText.get("confirm"), skin);
    confirm.setDisabled(true);
    confirm.setName("confirmTextButton");

    // The secret is taken once, so the QR code, the clipboard text and the submitted request all
    // carry the same value.
    final String secret = secretGenerator.generateId();
    final String qrCodeText = Formatter.format(
        "otpauth://totp/ExampleGame:%s?secret=%s&issuer=ExampleGame&algorithm=SHA1&digits=6&period=30",
        getAccountName(),
        secret);
    try {
      qrPixmap = createQrCode(qrCodeText);
      qrTexture = new Texture(qrPixmap);
    } catch (WriterException e) {
      qrTexture = new Texture(200, 200, Pixmap.Format.RGB888);
    }

    Image qrImage = new Image(qrTexture);
    qrImage.setName("qrImage");

    // Reuses the base dialog and clears its content so the set form replaces it.
    Table contentTable = dialog.getContentTableAndRepack();
    contentTable.clearChildren();
    contentTable
        .add(LabelHelper.wrapLabel(installInfo))
        .prefWidth(302f)
        .row();
    contentTable
        .add(qrImage)
        .width(qrImage.getWidth())
        .height(qrImage.getHeight())
        .row();
    contentTable.add(new Label(localizedText.get("oneTimePassword"), skin, "small")).padTop(4f).row();
    contentTable.add(textField).prefWidth(302f).row();
    contentTable.add(confirm).padTop(4f).row();

    // Clicking the code copies the full otpauth URI, so it can be entered without scanning.
    qrImage.addListener(new ActionClickListener() {
      @Override
      public void onClick() {
        Clipboards.copy(qrCodeText);
      }
    });

    textField.addListener(new ChangeListener() {
      @Override
      public void changed(ChangeEvent event, Actor actor) {
        String pin = textField.getText();
        // Confirm stays disabled until the text passes the six-digit check.
        confirm.setDisabled(!InputValidator.isSixDigitCode(pin));
      }
    });

    confirm.addListener(
        new ActionClickListener() {
          @Override
          public void onClick() {
            String pin = textField.getText();
            submitPassword(secret, pin);
          }
        });
  }

  private void sendPasswordRequest(PageRecord.Builder builder) {
    // The account header is serialized and encrypted into the first field, so every request
    // carries it alongside whatever the caller filled in.
    byte[] first = account.getHeader().toByteArray();
    SecureCipher cipher = client.getConnection().getContext();
    byte[] encrypted = cipher.encrypt(first);
    PageRecord.Builder record = builder.setFirst(ByteString.copyFrom(encrypted));

    client.send(Envelope.newBuilder().setRecord(record).build());

    // The reply is matched by command type, and the queued handler passes its status to
    // showPasswordResult.
    networkClient.addAction(new PendingActionQueue.PendingAction(Payload.CommandType.SET_ONE_TIME_PASSWORD) {
      @Override
      protected void process(Payload payload) {
        // Whether a code was set is read from the third field. submitPassword fills it and
        // clearPassword leaves it empty, so a successful clear stores false.
        boolean set = builder.hasThird();
        showPasswordResult(payload.getStatusResponse(), set);
      }
    });

    // statusDialog is created here, and showPasswordResult later writes the result into it.
    showWaitDialog();
  }

  private void submitPassword(String secret, String pin) {
    SecureCipher cipher = client.getConnection().getContext();
    // The secret and the code are encrypted separately, into the second and third fields.
    byte[] encrypted1 = cipher.encrypt(secret.getBytes());
    byte[] encrypted2 = cipher.encrypt(pin.getBytes());

    PageRecord.Builder builder = PageRecord
        .newBuilder()
        .setSecond(ByteString.copyFrom(encrypted1))
        .setThird(ByteString.copyFrom(encrypted2));

    sendPasswordRequest(builder);
  }

  private void showWaitDialog() {
    LocalizedText localizedText = new LocalizedText(assets, "OneTimePasswordDialog");
    Skin skin = assets.getSkin();

    statusDialog = new AnimatedDialog(localizedText.get("title"), skin);
    statusDialog.setName("oneTimePasswordDialog");
    statusDialog.text(new Label(localizedText.get("pleaseWait"), skin, "small"));
    statusDialog.show(mainStage);
  }

  private void clearPassword() {
    // An empty record means clear: with no third field, the result handler reports set as false.
    PageRecord.Builder builder = PageRecord.newBuilder();
    sendPasswordRequest(builder);
  }

  @Override
  String getTitle() {
    LocalizedText localizedText = new LocalizedText(assets, "OneTimePassword");
    return localizedText.get("title");
  }

  @Override
  public void dispose() {
    super.dispose();
    if (qrTexture != null) {
      qrTexture.dispose();
    }

    if (qrPixmap != null) {
      qrPixmap.dispose();
    }
  }

  @Override
  void buildContent(Table content) {
    LocalizedText localizedText = new LocalizedText(assets, "OneTimePassword");
    Skin skin = assets.getSkin();

    Label infoLabel = new Label(localizedText.get("info"), skin, "small");
    infoLabel = ActorColors.setYellow(infoLabel);

    Actor setButton = ButtonFactory.createBigButton(localizedText.get("setNew"), skin);
    setButton.setName("setNewTextButton");

    Actor unsetButton = ButtonFactory.createBigDestructiveButton(localizedText.get("unset"), skin);
    unsetButton.setName("unsetTextButton");

    content.add(LabelHelper.wrapLabel(infoLabel)).prefWidth(302f).row();
    content.add(new RuleWidget(skin)).growX().pad(10f).row();
    content.add(setButton).row();

    // The unset button is shown only while the paused flag is on, and showPasswordResult keeps
    // that flag in step with each successful set or clear.
    if (account.isPaused()) {
      content.add(unsetButton).padTop(4f).row();
    }

    setButton.addListener(
        new ChangeListener() {
          @Override
          public void changed(ChangeEvent event, Actor actor) {
            showSetPasswordDialog();
          }
        });

    unsetButton.addListener(
        new ActionClickListener() {
          @Override
          public void onClick() {
            clearPassword();
          }
        });
  }

  @Override
  Class<? extends GameScreen2> getBackScreen() {
    return AccountActionsScreen.class;
  }

  @Override
  Image getTitleIcon() {
    Texture texture = assets.get("image/account_actions/set_one_time_password.png", Texture.class);
    return new Image(texture);
  }

  /**
   * Takes the secret generator as a parameter, while the public constructor passes a new
   * IdGenerator. The channel and account come from the session and player data holders.
   */
  OneTimePasswordScreen(
      Assets assets,
      ScreenContext screenContext,
      ScreenDependencies deps,
      IdGenerator idGenerator) {
    super(assets, screenContext, deps);
    this.client = deps.getSession().getValue();
    this.account = deps.getPlayerData().getValue();
    this.secretGenerator = idGenerator;
  }
}
