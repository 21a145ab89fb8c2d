/*
 * A fragment that declares no methods, only four public fields; Java leaves each of them null
 * until something assigns it, so nothing may read them before then.
 */
package com.ixsafen.android.sdk.workflow.internal.ui;

import androidx.fragment.app.Fragment;

import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider;
import com.ixsafen.android.sdk.workflow.internal.utils.WorkflowIntentLauncher;

import com.ixsafen.android.sdk.capture.analytics.AnalyticsApi;

/** The workflow's screen; WorkflowFragment_MembersInjector writes its fields. */
public class WorkflowFragment extends Fragment {
    public WorkflowViewModel b;
    public WorkflowIntentLauncher.LauncherFactory c;
    public SchedulersProvider d;
    public AnalyticsApi e;
}
