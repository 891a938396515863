/*
 * Lists two ad size kinds, Small and Large.
 */
package com.calmevel.zip.archiver.rarlab.sevenzip.ads

enum class EnumAdType {
    Small, Large
}
