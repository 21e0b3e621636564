/*
 * Builds and shows a centered, square exit dialog sized from the screen width. It wires two
 * buttons that share the one dialog instance: quit dismisses it and hands control back through the
 * caller's callback, while the theme button dismisses it and opens a market search.
 */
package com.zenlanor.cma.clauncher.exitdialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlanor.cma.clauncher.theme.v5368accb992525d827814b37.R;

public final class ExitDialogHelper {

    public static void showExitDialog(Context context, QuitCallback callback) {
        final AlertDialog exitDialog = new AlertDialog.Builder(context).create();
        View contentView = View.inflate(context, R.layout.exit_dialog, null);

        int screenWidth = ScreenUtils.getScreenWidth(context);
        ImageView premiumImage = contentView.findViewById(R.id.iv_background);
        TextView btQuit = contentView.findViewById(R.id.bt_quit);
        TextView btMoreTheme = contentView.findViewById(R.id.bt_get_more_theme);

        ViewGroup.LayoutParams layoutParams = premiumImage.getLayoutParams();
        // The banner image is half the dialog width, with the int cast taken before the integer
        // division; for a 1080-pixel screen, 0.97 × 1080 = 1047.6, cast to 1047, then halved to
        // 523.
        layoutParams.height = (int) (0.97f * screenWidth) / 2;
        // 点击退出
        btQuit.setOnClickListener(new QuitClickListener(exitDialog, context, callback));
        // 获取更多主题
        btMoreTheme.setOnClickListener(new ThemeMoreClickListener(exitDialog, context));
        int height = (int) (0.97f * screenWidth);
        // The dialog is shown before the window is sized and the custom view is set, so these
        // later calls replace the default AlertDialog content and size.
        exitDialog.show();
        Window window = exitDialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
        // Width and height both equal 0.97 of the screen width, so a 1080-pixel screen gives a
        // 1047 × 1047 dialog.
        attributes.width = (int) (0.97f * screenWidth);
        attributes.height = height;
        window.setAttributes(attributes);
        exitDialog.setContentView(contentView);
    }

    private static final class QuitClickListener implements View.OnClickListener {
        private final AlertDialog mDialog;
        private final QuitCallback mCallback;

        QuitClickListener(AlertDialog dialog, Context context, QuitCallback callback) {
            mDialog = dialog;
            mCallback = callback;
        }

        @Override
        public void onClick(View v) {
            // Dismissing first removes the dialog before the callback runs whatever quit logic the
            // caller supplies.
            mDialog.dismiss();
            mCallback.onQuit();
        }
    }

    private static final class ThemeMoreClickListener implements View.OnClickListener {
        private final AlertDialog mDialog;
        private final Context mContext;

        ThemeMoreClickListener(AlertDialog dialog, Context context) {
            mDialog = dialog;
            mContext = context;
        }

        @Override
        public void onClick(View v) {
            mDialog.dismiss();
            // When no installed app handles market: links, startActivity throws
            // ActivityNotFoundException.
            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=launcher+theme")));
        }
    }
}
