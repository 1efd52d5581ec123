/*
 * Shows one CountdownTracker. A yellow name line for its flag type comes first. Then, for each
 * value entry of the tracked item, it adds a source row, a value row and, for timed entries, a
 * remaining-time row. Timed entries whose duration has already run out are left out entirely.
 */
package ui.details;

import app.assets.Assets;
import app.effects.CountdownTracker;
import app.proto2.AnnotationsProto.Effect;
import app.stage.GameSession;
import app.state2.AppContext;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import game.ActorColors;
import game.EnumTranslations;
import game.Formatter;
import game.LocalizedText;
import game.TimeFormat;
import game.UserSettings;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public class FlagDetails extends EntityDetails<CountdownTracker> {
    public FlagDetails(GameSession game, Assets assets, AppContext session, UserSettings localizer, Callable<CountdownTracker> loader) {
        super(game, assets, session, localizer, loader);
    }

    private void addEntryRows(CountdownTracker item, Effect.FlagEntry flagEntry, EnumTranslations translations, LocalizedText text) {
        // Remaining seconds are the entry's duration converted to whole seconds minus the
        // tracker's elapsed seconds; for example, 90000 ms with 30 s elapsed gives 60.
        long remaining = TimeUnit.MILLISECONDS.toSeconds(flagEntry.getDurationMilliseconds()) - item.getElapsedSeconds();
        // Only timed entries can be skipped here; an entry without a duration is shown whatever
        // remaining works out to.
        if (flagEntry.hasDurationMilliseconds() && remaining <= 0L)
            return;

        final Skin skin = uiContext.getSkin();

        final Label source = new Label(translations.resolveEnumKey(flagEntry.getSource()), skin, "small");
        source.setName("sourceLabel");
        addLabelRow(new Label(text.get("source"), skin, "small"), source);
        final Label value = new Label(Formatter.formatNumber(flagEntry.getValue()), skin, "small");
        value.setName("valueLabel");
        addLabelRow(new Label(text.get("value"), skin, "small"), value);

        // Untimed entries stop after the value row, so they get no remaining-time row.
        if (!flagEntry.hasDurationMilliseconds())
            return;
        final String remainingTime = TimeFormat.formatDuration(remaining, uiContext);
        final Label expiry = new Label(remainingTime, skin, "small");
        expiry.setName("remainingTimeLabel");
        addLabelRow(new Label(text.get("remainingTime"), skin, "small"), expiry);
    }

    @Override
    void populate(CountdownTracker grid) {
        final Skin skin = uiContext.getSkin();
        final LocalizedText text = new LocalizedText(uiContext, "FlagDetails");
        // Flag type names are resolved through the Flag translation group, and the same translator
        // is reused for each entry's source.
        final EnumTranslations tx = new EnumTranslations(uiContext, "Flag");

        final Label typeName = ActorColors.setYellow(new Label(tx.resolveEnumKey(grid.getType()), skin, "small"));
        typeName.setName("nameLabel");
        addWideLabel(typeName);
        List<Effect.FlagEntry> entries = grid.getItem().getValuesList();
        for (Effect.FlagEntry e : entries)
            addEntryRows(grid, e, tx, text);
    }
}
