package unnamed;

public class TraceMethodInvocation extends AspectInvocation {
    public TraceMethodInvocation(Object[] os) {
        super(os);
    }

    // 使用保存的参数执行被织入的方法体
    @Override
    public Object run(Object[] os) {
        // Ignores os and uses the args captured at construction. Slot 0 must be a String.
        PreviewTracker.aroundBody((String) (this.args[0]), (org.aspectj.lang.JoinPoint) this.args[1]);
        return null;
    }
}
