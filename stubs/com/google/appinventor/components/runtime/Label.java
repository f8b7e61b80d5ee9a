// Stand-in for App Inventor's Label component: the members that this app's screens call.
package com.google.appinventor.components.runtime;

import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/** A piece of text, plain or in HTML. */
public class Label extends AndroidViewComponent {
    private final TextView view;
    private String text = "";
    private boolean htmlFormat;

    public Label(ComponentContainer container) {
        super(container);
        view = new TextView(container.$form());
        container.$add(this);
    }

    @Override
    public View getView() {
        return view;
    }

    /** Shows the text, as HTML when HTMLFormat is on. */
    public void Text(String text) {
        this.text = text;
        view.setText(htmlFormat ? Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY) : text);
    }

    /** The text as it was set, markup included. */
    public String Text() {
        return text;
    }

    /** 0 left, 1 centre, 2 right. */
    public void TextAlignment(int alignment) {
        switch (alignment) {
        case 1:
            view.setGravity(Gravity.CENTER_HORIZONTAL);
            break;
        case 2:
            view.setGravity(Gravity.END);
            break;
        default:
            view.setGravity(Gravity.START);
            break;
        }
    }

    public void HTMLFormat(boolean htmlFormat) {
        this.htmlFormat = htmlFormat;
        Text(text);
    }
}
