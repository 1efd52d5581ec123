/*
 * Draws a row of small status icons at each unit's screen position. drawAll walks the units, and
 * drawIcons places each unit into a pooled Vector2 and dispatches by type. Each per-type method
 * clears the shared icons array, lets the add helpers append the icons whose conditions hold, and
 * passes the result to drawIconRow. Quest units can get a quest icon; players can get condition,
 * trade, reputation and punishment icons; reward items can get a lured icon; Attackable units get
 * none. The package-private constructor takes the Clock that the trade and quest checks read.
 */
package app.overlay2;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pools;

import app.render.AbilityCheck;
import app.render.CameraView;
import app.render.RenderContext;
import app.render.WaveMath;
import app.effects.Attackable;
import app.effects.EffectInfo;
import app.effects.ListItem;
import app.effects.PlayerStats;
import app.effects.PreviewItem;
import app.effects.RewardItem;
import app.proto2.AnnotationsProto;
import app.stage.GameSession;
import app.state2.SessionData;
import database2.FileDescriptorInitializerF;
import game.Clock;
import game.ConditionHelper;
import game.CreatureRenderer;
import game.IndicatorType;
import game.PoolUtils;
import data.ItemRegistry;
import app.assets.AssetRepository;

import java.util.Random;
import java.util.concurrent.TimeUnit;

public class StatusIconRenderer2 extends BaseRenderer {
    private final Clock clock;
    private final Random random;
    /**
     * Cleared and refilled for each unit, so it only ever holds the icons for the unit being
     * drawn.
     */
    private final Array<TextureRegion> icons;

    public StatusIconRenderer2(RenderContext context) {
        this(context, new Clock());
    }
    
    StatusIconRenderer2(RenderContext context, Clock clock) {
        super(context);
        this.clock = clock;
        this.random = new Random();
        this.icons = new Array<>();
    }

    private void addFlagIcon(ListItem item, AnnotationsProto.Effect.Condition flag, Array<TextureRegion> result) {
        // The icon is added only when the item's deadline carries this condition flag, and the
        // flag's proto number selects the icon.
        if (!ConditionHelper.hasConditionFlag(item.getDeadline(), flag)) {
            return;
        }
        TextureRegion flagIcon = context.getPalette().getData().getTwelfth().getIcon(flag.getNumber());
        result.add(flagIcon);
    }

    private void addPunishIcon(PlayerStats monster, Array<TextureRegion> result) {
        FileDescriptorInitializerF.Overlay.Level gear = monster.getGear();
        AssetRepository repo = context.getPalette().getData().getEleventh();
        // Adds at most one of the two icons, and none for any other level.
        if (gear == FileDescriptorInitializerF.Overlay.Level.PUNISHED) {
            result.add(repo.getRegion(IndicatorType.PUNISHED.getLowerName()));
        } else if (gear == FileDescriptorInitializerF.Overlay.Level.DOOMED) {
            result.add(repo.getRegion(IndicatorType.DOOMED.getLowerName()));
        }
    }

    private void addQuestIcon(PreviewItem quest, Array<TextureRegion> result) {
        GameSession gameState = context.getState();
        ItemRegistry factory = context.getPalette().getSettings().getQuests();
        if (!AbilityCheck.isUsable(gameState, quest, clock, random, context.getCamera(), factory)) {
            return;
        }
        result.add(context.getPalette().getData().getEleventh().getRegion(IndicatorType.QUEST.getLowerName()));
    }

    private void addReputationIcon(PlayerStats item, Array<TextureRegion> result) {
        // An index of -1 means the player gets no reputation icon.
        if (item.getIndex() == -1) {
            return;
        }
        result.add(context.getPalette().getData().getEleventh().getRegion(IndicatorType.REPUTATION_JOB.getLowerName()));
    }

