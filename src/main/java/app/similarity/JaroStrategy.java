/*
 * Scores two strings by the Jaro measure. score lower-cases both strings, collects matched
 * characters in each direction with matchingChars, counts out-of-order pairs between the two match
 * strings and averages three ratios. JaroWinklerStrategy starts from this score.
 */
package app.similarity;

/**
 * Jaro similarity: characters in common within a window, and how many of them are out of order.
 */
public class JaroStrategy implements SimilarityStrategy {

    /** The characters of first that also stand in second within limit places, in first's order. */
    public String matchingChars(String first, String second, int limit) {
        StringBuilder common = new StringBuilder();
        // Each matched character in the copy is blanked with '\0', so one character of second is
        // matched at most once.
        StringBuilder copy = new StringBuilder(second);
        for (int i = 0; i < first.length(); i++) {
            char c = first.charAt(i);
            boolean found = false;
            // The window runs from i-limit up to, but not including, i+limit, clipped to second's
            // length.
            for (int j = Math.max(0, i - limit); !found && j < Math.min(i + limit, second.length()); j++) {
                if (copy.charAt(j) == c) {
                    found = true;
                    common.append(c);
                    copy.setCharAt(j, '\0');
                }
            }
        }
        return common.toString();
    }

    @Override
    public double score(String first, String second) {
        String shorter;
        String longer;
        if (first.length() > second.length()) {
            longer = first.toLowerCase();
            shorter = second.toLowerCase();
        } else {
            longer = second.toLowerCase();
            shorter = first.toLowerCase();
        }
        // For example, a shorter string of 6 characters gives a window of 4.
        int halflength = shorter.length() / 2 + 1;
        String m1 = matchingChars(shorter, longer, halflength);
        String m2 = matchingChars(longer, shorter, halflength);
        // An empty shorter string leaves m1 empty, so this returns 0.0 before any division by
        // zero. The two directions can also collect different counts, which returns 0.0 as well.
        if (m1.length() == 0 || m2.length() == 0 || m1.length() != m2.length()) {
            return 0.0;
        }
        int transpositions = 0;
        for (int i = 0; i < m1.length(); i++) {
            if (m1.charAt(i) != m2.charAt(i)) {
                transpositions++;
            }
        }
        transpositions /= 2;
        // For "martha" and "marhta", m1 is "martha" and m2 is "marhta". They differ at 2 places,
        // which gives 1 transposition. The score is (6/6 + 6/6 + 5/6) / 3, about 0.944.
        return ((double) m1.length() / shorter.length()
                + (double) m2.length() / longer.length()
                + (double) (m1.length() - transpositions) / m1.length()) / 3.0;
    }
}
