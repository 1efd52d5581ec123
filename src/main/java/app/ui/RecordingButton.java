/*
 * Big SoundTextButton that records pointer activity and reports each click as a Group2 message.
 * Mouse-move positions accumulate as integer points, and touch-down and touch-up times come from a
 * Clock in milliseconds. clicked builds the message from the click position, press duration and
 * recorded points, hands it to the ReplayReadyListener, then clears the points. The
 * package-private constructor accepts the Clock to use.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;

import database2.RequestProto.Group2;
import database2.RequestProto.Group2.Item;
import game.Clock;

public class RecordingButton extends SoundTextButton {
    public interface ReplayReadyListener {
        void onReplayReady(Group2 replay);
    }

    private long pressStart, pressEnd;
    /**
     * Filled only by mouseMoved, which scene2d sends for a pointer moving with no button held, so
     * drags during the press are not recorded.
     */
    private final Array<Item> recordedPoints = new Array<>();

    public RecordingButton(String name, Skin skin, ReplayReadyListener listener) {
        this(name, skin, listener, new Clock());
    }

    RecordingButton(String name, Skin skin, ReplayReadyListener listener, Clock clock) {
        super(name, skin, "big");
        addListener(new ClickListener() {
            @Override
            public boolean mouseMoved(InputEvent event, float x, float y) {
                // Actor-local coordinates are truncated to ints. A move at (12.7, 3.2) is stored
                // as (12, 3).
                recordedPoints.add(Item.newBuilder().setX((int) x).setY((int) y).build());
                return super.mouseMoved(event, x, y);
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                pressStart = clock.nanoTimeAsMillis();
                return super.touchDown(event, x, y, pointer, button);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // ClickListener calls clicked from inside super.touchUp, so pressEnd must be set
                // before that call or the duration would use the previous release time.
                pressEnd = clock.nanoTimeAsMillis();
                super.touchUp(event, x, y, pointer, button);
            }

            @Override
            public void clicked(InputEvent event, float x, float y) {
                // A press at 1000 ms and a release at 1250 ms give 250. All points recorded since
                // the previous click are included.
                listener.onReplayReady(Group2.newBuilder()
                        .setX((int) x).setY((int) y)
                        .setDurationMillis(pressEnd - pressStart)
                        .addAllPoints(recordedPoints)
                        .build());
                // The builder has already copied the points, so clearing here is safe. Moves that
                // are not followed by a click carry over into the next message.
                recordedPoints.clear();
            }
        });
    }
}
