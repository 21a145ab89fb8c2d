package app.textrecognition2;

import com.google.mlkit.vision.text.internal.b_2;

import recognition.DependencyProvider;
import recognition.TaskMapper;

import app.textrecognition.TextRecognizerOptions;

/**
 * Turns a TextRecognizerOptions into a new b_2 bound to the injected provider.
 */
public final class TextRecognitionMapper extends TaskMapper {

    private final DependencyProvider textRecognizer;

    /**
     * Any other input type throws ClassCastException.
     */
    @Override
    protected final Object map(Object input)  {
        TextRecognizerOptions option = (TextRecognizerOptions) input;
        return new b_2(textRecognizer, option);
    }

    public TextRecognitionMapper(DependencyProvider textRecognizer) {
        this.textRecognizer = textRecognizer;
    }

}
