/*
 * Builds signed credential parameters for requests to the online service and parses its JSON
 * replies. Each signature is the MD5 of enterprise id, access id, an optional timestamp and the
 * access secret, joined in that order. The signature is returned as a query string, or put into a
 * String map or a JSONObject. The two callback classes turn a response body into JSON, check its
 * status field against 200, and route the result to onSuccess or the error to onFailure. The
 * system helpers add device fields and the first non-loopback local address.
 */
package com.sytenix.oslib.utils;

import com.sytenix.oslib.OnlineServiceClient;
import com.sytenix.timclientlib.common.http.TCallBackUtil;
import com.sytenix.timclientlib.utils.TLogUtils;
import com.sytenix.timclientlib.utils.TNtpUtils;
import com.sytenix.timclientlib.utils.TcbusFileUtil;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Call;
import okhttp3.Response;

public class HttpParameterUtils {

    /**
     * Query-string form with a millisecond timestamp that is read once, so the hash and the query
     * use the same value. For example, enterprise id 7, access id "a", timestamp 1000 and secret
     * "s" hash the text "7a1000s". The output is then
     * "enterpriseId=7&accessId=a&timestamp=1000&sign=" followed by the hash. Values are not
     * URL-encoded.
     */
    public static String generatorSignature() {
        long enterpriseId = OnlineServiceClient.getEnterprisedId();
        String accessId = OnlineServiceClient.getAccessId();
        long timeStamp = TNtpUtils.getRealTimeMillis();
        String accessSecret = OnlineServiceClient.getAccessSecret();
        String sign = String.valueOf(enterpriseId) + accessId + timeStamp + accessSecret;
        sign = TcbusFileUtil.md5Encode(sign);
        StringBuilder builder = new StringBuilder();
        builder.append("enterpriseId").append("=").append(enterpriseId).append("&");
        builder.append("accessId").append("=").append(accessId).append("&");
        builder.append("timestamp").append("=").append(timeStamp).append("&");
        builder.append("sign").append("=").append(sign);
        return builder.toString();
    }

    /**
     * The hash covers only the ids and the secret, with no timestamp, so it returns the same text
     * on every call while the credentials are unchanged.
     */
    public static String generatorSignatureByImage() {
        long enterpriseId = OnlineServiceClient.getEnterprisedId();
        String accessId = OnlineServiceClient.getAccessId();
        String accessSecret = OnlineServiceClient.getAccessSecret();
        String sign = String.valueOf(enterpriseId) + accessId + accessSecret;
        sign = TcbusFileUtil.md5Encode(sign);
        StringBuilder builder = new StringBuilder();
        builder.append("enterpriseId").append("=").append(enterpriseId).append("&");
        builder.append("accessId").append("=").append(accessId).append("&");
        builder.append("sign").append("=").append(sign);
        return builder.toString();
    }

    /**
     * Unlike the string and JSON forms, the timestamp here is in seconds: milliseconds divided by
     * 1000, so 1700000123456 becomes 1700000123. appType 11 is also added. Keys with the same
     * names are overwritten, and the passed map itself is modified and returned.
     */
    public static Map<String, String> generatorSignature(Map<String, String> params) {
        if (params == null) {
            params = new HashMap<String, String>();
        }
        long enterpriseId = OnlineServiceClient.getEnterprisedId();
        String accessId = OnlineServiceClient.getAccessId();
        long timeStamp = TNtpUtils.getRealTimeMillis() / 1000L;
        String accessSecret = OnlineServiceClient.getAccessSecret();
        // accessId is a String, so + concatenates rather than adds, giving the same text as
        // String.valueOf in the other forms.
        String sign = enterpriseId + accessId + timeStamp + accessSecret;
        sign = TcbusFileUtil.md5Encode(sign);
        params.put("enterpriseId", String.valueOf(enterpriseId));
        params.put("accessId", accessId);
        params.put("timestamp", String.valueOf(timeStamp));
        params.put("sign", sign);
        params.put("appType", String.valueOf(11));
        return params;
    }

    /**
     * ip is an empty string when no non-loopback address is found. city and province are always
     * empty strings.
     */
    public static Map<String, String> generatorSystem(Map<String, String> params) {
        if (params == null) {
            params = new HashMap<String, String>();
        }
        params.put("ip", getLocalIp());
        params.put("os", android.os.Build.MODEL);
        params.put("city", "");
        params.put("province", "");
        params.put("browser", "Android");
        return params;
    }

    public static JSONObject generatorSystem(JSONObject params) {
        if (params == null) {
            params = new JSONObject();
        }
        String ip = getLocalIp();
        // A JSONException is swallowed, so a partly filled object can be returned.
        try {
            params.put("ip", ip);
            params.put("os", android.os.Build.MODEL);
            params.put("city", "");
            params.put("province", "");
            params.put("browser", "Android");
        } catch (JSONException e) {
            // Ignore
        }
        return params;
    }

