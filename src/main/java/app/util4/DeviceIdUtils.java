/*
 * Builds a device identifier by joining the Android ID, the build serial and a UUID derived from
 * build fields, hashing the joined text with SHA-1 through getSHA1Bytes and returning it as 40
 * uppercase hex characters, with a random 32-character hex UUID returned when hashing yields
 * nothing.
 */
package app.util4;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.security.MessageDigest;
import java.util.Locale;
import java.util.UUID;

public final class DeviceIdUtils {
    public static String androidId;

    /**
     * 获取设备唯一标识
     */
    public static String getDeviceId(Context context) {
        StringBuilder deviceId = new StringBuilder();

        // 获取Android ID
        if (androidId == null) {
            // Set to empty before the lookup, so a lookup that throws leaves it non-null and it is
            // not retried on later calls; a null result from Settings is looked up again next
            // time.
            androidId = "";
            try {
                androidId = Settings.Secure.getString(
                        context.getContentResolver(),
                        Settings.Secure.ANDROID_ID
                );
            } catch (Exception ignored) {
            }
        }

        // 获取设备序列号
        String serial = "";
        try {
            serial = Build.SERIAL;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 生成UUID
        String uuid = "";
        try {
            // Each build string adds one digit, its length mod 10 (a BOARD of length 12 adds 2);
            // the seed hash fills the high 64 bits of the UUID and the serial hash fills the low
            // 64 bits.
            String seed = "3883756" +
                    Build.BOARD.length() % 10 +
                    Build.BRAND.length() % 10 +
                    Build.DEVICE.length() % 10 +
                    Build.HARDWARE.length() % 10 +
                    Build.ID.length() % 10 +
                    Build.MODEL.length() % 10 +
                    Build.PRODUCT.length() % 10 +
                    Build.SERIAL.length() % 10;
            uuid = new UUID(seed.hashCode(), Build.SERIAL.hashCode()).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        uuid = uuid.replace("-", "");

        // 组合设备标识
        if (androidId != null && androidId.length() > 0) {
            // Non-empty parts are joined in the order androidId|serial|uuid, so a missing part
            // only shortens the hashed text.
            deviceId.append(androidId).append("|");
        }
        if (serial != null && serial.length() > 0) {
            deviceId.append(serial).append("|");
        }
        if (uuid.length() > 0) {
            deviceId.append(uuid);
        }

        // SHA1哈希处理
        if (deviceId.length() > 0) {
            try {
                byte[] hashedBytes = getSHA1Bytes(deviceId.toString());
                StringBuilder hexString = new StringBuilder();
                for (byte b : hashedBytes) {
                    // Masking maps a signed byte to 0..255, so -1 gives ff rather than ffffffff,
                    // and single hex digits are zero-padded, so 10 gives 0a, keeping two
                    // characters per byte.
                    int value = b & 0xFF;
                    String hex = Integer.toHexString(value);
                    if (hex.length() == 1) {
                        hexString.append("0");
                    }
                    hexString.append(hex);
                }
                String result = hexString.toString().toUpperCase(Locale.CHINA);
                // An empty digest from getSHA1Bytes leaves this empty and falls through to the
                // random fallback, which differs on every call.
                if (result.length() > 0) {
                    return result;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // 备选方案
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * 计算字符串的SHA1哈希
     */
    private static byte[] getSHA1Bytes(String text) {
        byte[] bytes = new byte[0];
        try {
            MessageDigest md = MessageDigest.getInstance("SHA1");
            md.reset();
            md.update(text.getBytes("UTF-8"));
            bytes = md.digest();
        } catch (Exception ignored) {
        }
        return bytes;
    }
}
