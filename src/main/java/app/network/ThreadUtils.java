/*
 * Starts daemon threads, so they don't keep the JVM running. One kind reruns a pump at maximum
 * priority for as long as its socket is connected; the other runs any Runnable once.
 */
package app.network;

import com.badlogic.gdx.net.Socket;

public class ThreadUtils {

	private static void pumpWhileConnected (Socket socket, Runnable pump) {
		while (socket.isConnected()) pump.run();
	}

	public static Thread startSocketThread (Socket socket, Runnable pump) {
		Thread thread = new Thread(() -> pumpWhileConnected(socket, pump));
		thread.setDaemon(true);
		thread.setPriority(Thread.MAX_PRIORITY);
		thread.start();
		return thread;
	}

	public static Thread startDaemonThread (Runnable r) {
		Thread t = new Thread(r);
		t.setDaemon(true);
		t.start();
		return t;
	}
}
