/*
 * Tracks two time pools, elapsedTime and budget, plus level, phase, duration and reward. Spending
 * draws on elapsedTime first and then budget, and each spend is added to log with its name. The
 * loadFrom methods overwrite the pools from a database record or a sync snapshot.
 */
package app.progress;

import database2.DatabaseProto;
import database2.PaymentProto;
import database2.ProfileProto;

import game.IdNameList;

public class SessionStats {

    private long elapsedTime, budget;
    private final IdNameList log = new IdNameList();
    private int level;
    private ProfileProto.PremiumInfo.PremiumType phase;
    private long duration;
    private PaymentProto.PaymentAccount reward;


    public void addElapsed(long time) {
        elapsedTime += time;
    }


    public void addBudget(long time) {
        budget += time;
    }


    public long getElapsedTime() {
        return elapsedTime;
    }

    public IdNameList getLog() {
        return log;
    }

    public int getLevel() {
        return level;
    }


    public ProfileProto.PremiumInfo.PremiumType getPhase() {
        return phase;
    }

    public long getDuration() {
        return duration;
    }

    public PaymentProto.PaymentAccount getReward() {
        return reward;
    }


    public long getTotalTime() {
        // Sum of both pools; after consumeTime it drops by exactly the amount consumed.
        return getElapsedTime() + getBudget();
    }

    public long getBudget() {
        return budget;
    }

    public void setElapsedTime(long elapsedTime) {
        this.elapsedTime = elapsedTime;
    }

    public void setBudget(long budget) {
        this.budget = budget;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setReward(PaymentProto.PaymentAccount reward) {
        this.reward = reward;
    }


    // Takes the amount from the elapsed time first and the remainder from the budget.
    public void consumeTime(long amount, String name) {
        log.add(amount, name);
        // Example: elapsed 30, budget 100, consume 50: the remaining 20 comes from budget, leaving
        // elapsed 0 and budget 80. No lower bound is checked, so budget can go below zero.
        if (amount <= elapsedTime) {
            elapsedTime -= amount;
        } else {
            long fraction = amount - elapsedTime;
            budget -= fraction;
            elapsedTime = 0L;
        }
    }


    public void spendBudget(long amount, String tag) {
        log.add(amount, tag);
        // Bypasses elapsedTime entirely, unlike consumeTime.
        budget -= amount;
    }

    /**
     * Maps size to elapsedTime, startTime to budget, offset to duration, mode to phase and version
     * to level; reward and log keep their values.
     */
    public void loadFromState(DatabaseProto.EventRecord state) {
        elapsedTime = state.getSize();
        budget = state.getStartTime();
        duration = state.getOffset();
        phase = state.getMode();
        level = state.getVersion();
    }

    public void loadFromSnapshot(PaymentProto.SyncResponse2 snapshot) {
        elapsedTime = snapshot.getStartTime();
        budget = snapshot.getEndTime();
    }

    public void setDuration(long duration) {
        // Keeps the current phase, using DEFAULT when none is set yet, so phase is never null
        // after this call.
        ProfileProto.PremiumInfo.PremiumType current = phase;
        ProfileProto.PremiumInfo.PremiumType safePhase = current == null
                ? ProfileProto.PremiumInfo.PremiumType.DEFAULT : current;
        setDurationAndPhase(duration, safePhase);
    }

    public void setDurationAndPhase(long duration, ProfileProto.PremiumInfo.PremiumType phase) {
        this.duration = duration;
        this.phase = phase;
    }
}
