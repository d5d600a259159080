package unnamed;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

/**
 * Makes the join points of the advised methods of one class: the static part (kind, signature,
 * line) once per method, and a join point (this, target, arguments) per call.
 */
public class JoinPointFactory {

    private final Factory factory;

    public JoinPointFactory(String fileName, Class<?> lexicalClass) {
        factory = new Factory(fileName, lexicalClass);
    }

    public JoinPoint.StaticPart makeSJP(String kind, Signature signature, int line) {
        return factory.makeSJP(kind, signature, line);
    }

    public MethodSignature makeMethodSig(String modifiers, String name, String declaringType,
                                         String paramTypes, String paramNames,
                                         String exceptionTypes, String returnType) {
        return factory.makeMethodSig(modifiers, name, declaringType, paramTypes, paramNames, exceptionTypes, returnType);
    }

    public JoinPoint.StaticPart makeStaticPart(String kind, Signature signature, int line) {
        return makeSJP(kind, signature, line);
    }

    public JoinPoint.StaticPart createStaticPart(String kind, Signature signature, int line) {
        return makeSJP(kind, signature, line);
    }

    public JoinPoint.StaticPart methodExecution(String kind, Signature signature, int line) {
        return makeSJP(kind, signature, line);
    }

    public MethodSignature makeMethodSignature(String modifiers, String name, String declaringType,
                                               String paramTypes, String paramNames,
                                               String exceptionTypes, String returnType) {
        return makeMethodSig(modifiers, name, declaringType, paramTypes, paramNames, exceptionTypes, returnType);
    }

    public MethodSignature methodSignature(String modifiers, String name, String declaringType,
                                           String paramTypes, String paramNames,
                                           String exceptionTypes, String returnType) {
        return makeMethodSig(modifiers, name, declaringType, paramTypes, paramNames, exceptionTypes, returnType);
    }

    public MethodSignature createMethodSignature(String modifiers, String name, String declaringType,
                                                 String paramTypes, String paramNames,
                                                 String exceptionTypes, String returnType) {
        return makeMethodSig(modifiers, name, declaringType, paramTypes, paramNames, exceptionTypes, returnType);
    }

    public static JoinPoint makeJoinPoint(JoinPoint.StaticPart staticPart, Object thisObject, Object target,
                                          Object... args) {
        return Factory.makeJP(staticPart, thisObject, target, args);
    }

    public static JoinPoint makeJP(JoinPoint.StaticPart staticPart, Object thisObject, Object target,
                                   Object... args) {
        return Factory.makeJP(staticPart, thisObject, target, args);
    }

    public static JoinPoint createJoinPoint(JoinPoint.StaticPart staticPart, Object thisObject, Object target,
                                            Object... args) {
        return Factory.makeJP(staticPart, thisObject, target, args);
    }
}
