/*
 * Uses reflection to check the generated R class: one type byte per nested class, the 0x7f package
 * byte on every id, no duplicate ids, and styleable indexes that pick the right attrs.
 */
package com.galvitra.helixjump;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsAreUniqueWithOneTypeBytePerClass() throws Exception {
        Set<Integer> types = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> c : R.class.getClasses()) {
            // Skipped because its fields are int arrays and array indexes, not resource ids.
            if (c == R.styleable.class) {
                continue;
            }
            // Top 16 bits of the first field, e.g. 0x7f040001 gives 0x7f04; every other field of
            // the class must match it.
            int type = c.getFields()[0].getInt(null) >> 16;
            assertTrue(c.getSimpleName(), types.add(type));
            for (Field f : c.getFields()) {
                int id = f.getInt(null);
                String name = c.getSimpleName() + "." + f.getName();
                assertEquals(name, 0x7f, id >>> 24);
                assertEquals(name, type, id >> 16);
                assertTrue(name, ids.add(id));
            }
        }
    }

    @Test
    public void adsAttrsIndexesPointAtTheirAttrs() {
        int[] attrs = R.styleable.AdsAttrs;
        // Each index constant must select its own attr id from the array.
        assertEquals(R.attr.adSize, attrs[R.styleable.AdsAttrs_adSize]);
        assertEquals(R.attr.adSizes, attrs[R.styleable.AdsAttrs_adSizes]);
        assertEquals(R.attr.adUnitId, attrs[R.styleable.AdsAttrs_adUnitId]);
    }
}
