/*
 * Assembles the matches component from an optional MatchesDomainModule and required
 * MatchesDependencies. The implementation owns two private factories. matchesRepository() wires
 * seven dependency values into provideMatchesRepository, and matchesSettingsRepository() wires the
 * settings and result handler into provideMatchesSettingsRepository. Every public getter calls one
 * of these factories and passes the result to a single module provider. Dependency values are read
 * on each getter call, not captured at build time.
 */
package com.valvorix.common.common_bl.matches.di;

import com.valvorix.common.common_bl.matches.domain.AddFavoriteMatchInteractor;
import com.valvorix.common.common_bl.matches.domain.CheckShouldShowFavoritesBannerMatchCenterAllInteractor;
import com.valvorix.common.common_bl.matches.domain.FavoriteMatchUseCase;
import com.valvorix.common.common_bl.matches.domain.GetDeviceCalendarMatchesInteractor;
import com.valvorix.common.common_bl.matches.domain.GetFavoriteMatchesInfoInteractor;
import com.valvorix.common.common_bl.matches.domain.GetMatchCenterInteractor;
import com.valvorix.common.common_bl.matches.domain.GetMatchDetailsInteractor;
import com.valvorix.common.common_bl.matches.domain.GetMatchTagsInteractor;
import com.valvorix.common.common_bl.matches.domain.GetMatchesBannerInteractor;
import com.valvorix.common.common_bl.matches.domain.GetMatchesInteractor;
import com.valvorix.common.common_bl.matches.domain.GetMatchesLiveInteractor;
import com.valvorix.common.common_bl.matches.domain.GetMatchesPagingInteractor;
import com.valvorix.common.common_bl.matches.domain.GetMatchesPollInteractor;
import com.valvorix.common.common_bl.matches.domain.GetMatchesSortedInteractor;
import com.valvorix.common.common_bl.matches.domain.GetPopularShortTeaserMatchesInteractor;
import com.valvorix.common.common_bl.matches.domain.GetTagTabMatchesInteractor;
import com.valvorix.common.common_bl.matches.domain.GetTeamShortTeaserMatchesInteractor;
import com.valvorix.common.common_bl.matches.domain.IncreaseMatchCenterAllSessionCountInteractor;
import com.valvorix.common.common_bl.matches.domain.MatchesLoader;
import com.valvorix.common.common_bl.matches.domain.MatchesRepository;
import com.valvorix.common.common_bl.matches.domain.MatchesSettingsRepository;
import com.valvorix.common.common_bl.matches.domain.RemoveFavoriteMatchInteractor;
import com.valvorix.common.common_bl.matches.domain.SaveDeviceCalendarMatchInteractor;

import dagger.internal.Preconditions;

/**
 * Builds MatchesComponent. Nothing is scoped: every getter builds a new interactor over a new repository.
 */
public final class MatchesComponentBuilder {
    /**
     * Private, so the class holds only the static builder() entry point.
     */
    private MatchesComponentBuilder() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private MatchesDomainModule matchesDomainModule;

        private MatchesDependencies matchesDependencies;

        private Builder() {
        }

        /**
         * Optional: passing null throws NullPointerException, and leaving it unset lets build()
         * create a default module.
         */
        public Builder matchesDomainModule(MatchesDomainModule matchesDomainModule) {
            this.matchesDomainModule = Preconditions.checkNotNull(matchesDomainModule);
            return this;
        }

        /**
         * Required: null is rejected at once, and a later call replaces an earlier value.
         */
        public Builder dependencies(MatchesDependencies matchesDependencies) {
            this.matchesDependencies = Preconditions.checkNotNull(matchesDependencies);
            return this;
        }

