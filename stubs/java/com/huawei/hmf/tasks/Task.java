// Stand-in for Huawei's task library (com.huawei.hmf.tasks), which no registry serves: the result
// of an asynchronous Huawei call.
package com.huawei.hmf.tasks;

/**
 * Declares nothing, while Huawei's Task has isSuccessful, getResult and the listener methods.
 */
public abstract class Task<TResult> {
}
