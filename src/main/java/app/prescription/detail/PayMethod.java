/*
 * Enumerates the four payment choices on a prescription's detail.
 */
package app.prescription.detail;

public enum PayMethod {

    NAME,

    /**
     * 微信支付.
     */
    WX,

    QR,

    /**
     * 代人缴费.
     */
    PAY_FOR_ANOTHER
}
