/*
 * Wraps a single Gson instance whose String handling is replaced: a JSON null read into a String
 * becomes an empty string, and a null String is written as an empty string. getInstance lazily
 * builds the shared wrapper under a lock. toJson, toMap, toModel and toModelList all go through
 * that one Gson. toModel and toModelList catch parse failures, log them and return null, while
 * toMap lets them reach the caller.
 */
package com.ralrirex.mobile.utils.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.ralrirex.mobile.utils.LogUtil;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

public class GsonUtil {
    private Gson gson;
    private static GsonUtil gsonUtil;

    public GsonUtil() {
        // The factory is registered before create(), so every String field or value that the
        // reflective adapters meet is routed to NullSafeStringAdapter.
        gson = new GsonBuilder().registerTypeAdapterFactory(new StringAdapterFactory()).create();
    }

    public static synchronized GsonUtil getInstance() {
        if (gsonUtil == null) {
            gsonUtil = new GsonUtil();
        }
        return gsonUtil;
    }

    public String toJson(Object src) {
        return gson.toJson(src);
    }

    public Map toMap(String json) {
        // Values are typed Object, so Gson's default object adapter handles them instead of the
        // String adapter: numbers come back as Double (1 becomes 1.0) and a JSON null stays null
        // rather than becoming an empty string.
        Type type = new TypeToken<Map<String, Object>>() {}.getType();
        return gson.fromJson(json, type);
    }

    public <T> T toModel(String json, Class<T> classOfT) {
        // on a parse error null is handed back
        T model = null;
        try {
            model = gson.fromJson(json, classOfT);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("error" + e.toString());
        }
        return model;
    }

    public <T> List<T> toModelList(String json, TypeToken<List<T>> typeToken) {
        // A parse error leaves this null and is logged.
        List<T> modelList = null;
        try {
            modelList = gson.fromJson(json, typeToken.getType());
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("error" + e.toString());
        }

        return modelList;
    }

    class StringAdapterFactory implements TypeAdapterFactory {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            // Returning null tells Gson that this factory does not handle the type, so Gson tries
            // its other adapters.
            if (type.getRawType() != String.class)
                return null;
            return (TypeAdapter<T>) new NullSafeStringAdapter();
        }
    }

    public class NullSafeStringAdapter extends TypeAdapter<String> {

        public String read(JsonReader reader) {
            try {
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    return "";
                }
                return reader.nextString();
            } catch (Throwable throwable) {
                // rethrow never returns; the leading throw only tells the compiler that read ends
                // here.
                throw rethrow(throwable);
            }
        }

        public void write(JsonWriter writer, String obj) {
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
        private <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
            throw (E) thrown;
        }
    }

}
