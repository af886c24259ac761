/*
 * Checks that findByCodeOrDefault maps a known code to its language, and an unknown code to the
 * given default or else to EN.
 */
package com.valvorix.common.common_models.domain.settings

import org.junit.Assert.assertEquals
import org.junit.Test

class LanguageValueKtTest {

    @Test
    fun findsLanguageByCodeElseGivenDefaultElseEnglish() {
        assertEquals(LanguageValue.UK, "uk".findByCodeOrDefault())
        assertEquals(LanguageValue.ES, "pt".findByCodeOrDefault(LanguageValue.ES))
        assertEquals(LanguageValue.EN, "pt".findByCodeOrDefault())
    }
}
