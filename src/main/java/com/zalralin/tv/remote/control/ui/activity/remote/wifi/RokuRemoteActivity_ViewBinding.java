/*
 * Connects a RokuRemoteActivity to the views in a given root. The constructor fills thirty-one
 * activity fields, some with a type check and some as plain View. It also attaches a new
 * RemoteClickListener, built with the activity and a distinct integer from 0 to 26, to
 * twenty-seven views. Seven of those views are also activity fields, so one lookup serves both.
 * Every view with a listener is kept in a clickView field for unbind, which nulls the activity
 * fields, detaches each listener and can run only once.
 */
package com.zalralin.tv.remote.control.ui.activity.remote.wifi;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import wifiremote.RemoteClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

public class RokuRemoteActivity_ViewBinding implements Unbinder {
   /**
    * The bound activity; null means unbind has already run, and unbind checks it before anything
    * else.
    */
   public RokuRemoteActivity activity;
   /**
    * clickView1 to clickView27 keep each view that received a listener, in binding order; unbind
    * needs them because views bound only for clicks are stored nowhere else. The number in a name
    * is not the integer given to its listener: clickView1 got 10 and clickView10 got 0.
    */
   public View clickView1;
   public View clickView2;
   public View clickView3;
   public View clickView4;
   public View clickView5;
   public View clickView6;
   public View clickView7;
   public View clickView8;
   public View clickView9;
   public View clickView10;
   public View clickView11;
   public View clickView12;
   public View clickView13;
   public View clickView14;
   public View clickView15;
   public View clickView16;
   public View clickView17;
   public View clickView18;
   public View clickView19;
   public View clickView20;
   public View clickView21;
   public View clickView22;
   public View clickView23;
   public View clickView24;
   public View clickView25;
   public View clickView26;
   public View clickView27;

