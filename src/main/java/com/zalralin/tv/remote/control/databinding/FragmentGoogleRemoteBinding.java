/*
 * Gives typed access to the views of the fragment_google_remote layout so callers need no lookups
 * of their own. The static inflate inflates the layout, finds each required child by a fixed
 * resource ID, and passes the results to the constructor, which only stores them; getRoot then
 * exposes the root. All lookups sit inside one labelled block, and the first absent view ends the
 * search and raises an exception naming it, so a binding object never exists with a field left
 * unset.
 */
package com.zalralin.tv.remote.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalralin.tv.remote.control.R;

public final class FragmentGoogleRemoteBinding implements ViewBinding {
  /**
   * Holds the layout's root itself, which getRoot returns; it is not a child found by ID.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The three Group fields are filled from lookups in inflate, so each is non-null in any binding
   * inflate returns.
   */
  @NonNull
  public final Group groupPrimary;

  @NonNull
  public final Group groupSecondary;

  @NonNull
  public final Group groupTertiary;

  /**
   * Icon fields are numbered by their place among the constructor's arguments, not by their
   * position among inflate's lookups; iconView3, for one, is the third ImageView passed in but the
   * fourth ImageView that inflate looks up.
   */
  @NonNull
  public final ImageView iconView1;

  @NonNull
  public final ImageView iconView2;

  @NonNull
  public final ImageView iconView3;

  @NonNull
  public final ImageView iconView4;

  @NonNull
  public final ImageView iconView5;

  @NonNull
  public final ImageView iconView6;

  @NonNull
  public final ImageView iconView7;

  @NonNull
  public final ImageView iconView8;

  @NonNull
  public final ImageView iconView9;

  @NonNull
  public final ImageView iconView10;

  @NonNull
  public final ImageView iconView11;

  @NonNull
  public final ImageView iconView12;

  @NonNull
  public final ImageView iconView13;

  @NonNull
  public final ImageView iconView14;

  @NonNull
  public final ImageView iconView15;

  @NonNull
  public final ImageView iconView16;

  @NonNull
  public final ImageView iconView17;

  @NonNull
  public final ImageView iconView18;

  @NonNull
  public final ImageView iconView19;

  @NonNull
  public final ImageView iconView20;

  @NonNull
  public final ImageView iconView21;

  /**
   * Lottie view found in the layout; this class only stores it and starts no animation.
   */
  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Stored as found: no adapter or layout manager is set here, so a caller must attach both before
   * the list can show items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The Space passed in comes from the later of the two Space lookups in inflate.
   */
  @NonNull
  public final Space spacer;

  /**
   * These holder fields are typed only as View, so callers need a cast for any subclass method.
   */
  @NonNull
  public final View viewHolderView1;

  @NonNull
  public final View viewHolderView2;

  @NonNull
  public final View viewHolderView3;

  @NonNull
  public final View viewHolderView4;

  @NonNull
  public final View viewHolderView5;

  @NonNull
  public final View viewHolderView6;

  @NonNull
  public final View viewHolderView7;

  /**
   * Stores each argument in the same-named field and nothing more; argument order must match the
   * call in inflate, because neighbouring arguments often share a type and a swap would compile
   * without error.
   */
  public FragmentGoogleRemoteBinding(@NonNull NestedScrollView rootView,
      @NonNull Group groupPrimary, @NonNull Group groupSecondary, @NonNull Group groupTertiary,
      @NonNull ImageView iconView1, @NonNull ImageView iconView2, @NonNull ImageView iconView3,
      @NonNull ImageView iconView4, @NonNull ImageView iconView5, @NonNull ImageView iconView6,
      @NonNull ImageView iconView7, @NonNull ImageView iconView8, @NonNull ImageView iconView9,
      @NonNull ImageView iconView10, @NonNull ImageView iconView11, @NonNull ImageView iconView12,
      @NonNull ImageView iconView13, @NonNull ImageView iconView14, @NonNull ImageView iconView15,
      @NonNull ImageView iconView16, @NonNull ImageView iconView17, @NonNull ImageView iconView18,
      @NonNull ImageView iconView19, @NonNull ImageView iconView20, @NonNull ImageView iconView21,
      @NonNull LottieAnimationView animationView,
      @NonNull RecyclerView recyclerView, @NonNull Space spacer,
      @NonNull View viewHolderView1, @NonNull View viewHolderView2,
      @NonNull View viewHolderView3, @NonNull View viewHolderView4,
      @NonNull View viewHolderView5, @NonNull View viewHolderView6,
      @NonNull View viewHolderView7) {
    // The root passed in becomes scrollView, so the root and the scroll container are one
    // reference.
    this.scrollView = rootView;
    this.groupPrimary = groupPrimary;
    this.groupSecondary = groupSecondary;
    this.groupTertiary = groupTertiary;
    this.iconView1 = iconView1;
    this.iconView2 = iconView2;
    this.iconView3 = iconView3;
    this.iconView4 = iconView4;
    this.iconView5 = iconView5;
    this.iconView6 = iconView6;
    this.iconView7 = iconView7;
    this.iconView8 = iconView8;
    this.iconView9 = iconView9;
    this.iconView10 = iconView10;
    this.iconView11 = iconView11;
    this.iconView12 = iconView12;
    this.iconView13 = iconView13;
    this.iconView14 = iconView14;
    this.iconView15 = iconView15;
    this.iconView16 = iconView16;
    this.iconView17 = iconView17;
    this.iconView18 = iconView18;
    this.iconView19 = iconView19;
    this.iconView20 = iconView20;
    this.iconView21 = iconView21;
    this.animationView = animationView;
    this.recyclerView = recyclerView;
    this.spacer = spacer;
    this.viewHolderView1 = viewHolderView1;
    this.viewHolderView2 = viewHolderView2;
    this.viewHolderView3 = viewHolderView3;
    this.viewHolderView4 = viewHolderView4;
    this.viewHolderView5 = viewHolderView5;
    this.viewHolderView6 = viewHolderView6;
    this.viewHolderView7 = viewHolderView7;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the reference stored at construction, so every call yields the same
    // NestedScrollView.
    return scrollView;
  }

