/*
 * Holds lookup data only: 203 int fields that act as positions and 34 int arrays of attribute ids,
 * all public static fields with no methods, so the only code that runs here is the field
 * initialization when the class is loaded. Readers pick an array and a position into it. Nothing
 * in this class records which index field goes with which array, so the same number can select
 * different ids depending on the array it is used with. Every field is non-final and every array
 * is mutable, so a reassignment or an element write made anywhere is seen by every later reader in
 * the same class loader.
 */
package androidx.appcompat;

/**
 * Declared final and given only static members, so it is read through the class name and cannot be
 * subclassed.
 */
public final class R$styleable {
    /**
     * A field with no initializer, like this one, holds the int default 0. That is a valid
     * position in every non-empty array below but in neither of the two zero-length arrays.
     */
    public static int attrIndex1;
    public static int attrIndex2 = 2;
    public static int attrIndex3 = 9;
    public static int attrIndex4 = 3;
    public static int attrIndex5 = 10;
    public static int attrIndex6 = 22;
    public static int attrIndex7 = 3;
    public static int attrIndex8 = 19;
    /**
     * Equal values pick different ids depending on the array they are applied to: position 2 is
     * 2130968696 in attrIds1 but 16842997 in attrIds19.
     */
    public static int attrIndex9 = 2;
    public static int attrIndex10 = 26;
    public static int attrIndex11 = 8;
    public static int attrIndex12 = 6;
    public static int attrIndex13 = 1;
    public static int attrIndex14;
    public static int attrIndex15;
    /**
     * A value of 30 or more, such as this 119, is a valid position only in attrIds13, the one
     * array here with more than 30 entries (127 of them, positions 0 through 126). Used against
     * any other array, it throws ArrayIndexOutOfBoundsException.
     */
    public static int attrIndex16 = 119;
    public static int attrIndex17 = 6;
    public static int attrIndex18 = 1;
    public static int attrIndex19 = 3;
    public static int attrIndex20 = 3;
    public static int attrIndex21;
    public static int attrIndex22 = 1;
    public static int attrIndex23 = 13;
    public static int attrIndex24 = 4;
    public static int attrIndex25 = 3;
    public static int attrIndex26 = 2;
    public static int attrIndex27 = 15;
    public static int attrIndex28 = 4;
    public static int attrIndex29 = 4;
    public static int attrIndex30 = 11;
    public static int attrIndex31 = 1;
    public static int attrIndex32 = 24;
    /**
     * 125 is the second-to-last position of attrIds13. Removing two entries from that array would
     * put this value out of range.
     */
    public static int attrIndex33 = 125;
    public static int attrIndex34 = 12;
    public static int attrIndex35 = 3;
    public static int attrIndex36 = 4;
    public static int attrIndex37 = 25;
    public static int attrIndex38 = 12;
    public static int attrIndex39 = 13;
    public static int attrIndex40 = 3;
    public static int attrIndex41 = 28;
    public static int attrIndex42 = 7;
    public static int attrIndex43 = 5;
    public static int attrIndex44 = 11;
    public static int attrIndex45 = 1;
    public static int attrIndex46 = 5;
    public static int attrIndex47;
    public static int attrIndex48 = 116;
    public static int attrIndex49 = 1;
    public static int attrIndex50 = 3;
    public static int attrIndex51 = 2;
    public static int attrIndex52;
    public static int attrIndex53;
    public static int attrIndex54 = 123;
    public static int attrIndex55 = 7;
    public static int attrIndex56 = 5;
    public static int attrIndex57 = 2;
    public static int attrIndex58 = 1;
    public static int attrIndex59 = 19;
    public static int attrIndex60 = 17;
    public static int attrIndex61 = 3;
    public static int attrIndex62 = 27;
    public static int attrIndex63 = 5;
    public static int attrIndex64 = 3;
    public static int attrIndex65 = 12;
    public static int attrIndex66 = 6;
    public static int attrIndex67 = 14;
    public static int attrIndex68 = 3;
    public static int attrIndex69;
    public static int attrIndex70 = 4;
    public static int attrIndex71 = 15;
    public static int attrIndex72 = 117;
    public static int attrIndex73 = 23;
    public static int attrIndex74 = 23;
    public static int attrIndex75 = 1;
    public static int attrIndex76 = 1;
    public static int attrIndex77;
    public static int attrIndex78 = 14;
    public static int attrIndex79 = 1;
    public static int attrIndex80 = 6;
    public static int attrIndex81;
    public static int attrIndex82 = 4;
    public static int attrIndex83 = 5;
    /**
     * 86 is the one value between 30 and 115. Like the 116-and-up values, it lies past the end of
     * every array except attrIds13.
     */
    public static int attrIndex84 = 86;
    public static int attrIndex85 = 15;
    public static int attrIndex86 = 20;
    public static int attrIndex87 = 2;
    public static int attrIndex88 = 20;
    public static int attrIndex89 = 4;
    public static int attrIndex90;
    /**
     * 126 is the largest value declared and is exactly the last valid position of attrIds13's 127
     * entries. Any shrinking of that array makes this value fail with
     * ArrayIndexOutOfBoundsException.
     */
    public static int attrIndex91 = 126;
    public static int attrIndex92 = 26;
    public static int attrIndex93 = 2;
    public static int attrIndex94 = 6;
    public static int attrIndex95 = 14;
    public static int attrIndex96 = 11;
    public static int attrIndex97 = 6;
    public static int attrIndex98 = 10;
    public static int attrIndex99 = 1;
    public static int attrIndex100 = 21;
    public static int attrIndex101 = 10;
    public static int attrIndex102 = 2;
    public static int attrIndex103 = 16;
    public static int attrIndex104 = 13;
    public static int attrIndex105 = 1;
    public static int attrIndex106 = 2;
    public static int attrIndex107 = 4;
    public static int attrIndex108 = 15;
    public static int attrIndex109 = 15;
    public static int attrIndex110 = 2;
    public static int attrIndex111 = 2;
    public static int attrIndex112 = 17;
    public static int attrIndex113;
    public static int attrIndex114;
    public static int attrIndex115;
    public static int attrIndex116 = 28;
    public static int attrIndex117 = 26;
    public static int attrIndex118 = 1;
    public static int attrIndex119 = 25;
    public static int attrIndex120 = 1;
    public static int attrIndex121 = 118;
    public static int attrIndex122 = 8;
    public static int attrIndex123 = 27;
    public static int attrIndex124 = 2;
    public static int attrIndex125 = 1;
    public static int attrIndex126 = 22;
    public static int attrIndex127 = 122;
    public static int attrIndex128 = 10;
    public static int attrIndex129 = 4;
    /**
     * 28 appears three times among these fields. It is in range only for arrays of at least 29
     * entries: attrIds1, attrIds13, attrIds27 and attrIds31.
     */
    public static int attrIndex130 = 28;
    public static int attrIndex131;
    public static int attrIndex132 = 1;
    public static int attrIndex133 = 124;
    public static int attrIndex134 = 18;
    public static int attrIndex135 = 11;
    public static int attrIndex136 = 3;
    public static int attrIndex137 = 2;
    public static int attrIndex138;
    public static int attrIndex139 = 17;
    public static int attrIndex140 = 19;
    public static int attrIndex141 = 6;
    public static int attrIndex142 = 15;
    public static int attrIndex143 = 14;
    public static int attrIndex144 = 22;
    public static int attrIndex145 = 2;
    public static int attrIndex146;
    public static int attrIndex147 = 20;
    public static int attrIndex148 = 2;
    public static int attrIndex149 = 1;
    public static int attrIndex150 = 5;
    public static int attrIndex151 = 7;
    public static int attrIndex152 = 1;
    /**
     * 29 is the largest value under 30. It fits only attrIds13 and attrIds31, and it is the last
     * position of attrIds31's 30 entries.
     */
    public static int attrIndex153 = 29;
    public static int attrIndex154 = 9;
    public static int attrIndex155;
    public static int attrIndex156 = 5;
    public static int attrIndex157 = 14;
    public static int attrIndex158 = 8;
    public static int attrIndex159 = 7;
    public static int attrIndex160 = 9;
    public static int attrIndex161 = 2;
    public static int attrIndex162 = 12;
    public static int attrIndex163;
    public static int attrIndex164 = 3;
    public static int attrIndex165 = 12;
    public static int attrIndex166 = 8;
    public static int attrIndex167 = 25;
    public static int attrIndex168 = 14;
    public static int attrIndex169 = 120;
    public static int attrIndex170 = 21;
    public static int attrIndex171 = 7;
    public static int attrIndex172 = 13;
    public static int attrIndex173 = 3;
    public static int attrIndex174 = 2;
    public static int attrIndex175 = 10;
    public static int attrIndex176 = 20;
    public static int attrIndex177 = 5;
    public static int attrIndex178 = 1;
    public static int attrIndex179 = 18;
    public static int attrIndex180 = 18;
    public static int attrIndex181;
    public static int attrIndex182 = 5;
    public static int attrIndex183 = 2;
    public static int attrIndex184 = 18;
    public static int attrIndex185 = 19;
    public static int attrIndex186 = 13;
    public static int attrIndex187;
    public static int attrIndex188 = 4;
    public static int attrIndex189 = 22;
    public static int attrIndex190 = 12;
    public static int attrIndex191 = 1;
    public static int attrIndex192 = 8;
    public static int attrIndex193;
    public static int attrIndex194 = 16;
    public static int attrIndex195 = 21;
    public static int attrIndex196 = 13;
    public static int attrIndex197 = 121;
    public static int attrIndex198 = 7;
    public static int attrIndex199 = 2;
    public static int attrIndex200;
    public static int attrIndex201 = 9;
    public static int attrIndex202 = 7;
    public static int attrIndex203 = 5;
    /**
     * Every array below lists its ids in ascending numeric order. Inserting, removing or
     * reordering an entry shifts the position of each later id, so a stored position would then
     * select a different id or run past the end. Here, the run 2130968943 through 2130968948 sits
     * at positions 3 to 8, while in attrIds31 the same run sits at positions 5 to 10. A single
     * position value therefore cannot serve both arrays.
     */
    public static int[] attrIds1 = {2130968688, 2130968695, 2130968696, 2130968943, 2130968944, 2130968945, 2130968946, 2130968947, 2130968948, 2130968991, 2130969010, 2130969011, 2130969043, 2130969174, 2130969182, 2130969188, 2130969189, 2130969194, 2130969214, 2130969237, 2130969367, 2130969533, 2130969585, 2130969592, 2130969593, 2130969722, 2130969726, 2130969861, 2130969875};
    /**
     * A one-entry array whose only valid position is 0. Its id is also the first entry of
     * attrIds19.
     */
    public static int[] attrIds2 = {16842931};
    public static int[] attrIds3 = {16843071};
    /**
     * Zero-length array: reading any position throws ArrayIndexOutOfBoundsException, and a loop
     * over it runs zero times.
     */
    public static int[] attrIds4 = new int[0];
    /**
     * Shares its first two ids with attrIds1 at positions 0 and 1, but position 2 holds a
     * different id in each array.
     */
    public static int[] attrIds5 = {2130968688, 2130968695, 2130968858, 2130969174, 2130969726, 2130969875};
    public static int[] attrIds6 = {2130969072, 2130969220};
    public static int[] attrIds7 = {16842994, 2130968770, 2130968773, 2130969356, 2130969357, 2130969529, 2130969663, 2130969671};
    /**
     * Also zero-length, so it behaves exactly like attrIds4 on reads and loops.
     */
    public static int[] attrIds8 = new int[0];
    public static int[] attrIds9 = {16843033, 2130969691, 2130969858, 2130969859};
    public static int[] attrIds10 = {16843074, 2130969852, 2130969853, 2130969854};
    /**
     * Its first id, 16842804, is also at position 0 of attrIds12 and attrIds27, so position 0
     * gives the same id for all three arrays.
     */
    public static int[] attrIds11 = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    /**
     * 22 entries, positions 0 through 21. The last four ids are the same as the last four of
     * attrIds30. They sit at positions 18 to 21 here and 12 to 15 there, so a shared id does not
     * imply a shared position.
     */
    public static int[] attrIds12 = {16842804, 2130968681, 2130968682, 2130968683, 2130968684, 2130968685, 2130969023, 2130969024, 2130969025, 2130969026, 2130969028, 2130969029, 2130969030, 2130969031, 2130969049, 2130969106, 2130969142, 2130969151, 2130969267, 2130969349, 2130969770, 2130969825};
    /**
     * The largest array, with 127 entries at positions 0 through 126. The index values 86 and 116
     * through 126 declared above are in range only here.
     */
    public static int[] attrIds13 = {16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968615, 2130968657, 2130968658, 2130968659, 2130968660, 2130968679, 2130968739, 2130968762, 2130968763, 2130968764, 2130968765, 2130968766, 2130968775, 2130968776, 2130968803, 2130968814, 2130968871, 2130968872, 2130968873, 2130968875, 2130968876, 2130968877, 2130968878, 2130968903, 2130968905, 2130968927, 2130968958, 2130969007, 2130969008, 2130969009, 2130969013, 2130969018, 2130969036, 2130969037, 2130969040, 2130969041, 2130969042, 2130969188, 2130969207, 2130969352, 2130969353, 2130969354, 2130969355, 2130969358, 2130969359, 2130969360, 2130969361, 2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 2130969561, 2130969562, 2130969563, 2130969584, 2130969586, 2130969601, 2130969604, 2130969605, 2130969606, 2130969634, 2130969635, 2130969636, 2130969637, 2130969683, 2130969684, 2130969735, 2130969793, 2130969795, 2130969796, 2130969797, 2130969799, 2130969800, 2130969801, 2130969802, 2130969813, 2130969814, 2130969878, 2130969879, 2130969881, 2130969882, 2130969921, 2130969935, 2130969936, 2130969937, 2130969938, 2130969939, 2130969940, 2130969941, 2130969942, 2130969943, 2130969944};
    public static int[] attrIds14 = {2130968661};
    public static int[] attrIds15 = {16843016, 2130968800, 2130968801, 2130968802};
    public static int[] attrIds16 = {16843015, 2130968767, 2130968777, 2130968778};
    public static int[] attrIds17 = {2130968673, 2130968674, 2130968716, 2130968870, 2130969027, 2130969158, 2130969682, 2130969836};
    public static int[] attrIds18 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130969011, 2130969016, 2130969462, 2130969659};
    public static int[] attrIds19 = {16842931, 16842996, 16842997, 16843137};
    public static int[] attrIds20 = {16843436, 16843437};
    public static int[] attrIds21 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    /**
     * 23 entries, positions 0 through 22. The thirteen smaller ids come first because of the
     * ascending order, so the larger ids start at position 13.
     */
    public static int[] attrIds22 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611, 2130968613, 2130968663, 2130968942, 2130969200, 2130969201, 2130969541, 2130969657, 2130969884};
    public static int[] attrIds23 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969590, 2130969716};
    public static int[] attrIds24 = {16843126, 16843465, 2130969550};
    public static int[] attrIds25 = {2130969701};
    public static int[] attrIds26 = {2130969552, 2130969559};
    /**
     * 29 entries, positions 0 through 28. It begins with the same id as attrIds11 and attrIds12.
     */
    public static int[] attrIds27 = {16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968666, 2130968667, 2130968680, 2130968687, 2130968697, 2130968851, 2130968932, 2130969001, 2130969161, 2130969173, 2130969181, 2130969202, 2130969269, 2130969598, 2130969599, 2130969631, 2130969632, 2130969633, 2130969721, 2130969730, 2130969916, 2130969927};
    public static int[] attrIds28 = {16842930, 16843126, 16843131, 16843362, 2130969585};
    public static int[] attrIds29 = {16843044, 16843045, 16843074, 2130969662, 2130969685, 2130969733, 2130969734, 2130969736, 2130969846, 2130969847, 2130969848, 2130969891, 2130969901, 2130969902};
    /**
     * 16 entries, positions 0 through 15. Positions 12 to 15 repeat the closing ids of attrIds12.
     */
    public static int[] attrIds30 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969142, 2130969151, 2130969770, 2130969825};
    /**
     * 30 entries, positions 0 through 29. It is the only array besides attrIds13 long enough for
     * the value 29 declared above.
     */
    public static int[] attrIds31 = {16842927, 16843072, 2130968768, 2130968859, 2130968860, 2130968943, 2130968944, 2130968945, 2130968946, 2130968947, 2130968948, 2130969367, 2130969369, 2130969447, 2130969463, 2130969530, 2130969531, 2130969585, 2130969722, 2130969724, 2130969725, 2130969861, 2130969865, 2130969866, 2130969867, 2130969868, 2130969869, 2130969870, 2130969872, 2130969873};
    public static int[] attrIds32 = {16842752, 16842970, 2130969554, 2130969557, 2130969835};
    public static int[] attrIds33 = {16842964, 2130968697, 2130968698};
    /**
     * Mutable like every array here: a write such as attrIds34[0] = x changes the id for all
     * readers. Because Java arrays are references, reading this field hands out the same array
     * object each time.
     */
    public static int[] attrIds34 = {16842960, 16842994, 16842995};
}
