/*
 * Decides which stored in-app message to present for an event and puts it on screen, while warming
 * image and HTML caches in the background. triggerMessages posts a MessageTriggerTask to the UI
 * thread, which filters the displayable messages by trigger and suppression and hands the matches
 * to the shared executor; there the first match is taken, a banner image is loaded synchronously,
 * and the fragment work is posted back to the UI thread. A weak map from activity to message,
 * written by canShowMessage and cleared by removeShownMessage, allows one message per activity and
 * one activity per message. Background downloads are started, stopped and restarted under one
 * static lock, and markMessageShown records the display in the store and tracks an event.
 */
package io.repro.android.message;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;

import io.repro.android.ErrorReporter;
import io.repro.android.EventTracker;
import io.repro.android.Logger;
import io.repro.android.ResourceHelper;
import io.repro.android.message.m.HtmlContentLoader;
import io.repro.android.message.m.HtmlResponse;
import io.repro.android.message.cache.ImageCache;
import io.repro.android.message.silveregg.SilverEggValidator;
import io.repro.android.message.model.InAppMessage;
import io.repro.android.message.model.InAppMessage.MessageFormat;
import io.repro.android.message.model.MessageContent;
import io.repro.android.message.o.TriggerEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;

import org.json.JSONArray;

public class InAppMessageManager {
    /**
     * Created lazily by getInstance and never replaced, so every caller shares one store and one
     * shown-message map.
     */
    private static InAppMessageManager instance = null;

    /**
     * Shared by trigger handling and HTML fetching; work queued here runs off the UI thread, and
     * results are posted back with runOnUiThread before any fragment is touched.
     */
    static final ExecutorService executor = ResourceHelper.newExecutor("io.repro.android.message.InAppMessageManager");

    /**
     * The current downloader, or null when none runs; it is read and replaced only inside blocks
     * synchronized on lock.
     */
    private BackgroundDownloader downloader;
    /**
     * Java monitors are reentrant, so restartMessageLoading can hold this lock while calling
     * stopBackgroundDownload and startBackgroundDownload, which take it again.
     */
    private static final Object lock = new Object();

    // Track the messages that have been shown on activities.
    private WeakHashMap<Activity, InAppMessage> shownMessagesByActivity = new WeakHashMap<>();

    /**
     * Holds the received messages; the trigger path and the background downloader read from it,
     * and markMessageShown removes entries from it.
     */
    final MessageStore messageStore = new MessageStore();

    /**
     * Runs on the UI thread, posted by showTriggeredMessages, and only filters; the display
     * attempt is passed to executor, which means the synchronous banner image load in showMessage
     * runs off the UI thread.
     */
    private static class MessageTriggerTask implements Runnable {

        final InAppMessageManager manager;
        final TriggerEvent triggerEvent;
        final Activity activity;

        MessageTriggerTask(InAppMessageManager inAppMessageManager, TriggerEvent event, Activity activity) {
            manager = inAppMessageManager;
            triggerEvent = event;
            this.activity = activity;
        }

        @Override
        public void run() {
            List<InAppMessage> messagesToShow = manager.messageStore.getDisplayableMessages();

            // A null or empty list ends the task here, before the activity is touched.
            if (messagesToShow == null || messagesToShow.size() == 0) {
                Logger.debug("No messages to show.");
                return;
            }

            // collect the messages whose trigger matches the event
            List<InAppMessage> triggeredMessages = new ArrayList<>();
            for (InAppMessage message : messagesToShow) {
                // A message must both match the event and not be suppressed; the order of
                // messagesToShow is kept, and that order decides which message is shown.
                if (message.getTrigger().matches(triggerEvent)) {
                    if (!message.isSuppressed()) {
                        triggeredMessages.add(message);
                    }
                }
            }

            if (triggeredMessages.size() == 0) {
                Logger.debug("No message got triggered.");
                return;
            }

            // Checked before handing off; showMessage repeats this check later on the UI thread.
            if (activity.getFragmentManager() == null) {
                // no fragment manager
                return;
            }
            executor.execute(new TriggeredMessageRunnable(triggeredMessages));
        }

        /**
         * An inner, non-static class, so it reads triggerEvent, manager and activity from the
         * enclosing task.
         */
        private class TriggeredMessageRunnable implements Runnable {
            final List<InAppMessage> messages;

