/*
 * Lets the player list one of their characters on the character market with a minimum price and an
 * optional instant-buy price. Only characters at level 10 or above that are not already listed are
 * offered. Every input change reruns validateInputs, which shows the first problem found and
 * disables the add button while an error shows. Confirming an add sends the listing over
 * accountApi, registers a MarketFilter for the reply and shows a wait dialog. The reply replaces
 * that dialog's content; on success the tax and the market lock are also applied to the local
 * session data.
 */
package app.screen2;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;

import com.google.protobuf.ByteString;

import app.assets.Assets;
import app.network.BaseChannel;
import app.ui.ActionClickListener;
import app.ui.AnimatedDialog;
import app.ui.ButtonFactory;
import app.ui.ConfirmDialogs;
import app.ui.LabelHelper;
import app.ui.RuleWidget;
import app.ui.SoundTextButton;
import app.ui2.MarketFilter;

import app.context.ScreenContext;

import database2.DatabaseProto.Envelope;
import database2.DatabaseProto.Payload;
import database2.CharacterMarketProto;
import database2.CharacterMarketProto.MarketCommand;
import database2.CharacterMarketProto.MarketListing;

import database2.CharacterMarketProto.MarketResponse;
import database2.EntryProto.PageEntry;

import app.text.BaseTextField;
import app.text.TextFields;

import game.ActorColors;
import game.Formatter;
import game.ExperienceMath;
import game.LocalizedText;
import game.NameCaseUtils;

import java.util.List;

import app.progress.SessionState;

public class MarketSellScreen extends BaseAccountScreen {
    private final BaseChannel accountApi;
    private final SessionState playerData;
    /**
     * Created by showProgressDialog and reused by the response handlers, which replace its content
     * instead of opening new dialogs.
     */
    private AnimatedDialog marketDialog;
    private SelectBox<PageEntry> characterSelectBox;
    private BaseTextField minimumBuyPriceField;
    private BaseTextField instantBuyPriceField;
    private Label errorLabel;
    private SoundTextButton addButton;

    public MarketSellScreen(Assets assets, ScreenContext screenContext, ScreenDependencies deps) {
        super(assets, screenContext, deps);
        accountApi = deps.getSession().getValue();
        playerData = deps.getPlayerData().getValue();
    }

    private void submitListing() {
        byte[] signature = accountApi.getConnection().getContext().encrypt(playerData.getHeader().toByteArray());

        // The listing's signature is the session header encrypted with the account connection's
        // context.
        Envelope addPlayerRequest = Envelope.newBuilder()
                .setMarketCommand(MarketCommand.newBuilder()
                        .setListing(MarketListing.newBuilder()
                                .setName(characterSelectBox.getSelected().getName())
                                .setSignature(ByteString.copyFrom(signature))
                                .setMinimumPrice(getBuyPrice())
                                .setInstantPrice(getInstantBuyPrice())))
                .build();

        accountApi.send(addPlayerRequest);

        // Registered after the request is sent; its process method hands the payload's market
        // response to handleListingResult.
        networkClient.addAction(new MarketFilter(CharacterMarketProto.Message.Type.ADD_PLAYER_TO_CHARACTER_MARKET) {
            @Override
            protected void process(Payload payload) {
                handleListingResult(payload.getMarketResponse());
            }
        });

        // The wait dialog created here becomes marketDialog, which the response handlers later
        // refill.
        showProgressDialog();
    }

    private void confirmListing() {
        LocalizedText localizedText = new LocalizedText(assets, "AddPlayerToCharacterMarket");
        String name = characterSelectBox.getSelected().getName();
        com.badlogic.gdx.utils.StringBuilder price = Formatter.formatNumber(getBuyPrice());
        int instantBuyPrice = getInstantBuyPrice();
        com.badlogic.gdx.utils.StringBuilder instantPrice = Formatter.formatNumber(instantBuyPrice);

        // An instant price of 0 means none was given, so the shorter template without it is used:
        // a name, a price of 500 and an instant price of 0 fill in only the name and 500.
        String confirmText = instantBuyPrice == 0
                ? Formatter.format(localizedText.get("confirm"), name, price)
                : Formatter.format(localizedText.get("confirmWithInstantPrice"), name, price, instantPrice);

        ConfirmDialogs.showConfirmText(mainStage, assets, confirmText, this::submitListing);
    }

