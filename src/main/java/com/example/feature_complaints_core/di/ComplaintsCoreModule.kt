/*
 * Dagger module that binds the complaints domain and data layers. The interactor interface is met
 * by ComplaintsInteractorImpl, and the repository interface by ComplaintsRepositoryImpl over the
 * network source. Neither method carries a scope annotation, so each injection builds a new
 * instance. The network source, dispatchers and user settings source are not provided here and
 * must come from elsewhere in the graph.
 */
package com.example.feature_complaints_core.di

import com.example.feature_complaints_core.data.repository.ComplaintsRepositoryImpl
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractorImpl
import com.example.feature_complaints_core.domain.repository.ComplaintsRepository
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.core.core_network.source.ComplaintsNetworkSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import dagger.Module
import dagger.Provides

@Module
class ComplaintsCoreModule {

    @Provides
    fun provideInteractor(
        complaintsRepository: ComplaintsRepository,
        dispatcherProvider: CoroutineDispatchers,
        userDataLocalSource: UserSettingsDataSource,
    ): ComplaintsInteractor {
        // The repository passed in comes from provideRepository below, the only
        // ComplaintsRepository binding in this module.
        return ComplaintsInteractorImpl(
            complaintsRepository = complaintsRepository,
            dispatcherProvider = dispatcherProvider,
            userDataLocalSource = userDataLocalSource,
        )
    }

    @Provides
    fun provideRepository(
        complaintsNetworkSource: ComplaintsNetworkSource,
    ): ComplaintsRepository {
        return ComplaintsRepositoryImpl(
            complaintsNetworkSource = complaintsNetworkSource,
        )
    }

}
