// Stand-in for App Inventor's Form, the base of every screen: the members that this app's screens call.
package com.google.appinventor.components.runtime;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import com.google.youngandroid.runtime;

import gnu.mapping.Symbol;

import java.lang.reflect.InvocationTargetException;

/**
 * A screen: an Activity showing its components in a vertical column. The screen's {@link #$define}
 * creates them and sets their properties; their events reach the screen through
 * {@link EventDispatcher}.
 */
public abstract class Form extends AppInventorCompatActivity
        implements Component, ComponentContainer, HandlesEventDispatching {
    /** The error number of ErrorOccurred when a permission was denied. */
    private static final int ERROR_PERMISSION_DENIED = 908;

    /** Set when a form is created and when an event is dispatched to one. */
    static Form activeForm;

    private LinearLayout root;
    private boolean scrollable;

    /** The form whose code runs now: the one last created, or the one handling an event. */
    public static Form getActiveForm() {
        return activeForm;
    }

    /** Builds the screen through {@link #$define}, then fires its Initialize event. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activeForm = this;
        runtime.setThisForm();
        root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        $define();
        if (scrollable) {
            ScrollView scrollView = new ScrollView(this);
            scrollView.addView(root);
            setContentView(scrollView);
        } else {
            setContentView(root);
        }
        EventDispatcher.dispatchEvent(this, "Initialize");
    }

    /** Leaves the screen only when no BackPressed handler ran. */
    @Override
    public void onBackPressed() {
        if (!EventDispatcher.dispatchEvent(this, "BackPressed")) {
            super.onBackPressed();
        }
    }

    /** Creates the screen's components and sets the properties of the screen and its components. */
    public abstract void $define();

    /** The value bound to the name in the screen's environment, or Boolean.FALSE when it is unbound. */
    public abstract Object lookupInFormEnvironment(Symbol name);

    public abstract void addToFormEnvironment(Symbol name, Object value);

    @Override
    public Form $form() {
        return this;
    }

    @Override
    public void $add(AndroidViewComponent component) {
        root.addView(component.getView());
    }

    /** Calls the component's public Initialize(), if it has one. */
    public void callInitialize(Object component) throws Throwable {
        try {
            component.getClass().getMethod("Initialize").invoke(component);
        } catch (NoSuchMethodException e) {
            // Nothing to initialize.
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    /**
     * Fires PermissionDenied for a component that was refused a permission; when no handler ran,
     * reports it as ErrorOccurred.
     */
    public void PermissionDenied(Component component, String functionName, String permission) {
        if (!EventDispatcher.dispatchEvent(this, "PermissionDenied", component, functionName, permission)) {
            dispatchErrorOccurredEvent(component, functionName, ERROR_PERMISSION_DENIED,
                    "Permission denied: " + permission);
        }
    }

    /**
     * Fires ErrorOccurred(component, functionName, errorNumber, message) for an error of one of the
     * screen's components; when no handler ran, shows the message.
     */
    public void dispatchErrorOccurredEvent(Component component, String functionName, int errorNumber,
            String message) {
        if (!EventDispatcher.dispatchEvent(this, "ErrorOccurred", component, functionName, errorNumber, message)) {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        }
    }

    /** The About text; this stand-in has no menu to show it in. */
    public void AboutScreen(String aboutScreen) {
    }

    /** 1 left, 2 right, 3 centre. */
    public void AlignHorizontal(int alignment) {
        root.setGravity(horizontalGravity(alignment));
    }

    /** The app's name is the label in its manifest; the screens set it for the record only. */
    public void AppName(String appName) {
    }

    /** The app's icon is the one in its manifest; the screens set it for the record only. */
    public void Icon(String icon) {
    }

    /** Whether the screen's content scrolls; read when the screen is laid out. */
    public void Scrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    /** This stand-in always shows lists as YAIL text, "(a b c)", as the screens ask. */
    public void ShowListsAsJson(boolean showListsAsJson) {
    }

    /** This stand-in lays out at the device's own size, as "Responsive" asks. */
    public void Sizing(String sizing) {
    }

    public void Title(String title) {
        setTitle(title);
    }

    /** The gravity of App Inventor's horizontal alignment: 1 left, 2 right, 3 centre. */
    static int horizontalGravity(int alignment) {
        switch (alignment) {
        case 2:
            return Gravity.END;
        case 3:
            return Gravity.CENTER_HORIZONTAL;
        default:
            return Gravity.START;
        }
    }
}
