// Stand-in for App Inventor's HorizontalArrangement component: the members that this app's screens call.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.LinearLayout;

/** A row of components. */
public class HorizontalArrangement extends AndroidViewComponent implements ComponentContainer {
    private final LinearLayout layout;

    public HorizontalArrangement(ComponentContainer container) {
        super(container);
        layout = new LinearLayout(container.$form());
        layout.setOrientation(LinearLayout.HORIZONTAL);
        container.$add(this);
    }

    @Override
    public View getView() {
        return layout;
    }

    @Override
    public void $add(AndroidViewComponent component) {
        layout.addView(component.getView());
    }

    /** 1 left, 2 right, 3 centre. */
    public void AlignHorizontal(int alignment) {
        layout.setGravity(Form.horizontalGravity(alignment));
    }
}
