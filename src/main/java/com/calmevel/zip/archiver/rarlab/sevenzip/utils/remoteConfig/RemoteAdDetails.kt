/*
 * Wraps a single Int value; @Keep stops code shrinking from renaming or removing the class.
 */
package com.calmevel.zip.archiver.rarlab.sevenzip.utils.remoteConfig

import androidx.annotation.Keep

@Keep
data class RemoteAdDetails(val value: Int)
