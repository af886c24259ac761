package com.valvorix.common.common_bl.countries.di;

import com.valvorix.common.common_bl.countries.domain.GetCountriesInteractor;
import com.valvorix.common.common_bl.countries.domain.GetCountriesUseCase;

/**
 * What the countries component hands out to the rest of the app.
 */
public interface CountriesComponent {
    GetCountriesInteractor getCountriesInteractor();

    GetCountriesUseCase getCountriesUseCase();
}
