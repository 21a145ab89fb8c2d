package com.solraria.kaas.core.repository.entity;

/**
 * The kind of module a virtual key opens, as the back end names it in shared_device_module_type.
 */
public enum ModuleType {
    RABBIT,
    RCK,
    RCK_2,
    MOUSE,
    SAE;

    /**
     * The type whose name matches the text, ignoring case; null for a missing or unknown name.
     */
    public static ModuleType fromString(String value) {
        for (ModuleType type : values()) {
            if (type.name().equalsIgnoreCase(value)) {
                return type;
            }
        }
        return null;
    }
}
