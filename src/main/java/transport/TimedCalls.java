package transport;

import app.net.ConnectionTimeoutException;
import app.network.ThreadUtils;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class TimedCalls {

	/**
	 * A call that may block, and the value to give in its place when it fails.
	 */
	public interface CallableTask<T> {
		T call () throws Exception;

		T onError (Exception e);
	}

	/**
	 * Runs the call on a daemon thread and waits at most timeoutMs for it. A call that throws gives
	 * onError of its exception; one that is still running gives onError of a
	 * ConnectionTimeoutException, and is left to end when its socket is closed.
	 */
	public static <T> T runWithTimeout (CallableTask<T> task, int timeoutMs) {
		FutureTask<T> future = new FutureTask<>(task::call);
		ThreadUtils.startDaemonThread(future);
		try {
			return future.get(timeoutMs, TimeUnit.MILLISECONDS);
		} catch (TimeoutException e) {
			return task.onError(new ConnectionTimeoutException());
		} catch (ExecutionException e) {
			Throwable cause = e.getCause();
			return task.onError(cause instanceof Exception ? (Exception)cause : e);
		} catch (InterruptedException e) {
			return task.onError(e);
		}
	}
}
