/*
 * Single-method contract: create takes no arguments and returns an Object.
 */
package alloc;

public interface ObjectFactory {
   Object create();
}
