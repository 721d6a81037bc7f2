package app.geometry;

import android.graphics.PointF;
import android.graphics.RectF;

import androidx.annotation.NonNull;

/**
 * A transformation to apply to a {@link RectF}.
 *
 * @param <T> The transformed type.
 */
public interface BoxMapper<T> {

  /**
   * Maps a point to its transformed position.
   *
   * @param point A 2D position.
   * @return The transformed position.
   */
  @NonNull
  PointF mapPoint(@NonNull PointF point);

  /**
   * Makes a transformed item from a rectangle and its score.
   *
   * @param boundary The rectangle.
   * @param score The score of the rectangle.
   * @return The transformed item.
   */
  @NonNull
  T toItem(@NonNull RectF boundary, int score);
}
