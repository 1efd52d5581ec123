/*
 * Builds the icon, plus overlaid count and countdown labels, for one tracked effect slot and keeps
 * the labels in step with a countdown tracker. createLabels must run before refresh, because
 * refresh writes to the labels it creates. refresh reformats a value only when it differs from the
 * one last shown.
 */
package app.hud;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.assets.Assets;
import app.effects.CountdownTracker;
import app.assets.AssetRepository;
import app.ui.ShadowLabel;

public class ResourceLabelPanel {
    private Label valueLabel;
    private Label remainingLabel;

    /**
     * The last-shown values start at 0. A first pending count or remaining time of 0 therefore
     * leaves its label at the empty initial text.
     */
    private int lastValue;
    private int lastRemaining;

    private final Assets config;
    private final AssetRepository player;
    private final CountdownTracker state;
    private final NumberFormatter formatter;

    public ResourceLabelPanel(CountdownTracker state, Assets config, AssetRepository player) {
        this.state = state;
        this.config = config;
        this.player = player;
        this.formatter = new NumberFormatter();
    }

    private Table wrapBottomRight(Actor actor) {
        Table table = new Table();
        // Negative padding pulls the value label 3 past the cell's bottom edge. The remaining-time
        // label is pulled 5 past the top edge in the same way.
        table.add(actor).expand().bottom().right().padBottom(-3).padRight(2);
        return table;
    }

    private Table wrapTopRight(Actor actor) {
        Table table = new Table();
        table.add(actor).expand().top().right().padTop(-5).padRight(2);
        return table;
    }

    public Actor createIcon(boolean small) {
        return SlotViews.createSlot(player, state.getTypeNumber(), small);
    }

    /**
     * Both labels use the tiny style when small and the small style otherwise. A Stack overlays
     * them in a square cell of the slot size, 26 or 42.
     */
    public Actor createLabels(boolean small) {
        valueLabel = new ShadowLabel("", config.getSkin(), small ? "tiny" : "small");
        valueLabel.setName("valueLabel");

        remainingLabel = new ShadowLabel("", config.getSkin(), !small ? "small" : "tiny");
        remainingLabel.setName("remainingLabel");

        Stack stack = new Stack();
        stack.add(wrapBottomRight(valueLabel));
        stack.add(wrapTopRight(remainingLabel));

        Table table = new Table();
        table.add(stack).size(SlotViews.slotSize(small));

        return table;
    }

    public void refresh() {
        int pending = state.getPending();
        if (pending != lastValue) {
            lastValue = pending;
            valueLabel.setText(formatter.formatCount(pending, state.getType()));
        }

        int remaining = state.getRemainingSeconds();
        if (remaining != lastRemaining) {
            lastRemaining = remaining;
            remainingLabel.setText(formatter.formatDuration(remaining));
        }
    }
}
