/*
 * Lets the player rename a character for a coin price after a confirmation, and applies the rename
 * locally once the server accepts it. The character comes from sessionState's preset index, or
 * from the select box when that index is -1, and the price is a base cost of 500 (0 for a
 * name-locked character) reduced by the active change-name sale percent. Edits to the name field
 * or the selection re-run updateButtonState, which enables the button only for a valid, changed
 * name the player can afford. A click shows a locked dialog for characters locked in the character
 * market, otherwise it confirms, sends the request with an encrypted header, opens a waiting
 * dialog and routes the CHANGE_NAME reply to handleResult.
 */
package app.screen2;

import app.progress.SessionState;

import app.assets.Assets;

import app.network.BaseChannel;

import app.text.BaseTextField;
import app.text.TextFields;

import app.ui.ActionClickListener;
import app.ui.AnimatedDialog;
import app.ui.ButtonFactory;
import app.ui.ConfirmDialogs;
import app.ui.LabelHelper;
import app.ui.RuleWidget;
import app.ui.SoundTextButton;

import app.ui2.CharacterUtils;
import app.ui2.PendingActionQueue;

import app.hud.CoinsLabels;
import app.hud.SaleTagHelper;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;

import com.google.protobuf.ByteString;

import database2.DatabaseProto.Envelope;
import database2.DatabaseProto.Payload;
import database2.DatabaseProto.Payload.CommandType;
import database2.EntryProto.PageEntry;
import database2.PaymentProto;
import database2.WorldRegistry;

import game.ActorColors;
import game.Formatter;
import game.InputValidator;
import game.ItemCounter;
import game.LocalizedText;
import game.NameCaseUtils;
import game.PercentCalc;
import game.UserSettings;

import loading.DataTask;
import loaders.SessionStateLoader;

import app.context.ScreenContext;

public class ChangeNameScreen extends DataDependantScreen {

  private final SessionState sessionState;
  private final BaseChannel client;
  /**
   * Passed to CharacterUtils.renameCharacter when the server reports success.
   */
  private final UserSettings resourceLoader;
  private BaseTextField nameField;
  private SoundTextButton changeButton;
  private Label nameErrorLabel;
  /**
   * Created in buildDoneContent; getSelectedIndex reads it whenever the preset index is -1, so it
   * must exist before any price or character lookup.
   */
  private SelectBox<String> characterSelect;
  private Container<Actor> characterContainer;
  /**
   * Reassigned by showWaitingDialog and showLockedDialog; showSuccess and handleResult write into
   * whichever one was made last.
   */
  private AnimatedDialog dialog;

  public ChangeNameScreen(
      Assets assets, ScreenContext context, ScreenDependencies dependencies
  ) {
    super(assets, context, dependencies);
    this.sessionState = dependencies.getPlayerData().getValue();
    this.client = dependencies.getSession().getValue();
    this.resourceLoader = dependencies.getNetworkClient();
  }

  /**
   * The request carries the new name, the selected character's current name and the price computed
   * on this side; a DISCOUNT_MISMATCH reply is handled like out-of-sync in handleResult.
   */
  private void sendChangeName() {
    final byte[] encryptedHeader = client.getConnection().getContext().encrypt(sessionState.getHeader().toByteArray());

    client.send(Envelope.newBuilder()
        .setChangeNameRequest(PaymentProto.Record2.newBuilder()
            .setAuthToken(ByteString.copyFrom(encryptedHeader))
            .setNewName(nameField.getText())
            .setOldName(getSelectedCharacter().getName())
            .setPrice(getPrice()))
        .build());

    networkClient.addAction(new PendingActionQueue.PendingAction(CommandType.CHANGE_NAME) {
      @Override
      protected void process(Payload response) {
        handleResult(response.getChangeNameResponse());
      }
    });

    // The waiting dialog is assigned here, and handleResult and showSuccess replace its content
    // with the outcome.
    showWaitingDialog();
  }

  private void confirmChangeName() {
    final LocalizedText res = new LocalizedText(assets, "ChangeName");
    final String name = nameField.getText();
    final String message = Formatter.format(res.get("pleaseConfirm"), name);
    // The request is only sent from the confirmation callback, never directly from the button.
    ConfirmDialogs.showConfirmText(mainStage, assets, message, () -> sendChangeName());
  }

  private void showSuccess() {
    final String newName = nameField.getText();
    // The local character is updated with the new name, handing over resourceLoader, sessionState
    // and the same price the request carried.
    CharacterUtils.renameCharacter(getSelectedCharacter(), newName, resourceLoader, sessionState, getPrice());

    final LocalizedText res = new LocalizedText(assets, "ChangeNameDialog");
    final Skin skin = assets.getSkin();
    final Label label = new Label(res.get("changed"), skin, "small");

    final Actor closeButton = ButtonFactory.createBigButton(res.get("close"), skin);
    closeButton.setName("closeButton");

    final Table table = dialog.getContentTableAndRepack();
    table.clearChildren();
    table.add(label).row();
    table.add(closeButton).padTop(4f).row();
    closeButton.addListener(new ActionClickListener() {
      @Override
      public void onClick() {
        // Closing after a success leaves for the characters screen instead of just hiding the
        // dialog.
        setNextScreen(CharactersScreen.class);
      }
    });
  }

