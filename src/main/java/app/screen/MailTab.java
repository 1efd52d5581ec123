/*
 * Builds outgoing mail from selected backpack items, gold and shop-coin amounts, a message and a
 * recipient. Edits to the currency fields and backpack resets call refreshView. It shows a
 * friends-only and history panel while nothing is entered or selected, and otherwise a summary
 * with the payout amount and a send button. sendMail runs its checks in turn, builds a RecordItem,
 * stores it through game.setPendingMail, sends it inside a Heartbeat request and closes the
 * dialog. onBackPressed refreshes the backpack images through the UpdateChecker and rebuilds the
 * view only when they changed.
 */
package app.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.StringBuilder;

import app.effects.ChatMessage;
import app.effects.ChatMessage.MessageLevel;
import app.items.InventoryPanel;
import app.items.InventoryPanels;
import app.items.ItemSlotActor;
import app.items.ItemSlots;
import app.items.PanelCallback;
import app.hud.PanelOptions;
import app.items.SlotOptions;
import app.items.UpdateChecker;
import app.items.UpgradablePanel;
import app.text.BaseTextField;
import app.text.TextFields;
import app.ui.ActionClickListener;
import app.ui.ActorRow;
import app.ui.ButtonFactory;
import app.ui.ListScrollPane;
import app.ui.RuleWidget;
import app.ui.SoundTextButton;
import app.ui.StyledCheckBox;
import app.state2.AppContext;
import app.assets.Assets;
import app.stage.GameSession;
import app.network.DeadlineChannel;
import database2.GameProto.Request;
import database2.RequestProto.ClientRequest;
import database2.RequestProto.Envelope;
import database2.RequestProto.Flags;
import database2.RequestProto.Heartbeat;
import database2.RequestProto.Heartbeat.RecordItem;
import database2.UpgradeProto.Attributes;
import database2.UpgradeProto.Item;
import game.ActorColors;
import game.BinaryToggle;
import game.Formatter;
import game.InputValidator;
import game.LocalizedText;
import game.PayoutCalc;
import game.UserSettings;
import dialog.DialogManager;
import dialog.TemplateDialog;

public class MailTab extends TemplateDialog {

    /**
     * Used in onBackPressed to refresh backpackPanel against the current backpack toggle.
     */
    private final UpdateChecker mailUpdater;
    private UpgradablePanel backpackPanel;
    private BaseTextField goldField;
    private BaseTextField shopCoinsField;
    private BaseTextField playerField;
    private BaseTextField messageField;
    private Container<Actor> mailContainer;
    /**
     * Created anew each time buildMailView runs. It stays null until that view has been built
     * once, which is why updateSendButton checks it.
     */
    private SoundTextButton sendButton;
    /**
     * Kept so onBackPressed can forward back handling to the history dialog once it has been
     * opened.
     */
    private MailHistoryTab historyTab;

    public MailTab(GameSession gameSession,
                   DeadlineChannel context,
                   Assets assets,
                   UserSettings settings,
                   AppContext screen,
                   DialogManager manager) {
        super(gameSession, context, assets, settings, screen, manager);
        this.mailUpdater = new UpdateChecker(assets, screen, gameSession, settings);
    }

    /**
     * Any selected slot holding a bound item is deselected. One error message is shown however
     * many were found, and the view is rebuilt either way.
     */
    private void unbindBoundItems() {
        Array<ItemSlotActor> slotActors = this.backpackPanel.getSelectedSlots();
        boolean resetDetected = false;
        for (ItemSlotActor slotActor : slotActors) {
            Attributes attributes = slotActor.getItem();
            if (attributes.getAttributes().getBound()) {
                slotActor.setSelected(false);
                resetDetected = true;
            }
        }
        if (resetDetected) {
            LocalizedText localized = new LocalizedText(assets, "Status");
            String message = localized.get("itemIsBound");
            game.showMessage(new ChatMessage(message, MessageLevel.ERROR));
        }
        refreshView();
    }

    /**
     * Selection changes reach this dialog only through onReset, which removes bound items and
     * rebuilds the view. onChange does nothing.
     */
    private PanelCallback createBackpackListener() {
        return new PanelCallback() {
            @Override
            public void onReset() {
                unbindBoundItems();
            }

            @Override
            public void onChange(ItemSlotActor slot, ItemSlotActor selected, UpgradablePanel panel) {
            }
        };
    }

    private Image createGoldIcon() {
        return new Image(assets.getSkin().getRegion("icon_gold"));
    }

