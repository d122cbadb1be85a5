/*
 * Collects a user's report about one application: the user picks from four fixed problem types,
 * may type free text, and the report is posted as JSON. initData reads the application id from the
 * launching intent and fills feedbackTypes from string resources. initAdapter shows that list in a
 * vertical RecyclerView and shows or hides the free-text box as items are checked. initView wires
 * the submit button, the 500-character limit and the live character counter. On submit, the first
 * checked type plus locale and device data become a FeedbackParam, sent through FeedbackApi; the
 * outcome arrives via FeedbackViewModel.liveData at FeedbackSubmitObserver.
 */
package com.brivevel.japps.activity;

import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dylanc.retrofit.helper.RetrofitHelper;
import com.dylanc.retrofit.helper.rxjava.TransformersKt;
import com.google.android.material.button.MaterialButton;
import com.google.gson.Gson;
import com.icss.moreapps.china.R;
import com.brivevel.japps.bean.FeedbackParam;
import com.brivevel.japps.bean.FeedbackTypeBean;

import app.core.AppUtils;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import app.callback.FeedbackSubmitObserver;
import app.adapter.FeedbackTypeAdapter;
import app.core.BaseActivity;
import data.prefs.SpStaticUtils;
import app.toolbar.ToolbarConfig;
import app.detail.viewmodel.FeedbackViewModel;
import app.detail.viewmodel.FeedbackSuccessConsumer;
import app.detail.viewmodel.FeedbackErrorConsumer;
import app.network.api.FeedbackApi;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import ui.loading.LoadingState;
import ui.recycler.checkable.CheckedItem;
import ui.recycler.checkable.OnItemCheckedListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class FeedbackActivity extends BaseActivity {

   /**
    * Read from the "KEY_APPLICATION_ID" intent extra and may be null; submit sends "" in that
    * case.
    */
   public String applicationId;
   /**
    * Holds the four types in display order. The checked listener indexes this list with the
    * adapter position, so its order must match the adapter's rows.
    */
   public final List<FeedbackTypeBean> feedbackTypes = new ArrayList<>();
   /**
    * Both the submit handler and initAdapter check this field for null first and throw, so it must
    * be set before either uses it.
    */
   public FeedbackTypeAdapter adapter;
   /**
    * Maps a view id to its view and is created lazily on the first findViewCached call.
    */
   public HashMap viewCache;

   @Override
   public int getLayoutId() {
      return R.layout.activity_feedback;
   }

   @Override
   public void initAdapter() {
      // The adapter is given this activity's own feedbackTypes list, which initData fills with the
      // four entries.
      this.adapter = new FeedbackTypeAdapter(this, this.feedbackTypes);
      // The free-text input is only shown while "other_problem" is checked
      this.adapter.checkedListener = new OnItemCheckedListener() {
         @Override
         public void onItemChecked(int position, boolean checked) {
            // Only check events act; unchecking changes nothing. For example, checking
            // "other_problem" shows et_other and the counter, and checking "cannot_download"
            // afterwards hides both.
            if(checked) {
               if(Intrinsics.areEqual("other_problem", FeedbackActivity.this.feedbackTypes.get(position).getType())) {
                  EditText otherInput = (EditText)FeedbackActivity.this.findViewCached(R.id.et_other);
                  Intrinsics.checkExpressionValueIsNotNull(otherInput, "et_other");
                  otherInput.setVisibility(View.VISIBLE);
                  TextView inputCount = (TextView)FeedbackActivity.this.findViewCached(R.id.tv_input_count);
                  Intrinsics.checkExpressionValueIsNotNull(inputCount, "tv_input_count");
                  inputCount.setVisibility(View.VISIBLE);
               } else {
                  EditText otherInput = (EditText)FeedbackActivity.this.findViewCached(R.id.et_other);
                  Intrinsics.checkExpressionValueIsNotNull(otherInput, "et_other");
                  otherInput.setVisibility(View.GONE);
                  TextView inputCount = (TextView)FeedbackActivity.this.findViewCached(R.id.tv_input_count);
                  Intrinsics.checkExpressionValueIsNotNull(inputCount, "tv_input_count");
                  inputCount.setVisibility(View.GONE);
               }
            }
         }
      };
      // The feedback types are laid out top to bottom in this list.
      RecyclerView recyclerView = (RecyclerView)this.findViewCached(R.id.rv_feedback);
      Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rv_feedback");
      // Vertical, not reversed.
      recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
      if(this.adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
         throw null;
      }

      recyclerView.setAdapter(this.adapter);
   }

   @Override
   public void initData() {
      // getStringExtra returns null when the extra is absent.
      this.applicationId = this.getIntent().getStringExtra("KEY_APPLICATION_ID");
      String label = this.getString(R.string.feedback_not_latest_version);
      Intrinsics.checkExpressionValueIsNotNull(label, "getString(R.string.feedback_not_latest_version)");
      // The first argument is the stable type key that is sent to the server; the second is the
      // localized label shown to the user.
      this.feedbackTypes.add(new FeedbackTypeBean("not_latest_version", label));
      label = this.getString(R.string.feedback_cannot_download);
      Intrinsics.checkExpressionValueIsNotNull(label, "getString(R.string.feedback_cannot_download)");
      this.feedbackTypes.add(new FeedbackTypeBean("cannot_download", label));
      label = this.getString(R.string.feedback_open_failed);
      Intrinsics.checkExpressionValueIsNotNull(label, "getString(R.string.feedback_open_failed)");
      this.feedbackTypes.add(new FeedbackTypeBean("open_failed", label));
      label = this.getString(R.string.feedback_other_problem);
      Intrinsics.checkExpressionValueIsNotNull(label, "getString(R.string.feedback_other_problem)");
      this.feedbackTypes.add(new FeedbackTypeBean("other_problem", label));
   }

   @Override
   public void initView() {
      initToolbar(R.string.app_details_feedback_header, ToolbarConfig.NavType.BACK);
      ((MaterialButton)this.findViewCached(R.id.btn_submit)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            if(FeedbackActivity.this.adapter == null) {
               Intrinsics.throwUninitializedPropertyAccessException("adapter");
               throw null;
            }

            // Gathers the bean of every checked row, in adapter order. Only element 0 is used
            // below.
            ArrayList selected = new ArrayList<>();
            for(Iterator iterator = FeedbackActivity.this.adapter.dataList.iterator(); iterator.hasNext();) {
               CheckedItem item = (CheckedItem)iterator.next();
               if(item.checked) {
                  selected.add(item.item);
               }
            }

            // With nothing checked, a prompt toast is shown and no request is made.
            if(selected.isEmpty()) {
               ToastUtils.showShort(R.string.feedback_not_select_prompt);
            } else {
               FeedbackActivity activity = FeedbackActivity.this;
               EditText otherInput = (EditText)activity.findViewCached(R.id.et_other);
               Intrinsics.checkExpressionValueIsNotNull(otherInput, "et_other");
               String otherText = otherInput.getText().toString();
               // Only the first selected type decides whether text is required. For example,
               // selection [other_problem] with an empty box shows the input prompt and sends
               // nothing.
               if(Intrinsics.areEqual("other_problem", ((FeedbackTypeBean)selected.get(0)).getType()) && TextUtils.isEmpty(otherText)) {
                  ToastUtils.showShort(R.string.feedback_input_prompt);
               } else {
                  if(activity.loadingHelper == null) {
                     throw null;
                  }

                  // The loading state is shown before the request starts.
                  activity.loadingHelper.showView(LoadingState.LOADING);
                  // Reads the stored "country_code" and falls back to "China" when none is saved.
                  String countryCode = SpStaticUtils.getString("country_code", "China");
                  String languageCode = AppUtils.getLanguageCode();
                  // The typed text is sent only when the first selection is "other_problem".
                  // Otherwise content is "", even if text is still in the box.
                  String content = !Intrinsics.areEqual("other_problem", ((FeedbackTypeBean)selected.get(0)).getType())
                        ? "" : otherText;
                  // A missing id becomes "" so that FeedbackParam never gets a null here.
                  String applicationId = activity.applicationId == null ? "" : activity.applicationId;
                  if(countryCode == null) {
                     Intrinsics.throwNpe();
                     throw null;
                  }

                  Intrinsics.checkExpressionValueIsNotNull(languageCode, "languageCode");
                  // The device model and OS release string go into the report alongside the
                  // locale.
                  String model = Build.MODEL;
                  Intrinsics.checkExpressionValueIsNotNull(model, "android.os.Build.MODEL");
                  String release = Build.VERSION.RELEASE;
                  Intrinsics.checkExpressionValueIsNotNull(release, "android.os.Build.VERSION.RELEASE");
                  String type = ((FeedbackTypeBean)selected.get(0)).getType();
                  // Argument order: application id, country, language, model, release, type key,
                  // free text.
                  FeedbackParam param = new FeedbackParam(applicationId, countryCode, languageCode, model, release, type, content);
                  // The provider scopes the view model to this activity, so repeated clicks get
                  // the same instance.
                  FeedbackViewModel viewModel = new ViewModelProvider(activity).get(FeedbackViewModel.class);
                  if(viewModel == null) {
                     throw null;
                  }

                  // Each submit installs a fresh MutableLiveData, and the observer added below is
                  // attached to that new instance.
                  viewModel.liveData = new MutableLiveData<>();
                  FeedbackApi api = RetrofitHelper.create(FeedbackApi.class);
                  // Gson turns the param into the JSON body, which is sent with a UTF-8 JSON media
                  // type.
                  String json = new Gson().toJson(param);
                  Intrinsics.checkExpressionValueIsNotNull(json, "Gson().toJson(param)");
                  // Runs the request on the IO scheduler and delivers results on the main thread;
                  // the consumers post the outcome into liveData.
                  TransformersKt.io2mainThread(api.addFeedback(RequestBody.create(MediaType.get("application/json;charset=utf-8"), json)))
                        .subscribe(new FeedbackSuccessConsumer(viewModel), new FeedbackErrorConsumer(viewModel));
                  if(viewModel.liveData == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("liveData");
                     throw null;
                  }

                  // The observer is bound to this activity's lifecycle, so it receives the result
                  // only while the activity is active.
                  viewModel.liveData.observe(activity, new FeedbackSubmitObserver(activity));
               }
            }

         }
      });
      ((EditText)this.findViewCached(R.id.et_other)).setOnTouchListener(InterceptTouchListener.INSTANCE);
      // Caps the box at 500 characters; the counter below shows how many have been typed.
      InputFilter[] filter = new InputFilter[]{new InputFilter.LengthFilter(500)};
      EditText otherInput = (EditText)this.findViewCached(R.id.et_other);
      Intrinsics.checkExpressionValueIsNotNull(otherInput, "et_other");
      otherInput.setFilters(filter);
      ((EditText)this.findViewCached(R.id.et_other)).addTextChangedListener(new TextWatcher() {
         @Override
         public void afterTextChanged(Editable s) {
            TextView inputCount = (TextView)FeedbackActivity.this.findViewCached(R.id.tv_input_count);
            Intrinsics.checkExpressionValueIsNotNull(inputCount, "tv_input_count");
            Object[] formatArgs = new Object[1];
            String length;
            // A null Editable is shown as "0". Otherwise its length is formatted, e.g. "42" for 42
            // characters.
            if(s == null || (length = String.valueOf(s.length())) == null) {
               length = "0";
            }

            formatArgs[0] = length;
            // feedback_input_count receives the length string as its only format argument.
            inputCount.setText(FeedbackActivity.this.getString(R.string.feedback_input_count, formatArgs));
         }

         @Override
         public void beforeTextChanged(CharSequence s, int start, int count, int after) {
         }

         @Override
         public void onTextChanged(CharSequence s, int start, int before, int count) {
         }
      });
   }

   /**
    * Returns the view for an id, calling findViewById only on a cache miss. A null result is
    * stored but still counts as a miss, so the lookup is retried on the next call.
    */
   public View findViewCached(int id) {
      if(this.viewCache == null) {
         this.viewCache = new HashMap<>();
      }

      View view = (View)this.viewCache.get(id);
      if(view == null) {
         view = this.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }
}
