/*
 * Shows the album folder list as a full-width popup with a tinted backdrop. The constructor
 * inflates the layout and resolves the up and down arrow drawables from the theme's list-popup
 * style. It also attaches an AlbumSpinnerAdapter to a vertical RecyclerView. showAsDropDown places
 * the popup under the anchor, turns the arrow up and fades the backdrop in. dismiss turns the
 * arrow down, fades the backdrop out and closes. Both read arrowView without a null check, so the
 * caller must assign it before either runs.
 */
package app.album.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.smile525.albumcamerarecorder.R;
import com.smile525.albumcamerarecorder.album.widget.albumspinner.AlbumSpinnerAdapter;

import app.listener.AuthActionClickListener;

import app.chat.ChatViewUtils;

import app.drawable.DrawableUtils;

import com.blankj.utilcode.util.ScreenUtils;

public final class AlbumSpinnerPopup extends PopupWindow {
    public static final int NO_SELECTION = 0;
    public final View contentView;
    public final Drawable arrowDownIcon;
    public final Drawable arrowUpIcon;
    /**
     * True only while super.dismiss() is running; it lets dismiss ignore re-entry.
     */
    public boolean dismissing = false;

    public final int maxHeight;
    public AlbumSpinnerAdapter adapter;
    public View backgroundView;
    public ImageView arrowView;
    public TextView titleView;
    public RecyclerView folderList;

    @SuppressLint("InflateParams")
    public AlbumSpinnerPopup(Context context) {
        contentView = LayoutInflater.from(context).inflate(R.layout.view_album_spinner_zjh, null);

        setContentView(contentView);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.AlbumSpinnerThemeStyle);

        // 设置点击后若焦点不在当前 PopupWindow 则不会进行收回
        setFocusable(true);

        // 设置允许点击外部关闭 PopupWindow
        setOutsideTouchable(true);

        update();

        Resources.Theme theme = context.getTheme();
        TypedValue popupMenuStyle = new TypedValue();
        // With resolveRefs true, resourceId becomes the style that album_listPopupWindowStyle
        // points to. The arrow attributes are looked up in that style, each paired with a bundled
        // round arrow drawable.
        theme.resolveAttribute(R.attr.album_listPopupWindowStyle, popupMenuStyle, true);

        arrowUpIcon = DrawableUtils.getAttrDrawable(context, popupMenuStyle.resourceId,
                R.attr.album_arrow_up_icon, R.drawable.ic_round_keyboard_arrow_up_24);
        arrowDownIcon = DrawableUtils.getAttrDrawable(context, popupMenuStyle.resourceId,
                R.attr.album_arrow_down_icon, R.drawable.ic_round_keyboard_arrow_down_24);

        // For example, a 1920 px screen gives (int) 1152.0 = 1152.
        maxHeight = (int) (ScreenUtils.getScreenHeight() * 0.6);

        backgroundView = contentView.findViewById(R.id.rootViewBg);
        adapter = new AlbumSpinnerAdapter();
        folderList = contentView.findViewById(R.id.folder_list);
        folderList.setLayoutManager(new LinearLayoutManager(context));
        folderList.setAdapter(adapter);

        backgroundView.setOnClickListener(new AuthActionClickListener(this, 11));
    }


    @Override
    public void dismiss() {
        if (dismissing) {
            return;
        }

        // The 50 ms fade starts and super.dismiss() follows at once, so the fade does not delay
        // the close.
        backgroundView.animate().alpha(0).setDuration(50).start();

        arrowView.setImageDrawable(arrowDownIcon);
        ChatViewUtils.spinImage(arrowView);
        // 标志位防止 super.dismiss() 期间再次进入时重复处理
        dismissing = true;
        super.dismiss();
        dismissing = false;
    }

    @Override
    public void showAsDropDown(View anchor) {
        try {
            // On API 24 exactly, the drop-down position is computed by hand. For example, an
            // anchor at window y 200 with height 56 shows the popup at y 256, x 0.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
                int[] location = new int[2];
                anchor.getLocationInWindow(location);
                showAtLocation(anchor, Gravity.NO_GRAVITY, 0, location[1] + anchor.getHeight());

            } else {
                super.showAsDropDown(anchor);
            }
            // Reset on each show so the next dismiss is not skipped.
            dismissing = false;
            arrowView.setImageDrawable(arrowUpIcon);
            ChatViewUtils.spinImage(arrowView);
            // 延迟 250ms 后背景透明度从 0 渐变到 1
            backgroundView.animate().alpha(1).setDuration(250).setStartDelay(250).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
