/*
 * Lists the houses of the session's current world, sorted by translated name, and opens a house
 * dialog when one is tapped. On opening, a house request is sent and marked pending on the job
 * while createContent shows a waiting label. The list replaces that label once doHandleBack sees a
 * watched houses change. Each icon is dimmed for houses with paid seconds and gains a sale
 * animation when the shop snapshot counts entries for that house id.
 */
package app.screen;

import app.assets.Assets;
import app.monitor.WatcherList;
import app.network.DeadlineChannel;
import app.stage.GameSession;
import app.state.Job;
import app.state2.AppContext;
import app.ui.AnimatedImage;
import app.ui.IconList;
import app.ui.ListScrollPane;
import app.ui.ListTapListener;
import database2.GameProto;
import database2.HouseProtos;
import dialog.DialogManager;
import dialog.TemplateDialog;
import game.LocalizedText;
import game.Palette;
import game.UserSettings;
import game.world.HouseIds;
import data.DataTable;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntSet;

public class HousesScreen extends TemplateDialog {
  private Container<Actor> content;
  /**
   * Last opened house dialog; back handling is forwarded to it before this screen checks its own
   * watchers.
   */
  private HouseScreen selectedHouse;
  private final WatcherList watchers;

  public HousesScreen(GameSession game, DeadlineChannel channel, Assets assets,
                      UserSettings settings, AppContext context, DialogManager manager) {
    super(game, channel, assets, settings, context, manager);
    watchers = new WatcherList(game, WatcherList.WatchedProperty.HOUSES);
  }

  private void buildHouseList() {
    Skin skin = assets.getSkin();
    Job job = game.getJob();
    // Ids of houses with a positive number of paid seconds; zero or less counts as not owned.
    IntSet owned = new IntSet();
    for (HouseProtos.HouseData result : job.getHouses().values()) {
      if (result.getSecondsPaid() > 0) {
        owned.add(result.getHouseId());
      }
    }

    DataTable registry = screen.getSettings().getWorlds();
    final Array<HouseIds.HouseRef> items = new Array<>();

    // World catalog looked up by the session's index. Its house list is copied into items so it
    // can be sorted.
    HouseIds.ItemCatalog catalog = (HouseIds.ItemCatalog) registry.get(game.getIndex());

    for (HouseIds.HouseRef result : catalog.getHouseList()) {
      items.add(result);
    }
    items.sort(this::compareHouses);

    Array<WidgetGroup> icons = new Array<>();
    for (HouseIds.HouseRef house : items) {
      boolean active = owned.contains(house.getId());
      WidgetGroup group = createHouseItem(house, active);
      icons.add(group);
    }

    // The toString override makes the list show translated names while its items stay house
    // references.
    IconList<HouseIds.HouseRef> houseList = new IconList<HouseIds.HouseRef>(skin) {
      @Override
      public String toString(HouseIds.HouseRef object) {
        return profile.getLanguage().translate(object.getName());
      }
    };
    houseList.setName("houseList");
    houseList.setItems(items);
    houseList.setIcons(icons);

    // Taps hand over the tapped item itself, so opening does not depend on selection state.
    ListTapListener<HouseIds.HouseRef> iconListener = new ListTapListener<HouseIds.HouseRef>(houseList) {
      @Override
      public void onItemTapped(HouseIds.HouseRef result, int index) {
        openHouse(result);
      }
    };
    houseList.addListener(iconListener);

    ListScrollPane scrollPane = new ListScrollPane(houseList, skin);
    Table wrapper = new Table();
    wrapper.add(scrollPane).prefWidth(604).prefHeight(400);

    content.setActor(wrapper);
    centerWindow();
  }

  /**
   * Compares translated names with String.compareTo, which is case-sensitive and ignores locale
   * rules.
   */
  private int compareHouses(HouseIds.HouseRef left, HouseIds.HouseRef right) {
    String locLeft = profile.getLanguage().translate(left.getName());
    String locRight = profile.getLanguage().translate(right.getName());
    return locLeft.compareTo(locRight);
  }

  private WidgetGroup createHouseItem(HouseIds.HouseRef house, boolean paid) {
    Skin skin = assets.getSkin();
    Image icon = new Image(skin.getRegion("icon_house"));
    // Paid houses are drawn dimmed, and all others at full white.
    icon.setColor(paid ? Palette.DIMMED : Color.WHITE);

    Stack group = new Stack(icon);

    // The sale animation is stacked above the icon when the shop snapshot holds entries for this
    // house id.
    if (game.getShopState().getSnapshot().countBySlot(house.getId()) > 0) {
      AnimatedImage sale = new AnimatedImage(skin.getRegions("icon_sale"));
      group.add(sale);
    }

    return group;
  }

  /**
   * Sends an empty House builder and keeps that builder on the job as the pending marker checked
   * above.
   */
  private void claimHouse() {
    Job job = game.getJob();
    // Skip when a request is already pending.
    if (job.getPendingHouse() != null) {
      return;
    }
    HouseProtos.House.Builder builder = HouseProtos.House.newBuilder();

    HouseProtos.OrderEnvelope.Builder chosen = HouseProtos.OrderEnvelope.newBuilder()
        .setHouse(builder);
    GameProto.Request request = GameProto.Request.newBuilder()
        .setHouse(chosen)
        .build();

    context.send(request);

    job.setPendingHouse(builder);
  }

  private void openHouse(HouseIds.HouseRef house) {
    selectedHouse = new HouseScreen(game, context, assets, profile, screen, manager, house);
    manager.push(selectedHouse);
  }

  @Override
  protected void onOpening() {
    // Sends a request only when this dialog is not already open.
    if (!manager.isOpen(this)) {
      claimHouse();
    }
  }

  @Override
  protected Actor createContent() {
    Skin skin = assets.getSkin();

    LocalizedText localizer = new LocalizedText(assets, "Houses");
    content = new Container<>();
    content.setActor(new Label(localizer.get("pleaseWait"), skin, "small"));
    return content;
  }

  @Override
  protected String getMusicName() {
    return "house";
  }

  @Override
  protected String getTitle() {
    LocalizedText localizer = new LocalizedText(assets, "Houses");
    return localizer.get("title");
  }

  @Override
  protected boolean doHandleBack() {
    // The child house dialog handles back before this list decides whether to rebuild.
    if (selectedHouse != null) {
      selectedHouse.handleBack();
    }

    // The list is rebuilt only when a watched houses property changed, and true is returned only
    // then.
    if (!watchers.refreshAny()) {
      return false;
    }
    buildHouseList();
    return true;
  }

  @Override
  public Image createTitleImage() {
    TextureRegion region = assets.getSkin().getRegion("icon_house");
    return new Image(region);
  }
}
