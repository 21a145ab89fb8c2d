/*
 * Every lookup gives an empty answer: path resolution, typeface loading and bitmap loading return
 * null, and availability checks return false, whatever the arguments.
 */
package app.assets;

import android.graphics.Bitmap;
import android.graphics.Typeface;

public class AssetLoader {

    public String resolvePath(String filePath) {
        return null;
    }

    public boolean isAvailable(String fileName) {
        return false;
    }

    public Typeface loadTypeface(String languageCode, int style, String fileName) {
        return null;
    }

    public Bitmap loadBitmap(String fileName) {
        return null;
    }
}
