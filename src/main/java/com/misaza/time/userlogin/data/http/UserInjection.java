/*
 * Builds the user repository chain: a UserApiService from RetrofitClient goes into the
 * UserHttpDataSourceImpl singleton, which goes to UserRepository.getInstance; once that singleton
 * exists, each newly created service is ignored.
 */
package com.misaza.time.userlogin.data.http;

import com.misaza.basiclib.http.RetrofitClient;
public class UserInjection {

    /**
     * 提供 UserRepository 实例化
     */
    public static UserRepository provideUserRepository() {
        return UserRepository.getInstance(
                UserHttpDataSourceImpl.getInstance(
                        RetrofitClient.getInstance().create(UserApiService.class)
                )
        );
    }
}
