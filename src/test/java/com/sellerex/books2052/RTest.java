/*
 * Reflects over every nested class of R and checks that each static int field has top byte 0x7f,
 * shares its upper 16 bits with its class's first field, and is unique overall.
 */
package com.sellerex.books2052;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsAreAppIdsTypedByClassAndUnique() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        for (Class<?> kind : R.class.getDeclaredClasses()) {
            Field[] fields = kind.getDeclaredFields();
            assertTrue(kind.getName(), fields.length > 0);
            // The upper 16 bits include the 0x7f byte, so 0x7f020001 gives 0x7f02.
            int type = fields[0].getInt(null) >>> 16;
            // Fails if two classes share a type prefix.
            assertTrue(kind.getName(), types.add(type));
            for (Field field : fields) {
                int id = field.getInt(null);
                String name = kind.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, id >>> 24);
                assertEquals(name, type, id >>> 16);
                assertTrue(name, ids.add(id));
            }
        }
    }
}
