/*
 * Dagger module that supplies the vote repository and interactor. The repository wraps the remote
 * source, and the interactor combines that repository with user settings and dispatchers.
 */
package com.valvorix.features.feature_vote_core.di

import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.core.core_network.source.VoteRemoteSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.features.feature_vote_core.data.repository.VoteRepositoryImpl
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractorImpl
import com.valvorix.features.feature_vote_core.domain.repository.VoteRepository
import dagger.Module
import dagger.Provides

@Module
internal class VoteModule() {

    /**
     * Null until the first provideVoteInteractor call, then holds the interactor that every later
     * call returns.
     */
    private var voteInteractor: VoteInteractor? = null

    /**
     * Keeps one interactor per module instance, so injections share its event flow. Events
     * reach only subscribers of the same instance.
     */
    @Provides
    fun provideVoteInteractor(
        voteRepositoryImpl: VoteRepository,
        userDataLocalSource: UserSettingsDataSource,
        dispatcherProvider: CoroutineDispatchers,
    ): VoteInteractor {
        // Locking on the module lets concurrent first calls build only one interactor. Later calls
        // ignore their arguments and return the cached one.
        return synchronized(this) {
            voteInteractor
                ?: VoteInteractorImpl(voteRepositoryImpl, userDataLocalSource, dispatcherProvider)
                    .also { voteInteractor = it }
        }
    }

    @Provides
    fun provideVoteRepository(
        voteNetworkSource: VoteRemoteSource,
    ): VoteRepository {
        // Builds a new repository on each call, with the remote source as its only state.
        return VoteRepositoryImpl(voteNetworkSource)
    }
}
