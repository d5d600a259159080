/*
 * Provides the base view model: it holds the repository and the screen's lifecycle callbacks, and
 * sends UI requests to the bound screen. Requests go through SingleLiveEvent fields in
 * UIChangeLiveData, which BaseActivity and BaseFragment observe and carry out. Subscriptions are
 * collected in a CompositeDisposable, and together with the model they are released in onCleared.
 */
package com.misaza.basiclib.base;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.misaza.basiclib.bus.event.SingleLiveEvent;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of every screen's view model. It holds its repository as {@link #model}, follows the
 * lifecycle of the screen it is bound to (onCreate, onResume, onPause, onDestroy), and asks that
 * screen to show or dismiss the loading dialog, start an activity, finish or go back through the
 * UI events of {@link #getUC()}, which BaseActivity and BaseFragment carry out.
 */
public class BaseViewModel<M> extends AndroidViewModel implements LifecycleEventObserver {

    /**
     * These are the map keys of startActivityEvent's payload, read back by the screens.
     */
    public static final class ParameterField {
        public static final String CLASS = "CLASS";
        public static final String BUNDLE = "BUNDLE";
    }

    protected M model;
    /**
     * uc is created on first call of getUC, so every sender and observer shares the same instance.
     */
    private UIChangeLiveData uc;
    /** Subscriptions disposed of when the view model is cleared. */
    private CompositeDisposable mCompositeDisposable;

    public BaseViewModel(@NonNull Application application) {
        this(application, null);
    }

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.model = model;
        // The container is created at construction; addSubscribe also recreates it if it is null.
        mCompositeDisposable = new CompositeDisposable();
    }

    public void addSubscribe(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    public UIChangeLiveData getUC() {
        if (uc == null) {
            uc = new UIChangeLiveData();
        }
        return uc;
    }

    public void showDialog() {
        showDialog("");
    }

    /**
     * Shows the loading dialog; {@code cancelable} lets the back key close it.
     */
    public void showDialog(boolean cancelable) {
        // The array layout is {title, cancelable}; the screens cast element 0 to String and
        // element 1 to Boolean.
        send(getUC().showDialogEvent, new Object[]{"", cancelable});
    }

    public void showDialog(String title) {
        send(getUC().showDialogEvent, new Object[]{title, false});
    }

    public void dismissDialog() {
        // A null value is enough here because observers of this event ignore it.
        send(getUC().dismissDialogEvent, null);
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Map<String, Object> params = new HashMap<>();
        params.put(ParameterField.CLASS, clz);
        // Without a bundle the BUNDLE key is absent, and the screen then starts the activity with
        // no extras.
        if (bundle != null) {
            params.put(ParameterField.BUNDLE, bundle);
        }
        send(getUC().startActivityEvent, params);
    }

    public void finish() {
        send(getUC().finishEvent, null);
    }

    public void onBackPressed() {
        send(getUC().onBackPressedEvent, null);
    }

    /**
     * Set at once on the main thread, so the screen sees the events in the order they were sent;
     * posted to it from any other thread.
     */
    private static <T> void send(SingleLiveEvent<T> event, T value) {
        // postValue delivers on the main thread later and keeps only the last value posted before
        // then. Two requests sent quickly from a background thread can therefore reach the screen
        // as one.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            event.setValue(value);
        } else {
            event.postValue(value);
        }
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // Only create, resume, pause and destroy are forwarded; start and stop fall through to
        // default and are ignored.
        switch (event) {
            case ON_CREATE:
                onCreate();
                break;
            case ON_RESUME:
                onResume();
                break;
            case ON_PAUSE:
                onPause();
                break;
            case ON_DESTROY:
                onDestroy();
                break;
            default:
                break;
        }
    }

    public void onCreate() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // onCleared is called on the model only when it is a BaseModel, since M may be any type.
        if (model instanceof BaseModel) {
            ((BaseModel) model).onCleared();
        }
        if (mCompositeDisposable != null) {
            // clear disposes every added subscription while keeping the container usable.
            mCompositeDisposable.clear();
        }
    }

    /**
     * The requests a view model makes of the screen it is bound to.
     */
    public static final class UIChangeLiveData {
        /** {title, cancelable} */
        public final SingleLiveEvent<Object[]> showDialogEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> dismissDialogEvent = new SingleLiveEvent<>();
        /** {@link ParameterField#CLASS} and, when given, {@link ParameterField#BUNDLE} */
        public final SingleLiveEvent<Map<String, Object>> startActivityEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> onBackPressedEvent = new SingleLiveEvent<>();
    }
}
