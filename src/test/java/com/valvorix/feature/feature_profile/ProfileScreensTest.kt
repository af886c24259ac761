/*
 * Runs the profile feature's screens inside the full app under Robolectric against a stub server.
 * Each test launches the main activity, opens a screen through a navigator call (or shows it
 * directly) and waits on a condition. The outcome is then checked in the views, in screen state,
 * in settings read through ProfileDependencies, or on the GraphQL server. Tests that need an
 * account sign in as u1 first. ProfileEditScreenTest is a separate class because its tests change
 * the seeded user. The hidden-settings tests idle before or after toggling so that late redraws of
 * the screen cannot flip a switch back under the assertion.
 */
package com.valvorix.feature.feature_profile

import android.app.Dialog
import android.graphics.Bitmap
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import android.graphics.Canvas
import coil.util.CoilUtils
import com.valvorix.common.common_delegates.databinding.ItemLanguageBinding
import com.valvorix.common.common_models.domain.posts.PostFeedModel
import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_strings.R.string
import com.valvorix.common.common_ui.presentation.ui_model.language.AppLanguageUIModel
import com.valvorix.feature.feature_profile.databinding.FragmentHiddenSettingsBinding
import com.valvorix.feature.feature_profile.databinding.FragmentProfileContainerBinding
import com.valvorix.feature.feature_profile.databinding.FragmentProfileInfoHeaderBinding
import com.valvorix.feature.feature_profile.databinding.FragmentProfileUserEditBinding
import com.valvorix.feature.feature_profile.databinding.PostHeaderBinding
import com.valvorix.feature.feature_profile.di.ProfileDependencies
import com.valvorix.feature.feature_profile.presentation.screen.edit.ProfileEditFragment
import com.valvorix.feature.feature_profile.presentation.screen.edit.state.ProfileEditState
import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.HiddenSettingsFragment
import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.state.HiddenSettingsState
import com.valvorix.feature.feature_profile.presentation.screen.language.SelectLanguageFragment
import com.valvorix.feature.feature_profile.presentation.screen.notifications.ProfileNotificationsFragment
import com.valvorix.feature.feature_profile.presentation.screen.notifications.state.UserDiscussionsState
import com.valvorix.feature.feature_profile.presentation.screen.profile.container.ProfileContainerFragment
import com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.ProfileInfoHeaderFragment
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.ProfilePostsFragment
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsScreenState
import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsFragment
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.talnotix.realmadrid2018.ScreensOnStubServer

/** The profile screens, opened by the app's navigator, signed in as u1 against stubs/server. */
@RunWith(RobolectricTestRunner::class)
class ProfileScreensTest : ScreensOnStubServer() {

    @Test
    fun aProfileShowsTheUserAndTheirPosts() {
        signInAsU1()
        launchMain()
        open<ProfileContainerFragment> { openProfile("u1") }

        awaitMain { "Nico Herrera" in texts() }
        val posts = awaitFragment<ProfilePostsFragment>()
        // Waiting for po1 in the posts state first keeps the row check below from racing the load.
        awaitMain { stateOf<ProfilePostsScreenState>(posts).posts.any { (it as? PostFeedModel)?.id == "po1" } }
        // The list draws po1's row under its heading row (which wraps its title, not the whole list).
        awaitMain { rows(posts).let { it.firstOrNull()?.binding is PostHeaderBinding && it.drop(1).any { "Why Valmora's midfield clicks" in texts(it.itemView) } } }
    }

    @Test
    fun signingInOnTheProfileTabWithNoUnreadRepliesLeavesTheNotificationIconOff() {
        launchMain()
        // The container is shown directly with no user signed in, and the icon view is captured
        // before the sign-in happens.
        val icon = FragmentProfileContainerBinding.bind(show(ProfileContainerFragment.newInstance("", false)).requireView()).ivNotification
        val auth = dependencies(ProfileDependencies::class.java).authInteractor
        // Signing in while the screen is already up means the icon has to react to the auth change
        // rather than to a fresh screen.
        await { auth.googleAuth("new-google-token") }
        awaitMain { icon.isShown && icon.drawable != null }
        // The idle lets any later icon update land before the assertion, so a late switch to the
        // "on" drawable would be caught.
        idle(1000)
        // Robolectric's shadow records which resource the drawable was created from, so the icon
        // is compared by resource id rather than by pixels.
        assertEquals(com.valvorix.common.common_resources.R.drawable.ic_notification_off, shadowOf(icon.drawable).createdFromResId)
    }

    @Test
    fun notificationsListTheThreadsOfTheUsersComments() {
        signInAsU1()
        launchMain()
        val screen = open<ProfileNotificationsFragment> { openNotificationSettings() }

        // Only checks that some thread arrived; the rows themselves are checked in
        // DiscussionScreenTest.
        awaitMain { stateOf<UserDiscussionsState>(screen).userDiscussions.isNotEmpty() }
    }

