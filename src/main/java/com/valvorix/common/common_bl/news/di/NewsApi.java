package com.valvorix.common.common_bl.news.di;

import com.valvorix.common.common_bl.news.domain.FootballNewsUseCase;
import com.valvorix.common.common_bl.news.domain.MultipleTagNewsUseCase;

/**
 * What the news component hands out to the rest of the app.
 */
public interface NewsApi {
    FootballNewsUseCase getFootballNewsUseCase();

    MultipleTagNewsUseCase getMultipleTagNewsUseCase();
}
