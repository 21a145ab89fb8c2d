package app.textrecognition2;

import com.google.mlkit.vision.text.internal.TextRecognizerTaskWithResource;

/**
 * Holds the TextRecognizerTaskWithResource reference as given, with no copy and no null check.
 */
public final class TextResultHolder {

    public final TextRecognizerTaskWithResource text;

    public TextResultHolder(TextRecognizerTaskWithResource text) {
        this.text = text;
    }


}
