package app.textrecognition2;

import com.google.mlkit.vision.text.internal.b_2;

/**
 * Holds the b_2 reference as given, with no copy and no null check.
 */
public final class TextResultHolder {

    public final b_2 text;

    public TextResultHolder(b_2 text) {
        this.text = text;
    }


}
