package com.brivevel.japps.activity;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless touch listener, shared as a singleton.
 */
public final class InterceptTouchListener implements View.OnTouchListener {

   public static final InterceptTouchListener INSTANCE = new InterceptTouchListener();

   @Override
   public final boolean onTouch(View view, MotionEvent motionEvent) {
      Intrinsics.checkExpressionValueIsNotNull(motionEvent, "motionEvent");
      // ACTION_DOWN and ACTION_MOVE stop the parent from intercepting, so the touched view keeps
      // the gesture.
      if(motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
         Intrinsics.checkExpressionValueIsNotNull(view, "view");
         view.getParent().requestDisallowInterceptTouchEvent(true);
      }

      if(motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
         Intrinsics.checkExpressionValueIsNotNull(view, "view");
         view.getParent().requestDisallowInterceptTouchEvent(true);
      }

      // ACTION_UP hands interception back to the parent. A cancel event is not handled here.
      if(motionEvent.getAction() == MotionEvent.ACTION_UP) {
         Intrinsics.checkExpressionValueIsNotNull(view, "view");
         view.getParent().requestDisallowInterceptTouchEvent(false);
      }

      // Returning false leaves the event to the view's own handling, such as scrolling and focus.
      return false;
   }
}
