package pipe.allinone.com.reused;

/**
 * Row titles of the 128-division ordinate tables. Each table has 129 entries (positions 0 to 128,
 * both ends of the wrap) and is indexed by the raw position, not by the row number: entry i is i
 * divided by the step its table serves (128 / divisions), so Title8[32] is "2" because Title8 is
 * read every 16th position. Only multiples of the step are read, so the shown titles run 0, 1, 2,
 * ... up to the division count.
 */
public final class OrdinatesArrays {

    public static final String[] Title128 = titles(128);
    public static final String[] Title64 = titles(64);
    public static final String[] Title32 = titles(32);
    public static final String[] Title16 = titles(16);
    public static final String[] Title8 = titles(8);

    private static String[] titles(int divisions) {
        int step = 128 / divisions;
        String[] titles = new String[129];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = String.valueOf(i / step);
        }
        return titles;
    }
}
