/*
 * Bottom-sheet picker that lets the user choose a fuel level from 1 to 100 percent on a wheel and
 * passes the choice to a listener. Instances must come from newInstance, which sets the listener
 * and an optional starting level; onCreate closes any instance that has no listener. Wheel
 * positions are one less than levels, both when preselecting and when reporting. The close icon
 * dismisses without calling the listener.
 */
package app.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.FuelPickerDialogBinding
import com.cyrobex.app.R
import com.cyrobex.app.shared.BaseBottomSheetDialogFragment

class FuelLevelDialog : BaseBottomSheetDialogFragment() {

    /**
     * The caller's listener and level, set by newInstance. The listener doesn't fit in a Bundle, so
     * a dialog that the system makes again after a rotation has none and closes.
     */
    private var listener: FuelLevelListener? = null
    private var selectedFuelLevel: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (listener == null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FuelPickerDialogBinding.inflate(inflater)
        with(binding) {
            closeIcon.setOnClickListener(::onCloseClicked)
            // Fills the wheel with 100 labels, one per level from 1 to 100, each formatted through
            // the x_percent string resource, so position 0 shows level 1.
            fuelWheel.setData((1..100).map { getString(R.string.x_percent).format(it) })
            // Preselects position level minus one, so a level of 40 selects position 39; with no
            // level given it starts at position 0, which is 1 percent.
            fuelWheel.setSelectedItemPosition((selectedFuelLevel?.minus(1)) ?: 0, false)
            confirmButton.setOnClickListener { onConfirmFuelLevel(binding, it) }
        }
        return binding.root
    }

    private fun onCloseClicked(it: View?) {
        dismiss()
    }

    private fun onConfirmFuelLevel(binding: FuelPickerDialogBinding, it: View?) {
        // Adds one back to the position, so position 39 reports level 40.
        listener?.onFuelLevelSelected(binding.fuelWheel.currentItemPosition + 1)
        dismiss()
    }

    interface FuelLevelListener {
        fun onFuelLevelSelected(selectedFuelLevel: Int)
    }

    companion object {
        fun newInstance(listener: FuelLevelListener, selectedFuelLevel: Int? = null) = FuelLevelDialog().apply {
            this.listener = listener
            this.selectedFuelLevel = selectedFuelLevel
        }
    }
}
