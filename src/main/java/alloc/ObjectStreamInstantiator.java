/*
 * Allocation strategy that calls ObjectStreamClass's private static newInstance(Class, int)
 * through a stored Method, passing the constructor id fixed at construction. allocate throws
 * AssertionError for types that InstantiationCheck reports as non-instantiable. It uses a null
 * receiver because the method is static.
 */
package alloc;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ObjectStreamInstantiator extends InstanceAllocator {
   public final Method newInstanceMethod;
   public final int constructorId;

   public ObjectStreamInstantiator(Method newInstanceMethod, int constructorId) {
      this.newInstanceMethod = newInstanceMethod;
      this.constructorId = constructorId;
   }

   @Override
   public final Object allocate(Class type) throws IllegalAccessException, InvocationTargetException {
      String error = InstantiationCheck.checkInstantiable(type);
      if (error != null) {
         throw new AssertionError("UnsafeAllocator is used for non-instantiable type: ".concat(error));
      } else {
         Object[] args = new Object[2];
         args[0] = type;
         Object[] invokeArgs = args;
         // The int is autoboxed into the argument array, and Method.invoke unboxes it for the int
         // parameter.
         args[1] = this.constructorId;
         Object[] callArgs = invokeArgs;
         return this.newInstanceMethod.invoke((Object)null, callArgs);
      }
   }
}
