/*
 * Plays a story dialogue one line at a time: it shows the line's picture, types its text and plays
 * an optional voiceover that loads asynchronously. update is the per-frame entry point. It
 * compares the action queue's dialogue id with the one last shown, opens or closes the panel
 * accordingly, and drives a 15-second auto-advance once a line is complete. A tap either reveals
 * the rest of a typing line or moves to the next line. Reaching the last line resets the queue
 * instead. After release, later voiceover callbacks no longer play anything.
 */
package game.hud;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;

import analytics.EventHelper;
import app.assets.Assets;
import audio.VolumeChannel;
import app.state2.AppContext;
import dialog.DialogManager;
import game.ActorColors;
import game.Clock;
import game.LocalizedText;
import game.TextMetricsFactory;
import game.UserSettings;
import app.hud.ActionMessageBuilder;
import app.hud.MusicTrackLoader;
import app.game2.DialogueProto;
import app.assets.AssetRepository;
import app.stage.GameSession;
import app.state.ActionQueue;
import app.ui.ActionClickListener;
import app.ui.LabelHelper;
import app.ui.RichTextLabel;

public class StoryDialogueView extends OverlayPanel {

    private final MusicTrackLoader narrator;
    private final Clock clock;
    private final ActionMessageBuilder speaker;

    /**
     * Mirrors whether the panel was last asked to show, so setPanelShown can ignore repeated
     * requests.
     */
    private boolean shown;
    private boolean released;
    /**
     * Id of the dialogue currently on screen. Zero means none, matching the queue's "no dialogue"
     * value checked in update and onTap.
     */
    private int dialogueId;
    private Music music;

    private Table mainTable;
    private Image dialogueImage;
    private RichTextLabel dialogueLabel;
    private Image nextImage;
    private Label skipLabel;

    /**
     * Millisecond time at which the current line became complete. Zero means the timer has not
     * started yet.
     */
    private long autoAdvanceStart;

    public StoryDialogueView(GameSession state, Stage stage, Stage overlayStage, Assets assets,
                                AppContext config, UserSettings settings, DialogManager dialogs) {
        this(state, stage, overlayStage, assets, config, settings, dialogs,
                new MusicTrackLoader(config, state, settings.getLanguage()), new Clock());
    }

    /**
     * Lets a caller supply the voiceover loader and the clock used for auto-advance timing.
     */
    StoryDialogueView(GameSession state, Stage stage, Stage overlayStage, Assets assets,
                      AppContext config, UserSettings settings, DialogManager dialogs,
                         MusicTrackLoader narrator, Clock clock) {
        super(state, stage, overlayStage, assets, config, settings, dialogs);
        this.narrator = narrator;
        this.clock = clock;
        this.speaker = new ActionMessageBuilder(state, settings);
    }

    private void resetDialogue() {
        session.getActionQueue().reset();
        dialogueId = 0;
    }

    private DialogueProto.Dialogue.Line2 currentTrack() {
        ActionQueue script = session.getActionQueue();
        DialogueProto.Dialogue dialogue =
                settings.getSettings().getDialogues().get(script.getDialogueId());
        return dialogue.getLine(script.getLineIndex());
    }

    /**
     * Called every frame while no dialogue is queued. The dialogueId guard makes the music stop
     * and the text flush happen only once per dialogue.
     */
    private void finishDialogue() {
        setPanelShown(false);
        if (dialogueId != 0) {
            dialogueId = 0;
            stopMusic();
            dialogueLabel.flushPending();
        }
    }

    private void onVoiceoverReady(DialogueProto.Dialogue.Line2 line, Music music) {
        playTrack(line, music);
    }

    private void logSkip() {
        // Only logged when the typing speed is 0.5 or lower.
        if (dialogueLabel.getTypingSpeed() > 0.5f) return;
        ActionQueue script = session.getActionQueue();
        String dialogueId = Integer.toString(script.getDialogueId());
        String trackIndex = Integer.toString(script.getLineIndex());
        EventHelper.sendTwoProperties(state.getTracker(), "story_dialogue_skipped",
                "dialogue_id", dialogueId,
                "dialogue_index", trackIndex);
    }

    private void playTrack(DialogueProto.Dialogue.Line2 line, Music music) {
        // A voiceover can finish loading after release, so this guard keeps it from starting. A
        // null music still sets the text, so a line without audio is only typed.
        if (released) return;
        speaker.updateMessage(dialogueLabel, line);
        this.music = music;
        if (music != null) {
            music.play();
        }
    }

    private void advanceDialogue() {
        ActionQueue script = session.getActionQueue();
        DialogueProto.Dialogue dialogue =
                settings.getSettings().getDialogues().get(script.getDialogueId());
        // On the last line (for example index 2 of a 3-line dialogue) the queue is reset instead
        // of advanced.
        if (script.getLineIndex() == dialogue.getLineCount() - 1) {
            resetDialogue();
            return;
        }
        script.advance();
        showDialogue();
    }

    private void setPanelShown(boolean newShown) {
        if (shown == newShown) return;
        shown = newShown;
        // Clearing actions cancels any fade still running, so a quick show after a hide does not
        // end up invisible.
        mainTable.clearActions();
        // Touch is switched off immediately on hide, so taps during the 0.25 s fade-out are
        // ignored.
        mainTable.setTouchable(shown ? Touchable.enabled : Touchable.disabled);
        if (shown) {
            mainTable.setVisible(true);
            mainTable.addAction(Actions.sequence(
                    Actions.alpha(0f),
                    Actions.fadeIn(0.25f)));
        } else {
            mainTable.addAction(Actions.sequence(
                    Actions.alpha(1f),
                    Actions.fadeOut(0.25f),
                    Actions.visible(false)));
        }
    }

