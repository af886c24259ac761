/*
 * Supplies a CommentsStateMapper made by the comments module's provideCommentsStateMapper from a
 * CommentMapper. get resolves the mapper from its provider and passes it to the static provide
 * method, which other generated code can use directly.
 */
package com.valvorix.features.feature_comments.di;

import com.valvorix.common.common_ui.presentation.mapper.comment.CommentMapper;
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsStateMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CommentStateFactory implements Factory<CommentsStateMapper> {
    private final FeatureCommentsModule module;

    private final Provider<CommentMapper> mapperProvider;

    public CommentStateFactory(
            FeatureCommentsModule module,
            Provider<CommentMapper> mapperProvider) {
        this.module = module;
        this.mapperProvider = mapperProvider;
    }

    public static CommentStateFactory create(
            FeatureCommentsModule module,
            Provider<CommentMapper> mapperProvider) {
        return new CommentStateFactory(module, mapperProvider);
    }

    public static CommentsStateMapper provideCommentState(
            FeatureCommentsModule module,
            CommentMapper mapper) {
        // Throws NullPointerException when the module returns null.
        return Preconditions.checkNotNullFromProvides(module.provideCommentsStateMapper(mapper));
    }

    @Override
    public CommentsStateMapper get() {
        // The mapper provider is queried on every call, so reuse of the mapper depends on that
        // provider.
        return provideCommentState(module, mapperProvider.get());
    }
}
