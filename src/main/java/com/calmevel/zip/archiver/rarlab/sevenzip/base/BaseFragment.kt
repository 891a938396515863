/*
 * Fragment counterpart that keeps one AdLoaderDialog tied to the host activity. Showing and
 * dismissing are skipped when that activity is destroyed or finishing.
 */
package com.calmevel.zip.archiver.rarlab.sevenzip.base

import androidx.fragment.app.Fragment

import com.calmevel.zip.archiver.rarlab.sevenzip.ads.AdLoaderDialog

open class BaseFragment : Fragment() {
    private var adLoader: AdLoaderDialog? = null
    fun showAdLoader() {
        // requireActivity throws if the fragment is not attached, so this method must only be
        // called while the fragment is attached.
        if (!requireActivity().isDestroyed && !requireActivity().isFinishing) {
            if (adLoader == null) {
                adLoader = AdLoaderDialog(requireActivity())
            }
            adLoader?.show()
        }
    }

    fun dismissAdLoader() {
        if (adLoader != null) {
            if (!requireActivity().isDestroyed && !requireActivity().isFinishing) {
                adLoader?.dismiss()
            }
        }
    }
}
