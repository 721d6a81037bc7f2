/*
 * Parses a reply string delivered through ResultCallback and reports the outcome to AuthListener,
 * storing grant values in ApiConfig on success. Any exception thrown while parsing, including one
 * from a null reply, is caught and reported as a failure carrying the stack trace.
 */
package auth;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;

import listener.AuthListener;
import app.text.TextBuilder;

/**
 * 处理授权接口返回结果
 */
public final class AuthResponseHandler implements ResultCallback {
	public final String appId = "YOUR_APP_ID";
	public final String appSecret = "YOUR_APP_SECRET";
	public final String authUrl = "https://open.itruscloud.com/apigate/authapi";
	public final ApiConfig.AuthCallback callback = AuthListener.instance;
	/**
	 * 接收返回字符串,执行回调
	 * @param data 返回字符串
	 */
	@Override
	public final void onResult (String data) {
		try {
			if (data.equals("")) {
				if (callback != null) ((AuthListener) callback).onAuthResult (false, "网络异常");
			} else {
				//解析返回字符串数据
				String content = data.substring(1, data.length() - 1);
				String[] resultArray = content.split(";");
				// Happens only when the content is nothing but separators, such as ";;", because
				// split drops trailing empty items.
				if (resultArray.length == 0) {
					if (callback != null) ((AuthListener) callback).onAuthResult (false, "接口返回数据为空");
					return;
				}
				//只有一项时,返回内容即为错误信息
				if(resultArray.length == 1) {
					if (callback != null) ((AuthListener) callback).onAuthResult (false, data);
					return;
				}
				// Success requires this app's package name in the first item. Items 2 to 4 become
				// the grant id, key and secret, so a reply with fewer items ends in the catch
				// block.
				if(Arrays.asList(resultArray[0].split(",")).contains(ApiConfig.context.getPackageName())) {
					//初始化ApiConfig
					ApiConfig.authState = 1;
					ApiConfig.grantId = resultArray[2];
					ApiConfig.grantKey = resultArray[3];
					ApiConfig.grantSecret = resultArray[4];
					ApiConfig.appId = appId;
					ApiConfig.appSecret = appSecret;
					ApiConfig.authUrl = authUrl;
					//调用成功
					if (callback != null) ((AuthListener) callback).onAuthResult (true, "调用成功");
				}
				else {
					//未经授权
					if (callback != null) ((AuthListener) callback).onAuthResult (false, "未经授权");
				}
			}
		} catch (Exception e) {
			StringWriter stringWriter = new StringWriter ();
			PrintWriter printWriter = new PrintWriter (stringWriter);
			e.printStackTrace (printWriter);
			if (callback != null) ((AuthListener) callback).onAuthResult (false, TextBuilder.startWith("\r\n").append (stringWriter.toString()).append("\r\n").toString());
		}
	}
}
