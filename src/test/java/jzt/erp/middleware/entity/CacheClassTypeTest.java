/*
 * Checks that each public constant of CacheClassType is a key of the form ERP:<group>:<name>,
 * where the group is the field name up to its first underscore.
 */
package jzt.erp.middleware.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import org.junit.Test;

public class CacheClassTypeTest {
    @Test
    public void everyKeyIsInTheGroupOfItsPrefix() throws Exception {
        int configKeys = 0;
        for (Field field : CacheClassType.class.getFields()) {
            // A field name with no underscore makes indexOf return -1, so substring throws and the
            // test fails.
            String group = field.getName().substring(0, field.getName().indexOf('_'));
            String key = (String) field.get(null);
            assertTrue(key, key.matches("ERP:" + group + ":[^:]+"));
            if (group.equals("CONFIG")) {
                configKeys++;
            }
        }
        assertEquals(11, configKeys);
    }
}
