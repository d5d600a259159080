/*
 * Adapts the share SDK's UMShareListener callbacks to the app's ShareResultCallback. Each
 * SHARE_MEDIA value is converted through ThirdPartyShareBridge.toSharePlat. When the bridge or the
 * listener is missing, success and cancel fall back to a toast, while start and most errors do
 * nothing. Toasts use the context taken from ShareCore at construction.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.misaza.sharestatistic.R;
import com.misaza.sharestatistic.ShareCore;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareCallbackAdapter implements UMShareListener {

    private ThirdPartyShareBridge platform;

    private ShareResultCallback listener;
    private Context context;

    public ShareCallbackAdapter(ThirdPartyShareBridge plat, ShareResultCallback l) {
        this.platform = plat;
        this.listener = l;
        this.context = ShareCore.getInstance().getContext();
    }

    /**
     * @descrption 分享开始的回调
     * @param platform 平台类型
     */
    @Override
    public void onStart(SHARE_MEDIA platform) {
        if (this.platform != null && listener != null){
            listener.onStart(this.platform.toSharePlat(platform));
        }
    }

    /**
     * @descrption 分享成功的回调
     * @param platform 平台类型
     */
    @Override
    public void onResult(SHARE_MEDIA platform) {
        if (this.platform != null && listener != null){
            listener.onSuccess(this.platform.toSharePlat(platform));
        } else {
            Toast.makeText(context, context.getResources().getString(R.string.share_str_share_success), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * @descrption 分享失败的回调
     * @param platform 平台类型
     * @param t 错误原因
     */
    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        // t must be non-null, since getMessage is called on it directly.
        String msg = t.getMessage();
        if (!TextUtils.isEmpty(msg)){
            // The message is split at the first full-width colon and the rest is checked for the
            // prefix "2008 ". For example, "x：2008 y" gives "2008 y", which shows the error toast
            // instead of calling the listener. With no colon, indexOf returns -1 and the whole
            // message is checked.
            int index = msg.indexOf("：");
            String errCode = msg.substring(index+1);
            if (errCode.startsWith("2008 ")){
                Toast.makeText(context, context.getResources().getString(R.string.share_str_share_error), Toast.LENGTH_SHORT).show();
            }else if (this.platform != null && listener != null){
                listener.onError(this.platform.toSharePlat(platform), t);
            }
        } else if (this.platform != null && listener != null){
            listener.onError(this.platform.toSharePlat(platform), t);
        }

    }

    /**
     * @descrption 分享取消的回调
     * @param platform 平台类型
     */
    @Override
    public void onCancel(SHARE_MEDIA platform) {
        if (this.platform != null && listener != null){
            listener.onCancel(this.platform.toSharePlat(platform));
        } else {
            Toast.makeText(context, context.getResources().getString(R.string.share_str_share_cancel), Toast.LENGTH_SHORT).show();
        }
    }
}