            TriggeredMessageRunnable(final List<InAppMessage> messages) {
                this.messages = messages;
            }

            @Override
            public void run() {
                // Only the first triggered message is attempted. For example, if A and C match out
                // of A, B, C, then A is shown and C is dropped for this event. The list is never
                // empty here because run() returns on size 0.
                InAppMessage message = messages.get(0);
                // Attached to the message before it is handed to showMessage.
                message.setTriggerEvent(triggerEvent);

                Logger.debug("Will present IAM which trigger: "
                                + message.getTrigger()
                                + "\n got triggered by event: "
                                + triggerEvent);

                // False means a banner lacked content or its image. True only means the UI-thread
                // step was posted, not that anything appeared.
                if (!manager.showMessage(message, activity)) {
                    Logger.debug("Message not available, will not show.");
                }
            }
        }
    }

    /**
     * Each start creates a new instance, so stopping one downloader never touches the stopped flag
     * of the one that replaces it.
     */
    private static class BackgroundDownloader {
        private boolean stopped = false;

        /**
         * Static, so passes from successive downloaders share this executor.
         */
        private static ExecutorService executor = ResourceHelper.newExecutor("io.repro.android.message.InAppMessageManager.BackgroundDownloader");

        /**
         * Takes the message list on the caller's thread, then prefetches on the downloader
         * executor.
         */
        private synchronized void startDownloading(final InAppMessageManager inAppMessageManager) {
            if (inAppMessageManager == null) {
                ErrorReporter.report("inAppMessageManager is null");
                return;
            }

            Logger.debug("BackgroundDownloader started");

            final List<InAppMessage> messages =
                    inAppMessageManager.messageStore.getMessages();

            executor.execute(new Runnable() {
                @Override
                public void run() {
                    ImageCache imageCache = ImageCache.getInstance(ResourceHelper.getContext());
                    HtmlContentLoader loader = HtmlContentLoader.getInstance();
                    int count = 0;

                    // Both caches are given the full current list before any prefetch starts.
                    imageCache.retainOnly(messages);
                    loader.retainOnly(messages);

                    for (final InAppMessage message : messages) {
                        // Checked before each message, so a stop() from another thread ends the
                        // loop at the next message rather than in the middle of a fetch.
                        if (isStopped()) {
                            return;
                        }

                        final MessageContent content = message.getContent();
                        if (content == null) {
                            return;
                        }

                        imageCache.prefetch(content);

                        // Caps the pass at 10 messages. On the tenth, count becomes 10 and stop()
                        // is called, but that message's HTML prefetch below still runs, and the
                        // loop exits at the next isStopped check.
                        count++;
                        if (count >= 10) {
                            Logger.debug("BackgroundDownloader reached the limit");
                            stop();
                        }

                        loader.prefetch(message);
                    }
                }
            });
        }

        /**
         * Both isStopped and stop synchronize on this downloader, so a stop issued under lock is
         * seen by the executor thread.
         */
        private synchronized boolean isStopped() {
            return stopped;
        }

        private synchronized void stop() {
            Logger.debug("BackgroundDownloader stopped");
            stopped = true;
        }
    }

    /**
     * Synchronized, so concurrent first calls create only one instance.
     */
    public static synchronized InAppMessageManager getInstance() {
        if (InAppMessageManager.instance == null) {
            InAppMessageManager.instance = new InAppMessageManager();
        }
        return InAppMessageManager.instance;
    }

    @SuppressWarnings("deprecation")
    private void showTriggeredMessages(Activity activity, TriggerEvent event) {
        // runOnUiThread runs the task at once when the caller is already on the UI thread;
        // otherwise it queues the task.
        activity.runOnUiThread(new MessageTriggerTask(this, event, activity));
    }

    // Forget the message shown on the activity
    void removeShownMessage(Activity activity, InAppMessage message) {
        // A differing recorded message is only logged, and the entry is removed anyway, so the
        // activity is free for the next message whichever one was recorded.
        InAppMessage shownMessageOnActivity = shownMessagesByActivity.get(activity);
        if (shownMessageOnActivity != null
                && !shownMessageOnActivity.getId().equals(message.getId())) {
            Logger.debug("Something went wrong: the existing message on this activity is different");
        }
        shownMessagesByActivity.remove(activity);
    }

    void removeMessageById(String messageId) {
        messageStore.removeMessage(messageId);
    }

