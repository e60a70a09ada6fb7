/*
 * Integer and string codes shared by table and border handling. Border styles are numbered 0 to
 * 189 with one constant per code, and BORDER_TYPE_COUNT is sized so each code can index an array.
 * Border sides come both as strings and as array indexes, and three counts say how many of those
 * indexes a box, a table or a cell uses. The remaining constants give a subset list and defaults
 * drawn from the same numbering.
 */
package com.tf.writefilter.xmlmodel.wordml;

public interface TableConstants {
	/**
	 * Each BORDER_TYPE_n has the value n, so name and code match and the list has no gaps from 0
	 * through 189; a new style placed after the last keeps BORDER_TYPE_COUNT one past the highest
	 * code only if that count is raised with it.
	 */
	public static final int BORDER_TYPE_0 = 0;
	public static final int BORDER_TYPE_1 = 1;
	public static final int BORDER_TYPE_2 = 2;
	public static final int BORDER_TYPE_3 = 3;
	public static final int BORDER_TYPE_4 = 4;
	/**
	 * BORDER_TYPE_5 ends the unbroken run 0 to 5 listed in SIMPLE_BORDER_TYPES.
	 */
	public static final int BORDER_TYPE_5 = 5;
	public static final int BORDER_TYPE_6 = 6;
	public static final int BORDER_TYPE_7 = 7;
	public static final int BORDER_TYPE_8 = 8;
	public static final int BORDER_TYPE_9 = 9;
	public static final int BORDER_TYPE_10 = 10;
	public static final int BORDER_TYPE_11 = 11;
	public static final int BORDER_TYPE_12 = 12;
	public static final int BORDER_TYPE_13 = 13;
	public static final int BORDER_TYPE_14 = 14;
	public static final int BORDER_TYPE_15 = 15;
	public static final int BORDER_TYPE_16 = 16;
	/**
	 * BORDER_TYPE_17 is the only code above 5 in SIMPLE_BORDER_TYPES.
	 */
	public static final int BORDER_TYPE_17 = 17;
	public static final int BORDER_TYPE_18 = 18;
	public static final int BORDER_TYPE_19 = 19;
	public static final int BORDER_TYPE_20 = 20;
	public static final int BORDER_TYPE_21 = 21;
	public static final int BORDER_TYPE_22 = 22;
	public static final int BORDER_TYPE_23 = 23;
	/**
	 * BORDER_TYPE_24 equals BASIC_BORDER_TYPE_COUNT, so exactly 24 codes, 0 through 23, come
	 * before it.
	 */
	public static final int BORDER_TYPE_24 = 24;
	public static final int BORDER_TYPE_25 = 25;
	public static final int BORDER_TYPE_26 = 26;
	public static final int BORDER_TYPE_27 = 27;
	public static final int BORDER_TYPE_28 = 28;
	public static final int BORDER_TYPE_29 = 29;
	public static final int BORDER_TYPE_30 = 30;
	public static final int BORDER_TYPE_31 = 31;
	public static final int BORDER_TYPE_32 = 32;
	public static final int BORDER_TYPE_33 = 33;
	public static final int BORDER_TYPE_34 = 34;
	public static final int BORDER_TYPE_35 = 35;
	public static final int BORDER_TYPE_36 = 36;
	public static final int BORDER_TYPE_37 = 37;
	public static final int BORDER_TYPE_38 = 38;
	public static final int BORDER_TYPE_39 = 39;
	public static final int BORDER_TYPE_40 = 40;
	public static final int BORDER_TYPE_41 = 41;
	public static final int BORDER_TYPE_42 = 42;
	public static final int BORDER_TYPE_43 = 43;
	public static final int BORDER_TYPE_44 = 44;
	public static final int BORDER_TYPE_45 = 45;
	public static final int BORDER_TYPE_46 = 46;
	public static final int BORDER_TYPE_47 = 47;
	public static final int BORDER_TYPE_48 = 48;
	public static final int BORDER_TYPE_49 = 49;
	public static final int BORDER_TYPE_50 = 50;
	public static final int BORDER_TYPE_51 = 51;
	public static final int BORDER_TYPE_52 = 52;
	public static final int BORDER_TYPE_53 = 53;
	public static final int BORDER_TYPE_54 = 54;
	public static final int BORDER_TYPE_55 = 55;
	public static final int BORDER_TYPE_56 = 56;
	public static final int BORDER_TYPE_57 = 57;
	public static final int BORDER_TYPE_58 = 58;
	public static final int BORDER_TYPE_59 = 59;
	public static final int BORDER_TYPE_60 = 60;
	public static final int BORDER_TYPE_61 = 61;
	public static final int BORDER_TYPE_62 = 62;
	public static final int BORDER_TYPE_63 = 63;
	public static final int BORDER_TYPE_64 = 64;
	public static final int BORDER_TYPE_65 = 65;
	public static final int BORDER_TYPE_66 = 66;
	public static final int BORDER_TYPE_67 = 67;
	public static final int BORDER_TYPE_68 = 68;
	public static final int BORDER_TYPE_69 = 69;
	public static final int BORDER_TYPE_70 = 70;
	public static final int BORDER_TYPE_71 = 71;
	public static final int BORDER_TYPE_72 = 72;
	public static final int BORDER_TYPE_73 = 73;
	public static final int BORDER_TYPE_74 = 74;
	public static final int BORDER_TYPE_75 = 75;
	public static final int BORDER_TYPE_76 = 76;
	public static final int BORDER_TYPE_77 = 77;
	public static final int BORDER_TYPE_78 = 78;
	public static final int BORDER_TYPE_79 = 79;
	public static final int BORDER_TYPE_80 = 80;
	public static final int BORDER_TYPE_81 = 81;
	public static final int BORDER_TYPE_82 = 82;
	public static final int BORDER_TYPE_83 = 83;
	public static final int BORDER_TYPE_84 = 84;
	public static final int BORDER_TYPE_85 = 85;
	public static final int BORDER_TYPE_86 = 86;
	public static final int BORDER_TYPE_87 = 87;
	public static final int BORDER_TYPE_88 = 88;
	public static final int BORDER_TYPE_89 = 89;
	public static final int BORDER_TYPE_90 = 90;
	public static final int BORDER_TYPE_91 = 91;
	public static final int BORDER_TYPE_92 = 92;
	public static final int BORDER_TYPE_93 = 93;
	public static final int BORDER_TYPE_94 = 94;
	public static final int BORDER_TYPE_95 = 95;
	public static final int BORDER_TYPE_96 = 96;
	public static final int BORDER_TYPE_97 = 97;
	public static final int BORDER_TYPE_98 = 98;
	public static final int BORDER_TYPE_99 = 99;
	public static final int BORDER_TYPE_100 = 100;
	public static final int BORDER_TYPE_101 = 101;
	public static final int BORDER_TYPE_102 = 102;
	public static final int BORDER_TYPE_103 = 103;
	public static final int BORDER_TYPE_104 = 104;
	public static final int BORDER_TYPE_105 = 105;
	public static final int BORDER_TYPE_106 = 106;
	public static final int BORDER_TYPE_107 = 107;
	public static final int BORDER_TYPE_108 = 108;
	public static final int BORDER_TYPE_109 = 109;
	public static final int BORDER_TYPE_110 = 110;
	public static final int BORDER_TYPE_111 = 111;
	public static final int BORDER_TYPE_112 = 112;
	public static final int BORDER_TYPE_113 = 113;
	public static final int BORDER_TYPE_114 = 114;
	public static final int BORDER_TYPE_115 = 115;
	public static final int BORDER_TYPE_116 = 116;
	public static final int BORDER_TYPE_117 = 117;
	public static final int BORDER_TYPE_118 = 118;
	public static final int BORDER_TYPE_119 = 119;
	public static final int BORDER_TYPE_120 = 120;
	public static final int BORDER_TYPE_121 = 121;
	public static final int BORDER_TYPE_122 = 122;
	public static final int BORDER_TYPE_123 = 123;
	public static final int BORDER_TYPE_124 = 124;
	public static final int BORDER_TYPE_125 = 125;
	public static final int BORDER_TYPE_126 = 126;
	public static final int BORDER_TYPE_127 = 127;
	public static final int BORDER_TYPE_128 = 128;
	public static final int BORDER_TYPE_129 = 129;
	public static final int BORDER_TYPE_130 = 130;
	public static final int BORDER_TYPE_131 = 131;
	public static final int BORDER_TYPE_132 = 132;
	public static final int BORDER_TYPE_133 = 133;
	public static final int BORDER_TYPE_134 = 134;
	public static final int BORDER_TYPE_135 = 135;
	public static final int BORDER_TYPE_136 = 136;
	public static final int BORDER_TYPE_137 = 137;
	public static final int BORDER_TYPE_138 = 138;
	public static final int BORDER_TYPE_139 = 139;
	public static final int BORDER_TYPE_140 = 140;
	public static final int BORDER_TYPE_141 = 141;
	public static final int BORDER_TYPE_142 = 142;
	public static final int BORDER_TYPE_143 = 143;
	public static final int BORDER_TYPE_144 = 144;
	public static final int BORDER_TYPE_145 = 145;
	public static final int BORDER_TYPE_146 = 146;
	public static final int BORDER_TYPE_147 = 147;
	public static final int BORDER_TYPE_148 = 148;
	public static final int BORDER_TYPE_149 = 149;
	public static final int BORDER_TYPE_150 = 150;
	public static final int BORDER_TYPE_151 = 151;
	public static final int BORDER_TYPE_152 = 152;
	public static final int BORDER_TYPE_153 = 153;
	public static final int BORDER_TYPE_154 = 154;
	public static final int BORDER_TYPE_155 = 155;
	public static final int BORDER_TYPE_156 = 156;
	public static final int BORDER_TYPE_157 = 157;
	public static final int BORDER_TYPE_158 = 158;
	public static final int BORDER_TYPE_159 = 159;
	public static final int BORDER_TYPE_160 = 160;
	public static final int BORDER_TYPE_161 = 161;
	public static final int BORDER_TYPE_162 = 162;
	public static final int BORDER_TYPE_163 = 163;
	public static final int BORDER_TYPE_164 = 164;
	public static final int BORDER_TYPE_165 = 165;
	public static final int BORDER_TYPE_166 = 166;
	public static final int BORDER_TYPE_167 = 167;
	public static final int BORDER_TYPE_168 = 168;
	public static final int BORDER_TYPE_169 = 169;
	public static final int BORDER_TYPE_170 = 170;
	public static final int BORDER_TYPE_171 = 171;
	public static final int BORDER_TYPE_172 = 172;
	public static final int BORDER_TYPE_173 = 173;
	public static final int BORDER_TYPE_174 = 174;
	public static final int BORDER_TYPE_175 = 175;
	public static final int BORDER_TYPE_176 = 176;
	public static final int BORDER_TYPE_177 = 177;
	public static final int BORDER_TYPE_178 = 178;
	public static final int BORDER_TYPE_179 = 179;
	public static final int BORDER_TYPE_180 = 180;
	public static final int BORDER_TYPE_181 = 181;
	public static final int BORDER_TYPE_182 = 182;
	public static final int BORDER_TYPE_183 = 183;
	public static final int BORDER_TYPE_184 = 184;
	public static final int BORDER_TYPE_185 = 185;
	public static final int BORDER_TYPE_186 = 186;
	public static final int BORDER_TYPE_187 = 187;
	public static final int BORDER_TYPE_188 = 188;
	/**
	 * The highest defined code, one less than BORDER_TYPE_COUNT.
	 */
	public static final int BORDER_TYPE_189 = 189;
	/**
	 * Lies outside 0 to 189, so it never equals a defined style and is not below
	 * BORDER_TYPE_COUNT, so a bounds test against that count rejects it.
	 */
	public static final int BORDER_TYPE_UNDEFINED = 66535;
	/**
	 * A count, not a code; codes 0 through 23 fall below it and 24 through 189 do not.
	 */
	public static final int BASIC_BORDER_TYPE_COUNT = 24;
	/**
	 * Seven entries, all taken from the BORDER_TYPE_ numbering above.
	 */
	public static final int[] SIMPLE_BORDER_TYPES = {0, 1, 2, 3, 4, 5, 17};
	/**
	 * One past the highest code 189, so an array of this length has a slot for each BORDER_TYPE_
	 * value and none for BORDER_TYPE_UNDEFINED.
	 */
	public static final int BORDER_TYPE_COUNT = 190;

