package com.calmevel.zip.archiver.rarlab.sevenzip.app

import android.os.Environment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.File

/**
 * A device always has a primary external storage volume; Robolectric's has none, and
 * Environment.isExternalStorageManager(), which AppClass calls at start, reads it (index 0).
 * This gives Robolectric's external storage directory as that volume (robolectric.properties).
 */
@Implements(className = "android.os.Environment\$UserEnvironment", isInAndroidSdk = false)
class ShadowPrimaryStorage {
    @Implementation
    protected fun getExternalDirs(): Array<File> = arrayOf(Environment.getExternalStorageDirectory())
}
