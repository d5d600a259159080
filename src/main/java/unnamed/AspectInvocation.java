package unnamed;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * The closure of an advised call: its state holds the call's receiver and arguments, with the
 * join point last. Linked to that join point, it is what the aspect's {@code proceed()} runs; the
 * subclass puts the original method body in {@link #run}, {@link #invoke} or {@link #proceed}.
 */
public abstract class AspectInvocation extends AroundClosure {

    /** The state, under the names the closures read it by. */
    protected final Object[] args;
    protected final Object[] arguments;

    public AspectInvocation(Object[] state) {
        super(state);
        this.args = state;
        this.arguments = state;
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        return invoke(args);
    }

    public Object invoke(Object[] args) throws Throwable {
        return proceed(args);
    }

    public Object proceed(Object[] args) throws Throwable {
        throw new UnsupportedOperationException(getClass().getName() + " has no method body");
    }

    public ProceedingJoinPoint linkJoinPoint(int flags) {
        return linkClosureAndJoinPoint(flags);
    }

    public ProceedingJoinPoint createJoinPoint(int flags) {
        return linkClosureAndJoinPoint(flags);
    }
}
