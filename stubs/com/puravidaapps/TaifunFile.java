// Replacement for the TaifunFile extension: the members that the screens call.
package com.puravidaapps;

import android.os.Environment;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.Form;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** A non-visible component that works on files of the device's storage. */
public class TaifunFile implements Component {
    private final Form form;

    public TaifunFile(ComponentContainer container) {
        this.form = container.$form();
    }

    @Override
    public Form $form() {
        return form;
    }

    /**
     * The file that a path names: {@code file://} is dropped, and a path under {@code /sdcard} lies
     * on the device's external storage.
     */
    static File resolve(String path) {
        if (path.startsWith("file://")) {
            path = path.substring("file://".length());
        }
        if (path.equals("/sdcard") || path.startsWith("/sdcard/")) {
            return new File(Environment.getExternalStorageDirectory(), path.substring("/sdcard".length()));
        }
        return new File(path);
    }

    /** The file's size in bytes, 0 when there is no such file. */
    public long Length(String path) {
        return resolve(path).length();
    }

    /** Copies the file, making the target's folders. */
    public void Copy(String source, String target) throws IOException {
        File to = resolve(target);
        to.getAbsoluteFile().getParentFile().mkdirs();
        Files.copy(resolve(source).toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    public void Delete(String path) {
        resolve(path).delete();
    }
}
