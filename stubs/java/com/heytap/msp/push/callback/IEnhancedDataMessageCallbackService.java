// Stand-in for HeyTap push (com.heytap.msp.push), which no registry serves: receives enhanced data
// messages.
package com.heytap.msp.push.callback;

import com.heytap.msp.push.mode.EnhanceDataMessage;

public interface IEnhancedDataMessageCallbackService {
    void processMessage(EnhanceDataMessage message);
}
