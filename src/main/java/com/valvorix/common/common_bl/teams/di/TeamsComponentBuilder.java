/*
 * Assembles the teams component. Builder collects an optional TeamsModule and the required
 * TeamsDependencies, and build() hands both to TeamsComponentImpl, which answers every TeamsApi
 * getter. Each getter calls getTeamsRepository(), which feeds five dependency values into
 * provideTeamsRepository, then passes the repository into one TeamsModule provide method. No
 * results are kept between calls, so getters work in any order and every call runs the whole chain
 * again.
 */
package com.valvorix.common.common_bl.teams.di;

import com.valvorix.common.common_bl.teams.domain.GetTeamDetailsInteractor;
import com.valvorix.common.common_bl.teams.domain.GetTeamFormInteractor;
import com.valvorix.common.common_bl.teams.domain.GetTeamHomeTournamentAndSeasonInteractor;
import com.valvorix.common.common_bl.teams.domain.GetTeamIconInteractor;
import com.valvorix.common.common_bl.teams.domain.GetTeamInfoInteractor;
import com.valvorix.common.common_bl.teams.domain.GetTeamPlayerStatsByAttributeInteractor;
import com.valvorix.common.common_bl.teams.domain.GetTeamPlayerStatsInteractor;
import com.valvorix.common.common_bl.teams.domain.GetTeamPlayersInteractor;
import com.valvorix.common.common_bl.teams.domain.GetTeamPopularLineupInteractor;
import com.valvorix.common.common_bl.teams.domain.GetTeamRangeStatsInteractor;
import com.valvorix.common.common_bl.teams.domain.GetTeamSeasonInteractor;
import com.valvorix.common.common_bl.teams.domain.GetTeamSeasonPlayersInteractor;
import com.valvorix.common.common_bl.teams.domain.GetTeamStatisticsInteractor;
import com.valvorix.common.common_bl.teams.domain.GetTeamStatsByIdsInteractor;
import com.valvorix.common.common_bl.teams.domain.GetTeamTournamentInteractor;
import com.valvorix.common.common_bl.teams.domain.TeamsRepository;
import com.valvorix.common.common_bl.teams.domain.UpdateTeamsInteractor;

import dagger.internal.Preconditions;

/**
 * Builds TeamsComponent. Nothing is scoped: every getter builds a new interactor over a new repository.
 */
public final class TeamsComponentBuilder {
    /**
     * Holds no state; builder() is the only way to start.
     */
    private TeamsComponentBuilder() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Stays null unless teamsModule(...) is called; build() then fills in a default.
         */
        private TeamsModule teamsModule;

        /**
         * Required: build() refuses to continue while this is null.
         */
        private TeamsDependencies teamsDependencies;

        private Builder() {
        }

        public Builder teamsModule(TeamsModule teamsModule) {
            // Rejects null right away with NullPointerException, so passing null can't silently
            // select the default module in build().
            this.teamsModule = Preconditions.checkNotNull(teamsModule);
            return this;
        }

        /**
         * Same early null check. This setter is named teamsDependencies, whereas the table and
         * tournaments builders name theirs dependencies.
         */
        public Builder teamsDependencies(TeamsDependencies teamsDependencies) {
            this.teamsDependencies = Preconditions.checkNotNull(teamsDependencies);
            return this;
        }

