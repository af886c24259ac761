/*
 * Checks that switchLanguage sets both LanguageManager's current language and the application's
 * resources locale, and that lowercaseForLanguage follows the language set. tearDown switches back
 * to the locale saved when the test instance was created, so later tests keep their language.
 */
package com.valvorix.common.common_utils.language

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_utils.extension.lowercaseForLanguage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LanguageProviderImplTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Saved before any test switches the language.
     */
    private val defaultLocale = Locale.getDefault()

    @After
    fun tearDown() {
        LanguageProviderImpl(context).switchLanguage(defaultLocale)
    }

    @Test
    fun switchedLanguageIsTheAppLanguageAndItsResourcesLocale() {
        val switcher = LanguageProviderImpl(context)

        switcher.switchLanguage(Locale("de", "DE"))
        assertEquals(LanguageValue.DE, LanguageManager.currentLanguage())
        assertEquals("de", context.resources.configuration.locales[0].language)
        // Under German, lowercaseForLanguage leaves "Tor" capitalised.
        assertEquals("Tor", "Tor".lowercaseForLanguage())

        switcher.switchLanguage(Locale("en", "US"))
        assertEquals(LanguageValue.EN, LanguageManager.currentLanguage())
        // Under English, the same call lowercases it.
        assertEquals("tor", "Tor".lowercaseForLanguage())
    }
}
