/*
 * Holds an MlKitContext, a logger, and three model-directory names built from one format pattern.
 * For example, "custom" yields com.google.mlkit.custom.models.
 */
package mlkit;

import com.google.android.gms.common.internal.GmsLogger;

import com.google.mlkit.common.sdkinternal.MlKitContext;

public class ModelPaths {
    private static final GmsLogger logger = new GmsLogger("ModelFileHelper", "");
    static final String BASE_MODELS_DIR = String.format("com.google.mlkit.%s.models", "base");
    public static final String CUSTOM_MODELS_DIR = String.format("com.google.mlkit.%s.models", "custom");
    public static final String TRANSLATE_MODELS_DIR = String.format("com.google.mlkit.%s.models", "translate");

    private final MlKitContext store;

    public ModelPaths(MlKitContext store) {
        this.store = store;
    }
}
