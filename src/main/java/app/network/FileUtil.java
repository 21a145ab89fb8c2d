/*
 * File helpers that delete journey part files under the app's external files directory, close
 * streams while logging instead of throwing, and sort file arrays in place by modification time.
 */
package app.network;

import android.content.Context;

import app.model2.JourneyPart;
import logging.Logger2;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public class FileUtil {
    public static void deleteFiles(Context context, List<JourneyPart> journeyParts) {
        File baseDir = context.getExternalFilesDir(null);
        // Nothing happens when the external files directory is null or the list is null; null
        // parts are skipped and a failed delete is ignored.
        if (!(baseDir == null || journeyParts == null)) {
            for (JourneyPart part : journeyParts) {
                if (part != null) {
                    File file = new File(baseDir, part.getFileName());
                    if (file.exists()) {
                        file.delete();
                    }
                }
            }
        }
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                Logger2.warnWithException("FileUtil", "Could not close safely: ", e);
            }
        }
    }

    /**
     * Caches lastModified once per file so the sort compares fixed values even if files change
     * meanwhile; descending order just negates the comparison.
     */
    private static class FileByTime implements Comparable<FileByTime> {
        final boolean ascending;
        final File file;
        final long lastModified;

        public FileByTime(File file, boolean ascending) {
            this.file = file;
            this.lastModified = file.lastModified();
            this.ascending = ascending;
        }

        @Override
        public int compareTo(FileByTime another) {
            return Long.valueOf(this.lastModified).compareTo(Long.valueOf(another.lastModified)) * (this.ascending ? 1 : -1);
        }
    }

    public static void sortFilesByDate(File[] files, boolean ascending) {
        FileByTime[] sorter = new FileByTime[files.length];
        for (int i = 0; i < files.length; i++) {
            sorter[i] = new FileByTime(files[i], ascending);
        }
        // Arrays.sort on objects is stable, so equal times keep their input order; for example,
        // times 30, 10, 30 sorted ascending give 10, 30, 30, with the two 30s unchanged in order.
        Arrays.sort(sorter);
        for (int i = 0; i < files.length; i++) {
            files[i] = sorter[i].file;
        }
    }

    public static void sortFilesByDateAscending(File[] files) {
        sortFilesByDate(files, true);
    }
}