	/**
	 * The first eight names appear in the same order as the BORDER_INDEX_ values below; BETWEEN,
	 * BAR and BDR have a name but no index.
	 */
	public static final String BORDER_TOP = "top";
	public static final String BORDER_BOTTOM = "bottom";
	public static final String BORDER_LEFT = "left";
	public static final String BORDER_RIGHT = "right";
	public static final String BORDER_INSIDE_H = "insideH";
	public static final String BORDER_INSIDE_V = "insideV";
	public static final String BORDER_TL2BR = "tl2br";
	public static final String BORDER_TR2BL = "tr2bl";
	public static final String BORDER_BETWEEN = "between";
	public static final String BORDER_BAR = "bar";
	public static final String BORDER_BDR = "bdr";

	/**
	 * Indexes 0 to 7 follow the order of the names above, e.g. BORDER_INDEX_INSIDE_V (5) pairs
	 * with "insideV".
	 */
	public static final int BORDER_INDEX_TOP = 0;
	public static final int BORDER_INDEX_BOTTOM = 1;
	public static final int BORDER_INDEX_LEFT = 2;
	public static final int BORDER_INDEX_RIGHT = 3;
	public static final int BORDER_INDEX_INSIDE_H = 4;
	public static final int BORDER_INDEX_INSIDE_V = 5;
	public static final int BORDER_INDEX_TL2BR = 6;
	public static final int BORDER_INDEX_TR2BL = 7;

	/**
	 * Each count is one past the last index of a leading run of BORDER_INDEX_ values: 4 covers TOP
	 * to RIGHT (0 to 3), 6 adds INSIDE_H and INSIDE_V (4 and 5), and 8 adds the two diagonals (6
	 * and 7).
	 */
	public static final int BOX_BORDER_COUNT = 4;
	public static final int TABLE_BORDER_COUNT = 6;
	public static final int CELL_BORDER_COUNT = 8;

	/**
	 * DEFAULT_BORDER_TYPE has the same value as BORDER_TYPE_1 and is one of the
	 * SIMPLE_BORDER_TYPES; DEFAULT_BORDER_SIZE and DEFAULT_LINE_WIDTH share the value 4 but are
	 * separate constants, so changing one leaves the other.
	 */
	public static final int DEFAULT_BORDER_SIZE = 4;
	public static final int DEFAULT_BORDER_SPACE = 1;
	public static final int DEFAULT_BORDER_TYPE = 1;
	public static final int DEFAULT_LINE_WIDTH = 4;
}