    @Test
    fun settingsOpenTheLanguageListWithTheCurrentLanguageChosen() {
        launchMain()
        val settings = open<ProfileSettingsFragment> { openSettings() }
        assertTrue(texts(settings.requireView()).isNotEmpty())

        val languages = open<SelectLanguageFragment> { openLanguage() }
        awaitMain { languageRows(languages).isNotEmpty() }
        // Exactly one row may carry the selection: the current language.
        assertEquals(1, languageRows(languages).count { it.selected })
    }

    @Test
    fun aLanguageChosenAndConfirmedIsStored() {
        launchMain()
        val languages = open<SelectLanguageFragment> { openLanguage() }
        val list = languages.requireView().findViewsOf<RecyclerView>().first()
        // Position 0 having a view holder shows the list has bound rows before one is looked up by
        // position below.
        awaitMain { languageRows(languages).isNotEmpty() && list.findViewHolderForAdapterPosition(0) != null }
        // Takes the first row that is neither selected nor Arabic. If there is none, indexOfFirst
        // gives -1 and the next line throws.
        val row = languageRows(languages).indexOfFirst { !it.selected && it.value != LanguageValue.AR }
        val chosen = languageRows(languages)[row].value.code
        val settings = dependencies(ProfileDependencies::class.java).mainSettings
        // The JVM default locale is captured so that the finally block can put it back even if the
        // test fails.
        val before = Locale.getDefault()
        try {
            ItemLanguageBinding.bind(list.findViewHolderForAdapterPosition(row)!!.itemView).cardView.performClick()
            // The restart dialog itself: the start's own language popup may be showing as well.
            var restart: Dialog? = null
            awaitMain {
                // Among all shown dialogs, the last one that is showing and holds a TextView with
                // the restart message is taken, so any other popup is passed over.
                restart = ShadowDialog.getShownDialogs().lastOrNull { dialog ->
                    val message = dialog.context.getString(string.restart_dialog_message)
                    dialog.isShowing && views(dialog.window!!.decorView).any { it is TextView && it.text.toString() == message }
                }
                restart != null
            }
            // Views with no id are skipped first because getResourceEntryName throws for NO_ID;
            // the button is then matched by its entry name.
            views(restart!!.window!!.decorView)
                .first { it.id != View.NO_ID && app.resources.getResourceEntryName(it.id) == "positiveButton" }.performClick()

            // Passes once the stored locale code equals the code of the language that was tapped.
            awaitMain { await { settings.getLocaleCode() } == chosen }
        } finally {
            // The app's switch sets the JVM's default locale and the app's current one: both back for later tests.
            dependencies(ProfileDependencies::class.java).languageRepository.switchLanguage(before)
        }
    }

    @Test
    fun hiddenSettingsOverrideTheEndpoint() {
        launchMain()
        val screen = open<HiddenSettingsFragment> { openHiddenSettings() }
        val binding = FragmentHiddenSettingsBinding.bind(screen.requireView())

        // The switch is turned on first, since the typed URL is applied together with it.
        binding.customUrlSwitch.isChecked = true
        // The surrounding spaces are deliberate: the assertion below expects the stored URL
        // without them, so applying must trim the input.
        binding.baseUrlInput.setText("  http://127.0.0.1:9/graphql ")
        binding.applyBaseUrl.performClick()

        val network = dependencies(ProfileDependencies::class.java).networkSettings
        awaitMain { await { network.getEndpointUrl() } == "http://127.0.0.1:9/graphql" }
    }

    @Test
    fun hiddenSettingsAdSwitchTurnedOnThenOffIsStoredOff() {
        launchMain()
        val screen = open<HiddenSettingsFragment> { openHiddenSettings() }
        val binding = FragmentHiddenSettingsBinding.bind(screen.requireView())
        val network = dependencies(ProfileDependencies::class.java).networkSettings
        // The stored ad flag is read first, because the switch shows its inverse: checked means
        // ads are enabled.
        val disabledAtStart = await { network.isAdsDisabledLocal() }
        awaitMain { binding.adSwitch.isChecked == !disabledAtStart }
        // the screen's last read (network monitor) is drawn too, so no late drawing turns the switch back
        idle(500)

        // Since checked equals !disabledAtStart, assigning disabledAtStart flips the switch. For
        // example, with false stored the switch is on, this turns it off, and the stored flag must
        // become true.
        binding.adSwitch.isChecked = disabledAtStart
        // The saved message follows the first change 2 s after the screen drew it; a tap before that drawing was
        // turned back by it, and the switch's listener saved the old value again.
        awaitMain { ShadowToast.getTextOfLatestToast() == screen.getString(string.hidden_settings_env_saved_message) }
        // The state's isAdEnabled now matches the flipped switch, which is disabledAtStart. It is
        // checked after the saved toast so that the first change has been handled.
        assertEquals(disabledAtStart, stateOf<HiddenSettingsState>(screen).isAdEnabled)
        awaitMain { await { network.isAdsDisabledLocal() } == !disabledAtStart }
        // Flipping back must restore the original stored value, proving that a second change is
        // saved as well.
        binding.adSwitch.isChecked = !disabledAtStart
        awaitMain { await { network.isAdsDisabledLocal() } == disabledAtStart }
    }

