package app.crash;

import app.assets.Assets;
import app.network.ConnectionFactory;
import app.stage.EntityList;

import data.DataProvider;

import java.io.PrintWriter;
import java.io.StringWriter;

import transport.Transport;

/**
 * Sends the text of an uncaught failure, with the device and whether a game was running, to the
 * crash reporter, then hands the failure to the previous handler.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private final DataProvider dataProvider;
    private final Thread.UncaughtExceptionHandler previous;
    private final CrashReporter reporter;
    private final EntityList entities;

    public CrashHandler(Assets assets, ConnectionFactory connectionFactory, DataProvider dataProvider,
            Transport transport, Thread.UncaughtExceptionHandler previous, CrashReporter reporter,
            EntityList entities) {
        this.dataProvider = dataProvider;
        this.previous = previous;
        this.reporter = reporter;
        this.entities = entities;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        try {
            StringWriter trace = new StringWriter();
            error.printStackTrace(new PrintWriter(trace));
            reporter.log("Uncaught in " + thread.getName() + " on " + dataProvider.getDeviceInfo()
                    + (entities.getValue() != null ? ", in game" : "") + ": " + trace);
        } finally {
            // The previous handler always runs, even when reporting fails.
            previous.uncaughtException(thread, error);
        }
    }
}
