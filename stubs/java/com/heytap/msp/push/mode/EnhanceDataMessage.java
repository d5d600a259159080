// Stand-in for HeyTap push (com.heytap.msp.push), which no registry serves: an enhanced data
// message, type 4117.
package com.heytap.msp.push.mode;

public class EnhanceDataMessage extends BaseMode {
    public static final int TYPE = 4117;

    @Override
    public int getType() {
        return TYPE;
    }
}
