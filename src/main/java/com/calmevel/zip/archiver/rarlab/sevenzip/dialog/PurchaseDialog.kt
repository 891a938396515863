/*
 * Shows the premium purchase dialog and starts a purchase through the billing view model. The "not
 * now" text closes the dialog. The purchase button looks up the product "android.test.purchased"
 * and launches the purchase flow from the hosting activity. An observer on the subscription
 * product list treats that product as bought once it can no longer be purchased: it stores
 * KEY_IS_PURCHASED as true, shows a toast and closes. onViewCreated sets up the listeners before
 * the observer, and both need the inflated view.
 */
package com.calmevel.zip.archiver.rarlab.sevenzip.dialog

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.calmevel.zip.archiver.rarlab.sevenzip.R
import com.calmevel.zip.archiver.rarlab.sevenzip.billing.SharedPreferenceData
import com.calmevel.zip.archiver.rarlab.sevenzip.billing.viewmodel.BillingViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PurchaseDialog : DialogFragment() {
    /**
     * Resolved lazily through Koin on first access, which here is inside the click listener or the
     * observer setup.
     */
    private val billingViewModel: BillingViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.premioum_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        setupObserver()
    }

    private fun initListeners() {
        // view!! is safe to dereference only because this runs from onViewCreated, after the view
        // exists; calling it earlier would throw.
        view!!.findViewById<TextView>(R.id.notnow)!!.setOnClickListener {
            dismiss()
        }

        view!!.findViewById<Button>(R.id.purchase_Purchase)!!.setOnClickListener {

            try {
                // If the product list has no entry with this id, getBySkuId gives null and the tap
                // does nothing.
                val skuDetails = billingViewModel.getBySkuId("android.test.purchased")
                if (skuDetails != null) {
                    billingViewModel.makePurchase(context as Activity, skuDetails)
                }
            } catch (e: Exception) {
                // Any exception thrown above, including from casting the context to Activity, is
                // shown as a toast with its text instead of crashing.
                Toast.makeText(context, "" + e, Toast.LENGTH_SHORT).show()
            }
        }

    }


    private fun setupObserver() {
        // The fragment itself is the lifecycle owner, so updates arrive while it is started, and
        // each new list is scanned in full.
        billingViewModel.subSkuDetailsListLiveData.observe(this) { list ->
            for (billingProduct in list) {
                Log.e("Subscription_Event", billingProduct.title.toString())

                // canPurchase being false is read as already owned, and every matching entry in a
                // list repeats the write, the toast and the dismiss.
                if (billingProduct.sku == "android.test.purchased" && billingProduct.canPurchase.not()) {
                    // The flag is only written while a context is attached; otherwise the toast
                    // and dismiss still run.
                    context?.let { SharedPreferenceData.putBoolean(it, "KEY_IS_PURCHASED", true) }
                    Toast.makeText(context, "SuccessFully Purchased", Toast.LENGTH_SHORT).show()
                    dismiss()
                }

            }


        }
    }
}
