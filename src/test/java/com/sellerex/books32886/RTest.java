/*
 * Reflects over every field of R's nested classes and checks each ID's package byte, its type byte
 * against TYPE_BYTES, and that no ID repeats across classes.
 */
package com.sellerex.books32886;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

/** Checks that R's IDs keep the package and type bytes of resource IDs and never repeat. */
public class RTest {

    /** The type byte of each nested class's IDs: one per class, none shared. */
    private static final Map<String, Integer> TYPE_BYTES = Map.of(
            "color", 0x05, "drawable", 0x07, "id", 0x08, "layout", 0x0b,
            "mipmap", 0x0d, "string", 0x0f, "style", 0x10, "xml", 0x12);

    @Test
    public void idsHavePackageAndTypeBytesAndNoRepeats() throws Exception {
        Set<Integer> ids = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getDeclaredFields()) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, id >>> 24);
                // Bits 16 to 23 hold the type byte, so 0x7f0b0001 gives 0x0b, layout; a nested
                // class missing from the map yields null and fails.
                assertEquals(name, TYPE_BYTES.get(type.getSimpleName()), Integer.valueOf((id >> 16) & 0xff));
                // The set spans all classes, so add returns false on any repeat.
                assertTrue(name + " repeats an ID", ids.add(id));
            }
        }
    }
}
