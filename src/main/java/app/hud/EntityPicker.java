/*
 * Works out which unit a tap refers to. pickEntityAt makes two passes over the session's units
 * through findFirst: first it looks for units standing on the given map location, and only if none
 * is found does it look for units whose on-screen rectangle holds the tap point. Both passes apply
 * the same exclusions and the same ranking between previews, attackables and other units.
 * On-screen hit testing sizes players at a fixed 32 by 32 unless the mount-targeting setting is
 * on.
 */
package app.hud;

import com.badlogic.gdx.math.Vector2;

import app.effects.Attackable;
import app.effects.EffectInfo;
import app.effects.ListItem;
import app.effects.PlayerStats;
import app.effects.PreviewItem;
import app.assets.SizeRect;
import app.model.ParameterProto;
import app.proto2.AnnotationsProto;
import app.render.CameraView;
import app.stage.GameSession;
import app.state2.AppContext;
import game.CreatureRenderer;
import game.UserSettings;

public class EntityPicker {

    private final GameSession session;
    private final AppContext context;
    private final CameraView camera;
    private final UserSettings userSettings;

    public EntityPicker(GameSession session, final AppContext context, CameraView camera2, final UserSettings userSettings) {
        this.session = session;
        this.context = context;
        this.camera = camera2;
        this.userSettings = userSettings;
    }

    private SizeRect sizeOf(ListItem creature) {
        SizeRect sizeRect = new SizeRect();
        // When mount targeting is off, players are hit-tested with a fixed 32 by 32 box instead of
        // their texture size.
        if (creature instanceof PlayerStats && !userSettings.isTargetMounts()) {
            sizeRect.setWidth(32.0F);
            sizeRect.setHeight(32.0F);
        } else {
            CreatureRenderer.setSizeFromTexture(creature, context.getData(), sizeRect);
        }
        return sizeRect;
    }

    private ListItem findFirst(EntityFilter filter, boolean includeAttackable) {
        // Previews are preferred only when no global war has started and no PVP battle condition
        // is active.
        final boolean preferPreviews = !session.isGlobalWarStarted() && !session.getConditions().containsKey(AnnotationsProto.Effect.Condition.PVP_BATTLE);
        ListItem result = null;
        for (ListItem entity : session.getUnits().values()) {
            if (!filter.matches(entity)) continue;
            // The effect-info lookup is keyed by the entity's creation value, so a unit whose
            // effect direction is OUT is skipped.
            if (isOutOfPlay(entity.getCreatedAt())) continue;
            if ((entity instanceof PlayerStats) && !session.isPlayerTargetingEnabled()) continue;
            if ((entity instanceof Attackable) && !includeAttackable) continue;
            final boolean newIsPreview = entity instanceof PreviewItem;
            final boolean isPreview = result instanceof PreviewItem;
            final boolean isAttackable = result instanceof Attackable;
            // a later preview wins when previews are preferred; otherwise a non-preview replaces a preview,
            // and a non-preview always replaces an attackable
            if (result == null || (preferPreviews && newIsPreview)
                    || (isPreview && !preferPreviews && !newIsPreview)
                    || (isAttackable && !newIsPreview) ) {
                result = entity;
            }
        }
        return result;
    }

    private boolean containsPoint(ListItem entity, float x, float y) {
        SizeRect sizeRect = sizeOf(entity);
        Vector2 pixel = new Vector2();
        CreatureRenderer.placeOnTile(entity, sizeRect, session, camera, pixel);
        // Bounds are inclusive on all four edges, so a tap exactly on an edge counts as a hit.
        return x >= pixel.x && x <= pixel.x + sizeRect.getWidth()
                && y >= pixel.y && y <= pixel.y + sizeRect.getHeight();
    }

    private boolean isOutOfPlay(long entityId) {
        EffectInfo effectInfo = (EffectInfo) session.getEffectInfos().get(entityId);
        return effectInfo!=null && effectInfo.getDirectionValue() == EffectInfo.Direction.OUT;
    }

    private static boolean ownedBy(ParameterProto.Location location, ListItem entity) {
        return entity.getPosition().equals(location);
    }

    private boolean pointHits(float x, float y, ListItem entity) {
        return containsPoint(entity, x, y);
    }

    public ListItem pickEntity(float x, float y, ParameterProto.Location location) {
        return pickEntityAt(x, y, location, true);
    }

    /**
     * The location match takes priority, so a unit on that tile wins even when another unit's
     * sprite covers the point. Null is returned when neither pass finds anything.
     */
    public ListItem pickEntityAt(float x, float y, ParameterProto.Location location, boolean includeAttackable) {
        ListItem result = findFirst(entity -> ownedBy(location, entity), includeAttackable);
        if (result == null) {
            result = findFirst(entity -> pointHits(x, y, entity), includeAttackable);
        }
        return result;
    }

    private interface EntityFilter {
        boolean matches(ListItem entity);
    }
}
