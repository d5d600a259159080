/*
 * Wires the profile data layer: it creates a ProfileApiService through RetrofitClient, wraps it in
 * the ProfileHttpDataSourceImpl singleton and hands that to ProfileRepository.getInstance.
 */
package com.misaza.time.profile.data.http;

import com.misaza.basiclib.http.RetrofitClient;

public class ProfileInjection {

    public static ProfileRepository provideUserRepository() {
        // 网络API服务
        ProfileApiService apiService = RetrofitClient.getInstance().create(ProfileApiService.class);
        return ProfileRepository.getInstance(ProfileHttpDataSourceImpl.getInstance(apiService));
    }
}
