/*
 * Callback through which a parent fragment receives a yes/no insurance choice.
 */
package app.owner.mycar

interface ChangeInsuranceListener {
    fun onInsuranceSelected(selection: Boolean)
}
