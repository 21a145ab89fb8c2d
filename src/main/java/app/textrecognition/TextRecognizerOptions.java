package app.textrecognition;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import java.util.concurrent.Executor;

public interface TextRecognizerOptions {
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
