/*
 * Holds one public static instance slot, which stays null until assigned.
 */
package app.push;

public final class PushRegistryHolder {

    public static PushRegistryHolder instance;

}
