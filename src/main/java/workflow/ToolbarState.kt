/*
 * Toolbar appearance, which by default has no back button and an empty title.
 */
package workflow

data class ToolbarState(
    val showBackButton: Boolean = false,
    val toolbarTitle: String = "",
)
