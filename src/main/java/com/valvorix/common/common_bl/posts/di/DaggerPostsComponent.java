/*
 * Assembles the posts feature's two interactors from a PostsModule and a PostsDependencies object.
 * Callers obtain a Builder, may set the module, must set the dependencies, then call build. The
 * returned PostsComponent answers both getters by asking the module for an interactor. That
 * interactor wraps a posts repository built from the feed network source, main and user settings,
 * and the result handler.
 */
package com.valvorix.common.common_bl.posts.di;

import com.valvorix.common.common_bl.posts.domain.GetTagPopularPostsInteractor;
import com.valvorix.common.common_bl.posts.domain.GetTagPostsInteractor;
import com.valvorix.common.common_bl.posts.domain.PostsRepository;

import dagger.internal.Preconditions;

/**
 * Builds PostsComponent. Nothing is scoped: every getter builds a new interactor over a new repository.
 */
public final class DaggerPostsComponent {
    private DaggerPostsComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private PostsModule postsModule;

        private PostsDependencies postsDependencies;

        private Builder() {
        }

        /**
         * Null is rejected immediately with NullPointerException.
         */
        public Builder postsModule(PostsModule postsModule) {
            this.postsModule = Preconditions.checkNotNull(postsModule);
            return this;
        }

        public Builder postsDependencies(PostsDependencies postsDependencies) {
            this.postsDependencies = Preconditions.checkNotNull(postsDependencies);
            return this;
        }

        public PostsComponent build() {
            // If no module was set, a default one is created, so only the dependencies are
            // mandatory.
            if (postsModule == null) {
                this.postsModule = new PostsModule();
            }
            // Throws IllegalStateException if postsDependencies was never set.
            Preconditions.checkBuilderRequirement(postsDependencies, PostsDependencies.class);
            return new PostsComponentImpl(postsModule, postsDependencies);
        }
    }

    private static final class PostsComponentImpl extends PostsComponent {
        private final PostsModule postsModule;

        private final PostsDependencies postsDependencies;

        private PostsComponentImpl(PostsModule postsModuleParam, PostsDependencies postsDependenciesParam) {
            this.postsModule = postsModuleParam;
            this.postsDependencies = postsDependenciesParam;
        }

        /**
         * Built anew on every getter call. A null from any dependency getter, or from
         * providePostsRepository, throws NullPointerException.
         */
        private PostsRepository postsRepository() {
            return Preconditions.checkNotNullFromProvides(postsModule.providePostsRepository(
                    Preconditions.checkNotNullFromComponent(postsDependencies.getPostsFeedNetworkSource()),
                    Preconditions.checkNotNullFromComponent(postsDependencies.getMainSettings()),
                    Preconditions.checkNotNullFromComponent(postsDependencies.getUserSettings()),
                    Preconditions.checkNotNullFromComponent(postsDependencies.getResultHandler())));
        }

        @Override
        public GetTagPopularPostsInteractor getTagPopularPostsInteractor() {
            return Preconditions.checkNotNullFromProvides(postsModule.providePostsInteractor(postsRepository()));
        }

        @Override
        public GetTagPostsInteractor getTagPostsInteractor() {
            // The getter and module method names differ: getTagPostsInteractor is served by
            // provideRefreshInteractor, and the popular-posts getter by providePostsInteractor.
            return Preconditions.checkNotNullFromProvides(postsModule.provideRefreshInteractor(postsRepository()));
        }
    }
}
