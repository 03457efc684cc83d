/*
 * Checks the generated resource constants through reflection. One test walks each nested class of
 * R except styleable, requiring every id to be unique and all ids in one class to share upper
 * sixteen bits that no other class uses. The other resolves each styleable index to the attribute
 * id it selects.
 */
package com.obnovel.skyhdid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsAreUniqueAndShareOnePrefixPerType() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Map<Integer, String> typeOfPrefix = new HashMap<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // Skipped because styleable holds arrays and small index values rather than resource
            // ids.
            if (type == R.styleable.class) {
                continue;
            }
            Integer prefix = null;
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                assertTrue(type.getSimpleName() + "." + field.getName() + " repeats an id", ids.add(id));
                if (prefix == null) {
                    // The first field fixes the class's prefix; for example, 0x7f0a0003 gives
                    // 0x7f0a, and put returns any class that already claimed it.
                    prefix = id >>> 16;
                    String other = typeOfPrefix.put(prefix, type.getSimpleName());
                    assertTrue(type.getSimpleName() + " shares its prefix with " + other, other == null);
                }
                assertEquals(type.getSimpleName() + "." + field.getName(), Integer.toHexString(prefix), Integer.toHexString(id >>> 16));
            }
        }
    }

    @Test
    public void styleableIndexesPointAtTheirAttrs() throws Exception {
        int indexes = 0;
        int matched = 0;
        Field[] fields = R.styleable.class.getFields();
        for (Field set : fields) {
            // Non-array fields are index constants; counting them lets the final assertion catch
            // an index whose name matches no array.
            if (set.getType() != int[].class) {
                indexes++;
                continue;
            }
            int[] attrs = (int[]) set.get(null);
            String prefix = set.getName() + "_";
            int count = 0;
            for (Field index : fields) {
                if (index.getType() == int.class && index.getName().startsWith(prefix)) {
                    String attr = index.getName().substring(prefix.length());
                    // An index named Set_attr must resolve to R.attr.attr, and the array entry at
                    // the index's value must equal that attribute's id.
                    assertEquals(index.getName(), R.attr.class.getField(attr).getInt(null), attrs[index.getInt(null)]);
                    count++;
                }
            }
            assertEquals(set.getName() + " entries", attrs.length, count);
            matched += count;
        }
        assertEquals("index constants without a set", indexes, matched);
    }
}
