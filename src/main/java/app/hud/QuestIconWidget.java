/*
 * Shows the target of the current quest objective as a gently bobbing monster or item picture,
 * stacked over an animated icon for the quest kind. build must run before update, because update
 * relies on the icon, drawable, image and stack that build creates. Each update asks the
 * PathFinder whether the objective can be reached. Only if it can does update fill in the picture
 * from the quest settings, and the stack is shown only when both steps succeed. Quests that are
 * already completed, or that have no monster or item target, leave the widget hidden.
 */
package app.hud;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;

import app.assets.Assets;
import app.game2.QuestProto;
import app.stage.GameSession;
import app.state2.AppContext;
import app.state2.SessionData;
import app.ui.AnimatedIcon;
import database2.CharacterDb;
import game.ItemViews;
import game.PathFinder;

/**
 * Small widget showing the current quest target,
 * either a monster icon or an item icon.
 * Shown only if the path finder reports the objective as reachable.
 */
public class QuestIconWidget {

    private final GameSession session;
    private final Assets assets;
    private final AppContext context;
    private final PathFinder pathFinder;

    /**
     * The four fields below are created in build and reused by every update, which swaps regions
     * and frames instead of building new actors.
     */
    private AnimatedIcon icon;
    private Image image;
    private TextureRegionDrawable region;
    private Stack stack;

    public QuestIconWidget(GameSession session, Assets assets, AppContext context) {
        this.session = session;
        this.assets = assets;
        this.context = context;
        pathFinder = new PathFinder(session);
    }

    // returns false if icon not set.
    private boolean setQuestIcon(QuestProto.Quest.Objective arrivalSpec) {
        final int targetId = arrivalSpec.getPositionArrivalSpec().getQuestId();
        // A quest id of 0 means the objective has no quest target, so no icon is set.
        if ( targetId == 0 ) return false;
        final SessionData data = context.getData();
        final Skin skin = assets.getSkin();
        final int monsterId = findMonsterIcon(targetId);
        // The monster target is checked before the item target, so a quest with both shows the
        // monster.
        if (monsterId!=-1) {
            Array<TextureRegion> frames = data.pick(context.getSettings().getMonsters().byId(monsterId).hasBoss())
                    .findFrames(monsterId);
            region.setRegion(ItemViews.defaultFrame(frames));
            // The drawable is changed in place, so the image's preferred size must be recomputed
            // for the new region's dimensions.
            image.invalidateHierarchy();
            icon.setFrames(skin.getRegions("icon_quest_monster"));
            return true;
        }
        final int itemId = findItemIcon(targetId);
        if (itemId!=-1) {
            region.setRegion( data.getThirteenth().getItemRegion(itemId));
            image.invalidateHierarchy();
            icon.setFrames(skin.getRegions("icon_quest_item"));
            return true;
        }
        return false;
    }

    private int findMonsterIcon(int targetId) {
        final int monsterId = context.getSettings().getQuests().byId(targetId).getMonsterQuest().getMonsterId();
        // A monster id of 0 means this is not a monster quest. A completed quest also returns -1
        // so that no icon is shown.
        if (monsterId == 0 || isCompleted(targetId)) return -1;
        return monsterId;
    }

    private int findItemIcon(int targetId) {
        final int itemId = context.getSettings().getQuests().byId(targetId).getItemQuest().getItemId();
        if (itemId == 0 || isCompleted(targetId)) return -1;
        return itemId;
    }

    private boolean isCompleted(int arrivalTarget) {
        final CharacterDb.ProgressLevel.Quest quest = (CharacterDb.ProgressLevel.Quest)
                session.getQuests().get( arrivalTarget, CharacterDb.ProgressLevel.Quest.getDefaultInstance() );
        return quest.getProgress().hasCompleted();
    }

    public Actor build() {
        icon = new AnimatedIcon(assets.getSkin());
        region = new TextureRegionDrawable();
        image = new Image(region);
        image.setTouchable(Touchable.disabled);
        // The picture moves up by 1 unit over 0.5 s and back down, repeating every second.
        final Action action = Actions.forever(Actions.sequence(
                        Actions.moveBy(0, 1, 0.5f),
                        Actions.moveBy(0, -1, 0.5f))
                );
        image.addAction(action);
        // The Container keeps the image at its own preferred size instead of letting the stack
        // stretch it to fill.
        stack = new Stack(icon, new Container(image));
        return stack;
    }

    /** @return whether the objective is reachable. */
    public boolean update(QuestProto.Quest.Objective arrivalSpec) {
        // visible when reachable and an icon could be set
        boolean hasPathToWalk = pathFinder.isReachable(arrivalSpec);
        // Because of the short-circuit, the icon is refreshed only when the objective is
        // reachable. The return value reports reachability even when no icon could be set.
        stack.setVisible(hasPathToWalk && setQuestIcon( arrivalSpec));
        return hasPathToWalk;
    }
}
