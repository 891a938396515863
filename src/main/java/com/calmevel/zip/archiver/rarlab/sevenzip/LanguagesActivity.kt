package com.calmevel.zip.archiver.rarlab.sevenzip

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import app.files.AppPreferences

import com.calmevel.zip.archiver.rarlab.sevenzip.adapters.LanguagesAdapter
import com.calmevel.zip.archiver.rarlab.sevenzip.databinding.ActivityLanguagesBinding
import com.calmevel.zip.archiver.rarlab.sevenzip.utils.LanguageModel

import java.util.Locale

/**
 * The app's languages. A choice (stored by LanguagesAdapter) is applied at once and settings is
 * opened again, so that it shows the new name.
 */
class LanguagesActivity : AppCompatActivity(), LanguagesAdapter.OnItemClickListener {
    lateinit var binding: ActivityLanguagesBinding

    private val languages = arrayListOf(
        LanguageModel("English", "en"),
        LanguageModel("Español", "es"),
        LanguageModel("Français", "fr")
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLanguagesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvSelectedLanguage.text = AppPreferences.getInstance(this).get_langages("LanguageName")
        binding.backIconLanguages.setOnClickListener { finish() }
        binding.languageRecycler.adapter = LanguagesAdapter(this, languages, this)
    }

    override fun onItemClick(LanguageCode: String, LanguageName: String) {
        changeLocale(LanguageCode)
        // Settings below this screen is finished and made anew, so it reads the new name.
        startActivity(Intent(this, SettingsActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        finish()
    }

    // The same as AppClass and SplashScreenActivity do with the stored code at start.
    private fun changeLocale(code: String) {
        val locale = Locale(code)
        for (resources in listOf(applicationContext.resources, resources)) {
            val configuration = resources.configuration
            configuration.locale = locale
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
    }
}
