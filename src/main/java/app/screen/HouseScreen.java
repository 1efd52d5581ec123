/*
 * Shows one house's details, with either bidding controls or owner and resident controls, and
 * sends each action as a house request. createContent builds the fixed header, leaves a
 * "pleaseWait" container and queues a request for the house's data. onBackPressed polls a watcher
 * over house details, ownership and sales, rebuilds the container through refreshContent when any
 * changed, and updates the bid, pay-rent and remove-resident buttons. Bids, cancels, rent and
 * forfeits pass a shared confirmation first. Bid, rent, forfeit and remove-resident requests are
 * each refused while the Job holds a pending order of that kind.
 */
package app.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.List;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

import app.assets.Assets;
import app.effects.ChatMessage;
import app.hud.CoinsLabels;
import app.hud.ItemStats;
import app.hud.SaleTagHelper;
import app.hud.WarRestrictions;
import app.monitor.WatcherList;
import app.network.DeadlineChannel;
import app.stage.GameSession;
import app.state.Job;
import app.state2.AppContext;
import app.text.BaseTextField;
import app.text.TextFields;
import app.ui.ActionClickListener;
import app.ui.AnimatedDialog;
import app.ui.ButtonFactory;
import app.ui.ConfirmDialogs;
import app.ui.LabelHelper;
import app.ui.ListScrollPane;
import app.ui.RuleWidget;
import app.ui.SoundTextButton;
import database2.HouseProtos;
import database2.GameProto;
import dialog.DialogManager;
import dialog.TemplateDialog;
import game.ActorColors;
import game.Formatter;
import game.ItemCounter;
import game.LocalizedText;
import game.PercentCalc;
import game.RoleUtils;
import game.TimeFormat;
import game.UserSettings;
import ui.details.DetailsListeners;
import ui.details.InvitedPlayerDetailsPanel;
import ui.details.MapImageDetails;
import game.world.HouseIds;

import java.util.concurrent.TimeUnit;

public class HouseScreen extends TemplateDialog {

    private final HouseIds.HouseRef house;
    /**
     * refreshAll is called once here, before any refreshAny check in onBackPressed; a true result
     * there triggers refreshContent.
     */
    private final WatcherList ownershipWatcher;

    /**
     * Holds the part below the header. It starts as the "pleaseWait" label and is replaced by
     * refreshContent with the bid or owned layout.
     */
    private Container<Actor> content;
    private BaseTextField bidField;
    private SoundTextButton bidButton;
    private SoundTextButton payRentButton;
    private List<String> residentList;
    private SoundTextButton removeResidentButton;
    private AnimatedDialog warningDialog;
    private AddHouseResidentWindow addResidentScreen;

    /**
     * 180 days, or 15,552,000 seconds; refreshPayRent disables paying rent while more than this
     * remains.
     */
    private static final long MAX_RENT_SECONDS = TimeUnit.DAYS.toSeconds(180);

    public HouseScreen(GameSession game,
                       DeadlineChannel context,
                       Assets assets,
                       UserSettings profile,
                       AppContext appContext,
                       DialogManager manager,
                       HouseIds.HouseRef house) {
        super(game, context, assets, profile, appContext, manager);
        this.house = house;
        ownershipWatcher = new WatcherList(game,
                WatcherList.WatchedProperty.HOUSE_DETAILS, WatcherList.WatchedProperty.HOUSE_OWNERSHIP, WatcherList.WatchedProperty.SALES)
                .refreshAll();
    }

