/*
 * Maps numeric language ids to language codes through a static table that is filled once, when the
 * class loads; a lookup miss means the default language.
 */
package com.tf.writefilter.xmlmodel.wordml;

import java.util.Hashtable;

/**
 * Language ids (Windows LCIDs) and their w:lang codes. An id with no code here is the default
 * language, which is not written.
 */
public final class LanguageTable {
    private static final Hashtable codes = new Hashtable();

    static {
        // ids and tags are parallel: position i in one pairs with position i in the other, so both
        // arrays must keep the same length and order.
        int[] ids = { 0x0401, 0x0404, 0x0407, 0x0408, 0x0409, 0x040C, 0x040D, 0x0410, 0x0411, 0x0412,
            0x0413, 0x0415, 0x0416, 0x0419, 0x041E, 0x041F, 0x042A, 0x0804, 0x0809, 0x0C0A };
        String[] tags = { "AR-SA", "ZH-TW", "DE-DE", "EL-GR", "EN-US", "FR-FR", "HE-IL", "IT-IT", "JA-JP",
            "KO-KR", "NL-NL", "PL-PL", "PT-BR", "RU-RU", "TH-TH", "TR-TR", "VI-VN", "ZH-CN", "EN-GB", "ES-ES" };
        for (int i = 0; i < ids.length; i++) {
            codes.put(Integer.valueOf(ids[i]), tags[i]);
        }
    }

    private LanguageTable() {
    }

    public static boolean isDefault(int id) {
        // Any id not in the table counts as default, including unknown or zero ids.
        return getCode(id) == null;
    }

    /** The code of the language, e.g. "EN-US" for 0x0409; null for the default language. */
    public static String getCode(int id) {
        return (String) codes.get(Integer.valueOf(id));
    }
}
