package app.ui2;

import app.network.BaseChannel;
import database2.DatabaseProto.Payload;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Runs each pending action once, on a payload that matches its command type.
 */
public class PendingActionQueue {
    private final BaseChannel source;
    private final List<PendingAction> actions;
    private Payload lastState;
    private boolean done;

    /**
     * Allocates a queue that matches its actions on payloads on the given
     * stream.
     */
    public PendingActionQueue(BaseChannel source) {
        this.source = source;
        this.actions = new LinkedList<PendingAction>();
    }

    /**
     * @return a subqueue containing all matching actions
     */
    private List<PendingAction> matchingActions(Payload p) {
        // Matches go into a separate list so runActions can remove them from the queue without
        // changing the list it iterates.
        List<PendingAction> reordered = new ArrayList<PendingAction>();
        for (PendingAction action : actions) {
            if (action.matches(p)) {
                reordered.add(action);
            }
        }
        return reordered;
    }

    /**
     * Runs the given actions then removes them.
     */
    private void runActions(List<PendingAction> actions) {
        // The payload taken here is the one just peeked in update, so every action in the list
        // processes that same payload.
        lastState = null;
        Payload p = source.pollDecoded();
        for (PendingAction action : actions) {
            action.process(p);
        }
        // Removal makes each action run at most once.
        this.actions.removeAll(actions);
    }

    /**
     * Adds an action to this queue.
     */
    public void addAction(PendingAction action) {
        this.actions.add(action);
    }

    /**
     * Checks the source for a payload and runs the matching actions.
     * Returns the source's error once, then stops checking.
     */
    public Exception update() {
        if (this.done) {
            return null;
        }

        Exception exception = source.getError();
        if (exception != null) {
            // After an error is returned, every later update returns null without touching the
            // source.
            this.done = true;
            return exception;
        }

        Payload state = source.receivePeek();
        if (state == null) {
            this.lastState = null;
            return null;
        } else {
            // This is true when the peeked payload equals the one kept from the previous update,
            // meaning it was already seen with no matching action.
            boolean newState = state.equals(this.lastState);

            // Runs when actions match or the same payload is seen twice in a row.
            List<PendingAction> actions = matchingActions(state);
            boolean hasActions = !actions.isEmpty();
            boolean done = hasActions || newState;
            // The payload is remembered only when nothing runs. If the same unmatched payload is
            // seen again, runActions takes it with an empty list, so it cannot sit at the head
            // forever.
            lastState = done ? null : state;
            if (done) {
                runActions(actions);
            }
            return null;
        }
    }

    /**
     * Action that matches on payloads and is triggered only once.
     */
    public static abstract class PendingAction {
        private final Payload.CommandType type;

        /**
         * Creates a new action that matches a given type of payload.
         */
        public PendingAction(Payload.CommandType type) {
            this.type = type;
        }

        /**
         * @return true if this action runs on the given payload
         */
        protected boolean matches(Payload payload) {
            return payload.getCommandType() == type;
        }

        /**
         * Runs the action on the given payload.
         */
        protected abstract void process(Payload payload);
    }
}
