package valvadex.ai_shantikunj_haridwar.amritvachan;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.appinventor.components.runtime.AndroidViewComponent;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Starts the app as Android would, with Robolectric as the host, and prints what the screen shows.
 * Not a test: run it with the README's start command; -Dscreen=awgppravachan starts the reader screen.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    @Test
    public void start() throws Exception {
        String name = System.getProperty("screen", "Screen1");
        Class<? extends Activity> screen = Class.forName(getClass().getPackage().getName() + "." + name)
                .asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        // Gives a download that the screen started a moment to answer.
        long deadline = System.currentTimeMillis() + 5000;
        while (shadowOf(getMainLooper()).isIdle() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        shadowOf(getMainLooper()).idle();

        System.out.println("Screen " + name + ": " + activity.getTitle());
        for (Field field : screen.getFields()) {
            if (AndroidViewComponent.class.isAssignableFrom(field.getType())) {
                View view = ((AndroidViewComponent) field.get(activity)).getView();
                String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\""
                        : view instanceof WebView ? " " + ((WebView) view).getUrl() : "";
                System.out.println("  " + field.getName() + text + (view.isShown() ? "" : " (hidden)"));
            }
        }
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog \"" + shadowOf(dialog).getTitle() + "\": " + shadowOf(dialog).getMessage());
        }
    }
}
