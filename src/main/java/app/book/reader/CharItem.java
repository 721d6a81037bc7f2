/*
 * Holds one laid-out character with its four corner points, its width and its index. The points
 * stay null until assigned, and character starts as a space.
 */
package app.book.reader;

import android.graphics.Point;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class CharItem {
    public Point bottomLeftPosition;
    public Point bottomRightPosition;
    public char character = ' ';
    public float charWidth;
    public int index;
    public Point topLeftPosition;
    public Point topRightPosition;

    /**
     * Formats a ShowChar debug string. Selected is always written as false because the class keeps
     * no selection state.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ShowChar [chardata=");
        builder.append(this.character);
        builder.append(", Selected=");
        builder.append(Boolean.FALSE);
        builder.append(", TopLeftPosition=");
        builder.append(this.topLeftPosition);
        builder.append(", TopRightPosition=");
        builder.append(this.topRightPosition);
        builder.append(", BottomLeftPosition=");
        builder.append(this.bottomLeftPosition);
        builder.append(", BottomRightPosition=");
        builder.append(this.bottomRightPosition);
        builder.append(", charWidth=");
        builder.append(this.charWidth);
        builder.append(", Index=");
        builder.append(this.index);
        builder.append(']');
        return builder.toString();
    }
}
