/*
 * Mutable pair of a language's display name and its code.
 */
package com.calmevel.zip.archiver.rarlab.sevenzip.utils

data class LanguageModel(var langName:String,var langCode:String)
