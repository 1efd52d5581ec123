package game.logic;

import com.badlogic.gdx.utils.IntMap;

import app.effects.StateTracker;
import game.world.HouseIds;
import app.model.WeatherProto;
import app.stage.GameSession;
import app.state2.SettingsStore;
import game.PositionPacker;

public class StatusQuery {
    public static boolean isFlagged(SettingsStore settings, GameSession unit) {
        HouseIds.MapEnvironment info = settings.getWorlds().getEntries(unit.getIndex())
                .get(PositionPacker.packPosition(unit.getPlayerLocation()));
        // A tile with no entry is never flagged.
        return info != null && info.getAlwaysDrawActiveWeather();
    }

    public static WeatherProto.Weather.WeatherType getStatus(SettingsStore settings, GameSession unit) {
        // Look up the region of the player's tile and map its id to
        // a type.
        HouseIds.MapEnvironment info = settings.getWorlds().getEntries(unit.getIndex())
                .get(PositionPacker.packPosition(unit.getPlayerLocation()));
        IntMap<WeatherProto.Weather.WeatherType> types = unit.getWeatherMap();

        // A tile with no region and a region id with no mapped type both give NONE.
        if (info == null) {
            return WeatherProto.Weather.WeatherType.NONE;
        }

        return types.get(info.getId(), WeatherProto.Weather.WeatherType.NONE);
    }

	public static float speedMultiplier(GameSession unit) {
		StateTracker transit = unit.getWeatherTracker();
        
		if (!unit.getFlags().isWeatherEffectsEnabled()) {
            return 1;

		} else if (transit.getCurrent() == WeatherProto.Weather.WeatherType.NONE) {
            return 1;

		} else {
			// E.g. progress 0.5 gives 1 - 0.2 = 0.8, and progress 1 gives 0.6.
			return 1 - transit.getProgress() * 0.4f;
		}
    }
}