    /**
     * Uses a millisecond timestamp and stores the id and timestamp as JSON numbers rather than
     * strings. The passed object is modified and returned.
     */
    public static JSONObject generatorSignature(JSONObject params) {
        if (params == null) {
            params = new JSONObject();
        }
        long enterpriseId = OnlineServiceClient.getEnterprisedId();
        String accessId = OnlineServiceClient.getAccessId();
        long timeStamp = TNtpUtils.getRealTimeMillis();
        String accessSecret = OnlineServiceClient.getAccessSecret();
        String sign = enterpriseId + accessId + timeStamp + accessSecret;
        sign = TcbusFileUtil.md5Encode(sign);
        try {
            params.put("enterpriseId", enterpriseId);
            params.put("accessId", accessId);
            params.put("timestamp", timeStamp);
            params.put("sign", sign);
        } catch (JSONException e) {
            // Ignore
        }
        return params;
    }

    /**
     * For replies whose result field is a JSON array.
     */
    public static abstract class OnlineArrCallBackJSONObject extends TCallBackUtil<JSONObject> {

        private Call call;

        private static final int SUCCESS_CODE = 200;

        @Override
        public JSONObject onParseResponse(Call call, Response response) {
            // Kept so onResponse can pass the call to onFailure. Any parse failure, such as a
            // non-JSON body, returns null, which onResponse reports as a network error.
            this.call = call;
            try {
                JSONObject json = new JSONObject(response.body().string());
                TLogUtils.i("响应" + json);
                return json;
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        public void onResponse(JSONObject response) {
            if (response == null) {
                // The call is passed as null here because parsing failed.
                onFailure(null, new JSONException("网络异常"));
                return;
            }
            try {
                // A missing status field, or a result that is not an array, throws a JSONException
                // that goes to onFailure. A non-200 status reports the message field, or "failure"
                // when there is none.
                int status = response.getInt("status");
                if (status == SUCCESS_CODE) {
                    onSuccess(response.getJSONArray("result"),true);
                } else {
                    if (response.has("message")) {
                        onFailure(call, new RuntimeException(response.getString("message")));
                    } else {
                        onFailure(call, new RuntimeException("failure"));
                    }
                }
            } catch (JSONException e) {
                onFailure(call, e);
            }
        }

        /**
         * A no-op by default, meant to be overridden. isArray is always true when called from
         * onResponse.
         */
        public void onSuccess(JSONArray response,Boolean isArray) {
        }
    }

    public static abstract class OnlineCallBackJSONObject extends TCallBackUtil<JSONObject> {

        private Call call;

        private static final int SUCCESS_CODE = 200;

        @Override
        public JSONObject onParseResponse(Call call, Response response) {
            this.call = call;
            try {
                JSONObject json = new JSONObject(response.body().string());
                TLogUtils.i("响应" + json);
                return json;
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        public void onResponse(JSONObject response) {
            if (response == null) {
                onFailure(null, new JSONException("网络异常"));
                return;
            }
            try {
                // With status 200, a present result is passed with true. Without one, the whole
                // response is passed with false. A result that is not an object throws and goes to
                // onFailure.
                int status = response.getInt("status");
                if (status == SUCCESS_CODE) {
                    if (response.has("result")){
                        onSuccess(response.getJSONObject("result"),true);
                    }else {
                        onSuccess(response,false);
                    }
                } else {
                    if (response.has("message")) {
                        onFailure(call, new RuntimeException(response.getString("message")));
                    } else {
                        onFailure(call, new RuntimeException("failure"));
                    }
                }
            } catch (JSONException e) {
                onFailure(call, e);
            }
        }

        /**
         * isResult tells whether response is the inner result object or the whole reply.
         */
        public void onSuccess(JSONObject response,Boolean isResult) {
        }
    }

    /**
     * Walks interfaces and their addresses in enumeration order and returns the first non-loopback
     * one. It may be IPv4 or IPv6, depending on that order. Any exception, including a null
     * interface enumeration, gives an empty string.
     */
    private static String getLocalIp() {
        try {
            for (Enumeration en = NetworkInterface.getNetworkInterfaces(); en
                    .hasMoreElements(); ) {
                NetworkInterface intf = (NetworkInterface) en.nextElement();
                for (Enumeration enumIpAddr = intf.getInetAddresses(); enumIpAddr
                        .hasMoreElements(); ) {
                    InetAddress inetAddress = (InetAddress) enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {
                        return inetAddress.getHostAddress();
                    }
                }
            }
        } catch (Exception ex) {
            // Ignore
        }
        return "";
    }
}