  /**
   * Base cost before any sale: a name-locked character renames for free, any other costs 500.
   */
  private int getNameCost() {
    return getSelectedCharacter().isNameLocked() ? 0 : 500;
  }

  /**
   * The count of CHANGE_NAME sale entries in the queue is used as the discount percent applied to
   * the base cost, so with a name-locked character the price stays based on 0.
   */
  private int getPrice() {
    final ItemCounter counter = sessionState.getQueue();
    final int salePercent = counter.countByKind(WorldRegistry.SaleInfo.SaleType.CHANGE_NAME);
    return PercentCalc.reduceByPercent(getNameCost(), salePercent);
  }

  private Actor createCoinsLabel() {
    final LocalizedText resources = new LocalizedText(assets, "ChangeName");
    // The player's balance shown here is read from the stats' total time, the same value
    // updateButtonState compares with the price.
    final com.badlogic.gdx.utils.StringBuilder coinsLabel = Formatter.formatNumber(sessionState.getStats().getTotalTime());
    final com.badlogic.gdx.utils.StringBuilder nameCost = Formatter.formatNumber(getPrice());
    // The price template is filled with the cost first and the balance second.
    final String text = Formatter.format(resources.get("price"), nameCost, coinsLabel);
    final Label label = new Label(text, assets.getSkin(), "small");
    label.setName("coinsLabel");
    // The price label is combined with the sale badge table and given a shop-coin icon.
    return CoinsLabels.addCoinIcon(SaleTagHelper.combineLabelAndTable(label, createSaleCoinsTable()), assets, CoinsLabels.CoinType.SHOP_COINS);
  }

  private Table createSaleCoinsTable() {
    final Table table = new Table();
    table.setName("saleCoinsTable");
    final ItemCounter counter = sessionState.getQueue();
    final int salePercent = counter.countByKind(WorldRegistry.SaleInfo.SaleType.CHANGE_NAME);
    // Sale percent and remaining hours go to the badge together with the undiscounted base cost.
    final int saleDuration = counter.getHours();
    SaleTagHelper.showSaleBadge(getNameCost(), salePercent, saleDuration, assets, table);
    return table;
  }

  private PageEntry getSelectedCharacter() {
    // Indexes the pages list directly, so the select box items must keep the same order as
    // getPages.
    return sessionState.getPages().get(getSelectedIndex());
  }

  private int getSelectedIndex() {
    // -1 means no character is preselected, so the select box decides
    final int idx = sessionState.getIndex();
    return idx == -1 ? characterSelect.getSelectedIndex() : idx;
  }

  /**
   * Both OUT_OF_SYNC and DISCOUNT_MISMATCH lead to the out-of-sync dialog; SUCCESSFUL applies the
   * rename; every other code becomes an error message in the waiting dialog.
   */
  private void handleResult(PaymentProto.ApplyResponse response) {
    if (response.getCode() == PaymentProto.ApplyResponse.Code.OUT_OF_SYNC
        || response.getCode() == PaymentProto.ApplyResponse.Code.DISCOUNT_MISMATCH) {
      ConnectionStatusDialogs.showOutOfSync(this, assets);
    } else if (response.getCode() == PaymentProto.ApplyResponse.Code.SUCCESSFUL) {
      showSuccess();
    } else {
      final LocalizedText res = new LocalizedText(assets, "ChangeNameDialog");
      final Skin skin = assets.getSkin();

      // The bundle key is the code's enum value name passed through
      // NameCaseUtils.fieldToLowerCamel, so each such code needs a matching entry in the
      // ChangeNameDialog bundle.
      final String messageKey = NameCaseUtils.fieldToLowerCamel(response.getCode().getValueDescriptor());
      final Label errorLabel = ActorColors.setRed(new Label(res.get(messageKey), skin, "small"));
      errorLabel.setName("errorLabel");

      final Actor closeButton = ButtonFactory.createBigButton(res.get("close"), skin);
      closeButton.setName("closeButton");

      final Table table = dialog.getContentTableAndRepack();
      table.clearChildren();
      table.add(errorLabel).row();
      table.add(closeButton).padTop(4f).row();
      closeButton.addListener(new ActionClickListener() {
        @Override
        public void onClick() {
          // Hiding keeps the player on this screen so they can change the name and try again.
          dialog.hide();
        }
      });
    }
  }

  private void showWaitingDialog() {
    final LocalizedText res = new LocalizedText(assets, "ChangeNameDialog");
    final Skin skin = assets.getSkin();
    dialog = new AnimatedDialog(res.get("title"), skin);
    dialog.setName("changeNameDialog");
    dialog.text(new Label(res.get("pleaseWait"), skin, "small"));
    dialog.show(mainStage);
  }

