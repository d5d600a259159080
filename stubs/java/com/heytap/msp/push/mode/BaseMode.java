// Stand-in for HeyTap push (com.heytap.msp.push), which no registry serves: a push message, told
// apart by its type code.
package com.heytap.msp.push.mode;

public abstract class BaseMode {
    public abstract int getType();
}
