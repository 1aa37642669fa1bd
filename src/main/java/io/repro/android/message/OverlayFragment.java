/*
 * Shows one in-app message as a non-cancelable dialog whose content is bound in two phases.
 * onCreateDialog starts a MessageController, inflates the overlay layout and, while
 * onProgressState is true, loads the message images on a shared background executor. When loading
 * succeeds, the flag flips and refreshDialog rebinds on the UI thread, which hides the progress
 * view, fades the content in and wires the buttons to the controller. When loading fails, the
 * controller is cancelled instead. The onProgressState and layoutComplete flags survive recreation
 * through the saved state, while the message itself comes back from the fragment arguments.
 */
package io.repro.android.message;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Pair;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import io.repro.android.Logger;
import io.repro.android.ResourceHelper;
import io.repro.android.message.cache.ImageCache;
import io.repro.android.message.model.InAppMessage;
import io.repro.android.message.model.MessageContent;
import io.repro.android.util.ViewSizer;

import java.util.concurrent.ExecutorService;

/**
 * Shows one in-app message as a full-width overlay dialog. A progress view stays up while images
 * load on a background executor, and then the message content is bound. Dismissal requests from
 * the presenter arrive through dismissMessage.
 */
public class OverlayFragment extends DialogFragment implements MessageController.DismissListener {
    /**
     * Bundle keys are prefixed with the class name so they cannot collide with keys the platform
     * or other fragments write into the same Bundle.
     */
    private static final String IN_APP_MESSAGE_KEY = "io.repro.android.message.OverlayFragment.IN_APP_MESSAGE_KEY";
    private static final String ON_PROGRESS_STATE_KEY = "io.repro.android.message.OverlayFragment.ON_PROGRESS_STATE_KEY";
    private static final String IS_LAYOUT_COMPLETE_STATE_KEY = "io.repro.android.message.OverlayFragment.IS_LAYOUT_COMPLETE_STATE_KEY";

    /**
     * A single static executor is shared by every instance, so image loads from successive
     * overlays run on the same executor rather than each creating its own.
     */
    private static final ExecutorService executor = ResourceHelper.createExecutor(
        "io.repro.android.message.OverlayFragment");

    /**
     * Filled from the arguments in onCreateDialog; while it is null, hasInAppMessage is false and
     * the dialog is dismissed in onActivityCreated.
     */
    private InAppMessage inAppMessage = null;

    /**
     * Created in onCreateDialog; the failure callback, button listeners and back-key handler all
     * call it, so they assume onCreateDialog has already run.
     */
    private MessageController presenter = null;

    /**
     * Set when onCreateDialog finds no message, so that onActivityCreated dismisses the dialog
     * before anything is drawn.
     */
    private boolean dismissOnCreate = false;
    /**
     * Stays true until images have loaded; it is written on the executor thread and read by
     * bindViews and the back-key listener on the UI thread.
     */
    private boolean onProgressState = true;
    /**
     * Becomes true the first time content is shown, so the fade-in plays once, even across
     * orientation changes and recreation.
     */
    private boolean layoutComplete = false;

    /**
     * Cached so onConfigurationChanged can tell whether the orientation really changed, and so
     * width percentages pick the portrait or landscape resource.
     */
    private int orientation = Configuration.ORIENTATION_PORTRAIT;

    /**
     * Passing the message through the arguments Bundle lets the framework hand it back when it
     * recreates the fragment, which is why onCreateDialog reads it from getArguments rather than a
     * field.
     */
    static OverlayFragment newInstance(InAppMessage inAppMessage) {
        OverlayFragment f = new OverlayFragment();

        // Supply message body input as an argument.
        Bundle args = new Bundle();
        args.putSerializable(IN_APP_MESSAGE_KEY, inAppMessage);
        f.setArguments(args);

        return f;
    }

