/*
 * Steps a frame index through a track: START plays the first count frames, LOOP repeats the next
 * rank frames until stop() is called, STOP plays the frames after them, then DONE. advance() must
 * be fed elapsed time, and each frame lasts 0.25 seconds.
 */
package app.effects;

import app.messages.CatalogProto.ExtraTag;

public class FrameAnimator {
	enum Phase {
		START, LOOP, STOP, DONE
	}

	private static final float STEP = 250 / 1000f;

	private final int index;
	private final ExtraTag track;
	private float elapsed;
	private Phase phase;

	public FrameAnimator(int index, ExtraTag track) {
		this.index = index;
		this.track = track;
		this.phase = Phase.START;
	}

	private int cycleLength() {
		return track.getCount() + track.getRank();
	}

	private void setPhase(Phase next) {
		this.phase = next;
		// Resetting elapsed makes each phase count its frames from zero.
		elapsed = 0f;
	}

	public int getFrame() {
		int frame = (int) (elapsed / STEP);

		switch (phase) {
		case START:
			return frame;
		case LOOP:
			// With count 3 and rank 4, the looping frames run 3, 4, 5, 6, 3 and on.
			return track.getCount() + (frame % track.getRank());
		case STOP:
			return cycleLength() + frame;
		default:
			return 0;
		}
	}

	public int getIndex() {
		return index;
	}

	public String getLabel() {
		return track.getName();
	}

	public boolean isDone() {
		return phase == Phase.DONE;
	}

	public void stop() {
		setPhase(Phase.STOP);
	}

	public void advance(float dt) {
		elapsed += dt;

		float progress = elapsed / STEP;

		if (phase == Phase.START && progress >= track.getCount()) {
			setPhase(Phase.LOOP);
		}

		if (phase == Phase.STOP && progress >= track.getSize() - cycleLength()) {
			setPhase(Phase.DONE);
		}
	}
}
