/*
 * Builds a session with a hero and one NPC with id 2, then registers a FrameAnimator under that id
 * and checks that NpcSpriteRenderer adds no standing-sprite parts for the NPC. The renderer reads
 * the session through a RenderContext.
 */
package app.overlay2;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.utils.Array;

import org.junit.Test;

import app.effects.FrameAnimator;
import app.effects.PlayerStats;
import app.effects.PreviewItem;
import app.messages.CatalogProto.Catalog;
import app.messages.CatalogProto.ExtraTag;
import app.render.RenderContext;
import app.render.RenderParams;
import app.stage.GameSession;
import database2.FileDescriptorInitializerF.Range;
import database2.RequestProto;

/** Which NPCs the standing-sprite layer leaves out. */
public class NpcSpriteRendererTest {

    @Test
    public void anNpcWithAnActionAndNoStepsGetsNoStandingSprite() {
        PlayerStats hero = new PlayerStats(Range.newBuilder().setId(1).setCreatedAt(1).build());
        GameSession session = new GameSession(RequestProto.EmptyMessage4.getDefaultInstance(), 1, "Hero", hero);
        PreviewItem npc = new PreviewItem(Range.newBuilder().setId(2).setCreatedAt(2).build(), Catalog.getDefaultInstance());
        // The action layer draws this NPC while its animator runs.
        session.getAnimators().put(2L, new FrameAnimator(0, ExtraTag.getDefaultInstance()));
        Array<RenderParams> parts = new Array<>();
        new NpcSpriteRenderer(new RenderContext().setState(session)).collectStandingParts(npc, parts);
        // Nothing at all is collected for this NPC.
        assertEquals(0, parts.size);
    }
}
