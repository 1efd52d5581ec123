/*
 * Holds tasks in arrival order; each runNext call shows the oldest one and removes it, and does
 * nothing when the queue is empty.
 */
package app.ui2;

import com.badlogic.gdx.utils.Queue;

public class TaskQueue {
    private final Queue<Task> tasks = new Queue<>();

    public void enqueue(Task task) {
        tasks.addLast(task);
    }

    public void runNext() {
        if (tasks.size > 0) {
            Task nextTask = tasks.removeFirst();
            nextTask.show();
        }
    }

    public interface Task {
        void show();
    }
}
