// Stand-in for App Inventor's Button component: the members that this app's screens call.
package com.google.appinventor.components.runtime;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

/** A button that fires Click when pressed. */
public class Button extends AndroidViewComponent {
    private final android.widget.Button view;

    public Button(ComponentContainer container) {
        super(container);
        view = new android.widget.Button(container.$form());
        view.setOnClickListener(clicked -> EventDispatcher.dispatchEvent(this, "Click"));
        container.$add(this);
    }

    @Override
    public View getView() {
        return view;
    }

    public void Text(String text) {
        view.setText(text);
    }

    public void FontSize(float size) {
        view.setTextSize(size);
    }

    /** The screens pick a shape; this stand-in draws every button in Android's own shape. */
    public void Shape(int shape) {
    }

    /** Shows the image, an asset of the app, as the button's face; the text stays on it. */
    public void Image(String name) {
        Form form = $form();
        try (InputStream in = form.getAssets().open(name)) {
            view.setBackground(new BitmapDrawable(form.getResources(), BitmapFactory.decodeStream(in)));
        } catch (IOException e) {
            Log.w("Button", "No image asset " + name, e);
        }
    }
}
