/*
 * Enumerates four constants, INTERROGATION, OPEN, BUY and TIME, in declaration order.
 */
package filter;

public enum PrescribeStage {
    INTERROGATION, OPEN, BUY, TIME
}