   /**
    * Must run on the UI thread, as the annotation states. Every lookup below throws if its id is
    * missing from source, and the typed ones also throw if the view has another class, so a layout
    * lacking any one of these views fails during binding rather than later.
    */
   @UiThread
   public RokuRemoteActivity_ViewBinding(RokuRemoteActivity target, View source) {
      this.activity = target;
      target.mRemoteName = Utils.findRequiredViewAsType(source, 2131363254, "field 'mRemoteName'", TextView.class);
      target.mTvConnected = Utils.findRequiredViewAsType(source, 2131363188, "field 'mTvConnected'", TextView.class);
      // mTxDisconnect is both a field and a click target, so the view is found once as a plain
      // View. castView then checks its class for the field, while the same untyped reference gets
      // the listener and goes into clickView1. This three-step pattern repeats for ivRemote,
      // ivCast, ivTouchPad, ivChannel, mIvFindRemote and mIvListen.
      View view = Utils.findRequiredView(source, 2131363513, "field 'mTxDisconnect' and method 'clickCommon'");
      target.mTxDisconnect = Utils.castView(view, 2131363513, "field 'mTxDisconnect'", TextView.class);
      this.clickView1 = view;
      view.setOnClickListener(new RemoteClickListener(target, 10));
      target.dirRoot = Utils.findRequiredViewAsType(source, 2131362511, "field 'dirRoot'", ConstraintLayout.class);
      target.mCrossKeyBg = Utils.findRequiredViewAsType(source, 2131362468, "field 'mCrossKeyBg'", ImageView.class);
      // The five direction views are stored as plain View with no class check, unlike mCrossKeyBg
      // above, so any view class at these ids is accepted.
      target.dirOk = Utils.findRequiredView(source, 2131363525, "field 'dirOk'");
      target.dirLeft = Utils.findRequiredView(source, 2131363524, "field 'dirLeft'");
      target.dirRight = Utils.findRequiredView(source, 2131363526, "field 'dirRight'");
      target.dirUp = Utils.findRequiredView(source, 2131363532, "field 'dirUp'");
      target.dirDown = Utils.findRequiredView(source, 2131363523, "field 'dirDown'");
      target.mTouchpad = Utils.findRequiredViewAsType(source, 2131362470, "field 'mTouchpad'", ImageView.class);
      target.mTouchpadVip = Utils.findRequiredViewAsType(source, 2131362471, "field 'mTouchpadVip'", ImageView.class);
      // Group fields are found like any other view; the typed lookup only checks that the view at
      // the id is a constraint-layout Group.
      target.mGroupCrossKey = Utils.findRequiredViewAsType(source, 2131362196, "field 'mGroupCrossKey'", Group.class);
      target.mGroupTouchPad = Utils.findRequiredViewAsType(source, 2131362197, "field 'mGroupTouchPad'", Group.class);
      target.mChannelLay = Utils.findRequiredViewAsType(source, 2131362044, "field 'mChannelLay'", ConstraintLayout.class);
      target.mBannerAd = Utils.findRequiredViewAsType(source, 2131363580, "field 'mBannerAd'", FrameLayout.class);
      target.mAdLayout = Utils.findRequiredViewAsType(source, 2131362510, "field 'mAdLayout'", LinearLayoutCompat.class);
      target.rvBottomChannel = Utils.findRequiredViewAsType(source, 2131363015, "field 'rvBottomChannel'", RecyclerView.class);
      // The four tab views take consecutive listener integers 19 to 22, the only argument that
      // differs between their listeners.
      view = Utils.findRequiredView(source, 2131362437, "field 'ivRemote' and method 'tabClick'");
      target.ivRemote = Utils.castView(view, 2131362437, "field 'ivRemote'", ImageView.class);
      this.clickView2 = view;
      view.setOnClickListener(new RemoteClickListener(target, 19));
      view = Utils.findRequiredView(source, 2131362345, "field 'ivCast' and method 'tabClick'");
      target.ivCast = Utils.castView(view, 2131362345, "field 'ivCast'", ImageView.class);
      this.clickView3 = view;
      view.setOnClickListener(new RemoteClickListener(target, 20));
      view = Utils.findRequiredView(source, 2131362448, "field 'ivTouchPad' and method 'tabClick'");
      target.ivTouchPad = Utils.castView(view, 2131362448, "field 'ivTouchPad'", ImageView.class);
      this.clickView4 = view;
      view.setOnClickListener(new RemoteClickListener(target, 21));
      view = Utils.findRequiredView(source, 2131362348, "field 'ivChannel' and method 'tabClick'");
      target.ivChannel = Utils.castView(view, 2131362348, "field 'ivChannel'", ImageView.class);
      this.clickView5 = view;
      view.setOnClickListener(new RemoteClickListener(target, 22));
      // nsRemote is untyped while its neighbour nsCast must be a NestedScrollView; if a field's
      // declared type is narrower than View, it needs a typed lookup here, or the assignment will
      // not compile.
      target.nsRemote = Utils.findRequiredView(source, 2131362507, "field 'nsRemote'");
      target.nsCast = Utils.findRequiredViewAsType(source, 2131362919, "field 'nsCast'", NestedScrollView.class);
      target.clChannel = Utils.findRequiredViewAsType(source, 2131362031, "field 'clChannel'", ConstraintLayout.class);
      target.rvWebsite = Utils.findRequiredViewAsType(source, 2131363024, "field 'rvWebsite'", RecyclerView.class);
      target.mViewPage = Utils.findRequiredViewAsType(source, 2131363564, "field 'mViewPage'", ViewPager.class);
      target.mTabLayout = Utils.findRequiredViewAsType(source, 2131363113, "field 'mTabLayout'", TabLayout.class);
      view = Utils.findRequiredView(source, 2131362369, "field 'mIvFindRemote' and method 'clickCommon'");
      target.mIvFindRemote = Utils.castView(view, 2131362369, "field 'mIvFindRemote'", ImageView.class);
      this.clickView6 = view;
      view.setOnClickListener(new RemoteClickListener(target, 23));
      // mIvListen is the only stored field bound for clickPanel rather than clickCommon or
      // tabClick; the quoted text appears only in lookup errors, and what a click does is set by
      // the listener object passed below.
      view = Utils.findRequiredView(source, 2131362457, "field 'mIvListen' and method 'clickPanel'");
      target.mIvListen = Utils.castView(view, 2131362457, "field 'mIvListen'", ImageView.class);
      this.clickView7 = view;
      view.setOnClickListener(new RemoteClickListener(target, 24));
      target.castBottom = Utils.findRequiredView(source, 2131361998, "field 'castBottom'");
      // From here on the views are bound for clicks only and never stored in the activity, so
      // clickView8 to clickView27 are the only references kept to them.
      view = Utils.findRequiredView(source, 2131362452, "method 'clickCommon'");
      this.clickView8 = view;
      view.setOnClickListener(new RemoteClickListener(target, 25));
      view = Utils.findRequiredView(source, 2131362469, "method 'clickCommon'");
      this.clickView9 = view;
      view.setOnClickListener(new RemoteClickListener(target, 26));
      // The clickPanel run takes integers 0 to 9, then 11 to 13, skipping 10, which clickView1
      // already took; two views given the same integer would get listeners identical in every
      // argument.
      view = Utils.findRequiredView(source, 2131362461, "method 'clickPanel'");
      this.clickView10 = view;
      view.setOnClickListener(new RemoteClickListener(target, 0));
      view = Utils.findRequiredView(source, 2131362454, "method 'clickPanel'");
      this.clickView11 = view;
      view.setOnClickListener(new RemoteClickListener(target, 1));
      view = Utils.findRequiredView(source, 2131362464, "method 'clickPanel'");
      this.clickView12 = view;
      view.setOnClickListener(new RemoteClickListener(target, 2));
      view = Utils.findRequiredView(source, 2131362455, "method 'clickPanel'");
      this.clickView13 = view;
      view.setOnClickListener(new RemoteClickListener(target, 3));
      view = Utils.findRequiredView(source, 2131362463, "method 'clickPanel'");
      this.clickView14 = view;
      view.setOnClickListener(new RemoteClickListener(target, 4));
      view = Utils.findRequiredView(source, 2131362456, "method 'clickPanel'");
      this.clickView15 = view;
      view.setOnClickListener(new RemoteClickListener(target, 5));
      view = Utils.findRequiredView(source, 2131362465, "method 'clickPanel'");
      this.clickView16 = view;
      view.setOnClickListener(new RemoteClickListener(target, 6));
      view = Utils.findRequiredView(source, 2131362466, "method 'clickPanel'");
      this.clickView17 = view;
      view.setOnClickListener(new RemoteClickListener(target, 7));
      view = Utils.findRequiredView(source, 2131362467, "method 'clickPanel'");
      this.clickView18 = view;
      view.setOnClickListener(new RemoteClickListener(target, 8));
      view = Utils.findRequiredView(source, 2131362458, "method 'clickPanel'");
      this.clickView19 = view;
      view.setOnClickListener(new RemoteClickListener(target, 9));
      view = Utils.findRequiredView(source, 2131362462, "method 'clickPanel'");
      this.clickView20 = view;
      view.setOnClickListener(new RemoteClickListener(target, 11));
      view = Utils.findRequiredView(source, 2131362460, "method 'clickPanel'");
      this.clickView21 = view;
      view.setOnClickListener(new RemoteClickListener(target, 12));
      view = Utils.findRequiredView(source, 2131362459, "method 'clickPanel'");
      this.clickView22 = view;
      view.setOnClickListener(new RemoteClickListener(target, 13));
      // The five castClick views take 14 to 18, which together with the other runs covers every
      // integer from 0 to 26 exactly once.
      view = Utils.findRequiredView(source, 2131363034, "method 'castClick'");
      this.clickView23 = view;
      view.setOnClickListener(new RemoteClickListener(target, 14));
      view = Utils.findRequiredView(source, 2131363553, "method 'castClick'");
      this.clickView24 = view;
      view.setOnClickListener(new RemoteClickListener(target, 15));
      view = Utils.findRequiredView(source, 2131362964, "method 'castClick'");
      this.clickView25 = view;
      view.setOnClickListener(new RemoteClickListener(target, 16));
      view = Utils.findRequiredView(source, 2131362887, "method 'castClick'");
      this.clickView26 = view;
      view.setOnClickListener(new RemoteClickListener(target, 17));
      view = Utils.findRequiredView(source, 2131362043, "method 'castClick'");
      this.clickView27 = view;
      view.setOnClickListener(new RemoteClickListener(target, 18));
   }

