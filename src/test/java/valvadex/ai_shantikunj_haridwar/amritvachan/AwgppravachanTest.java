/*
 * Starts the awgppravachan reader screen under Robolectric, optionally after writing its offline
 * home page to external storage. It checks the layout, the Back, Forward, Home Page and Close
 * buttons, the back key, and a rotation. The navigation cases first push three history entries
 * into the shadow WebView so that going back and forward has somewhere to go.
 */
package valvadex.ai_shantikunj_haridwar.amritvachan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Configuration;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

/** The reader screen's jobs, run as Screen1 starts it. */
@RunWith(RobolectricTestRunner.class)
public class AwgppravachanTest {
    private static final String PAGE_URL = "file:///sdcard/ValvaDex/data/amritvachan/amritvachan/indexmobile.html";

    /**
     * Writing the page first decides whether the screen finds an offline page when it starts.
     * setup() then runs the activity through create, start and resume before returning it.
     */
    private static awgppravachan start(boolean withPage) throws Exception {
        if (withPage) {
            File page = new File(Environment.getExternalStorageDirectory(),
                    "ValvaDex/data/amritvachan/amritvachan/indexmobile.html");
            // Files.write does not create parent folders, so they are made here first.
            page.getParentFile().mkdirs();
            Files.write(page.toPath(), "<html>Amrit Vachan</html>".getBytes(StandardCharsets.UTF_8));
        }
        return Robolectric.buildActivity(awgppravachan.class).setup().get();
    }

    private static WebView webView(awgppravachan screen) {
        return (WebView) screen.WebViewer1.getView();
    }

    private static ShadowWebView web(awgppravachan screen) {
        return shadowOf(webView(screen));
    }

    /** Plays two pages that the reader visited after the home page, the last one showing. */
    private static WebView visited(awgppravachan screen) {
        // After these pushes the history holds the home page, then chapter1, then chapter2 as the
        // current entry.
        ShadowWebView web = web(screen);
        web.pushEntryToHistory(PAGE_URL);
        web.pushEntryToHistory("file:///sdcard/ValvaDex/data/amritvachan/amritvachan/chapter1.html");
        web.pushEntryToHistory("file:///sdcard/ValvaDex/data/amritvachan/amritvachan/chapter2.html");
        return webView(screen);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * The layout checks rely on child order. The button row must come before the web viewer in
     * their shared parent, and the Home Page button must come directly after the web viewer.
     */
    @Test
    public void startWithPageOpensItBelowTheButtonRow() throws Exception {
        awgppravachan screen = start(true);

        assertEquals(PAGE_URL, web(screen).getLastLoadedUrl());
        ViewGroup row = (ViewGroup) screen.HorizontalArrangement1.getView();
        assertEquals("Back", text(row.getChildAt(0)));
        assertEquals("Close", text(row.getChildAt(1)));
        assertEquals("Forward", text(row.getChildAt(2)));
        ViewGroup column = (ViewGroup) row.getParent();
        int rowAt = column.indexOfChild(row);
        int webAt = column.indexOfChild(screen.WebViewer1.getView());
        assertTrue(rowAt >= 0 && rowAt < webAt);
        assertEquals(webAt + 1, column.indexOfChild(screen.ButtonHomePage.getView()));
        assertEquals("Home Page", text(screen.ButtonHomePage.getView()));
        // Both status labels exist on this screen but are hidden.
        assertEquals(View.GONE, screen.Label1DownloadStatus.getView().getVisibility());
        assertEquals(View.GONE, screen.Label2UnzipStatus.getView().getVisibility());
    }

    @Test
    public void startWithoutPageLoadsNothing() throws Exception {
        assertNull(web(start(false)).getLastLoadedUrl());
    }

    /**
     * Starting from chapter2, the button goes back to chapter1 and the back key goes back to the
     * home page. A second back key press at the first history entry leaves the page as it is and
     * does not finish the activity.
     */
    @Test
    public void backButtonAndBackKeyGoBackAndKeepTheScreen() throws Exception {
        awgppravachan screen = start(true);
        WebView web = visited(screen);

        screen.ButtonBack.getView().performClick();
        assertEquals("file:///sdcard/ValvaDex/data/amritvachan/amritvachan/chapter1.html", web.getUrl());
        screen.onBackPressed();
        assertEquals(PAGE_URL, web.getUrl());
        screen.onBackPressed();
        assertEquals(PAGE_URL, web.getUrl());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void forwardButtonGoesForward() throws Exception {
        awgppravachan screen = start(true);
        WebView web = visited(screen);
        // Stepping back to chapter1 first leaves a forward entry to return to.
        web.goBack();

        screen.ButtonForward.getView().performClick();
        assertEquals("file:///sdcard/ValvaDex/data/amritvachan/amritvachan/chapter2.html", web.getUrl());
    }

    @Test
    public void homePageButtonOpensTheHomeUrl() throws Exception {
        // No page is written, so the button must load the URL even though nothing was loaded at
        // startup.
        awgppravachan screen = start(false);

        screen.ButtonHomePage.getView().performClick();
        assertEquals(PAGE_URL, web(screen).getLastLoadedUrl());
    }

    /**
     * assertSame shows that the activity object survives the configuration change rather than
     * being recreated, so its WebView still shows chapter2.
     */
    @Test
    public void turningTheDeviceKeepsTheScreenAndItsPage() throws Exception {
        ActivityController<awgppravachan> controller = Robolectric.buildActivity(awgppravachan.class).setup();
        awgppravachan screen = controller.get();
        WebView web = visited(screen);
        Configuration turned = new Configuration(screen.getResources().getConfiguration());
        turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // Swapping width and height makes the new configuration describe a turned device.
        turned.screenWidthDp = screen.getResources().getConfiguration().screenHeightDp;
        turned.screenHeightDp = screen.getResources().getConfiguration().screenWidthDp;

        controller.configurationChange(turned);
        assertSame(screen, controller.get());
        assertEquals("file:///sdcard/ValvaDex/data/amritvachan/amritvachan/chapter2.html", web.getUrl());
    }

    @Test
    public void closeButtonClosesTheApplication() throws Exception {
        awgppravachan screen = start(true);

        screen.ButtonCloseApplication.getView().performClick();
        assertTrue(screen.isFinishing());
    }
}
