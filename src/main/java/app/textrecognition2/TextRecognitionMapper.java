/*
 * Keyed factory for ML Kit text recognizer tasks; the MlKitContext handed in by
 * TextRecognizerRegistrar is shared by every task it creates.
 */
package app.textrecognition2;

import com.google.mlkit.common.sdkinternal.LazyInstanceMap;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.vision.text.internal.TextRecognizerTaskWithResource;

import app.textrecognition.TextRecognizerOptions;

/**
 * Turns a TextRecognizerOptions into a new TextRecognizerTaskWithResource bound to the injected provider.
 */
public final class TextRecognitionMapper extends LazyInstanceMap {

    private final MlKitContext textRecognizer;

    @Override
    protected final Object create(Object input)  {
        // Keys must be TextRecognizerOptions; any other type fails here with ClassCastException.
        TextRecognizerOptions option = (TextRecognizerOptions) input;
        return new TextRecognizerTaskWithResource(textRecognizer, option);
    }

    public TextRecognitionMapper(MlKitContext textRecognizer) {
        this.textRecognizer = textRecognizer;
    }

}
