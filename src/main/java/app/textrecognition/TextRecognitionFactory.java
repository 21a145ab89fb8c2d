package app.textrecognition;

import androidx.annotation.RecentlyNonNull;

import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.vision.text.TextRecognizer;
import com.google.mlkit.vision.text.internal.zzo;

public class TextRecognitionFactory {
  public static TextRecognizer create(@RecentlyNonNull TextRecognizerOptions options) {
    zzo recognizer = MlKitContext.getInstance().get(zzo.class);
    return recognizer.zza(options);
  }
}