   /**
    * Undoes the constructor: throws IllegalStateException if called again; otherwise it clears
    * activity, nulls every field the constructor set and detaches every listener.
    */
   @Override
   public final void unbind() {
      RokuRemoteActivity target = this.activity;
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // Clearing activity first is what makes a repeat call reach the throw above.
         this.activity = null;
         target.mRemoteName = null;
         target.mTvConnected = null;
         // Nulling mTxDisconnect does not detach its listener; that happens through clickView1
         // below, which holds the same view.
         target.mTxDisconnect = null;
         target.dirRoot = null;
         target.mCrossKeyBg = null;
         target.dirOk = null;
         target.dirLeft = null;
         target.dirRight = null;
         target.dirUp = null;
         target.dirDown = null;
         target.mTouchpad = null;
         target.mTouchpadVip = null;
         target.mGroupCrossKey = null;
         target.mGroupTouchPad = null;
         target.mChannelLay = null;
         target.mBannerAd = null;
         target.mAdLayout = null;
         target.rvBottomChannel = null;
         target.ivRemote = null;
         target.ivCast = null;
         target.ivTouchPad = null;
         target.ivChannel = null;
         target.nsRemote = null;
         target.nsCast = null;
         target.clChannel = null;
         target.rvWebsite = null;
         target.mViewPage = null;
         target.mTabLayout = null;
         target.mIvFindRemote = null;
         target.mIvListen = null;
         // All thirty-one fields set in the constructor are nulled above; a field added there must
         // also be added here, or the activity keeps a view reference after unbinding.
         target.castBottom = null;
         // Each view's listener is set to null before its field is cleared, because the view may
         // outlive this object and its listener was built with the activity.
         this.clickView1.setOnClickListener(null);
         this.clickView1 = null;
         this.clickView2.setOnClickListener(null);
         this.clickView2 = null;
         this.clickView3.setOnClickListener(null);
         this.clickView3 = null;
         this.clickView4.setOnClickListener(null);
         this.clickView4 = null;
         this.clickView5.setOnClickListener(null);
         this.clickView5 = null;
         this.clickView6.setOnClickListener(null);
         this.clickView6 = null;
         this.clickView7.setOnClickListener(null);
         this.clickView7 = null;
         this.clickView8.setOnClickListener(null);
         this.clickView8 = null;
         this.clickView9.setOnClickListener(null);
         this.clickView9 = null;
         this.clickView10.setOnClickListener(null);
         this.clickView10 = null;
         this.clickView11.setOnClickListener(null);
         this.clickView11 = null;
         this.clickView12.setOnClickListener(null);
         this.clickView12 = null;
         this.clickView13.setOnClickListener(null);
         this.clickView13 = null;
         this.clickView14.setOnClickListener(null);
         this.clickView14 = null;
         this.clickView15.setOnClickListener(null);
         this.clickView15 = null;
         this.clickView16.setOnClickListener(null);
         this.clickView16 = null;
         this.clickView17.setOnClickListener(null);
         this.clickView17 = null;
         this.clickView18.setOnClickListener(null);
         this.clickView18 = null;
         this.clickView19.setOnClickListener(null);
         this.clickView19 = null;
         this.clickView20.setOnClickListener(null);
         this.clickView20 = null;
         this.clickView21.setOnClickListener(null);
         this.clickView21 = null;
         this.clickView22.setOnClickListener(null);
         this.clickView22 = null;
         this.clickView23.setOnClickListener(null);
         this.clickView23 = null;
         this.clickView24.setOnClickListener(null);
         this.clickView24 = null;
         this.clickView25.setOnClickListener(null);
         this.clickView25 = null;
         this.clickView26.setOnClickListener(null);
         this.clickView26 = null;
         this.clickView27.setOnClickListener(null);
         this.clickView27 = null;
      }
   }
}
