// Stand-in for HeyTap push (com.heytap.msp.push), which no registry serves: the callback for
// the result of a registration call. The HeyTap push service is not part of this build, so nothing calls it.
package com.heytap.msp.push.callback;

/**
 * Declares no methods, while HeyTap's interface has onRegister, onUnRegister and other result
 * callbacks.
 */
public interface ICallBackResultService {
}
