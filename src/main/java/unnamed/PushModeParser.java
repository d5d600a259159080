/*
 * Turns a received Intent and an error code into a BaseMode.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.heytap.msp.push.mode.BaseMode;

public interface PushModeParser<T> {
    BaseMode parse(Context context, int errorCode, Intent intent);
}
