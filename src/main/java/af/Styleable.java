/*
 * Holds fixed lookup data and no methods: int arrays of attribute ids, and int constants that each
 * give one position inside one of those arrays. The number after STYLEABLE_ in a constant's name
 * ties it to its array, and the number after INDEX_ is its value. For example,
 * STYLEABLE_72_INDEX_4 is 4, and STYLEABLE_72[4] is 2130968…, precisely 2130969268. All state
 * lives in public static final fields, set up once and shared by every reader. The constants are
 * interleaved across arrays rather than grouped, so collecting the positions of one array means
 * searching for its name prefix.
 */
package af;

/**
 * Attribute id tables for styled views. Each {@code STYLEABLE_n} array lists attribute ids, and each
 * {@code STYLEABLE_n_INDEX_i} constant is the position {@code i} of an attribute within that array.
 */
public final class Styleable {
    /**
     * Each index constant has a literal initializer, so it is a compile-time constant and other
     * classes copy its value into their own code. A changed number here reaches them only after
     * they are recompiled. Reading one of these constants from outside does not trigger
     * initialization of this class. Example: STYLEABLE_23 has 19 entries, so position 10 is in
     * range, and STYLEABLE_23[10] is 2130968690.
     */
    public static final int STYLEABLE_23_INDEX_10 = 10;
    /**
     * STYLEABLE_72 has 10 entries, and constants exist for every position from 0 to 9. Position 2
     * here gives STYLEABLE_72[2] = 16843193.
     */
    public static final int STYLEABLE_72_INDEX_2 = 2;
    /**
     * Position 1 of the five-entry STYLEABLE_91 holds 16843097. Every one of its five positions, 0
     * through 4, has a named constant.
     */
    public static final int STYLEABLE_91_INDEX_1 = 1;
    /**
     * STYLEABLE_108[5] is 2130968976. This array's constants run 0 to 6 and then jump to 9 and 10.
     * Positions 7 and 8 carry no name, but they still hold values (2130969752 and 2130969755), so
     * array length and constant count differ.
     */
    public static final int STYLEABLE_108_INDEX_5 = 5;
    /**
     * STYLEABLE_120[3] is 2130969902. The array has 26 entries, and constants cover every position
     * from 0 to 25.
     */
    public static final int STYLEABLE_120_INDEX_3 = 3;
    /**
     * Position 12 of STYLEABLE_123 holds 2130968712. The first five entries occupy positions 0 to
     * 4, so the run beginning 2130968705 starts at position 5.
     */
    public static final int STYLEABLE_123_INDEX_12 = 12;
    /**
     * STYLEABLE_124 has three entries. Position 0 holds 16842804, and positions 1 and 2 hold
     * 2130969091 and 2130969092.
     */
    public static final int STYLEABLE_124_INDEX_0 = 0;
    public static final int STYLEABLE_23_INDEX_11 = 11;
    /**
     * STYLEABLE_27 has seven entries, and all positions 0 to 6 are named. Position 0 holds
     * 2130968828.
     */
    public static final int STYLEABLE_27_INDEX_0 = 0;
    public static final int STYLEABLE_72_INDEX_3 = 3;
    public static final int STYLEABLE_91_INDEX_2 = 2;
    public static final int STYLEABLE_108_INDEX_6 = 6;
    public static final int STYLEABLE_120_INDEX_4 = 4;
    public static final int STYLEABLE_123_INDEX_13 = 13;
    public static final int STYLEABLE_124_INDEX_1 = 1;
    public static final int STYLEABLE_23_INDEX_12 = 12;
    public static final int STYLEABLE_27_INDEX_1 = 1;
    public static final int STYLEABLE_72_INDEX_4 = 4;
    public static final int STYLEABLE_91_INDEX_3 = 3;
    /**
     * The value follows the name, not the line order. Although it comes after INDEX_6 for this
     * array, INDEX_9 is 9, so STYLEABLE_108[9] is 2130969875. Nothing renumbers the constants to
     * close the gap.
     */
    public static final int STYLEABLE_108_INDEX_9 = 9;
    public static final int STYLEABLE_120_INDEX_5 = 5;
    public static final int STYLEABLE_123_INDEX_14 = 14;
    public static final int STYLEABLE_124_INDEX_2 = 2;
    public static final int STYLEABLE_23_INDEX_13 = 13;
    public static final int STYLEABLE_27_INDEX_2 = 2;
    public static final int STYLEABLE_72_INDEX_5 = 5;
    public static final int STYLEABLE_91_INDEX_4 = 4;
    public static final int STYLEABLE_108_INDEX_10 = 10;
    public static final int STYLEABLE_120_INDEX_6 = 6;
    public static final int STYLEABLE_123_INDEX_15 = 15;
    /**
     * STYLEABLE_19 has 12 entries, and its constants name all positions 0 to 11. Position 0 holds
     * 2130968659 and position 11 holds 2130970083.
     */
    public static final int STYLEABLE_19_INDEX_0 = 0;
    public static final int STYLEABLE_23_INDEX_14 = 14;
    public static final int STYLEABLE_27_INDEX_3 = 3;
    public static final int STYLEABLE_72_INDEX_6 = 6;
    public static final int STYLEABLE_120_INDEX_7 = 7;
    public static final int STYLEABLE_123_INDEX_16 = 16;
    public static final int STYLEABLE_19_INDEX_1 = 1;
    public static final int STYLEABLE_23_INDEX_15 = 15;
    public static final int STYLEABLE_27_INDEX_4 = 4;
    /**
     * STYLEABLE_64 holds two ids, 2130969245 and 2130969250, and both positions are named.
     */
    public static final int STYLEABLE_64_INDEX_0 = 0;
    public static final int STYLEABLE_72_INDEX_7 = 7;
    /**
     * The same id can sit at different positions in different arrays, so a constant is only
     * meaningful with its own array. 2130968669 is at position 0 here in STYLEABLE_92, at position
     * 3 in STYLEABLE_23, at position 1 in STYLEABLE_46 and at position 6 in STYLEABLE_69.
     */
    public static final int STYLEABLE_92_INDEX_0 = 0;
    /**
     * STYLEABLE_109 has 22 entries, and this constant picks 16842766 at position 0. No constant
     * names position 1 (16842788); the next named one, INDEX_2, picks 16843078.
     */
    public static final int STYLEABLE_109_INDEX_0 = 0;
    public static final int STYLEABLE_120_INDEX_8 = 8;
    public static final int STYLEABLE_123_INDEX_17 = 17;
    /**
     * 16842804 is at position 0 of this eight-entry STYLEABLE_126. The same id also opens
     * STYLEABLE_16, STYLEABLE_17, STYLEABLE_26, STYLEABLE_79 and STYLEABLE_124, each of which has
     * its own INDEX_0 where one is defined.
     */
    public static final int STYLEABLE_126_INDEX_0 = 0;
    public static final int STYLEABLE_19_INDEX_2 = 2;
    public static final int STYLEABLE_23_INDEX_16 = 16;
    public static final int STYLEABLE_27_INDEX_5 = 5;
    /**
     * STYLEABLE_44 has six entries, with constants for 0, 2, 3, 4 and 5. Position 1 holds
     * 2130969079 without a name, and INDEX_2 picks 2130969115.
     */
    public static final int STYLEABLE_44_INDEX_0 = 0;
    public static final int STYLEABLE_64_INDEX_1 = 1;
    public static final int STYLEABLE_72_INDEX_8 = 8;
    public static final int STYLEABLE_92_INDEX_1 = 1;
    public static final int STYLEABLE_109_INDEX_2 = 2;
    public static final int STYLEABLE_120_INDEX_9 = 9;
    public static final int STYLEABLE_123_INDEX_18 = 18;
    public static final int STYLEABLE_126_INDEX_1 = 1;
    public static final int STYLEABLE_19_INDEX_3 = 3;
    public static final int STYLEABLE_23_INDEX_17 = 17;
    public static final int STYLEABLE_27_INDEX_6 = 6;
    public static final int STYLEABLE_44_INDEX_2 = 2;
    public static final int STYLEABLE_72_INDEX_9 = 9;
    public static final int STYLEABLE_92_INDEX_2 = 2;
    public static final int STYLEABLE_109_INDEX_3 = 3;
    public static final int STYLEABLE_120_INDEX_10 = 10;
    public static final int STYLEABLE_123_INDEX_19 = 19;
    public static final int STYLEABLE_126_INDEX_2 = 2;
    public static final int STYLEABLE_19_INDEX_4 = 4;
    public static final int STYLEABLE_44_INDEX_3 = 3;
    public static final int STYLEABLE_92_INDEX_3 = 3;
    public static final int STYLEABLE_109_INDEX_4 = 4;
    public static final int STYLEABLE_120_INDEX_11 = 11;
    public static final int STYLEABLE_123_INDEX_20 = 20;
    public static final int STYLEABLE_126_INDEX_3 = 3;
    public static final int STYLEABLE_19_INDEX_5 = 5;
    /**
     * STYLEABLE_28 holds three ids, 2130969249, 2130969253 and 2130969255, and all three positions
     * are named.
     */
    public static final int STYLEABLE_28_INDEX_0 = 0;
    public static final int STYLEABLE_44_INDEX_4 = 4;
    /**
     * STYLEABLE_66 holds four consecutive ids, from 2130968662 through 2130968665, and constants
     * name positions 0 to 3.
     */
    public static final int STYLEABLE_66_INDEX_0 = 0;
    /**
     * STYLEABLE_73 has 12 entries, and position 0 holds 16843237. Its constants name 0 to 6 and
     * then 10 and 11, so INDEX_10 picks 2130969875. Positions 7 to 9 hold values without names.
     */
    public static final int STYLEABLE_73_INDEX_0 = 0;
    public static final int STYLEABLE_92_INDEX_4 = 4;
    public static final int STYLEABLE_109_INDEX_5 = 5;
    public static final int STYLEABLE_120_INDEX_12 = 12;
    public static final int STYLEABLE_123_INDEX_21 = 21;
    public static final int STYLEABLE_126_INDEX_4 = 4;
    public static final int STYLEABLE_19_INDEX_6 = 6;
    /**
     * This is the only constant for STYLEABLE_25, which has 13 entries. It picks position 3, which
     * is 2130968744, because positions 0 to 2 hold 16843071, 16843072 and 2130968743.
     */
    public static final int STYLEABLE_25_INDEX_3 = 3;
    public static final int STYLEABLE_28_INDEX_1 = 1;
    public static final int STYLEABLE_44_INDEX_5 = 5;
    public static final int STYLEABLE_66_INDEX_1 = 1;
    public static final int STYLEABLE_73_INDEX_1 = 1;
    public static final int STYLEABLE_92_INDEX_5 = 5;
    public static final int STYLEABLE_109_INDEX_6 = 6;
    public static final int STYLEABLE_120_INDEX_13 = 13;
    public static final int STYLEABLE_123_INDEX_22 = 22;
    public static final int STYLEABLE_126_INDEX_5 = 5;
    public static final int STYLEABLE_19_INDEX_7 = 7;
    public static final int STYLEABLE_28_INDEX_2 = 2;
    public static final int STYLEABLE_66_INDEX_2 = 2;
    public static final int STYLEABLE_73_INDEX_2 = 2;
    public static final int STYLEABLE_92_INDEX_6 = 6;
    public static final int STYLEABLE_109_INDEX_7 = 7;
    public static final int STYLEABLE_120_INDEX_14 = 14;
    public static final int STYLEABLE_123_INDEX_23 = 23;
    public static final int STYLEABLE_126_INDEX_6 = 6;
    public static final int STYLEABLE_19_INDEX_8 = 8;
    /**
     * STYLEABLE_26 has 42 entries, from position 0 (16842804) to position 41 (2130969992).
     * Constants name every position except 2 and 38.
     */
    public static final int STYLEABLE_26_INDEX_0 = 0;
    public static final int STYLEABLE_45_INDEX_0 = 0;
    public static final int STYLEABLE_66_INDEX_3 = 3;
    public static final int STYLEABLE_73_INDEX_3 = 3;
    public static final int STYLEABLE_92_INDEX_7 = 7;
    public static final int STYLEABLE_109_INDEX_8 = 8;
    public static final int STYLEABLE_120_INDEX_15 = 15;
    public static final int STYLEABLE_123_INDEX_24 = 24;
    public static final int STYLEABLE_126_INDEX_7 = 7;
    public static final int STYLEABLE_19_INDEX_9 = 9;
    public static final int STYLEABLE_26_INDEX_1 = 1;
    /**
     * STYLEABLE_29 has two entries, 2130968867 and 2130968870, both named.
     */
    public static final int STYLEABLE_29_INDEX_0 = 0;
    public static final int STYLEABLE_45_INDEX_1 = 1;
    public static final int STYLEABLE_73_INDEX_4 = 4;
    public static final int STYLEABLE_92_INDEX_8 = 8;
    public static final int STYLEABLE_109_INDEX_9 = 9;
    public static final int STYLEABLE_120_INDEX_16 = 16;
    public static final int STYLEABLE_123_INDEX_25 = 25;
    public static final int STYLEABLE_19_INDEX_10 = 10;
    public static final int STYLEABLE_26_INDEX_3 = 3;
    public static final int STYLEABLE_29_INDEX_1 = 1;
    public static final int STYLEABLE_73_INDEX_5 = 5;
    public static final int STYLEABLE_92_INDEX_9 = 9;
    public static final int STYLEABLE_109_INDEX_10 = 10;
    public static final int STYLEABLE_120_INDEX_17 = 17;
    public static final int STYLEABLE_123_INDEX_26 = 26;
    public static final int STYLEABLE_19_INDEX_11 = 11;
    public static final int STYLEABLE_26_INDEX_4 = 4;
    /**
     * STYLEABLE_46 has 17 entries. Its constants name 0 through 12 and then 15 and 16. INDEX_12
     * picks 2130969724 and INDEX_15 picks 2130969788, with positions 13 and 14 left unnamed.
     */
    public static final int STYLEABLE_46_INDEX_0 = 0;
    /**
     * STYLEABLE_68 has one entry, 16843296, so 0 is its only valid position. The same id appears
     * at position 2 of STYLEABLE_106.
     */
    public static final int STYLEABLE_68_INDEX_0 = 0;
    public static final int STYLEABLE_73_INDEX_6 = 6;
    public static final int STYLEABLE_92_INDEX_10 = 10;
    public static final int STYLEABLE_109_INDEX_11 = 11;
    public static final int STYLEABLE_120_INDEX_18 = 18;
    public static final int STYLEABLE_123_INDEX_27 = 27;
    public static final int STYLEABLE_26_INDEX_5 = 5;
    public static final int STYLEABLE_30_INDEX_0 = 0;
    public static final int STYLEABLE_46_INDEX_1 = 1;
    public static final int STYLEABLE_73_INDEX_10 = 10;
    public static final int STYLEABLE_92_INDEX_11 = 11;
    public static final int STYLEABLE_109_INDEX_12 = 12;
    public static final int STYLEABLE_120_INDEX_19 = 19;
    public static final int STYLEABLE_123_INDEX_28 = 28;
    /**
     * STYLEABLE_20 has nine entries. Its constants start at INDEX_1 (2130969210) and go up to
     * INDEX_8. Position 0 holds 16843065 and has no constant.
     */
    public static final int STYLEABLE_20_INDEX_1 = 1;
    public static final int STYLEABLE_26_INDEX_6 = 6;
    public static final int STYLEABLE_30_INDEX_1 = 1;
    public static final int STYLEABLE_46_INDEX_2 = 2;
    /**
     * STYLEABLE_69 has 21 entries. Its constants run 0 to 16 and then 19 and 20, so INDEX_19 picks
     * 2130969875. Positions 17 and 18 are unnamed.
     */
    public static final int STYLEABLE_69_INDEX_0 = 0;
    public static final int STYLEABLE_73_INDEX_11 = 11;
    public static final int STYLEABLE_92_INDEX_12 = 12;
    public static final int STYLEABLE_109_INDEX_13 = 13;
    public static final int STYLEABLE_120_INDEX_20 = 20;
    public static final int STYLEABLE_123_INDEX_29 = 29;
    public static final int STYLEABLE_20_INDEX_2 = 2;
    public static final int STYLEABLE_26_INDEX_7 = 7;
    public static final int STYLEABLE_30_INDEX_2 = 2;
    public static final int STYLEABLE_46_INDEX_3 = 3;
    public static final int STYLEABLE_69_INDEX_1 = 1;
    public static final int STYLEABLE_92_INDEX_13 = 13;
    public static final int STYLEABLE_109_INDEX_14 = 14;
    public static final int STYLEABLE_120_INDEX_21 = 21;
    public static final int STYLEABLE_123_INDEX_30 = 30;
    public static final int STYLEABLE_20_INDEX_3 = 3;
    public static final int STYLEABLE_26_INDEX_8 = 8;
    public static final int STYLEABLE_46_INDEX_4 = 4;
    public static final int STYLEABLE_69_INDEX_2 = 2;
    /**
     * STYLEABLE_74 and STYLEABLE_76 hold the same two ids in the same order, but each initializer
     * creates its own array. Because of that, == between them is false while
     * java.util.Arrays.equals is true. Their INDEX constants have equal values, yet each is tied
     * to its own array by name.
     */
    public static final int STYLEABLE_74_INDEX_0 = 0;
    public static final int STYLEABLE_109_INDEX_15 = 15;
    public static final int STYLEABLE_120_INDEX_22 = 22;
    public static final int STYLEABLE_123_INDEX_31 = 31;
    public static final int STYLEABLE_20_INDEX_4 = 4;
    public static final int STYLEABLE_26_INDEX_9 = 9;
    /**
     * STYLEABLE_31 has 23 entries, and every position 0 to 22 has a constant. Position 0 is
     * 2130968882 and position 22 is 2130970031.
     */
    public static final int STYLEABLE_31_INDEX_0 = 0;
    public static final int STYLEABLE_46_INDEX_5 = 5;
    public static final int STYLEABLE_69_INDEX_3 = 3;
    public static final int STYLEABLE_74_INDEX_1 = 1;
    public static final int STYLEABLE_109_INDEX_16 = 16;
    public static final int STYLEABLE_120_INDEX_23 = 23;
    public static final int STYLEABLE_123_INDEX_32 = 32;
    public static final int STYLEABLE_20_INDEX_5 = 5;
    public static final int STYLEABLE_26_INDEX_10 = 10;
    public static final int STYLEABLE_31_INDEX_1 = 1;
    public static final int STYLEABLE_46_INDEX_6 = 6;
    public static final int STYLEABLE_69_INDEX_4 = 4;
    public static final int STYLEABLE_109_INDEX_17 = 17;
    public static final int STYLEABLE_120_INDEX_24 = 24;
    public static final int STYLEABLE_123_INDEX_33 = 33;
    public static final int STYLEABLE_20_INDEX_6 = 6;
    public static final int STYLEABLE_26_INDEX_11 = 11;
    public static final int STYLEABLE_31_INDEX_2 = 2;
    public static final int STYLEABLE_46_INDEX_7 = 7;
    public static final int STYLEABLE_69_INDEX_5 = 5;
    public static final int STYLEABLE_109_INDEX_18 = 18;
    public static final int STYLEABLE_120_INDEX_25 = 25;
    public static final int STYLEABLE_123_INDEX_34 = 34;
    public static final int STYLEABLE_20_INDEX_7 = 7;
    public static final int STYLEABLE_26_INDEX_12 = 12;
    public static final int STYLEABLE_31_INDEX_3 = 3;
    public static final int STYLEABLE_46_INDEX_8 = 8;
    public static final int STYLEABLE_69_INDEX_6 = 6;
    public static final int STYLEABLE_76_INDEX_0 = 0;
    public static final int STYLEABLE_109_INDEX_19 = 19;
    public static final int STYLEABLE_123_INDEX_35 = 35;
    public static final int STYLEABLE_20_INDEX_8 = 8;
    public static final int STYLEABLE_26_INDEX_13 = 13;
    public static final int STYLEABLE_31_INDEX_4 = 4;
    public static final int STYLEABLE_46_INDEX_9 = 9;
    public static final int STYLEABLE_69_INDEX_7 = 7;
    public static final int STYLEABLE_76_INDEX_1 = 1;
    public static final int STYLEABLE_109_INDEX_20 = 20;
    /**
     * STYLEABLE_121 has 16 entries. Its constants name 0 to 10, 12 and 14. INDEX_12 picks
     * 2130969176 and INDEX_14 picks 2130969932, while positions 11, 13 and 15 are unnamed.
     */
    public static final int STYLEABLE_121_INDEX_0 = 0;
    public static final int STYLEABLE_123_INDEX_36 = 36;
    public static final int STYLEABLE_26_INDEX_14 = 14;
    public static final int STYLEABLE_31_INDEX_5 = 5;
    public static final int STYLEABLE_46_INDEX_10 = 10;
    public static final int STYLEABLE_69_INDEX_8 = 8;
    public static final int STYLEABLE_109_INDEX_21 = 21;
    public static final int STYLEABLE_121_INDEX_1 = 1;
    public static final int STYLEABLE_123_INDEX_37 = 37;
    /**
     * STYLEABLE_21 has 12 entries, and all of them are named from 0 to 11. Position 0 holds
     * 2130968669, the same id found at position 0 of STYLEABLE_92.
     */
    public static final int STYLEABLE_21_INDEX_0 = 0;
    public static final int STYLEABLE_26_INDEX_15 = 15;
    public static final int STYLEABLE_31_INDEX_6 = 6;
    public static final int STYLEABLE_46_INDEX_11 = 11;
    public static final int STYLEABLE_69_INDEX_9 = 9;
    /**
     * STYLEABLE_77 holds just the pair 2130969752 and 2130969755. The same pair sits at positions
     * 7 and 8 of STYLEABLE_108 and at positions 17 and 18 of STYLEABLE_23.
     */
    public static final int STYLEABLE_77_INDEX_0 = 0;
    public static final int STYLEABLE_121_INDEX_2 = 2;
    public static final int STYLEABLE_123_INDEX_38 = 38;
    public static final int STYLEABLE_21_INDEX_1 = 1;
    public static final int STYLEABLE_26_INDEX_16 = 16;
    public static final int STYLEABLE_31_INDEX_7 = 7;
    public static final int STYLEABLE_46_INDEX_12 = 12;
    public static final int STYLEABLE_69_INDEX_10 = 10;
    public static final int STYLEABLE_77_INDEX_1 = 1;
    /**
     * STYLEABLE_100 has one entry, 2130969488, which is also at position 1 of STYLEABLE_30.
     */
    public static final int STYLEABLE_100_INDEX_0 = 0;
    public static final int STYLEABLE_121_INDEX_3 = 3;
    public static final int STYLEABLE_123_INDEX_39 = 39;
    public static final int STYLEABLE_21_INDEX_2 = 2;
    public static final int STYLEABLE_26_INDEX_17 = 17;
    public static final int STYLEABLE_31_INDEX_8 = 8;
    public static final int STYLEABLE_46_INDEX_15 = 15;
    public static final int STYLEABLE_69_INDEX_11 = 11;
    /**
     * STYLEABLE_111 has eight entries, and all positions 0 to 7 are named. Position 0 holds
     * 16843039.
     */
    public static final int STYLEABLE_111_INDEX_0 = 0;
    public static final int STYLEABLE_121_INDEX_4 = 4;
    public static final int STYLEABLE_123_INDEX_40 = 40;
    public static final int STYLEABLE_21_INDEX_3 = 3;
    public static final int STYLEABLE_26_INDEX_18 = 18;
    public static final int STYLEABLE_31_INDEX_9 = 9;
    public static final int STYLEABLE_46_INDEX_16 = 16;
    public static final int STYLEABLE_69_INDEX_12 = 12;
    public static final int STYLEABLE_78_INDEX_0 = 0;
    public static final int STYLEABLE_111_INDEX_1 = 1;
    public static final int STYLEABLE_121_INDEX_5 = 5;
    public static final int STYLEABLE_123_INDEX_41 = 41;
    public static final int STYLEABLE_21_INDEX_4 = 4;
    public static final int STYLEABLE_26_INDEX_19 = 19;
    public static final int STYLEABLE_31_INDEX_10 = 10;
    public static final int STYLEABLE_69_INDEX_13 = 13;
    public static final int STYLEABLE_78_INDEX_1 = 1;
    public static final int STYLEABLE_111_INDEX_2 = 2;
    public static final int STYLEABLE_121_INDEX_6 = 6;
    public static final int STYLEABLE_123_INDEX_42 = 42;
    public static final int STYLEABLE_21_INDEX_5 = 5;
    public static final int STYLEABLE_26_INDEX_20 = 20;
    public static final int STYLEABLE_31_INDEX_11 = 11;
    /**
     * STYLEABLE_47 has one entry, 2130968681. The same id is position 0 of the two-entry
     * STYLEABLE_45, so both arrays use index 0 for it.
     */
    public static final int STYLEABLE_47_INDEX_0 = 0;
    public static final int STYLEABLE_69_INDEX_14 = 14;
    public static final int STYLEABLE_78_INDEX_2 = 2;
    public static final int STYLEABLE_111_INDEX_3 = 3;
    public static final int STYLEABLE_121_INDEX_7 = 7;
    public static final int STYLEABLE_123_INDEX_43 = 43;
    public static final int STYLEABLE_21_INDEX_6 = 6;
    public static final int STYLEABLE_26_INDEX_21 = 21;
    public static final int STYLEABLE_31_INDEX_12 = 12;
    public static final int STYLEABLE_69_INDEX_15 = 15;
    public static final int STYLEABLE_111_INDEX_4 = 4;
    public static final int STYLEABLE_121_INDEX_8 = 8;
    public static final int STYLEABLE_123_INDEX_44 = 44;
    public static final int STYLEABLE_21_INDEX_7 = 7;
    public static final int STYLEABLE_26_INDEX_22 = 22;
    public static final int STYLEABLE_31_INDEX_13 = 13;
    /**
     * STYLEABLE_48 holds two entries, 2130969287 and 2130969412, both named.
     */
    public static final int STYLEABLE_48_INDEX_0 = 0;
    public static final int STYLEABLE_69_INDEX_16 = 16;
    public static final int STYLEABLE_79_INDEX_0 = 0;
    /**
     * STYLEABLE_105 has one entry, 2130968688, so this constant is its only valid position.
     */
    public static final int STYLEABLE_105_INDEX_0 = 0;
    public static final int STYLEABLE_111_INDEX_5 = 5;
    public static final int STYLEABLE_121_INDEX_9 = 9;
    public static final int STYLEABLE_123_INDEX_45 = 45;
    public static final int STYLEABLE_21_INDEX_8 = 8;
    public static final int STYLEABLE_26_INDEX_23 = 23;
    public static final int STYLEABLE_31_INDEX_14 = 14;
    public static final int STYLEABLE_48_INDEX_1 = 1;
    public static final int STYLEABLE_69_INDEX_19 = 19;
    public static final int STYLEABLE_79_INDEX_1 = 1;
    public static final int STYLEABLE_111_INDEX_6 = 6;
    public static final int STYLEABLE_121_INDEX_10 = 10;
    public static final int STYLEABLE_123_INDEX_46 = 46;
    public static final int STYLEABLE_21_INDEX_9 = 9;
    public static final int STYLEABLE_26_INDEX_24 = 24;
    public static final int STYLEABLE_31_INDEX_15 = 15;
    public static final int STYLEABLE_69_INDEX_20 = 20;
    public static final int STYLEABLE_79_INDEX_2 = 2;
    public static final int STYLEABLE_111_INDEX_7 = 7;
    public static final int STYLEABLE_121_INDEX_12 = 12;
    public static final int STYLEABLE_123_INDEX_47 = 47;
    public static final int STYLEABLE_21_INDEX_10 = 10;
    public static final int STYLEABLE_26_INDEX_25 = 25;
    public static final int STYLEABLE_31_INDEX_16 = 16;
    /**
     * STYLEABLE_107 has ten entries, and all positions are named. The ids rise but skip
     * 2130968991: INDEX_4 picks 2130968990 and INDEX_5 picks 2130968992. A position cannot be
     * found by subtracting the first id.
     */
    public static final int STYLEABLE_107_INDEX_0 = 0;
    public static final int STYLEABLE_121_INDEX_14 = 14;
    public static final int STYLEABLE_123_INDEX_48 = 48;
    /**
     * STYLEABLE_11 has eight entries, all named from 0 to 7. Position 0 holds 16842964 and
     * position 7 holds 2130969844.
     */
    public static final int STYLEABLE_11_INDEX_0 = 0;
    public static final int STYLEABLE_21_INDEX_11 = 11;
    public static final int STYLEABLE_26_INDEX_26 = 26;
    public static final int STYLEABLE_31_INDEX_17 = 17;
    /**
     * STYLEABLE_70 holds three entries, 2130968827, 2130969748 and 2130969795, each with a
     * constant.
     */
    public static final int STYLEABLE_70_INDEX_0 = 0;
    public static final int STYLEABLE_107_INDEX_1 = 1;
    public static final int STYLEABLE_123_INDEX_49 = 49;
    public static final int STYLEABLE_11_INDEX_1 = 1;
    public static final int STYLEABLE_26_INDEX_27 = 27;
    public static final int STYLEABLE_31_INDEX_18 = 18;
    public static final int STYLEABLE_51_INDEX_0 = 0;
    public static final int STYLEABLE_70_INDEX_1 = 1;
    public static final int STYLEABLE_81_INDEX_0 = 0;
    public static final int STYLEABLE_107_INDEX_2 = 2;
    /**
     * STYLEABLE_122 has one entry, 2130969982, and no other position is valid.
     */
    public static final int STYLEABLE_122_INDEX_0 = 0;
    public static final int STYLEABLE_123_INDEX_50 = 50;
    public static final int STYLEABLE_11_INDEX_2 = 2;
    /**
     * STYLEABLE_22 holds two entries, 16843072 and 2130969270, both named.
     */
    public static final int STYLEABLE_22_INDEX_0 = 0;
    public static final int STYLEABLE_26_INDEX_28 = 28;
    public static final int STYLEABLE_31_INDEX_19 = 19;
    public static final int STYLEABLE_51_INDEX_1 = 1;
    public static final int STYLEABLE_70_INDEX_2 = 2;
    public static final int STYLEABLE_81_INDEX_1 = 1;
    public static final int STYLEABLE_107_INDEX_3 = 3;
    public static final int STYLEABLE_123_INDEX_51 = 51;
    public static final int STYLEABLE_11_INDEX_3 = 3;
    public static final int STYLEABLE_22_INDEX_1 = 1;
    public static final int STYLEABLE_26_INDEX_29 = 29;
    public static final int STYLEABLE_31_INDEX_20 = 20;
    public static final int STYLEABLE_51_INDEX_2 = 2;
    public static final int STYLEABLE_81_INDEX_2 = 2;
    public static final int STYLEABLE_107_INDEX_4 = 4;
    /**
     * Constants for STYLEABLE_123 arrive in two interleaved runs: one from 0 upward and one from
     * 52 upward. INDEX_0 appears here beside INDEX_52, and it picks 16842766.
     */
    public static final int STYLEABLE_123_INDEX_0 = 0;
    public static final int STYLEABLE_123_INDEX_52 = 52;
    public static final int STYLEABLE_11_INDEX_4 = 4;
    public static final int STYLEABLE_26_INDEX_30 = 30;
    public static final int STYLEABLE_31_INDEX_21 = 21;
    /**
     * STYLEABLE_71 has ten entries. Its constants name 1 to 4 and 6 to 9. Position 0 (16843277)
     * and position 5 (2130969584) have none, and INDEX_1 picks 2130969025.
     */
    public static final int STYLEABLE_71_INDEX_1 = 1;
    public static final int STYLEABLE_107_INDEX_5 = 5;
    public static final int STYLEABLE_123_INDEX_1 = 1;
    public static final int STYLEABLE_123_INDEX_53 = 53;
    public static final int STYLEABLE_11_INDEX_5 = 5;
    public static final int STYLEABLE_23_INDEX_0 = 0;
    public static final int STYLEABLE_26_INDEX_31 = 31;
    public static final int STYLEABLE_31_INDEX_22 = 22;
    public static final int STYLEABLE_71_INDEX_2 = 2;
    public static final int STYLEABLE_107_INDEX_6 = 6;
    public static final int STYLEABLE_123_INDEX_2 = 2;
    public static final int STYLEABLE_123_INDEX_54 = 54;
    public static final int STYLEABLE_11_INDEX_6 = 6;
    public static final int STYLEABLE_23_INDEX_1 = 1;
    public static final int STYLEABLE_26_INDEX_32 = 32;
    public static final int STYLEABLE_71_INDEX_3 = 3;
    public static final int STYLEABLE_107_INDEX_7 = 7;
    /**
     * STYLEABLE_118 has one entry, 2130970079. That id is also at position 1 of both STYLEABLE_74
     * and STYLEABLE_76.
     */
    public static final int STYLEABLE_118_INDEX_0 = 0;
    public static final int STYLEABLE_123_INDEX_3 = 3;
    /**
     * After INDEX_54 this run skips to 57, so positions 55 and 56 of STYLEABLE_123 (2130969752 and
     * 2130969755) carry no name. INDEX_57 picks 2130969832.
     */
    public static final int STYLEABLE_123_INDEX_57 = 57;
    public static final int STYLEABLE_11_INDEX_7 = 7;
    public static final int STYLEABLE_23_INDEX_2 = 2;
    public static final int STYLEABLE_26_INDEX_33 = 33;
    public static final int STYLEABLE_32_INDEX_0 = 0;
    public static final int STYLEABLE_71_INDEX_4 = 4;
    public static final int STYLEABLE_107_INDEX_8 = 8;
    public static final int STYLEABLE_123_INDEX_4 = 4;
    public static final int STYLEABLE_123_INDEX_58 = 58;
    public static final int STYLEABLE_23_INDEX_3 = 3;
    public static final int STYLEABLE_26_INDEX_34 = 34;
    public static final int STYLEABLE_32_INDEX_1 = 1;
    /**
     * STYLEABLE_55 has four entries, and constants name 0 to 2. Position 3 holds 2130969634 and is
     * unnamed.
     */
    public static final int STYLEABLE_55_INDEX_0 = 0;
    public static final int STYLEABLE_71_INDEX_6 = 6;
    public static final int STYLEABLE_107_INDEX_9 = 9;
    /**
     * STYLEABLE_119 holds three entries, 16842754, 16842994 and 16843087, all named.
     */
    public static final int STYLEABLE_119_INDEX_0 = 0;
    public static final int STYLEABLE_123_INDEX_5 = 5;
    public static final int STYLEABLE_123_INDEX_59 = 59;
    public static final int STYLEABLE_23_INDEX_4 = 4;
    public static final int STYLEABLE_26_INDEX_35 = 35;
    public static final int STYLEABLE_55_INDEX_1 = 1;
    public static final int STYLEABLE_71_INDEX_7 = 7;
    public static final int STYLEABLE_119_INDEX_1 = 1;
    public static final int STYLEABLE_123_INDEX_6 = 6;
    public static final int STYLEABLE_123_INDEX_60 = 60;
    /**
     * STYLEABLE_13 holds three consecutive ids, from 2130969403 to 2130969405, and all of them are
     * named.
     */
    public static final int STYLEABLE_13_INDEX_0 = 0;
    public static final int STYLEABLE_23_INDEX_5 = 5;
    public static final int STYLEABLE_26_INDEX_36 = 36;
    public static final int STYLEABLE_55_INDEX_2 = 2;
    public static final int STYLEABLE_71_INDEX_8 = 8;
    public static final int STYLEABLE_108_INDEX_0 = 0;
    public static final int STYLEABLE_119_INDEX_2 = 2;
    public static final int STYLEABLE_123_INDEX_7 = 7;
    public static final int STYLEABLE_123_INDEX_61 = 61;
    public static final int STYLEABLE_13_INDEX_1 = 1;
    public static final int STYLEABLE_23_INDEX_6 = 6;
    public static final int STYLEABLE_26_INDEX_37 = 37;
    public static final int STYLEABLE_71_INDEX_9 = 9;
    public static final int STYLEABLE_108_INDEX_1 = 1;
    public static final int STYLEABLE_123_INDEX_8 = 8;
    public static final int STYLEABLE_123_INDEX_62 = 62;
    public static final int STYLEABLE_13_INDEX_2 = 2;
    public static final int STYLEABLE_23_INDEX_7 = 7;
    public static final int STYLEABLE_26_INDEX_39 = 39;
    public static final int STYLEABLE_108_INDEX_2 = 2;
    public static final int STYLEABLE_120_INDEX_0 = 0;
    public static final int STYLEABLE_123_INDEX_9 = 9;
    public static final int STYLEABLE_123_INDEX_63 = 63;
    public static final int STYLEABLE_23_INDEX_8 = 8;
    public static final int STYLEABLE_26_INDEX_40 = 40;
    public static final int STYLEABLE_72_INDEX_0 = 0;
    public static final int STYLEABLE_108_INDEX_3 = 3;
    public static final int STYLEABLE_120_INDEX_1 = 1;
    public static final int STYLEABLE_123_INDEX_10 = 10;
    /**
     * 64 is the last position of STYLEABLE_123, which has 65 entries, and it picks 2130969892. Any
     * value of 65 or more would throw ArrayIndexOutOfBoundsException.
     */
    public static final int STYLEABLE_123_INDEX_64 = 64;
    public static final int STYLEABLE_23_INDEX_9 = 9;
    public static final int STYLEABLE_26_INDEX_41 = 41;
    public static final int STYLEABLE_72_INDEX_1 = 1;
    public static final int STYLEABLE_91_INDEX_0 = 0;
    public static final int STYLEABLE_108_INDEX_4 = 4;
    public static final int STYLEABLE_120_INDEX_2 = 2;
    public static final int STYLEABLE_123_INDEX_11 = 11;
    /**
     * Each array field is final, which fixes only the reference. The elements can still be
     * written, and every reader shares one instance, so a write would be seen by all. STYLEABLE_1
     * has 29 entries with values rising from start to end, and no index constant names any of its
     * positions.
     */
    public static final int[] STYLEABLE_1 = new int[]{2130968658, 2130968667, 2130968668, 2130968965, 2130968966, 2130968967, 2130968968, 2130968969, 2130968970, 2130969017, 2130969041, 2130969042, 2130969079, 2130969205, 2130969212, 2130969221, 2130969222, 2130969226, 2130969246, 2130969276, 2130969430, 2130969579, 2130969683, 2130969691, 2130969692, 2130969883, 2130969887, 2130970017, 2130970030};
    /**
     * STYLEABLE_2 and STYLEABLE_3 each hold one id, and neither has an index constant. Valid
     * access is only at position 0.
     */
    public static final int[] STYLEABLE_2 = new int[]{16842931};
    public static final int[] STYLEABLE_3 = new int[]{16843071};
    /**
     * STYLEABLE_4 has length 0: a loop over it runs no passes, and any index access throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] STYLEABLE_4 = new int[0];
    public static final int[] STYLEABLE_5 = new int[]{2130968658, 2130968667, 2130968878, 2130969205, 2130969887, 2130970030};
    public static final int[] STYLEABLE_6 = new int[]{2130969104, 2130969260};
    public static final int[] STYLEABLE_7 = new int[]{16842994, 2130968724, 2130968725, 2130969418, 2130969419, 2130969574, 2130969791, 2130969793};
    /**
     * STYLEABLE_8 and STYLEABLE_114 list the same six ids in the same order, but they are two
     * separate arrays. Neither has an index constant.
     */
    public static final int[] STYLEABLE_8 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] STYLEABLE_9 = new int[]{16842960, 16843161};
    public static final int[] STYLEABLE_10 = new int[]{16843161, 16843849, 16843850, 16843851};
    public static final int[] STYLEABLE_11 = new int[]{16842964, 16843919, 16844096, 2130969079, 2130969105, 2130969408, 2130969409, 2130969844};
    public static final int[] STYLEABLE_12 = new int[]{2130969838, 2130969839, 2130969841, 2130969842};
    public static final int[] STYLEABLE_13 = new int[]{2130969403, 2130969404, 2130969405};
    public static final int[] STYLEABLE_14 = new int[]{16843033, 2130969828, 2130970015, 2130970016};
    public static final int[] STYLEABLE_15 = new int[]{16843074, 2130970011, 2130970012, 2130970013};
    public static final int[] STYLEABLE_16 = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    public static final int[] STYLEABLE_17 = new int[]{16842804, 2130968646, 2130968647, 2130968648, 2130968649, 2130968650, 2130969057, 2130969058, 2130969059, 2130969060, 2130969062, 2130969063, 2130969064, 2130969065, 2130969083, 2130969143, 2130969176, 2130969185, 2130969312, 2130969411, 2130969932, 2130969987};
    /**
     * STYLEABLE_18 is a long array whose values rise from start to end. It has no index constant,
     * so any position in it has to be counted from the literal list.
     */
    public static final int[] STYLEABLE_18 = new int[]{16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968616, 2130968618, 2130968619, 2130968620, 2130968621, 2130968645, 2130968696, 2130968717, 2130968718, 2130968719, 2130968720, 2130968721, 2130968727, 2130968728, 2130968826, 2130968835, 2130968891, 2130968892, 2130968893, 2130968895, 2130968896, 2130968897, 2130968898, 2130968915, 2130968917, 2130968928, 2130968980, 2130969038, 2130969039, 2130969040, 2130969047, 2130969052, 2130969069, 2130969070, 2130969074, 2130969075, 2130969078, 2130969221, 2130969239, 2130969414, 2130969415, 2130969416, 2130969417, 2130969420, 2130969421, 2130969422, 2130969423, 2130969424, 2130969425, 2130969426, 2130969427, 2130969428, 2130969635, 2130969636, 2130969637, 2130969682, 2130969684, 2130969705, 2130969707, 2130969708, 2130969709, 2130969741, 2130969744, 2130969745, 2130969746, 2130969803, 2130969804, 2130969897, 2130969955, 2130969957, 2130969958, 2130969959, 2130969961, 2130969962, 2130969963, 2130969964, 2130969975, 2130969976, 2130970032, 2130970033, 2130970036, 2130970037, 2130970087, 2130970121, 2130970122, 2130970123, 2130970124, 2130970125, 2130970126, 2130970127, 2130970128, 2130970129, 2130970130};
    public static final int[] STYLEABLE_19 = new int[]{2130968659, 2130968671, 2130968672, 2130968674, 2130968675, 2130968676, 2130969223, 2130969224, 2130969500, 2130969587, 2130970082, 2130970083};
    public static final int[] STYLEABLE_20 = new int[]{16843065, 2130969210, 2130969248, 2130969530, 2130969781, 2130969783, 2130970048, 2130970051, 2130970053};
    public static final int[] STYLEABLE_21 = new int[]{2130968669, 2130969079, 2130969122, 2130969123, 2130969124, 2130969125, 2130969126, 2130969213, 2130969578, 2130969628, 2130969630, 2130969631};
    public static final int[] STYLEABLE_22 = new int[]{16843072, 2130969270};
    /**
     * STYLEABLE_23 has 19 entries, and its constants name 0 to 17. Position 18, the last, holds
     * 2130969755 and is unnamed.
     */
    public static final int[] STYLEABLE_23 = new int[]{16843039, 16843040, 16843840, 2130968669, 2130968683, 2130968684, 2130968685, 2130968686, 2130968687, 2130968689, 2130968690, 2130968691, 2130969195, 2130969628, 2130969630, 2130969631, 2130969634, 2130969752, 2130969755};
    public static final int[] STYLEABLE_24 = new int[]{2130968625};
    public static final int[] STYLEABLE_25 = new int[]{16843071, 16843072, 2130968743, 2130968744, 2130968745, 2130968749, 2130968750, 2130968760, 2130968971, 2130968972, 2130968974, 2130968975, 2130968977};
    public static final int[] STYLEABLE_26 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968829, 2130968830, 2130968833, 2130968834, 2130968836, 2130968837, 2130968838, 2130968840, 2130968841, 2130968842, 2130968843, 2130968844, 2130968845, 2130968846, 2130968851, 2130968852, 2130968853, 2130968855, 2130968871, 2130968872, 2130968873, 2130968874, 2130968875, 2130968876, 2130968877, 2130969093, 2130969211, 2130969227, 2130969231, 2130969724, 2130969752, 2130969755, 2130969788, 2130969977, 2130969992};
    public static final int[] STYLEABLE_27 = new int[]{2130968828, 2130968847, 2130968848, 2130968849, 2130969748, 2130969794, 2130969795};
    public static final int[] STYLEABLE_28 = new int[]{2130969249, 2130969253, 2130969255};
    public static final int[] STYLEABLE_29 = new int[]{2130968867, 2130968870};
    public static final int[] STYLEABLE_30 = new int[]{2130968868, 2130969488, 2130969749};
    public static final int[] STYLEABLE_31 = new int[]{2130968882, 2130968883, 2130968884, 2130968978, 2130969107, 2130969108, 2130969109, 2130969110, 2130969111, 2130969112, 2130969113, 2130969114, 2130969121, 2130969187, 2130969504, 2130969736, 2130969738, 2130969845, 2130970017, 2130970019, 2130970020, 2130970027, 2130970031};
    public static final int[] STYLEABLE_32 = new int[]{2130969326, 2130969327};
    public static final int[] STYLEABLE_33 = new int[]{16843173, 16843551, 16844359, 2130968626, 2130969308};
    public static final int[] STYLEABLE_34 = new int[]{16843015, 2130968722, 2130968729, 2130968730};
    /**
     * STYLEABLE_35, 36, 38 and 61 share a long run of ids, but at different positions. 2130969331
     * is at position 55 in STYLEABLE_35 and at position 16 in STYLEABLE_61, so a position from one
     * of these arrays is wrong for another.
     */
    public static final int[] STYLEABLE_35 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968631, 2130968632, 2130968678, 2130968679, 2130968680, 2130968822, 2130968960, 2130968961, 2130969056, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969201, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969344, 2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352, 2130969353, 2130969354, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360, 2130969361, 2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371, 2130969372, 2130969373, 2130969374, 2130969375, 2130969376, 2130969378, 2130969379, 2130969383, 2130969384, 2130969385, 2130969386, 2130969387, 2130969388, 2130969389, 2130969393, 2130969407, 2130969568, 2130969569, 2130969643, 2130969669, 2130969675, 2130969693, 2130969694, 2130969695, 2130970056, 2130970058, 2130970060, 2130970092};
    public static final int[] STYLEABLE_36 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968678, 2130968679, 2130968680, 2130968822, 2130968859, 2130968860, 2130968861, 2130968862, 2130968863, 2130968957, 2130968960, 2130968961, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969201, 2130969319, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969344, 2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352, 2130969353, 2130969354, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360, 2130969361, 2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371, 2130969372, 2130969373, 2130969374, 2130969375, 2130969376, 2130969378, 2130969379, 2130969383, 2130969384, 2130969385, 2130969386, 2130969387, 2130969388, 2130969389, 2130969393, 2130969398, 2130969407};
    public static final int[] STYLEABLE_37 = new int[]{2130968963, 2130969674};
    /**
     * STYLEABLE_38 resembles STYLEABLE_35 but leaves out 2130969349 and 2130969372, which shifts
     * every later entry. Neither array has index constants.
     */
    public static final int[] STYLEABLE_38 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968631, 2130968632, 2130968678, 2130968679, 2130968680, 2130968822, 2130968956, 2130968960, 2130968961, 2130969036, 2130969056, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969201, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969344, 2130969345, 2130969346, 2130969347, 2130969348, 2130969350, 2130969351, 2130969352, 2130969353, 2130969354, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360, 2130969361, 2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371, 2130969373, 2130969374, 2130969375, 2130969376, 2130969378, 2130969379, 2130969383, 2130969384, 2130969385, 2130969386, 2130969387, 2130969388, 2130969389, 2130969393, 2130969407, 2130969568, 2130969569, 2130969643, 2130969669, 2130969675, 2130969695, 2130970058, 2130970060};
    public static final int[] STYLEABLE_39 = new int[]{2130969301, 2130969843};
    public static final int[] STYLEABLE_40 = new int[]{16842931, 2130969323, 2130969324, 2130969325, 2130969377, 2130969391, 2130969392};
    public static final int[] STYLEABLE_41 = new int[]{2130968643, 2130969011, 2130969012, 2130969013, 2130969014, 2130969015, 2130969016, 2130969018, 2130969019, 2130969020, 2130969527};
    public static final int[] STYLEABLE_42 = new int[]{2130968639, 2130968640, 2130968677, 2130968890, 2130969061, 2130969194, 2130969802, 2130969999};
    public static final int[] STYLEABLE_43 = new int[]{2130969079};
    public static final int[] STYLEABLE_44 = new int[]{2130968881, 2130969079, 2130969115, 2130969211, 2130969788, 2130969792};
    public static final int[] STYLEABLE_45 = new int[]{2130968681, 2130968682};
    public static final int[] STYLEABLE_46 = new int[]{16842766, 2130968669, 2130968670, 2130968695, 2130969079, 2130969093, 2130969127, 2130969128, 2130969211, 2130969225, 2130969502, 2130969689, 2130969724, 2130969752, 2130969755, 2130969788, 2130970077};
    public static final int[] STYLEABLE_47 = new int[]{2130968681};
    public static final int[] STYLEABLE_48 = new int[]{2130969287, 2130969412};
    public static final int[] STYLEABLE_49 = new int[]{2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183};
    public static final int[] STYLEABLE_50 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969175, 2130969184, 2130969185, 2130969186, 2130970065};
    public static final int[] STYLEABLE_51 = new int[]{16843017, 16843264, 2130969189};
    public static final int[] STYLEABLE_52 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] STYLEABLE_53 = new int[]{16843173, 16844052};
    public static final int[] STYLEABLE_54 = new int[]{2130968628, 2130968692, 2130968716, 2130968979, 2130969007, 2130969240, 2130969241, 2130969242, 2130969243, 2130969626, 2130969726, 2130969727, 2130969731, 2130970094};
    public static final int[] STYLEABLE_55 = new int[]{2130969628, 2130969630, 2130969631, 2130969634};
    public static final int[] STYLEABLE_56 = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969010, 2130969193, 2130969568, 2130969570, 2130970056, 2130970058, 2130970060};
    /**
     * STYLEABLE_57 and STYLEABLE_59 agree in their first 16 entries, 0 to 15, and then differ.
     * 2130970096 is at position 16 in STYLEABLE_57 and at position 17 in STYLEABLE_59. Each array
     * has 21 entries.
     */
    public static final int[] STYLEABLE_57 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969010, 2130969193, 2130969568, 2130969570, 2130970058, 2130970060, 2130970096, 2130970097, 2130970098, 2130970099, 2130970100};
    public static final int[] STYLEABLE_58 = new int[]{2130969010, 2130969056, 2130969193, 2130969299, 2130969570, 2130969643, 2130969645, 2130969646, 2130969647, 2130969648, 2130969796, 2130970058};
    public static final int[] STYLEABLE_59 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969010, 2130969193, 2130969568, 2130969570, 2130970058, 2130970060, 2130970095, 2130970096, 2130970097, 2130970098, 2130970099};
    public static final int[] STYLEABLE_60 = new int[]{2130969193, 2130969570, 2130969571, 2130969572, 2130969589, 2130969591, 2130969592, 2130970062, 2130970063, 2130970064, 2130970089, 2130970090, 2130970091};
    public static final int[] STYLEABLE_61 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968678, 2130968679, 2130968680, 2130968822, 2130968960, 2130968961, 2130969201, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969344, 2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352, 2130969353, 2130969354, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360, 2130969361, 2130969362, 2130969363, 2130969364, 2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371, 2130969372, 2130969373, 2130969374, 2130969375, 2130969376, 2130969378, 2130969379, 2130969383, 2130969384, 2130969385, 2130969386, 2130969387, 2130969388, 2130969389, 2130969393, 2130969407, 2130969501, 2130969506, 2130969529, 2130969533};
    public static final int[] STYLEABLE_62 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130969042, 2130969050, 2130969507, 2130969787};
    public static final int[] STYLEABLE_63 = new int[]{16842931, 16842996, 16842997, 16843137};
    public static final int[] STYLEABLE_64 = new int[]{2130969245, 2130969250};
    public static final int[] STYLEABLE_65 = new int[]{16843436, 16843437};
    public static final int[] STYLEABLE_66 = new int[]{2130968662, 2130968663, 2130968664, 2130968665};
    public static final int[] STYLEABLE_67 = new int[]{2130969460, 2130969461, 2130969462, 2130969463, 2130969464, 2130969465};
    public static final int[] STYLEABLE_68 = new int[]{16843296};
    public static final int[] STYLEABLE_69 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968669, 2130968670, 2130968991, 2130969079, 2130969226, 2130969228, 2130969229, 2130969230, 2130969232, 2130969233, 2130969724, 2130969752, 2130969755, 2130969875, 2130969876};
    public static final int[] STYLEABLE_70 = new int[]{2130968827, 2130969748, 2130969795};
    public static final int[] STYLEABLE_71 = new int[]{16843277, 2130969025, 2130969026, 2130969027, 2130969028, 2130969584, 2130969706, 2130970132, 2130970133, 2130970134};
    /**
     * The first four ids of STYLEABLE_72, 16843191 to 16843194, also fill positions 1 to 4 of
     * STYLEABLE_69.
     */
    public static final int[] STYLEABLE_72 = new int[]{16843191, 16843192, 16843193, 16843194, 2130969268, 2130969280, 2130969281, 2130969288, 2130969289, 2130969295};
    public static final int[] STYLEABLE_73 = new int[]{16843237, 2130968746, 2130968829, 2130968831, 2130968832, 2130968833, 2130969724, 2130969752, 2130969755, 2130969840, 2130969875, 2130969876};
    public static final int[] STYLEABLE_74 = new int[]{2130968729, 2130970079};
    public static final int[] STYLEABLE_75 = new int[]{2130969043, 2130969048, 2130969049, 2130969051};
    public static final int[] STYLEABLE_76 = new int[]{2130968729, 2130970079};
    public static final int[] STYLEABLE_77 = new int[]{2130969752, 2130969755};
    public static final int[] STYLEABLE_78 = new int[]{16843958, 16844159, 2130969411};
    public static final int[] STYLEABLE_79 = new int[]{16842804, 16844159, 2130969411};
    public static final int[] STYLEABLE_80 = new int[]{2130968869, 2130969300};
    public static final int[] STYLEABLE_81 = new int[]{2130969578, 2130969884, 2130970018};
    public static final int[] STYLEABLE_82 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] STYLEABLE_83 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614, 2130968627, 2130968964, 2130969232, 2130969233, 2130969588, 2130969782, 2130970039};
    public static final int[] STYLEABLE_84 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969688, 2130969877};
    public static final int[] STYLEABLE_85 = new int[]{2130969538, 2130969539, 2130969540, 2130969541, 2130969542, 2130969543};
    public static final int[] STYLEABLE_86 = new int[]{2130968631, 2130968632, 2130969056, 2130969567, 2130969569, 2130969643, 2130969693, 2130969694, 2130969695, 2130970058};
    public static final int[] STYLEABLE_87 = new int[]{2130969590, 2130969593};
    public static final int[] STYLEABLE_88 = new int[]{2130968636, 2130969009, 2130969319, 2130969545, 2130969568, 2130969789};
    public static final int[] STYLEABLE_89 = new int[]{2130969029, 2130969320};
    public static final int[] STYLEABLE_90 = new int[]{2130969929, 2130969930, 2130969931};
    public static final int[] STYLEABLE_91 = new int[]{16843093, 16843097, 16843173, 2130969452, 2130969752};
    public static final int[] STYLEABLE_92 = new int[]{2130968669, 2130969079, 2130969266, 2130969267, 2130969272, 2130969273, 2130969277, 2130969278, 2130969279, 2130969293, 2130969294, 2130969295, 2130969311, 2130969508};
    public static final int[] STYLEABLE_93 = new int[]{2130969204, 2130969275, 2130969509};
    public static final int[] STYLEABLE_94 = new int[]{16842931, 16842964, 16842973, 16843039, 2130968698, 2130969048, 2130969049, 2130969067, 2130969079, 2130969204, 2130969267, 2130969269, 2130969271, 2130969272, 2130969273, 2130969274, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969292, 2130969295, 2130969297, 2130969508, 2130969752, 2130969755, 2130969878, 2130969879, 2130969880, 2130969881, 2130970040};
    public static final int[] STYLEABLE_95 = new int[]{2130968866, 2130969927};
    public static final int[] STYLEABLE_96 = new int[]{2130968644, 2130969053, 2130969054, 2130969055, 2130969410, 2130969497, 2130969505, 2130969573, 2130969582, 2130969595, 2130969725, 2130969810, 2130969811, 2130969812, 2130969813, 2130969814, 2130970044, 2130970045, 2130970046};
    public static final int[] STYLEABLE_97 = new int[]{16843126, 16843465, 2130969625};
    public static final int[] STYLEABLE_98 = new int[]{2130969837};
    public static final int[] STYLEABLE_99 = new int[]{16842972, 16843551, 2130969365, 2130969568, 2130970092};
    public static final int[] STYLEABLE_100 = new int[]{2130969488};
    public static final int[] STYLEABLE_101 = new int[]{2130969531, 2130970081};
    public static final int[] STYLEABLE_102 = new int[]{2130969627, 2130969633};
    public static final int[] STYLEABLE_103 = new int[]{16842948, 16842987, 16842993, 2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969321, 2130969723, 2130969801, 2130969829};
    public static final int[] STYLEABLE_104 = new int[]{2130969261};
    public static final int[] STYLEABLE_105 = new int[]{2130968688};
    public static final int[] STYLEABLE_106 = new int[]{16842970, 16843039, 16843296, 16843364, 2130968871, 2130968947, 2130969032, 2130969196, 2130969234, 2130969318, 2130969696, 2130969697, 2130969739, 2130969740, 2130969882, 2130969893, 2130970093};
    public static final int[] STYLEABLE_107 = new int[]{2130968986, 2130968987, 2130968988, 2130968989, 2130968990, 2130968992, 2130968993, 2130968994, 2130968995, 2130968996};
    public static final int[] STYLEABLE_108 = new int[]{2130968971, 2130968972, 2130968973, 2130968974, 2130968975, 2130968976, 2130968977, 2130969752, 2130969755, 2130969875, 2130969876};
    public static final int[] STYLEABLE_109 = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130969202, 2130969203, 2130969309, 2130969310, 2130970000, 2130970001, 2130970002, 2130970003, 2130970004, 2130970008, 2130970009, 2130970010, 2130970014, 2130970048, 2130970049, 2130970050, 2130970052};
    public static final int[] STYLEABLE_110 = new int[]{2130969798, 2130969799, 2130969800};
    public static final int[] STYLEABLE_111 = new int[]{16843039, 2130968613, 2130968633, 2130968666, 2130968669, 2130968670, 2130969079, 2130969498};
    public static final int[] STYLEABLE_112 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969683};
    public static final int[] STYLEABLE_113 = new int[]{16842960, 2130968962};
    public static final int[] STYLEABLE_114 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    /**
     * STYLEABLE_115 holds only 16843161, which is position 1 of STYLEABLE_9 and position 0 of
     * STYLEABLE_10.
     */
    public static final int[] STYLEABLE_115 = new int[]{16843161};
    public static final int[] STYLEABLE_116 = new int[]{2130969033};
    public static final int[] STYLEABLE_117 = new int[]{16843044, 16843045, 16843074, 2130969790, 2130969809, 2130969895, 2130969896, 2130969898, 2130970005, 2130970006, 2130970007, 2130970047, 2130970054, 2130970055};
    public static final int[] STYLEABLE_118 = new int[]{2130970079};
    public static final int[] STYLEABLE_119 = new int[]{16842754, 16842994, 16843087};
    /**
     * The first 22 entries of STYLEABLE_120 are consecutive, from 2130969899 to 2130969920. After
     * that the values skip, giving 2130969922, 2130969924, 2130969925 and 2130969926 at positions
     * 22 to 25.
     */
    public static final int[] STYLEABLE_120 = new int[]{2130969899, 2130969900, 2130969901, 2130969902, 2130969903, 2130969904, 2130969905, 2130969906, 2130969907, 2130969908, 2130969909, 2130969910, 2130969911, 2130969912, 2130969913, 2130969914, 2130969915, 2130969916, 2130969917, 2130969918, 2130969919, 2130969920, 2130969922, 2130969924, 2130969925, 2130969926};
    public static final int[] STYLEABLE_121 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969176, 2130969185, 2130969932, 2130969987};
    public static final int[] STYLEABLE_122 = new int[]{2130969982};
    /**
     * STYLEABLE_123 is the largest array with constants. Its 65 entries are all named except
     * positions 55 and 56.
     */
    public static final int[] STYLEABLE_123 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 2130968705, 2130968706, 2130968707, 2130968708, 2130968709, 2130968710, 2130968711, 2130968712, 2130968713, 2130968714, 2130968715, 2130968999, 2130969000, 2130969001, 2130969002, 2130969003, 2130969004, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969096, 2130969097, 2130969098, 2130969099, 2130969100, 2130969101, 2130969102, 2130969106, 2130969206, 2130969207, 2130969208, 2130969209, 2130969215, 2130969216, 2130969217, 2130969218, 2130969638, 2130969639, 2130969640, 2130969641, 2130969642, 2130969671, 2130969672, 2130969673, 2130969685, 2130969686, 2130969687, 2130969752, 2130969755, 2130969832, 2130969833, 2130969834, 2130969835, 2130969836, 2130969890, 2130969891, 2130969892};
    public static final int[] STYLEABLE_124 = new int[]{16842804, 2130969091, 2130969092};
    public static final int[] STYLEABLE_125 = new int[]{16842927, 16843072, 2130968723, 2130968879, 2130968880, 2130968965, 2130968966, 2130968967, 2130968968, 2130968969, 2130968970, 2130969430, 2130969431, 2130969499, 2130969508, 2130969576, 2130969577, 2130969683, 2130969883, 2130969885, 2130969886, 2130970017, 2130970021, 2130970022, 2130970023, 2130970024, 2130970025, 2130970026, 2130970028, 2130970029};
    public static final int[] STYLEABLE_126 = new int[]{16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968669};
    public static final int[] STYLEABLE_127 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130970056};
    public static final int[] STYLEABLE_128 = new int[]{16842960, 2130968651, 2130968958, 2130968959, 2130969071, 2130969320, 2130969565, 2130969643, 2130969830, 2130970057, 2130970059};
    public static final int[] STYLEABLE_129 = new int[]{2130968962, 2130969718, 2130969719, 2130969720, 2130969721};
    public static final int[] STYLEABLE_130 = new int[]{16842752, 16842970, 2130969629, 2130969632, 2130969997};
    public static final int[] STYLEABLE_131 = new int[]{16842964, 2130968669, 2130968670};
    public static final int[] STYLEABLE_132 = new int[]{16842948};
    /**
     * STYLEABLE_133 has three entries and no index constants. All arrays are built in source order
     * when the class is first initialized, which happens at the first read of any array field.
     */
    public static final int[] STYLEABLE_133 = new int[]{16842960, 16842994, 16842995};
}