    /**
     * Rebuilt from scratch from the current fields and selection each time, so old labels are
     * replaced rather than updated.
     */
    private Actor buildMailView() {
        LocalizedText localized = new LocalizedText(assets, "Mail");
        Skin skin = assets.getSkin();
        // Uses the capped amounts from parseGold and parseShopCoins, so the summary never shows
        // more than the player holds.
        long amount = parseGold();
        StringBuilder goldAmount = Formatter.formatNumber(amount);
        Label goldLabel = new Label(goldAmount, skin);
        goldLabel.setName("goldLabel");
        long coinsAmount = parseShopCoins();
        StringBuilder shopCoinsAmount = Formatter.formatNumber(coinsAmount);
        Label shopCoinsLabel = new Label(shopCoinsAmount, skin);
        shopCoinsLabel.setName("shopCoinsLabel");
        Table currencyTable = new Table();
        currencyTable.defaults().padRight(4f);
        currencyTable.add(createGoldIcon());
        currencyTable.add(goldLabel).left().row();
        currencyTable.add(createShopCoinIcon());
        currencyTable.add(shopCoinsLabel).left().row();
        Table itemsTable = new Table();
        itemsTable.setName("itemsTable");
        Array<ItemSlotActor> slots = backpackPanel.getSelectedSlots();
        for (ItemSlotActor slotActor : slots) {
            Attributes attributes = slotActor.getItem();
            SlotOptions options = new SlotOptions()
                    .setShowCount(true)
                    .setShowDetails(true)
                    .setShowDetails(true);
            // Each selected item appears as a slot showing its count and details.
            itemsTable.add(ItemSlots.createSlot(attributes, game, profile, assets, screen, options));
            int numCells = itemsTable.getCells().size;
            // Splits the items over two rows. The row breaks when the cell count equals half the
            // item count rounded up. With 5 items that value is 3, so 3 items go on the first row
            // and 2 on the second. Later counts pass 3 and never match again.
            int neededRows = slots.size / 2 + slots.size % 2;
            if (numCells == neededRows) {
                itemsTable.row();
            }
        }
        // Shows the extra amount PayoutCalc gives for the typed gold and this player. sendMail
        // adds the same amount to the gold when checking the balance.
        long payoutAmount = PayoutCalc.payout(amount, game.getPlayer());
        StringBuilder payoutText = Formatter.formatNumber(payoutAmount);
        String value = localized.get("mailItems");
        String mailItemsText = Formatter.format(value, payoutText);
        Label mailItemsLabel = ActorColors.setYellow(new Label(mailItemsText, skin, "small"));
        ActorRow mailItemsActor = new ActorRow();
        mailItemsActor.setSpacing(4f);
        mailItemsActor.append(itemsTable);
        mailItemsActor.append(currencyTable);
        sendButton = ButtonFactory.createBigButton(localized.get("mail"), skin);
        sendButton.setName("mailTextButton");
        Table table = new Table();
        table.setName("mailItemsActor");
        table.add(mailItemsLabel).row();
        table.add(mailItemsActor).row();
        table.add(sendButton).padTop(4f);
        sendButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                sendMail();
            }
        });
        return table;
    }

    private Actor buildFriendsView() {
        LocalizedText localized = new LocalizedText(assets, "Mail");
        Skin skin = assets.getSkin();
        StyledCheckBox friendsOnlyCheckBox = new StyledCheckBox(localized.get("mailFromFriendsOnly"), skin);
        // The friends-only preference is the gamma flag of the player data, and the checkbox
        // starts from its stored value.
        Flags flags = game.getPlayerData();
        friendsOnlyCheckBox.setChecked(flags.getGamma());
        friendsOnlyCheckBox.setName("mailFromFriendsOnlyCheckBox");
        Actor historyTextButton = ButtonFactory.createShortSecondaryButton(localized.get("history"), skin);
        historyTextButton.setName("historyTextButton");
        friendsOnlyCheckBox.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                boolean friendsOnly = friendsOnlyCheckBox.isChecked();
                setFriendsOnly(friendsOnly);
            }
        });
        historyTextButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                openHistory();
            }
        });
        Table table = new Table();
        table.add(friendsOnlyCheckBox).left().expandX();
        table.add(historyTextButton);
        return table;
    }

    private Image createShopCoinIcon() {
        return new Image(assets.getSkin().getRegion("icon_kakele_coins"));
    }

    /**
     * Empty text counts as 0. Otherwise the typed amount is capped at the gold held, so typing 500
     * with 300 held gives 300.
     */
    private long parseGold() {
        String goldString = goldField.getText();
        return goldString.isEmpty() ? 0 : Math.min(game.getGold(), Long.parseLong(goldString));
    }

    private long parseShopCoins() {
        String shopCoinString = shopCoinsField.getText();
        // The shop-coin balance comes from game.getTimeline().getElapsed(), the same value the
        // field's hint shows.
        long availableShopCoins = game.getTimeline().getElapsed();
        return shopCoinString.isEmpty() ? 0 : Math.min(availableShopCoins, Long.parseLong(shopCoinString));
    }

    /**
     * Checks run in this order, and the first one that fails shows an error and stops: message
     * length, a pending trade, gold plus payout against gold held, then more than 40 items.
     */
    private void sendMail() {
        String text = messageField.getText();
        int length = Formatter.byteLength(text);
        // The limit is 300 as counted by Formatter.byteLength, not by String.length.
        if (length > 300) {
            LocalizedText localized = new LocalizedText(assets, "Status");
            String message = localized.get("messageTooBig");
            game.showMessage(new ChatMessage(message, MessageLevel.ERROR));
            return;
        }
        if (game.getPendingTrade() != null) {
            LocalizedText localized = new LocalizedText(assets, "Status");
            String message = localized.get("notPossible");
            game.showMessage(new ChatMessage(message, MessageLevel.ERROR));
            return;
        }
        long goldBalance = parseGold();
        // Suppose 300 gold is held, 300 is typed and the payout is 10. The balance of 310 exceeds
        // 300, so the send is refused, even though parseGold allowed the full 300.
        long balance = goldBalance + PayoutCalc.payout(goldBalance, game.getPlayer());
        if (balance > game.getGold()) {
            LocalizedText localized = new LocalizedText(assets, "Status");
            String message = localized.get("notEnoughGold");
            game.showMessage(new ChatMessage(message, MessageLevel.ERROR));
            return;
        }
        Array<Attributes> attributes = new Array<>();
        Array<ItemSlotActor> slots = backpackPanel.getSelectedSlots();
        for (ItemSlotActor slotActor : slots) {
            Attributes slotAttributes = slotActor.getItem();
            attributes.add(slotAttributes);
        }
        if (attributes.size > 40) {
            LocalizedText localized = new LocalizedText(assets, "Status");
            String message = localized.get("tooManyMailItems");
            game.showMessage(new ChatMessage(message, MessageLevel.ERROR));
            return;
        }
        RecordItem mail = RecordItem.newBuilder()
                .setPlayer(playerField.getText())
                .setMessage(messageField.getText())
                .setGold(goldBalance)
                .setShopCoins(parseShopCoins())
                .setItems(Item.newBuilder().addAllItems(attributes))
                .build();
        // The same record is kept on the game and sent, with the current selection as the
        // heartbeat header.
        game.setPendingMail(mail);
        context.send(Request.newBuilder().setClientRequest(ClientRequest.newBuilder()
                .setHeartbeat(Heartbeat.newBuilder().setHeader(game.getSelection()).setRequest(mail))).build());
        // The dialog closes straight after sending and does not wait for any reply.
        manager.close(this);
    }

    private void openHistory() {
        historyTab = new MailHistoryTab(game, context, assets, profile, screen, manager);
        manager.push(historyTab);
    }

    /**
     * Only gold, shop coins and the item selection decide which view appears; the message and
     * recipient fields do not.
     */
    private void refreshView() {
        boolean defaultView = goldField.getText().isEmpty() && shopCoinsField.getText().isEmpty()
                && backpackPanel.getSelectedSlots().isEmpty();
        if (defaultView) {
            Actor mailNotes = buildFriendsView();
            mailContainer.setActor(mailNotes);
        } else {
            Actor mailMetaData = buildMailView();
            mailContainer.setActor(mailMetaData);
        }
        updateSendButton();
        centerWindow();
    }

    /**
     * The button is enabled only for a recipient name that InputValidator.isValidLetterName
     * accepts. It is checked again on every recipient edit and every view rebuild.
     */
    private void updateSendButton() {
        if (sendButton != null) {
            String nameText = playerField.getText();
            boolean disabled = !InputValidator.isValidLetterName(nameText);
            sendButton.setDisabled(disabled);
        }
    }

    /**
     * Updates the local player data first, then sends the whole updated flags message in an
     * Envelope request.
     */
    private void setFriendsOnly(boolean friendsOnly) {
        Flags flags = game.getPlayerData();
        flags = flags.toBuilder().setGamma(friendsOnly).build();
        game.setPlayerData(flags);
        context.send(Request.newBuilder().setClientRequest(ClientRequest.newBuilder()
                .setEnvelope(Envelope.newBuilder().setOptions(flags))).build());
    }

    @Override
    protected Actor createContent() {
        Skin skin = assets.getSkin();
        LocalizedText localized = new LocalizedText(assets, "Mail");
        PanelCallback backpackListener = createBackpackListener();

        PanelOptions panelOptions = new PanelOptions().setSelectable(true);
        InventoryPanel panel = InventoryPanels.createPanel(game, context, screen, assets, backpackListener, panelOptions);
        backpackPanel = panel.getCurrentView();
        backpackPanel.setName("backpackPanel");
        ListScrollPane flickScrollPane = InventoryPanels.createFlickScroll(panel, skin);

        goldField = TextFields.createNumberField(0L, assets);
        goldField.setName("goldTextField");
        goldField.setMaxLength(12);
        String playerGold = String.valueOf(game.getGold());
        String yourGold = localized.get("yourGold");
        // The hint shows the gold balance at the moment the dialog was built and is not updated
        // afterwards.
        goldField.setMessageText(yourGold + " " + playerGold);

        shopCoinsField = TextFields.createNumberField(0L, assets);
        shopCoinsField.setName("shopCoinsTextField");
        shopCoinsField.setMaxLength(12);
        long shopCoins = game.getTimeline().getElapsed();
        String playerShopCoins = Long.toString(shopCoins);
        String yourShopCoins = localized.get("yourShopCoins");
        shopCoinsField.setMessageText(yourShopCoins + " " + playerShopCoins);

        playerField = TextFields.createNameField(assets);
        playerField.setName("playerTextField");
        playerField.setMessageText(localized.get("player"));

        messageField = TextFields.createTextWith("", assets);
        messageField.setName("messageTextField");
        messageField.setMessageText(localized.get("message"));

        Table currencyFields = new Table();
        currencyFields.defaults().pad(2f);
        currencyFields.add(createGoldIcon());
        currencyFields.add(goldField).prefWidth(302f).row();
        currencyFields.add(createShopCoinIcon());
        currencyFields.add(shopCoinsField).prefWidth(302f).row();
        currencyFields.add(new Image(skin.getRegion("icon_chat")));
        currencyFields.add(messageField).prefWidth(302f).row();
        currencyFields.add(new Image(skin.getRegion("icon_mail")));
        currencyFields.add(playerField).prefWidth(302f).row();
        Table inventoryView = new Table();
        inventoryView.add(flickScrollPane).prefHeight(235f).padRight(4f);
        inventoryView.add(currencyFields);

        // fill() makes whichever view refreshView places here take the container's full size.
        mailContainer = new Container<>();
        mailContainer.fill();
        Table table = new Table();
        table.add(new Label(localized.get("setMail"), skin, "small")).row();
        table.add(inventoryView).row();
        table.add(new RuleWidget(skin)).growX().pad(10f).row();
        table.add(mailContainer).growX().row();
        ChangeListener changeListener = new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                refreshView();
            }
        };
        // Gold and shop-coin edits can switch between the two lower views, so they rebuild it.
        // Recipient edits only need the send button state.
        goldField.addListener(changeListener);
        shopCoinsField.addListener(changeListener);
        playerField.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                updateSendButton();
            }
        });
        return table;
    }

    @Override
    protected void onBackPressed() {
        // Without a selection, which sendMail uses as the heartbeat header, the dialog closes
        // itself.
        if (game.getSelection() == null) {
            manager.close(this);
            return;
        }
        if (historyTab != null) {
            historyTab.handleBack();
        }
        BinaryToggle toggle = game.getBackpack();
        // Returns whether the backpack view changed. Only then is the lower view rebuilt, since
        // the selected slots may differ.
        boolean updated = mailUpdater.refresh(toggle, backpackPanel, mailUpdater::getBackpackImages,
                false);
        if (updated) {
            refreshView();
        }
    }

    @Override
    protected String getMusicName() {
        return "mail";
    }

    @Override
    protected String getTitle() {
        LocalizedText localized = new LocalizedText(assets, "Mail");
        return localized.get("title");
    }

    @Override
    public Image createTitleImage() {
        return new Image(assets.getSkin().getRegion("icon_mail"));
    }

}