  /**
   * Builds a binding from a fresh inflation; nothing here attaches the result, so the caller must
   * add getRoot() to a parent.
   */
  @NonNull
  public static FragmentGoogleRemoteBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false the tree comes back detached, and the root's
    // layout_ attributes from the XML have no parent to apply to, so they are dropped.
    View rootView = inflater.inflate(R.layout.fragment_google_remote, null, false);
    // id always holds the ID currently being looked up, so after a break it names the view that
    // was missing.
    int id;
    // Any failed lookup breaks out of this block to the exception below; only reaching the return
    // inside it yields a binding.
    missingId: {
      ConstraintLayout constraintLayout;
      // The IDs are literal integers, so they must stay equal to the layout's resource IDs; a
      // change there shows only as the exception below at run time.
      id = 2131362027;
      // findChildViewById searches the tree under rootView, so a match nested at any depth below
      // the root counts.
      constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // Lookups run in ascending ID order, so when several views are missing the message names the
      // one with the lowest ID.
      id = 2131362178;
      Group groupPrimary = ViewBindings.findChildViewById(rootView, id);
      if (groupPrimary == null) {
        break missingId;
      }

      id = 2131362180;
      Group groupSecondary = ViewBindings.findChildViewById(rootView, id);
      if (groupSecondary == null) {
        break missingId;
      }

      id = 2131362184;
      Group groupTertiary = ViewBindings.findChildViewById(rootView, id);
      if (groupTertiary == null) {
        break missingId;
      }

      id = 2131362295;
      ImageView iconView1 = ViewBindings.findChildViewById(rootView, id);
      if (iconView1 == null) {
        break missingId;
      }

      id = 2131362298;
      ImageView iconView2 = ViewBindings.findChildViewById(rootView, id);
      if (iconView2 == null) {
        break missingId;
      }

      ImageView extraIconView1;
      id = 2131362300;
      extraIconView1 = ViewBindings.findChildViewById(rootView, id);
      if (extraIconView1 == null) {
        break missingId;
      }

      id = 2131362301;
      ImageView iconView3 = ViewBindings.findChildViewById(rootView, id);
      if (iconView3 == null) {
        break missingId;
      }

      id = 2131362305;
      ImageView iconView4 = ViewBindings.findChildViewById(rootView, id);
      if (iconView4 == null) {
        break missingId;
      }

      id = 2131362308;
      ImageView iconView5 = ViewBindings.findChildViewById(rootView, id);
      if (iconView5 == null) {
        break missingId;
      }

      id = 2131362310;
      ImageView iconView6 = ViewBindings.findChildViewById(rootView, id);
      if (iconView6 == null) {
        break missingId;
      }

      id = 2131362313;
      ImageView iconView7 = ViewBindings.findChildViewById(rootView, id);
      if (iconView7 == null) {
        break missingId;
      }

      id = 2131362314;
      ImageView iconView8 = ViewBindings.findChildViewById(rootView, id);
      if (iconView8 == null) {
        break missingId;
      }

      id = 2131362315;
      ImageView iconView9 = ViewBindings.findChildViewById(rootView, id);
      if (iconView9 == null) {
        break missingId;
      }

      id = 2131362316;
      ImageView iconView10 = ViewBindings.findChildViewById(rootView, id);
      if (iconView10 == null) {
        break missingId;
      }

      id = 2131362317;
      ImageView iconView11 = ViewBindings.findChildViewById(rootView, id);
      if (iconView11 == null) {
        break missingId;
      }

      id = 2131362318;
      ImageView iconView12 = ViewBindings.findChildViewById(rootView, id);
      if (iconView12 == null) {
        break missingId;
      }

      id = 2131362319;
      ImageView iconView13 = ViewBindings.findChildViewById(rootView, id);
      if (iconView13 == null) {
        break missingId;
      }

      id = 2131362320;
      ImageView iconView14 = ViewBindings.findChildViewById(rootView, id);
      if (iconView14 == null) {
        break missingId;
      }

      id = 2131362322;
      ImageView iconView15 = ViewBindings.findChildViewById(rootView, id);
      if (iconView15 == null) {
        break missingId;
      }

      id = 2131362324;
      ImageView iconView16 = ViewBindings.findChildViewById(rootView, id);
      if (iconView16 == null) {
        break missingId;
      }

      id = 2131362328;
      ImageView iconView17 = ViewBindings.findChildViewById(rootView, id);
      if (iconView17 == null) {
        break missingId;
      }

      // A TextView is required at this point; its absence aborts inflate just as a missing
      // ImageView would.
      TextView idView;
      id = 2131362329;
      idView = ViewBindings.findChildViewById(rootView, id);
      if (idView == null) {
        break missingId;
      }

      id = 2131362330;
      ImageView iconView18 = ViewBindings.findChildViewById(rootView, id);
      if (iconView18 == null) {
        break missingId;
      }

      id = 2131362331;
      ImageView iconView19 = ViewBindings.findChildViewById(rootView, id);
      if (iconView19 == null) {
        break missingId;
      }

      id = 2131362333;
      ImageView iconView20 = ViewBindings.findChildViewById(rootView, id);
      if (iconView20 == null) {
        break missingId;
      }

      id = 2131362335;
      ImageView iconView21 = ViewBindings.findChildViewById(rootView, id);
      if (iconView21 == null) {
        break missingId;
      }

      ImageView extraIconView2;
      id = 2131362336;
      extraIconView2 = ViewBindings.findChildViewById(rootView, id);
      if (extraIconView2 == null) {
        break missingId;
      }

      id = 2131362541;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      ConstraintLayout layoutParentImageBottom;
      id = 2131362992;
      layoutParentImageBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutParentImageBottom == null) {
        break missingId;
      }

