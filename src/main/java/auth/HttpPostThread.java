/*
 * Worker thread that POSTs a body to a URL and passes the reply text to a ResultCallback; create
 * it with the constructor, then start it. The callback runs on this thread rather than the
 * caller's. It receives an empty string on a non-200 status or on an error before anything is
 * read.
 */
package auth;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Http Post请求
 */
public final class HttpPostThread extends Thread {
	public final String url;
	public final String body;
	public final ResultCallback callback;

	/**
	 * 执行请求
	 */
	@Override
	public final void run() {
		//服务器返回的数据字符串
		String data = "";
		HttpURLConnection httpUrlConn;
		//字节输出流
		OutputStream outputStream = null;
		//字符输入流
		BufferedReader reader = null;
		try {
			//新建HttpURLConnection对象
			httpUrlConn = (HttpURLConnection) new URL(url).openConnection();
			//设为Post方式
			httpUrlConn.setRequestMethod("POST");
			//设置读取服务器数据超时时间
			httpUrlConn.setReadTimeout(5000);
			//设置连接服务器超时时间
			httpUrlConn.setConnectTimeout(5000);
			//post请求必须设置下面两个参数
			//使用URL连接进行输出
			httpUrlConn.setDoOutput(true);
			//使用URL连接进行输入
			httpUrlConn.setDoInput(true);
			//忽略缓存
			httpUrlConn.setUseCaches(false);
			//设置字符集编码
			httpUrlConn.setRequestProperty("charset", "utf-8");
			//写入post请求数据
			if (body!=null && !body.trim().equals("")) {
				//获取输出流
				outputStream = httpUrlConn.getOutputStream();
				// Runs only for a non-null, non-blank body; the bytes use the platform default
				// charset.
				outputStream.write(body.getBytes());
				//刷新输出流缓冲区
				outputStream.flush();
				//关闭字节输出流
				outputStream.close();
			}
			//根据返回的状态码判断响应状态(HTTP_OK = 200）
			if (httpUrlConn.getResponseCode() == HttpURLConnection.HTTP_OK) {
				//读取响应,拼接为字符串
				reader = new BufferedReader(new InputStreamReader ( httpUrlConn.getInputStream()));
				String line;
				// Line breaks are dropped, so a reply with lines "a" and "b" arrives as "ab".
				while ((line = reader.readLine()) != null)
					data += line;
			}
		}
		catch (Exception e) {
			// Errors are only printed; data keeps whatever was read up to that point, which is
			// often the empty string.
			e.printStackTrace();
		}
		finally {
			//关闭流
			try {
				if (outputStream != null)
					outputStream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			try {
				if (reader != null)
					reader.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		//执行回调
		if (callback != null) callback.onResult(data);
	}

	public HttpPostThread (String url, String body, ResultCallback callback) {
		this.url = url;
		this.body = body;
		this.callback = callback;
	}
}
