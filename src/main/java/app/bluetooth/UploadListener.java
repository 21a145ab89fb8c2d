/*
 * Reports an upload's start, its progress state, and its finish with a success flag.
 */
package app.bluetooth;

import app.model2.JourneyPart;
import com.app.core.io.uploader.UploadMonitor;

public interface UploadListener {
      void onUploadFinished(String uploadId, JourneyPart journeyPart, boolean success);

      void onUploadProgress(UploadMonitor.UploadState uploadState);

      void onUploadStarted(String uploadId, JourneyPart journeyPart);
}
