/*
 * Tracks a time budget as elapsed plus the remaining durations of plan items, kept sorted by end
 * time; consume draws down items starting from the latest-ending one, spend draws only from
 * elapsed, and both log the charge in the tracker.
 */
package app.state;

import com.badlogic.gdx.utils.Array;

import database2.PaymentProto;
import game.IdNameList;

public class Timeline {
    private final IdNameList tracker = new IdNameList();
    private final Array<PaymentProto.Batch3.Item> entries = new Array<>();
    private long elapsed;

    public Timeline(PaymentProto.Batch3 plan, long initialTime) {
        load(plan, initialTime);
    }

    private Array<PaymentProto.Batch3.Item> sortedItems(PaymentProto.Batch3 plan) {
        Array<PaymentProto.Batch3.Item> list = new Array<>();
        for (PaymentProto.Batch3.Item item : plan.getItemsList()) list.add(item);
        // Ascending by endMillis, so the last index holds the latest-ending item, the one consume
        // draws from first.
        list.sort((a, b) -> Long.compare(a.getEndMillis(), b.getEndMillis()));
        return list;
    }

    public void advance(long delta) {
        elapsed += delta;
    }

    public IdNameList getTracker() {
        return tracker;
    }

    public long getTotal() {
        long sum = 0;
        // startMillis is summed as a remaining duration, the same value consume trims in place.
        for (PaymentProto.Batch3.Item item : entries) sum += item.getStartMillis();
        return sum;
    }

    public PaymentProto.Batch3 toBatch() {
        return PaymentProto.Batch3.newBuilder().addAllItems(entries).build();
    }

    public long getEndTime() {
        return getElapsed() + getTotal();
    }

    public long getElapsed() {
        return elapsed;
    }

    public void load(PaymentProto.Batch3 plan, long initTime) {
        entries.clear();
        entries.addAll(sortedItems(plan));
        this.elapsed = initTime;
    }

    public void consume(long duration, String name) {
        tracker.add(duration, name);
        long remaining = duration;
        // Example: durations [300, 500] with consume 600 remove 500 and trim 300 to 200; consume
        // 1000 removes both and takes the leftover 200 from elapsed. Either way getEndTime drops
        // by exactly the duration.
        for (int i = entries.size - 1; i >= 0 && remaining > 0; i--) {
            PaymentProto.Batch3.Item item = entries.get(i);
            if (item.getStartMillis() <= remaining) {
                remaining -= item.getStartMillis();
                entries.removeIndex(i);
            } else {
                PaymentProto.Batch3.Item trimmed = item.toBuilder().setStartMillis(item.getStartMillis() - remaining).build();
                entries.set(i, trimmed);
                remaining = 0;
            }
        }
        elapsed -= remaining;
    }

    public void spend(long duration, String name) {
        tracker.add(duration, name);
        elapsed -= duration;
    }
}
