/*
 * Builds and updates a target widget: a health bar with the target's name laid over it, and below
 * it a row of condition flags. buildActor must run before updateTarget, because it creates the
 * label, bar, animator and flags table. Each updateTarget call does a full refresh of name and bar
 * when the target object changes; otherwise it updates only the bar. The flag row is rebuilt only
 * when the target's getDeadline value or the flag display setting changes.
 */
package app.hud;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import app.assets.Assets;
import app.effects.Attackable;
import app.effects.ListItem;

import game.ConditionHelper;
import game.HealthColors;
import game.UserSettings;

import app.ui.RedProgressBar;

import ui.label.animation.AbstractLabelAnimator;
import ui.label.animation.ScaleLabelAnimator;

import app.proto2.AnnotationsProto;

import app.assets.AssetRepository;

public class TargetPanel {

    private final PanelOptions options;

    private final Assets skinProvider;
    private final UserSettings localizer;
    private Label nameLabel;
    private RedProgressBar healthBar;
    private Table flagsTable;
    private ListItem target;
    private AbstractLabelAnimator healthUpdater;
    /**
     * Together with lastShowFlags, this stores the values the current flag row was built from.
     */
    private long lastTargetId;

    private boolean lastShowFlags;
    private final AssetRepository clientContext;

    public TargetPanel(Assets skinProvider, AssetRepository clientContext, UserSettings localizer) {
        this(new PanelOptions(), skinProvider, clientContext, localizer);
    }

    public TargetPanel(PanelOptions options, Assets skinProvider, AssetRepository clientContext, UserSettings localizer) {
        this.options = options;
        this.skinProvider = skinProvider;
        this.clientContext = clientContext;
        this.localizer = localizer;
    }

    /**
     * @return health ratio of the provided circle
     */
    private float getHealthRatio(ListItem circle) {
        // A non-unique Attackable always shows a full bar.
        if (circle instanceof Attackable && !((Attackable) circle).isUnique()) {
            return 1;
        }

        // The ratio is getTier divided by the creature level from HealthColors; e.g. 30 over 60
        // gives 0.5.
        return (float) circle.getTier() / HealthColors.getCreatureLevel(circle);
    }

    private Stack wrapWithLabel(RedProgressBar bar, Label label) {
        Table table = new Table();

        // The negative top pad lifts the name 2 pixels onto the bar. The 133 width matches the
        // column width used in buildActor.
        table.add(label).padTop(-2).padBottom(2).padLeft(4).padRight(4).width(133);

        return new Stack(bar, table);
    }

    private void refreshHealthOnly(ListItem circle) {
        float ratio = getHealthRatio(circle);

        healthBar.setValue(ratio);
        // For the same target the animator is updated; refreshTarget calls reset instead when the
        // target changes.
        healthUpdater.update();
    }

    private void refreshTarget(ListItem target) {
        String label = target.getLabel(localizer.getLanguage());

        updateLabelStyle(label);

        nameLabel.setText(label);

        healthBar.setValue(getHealthRatio(target));
        healthUpdater.reset();
    }

    private void updateLabelStyle(String label) {
        // Compact panels keep the label style given in PanelOptions.
        if (options.isCompact()) {
            return;
        }

        // adjust font size so that full name is visible
        String labelStyleName = label.length() >= 10 ? "tiny" : "small";
        // Names of 10 or more characters, e.g. 12, use "tiny". The style is set only when it is a
        // different object from the current one.
        Label.LabelStyle labelStyle = skinProvider.getSkin().get(labelStyleName, Label.LabelStyle.class);

        if (nameLabel.getStyle() != labelStyle) {
            nameLabel.setStyle(labelStyle);
        }
    }

    public Actor buildActor() {
        Skin skin = skinProvider.getSkin();
        nameLabel = new Label("", skin, options.getLabelStyle());
        nameLabel.setName("nameLabel");
        // Names still too wide for the 133-pixel cell are cut with an ellipsis.
        nameLabel.setEllipsis(true);
        nameLabel.setAlignment(Align.center);
        healthBar = new RedProgressBar(skin, options.getBarStyle());
        healthBar.setName("healthProgressBar");
        healthUpdater = new ScaleLabelAnimator(localizer, healthBar, nameLabel);

        flagsTable = new Table();
        flagsTable.setName("targetFlagsTable");

        Table table = new Table();
        table.add(wrapWithLabel(healthBar, nameLabel)).left().width(133).row();
        // The negative top pad pulls the flags 10 pixels up, closer to the bar.
        table.add(flagsTable).padTop(-10).left();

        return table;
    }

    public void updateTarget(ListItem target) {
        // This compares object identity, so a different object with the same data still counts as
        // a new target.
        boolean targetChanged = target != this.target;
        this.target = target;

        if (targetChanged) {
            refreshTarget(target);
        } else {
            refreshHealthOnly(target);
        }

        boolean showFlags = options.isHighlighted() || localizer.isRenderSmallerFlags();

        // Both values are stored, so calls with the same id and setting skip rebuilding the flags.
        if (lastTargetId != target.getDeadline() || lastShowFlags != showFlags) {
            lastTargetId = target.getDeadline();
            lastShowFlags = showFlags;

            flagsTable.clear();
            // Each flag gets a negative right pad of flagOverlap, so neighbouring flags overlap by
            // that amount.
            int padRight = SlotViews.flagOverlap(showFlags);

            // Flags follow the order of ConditionHelper.allConditions; only conditions flagged for
            // the stored id are added.
            for (AnnotationsProto.Effect.Condition condition : ConditionHelper.allConditions) {
                if (ConditionHelper.hasConditionFlag(lastTargetId, condition)) {
                    flagsTable.add(SlotViews.createSlot(clientContext, condition.getNumber(), showFlags)).padRight(-padRight);
                }
            }
        }
    }

}
