/*
 * Checks the generated R class in two steps. First, the names callers use must hold fixed ids.
 * Then, by reflection over every nested class and field, each id must have 0x7f as its top byte
 * and one type byte per class in bits 16 to 23. No type byte may be shared between classes, and no
 * id may be used twice.
 */
package com.sellerex.books22791;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class RTest {

    @Test
    public void callersReadEachIdInItsTypeRangeOnce() throws Exception {
        // The names callers use, with the ids R holds for them.
        assertEquals(0x7f0b001c, R.layout.activity_main);
        assertEquals(0x7f0801e6, R.id.webview);
        assertEquals(0x7f08015f, R.id.progressBar);
        assertEquals(0x7f0f001c, R.string.app_name);
        assertEquals(0x7f0502f4, R.color.progressColor);
        assertEquals(0x7f10020c, R.style.Theme_An_library_book7713);
        assertEquals(0x7f0d0000, R.mipmap.ic_launcher);
        assertEquals(0x7f07008b, R.drawable.ic_launcher_background);
        assertEquals(0x7f120000, R.xml.backup_rules);

        Map<Integer, String> typeOfByte = new HashMap<>();
        Map<Integer, String> nameOfId = new HashMap<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // -1 means the type byte is not known yet; the class's first field sets it, and every
            // later field must match it.
            int typeByte = -1;
            for (Field field : type.getDeclaredFields()) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(name + " leaves package 0x7f", 0x7f, id >>> 24);
                if (typeByte < 0) {
                    // For example, 0x7f0801e6 shifted right by 16 and masked gives 0x08.
                    typeByte = (id >>> 16) & 0xff;
                }
                assertEquals(name + " leaves its type's byte", typeByte, (id >>> 16) & 0xff);
                // putIfAbsent returns the class that first claimed this byte, or null if no class
                // had.
                String owner = typeOfByte.putIfAbsent(typeByte, type.getSimpleName());
                assertTrue(name + " is in " + owner + "'s range",
                        owner == null || owner.equals(type.getSimpleName()));
                String other = nameOfId.put(id, name);
                assertTrue(name + " shares its id with " + other, other == null);
            }
        }
    }
}
