package app.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class TableWrapHelper {
    /** Adds an actor to the given table, and if the table's preferred width then exceeds
     * maxWidth, undoes the add and adds the actor on a new row. */
    public static void addWrapped(Table table, Actor actor, int maxWidth) {
        // Pref width is checked after adding, so the row's width includes the new actor.
        table.add(actor);
        if (table.getPrefWidth() > maxWidth) {
            table.removeActor(actor);
            // An actor wider than maxWidth still overflows, now alone on its new row.
            table.row();
            table.add(actor);
        }
    }
}
