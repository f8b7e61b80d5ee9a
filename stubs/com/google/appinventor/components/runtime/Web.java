// Stand-in for App Inventor's Web component: the members that this app's screens call.
package com.google.appinventor.components.runtime;

import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** A non-visible component that makes HTTP requests. */
public class Web implements Component {
    /** The error number of ErrorOccurred when no response could be had. */
    private static final int ERROR_UNABLE_TO_GET = 1101;

    private final Form form;
    private String url = "";
    private boolean saveResponse;

    public Web(ComponentContainer container) {
        form = container.$form();
    }

    @Override
    public Form $form() {
        return form;
    }

    public void Url(String url) {
        this.url = url;
    }

    /** Whether Get saves the response body to a file and fires GotFile. */
    public void SaveResponse(boolean saveResponse) {
        this.saveResponse = saveResponse;
    }

    /**
     * Requests Url on a thread of its own. With SaveResponse, the body goes to Download/ on the
     * device's storage, named after the URL's last path segment, and GotFile(url, responseCode,
     * responseType, fileName) fires on the main thread with the file's full path; without it, the
     * response is dropped (the screens read responses only as files). When no response can be
     * had, the form's ErrorOccurred fires with error 1101.
     */
    public void Get() {
        String requestUrl = url;
        boolean save = saveResponse;
        String name = Uri.parse(requestUrl).getLastPathSegment();
        java.io.File file = new java.io.File(Environment.getExternalStorageDirectory(),
                "Download/" + (name == null ? "download" : name));
        Handler mainThread = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(requestUrl).openConnection();
                try {
                    int responseCode = connection.getResponseCode();
                    if (save) {
                        String contentType = connection.getContentType();
                        saveBody(connection, responseCode, file);
                        mainThread.post(() -> EventDispatcher.dispatchEvent(this, "GotFile", requestUrl, responseCode,
                                contentType == null ? "" : contentType, file.getAbsolutePath()));
                    }
                } finally {
                    connection.disconnect();
                }
            } catch (IOException e) {
                mainThread.post(() -> form.dispatchErrorOccurredEvent(this, "Get", ERROR_UNABLE_TO_GET,
                        "Unable to get a response with the specified URL: " + requestUrl));
            }
        }).start();
    }

    /** Writes the response body, an error page's included, to the file. */
    private static void saveBody(HttpURLConnection connection, int responseCode, java.io.File file)
            throws IOException {
        file.getParentFile().mkdirs();
        InputStream body = responseCode >= 400 ? connection.getErrorStream() : connection.getInputStream();
        try (OutputStream out = new FileOutputStream(file)) {
            if (body != null) {
                try (InputStream in = body) {
                    in.transferTo(out);
                }
            }
        }
    }
}
