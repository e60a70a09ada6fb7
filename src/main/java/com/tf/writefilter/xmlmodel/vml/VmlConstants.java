/*
 * Defines integer constants whose names state only their own value, from VALUE_0 up to VALUE_202,
 * so a name says nothing about what the number is used for. The values run from 0 to 31, then from
 * 41 to 188, then 201 and 202. As interface fields they are implicitly public, static and final.
 * Any class implementing VmlConstants can use them without qualification.
 */
package com.tf.writefilter.xmlmodel.vml;

public interface VmlConstants {  
    /**
     * Every value here is a compile-time constant, which Java copies into the code that uses it.
     * Changing a value therefore does not reach already compiled callers until they are
     * recompiled.
     */
    public static final int VALUE_0 = 0;

    public static final int VALUE_1 = 1;

    public static final int VALUE_2 = 2;
    
    public static final int VALUE_3 = 3;

    public static final int VALUE_4 = 4;

    public static final int VALUE_5 = 5;

    public static final int VALUE_6 = 6;

    public static final int VALUE_7 = 7;

    public static final int VALUE_8 = 8;

    public static final int VALUE_9 = 9;

    public static final int VALUE_10 = 10;

    public static final int VALUE_11 = 11;

    public static final int VALUE_12 = 12;

    public static final int VALUE_13 = 13;

    public static final int VALUE_14 = 14;

    public static final int VALUE_15 = 15;

    public static final int VALUE_16 = 16;

    public static final int VALUE_17 = 17;

    public static final int VALUE_18 = 18;

    public static final int VALUE_19 = 19;

    public static final int VALUE_20 = 20;

    public static final int VALUE_21 = 21;

    public static final int VALUE_22 = 22;

    public static final int VALUE_23 = 23;

    public static final int VALUE_24 = 24;

    public static final int VALUE_25 = 25;

    public static final int VALUE_26 = 26;

    public static final int VALUE_27 = 27;

    public static final int VALUE_28 = 28;

    public static final int VALUE_29 = 29;

    public static final int VALUE_30 = 30;

    /**
     * The sequence jumps from 31 here to 41 on the next constant, so no name exists for 32 through
     * 40.
     */
    public static final int VALUE_31 = 31;
    
    public static final int VALUE_41 = 41;

    public static final int VALUE_42 = 42;

    public static final int VALUE_43 = 43;

    public static final int VALUE_44 = 44;

    public static final int VALUE_45 = 45;

    public static final int VALUE_46 = 46;

    public static final int VALUE_47 = 47;

    public static final int VALUE_48 = 48;

    public static final int VALUE_49 = 49;

    public static final int VALUE_50 = 50;

    public static final int VALUE_51 = 51;

    public static final int VALUE_52 = 52;

    public static final int VALUE_53 = 53;

    public static final int VALUE_54 = 54;

    public static final int VALUE_55 = 55;

    public static final int VALUE_56 = 56;

    public static final int VALUE_57 = 57;

    public static final int VALUE_58 = 58;

    public static final int VALUE_59 = 59;

    public static final int VALUE_60 = 60;

    public static final int VALUE_61 = 61;

    public static final int VALUE_62 = 62;

    public static final int VALUE_63 = 63;

    public static final int VALUE_64 = 64;

    public static final int VALUE_65 = 65;

    public static final int VALUE_66 = 66;

    public static final int VALUE_67 = 67;

    public static final int VALUE_68 = 68;

    public static final int VALUE_69 = 69;

    public static final int VALUE_70 = 70;

    public static final int VALUE_71 = 71;

    public static final int VALUE_72 = 72;

    public static final int VALUE_73 = 73;

    public static final int VALUE_74 = 74;

    public static final int VALUE_75 = 75;

    public static final int VALUE_76 = 76;

    public static final int VALUE_77 = 77;

    public static final int VALUE_78 = 78;

    public static final int VALUE_79 = 79;

    public static final int VALUE_80 = 80;

    public static final int VALUE_81 = 81;

    public static final int VALUE_82 = 82;

    public static final int VALUE_83 = 83;

    public static final int VALUE_84 = 84;

    public static final int VALUE_85 = 85;

    public static final int VALUE_86 = 86;

    public static final int VALUE_87 = 87;

    public static final int VALUE_88 = 88;

    public static final int VALUE_89 = 89;

    public static final int VALUE_90 = 90;

    public static final int VALUE_91 = 91;

    public static final int VALUE_92 = 92;

    public static final int VALUE_93 = 93;

