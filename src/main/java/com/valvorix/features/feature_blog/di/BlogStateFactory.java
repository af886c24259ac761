/*
 * Supplies a BlogStateReducer from BlogModule.provideBlogState, which takes no inputs. Every get
 * calls the module again, with no caching here, and the Dagger provides check turns a null result
 * into a NullPointerException.
 */
package com.valvorix.features.feature_blog.di;

import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogStateReducer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BlogStateFactory implements Factory {
  private final BlogModule component;

  public BlogStateFactory(BlogModule component) {
    this.component = component;
  }

  public static BlogStateReducer provideState(BlogModule component) {
    return (BlogStateReducer) Preconditions.checkNotNullFromProvides(component.provideBlogState());
  }

  public static BlogStateFactory create(BlogModule component) {
    return new BlogStateFactory(component);
  }

  public BlogStateReducer state() {
    return provideState(component);
  }

  @Override
  public Object get() {
    return state();
  }
}
