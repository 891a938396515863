/*
 * Configures the shared Firebase Remote Config instance with a five-second minimum fetch interval
 * and a default for the remote_topic key. That default is a default RemoteAdSettings serialized to
 * JSON, so reads can parse it before any fetch succeeds.
 */
package com.calmevel.zip.archiver.rarlab.sevenzip.utils.remoteConfig

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.calmevel.zip.archiver.rarlab.sevenzip.R

class RemoteDataClient {
    private lateinit var remoteConfig: FirebaseRemoteConfig
    fun init(context: Context): FirebaseRemoteConfig {
        remoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(5)
            .build()
        remoteConfig.setConfigSettingsAsync(configSettings)

        val defaultConfigMap: Map<String, Any> =
            mapOf(context.getString(R.string.remote_topic) to Gson().toJson(RemoteAdSettings()))

        // Both settings calls are async and not awaited, so init can return before they take
        // effect.
        remoteConfig.setDefaultsAsync(defaultConfigMap)
        return remoteConfig
    }
}