        public TeamsComponent build() {
            // Default module, so builder().teamsDependencies(d).build() is enough; a module set
            // earlier is kept.
            if (teamsModule == null) {
                this.teamsModule = new TeamsModule();
            }
            // Throws IllegalStateException naming TeamsDependencies if teamsDependencies(...) was
            // never called.
            Preconditions.checkBuilderRequirement(teamsDependencies, TeamsDependencies.class);
            return new TeamsComponentImpl(teamsModule, teamsDependencies);
        }
    }

    /**
     * Keeps only the module and the dependencies; every object it returns is built on demand.
     */
    private static final class TeamsComponentImpl extends TeamsComponent {
        private final TeamsModule teamsModule;

        private final TeamsDependencies teamsDependencies;

        private TeamsComponentImpl(TeamsModule teamsModuleParam, TeamsDependencies teamsDependenciesParam) {
            this.teamsModule = teamsModuleParam;
            this.teamsDependencies = teamsDependenciesParam;
        }

        /**
         * Public because TeamsApi exposes it, and also the shared first step of every other getter
         * here.
         */
        @Override
        public TeamsRepository getTeamsRepository() {
            // Arguments go in provideTeamsRepository's parameter order, not in TeamsDependencies'
            // declaration order. Every dependency value is checked with checkNotNullFromComponent
            // and the module's return with checkNotNullFromProvides. Because every getter passes
            // through here, a null on either side throws NullPointerException from whichever
            // getter asked.
            return Preconditions.checkNotNullFromProvides(teamsModule.provideTeamsRepository(
                    Preconditions.checkNotNullFromComponent(teamsDependencies.seasonNetworkSource()),
                    Preconditions.checkNotNullFromComponent(teamsDependencies.tagStatisticsNetworkSource()),
                    Preconditions.checkNotNullFromComponent(teamsDependencies.teamsNetworkSource()),
                    Preconditions.checkNotNullFromComponent(teamsDependencies.mainSettings()),
                    Preconditions.checkNotNullFromComponent(teamsDependencies.resultHandler())));
        }

        @Override
        public GetTeamInfoInteractor getTeamInfoInteractor() {
            // Pattern for the single-repository getters below: a repository from
            // getTeamsRepository() goes into one module method, and the result is null-checked.
            return Preconditions.checkNotNullFromProvides(teamsModule.provideGetTeamInfoInteractor(getTeamsRepository()));
        }

        @Override
        public GetTeamFormInteractor getTeamFormInteractor() {
            return Preconditions.checkNotNullFromProvides(teamsModule.provideGetTeamFormInteractor(getTeamsRepository()));
        }

        @Override
        public UpdateTeamsInteractor getUpdateTeamsInteractor() {
            return Preconditions.checkNotNullFromProvides(teamsModule.provideUpdateTeamsInteractor(getTeamsRepository()));
        }

        @Override
        public GetTeamSeasonInteractor getTeamSeasonInteractor() {
            return Preconditions.checkNotNullFromProvides(teamsModule.provideGetTeamSeasonInteractor(getTeamsRepository()));
        }

        @Override
        public GetTeamDetailsInteractor getTeamDetailsInteractor() {
            return Preconditions.checkNotNullFromProvides(teamsModule.provideGetTeamDetailsInteractor(getTeamsRepository()));
        }

        @Override
        public GetTeamSeasonPlayersInteractor getTeamSeasonPlayersInteractor() {
            return Preconditions.checkNotNullFromProvides(teamsModule.provideGetTeamSeasonPlayersInteractor(getTeamsRepository()));
        }

        @Override
        public GetTeamTournamentInteractor getTeamTournamentInteractor() {
            return Preconditions.checkNotNullFromProvides(teamsModule.provideGetTeamPopularLineupInteractorDependency(getTeamsRepository()));
        }

        @Override
        public GetTeamHomeTournamentAndSeasonInteractor getTeamHomeTournamentAndSeasonInteractor() {
            // Also called from getTeamPopularLineupInteractor, so its whole chain repeats there.
            return Preconditions.checkNotNullFromProvides(teamsModule.provideGetTeamHomeTournamentAndSeasonInteractor(getTeamsRepository()));
        }

        @Override
        public GetTeamPopularLineupInteractor getTeamPopularLineupInteractor() {
            // Needs two collaborators. getTeamHomeTournamentAndSeasonInteractor() builds its own
            // repository, so one call here runs provideTeamsRepository twice, once for each
            // argument.
            return Preconditions.checkNotNullFromProvides(teamsModule.provideGetTeamPopularLineupInteractor(
                    getTeamsRepository(),
                    getTeamHomeTournamentAndSeasonInteractor()));
        }

        @Override
        public GetTeamIconInteractor getTeamIconInteractor() {
            return Preconditions.checkNotNullFromProvides(teamsModule.provideGetTeamTournamentInteractor(getTeamsRepository()));
        }

        @Override
        public GetTeamStatsByIdsInteractor getTeamStatsByIdsInteractor() {
            return Preconditions.checkNotNullFromProvides(teamsModule.provideGetTeamStatsByIdsInteractor(getTeamsRepository()));
        }

        @Override
        public GetTeamPlayerStatsByAttributeInteractor getTeamPlayerStatsByAttributeInteractor() {
            return Preconditions.checkNotNullFromProvides(teamsModule.provideGetTeamPlayerStatsByAttributeInteractor(getTeamsRepository()));
        }

        @Override
        public GetTeamPlayerStatsInteractor getTeamPlayerStatsInteractor() {
            return Preconditions.checkNotNullFromProvides(teamsModule.provideGetTeamPlayerStatsInteractor(getTeamsRepository()));
        }

        @Override
        public GetTeamStatisticsInteractor getTeamStatisticsInteractor() {
            return Preconditions.checkNotNullFromProvides(teamsModule.provideGetTeamStatisticsInteractor(getTeamsRepository()));
        }

        @Override
        public GetTeamPlayersInteractor getTeamPlayersInteractor() {
            return Preconditions.checkNotNullFromProvides(teamsModule.provideGetTeamPlayersInteractor(getTeamsRepository()));
        }

        @Override
        public GetTeamRangeStatsInteractor getTeamRangeStatsInteractor() {
            return Preconditions.checkNotNullFromProvides(teamsModule.provideGetTeamRangeStatsInteractor(getTeamsRepository()));
        }
    }
}
