/*
 * Assembles the comments component from a module and an outside dependencies object. The Builder
 * collects both, and build() supplies a default module when none was set and insists on
 * dependencies. The resulting implementation answers each getCommentsDomainInteractor call with
 * provideCommentsRepository followed by provideCommentsUseCase. Dependency values are read when
 * the interactor is requested, not when build() runs.
 */
package com.valvorix.common.common_bl.comments.di;

import com.valvorix.common.common_bl.comments.domain.CommentsDomainInteractor;
import com.valvorix.common.common_bl.comments.domain.CommentsRepository;

import dagger.internal.Preconditions;

/**
 * Builds CommentsComponent. Nothing is scoped: every getter builds a new interactor over a new repository.
 */
public final class CommentsComponentFactory {
    /**
     * Private, so the class serves only as the holder of the static builder() entry point.
     */
    private CommentsComponentFactory() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private CommentsModule commentsModule;

        private CommentsDependencies commentsDependencies;

        private Builder() {
        }

        public Builder commentsModule(CommentsModule commentsModule) {
            this.commentsModule = Preconditions.checkNotNull(commentsModule);
            return this;
        }

        /**
         * Null is rejected here with a NullPointerException; a second call replaces the earlier
         * value.
         */
        public Builder dependencies(CommentsDependencies commentsDependencies) {
            this.commentsDependencies = Preconditions.checkNotNull(commentsDependencies);
            return this;
        }

        public CommentsComponent build() {
            // The default module is stored back into the builder, so repeated build() calls on one
            // Builder share that module instance.
            if (commentsModule == null) {
                this.commentsModule = new CommentsModule();
            }
            // Throws IllegalStateException when dependencies() was never called.
            Preconditions.checkBuilderRequirement(commentsDependencies, CommentsDependencies.class);
            return new CommentsComponentImpl(commentsModule, commentsDependencies);
        }
    }

    private static final class CommentsComponentImpl extends CommentsComponent {
        private final CommentsModule commentsModule;

        private final CommentsDependencies commentsDependencies;

        private CommentsComponentImpl(CommentsModule commentsModuleParam, CommentsDependencies commentsDependenciesParam) {
            this.commentsModule = commentsModuleParam;
            this.commentsDependencies = commentsDependenciesParam;
        }

        /**
         * Each dependency getter result and the provider result are null-checked, so a null
         * appears as a NullPointerException when the interactor is requested.
         */
        private CommentsRepository commentsRepository() {
            return Preconditions.checkNotNullFromProvides(commentsModule.provideCommentsRepository(
                    Preconditions.checkNotNullFromComponent(commentsDependencies.getResultHandler()),
                    Preconditions.checkNotNullFromComponent(commentsDependencies.getNetworkSource())));
        }

        @Override
        public CommentsDomainInteractor getCommentsDomainInteractor() {
            return Preconditions.checkNotNullFromProvides(commentsModule.provideCommentsUseCase(commentsRepository()));
        }
    }
}
