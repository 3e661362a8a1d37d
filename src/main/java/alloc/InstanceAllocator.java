/*
 * Picks, once when the class loads, one strategy for creating objects through reflection and
 * publishes it in allocator. It tries Unsafe.allocateInstance first, then
 * ObjectStreamClass.newInstance with the constructor id of Object, then
 * ObjectInputStream.newInstance, and otherwise a FallbackInstantiator. Any exception thrown in one
 * step moves on to the next step.
 */
package alloc;

import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class InstanceAllocator {
   /**
    * Set exactly once by the static initializer below, and every caller shares this single
    * instance.
    */
   public static final InstanceAllocator allocator;

   public InstanceAllocator() {
   }

   public abstract Object allocate(Class type) throws IllegalAccessException, InvocationTargetException;
   
   static {
      InstanceAllocator instantiator;
      try {
         // 1. Unsafe
         Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
         Field unsafeField = unsafeClass.getDeclaredField("theUnsafe");
         // theUnsafe is a private static field, so it must be made accessible before get(null) can
         // read it.
         unsafeField.setAccessible(true);
         Object unsafeInstance = unsafeField.get(null);
         Method method = unsafeClass.getMethod("allocateInstance", Class.class);
         instantiator = new UnsafeInstantiator(method, unsafeInstance);
         
      } catch (Exception e1) {
         try {
            // 2. ObjectStreamClass
            Method getConstructorId = ObjectStreamClass.class.getDeclaredMethod("getConstructorId", Class.class);
            getConstructorId.setAccessible(true);
            // The id is taken for Object.class once and is reused for every type later passed to
            // allocate.
            int id = (int) getConstructorId.invoke(null, Object.class);
            
            Method newInstance = ObjectStreamClass.class.getDeclaredMethod("newInstance", Class.class, int.class);
            newInstance.setAccessible(true);
            instantiator = new ObjectStreamInstantiator(newInstance, id);
            
         } catch (Exception e2) {
            try {
               // 3. ObjectInputStream
               Method newInstance = ObjectInputStream.class.getDeclaredMethod("newInstance", Class.class, Class.class);
               newInstance.setAccessible(true);
               instantiator = new ObjectInputInstantiator(newInstance);
            
            } catch (Exception e3) {
               // 4. Fallback
               instantiator = new FallbackInstantiator();
            }
         }
      }
      allocator = instantiator;
   }
}
