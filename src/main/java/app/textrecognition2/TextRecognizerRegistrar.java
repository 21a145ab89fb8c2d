package app.textrecognition2;

import components.ComponentContainer;
import components.ComponentRegistrar;

import recognition.DependencyProvider;

public final class TextRecognizerRegistrar implements ComponentRegistrar {
    public static final TextRecognizerRegistrar INSTANCE = new TextRecognizerRegistrar();

    private TextRecognizerRegistrar() {
    }

    /**
     * Looks up the DependencyProvider on every call, so each call returns a new
     * TextRecognitionMapper.
     */
    @Override
    public final Object create(ComponentContainer container) {
        return new TextRecognitionMapper(container.get(DependencyProvider.class));
    }
}
