/*
 * Draws lights for each page list in the game. Every page in a list is drawn at the list's shared
 * options location, with its light taken from the item settings at the page's level.
 */
package render;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import app.model.ParameterProto.Location;
import app.render.CameraView;
import app.settings.LightProto.Light;
import app.settings.LightProto.LightOrBuilder;
import app.stage.GameSession;
import app.state2.AppContext;

import database2.CacheProto.PageList;
import database2.UpgradeProto.Attributes;

import database2.ItemData.Item;

public class StructureRenderer extends BaseRenderer {
    public StructureRenderer(
            GameSession game,
            AppContext context,
            CameraView layer,
            SpriteBatch batch
    ) {
        super(game, context, layer, batch);
    }

    private void drawEntry(Attributes item, Location location) {
        LightOrBuilder texture = resolveTexture(item.getLevel());
        drawItem(texture, location, 0f, 0f);
    }

    private void drawGroup(PageList group) {
        // Pages are drawn in index order and all without offset, so lit pages of one list stack at
        // the same spot.
        for (int i = 0; i < group.getPagesCount(); i++) {
            drawEntry(group.getPages(i), group.getOptions());
        }
    }

    /**
     * Returns null when the item has no light; drawItem then draws nothing for that page.
     */
    private Light resolveTexture(int itemId) {
        Item itemData = context.getSettings().getItems().get(itemId);
        return itemData.hasLight() ? itemData.getLight() : null;
    }

    public void drawAll() {
        for (PageList entry : game.getPageLists().values()) drawGroup(entry);
    }
}
