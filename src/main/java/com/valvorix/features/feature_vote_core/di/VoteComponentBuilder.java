/*
 * Builds a VoteCoreHolder from a VoteModule and a VoteCoreDependencies. The Builder collects both
 * inputs, and build() passes them to a private holder. The holder stores no built objects. Each
 * getVoteInteractor() call asks the module for a repository made from the remote source, then for
 * an interactor made from that repository, the user settings and the dispatchers. Every value read
 * from the dependencies or returned by the module goes through a Dagger non-null check, so a null
 * fails at that call.
 */
package com.valvorix.features.feature_vote_core.di;

import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor;
import com.valvorix.features.feature_vote_core.domain.repository.VoteRepository;
import dagger.internal.Preconditions;

/**
 * The Dagger component of the vote core (VoteCoreHolder over VoteModule), in the shape Dagger
 * generates.
 */
public final class VoteComponentBuilder {
  private VoteComponentBuilder() {
  }

  public static VoteComponentBuilder.Builder builder() {
    return new VoteComponentBuilder.Builder();
  }

  public static final class Builder {
    private VoteModule voteModule;

    private VoteCoreDependencies voteCoreDependencies;

    private Builder() {
    }

    public Builder voteModule(VoteModule voteModule) {
      // checkNotNull throws here on null instead of storing it, so a bad argument fails at the
      // setter rather than later in build().
      this.voteModule = Preconditions.checkNotNull(voteModule);
      return this;
    }

    public Builder dependencies(VoteCoreDependencies voteCoreDependencies) {
      this.voteCoreDependencies = Preconditions.checkNotNull(voteCoreDependencies);
      return this;
    }

    /**
     * The module is optional and falls back to a new VoteModule. The dependencies are required: if
     * dependencies() was never called, the requirement check throws before any holder exists.
     */
    public VoteCoreHolder build() {
      if (voteModule == null) {
        this.voteModule = new VoteModule();
      }
      Preconditions.checkBuilderRequirement(voteCoreDependencies, VoteCoreDependencies.class);
      return new VoteCoreHolderImpl(voteModule, voteCoreDependencies);
    }
  }

  private static final class VoteCoreHolderImpl extends VoteCoreHolder {
    private final VoteModule voteModule;

    private final VoteCoreDependencies voteCoreDependencies;

    private VoteCoreHolderImpl(VoteModule voteModule, VoteCoreDependencies voteCoreDependencies) {
      this.voteModule = voteModule;
      this.voteCoreDependencies = voteCoreDependencies;
    }

    /**
     * Nothing is kept between calls, so each getVoteInteractor() reaches voteRemoteSource() and
     * provideVoteRepository() again.
     */
    private VoteRepository voteRepository() {
      return Preconditions.checkNotNullFromProvides(voteModule.provideVoteRepository(Preconditions.checkNotNullFromComponent(voteCoreDependencies.voteRemoteSource())));
    }

    @Override
    public VoteInteractor getVoteInteractor() {
      return Preconditions.checkNotNullFromProvides(voteModule.provideVoteInteractor(voteRepository(), Preconditions.checkNotNullFromComponent(voteCoreDependencies.userSettings()), Preconditions.checkNotNullFromComponent(voteCoreDependencies.coroutineDispatchers())));
    }
  }
}
