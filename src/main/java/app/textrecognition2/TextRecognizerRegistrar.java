package app.textrecognition2;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.common.sdkinternal.MlKitContext;

public final class TextRecognizerRegistrar implements ComponentFactory {
    public static final TextRecognizerRegistrar INSTANCE = new TextRecognizerRegistrar();

    private TextRecognizerRegistrar() {
    }

    /**
     * Looks up the MlKitContext on every call, so each call returns a new
     * TextRecognitionMapper.
     */
    @Override
    public final Object create(ComponentContainer container) {
        return new TextRecognitionMapper(container.get(MlKitContext.class));
    }
}