    private void onTap() {
        // Taps are ignored while the narrator reports loaded or when no dialogue is queued.
        if (narrator.isLoaded() || session.getActionQueue().getDialogueId() == 0) return;
        stopMusic();
        // The first tap on a line that is still typing reveals the whole text. Only a tap on a
        // finished line moves forward.
        if (!dialogueLabel.isFinished()) {
            logSkip();
            dialogueLabel.flushPending();
        } else {
            advanceDialogue();
        }
    }

    private void showDialogue() {
        AssetRepository graphics = settings.getData().getTwentyEighth();
        ActionQueue script = session.getActionQueue();
        Array<TextureRegion> regions = graphics.getDialogueImages(script.getDialogueId());
        // Picture frames are indexed by line, so the dialogue needs one region per line.
        dialogueImage.setDrawable(new TextureRegionDrawable(regions.get(script.getLineIndex())));
        // Restarts the auto-advance timer for the new line.
        autoAdvanceStart = 0;
        DialogueProto.Dialogue.Line2 line = currentTrack();
        dialogueLabel.setText("");
        // Text and audio are applied later in the loader callback. The lambda captures this line,
        // so a late callback still shows the line it was requested for.
        narrator.loadTrack(music -> onVoiceoverReady(line, music));
        setPanelShown(true);
    }

    private void stopMusic() {
        if (music != null) {
            music.stop();
        }
    }

    @Override
    protected Actor createContent() {
        LocalizedText texts = new LocalizedText(assets, "StoryDialogue");
        Skin skin = assets.getSkin();

        dialogueImage = new Image();
        dialogueImage.setName("dialogueImage");

        dialogueLabel = new RichTextLabel(skin, TextMetricsFactory.defaultMetrics());
        dialogueLabel.setName("dialogueLabel");

        nextImage = new Image(skin.getRegion("icon_next_dialogue"));
        nextImage.setName("nextImage");
        // Bobs the arrow down 10 units and back every 0.4 s, forever.
        nextImage.addAction(Actions.forever(Actions.sequence(
                Actions.moveBy(0, -10, 0.2f),
                Actions.moveBy(0, 10, 0.2f))));

        skipLabel = ActorColors.setYellow(new Label(texts.get("skip"), skin));
        skipLabel.setName("skipDialogueLabel");

        Table arrowTable = new Table();
        arrowTable.add(nextImage);

        // The arrow and the skip hint share one spot, and updateAutoAdvance shows at most one of
        // them at a time.
        Stack stack = new Stack(arrowTable, skipLabel);

        mainTable = new Table(skin);
        mainTable.setName("mainTable");
        mainTable.setBackground("panel");
        mainTable.setVisible(false);

        Table textTable = new Table();
        textTable.add(LabelHelper.wrapLabelAligned(dialogueLabel, Align.left)).growX().row();
        textTable.add(stack).expandY().bottom();

        Table imageTable = new Table(skin);
        imageTable.setBackground("story_dialogue_image_box");
        imageTable.add(dialogueImage);

        mainTable.add(imageTable).pad(8);
        mainTable.add(textTable).grow();
        mainTable.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                onTap();
            }
        });

        Table table = new Table();
        table.add(mainTable)
                .maxWidth(1600).grow()
                .padLeft(68).padRight(68);
        return table;
    }

    public void release() {
        released = true;
        stopMusic();
    }

    private void updateVolume() {
        if (music == null) return;
        // Follows the channel's HIGHEST volume level every frame, and writes it only when it
        // differs.
        float newVolume = session.getRenderState().getChannel().getVolume(VolumeChannel.VolumeLevel.HIGHEST);
        if (newVolume != music.getVolume()) {
            music.setVolume(newVolume);
        }
    }

    private void updateAutoAdvance() {
        boolean narratorLoaded = narrator.isLoaded();
        // A line counts as finished only when the narrator is not loaded and the label has typed
        // everything.
        boolean finished = !narratorLoaded && dialogueLabel.isFinished();
        nextImage.setVisible(finished);
        // The skip hint appears only while text is still typing and the line is shorter than 200
        // characters.
        skipLabel.setVisible(!narratorLoaded && !finished && dialogueLabel.getText().length < 200);
        if (!finished) return;

        long total = clock.currentTimeMillis();
        if (autoAdvanceStart == 0) {
            autoAdvanceStart = total;
        }
        // Advance on its own once the line has waited 15 seconds
        if (total - autoAdvanceStart < 15000) return;

        // With auto-skip off, the arrow just stays visible until the player taps.
        if (config.isAutoSkipDialogues()) {
            advanceDialogue();
        }
    }

    public void update() {
        // Volume is synced before the dialogue check, so it still applies on frames that close the
        // panel.
        updateVolume();

        ActionQueue script = session.getActionQueue();
        if (script.getDialogueId() == 0) {
            finishDialogue();
            return;
        }
        // A new id in the queue opens that dialogue at the queue's current line index.
        if (script.getDialogueId() != dialogueId) {
            dialogueId = script.getDialogueId();
            showDialogue();
        }
        updateAutoAdvance();
    }

}
