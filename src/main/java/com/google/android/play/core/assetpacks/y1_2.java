package com.google.android.play.core.assetpacks;

import app.similarity.SimilarityStrategy;

/**
 * Holds the string similarity strategy the reader scores chapter titles with.
 */
public final class y1_2 {
    public final SimilarityStrategy a;

    public y1_2(SimilarityStrategy strategy) {
        this.a = strategy;
    }
}
