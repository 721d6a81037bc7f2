package app.similarity;

/**
 * A string similarity score between 0 (nothing alike) and 1 (equal).
 */
public interface SimilarityStrategy {
    double score(String first, String second);
}
