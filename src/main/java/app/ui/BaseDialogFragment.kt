/*
 * Makes every subclass dialog use STYLE_NO_FRAME with the default theme (0), set in onCreate.
 */
package app.ui

import android.os.Bundle
import androidx.fragment.app.DialogFragment

abstract class BaseDialogFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, 0)
    }

}
