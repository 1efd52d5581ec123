/*
 * Computes the colour the scene is tinted with. The lower of the clock zone multiplier and the
 * game's speed multiplier becomes a grey tint. Availability or the weather then picks between a
 * highlight, that tint and a fixed dim colour, and the game's alpha darkens the result.
 */
package render;

import com.badlogic.gdx.graphics.Color;

import game.Clock;
import game.ClockZones;

import game.logic.AvailabilityCheck;
import game.logic.StatusQuery;

import app.stage.GameSession;
import app.state2.AppContext;

import data.SettingChi;

public class TintProvider {
    static final Color dimmed = new Color(0.4f, 0.4f, 0.4f, 1f);
    static final Color highlighted = new Color(0.7f, 0.7f, 1f, 1f);
    private final GameSession game;
    private final AppContext context;
    private final Clock clock;
    private final Color tint;
    /**
     * Returned by computeTint and overwritten on each call, so callers must copy it to keep a
     * value.
     */
    private final Color result;

    public TintProvider(GameSession game, AppContext state) {
        this(game, state, new Clock());
    }

    public Color computeTint() {
        // For example, zone 0.8 and speed 0.6 give brightness 0.6, so the tint is (0.6, 0.6, 0.6,
        // 1). Its alpha stays 1 from the white copy.
        float brightness = Math.min(
                ClockZones.multiplierAt(clock),
                StatusQuery.speedMultiplier(game)
        );
        tint.b = brightness;
        tint.g = brightness;
        tint.r = brightness;

        int type = game.getWeatherTracker().getCurrent().getNumber();
        boolean neutral = type == 0 || type == 3;

        SettingChi chi = context.getSettings().getWorlds();
        boolean isAvailable = AvailabilityCheck.isAvailable(game.getIndex(), game.getPlayerLocation(), chi);
        // Underwater takes precedence; otherwise clear or foggy weather keeps the brightness tint
        result.set(isAvailable ? highlighted : (neutral ? tint : dimmed));

        float alpha = game.getAlpha();
        // Only the colour channels are scaled: with alpha 0.5 the dimmed colour becomes (0.2, 0.2,
        // 0.2, 1).
        result.mul(alpha, alpha, alpha, 1f);
        return result;
    }

    /**
     * Package-private so a Clock can be supplied in place of a new one.
     */
    TintProvider(GameSession game, AppContext context, Clock clock) {
        this.game = game;
        this.context = context;
        this.clock = clock;
        tint = new Color(Color.WHITE);
        result = new Color();
    }
}
