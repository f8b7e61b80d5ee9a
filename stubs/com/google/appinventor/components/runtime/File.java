// Stand-in for App Inventor's File component: the members that this app's screens call.
package com.google.appinventor.components.runtime;

/** A non-visible component for files; the screens create it but use none of its members. */
public class File implements Component {
    private final Form form;

    public File(ComponentContainer container) {
        form = container.$form();
    }

    @Override
    public Form $form() {
        return form;
    }
}
