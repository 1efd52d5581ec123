/*
 * Draws rows of 8-pixel status icons beside units. Players get premium, class, party,
 * market-status and ranking icons laid out left to right, plus a colour-tinted world icon. Reward
 * units get an elite or enraged icon followed by a class icon. Every icon goes through drawIcon,
 * which places it from the unit's sprite, fades it with the unit's effect progress and picks a
 * frame from a staggered animation. The boolean helpers return true when they take an icon slot,
 * and the caller then moves the next icon 8 pixels right.
 */
package app.overlay2;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

import app.assets.AssetRepository;
import app.render.ColorParser;
import app.effects.EffectInfo;
import app.effects.ListItem;
import app.effects.PlayerStats;
import app.effects.RewardItem;
import app.model.MonsterProto.Monster;
import app.settings.SceneProto.Scene.Mode;
import database2.FileDescriptorInitializerF.PlayerProfile.FidelityStatus;
import database2.FileDescriptorInitializerF.RankingEntry;
import database2.FileDescriptorInitializerF.RankingEntry.RankingKind;
import database2.ProfileProto.PremiumInfo.PremiumType;
import app.render.RenderContext;
import app.assets.SizeRect;
import app.state2.SessionData;
import app.stage.GameSession;
import app.state.IdList;
import game.CreatureRenderer;
import game.EnergyWidgets;
import game.IndicatorType;

public class StatusIconRenderer extends BaseRenderer {

    private final SizeRect spriteOffset;
    private final Vector2 origin;
    private final ColorParser nameColors;

    public StatusIconRenderer(RenderContext context) {
        super(context);
        spriteOffset = new SizeRect();
        origin = new Vector2();
        nameColors = new ColorParser();
    }

    private void drawIcon(ListItem preview, float offsetX, Color tint, IndicatorType icon, boolean hasJob) {
        AssetRepository iconSheet = context.getPalette().getData().getTwentyFirst();
        Array<TextureRegion> frames = iconSheet.findRegions(icon.getLowerName());
        EffectInfo effect = context.getState().getEffectInfos().get(preview.getCreatedAt());
        // Units with no effect entry get full alpha. The tint keeps its colour, but this alpha
        // replaces the tint's own.
        float w = effect == null ? 1f : effect.getProgress();
        SessionData data = context.getPalette().getData();
        GameSession session = context.getState();
        CreatureRenderer.placeCreature(preview, session, data, context.getWorld(), origin);
        CreatureRenderer.setSizeFromTexture(preview, context.getPalette().getData(), spriteOffset);
        context.getBatch().setColor(tint.r, tint.g, tint.b, w);
        int frameIndex = animationFrame(preview, frames.size, session.getTime());
        float width = 8f;
        float height = 8f;
        float drawX = origin.x;
        if (hasJob)
            drawX += spriteOffset.getWidth() + 1f;
        drawX += offsetX;
        float drawY = origin.y - 8f;
        drawRegionScaled(frames.get(frameIndex), drawX, drawY, width, height);
    }

    private void drawPlainIcon(ListItem preview, float offsetX, IndicatorType icon) {
        drawIcon(preview, offsetX, Color.WHITE, icon, true);
    }

    private boolean drawClassIcon(ListItem preview, Mode mode, float offsetX) {
        if (mode == Mode.NONE) return false;
        IndicatorType classIcon = EnergyWidgets.energyIconFor(mode);
        drawPlainIcon(preview, offsetX, classIcon);
        return true;
    }

    private boolean drawMarketIcon(PlayerStats preview, float offsetX) {
        IndicatorType icon = toStatusIcon(preview.getRole());
        if (icon == null) return false;
        drawPlainIcon(preview, offsetX, icon);
        return true;
    }

    private void drawEliteIcon(RewardItem preview) {
        float offsetX;
        Monster.Type source = preview.getSource();
        if (source == Monster.Type.ELITE) {
            // An elite or enraged icon takes the first slot and pushes the class icon to offset 8.
            offsetX = 8f;
            drawPlainIcon(preview, 0f, IndicatorType.ELITE);
        } else if (preview.getSource() == Monster.Type.ENRAGED) {
            offsetX = 8f;
            drawPlainIcon(preview, 0f, IndicatorType.ENRAGED);
        } else {
            offsetX = 0f;
        }
        Mode mode = preview.getMode();
        drawClassIcon(preview, mode, offsetX);
    }

    private boolean drawPartyIcon(PlayerStats preview, float offsetX) {
        IdList partyIds = context.getState().getParty();
        boolean isPartyMember;
        if (preview == context.getState().getPlayer())
            isPartyMember = !partyIds.getMemberIds().isEmpty();
        else
            isPartyMember = partyIds.getMemberIds().contains(preview.getCreatedAt());
        if (!isPartyMember) return false;
        drawPlainIcon(preview, offsetX, IndicatorType.PARTY);
        return true;
    }

