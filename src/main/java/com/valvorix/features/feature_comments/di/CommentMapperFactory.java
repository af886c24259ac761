/*
 * Supplies a CommentMapper from FeatureCommentsModule.provideCommentUIMapper, which needs no
 * inputs. Each get calls the module method afresh, so whether instances are shared depends on the
 * module or on a wrapping scope. A null return fails with NullPointerException.
 */
package com.valvorix.features.feature_comments.di;

import com.valvorix.common.common_ui.presentation.mapper.comment.CommentMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommentMapperFactory implements Factory {
  private final FeatureCommentsModule component;

  public CommentMapperFactory(FeatureCommentsModule component) {
    this.component = component;
  }

  public static CommentMapper provideMapper(FeatureCommentsModule component) {
    return (CommentMapper) Preconditions.checkNotNullFromProvides(component.provideCommentUIMapper());
  }

  public static CommentMapperFactory create(FeatureCommentsModule component) {
    return new CommentMapperFactory(component);
  }

  public CommentMapper mapper() {
    return provideMapper(component);
  }

  @Override
  public Object get() {
    return mapper();
  }
}
