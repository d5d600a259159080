/*
 * Maps an incoming push Intent to message objects. The context is never read, and the type extra
 * defaults to 0 when missing.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.heytap.msp.push.mode.BaseMode;
import com.heytap.msp.push.mode.EnhanceDataMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns a HeyTap push Intent into push messages by its "type" extra. Only enhanced data messages
 * (type 4117) are known; an Intent of any other type yields none.
 */
public final class MessageParser {
    private MessageParser() {
    }

    public static BaseMode parseMessage(Context context, Intent intent) {
        if (intent.getIntExtra("type", 0) == EnhanceDataMessage.TYPE) {
            return new EnhanceDataMessage();
        }
        return null;
    }

    public static List<BaseMode> parseMessages(Context context, Intent intent) {
        // Always returns a list: empty when parseMessage returns null, and never more than one
        // item.
        List<BaseMode> messages = new ArrayList<>();
        BaseMode message = parseMessage(context, intent);
        if (message != null) {
            messages.add(message);
        }
        return messages;
    }
}
