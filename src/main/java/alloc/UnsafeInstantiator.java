/*
 * Allocation strategy that calls allocateInstance on the Unsafe object captured at construction,
 * through a stored Method. allocate first rejects, with an AssertionError, any type that
 * InstantiationCheck reports as non-instantiable. Unlike the other two strategies it invokes on
 * the unsafe instance, since allocateInstance is an instance method.
 */
package alloc;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class UnsafeInstantiator extends InstanceAllocator {
   public final Method allocateMethod;
   public final Object unsafe;

   public UnsafeInstantiator(Method allocateMethod, Object unsafe) {
      this.allocateMethod = allocateMethod;
      this.unsafe = unsafe;
   }

   @Override
   public final Object allocate(Class type) throws IllegalAccessException, InvocationTargetException {
      String error = InstantiationCheck.checkInstantiable(type);
      if (error != null) {
         throw new AssertionError("UnsafeAllocator is used for non-instantiable type: ".concat(error));
      } else {
         Object[] args = new Object[1];
         Object[] invokeArgs = args;
         args[0] = type;
         return this.allocateMethod.invoke(this.unsafe, invokeArgs);
      }
   }
}
