package loading

import androidx.fragment.app.Fragment

/** The screen shown while the workflow waits for the API. */
class LoadingFragment : Fragment()