        public MatchesComponent build() {
            // The default module is stored back into the builder, so a second build() on the same
            // Builder shares it with the first component.
            if (matchesDomainModule == null) {
                this.matchesDomainModule = new MatchesDomainModule();
            }
            // Throws IllegalStateException if dependencies() was never called.
            Preconditions.checkBuilderRequirement(matchesDependencies, MatchesDependencies.class);
            return new MatchesComponentImpl(matchesDomainModule, matchesDependencies);
        }
    }

    /**
     * Keeps no fields besides the module and the dependencies, so it holds no repository or
     * interactor between calls.
     */
    private static final class MatchesComponentImpl extends MatchesComponent {
        private final MatchesDomainModule matchesDomainModule;

        private final MatchesDependencies matchesDependencies;

        private MatchesComponentImpl(MatchesDomainModule matchesDomainModuleParam, MatchesDependencies matchesDependenciesParam) {
            this.matchesDomainModule = matchesDomainModuleParam;
            this.matchesDependencies = matchesDependenciesParam;
        }

        /**
         * Reads getSettings, getNetworkSourceV1, getTagTabNetworkSource, getResultHandler,
         * getDatabaseDomain, getDatabaseRepository and getNetworkSourceV0 in that order. The first
         * null result throws NullPointerException before provideMatchesRepository runs, and a null
         * from the provider throws as well. For example, if getDatabaseRepository() returns null,
         * every getter that needs this repository fails. The two settings-backed getters still
         * succeed as long as settings and the result handler are non-null.
         */
        private MatchesRepository matchesRepository() {
            return Preconditions.checkNotNullFromProvides(matchesDomainModule.provideMatchesRepository(
                    Preconditions.checkNotNullFromComponent(matchesDependencies.getSettings()),
                    Preconditions.checkNotNullFromComponent(matchesDependencies.getNetworkSourceV1()),
                    Preconditions.checkNotNullFromComponent(matchesDependencies.getTagTabNetworkSource()),
                    Preconditions.checkNotNullFromComponent(matchesDependencies.getResultHandler()),
                    Preconditions.checkNotNullFromComponent(matchesDependencies.getDatabaseDomain()),
                    Preconditions.checkNotNullFromComponent(matchesDependencies.getDatabaseRepository()),
                    Preconditions.checkNotNullFromComponent(matchesDependencies.getNetworkSourceV0())));
        }

        /**
         * Needs only settings and the result handler, which matchesRepository() also reads.
         * Whether both repositories receive the same objects depends on what those getters return
         * on each call.
         */
        private MatchesSettingsRepository matchesSettingsRepository() {
            return Preconditions.checkNotNullFromProvides(matchesDomainModule.provideMatchesSettingsRepository(
                    Preconditions.checkNotNullFromComponent(matchesDependencies.getSettings()),
                    Preconditions.checkNotNullFromComponent(matchesDependencies.getResultHandler())));
        }

        @Override
        public GetMatchesInteractor getMatchesInteractor() {
            return Preconditions.checkNotNullFromProvides(matchesDomainModule.provideGetMatchesInteractor(matchesRepository()));
        }

        @Override
        public GetMatchDetailsInteractor getMatchDetailsInteractor() {
            return Preconditions.checkNotNullFromProvides(matchesDomainModule.provideGetMatchDetailsInteractor(matchesRepository()));
        }

        @Override
        public CheckShouldShowFavoritesBannerMatchCenterAllInteractor getCheckShouldShowFavoritesBannerMatchCenterAllInteractor() {
            // The module method name differs from the getter name, and its return type must stay
            // assignable to CheckShouldShowFavoritesBannerMatchCenterAllInteractor. This is one of
            // the two getters backed by the settings repository.
            return Preconditions.checkNotNullFromProvides(matchesDomainModule.provideCheckShouldShowFavoritesBannerInteractor(matchesSettingsRepository()));
        }

        @Override
        public GetFavoriteMatchesInfoInteractor getFavoriteMatchesInfoInteractor() {
            // Served by provideGetFavoriteMatchesInteractor, whose name lacks the Info part of the
            // getter's name.
            return Preconditions.checkNotNullFromProvides(matchesDomainModule.provideGetFavoriteMatchesInteractor(matchesRepository()));
        }

        @Override
        public GetMatchesPollInteractor getMatchesPollInteractor() {
            return Preconditions.checkNotNullFromProvides(matchesDomainModule.provideGetMatchesPollInteractor(matchesRepository()));
        }

        @Override
        public GetDeviceCalendarMatchesInteractor getDeviceCalendarMatchesInteractor() {
            // Gets its own repository instance, separate from the one
            // SaveDeviceCalendarMatchInteractor receives.
            return Preconditions.checkNotNullFromProvides(matchesDomainModule.provideGetDeviceCalendarMatchesInteractor(matchesRepository()));
        }

        @Override
        public AddFavoriteMatchInteractor getAddFavoriteMatchInteractor() {
            return Preconditions.checkNotNullFromProvides(matchesDomainModule.provideAddFavoriteMatchInteractor(matchesRepository()));
        }

        @Override
        public RemoveFavoriteMatchInteractor getRemoveFavoriteMatchInteractor() {
            return Preconditions.checkNotNullFromProvides(matchesDomainModule.provideRemoveFavoriteMatchInteractor(matchesRepository()));
        }

        @Override
        public GetMatchTagsInteractor getMatchTagsInteractor() {
            return Preconditions.checkNotNullFromProvides(matchesDomainModule.provideGetMatchTagsInteractor(matchesRepository()));
        }

        @Override
        public GetTagTabMatchesInteractor getTagTabMatchesInteractor() {
            return Preconditions.checkNotNullFromProvides(matchesDomainModule.provideGetTagTabMatchesInteractor(matchesRepository()));
        }

        @Override
        public SaveDeviceCalendarMatchInteractor getSaveDeviceCalendarMatchInteractor() {
            return Preconditions.checkNotNullFromProvides(matchesDomainModule.provideSaveDeviceCalendarMatchInteractor(matchesRepository()));
        }

        @Override
        public MatchesLoader getMatchesLoader() {
            // Returns a MatchesLoader through provideObserveMatchesInteractor; this line, not name
            // matching, sets which provider serves the getter.
            return Preconditions.checkNotNullFromProvides(matchesDomainModule.provideObserveMatchesInteractor(matchesRepository()));
        }

        @Override
        public GetPopularShortTeaserMatchesInteractor getPopularShortTeaserMatchesInteractor() {
            // Served by provideGetMatchPollInteractor, whose result must be a
            // GetPopularShortTeaserMatchesInteractor for this line to compile.
            return Preconditions.checkNotNullFromProvides(matchesDomainModule.provideGetMatchPollInteractor(matchesRepository()));
        }

        @Override
        public GetTeamShortTeaserMatchesInteractor getTeamShortTeaserMatchesInteractor() {
            // Served by provideVoteMatchPollInteractor; the pairing is fixed here, not by name.
            return Preconditions.checkNotNullFromProvides(matchesDomainModule.provideVoteMatchPollInteractor(matchesRepository()));
        }

        @Override
        public GetMatchCenterInteractor getMatchCenterInteractor() {
            return Preconditions.checkNotNullFromProvides(matchesDomainModule.provideGetMatchCenterInteractor(matchesRepository()));
        }

        @Override
        public GetMatchesPagingInteractor getMatchesPagingInteractor() {
            return Preconditions.checkNotNullFromProvides(matchesDomainModule.provideGetMatchesPagingInteractor(matchesRepository()));
        }

        @Override
        public IncreaseMatchCenterAllSessionCountInteractor getIncreaseMatchCenterAllSessionCountInteractor() {
            // This is the second getter backed by the settings repository, so it never touches the
            // seven-value wiring of the matches repository.
            return Preconditions.checkNotNullFromProvides(matchesDomainModule.provideIncreaseMatchCenterAllSessionCountInteractor(matchesSettingsRepository()));
        }

        @Override
        public GetMatchesSortedInteractor getMatchesSortedInteractor() {
            return Preconditions.checkNotNullFromProvides(matchesDomainModule.provideGetMatchesSortedInteractor(matchesRepository()));
        }

        @Override
        public FavoriteMatchUseCase getFavoriteMatchUseCase() {
            // Served by provideGetMatchesFilterInteractor over the matches repository.
            return Preconditions.checkNotNullFromProvides(matchesDomainModule.provideGetMatchesFilterInteractor(matchesRepository()));
        }

        @Override
        public GetMatchesLiveInteractor getMatchesLiveInteractor() {
            return Preconditions.checkNotNullFromProvides(matchesDomainModule.provideGetMatchesLiveInteractor(matchesRepository()));
        }

        @Override
        public GetMatchesBannerInteractor getMatchesBannerInteractor() {
            // The last of the nineteen getters built over matchesRepository(); together with the
            // two settings getters they make up the twenty-one overrides.
            return Preconditions.checkNotNullFromProvides(matchesDomainModule.provideGetMatchesBannerInteractor(matchesRepository()));
        }
    }
}
