package mlkit;

import diagnostics.TaggedLogger;

import components.DependencyProvider;

public class ModelPaths {
    private static final TaggedLogger logger = new TaggedLogger("ModelFileHelper", "");
    /**
     * Each directory name follows one pattern, e.g. "base" gives com.google.mlkit.base.models.
     */
    static final String BASE_MODELS_DIR = String.format("com.google.mlkit.%s.models", "base");
    public static final String CUSTOM_MODELS_DIR = String.format("com.google.mlkit.%s.models", "custom");
    public static final String TRANSLATE_MODELS_DIR = String.format("com.google.mlkit.%s.models", "translate");

    private final DependencyProvider store;

    public ModelPaths(DependencyProvider store) {
        this.store = store;
    }
}
