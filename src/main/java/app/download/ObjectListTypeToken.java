package app.download;

import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * The generic superclass keeps List<Object> readable at runtime despite erasure.
 */
public final class ObjectListTypeToken extends TypeToken<List<Object>> {
}
