/*
 * Sends an HTTP request and, when it is cancelled, fails or gets a non-200 status, sends it again
 * after a one-second pause until the retry count runs out. Each retry sleeps on a new thread and
 * goes through sendWithRetry again with the count lowered by one. The same request object is
 * reused each time.
 */
package app.net;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net.HttpRequest;
import com.badlogic.gdx.Net.HttpResponse;
import com.badlogic.gdx.Net.HttpResponseListener;

public class HttpRetry {
    private static void retryAfterDelay(HttpRequest request, HttpResponseListener listener, int retryLimit) {
        try {
            // An interrupt only cuts the pause short; the retry is still sent.
            Thread.sleep(1_000L);
        } catch (InterruptedException ignored) {
        }

        sendWithRetry(request, listener, retryLimit - 1);
    }

    public static void sendWithRetry(HttpRequest request, HttpResponseListener listener, int retryLimit) {
        HttpResponseListener proxy = new HttpResponseListener() {
            @Override
            public void cancelled() {
                if (retryLimit == 0) {
                    listener.cancelled();
                } else {
                    scheduleRetry(request, listener, retryLimit);
                }
            }

            @Override
            public void failed(Throwable t) {
                if (retryLimit == 0) {
                    listener.failed(t);
                } else {
                    scheduleRetry(request, listener, retryLimit);
                }
            }

            @Override
            public void handleHttpResponse(HttpResponse response) {
                // With retryLimit 5 there can be six sends. Once the count reaches 0, the last
                // outcome goes to the listener, even a non-200 response.
                if (response.getStatus().getStatusCode() == 200 || retryLimit == 0) {
                    listener.handleHttpResponse(response);
                } else {
                    scheduleRetry(request, listener, retryLimit);
                }
            }
        };

        Gdx.net.sendHttpRequest(request, proxy);
    }

    private static void scheduleRetry(HttpRequest request, HttpResponseListener listener, int retryLimit) {
        new Thread(() -> retryAfterDelay(request, listener, retryLimit)).start();
    }
}
