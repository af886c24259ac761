/*
 * Assembles the tournaments component that TournamentsComponent.getOrCreate builds once. Builder
 * takes an optional TournamentsModule and the required TournamentsBlDependencies.
 * TournamentsComponentImpl then answers each TournamentsApi getter by building a
 * TournamentsRepository from four dependency values and passing it into one module method. No
 * results are kept, so getter order does not matter and each call rebuilds the repository.
 */
package com.valvorix.common.common_bl.tournaments.di;

import com.valvorix.common.common_bl.tournaments.domain.GetTournamentParticipantsInteractor;
import com.valvorix.common.common_bl.tournaments.domain.TopTournamentsForTransfersProvider;
import com.valvorix.common.common_bl.tournaments.domain.TournamentInteractor;
import com.valvorix.common.common_bl.tournaments.domain.TournamentSeasonsProvider;
import com.valvorix.common.common_bl.tournaments.domain.TournamentsRepository;

import dagger.internal.Preconditions;

/**
 * Builds TournamentsComponent. Nothing is scoped: every getter builds a new interactor over a new repository.
 */
public final class DaggerTournamentsComponent {
    private DaggerTournamentsComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Optional; build() substitutes new TournamentsModule() when this is left null.
         */
        private TournamentsModule tournamentsModule;

        private TournamentsBlDependencies tournamentsBlDependencies;

        private Builder() {
        }

        public Builder tournamentsModule(TournamentsModule tournamentsModule) {
            // Null is rejected here with NullPointerException, so it can't be mistaken for "use
            // the default".
            this.tournamentsModule = Preconditions.checkNotNull(tournamentsModule);
            return this;
        }

        public Builder dependencies(TournamentsBlDependencies tournamentsBlDependencies) {
            this.tournamentsBlDependencies = Preconditions.checkNotNull(tournamentsBlDependencies);
            return this;
        }

        public TournamentsComponent build() {
            if (tournamentsModule == null) {
                this.tournamentsModule = new TournamentsModule();
            }
            // Throws IllegalStateException if dependencies(...) was skipped; getOrCreate always
            // calls it before build().
            Preconditions.checkBuilderRequirement(tournamentsBlDependencies, TournamentsBlDependencies.class);
            return new TournamentsComponentImpl(tournamentsModule, tournamentsBlDependencies);
        }
    }

    private static final class TournamentsComponentImpl extends TournamentsComponent {
        /**
         * Both fields are fixed at construction; the component holds no other state.
         */
        private final TournamentsModule tournamentsModule;

        private final TournamentsBlDependencies tournamentsBlDependencies;

        private TournamentsComponentImpl(TournamentsModule tournamentsModuleParam, TournamentsBlDependencies tournamentsBlDependenciesParam) {
            this.tournamentsModule = tournamentsModuleParam;
            this.tournamentsBlDependencies = tournamentsBlDependenciesParam;
        }

        private TournamentsRepository tournamentsRepository() {
            // Argument order follows provideTournamentsRepository, not the dependencies interface.
            // Each dependency value and the module's result are null-checked, so a null from
            // TournamentsBlDependencies throws NullPointerException on the first getter call, even
            // though build() succeeded.
            return Preconditions.checkNotNullFromProvides(tournamentsModule.provideTournamentsRepository(
                    Preconditions.checkNotNullFromComponent(tournamentsBlDependencies.getTournamentsNetworkSource()),
                    Preconditions.checkNotNullFromComponent(tournamentsBlDependencies.getTagMainFeedNetworkSource()),
                    Preconditions.checkNotNullFromComponent(tournamentsBlDependencies.getMainSettings()),
                    Preconditions.checkNotNullFromComponent(tournamentsBlDependencies.getResultHandler())));
        }

        @Override
        public TopTournamentsForTransfersProvider getTopTournamentsForTransfersProvider() {
            // All four getters follow the same pattern: a fresh call to tournamentsRepository(),
            // one module method, then a null check on its result.
            return Preconditions.checkNotNullFromProvides(tournamentsModule.provideTopTournamentsForTransfersProvider(tournamentsRepository()));
        }

        @Override
        public GetTournamentParticipantsInteractor getTournamentParticipantsInteractor() {
            return Preconditions.checkNotNullFromProvides(tournamentsModule.provideGetTournamentParticipantsInteractor(tournamentsRepository()));
        }

        @Override
        public TournamentSeasonsProvider getTournamentSeasonsProvider() {
            return Preconditions.checkNotNullFromProvides(tournamentsModule.provideTournamentSeasonsProvider(tournamentsRepository()));
        }

        @Override
        public TournamentInteractor getTournamentInteractor() {
            // TournamentsModule fulfils this with TournamentTopPlayersProviderImpl.
            return Preconditions.checkNotNullFromProvides(tournamentsModule.provideTournamentInteractor(tournamentsRepository()));
        }
    }
}
