/*
 * Drives the profile tab and its settings screens the way a user would, on top of
 * ScreensOnStubServer, with its launch, navigation and wait helpers and the running stub server.
 * Each test launches MainActivity, opens a screen and clicks its bound views. It then waits until
 * the screen, the app's stored settings or the server show the result. startAgain ends the shown
 * activity and launches a new one to check what survives a restart. The helpers at the end find
 * dialogs, buttons and list rows by resource name or by reflection. Tests that change process-wide
 * state, such as the default night mode or locale, put it back in finally.
 */
package com.valvorix.feature.feature_profile

import android.Manifest
import android.app.Activity
import android.content.res.Configuration
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.auth.FirebaseAuth
import com.valvorix.common.common_delegates.databinding.ItemLanguageBinding
import com.valvorix.common.common_main.presentation.network_log.mapper.NetworkLogMapper
import com.valvorix.common.common_main.presentation.network_log.state.NetworkLogState
import com.valvorix.common.common_main.presentation.screen.MainActivity
import com.valvorix.common.common_models.domain.inner_tools.NetworkCallRequest
import com.valvorix.common.common_utils.date.impl.DateFormatterImpl
import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_strings.R as Strings
import com.valvorix.common.common_ui.presentation.listeners.MainTabListener
import com.valvorix.common.common_ui.presentation.ui_model.language.AppLanguageUIModel
import com.valvorix.core.core_auth.databinding.FragmentProfileResetPasswordBinding
import com.valvorix.core.core_auth.databinding.FragmentProfileSignInBinding
import com.valvorix.core.core_auth.presentation.screen.reset_password.ProfileResetPasswordFragment
import com.valvorix.core.core_auth.presentation.screen.sign_in.ProfileSignInFragment
import com.valvorix.common.common_utils.result_api.getOrNull
import com.valvorix.feature.feature_profile.databinding.FragmentHiddenSettingsBinding
import com.valvorix.feature.feature_profile.databinding.FragmentProfileSettingsBinding
import com.valvorix.feature.feature_profile.di.ProfileDependencies
import com.valvorix.feature.feature_profile.presentation.screen.hidden_settings.HiddenSettingsFragment
import com.valvorix.feature.feature_profile.presentation.screen.language.SelectLanguageFragment
import com.valvorix.feature.feature_profile.presentation.screen.profile.main.ProfileMainFragment
import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsFragment
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.talnotix.realmadrid2018.Screen
import org.talnotix.realmadrid2018.ScreensOnStubServer
import stubs.server.StubServer

/** The account and settings jobs a user runs from the profile tab and its settings, against stubs/server. */
@RunWith(RobolectricTestRunner::class)
class AccountSettingsJobsTest : ScreensOnStubServer() {

    /**
     * A getter, so the app's ProfileDependencies are looked up on each use, including after
     * startAgain has launched a new activity.
     */
    private val profile get() = dependencies(ProfileDependencies::class.java)

    @Test
    fun theProfileTabsGoogleButtonSignsIn() {
        launchMain()
        navigator.openMainScreen(null)
        // Waits until the main tab screen is on top so that the Profile tab label is there to
        // click.
        awaitMain { top() is MainTabListener }
        Screen.click(activity, activity.getString(Strings.string.tab_profile))
        val signIn = awaitFragment<ProfileSignInFragment>()
        FragmentProfileSignInBinding.bind(signIn.requireView()).btGoogle.performClick()

        // The chooser answers with the stand-in's made-up account, as Android hands the result back.
        val chooser = shadowOf(activity).nextStartedActivityForResult
        // The started chooser intent is sent back as its own result data, with RESULT_OK.
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, chooser.intent)

