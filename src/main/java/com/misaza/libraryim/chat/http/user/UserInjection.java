/*
 * Wires the user data layer by passing a Retrofit-created UserApiService into
 * UserHttpDataSourceImpl, then into the UserRepository singleton.
 */
package com.misaza.libraryim.chat.http.user;

import com.misaza.basiclib.http.RetrofitClient;
public class UserInjection {

    /*获取UserRepository实例*/
    public static UserRepository provideUserRepository() {
        // The Retrofit service is created on every call, but UserRepository.getInstance keeps
        // whichever data source it received first.
        return UserRepository.getInstance(
                UserHttpDataSourceImpl.getInstance(RetrofitClient.getInstance().create(UserApiService.class))
               );
    }
}
