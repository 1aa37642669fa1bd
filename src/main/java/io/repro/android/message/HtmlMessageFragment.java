/*
 * Shows an in-app message as a transparent, full-window, non-cancelable dialog whose content is a
 * WebView rendering HTML handed in through fragment arguments. newInstance packs the message,
 * HTML, cookie and JSON into a Bundle, and onCreateDialog unpacks them, builds the
 * MessageController and MessageWebViewClient, and posts updateLayout to the UI thread.
 * updateLayout calls setUpDialog, which swaps the progress view for the message root and loads the
 * HTML once the fragment is resumed. Closing goes through the controller (back key, requestClose,
 * or two double taps), and the controller calls dismissMessage back, which fades the WebView out
 * before dismissing the dialog. progressState is saved across recreation so that a recreated
 * dialog does not mark the message shown a second time.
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
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

import io.repro.android.Logger;
import io.repro.android.MessageWebViewClient;
import io.repro.android.ResourceHelper;
import io.repro.android.WebViewBridge;
import io.repro.android.message.model.InAppMessage;

public class HtmlMessageFragment extends DialogFragment implements MessageController.DismissListener {

    /**
     * Bundle keys, used for the saved instance state and for the arguments written by newInstance.
     */
    private static final String ON_PROGRESS_STATE_KEY = "io.repro.android.message.HtmlMessageFragment.ON_PROGRESS_STATE_KEY";
    private static final String IN_APP_MESSAGE_KEY = "io.repro.android.message.HtmlMessageFragment.IN_APP_MESSAGE_KEY";
    private static final String SILVER_EGG_COOKIE_KEY = "io.repro.android.message.HtmlMessageFragment.SILVER_EGG_COOKIE_KEY";
    private static final String RENDERED_HTML_KEY = "io.repro.android.message.HtmlMessageFragment.RENDERED_HTML_KEY";
    private static final String SILVER_EGG_JSON_KEY = "io.repro.android.message.HtmlMessageFragment.SILVER_EGG_JSON_KEY";

    private InAppMessage message = null;
    private MessageController controller = null;
    private String html = null;
    private String silverEggJson = null;
    private WebView webView = null;
    /**
     * Counts double taps that land within 700 ms of each other; two of them close the message.
     */
    private int tapCount = 0;
    private Handler handler = null;
    private MessageWebViewClient webViewClient = null;
    private GestureDetector gestureDetector;
    /**
     * Set once a close request has gone to the controller, so that the back key, the gesture and
     * requestClose do not send a second one.
     */
    private boolean closing = false;
    /**
     * Guards fadeOutThen, so the fade and its follow-up run only on the first call.
     */
    private boolean dismissing = false;

    private int orientation = Configuration.ORIENTATION_PORTRAIT;

    /**
     * True until onCreateDialog first accepts the message. While it is true, setUpDialog stops
     * after setting the background and the key listener ignores keys.
     */
    private boolean progressState = true;
    /**
     * Set when the arguments carry no message; onActivityCreated then dismisses the dialog
     * straight away.
     */
    private boolean noMessage = false;

    /**
     * Any argument may be null. The HTML and JSON are copied into fields only while those fields
     * are still null.
     */
    public static HtmlMessageFragment newInstance(InAppMessage message, String html, String silverEggCookie, String silverEggJson) {
        HtmlMessageFragment fragment = new HtmlMessageFragment();

        Bundle arguments = new Bundle();
        arguments.putSerializable(IN_APP_MESSAGE_KEY, message);
        arguments.putString(SILVER_EGG_COOKIE_KEY, silverEggCookie);
        arguments.putString(RENDERED_HTML_KEY, html);
        arguments.putString(SILVER_EGG_JSON_KEY, silverEggJson);

        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Inflates the layout only when the progress wrapper is not yet in the dialog, so repeated
     * calls from onResume and orientation changes keep the same view tree and WebView. It stops
     * after making the window transparent while progressState is set or the fragment is not
     * resumed. Otherwise it hides the progress wrapper and shows the message root.
     */
    private void setUpDialog(Dialog dialog, Activity activity) {
        Context context = activity.getApplicationContext();

        if (!isProgressViewPresent(dialog, context)) {
            dialog.setContentView(ResourceHelper.getIdentifier(context, "io_repro_android_fragment_message_html", "layout"));
        }

        Window dialogWindow = dialog.getWindow();
        if (dialogWindow == null) {
            Logger.error("Failed to show In-App message: dialogWindow is null");
            return;
        }

        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        if (progressState) {
            return;
        }

        if (!isResumed()) {
            return;
        }

        Logger.debug("HtmlMessage - onCreateInAppMessage");

        if (null == webView) {
            initWebView(context, dialog);
        }

        dialog.findViewById(ResourceHelper.getIdentifier(context, "io_repro_android_progress_progress_dialog_wrapper", "id")).setVisibility(View.GONE);
        dialog.findViewById(ResourceHelper.getIdentifier(context, "io_repro_android_message_root", "id")).setVisibility(View.VISIBLE);

        // getUrl stays null until a load has started, so the HTML is loaded only on the first
        // complete pass and is not reloaded on rotation or resume.
        if (webView.getUrl() == null) {
            webView.loadDataWithBaseURL(null, html, "text/html", "UTF8", null);
        }
    }

    /**
     * A missing webViewClient is only reported; setup continues with it. If the layout has no
     * WebView with the expected id, the method returns early and leaves webView null.
     */
    private void initWebView(Context context, Dialog dialog) {
        if (webViewClient == null) {
            io.repro.android.ErrorReporter.report("HtmlMessageFragment: Before fragment creation, you have to set a WebViewClient instance.");
        }
        webView = (WebView) dialog.findViewById(ResourceHelper.getIdentifier(context, "io_repro_android_message_html_webview", "id"));
        if (webView == null) {
            return;
        }
        webView.setBackgroundColor(Color.TRANSPARENT);
        // Consuming the long press suppresses the WebView's default long-press handling;
        // setLongClickable(false) below backs this up.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        webView.setLongClickable(false);
        WebSettings webSettings = webView.getSettings();
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.setWebViewClient(webViewClient);
        // Touches are fed to gestureDetector, which onCreateDialog creates before setUpDialog can
        // reach this code, so it exists by the time touches arrive.
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return gestureDetector.onTouchEvent(event);
            }
        });

        // Exposes the bridge, holding silverEggJson, to page scripts as __repro_native_interface.
        // This relies on JavaScript being enabled above.
        webView.addJavascriptInterface(new WebViewBridge.NativeInterface(silverEggJson), "__repro_native_interface");
    }

    /**
     * Only the first call does anything. It fades the WebView from alpha 1 to 0 over the platform
     * short animation time, and setFillAfter keeps it invisible afterwards. The runnable is posted
     * to the calling thread's Handler when the animation ends, so it runs after the animation
     * callback returns. The method needs an attached activity and a non-null webView.
     */
    private void fadeOutThen(final Runnable runnable) {
        if (dismissing) return;
        dismissing = true;

        Resources resources = getActivity().getApplicationContext().getResources();

        AlphaAnimation animation = new AlphaAnimation(1, 0);
        animation.setFillAfter(true);
        animation.setDuration(resources.getInteger(android.R.integer.config_shortAnimTime));

        final Handler uiHandler = new Handler();
        animation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {}
            public void onAnimationRepeat(Animation animation) {}

            public void onAnimationEnd(Animation animation) {
                uiHandler.post(new Runnable() {
                    public void run() {
                        runnable.run();
                    }
                });
            }
        });

        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(animation);
        animationSet.setDuration(resources.getInteger(android.R.integer.config_shortAnimTime));

        webView.startAnimation(animationSet);
    }

    private boolean isProgressViewPresent(Dialog dialog, Context context) {
        return null != dialog.findViewById(ResourceHelper.getIdentifier(context, "io_repro_android_progress_progress_dialog_wrapper", "id"));
    }

    /**
     * Each double tap raises tapCount and schedules its own reset to 0 after 700 ms. Example: a
     * tap at t=0 gives 1 and a tap at t=500 gives 2, which closes the message. If the second tap
     * comes at t=800 instead, the reset at 700 has already run, so the count is only 1.
     */
    private GestureDetector.SimpleOnGestureListener createGestureListener() {
        return new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (closing) return super.onDoubleTap(e);

                tapCount++;

                if (null == handler) {
                    handler = new Handler(Looper.getMainLooper());
                }

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tapCount = 0;
                    }
                }, 700);
                // A close is sent only when webViewClient exists. Setting closing first blocks the
                // back key and requestClose from closing again.
                if (tapCount >= 2 && webViewClient != null) {
                    closing = true;
                    controller.close();
                }
                return super.onDoubleTap(e);
            }
        };
    }

    /**
     * Assumes getDialog() is non-null; both callers check this before calling.
     */
    private void sizeWindowToFill() {
        Dialog dialog = getDialog();
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow == null) {
            Logger.error("Failed to show In-App message: dialogWindow is null");
            return;
        }
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private boolean hasMessage() {
        return message != null;
    }

    /**
     * Does nothing when detached from a dialog or activity. It records the current orientation so
     * that onConfigurationChanged compares against a fresh value.
     */
    private void updateLayout() {
        Dialog dialog = getDialog();
        Activity activity = getActivity();

        if (null == dialog || null == activity) return;

        orientation = activity.getResources().getConfiguration().orientation;
        setUpDialog(dialog, activity);
    }

    /**
     * Called by the controller through DismissListener. The dialog is looked up only after the
     * fade, since by then it may already be gone.
     */
    @Override
    public void dismissMessage() {
        fadeOutThen(new Runnable() {
            public void run() {
                Dialog dialog = getDialog();
                if (null != dialog) {
                    dialog.dismiss();
                }
            }
        });
    }

    public boolean handleKeyCode(int keyCode) {
        return controller.handleKeyCode(keyCode);
    }

    /**
     * Returns true without contacting the controller again when a close is already in progress;
     * otherwise it returns the controller's result.
     */
    public boolean requestClose() {
        if (closing) return true;
        closing = true;
        return controller.close();
    }

    /**
     * Runs after onCreateDialog. It dismisses at once when no message was found there; otherwise
     * it stretches the window to fill the screen.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }

        if (noMessage) {
            dialog.dismiss();
            return;
        }

        sizeWindowToFill();
    }

    /**
     * Reacts only when the orientation actually changes. setUpDialog reuses the existing view
     * tree, and the window is then re-stretched to the new screen size.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        Dialog dialog = getDialog();
        if (null == dialog) return;

        Activity activity = getActivity();
        if (null == activity) return;

        int newOrientation = newConfig.orientation;
        if (orientation != newOrientation) {
            orientation = newOrientation;
            if (hasMessage()) {
                setUpDialog(dialog, activity);
                sizeWindowToFill();
            }
        }
    }

    /**
     * Returns null when the activity or window is unavailable. Otherwise it restores state, builds
     * the helpers that the rest of the fragment relies on, and configures the dialog.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);

        String failMessage = "Failed to show In-App message: ";

        final Activity activity = getActivity();
        if (null == activity) {
            failMessage += "something goes wrong while creating Fragment";
            Logger.error(failMessage);
            return null;
        }

        final Context context = activity.getApplicationContext();

        Dialog dialog = new Dialog(activity, ResourceHelper.getIdentifier(activity, "io_repro_android_InAppDialog", "style"));
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow == null) {
            failMessage += "dialogWindow is null";
            Logger.error(failMessage);
            return null;
        }
        // Copies the activity's fullscreen flag so that the dialog's window matches the activity's
        // fullscreen mode.
        int flags = activity.getWindow().getAttributes().flags;

        if ((flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN) {
            dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        setCancelable(false);

        Bundle arguments = getArguments();
        // Without saved state, progressState keeps its initial true; with saved state, true is
        // also the fallback.
        if (savedInstanceState != null) {
            progressState = savedInstanceState.getBoolean(ON_PROGRESS_STATE_KEY, true);
        }

        this.message = (InAppMessage) arguments.getSerializable(HtmlMessageFragment.IN_APP_MESSAGE_KEY);
        // Only fields that are still null are filled from the arguments, so values already held
        // survive a repeated onCreateDialog.
        if (webViewClient == null) {
            String cookie = arguments.getString(SILVER_EGG_COOKIE_KEY);
            this.webViewClient = new MessageWebViewClient(this, message, cookie);
        }
        if (this.html == null) {
            this.html = arguments.getString(RENDERED_HTML_KEY);
        }
        if (this.silverEggJson == null) {
            this.silverEggJson = arguments.getString(SILVER_EGG_JSON_KEY);
        }

        controller = new MessageController(this, message);
        controller.initialize();

        // progressState is cleared before posting, so the posted updateLayout passes setUpDialog's
        // check. The message is marked shown only on this first pass. If the fragment is not yet
        // resumed, setUpDialog still stops early, and the later updateLayout from onResume does
        // the loading.
        if (hasMessage()) {
            if (progressState) {
                progressState = false;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        updateLayout();
                        InAppMessageManager imm = InAppMessageManager.getInstance();
                        if (imm != null) {
                            imm.markMessageShown(message, activity);
                        }
                    }
                });
            }
        }

        // Created here, before setUpDialog installs the WebView touch listener that uses it.
        gestureDetector = new GestureDetector(getActivity(), createGestureListener());

        dialog.setCanceledOnTouchOutside(false);
        // The title feature has to be requested before content is set, and setContentView only
        // happens later in setUpDialog.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogWindow.setDimAmount(0);

        // Keys are ignored while progressState is set. A back key release asks the controller to
        // close unless a close is already running. Returning false lets every key continue to
        // other handlers.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (progressState) {
                    return false;
                }

                switch (event.getAction()) {
                    case KeyEvent.ACTION_UP:
                        if (keyCode == KeyEvent.KEYCODE_BACK && !closing) {
                            controller.close();
                        }
                        break;
                    default:
                        break;
                }
                return false;
            }
        });

        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        this.orientation = context.getResources().getConfiguration().orientation;

        if (!hasMessage()) {
            noMessage = true;
        }

        return dialog;
    }

    /**
     * Destroys the WebView and clears the reference so that later callbacks skip it.
     */
    @Override
    public void onDestroy() {
        if (webView != null) {
            webView.destroy();
            webView = null;
        }

        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();

        if (webView != null) {
            webView.onPause();
        }
    }

    /**
     * After resuming the WebView, updateLayout runs, and this is where the HTML normally gets its
     * first load.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (webView != null) {
            webView.onResume();
        }
        updateLayout();
    }

    /**
     * Saves progressState so a recreated dialog skips the first-show path in onCreateDialog.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(ON_PROGRESS_STATE_KEY, progressState);
    }

    /**
     * Does nothing when the manager already holds a fragment with this tag, so repeated show calls
     * do not stack dialogs.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        Fragment fr = manager.findFragmentByTag(tag);
        if (fr != null) {
            Logger.info("Fragment for " + tag + " has been already instantiated.");
            return;
        }
        super.show(manager, tag);
    }
}
