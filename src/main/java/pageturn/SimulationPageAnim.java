package pageturn;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Region;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The paper-like turn: the page folds along the perpendicular bisector of the finger and the page
 * corner; beyond the fold the page below shows, and the folded part shows the page's back.
 */
public final class SimulationPageAnim extends HorizontalPageAnim {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix matrix = new Matrix();
    /** The corner the page folds from: bottom right, or top right when the touch began in the top half. */
    private float cornerY;

    public SimulationPageAnim(int width, int height, View view, PageAnim.PageAnimListener pageAnimListener) {
        super(width, height, view, pageAnimListener);
        this.cornerY = this.viewHeight;
        backPaint.setColor(Color.argb(60, 0, 0, 0));
        shadowPaint.setStyle(Paint.Style.STROKE);
        shadowPaint.setStrokeWidth(6f);
        shadowPaint.setColor(Color.argb(70, 0, 0, 0));
    }

    @Override
    public void onTouchDown(float x, float y) {
        super.onTouchDown(x, y);
        this.cornerY = y < this.viewHeight / 2f ? 0f : this.viewHeight;
    }

    @Override
    public final void drawIdle(Canvas canvas) {
        if (this.isReverse) {
            canvas.drawBitmap(this.currentBitmap, 0.0f, 0.0f, null);
            return;
        }
        canvas.drawBitmap(this.nextBitmap, 0.0f, 0.0f, null);
    }

    @Override
    public final void drawTurning(Canvas canvas) {
        Bitmap front;
        Bitmap under;
        float touchX;
        if (this.direction == Direction2.NEXT) {
            front = this.currentBitmap;
            under = this.nextBitmap;
            touchX = this.positionX;
        } else {
            // the previous page folds back in: its fold follows the finger
            front = this.nextBitmap;
            under = this.currentBitmap;
            touchX = this.positionX * 2 - this.viewWidth;
        }
        float touchY = this.direction == Direction2.NEXT && this.isMoved ? this.positionY : this.cornerY
                + (this.cornerY == 0 ? 1f : -1f);
        drawFold(canvas, front, under, touchX, touchY);
    }

    private void drawFold(Canvas canvas, Bitmap front, Bitmap under, float tx, float ty) {
        float cx = this.viewWidth;
        float cy = this.cornerY;
        float dx = cx - tx;
        float dy = cy - ty;
        float len = (float) Math.hypot(dx, dy);
        if (len < 1f) {
            canvas.drawBitmap(front, 0f, 0f, null);
            return;
        }
        // fold line: through the midpoint, perpendicular to touch -> corner
        float mx = (tx + cx) / 2f;
        float my = (ty + cy) / 2f;
        float nx = dx / len;
        float ny = dy / len;
        List<PointF> rect = new ArrayList<>();
        rect.add(new PointF(0, 0));
        rect.add(new PointF(this.viewWidth, 0));
        rect.add(new PointF(this.viewWidth, this.viewHeight));
        rect.add(new PointF(0, this.viewHeight));
        // the part of the page on the corner's side of the fold
        List<PointF> folded = clip(rect, mx, my, nx, ny);
        if (folded.size() < 3) {
            canvas.drawBitmap(front, 0f, 0f, null);
            return;
        }
        Path foldPath = toPath(folded);

        canvas.save();
        canvas.clipPath(foldPath, Region.Op.DIFFERENCE);
        canvas.drawBitmap(front, 0f, 0f, paint);
        canvas.restore();

        canvas.save();
        canvas.clipPath(foldPath);
        canvas.drawBitmap(under, 0f, 0f, paint);
        canvas.restore();

        // the back of the folded part: the page mirrored across the fold line, a little darker
        float ux = -ny;
        float uy = nx;
        float a = ux * ux - uy * uy;
        float b = 2 * ux * uy;
        float d = uy * uy - ux * ux;
        matrix.setValues(new float[]{a, b, mx - (a * mx + b * my), b, d, my - (b * mx + d * my), 0, 0, 1});
        List<PointF> back = new ArrayList<>();
        for (PointF p : folded) {
            float[] pts = {p.x, p.y};
            matrix.mapPoints(pts);
            back.add(new PointF(pts[0], pts[1]));
        }
        Path backPath = toPath(back);
        canvas.save();
        canvas.clipPath(backPath);
        canvas.concat(matrix);
        canvas.drawBitmap(front, 0f, 0f, paint);
        canvas.restore();
        canvas.save();
        canvas.clipPath(backPath);
        canvas.drawPaint(backPaint);
        canvas.restore();

        // a shadow along the fold
        float ex = 2 * Math.max(this.viewWidth, this.viewHeight);
        canvas.drawLine(mx - ux * ex, my - uy * ex, mx + ux * ex, my + uy * ex, shadowPaint);
    }

    /** The polygon's part where (p - m) . n >= 0 (Sutherland-Hodgman against one line). */
    private static List<PointF> clip(List<PointF> polygon, float mx, float my, float nx, float ny) {
        List<PointF> out = new ArrayList<>();
        for (int i = 0; i < polygon.size(); i++) {
            PointF cur = polygon.get(i);
            PointF next = polygon.get((i + 1) % polygon.size());
            float dc = (cur.x - mx) * nx + (cur.y - my) * ny;
            float dn = (next.x - mx) * nx + (next.y - my) * ny;
            if (dc >= 0) {
                out.add(cur);
            }
            if ((dc >= 0) != (dn >= 0)) {
                float t = dc / (dc - dn);
                out.add(new PointF(cur.x + (next.x - cur.x) * t, cur.y + (next.y - cur.y) * t));
            }
        }
        return out;
    }

    private static Path toPath(List<PointF> points) {
        Path path = new Path();
        path.moveTo(points.get(0).x, points.get(0).y);
        for (int i = 1; i < points.size(); i++) {
            path.lineTo(points.get(i).x, points.get(i).y);
        }
        path.close();
        return path;
    }

    @Override
    public final void startAnimation() {
        super.startAnimation();
        int dx;
        int dy;
        if (this.direction == Direction2.NEXT) {
            // turned: the touch point goes past the left edge; taken back: to the corner
            dx = this.isReverse ? (int) (this.viewWidth - this.positionX) : (int) (-this.viewWidth - this.positionX);
            dy = (int) (this.cornerY + (this.cornerY == 0 ? 1f : -1f) - this.positionY);
        } else {
            dx = this.isReverse ? (int) (-this.positionX) : (int) (this.viewWidth - this.positionX);
            dy = 0;
        }
        int duration = Math.max(100, (400 * Math.abs(dx)) / this.viewWidth);
        this.scroller.startScroll((int) this.positionX, (int) this.positionY, dx, dy, duration);
    }
}