      id = 2131363011;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      Space extraSpace;
      id = 2131363025;
      extraSpace = ViewBindings.findChildViewById(rootView, id);
      if (extraSpace == null) {
        break missingId;
      }

      id = 2131363074;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      TextView textView;
      id = 2131363187;
      textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The holder lookups are typed as plain View, so any view class carrying these IDs in the
      // layout satisfies them.
      id = 2131363522;
      View viewHolderView1 = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderView1 == null) {
        break missingId;
      }

      id = 2131363523;
      View viewHolderView2 = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderView2 == null) {
        break missingId;
      }

      id = 2131363524;
      View viewHolderView3 = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderView3 == null) {
        break missingId;
      }

      id = 2131363525;
      View viewHolderView4 = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderView4 == null) {
        break missingId;
      }

      id = 2131363526;
      View viewHolderView5 = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderView5 == null) {
        break missingId;
      }

      id = 2131363532;
      View viewHolderView6 = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderView6 == null) {
        break missingId;
      }

      id = 2131363535;
      View viewHolderView7 = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderView7 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a NestedScrollView; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new FragmentGoogleRemoteBinding((NestedScrollView) rootView,
          groupPrimary, groupSecondary, groupTertiary, iconView1, iconView2, iconView3,
          iconView4, iconView5, iconView6, iconView7, iconView8, iconView9, iconView10,
          iconView11, iconView12, iconView13, iconView14, iconView15, iconView16, iconView17,
          iconView18, iconView19, iconView20, iconView21, animationView, recyclerView, spacer,
          viewHolderView1, viewHolderView2, viewHolderView3, viewHolderView4, viewHolderView5,
          viewHolderView6, viewHolderView7);
    }
    // getResourceName turns the saved ID into its package:type/entry name for the message; an ID
    // unknown to these resources makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as NullPointerException whichever view is absent, so callers see one
    // exception type for any missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
