/*
 * Tracks one current dialog plus a stack of suspended ones, all shown on the main stage. push
 * suspends the current dialog and opens a new one centered where the old one was. close dismisses
 * the current dialog and the stacked ones from the top down to the target, then reopens the next
 * stacked one. replace opens a dialog and dismisses all the others. Opening runs onOpening, show
 * and onOpened, then sends an analytics event; suspending runs onHiding and hides the window, and
 * dismissing also clears current and calls onClosed.
 */
package dialog;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Stage;

import java.util.Stack;

import app.ui.AnimatedDialog;

import analytics.AnalyticsSink;
import analytics.EventHelper;

public class DialogManager {
    private final Stage mainStage;
    private final Stage dialogStage;
    private final AnalyticsSink tracker;
    private final ScreenServices services;
    private final Stack<BaseDialog> stack;

    private BaseDialog current;

    public DialogManager(
            Stage mainStage,
            Stage dialogStage,
            AnalyticsSink tracker
    ) {
        this.mainStage = mainStage;
        this.dialogStage = dialogStage;
        this.tracker = tracker;
        this.services = new ScreenServices();
        this.stack = new Stack<>();
    }

    /**
     * Unlike suspend, this clears current when it matches and calls onClosed. A null dialog is
     * ignored.
     */
    private void dismiss(BaseDialog dialog) {
        if (dialog == null) return;

        suspend(dialog);

        if (dialog == current) {
            current = null;
        }

        dialog.onClosed();
    }

    private void suspend(BaseDialog dialog) {
        if (dialog == null) return;

        dialog.onHiding();
        dialog.hideWindow();
    }

    private void open(BaseDialog dialog) {
        dialog.onOpening();
        // current is set before show, so the dialog is already current during its own show and
        // onOpened.
        current = dialog;

        dialog.show(mainStage);

        dialog.onOpened();
        EventHelper.sendProperty(tracker, "opened_container", "container", dialog.getTitle());
    }

    public void close(BaseDialog dialog) {
        // For example, with stack [A, B] and current C, close(B) dismisses C, then pops and
        // dismisses B, and finally reopens A as current.
        if (!isOpen(dialog)) {
            return;
        }

        dismiss(current);
        while (stack.contains(dialog)) {
            dismiss(stack.pop());
        }
        
        if (!stack.isEmpty()) {
            open(current = stack.pop());
        }
    }

    public void closeAll() {
        dismiss(current);
        while (!stack.isEmpty()) {
            dismiss(stack.pop());
        }
    }

    public AnalyticsSink getTracker() {
        return tracker;
    }

    public BaseDialog getCurrent() {
        return current;
    }

    public Stage getDialogStage() {
        return dialogStage;
    }

    public ScreenServices getServices() {
        return services;
    }

    public Stage getMainStage() {
        return mainStage;
    }

    public boolean isOpen(BaseDialog dialog) {
        return current == dialog || stack.contains(dialog);
    }

    public void replace(BaseDialog dialog) {
        // If prev is the dialog being opened it is not dismissed. Stack entries equal to the new
        // dialog are dropped without a dismiss.
        BaseDialog prev = current;
        open(dialog);
        if (prev != current) dismiss(prev);

        while (!stack.isEmpty()) {
            BaseDialog popped = stack.pop();
            if (popped != dialog) {
                dismiss(popped);
            }
        }
    }

    public void push(BaseDialog dialog) {
        // Needs a current dialog. Its window center is recorded so the new window can be centered
        // on the same point.
        AnimatedDialog window = current.getWindow();
        Vector2 point = new Vector2(
                window.getX() + window.getWidth() / 2,
                window.getY() + window.getHeight() / 2
        );
        stack.push(current);
        suspend(current);
        open(dialog);

        window = dialog.getWindow();
        window.setPosition(
                point.x - window.getWidth() / 2,
                point.y - window.getHeight() / 2
        );

        // keepWithinStage is switched on for one call to pull the new window fully onto the stage,
        // then the window's own setting is restored.
        boolean old = window.getKeepWithinStage();
        window.setKeepWithinStage(true);
        window.keepWithinStage();
        window.setKeepWithinStage(old);
    }
}
