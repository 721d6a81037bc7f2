/*
 * Holds scored rectangles and offers two operations on them: ranking them by score and mapping the
 * best into caller-defined items, and moving every rectangle through a point mapping to get a new
 * list whose boxes enclose the mapped corners.
 */
package app.geometry;

import android.graphics.PointF;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class BoxList {

  @VisibleForTesting public final List<ScoredBox> boxes;

  public BoxList(@NonNull List<ScoredBox> boxes) {
    this.boxes = boxes;
  }

  @NonNull
  public <T> List<T> transformTop(int limit, @NonNull BoxMapper<T> mapper) {
    List<T> transformedBoxes = new ArrayList<>();
    // Sorts the stored list itself by descending score, so its order stays changed after the call.
    Collections.sort(boxes);
    for (ScoredBox box : boxes) {
      transformedBoxes.add(mapper.toItem(box.box, box.score));
    }
    // Keeps the first limit items, or all when fewer exist; a negative limit makes subList throw.
    return transformedBoxes.subList(0, Math.min(limit, transformedBoxes.size()));
  }

  @NonNull
  public BoxList transform(@NonNull BoxMapper mapper) {
    List<ScoredBox> transformedBoxes = new ArrayList<>();
    for (ScoredBox scoredBox : boxes) {
      Objects.requireNonNull(scoredBox);
      // Bounding box of the four mapped corners.
      RectF transformedBoundary =
          new RectF(Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE);
      PointF corner = new PointF();
      RectF box = scoredBox.box;
      corner.set(box.left, box.top);
      PointF mapped = mapper.mapPoint(corner);
      scoredBox.expandToInclude(transformedBoundary, mapped);
      box = scoredBox.box;
      mapped.set(box.right, box.top);
      mapped = mapper.mapPoint(mapped);
      scoredBox.expandToInclude(transformedBoundary, mapped);
      box = scoredBox.box;
      mapped.set(box.right, box.bottom);
      mapped = mapper.mapPoint(mapped);
      scoredBox.expandToInclude(transformedBoundary, mapped);
      box = scoredBox.box;
      mapped.set(box.left, box.bottom);
      scoredBox.expandToInclude(transformedBoundary, mapper.mapPoint(mapped));
      // Example: a mapper swapping x and y turns box (0,0,2,1) into corners
      // (0,0),(0,2),(1,2),(1,0), giving bounds (0,0,1,2) with the same score.
      transformedBoxes.add(new ScoredBox(transformedBoundary, scoredBox.score));
    }
    return new BoxList(transformedBoxes);
  }
}
