/*
 * Builds reusable RxJava transformers for network calls: binding to an RxLifecycle provider,
 * moving work to the io scheduler with delivery on the main thread, and handling responses and
 * errors. The error transformers pass each emitted TimeBasicResponse through ResponseHandler,
 * which reacts to its code with toasts, logout and login steps or an authorization screen, then
 * emits the same response unchanged. Any error from upstream or from that mapping is replaced with
 * the error returned by ExceptionHandle.handleException. The path string given to a transformer
 * decides which reactions apply.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.http.ExceptionHandle;
import com.misaza.basiclib.http.TimeBasicResponse;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class RxTransformers {

    /**
     * 绑定activity/fragment生命周期
     */
    public static <T> LifecycleTransformer<T> bindToContextLifecycle(@NonNull final Context context) {
        // A null context also fails this instanceof check, so null gets the same
        // IllegalArgumentException rather than a NullPointerException.
        if (!(context instanceof LifecycleProvider)) {
            throw new IllegalArgumentException("context not the LifecycleProvider type");
        }
        return ((LifecycleProvider<?>) context).bindToLifecycle();
    }


    /**
     * 绑定fragment生命周期
     */
    public static LifecycleTransformer bindToFragmentLifecycle(@NonNull final Fragment fragment) {
        if (!(fragment instanceof LifecycleProvider)) {
            throw new IllegalArgumentException("fragment not the LifecycleProvider type");
        }
        return ((LifecycleProvider<?>) fragment).bindToLifecycle();
    }

    /**
     * 快捷绑定
     *
     * @param lifecycleProvider {@link LifecycleProvider}
     */
    public static LifecycleTransformer bindToProviderLifecycle(@NonNull final LifecycleProvider lifecycleProvider) {
        // Unlike the two methods above there is no type check here, so a null provider fails with
        // a NullPointerException.
        return lifecycleProvider.bindToLifecycle();
    }

    /**
     * 默认http错误处理
     */
    public static <T> ObservableTransformer<T, T> defaultErrorTransformer() {
        ObservableTransformer errorTransformer = new ObservableTransformer() {
            @Override
            public ObservableSource apply(Observable upstream) {
                // map comes before onErrorResumeNext, so an exception thrown inside
                // ResponseHandler is converted by ErrorResumeFunction just like an upstream error;
                // every emitted item must be a TimeBasicResponse or the cast fails and becomes
                // such an error.
                return upstream.map(new ResponseHandler("")).onErrorResumeNext(new ErrorResumeFunction());
            }
        };
        return errorTransformer;
    }

    public static <T> ObservableTransformer<T, T> pathErrorTransformer(String path) {
        ObservableTransformer errorTransformer = new ObservableTransformer() {
            @Override
            public ObservableSource apply(Observable upstream) {
                return upstream.map(new ResponseHandler(path)).onErrorResumeNext(new ErrorResumeFunction());
            }
        };
        return errorTransformer;
    }

    public static <T> ObservableTransformer<T, T> platformErrorTransformer(String path, int platformType) {
        ObservableTransformer errorTransformer = new ObservableTransformer() {
            @Override
            public ObservableSource apply(Observable upstream) {
                // platformType only matters when path is "author", where it becomes the "type"
                // extra of the authorization screen intent.
                return upstream.map(new ResponseHandler(path, platformType)).onErrorResumeNext(new ErrorResumeFunction());
            }
        };
        return errorTransformer;
    }

    /**
     * 切换订阅与观察线程
     */
    public static <T> ObservableTransformer<T, T> schedulersTransformer() {
        return new ObservableTransformer() {
            @Override
            public ObservableSource apply(Observable upstream) {
                // map in the error transformers runs on whatever thread emits to it, so their
                // toasts and activity starts run on the main thread only when they are composed
                // after this transformer.
                return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * 处理http错误结果
     */
    private static class ErrorResumeFunction<T> implements Function<Throwable, Observable<T>> {
        @Override
        public Observable<T> apply(Throwable throwable) {
            // The stream still ends in an error; only the Throwable is swapped for the one
            // ExceptionHandle builds.
            return Observable.error(ExceptionHandle.handleException(throwable));
        }
    }

    /**
     * 处理response返回码
     */
    private static class ResponseHandler implements Function<TimeBasicResponse, TimeBasicResponse> {

        private String path = "";

        /**
         * Default used by the single-argument constructor, so defaultErrorTransformer and
         * pathErrorTransformer send 1 as the "type" extra.
         */
        private int platformType = 1;

        public ResponseHandler(String path) {
            this.path = path;
        }

        public ResponseHandler(String path, int platformType) {
            this.path = path;
            this.platformType = platformType;
        }

        @Override
        public TimeBasicResponse apply(TimeBasicResponse response) {
            // A non-200 response is never turned into an error; the branches below only cause side
            // effects and the same response is still returned. The branches are checked in order,
            // so for example code 705 with path "author" shows a toast from the author branch and
            // never reaches the 705 check.
            if (response.getCode() != 200) {

                //220、230：退出登录，并视情况重新登录
                if (response.getCode() == 220 || response.getCode() == 230) {
                    try {

                        // Runs before the reflective calls, so the cache is cleared even when the
                        // login class or its methods cannot be found.
                        CacheStore.getInstance().clear();

                        Class cls = Class.forName("com.misaza.time.userlogin.utils.LoginUtils");

                        // The method is static and takes a boxed Boolean, so it is invoked with a
                        // null receiver and false is autoboxed.
                        Method method = cls.getMethod("logoutAction", Boolean.class);
                        method.invoke(null, false);

                        Activity activity = AppManager.getAppManager().currentActivity();
                        //如果当前页面不是登录页，启动登录页
                        if(activity!=null) {
                            String simpleName = activity.getClass().getSimpleName();
                            // The login prompt is skipped when there is no current activity or
                            // when it is already the splash or login screen, so the user is not
                            // sent to login twice.
                            if (!(simpleName.equals("SplashActivity") || simpleName.equals("LoginActivity"))) {
                                //以下请求不提示登录
                                if (!path.equals("isSignIn") && !path.equals("defaultRole")
                                        && !path.equals("isRedPoint")
                                        && !path.equals("authorList")
                                        && !path.equals("share")
                                        && !path.equals("wpBattle")) {
                                    // Reached only for codes 220 or 230 on a path outside the
                                    // exclusion list; the logout itself has already run for every
                                    // path.
                                    method = cls.getMethod("oneLogin");
                                    method.invoke(null);
                                }
                            }
                        }

                    } catch (ClassNotFoundException | IllegalAccessException | NoSuchMethodException | InvocationTargetException e) {
                        e.printStackTrace();
                    }

                }
                //网络系统错误
                else if (response.getCode() == 500) {
                    // Uses a fixed message after the code instead of the server's msg, for every
                    // path.
                    ToastHelper.showShort(response.getCode() + "\uff1a\u7cfb\u7edf\u9519\u8bef\uff0c\u8bf7\u91cd\u8bd5");
                }

                else if (path.equals("author")) {
                    // Any other non-200 code on this path, except 220, 230 and 500 which are
                    // handled above, shows the server's msg.
                    if (response.getCode() == 932 || response.getCode() == 933) {

                        try {
                            Activity activity = AppManager.getAppManager().currentActivity();
                            if (activity != null) {
                                Class cls = Class.forName("com.misaza.time.taskcenter.ui.activity.AuthorLoseActivity");
                                Intent intent = new Intent();
                                // The screen class is looked up by name, and any failure,
                                // including a missing class, is only printed, so the stream goes
                                // on.
                                intent.putExtra("type", platformType);
                                intent.putExtra("from_type", "notify");
                                intent.setComponent(new ComponentName(activity, cls));
                                activity.startActivity(intent);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        ToastHelper.showShort(response.getMsg());
                    }
                }
                else if (path.equals("buy") || path.equals("parent")) {
                    //不提示
                }
                else if (response.getCode() == 705) {
                    // Code 705 is silent only for the "comment" path; every other path shows the
                    // server's msg.
                    if (path.equals("comment")) {
                        //不提示
                    } else {
                        ToastHelper.showShort(response.getMsg());
                    }
                } else {
                    ToastHelper.showShort(response.getMsg());
                }
            }
            return response;
        }
    }

}