    private void showSuccessDialog() {
        // The local tax and market lock are applied first, as soon as the server reports success,
        // before the success content is built.
        chargeTax();

        LocalizedText localizedText = new LocalizedText(assets, "AddPlayerToCharacterMarketDialog");
        Skin skin = assets.getSkin();
        Label successMessage = new Label(localizedText.get("success"), skin, "small");

        Actor close = ButtonFactory.createBigButton(localizedText.get("close"), skin);
        close.setName("closeButton");

        Table table = marketDialog.getContentTableAndRepack();
        table.clearChildren();
        table.add(successMessage).row();
        table.add(close).padTop(4).row();

        close.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                // Resets the shared market filter before opening the market page.
                playerData.getFilter().reset();
                setNextScreen(CharacterMarketPage.class);
            }
        });
    }

    private int getBuyPrice() {
        // Defaults to 50 and never goes below 50: "120" gives 120 and "30" gives 50, while empty
        // or non-numeric text fails to parse and also gives 50. The field's nine-character limit
        // keeps plain digits within int range.
        int price = 50;
        try {
            price = Math.max(Integer.parseInt(minimumBuyPriceField.getText()), 50);
        } catch (NumberFormatException ignored) {
        }
        return price;
    }

    private int getInstantBuyPrice() {
        // Empty text and unparsable text both give 0, which the rest of the screen treats as no
        // instant price.
        if (instantBuyPriceField.getText().isEmpty()) return 0;

        int price = 0;
        try {
            price = Integer.parseInt(instantBuyPriceField.getText());
        } catch (NumberFormatException ignored) {
        }
        return price;
    }

    private int getMinInstantPrice() {
        int level = ExperienceMath.levelForExperience(characterSelectBox.getSelected().getExperience());
        // Ten per level with a floor of 3000: level 250 gives 3000, while level 400 gives 4000.
        return Math.max(3000, 10 * level);
    }

    private void handleListingResult(MarketResponse response) {
        // OUT_OF_SYNC shows the connection dialog and SUCCESSFUL shows the success content; any
        // other status is shown as an error inside the wait dialog.
        if (response.getStatus() == MarketResponse.Status.OUT_OF_SYNC) {
            ConnectionStatusDialogs.showOutOfSync(this, assets);
        } else if (response.getStatus() == MarketResponse.Status.SUCCESSFUL) {
            showSuccessDialog();
        } else {
            LocalizedText localizedText = new LocalizedText(assets, "AddPlayerToCharacterMarketDialog");
            Skin skin = assets.getSkin();

            // The message key is the status value's name converted by
            // NameCaseUtils.fieldToLowerCamel, so each error status needs a matching entry in the
            // dialog's texts.
            String message = localizedText.get(NameCaseUtils.fieldToLowerCamel(response.getStatus().getValueDescriptor()));
            Label errorLabel = ActorColors.setRed(LabelHelper.wrapLabel(new Label(message, skin, "small")));
            errorLabel.setName("errorLabel");

            Actor close = ButtonFactory.createBigButton(localizedText.get("close"), skin);
            close.setName("closeButton");

            Table table = marketDialog.getContentTableAndRepack();
            table.clearChildren();
            table.add(errorLabel).prefWidth(302).row();
            table.add(close).padTop(4).row();

            close.addListener(new ActionClickListener() {
                @Override
                public void onClick() {
                    // Hiding the dialog leaves the form as it was filled in, so the player can
                    // correct it and add again.
                    marketDialog.hide();
                }
            });
        }
    }

    private void addInstantBuySection(Table actionTable, LocalizedText localizedText) {
        // Replaces the instant-buy button with a label and the price field; the field already
        // existed and was part of validation while it was hidden.
        actionTable.clear();
        actionTable.add(new Label(localizedText.get("instantBuyOffer"), assets.getSkin())).row();
        actionTable.add(instantBuyPriceField).prefWidth(302).row();

        dialog.scheduleRelayout();
    }

    private void showProgressDialog() {
        LocalizedText localizedText = new LocalizedText(assets, "AddPlayerToCharacterMarketDialog");
        Skin skin = assets.getSkin();

        marketDialog = new AnimatedDialog(localizedText.get("title"), skin);
        marketDialog.setName("addPlayerToCharacterMarketDialog");

        marketDialog.text(new Label(localizedText.get("pleaseWait"), skin, "small"));
        marketDialog.show(mainStage);
    }

    private void chargeTax() {
        // Deducts the tax of 50 from the local stats under the pay_char_market_tax reason.
        playerData.getStats().consumeTime(50L, "pay_char_market_tax");

        // Mark the listed character as on the market locally
        List<PageEntry> pages = playerData.getPages();
        // The selected entry came from this pages list, so indexOf finds it by value; protobuf
        // messages are immutable, so a rebuilt copy with the lock set replaces it.
        int index = pages.indexOf(characterSelectBox.getSelected());
        PageEntry character = pages.get(index);
        pages.set(index, character.toBuilder().setLockedInCharacterMarket(true).build());
    }

    private void validateInputs(LocalizedText localizedText) {
        int instantBuyPrice = getInstantBuyPrice();
        int minInstantBuyPrice = getMinInstantPrice();
        int buyPrice = getBuyPrice();

        // Only the first failing rule is shown, in this order: not enough total time for the tax,
        // an instant price below the minimum, then a minimum price above the instant price. An
        // instant price of 0 skips both instant checks. With a minimum instant price of 3000, an
        // instant price of 2000 reports the minimum; a minimum price of 5000 with an instant price
        // of 4000 reports the ordering error.
        if (playerData.getStats().getTotalTime() < 50L) {
            String message = localizedText.get("taxErrorTemplate");
            errorLabel.setText(Formatter.format(message, Formatter.formatNumber(50L)));
        } else if (instantBuyPrice > 0 && instantBuyPrice < minInstantBuyPrice) {
            String message = localizedText.get("minimumInstantBuyPriceErrorTemplate");
            errorLabel.setText(Formatter.format(message, Formatter.formatNumber(minInstantBuyPrice)));
        } else if (instantBuyPrice > 0 && buyPrice > instantBuyPrice) {
            errorLabel.setText(localizedText.get("buyPriceIsGreaterThanInstantBuyPrice"));
        } else {
            errorLabel.setText("");
        }

        // The hint on the instant field is refreshed on every call, because the minimum depends on
        // the selected character's level.
        String message = localizedText.get("minimumInstantBuyPriceTemplate");
        instantBuyPriceField.setMessageText(Formatter.format(message, Formatter.formatNumber(minInstantBuyPrice)));

        // The add button is enabled only when no error text was set.
        addButton.setDisabled(!errorLabel.getText().isEmpty());

        dialog.scheduleRelayout();
    }

    @Override
    String getTitle() {
        return new LocalizedText(assets, "AddPlayerToCharacterMarket").get("title");
    }

    @Override
    void buildContent(Table tableFull) {
        LocalizedText localizedText = new LocalizedText(assets, "AddPlayerToCharacterMarket");
        Skin skin = assets.getSkin();

        Array<PageEntry> characters = new Array<>();
        for (PageEntry c : playerData.getPages()) {
            // Skips characters that are already listed or below level 10.
            if (c.isLockedInCharacterMarket() || ExperienceMath.levelForExperience(c.getExperience()) < 10) continue;
            characters.add(c);
        }

        // With no eligible character, only a red message is shown, and the fields, select box and
        // listeners are never created.
        if (characters.isEmpty()) {
            Label noCharacters = new Label(localizedText.get("noCharacters"), skin, "small");
            tableFull.add(ActorColors.setRed(noCharacters));
            return;
        }

        characterSelectBox = new SelectBox<PageEntry>(skin) {
            @Override
            protected String toString(PageEntry object) {
                return object.getName();
            }
        };
        characterSelectBox.setName("characterSelectBox");
        characterSelectBox.setItems(characters);

        // The minimum field is created with 50, the floor that getBuyPrice enforces, and the
        // instant field with 0.
        minimumBuyPriceField = TextFields.createNumberField(50L, assets);
        minimumBuyPriceField.setMaxLength(9);
        minimumBuyPriceField.setName("minimumBuyPriceTextField");

        instantBuyPriceField = TextFields.createNumberField(0L, assets);
        instantBuyPriceField.setMaxLength(9);
        instantBuyPriceField.setName("instantBuyPriceTextField");

        Actor instantBuyButton = ButtonFactory.createBigSecondaryButton(localizedText.get("instantBuy"), skin);
        instantBuyButton.setName("instantBuyTextButton");

        Table instantBuyTable = new Table();
        instantBuyTable.add(instantBuyButton);

        errorLabel = ActorColors.setRed(new Label("", skin, "small"));
        errorLabel.setName("addErrorLabel");

        addButton = ButtonFactory.createBigButton(localizedText.get("add"), skin);
        addButton.setName("addButton");

        Label helpLabel = ActorColors.setYellow(LabelHelper.wrapLabel(new Label(localizedText.get("help"), skin, "small")));

        Table actionsTable = new Table();
        actionsTable.add(new Label(localizedText.get("selectCharacter"), skin, "small")).row();
        actionsTable.add(characterSelectBox).width(302).padBottom(4).row();
        actionsTable.add(new Label(localizedText.get("minimumOffer"), skin, "small")).row();
        actionsTable.add(minimumBuyPriceField).prefWidth(302).row();
        actionsTable.add(instantBuyTable).padTop(4).row();
        actionsTable.add(LabelHelper.wrapLabel(errorLabel)).prefWidth(302).padTop(4).row();
        actionsTable.add(addButton).padTop(4).row();

        tableFull.add(actionsTable).top();
        tableFull.add(new RuleWidget(skin)).pad(10).growY();
        tableFull.add(helpLabel).prefWidth(302).top();

        characterSelectBox.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                validateInputs(localizedText);
            }
        });
        minimumBuyPriceField.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                validateInputs(localizedText);
            }
        });
        instantBuyPriceField.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                validateInputs(localizedText);
            }
        });
        addButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                confirmListing();
            }
        });
        // Clicking the button replaces it, inside instantBuyTable, with the instant price label
        // and field.
        instantBuyButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                addInstantBuySection(instantBuyTable, localizedText);
            }
        });

        // Runs once so the error label, hint and add button state match the initial values.
        validateInputs(localizedText);
    }

    @Override
    Class<? extends GameScreen2> getBackScreen() {
        return AccountActionsScreen.class;
    }

    @Override
    Image getTitleIcon() {
        Texture texture = assets.get("image/account_actions/sell_character.png", Texture.class);
        return new Image(texture);
    }
}
