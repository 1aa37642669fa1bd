/*
 * Holds typed references to the views of the fragment_inst_later_select layout, so callers avoid
 * repeated id lookups. A caller either inflates the layout through one of the inflate overloads or
 * hands an already inflated root to bind. Both paths end in bind, which resolves every required
 * child by id, wraps four included sub-layouts and a progress bar in their own binding objects,
 * and passes everything to the private constructor. Every field is final and set once, and getRoot
 * returns the same ConstraintLayout the lookups started from. A missing child makes bind throw
 * rather than return a partly filled binding.
 */
package com.ellerix.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellerix.card.R;

/**
 * Implementing ViewBinding lets generic code call getRoot without knowing this concrete layout
 * class.
 */
public final class FragmentInstLaterSelectBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows ViewBinding's View return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView imgBtnCaching;

  @NonNull
  public final CardView imgBtnRevoBefore;

  @NonNull
  public final ImageView imgBtnToCheck;

  @NonNull
  public final ImageView imgWhatIsQuestion;

  @NonNull
  public final LinearLayout instChangePropriety;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View instProprietyLine;

  @NonNull
  public final LinearLayout layoutContentList;

  @NonNull
  public final ScrollView layoutHasList;

  /**
   * This field and the next three share the LayoutKarteImageBinding type but are bound to four
   * distinct ids; each holds a nested binding object, so inner views are reached through that
   * object's own fields rather than directly here.
   */
  @NonNull
  public final LayoutKarteImageBinding layoutKarteAtodebunkatuNyuuryokuHasMeisaiBottom;

  @NonNull
  public final LayoutKarteImageBinding layoutKarteAtodebunkatuNyuuryokuHasMeisaiTop;

  @NonNull
  public final LayoutKarteImageBinding layoutKarteAtodebunkatuNyuuryokuNoMeisaiBottom;

  @NonNull
  public final LayoutKarteImageBinding layoutKarteAtodebunkatuNyuuryokuNoMeisaiTop;

  @NonNull
  public final ConstraintLayout layoutNoneList;

  @NonNull
  public final ConstraintLayout layoutNotes;

  @NonNull
  public final LinearLayout layoutSelected;

  @NonNull
  public final ConstraintLayout layoutValueOverAlert;

  /**
   * A nested binding object, not a progress widget itself; the underlying view is reached through
   * this object's members.
   */
  @NonNull
  public final ProgressBarBinding progressBar;

  @NonNull
  public final TextView textAvailableAmount;

  @NonNull
  public final TextView textMonthlyPayment;

  @NonNull
  public final TextView textSelectAmountNum;

  @NonNull
  public final TextView textSelectCountNum;

  @NonNull
  public final TextView textSelectInstAmountNum;

  @NonNull
  public final TextView textSelectMaximum;

  @NonNull
  public final TextView textWhatIs;

  /**
   * Private, so instances come only from bind, which passes a value for each argument only after
   * its lookup has returned non-null.
   */
  private FragmentInstLaterSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView imgBtnCaching, @NonNull CardView imgBtnRevoBefore,
      @NonNull ImageView imgBtnToCheck, @NonNull ImageView imgWhatIsQuestion,
      @NonNull LinearLayout instChangePropriety, @NonNull View instProprietyLine,
      @NonNull LinearLayout layoutContentList, @NonNull ScrollView layoutHasList,
      @NonNull LayoutKarteImageBinding layoutKarteAtodebunkatuNyuuryokuHasMeisaiBottom,
      @NonNull LayoutKarteImageBinding layoutKarteAtodebunkatuNyuuryokuHasMeisaiTop,
      @NonNull LayoutKarteImageBinding layoutKarteAtodebunkatuNyuuryokuNoMeisaiBottom,
      @NonNull LayoutKarteImageBinding layoutKarteAtodebunkatuNyuuryokuNoMeisaiTop,
      @NonNull ConstraintLayout layoutNoneList, @NonNull ConstraintLayout layoutNotes,
      @NonNull LinearLayout layoutSelected, @NonNull ConstraintLayout layoutValueOverAlert,
      @NonNull ProgressBarBinding progressBar, @NonNull TextView textAvailableAmount,
      @NonNull TextView textMonthlyPayment, @NonNull TextView textSelectAmountNum,
      @NonNull TextView textSelectCountNum, @NonNull TextView textSelectInstAmountNum,
      @NonNull TextView textSelectMaximum, @NonNull TextView textWhatIs) {
    this.rootView = rootView;
    this.imgBtnCaching = imgBtnCaching;
    this.imgBtnRevoBefore = imgBtnRevoBefore;
    this.imgBtnToCheck = imgBtnToCheck;
    this.imgWhatIsQuestion = imgWhatIsQuestion;
    this.instChangePropriety = instChangePropriety;
    this.instProprietyLine = instProprietyLine;
    this.layoutContentList = layoutContentList;
    this.layoutHasList = layoutHasList;
    this.layoutKarteAtodebunkatuNyuuryokuHasMeisaiBottom = layoutKarteAtodebunkatuNyuuryokuHasMeisaiBottom;
    this.layoutKarteAtodebunkatuNyuuryokuHasMeisaiTop = layoutKarteAtodebunkatuNyuuryokuHasMeisaiTop;
    this.layoutKarteAtodebunkatuNyuuryokuNoMeisaiBottom = layoutKarteAtodebunkatuNyuuryokuNoMeisaiBottom;
    this.layoutKarteAtodebunkatuNyuuryokuNoMeisaiTop = layoutKarteAtodebunkatuNyuuryokuNoMeisaiTop;
    this.layoutNoneList = layoutNoneList;
    this.layoutNotes = layoutNotes;
    this.layoutSelected = layoutSelected;
    this.layoutValueOverAlert = layoutValueOverAlert;
    this.progressBar = progressBar;
    this.textAvailableAmount = textAvailableAmount;
    this.textMonthlyPayment = textMonthlyPayment;
    this.textSelectAmountNum = textSelectAmountNum;
    this.textSelectCountNum = textSelectCountNum;
    this.textSelectInstAmountNum = textSelectInstAmountNum;
    this.textSelectMaximum = textSelectMaximum;
    this.textWhatIs = textWhatIs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstLaterSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root gets no LayoutParams from a parent and the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstLaterSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that LayoutInflater returns the layout root
    // rather than the parent, which is what bind needs; a non-null parent still supplies the
    // root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_inst_later_select, parent, false);
    // Passing true requires a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstLaterSelectBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last assigned value survives a break and
    // identifies the view that was not found.
    int id;
    // Each failed lookup breaks out of this block to the error path below; only reaching the
    // return statement at its end avoids the exception.
    missingId: {
      // The order of these lookups fixes which id gets reported: if both img_btn_caching and
      // text_what_is were absent, only img_btn_caching is named, because the first null breaks out
      // and the later ids are never checked.
      id = R.id.img_btn_caching;
      // findChildViewById searches the views under rootView and returns null when no match exists;
      // the generic result is cast to the declared type, so a view of another class would throw
      // ClassCastException here.
      CardView imgBtnCaching = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnCaching == null) {
        break missingId;
      }

      id = R.id.img_btn_revo_before;
      CardView imgBtnRevoBefore = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnRevoBefore == null) {
        break missingId;
      }

      id = R.id.img_btn_to_check;
      ImageView imgBtnToCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnToCheck == null) {
        break missingId;
      }

      id = R.id.img_what_is_question;
      ImageView imgWhatIsQuestion = ViewBindings.findChildViewById(rootView, id);
      if (imgWhatIsQuestion == null) {
        break missingId;
      }

      id = R.id.inst_change_propriety;
      LinearLayout instChangePropriety = ViewBindings.findChildViewById(rootView, id);
      if (instChangePropriety == null) {
        break missingId;
      }

      id = R.id.inst_propriety_line;
      View instProprietyLine = ViewBindings.findChildViewById(rootView, id);
      if (instProprietyLine == null) {
        break missingId;
      }

      id = R.id.layout_content_list;
      LinearLayout layoutContentList = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentList == null) {
        break missingId;
      }

      id = R.id.layout_has_list;
      ScrollView layoutHasList = ViewBindings.findChildViewById(rootView, id);
      if (layoutHasList == null) {
        break missingId;
      }

      id = R.id.layout_karte_atodebunkatu_nyuuryoku_has_meisai_bottom;
      View layoutKarteAtodebunkatuNyuuryokuHasMeisaiBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutKarteAtodebunkatuNyuuryokuHasMeisaiBottom == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it never receives a null view.
      LayoutKarteImageBinding binding_layoutKarteAtodebunkatuNyuuryokuHasMeisaiBottom = LayoutKarteImageBinding.bind(layoutKarteAtodebunkatuNyuuryokuHasMeisaiBottom);

      id = R.id.layout_karte_atodebunkatu_nyuuryoku_has_meisai_top;
      View layoutKarteAtodebunkatuNyuuryokuHasMeisaiTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutKarteAtodebunkatuNyuuryokuHasMeisaiTop == null) {
        break missingId;
      }
      LayoutKarteImageBinding binding_layoutKarteAtodebunkatuNyuuryokuHasMeisaiTop = LayoutKarteImageBinding.bind(layoutKarteAtodebunkatuNyuuryokuHasMeisaiTop);

      id = R.id.layout_karte_atodebunkatu_nyuuryoku_no_meisai_bottom;
      View layoutKarteAtodebunkatuNyuuryokuNoMeisaiBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutKarteAtodebunkatuNyuuryokuNoMeisaiBottom == null) {
        break missingId;
      }
      LayoutKarteImageBinding binding_layoutKarteAtodebunkatuNyuuryokuNoMeisaiBottom = LayoutKarteImageBinding.bind(layoutKarteAtodebunkatuNyuuryokuNoMeisaiBottom);

      id = R.id.layout_karte_atodebunkatu_nyuuryoku_no_meisai_top;
      View layoutKarteAtodebunkatuNyuuryokuNoMeisaiTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutKarteAtodebunkatuNyuuryokuNoMeisaiTop == null) {
        break missingId;
      }
      LayoutKarteImageBinding binding_layoutKarteAtodebunkatuNyuuryokuNoMeisaiTop = LayoutKarteImageBinding.bind(layoutKarteAtodebunkatuNyuuryokuNoMeisaiTop);

      id = R.id.layout_none_list;
      ConstraintLayout layoutNoneList = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoneList == null) {
        break missingId;
      }

      id = R.id.layout_notes;
      ConstraintLayout layoutNotes = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotes == null) {
        break missingId;
      }

      id = R.id.layout_selected;
      LinearLayout layoutSelected = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelected == null) {
        break missingId;
      }

      id = R.id.layout_value_over_alert;
      ConstraintLayout layoutValueOverAlert = ViewBindings.findChildViewById(rootView, id);
      if (layoutValueOverAlert == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // Found as a plain View and then wrapped, so the local of this name and the field of the
      // same name differ in type.
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      ProgressBarBinding binding_progressBar = ProgressBarBinding.bind(progressBar);

      id = R.id.text_available_amount;
      TextView textAvailableAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAvailableAmount == null) {
        break missingId;
      }

      id = R.id.text_monthly_payment;
      TextView textMonthlyPayment = ViewBindings.findChildViewById(rootView, id);
      if (textMonthlyPayment == null) {
        break missingId;
      }

      id = R.id.text_select_amount_num;
      TextView textSelectAmountNum = ViewBindings.findChildViewById(rootView, id);
      if (textSelectAmountNum == null) {
        break missingId;
      }

      id = R.id.text_select_count_num;
      TextView textSelectCountNum = ViewBindings.findChildViewById(rootView, id);
      if (textSelectCountNum == null) {
        break missingId;
      }

      id = R.id.text_select_inst_amount_num;
      TextView textSelectInstAmountNum = ViewBindings.findChildViewById(rootView, id);
      if (textSelectInstAmountNum == null) {
        break missingId;
      }

      id = R.id.text_select_maximum;
      TextView textSelectMaximum = ViewBindings.findChildViewById(rootView, id);
      if (textSelectMaximum == null) {
        break missingId;
      }

      id = R.id.text_what_is;
      TextView textWhatIs = ViewBindings.findChildViewById(rootView, id);
      if (textWhatIs == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; binding a root of another class
      // throws ClassCastException here, after all lookups have already succeeded.
      return new FragmentInstLaterSelectBinding((ConstraintLayout) rootView, imgBtnCaching,
          imgBtnRevoBefore, imgBtnToCheck, imgWhatIsQuestion, instChangePropriety,
          instProprietyLine, layoutContentList, layoutHasList,
          binding_layoutKarteAtodebunkatuNyuuryokuHasMeisaiBottom,
          binding_layoutKarteAtodebunkatuNyuuryokuHasMeisaiTop,
          binding_layoutKarteAtodebunkatuNyuuryokuNoMeisaiBottom,
          binding_layoutKarteAtodebunkatuNyuuryokuNoMeisaiTop, layoutNoneList, layoutNotes,
          layoutSelected, layoutValueOverAlert, binding_progressBar, textAvailableAmount,
          textMonthlyPayment, textSelectAmountNum, textSelectCountNum, textSelectInstAmountNum,
          textSelectMaximum, textWhatIs);
    }
    // Reached only through a break, with id holding the missing view's id; getResourceName yields
    // the package:type/entry form, so a missing text_select_maximum produces a message ending in
    // id/text_select_maximum.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an unchecked NullPointerException, so bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
