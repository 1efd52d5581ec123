package ui.details;

import app.assets.Assets;

import com.badlogic.gdx.scenes.scene2d.ui.Label;

import app.state2.AppContext;

import game.UserSettings;

import java.util.concurrent.Callable;

import notes.Notes.NoteList.Section.Note;

import app.stage.GameSession;

import ui.widgets.NoteText;

/**
 * Shows a note's text as one wide label.
 */
public class NoteDetailsPanel extends EntityDetails<Note> {

    public NoteDetailsPanel(GameSession session, Assets uiContext, AppContext services, UserSettings displayConfig, Callable<Note> source) {
        super(session, uiContext, services, displayConfig, source);
    }

    @Override
    void populate(Note source) {
        // The note text is formatted with the session's player name before display.
        var text = NoteText.formatWithPlayerName(source.getInfo(), this.session, this.settings);
        var label = new Label(text, this.uiContext.getSkin(), "small");
        label.setName("label");
        this.addWideLabel(label);
    }
}
