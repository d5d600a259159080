/*
 * Creates the chat view models and owns the network stack behind them. The constructor builds an
 * OkHttp client that stamps the token on every request, a Retrofit instance for the IM base URL,
 * and one ChatRepository that every view model it creates shares. Only the newest factory is kept
 * in INSTANCE. View models made earlier keep the repository, and so the token, of the factory that
 * created them.
 */
package com.misaza.libraryim.chat.http.chat;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.misaza.libraryim.chat.ui.viewmodel.ChatSetViewModel;
import com.misaza.libraryim.chat.ui.viewmodel.ChatViewModel;
import com.misaza.libraryim.chat.ui.viewmodel.ReportViewModel;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import unnamed.AppConfig;
import unnamed.DatabaseManager;

/**
 * Factory for the chat view models: each gets the Application and one ChatRepository, whose
 * requests go to the IM server (Base_IM_Url) with the IM token in the "token" header. A new token
 * or application makes a new factory.
 */
public class ChatViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * Holds the Application passed in, a context that lives as long as the process, so the
     * static-field lint warning is suppressed.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile ChatViewModelFactory INSTANCE;

    private final Application mApplication;
    private final String mToken;
    private final ChatRepository mRepository;

    private ChatViewModelFactory(Application application, String token) {
        mApplication = application;
        mToken = token;
        // The interceptor sends the header as token: "" when token is null, so requests still go
        // out instead of failing here.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("token", token == null ? "" : token).build()))
                .connectTimeout(20, TimeUnit.SECONDS)
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl(AppConfig.getConfig("Base_IM_Url"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        mRepository = new ChatRepository(retrofit.create(ChatApiService.class));
    }

    /** The factory for the IM token IM was started with. */
    public static ChatViewModelFactory getInstance(Application application) {
        // Reads the token from DatabaseManager on every call, so a changed token there is picked
        // up the next time a caller asks.
        return getInstance(application, DatabaseManager.getInstance().getToken());
    }

    public static ChatViewModelFactory getInstance(String token) {
        return getInstance(DatabaseManager.getInstance().application, token);
    }

    private static synchronized ChatViewModelFactory getInstance(Application application, String token) {
        // The factory is rebuilt when none exists yet, when the token differs (Objects.equals
        // treats two nulls as equal), or when a non-null application differs by identity. A null
        // application never causes a rebuild: getInstance(token) with DatabaseManager's
        // application still null reuses the old factory as long as the token matches.
        if (INSTANCE == null || !Objects.equals(INSTANCE.mToken, token)
                || (application != null && application != INSTANCE.mApplication)) {
            INSTANCE = new ChatViewModelFactory(application, token);
        }
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom also matches supertypes of ChatViewModel, so a request for ViewModel
        // itself gets a ChatViewModel, which makes the order of these checks matter.
        if (modelClass.isAssignableFrom(ChatViewModel.class)) {
            return (T) new ChatViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(ChatSetViewModel.class)) {
            return (T) new ChatSetViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(ReportViewModel.class)) {
            return (T) new ReportViewModel(mApplication, mRepository);
        }
        // Any other class fails here instead of falling back to plain no-argument creation.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }

    /**
     * Gives callers outside the view models the same repository, sending the same token.
     */
    public ChatRepository getChatRepository() {
        return mRepository;
    }
}
