/*
 * Builds a Retrofit WelfareApiService, wraps it in the remote source singleton and wraps that in
 * the repository singleton, so later calls return the same repository.
 */
package com.misaza.time.welfare.http;

import com.misaza.basiclib.http.RetrofitClient;

public class WelfareRepositoryProvider {

    public static WelfareRepository provideRepository() {
        return WelfareRepository.getInstance(
                WelfareRemoteDataSource.getInstance(RetrofitClient.getInstance()
                        .create(WelfareApiService.class))
        );
    }
}
