/*
 * Callback whose empty default body lets implementers override it only when they need to.
 */
package com.calmevel.zip.archiver.rarlab.sevenzip.utils

interface MyGlobalInterface {

    fun onInterstitialDismiss(){

    }
}
