package com.valvorix.core.core_auth

import com.google.firebase.auth.FirebaseAuth
import com.valvorix.core.AppUnderTest
import com.valvorix.core.AppUnderTest.await
import com.valvorix.core.AppUnderTest.mainDependencies
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer

/**
 * Sign-out through the auth interactor the App wires (its Facebook log-out needs the SDK the app
 * start sets up). Sign-in against the server is AuthInteractorImplTest's: a fresh app's network
 * client is built at the app start from the stored endpoint, which the main screen's start fills.
 */
@RunWith(RobolectricTestRunner::class)
class AuthThroughAppTest {

    companion object {
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = AppUnderTest.serve()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = AppUnderTest.stop(server)
    }

    @After
    fun tearDown() = AppUnderTest.reset()

    @Test
    fun signOutEndsTheSignedInState() {
        val dependencies = mainDependencies()
        val auth = dependencies.authInteractor
        val user = dependencies.settingsDi.userSettings()
        assertFalse(await { auth.isAuthorized() })
        // What a sign-in stores.
        await { user.setUserData(id = "u1", name = "Nico Herrera", logo = "", token = "token-u1") }
        assertTrue(await { auth.isAuthorized() })

        await { auth.logout() }

        assertFalse(await { auth.isAuthorized() })
        assertEquals("", await { user.getUserToken() })
        assertNull(FirebaseAuth.getInstance().currentUser)
    }
}
