/*
 * Builds dynamic proxies that forward interface calls to an object that may come from another
 * class loader. createProxy makes a single-interface proxy through this class's loader, or returns
 * null when no handler is given. DelegatingInvocationHandler looks up each called method by name
 * and parameter types on the declaring class of the same name in the target's loader, then invokes
 * it on the target.
 */
package proxy;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public final class ProxyUtils {
    @Nullable
    public static <T> T createProxy(@NonNull Class<T> clazz, @Nullable InvocationHandler handler) {
        if (handler == null) {
            return null;
        }
        ClassLoader classLoader = ProxyUtils.class.getClassLoader();
        Class[] interfaces = {clazz};
        return clazz.cast(Proxy.newProxyInstance(classLoader, interfaces, handler));
    }

    @Nullable
    @RequiresApi(19)
    public static InvocationHandler wrapInHandler(@Nullable Object delegate) {
        return new DelegatingInvocationHandler(delegate);
    }

    @RequiresApi(19)
    public static final class DelegatingInvocationHandler implements InvocationHandler {
        public final Object target;

        public DelegatingInvocationHandler(@NonNull Object target) {
            this.target = target;
        }

        @Override
        public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            ClassLoader classLoader = this.target.getClass().getClassLoader();
            try {
                // Parameter types come unchanged from the proxy's Method, so they must be the same
                // classes in both loaders. getDeclaredMethod finds only methods declared directly
                // on that class, not inherited ones.
                Class<?> declaringClass = Class.forName(method.getDeclaringClass().getName(), true, classLoader);
                Class[] parameterTypes = method.getParameterTypes();
                Method declaredMethod = declaringClass.getDeclaredMethod(method.getName(), parameterTypes);
                return declaredMethod.invoke(this.target, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Reflection failed for method " + method, e);
            }
        }
    }
}
