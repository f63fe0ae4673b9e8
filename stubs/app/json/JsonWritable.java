package app.json;

import android.util.JsonWriter;

import java.io.IOException;

/**
 * Stand-in for a library's JSON part.
 */
public interface JsonWritable {

    void writeParams(JsonWriter writer) throws IOException;
}
