/*
 * Three consultation modes, NORMAL, ONLINE and PICTURE, with ordinals 0 to 2 in that order.
 */
package app.patient2;

public enum ConsultMode {
    NORMAL,
    ONLINE,
    PICTURE,
    ;
}
