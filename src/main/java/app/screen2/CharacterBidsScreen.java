/*
 * Lists the player's own bids on the character market. buildContent shows a wait label, hides the
 * close control and sends an own-bids request keyed with the encrypted session header. A
 * MarketFilter registered on networkClient receives the matching response, shows the close control
 * again and passes the response to handleBidsResponse. A successful response replaces the dialog
 * content with a scrollable list of names and bid times. Tapping an entry stores that character
 * name as the market filter query and moves to the details screen.
 */
package app.screen2;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

import app.assets.Assets;

import app.context.ScreenContext;

import app.network.BaseChannel;

import app.progress.SessionState;

import app.ui.ListScrollPane;
import app.ui.ListTapListener;

import app.ui2.MarketFilter;
import database2.CharacterMarketProto;

import database2.ConfigLoader;
import database2.DatabaseProto;

import game.ActorColors;
import game.Clock;
import game.LocalizedText;
import game.TimeFormat;

import java.util.List;

public class CharacterBidsScreen extends BaseAccountScreen {
  private final BaseChannel accountService;
  private final SessionState accountStore;
  /**
   * Supplies the time zone for bid times; the package-private constructor accepts any Clock, while
   * the public one creates a new one.
   */
  private final Clock resourceCache;

  public CharacterBidsScreen(
    Assets assets,
    ScreenContext screenContext,
    ScreenDependencies appServices
  ) {
    this(assets, screenContext, appServices, new Clock());
  }

  // region [ Network ]

  private void requestCharacterMarketBids() {
    // The session header bytes are encrypted with the connection context, and the result is sent
    // as the query key.
    byte[] hashedKey = accountStore.getHeader().toByteArray();
    byte[] authKey = accountService.getConnection().getContext().encrypt(hashedKey);

    ConfigLoader.OwnBidsQuery.Builder query = ConfigLoader.OwnBidsQuery.newBuilder();
    com.google.protobuf.ByteString authBytes = com.google.protobuf.ByteString.copyFrom(authKey);
    query.setKey(authBytes);

    ConfigLoader.MarketRequest.Builder request = ConfigLoader.MarketRequest.newBuilder();
    request.setOwnBidsQuery(query);

    DatabaseProto.Envelope envelope = DatabaseProto.Envelope.newBuilder()
      .setMarketRequest(request)
      .build();
    accountService.send(envelope);

    // Matches responses of the own-bids type and routes them back into this screen instance.
    MarketFilter filter = new MarketFilter(CharacterMarketProto.Message.Type.GET_CHARACTER_MARKET_OWN_BIDS) {
      @Override
      protected void process(DatabaseProto.Payload response) {
        CharacterBidsScreen.this.setCloseVisible(true);
        CharacterMarketProto.BidsResponse bidsResponse = response.getMarketResponse().getOwnBidsResponse();
        CharacterBidsScreen.this.handleBidsResponse(bidsResponse);
      }
    };
    networkClient.addAction(filter);
  }

  // endregion -- Network

  // region [ Rendering ]

  private void handleBidsResponse(CharacterMarketProto.BidsResponse bidsResponse) {
    // OUT_OF_SYNC goes to the shared out-of-sync dialog and SUCCESSFUL to the list; any other
    // status replaces the content with a red generic error.
    if (bidsResponse.getStatus() == CharacterMarketProto.BidsResponse.Status.OUT_OF_SYNC) {
      ConnectionStatusDialogs.showOutOfSync(this, assets);

    } else if (bidsResponse.getStatus() == CharacterMarketProto.BidsResponse.Status.SUCCESSFUL) {
      List<CharacterMarketProto.BidEntry> bidEntryList = bidsResponse.getBidsList();
      showBids(bidEntryList);

    } else {
      LocalizedText localizedText = new LocalizedText(assets, "CharacterMarketBids");
      Skin skin = assets.getSkin();
      Label messageLabel = new Label(localizedText.get("otherError"), skin, "small");
      messageLabel.setName("otherErrorLabel");

      Table contentTable = dialog.getContentTableAndRepack();
      contentTable.clearChildren();
      messageLabel = ActorColors.setRed(messageLabel);
      contentTable.add(messageLabel);
    }
  }

  private void showBids(List<CharacterMarketProto.BidEntry> bidEntryList) {
    LocalizedText localizedText = new LocalizedText(assets, "CharacterMarketBids");
    Skin skin = assets.getSkin();

    Table contentTable = dialog.getContentTableAndRepack();
    contentTable.clearChildren();

    // Labels are built in the same order as bidEntryList, one per entry.
    Array<String> selectionLabels = new Array();

    for (CharacterMarketProto.BidEntry bidEntry : bidEntryList) {
      // Bid time in epoch seconds is formatted in the clock's time zone, giving rows shaped like
      // name - time.
      String bidTime = TimeFormat.formatEpochSeconds(bidEntry.getTime().getSeconds(), resourceCache.getTimeZone());
      String nameWithTime = bidEntry.getCharacterName() + " - " + bidTime;
      selectionLabels.add(nameWithTime);
    }

    com.badlogic.gdx.scenes.scene2d.ui.List<String> nameList = new com.badlogic.gdx.scenes.scene2d.ui.List(skin);
    nameList.setName("nameList");
    nameList.setItems(selectionLabels);
    nameList.addListener(
      new ListTapListener<String>(nameList) {
        @Override
        public void onItemTapped(String item, int index) {
          // The tapped index is looked up directly in bidEntryList, which works because the labels
          // keep the same order and size.
          String characterName = bidEntryList.get(index).getCharacterName();
          selectBid(characterName);
        }
      }
    );
    Label namesTitle = new Label(localizedText.get("characters"), skin);
    contentTable.add(namesTitle).row();
    // The list sits in a scroll pane with a preferred size of 604 by 300.
    contentTable.add(new ListScrollPane(nameList, skin)).prefWidth(604).prefHeight(300);
  }

  // endregion -- Rendering

  // region [ Actions ]

  private void selectBid(String characterName) {
    // Passes the chosen name on through the session's market filter, then switches to the details
    // screen.
    accountStore.getFilter().setQuery(characterName);

    setNextScreen(CharacterMarketDetailsScreen.class);
  }

  // endregion -- Actions

  @Override
  String getTitle() {
    LocalizedText localizedText = new LocalizedText(assets, "CharacterMarketBids");
    return localizedText.get("title");
  }

  @Override
  void buildContent(Table root) {
    LocalizedText localizedText = new LocalizedText(assets, "CharacterMarketBids");
    Skin skin = assets.getSkin();
    Label label = new Label(localizedText.get("pleaseWait"), skin, "small");
    root.add(label);
    // The request is sent during the build, and the close control stays hidden until the response
    // filter turns it back on.
    requestCharacterMarketBids();
    this.setCloseVisible(false);
  }

  @Override
  Class<? extends GameScreen2> getBackScreen() {
    return CharacterMarketPage.class;
  }

  @Override
  Image getTitleIcon() {
    Texture texture = assets.get("image/account_actions/buy_character.png", Texture.class);
    return new Image(texture);
  }

  CharacterBidsScreen(
      Assets assets,
      ScreenContext screenContext,
      ScreenDependencies appServices,
      Clock clock
  ) {
    super(assets, screenContext, appServices);

    this.accountService = appServices.getSession().getValue();
    this.accountStore = appServices.getPlayerData().getValue();

    this.resourceCache = clock;
  }
}
