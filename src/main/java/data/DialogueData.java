package data;

import app.game2.DialogueProto;

import java.io.InputStream;

/**
 * data/story_dialogues.data: the story dialogues; a dialogue's id is its place in the file, counted from 1 (an id
 * of 0 names none: StorylineTab, StoryDialogueView).
 */
public class DialogueData extends DataTable<DialogueProto.Dialogue> {
    public DialogueData(InputStream input) {
        this(read(input, DialogueProto.Dialogue.getDefaultInstance()));
    }

    private DialogueData(com.badlogic.gdx.utils.Array<DialogueProto.Dialogue> dialogues) {
        super(dialogues, dialogue -> dialogues.indexOf(dialogue, true) + 1);
    }
}
