/*
 * Pairs a rectangle with an integer score, ordering by score and growing a rectangle to cover
 * points.
 */
package app.geometry;

import android.graphics.PointF;
import android.graphics.RectF;

import androidx.annotation.NonNull;

public final class ScoredBox implements Comparable<ScoredBox> {

  public final RectF box;
  public final int score;

  public ScoredBox(@NonNull RectF box, int score) {
    this.box = box;
    this.score = score;
  }

  /**
   * Grows rect, not this box, to cover point; starting from an inverted max-value rect, the first
   * point sets all four edges.
   */
  public void expandToInclude(@NonNull RectF rect, @NonNull PointF point) {
    rect.left = Math.min(rect.left, point.x);
    rect.top = Math.min(rect.top, point.y);
    rect.right = Math.max(rect.right, point.x);
    rect.bottom = Math.max(rect.bottom, point.y);
  }

  // Higher scores sort first.
  @Override
  public int compareTo(@NonNull ScoredBox other) {
    return -Integer.valueOf(score).compareTo(other.score);
  }
}
