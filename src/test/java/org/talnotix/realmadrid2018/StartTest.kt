package org.talnotix.realmadrid2018

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.valvorix.common.common_main.presentation.screen.MainActivity
import com.valvorix.common.common_main.push.FCMService
import com.valvorix.common.common_strings.R
import com.valvorix.core.AppUnderTest
import com.valvorix.feature.feature_profile.di.ProfileDependencies
import com.valvorix.feature_chat.presentation.screen.chat.state.ChatScreenState
import javax.inject.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.orbitmvi.orbit.ContainerHost
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.talnotix.realmadrid2018.ui.MainFragment
import stubs.server.StubServer

/**
 * The app started as Android starts it (manifest App, MainActivity) against stubs/server: onboarding
 * then the main screen with its tabs, tab switching, a link and a push opening a news item, a push opening a chat.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTest.FreshApp::class)
class StartTest {

    /** The app's components and the feature holders keep static instances: each test's app starts afresh. */
    class FreshApp : App() {
        override fun onCreate() {
            AppUnderTest.reset()
            AppUnderTest.resumeComposeMain()
            super.onCreate()
        }
    }

    private lateinit var server: StubServer
    private val context: Context get() = ApplicationProvider.getApplicationContext()

    @Before
    fun startServer() {
        server = StubServer.start()
        System.setProperty(Start.ENDPOINT, server.url())
    }

    private val launched = mutableListOf<ActivityController<MainActivity>>()

    /** The activities and the App's own work end with the test (its settings folder goes after it). */
    @After
    fun stop() {
        launched.forEach { it.pause().stop().destroy() }
        com.valvorix.core.AppUnderTest.reset()
        System.clearProperty(Start.ENDPOINT)
        server.close()
    }

    private fun launch(intent: Intent = Intent(Intent.ACTION_MAIN)): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, intent.setClass(context, MainActivity::class.java))
            .also { launched += it }.setup().get().also { Screen.settle(it) }

    private fun MainActivity.top(): Fragment? = supportFragmentManager.findFragmentById(com.valvorix.common.common_main.R.id.container)

    private fun MainActivity.passOnboarding() {
        assertEquals("OnboardingFragment", top()?.javaClass?.simpleName)
        Screen.click(this, getString(R.string.action_ok))
        Screen.settle(this)
    }

    private val tabs = listOf(R.string.tab_main, R.string.tab_matches, R.string.tab_team, R.string.tab_chats, R.string.tab_profile)

    @Test
    fun freshInstallShowsOnboardingThenTheMainScreenWithItsTabsFromTheServer() {
        val activity = launch()
        activity.passOnboarding()
        assertTrue(activity.top() is MainFragment)
        // The feed's answer may come after the texts have stood still for a while.
        Screen.settle(activity) { "Why Valmora's midfield clicks" in Screen.texts(activity) }
        val texts = Screen.texts(activity)
        assertTrue(texts.toString(), texts.containsAll(tabs.map { activity.getString(it) }))
        // The club feed's header teases the club's next matches, as stubs/server has them.
        assertTrue(texts.toString(), activity.getString(R.string.action_show_more) in texts)
        // and its feed lists the club's posts and news.
        assertTrue(texts.toString(), "Why Valmora's midfield clicks" in texts)
        // Onboarding is stored as done: the next start opens the main screen.
        assertTrue(launch().top() is MainFragment)
    }

    @Test
    fun eachBottomTabOpensItsScreen() {
        val activity = launch().apply { passOnboarding() }
        val main = activity.top() as MainFragment
        val expected = listOf("ClubFeedContainerFragment", "ClubMatchesContainerFragment", "ClubAppTeamFragment", "ChatFeedFragment", "ProfileContainerFragment")
        tabs.zip(expected).reversed().forEach { (tab, screen) ->
            Screen.click(activity, activity.getString(tab))
            Screen.settle(activity)
            val shown = main.childFragmentManager.fragments.filter { it.isResumed }.map { it.javaClass.simpleName }
            assertEquals(listOf(screen), shown)
        }
    }

    @Test
    fun aNewsLinkOpensThatNews() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://intl-portal.example/football/news/n1"))
        // the system hands the app the link: the manifest's filter takes its host
        assertEquals(MainActivity::class.java.name, context.packageManager.resolveActivity(link, 0)?.activityInfo?.name)
        assertNewsShown(launch(link))
    }

    /**
     * The app opened once: its start stores the endpoint the remote config names (stubs/server). Until then
     * requests go to the default endpoint, so a screen that loads at once on a fresh install can end in its load error.
     */
    private fun openedOnce(): ProfileDependencies {
        val profile = ((context as App).dependencies[ProfileDependencies::class.java] as Provider<*>).get() as ProfileDependencies
        launch()
        AppUnderTest.idleUntil(15_000) { AppUnderTest.await { profile.networkSettings.getEndpointUrl() }.isNotEmpty() }
        return profile
    }

    @Test
    fun aTagLinkOpensThePageAtThatTab() {
        openedOnce()
        val activity = launch(Intent(Intent.ACTION_VIEW, Uri.parse("https://intl-portal.example/x/clubs/lumen-atletico/news")))
        val page = activity.top()!!
        assertEquals("TagsMainFragment", page.javaClass.simpleName)
        // the page's tabs and the news tab's rows come from stubs/server, possibly after the screen first stood still
        val shown = listOf("Lumen Atlético", "Lumen v Dorado postponed after storm")
        Screen.settle(activity) { Screen.texts(activity).containsAll(shown) }
        assertEquals("NewsFeedFragment", page.childFragmentManager.findFragmentById(android.R.id.tabcontent)?.javaClass?.simpleName)
        val texts = Screen.texts(activity)
        assertTrue(texts.toString(), texts.containsAll(shown))
        // A person's career, as stubs/server has it.
        val person = launch(Intent(Intent.ACTION_VIEW, Uri.parse("https://intl-portal.example/x/persons/marco-ibarra/career")))
        Screen.settle(person) { "Valmora CF" in Screen.texts(person) }
        assertTrue(Screen.texts(person).toString(), "Valmora CF" in Screen.texts(person))
    }

    @Test
    fun aPushMessageOpensItsScreen() {
        val service = Robolectric.buildService(FCMService::class.java).create().get()
        service.onMessageReceived(
            RemoteMessage(mapOf("type" to "news", "content_id" to "n1"), RemoteMessage.Notification("Valmora", "A win")),
        )
        val manager = context.getSystemService(NotificationManager::class.java)
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals(org.talnotix.realmadrid2018.R.mipmap.ic_launcher, notification.smallIcon.resId)
        assertNewsShown(launch(shadowOf(notification.contentIntent).savedIntent))
    }

    @Test
    fun aChatPushOpensThatChatWithItsMessages() {
        // a chat's pushes reach its signed-in members: u1 signs in through the app
        val auth = openedOnce()
        AppUnderTest.await { auth.authInteractor.googleAuth("test-google-token") }
        Robolectric.buildService(FCMService::class.java).create().get()
            .onMessageReceived(RemoteMessage(mapOf("type" to "chat", "object_id" to "ch1"), RemoteMessage.Notification("Valmora fans", "Lucky you.")))
        val notification = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        val activity = launch(shadowOf(notification.contentIntent).savedIntent)
        assertEquals("ChatFragment", activity.top()?.javaClass?.simpleName)
        // with its messages from stubs/server
        val chat = activity.top()!!
        val host = chat.viewModelStore.let { store -> store.keys().map { store[it] }.first { it is ContainerHost<*, *> } } as ContainerHost<*, *>
        AppUnderTest.idleUntil { (host.container.stateFlow.value as ChatScreenState).messages.isNotEmpty() }
        val state = host.container.stateFlow.value as ChatScreenState
        assertEquals("ch1", state.chatId)
        assertTrue(state.toString(), state.messages.any { it.text == "Reyes is on fire this season." })
    }

    private fun assertNewsShown(activity: MainActivity) {
        Screen.settle(activity) { activity.top()?.javaClass?.simpleName == "NewsFragment" }
        val news = activity.top()
        assertEquals("NewsFragment", news?.javaClass?.simpleName)
        assertEquals("n1", news?.arguments?.getString("arg_news_id"))
    }
}
