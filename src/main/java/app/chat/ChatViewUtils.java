/*
 * Static helpers for chat bubbles: paragraph-aware offsets in a laid-out TextView, where a
 * paragraph ends at a newline rather than at a wrapped line, bubble background and tint from the
 * TOSClientKit customization, proportional bitmap scaling, a half-turn spin animation and
 * dp-to-pixel conversion.
 */
package app.chat;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.sytenix.oskit.TOSClientKit;
import com.sytenix.oskit.manager.TCustomizationUI;

public class ChatViewUtils {
    /**
     * 统计两个索引之间的段落数（以换行符计）
     */
    public static int countLines(TextView textview, int start, int end) {
        Layout layout = textview.getLayout();
        String text = textview.getText().toString();
        int s = getLineIndex(textview, start) + 1;
        int e = getLineIndex(textview, end);
        int r = 1;
        while (s <= e) {
            if (text.charAt(layout.getLineStart(s) - 1) == '\n') {
                r++;
            }
            s++;
        }
        return r;
    }

    public static TCustomizationUI getCustomization() {
        return TOSClientKit.getTOSClientKitConfig() != null
                ? TOSClientKit.getTOSClientKitConfig().getTCustomizationUI() : null;
    }

    /**
     * 应用自定义背景样式
     */
    public static void applyBubbleBackground(Context context, int type, View back) {
        // Type 2 picks the send style and any other type the receive style; drawable resources win
        // when both are set, colors apply only when both are nonzero, and otherwise the background
        // is left as it is.
        if (getCustomization() != null) {
            if (getCustomization().sendBubbleBackground != 0 && getCustomization().receiveBubbleBackground != 0) {
                int resId = type == 2 ? getCustomization().sendBubbleBackground : getCustomization().receiveBubbleBackground;
                if (back != null) {
                    back.setBackground(ContextCompat.getDrawable(context, resId));
                }
            } else if (getCustomization().sendBubbleBackgroundColor != 0 && getCustomization().receiveBubbleBackgroundColor != 0) {
                int ints = type == 2 ? getCustomization().sendBubbleBackgroundColor : getCustomization().receiveBubbleBackgroundColor;
                if (back != null) {
                    Drawable bg = back.getBackground();
                    DrawableCompat.setTint(bg, ints);
                    back.setBackground(bg);
                }
            }
        }
    }

    public static void applyTint(View view, int color) {
        // Zero means no tint, and the background stays as it is.
        if (color != 0) {
            Drawable bg = view.getBackground();
            DrawableCompat.setTint(bg, color);
            view.setBackground(bg);
        }
    }

    /**
     * 获取文字索引的行号
     */
    public static int getLineIndex(TextView textview, int index) {
        Layout layout = textview.getLayout();
        // -1 means the TextView has not been laid out yet.
        if (layout == null) return -1;
        return layout.getLineForOffset(index);
    }

    /**
     * @return line ending index
     */
    public static int getLineEndOffset(int index, TextView textview) {
        int line = ChatViewUtils.getLineIndex(textview, index);
        Layout layout = textview.getLayout();
        String text = textview.getText().toString();
        int endIndex = text.length();

        // Walks forward to the first line ending in a newline and returns its end, which includes
        // the newline; with none, the last line's end is returned. Example: "ab\ncd\nef" with
        // index 4 gives 6.
        for (int i = line; i < textview.getLineCount(); i++) {
            endIndex = layout.getLineEnd(i);
            if (endIndex <= 0) continue;
            if (text.charAt(endIndex - 1) == '\n') {
                break;
            }
        }
        return endIndex;
    }

    /**
     * @return line starting index
     */
    public static int getLineStartOffset(int index, TextView textview) {
        int line = ChatViewUtils.getLineIndex(textview, index);
        Layout layout = textview.getLayout();
        String text = textview.getText().toString();
        int startIndex = 0;

        for (int i = line; i != 0; i--) {
            int lineStart = layout.getLineStart(i);
            if (text.charAt(lineStart - 1) == '\n') {
                startIndex = lineStart;
                break;
            }
        }

        return startIndex;
    }

    /**
     * 缩放图片尺寸
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int w) {
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        // The height keeps the aspect ratio with integer division: 400x300 at w 200 gives ph 150
        // and a scale of 0.5 on both axes. The bitmap width must be nonzero.
        int ph = w * bitmapHeight / bitmapWidth;
        Matrix matrix = new Matrix();
        float sw = (float) w / bitmapWidth;
        float sh = (float) ph / bitmapHeight;
        // A bitmap narrower than a fifth of the target is returned unscaled, such as any width
        // under 100 when w is 500.
        if (bitmapWidth < w * 0.2) {
            return bitmap;
        } else {
            matrix.postScale(sw, sh);
            return Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, true);
        }
    }

    public static void spinImage(ImageView view) {
        // The pivot is the view's center; before layout the size is 0 and the spin turns around
        // the top-left corner.
        float w2 = view.getWidth() / 2.0f;
        float h2 = view.getHeight() / 2.0f;
        RotateAnimation ani = new RotateAnimation(180, 360, w2, h2);
        ani.setDuration(350);
        view.startAnimation(ani);
    }

    /**
     * dp转px
     *
     * @param context 上下文环境
     * @param dip     dp值的大小
     * @return px
     */
    public static int dpToPx(Context context, int dip) {
        //通过Activity获取DisplayMetrics
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((AppCompatActivity) context).getWindowManager().getDefaultDisplay()
                .getMetrics(displayMetrics);
        //根据DisplayMetrics计算出px值
        int px = (int) (displayMetrics.density * dip + 0.5);
        // The context must be an AppCompatActivity or the cast throws; adding 0.5 rounds to
        // nearest, so 10 dp at density 2.75 gives 28.
        return px;
    }
}
