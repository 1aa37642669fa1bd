/*
 * Shows a full in-app message (an optional image, title, body and one or two buttons) in a
 * full-screen dialog, with a progress view while its image downloads. onCreateDialog restores the
 * saved flags, creates a MessageController and starts the download on a static executor. A
 * finished load, or a message without an image URL, clears inProgress and posts refreshLayout and
 * markMessageShown to the UI thread. updateLayout picks one of two layouts by isFullImage and
 * fills in the text, colours and buttons. It also sizes the image and its wrapper from the cached
 * image size and the screen. Button and close taps go to the controller, which closes the dialog
 * through dismissMessage.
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
import android.graphics.Point;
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
import android.widget.TextView;

import io.repro.android.Logger;
import io.repro.android.ResourceHelper;
import io.repro.android.message.cache.ImageCache;
import io.repro.android.message.model.InAppMessage;
import io.repro.android.message.model.MessageContent;
import io.repro.android.util.DeviceUtils;
import io.repro.android.util.ViewSizer;

import java.util.concurrent.ExecutorService;

public class MessageDialogFragment extends DialogFragment implements MessageController.DismissListener {

    /**
     * One executor shared by every instance of this fragment, so image downloads run off the UI
     * thread.
     */
    private static final ExecutorService executor = ResourceHelper.createExecutor("io.repro.android.message.DialogFragment");

    /**
     * Key for the arguments bundle; the two state keys below preserve the loading and fade-in
     * progress across recreation.
     */
    private static final String IN_APP_MESSAGE_KEY = "io.repro.android.message.DialogFragment.IN_APP_MESSAGE_KEY";
    private static final String ON_PROGRESS_STATE_KEY =
            "io.repro.android.message.DialogFragment.ON_PROGRESS_STATE_KEY";
    private static final String IS_LAYOUT_COMPLETE_STATE_KEY =
            "io.repro.android.message.DialogFragment.IS_LAYOUT_COMPLETE_STATE_KEY";

    /**
     * Read from the arguments in onCreateDialog; null leads to dismissal in onActivityCreated.
     */
    private InAppMessage message = null;
    private MessageController presenter = null;
    /**
     * Set in onCreateDialog when there is no message; the dismissal happens in onActivityCreated,
     * once the dialog is attached.
     */
    private boolean dismissPending = false;
    /**
     * True until the download finishes or the message turns out to have no image URL. While true,
     * updateLayout shows only the progress view and the back key is ignored.
     */
    private boolean inProgress = true;
    /**
     * Becomes true the first time the loaded message is laid out, so the fade-in plays only once,
     * even after recreation.
     */
    private boolean layoutComplete = false;
    /**
     * Last known orientation. onConfigurationChanged uses it to detect a real rotation, and
     * calculateMaxSize and updateLayout use it to choose the portrait or landscape percentages.
     */
    private int orientation = Configuration.ORIENTATION_PORTRAIT;

    /**
     * create an instance of {@link MessageDialogFragment}
     * @param inAppMessage - in-app message
     * @return - instance of {@link MessageDialogFragment}
     */
    static MessageDialogFragment newInstance(final InAppMessage inAppMessage) {
        // The message travels in the arguments bundle so the framework can supply it again when it
        // recreates the fragment.
        MessageDialogFragment dialogFragment = new MessageDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(IN_APP_MESSAGE_KEY, inAppMessage);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    /**
     * dismiss {@link MessageDialogFragment}
     */
    @Override
    public void dismissMessage() {
        // getDialog() can be null here, in which case a call from the controller has no effect.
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
        // No message was read in onCreateDialog, so the dialog is closed instead of being shown
        // empty.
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
                Context context = activity.getApplicationContext();
                // Re-inflates the layout so that resources for the new orientation apply, using
                // the same isFullImage choice as updateLayout. The old views are replaced, so
                // updateLayout repopulates all of them, and layoutComplete keeps the fade from
                // replaying.
                dialog.setContentView(
                        ResourceHelper.getIdentifier(context,
                                message != null && message.isFullImage() ? "io_repro_android_fragment_message_full_image" : "io_repro_android_fragment_message_full",
                                "layout"));
                updateLayout(dialog, activity, orientation);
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
            // Returning null leaves the fragment without a dialog; the callbacks check getDialog()
            // for null.
            return null;
        }
        final Context context = activity.getApplicationContext();

        Dialog dialog = new Dialog(activity, ResourceHelper.getIdentifier(activity, "io_repro_android_InAppDialog", "style"));
        // During onCreateDialog the fragment has not yet stored this dialog, so getDialog() would
        // still return null.
        Window window = dialog.getWindow(); // don't use 'getDialog().getWindow()'
        // Mirrors the host activity's full-screen flag on the dialog window, so the status bar
        // stays hidden in full-screen apps.
        boolean isFullScreenMode = (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN;
        if (isFullScreenMode) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Back and outside touches must not cancel the dialog; closing goes through the controller
        // instead.
        setCancelable(false);

        Bundle bundle = getArguments();
        // Restored values replace the defaults, so a fragment recreated after loading neither
        // downloads again nor fades in again.
        if (savedInstanceState != null) {
            inProgress = savedInstanceState.getBoolean(ON_PROGRESS_STATE_KEY, true);
            layoutComplete = savedInstanceState.getBoolean(IS_LAYOUT_COMPLETE_STATE_KEY, false);
        }
        message = (InAppMessage)bundle.getSerializable(IN_APP_MESSAGE_KEY);
        presenter = new MessageController(this, message);
        presenter.initialize();

        // download images
        if (hasMessage() && inProgress) {
            // Started only while loading is pending; after recreation with loading done, onResume
            // draws the message from the cache.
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

                    // inProgress is cleared on the worker thread before posting, so refreshLayout
                    // on the UI thread fills in the message views. The message is marked shown
                    // only from these UI posts.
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
                    } else if (content.getImageUrl().isEmpty()) {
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
        // requestWindowFeature has to precede setting the content view, which happens later,
        // inside updateLayout.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        double defaultDimAmount = 0;
        // No system dim, because updateLayout paints the window background in the message's
        // overlay colour.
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
        // Seeds the orientation read by onConfigurationChanged and calculateMaxSize.
        orientation = context.getResources().getConfiguration().orientation;
        if (!hasMessage()) {
            dismissPending = true;
        } else {
            updateLayout(dialog, activity, orientation);
        }
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        // updateLayout skips view setup unless resumed, so a download that completed while paused,
        // or a restored fragment, is drawn here.
        refreshLayout();
    }

    // load image failed & notify result
    private void notifyImageLoadFailed(Activity activity) {
        // Runs on the worker thread, so the log and the controller callback are posted to the UI
        // thread; handling of the failure is left to the controller.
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
        // Read back in onCreateDialog after recreation.
        outState.putBoolean(ON_PROGRESS_STATE_KEY, inProgress);
        outState.putBoolean(IS_LAYOUT_COMPLETE_STATE_KEY, layoutComplete);
    }

    /**
     * Fits the cached image size into the box from calculateMaxSize while keeping the aspect
     * ratio: the side that overflows more is pinned to the box. Returns (0, 0) when there is no
     * activity, no content or no usable cached size.
     */
    private Point calculateImageSize(final InAppMessage message, final Activity activity) {
        if (activity == null) {
            return new Point(0, 0);
        }
        Context context = activity.getApplicationContext();
        MessageContent messageContent = message.getContent();
        if (messageContent == null) {
            return new Point(0, 0);
        }
        Point imageSize = null;
        ImageCache cache = ImageCache.getInstance(context);
        Pair cacheSet = cache.getImageSize(messageContent);
        if (cacheSet != null) {
            imageSize = (Point) cacheSet.second;
        }
        // A zero side is rejected before it can become a denominator in the ratios below.
        if (imageSize == null || imageSize.x == 0 || imageSize.y == 0) {
            Logger.error("image failed to load from data (size is zero): [" + 0 + "]");
            return new Point(0, 0);
        }

        Point maxSize = calculateMaxSize(activity);
        float sizeRatio = (float)maxSize.x / maxSize.y;
        float imageRatio = (float)imageSize.x / imageSize.y;
        int widthImage;
        int heightImage;
        // Example with an 800 x 600 box (ratio 1.33): a 1000 x 500 image (ratio 2.0) is wider, so
        // it becomes 800 x round(800 / 2) = 400; a 500 x 1000 image (ratio 0.5) becomes round(600
        // * 0.5) = 300 x 600.
        if (imageRatio > sizeRatio) {
            widthImage = maxSize.x;
            heightImage = Math.round(widthImage / imageRatio);
        } else {
            heightImage = maxSize.y;
            widthImage = Math.round(heightImage * imageRatio);
        }

        return new Point(widthImage, heightImage);
    }

    // calculate max image size to load image
    // @return the configured percentage of the display size, capped at 1600 px (or 800 px)
    private Point calculateMaxSize(Activity activity) {
        if (activity == null) {
            return new Point();
        }
        Point screenSize = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(screenSize);
        Resources resources = activity.getResources();
        int maxWidth;
        int maxHeight;
        // In portrait both limits are percentages of the screen width; in landscape the height is
        // a percentage of the screen height. Multiplying before the integer division keeps
        // precision: a 1080-wide screen at 90 percent gives 1080 * 90 / 100 = 972.
        if (orientation != Configuration.ORIENTATION_LANDSCAPE) {
            maxWidth = screenSize.x *
                    resources.getInteger(ResourceHelper.getIdentifier(activity, "io_repro_android_max_image_view_width_percent_w_dialog_portrait", "integer")) / 100;
            maxHeight = screenSize.x *
                    resources.getInteger(ResourceHelper.getIdentifier(activity, "io_repro_android_max_image_view_height_percent_w_dialog_portrait", "integer")) / 100;
        } else {
            maxWidth = screenSize.x *
                    resources.getInteger(ResourceHelper.getIdentifier(activity, "io_repro_android_max_image_view_width_percent_w_dialog_landscape", "integer")) / 100;
            maxHeight = screenSize.y *
                    resources.getInteger(ResourceHelper.getIdentifier(activity, "io_repro_android_max_image_view_height_percent_h_dialog_landscape", "integer")) / 100;
        }
        // The larger cap applies on tablets. The 972 from the example above becomes 800 on a
        // phone.
        int baseMaxSize = DeviceUtils.isTablet(activity.getApplicationContext()) ? 1600 : 800;
        maxWidth = Math.min(maxWidth, baseMaxSize);
        maxHeight = Math.min(maxHeight, baseMaxSize);

        return new Point(maxWidth, maxHeight);
    }

    // true if the cache has an image for the content
    private static boolean hasCachedImage(Context context, MessageContent messageContent) {
        // The bitmap itself is not inspected; any cache entry for the content counts.
        ImageCache cache = ImageCache.getInstance(context);
        Pair cacheSet = cache.getBitmap(messageContent);
        return cacheSet != null;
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
     * @param activity - activity
     * @param orientation - current orientation
     */
    private void updateLayout(final Dialog dialog, final Activity activity, int orientation) {
        Context context = activity.getApplicationContext();
        Resources resources = context.getResources();

        // Display size read up front; used only for the wrapper width when no image is cached.
        Point windowSize = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(windowSize);
        MessageContent content = message.getContent();
        if (content == null) {
            return;
        }
        // The overlay colour becomes the window background, which is why the window dim is zero.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(content.getOverlayColor()));

        // Inflated at most once per dialog; onConfigurationChanged is the only other place that
        // sets the content view.
        if (!isLayoutInflated(dialog, context)) {
            int layout_id = ResourceHelper.getIdentifier(context, message.isFullImage() ? "io_repro_android_fragment_message_full_image" : "io_repro_android_fragment_message_full", "layout");
            dialog.setContentView(layout_id);
        }

        if (!inProgress) {
            // Views are filled only while resumed; onResume calls back in through refreshLayout.
            if (!isResumed()) {
                return;
            }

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
            // Set even when the fade was skipped, so later redraws do not animate.
            layoutComplete = true;

            // Views are looked up by resource name. The title, subtext and image are null-checked
            // because the chosen layout may not contain them, while the other views are used as
            // found.
            LinearLayout mainWrapper = (LinearLayout) dialog.findViewById(ResourceHelper.getIdentifier(context, "io_repro_android_message_main_wrapper", "id"));
            ImageView image = (ImageView) dialog.findViewById(ResourceHelper.getIdentifier(context, "io_repro_android_message_image", "id"));
            View title = dialog.findViewById(ResourceHelper.getIdentifier(context, "io_repro_android_message_title", "id"));
            View subtext = dialog.findViewById(ResourceHelper.getIdentifier(context, "io_repro_android_message_subtext", "id"));
            LinearLayout buttonsWrapper = (LinearLayout) dialog.findViewById(ResourceHelper.getIdentifier(context, "io_repro_android_message_button2_wrapper", "id"));
            RoundCornerButton singleButton = (RoundCornerButton) dialog.findViewById(ResourceHelper.getIdentifier(context, "io_repro_android_message_button", "id"));
            RoundCornerButton buttonAfirmative = (RoundCornerButton) dialog.findViewById(ResourceHelper.getIdentifier(context, "io_repro_android_message_button_1", "id"));
            RoundCornerButton buttonNagative = (RoundCornerButton) dialog.findViewById(ResourceHelper.getIdentifier(context, "io_repro_android_message_button_2", "id"));
            ImageView closeButton = (ImageView) dialog.findViewById(ResourceHelper.getIdentifier(context, "io_repro_android_message_close_button", "id"));

            mainWrapper.setBackgroundColor(content.getBackgroundColor());
            // An empty or missing title hides its view instead of leaving a blank line; the body
            // below follows the same rule.
            if (title != null) {
                if (content.getTitle() != null && content.getTitle().length() > 0) {
                    if (title instanceof TextView) {
                        TextView mainTitle = (TextView) title;
                        mainTitle.setText(content.getTitle());
                        mainTitle.setTextColor(content.getTitleColor());
                    } else if (title instanceof LineSpacingTextView) {
                        int size = resources.getDimensionPixelSize(ResourceHelper.getIdentifier(context, "io_repro_android_text_size_title", "dimen"));
                        LineSpacingTextView mainTitleLine = (LineSpacingTextView) title;
                        mainTitleLine.setText(content.getTitle());
                        mainTitleLine.setTextSize(size);
                        mainTitleLine.setTextColor(content.getTitleColor());
                    }
                } else {
                    title.setVisibility(View.GONE);
                }
            }

            if (subtext != null) {
                if (content.getBody() != null && content.getBody().length() > 0) {
                    if (subtext instanceof TextView) {
                        TextView mainBody = (TextView) subtext;
                        mainBody.setText(content.getBody());
                        mainBody.setTextColor(content.getBodyColor());
                    } else if (subtext instanceof LineSpacingTextView) {
                        int size = resources.getDimensionPixelSize(ResourceHelper.getIdentifier(context, "io_repro_android_text_size_body", "dimen"));
                        LineSpacingTextView mainBodyLine = (LineSpacingTextView) subtext;
                        mainBodyLine.setText(content.getBody());
                        mainBodyLine.setTextSize(size);
                        mainBodyLine.setTextColor(content.getBodyColor());
                    }
                } else {
                    subtext.setVisibility(View.GONE);
                }
            }
            // Counts buttons with non-empty text (0, 1 or 2). The count chooses between the
            // two-button row and the single button, both here and in the listener setup below.
            int btnLength = 0;
            if (content.getButton1Text() != null && content.getButton1Text().length() > 0) {
                btnLength++;
            }
            if (content.getButton2Text() != null && content.getButton2Text().length() > 0) {
                btnLength++;
            }

            if (btnLength > 1) {
                singleButton.setVisibility(View.GONE);
                buttonsWrapper.setVisibility(View.VISIBLE);
            } else {
                if (btnLength == 1) {
                    singleButton.setVisibility(View.VISIBLE);
                } else {
                    singleButton.setVisibility(View.GONE);
                }
                buttonsWrapper.setVisibility(View.GONE);
            }

            // store image from cache if exist
            if (image != null) {
                // The cache pair's second element is the bitmap; if none is cached, the image view
                // keeps what the layout gave it.
                Bitmap backgroundImage = null;
                ImageCache cache = ImageCache.getInstance(context);
                Pair cacheSet = cache.getBitmap(content);
                if (cacheSet != null) {
                    backgroundImage = (Bitmap) cacheSet.second;
                }
                if (backgroundImage != null) {
                    image.setImageBitmap(backgroundImage);
                }
                // The image view gets the fitted size, which is (0, 0) when no size is cached.
                Point size = calculateImageSize(message, activity);
                if (size != null) {
                    Point minSize = calculateMaxSize(activity);
                    // The wrapper is at least as wide as the maximum box. With the 800 x 600 box
                    // and a 300 x 600 image, the wrapper is 800 wide while the image view is 300 x
                    // 600.
                    ViewSizer.setWidth(mainWrapper, Math.max(size.x, minSize.x));
                    ViewSizer.setSize(image, size);
                } else {
                    Logger.warn("Calculated size of ImageView is null");
                }
            }

            // With two buttons, the first reports index 0 and the second index 1 to the
            // controller.
            if (btnLength > 1) {
                buttonAfirmative.setText(content.getButton1Text());
                buttonAfirmative.setTextColor(content.getButton1TextColor());
                buttonAfirmative.setBackgroundColor(content.getButton1BackgroundColor());
                buttonAfirmative.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        presenter.onButtonClicked(normalizeIndex(0));
                    }
                });
                buttonNagative.setText(content.getButton2Text());
                buttonNagative.setTextColor(content.getButton2TextColor());
                buttonNagative.setBackgroundColor(content.getButton2BackgroundColor());
                buttonNagative.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        presenter.onButtonClicked(normalizeIndex(1));
                    }
                });
            } else {
                // With exactly one button, the second is used when the first has no text. Example:
                // button1 empty and button2 "OK" gives btnLength 1 and useSecond true, so the
                // single button shows "OK" in button2's colours and reports index 1.
                final boolean useSecond = btnLength == 1
                        && (content.getButton1Text() == null || content.getButton1Text().length() == 0);
                singleButton.setText(useSecond ? content.getButton2Text() : content.getButton1Text());
                singleButton.setTextColor(useSecond ? content.getButton2TextColor() : content.getButton1TextColor());
                singleButton.setBackgroundColor(useSecond ? content.getButton2BackgroundColor() : content.getButton1BackgroundColor());
                singleButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        presenter.onButtonClicked(normalizeIndex(useSecond ? 1 : 0));
                    }
                });
            }

            // The close button goes to the controller, just as the back key does.
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    presenter.onClose();
                }
            });

            if (!hasCachedImage(context, content)) {
                // no cached image: size the wrapper from the screen width
                int fullWidth;
                // Uses the same width percentages as calculateMaxSize, but without the tablet or
                // phone cap. For example, a 1080-wide portrait display at 90 percent gives a
                // wrapper 972 wide.
                if (orientation != Configuration.ORIENTATION_LANDSCAPE) {
                    fullWidth = windowSize.x *
                            resources.getInteger(ResourceHelper.getIdentifier(activity, "io_repro_android_max_image_view_width_percent_w_dialog_portrait", "integer")) / 100;
                } else {
                    fullWidth = windowSize.x *
                            resources.getInteger(ResourceHelper.getIdentifier(activity, "io_repro_android_max_image_view_width_percent_w_dialog_landscape", "integer")) / 100;
                }
                ViewSizer.setWidth(mainWrapper, fullWidth);
            }
        }

    }

    /**
     * Maps -1 to 0 and passes any other index through; the calls in this class pass only 0 or 1.
     */
    private int normalizeIndex(int index) {
        return index == -1 ? 0 : index;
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

    /**
     * Refreshes orientation from the current configuration before laying out; does nothing when
     * detached or without a dialog.
     */
    private void refreshLayout() {
        Dialog dialog = getDialog();
        Activity activity = getActivity();
        if (dialog != null && activity != null) {
            orientation = activity.getResources().getConfiguration().orientation;
            updateLayout(dialog, activity, orientation);
        }
    }
}