    public static final int VALUE_94 = 94;

    public static final int VALUE_95 = 95;

    public static final int VALUE_96 = 96;

    public static final int VALUE_97 = 97;

    public static final int VALUE_98 = 98;

    public static final int VALUE_99 = 99;

    /**
     * All values in this interface are distinct, so any of them can appear together as case labels
     * in one switch without a duplicate-label error.
     */
    public static final int VALUE_100 = 100;

    public static final int VALUE_101 = 101;

    public static final int VALUE_102 = 102;

    public static final int VALUE_103 = 103;

    public static final int VALUE_104 = 104;

    public static final int VALUE_105 = 105;

    public static final int VALUE_106 = 106;

    public static final int VALUE_107 = 107;

    public static final int VALUE_108 = 108;

    public static final int VALUE_109 = 109;

    public static final int VALUE_110 = 110;

    public static final int VALUE_111 = 111;

    public static final int VALUE_112 = 112;

    public static final int VALUE_113 = 113;

    public static final int VALUE_114 = 114;

    public static final int VALUE_115 = 115;

    public static final int VALUE_116 = 116;

    public static final int VALUE_117 = 117;

    public static final int VALUE_118 = 118;

    public static final int VALUE_119 = 119;

    public static final int VALUE_120 = 120;

    public static final int VALUE_121 = 121;

    public static final int VALUE_122 = 122;

    public static final int VALUE_123 = 123;

    public static final int VALUE_124 = 124;

    public static final int VALUE_125 = 125;

    public static final int VALUE_126 = 126;

    public static final int VALUE_127 = 127;

    public static final int VALUE_128 = 128;

    public static final int VALUE_129 = 129;

    public static final int VALUE_130 = 130;

    public static final int VALUE_131 = 131;

    public static final int VALUE_132 = 132;

    public static final int VALUE_133 = 133;

    public static final int VALUE_134 = 134;

    public static final int VALUE_135 = 135;

    public static final int VALUE_136 = 136;

    public static final int VALUE_137 = 137;

    public static final int VALUE_138 = 138;

    public static final int VALUE_139 = 139;

    public static final int VALUE_140 = 140;

    public static final int VALUE_141 = 141;

    public static final int VALUE_142 = 142;

    public static final int VALUE_143 = 143;

    public static final int VALUE_144 = 144;

    public static final int VALUE_145 = 145;

    public static final int VALUE_146 = 146;

    public static final int VALUE_147 = 147;

    public static final int VALUE_148 = 148;

    public static final int VALUE_149 = 149;

    public static final int VALUE_150 = 150;

    public static final int VALUE_151 = 151;

    public static final int VALUE_152 = 152;

    public static final int VALUE_153 = 153;

    public static final int VALUE_154 = 154;

    public static final int VALUE_155 = 155;

    public static final int VALUE_156 = 156;

    public static final int VALUE_157 = 157;

    public static final int VALUE_158 = 158;

    public static final int VALUE_159 = 159;

    public static final int VALUE_160 = 160;

    public static final int VALUE_161 = 161;

    public static final int VALUE_162 = 162;

    public static final int VALUE_163 = 163;

    public static final int VALUE_164 = 164;

    public static final int VALUE_165 = 165;

    public static final int VALUE_166 = 166;

    public static final int VALUE_167 = 167;

    public static final int VALUE_168 = 168;

    public static final int VALUE_169 = 169;

    public static final int VALUE_170 = 170;

    public static final int VALUE_171 = 171;

    public static final int VALUE_172 = 172;

    public static final int VALUE_173 = 173;

    public static final int VALUE_174 = 174;

    public static final int VALUE_175 = 175;

    public static final int VALUE_176 = 176;

    public static final int VALUE_177 = 177;

    public static final int VALUE_178 = 178;

    public static final int VALUE_179 = 179;

    public static final int VALUE_180 = 180;

    public static final int VALUE_181 = 181;

    public static final int VALUE_182 = 182;

    public static final int VALUE_183 = 183;

    public static final int VALUE_184 = 184;

    public static final int VALUE_185 = 185;

    public static final int VALUE_186 = 186;

    public static final int VALUE_187 = 187;

    /**
     * The sequence jumps from 188 here to 201, so no name exists for 189 through 200.
     */
    public static final int VALUE_188 = 188;

    public static final int VALUE_201 = 201;

    /**
     * A class that implements this interface and declares a field with one of these names hides
     * the constant here within that class.
     */
    public static final int VALUE_202 = 202;

    
}