    private void drawPlayerIcons(PlayerStats preview) {
        float offsetX = 0;
        // Each drawn icon moves the next one 8 pixels right, and the ranking icons continue from
        // the resulting offset.
        if (drawPremiumIcon(preview)) offsetX += 8f;
        if (drawClassIcon(preview, preview.getRank(), offsetX)) offsetX += 8f;
        if (drawPartyIcon(preview, offsetX)) offsetX += 8f;
        if (drawMarketIcon(preview, offsetX)) offsetX += 8f;
        drawRankingIcons(preview, offsetX);
        drawWorldIcon(preview);
    }

    private boolean drawPremiumIcon(PlayerStats preview) {
        if (!preview.hasWeapon()) return false;
        PremiumType weapon = preview.getWeapon();
        switch (weapon) {
            default:
                break;
            case DEFAULT:
                drawPlainIcon(preview, 0f, IndicatorType.DEFAULT_PREMIUM);
                break;
            case BRONZE:
                drawPlainIcon(preview, 0f, IndicatorType.BRONZE_PREMIUM);
                break;
            case GOLD:
                drawPlainIcon(preview, 0f, IndicatorType.GOLD_PREMIUM);
                break;
        }
        // Returns true for any player with a weapon, so the next icon shifts by 8 even for premium
        // types that have no icon here.
        return true;
    }

    private void drawRankingIcons(PlayerStats preview, float offsetX) {
        // Draws one icon per ranking entry, each 8 pixels right of the last. Entries are cast to
        // RankingEntry.
        for (int i = 0; i < preview.getItems().size(); i++) {
            RankingEntry item = (RankingEntry) preview.getItems().get(i);
            RankingKind kind = item.getKind();
            IndicatorType icon = toRankingIcon(kind);
            drawPlainIcon(preview, offsetX, icon);
            offsetX += 8f;
        }
    }

    private void drawWorldIcon(PlayerStats preview) {
        String colorName = preview.getDescription();
        if (colorName.isEmpty()) return;
        String myColor = context.getState().getPlayer().getDescription();
        IndicatorType icon = IndicatorType.WORLD;
        // The tint is the colour parsed from the description. The icon is WORLD when that
        // description matches the local player's, and WORLD_ENEMY otherwise.
        if (!myColor.equals(colorName)) icon = IndicatorType.WORLD_ENEMY;
        // With the -9 offset and the flag off, the icon sits 9 pixels left of the sprite origin.
        drawIcon(preview, -9f, nameColors.parseColor(colorName), icon, false);
    }

    // Each entity plays its animation only in its own slot of a 20-slot cycle
    private int animationFrame(ListItem preview, int maxValue, float stateTime) {
        long id = preview.getCreatedAt();
        int frame = 20;
        int base = (int) id % frame;
        float playTime = maxValue * 0.1f;
        // Example: 4 frames give a play time of 0.4, and id 43 gives slot 3. At time 1.35 the
        // cycle index floor(1.35 / 0.4) % 20 is 3, so the animation runs and shows frame
        // floor(13.5) % 4 = 1. Outside its slot an entity stays on frame 0.
        boolean running = (int) (stateTime / playTime) % frame == base;
        int searching = 0;
        if (running)
            searching = (int) (stateTime / 0.1f) % maxValue;
        return searching;
    }

    private IndicatorType toRankingIcon(RankingKind kind) {
        switch (kind) {
            case PET_POINTS:
                return IndicatorType.RANKING_PET_POINTS;
            case ACHIEVEMENTS:
                return IndicatorType.RANKING_ACHIEVEMENTS;
            default:
                // Any kind other than pet points or achievements maps to the experience icon.
                return IndicatorType.RANKING_EXPERIENCE;
        }
    }

    private IndicatorType toStatusIcon(FidelityStatus kind) {
        switch (kind) {
            case NEW_PLAYER:
                return IndicatorType.NEW_PLAYER;
            case RETURNING_PLAYER:
                return IndicatorType.RETURNING_PLAYER;
            case RECENTLY_PURCHASED_IN_MARKET:
                return IndicatorType.TRADED_PLAYER;
            default:
                // Other statuses have no icon, so drawMarketIcon draws nothing and the offset does
                // not move.
                return null;
        }
    }

    public void drawStatusIcons() {
        if (context.getState().isHidden()) return;
        // Units other than players and reward items get no status icons, and a hidden state draws
        // none at all.
        for (ListItem entity : context.getState().getUnits().values()) {
            if (entity instanceof PlayerStats)
                drawPlayerIcons((PlayerStats) entity);
            else if (entity instanceof RewardItem)
                drawEliteIcon((RewardItem) entity);
        }
    }
}
