/*
 * Renders a PvpInfo as a penalty-state row, a yellow experience-penalty line and a red extra line
 * for punished or doomed states. When kills exist it adds a kills heading, one time line per kill
 * and a yellow expiry note. The penalty value comes from Punishments using ownership, level, state
 * and kill count. The clock only provides the time zone for kill times.
 */
package ui.details;

import app.assets.Assets;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import database2.FileDescriptorInitializerF.Overlay;
import game.ActorColors;
import game.Clock;
import game.EnumTranslations;
import game.Formatter;
import game.LocalizedText;
import game.Punishments;
import game.TimeFormat;
import game.UserSettings;

import java.util.concurrent.Callable;

public class PvpInfoDetails extends DetailsTable<PvpInfo> {
    private final Clock clock;

    public PvpInfoDetails(Assets assets, UserSettings localizer, Callable<PvpInfo> loader) {
        this(assets, localizer, loader, new Clock());
    }

    /**
     * This package-private constructor accepts a given Clock, so kill times can be formatted in a
     * chosen time zone.
     */
    PvpInfoDetails(Assets assets, UserSettings localizer, Callable<PvpInfo> loader, Clock clock) {
        super(assets, localizer, loader);
        this.clock = clock;
    }

    /**
     * Returns without adding anything, heading and expiry note included, when the overlay holds no
     * kills; each kill row is added with a height of zero.
     */
    private void addKillRows(Overlay stats, LocalizedText text, Skin skin) {
        if (stats.getKillsCount() == 0)
            return;
        addWideLabel(new Label(text.get("kills"), skin, "small"));

        for (Overlay.Kill k : stats.getKillsList()) {
            final String removeTime = TimeFormat.formatEpochSeconds(k.getTime(), clock.getTimeZone());

            final Label time = new Label(removeTime, skin, "small");
            time.setName("killLabel");
            addWideLabelWithHeight(time, 0.0F);
        }

        // The expiry text is the localized template filled with the fixed number 7.
        final String removeTime = Formatter.format(text.get("expiry"), 7);
        final Label expiry = new Label(removeTime, skin, "small");
        addWideLabel(ActorColors.setYellow(expiry));
    }

    /**
     * A null text from statePenaltyText means the state carries no extra penalty line, so nothing
     * is added.
     */
    private void addStatePenalty(Overlay.Level level, LocalizedText text, Skin skin) {
        String statePenalty = statePenaltyText(level, text);
        if (statePenalty == null)
            return;
        final Label activeState = new Label(statePenalty, skin, "small");
        activeState.setName("statePenaltyLabel");
        addWideLabel(ActorColors.setRed(activeState));
    }

    /**
     * Whole values are formatted as an int, so 2.0 reads as 2, while 2.5 stays a float. The cast
     * truncates, so any value with a fractional part, negative or not, takes the float branch.
     */
    private String experiencePenaltyText(LocalizedText text, float penalty) {
        int integerPart = (int) penalty;
        if (penalty == integerPart)
            return Formatter.format(text.get("experiencePenalty"), integerPart);
        else
            return Formatter.format(text.get("experiencePenalty"), penalty);
    }

    private String statePenaltyText(Overlay.Level state, LocalizedText text) {
        switch (state) {
            case PUNISHED:
                return text.get("punishedPenalty");
            case DOOMED:
                return text.get("doomedPenalty");
            default:
                // Every level other than PUNISHED and DOOMED maps to null.
                return null;
        }
    }

    @Override
    void populate(PvpInfo info) {
        final Overlay.Level state = info.getState();
        final Overlay stats = info.getStats();
        final boolean owner = info.isOwner();
        final int level = info.getLevel();

        final Skin skin = uiContext.getSkin();
        final LocalizedText text = new LocalizedText(uiContext, "PvpInfoDetails");

        final EnumTranslations enums = new EnumTranslations(uiContext);
        final Label penaltyState = new Label(enums.resolveEnumKey(state), skin, "small");
        penaltyState.setName("penaltyStateLabel");
        // The state row is added in every case; Punishments only decides whether it is tinted red.
        if (Punishments.isPunished(state))
            ActorColors.setRed(penaltyState);
        addLabelRow(new Label(text.get("penaltyState"), skin, "small"), penaltyState);

        float penalty = Punishments.punishment(owner, level, state, stats.getKillsCount());
        final String experiencePenaltyText = experiencePenaltyText(text, penalty);
        final Label experiencePenalty = new Label(experiencePenaltyText, skin, "small");
        experiencePenalty.setName("experiencePenaltyLabel");
        addWideLabel(ActorColors.setYellow(experiencePenalty));

        addStatePenalty(state, text, skin);
        addKillRows(stats, text, skin);
    }
}
