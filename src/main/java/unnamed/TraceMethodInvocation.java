package unnamed;

import org.aspectj.runtime.internal.AroundClosure;

public class TraceMethodInvocation extends AroundClosure {
    public TraceMethodInvocation(Object[] os) {
        super(os);
    }

    // 使用保存的参数执行被织入的方法体
    @Override
    public Object run(Object[] os) {
        // Ignores os and uses the state captured at construction. Slot 0 must be a String.
        PreviewTracker.aroundBody((String) (this.state[0]), (org.aspectj.lang.JoinPoint) this.state[1]);
        return null;
    }
}
