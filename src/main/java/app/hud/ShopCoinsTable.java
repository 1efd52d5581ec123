/*
 * Shows the player's shop coin count as a localized label next to a coin icon, and opens a details
 * panel when tapped. The layout is built once in the constructor, and the label reads "<text> 0"
 * until the first refresh. Each frame, act asks the watcher list whether the watched shop-coin
 * property changed. Only when it has does act rebuild the label from the session timeline's end
 * time. The details panel gets its figures by calling getBalance through a method reference.
 */
package app.hud;

import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.assets.Assets;
import app.monitor.WatcherList;
import app.stage.GameSession;
import database2.PaymentProto;
import game.Formatter;
import game.LocalizedText;
import game.UserSettings;
import ui.details.DetailsListeners;
import ui.details.ShopCoinsDetailsPanel;

public class ShopCoinsTable extends Table {

    private final GameSession session;
    private final Assets assets;
    private final UserSettings userSettings;

    private final WatcherList watchers;
    private Label label;
    private String text;

    public ShopCoinsTable(GameSession session, final Assets assets, final UserSettings userSettings) {
        super();
        this.session = session;
        this.assets = assets;
        this.userSettings = userSettings;
        this.watchers = new WatcherList(session, WatcherList.WatchedProperty.SHOP_COINS);
        buildLayout();
    }

    private void buildLayout() {
        final Skin skin = assets.getSkin();
        // The localized prefix is fetched once and cached, so act can reuse it on every refresh.
        text = new LocalizedText(assets,"PlayerShopCoins").get("coins");
        label = new Label(text + " 0", skin, "small");
        label.setName("label");
        add(CoinsLabels.addCoinIcon(label, assets, CoinsLabels.CoinType.SHOP_COINS));
        final ShopCoinsTable self = this;
        // The panel calls getBalance whenever it needs data, so it always reads the session
        // timeline as it is at that moment.
        final ShopCoinsDetailsPanel panel = new ShopCoinsDetailsPanel(assets, userSettings, self::getBalance);

        final EventListener listener = DetailsListeners.createTapListener(panel);
        addListener(listener);
    }

    private PaymentProto.Batch3 getBalance() throws Exception {
        return session.getTimeline().toBatch();
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // Returning early when nothing changed avoids reformatting the number and resetting the
        // label text every frame.
        if (!watchers.refreshAny()) return;
        final long shopCoins = session.getTimeline().getEndTime();
        com.badlogic.gdx.utils.StringBuilder sb = new com.badlogic.gdx.utils.StringBuilder();
        sb.append(text).append(' ').append(Formatter.formatNumber(shopCoins));
        label.setText(sb);
    }
}
