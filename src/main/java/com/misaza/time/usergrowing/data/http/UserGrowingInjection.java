/*
 * Builds the repository over the HTTP data source. Each call creates a new service, but both
 * singletons keep their first.
 */
package com.misaza.time.usergrowing.data.http;

import com.misaza.basiclib.http.RetrofitClient;
public class UserGrowingInjection {
    public static UserGrowingRepository provideUserRepository() {
        return UserGrowingRepository.getInstance(UserGrowingHttpDataSourceImpl.getInstance(
                RetrofitClient.getInstance().create(UserGrowingApiService.class)));
    }
}
