package com.calmevel.zip.archiver.rarlab.sevenzip

import com.calmevel.zip.archiver.rarlab.sevenzip.base.BaseActivity

class GrantPermissionActivity : BaseActivity()
