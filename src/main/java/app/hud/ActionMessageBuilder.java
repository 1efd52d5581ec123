/*
 * Renders a dialogue line into a rich label for the current language. The speaker name and the
 * line text are translated and $player is replaced with the player's name. The label then gets a
 * timed text stream built from the line's duration for that language, plus the visible text. A
 * speaker, when present, is shown as a marked-up prefix.
 */
package app.hud;

import com.badlogic.gdx.utils.StringBuilder;

import app.game2.DialogueProto;
import app.stage.GameSession;
import app.ui.RichTextLabel;
import game.Language;
import game.MeterLabels;
import game.LocalizedTexts;
import game.TextWrapper;
import game.TextMetricsFactory;
import game.UserSettings;

public class ActionMessageBuilder {
    private final GameSession player;
    private final UserSettings state;

    public ActionMessageBuilder(GameSession player, UserSettings state) {
        this.player = player;
        this.state = state;
    }

    /**
     * Picks the duration stored at the current language's ordinal. A line with no entry at that
     * ordinal gives 0; for example, ordinal 3 on a line with 2 durations yields 0.
     */
    private int getLevelValue(DialogueProto.Dialogue.Line2 line) {
        int ordinal = state.getLanguage().ordinal();
        return ordinal < line.getDurationsMillisCount() ? line.getDurationsMillis(ordinal) : 0;
    }

    private TextWrapper createTimedText(DialogueProto.Dialogue.Line2 span, String line) {
        TextWrapper text = TextMetricsFactory.forLanguage(state.getLanguage());
        // The stored milliseconds are turned into seconds, so 2500 becomes 2.5f.
        MeterLabels.writeBar(text, line, getLevelValue(span) / 1000f);
        return text;
    }

    public void updateMessage(RichTextLabel view, DialogueProto.Dialogue.Line2 line) {
        Language language = state.getLanguage();

        String playerName = player.getPlayer().getName();
        String livePlayerName = playerName;
        // Only the speaker name gets the translated self suffix in simplified games. The line text
        // below keeps the bare name.
        if (state.isSimplifiedGame()) {
            livePlayerName += language.translate(LocalizedTexts.selfSuffix);
        }

        String speaker = language.translate(line.getName()).replace("$player", livePlayerName);
        String textValue = language.translate(line.getText()).replace("$player", playerName);

        view.setTextStream(createTimedText(line, textValue));

        if (!speaker.isEmpty()) {
            // The speaker sits between the [hltd] tag and the [] closing tag, followed by a colon,
            // ahead of the line text.
            view.setTextAndMarkup(new StringBuilder().append("[hltd]").append(speaker).append("[]: "), textValue);
        } else {
            view.setText(textValue);
        }
    }
}
