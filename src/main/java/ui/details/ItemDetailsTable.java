/*
 * Fills a details table for a single item's Attributes. It looks up the item definition by level
 * and passes the given world index as the max width. Unlike the item branch of CreatureInfoTable,
 * it sets no stat renderer and adds no ownership warnings.
 */
package ui.details;

import app.assets.Assets;
import app.state2.AppContext;
import app.state2.SessionData;
import database2.UpgradeProto.Attributes;
import game.UserSettings;
import database2.ItemData.Item;

import java.util.concurrent.Callable;

public class ItemDetailsTable extends DetailsTable<Attributes> {
    private final AppContext game;
    /**
     * Passed to ItemDetailsOptions.setMaxWidth each time the table is populated.
     */
    private final int worldIndex;

    public ItemDetailsTable(Assets uiContext, UserSettings localization, AppContext game, int worldIndex, Callable<Attributes> source) {
        super(uiContext, localization, source);
        this.game = game;
        this.worldIndex = worldIndex;
    }

    @Override
    void populate(Attributes attributes) {
        Item item = game.getSettings().getItems().get(attributes.getLevel());
        SessionData data = game.getData();
        ItemDetailsOptions options = new ItemDetailsOptions()
            .setAtlas(data.getTwelfth())
            .setIconAtlas(data.getEleventh())
            .setMaxWidth(worldIndex);
        ItemDetailsBuilder builder = new ItemDetailsBuilder(this, attributes, item, uiContext, localizer, options);
        builder.buildDetails();
    }
}
