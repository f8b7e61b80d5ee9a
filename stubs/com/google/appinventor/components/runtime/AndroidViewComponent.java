// Stand-in for App Inventor's AndroidViewComponent: the members that this app's screens call.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/** A visible component: an Android view shown in its container. */
public abstract class AndroidViewComponent implements Component {
    /** The Width that fills the container. */
    static final int FILL_PARENT = -2;

    private final ComponentContainer container;

    protected AndroidViewComponent(ComponentContainer container) {
        this.container = container;
    }

    @Override
    public Form $form() {
        return container.$form();
    }

    public abstract View getView();

    public void Visible(boolean visible) {
        getView().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Width in pixels; {@link #FILL_PARENT} fills the container, other negative values wrap the content. */
    public void Width(int width) {
        View view = getView();
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        if (width == FILL_PARENT) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // In a row, the components that fill it share its width.
            LinearLayout parent = (LinearLayout) view.getParent();
            params.weight = parent.getOrientation() == LinearLayout.HORIZONTAL ? 1 : 0;
        } else {
            params.width = width < 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : width;
            params.weight = 0;
        }
        view.setLayoutParams(params);
    }
}
