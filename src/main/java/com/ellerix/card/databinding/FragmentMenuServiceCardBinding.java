/*
 * Binds the menu service card layout, whose root view is itself a CardView, to typed fields for
 * the card, its image_card child and its view_card_disabled child. inflate builds the view tree
 * and passes it to bind, which looks up both required children and throws as soon as one is
 * missing.
 */
package com.ellerix.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellerix.card.R;

public final class FragmentMenuServiceCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardAuthentication;

  @NonNull
  public final ImageView imageCard;

  @NonNull
  public final View viewCardDisabled;

  private FragmentMenuServiceCardBinding(@NonNull CardView rootView,
      @NonNull CardView cardAuthentication, @NonNull ImageView imageCard,
      @NonNull View viewCardDisabled) {
    this.rootView = rootView;
    this.cardAuthentication = cardAuthentication;
    this.imageCard = imageCard;
    this.viewCardDisabled = viewCardDisabled;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuServiceCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the layout's own root becomes the binding
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuServiceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is the layout's own root, then attaches it by hand.
    // A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_menu_service_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuServiceCardBinding bind(@NonNull View rootView) {
    // The root itself serves as cardAuthentication, so getRoot() and cardAuthentication return the
    // same object.
    CardView cardAuthentication = (CardView) rootView;

    int id;
    // Each lookup stores its id before searching. After a break, id therefore names the first
    // child that was not found.
    missingId: {
      id = R.id.image_card;
      ImageView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.view_card_disabled;
      View viewCardDisabled = ViewBindings.findChildViewById(rootView, id);
      if (viewCardDisabled == null) {
        break missingId;
      }

      return new FragmentMenuServiceCardBinding((CardView) rootView, cardAuthentication, imageCard,
          viewCardDisabled);
    }
    // Turns the id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
