/*
 * Singleton component registrar whose create looks up a DependencyProvider in the given container
 * and passes it to the d_2 constructor.
 */
package facedetection;

import com.google.mlkit.vision.face.internal.d_2;

import components.ComponentContainer;
import components.ComponentRegistrar;
import mlkit.DependencyProvider;

public final class FaceDetectionRegistrar implements ComponentRegistrar {
    public static final FaceDetectionRegistrar INSTANCE;

    static {
        INSTANCE = new FaceDetectionRegistrar();
    }

    /**
     * Private, so INSTANCE is the only instance.
     */
    private FaceDetectionRegistrar() {
        super();
    }

    @Override
    public final Object create(ComponentContainer container) {
        return new d_2(container.get(DependencyProvider.class));
    }

}
