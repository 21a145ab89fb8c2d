package com.ixsafen.android.sdk.workflow.internal.di

import android.content.Context
import com.ixsafen.android.sdk.workflow.internal.navigation.CommandQueue
import navigation.Navigator

/** Makes the workflow's navigation: its command queue and the navigator that fills it. */
object NavigationModule {
    fun provideCommandQueue(context: Context) = CommandQueue(context)

    fun provideNavigator(commandQueue: CommandQueue) = Navigator(commandQueue)
}
