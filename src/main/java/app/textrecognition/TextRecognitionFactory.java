/*
 * Builds a TextRecognizer by looking up an ML Kit internal component from the shared MlKitContext
 * and handing it the given options.
 */
package app.textrecognition;

import androidx.annotation.RecentlyNonNull;

import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.vision.text.TextRecognizer;
import com.google.mlkit.vision.text.internal.zzo;

public class TextRecognitionFactory {
  public static TextRecognizer create(@RecentlyNonNull TextRecognizerOptions options) {
    return MlKitContext.getInstance().get(zzo.class).zza(options);
  }
}
