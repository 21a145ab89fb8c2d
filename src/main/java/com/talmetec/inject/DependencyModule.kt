/*
 * Binds the initializer, activity detector and token manager interfaces to this app's classes in
 * one module. install adds that module to a given scope, and installDefault adds it to the root
 * scope.
 */
package com.talmetec.inject

import com.taldavel.GmsJourneyDetector
import com.drarorio.DiScopes
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module
import app.push.TokenManager
import startup.Initializer
import activity.ActivityDetector
import com.melvirex.PushManager

private fun createModule(): Module = module {
    bind<Initializer>().toClass<AppInitializer>()
    bind<ActivityDetector>().toClass<GmsJourneyDetector>()
    bind<TokenManager>().toClass<PushManager>()
}

fun install(bindingScope: Scope) {
    bindingScope.installModules(createModule())
}

fun installDefault() {
    install(DiScopes.rootScope)
}
