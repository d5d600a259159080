/*
 * Passes enhanced push data messages to a callback on the push thread pool. A null message or any
 * other type is ignored, and a missing callback is only logged.
 */
package unnamed;

import com.heytap.msp.push.callback.IEnhancedDataMessageCallbackService;
import com.heytap.msp.push.mode.BaseMode;
import com.heytap.msp.push.mode.EnhanceDataMessage;

public class PushMessageDispatcher {
    private final String tag;

    public PushMessageDispatcher() {
        tag = PushMessageDispatcher.class.getSimpleName();
    }


    public void dispatchEnhancedMessage(final BaseMode message, final IEnhancedDataMessageCallbackService callback) {

        if (message == null) {
            return;
        }
        // 4117: enhanced data message type
        if (message.getType() == 4117) {
            final EnhanceDataMessage enhanceDataMessage = (EnhanceDataMessage) message;
            if (callback != null) {
                // processMessage runs on a pool thread, not the caller's thread, so the callback
                // must not assume it runs on the calling thread.
                PushThreadPool.execute(new Runnable() {
                    @Override
                    public void run() {
                        callback.processMessage(enhanceDataMessage);
                    }
                });
            } else {
                PushLogger.log(tag, "Callback does not support enhanced messages");
            }
        }
    }
}
