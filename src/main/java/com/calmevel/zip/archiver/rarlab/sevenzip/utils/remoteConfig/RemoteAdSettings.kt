package com.calmevel.zip.archiver.rarlab.sevenzip.utils.remoteConfig

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class RemoteAdSettings(
    @field:b_2("AppOpenAd")
    val AppOpenAd: RemoteAdDetails=RemoteAdDetails(1),
    @field:b_2("SplashIntertestialAd")
    val SplashIntertestialAd: RemoteAdDetails=RemoteAdDetails(1),
    @field:b_2("SplashNativeAd")
    val SplashNativeAd: RemoteAdDetails=RemoteAdDetails(1),
    @field:b_2("GrantPermissionScreenAd")
    val GrantPermissionScreenAd: RemoteAdDetails=RemoteAdDetails(1),
    @field:b_2("HomeScreenAd")
    val HomeScreenAd: RemoteAdDetails=RemoteAdDetails(1),
    @field:b_2("ZipArchiverNative")
    val ZipArchiverNative: RemoteAdDetails=RemoteAdDetails(1),
    @field:b_2("CompressOkButtonIntertestial")
    val CompressOkButtonIntertestial: RemoteAdDetails=RemoteAdDetails(1),
    @field:b_2("ViwFileIntertestial")
    val ViwFileIntertestial: RemoteAdDetails=RemoteAdDetails(1),
    @field:b_2("UpButtonIntertestial")
    val UpButtonIntertestial: RemoteAdDetails=RemoteAdDetails(1),
    @field:b_2("ExractionItemClickIntertestial")
    val ExractionItemClickIntertestial: RemoteAdDetails=RemoteAdDetails(1),
    @field:b_2("DeleteZipReaderIntertestial")
    val DeleteZipReaderIntertestial: RemoteAdDetails=RemoteAdDetails(1),
    @field:b_2("DeleteZipArchiverIntertestial")
    val DeleteZipArchiverIntertestial: RemoteAdDetails=RemoteAdDetails(1),
    @field:b_2("SettingBackpressIntertestial")
    val SettingBackpressIntertestial: RemoteAdDetails=RemoteAdDetails(1),
    @field:b_2("SelectionFolderIntertestial")
    val SelectionFolderIntertestial: RemoteAdDetails=RemoteAdDetails(1),
    @field:b_2("LanguagesBackpressIntertestial")
    val LanguagesBackpressIntertestial: RemoteAdDetails=RemoteAdDetails(1),
    @field:b_2("AfterExtractionBackIntertestial")
    val AfterExtractionBackIntertestial: RemoteAdDetails=RemoteAdDetails(1),
    @field:b_2("AfterExtractionDeleteIntertestial")
    val AfterExtractionDeleteIntertestial: RemoteAdDetails=RemoteAdDetails(1),
    @field:b_2("AfterExtractionViewIntertestial")
    val AfterExtractionViewIntertestial: RemoteAdDetails=RemoteAdDetails(1)
)
