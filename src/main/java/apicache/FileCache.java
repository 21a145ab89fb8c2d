package apicache;

import android.content.Context;
import android.util.Base64;

import logging.Logger2;
import app.network.FileUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * A file cache for storing serialized data in cacheable location, used to store blobs for {@link ApiCacher}
 */
public class FileCache {

    /**
     * The "largecache" directory under the app cache dir, created in the constructor; each entry
     * is one "<type>.cache" file there.
     */
    String cacheDir = null;

    public FileCache(Context context) {
        cacheDir = context.getCacheDir().getAbsolutePath() + "/largecache";
        new File(cacheDir).mkdirs();
    }

    /**
     * Deletes the files, then the directory. Later store calls return false until a new FileCache
     * recreates the directory.
     */
    public void clear() {
        File dir = new File(cacheDir);
        File[] toDelete = dir.listFiles();
        if (toDelete == null) {
            return;
        }
        for (File file : toDelete) {
            file.delete();
        }
        dir.delete();        
    }

    /**
     * Cache a serialisable object by converting it to a Base64 String and saving that to disk
     * @param type  the 'type' of thing being saved, used as a file name prefix
     */
    public boolean store(String type, Serializable data) {
        long s = System.currentTimeMillis();
        ObjectOutputStream out = null;
        try {
            ByteArrayOutputStream baos= new ByteArrayOutputStream();
            out = new ObjectOutputStream(baos);
            out.writeObject(data);
            // Closing first flushes ObjectOutputStream's buffered data into baos; reading the
            // bytes before that could miss data. The second close in finally is harmless.
            FileUtil.closeQuietly(out);
            // Flag 0 is Base64.DEFAULT, matching the decode in read.
            String dataStr = Base64.encodeToString(baos.toByteArray(), 0);
            FileOutputStream fos = null;
            try {
                // Overwrites any previous entry for this type, e.g. "JourneyEvents_7" writes
                // largecache/JourneyEvents_7.cache.
                fos = new FileOutputStream(new File(cacheDir, type + ".cache"));
                fos.write(dataStr.getBytes());
            } catch (FileNotFoundException e) {
                return false;
            } catch (IOException e) {
                return false;
            } finally {
                FileUtil.closeQuietly(fos);
            }
        } catch (IOException e) {
            return false;
        } finally {
            FileUtil.closeQuietly(out);
        }
        long e = System.currentTimeMillis();
        if (Logger2.isLoggable(8)) {
            Logger2.debug("FileCache", "FileCache stored in: " + (e - s) + "ms for: " + type);
        }
        return true;
    }

    public boolean exists2(String type) {
        return new File(cacheDir, type + ".cache").exists();
    }

    /**
     * Load an object from the file cache
     * @param type the 'type' of thing being loaded, used as a file name prefix
     * @return the {@link Serializable} object restored, or null if there was an error or the object has not been cached
     */
    public Serializable read(String type) {
        long s = System.currentTimeMillis();
        ObjectInputStream in = null;
        ByteArrayInputStream bais = null;
        FileInputStream fis = null;
        StringBuilder data = new StringBuilder();
        Serializable o = null;
        try {
            fis = new FileInputStream(new File(cacheDir, type + ".cache"));
            byte[] buffer = new byte[1024];
            int len;
            while ((len = fis.read(buffer)) != -1) {
                // Converting each 1024-byte chunk separately works because Base64 text is plain
                // ASCII.
                data.append(new String(buffer, 0, len));
            }
            // Bad Base64 throws IllegalArgumentException, caught below.
            bais = new ByteArrayInputStream(Base64.decode(data.toString(), Base64.DEFAULT));
            in = new ObjectInputStream(bais);
            o = (Serializable) in.readObject();
        } catch (ClassNotFoundException | IOException | IllegalArgumentException e) {
            Logger2.warn("FileCache", "readObject failed", e);
        } finally {
            FileUtil.closeQuietly(fis);
            FileUtil.closeQuietly(bais);
            FileUtil.closeQuietly(in);
        }
        long e = System.currentTimeMillis();
        if (Logger2.isLoggable(8)) {
            Logger2.debug("FileCache", "FileCache retrieved in: " + (e - s) + "ms for: " + type);
        }
        return o;
    }

    public boolean delete2(String type) {
        // Returns false when no file existed.
        return new File(cacheDir, type + ".cache").delete();
    }
}
