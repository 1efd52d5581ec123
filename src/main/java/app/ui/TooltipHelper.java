/*
 * Shows a hint table beside a target actor and keeps it positioned while the hint applies. attach
 * builds the table once. On each change event from the target, update either adds the table to the
 * target's stage or removes it, depending on shouldShow. While the table is added, refresh
 * repositions it and posts itself for the next frame, stopping once the table or the target leaves
 * the stage. HintSource supplies the visibility rule, the content and the side to align to.
 */
package app.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

import app.text.BaseTextField;
import game.InputValidator;
import game.LocalizedText;

/** Helper class to help display tooltips beside an actor. */
public class TooltipHelper {
    private static Table createTable(HintSource hint, Skin skin) {
        Table table = new Table(skin);
        table.setName("hintTable");
        table.setBackground("hint");
        table.defaults().pad(4);
        table.add(hint.createContent());
        table.pack();
        return table;
    }

    public static HintSource capsLockHint(BaseTextField field, Skin skin, LocalizedText text) {
        return new HintSource() {
            @Override public boolean shouldShow() {
                // The hint is shown whenever InputValidator.hasNoUppercase is false for the
                // field's current text.
                return !InputValidator.hasNoUppercase(field.getText());
            }

            @Override public Actor createContent() {
                return new Label(text.get("capsLock"), skin, "small");
            }

            @Override public boolean alignLeft() {
                return false;
            }
        };
    }

    public static void attach(Actor target, Skin skin, HintSource hint) {
        Table table = createTable(hint, skin);

        target.addListener(new ChangeListener() {
            @Override public void changed(ChangeEvent event, Actor actor) {
                update(table, hint, target);
            }
        });
    }

    private static void refreshDeferred(Table table, HintSource hint, Actor actor) {
        refresh(table, hint, actor);
    }

    private static void update(Table table, HintSource hint, Actor actor) {
        // A target that is not on a stage cannot host the table, so the hint is removed instead.
        if (hint.shouldShow() && actor.getStage() != null) {
            actor.getStage().addActor(table);
            refresh(table, hint, actor);
        } else {
            table.remove();
        }
    }

    private static void refresh(Table table, HintSource hint, Actor actor) {
        // The table was removed from the stage since this method execution was deferred
        if (table.getStage() == null) return;

        // The target actor was removed from the stage
        if (actor.getStage() == null) {
            table.remove();
            return;
        }

        place(table, hint, actor);
        // Keep following the target on the next frame
        Gdx.app.postRunnable(() -> refreshDeferred(table, hint, actor));
    }

    private static void place(Table table, HintSource hint, Actor actor) {
        // A right-aligned hint sits 16 px to the right of the target at its bottom. A left-aligned
        // hint ends at the target's right edge and sits 8 px below it. For a target at (100, 50),
        // width 40, and a 60 by 20 table, that gives x 156, y 50, or x 80, y 22.
        float xShift = hint.alignLeft() ? -table.getWidth() : 16;
        float yShift = hint.alignLeft() ? -(table.getHeight() + 8) : 0;
        Vector2 pos = actor.localToStageCoordinates(new Vector2(0, 0));
        float newX = pos.x + actor.getWidth() + xShift;
        float tableRight = newX + table.getWidth();
        float stageW = actor.getStage().getWidth();
        // This pulls the table back so its right edge meets the stage edge; a right edge of 820 on
        // an 800-wide stage moves x left by 20.
        if (tableRight > stageW) {
            newX -= tableRight - stageW;  // shift to the left
        }
        float newY = pos.y + yShift;
        // A negative y is raised to exactly 0, so the table never falls below the stage.
        if (newY < 0) {
            newY += -newY;  // shift up
        }
        table.setX(newX);
        table.setY(newY);
    }

    public interface HintSource {
        boolean shouldShow();
        Actor createContent();
        boolean alignLeft();
    }
}
