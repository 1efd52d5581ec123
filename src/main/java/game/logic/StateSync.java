/*
 * Looks up the animator cached under the preview's creation time. Level -1 stops that animator and
 * leaves it cached; any other level replaces it with a new animator for that level's extra tag.
 */
package game.logic;

import com.badlogic.gdx.utils.LongMap;

import app.effects.FrameAnimator;
import app.effects.PreviewItem;
import app.messages.CatalogProto;

/**
 * Keeps the cached FrameAnimator of a PreviewItem in line with its level.
 */
public class StateSync {
	public static void sync(PreviewItem preview, LongMap<FrameAnimator> cache) {
        FrameAnimator state = cache.get(preview.getCreatedAt());
        int desiredLevel = preview.getLevel();

		if (desiredLevel == -1) {
            if (state != null) state.stop();
            return;
        }
		
		CatalogProto.ExtraTag item = preview.getDefinition().getExtraTagsList().get(desiredLevel);
		cache.put(preview.getCreatedAt(), new FrameAnimator(desiredLevel, item));
	}
}
