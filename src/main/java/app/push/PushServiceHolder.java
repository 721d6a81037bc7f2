/*
 * Holds one public static instance slot, which stays null until assigned.
 */
package app.push;

public final class PushServiceHolder {

    public static PushServiceHolder instance;

}
