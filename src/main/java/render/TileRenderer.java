/*
 * Draws the lights of map tiles in view. TileSearch yields the cells to visit. For each cell,
 * TileResolver supplies its ground, border and mask tile ids and those of the cell one step along
 * y, and every resulting light is drawn at the visited cell. The neighbour's tiles count only
 * through their implicit ceiling tiles. A cell listed in the game's cooldowns switches to a tile's
 * used light when one exists.
 */
package render;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import app.cache.TileResolver;
import app.cache.TileViewCache;
import app.map.TileProto.ItemDef;
import app.model.ParameterProto.Location;
import app.model.TileIdsProto.TileIds;
import app.render.CameraView;
import app.render.TileSearch;
import app.settings.LightProto.LightOrBuilder;
import app.stage.GameSession;
import app.state2.AppContext;

import game.TileCache;

public class TileRenderer extends BaseRenderer {
    private final TileCache tiles;
    private final TileSearch layer2;
    private final TileResolver mapper;

    public TileRenderer(
            GameSession game,
            AppContext context,
            CameraView layer,
            SpriteBatch batch,
            TileCache tiles
    ) {
        super(game, context, layer, batch);
        this.tiles = tiles;
        // Built once here and queried on every drawAll call for the cells to visit.
        layer2 = new TileSearch(game, layer, tiles, true, 1);

        // The resolver reads the view cache for this game's index together with the game's links.
        TileViewCache viewMap = context.getCache().getViewCache(game.getIndex());
        mapper = new TileResolver(viewMap, game.getLinks());
    }

    private void drawCell(Location location) {
        // flying is true for cells that have an entry in the cooldowns map; it selects the used
        // light in resolveTileTexture.
        boolean flying = game.getCooldowns().containsKey(location);
        TileIds tile = mapper.getTileData(location);

        int nx = location.getX();
        int ny = location.getY() + 1;
        int nz = location.getZ();

        // tiles.getTile turns the y + 1 coordinates into a Location that the resolver can look up.
        Location adjacent = tiles.getTile(nx, ny, nz);
        TileIds above = mapper.getTileData(adjacent);

        LightOrBuilder ground = resolveTile(tile.getGroundTileId(), flying);
        LightOrBuilder border = resolveTile(tile.getBorderTileId(), flying);
        LightOrBuilder mask = resolveTile(tile.getMaskTileId(), flying);

        LightOrBuilder aboveGround = resolveNeighbour(above.getGroundTileId(), flying);
        LightOrBuilder aboveBorder = resolveNeighbour(above.getBorderTileId(), flying);
        LightOrBuilder aboveMask = resolveNeighbour(above.getMaskTileId(), flying);

        // Six draws in fixed order, with null lights dropping out inside drawItem, so a bare cell
        // draws nothing. The neighbour's lights also use this cell's location, not the
        // neighbour's.
        drawItem(ground, location, 0f, 0f);
        drawItem(border, location, 0f, 0f);
        drawItem(mask, location, 0f, 0f);

        drawItem(aboveGround, location, 0f, 0f);
        drawItem(aboveBorder, location, 0f, 0f);
        drawItem(aboveMask, location, 0f, 0f);
    }

    /**
     * Both id 0 and a missing implicit ceiling id yield null. Otherwise the ceiling tile is
     * resolved like an ordinary tile; for example, a neighbour ground 7 whose ceiling is 12 draws
     * tile 12's light.
     */
    private LightOrBuilder resolveNeighbour(int id, boolean flying) {
        if (id == 0) return null;

        ItemDef item = context.getSettings().getTiles().get(id);
        if (item.getImplicitCeilingTileId() == 0) return null;

        return resolveTileTexture(
                context.getSettings().getTiles().get(item.getImplicitCeilingTileId()),
                flying
        );
    }

    private LightOrBuilder resolveTile(int id, boolean flying) {
        // Tile id 0 means the slot holds no tile.
        if (id == 0) return null;
        return resolveTileTexture(context.getSettings().getTiles().get(id), flying);
    }

    private LightOrBuilder resolveTileTexture(ItemDef item, boolean flying) {
        if (flying && item.hasUsedLight()) {
            // A priority light with no radius suppresses the light entirely
            return item.getUsedLight().getSqmRadius() != 0 ? item.getUsedLight() : null;
        }

        return item.hasLight() ? item.getLight() : null;
    }

    public void drawAll() {
        for (Location location : layer2.findCells()) drawCell(location);
    }
}
