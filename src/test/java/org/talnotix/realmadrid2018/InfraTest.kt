package org.talnotix.realmadrid2018

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InfraTest {
    @Test
    fun readsAppResources() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        assertEquals("Club News", context.getString(R.string.app_name))
        assertEquals("androidx.appcompat", androidx.appcompat.R::class.java.`package`!!.name)
    }
}
