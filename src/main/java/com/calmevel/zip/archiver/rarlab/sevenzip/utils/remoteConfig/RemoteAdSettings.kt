/*
 * Holds one RemoteAdDetails per named ad placement, filled by Gson from a JSON object whose keys
 * match the SerializedName strings. Every placement starts as RemoteAdDetails(1), and a key
 * missing from the JSON leaves that default in place.
 */
package com.calmevel.zip.archiver.rarlab.sevenzip.utils.remoteConfig

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming this class, which Gson finds by reflection.
 * Because every constructor parameter has a default, Kotlin also generates a no-argument
 * constructor, so Gson can create the object with all defaults and then overwrite only the fields
 * present in the JSON. The field: target puts each SerializedName on the backing field Gson reads.
 * Its string must match the remote key exactly, even where it differs from the property name.
 */
@Keep
data class RemoteAdSettings(
    @field:SerializedName("AppOpenAd")
    val AppOpenAd: RemoteAdDetails=RemoteAdDetails(1),
    @field:SerializedName("SplashIntertestialAd")
    val SplashIntertestialAd: RemoteAdDetails=RemoteAdDetails(1),
    @field:SerializedName("SplashNativeAd")
    val SplashNativeAd: RemoteAdDetails=RemoteAdDetails(1),
    @field:SerializedName("GrantPermissionScreenAd")
    val GrantPermissionScreenAd: RemoteAdDetails=RemoteAdDetails(1),
    @field:SerializedName("HomeScreenAd")
    val HomeScreenAd: RemoteAdDetails=RemoteAdDetails(1),
    @field:SerializedName("ZipArchiverNative")
    val ZipArchiverNative: RemoteAdDetails=RemoteAdDetails(1),
    @field:SerializedName("CompressOkButtonIntertestial")
    val CompressOkButtonIntertestial: RemoteAdDetails=RemoteAdDetails(1),
    @field:SerializedName("ViwFileIntertestial")
    val ViwFileIntertestial: RemoteAdDetails=RemoteAdDetails(1),
    @field:SerializedName("UpButtonIntertestial")
    val UpButtonIntertestial: RemoteAdDetails=RemoteAdDetails(1),
    @field:SerializedName("ExractionItemClickIntertestial")
    val ExractionItemClickIntertestial: RemoteAdDetails=RemoteAdDetails(1),
    @field:SerializedName("DeleteZipReaderIntertestial")
    val DeleteZipReaderIntertestial: RemoteAdDetails=RemoteAdDetails(1),
    @field:SerializedName("DeleteZipArchiverIntertestial")
    val DeleteZipArchiverIntertestial: RemoteAdDetails=RemoteAdDetails(1),
    @field:SerializedName("SettingBackpressIntertestial")
    val SettingBackpressIntertestial: RemoteAdDetails=RemoteAdDetails(1),
    @field:SerializedName("SelectionFolderIntertestial")
    val SelectionFolderIntertestial: RemoteAdDetails=RemoteAdDetails(1),
    @field:SerializedName("LanguagesBackpressIntertestial")
    val LanguagesBackpressIntertestial: RemoteAdDetails=RemoteAdDetails(1),
    @field:SerializedName("AfterExtractionBackIntertestial")
    val AfterExtractionBackIntertestial: RemoteAdDetails=RemoteAdDetails(1),
    @field:SerializedName("AfterExtractionDeleteIntertestial")
    val AfterExtractionDeleteIntertestial: RemoteAdDetails=RemoteAdDetails(1),
    @field:SerializedName("AfterExtractionViewIntertestial")
    val AfterExtractionViewIntertestial: RemoteAdDetails=RemoteAdDetails(1)
)
