// Stand-in for the in-app messaging SDK's control-group view (the SDK is not served by any
// registry): a control-group message shows nothing and only counts as shown, so displaying it
// frees the activity for the next message at once.
package io.repro.android.message;

import android.app.Activity;

import io.repro.android.message.model.InAppMessage;

class ControlGroupView {
    private final InAppMessage message;
    private final Activity activity;

    ControlGroupView(InAppMessage message, Activity activity) {
        this.message = message;
        this.activity = activity;
    }

    void display() {
        InAppMessageManager.getInstance().removeShownMessage(activity, message);
    }
}
