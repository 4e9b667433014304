/*
 * Tests GsonUtil's shared instance. Null strings are written and read as "", toMap gives numbers
 * as Double, and JSON of the wrong shape returns null rather than throwing. SafeStringAdapter is
 * also checked on its own in a plain Gson.
 */
package com.ralrirex.mobile.utils.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class GsonUtilTest {

    static class Role {
        String name;
        int level;
    }

    private final GsonUtil gsonUtil = GsonUtil.getInstance();

    @Test
    public void nullStringsReadAndWriteAsEmpty() {
        // A new Role has a null name and level 0; name appears as "", so null strings are written
        // rather than dropped.
        assertEquals("{\"name\":\"\",\"level\":0}", gsonUtil.toJson(new Role()));
        Role role = gsonUtil.toModel("{\"name\":null,\"level\":3}", Role.class);
        assertEquals("", role.name);
        assertEquals(3, role.level);
        // The anonymous TypeToken subclass keeps the List<Role> element type for Gson to read.
        List<Role> roles = gsonUtil.toModelList("[{\"name\":\"a\"},{\"name\":null}]", new TypeToken<List<Role>>() {});
        assertEquals("a", roles.get(0).name);
        assertEquals("", roles.get(1).name);
    }

    @Test
    public void toMapReadsNumbersAsDoubles() {
        Map map = gsonUtil.toMap("{\"level\":3,\"name\":\"a\"}");
        // Gson reads untyped JSON numbers as Double, so 3 comes back as 3.0.
        assertEquals(3.0, map.get("level"));
        assertEquals("a", map.get("name"));
    }

    @Test
    public void parseErrorsGiveNull() {
        // An array where an object is expected, and an object where a list is expected, both give
        // null.
        assertNull(gsonUtil.toModel("[1]", Role.class));
        assertNull(gsonUtil.toModelList("{}", new TypeToken<List<Role>>() {}));
    }

    @Test
    public void safeStringAdapterReadsAndWritesNullAsEmpty() {
        // Registering the adapter for String alone gives the same null-as-empty behaviour in both
        // directions.
        Gson gson = new GsonBuilder().registerTypeAdapter(String.class, new SafeStringAdapter(gsonUtil)).create();
        assertEquals("{\"name\":\"\",\"level\":0}", gson.toJson(new Role()));
        assertEquals("", gson.fromJson("{\"name\":null}", Role.class).name);
    }
}
