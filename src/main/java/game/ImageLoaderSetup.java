/*
 * Publishes a finished PNG to the device's shared images by creating a MediaStore row first and
 * then streaming the file's bytes into it. The given file is where the bytes come from, not where
 * they are written.
 */
package game;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;

import screenshot.FileSink;

/**
 * Android's screenshot sharing: copies the PNG into the device's pictures, where the gallery and
 * other apps find it.
 */
public class ImageLoaderSetup implements FileSink {
    private final Activity activity;

    public ImageLoaderSetup(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void write(File destination) throws SinkFailureException, WrappedSinkException {
        ContentResolver resolver = activity.getContentResolver();
        ContentValues values = new ContentValues();
        // The shared entry takes the file's own name and is always marked as PNG.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, destination.getName());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // A null row means the store refused the entry, so there is nothing to write into.
        if (uri == null) throw new SinkFailureException();
        try (OutputStream out = resolver.openOutputStream(uri)) {
            if (out == null) throw new SinkFailureException();
            Files.copy(destination.toPath(), out);
        } catch (IOException e) {
            throw new WrappedSinkException(e);
        }
    }
}
