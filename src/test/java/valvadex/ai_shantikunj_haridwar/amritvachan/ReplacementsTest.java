/*
 * Checks two layers the screens rest on. The first is the reader screen's ModuleMethod procedures:
 * their arity and type checks and their calls into the screen. The second is Screen1's TaifunFile1
 * length and TaifunZip1 unzip operations, including the AfterUnzip event that follows an unzip.
 */
package valvadex.ai_shantikunj_haridwar.amritvachan;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.webkit.WebView;
import android.widget.TextView;

import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The rules of the Kawa and Taifun replacements that the screens' jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class ReplacementsTest {
    @Test
    public void moduleMethodsCheckArityAndArgumentTypes() throws Throwable {
        awgppravachan screen = Robolectric.buildActivity(awgppravachan.class).setup().get();
        // The symbol is passed through readResolve before the lookup. The unbound case below uses
        // a plain new symbol because it expects no match.
        SimpleSymbol back = (SimpleSymbol) new SimpleSymbol("ButtonBack").readResolve();

        assertSame(screen.ButtonBack, screen.lookup$Mnin$Mnform$Mnenvironment.apply1(back));
        assertEquals("none", screen.lookup$Mnin$Mnform$Mnenvironment.apply2(new SimpleSymbol("Unbound"), "none"));
        // A String where a Symbol is needed fails as WrongType. A call with no arguments, a form
        // this procedure does not have, fails as IllegalArgumentException.
        assertThrows(WrongType.class, () -> screen.lookup$Mnin$Mnform$Mnenvironment.apply1("ButtonBack"));
        assertThrows(IllegalArgumentException.class, () -> screen.lookup$Mnin$Mnform$Mnenvironment.apply0());

        // The frame's procedures take the arguments of the screen's methods that they call.
        assertEquals(Boolean.TRUE, screen.dispatchEvent.apply4(screen.ButtonHomePage, "ButtonHomePage", "Click", new Object[0]));
        // The Click dispatch returned TRUE and ran the home page button's handler, which loaded
        // the home page.
        assertEquals("file:///sdcard/ValvaDex/data/amritvachan/amritvachan/indexmobile.html",
                shadowOf((WebView) screen.WebViewer1.getView()).getLastLoadedUrl());
        // Nothing is asserted here; the call with FALSE as the third argument only has to complete
        // without throwing.
        screen.dispatchGenericEvent.apply4(screen.ButtonHomePage, "Click", Boolean.FALSE, new Object[0]);
        screen.process$Mnexception.apply1(new RuntimeException("failed"));
        // The alert shown by processException carries the exception's message.
        assertEquals("failed", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void taifunPathsAndUnzipIntoAGivenFolder() throws Throwable {
        File zip = new File(Environment.getExternalStorageDirectory(), "in/book.zip");
        zip.getParentFile().mkdirs();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("a/page.html"));
            out.write("page".getBytes(StandardCharsets.UTF_8));
        }

        // With the offline page there, Screen1 starts without downloading.
        File offlinePage = new File(Environment.getExternalStorageDirectory(),
                "ValvaDex/data/amritvachan/amritvachan/indexmobile.html");
        offlinePage.getParentFile().mkdirs();
        Files.write(offlinePage.toPath(), "<html/>".getBytes(StandardCharsets.UTF_8));
        Screen1 screen = Robolectric.buildActivity(Screen1.class).setup().get();
        assertEquals(zip.length(), screen.TaifunFile1.Length("/sdcard/in/book.zip"));
        assertEquals(0L, screen.TaifunFile1.Length("file:///sdcard/in/missing.zip"));
        File target = new File(Environment.getExternalStorageDirectory(), "out");
        // The entries are written before Unzip returns, since the page is read before the main
        // looper runs.
        screen.TaifunZip1.Unzip("file://" + zip.getPath(), "file:///sdcard/out");
        File page = new File(target, "a/page.html");
        assertEquals("page", new String(Files.readAllBytes(page.toPath()), StandardCharsets.UTF_8));

        // Idling delivers the AfterUnzip event, which sets the unzip status to the extracted
        // file's path in parentheses.
        shadowOf(getMainLooper()).idle();
        assertEquals("(" + page.getPath() + ")", ((TextView) screen.Label2UnzipStatus.getView()).getText().toString());
    }
}
