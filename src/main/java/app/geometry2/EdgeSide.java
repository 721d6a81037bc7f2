/*
 * Lists the four sides, with ordinals 0 to 3 in the order Left, Right, Top, Bottom.
 */
package app.geometry2;

/**
 * 边缘侧边
 * */
public enum EdgeSide {
    Left, Right, Top, Bottom;
}
