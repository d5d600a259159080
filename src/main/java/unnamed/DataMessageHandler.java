/*
 * Contract for one push handler: it receives the context, the message already parsed into a
 * BaseMode, and the callback service to answer through.
 */
package unnamed;

import android.content.Context;

import com.heytap.msp.push.callback.IDataMessageCallBackService;
import com.heytap.msp.push.mode.BaseMode;

/**
 * Handles one parsed push message for the HeyTap push glue (com.heytap.mcssdk.d).
 */
public interface DataMessageHandler {
    void handle(Context context, BaseMode message, IDataMessageCallBackService callback);
}
