/*
 * Builds the home repository from a Retrofit-created HomeApiService wrapped in the shared
 * HomeHttpDataSourceImpl instance.
 */
package com.misaza.time.home.data.http;

import com.misaza.basiclib.http.RetrofitClient;
public class HomeInjection {

    public static HomeRepository provideUserRepository() {
        return HomeRepository.getInstance(HomeHttpDataSourceImpl.getInstance(RetrofitClient.getInstance().create(HomeApiService.class)));
    }

}
