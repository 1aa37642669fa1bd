// Stand-in for the in-app messaging SDK's banner screen (the SDK is not served by any registry):
// the banner's image across the top of the activity; tapping it acts as the message's button.
package io.repro.android.message;

import android.app.Fragment;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import io.repro.android.message.cache.ImageCache;
import io.repro.android.message.model.InAppMessage;

public class BannerMessageFragment extends Fragment implements MessageController.DismissListener {
    private static final String IN_APP_MESSAGE_KEY = "io.repro.android.message.BannerMessageFragment.IN_APP_MESSAGE_KEY";

    static BannerMessageFragment newInstance(InAppMessage message) {
        BannerMessageFragment fragment = new BannerMessageFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(IN_APP_MESSAGE_KEY, message);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        InAppMessage message = (InAppMessage) getArguments().getSerializable(IN_APP_MESSAGE_KEY);
        final MessageController controller = new MessageController(this, message);
        ImageView image = new ImageView(getActivity());
        image.setAdjustViewBounds(true);
        image.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        // The manager shows a banner only once its image is cached.
        Pair<String, Bitmap> bitmap = ImageCache.getInstance(getActivity()).getBitmap(message.getContent());
        if (bitmap != null) {
            image.setImageBitmap(bitmap.second);
        }
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                controller.onButtonClicked(0);
            }
        });
        return image;
    }

    @Override
    public void dismissMessage() {
        if (getFragmentManager() != null) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
