/*
 * Serializes the params map with Gson into a JSON request body and posts it through the
 * repository's saveStatistics call, with the shared scheduler and error transformers.
 */
package unnamed;

import android.annotation.SuppressLint;

import com.google.gson.Gson;
import com.misaza.basiclib.base.BaseApplication;
import com.misaza.time.home.data.http.HomeViewModelFactory;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Sends a batch of reports (post exposures and clicks) to the server's statistics as one JSON
 * body; the callback hears whether the server took it.
 */
public final class ReportApi {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private ReportApi() {
    }

    @SuppressLint("CheckResult")
    public static void report(Map<String, ?> params, ReportCallback callback) {
        // A new Gson is made per call. Each map entry becomes a top-level JSON field, so
        // {forumId=3} is sent as {"forumId":3}.
        RequestBody body = RequestBody.create(JSON, new Gson().toJson(params));
        HomeViewModelFactory.getInstance(BaseApplication.getInstance()).getHomeRepository()
                .saveStatistics(body)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.defaultErrorTransformer())
                .subscribe(response -> {
                    // Unlike PostStatistics.send, a response whose isSuccess is false goes to
                    // onFail. The callback is used without a null check, so it must not be null.
                    if (response.isSuccess()) {
                        callback.onResult(response);
                    } else {
                        callback.onFail();
                    }
                }, throwable -> callback.onFail());
    }
}
