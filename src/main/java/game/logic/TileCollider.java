package game.logic;

import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Rectangle;

import app.model.ParameterProto;

public class TileCollider {
	// The player's 32px box and a target tile's 24px box, inset by 4px.
	private final Rectangle tileBounds = new Rectangle(0.0F, 0.0F,
			32.0F, 32.0F);
	/**
	 * The target box is inset 4px on each side of a 32px tile, e.g. tile (2,3) covers x 68 to 92
	 * and y 100 to 124.
	 */
	private final Rectangle targetBounds = new Rectangle(0.0F, 0.0F,
			24.0F, 24.0F);
	/**
	 * All three rectangles are overwritten on every call, so one instance must not serve
	 * overlapping calls.
	 */
	private final Rectangle overlapRect = new Rectangle();

	/**
	 * Check if the player rectangle currently overlaps a target tile.
	 *
	 * @param playerTile current grid position
	 * @param offsetX    pixel offset within the tile
	 * @param offsetY    pixel offset within the tile
	 * @param target     tile location to compare against
	 * @return true if the rectangles overlap
	 */
	public boolean overlaps(ParameterProto.Location playerTile, float offsetX,
			float offsetY, ParameterProto.Location target) {
		// The player box starts at the tile's pixel origin plus the sub-tile offset.
		tileBounds.setPosition(playerTile.getX() * 32 + offsetX,
				playerTile.getY() * 32 + offsetY);

		targetBounds.setPosition(target.getX() * 32 + 4,
				target.getY() * 32 + 4);
		return Intersector.intersectRectangles(tileBounds, targetBounds, overlapRect);
	}

	/**
	 * Determine if the neighbor at dx/dy is left out of the check for the
	 * movement direction.
	 *
	 * @param dir moving direction
	 * @param dx  relative x offset
	 * @param dy  relative y offset
	 * @return true if the neighbor is left out
	 */
	public boolean blocksStep(ParameterProto.CompassMessage.Direction dir, int dx, int dy) {
		// Each listed direction leaves out a whole row or column of three neighbours; any other
		// direction leaves out none.
		if (dir == ParameterProto.CompassMessage.Direction.NORTH) {
			return dy == 1;

		} else if (dir == ParameterProto.CompassMessage.Direction.SOUTH) {
			return dy == -1;

		} else if (dir == ParameterProto.CompassMessage.Direction.WEST) {
			return dx == 1;

		} else if (dir == ParameterProto.CompassMessage.Direction.EAST) {
			return dx == -1;
		}

		return false;
	}
}
