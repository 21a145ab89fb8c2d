package tag;

/**
 * What the core registers with a smart tag's listener (TagListener.addCallback); the host's tag
 * hardware support calls back through it.
 */
public interface TagCallback {
}