        // Sign-in is done once the interactor reports authorized. The user id read afterwards is
        // the one the profile screen must show as "User <id>".
        awaitMain { await { profile.authInteractor.isAuthorized() } }
        val userId = await { profile.userSettings.getUserId() }
        awaitFragment<ProfileMainFragment>()
        awaitMain { "User $userId" in texts() }
    }

    @Test
    fun resetPasswordForAKnownEmailSaysTheMailIsSentThenOpensSignIn() {
        // Creates the account in FirebaseAuth and signs out again, so the app starts signed out
        // but the email is known for the reset.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("reset.me@example.com", "secret-1")
        FirebaseAuth.getInstance().signOut()
        launchMain()
        val screen = open<ProfileResetPasswordFragment> { openResetPassword(false) }
        val binding = FragmentProfileResetPasswordBinding.bind(screen.requireView())
        binding.etEmail.setText("reset.me@example.com")
        awaitMain { binding.btResetPassword.isEnabled }
        binding.btResetPassword.performClick()

        awaitMain { activity.getString(Strings.string.reset_password_snackbar) in texts() }
        // Idles the main looper in 200 ms steps for up to 15 s until sign-in is on top. The assert
        // after the loop fails the test if it never got there.
        val until = System.currentTimeMillis() + 15_000
        while (top() !is ProfileSignInFragment && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        }
        assertTrue(top() is ProfileSignInFragment)
    }

    @Test
    fun deletingTheAccountDeletesItOnTheServerAndSignsOut() {
        // Signs in with Google before launch, so the settings screen opens for a signed-in user
        // and shows delete account.
        await { profile.authInteractor.googleAuth("to-delete-google-token") }
        val userId = await { profile.userSettings.getUserId() }
        launchMain()
        val settings = FragmentProfileSettingsBinding.bind(open<ProfileSettingsFragment> { openSettings() }.requireView())
        awaitMain { settings.deleteAccount.isVisible }

        settings.deleteAccount.performClick()
        // Confirms the dialog that the delete click opens.
        clickDialogButton("positiveButton")

        awaitMain { activity.getString(Strings.string.settings_saved) in texts() }
        assertFalse(await { profile.authInteractor.isAuthorized() })
        awaitMain { !settings.deleteAccount.isVisible }
        // Queries the stub server directly, which must now answer the deleted user's name for that
        // id.
        assertTrue(graphql("", "{ userQueries { get(id: \"$userId\") { name } } }").contains("Deleted user"))
    }

    @Test
    fun darkModeFromSettingsIsAppliedAtOnceAndAtTheNextStart() {
        // AppCompatDelegate's default night mode is static, so finally resets it to follow the
        // system for the tests that run later.
        try {
            launchMain()
            val settings = open<ProfileSettingsFragment> { openSettings() }
            FragmentProfileSettingsBinding.bind(settings.requireView()).llDarkMode.performClick()

            // The activity restarts in the dark theme, the settings screen shown again with its switch on.
            awaitMain { isNight(activity) && (top() as? ProfileSettingsFragment)?.view != null }
            awaitMain { FragmentProfileSettingsBinding.bind(top()!!.requireView()).swSettingsDarkModeType.isChecked }

            // A new process starts in the system's theme; the app applies the stored one.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            // The default is set back to follow the system just before the restart, as a new
            // process would start. After that, only the stored setting can bring night mode back.
            startAgain()
            awaitMain { AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES && isNight(activity) }
        } finally {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }
    }

    @Test
    fun aLanguageConfirmedFromSettingsRestartsTheScreensInIt() {
        // Saves the default Locale so that finally can switch the app back to it. Otherwise the
        // language change would carry into later tests.
        val before = Locale.getDefault()
        try {
            launchMain()
            val settings = open<ProfileSettingsFragment> { openSettings() }
            FragmentProfileSettingsBinding.bind(settings.requireView()).llLanguage.performClick()
            val languages = awaitFragment<SelectLanguageFragment>()
            val list = languages.requireView().findViewsOf<RecyclerView>().first()
            awaitMain { languageRows(languages).isNotEmpty() && list.findViewHolderForAdapterPosition(0) != null }
            // Finds the FR row by its value in the rendered rows, then clicks the laid-out view
            // holder at that index.
            val french = languageRows(languages).indexOfFirst { it.value == LanguageValue.FR }
            ItemLanguageBinding.bind(list.findViewHolderForAdapterPosition(french)!!.itemView).cardView.performClick()
            clickDialogButton("positiveButton")

            // The activity restarts in French: the language screen marks it, settings name it.
            val first = activity
            // A different activity instance shows that the restart happened. Waiting for the
            // language screen's view makes sure it is rebuilt before its locale and rows are read.
            awaitMain { activity !== first && (top() as? SelectLanguageFragment)?.view != null }
            assertEquals("fr", activity.resources.configuration.locales[0].language)
            awaitMain { languageRows(top() as SelectLanguageFragment).single { it.selected }.value == LanguageValue.FR }
            navigator.goBack()
            awaitMain { (top() as? ProfileSettingsFragment)?.view != null }
            val row = FragmentProfileSettingsBinding.bind(top()!!.requireView()).tvSettingsLanguageGroup
            // After the restart, the settings row names the language in French.
            awaitMain { row.text.toString() == "Français" }
        } finally {
            profile.languageRepository.switchLanguage(before)
        }
    }

    @Test
    fun theStartsLanguagePopupMarksTheAppsLanguageAndComesOnce() {
        launchMain()
        val popup = awaitLanguagePopup()
        // Reads the popup's rows through its adapter's getItems method, by reflection.
        val rows = views(popup.window!!.decorView).filterIsInstance<RecyclerView>().first().let { list ->
            @Suppress("UNCHECKED_CAST")
            (list.adapter!!.javaClass.getMethod("getItems").invoke(list.adapter) as List<AppLanguageUIModel>)
        }
        // On a first start, the popup marks only EN as the app's language.
        assertEquals(listOf(LanguageValue.EN), rows.filter { it.selected }.map { it.value })
        popup.dismiss()

        startAgain()
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        // After a new start and 3 s of idling, the latest dialog is still the dismissed popup, so
        // no second popup was shown.
        assertTrue(ShadowDialog.getLatestDialog() === popup)
    }

    @Test
    fun socialNotificationsTurnedOffStayOff() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        signInAsU1()
        launchMain()
        // The app's first start turns every push on in its session step; the popup comes after that step.
        awaitLanguagePopup().dismiss()
        val settings = FragmentProfileSettingsBinding.bind(open<ProfileSettingsFragment> { openSettings() }.requireView())
        // A lambda, so each call reads the stored push setting again.
        val stored = { await { profile.userSettings.getPushSettings().socialNotificationsOn } }

        // Both the switch and the stored value must be on before the click, so the click is known
        // to turn them off.
        awaitMain { settings.swSettingsPushTypeSocial.isChecked && stored() }
        settings.llSettingsPushTypeSocial.performClick()
        awaitMain { !settings.swSettingsPushTypeSocial.isChecked && !stored() }
    }

    @Test
    fun newsNotificationsTurnedOffStayOffAtTheNextStart() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        signInAsU1()
        launchMain()
        awaitLanguagePopup().dismiss()
        val settings = FragmentProfileSettingsBinding.bind(open<ProfileSettingsFragment> { openSettings() }.requireView())
        awaitMain { settings.swSettingsPushTypeNews.isChecked }
        settings.llSettingsPushTypeNews.performClick()
        awaitMain { !settings.swSettingsPushTypeNews.isChecked }

        // Past the next start's session step (1 s after the start): News stays off on screen and on stubs/server.
        startAgain()
        // Idles the main looper for 3 s, past the session step the comment above places 1 s after
        // the start.
        idle(3000)
        val again = FragmentProfileSettingsBinding.bind(open<ProfileSettingsFragment> { openSettings() }.requireView())
        // Social being on shows that the screen has loaded its settings, so the news switch below
        // reflects the stored value.
        awaitMain { again.swSettingsPushTypeSocial.isChecked }
        assertFalse(again.swSettingsPushTypeNews.isChecked)
        // Reads the stub server's private store by reflection. An empty tags list in its push
        // record is what the test takes as news being off on the server.
        val store = StubServer::class.java.getDeclaredField("store").apply { isAccessible = true }.get(server)
        val push = store.javaClass.getDeclaredMethod("st", String::class.java, String::class.java).apply { isAccessible = true }.invoke(store, "push", "") as Map<*, *>
        assertEquals(emptyList<String>(), (push["content"] as Map<*, *>)["tags"])
    }

    @Test
    fun theNetworkMonitorSwitchedOnStaysOnAndItsCollapsedEntriesShowTheRequest() {
        launchMain()
        val hidden = FragmentHiddenSettingsBinding.bind(open<HiddenSettingsFragment> { openHiddenSettings() }.requireView())
        // the screen's reads are drawn first, so no late drawing turns the switch back
        idle(500)
        hidden.networkMonitorSwitch.isChecked = true
        // Waits until the stored setting reads true, not only the switch, so the restart cannot
        // come before the write.
        awaitMain { await { profile.appSettings.invoke() }.getOrNull() == true }

        startAgain()
        val request = NetworkCallRequest("c1", "http://127.0.0.1/graphql", "POST", emptyMap<String, String>(), 0L, "{\"operationName\":\"Profile\"}")
        // A collapsed log line for one POST request must show the request body as its message.
        val line = NetworkLogMapper(DateFormatterImpl()).map(NetworkLogState(messages = mutableListOf(request))).single()
        assertEquals(request.body, line.message)
        val again = FragmentHiddenSettingsBinding.bind(open<HiddenSettingsFragment> { openHiddenSettings() }.requireView())
        // After the restart, the switch shows the stored value, which is on.
        awaitMain { again.networkMonitorSwitch.isChecked }
    }

    /** The app started again, as a new process would: the shown activity closes and a new one launches. */
    private fun startAgain(): MainActivity {
        // The base class keeps its ActivityController in a private field, reached by reflection.
        // The shown activity goes through pause, stop and destroy before a new one is launched.
        val controller = ScreensOnStubServer::class.java.getDeclaredField("controller").apply { isAccessible = true }
        (controller.get(this) as ActivityController<*>).pause().stop().destroy()
        return launchMain()
    }

    private fun awaitLanguagePopup(): android.app.Dialog {
        val until = System.currentTimeMillis() + 15_000
        // Idles the main looper in 200 ms steps for up to 15 s until the latest dialog is showing.
        // After the timeout it returns the latest dialog anyway, shown or not, and !! fails if
        // there is none.
        while (ShadowDialog.getLatestDialog()?.isShowing != true && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        }
        return ShadowDialog.getLatestDialog()!!
    }

    /** Clicks [name] on the shown dialog that has it (the start's language popup may come up after the screen's dialog). */
    private fun clickDialogButton(name: String) {
        // Looks through the views of every showing dialog for one whose id has this resource entry
        // name. Views with NO_ID are skipped because they have no name to look up.
        fun button() = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { views(it.window!!.decorView) }
            .firstOrNull { it.id != View.NO_ID && app.resources.getResourceEntryName(it.id) == name }
        awaitMain { button() != null }
        button()!!.performClick()
    }

    private fun isNight(activity: Activity) =
        activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

    @Suppress("UNCHECKED_CAST")
    private fun languageRows(screen: SelectLanguageFragment): List<AppLanguageUIModel> =
        stateOf<Any>(screen).let { it.javaClass.getMethod("getRenderItems").invoke(it) as List<AppLanguageUIModel> }
}
