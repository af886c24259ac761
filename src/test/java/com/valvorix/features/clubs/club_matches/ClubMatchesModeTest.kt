package com.valvorix.features.clubs.club_matches

import android.app.Application
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.event_mediator.impl.EventMediatorImpl
import com.valvorix.features.clubs.club_matches.di.ClubMatchesComponent
import com.valvorix.features.clubs.club_matches.di.ClubMatchesDependencies
import com.valvorix.features.clubs.club_matches.presentation.models.ClubMatchesMode
import com.valvorix.features.clubs.club_matches.presentation.screen.ClubMatchesFragment
import com.valvorix.features.clubs.club_matches.presentation.screen.view_model.ClubMatchesViewModel
import java.lang.reflect.Proxy
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The mode a club matches page is opened in reaches its view model (the arguments carry the mode's
 * type name, which the factory checks before reading the mode).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClubMatchesModeTest {

    /** An instance whose loads never answer, so the screen stays in the state it was opened in. */
    private fun <T> pending(type: Class<T>): T = type.cast(
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
            when {
                args?.lastOrNull() is Continuation<*> -> COROUTINE_SUSPENDED
                method.returnType == Flow::class.java -> emptyFlow<Any>()
                method.name == "hashCode" -> System.identityHashCode(proxy)
                method.name == "equals" -> proxy === args?.get(0)
                else -> null
            }
        },
    )

    private val dependencies: ClubMatchesDependencies = pending(ClubMatchesDependencies::class.java).let { base ->
        val mediator = EventMediatorImpl()
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ClubMatchesDependencies::class.java)) { _, method, _ ->
            if (method.returnType == EventMediator::class.java) mediator else pending(method.returnType)
        } as ClubMatchesDependencies
    }

    private fun openedMode(mode: ClubMatchesFragment.ScreenMode): ClubMatchesMode {
        val fragment = ClubMatchesFragment.newInstance(tagId = "tag-t1", tagObjectId = "team-1", screenMode = mode)
        ClubMatchesComponent.create(dependencies).inject(fragment)
        val extras = MutableCreationExtras().apply { set(DEFAULT_ARGS_KEY, fragment.requireArguments()) }
        val viewModel = fragment.viewModelFactory.create(ClubMatchesViewModel::class.java, extras)
        return viewModel.container.stateFlow.value.matchFiltersState.selectedMode
    }

    @Test
    fun eachModeOpensAsRequested() {
        assertEquals(ClubMatchesMode.RESULTS, openedMode(ClubMatchesFragment.ScreenMode.RESULTS))
        assertEquals(ClubMatchesMode.CALENDAR, openedMode(ClubMatchesFragment.ScreenMode.CALENDAR))
        assertEquals(ClubMatchesMode.TABLE, openedMode(ClubMatchesFragment.ScreenMode.TABLE))
    }
}