    // Show Message
    //  return true if the message is going to be shown
    //  return false if failed
    @SuppressWarnings("deprecation")
    private boolean showMessage(final InAppMessage message, final Activity activity) {
        final ImageCache imageCache = ImageCache.getInstance(activity);

        // Only banners need their image before the UI step. This runs on the caller's thread,
        // which on the trigger path is the executor.
        if (message.getFormat() == MessageFormat.BANNER) {
            final MessageContent content = message.getContent();
            if (content == null) {
                return false;
            }

            // make sure its image is ready to display
            imageCache.loadSync(content);

            // If the image is not ready after the load, the message is removed from the store, so
            // later events will not try it again.
            if (!message.isImageReady()) {
                Logger.debug("Failed to load image for InApp message: " + message.getId());
                messageStore.removeMessage(message.getId());
                return false;
            }
        }

        // Everything below touches fragments and the shown-message map, so it runs on the UI
        // thread. The method returns true as soon as this is posted.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                FragmentManager fragmentManager = activity.getFragmentManager();
                if (fragmentManager == null) {
                    return;
                }

                MessageFormat messageFormat = message.getFormat();
                // prevent from showing user message twice
                if (!canShowMessage(activity, message, false)) {
                    return;
                }

                switch (messageFormat) {
                    case BANNER: {
                        // The banner message is a fragment that we added to existing activity
                        Logger.debug("Attempting to show banner message.");
                        BannerMessageFragment bannerMessageFragment = BannerMessageFragment.newInstance(message);
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        // An enter animation of 0 means none; the exit animation is looked up by
                        // name, so the banner slides down when it is removed.
                        transaction.setCustomAnimations(0,
                                ResourceHelper.getIdentifier(activity, "io_repro_android_slide_down", "anim"));
                        transaction.add(android.R.id.content, bannerMessageFragment);
                        try {
                            // commit throws IllegalStateException once the activity has saved its
                            // state. The message is marked shown only after a successful commit;
                            // on failure the slot is released so a later trigger can try again.
                            transaction.commit();
                            markMessageShown(message, activity);
                        } catch (IllegalStateException e) {
                            removeShownMessage(activity, message);
                        }
                    }
                    break;
                    case OVERLAY: {
                        // The overlay part is a fragment that we added to existing activity
                        Logger.debug("Sending intent for overlay message.");
                        OverlayFragment overlayFragment = OverlayFragment.newInstance(message);
                        // show commits a transaction and can throw the same IllegalStateException
                        // after state save; the slot is then released.
                        try {
                            overlayFragment.show(fragmentManager, OverlayFragment.class.getCanonicalName());
                        } catch (IllegalStateException e) {
                            removeShownMessage(activity, message);
                        }
                    }
                    break;
                    case DIALOG: {
                        // the dialog message is a Dialog fragment that we added to existing activity
                        Logger.debug("Sending intent for dialog message.");
                        MessageDialogFragment dialogFragment = MessageDialogFragment.newInstance(message);
                        try {
                            dialogFragment.show(fragmentManager, MessageDialogFragment.class.getCanonicalName());
                        } catch (IllegalStateException e) {
                            removeShownMessage(activity, message);
                        }
                    }
                    break;
                    case DIALOG_IMAGE_ONLY: {
                        // the image dialog message is a Dialog fragment that we added to existing activity
                        Logger.debug("Sending intent for image dialog message.");
                        ImageOnlyDialogFragment imageDialogFragment = ImageOnlyDialogFragment.newInstance(message);
                        try {
                            imageDialogFragment.show(fragmentManager, ImageOnlyDialogFragment.class.getCanonicalName());
                        } catch (IllegalStateException e) {
                            removeShownMessage(activity, message);
                        }
                    }
                    break;
                    case CONTROL_GROUP: {
                        Logger.debug("Create dummy view for Control Group InApp.");
                        ControlGroupView view = new ControlGroupView(message, activity);
                        // Marked shown before display() is called.
                        markMessageShown(message, activity);
                        view.display();
                    }
                    break;
                    case HTML: {
                        Logger.debug("Sending intent for HTML InApp message.");
                        String tag = HtmlMessageFragment.class.getCanonicalName();
                        // The class-name tag limits this fragment manager to one HTML fragment at
                        // a time.
                        if (fragmentManager.findFragmentByTag(tag) != null) {
                            Logger.debug("Fragment for " + tag + " has been already instantiated.");
                        } else {
                            showHtmlMessage(message, fragmentManager, activity);
                        }
                    }
                    break;
                    default:
                        // Releases the slot taken by canShowMessage before reporting.
                        removeShownMessage(activity, message);
                        ErrorReporter.report("Unrecognized message type " + messageFormat + " can't be shown");
                        break;
                }
            }
        });

        return true;
    }

    /**
     * For HTML format only, prepare data and start HtmlMessageFragment as a dialog.
     *
     * @param message         InApp message
     * @param fragmentManager Transaction manager
     * @param activity        Which activity owns this message
     */
    private void showHtmlMessage(final InAppMessage message,
                                 final FragmentManager fragmentManager,
                                 final Activity activity) {

        // Read on the UI thread before the fetch and captured by the tasks below, so the fetch and
        // the fragment use the same values.
        final String accountId = SilverEggValidator.getAccountId();
        final String secret = SilverEggValidator.getSecret();
        // Silver Egg messages that lack the required parameters are never fetched, and the slot
        // taken in showMessage is released.
        if (SilverEggValidator.isSilverEggMessage(message)) {
            if (!SilverEggValidator.hasRequiredParameters(message, accountId)) {
                Logger.warn("InAppMessageManager#showHtmlInAppAction: The required parameters for Silver Egg have not been set.");
                removeShownMessage(activity, message);
                return;
            }
        }

        // The fetch runs on the executor, and its result is passed back to the UI thread, where
        // the fragment is shown.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                HtmlContentLoader.Result result = null;
                if (SilverEggValidator.isSilverEggMessage(message)) {
                    result = HtmlContentLoader.getInstance().fetchSilverEggHtml(message, accountId, secret, false);
                } else {
                    result = HtmlContentLoader.getInstance().fetchHtml(message);
                }
                // The outcome is handled on the UI thread, like the other fragment and tracking work.
                final HtmlContentLoader.Result fetched = result;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                HtmlContentLoader.Result result = fetched;
                // A null result is logged and then falls through to the removeShownMessage at the
                // end.
                if (result == null) {
                    Logger.error("InAppMessageManager#showHtmlInAppAction: An error occurred.");
                } else {
                    HtmlResponse response = result.getResponse();
                    String html = response.body.content.html;
                    // An empty html field also falls through to the final removeShownMessage; only
                    // a non-empty field can lead to display.
                    if (!html.isEmpty()) {
                        if (SilverEggValidator.isSilverEggMessage(message)) {
                            // for Silver Egg, use response HTML
                            html = result.getHtml();
                        }

                        // The message is shown only when success is true and the content is not
                        // blank. For example, success=false logs the 'success'=false message and
                        // releases the slot.
                        if (!(response.success && !response.body.content.isBlank())) {
                            Logger.error(response.success ? "Message API: Received HTML is blank." : "Message API: Response parameter \'success\'=false");
                            removeShownMessage(activity, message);
                            return;
                        }

                        String rewardId = result.getRewardId();

                        // The chosen HTML is passed together with the accountId and rewardId.
                        HtmlMessageFragment fragment = HtmlMessageFragment.newInstance(message, html, accountId, rewardId);
                        try {
                            fragment.show(fragmentManager, HtmlMessageFragment.class.getCanonicalName());
                        } catch (IllegalStateException e) {
                            removeShownMessage(activity, message);
                        }
                        // Returning here skips the final release, so the activity stays recorded
                        // as showing this message.
                        return;
                    }
                }
                // Reached for a null result or an empty html field.
                removeShownMessage(activity, message);
                    }
                });
            }
        });
    }

    /**
     * Show the messages triggered by the event on the activity
     */
    public void triggerMessages(Activity activity, TriggerEvent event) {
        showTriggeredMessages(activity, event);
    }

    /**
     * Unlike updateMessages, this does not restart the background download.
     */
    public void saveMessages(JSONArray messages) {
        messageStore.updateMessages(messages, ResourceHelper.getContext());
    }

    public void loadMessages() {
        messageStore.restoreFromPreferences(ResourceHelper.getContext());
    }

    public void clearMessages() {
        messageStore.reset();
    }

    public void setEnabled(boolean enabled) {
        messageStore.setPersistEnabled(enabled);
    }

    public void setSyncEnabled(boolean syncEnabled) {
        // Saves the store to preferences with the given flag. markMessageShown calls this with
        // true after each shown message.
        messageStore.saveToPreferences(syncEnabled, ResourceHelper.getContext());
    }

    public void updateMessages(JSONArray messages) {
        messageStore.updateMessages(messages, ResourceHelper.getContext());
        // The restart clears both caches and starts a new pass over the updated list.
        restartMessageLoading();
    }

    public void restartMessageLoading() {
        // Stopping clears the caches and sets downloader to null, so the start always creates a
        // fresh one. Holding lock across both calls keeps another thread from starting a download
        // in between.
        synchronized (lock) {
            stopBackgroundDownload();
            startBackgroundDownload();
        }
    }

    public void startBackgroundDownload() {
        synchronized (lock) {
            // Stops the previous pass without clearing the caches, unlike stopBackgroundDownload,
            // so cached images and HTML survive a plain start.
            if (downloader != null) {
                // already downloading
                downloader.stop();
            }

            downloader = new BackgroundDownloader();
            downloader.startDownloading(this);
        }
    }

    public void stopBackgroundDownload() {
        synchronized (lock) {
            if (downloader != null) {
                // clear download cache
                ImageCache.getInstance(ResourceHelper.getContext()).clear();
                HtmlContentLoader.getInstance().clear();

                downloader.stop();
                downloader = null;
            }
        }
    }

    public void markMessageShown(final InAppMessage message, Activity activity) {
        // Each failure path reports and returns before the store is changed.
        if (message == null) {
            ErrorReporter.report("Failed to save In-App message status: something goes wrong while tracking shown message");
            return;
        }
        Context context = null;
        if (activity != null) {
            context = activity.getApplicationContext();
        } else {
            context = ResourceHelper.getContext();
        }
        if (context == null) {
            ErrorReporter.report("Failed to save In-App message status: something goes wrong while tracking shown message");
            return;
        }
        InAppMessageManager inAppMessageManager = InAppMessageManager.getInstance();
        if (inAppMessageManager == null) {
            ErrorReporter.report("Failed to save In-App message status: something goes wrong while tracking shown message");
            return;
        }
        // Record as shown.
        messageStore.markShown(message);
        // Remove the shown message from the store.
        inAppMessageManager.removeMessageById(message.getId());
        // Persists the store right after the mark and removal above.
        inAppMessageManager.setSyncEnabled(true);
        // Track this message as shown.
        EventTracker.track(message.getShownEvent());
    }

    // To display a new InApp message, the rules are:
    //  1. If the same message is on another activity, don't show.
    //  2. If there is already another message on the same activity, don't show.
    boolean canShowMessage(Activity activity, InAppMessage messageToShow, boolean isControlGroup) {
        // Checked first, so a message shown on another activity is refused even when this activity
        // is free.
        if (isShowingOnOtherActivity(activity, messageToShow)) {
            Logger.debug("Didn't show message because the same in-app message is displaying on another activity");
            return false;
        }

        InAppMessage shownMessage = shownMessagesByActivity.get(activity);
        // This is the only place the map is written. A free activity gets the message recorded and
        // true is returned, so a caller that then fails must remove the entry.
        if (shownMessage == null) {
            // nothing shown on this activity
            shownMessagesByActivity.put(activity, messageToShow);
            return true;
        } else if (!shownMessage.getId().equals(messageToShow.getId())) {
            Logger.debug("Didn't show message because other in-app message is displaying on this activity, existing in-app id: "
                    + shownMessage.getId());
            return false;
        } else if (isControlGroup) {
            // allow the same message, though it is showing already
            return true;
        } else {
            Logger.debug("Didn't show message because the same in-app message is displaying on this activity ");
            return false;
        }
    }

    boolean isShowingOnOtherActivity(Activity currentActivity, InAppMessage messageToShow) {
        // A linear scan over the weak map. Activities that have been garbage collected are no
        // longer keys, so they never block a message.
        for (Activity otherActivity : shownMessagesByActivity.keySet()) {
            // not considering the current activity
            if (otherActivity.equals(currentActivity)) {
                continue;
            }
            InAppMessage shownMessageOnActivity = shownMessagesByActivity.get(otherActivity);
            if (shownMessageOnActivity != null
                    && shownMessageOnActivity.getId().equals(messageToShow.getId())) {
                return true;
            }
        }
        return false;
    }
}
