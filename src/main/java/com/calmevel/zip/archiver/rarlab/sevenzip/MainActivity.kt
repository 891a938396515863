package com.calmevel.zip.archiver.rarlab.sevenzip

import android.os.Bundle
import com.calmevel.zip.archiver.rarlab.sevenzip.base.BaseActivity

class MainActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
    }
}