    /**
     * Runs on the executor thread, so it posts to the UI thread before logging and calling
     * presenter.cancel().
     */
    private void onImageLoadFailed(final Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Logger.error("Failed to load image for InApp message: " + inAppMessage.getId());
                presenter.cancel();
            }
        });
    }

    /**
     * Safe to call repeatedly (onCreateDialog, onResume, after loading, after rotation). While
     * loading, or before the fragment is resumed, it only sets the background and ensures the
     * layout exists. The full bind happens on a later call. For example, the call from
     * onCreateDialog always stops at isResumed, and onResume performs the real binding.
     */
    private void bindViews(final Dialog dialog, final Activity activity) {
        final Context context = activity.getApplicationContext();
        final Resources res = context.getResources();
        final Display display = activity.getWindowManager().getDefaultDisplay();
        final Point displaySize = new Point();
        display.getSize(displaySize);

        final  MessageContent content = inAppMessage.getContent();
        if(content == null) return;

        Window window = dialog.getWindow();

        // The message background color is applied to the whole window; the window dim is zero, so
        // nothing else tints the area behind it.
        window.setBackgroundDrawable(new ColorDrawable(content.getBackgroundColor()));

        // The layout is inflated only when the progress wrapper is missing, so later calls keep
        // the existing views instead of replacing them. The progress wrapper looked up below is
        // used without a null check, which relies on this layout containing it.
        if (!hasProgressView(dialog, context)) {
            int bodyViewLayoutId = ResourceHelper.getResourceId(context, "io_repro_android_fragment_message_overlay", "layout");
            dialog.setContentView(bodyViewLayoutId);
        }

        RelativeLayout root = (RelativeLayout)dialog.findViewById(ResourceHelper.getResourceId(context, "io_repro_android_message_root", "id"));
        FrameLayout imageWrapper = (FrameLayout)dialog.findViewById(ResourceHelper.getResourceId(context, "io_repro_android_message_image_wrapper", "id"));
        ImageView image = (ImageView)dialog.findViewById(ResourceHelper.getResourceId(context, "io_repro_android_message_image", "id"));
        LinearLayout textWrapper = (LinearLayout) dialog.findViewById(ResourceHelper.getResourceId(context, "io_repro_android_message_text_wrapper", "id"));
        View title = (View)dialog.findViewById(ResourceHelper.getResourceId(context, "io_repro_android_message_title", "id"));
        View subText = (View)dialog.findViewById(ResourceHelper.getResourceId(context, "io_repro_android_message_subtext", "id"));
        LinearLayout button2Wrapper = (LinearLayout)dialog.findViewById(ResourceHelper.getResourceId(context, "io_repro_android_message_button2_wrapper", "id"));
        RoundCornerButton button = (RoundCornerButton)dialog.findViewById(ResourceHelper.getResourceId(context, "io_repro_android_message_button", "id"));
        RoundCornerButton button1 = (RoundCornerButton)dialog.findViewById(ResourceHelper.getResourceId(context, "io_repro_android_message_button_1", "id"));
        RoundCornerButton button2 = (RoundCornerButton)dialog.findViewById(ResourceHelper.getResourceId(context, "io_repro_android_message_button_2", "id"));
        LinearLayout exit = (LinearLayout) dialog.findViewById(ResourceHelper.getResourceId(context, "io_repro_android_button_exit_wrapper", "id"));

        // Returns after the lookups while images are still loading, leaving the progress wrapper
        // visible.
        if (onProgressState) {
            return;
        } else {
            // Binding is deferred until the fragment is resumed; onResume calls refreshDialog, so
            // a load that finishes early is picked up then.
            if(!isResumed())return;
            LinearLayout progressDialogWrapper = (LinearLayout)dialog.findViewById(ResourceHelper.getResourceId(context, "io_repro_android_progress_progress_dialog_wrapper", "id"));
            progressDialogWrapper.setVisibility(View.GONE);
            RelativeLayout v = (RelativeLayout)dialog.findViewById(ResourceHelper.getResourceId(context, "io_repro_android_message_root", "id"));
            v.setVisibility(View.VISIBLE);

            if(!layoutComplete) {
                // 内容表示アニメーション(フェードイン)
                AlphaAnimation alphaAnim = new AlphaAnimation(0.0f, 1.0f);
                alphaAnim.setFillAfter(true);
                alphaAnim.setDuration(res.getInteger(android.R.integer.config_shortAnimTime));
                AnimationSet animSet = new AnimationSet(true);
                animSet.addAnimation(alphaAnim);
                animSet.setDuration(res.getInteger(android.R.integer.config_shortAnimTime));
                v.startAnimation(animSet);
            }
            // Set after the animation check, so only the first full bind fades in. Rebinds after
            // rotation or onResume show the content immediately.
            layoutComplete = true;

            // Width is display width times a percentage resource, multiplied before dividing to
            // keep integer precision. For example, 1080 px at 90 percent gives 1080*90/100 = 972
            // px.
            int contentWidth;
            if(orientation == Configuration.ORIENTATION_PORTRAIT){
                contentWidth = (displaySize.x) *
                        res.getInteger(ResourceHelper.getResourceId(context, "io_repro_android_base_view_content_width_percent_w_overlay_portrait", "integer")) / 100;
            }else{
                contentWidth = (displaySize.x) *
                        res.getInteger(ResourceHelper.getResourceId(context, "io_repro_android_base_view_content_width_percent_w_overlay_landscape", "integer")) / 100;
            }
            ViewSizer.setWidth(title, contentWidth);
            ViewSizer.setWidth(subText, contentWidth);
            ViewSizer.setWidth(button, contentWidth);
            ViewSizer.setWidth(button2Wrapper, contentWidth);

            // タイトル
            if (title != null) {
                if(content.getTitle() != null && content.getTitle().length() > 0){
                    if (title instanceof TextView) {
                        TextView titleView = (TextView)title;
                        titleView.setText(content.getTitle());
                        titleView.setTextColor(content.getTitleColor());
                    } else if (title instanceof LineSpacingTextView) {
                        int textSize = res.getDimensionPixelSize(ResourceHelper.getResourceId(context, "io_repro_android_text_size_title", "dimen"));
                        final LineSpacingTextView titleTextView = (LineSpacingTextView)title;
                        titleTextView.setText(content.getTitle());
                        titleTextView.setTextSize(textSize);
                        titleTextView.setTextColor(content.getTitleColor());
                    }
                }else{
                    title.setVisibility(View.GONE);
                }
            }

            // 本文
            if (subText != null) {
                if (content.getBody() != null && content.getBody().length() > 0) {
                    if (subText instanceof TextView) {
                        TextView textView = (TextView) subText;
                        textView.setText(content.getBody());
                        textView.setTextColor(content.getBodyColor());
                    } else if (subText instanceof LineSpacingTextView) {
                        int textSize = res.getDimensionPixelSize(ResourceHelper.getResourceId(context, "io_repro_android_text_size_body", "dimen"));
                        final LineSpacingTextView textView = (LineSpacingTextView) subText;
                        textView.setText(content.getBody());
                        textView.setTextSize(textSize);
                        textView.setTextColor(content.getBodyColor());
                    }
                } else {
                    subText.setVisibility(View.GONE);
                }
            }

            // ボタンの有無と個数設定
            int numberOfButton = 0;
            if(content.getButton1Title() != null && content.getButton1Title().length() > 0) numberOfButton += 1;
            if(content.getButton2Title() != null && content.getButton2Title().length() > 0) numberOfButton += 1;

            // 画像
            Pair<String, Bitmap> bitmapPair = ImageCache.getInstance(context).getBitmap(content);
            Bitmap bitmap = null;
            if(bitmapPair != null){
                bitmap = bitmapPair.second;
            }
            if (bitmap != null) {
                image.setImageBitmap(bitmap);

                Point imageSize = calculateImageSize(inAppMessage, activity);
                if (imageSize != null) {
                    ViewSizer.setSize(image, imageSize);
                } else {
                    Logger.warn("Calculated size of ImageView is null");
                }
            }
            // With two buttons, the pair inside button2Wrapper is shown and the single button is
            // hidden. With one button, only the single button is shown. With none, both are
            // hidden.
            if(numberOfButton > 1){
                // ボタンが2つのレイアウト
                button.setVisibility(View.GONE);
                button2Wrapper.setVisibility(View.VISIBLE);
            }else {
                // ボタンが0〜1のレイアウト
                if(numberOfButton == 1){
                    button.setVisibility(View.VISIBLE);
                }else{
                    button.setVisibility(View.GONE);
                }
                button2Wrapper.setVisibility(View.GONE);
            }
            // The single-button branch also runs when there are no buttons; it then configures a
            // hidden button with button 1's values.
            if(numberOfButton > 1) {
                // ボタンタイトルの設定
                button1.setText(content.getButton1Title());
                button1.setTextColor(content.getButton1TextColor());
                button1.setBackgroundColor(content.getButton1BackgroundColor());
                // ボタンクリックイベント追加
                button1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.onButtonClicked(0);
                    }
                });
                // ボタンタイトルの設定
                button2.setText(content.getButton2Title());
                button2.setTextColor(content.getButton2TextColor());
                button2.setBackgroundColor(content.getButton2BackgroundColor());
                // ボタンクリックイベント追加
                button2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.onButtonClicked(1);
                    }
                });
            }else{
                // ボタンタイトルの設定
                button.setText(content.getButton1Title());
                button.setTextColor(content.getButton1TextColor());
                button.setBackgroundColor(content.getButton1BackgroundColor());
                // ボタンクリックイベント追加
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.onButtonClicked(0);
                    }
                });
            }
            // ×ボタンのクリックイベント追加
            exit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.close();
                }
            });

            // 表示サイズ設定
            ViewSizer.setWidth(root, displaySize.x);
        }
    }

    /**
     * 画像の縦横比を保ったまま、オーバーレイに収まる画像の表示サイズを計算する。
     *
     * @param inAppMessage 画像サイズの取得元
     * @param activity 端末の解像度取得用
     * @return 画像の表示サイズ。取得できない場合は(0, 0)
     */
    private Point calculateImageSize(InAppMessage inAppMessage,
            Activity activity) {

        // Fits the image into the overlay box while keeping its aspect ratio. If the image is
        // relatively wider than the box, the width is kept and the height shrinks; otherwise the
        // height is kept. For example, a 900x900 box with a 1200x600 image gives ratio 2, so the
        // height becomes round(900/2) = 450 and the result is 900x450. A 600x1200 image gives
        // 450x900.
        if(activity == null) return new Point(0, 0);

        final Context context = activity.getApplicationContext();

        MessageContent content = inAppMessage.getContent();

        if(content == null) return new Point(0, 0);

        Pair<String, Point> pair = ImageCache.getInstance(context).getImageSize(content);
        final Point imageRealSize = pair != null ? pair.second : null;
        // Zero sizes are rejected before dividing, so ratio never divides by zero.
        if (imageRealSize == null || imageRealSize.x == 0 || imageRealSize.y == 0) {
            Logger.error("image failed to load from data (size is zero): [0]");
            return new Point(0, 0);
        }
        Point overlaySize = calculateOverlaySize(activity);
        float overlayWidth = overlaySize.x, overlayHeight = overlaySize.y;
        float realWidth = imageRealSize.x, realHeight = imageRealSize.y;
        float ratio = realWidth/ realHeight;

        // Comparing ratios decides which side of the box limits the image.
        if(ratio > overlayWidth/ overlayHeight){
            overlayHeight = Math.round(overlayWidth / ratio);
        }else {
            overlayWidth = Math.round(overlayHeight * ratio);
        }
        return new Point((int) overlayWidth, (int) overlayHeight);
    }

    /**
     * Used as an "already inflated" test, since the progress wrapper exists only after the overlay
     * layout has been set.
     */
    private boolean hasProgressView(final Dialog dialog, final Context context) {
        return dialog.findViewById(ResourceHelper.getResourceId(context, "io_repro_android_progress_progress_dialog_wrapper", "id")) != null;
    }

    /**
     * オーバーレイのコンテンツ全体のサイズを、orientationに応じて取得する。
     *
     * @param activity 端末の解像度取得用
     */
    private Point calculateOverlaySize(final Activity activity) {
        // Any orientation other than landscape, including undefined, uses the portrait
        // percentages. Both dimensions are scaled by the same percentage resource.
        if(activity == null) return new Point();

        final Display display = activity.getWindowManager().getDefaultDisplay();
        final Point displaySize = new Point();
        display.getSize(displaySize);

        final Resources res = activity.getResources();

        int width, height;
        if(orientation != Configuration.ORIENTATION_LANDSCAPE){
            width = displaySize.x * res.getInteger(ResourceHelper.getResourceId(activity, "io_repro_android_base_view_content_width_percent_w_overlay_portrait", "integer")) / 100;
            height = displaySize.x * res.getInteger(ResourceHelper.getResourceId(activity, "io_repro_android_base_view_content_width_percent_w_overlay_portrait", "integer")) / 100;
        }else{
            width = displaySize.x * res.getInteger(ResourceHelper.getResourceId(activity, "io_repro_android_base_view_content_width_percent_w_overlay_landscape", "integer")) / 100;
            height = displaySize.y * res.getInteger(ResourceHelper.getResourceId(activity, "io_repro_android_base_view_content_width_percent_w_overlay_landscape", "integer")) / 100;
        }
        return new Point(width, height);
    }

    private boolean hasInAppMessage(){
        return inAppMessage != null;
    }

    /**
     * Re-reads the orientation from the activity before binding, and becomes a no-op once the
     * dialog or activity is gone, such as when loading finishes after detach.
     */
    private void refreshDialog() {
        Dialog dialog = getDialog();
        Activity activity = getActivity();
        if(dialog == null || activity == null) return;
        orientation = activity.getResources().getConfiguration().orientation;
        bindViews(dialog, activity);
    }

    @Override
    public void dismissMessage() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Dialog dialog = getDialog();
        // onCreateDialog can return null when the activity is missing, so the dialog may not exist
        // here.
        if(dialog == null) return;

        // 設定に沿って描画
        if(dismissOnCreate == true){
            // 描画せずに非表示
            dialog.dismiss();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        Dialog dialog = getDialog();
        if(dialog == null) return;
        Activity activity = getActivity();
        if(activity == null) return;

        // Re-inflating the layout resets every view to its layout defaults, and bindViews then
        // reapplies the message with the new orientation's widths. Because layoutComplete is
        // already true, no fade-in plays, and if loading is still running, the progress view stays
        // up.
        if(orientation != newConfig.orientation) {
            orientation = newConfig.orientation;
            // 再描画
            if(hasInAppMessage()) {
                dialog.setContentView(ResourceHelper.getResourceId(activity.getApplicationContext(),
                        "io_repro_android_fragment_message_overlay", "layout"));
                bindViews(dialog, activity);
            }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog built by the superclass is discarded; a Dialog with the in-app style is built
        // instead.
        super.onCreateDialog(savedInstanceState);

        final Activity activity = getActivity();
        if(activity == null) {
            Logger.warn("Failed to show In-App message: something goes wrong while creating Fragment");
            return null;
        }
        final Context context = activity.getApplicationContext();

        final Dialog dialog = new Dialog(activity, ResourceHelper.getResourceId(activity, "io_repro_android_InAppDialog", "style"));
        Window window = dialog.getWindow();

        // Mirrors the host activity's fullscreen flag so the dialog window hides the status bar
        // the same way the activity does.
        if((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN)
                == WindowManager.LayoutParams.FLAG_FULLSCREEN){
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        // 自動で消失されないようにする
        setCancelable(false);

        Bundle args = this.getArguments();

        // Restoring the flags before the load decision lets a recreated fragment whose images had
        // already loaded skip reloading.
        if(savedInstanceState != null) {
            onProgressState = savedInstanceState.getBoolean(ON_PROGRESS_STATE_KEY, true);
            layoutComplete = savedInstanceState.getBoolean(IS_LAYOUT_COMPLETE_STATE_KEY, false);
        }
        inAppMessage = (InAppMessage) args.getSerializable(IN_APP_MESSAGE_KEY);


        // The controller is started before any loading begins, and the failure path later calls
        // cancel on this same instance.
        presenter = new MessageController(this, inAppMessage);
        presenter.start();

        dialog.setCanceledOnTouchOutside(false);
        // Window features must be requested before content is set, so this must stay ahead of the
        // bindViews call below, which may call setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        window.setDimAmount(0.0f);

        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // The back key is ignored while loading. After loading, it closes through the
                // controller on key-up only, so one press yields one close. Returning false leaves
                // the event unconsumed.
                if(onProgressState == false) {
                    if(event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                        presenter.close();
                    }
                }
                return false;
            }
        });

        // Loading runs only when a message exists and the restored state shows it has not finished
        // already.
        if(hasInAppMessage() && onProgressState) {
            executor.execute(new Runnable() {
                @Override
                public void run() {

                    // 画像ロード
                    MessageContent content = inAppMessage.getContent();
                    if(content == null) {
                        onImageLoadFailed(activity);
                        return;
                    }
                    // Blocks the executor thread; success is judged afterwards by the message's
                    // own isImageLoaded flag, not by a return value.
                    ImageCache.getInstance(context).loadImages(content);

                    boolean isImageLoadSuccessful;
                    isImageLoadSuccessful = inAppMessage.isImageLoaded();

                    // 画像が読み込めなかった場合は失敗として扱う
                    if(!isImageLoadSuccessful){
                        onImageLoadFailed(activity);
                        return;
                    }

                    // The flag is cleared before posting, so the refreshDialog that runs on the UI
                    // thread takes the full binding path.
                    onProgressState = false;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            refreshDialog();

                            // The message is marked shown only after a successful load and rebind,
                            // so a failed load is not recorded as shown.
                            InAppMessageManager manager = InAppMessageManager.getInstance();
                            if(manager != null) manager.markMessageShown(inAppMessage, activity);
                        }
                    });
                }
            });
        }

        // The orientation must be set before bindViews, because width selection reads it.
        orientation = context.getResources().getConfiguration().orientation;
        if(hasInAppMessage()) {
            bindViews(dialog, activity);
        } else {
            // Without a message, nothing is bound; onActivityCreated dismisses the dialog using
            // this flag.
            dismissOnCreate = true;
        }

        return dialog;
    }

    @Override
    public void onResume() {
        // This is where the full bind usually happens, since bindViews requires the fragment to be
        // resumed, for example after recreation with loading already finished.
        super.onResume();

        refreshDialog();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);

        // Only the two flags are saved; the message is restored from the arguments Bundle.
        savedInstanceState.putBoolean(ON_PROGRESS_STATE_KEY, onProgressState);
        savedInstanceState.putBoolean(IS_LAYOUT_COMPLETE_STATE_KEY, layoutComplete);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Refuses to show a second overlay when a fragment with the same tag is already
        // registered, logging instead of throwing.
        Fragment f = manager.findFragmentByTag(tag);
        if (f != null) {
            Logger.error("Fragment for " + tag + " has been already instantiated.");
            return;
        }
        super.show(manager, tag);
    }
}