    /**
     * Runs three gates in order before opening the bid confirmation: the player must have a
     * weapon, WarRestrictions must not block, and the entered amount must reach getMinBid. Each
     * failure shows an error message instead.
     */
    private void placeBid() {
        if (!game.getPlayer().hasWeapon()) {
            LocalizedText status = new LocalizedText(assets, "Status");
            game.showMessage(new ChatMessage(status.get("bidHouseNeedsPremium"), ChatMessage.MessageLevel.ERROR));
            return;
        }

        if (WarRestrictions.blockIfGlobalWar(game, assets)) {
            return;
        }

        // An unparsable field reads as 0, so it fails this check whenever the minimum is positive.
        long bidAmount = getBidAmount();
        long minBid = getMinBid();
        if (bidAmount < minBid) {
            LocalizedText status = new LocalizedText(assets, "Status");
            String message = Formatter.format(status.get("minBidGoldTemplate"), Formatter.formatNumber(minBid));
            game.showMessage(new ChatMessage(message, ChatMessage.MessageLevel.ERROR));
            return;
        }
        // The amount is read from the field again and fixed into the order when the confirmation
        // opens.
        showBidWarning(getBidAmount());
    }

    /**
     * First shows either the no-bids notice, when no auction time remains, or the running auction.
     * It then adds the bid input only for a player who owns no house and is either not bidding or
     * already bidding on this house.
     */
    private void buildBidSection(Table content) {
        Skin skin = assets.getSkin();
        LocalizedText text = new LocalizedText(assets, "House");
        HouseProtos.HouseData houseData = game.getJob().getHouses().get(house.getId());
        if (houseData.getBid().getRemainingSeconds() == 0) {
            buildNoBidsSection(content);
        } else {
            buildBiddingSection(content);
        }
        Job job = game.getJob();
        int bidId = job.getBiddingHouseId();
        // && binds tighter than ||, so owning any house returns here. With owner id 0, bidding id
        // 7 and this house 5 it also returns; bidding id 0 or 5 shows the input.
        if (job.getOwnerHouseId() != 0 || bidId != 0 && house.getId() != bidId) {
            return;
        }
        // Prefills the current minimum bid. The 12-digit limit keeps any typed number well inside
        // long range for getBidAmount.
        bidField = TextFields.createNumberField(getMinBid(), assets);
        bidField.setName("bidTextField");
        bidField.setMaxLength(12);
        bidButton = ButtonFactory.createBigButton(text.get("bid"), skin);
        bidButton.setName("bidTextButton");
        content.add(new Label(text.get("amountToBid"), skin, "small")).row();
        content.add(bidField).prefWidth(302).row();
        content.add(bidButton).padTop(4);
        bidButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                placeBid();
            }
        });
    }

    private void buildNoBidsSection(Table content) {
        Skin skin = assets.getSkin();
        LocalizedText text = new LocalizedText(assets, "House");
        Label noBidsLabel = new Label(text.get("noBids"), skin, "small");
        noBidsLabel.setName("noBidsLabel");
        content.add(noBidsLabel).padBottom(4).row();
    }

    /**
     * Shows owner name, remaining rent and a tappable resident list to anyone viewing. The remove,
     * pay-rent, forfeit and add-resident controls appear only when this house is the Job's owned
     * house.
     */
    private void buildOwnedSection(Table content) {
        Skin skin = assets.getSkin();
        LocalizedText text = new LocalizedText(assets, "House");
        Job job = game.getJob();
        HouseProtos.HouseData houseData = job.getHouses().get(house.getId());
        HouseProtos.HouseData.HouseOccupancy occupancy = houseData.getOccupancy();
        boolean ownedByPlayer = house.getId() == job.getOwnerHouseId();

        Label ownerLabel = new Label(occupancy.getOwnerName(), skin, "small");
        ownerLabel.setName("ownerLabel");

        String rentExpires = TimeFormat.formatDuration(occupancy.getRentRemainingSeconds(), assets);
        Label rentExpirationLabel = new Label(rentExpires, skin, "small");
        rentExpirationLabel.setName("rentExpirationLabel");

        // create residentList list
        Array<String> residentNames = new Array<>();
        // Names come from the occupancy map's keys; getSelectedResident maps the chosen name back
        // to its entry in the same map.
        for (String name : occupancy.getResidentMap().keySet()) {
            residentNames.add(name);
        }
        residentList = new List<>(skin, "dense");
        residentList.setName("residentList");
        residentList.setItems(residentNames);
        ListScrollPane residentListWrap = new ListScrollPane(residentList, skin, "semiTransparent");

        // create removeResident button
        removeResidentButton = ButtonFactory.createBigButton(text.get("removeResident"), skin);
        removeResidentButton.setName("removeResidentTextButton");

        // top-left panel with labels for owner and rent
        Table leftTopPanel = new Table();
        leftTopPanel.add(new Label(text.get("owner"), skin, "small")).left();
        leftTopPanel.add(ownerLabel).right().expandX().row();
        leftTopPanel.add(new Label(text.get("rentExpires"), skin, "small")).left();
        leftTopPanel.add(rentExpirationLabel).right().expandX().row();
        leftTopPanel.add(new Label(text.get("residents"), skin, "small")).colspan(2).row();
        leftTopPanel.add(residentListWrap).prefWidth(302).prefHeight(125).colspan(2).row();
        if (ownedByPlayer) {
            leftTopPanel.add(removeResidentButton).colspan(2).padTop(4).row();
        }
        // The button and its listener exist even for non-owners, so removeResidentButton is
        // non-null and onBackPressed still updates it. It is placed in the layout only for the
        // owner.
        removeResidentButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                removeResident();
            }
        });
        content.add(leftTopPanel).top().expandY();

        HouseScreen self = this;
        // The supplier looks up the selected resident each time it is invoked, not once at build
        // time.
        InvitedPlayerDetailsPanel residentDetails = new InvitedPlayerDetailsPanel(
                game, assets, screen, profile, () -> self.getSelectedResident());
        residentList.addListener(DetailsListeners.createTapListener(residentDetails));

        // Non-owners stop here, so this build never assigns payRentButton.
        if (!ownedByPlayer) {
            return;
        }

        // create addResident button
        Actor addResidentButton = ButtonFactory.createBigButton(text.get("addResident"), skin);
        addResidentButton.setName("addResidentTextButton");
        payRentButton = ButtonFactory.createBigSensitiveButton(text.get("payRent"), skin);
        payRentButton.setName("payRentTextButton");
        Actor forfeitButton = ButtonFactory.createBigDestructiveButton(text.get("forfeit"), skin);
        forfeitButton.setName("forfeitTextButton");

        // wrapped long label
        Label otherTips = ActorColors.setYellow(LabelHelper.wrapLabel(new Label(text.get("updateResident"), skin, "small")));

        // buttons with labels
        Table actionsTable = new Table();
        actionsTable.add(payRentButton).row();
        actionsTable.add(forfeitButton).padTop(4).row();
        actionsTable.add(new RuleWidget(skin)).expandX().fillX().pad(10).row();
        actionsTable.add(addResidentButton).padTop(4).row();
        actionsTable.add(otherTips).prefWidth(302).padTop(4).row();

        payRentButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                openPayRentWarning();
            }
        });
        addResidentButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                openAddResident();
            }
        });
        forfeitButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                showForfeitWarning();
            }
        });

        // A vertical rule separates the resident column from the owner's action column.
        content.add(new RuleWidget(skin)).expandY().fillY().pad(10);
        content.add(actionsTable).top().expandY();
    }

    /**
     * Shows the remaining auction time and the current bid in gold. The cancel control appears
     * only when the Job's bidding house is this one.
     */
    private void buildBiddingSection(Table content) {
        Skin skin = assets.getSkin();
        LocalizedText text = new LocalizedText(assets, "House");
        HouseProtos.HouseData houseData = game.getJob().getHouses().get(this.house.getId());
        String timeLeft = TimeFormat.formatDuration(houseData.getBid().getRemainingSeconds(), assets);
        Label biddingTimeLeftLabelText = new Label(timeLeft, skin, "small");
        biddingTimeLeftLabelText.setName("bidRemainingTimeLabel");
        Table bidInfoTable = new Table();
        bidInfoTable.add(new Label(text.get("bidRemainingTime"), skin, "small")).left();
        bidInfoTable.add(biddingTimeLeftLabelText).right().expandX().row();
        bidInfoTable.add(new Label(text.get("bidGold"), skin, "small")).left();
        bidInfoTable.add(buildBidCoinsLabel()).expandX().right().row();
        content.add(bidInfoTable).prefWidth(302).row();

        if (game.getJob().getBiddingHouseId() != this.house.getId()) {
            return;
        }
        Actor cancelBidButton = ButtonFactory.createBigDestructiveButton(text.get("cancelBid"), skin);
        cancelBidButton.setName("cancelBidTextButton");
        content.add(ActorColors.setYellow(new Label(text.get("ownsBid"), skin, "small"))).row();
        content.add(cancelBidButton).padTop(4).row();
        cancelBidButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                showCancelBidWarning();
            }
        });
    }

    /**
     * A cancel is a BidOrder carrying the Cancel message instead of an amount. It goes through
     * sendHouseOrder, so it is refused while any bid order is pending.
     */
    private void cancelBid() {
        HouseProtos.BidOrder bidOrder = HouseProtos.BidOrder.newBuilder()
                .setCancel(HouseProtos.BidOrder.Cancel.getDefaultInstance())
                .setHouseId(house.getId())
                .build();
        sendHouseOrder(bidOrder);
    }

    /**
     * The order is built now with the confirmed amount and house id; confirming only sends it.
     * warningDialog is passed in so the previous confirmation is replaced, and the same field
     * serves all four warnings.
     */
    private void showBidWarning(long bidAmount) {
        LocalizedText text = new LocalizedText(assets, "House");
        String message = Formatter.format(text.get("bidWarningTemplate"), Formatter.formatNumber(bidAmount));
        HouseProtos.BidOrder bidOrder = HouseProtos.BidOrder.newBuilder()
                .setAmount(bidAmount)
                .setHouseId(house.getId())
                .build();
        HouseScreen self = this;
        warningDialog = ConfirmDialogs.replaceConfirmText(warningDialog, stage, assets, message,
                () -> self.submitBidOrder(bidOrder));
    }

    private void showCancelBidWarning() {
        LocalizedText text = new LocalizedText(assets, "House");
        String message = text.get("cancelBidWarning");
        HouseScreen self = this;
        warningDialog = ConfirmDialogs.replaceConfirmText(warningDialog, stage, assets, message,
                () -> self.cancelBid());
    }

    private void showForfeitWarning() {
        LocalizedText textProvider = new LocalizedText(assets, "House");
        String message = textProvider.get("forfeitWarning");
        HouseScreen self = this;
        warningDialog = ConfirmDialogs.replaceConfirmText(warningDialog, stage, assets, message,
                () -> self.forfeitHouse());
    }

    private void openPayRentWarning() {
        LocalizedText text = new LocalizedText(assets, "House");
        String message = text.get("rentWarning");
        HouseScreen self = this;
        warningDialog = ConfirmDialogs.replaceConfirmText(warningDialog, stage, assets, message,
                () -> self.rentHouse());
    }

    //soy dueño y quiero abandonar la casa
    private void forfeitHouse() {
        // Marks the default ForfeitOrder pending before sending, so a second forfeit while it is
        // still set gets "notPossible".
        Job job = game.getJob();
        if (job.getPendingForfeit() != null) {
            LocalizedText status = new LocalizedText(assets, "Status");
            game.showMessage(new ChatMessage(status.get("notPossible"), ChatMessage.MessageLevel.ERROR));
            return;
        }
        HouseProtos.ForfeitOrder order = HouseProtos.ForfeitOrder.getDefaultInstance();
        job.setPendingForfeit(order);
        HouseProtos.OrderEnvelope.Builder envelope = HouseProtos.OrderEnvelope.newBuilder()
                .setForfeit(order);
        GameProto.Request request = GameProto.Request.newBuilder().setHouse(envelope).build();
        context.send(request);
    }

    private Actor buildBidCoinsLabel() {
        Skin skin = assets.getSkin();
        HouseProtos.HouseData houseData = game.getJob().getHouses().get(house.getId());
        long bidAmount = houseData.getBid().getAmount();
        Label bidCoinsLabel = new Label(Formatter.formatNumber(bidAmount), skin, "small");
        bidCoinsLabel.setName("bidCoinsLabel");
        return CoinsLabels.addCoinIcon(bidCoinsLabel, assets, CoinsLabels.CoinType.GOLD);
    }

    /**
     * Empty or non-numeric text, or a number too large for long, yields 0.
     */
    private long getBidAmount() {
        try {
            return Long.parseLong(bidField.getText());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The result is the larger of 110% of the current bid, truncated to long, and sizeTier ×
     * 200,000. With tier 3 and a current bid of 500,000, the 550,000 loses to 600,000. With a bid
     * of 1,000,000 the result is 1,100,000.
     */
    private long getMinBid() {
        HouseProtos.HouseData houseData = game.getJob().getHouses().get(house.getId());
        return (long) Math.max(houseData.getBid().getAmount() * 1.1, (house.getSizeTier() * 200) * 1000);
    }

    private Actor buildPositionImage() {
        Skin skin = assets.getSkin();
        Image image = new Image(skin.getRegion("icon_map"));
        image.setName("positionImage");
        // The details show the first entry of the house's positions, looked up when the tap opens
        // them.
        MapImageDetails details = new MapImageDetails(game, assets, screen, profile, () -> house.getPositionsList().get(0));
        image.addListener(DetailsListeners.createTapListener(details));
        return image;
    }

    /**
     * Base rent is sizeTier × 200, so 600 for tier 3, reduced through PercentCalc by the shop
     * snapshot's count for this house's slot. The sale badge gets the base, count and hours.
     * getRentCost repeats this calculation for the daily rate sent by rentHouse.
     */
    private Actor buildRentCoinsWidget() {
        Skin skin = assets.getSkin();
        int rentCost = house.getSizeTier() * 200;
        ItemCounter counter = game.getShopState().getSnapshot();
        int count = counter.countBySlot(house.getId());
        int tax = PercentCalc.reduceByPercent(rentCost, count);
        Label rentCoinsLabel = new Label(Formatter.formatNumber(tax), skin, "small");
        rentCoinsLabel.setName("rentCoinsLabel");
        Table saleTable = new Table();
        saleTable.setName("rentSaleCoinsTable");
        Actor coinsLabels = SaleTagHelper.combineLabelAndTable(rentCoinsLabel, saleTable);
        SaleTagHelper.showSaleBadge(rentCost, count, counter.getHours(), assets, saleTable);
        return CoinsLabels.addCoinIcon(coinsLabels, assets, CoinsLabels.CoinType.SHOP_COINS);
    }

    private int getRentCost() {
        ItemCounter counter = game.getShopState().getSnapshot();
        int count = counter.countBySlot(house.getId());
        return PercentCalc.reduceByPercent(house.getSizeTier() * 200, count);
    }

    /**
     * Map.get yields null when the selected name has no entry in the resident map.
     */
    private HouseProtos.HouseData.HouseOccupancy.InvitedPlayerInfo getSelectedResident() {
        HouseProtos.HouseData houseData = game.getJob().getHouses().get(house.getId());
        HouseProtos.HouseData.HouseOccupancy occupancy = houseData.getOccupancy();
        return occupancy.getResidentMap().get(residentList.getSelected());
    }

    private void submitBidOrder(HouseProtos.BidOrder order) {
        sendHouseOrder(order);
    }

    /**
     * Requests exactly one day at the current getRentCost rate. It is refused while an earlier
     * rent order is still pending.
     */
    private void rentHouse() {
        Job job = game.getJob();
        if (job.getPendingRent() != null) {
            LocalizedText status = new LocalizedText(assets, "Status");
            game.showMessage(new ChatMessage(status.get("notPossible"), ChatMessage.MessageLevel.ERROR));
            return;
        }
        HouseProtos.RentOrder rentOrder = HouseProtos.RentOrder.newBuilder()
                .setDays(1)
                .setDailyRate(getRentCost()).build();
        job.setPendingRent(rentOrder);
        HouseProtos.OrderEnvelope.Builder envelope = HouseProtos.OrderEnvelope.newBuilder()
                .setRent(rentOrder);
        GameProto.Request request = GameProto.Request.newBuilder().setHouse(envelope).build();
        context.send(request);
    }

    //remover un residente de dicha casa
    private void removeResident() {
        // Sends the name currently selected in residentList; onBackPressed disables the button
        // while nothing is selected.
        Job job = game.getJob();
        if (job.getPendingRemoveResident() != null) {
            LocalizedText status = new LocalizedText(assets, "Status");
            game.showMessage(new ChatMessage(status.get("notPossible"), ChatMessage.MessageLevel.ERROR));
            return;
        }
        //el que estoy removiendo
        String selectedPlayer = residentList.getSelected();
        HouseProtos.RemoveResidentOrder order = HouseProtos.RemoveResidentOrder.newBuilder()
                .setPlayerName(selectedPlayer)
                .build();
        job.setPendingRemoveResident(order);
        HouseProtos.OrderEnvelope.Builder envelope = HouseProtos.OrderEnvelope.newBuilder()
                .setRemoveResident(order);
        GameProto.Request request = GameProto.Request.newBuilder().setHouse(envelope).build();
        context.send(request);
    }

    //añadir una casa a la cola
    private void queueHouseRequest() {
        // Adds the entry to the Job's queue, then sends the same entry inside a house request.
        // createContent calls this each time it runs.
        HouseProtos.HouseQueueEntry entry = HouseProtos.HouseQueueEntry.newBuilder()
                .setHouseId(house.getId())
                .build();
        game.getJob().getQueue().addLast(entry);
        GameProto.Request request = GameProto.Request.newBuilder()
                .setHouse(HouseProtos.OrderEnvelope.newBuilder().setQueue(entry))
                .build();
        context.send(request);
    }

    /**
     * Shared by bids and bid cancels. Marking the order pending before sending means a second
     * confirm during the wait is refused rather than sent twice.
     */
    private void sendHouseOrder(HouseProtos.BidOrder order) {
        Job job = game.getJob();
        if (job.getPendingBid() != null) {
            LocalizedText status = new LocalizedText(assets, "Status");
            game.showMessage(new ChatMessage(status.get("notPossible"), ChatMessage.MessageLevel.ERROR));
            return;
        }
        job.setPendingBid(order);
        HouseProtos.OrderEnvelope.Builder envelope = HouseProtos.OrderEnvelope.newBuilder()
                .setBid(order);
        GameProto.Request request = GameProto.Request.newBuilder().setHouse(envelope).build();
        context.send(request);
    }

    //agregar un residente a la casa
    private void openAddResident() {
        // A new window is created on each click; the field keeps only the latest, for
        // onBackPressed to forward handleBack to.
        addResidentScreen = new AddHouseResidentWindow(game, context, assets, profile, screen, manager);
        manager.push(addResidentScreen);
    }

    //Detalle de la casa
    private void refreshContent() {
        // Until the Job has data for this house, the "pleaseWait" label stays. Otherwise the whole
        // lower section is rebuilt from scratch, using the bid layout while the house is for sale,
        // and the window is centered again for its new size.
        HouseProtos.HouseData houseData = game.getJob().getHouses().get(house.getId());
        if (houseData == null) { //if no data yet
            return;
        }
        Table table = new Table();
        if (houseData.getForSale()) {
            buildBidSection(table);
        } else {
            buildOwnedSection(table);
        }
        content.setActor(table);
        centerWindow();
    }

    private void refreshPayRent() {
        HouseProtos.HouseData houseData = game.getJob().getHouses().get(house.getId());
        long remainingSeconds = houseData.getOccupancy().getRentRemainingSeconds();
        // Compares the timeline's end time with the rent cost. The button is disabled when that is
        // lower, or when more than MAX_RENT_SECONDS of rent remain. The local named game shadows
        // the field.
        boolean lowCurrency = game.getTimeline().getEndTime() < getRentCost();
        boolean game = remainingSeconds > MAX_RENT_SECONDS || lowCurrency;
        payRentButton.setDisabled(game);
    }

    /**
     * Closes any open warning so its confirm action is not left on the stage after this screen
     * hides.
     */
    @Override
    protected void onHiding() {
        if (warningDialog != null) {
            warningDialog.hide();
        }
    }

    //layout con los textos de las casas
    @Override
    protected Actor createContent() {
        LocalizedText text = new LocalizedText(assets, "House");
        Skin skin = assets.getSkin();
        // Staff and admin roles get the house id appended, for example " (ID: 12)".
        com.badlogic.gdx.utils.StringBuilder houseTitle = new com.badlogic.gdx.utils.StringBuilder(profile.getLanguage().translate(house.getName()));
        if (RoleUtils.isStaffOrAdmin(game.getRole())) {
            houseTitle.append(" (ID: ").append(house.getId()).append(")");
        }
        Label nameLabel = new Label(houseTitle, skin, "small");
        nameLabel.setName("nameLabel");
        content = new Container<>(new Label(text.get("pleaseWait"), skin, "small"));

        Label bedsLabel = new Label(Formatter.formatNumber(house.getSizeTier()), skin, "small");
        bedsLabel.setName("bedsLabel");

        // Fertile grounds show sizeTier + 3, so tier 2 shows 5, while beds show the tier itself.
        Label fertileLabel = new Label(Formatter.formatNumber(house.getSizeTier() + 3), skin, "small");
        fertileLabel.setName("fertileGroundsLabel");

        Label vaultSlotsLabel = new Label(Formatter.formatNumber(ItemStats.getItemCost(house)), skin, "small");
        vaultSlotsLabel.setName("vaultSlotsLabel");

        Table table = new Table();
        table.add(LabelHelper.wrapLabel(nameLabel)).prefWidth(302).colspan(2).row();
        table.add(new Label(text.get("rent"), skin, "small")).left();
        table.add(buildRentCoinsWidget()).expandX().right().row();
        table.add(new Label(text.get("position"), skin, "small")).left();
        table.add(buildPositionImage()).expandX().right().row();
        table.add(new Label(text.get("beds"), skin, "small")).left();
        table.add(bedsLabel).expandX().right().row();
        table.add(new Label(text.get("fertileGrounds"), skin, "small")).left();
        table.add(fertileLabel).expandX().right().row();
        table.add(new Label(text.get("vaultSlots"), skin, "small")).left();
        table.add(vaultSlotsLabel).expandX().right().row();
        table.add(new RuleWidget(skin)).expandX().fillX().pad(10).colspan(2).row();
        table.add(content).colspan(2).row();

        // Sent after the placeholder container exists, so refreshContent has a container to fill
        // once the data arrives and the watcher reports it.
        queueHouseRequest();
        return table;
    }

    @Override
    protected void onBackPressed() {
        // Forwards to the add-resident window if one was opened from this screen.
        if (addResidentScreen != null) {
            addResidentScreen.handleBack();
        }

        // lo refrescamos si algo se cambio.
        if (ownershipWatcher.refreshAny()) {
            refreshContent();
        }

        if (bidButton != null) {
            // Disabled when the entered amount exceeds current gold. An unparsable field counts as
            // 0 and leaves the button enabled.
            bidButton.setDisabled(getBidAmount() > game.getGold());  //If i dont have gold, then i cant bid.
        }
        if (payRentButton != null) {
            refreshPayRent();
        }
        if (removeResidentButton != null) {
            // getSelectedIndex returns -1 when the list has no selection.
            boolean emptySelection = residentList.getSelectedIndex() == -1;
            removeResidentButton.setDisabled(emptySelection);
        }
    }

    @Override
    protected String getMusicName() {
        return "house";
    }

    @Override
    protected String getTitle() {
        LocalizedText text = new LocalizedText(assets, "House");
        return text.get("title");
    }

    @Override
    public Image createTitleImage() {
        Skin skin = assets.getSkin();
        return new Image(skin.getRegion("icon_house"));
    }

}
