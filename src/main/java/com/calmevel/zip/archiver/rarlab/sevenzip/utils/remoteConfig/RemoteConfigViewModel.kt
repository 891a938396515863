/*
 * Holds a Firebase Remote Config instance and uses Gson to parse the JSON string stored under the
 * remote_topic key into RemoteAdSettings. The splash path fetches and activates new values, then
 * publishes the parsed settings through LiveData. getRemoteConfig parses whatever values are
 * currently active, without fetching.
 */
package com.calmevel.zip.archiver.rarlab.sevenzip.utils.remoteConfig

import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.calmevel.zip.archiver.rarlab.sevenzip.R

class RemoteConfigViewModel(firebaseRemoteConfig: FirebaseRemoteConfig) : ViewModel() {
    var remoteConfig = MutableLiveData<RemoteAdSettings>()
    private var remoteData: FirebaseRemoteConfig

    init {
        remoteData = firebaseRemoteConfig
    }

    fun getRemoteConfigSplash(context: Activity) {
        // Passing the activity scopes the listener so it is removed when that activity stops, and
        // a failed fetch posts nothing.
        remoteData.fetchAndActivate().addOnCompleteListener(
            context
        ) { task: Task<Boolean?> ->
            if (task.isSuccessful) {
                val configJson = remoteData.getString(context.getString(R.string.remote_topic))
                remoteConfig.value = Gson().fromJson(configJson, RemoteAdSettings::class.java)
            }
        }
    }

    fun getRemoteConfig(context: Context): RemoteAdSettings {
        return Gson().fromJson(
            remoteData.getString(context.getString(R.string.remote_topic)),
            RemoteAdSettings::class.java
        )
    }
}
