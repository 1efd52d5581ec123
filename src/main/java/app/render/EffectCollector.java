package app.render;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntArray;

import java.util.Locale;

import app.map.TileProto.ItemDef;
import app.model.ParameterProto.Location;
import app.model.WeatherProto;
import app.stage.GameSession;
import app.state2.AppContext;

/**
 * Collects the regions that a tile shows at a cell: its current animation frame and, while the
 * weather is shown, the weather's frame on the cells that the tile's weather hash factors pick.
 */
public class EffectCollector {
    private final RenderContext context;
    private final RandomTable frameTable = RandomTable.primary();
    private final RandomTable weatherTable = RandomTable.secondary();

    public EffectCollector(RenderContext context) {
        this.context = context;
    }

    public void collect(int itemId, Location location, WeightedRegions output) {
        AppContext app = context.getPalette();
        GameSession state = context.getState();
        ItemDef def = app.getSettings().getTiles().getTileDef(itemId);
        Array<TextureRegion> frames = app.getData().getTwentyNinth().getTileRegion(itemId);
        if (frames.isEmpty()) return;
        int x = location.getX();
        int y = location.getY();
        // Frames change every 0.25 s, the step RenderCache rebuilds on. RANDOM tiles start each
        // cell at its own frame, so neighbours do not move in step.
        int step = (int) (state.getTime() / 0.25F);
        if (def.getAnimationType() == ItemDef.AnimationType.RANDOM) step += frameTable.lookup(x, y) % frames.size;
        output.add(frames.get(step % frames.size));

        WeatherProto.Weather.WeatherType weather = state.getWeatherTracker().getCurrent();
        if (!state.getFlags().isWeatherEffectsEnabled() || weather == WeatherProto.Weather.WeatherType.NONE) return;
        // Factor i is the share (in percent) of the tile's cells that show weather type i + 1.
        IntArray picked = weatherTable.filterByWeight(x, y, def.getWeatherHashFactorList());
        if (!picked.contains(weather.getNumber() - 1)) return;
        Array<TextureRegion> weatherFrames = app.getData().getThirtyFirst()
            .getFrames(weather.name().toLowerCase(Locale.ROOT));
        if (!weatherFrames.isEmpty()) output.add(weatherFrames.get(step % weatherFrames.size));
    }
}
