package app.input.stats;

import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Base64Coder;
import com.badlogic.gdx.utils.FloatArray;
import com.badlogic.gdx.utils.IntMap;

import database2.GameProto;
import database2.RequestProto;
import database2.RequestProto.Activity2;

import app.network.DeadlineChannel;

import game.Clock;
import game.FloatStats;
import game.PositionPacker;
import game.UserSettings;

import data.DataProvider;

import java.util.Collection;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import app.stage.GameSession;

/**
 * Sends aggregated input timings at random intervals and clears them after each send.
 */
public class InputStatsReporter {
	private final DeadlineChannel sender;
	private final DataProvider dataProvider;
	private final Clock timer;
	private final Random random;
	private final int maxEntries;
	private final InputTimingListener inputListener;
	static final long minIntervalMillis = TimeUnit.MINUTES.toMillis(5L);
	static final long maxIntervalMillis = TimeUnit.MINUTES.toMillis(10L);
	private long nextSendTime;

	public InputStatsReporter (GameSession config, UserSettings userCache,
			DeadlineChannel sender, Stage stage, DataProvider dataProvider) {
		this(config, userCache, sender, stage, dataProvider, new Clock(), new Random(), 100);
	}

	private Array<Activity2.Entry> buildTouchStats () {
		Array<Activity2.Entry> entries = new Array<>();
		// One Entry per key code from the listener's key stats.
		for (IntMap.Entry<InputTimings> entry : inputListener.getKeyStats()) {
			FloatArray durationsSeconds = entry.value.getDurationsSeconds();
			entries.add(Activity2.Entry.newBuilder().setKeycode(entry.key)
					.setMean(FloatStats.mean(durationsSeconds))
					.setStdDev(FloatStats.stdDev(durationsSeconds))
					.setCount(durationsSeconds.size)
					.setNotFocusedCount(entry.value.getNotFocusedCount())
					.build());
		}

		// Sorted by descending count before trimming, so the most used keys survive the cap.
		entries.sort(InputStatsReporter::compareTouchStats);

		int size = entries.size;
		if (size > maxEntries) {
			// Array.removeRange includes its end index. For example, 130 entries with a cap of 100
			// removes indices 100 to 129 and leaves 100.
			entries.removeRange(maxEntries, size - 1);
		}
		return entries;
	}

	private Array<Activity2.Item> buildKeyStats () {
		Array<Activity2.Item> entries = new Array<>();
		// One Item per 32-pixel cell from the listener's touch stats, unpacked back to x and y.
		for (IntMap.Entry<InputTimings> entry : inputListener.getTouchStats()) {
			FloatArray durationsSeconds = entry.value.getDurationsSeconds();
			entries.add(Activity2.Item.newBuilder()
					.setX(PositionPacker.unpackX(entry.key))
					.setY(PositionPacker.unpackY(entry.key))
					.setMean(FloatStats.mean(durationsSeconds))
					.setStdDev(FloatStats.stdDev(durationsSeconds))
					.setCount(durationsSeconds.size)
					.setNotFocusedCount(entry.value.getNotFocusedCount())
					.build());
		}

		entries.sort(InputStatsReporter::compareKeyStats);

		int size = entries.size;
		if (size > maxEntries) {
			entries.removeRange(maxEntries, size - 1);
		}
		return entries;
	}

	private long computeNextSendTime () {
		// nextInt gives 0 to 299999 ms, so the next send falls from 5 minutes to just under 10
		// minutes from now.
		return timer.currentTimeMillis() + minIntervalMillis + random.nextInt((int) (maxIntervalMillis - minIntervalMillis));
	}

	private static int compareTouchStats (Activity2.Entry l, Activity2.Entry r) {
		return -Integer.compare(l.getCount(), r.getCount());
	}

	private static int compareKeyStats (Activity2.Item l, Activity2.Item r) {
		return -Integer.compare(l.getCount(), r.getCount());
	}

	public InputAdapter getInputListener () {
		return inputListener;
	}

	public void send () {
		Activity2.Builder b = Activity2.newBuilder()
				.addAllEntries(buildTouchStats())
				.addAllItems(buildKeyStats())
				.setInfo(dataProvider.getDeviceInfo());

		Collection<String> thumbnails = dataProvider.getAccountNames();
		// A null collection sends no thumbnails; the loop stops once more than 200 have been
		// added.
		if (thumbnails != null) {
			for (String thumbnail : thumbnails) {
				b.addThumbnails(Base64Coder.encodeString(thumbnail));
				if (b.getThumbnailsCount() > 200) {
					break;
				}
			}
		}

		GameProto.Request request = GameProto.Request.newBuilder()
				.setClientRequest(RequestProto.ClientRequest.newBuilder().setActivity(b)).build();
		sender.send(request);
		// Clearing after the send makes each report cover only the input since the previous one.
		inputListener.reset();
	}

	public void sendIfDue () {
		if (timer.currentTimeMillis() >= nextSendTime) {
			// Rescheduled before sending, so a failing send still waits a full interval before the
			// next try.
			nextSendTime = computeNextSendTime();
			send();
		}
	}

	/**
	 * The public constructor passes a new Clock, a new Random and a cap of 100 entries.
	 */
	InputStatsReporter (GameSession config, UserSettings userCache, DeadlineChannel sender,
			Stage stage, DataProvider dataProvider, Clock timer, Random random,
			int maxEntries) {
		this.sender = sender;
		this.dataProvider = dataProvider;
		this.timer = timer;
		this.random = random;
		this.maxEntries = maxEntries;
		inputListener = new InputTimingListener(config, userCache, stage, timer);
		// Set at construction so the first report waits one interval instead of going out
		// immediately.
		nextSendTime = computeNextSendTime();
	}
}
