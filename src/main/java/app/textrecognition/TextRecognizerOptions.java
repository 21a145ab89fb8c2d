/*
 * Extends ML Kit's TextRecognizerOptionsInterface with getters for an enabled flag, timeout,
 * result limit, model path, language, name and an executor; only the executor is annotated as
 * nullable.
 */
package app.textrecognition;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

import java.util.concurrent.Executor;

public interface TextRecognizerOptions extends TextRecognizerOptionsInterface {
  boolean isEnabled();

  int getTimeout();

  int getMaxResults();

  @RecentlyNonNull
  String getModelPath();

  @RecentlyNonNull
  String getLanguage();

  @RecentlyNullable
  Executor getExecutor();

  @RecentlyNonNull
  String getName();
}
