/*
 * Builds the rate-us feature over a real settings DataStore in a temporary file and walks that
 * file through sessions. The settings source wraps the store and reaches the component through a
 * hand-written dependencies object; analytics is passed as unused(). The same should-show use case
 * is asked after each step: the banner is closed, a new session is stored, a review is submitted
 * and another session is stored. A fresh folder per test means each run starts from an empty
 * settings file.
 */
package com.valvorix.features.feature_rate_us

import android.app.Application
import androidx.datastore.core.DataStoreFactory
import com.valvorix.common.common_bl.resultHandler as testResultHandler
import com.valvorix.common.common_bl.unused
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.app.AppType
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.common_app.app_type_holder.impl.AppTypeInfo
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_settings.data.SettingsSerializer
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSourceImpl
import com.valvorix.features.feature_rate_us.di.RateUsComponentFactory
import com.valvorix.features.feature_rate_us.di.RateUsDependencies
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The rate-us banner over the app's settings file: shown from the first session, hidden for the rest
 * of the session it was closed in, shown again in a later one, never again once the review was asked for.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RateUsFlowTest {

    @get:Rule
    val folder = TemporaryFolder()

    /**
     * This scope owns the DataStore's coroutines. SupervisorJob keeps one failed child from
     * cancelling the others, and the scope is cancelled after each test so the store stops with
     * it.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined + SupervisorJob())

    @After
    fun closeStore() = scope.cancel()

    @Test
    fun bannerFollowsSessionsCloseAndReviewRequest() = runBlocking {
        // DataStore allows one active instance per file. Each test creates its own instance on its
        // own temporary file.
        val store = DataStoreFactory.create(serializer = SettingsSerializer, scope = scope) {
            File(folder.root, "user_prefs.proto")
        }
        val settings = SettingsLocalSourceImpl(store, unused(), unused())
        val rateUs = RateUsComponentFactory.create(object : RateUsDependencies {
            override fun resultHandler(): ResultHandler = testResultHandler()
            override fun mainSettings(): MainSettingsDataSource = settings
            override fun analytics(): AnalyticsTracker = unused()
            override fun appTypeHolder(): AppTypeHolder = AppTypeInfo(AppType.REAL_MADRID, "test.app", 1, "test")
        })
        val shouldShow = rateUs.rateUsAppTypeUseCase()

        // On an empty settings file, the banner is shown from the first session.
        assertEquals(OperationResult.Success(true), shouldShow.execute())

        // Closing the banner answers Unit and hides it for the session still running.
        assertEquals(OperationResult.Success(Unit), rateUs.rateUsStatusUseCase().execute())
        assertEquals(OperationResult.Success(false), shouldShow.execute())

        // the next start stores the session that is ending
        settings.setStartupData(settings.loadStartupData())
        assertEquals(OperationResult.Success(true), shouldShow.execute())

        // The review is asked for within the session that showed the banner again.
        rateUs.rateUsSubmitUseCase().execute()
        settings.setStartupData(settings.loadStartupData())
        // Even after a later session is stored, the banner stays hidden.
        assertEquals(OperationResult.Success(false), shouldShow.execute())
    }
}
