package com.misaza.basiclib.http;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import com.misaza.basiclib.http.download.DownloadListener2;
import com.misaza.basiclib.http.download.DownloadObserver;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.RequestInterceptor;
import io.reactivex.functions.Consumer;

public class RetrofitClient {

    /**
     * Static, but assigned again by initRetrofit each time an instance is built.
     */
    private static Retrofit retrofit;
    private static RetrofitClient instance;

    private RetrofitClient() {
        initRetrofit();
    }

    private interface DownloadService {
        @Streaming
        @GET
        Observable<ResponseBody> downloadFile(@Url String url);
    }

    private void initRetrofit() {
        final SslUtils.SslParams sslParams = SslUtils.createDefault();
        // Only the connect phase gets a 20-second limit; read and write timeouts stay at the
        // OkHttp defaults.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new RequestInterceptor())
                .connectTimeout(20, TimeUnit.SECONDS)
                .sslSocketFactory(sslParams.socketFactory, sslParams.trustManager)
                .build();


        retrofit = new Retrofit.Builder()
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(HttpConfig.BASE_URL)
                .build();
    }

    /**
     * The retrofit field is set only by the constructor, so download works only after this has run
     * once.
     */
    public static RetrofitClient getInstance() {
        if (null == instance) {
            instance = new RetrofitClient();
        }
        return instance;
    }


    /**
     * The implementation of one of the server's Retrofit service interfaces.
     */
    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    public void download(String downUrl, final DownloadListener2 listener) {
        // The body is handed to the listener on an IO thread, before the switch to the main
        // thread, so the stream is read off the UI thread. DownloadObserver then receives its
        // events on the main thread.
        retrofit.create(DownloadService.class).downloadFile(downUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnNext(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) throws Exception {
                        listener.onResponseBody(responseBody);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DownloadObserver(listener));
    }

}
