// Replacement for the TaifunZip extension: the members that the screens call.
package com.puravidaapps;

import android.os.Handler;
import android.os.Looper;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipInputStream;

/** A non-visible component that unpacks zip files on the device's storage. */
public class TaifunZip implements Component {
    private final Form form;

    public TaifunZip(ComponentContainer container) {
        this.form = container.$form();
    }

    @Override
    public Form $form() {
        return form;
    }

    /**
     * Extracts every entry, keeping its folders, into targetDirectory, or, when that is empty,
     * into the folder that holds the zip. AfterUnzip then fires, from the main thread's queue,
     * with the extracted files. A file that gives none, as a page that isn't a zip does, or an
     * entry that would land outside the target folder raises ZipException.
     */
    public void Unzip(String zipFile, String targetDirectory) throws IOException {
        File zip = TaifunFile.resolve(zipFile);
        File target = targetDirectory.isEmpty() ? zip.getAbsoluteFile().getParentFile()
                : TaifunFile.resolve(targetDirectory);
        String folder = target.getCanonicalPath() + File.separator;
        List<String> files = new ArrayList<>();
        try (InputStream in = Files.newInputStream(zip.toPath()); ZipInputStream entries = new ZipInputStream(in)) {
            for (ZipEntry entry; (entry = entries.getNextEntry()) != null; ) {
                File out = new File(target, entry.getName());
                if (!out.getCanonicalPath().startsWith(folder)) {
                    throw new ZipException("Entry outside the target folder: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                } else {
                    out.getParentFile().mkdirs();
                    Files.copy(entries, out.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    files.add(out.getAbsolutePath());
                }
            }
        }
        if (files.isEmpty()) {
            throw new ZipException("No files in " + zipFile);
        }
        new Handler(Looper.getMainLooper()).post(() -> EventDispatcher.dispatchEvent(this, "AfterUnzip", files));
    }
}
