// Stand-in for the in-app messaging SDK's message presenter (the SDK is not served by any
// registry): turns a message screen's button, close, back-key and load-failure events into opening
// the button's link and dismissing the screen, and frees the activity for the next message.
package io.repro.android.message;

import android.app.Activity;
import android.app.Fragment;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;

import io.repro.android.Logger;
import io.repro.android.message.model.InAppMessage;

class MessageController {
    /** Implemented by the message fragments. */
    interface DismissListener {
        void dismissMessage();
    }

    private final DismissListener listener;
    private final InAppMessage message;
    private boolean closed = false;

    MessageController(DismissListener listener, InAppMessage message) {
        this.listener = listener;
        this.message = message;
    }

    void initialize() {
        Logger.debug("Presenting In-App message " + (message == null ? null : message.getId()));
    }

    void start() {
        initialize();
    }

    /** Opens the link of button index (0 or 1), if it has one, and closes the message. */
    void onButtonClicked(int index) {
        Activity activity = ((Fragment) listener).getActivity();
        String url = message.getContent() == null ? "" : message.getContent().getButtonUrl(index);
        if (activity != null && !url.isEmpty()) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException e) {
                Logger.warn("No app opens " + url);
            }
        }
        close();
    }

    void onClose() {
        close();
    }

    /** Dismisses the message and frees its activity; false when it was closed before. */
    boolean close() {
        if (closed) {
            return false;
        }
        closed = true;
        // Every listener is a message fragment.
        Activity activity = ((Fragment) listener).getActivity();
        listener.dismissMessage();
        if (activity != null) {
            InAppMessageManager.getInstance().removeShownMessage(activity, message);
        }
        return true;
    }

    void onImageLoadFailed() {
        close();
    }

    void cancel() {
        close();
    }

    /** The back key closes the message; other keys are left to the caller. */
    boolean handleKeyCode(int keyCode) {
        return keyCode == KeyEvent.KEYCODE_BACK && close();
    }
}
