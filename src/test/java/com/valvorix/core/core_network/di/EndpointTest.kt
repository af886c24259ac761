/*
 * Starts stubs/server and builds the network component with an empty settings endpoint and the
 * server's URL as the default. It then fetches tag-t1, whose expected name comes from the stub
 * server, so a match shows the default URL was used; use stops the server afterwards.
 */
package com.valvorix.core.core_network.di

import android.app.Application
import com.valvorix.core.core_network.TestSharedDependencies
import com.valvorix.core.core_network.sourceComponent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.StubServer

/**
 * With no endpoint in the settings, the client talks to the configured default URL.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EndpointTest {

    @Test
    fun emptySettingsEndpointFallsBackToTheConfiguredOne() = runBlocking {
        StubServer.start().use { server ->
            val sources = sourceComponent(TestSharedDependencies(endpoint = "", defaultEndpoint = server.url()))
            assertEquals("Valmora CF", sources.tagInformationNetworkSource.getTagInformation("tag-t1", "en").name)
        }
    }
}
