/*
 * Declares the Koin dependency graph. It holds one shared FirebaseRemoteConfig and factories for
 * the screen view models. RemoteConfigViewModel and BillingViewModel get their dependencies from
 * this same graph.
 */
package com.calmevel.zip.archiver.rarlab.sevenzip.module

import android.app.Application
import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.calmevel.zip.archiver.rarlab.sevenzip.billing.viewmodel.BillingViewModel
import com.calmevel.zip.archiver.rarlab.sevenzip.helperClass.SharedViewModel
import com.calmevel.zip.archiver.rarlab.sevenzip.utils.remoteConfig.RemoteConfigViewModel
import com.calmevel.zip.archiver.rarlab.sevenzip.utils.remoteConfig.RemoteDataClient
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object AppModule {

    val getModule = module {
       // Created once and reused, so every RemoteConfigViewModel receives the same instance. This
       // needs a Context registered in Koin.
       single<FirebaseRemoteConfig> {
           RemoteDataClient().init(get<Context>())
       }

        viewModel<SharedViewModel> { SharedViewModel() }
        viewModel<RemoteConfigViewModel> { RemoteConfigViewModel(get<FirebaseRemoteConfig>()) }
        viewModel<viewmodel.ArchiveViewModel> { viewmodel.ArchiveViewModel() }
        viewModel<app.files.FileViewModel> { app.files.FileViewModel() }
        viewModel<BillingViewModel> {
                BillingViewModel(get<Application>())
        }

    }
}
