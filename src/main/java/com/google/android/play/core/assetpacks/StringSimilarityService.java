package com.google.android.play.core.assetpacks;

import app.similarity.SimilarityStrategy;

/**
 * Holds the string similarity strategy the reader scores chapter titles with.
 */
public final class StringSimilarityService {
    public final SimilarityStrategy strategy;

    public StringSimilarityService(SimilarityStrategy strategy) {
        this.strategy = strategy;
    }
}
