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
        HouseIds.Entry info = (HouseIds.Entry) settings.getWorlds().getEntries(unit.getIndex())
                .get(PositionPacker.packPosition(unit.getPlayerLocation()));
        // A tile with no entry is never flagged.
        return info != null && info.isFlagged();
    }

    public static WeatherProto.Weather.WeatherType getStatus(SettingsStore settings, GameSession unit) {
        // Look up the entry for the player's tile and map its weather id to
        // a type.
        HouseIds.Entry info = (HouseIds.Entry) settings.getWorlds().getEntries(unit.getIndex())
                .get(PositionPacker.packPosition(unit.getPlayerLocation()));
        IntMap<WeatherProto.Weather.WeatherType> types = unit.getWeatherMap();

        // A tile with no entry and a weather id with no mapped type both give NONE.
        if (info == null) {
            return WeatherProto.Weather.WeatherType.NONE;
        }

        return types.get(info.getWeatherId(), WeatherProto.Weather.WeatherType.NONE);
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
