/*
 * Standalone Gson adapter for String that maps a JSON null to an empty string on read and writes a
 * null String as an empty string, rethrowing I/O errors unchecked; it behaves like GsonUtil's
 * inner NullSafeStringAdapter.
 */
package com.ralrirex.mobile.utils.json;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public final class SafeStringAdapter extends TypeAdapter<String> {
    final GsonUtil gsonUtil;

    public SafeStringAdapter(GsonUtil gsonUtil) {
        this.gsonUtil = gsonUtil;
    }

    public final String read(JsonReader reader) {
        try {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return "";
            }
            return reader.nextString();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public final void write(JsonWriter writer, String obj) {
        try {
            if (obj == null) {
                writer.value("");
                return;
            }
            writer.value(obj);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // rethrows any throwable, checked or not, without declaring it
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        // The cast is unchecked and erased, so the original throwable propagates; callers write
        // throw rethrow(...) because this method never returns.
        throw (E) thrown;
    }
}
