/*
 * Registers the damage feature's dependencies with Koin so screens can request them instead of
 * building them. One database instance is created on first use, and its DAOs and the repository
 * are singletons derived from it, so every view model shares the same repository and storage. View
 * models are built per owner, most from a report or sector id, and closeup screens also from a
 * DamageCloseup, all passed by the caller as runtime parameters.
 */
package com.cyrobex.app.damage

import com.cyrobex.app.damage.database.DamageDatabase
import com.cyrobex.app.damage.models.DamageCloseup
import com.cyrobex.app.damage.review.DamageConditionViewModel
import com.cyrobex.app.damage.review.DamageReviewViewModel
import com.cyrobex.app.damage.tool.AcceptCloseupViewModel
import com.cyrobex.app.damage.tool.CloseupAcceptViewModel
import com.cyrobex.app.damage.tool.CloseupCaptureViewModel
import com.cyrobex.app.damage.tool.CloseupDeleteViewModel
import com.cyrobex.app.damage.tool.CloseupInfoViewModel
import com.cyrobex.app.damage.tool.CloseupMarkerViewModel
import com.cyrobex.app.damage.tool.CloseupViewModel
import com.cyrobex.app.damage.tool.DamageReportViewModel
import com.cyrobex.app.damage.tool.DamageToolViewModel
import com.cyrobex.app.damage.tool.DamageTypeViewModel
import com.cyrobex.app.damage.tool.SectorCloseupViewModel
import com.cyrobex.app.damage.tool.SectorLabelViewModel
import org.koin.androidx.viewmodel.dsl.viewModel

private val damageModule = org.koin.dsl.module {

  //database
  single { DamageDatabase.build(context = get()) }
  // Each DAO single reads the shared database single, so the database is built once, lazily, on
  // the first request for any of them.
  single { get<DamageDatabase>().getReportDao() }
  // The repository's get() calls are matched by type, not by parameter name, so these DAO return
  // types decide which one fills each of its slots.
  single { get<DamageDatabase>().getEntryDao() }
  single { get<DamageDatabase>().getItemDao() }
  single { get<DamageDatabase>().getUploadImageStore() }

  //repository
  single { DamageRepo(context = get(), reportDao = get(), sectorDao = get(), closeupDao = get()) }

  //view models
  viewModel { DamageToolViewModel(repo = get()) }

  // A Koin view model lives in its owner's ViewModelStore, so the reportId from first creation
  // sticks and later requests from the same owner get that instance, ignoring new parameters.
  viewModel { (reportId: Long) -> DamageReportViewModel(context = get(), damageRepo = get(), reportId = reportId) }
  viewModel { (sectorId: Long) -> SectorLabelViewModel(context = get(), repo = get(), sectorId = sectorId) }
  viewModel { (sectorId: Long) -> SectorCloseupViewModel(context = get(), repo = get(), sectorId = sectorId) }

  // Parameters are matched by position, so callers must pass parametersOf(sectorId, closeup) in
  // that order, with a Long first, or resolution fails at runtime.
  viewModel { (sectorId: Long, closeup: DamageCloseup) -> CloseupMarkerViewModel(context = get(), repo = get(), sectorId = sectorId, closeup = closeup) }
  viewModel { (sectorId: Long, closeup: DamageCloseup) -> DamageTypeViewModel(context = get(), damageRepo = get(), sectorId = sectorId, closeup = closeup) }
  viewModel { (sectorId: Long, closeup: DamageCloseup) -> CloseupViewModel(damageRepo = get(), sectorId = sectorId, closeup = closeup) }
  viewModel { (sectorId: Long, closeup: DamageCloseup) -> AcceptCloseupViewModel(damageRepo = get(), sectorId = sectorId, closeup = closeup) }
  viewModel { (sectorId: Long, closeup: DamageCloseup) -> CloseupAcceptViewModel(repo = get(), sectorId = sectorId, closeup = closeup) }
  viewModel { (sectorId: Long, closeup: DamageCloseup) -> CloseupDeleteViewModel(repo = get(), sectorId = sectorId, closeup = closeup) }
  viewModel { (sectorId: Long, closeup: DamageCloseup) -> CloseupCaptureViewModel(context = get(), repo = get(), sectorId = sectorId, closeup = closeup) }
  viewModel { (sectorId: Long, closeup: DamageCloseup) -> CloseupInfoViewModel(context = get(), repo = get(), sectorId = sectorId, closeup = closeup) }

  viewModel { DamageReviewViewModel() }
  // This module defines no ApolloClient, so one must come from another loaded module or creating
  // this view model fails.
  viewModel { (reportId: Long) -> DamageConditionViewModel(apolloClient = get(), context = get(), damageRepo = get(), reportId = reportId) }

}


/**
 * Returns the same module object on every call, for handing to Koin's module loading.
 */
fun getDamageModule() = damageModule
