/*
 * Empty subclass that fixes TypeCapture's type argument to List<Object>.
 */
package app.download;

import java.util.List;

import reflect.TypeCapture;

public final class ObjectListTypeToken extends TypeCapture<List<Object>> {
}
