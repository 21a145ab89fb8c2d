package app.textrecognition2;

import com.google.android.gms.internal.mlkit_vision_text_common.zziu;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.internal.b_2;

/**
 * Value holder for one request. The fields are final, but the result, metadata and image are
 * stored as passed, not copied.
 */
public final class TextRequest {

    public final b_2 result;

    public final long timestampMillis;
    public final zziu metadata;
    public final InputImage image;

    public TextRequest(
            b_2 result, long timestampMillis, zziu metadata, InputImage image) {
        this.result = result;
        this.timestampMillis = timestampMillis;
        this.metadata = metadata;
        this.image = image;
    }

}
