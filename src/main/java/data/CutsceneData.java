package data;

import com.badlogic.gdx.utils.Array;

import app.game2.DialogueEvents;

import java.io.InputStream;

/**
 * data/cutscenes.data: the cutscenes; a cutscene's id is its place in the file.
 */
public class CutsceneData extends DataTable<DialogueEvents.DialogueEvent> {
    public CutsceneData(InputStream input) {
        this(read(input, DialogueEvents.DialogueEvent.getDefaultInstance()));
    }

    private CutsceneData(Array<DialogueEvents.DialogueEvent> cutscenes) {
        super(cutscenes, cutscene -> cutscenes.indexOf(cutscene, true));
    }
}
