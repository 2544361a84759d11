/*
 * Connects an IrRemoteTwoActivity to the views in a given root. The constructor looks up eight
 * views and stores them in the activity's fields. It then finds twelve more views and gives each a
 * new ActivityClickListener built with the activity and its own integer from 0 to 11. Every
 * clicked view is also kept in a clickView field so that unbind can take its listener off again.
 * unbind may run only once per instance, since a second call finds activity already null and
 * throws.
 */
package com.zalralin.tv.remote.control.ui.activity.remote.ir;

import irremote.ActivityClickListener;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class IrRemoteTwoActivity_ViewBinding implements Unbinder {
   /**
    * The bound activity; unbind sets it to null and treats that null as the sign that bindings
    * were already cleared.
    */
   public IrRemoteTwoActivity activity;
   /**
    * clickView1 to clickView12 hold the views that got listeners, in binding order, so unbind can
    * detach each one; the number in a name does not match the integer its listener got.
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

   @UiThread
   public IrRemoteTwoActivity_ViewBinding(IrRemoteTwoActivity target, View source) {
      this.activity = target;
      // Only mTitle is looked up with a type check, so a view of another class at this id fails
      // here; the other fields take a plain View. Each lookup throws when the id is absent from
      // source, and the quoted text names the field in that error.
      target.mTitle = Utils.findRequiredViewAsType(source, 2131363225, "field 'mTitle'", TextView.class);
      target.mRemoteLeft = Utils.findRequiredView(source, 2131362415, "field 'mRemoteLeft'");
      target.mRemoteUp = Utils.findRequiredView(source, 2131362424, "field 'mRemoteUp'");
      target.mRemoteRight = Utils.findRequiredView(source, 2131362421, "field 'mRemoteRight'");
      target.mRemoteDown = Utils.findRequiredView(source, 2131362411, "field 'mRemoteDown'");
      target.mRemoteOk = Utils.findRequiredView(source, 2131362417, "field 'mRemoteOk'");
      target.mRemoteOkBg = Utils.findRequiredView(source, 2131363537, "field 'mRemoteOkBg'");
      target.mCrossKeyBg = Utils.findRequiredView(source, 2131363536, "field 'mCrossKeyBg'");
      // From here on the views are not stored in the activity; each listener gets target and an
      // integer, and that integer is the only argument that differs between the twelve listeners.
      View view = Utils.findRequiredView(source, 2131362372, "method 'click'");
      this.clickView1 = view;
      view.setOnClickListener(new ActivityClickListener(target, 3));
      view = Utils.findRequiredView(source, 2131362409, "method 'click'");
      this.clickView2 = view;
      view.setOnClickListener(new ActivityClickListener(target, 4));
      view = Utils.findRequiredView(source, 2131362413, "method 'click'");
      this.clickView3 = view;
      view.setOnClickListener(new ActivityClickListener(target, 5));
      view = Utils.findRequiredView(source, 2131362420, "method 'click'");
      this.clickView4 = view;
      view.setOnClickListener(new ActivityClickListener(target, 6));
      view = Utils.findRequiredView(source, 2131362423, "method 'click'");
      this.clickView5 = view;
      view.setOnClickListener(new ActivityClickListener(target, 7));
      view = Utils.findRequiredView(source, 2131362419, "method 'click'");
      this.clickView6 = view;
      view.setOnClickListener(new ActivityClickListener(target, 8));
      view = Utils.findRequiredView(source, 2131362418, "method 'click'");
      this.clickView7 = view;
      view.setOnClickListener(new ActivityClickListener(target, 9));
      view = Utils.findRequiredView(source, 2131362412, "method 'click'");
      this.clickView8 = view;
      view.setOnClickListener(new ActivityClickListener(target, 10));
      view = Utils.findRequiredView(source, 2131362416, "method 'click'");
      this.clickView9 = view;
      view.setOnClickListener(new ActivityClickListener(target, 11));
      view = Utils.findRequiredView(source, 2131362410, "method 'click'");
      this.clickView10 = view;
      // Integers run 3 to 11 for clickView1 to clickView9, then wrap to 0, 1 and 2 for the last
      // three, so each of 0 to 11 is used exactly once.
      view.setOnClickListener(new ActivityClickListener(target, 0));
      view = Utils.findRequiredView(source, 2131362414, "method 'click'");
      this.clickView11 = view;
      view.setOnClickListener(new ActivityClickListener(target, 1));
      view = Utils.findRequiredView(source, 2131362422, "method 'click'");
      this.clickView12 = view;
      view.setOnClickListener(new ActivityClickListener(target, 2));
   }

   /**
    * Releases what the constructor set up; a second call throws IllegalStateException instead of
    * doing nothing.
    */
   @Override
   public final void unbind() {
      IrRemoteTwoActivity target = this.activity;
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // Clearing activity first is what makes any later call hit the throw above.
         this.activity = null;
         target.mTitle = null;
         target.mRemoteLeft = null;
         target.mRemoteUp = null;
         target.mRemoteRight = null;
         target.mRemoteDown = null;
         target.mRemoteOk = null;
         target.mRemoteOkBg = null;
         target.mCrossKeyBg = null;
         // Each listener is removed before its field is nulled; the view can outlive this object,
         // so its listener, built with the activity, is detached rather than left on it.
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
      }
   }
}
