/*
 * Builds the task center chain: Retrofit service, then the HTTP data source singleton, then the
 * repository singleton.
 */
package com.misaza.time.taskcenter.data.http;

import com.misaza.basiclib.http.RetrofitClient;
public class TaskCenterInjection {

    public static TaskCenterRepository provideUserRepository() {
        return TaskCenterRepository.getInstance(TaskCenterHttpDataSourceImpl.getInstance(RetrofitClient.getInstance().create(TaskCenterApiService.class)));
    }

}
