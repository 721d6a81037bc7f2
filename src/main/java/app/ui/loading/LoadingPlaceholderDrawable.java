/*
 * Bitmap drawable sized to a placeholder image resource. It paints that placeholder with a
 * "Loading... 0%" caption, or paints mOverlay instead once mOverlay is set. The constructor loads
 * the placeholder drawable and separately decodes only the image bounds to learn its pixel size.
 * That size becomes both the placeholder's bounds and this drawable's own bounds.
 */
package app.ui.loading;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class LoadingPlaceholderDrawable extends BitmapDrawable {
    public int height;
    public Context mContext;
    /**
     * When non-null it is drawn instead of the placeholder, and the caption is left out. Its
     * bounds are not set in this class.
     */
    public Drawable mOverlay;
    public Drawable mPlaceholder;
    public int width;

    public LoadingPlaceholderDrawable(Context context) {
        this.mContext = context;
        this.mPlaceholder = context.getResources().getDrawable(2131231643);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeResource only fills outWidth and outHeight and
        // allocates no bitmap pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(this.mContext.getResources(), 2131231643, options);
        this.width = options.outWidth;
        this.height = options.outHeight;
        this.mPlaceholder.setBounds(0, 0, this.width, this.height);
        setBounds(new Rect(0, 0, this.width, this.height));
    }

    @Override
    public void draw(Canvas canvas) {
        Drawable drawable = this.mOverlay;
        // The loading text is only drawn while no overlay has been set.
        boolean loading = drawable == null;
        drawable = drawable == null ? this.mPlaceholder : drawable;
        if (drawable != null) {
            drawable.draw(canvas);
            if (loading) {
                Paint paint = new Paint();
                paint.setColor(Color.WHITE);
                paint.setTextSize(30.0f);
                Rect rect = new Rect();
                paint.getTextBounds("Loading... 0%", 0, "Loading... 0%".length(), rect);
                float f = 0.0f;
                // Centres the text horizontally. For a 300-pixel image and 180-pixel text, x =
                // (300 - 180) / 2 = 60. Text as wide as the image or wider starts at 0.
                float width = ((float) rect.width()) < ((float) this.width) ? ((float) (this.width - rect.width())) / 2.0f : 0.0f;
                // The y value is the text baseline. It is half the image height when the text fits
                // vertically, using integer division, so a height of 101 gives 50. Otherwise it is
                // 0.
                if (((float) rect.height()) < ((float) this.height)) {
                    f = (float) (this.height / 2);
                }
                canvas.drawText("Loading... 0%", 0, "Loading... 0%".length(), width, f, paint);
            }
        }
    }
}
