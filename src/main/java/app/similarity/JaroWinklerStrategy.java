package app.similarity;

/**
 * Jaro-Winkler: the Jaro score raised by a common prefix of up to four characters.
 */
public class JaroWinklerStrategy extends JaroStrategy {

    @Override
    public double score(String first, String second) {
        double jaro = super.score(first, second);
        String a = first.toLowerCase();
        String b = second.toLowerCase();
        int prefix = 0;
        for (int i = 0; i < Math.min(Math.min(a.length(), b.length()), 4) && a.charAt(i) == b.charAt(i); i++) {
            prefix++;
        }
        return jaro + prefix * 0.1 * (1.0 - jaro);
    }
}
