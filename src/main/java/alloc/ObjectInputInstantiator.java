/*
 * Allocation strategy that calls ObjectInputStream's private static newInstance(Class, Class)
 * through a stored Method. allocate first asks InstantiationCheck whether the type can be
 * instantiated and throws AssertionError with its message if not. Otherwise it invokes the method
 * with the type and Object.class.
 */
package alloc;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ObjectInputInstantiator extends InstanceAllocator {
   public final Method newInstanceMethod;

   public ObjectInputInstantiator(Method method) {
      this.newInstanceMethod = method;
   }

   @Override 
   public final Object allocate(Class type) throws IllegalAccessException, InvocationTargetException {
      String error = InstantiationCheck.checkInstantiable(type);
      if (error != null) {
         throw new AssertionError("UnsafeAllocator is used for non-instantiable type: ".concat(error));
      }
      Object[] args = new Object[] { type, Object.class };
      return newInstanceMethod.invoke((Object) null, args);
   }
}
