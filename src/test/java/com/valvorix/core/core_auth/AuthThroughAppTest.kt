package com.valvorix.core.core_auth

import com.google.firebase.auth.FirebaseAuth
import com.sun.net.httpserver.HttpServer
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.AppUnderTest
import com.valvorix.core.AppUnderTest.await
import com.valvorix.core.AppUnderTest.mainDependencies
import com.valvorix.core.core_network.models.TeamIdentity
import com.valvorix.core.core_settings.Settings
import java.io.File
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.URL
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import stubs.server.StubServer

/**
 * Sign-in and sign-out through the auth interactor the App wires, against stubs/server, and the
 * billing profile bound to the user after a sign-in (premium after login). Sign-out's Facebook
 * log-out needs the SDK the app start sets up. The app's network client takes the endpoint
 * its settings hold at the start, which the first start's sync stores from the remote config: the
 * test starts the app as on its next start, with that settings file in place.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AuthThroughAppTest {

    companion object {
        private lateinit var server: StubServer
        private lateinit var recorder: Recorder

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = AppUnderTest.serve()
            recorder = Recorder(server.url())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            recorder.close()
            AppUnderTest.stop(server)
        }
    }

    /** The settings file the first start left, with the endpoint (here: the recorder in front of the server). */
    @Before
    fun settingsOfAnEarlierStart() {
        val files = RuntimeEnvironment.getTempDirectory().createIfNotExists("org.talnotix.realmadrid2018-dataDir").toFile()
        File(files, "files/datastore").mkdirs()
        File(files, "files/datastore/user_prefs.proto").writeBytes(
            Settings.newBuilder().setNetworkSettings(Settings.NetworkSettings.newBuilder().setEndpointUrl(recorder.url)).build().toByteArray()
        )
    }

    @After
    fun tearDown() = AppUnderTest.reset()

    private fun signIn(): TeamIdentity {
        val signedIn = await { mainDependencies().authInteractor.googleAuth("test-google-token") }
        return (signedIn as? OperationResult.Success)?.value ?: throw AssertionError("sign-in failed: $signedIn")
    }

    @Test
    fun signInThenSignOut() {
        val auth = mainDependencies().authInteractor
        assertFalse(await { auth.isAuthorized() })

        assertEquals("u1", signIn().id)
        assertTrue(await { auth.isAuthorized() })

        await { auth.logout() }

        assertFalse(await { auth.isAuthorized() })
        assertEquals("", await { mainDependencies().settingsDi.userSettings().getUserToken() })
        assertNull(FirebaseAuth.getInstance().currentUser)
    }

    @Test
    fun signInBindsTheBillingProfileToTheUser() {
        val profileId = (await { mainDependencies().subscriptionsRepository.execute() } as OperationResult.Success).value

        val user = signIn()

        AppUnderTest.idleUntil { recorder.calls.any { "AddSubscriptionForUserMutation" in it.body } }
        val bind = recorder.calls.single { "AddSubscriptionForUserMutation" in it.body }
        assertEquals(user.token, bind.token)
        assertTrue(bind.body, "\"profileId\":\"$profileId\"" in bind.body)
        assertTrue(bind.reply, "\"addSubscriptionForUser\":true" in bind.reply)
    }

    /** Passes the app's requests on to stubs/server and keeps each with its session token and reply. */
    class Recorder(private val target: String) : AutoCloseable {
        class Call(val token: String?, val body: String, val reply: String)

        val calls = CopyOnWriteArrayList<Call>()
        private val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { exchange ->
                val body = exchange.requestBody.readBytes()
                val out = URL(target).openConnection() as HttpURLConnection
                out.requestMethod = "POST"
                out.doOutput = true
                exchange.requestHeaders.forEach { (name, values) ->
                    if (name.lowercase() !in setOf("host", "content-length", "accept-encoding", "connection")) {
                        values.forEach { out.addRequestProperty(name, it) }
                    }
                }
                out.outputStream.use { it.write(body) }
                val reply = (if (out.responseCode < 400) out.inputStream else out.errorStream).use { it.readBytes() }
                calls += Call(exchange.requestHeaders.getFirst("X-Auth-Token"), String(body), String(reply))
                exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
                exchange.sendResponseHeaders(out.responseCode, reply.size.toLong())
                exchange.responseBody.use { it.write(reply) }
            }
            start()
        }
        val url = "http://127.0.0.1:${http.address.port}/graphql"

        override fun close() = http.stop(0)
    }
}
