// Stand-in for xUtils3 (org.xutils), which no registry reachable here serves: x.http().post
// sends the form with HttpURLConnection on a background thread and answers the callback on
// the main thread.
package org.xutils;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public final class x {

    private static final Http HTTP = new Http();

    public static Http http() {
        return HTTP;
    }

    public static final class Http {

        /**
         * Returns nothing in this stub, whereas xUtils3's post returns a Callback.Cancelable that
         * can cancel the request; the stub also never calls onCancelled.
         */
        public void post(final RequestParams params, final Callback.CommonCallback<String> callback) {
            final Handler main = new Handler(Looper.getMainLooper());
            if (callback instanceof Callback.ProgressCallback) {
                final Callback.ProgressCallback<String> progress = (Callback.ProgressCallback<String>) callback;
                main.post(new Runnable() {
                    public void run() {
                        progress.onStarted();
                        progress.onLoading(0, 0, false);
                    }
                });
            }
            new Thread(new Runnable() {
                public void run() {
                    String result = null;
                    Throwable error = null;
                    try {
                        result = send(params);
                    } catch (Throwable e) {
                        error = e;
                    }
                    final String body = result;
                    final Throwable ex = error;
                    main.post(new Runnable() {
                        public void run() {
                            if (ex == null) {
                                callback.onSuccess(body);
                            } else {
                                // isOnCallback is always false in this stub, while xUtils3 sets it
                                // to true when the error was thrown from the app's own onSuccess.
                                callback.onError(ex, false);
                            }
                            callback.onFinished();
                        }
                    });
                }
            }, "xutils-http").start();
        }

        private static String send(RequestParams params) throws IOException {
            HttpURLConnection connection = (HttpURLConnection) new URL(params.getUri()).openConnection();
            try {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(params.getBody().getBytes(StandardCharsets.UTF_8));
                }
                int code = connection.getResponseCode();
                if (code / 100 != 2) {
                    throw new IOException("HTTP " + code + " from " + params.getUri());
                }
                try (InputStream in = connection.getInputStream()) {
                    return new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
            } finally {
                connection.disconnect();
            }
        }
    }
}
