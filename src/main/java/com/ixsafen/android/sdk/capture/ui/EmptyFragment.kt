package com.ixsafen.android.sdk.capture.ui

import androidx.fragment.app.Fragment

/** The workflow's blank screen. */
class EmptyFragment : Fragment()
