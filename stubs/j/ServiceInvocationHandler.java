/*
 * Relays every call to a service from the wrapped Retrofit; Retrofit's own handler builds calls
 * from method annotations.
 */
package j;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Stand-in for the handler behind Retrofit.create: routes each call to the real service. */
public class ServiceInvocationHandler implements InvocationHandler {

    private final Object service;

    public ServiceInvocationHandler(Retrofit retrofit, Class<?> api) {
        service = retrofit.retrofit.create(api);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        try {
            return method.invoke(service, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
