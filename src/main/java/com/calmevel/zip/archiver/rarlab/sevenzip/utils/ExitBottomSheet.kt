/*
 * Bottom sheet that closes the app when its layout is tapped or Back is released. onCreate
 * inflates the layout before wiring the click and key listeners, because findViewById finds views
 * only after setContentView. The constructor context must be a MainActivity, or the casts throw
 * ClassCastException.
 */
package com.calmevel.zip.archiver.rarlab.sevenzip.utils

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.widget.RelativeLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.calmevel.zip.archiver.rarlab.sevenzip.MainActivity
import com.calmevel.zip.archiver.rarlab.sevenzip.R

class ExitBottomSheet(context: Context) : BottomSheetDialog(context) {

    private val bottomSheetDialog = BottomSheetDialog(context)
    private val exitContext = context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.exit_bottomsheet)
        initViews()
        showExitBottomSheet()
    }

    private fun showExitBottomSheet() {
        // Acting only on ACTION_UP means one press triggers this once. Returning true consumes the
        // event, and false lets other keys reach the default handling.
        setOnKeyListener { _: DialogInterface?, keyCode: Int, event: KeyEvent ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                dismiss()
                (exitContext as MainActivity).moveTaskToBack(true)
                (exitContext as MainActivity).finish()
                return@setOnKeyListener true
            }

            false
        }

    }


    private fun initViews() {
            findViewById<RelativeLayout>(R.id.exitlayout)!!.setOnClickListener {
                dismiss()
                (exitContext as MainActivity).finishAffinity()
            }

    }
}
