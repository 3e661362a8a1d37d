/*
 * Declares writers that emit one double, int, long, object or boolean value to a JsonWriter and
 * return a ValueWriter, so calls can be chained.
 */
package io.writer;

import android.util.JsonWriter;

import java.io.IOException;

/**
 * An interface to write various data
 */
public interface ValueWriter {

  ValueWriter writeDouble(JsonWriter writer, double data) throws IOException;

  ValueWriter writeInt(JsonWriter writer, int data) throws IOException;

  ValueWriter writeLong(JsonWriter writer, long data) throws IOException;

  ValueWriter writeObject(JsonWriter writer, Object data) throws IOException;

  ValueWriter writeBoolean(JsonWriter writer, boolean aBoolean) throws IOException;
}
