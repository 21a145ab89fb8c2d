/*
 * Groups one text recognition request in public final fields: the recognizer task, a capture time
 * in milliseconds, ML Kit metadata and the input image. Each is stored as given, without copies or
 * checks.
 */
package app.textrecognition2;

import com.google.android.gms.internal.mlkit_vision_text_common.zzou;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.internal.TextRecognizerTaskWithResource;

public final class TextRequest {

    public final TextRecognizerTaskWithResource result;

    public final long timestampMillis;
    public final zzou metadata;
    public final InputImage image;

    public TextRequest(
            TextRecognizerTaskWithResource result, long timestampMillis, zzou metadata, InputImage image) {
        this.result = result;
        this.timestampMillis = timestampMillis;
        this.metadata = metadata;
        this.image = image;
    }

}
