/*
 * Binds the fragment_home_change_card_selected layout, whose root is a CardView, to typed fields
 * for a card image and name and number texts. layoutChangeCardTab is not looked up: bind assigns
 * it the root itself, so that field and getRoot return the same CardView. inflate inflates
 * detached and delegates to bind. bind throws a NullPointerException naming the first of its three
 * child ids that it cannot find.
 */
package com.ellerix.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ellerix.card.R;

public final class FragmentHomeChangeCardSelectedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgChangeCard;

  /**
   * This is the same object as rootView; bind sets both from the cast root.
   */
  @NonNull
  public final CardView layoutChangeCardTab;

  @NonNull
  public final TextView textChangeCardName;

  @NonNull
  public final TextView textChangeCardNumber;

  private FragmentHomeChangeCardSelectedBinding(@NonNull CardView rootView, @NonNull ImageView imgChangeCard, @NonNull CardView layoutChangeCardTab, @NonNull TextView textChangeCardName, @NonNull TextView textChangeCardNumber) {
    this.rootView = rootView;
    this.imgChangeCard = imgChangeCard;
    this.layoutChangeCardTab = layoutChangeCardTab;
    this.textChangeCardName = textChangeCardName;
    this.textChangeCardNumber = textChangeCardNumber;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeChangeCardSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeChangeCardSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_change_card_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeChangeCardSelectedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_change_card;
      ImageView imgChangeCard = ViewBindings.findChildViewById(rootView, id);
      if (imgChangeCard == null) {
        break missingId;
      }

      // There is no lookup and no change to id here, so this step cannot break out. If
      // text_change_card_name then fails, the message names that id, not the tab.
      CardView layoutChangeCardTab = (CardView) rootView;

      id = R.id.text_change_card_name;
      TextView textChangeCardName = ViewBindings.findChildViewById(rootView, id);
      if (textChangeCardName == null) {
        break missingId;
      }

      id = R.id.text_change_card_number;
      TextView textChangeCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (textChangeCardNumber == null) {
        break missingId;
      }

      // The root is cast to CardView a second time here. A root of another type would already have
      // thrown ClassCastException at the first cast, which runs only after img_change_card was
      // found.
      return new FragmentHomeChangeCardSelectedBinding((CardView) rootView, imgChangeCard, layoutChangeCardTab, textChangeCardName, textChangeCardNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
