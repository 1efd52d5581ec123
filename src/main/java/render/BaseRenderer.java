/*
 * Provides the shared drawing path for light sprites. Subclasses turn each game object into a
 * LightOrBuilder and call drawItem. drawItem places one reused sprite at the object's location
 * plus an offset, scales it from the light's radius, colours it by the light's type and draws it
 * into the batch. The sprite and the position vector are rewritten on every call, so draws must
 * not interleave.
 */
package render;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

import app.model.ParameterProto.Location;
import app.render.CameraView;
import app.settings.LightProto.LightOrBuilder;
import app.stage.GameSession;
import app.state2.AppContext;

import game.CreatureRenderer;
import game.IndicatorType;
import game.PaletteColors;

import app.assets.SizeRect;

abstract class BaseRenderer {
    private static final SizeRect origin = SizeRect.of(0f, 0f);
    protected final GameSession game;
    protected final AppContext context;
    private final CameraView layer;
    private final SpriteBatch batch;
    private final Sprite sprite;
    private final Vector2 position;

    BaseRenderer(
            GameSession game,
            AppContext context,
            CameraView layer,
            SpriteBatch batch
    ) {
        this(game, context, layer, batch, createSprite(context));
    }

    /**
     * Leaves its result in the position field: placeAt receives the vector, then the given offset
     * and the layer's offset are added before the y flip.
     */
    private void computePosition(
            Location location,
            float dx,
            float dy
    ) {
        CreatureRenderer
                .placeAt(location, origin, 0f, 0f, game, layer, position);
        position.add(dx, dy);
        position.add(layer.getOffset());
        // Flip to y-up screen coordinates
        position.y = layer.getSize().y - position.y;
    }

    private static Sprite createSprite(AppContext context) {
        TextureRegion region = context.getData().getEleventh().findRegion(IndicatorType.LIGHT.getLowerName());
        return new Sprite(region);
    }

    void drawItem(
            LightOrBuilder texture,
            Location location,
            float dx,
            float dy
    ) {
        // A null light draws nothing. Subclasses rely on this to skip objects that have no light.
        if (texture == null) return;
        computePosition(location, dx, dy);

        sprite.setOriginBasedPosition(position.x, position.y);
        // Truncating the game time gives the tick whose parity drives flicker.
        int tick = (int) game.getTime();

        // Scale grows with the radius and shrinks with the region width. For example, radius 4
        // with a 128-wide region gives 4 × 32 × 2 / 128 = 2, or 2.2 on an even tick when the light
        // flickers.
        float scale = texture.getSqmRadius()
                * 32
                * 2f
                / sprite.getRegionWidth();
        // Flickering lights grow slightly on even ticks
        if (texture.getFlicker() && tick % 2 == 0) scale *= 1.1f;

        sprite.setScale(scale);
        sprite.setColor(PaletteColors.teamColor(texture.getType()));
        sprite.draw(batch);
    }

    /**
     * Takes the sprite directly; the four-argument constructor builds it from the light indicator
     * region in the context's data.
     */
    BaseRenderer(
            GameSession game,
            AppContext context,
            CameraView layer,
            SpriteBatch batch,
            Sprite sprite
    ) {
        this.game = game;
        this.context = context;
        this.layer = layer;
        this.batch = batch;
        this.sprite = sprite;
        position = new Vector2();
    }
}