    private void addTradeIcon(PlayerStats item, Array<TextureRegion> result) {
        GameSession gameState = context.getState();
        // Units missing from the trade sizes default to a timestamp of 0, so the elapsed time is
        // the whole clock reading.
        long val = gameState.getTradeIndex().getSizes().get(item.getCreatedAt(), 0L);
        long since = clock.currentTimeMillis() - val;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(since);
        // The icon shows for up to 10 whole seconds after the stored time; toSeconds drops
        // fractions, so 10.9 seconds still shows it.
        if (seconds > SECONDS) {
            return;
        }
        result.add(context.getPalette().getData().getEleventh().getRegion(IndicatorType.TRADE.getLowerName()));
    }

    private static final int SECONDS = 10;

    private void drawIcons(ListItem item) {
        final SessionData assets = context.getPalette().getData();
        final CameraView cam = context.getWorld();
        GameSession gameState = context.getState();
        final Vector2 screenPos = PoolUtils.obtainFromPool(Vector2.class);

        CreatureRenderer.placeCreature(item, gameState, assets, cam, screenPos);

        EffectInfo effect = context.getState().getEffectInfos().get(item.getCreatedAt());
        float visBoost = effect == null ? 1 : effect.getProgress();
        // PreviewItem is tested first, so it decides the icons for an item that is also one of the
        // later types.
        if (item instanceof PreviewItem) {
            drawQuestUnitIcons((PreviewItem) item, screenPos, visBoost);
        } else if (item instanceof PlayerStats) {
            drawPlayerIcons((PlayerStats) item, screenPos, visBoost);
        } else if (item instanceof RewardItem) {
            drawLuredIcons((RewardItem) item, screenPos, visBoost);
        } else if (item instanceof Attackable) {
            drawNothing();
        }
        Pools.free(screenPos);
    }

    private void drawIconRow(Array<TextureRegion> icons, Vector2 screenPos, float visBoost) {
        if (icons.isEmpty()) {
            return;
        }
        Batch batch = context.getBatch();
        float margin = 0;
        float scale = 1;
        final int size = icons.size;
        // Five or more icons step by 0.3 of their width, three or four by half, and one or two by
        // their full width. Only the spacing is scaled, so larger rows overlap: three 16-wide
        // icons start at 0, 8 and 16.
        if (size > 4) {
            scale = .3f;
        } else if (size > 2) {
            scale = .5f;
        }
        for (TextureRegion region : icons) {
            // drawRegion resets the batch colour after each draw
            batch.setColor(1, 1, 1, visBoost);
            // Every icon in the row shares the unit's screen y.
            drawRegion(region, screenPos.x + margin, screenPos.y);
            margin += (region.getRegionWidth() * scale);
        }
    }

    private void drawLuredIcons(RewardItem item, Vector2 screenPos, float visBoost) {
        icons.clear();

        addFlagIcon(item, AnnotationsProto.Effect.Condition.LURED, icons);

        drawIconRow(icons, screenPos, visBoost);
    }

    private void drawQuestUnitIcons(PreviewItem quest, Vector2 screenPos, float creationBoost) {
        icons.clear();
        addQuestIcon(quest, icons);
        float x = context.getState().getTime();
        // The quest icon uses the lower of the wobble at the current time and the creation fade,
        // so it pulses but never gets brighter than the fade.
        float animBoost = Math.min(WaveMath.wobble(x), creationBoost);
        drawIconRow(icons, screenPos, animBoost);
    }

    private void drawNothing() {
    }

    private void drawPlayerIcons(PlayerStats item, Vector2 screenPos, float visBoost) {
        icons.clear();

        addFlagIcon(item, AnnotationsProto.Effect.Condition.CONQUEROR, icons);
        addFlagIcon(item, AnnotationsProto.Effect.Condition.PVP_BATTLE, icons);
        addFlagIcon(item, AnnotationsProto.Effect.Condition.GLOBAL_WAR, icons);
        addTradeIcon(item, icons);
        addReputationIcon(item, icons);
        addPunishIcon(item, icons);

        drawIconRow(icons, screenPos, visBoost);
    }

    public void drawAll() {
        GameSession gameState = context.getState();
        for (ListItem item : gameState.getUnits().values()) {
            drawIcons(item);
        }
    }
}
