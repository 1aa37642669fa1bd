/*
 * Binds the fragment_revo_before_select layout to typed fields. inflate builds the view tree and
 * passes its root to bind, which looks up twelve required children by id in a fixed order and
 * hands them to the private constructor. Three of the children are included layouts, so bind wraps
 * each found view through LayoutKarteImageBinding.bind or ProgressBarBinding.bind and stores that
 * binding instead of the raw view. The first failed lookup stops with an exception naming its id,
 * and the object keeps only references.
 */
package com.ellerix.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellerix.card.R;

public final class FragmentRevoBeforeSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageSpinner;

  @NonNull
  public final ImageView imgBtnAgree;

  @NonNull
  public final ImageView imgBtnCheck;

  @NonNull
  public final ImageView imgWhatIsQuestion;

  @NonNull
  public final LayoutKarteImageBinding layoutKarteArakajimerevoNyuuryokuBottom;

  @NonNull
  public final LayoutKarteImageBinding layoutKarteArakajimerevoNyuuryokuTop;

  @NonNull
  public final ConstraintLayout layoutNotes;

  @NonNull
  public final ProgressBarBinding progressBar;

  @NonNull
  public final ScrollView revoBeforeSelectBaseView;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView textWhatIs;

  @NonNull
  public final WebView webView;

  private FragmentRevoBeforeSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageSpinner, @NonNull ImageView imgBtnAgree,
      @NonNull ImageView imgBtnCheck, @NonNull ImageView imgWhatIsQuestion,
      @NonNull LayoutKarteImageBinding layoutKarteArakajimerevoNyuuryokuBottom,
      @NonNull LayoutKarteImageBinding layoutKarteArakajimerevoNyuuryokuTop,
      @NonNull ConstraintLayout layoutNotes, @NonNull ProgressBarBinding progressBar,
      @NonNull ScrollView revoBeforeSelectBaseView, @NonNull Spinner spinner,
      @NonNull TextView textWhatIs, @NonNull WebView webView) {
    this.rootView = rootView;
    this.imageSpinner = imageSpinner;
    this.imgBtnAgree = imgBtnAgree;
    this.imgBtnCheck = imgBtnCheck;
    this.imgWhatIsQuestion = imgWhatIsQuestion;
    this.layoutKarteArakajimerevoNyuuryokuBottom = layoutKarteArakajimerevoNyuuryokuBottom;
    this.layoutKarteArakajimerevoNyuuryokuTop = layoutKarteArakajimerevoNyuuryokuTop;
    this.layoutNotes = layoutNotes;
    this.progressBar = progressBar;
    this.revoBeforeSelectBaseView = revoBeforeSelectBaseView;
    this.spinner = spinner;
    this.textWhatIs = textWhatIs;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRevoBeforeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params for the root and nothing
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRevoBeforeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always deferred to addView below, which requires a non-null parent when
    // attachToParent is true. Passing parent here still lets the inflater build matching layout
    // params.
    View root = inflater.inflate(R.layout.fragment_revo_before_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRevoBeforeSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.image_spinner;
      // Lookups run in this fixed sequence, which decides which id is reported when several are
      // absent: the first one in the sequence wins.
      ImageView imageSpinner = ViewBindings.findChildViewById(rootView, id);
      if (imageSpinner == null) {
        break missingId;
      }

      id = R.id.img_btn_agree;
      ImageView imgBtnAgree = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnAgree == null) {
        break missingId;
      }

      id = R.id.img_btn_check;
      ImageView imgBtnCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnCheck == null) {
        break missingId;
      }

      id = R.id.img_what_is_question;
      ImageView imgWhatIsQuestion = ViewBindings.findChildViewById(rootView, id);
      if (imgWhatIsQuestion == null) {
        break missingId;
      }

      id = R.id.layout_karte_arakajimerevo_nyuuryoku_bottom;
      View layoutKarteArakajimerevoNyuuryokuBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutKarteArakajimerevoNyuuryokuBottom == null) {
        break missingId;
      }
      // The included view is wrapped as soon as it is found, before the top one and the remaining
      // lookups are tried.
      LayoutKarteImageBinding binding_layoutKarteArakajimerevoNyuuryokuBottom = LayoutKarteImageBinding.bind(layoutKarteArakajimerevoNyuuryokuBottom);

      id = R.id.layout_karte_arakajimerevo_nyuuryoku_top;
      View layoutKarteArakajimerevoNyuuryokuTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutKarteArakajimerevoNyuuryokuTop == null) {
        break missingId;
      }
      LayoutKarteImageBinding binding_layoutKarteArakajimerevoNyuuryokuTop = LayoutKarteImageBinding.bind(layoutKarteArakajimerevoNyuuryokuTop);

      id = R.id.layout_notes;
      ConstraintLayout layoutNotes = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotes == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // Looked up as a plain View because only the wrapping ProgressBarBinding is kept.
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      ProgressBarBinding binding_progressBar = ProgressBarBinding.bind(progressBar);

      id = R.id.revo_before_select_base_view;
      ScrollView revoBeforeSelectBaseView = ViewBindings.findChildViewById(rootView, id);
      if (revoBeforeSelectBaseView == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.text_what_is;
      TextView textWhatIs = ViewBindings.findChildViewById(rootView, id);
      if (textWhatIs == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast requires the layout's root to be a
      // ConstraintLayout, while the ScrollView is just one of its children.
      return new FragmentRevoBeforeSelectBinding((ConstraintLayout) rootView, imageSpinner,
          imgBtnAgree, imgBtnCheck, imgWhatIsQuestion, binding_layoutKarteArakajimerevoNyuuryokuBottom,
          binding_layoutKarteArakajimerevoNyuuryokuTop, layoutNotes, binding_progressBar,
          revoBeforeSelectBaseView, spinner, textWhatIs, webView);
    }
    // id still names the lookup that failed. For example, a tree without spinner reports that id's
    // resource name, and text_what_is and web_view are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
