/*
 * Builds a tappable column of energy slots and fills it with light, dark, nature and empty slots.
 * build() makes the table and attaches a tap listener that opens energy details, handing them a
 * supplier that builds a new ColorCounts. refresh() clears that same table and adds slots from
 * fresh counts, so build() has to run before refresh(), or the table is still null. Each slot
 * stacks a base image and, for non-empty energy, an icon.
 */
package app.game.ui;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.assets.Assets;
import app.hud.ColorCounts;
import app.stage.GameSession;
import app.state2.AppContext;
import game.IndicatorType;
import game.UserSettings;
import ui.details.DetailsListeners;
import ui.details.EnergyDetails;

/**
 * 构建并刷新能量槽列
 */
public class EnergyPanel {
    private final GameSession player;
    private final AppContext dataSource;
    private final Assets assets;
    private final UserSettings settings;
    /**
     * Set only by build(); refresh() and addEnergyRows write into whatever table it holds.
     */
    private Table table;

    public EnergyPanel(GameSession player, AppContext dataSource, Assets assets, UserSettings settings) {
        this.player = player;
        this.dataSource = dataSource;
        this.assets = assets;
        this.settings = settings;
    }

    /**
     * A null type gives a slot with only the background image, which is how empty energy is drawn.
     */
    private Stack createEnergySlot(IndicatorType iId) {
        Stack d = new Stack();

        // 底色
        Image i = new Image(assets.getSkin().getRegion("energy_slot"));
        d.add(i);

        // 能量图标
        if (iId != null) {
            // The icon region is looked up by the type's getLowerName() value.
            Image ii = new Image(dataSource.getData().getEleventh().getRegion(iId.getLowerName()));
            d.add(ii);
        }

        return d;
    }

    /**
     * Declared to throw so the supplier lambda in build() can call it, and each call makes a new
     * count from current data.
     */
    private ColorCounts createEnergyModel() throws Exception {
        return new ColorCounts(dataSource, player);
    }

    private void addEnergyRows(IndicatorType iId, int count) {
        for (int i = 0; i < count; i++) {
            // Each slot is its own row, so the column grows one slot per unit of count, and a
            // count of zero or less adds nothing.
            table.add(createEnergySlot(iId)).padBottom(1f).row();
        }
    }

    public Table build() {
        this.table = new Table();
        table.setName("energyTable");

        table.setTouchable(Touchable.enabled);
        table.addListener(DetailsListeners.createTapListener(
                new EnergyDetails(player, assets, dataSource, settings,
                        () -> createEnergyModel())));
        return table;
    }

    /**
     * Clearing only the children keeps the table and its tap listener and drops the old slots
     * before new ones are added.
     */
    public void refresh() {
        // 先清除画板
        table.clearChildren();

        // 显示能量
        ColorCounts colorCounts = new ColorCounts(dataSource, player);
        // The call order fixes the top-to-bottom order: counts of 2, 1, 0 and 3 give six slots,
        // two light at the top and three empty at the bottom.
        addEnergyRows(IndicatorType.ENERGY_LIGHT, colorCounts.lightCount());
        addEnergyRows(IndicatorType.ENERGY_DARK, colorCounts.darkCount());
        addEnergyRows(IndicatorType.ENERGY_NATURE, colorCounts.natureCount());
        addEnergyRows(null, colorCounts.emptyCount());
    }
}