    @Test
    fun hiddenSettingsUrlSwitchTurnedOffStaysOffAfterAnAdSwitch() {
        launchMain()
        val screen = open<HiddenSettingsFragment> { openHiddenSettings() }
        val binding = FragmentHiddenSettingsBinding.bind(screen.requireView())
        val network = dependencies(ProfileDependencies::class.java).networkSettings
        val disabledAtStart = await { network.isAdsDisabledLocal() }
        // The tests run on an overridden endpoint, so the URL switch starts on.
        awaitMain { binding.customUrlSwitch.isChecked && binding.adSwitch.isChecked == !disabledAtStart }

        // Turning the URL switch off must clear the overwritten endpoint, which the next line
        // waits for as an empty string.
        binding.customUrlSwitch.isChecked = false
        awaitMain { await { network.getOverwrittenEndpointUrl() }.isEmpty() }
        binding.adSwitch.isChecked = disabledAtStart
        awaitMain { await { network.isAdsDisabledLocal() } == !disabledAtStart }
        // Idling after the ad change gives any redraw it triggers time to land before the URL
        // switch is checked.
        idle(500)

        // The URL switch must still be off and the URL input hidden, so saving the ad switch did
        // not redraw the URL switch back on.
        assertTrue(!binding.customUrlSwitch.isChecked && !binding.baseUrlInput.isShown)
    }

    /**
     * The state class is not referenced by type. Its render items are read through the reflected
     * getRenderItems getter, which throws if the state has no such getter.
     */
    @Suppress("UNCHECKED_CAST")
    private fun languageRows(screen: SelectLanguageFragment): List<AppLanguageUIModel> =
        stateOf<Any>(screen).let { it.javaClass.getMethod("getRenderItems").invoke(it) as List<AppLanguageUIModel> }
}

/** Editing changes the seeded user, so it runs on a server of its own. */
@RunWith(RobolectricTestRunner::class)
class ProfileEditScreenTest : ScreensOnStubServer() {

    @Test
    fun aNewNameIsSavedOnTheServer() {
        signInAsU1()
        launchMain()
        val screen = open<ProfileEditFragment> { openProfileEdit("u1") }
        val binding = FragmentProfileUserEditBinding.bind(screen.requireView())
        // The field must hold the loaded name before it is replaced, so the test edits the loaded
        // profile.
        awaitMain { binding.content.etName.text.toString() == "Nico Herrera" }

        binding.content.etName.setText("Nico H.")
        binding.content.btSaveChanges.performClick()
        // The screen's state user takes the new name once the save has gone through.
        awaitMain { stateOf<ProfileEditState>(screen).user?.name == "Nico H." }

        // The profile is reopened so the header is drawn from the server's data rather than from
        // the edit screen.
        open<ProfileContainerFragment> { openProfile("u1") }
        // The country is kept, and the header shows the user's rating place.
        awaitMain { texts().let { "Nico H." in it && "152" in it && it.any { "Spain" in it } } }
    }

    @Test
    fun aDeletedPhotoIsRemovedOnTheServerAndFromTheHeader() {
        signInAsU1()
        launchMain()
        val screen = open<ProfileEditFragment> { openProfileEdit("u1") }
        val edit = FragmentProfileUserEditBinding.bind(screen.requireView()).content
        awaitMain { edit.etName.text.isNotEmpty() }

        edit.tvProfileDeletePhoto.performClick()
        edit.btSaveChanges.performClick()
        // The changed-text message marks a finished save before the server is queried.
        awaitMain { app.getString(string.profile_edit_text_changed) in texts() }
        // Spaces are stripped from the response so the null-avatar match does not depend on JSON
        // formatting.
        assertTrue(graphql("token-u1", """{ userQueries { get(id: "u1") { avatar { url } } } }""").replace(" ", "").contains("\"avatar\":null"))

        open<ProfileContainerFragment> { openProfile("u1") }
        val photo = FragmentProfileInfoHeaderBinding.bind(awaitFragment<ProfileInfoHeaderFragment>().requireView()).content.ivProfileImage
        // The header asks for no photo and draws its placeholder.
        awaitMain { CoilUtils.result(photo) != null }
        assertEquals("", CoilUtils.result(photo)!!.request.data)
        // Even with no photo requested, the image view still ends up with a drawable.
        assertTrue(photo.drawable != null)
    }
}