  /**
   * Replaces the dialog field with a fresh dialog whose close button is added through
   * dialog.button.
   */
  private void showLockedDialog() {
    final LocalizedText res = new LocalizedText(assets, "ChangeNameDialog");
    final Skin skin = assets.getSkin();
    final Label label = ActorColors.setRed(new Label(res.get("lockedInMarket"), skin, "small"));
    label.setName("lockedInMarketLabel");

    dialog = new AnimatedDialog(res.get("title"), skin);
    dialog.setName("changeNameDialog");
    dialog.text(label);
    dialog.button(ButtonFactory.createBigButton(res.get("close"), skin));
    dialog.show(mainStage);
  }

  private void updateCoinsLabel() {
    // Rebuilt instead of updated because the price and sale badge depend on which character is
    // selected.
    characterContainer.setActor(createCoinsLabel());
  }

  private void updateButtonState() {
    final boolean validName = InputValidator.isValidLetterName(nameField.getText());
    final boolean nameModified = validName
        && !nameField.getText().equals(getSelectedCharacter().getName());
    // The error label reflects only the name: an invalid name or one equal to the current name
    // shows it, while a lack of coins just disables the button.
    nameErrorLabel.setVisible(!nameModified);

    // For example a balance of 300 against a price of 500 keeps the button disabled even when the
    // name is valid and changed.
    final boolean canAfford = sessionState.getStats().getTotalTime() >= getPrice();
    changeButton.setDisabled(!(nameModified && canAfford));
  }

  @Override
  String getTitle() {
    final LocalizedText resources = new LocalizedText(assets, "ChangeName");
    return resources.get("title");
  }

  @Override
  protected void buildDoneContent(Table table) {
    final LocalizedText res = new LocalizedText(assets, "ChangeName");
    final Skin skin = assets.getSkin();
    final Array<String> names = new Array<String>();
    // Names are added in page order so the select box index matches the index getSelectedCharacter
    // uses.
    for (final PageEntry entry : sessionState.getPages()) {
      names.add(entry.getName());
    }

    characterSelect = new SelectBox<String>(skin);
    characterSelect.setName("characterSelectBox");
    characterSelect.setItems(names);

    // getSelectedCharacter may read characterSelect, which is why the select box is created and
    // filled above this call.
    final PageEntry selectedCharacter = getSelectedCharacter();
    final String playerText = Formatter.format(res.get("player"), selectedCharacter.getName());
    final Actor playerLabel = LabelHelper.wrapLabel(ActorColors.setYellow(new Label(playerText, skin, "small")));
    playerLabel.setName("playerLabel");

    nameField = TextFields.createNameField(assets);
    nameField.setName("nameTextField");

    nameErrorLabel = ActorColors.setRed(LabelHelper.wrapLabel(new Label(res.get("nameError"), skin, "small")));
    nameErrorLabel.setName("nameErrorLabel");
    nameErrorLabel.setVisible(false);

    changeButton = ButtonFactory.createBigButton(res.get("changeName"), skin);
    changeButton.setName("changeNameButton");
    // Starts disabled because no name has been typed yet; updateButtonState enables it later.
    changeButton.setDisabled(true);

    characterContainer = new Container<Actor>();
    // Needs characterContainer to exist and the selected character to resolve, both set up just
    // above.
    updateCoinsLabel();

    // With a preset character only its name is shown; otherwise the player picks one from the
    // select box.
    if (sessionState.getIndex() != -1) {
      table.add(playerLabel).prefWidth(302f).row();
    } else {
      table.add(new Label(res.get("selectCharacter"), skin)).row();
      table.add(characterSelect).width(302f).padBottom(4f).row();
    }

    table.add(characterContainer).row();
    table.add(new RuleWidget(skin)).pad(10f).expandX().fillX().row();
    table.add(new Label(res.get("name"), skin)).row();
    table.add(nameField).prefWidth(302f).row();
    table.add(nameErrorLabel).prefWidth(302f).row();
    table.add(changeButton).padTop(4f).row();

    characterSelect.addListener(
        new ChangeListener() {
          @Override
          public void changed(ChangeListener.ChangeEvent event, Actor actor) {
            updateCoinsLabel();
            updateButtonState();
          }
        });

    nameField.addListener(
        new ChangeListener() {
          @Override
          public void changed(ChangeListener.ChangeEvent event, Actor actor) {
            updateButtonState();
          }
        });

    changeButton.addListener(
        new ActionClickListener() {
          @Override
          public void onClick() {
            // The market lock is checked at click time for the currently selected character,
            // before any confirmation.
            if (getSelectedCharacter()
                .isLockedInCharacterMarket()) {
              showLockedDialog();
            } else {
              confirmChangeName();
            }
          }
        });
  }

  @Override
  protected Array<DataTask> isLoginPending() {
    // The base screen is given one task that loads the session state through the channel.
    return Array.with(
        new SessionStateLoader(client, sessionState, networkClient)
    );
  }

  @Override
  Class<? extends GameScreen2> getBackScreen() {
    // Back navigation returns to the account actions screen.
    return AccountActionsScreen.class;
  }

  @Override
  Image getTitleIcon() {
    final Texture texture = assets.get("image/account_actions/change_name.png", Texture.class);
    return new Image(texture);
  }

}
