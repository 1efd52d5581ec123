/*
 * Reacts once to a target stored in the session's bounds when auto-swap is on. It takes that
 * target, sends a cast of the spell fetched by id 81 if no cast error is reported, and for players
 * up to level 20 marks the target's tile with a LEARN_SWAP tutorial effect. It also places a cyan
 * hint text for 10 seconds on the tile north of the target.
 */
package app.ui2;

import app.assets.Assets;
import app.effects.ColoredEffect;
import app.effects.DurationEffect;
import app.effects.ListItem;
import app.hud.SpellCaster;
import app.model.ParameterProto;
import app.network.DeadlineChannel;
import app.settings.SettingsProto;
import app.settings.TutorialProto;
import spells.SpellDb;
import app.state.Bounds;
import app.stage.GameSession;
import app.state2.AppContext;
import app.steps.StepUtils;
import database2.CacheProto;
import game.LocalizedTexts;
import game.UserSettings;

public class SwapTutorial {

    private final GameSession game;
    private final AppContext context;
    private final UserSettings settings;
    private final SpellCaster hintHelper;

    public SwapTutorial(Assets assets, GameSession game, AppContext ctx, DeadlineChannel connection, UserSettings settings) {
        this.game = game;
        this.context = ctx;
        this.settings = settings;
        this.hintHelper = new SpellCaster(assets, game, connection, settings);

    }

    public void showSwapHint() {
        if (!settings.isAutoSwapPlayers()) {
            return;
        }
        Bounds broadcaster = game.getBounds();

        ListItem target = broadcaster.getMax();
        if (target == null) {
            return;
        }
        // The target is consumed before castability is checked, so a target that can't be cast on
        // is dropped rather than retried.
        broadcaster.setMax(null);


        SpellDb.Spell swapSpell = context.getSettings().getSpells().getSpell(81);

        // A non-null result is an error, and the hint is skipped without any message.
        if (hintHelper.checkCastError(swapSpell) != null) {
            return;
        }

        // The cast is sent every time; the level limit below only suppresses the visuals.
        hintHelper.sendCast(swapSpell, target.getCreatedAt());
        // The visual hint is only shown up to level 20.
        if (game.getPlayer().getLevel() > 20) {
            return;
        }
        game.getDurationEffects().put(target.getPosition(), new DurationEffect(CacheProto.Option.newBuilder()
                .setLocation(target.getPosition())
                .setStep(TutorialProto.Tutorial.Step.LEARN_SWAP).build()));
        // The text hint sits one tile north of the target, so it does not share the tile that
        // holds the tutorial effect.
        ParameterProto.Location location = StepUtils.nextTile(target.getPosition(), ParameterProto.CompassMessage.Direction.NORTH);
        game.getEventRegistry().getHandlers().put(location,
                new ColoredEffect(CacheProto.CacheOptions.newBuilder()
                        .setMessage(LocalizedTexts.swapHint)
                        .setColor(SettingsProto.ColorSettings.Color.CYAN)
                        .setLocation(location)
                        .setDuration(SettingsProto.TimerSettings.Duration.DURATION_10_SECONDS).build()));
    }

}
