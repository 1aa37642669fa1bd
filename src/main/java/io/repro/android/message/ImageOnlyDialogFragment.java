/*
 * Shows an in-app message made of a single image in a full-screen dialog, with a progress view
 * while the image downloads. onCreateDialog restores the saved flags, creates a MessageController
 * and starts the download on a static executor. When the image is ready, the worker clears
 * inProgress and posts refreshLayout and markMessageShown to the UI thread; otherwise it reports
 * the failure to the controller. updateLayout inflates the layout once and applies the overlay
 * colour. Only after loading has finished and the fragment is resumed does it swap the progress
 * view for the image, with a fade-in the first time. The controller closes the dialog through
 * dismissMessage.
 */
package io.repro.android.message;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import io.repro.android.Logger;
import io.repro.android.ResourceHelper;
import io.repro.android.message.cache.ImageCache;
import io.repro.android.message.model.InAppMessage;
import io.repro.android.message.model.MessageContent;

import java.util.concurrent.ExecutorService;

public class ImageOnlyDialogFragment extends DialogFragment implements MessageController.DismissListener {

    /**
     * Static, so every instance of this fragment shares one executor, and downloads stay off the
     * UI thread.
     */
    private static final ExecutorService executor = ResourceHelper.createExecutor("io.repro.android.message.DialogImageOnlyFragment");

    /**
     * Key for the arguments bundle; the two state keys below let a recreated fragment pick up
     * where loading and the fade-in left off.
     */
    private static final String IN_APP_MESSAGE_KEY = "io.repro.android.message.DialogImageOnlyFragment.IN_APP_MESSAGE_KEY";
    private static final String ON_PROGRESS_STATE_KEY =
            "io.repro.android.message.DialogImageOnlyFragment.ON_PROGRESS_STATE_KEY";
    private static final String IS_LAYOUT_COMPLETE_STATE_KEY =
            "io.repro.android.message.DialogImageOnlyFragment.IS_LAYOUT_COMPLETE_STATE_KEY";

    /**
     * Read from the arguments in onCreateDialog; null means there is nothing to show, and the
     * dialog is then dismissed in onActivityCreated.
     */
    private InAppMessage message = null;
    private MessageController presenter = null;
    /**
     * Set in onCreateDialog when there is no message; the dismissal is deferred to
     * onActivityCreated, once the dialog is attached.
     */
    private boolean dismissPending = false;
    /**
     * True until the worker thread has loaded the image. While true, updateLayout leaves the
     * progress view in place and the key listener ignores the back key.
     */
    private boolean inProgress = true;
    /**
     * Becomes true the first time the loaded message is laid out, so the fade-in plays once,
     * including across recreation through saved state.
     */
    private boolean layoutComplete = false;
    /**
     * Last known orientation, compared in onConfigurationChanged so that configuration changes
     * which keep the orientation do not rebuild the layout.
     */
    private int orientation = Configuration.ORIENTATION_PORTRAIT;

