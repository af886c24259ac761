/*
 * Plain JUnit checks of the profile edit screen's reducer and mapper. reduce takes the loaded user
 * paired with the country list and fills the editable fields. The state then derives from those
 * fields a saved profile, an edited profile and a country list that is filtered and marked as
 * selected. The tests change fields with copy and read the derived values, and they call the
 * mapper's toUserInfo directly for the save rules.
 */
package com.valvorix.feature.feature_profile.presentation

import com.valvorix.common.common_models.domain.country.Country
import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.feature.feature_profile.presentation.screen.edit.mapper.ProfileEditMapper
import com.valvorix.feature.feature_profile.presentation.screen.edit.state.ProfileEditState
import com.valvorix.feature.feature_profile.presentation.screen.edit.state.ProfileEditStateReducer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The profile edit screen's state rules: loading, editing, the country list and what is saved. */
class ProfileEditRulesTest {

    private val mapper = ProfileEditMapper()
    private val reducer = ProfileEditStateReducer(mapper)

    /**
     * The user's countryCode c1 and country Portugal both point at the first country below.
     */
    private val user = UserInfo(
        id = "u1", name = "Ana", avatar = "https://img/a.png", bio = "hi", city = "Porto",
        country = "Portugal", rating = 3, registeredAt = "1700000000", hasActivePremium = false, countryCode = "c1",
    )
    private val countries = listOf(
        Country(id = "c1", name = "Portugal", code = "PT", picture = "pt.png"),
        Country(id = "c2", name = "Spain", code = "ES", picture = "es.png"),
    )

    /**
     * reloadStarted comes first, so the test also checks that the result clears the loading flag.
     */
    private fun loaded() = reducer.reduce(reducer.reloadStarted(ProfileEditState()), user to countries)

    @Test
    fun loadingTheProfileFillsTheFieldsAndSelectsTheUsersCountry() {
        val state = loaded()

        assertFalse(state.isLoading)
        assertEquals("Ana", state.name)
        assertEquals("c1", state.country?.id)
        // Selection flags follow the order of the list: only Portugal, the user's country, is
        // marked.
        assertEquals(listOf(true, false), state.countries.map { it.isSelected })
        // Nothing edited yet: the edited profile is the saved one.
        assertEquals(state.savedProfile, state.editedProfile)
    }

    @Test
    fun editsChangeTheEditedProfileOnly() {
        // Fields are changed straight on the state; the derived profiles must pick up the change.
        val state = loaded().let { it.copy(name = "Ana B", country = it.allCountries[1]) }

        assertEquals("Ana", state.savedProfile?.name)
        assertEquals("Ana B", state.editedProfile?.name)
        assertEquals("Spain", state.editedProfile?.country)
        // The other pair of profiles, originalProfile and profile, differ after the edit as well.
        assertNotEquals(state.originalProfile, state.profile)
    }

    @Test
    fun theCountryFilterMatchesPartOfTheNameIgnoringCase() {
        // "SPA" matches "Spain" only through a case-insensitive partial match; Portugal drops out.
        val state = loaded().copy(countryFilter = "SPA")

        assertEquals(listOf("Spain"), state.countries.map { it.name })
    }

    @Test
    fun aSavedProfileNeedsANameAndCarriesTheChosenAvatar() {
        // A name of only a space counts as missing, so no profile is produced; a null user gives
        // null too.
        assertNull(mapper.toUserInfo(user.copy(name = " "), null))
        assertNull(mapper.toUserInfo(null, "x"))
        // With no chosen avatar the saved avatar is empty rather than the user's old URL, while a
        // chosen one is taken as given.
        assertEquals("", mapper.toUserInfo(user, null)?.avatar)
        assertEquals("new.png", mapper.toUserInfo(user, "new.png")?.avatar)
    }

    @Test
    fun aFailedLoadKeepsTheErrorUntilTheNextReload() {
        val failed = reducer.reloadFailed(reducer.reloadStarted(ProfileEditState()), IllegalStateException("x"))

        assertFalse(failed.isLoading)
        assertTrue(failed.error is IllegalStateException)
        // A new reload clears the error that the failed load left in the state.
        assertNull(reducer.reloadStarted(failed).error)
    }
}
