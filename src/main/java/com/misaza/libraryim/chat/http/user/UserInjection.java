package com.misaza.libraryim.chat.http.user;

import com.misaza.basiclib.http.i;

public class UserInjection {

    /*获取UserRepository实例*/
    public static UserRepository provideUserRepository() {
        // Only the first call's data source is kept by the repository.
        return UserRepository.getInstance(
                UserHttpDataSourceImpl.getInstance(i.c().a(UserApiService.class))
               );
    }
}