    /**
     * create an instance of {@link ImageOnlyDialogFragment}
     * @param inAppMessage - in-app message
     * @return - instance of {@link ImageOnlyDialogFragment}
     */
    static ImageOnlyDialogFragment newInstance(final InAppMessage inAppMessage) {
        // The message travels in the arguments bundle so the framework can hand it back when it
        // recreates the fragment; putSerializable requires InAppMessage to be Serializable.
        ImageOnlyDialogFragment dialogFragment = new ImageOnlyDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(IN_APP_MESSAGE_KEY, inAppMessage);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    /**
     * dismiss {@link ImageOnlyDialogFragment}
     */
    @Override
    public void dismissMessage() {
        // getDialog() can be null here, in which case a call from the controller does nothing.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * called when the Fragment's activity has been created and this Fragment's view hierarchy instantiated
     * @param savedInstanceState - last state of this Fragment change. This is null if first instantiate.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        // No message was read in onCreateDialog, so the dialog is closed as soon as it is attached
        // instead of being shown empty.
        if (dismissPending) {
            dialog.dismiss();
            return;
        }
        setFullScreen();
    }

    /**
     * called by the system when the device configuration changes while this Fragment is attached to its activity.
     * @param newConfiguration - new configurations of device
     */
    @Override
    public void onConfigurationChanged(Configuration newConfiguration) {
        super.onConfigurationChanged(newConfiguration);
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // reset layout on orientation changed
        if (orientation != newConfiguration.orientation) {
            orientation = newConfiguration.orientation;
            if (hasMessage()) {
                // The layout is already inflated, so updateLayout only reapplies the colour and
                // views; the window is then stretched to the screen again.
                updateLayout(dialog, activity);
                setFullScreen();
            }
        }
    }

    /**
     * called when the dialog is first created
     * @param savedInstanceState - last state of this Fragment change. This is null if first instantiate.
     * @return - new {@link Dialog} instance
     */
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        final Activity activity = getActivity();
        if (activity == null) {
            Logger.warn("Failed to show In-App message: something goes wrong while creating Fragment");
            // Returning null leaves the fragment without a dialog; the other callbacks check
            // getDialog() for null before using it.
            return null;
        }
        final Context context = activity.getApplicationContext();

        Dialog dialog = new Dialog(activity, ResourceHelper.getIdentifier(activity, "io_repro_android_InAppDialog", "style"));
        // During onCreateDialog the fragment has not yet stored this dialog, so getDialog() would
        // still return null; the new dialog's window is used directly.
        Window window = dialog.getWindow(); // don't use 'getDialog().getWindow()'
        // Copies the host activity's full-screen flag, so the message does not bring back the
        // status bar over a full-screen app.
        boolean isFullScreenMode = (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN;
        if (isFullScreenMode) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Neither back nor an outside touch may cancel the dialog; closing goes through the
        // controller from the key listener and the close button.
        setCancelable(false);

        Bundle bundle = getArguments();
        // Restored values replace the field defaults, so a recreated fragment that had finished
        // loading skips the download and does not replay the fade-in.
        if (savedInstanceState != null) {
            inProgress = savedInstanceState.getBoolean(ON_PROGRESS_STATE_KEY, true);
            layoutComplete = savedInstanceState.getBoolean(IS_LAYOUT_COMPLETE_STATE_KEY, false);
        }
        message = (InAppMessage)bundle.getSerializable(IN_APP_MESSAGE_KEY);
        presenter = new MessageController(this, message);
        presenter.initialize();

        // download images
        if (hasMessage() && inProgress) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    MessageContent content = message.getContent();
                    if (content == null) {
                        notifyImageLoadFailed(activity);
                        return;
                    }
                    ImageCache cache = ImageCache.getInstance(context);
                    cache.load(content);

                    // inProgress is cleared on the worker thread before the UI-thread post, so
                    // refreshLayout sees loading as finished. The message is marked shown only
                    // once its image is ready.
                    if (message.isImageReady()) {
                        inProgress = false;
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                refreshLayout();
                                InAppMessageManager imm = InAppMessageManager.getInstance();
                                if (imm != null) {
                                    imm.markMessageShown(message, activity);
                                }
                            }
                        });
                    } else {
                        notifyImageLoadFailed(activity);
                    }
                }
            });
        }

        dialog.setCanceledOnTouchOutside(false);
        // requestWindowFeature must run before any content view is set, which is why updateLayout
        // is called only near the end of this method.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        double defaultDimAmount = 0;
        // No system dim, because the overlay colour that updateLayout sets as the window
        // background does the shading.
        window.setDimAmount((float)defaultDimAmount);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Every path returns false, so the event is never consumed. While loading, back
                // does nothing because the dialog is not cancelable; after loading, releasing back
                // closes the message through the controller.
                if (inProgress) {
                    return false;
                } else if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    presenter.onClose();
                }
                return false;
            }
        });
        // Transparent until updateLayout replaces it with the message's overlay colour.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Seeds the orientation that onConfigurationChanged compares against.
        orientation = context.getResources().getConfiguration().orientation;
        if (!hasMessage()) {
            dismissPending = true;
        } else {
            updateLayout(dialog, activity);
        }
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        // updateLayout skips view setup while the fragment is not resumed. So a download that
        // finished in the background, or a restored fragment, gets its views filled in here.
        refreshLayout();
    }

    // load image failed & notify result
    private void notifyImageLoadFailed(Activity activity) {
        // Called from the worker thread, so the log and the controller callback are posted to the
        // UI thread; what happens to the dialog after a failure is left to the controller.
        activity.runOnUiThread(
                new Runnable() {
                    @Override
                    public void run() {
                        Logger.error("Failed to load image for InApp message: " + message.getId());
                        presenter.onImageLoadFailed();
                    }
                }
        );
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreateDialog to restore the loading and fade-in progress after
        // recreation.
        outState.putBoolean(ON_PROGRESS_STATE_KEY, inProgress);
        outState.putBoolean(IS_LAYOUT_COMPLETE_STATE_KEY, layoutComplete);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // don't show a second fragment under the same tag
        if (manager.findFragmentByTag(tag) != null) {
            Logger.error("Fragment for " + tag + " has been already instantiated.");
            return;
        }
        super.show(manager, tag);
    }

    /**
     * update layout of Dialog in custom style
     * @param dialog - dialog
     * @param activity - Activity
     */
    private void updateLayout(final Dialog dialog, final Activity activity) {
        Context context = activity.getApplicationContext();
        Resources resources = context.getResources();

        // Inflated at most once per dialog, so later calls on rotation or resume reuse and refill
        // the same views.
        if (!isLayoutInflated(dialog, context)) {
            int layout_id = ResourceHelper.getIdentifier(context, "io_repro_android_fragment_message_only_image", "layout");
            dialog.setContentView(layout_id);
        }

        MessageContent content = message.getContent();
        if (content == null) {
            return;
        }
        // Replaces the transparent background set in onCreateDialog with the message's overlay
        // colour.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(content.getOverlayColor()));

        if (!inProgress) {
            // Views are filled only while resumed; onResume calls back in through refreshLayout.
            if (!isResumed()) {
                return;
            }

            Logger.debug("DialogImageOnly - onCreateInAppMessage");
            LinearLayout progressWrapper = (LinearLayout) dialog.findViewById(ResourceHelper.getIdentifier(context, "io_repro_android_progress_progress_dialog_wrapper", "id"));
            progressWrapper.setVisibility(View.GONE);
            final RelativeLayout messageRoot = (RelativeLayout) dialog.findViewById(ResourceHelper.getIdentifier(context, "io_repro_android_message_root", "id"));
            messageRoot.setVisibility(View.VISIBLE);
            // Fades the message root in over the platform's short animation time, only on the
            // first completed layout.
            if (!layoutComplete) {
                AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
                anim.setFillAfter(true);
                anim.setDuration(resources.getInteger(android.R.integer.config_shortAnimTime));
                AnimationSet animSet = new AnimationSet(true);
                animSet.addAnimation(anim);
                animSet.setDuration(resources.getInteger(android.R.integer.config_shortAnimTime));
                messageRoot.startAnimation(animSet);
            }
            // Set even when the fade was skipped, so later rotations and resumes redraw without
            // animating.
            layoutComplete = true;

            AdjustScaledImageView adjustImage = (AdjustScaledImageView) dialog.findViewById(ResourceHelper.getIdentifier(context, "io_repro_android_message_image", "id"));
            ImageView closeButton = (ImageView) dialog.findViewById(ResourceHelper.getIdentifier(context, "io_repro_android_message_close_button", "id"));

            // store image from cache if exist
            Bitmap backgroundImage = null;
            ImageCache cache = ImageCache.getInstance(context);
            // The cache returns a pair whose second element is the bitmap; if there is no entry or
            // no bitmap, the image view keeps what the layout gave it.
            Pair cacheSet = cache.getBitmap(content);
            if (cacheSet != null) {
                backgroundImage = (Bitmap) cacheSet.second;
            }
            if (backgroundImage != null) {
                adjustImage.setImageBitmap(backgroundImage);
            }
            // A tap on the image is reported to the controller as the first button, index 0.
            adjustImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    presenter.onButtonClicked(0);
                }
            });

            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    presenter.onClose();
                }
            });
        }

    }

    /**
     * determine view is inflated or not
     * @param dialog - dialog
     * @param context - context
     * @return - true if view is inflated
     */
    private boolean isLayoutInflated(Dialog dialog, Context context) {
        // The progress wrapper view serves as the marker that setContentView has already run on
        // this dialog.
        return dialog.findViewById(ResourceHelper.getIdentifier(context, "io_repro_android_progress_progress_dialog_wrapper", "id")) != null;
    }

    private void setFullScreen() {
        // Both callers check getDialog() for null before calling this.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    private boolean hasMessage() {
        return message != null;
    }

    private void refreshLayout() {
        Dialog dialog = getDialog();
        Activity activity = getActivity();
        if (dialog != null && activity != null) {
            // Brings orientation in line with the current configuration before laying out; does
            // nothing when detached or without a dialog.
            orientation = activity.getResources().getConfiguration().orientation;
            updateLayout(dialog, activity);
        }
    }
}
