package app.textrecognition;

import androidx.annotation.RecentlyNonNull;

import com.google.mlkit.vision.text.TextRecognizer;
import com.google.mlkit.vision.text.internal.j_2;

import components.DependencyProvider;

public class TextRecognitionFactory {
  public static TextRecognizer create(@RecentlyNonNull TextRecognizerOptions options) {
    j_2 recognizer = DependencyProvider.getInstance().get(j_2.class);
    return recognizer.a(options);
  }
}
