/*
 * Wraps one WeChat API handle to share webpages, local images and mini programs and to launch mini
 * programs. Each share builds a media object, wraps it in a WXMediaMessage with title, description
 * and PNG thumbnail bytes, and sends a SendMessageToWX request. The image-URL variants load the
 * thumbnail through Glide and send from its callbacks, so they return before anything is sent. The
 * webpage, image and by-type entry points first check that WeChat is installed and show a toast
 * otherwise; release undoes the registration made in the constructor.
 */
package app.util4;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.calriria.doctor.R;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import validation.UrlValidator;

public final class WxShareUtils {
    /**
     * Created and registered in the constructor and never replaced; every request goes through it.
     */
    public final IWXAPI wxApi;
    public final Context context;

    public WxShareUtils(Context context) {
        this.context = context;
        // Creation and registration both happen here, before any sendReq can be made.
        this.wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
        this.wxApi.registerApp("YOUR_WX_APP_ID");
    }

    /**
     * 生成事务ID
     */
    public final String buildTransactionId(String type) {
        // Appends the current time in milliseconds to the type, so "img" at 1234 ms gives img1234;
        // two calls within the same millisecond get the same id.
        return type + System.currentTimeMillis();
    }

    /**
     * 使用网络图片分享网页
     *
     * @param webpageUrl 网页链接
     * @param title      标题
     * @param description 描述
     * @param imageUrl    图片链接
     * @param isTimeline  是否分享到朋友圈
     */
    public final void shareWebpageWithImageUrl(String webpageUrl, String title, String description, String imageUrl, boolean isTimeline) {
        if (!wxApi.isWXAppInstalled()) {
            ToastUtils.showShort("请先安装微信");
            return;
        }

        // Glide.with(context) ties the load to the context's lifecycle; the 100 by 100 target asks
        // for a thumbnail-sized bitmap, and the share happens later in one of the two callbacks,
        // not in this method.
        Glide.with(context)
                .asBitmap()
                .load(imageUrl)
                // 加载失败占位图
                .apply(RequestOptions
                        .errorOf(2131231643)
                        .fallback(2131231643)
                )
                .into(new SimpleTarget<Bitmap>(100, 100) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The bitmap is encoded as PNG, where the quality value is ignored;
                        // isTimeline true maps to scene 1, the timeline value, and false to 0, the
                        // chat session value.
                        byte[] thumbBytes = ImageUtils.bitmap2Bytes(resource, Bitmap.CompressFormat.PNG, 100);
                        sendWebpage(webpageUrl, title, description, thumbBytes, isTimeline ? 1 : 0);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // On failure the error or fallback resource drawable becomes the
                        // thumbnail, so the webpage is still shared without the remote image; the
                        // cast requires that resource to load as a BitmapDrawable.
                        super.onLoadFailed(errorDrawable);
                        byte[] thumbBytes = ImageUtils.bitmap2Bytes(
                                ((BitmapDrawable) errorDrawable).getBitmap(),
                                Bitmap.CompressFormat.PNG, 100);
                        sendWebpage(webpageUrl, title, description, thumbBytes, isTimeline ? 1 : 0);
                    }
                });
    }

    /**
     * 发送网页分享请求
     */
    private void sendWebpage(String webpageUrl, String title, String description, byte[] thumbData, int scene) {
        // Shared by both Glide callbacks, so the success and failure paths send identical requests
        // apart from the thumbnail bytes; scene is passed through unchanged.
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webpageUrl;

        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        msg.thumbData = thumbData;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransactionId("webpage");
        req.message = msg;
        req.scene = scene;
        wxApi.sendReq(req);
    }

    /**
     * 使用资源图片分享网页
     *
     * @param webpageUrl    网页链接
     * @param title         标题
     * @param description   描述
     * @param receiveImgId  预览图资源ID
     * @param isTimeline    是否分享到朋友圈
     */
    public final void shareWebpageWithResource(String webpageUrl, String title, String description,
                                               int receiveImgId, boolean isTimeline) {
        if (!wxApi.isWXAppInstalled()) {
            ToastUtils.showShort("请先安装微信");
            return;
        }

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webpageUrl;

        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;

        // The resource is decoded at full size and encoded whole as the thumbnail; recycle comes
        // after encoding because bitmap2Bytes reads the pixels.
        Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), receiveImgId);
        msg.thumbData = ImageUtils.bitmap2Bytes(thumb, Bitmap.CompressFormat.PNG, 100);
        thumb.recycle();

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransactionId("webpage");
        req.message = msg;
        // Here the scene uses the SDK constants directly, rather than the 1 or 0 literal of the
        // image-URL variant.
        req.scene = isTimeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        wxApi.sendReq(req);
    }

    /**
     * 分享图片
     *
     * @param path 图片路径
     */
    public final void shareImage(String path) {
        // Checks run in order: WeChat installed, path non-empty, UrlValidator accepts it, file
        // decodes; each failure logs or toasts and sends nothing.
        if (!wxApi.isWXAppInstalled()) {
            ToastUtils.showShort("请先安装微信");
            return;
        }

        if (TextUtils.isEmpty(path)) {
            Log.e("WXShareUtils", "地址为空");
            ToastUtils.showShort("地址为空");
            return;
        }

        if (!UrlValidator.isValid(path)) {
            Log.e("WXShareUtils", "地址为空");
            ToastUtils.showShort("地址为空");
            return;
        }

        // decodeFile returns null for a missing or undecodable file, which the next check catches.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            Log.e("WXShareUtils", "图片解码失败");
            ToastUtils.showShort("图片解码失败");
            return;
        }
        WXImageObject imgObj = new WXImageObject(bitmap);
        imgObj.setImagePath(path);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        // The scaled copy is made before the original is recycled, since scaling reads the
        // original's pixels; the thumbnail is forced to 100 by 100 whatever the aspect ratio.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 100, 100, true);
        bitmap.recycle();
        msg.thumbData = ImageUtils.bitmap2Bytes(thumbBmp, Bitmap.CompressFormat.PNG, 100);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransactionId("img");
        req.message = msg;
        // Images always go to a chat session; this method has no timeline option.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        wxApi.sendReq(req);
    }

    /**
     * 拉起小程序
     *
     * @param userName    小程序原始ID
     * @param path        小程序页面路径
     * @param miniprogramType 小程序类型
     */
    public final void launchMiniProgram(String userName, String path, int miniprogramType) {
        // No installed check happens here; the request carries only the mini program's id, page
        // path and type.
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        req.miniprogramType = miniprogramType;
        wxApi.sendReq(req);
    }

    /**
     * 分享小程序
     *
     * @param userName    小程序原始ID
     * @param path        小程序页面路径
     * @param miniprogramType 小程序类型
     * @param Title       标题
     * @param Description 描述
     */
    public final void shareMiniProgram(String userName, String path, int miniprogramType, String Title, String Description) {
        // No installed check happens here either; shareMiniProgramByType performs it before
        // delegating.
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        // A fixed webpage URL is set alongside the mini program fields.
        miniProgramObj.webpageUrl = "http://www.qq.com";
        miniProgramObj.miniprogramType = miniprogramType;
        miniProgramObj.userName = userName;
        miniProgramObj.path = path;

        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = Title;
        msg.description = Description;

        // 默认缩略图
        Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_m_0035);
        // The thumbnail always comes from the same bundled mipmap, whatever path or type is
        // shared.
        msg.thumbData = ImageUtils.bitmap2Bytes(bmp, Bitmap.CompressFormat.PNG, 100);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction id is empty here, unlike the webpage and image shares, which call
        // buildTransactionId.
        req.transaction = "";
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        wxApi.sendReq(req);
    }

    /**
     * 使用图片链接分享小程序
     *
     * @param userName     小程序原始ID
     * @param path         小程序页面路径
     * @param miniprogramType 小程序类型
     * @param Title        标题
     * @param Description  描述
     * @param ImgUrl       图片链接
     */
    public final void shareMiniProgramWithImageUrl(String userName, String path, int miniprogramType, String Title,
                                                   String Description, String ImgUrl) {
        // Same flow as shareWebpageWithImageUrl: the request is built and sent inside the Glide
        // callbacks, with the error or fallback drawable as thumbnail on failure; the installed
        // check is left to shareMiniProgramWithImageUrlByType.
        Glide.with(context)
                .asBitmap()
                .load(ImgUrl)
                // 加载失败占位图
                .apply(RequestOptions
                        .errorOf(2131231643)
                        .fallback(2131231643)
                )
                .into(new SimpleTarget<Bitmap>(100, 100) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The mini program object is built inside the callback so the loaded
                        // bitmap, not the bundled mipmap of shareMiniProgram, becomes the
                        // thumbnail.
                        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                        miniProgramObj.webpageUrl = "http://www.qq.com";
                        miniProgramObj.miniprogramType = miniprogramType;
                        miniProgramObj.userName = userName;
                        miniProgramObj.path = path;

                        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                        msg.title = Title;
                        msg.description = Description;
                        msg.thumbData = ImageUtils.bitmap2Bytes(resource, Bitmap.CompressFormat.PNG, 100);

                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = "";
                        req.message = msg;
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                        wxApi.sendReq(req);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);

                        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                        miniProgramObj.webpageUrl = "http://www.qq.com";
                        miniProgramObj.miniprogramType = miniprogramType;
                        miniProgramObj.userName = userName;
                        miniProgramObj.path = path;

                        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                        msg.title = Title;
                        msg.description = Description;
                        // The cast requires the error or fallback resource to load as a
                        // BitmapDrawable.
                        msg.thumbData = ImageUtils.bitmap2Bytes(
                                ((BitmapDrawable) errorDrawable).getBitmap(),
                                Bitmap.CompressFormat.PNG, 100);

                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = "";
                        req.message = msg;
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                        wxApi.sendReq(req);
                    }
                });
    }

    /**
     * 分享小程序（按类型名称）
     *
     * @param userName    小程序原始ID
     * @param path        小程序页面路径
     * @param type        小程序类型
     * @param Title       标题
     * @param Description 描述
     */
    public final void shareMiniProgramByType(String userName, String path, String type,
                                             String Title, String Description) {
        if (!wxApi.isWXAppInstalled()) {
            ToastUtils.showShort("请先安装微信");
            return;
        }

        // Only the exact name WXMiniProgramTypePreview maps to type 2; any other value, including
        // null, maps to 0, since equals is called on the literal.
        if ("WXMiniProgramTypePreview".equals(type)) {
            shareMiniProgram(userName, path, 2, Title, Description);
        } else {
            shareMiniProgram(userName, path, 0, Title, Description);
        }
    }

    /**
     * 使用图片链接分享小程序（按类型名称）
     *
     * @param userName     小程序原始ID
     * @param path         小程序页面路径
     * @param type         小程序类型
     * @param Title        标题
     * @param Description  描述
     * @param ImgUrl       图片链接
     */
    public final void shareMiniProgramWithImageUrlByType(String userName, String path, String type,
                                                         String Title, String Description, String ImgUrl) {
        if (!wxApi.isWXAppInstalled()) {
            ToastUtils.showShort("请先安装微信");
            return;
        }

        // Same type mapping as shareMiniProgramByType, but it delegates to the Glide-based share.
        if ("WXMiniProgramTypePreview".equals(type)) {
            shareMiniProgramWithImageUrl(userName, path, 2, Title, Description, ImgUrl);
        } else {
            shareMiniProgramWithImageUrl(userName, path, 0, Title, Description, ImgUrl);
        }
    }

    /**
     * 释放资源
     */
    public final void release() {
        // Undoes the registerApp call made in the constructor; call it once sharing is finished.
        if (wxApi != null) {
            wxApi.unregisterApp();
        }
    }
}
