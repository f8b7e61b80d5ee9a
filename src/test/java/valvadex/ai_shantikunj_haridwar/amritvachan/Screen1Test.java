/*
 * Runs Screen1 under Robolectric against a local HTTPS server that serves a zip holding the
 * offline page. It covers startup with and without that page, the download, copy and unzip
 * sequence, the error dialogs, and the Samadhi, Reinstall and back actions. The server holds each
 * answer until the answer latch is released, so a test can inspect the screen while the download
 * is pending. runUntil then feeds the main thread one task at a time until a condition holds.
 */
package valvadex.ai_shantikunj_haridwar.amritvachan;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Label;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Screen1's jobs, run as a user runs them: the screen launched, its events fired by its components. */
@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
    /**
     * PAGE is where the offline page is expected. ZIP is where the downloaded zip sits until the
     * unzip finishes.
     */
    private static final String PAGE = "ValvaDex/data/amritvachan/amritvachan/indexmobile.html";
    private static final String ZIP = "ValvaDex/data/amritvachan.zip";

    /**
     * The server's own thread adds to this list, so it needs to be thread-safe.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    /** The server answers once this is released, so that a test can look at the screen before. */
    private final CountDownLatch answer = new CountDownLatch(1);
    /** The status the server answers with; with any but 200 it sends a plain page instead of the zip. */
    private int status = 200;
    private HttpsServer server;

    /**
     * Stops the server without delay after each test so the next test can bind the same port
     * again.
     */
    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** Serves a zip holding amritvachan/amritvachan/indexmobile.html at https://files.example/amritvachan.zip. */
    private void serveZip() throws Exception {
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("amritvachan/amritvachan/indexmobile.html"));
            out.write("<html>Amrit Vachan</html>".getBytes(StandardCharsets.UTF_8));
        }
        byte[] body = zip.toByteArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        // Loads the server's TLS key from a PKCS12 file under target, which must exist before
        // these tests run.
        try (InputStream in = new FileInputStream("target/test-tls.p12")) {
            keys.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, "changeit".toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        // No trust managers are given because the server only presents its own key.
        tls.init(keyManagers.getKeyManagers(), null, null);
        // Binds to loopback on 443, the default HTTPS port, with the system default backlog.
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI());
            try {
                // Waits up to 20 seconds for the latch. If a test never releases it, the request
                // is still answered once the wait runs out.
                answer.await(20, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            // status is read when the answer is sent, so a test must set it before the request is
            // answered.
            byte[] sent = status == 200 ? body : "<html>Not Found</html>".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, sent.length);
            exchange.getResponseBody().write(sent);
            exchange.close();
        });
        server.start();
    }

    private static File storage(String path) {
        return new File(Environment.getExternalStorageDirectory(), path);
    }

    private static void writePage(String html) throws Exception {
        storage(PAGE).getParentFile().mkdirs();
        Files.write(storage(PAGE).toPath(), html.getBytes(StandardCharsets.UTF_8));
    }

    /** Starts Screen1 with the offline page there, so that it downloads nothing. */
    private static Screen1 startWithPage() throws Exception {
        writePage("<html>old</html>");
        return start();
    }

    private static Screen1 start() {
        return Robolectric.buildActivity(Screen1.class).setup().get();
    }

    /**
     * Runs the main thread's tasks one at a time, as the download's thread hands them over, until
     * the condition holds; so a test can look between two events.
     */
    private static void runUntil(BooleanSupplier done) throws InterruptedException {
        // The loop fails the test if the condition has not held after 20 seconds.
        long deadline = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            // Runs one main-thread task per pass and sleeps 5 ms so the download thread can post
            // its next task. Idling everything at once would run past the state a test wants to
            // see.
            shadowOf(getMainLooper()).runOneTask();
            Thread.sleep(5);
        }
    }

    /**
     * This text shows that GotFile has run and the unzip has begun.
     */
    private static boolean unzipping(Screen1 screen) {
        return text(screen.Label2UnzipStatus).equals("trying to Unzip.......");
    }

    private static String text(Label label) {
        return ((TextView) label.getView()).getText().toString();
    }

    private static boolean shown(Label label) {
        return label.getView().getVisibility() == View.VISIBLE;
    }

    /** Starts Screen1 with no offline page and runs it until the download has arrived (GotFile ran). */
    private Screen1 startAndReceiveDownload() throws Exception {
        // The server must be up before start, because Screen1 requests the zip while starting. The
        // latch is released only after start returns.
        serveZip();
        Screen1 screen = start();
        answer.countDown();
        runUntil(() -> unzipping(screen));
        return screen;
    }

    @Test
    public void startWithoutPageShowsTheScreenAndRequestsTheApplication() throws Exception {
        // Before the answer is released, the screen shows its texts and the download status while
        // the unzip status is still hidden.
        serveZip();
        Screen1 screen = start();

        assertEquals("Click above image to open application", text(screen.LabelEntry));
        assertEquals("Click this button to reinstall application",
                ((TextView) screen.Button1Reinstall.getView()).getText().toString());
        assertEquals(View.VISIBLE, screen.ButtonSamadhiSthal.getView().getVisibility());
        assertTrue(shown(screen.Label1DownloadStatus));
        assertEquals("Please wait. Trying to download full application.", text(screen.Label1DownloadStatus));
        assertFalse(shown(screen.Label2UnzipStatus));
        answer.countDown();
        runUntil(() -> unzipping(screen));
        // After the download arrives, exactly one GET for the zip has been made.
        assertEquals(List.of("GET /amritvachan.zip"), requests);
    }

    @Test
    public void downloadArrivesAndIsCopiedThenUnzipped() throws Exception {
        Screen1 screen = startAndReceiveDownload();

        // The download status shows the path where the file was saved. That file is gone, and the
        // zip now sits at the ZIP path.
        String saved = text(screen.Label1DownloadStatus);
        assertTrue(saved, saved.endsWith("amritvachan.zip"));
        assertFalse(new File(saved).exists());
        assertTrue(storage(ZIP).exists());
        assertTrue(shown(screen.Label2UnzipStatus));
        assertEquals("trying to Unzip.......", text(screen.Label2UnzipStatus));
        // The page is already extracted while the unzip status still shows progress, so extraction
        // finishes before the AfterUnzip event runs.
        assertEquals("<html>Amrit Vachan</html>", new String(Files.readAllBytes(storage(PAGE).toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void afterUnzipTheZipIsDeletedAndTheStatusHidden() throws Exception {
        Screen1 screen = startAndReceiveDownload();
        // Idling runs the pending AfterUnzip event.
        shadowOf(getMainLooper()).idle();

        assertFalse(storage(ZIP).exists());
        assertTrue(storage(PAGE).length() > 0);
        assertTrue(text(screen.Label2UnzipStatus), text(screen.Label2UnzipStatus).contains(storage(PAGE).getPath()));
        assertFalse(shown(screen.Label1DownloadStatus));
        assertFalse(shown(screen.Label2UnzipStatus));
    }

    @Test
    public void aPageInsteadOfTheZipEndsInTheRuntimeErrorAlert() throws Exception {
        // With 404 the server sends an HTML page, which cannot be unzipped. The failure ends in
        // the runtime error alert, no page is written, and the unzip status stays on screen.
        status = 404;
        Screen1 screen = startAndReceiveDownload();
        shadowOf(getMainLooper()).idle();

        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(alert);
        assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
        assertFalse(storage(PAGE).exists());
        assertTrue(shown(screen.Label2UnzipStatus));
    }

    @Test
    public void startWithPageRequestsNothing() throws Exception {
        serveZip();
        Screen1 screen = startWithPage();
        // Gives any download thread time to post before the looper idles, so an empty request list
        // means no request was made.
        Thread.sleep(200);
        shadowOf(getMainLooper()).idle();

        assertTrue(requests.isEmpty());
        assertFalse(shown(screen.Label1DownloadStatus));
        assertFalse(shown(screen.Label2UnzipStatus));
    }

    @Test
    public void noConnectionShowsTheConnectionDialogOnlyForError1101() throws Exception {
        // No server is started, so the request fails and the screen shows the connection dialog.
        Screen1 screen = start();
        runUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Pls check your connection.", shadowOf(dialog).getTitle().toString());
        assertEquals("Please connect to internet connection to complete downloding of application.",
                shadowOf(dialog).getMessage().toString());
        assertEquals("OK", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());

        dialog.dismiss();
        ShadowAlertDialog.reset();
        // A different error number from the same component shows no dialog.
        screen.dispatchErrorOccurredEvent(screen.Web1, "Get", 1102, "another error");
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void samadhiButtonOpensTheReaderScreen() throws Exception {
        Screen1 screen = startWithPage();
        screen.ButtonSamadhiSthal.getView().performClick();

        assertEquals(awgppravachan.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void reinstallDeletesThePageAndDownloadsItAgain() throws Exception {
        Screen1 screen = startWithPage();
        // The server starts after the screen, which found the page and requested nothing. The
        // latch is released before the click so the reinstall download is answered at once.
        serveZip();
        answer.countDown();
        screen.Button1Reinstall.getView().performClick();

        assertFalse(storage(PAGE).exists());
        assertTrue(shown(screen.Label1DownloadStatus));
        // The download status is hidden again only once the whole download and unzip sequence has
        // finished.
        runUntil(() -> !shown(screen.Label1DownloadStatus));
        assertEquals(List.of("GET /amritvachan.zip"), requests);
        assertEquals("<html>Amrit Vachan</html>", new String(Files.readAllBytes(storage(PAGE).toPath()), StandardCharsets.UTF_8));
        assertFalse(storage(ZIP).exists());
    }

    @Test
    public void backClosesTheApplication() throws Exception {
        Screen1 screen = startWithPage();
        screen.onBackPressed();

        assertTrue(screen.isFinishing());
    }

    @Test
    public void failingHandlerEndsInTheRuntimeErrorAlert() throws Exception {
        Screen1 screen = startWithPage();
        // A GotFile naming a file that does not exist makes the handler fail, which the screen
        // reports as the runtime error alert. Pressing the alert's OK button then finishes the
        // screen.
        EventDispatcher.dispatchEvent(screen.Web1, "GotFile", "https://files.example/amritvachan.zip", 200,
                "application/zip", new File(Environment.getExternalStorageDirectory(), "missing.zip").getPath());

        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }
}
