/*
 * Builds a TrendRepository from the shared RetrofitClient by creating the Retrofit service,
 * wrapping it in the TrendHttpDataSourceImpl singleton, and handing that to
 * TrendRepository.getInstance.
 */
package com.misaza.time.trend.data.http;

import com.misaza.basiclib.http.RetrofitClient;

public class TrendInjection {

    public static TrendRepository provideUserRepository() {
        TrendApiService apiService = RetrofitClient.getInstance().create(TrendApiService.class);
        TrendHttpDataSourceImpl httpDataSource = TrendHttpDataSourceImpl.getInstance(apiService);
        return TrendRepository.getInstance(httpDataSource);
    }
}
