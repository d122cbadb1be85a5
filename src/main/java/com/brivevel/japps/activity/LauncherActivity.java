/*
 * Splash screen that gates entry to MainActivity through a chain of steps, each started by the
 * previous one's callback. The chain is: disclaimer agreement (until accepted once), IP blacklist
 * check, an optional storage permission, country lookup (with a picker when none is found),
 * language lookup (with a picker when none is found), then config loading. errorDialog is rebuilt
 * at each stage so its retry button repeats the stage that failed. pendingRequest holds the latest
 * network call and is disposed in onDestroy. startTime, set in initData, enforces a minimum splash
 * time.
 */
package com.brivevel.japps.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Bundle;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dylanc.retrofit.helper.RetrofitHelper;
import com.icss.moreapps.china.R;

import app.core.AppUtils;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import app.callback.LauncherCallback;
import app.core.BaseActivity;
import app.core.Flags;
import app.network.api.CountryApi;
import app.locale.CountryCodeSelector;
import app.locale.LanguageSelector;
import app.detail.viewmodel.ConfigViewModel;
import app.detail.viewmodel.IpInterceptViewModel;
import app.ui.dialog.DisclaimerDialog;
import app.ui.dialog.NoNetworkDialog;
import app.ui.dialog.CountryPickerDialog;
import app.ui.dialog.LanguagePickerDialog;
import app.data.SharedDataManager;
import data.prefs.SpStaticUtils;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import ui.recycler.item.Selectable;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class LauncherActivity extends BaseActivity {

   /**
    * A retry dialog. It is replaced as the flow advances, so at any moment it retries the current
    * stage.
    */
   public NoNetworkDialog errorDialog;
   public DisclaimerDialog disclaimerDialog;
   public View progressBar;
   /**
    * Supplies ipIntercept, the LiveData carrying the blacklist result.
    */
   public IpInterceptViewModel viewModel;
   /**
    * Set in initData and used by navigateToMainAfterSplash to hold the splash for at least 500 ms.
    */
   public long startTime;
   /**
    * The country or language request in flight; disposed at destroy so its result reaches no
    * destroyed screen.
    */
   public Disposable pendingRequest;

   /**
    * Static entry points used from callbacks; LauncherCallback reaches requestCountryCode through
    * its activity field.
    */
   public static void navigateToMain(LauncherActivity activity) {
      activity.navigateToMainAfterSplash();
   }

   public static void requestCountryCode(LauncherActivity activity) {
      activity.fetchCountryCode();
   }

   /**
    * Shows a permission warning whose message includes the app name from the "app_name_china"
    * string. Its positive button dismisses the dialog and finishes the activity.
    */
   public static void showNoPermissionDialog(LauncherActivity activity) {
      if(activity == null) {
         throw null;
      }

      new AlertDialog.Builder(activity).setTitle(activity.getString(R.string.no_permission_warning))
            .setMessage(activity.getString(R.string.no_permission_guide,
            activity.getString(AppUtils.getStringId(activity, "app_name_china"))))
            .setPositiveButton("\u786e\u5b9a", (dialog, which) -> activity.closeAfterPermissionDenied(dialog, which)).show();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
   }

   @Override
   public int getLayoutId() {
      return R.layout.activity_launcher;
   }

   @Override
   public void initAdapter() {
   }

   @Override
   public void initData() {
      // Recorded before any dialog, so time spent on the disclaimer counts toward the 500 ms
      // minimum.
      this.startTime = System.currentTimeMillis();
      if(SharedDataManager.getInstance(this) == null) {
         throw null;
      }

      // Agreement is saved under KEY_AGREE_DISCLAIMER, so later launches skip the dialog and go
      // straight to the blacklist check.
      if(!SharedDataManager.prefs.getBoolean("KEY_AGREE_DISCLAIMER", false)) {
         this.disclaimerDialog = new DisclaimerDialog(this, v -> {
            SharedDataManager.getInstance(v.getContext()).put("KEY_AGREE_DISCLAIMER", Boolean.valueOf(true));
            this.disclaimerDialog.dismiss();
            this.checkBlacklistAndPermissions();
         });
         this.disclaimerDialog.show();
      } else {
         this.checkBlacklistAndPermissions();
      }

   }

   @Override
   public void initView() {
      this.progressBar = this.findViewById(R.id.progressBar);
      // The first retry dialog re-runs the blacklist fetch.
      this.errorDialog = new NoNetworkDialog(this, v -> {
         this.errorDialog.dismiss();
         this.progressBar.setVisibility(View.VISIBLE);
         this.viewModel.fetchIpIntercept();
      });
      FrameLayout flRoot = this.findViewById(R.id.frame_root);
      FrameLayout flBg = this.findViewById(R.id.frame_bg);
      // The background and icon are looked up by resource name rather than by generated id.
      int bgResId = this.getResources().getIdentifier("launcher_bg_china", "drawable", this.getPackageName());
      flRoot.setBackgroundResource(bgResId);
      flBg.setBackgroundResource(bgResId);
      ImageView ivBg = this.findViewById(R.id.iv_bg);
      int resId = this.getResources().getIdentifier("icon_china", "mipmap", this.getPackageName());
      ImageView ivIconBg = this.findViewById(R.id.iv_icon_bg);
      ImageView ivIcon = this.findViewById(R.id.iv_icon);
      ivIconBg.setImageResource(resId);
      ivIcon.setImageResource(resId);
      // Blurred, downscaled snapshot of the background layer
      ivBg.post(() -> {
         Bitmap bmpIn = null;
         if (flBg != null) {
            // Draws flBg into an ARGB_4444 bitmap, offset by its scroll position so the visible
            // area is captured.
            bmpIn = Bitmap.createBitmap(flBg.getWidth(), flBg.getHeight(), Bitmap.Config.ARGB_4444);
            Canvas canvas = new Canvas(bmpIn);
            canvas.translate(-flBg.getScrollX(), -flBg.getScrollY());
            flBg.draw(canvas);
         }

         // Downscaling to 40% cuts the blur work. For example, 1080x1920 becomes 432x768.
         int smallWidth = Math.round(bmpIn.getWidth() * 0.4f);
         int smallHeight = Math.round(bmpIn.getHeight() * 0.4f);
         Bitmap bmpSmall = Bitmap.createScaledBitmap(bmpIn, smallWidth, smallHeight, false);
         // The output bitmap is a copy of the small one with the same size, ready to receive the
         // blurred pixels.
         Bitmap bmpOut = Bitmap.createBitmap(bmpSmall);

         RenderScript rs = RenderScript.create(this);
         ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));

         Allocation in = Allocation.createFromBitmap(rs, bmpSmall);
         Allocation out = Allocation.createFromBitmap(rs, bmpOut);

         // 25 is the largest radius ScriptIntrinsicBlur accepts.
         blurScript.setRadius(25);
         blurScript.setInput(in);
         blurScript.forEach(out);
         out.copyTo(bmpOut);
         ivBg.setImageBitmap(bmpOut);
         // The RenderScript objects are released once the result has been copied into bmpOut.
         in.destroy();
         out.destroy();
         blurScript.destroy();
         rs.destroy();

      });
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // Open dialogs are dismissed, and the in-flight request is disposed so its callbacks do not
      // touch this destroyed activity.
      if(this.errorDialog != null) {
         this.errorDialog.dismiss();
      }

      if(this.disclaimerDialog != null) {
         this.disclaimerDialog.dismiss();
      }

      if(this.pendingRequest != null) {
         this.pendingRequest.dispose();
      }

   }

   public final void checkBlacklistAndPermissions() {
      // The view model survives recreation. ipIntercept is created and fetched only when it is
      // still null, so a recreated activity re-observes the existing result instead of fetching
      // again.
      this.viewModel = new ViewModelProvider(this).get(IpInterceptViewModel.class);
      this.progressBar.setVisibility(View.VISIBLE);
      if (this.viewModel.ipIntercept == null) {
         this.viewModel.ipIntercept = new MutableLiveData<>();
         this.viewModel.fetchIpIntercept();
      }

      // A null bean means the fetch failed: the spinner is hidden and the retry dialog is shown. A
      // blacklisted result opens EmptyActivity and closes this screen.
      this.viewModel.ipIntercept.observe(this, bean -> {
         if(bean == null) {
            this.progressBar.setVisibility(View.GONE);
            this.errorDialog.show();
         } else {
            if(bean.isWhetherBlackList()) {
               this.startActivity(new Intent(this, EmptyActivity.class));
               this.finish();
            } else {
               // From here on, retry repeats the country fetch rather than the blacklist check.
               this.errorDialog = new NoNetworkDialog(this, v -> {
                  this.errorDialog.dismiss();
                  this.fetchCountryCode();
               });
               // The storage permission step runs only when Flags.crashReportEnabled is set;
               // otherwise the flow goes straight to the country lookup.
               if(Flags.crashReportEnabled) {
                  // The loop bound of 1 matches this array's single entry.
                  String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE"};
                  LauncherCallback callback = new LauncherCallback(this);
                  // The callback is stored in permissionCallback before the request is made.
                  this.permissionCallback = callback;
                  ArrayList deniedPermissions = new ArrayList<>();

                  for(int i = 0; i < 1; ++i) {
                     String permission = permissions[i];
                     // Storage permissions are not requested on Android 10 and later
                     if(("android.permission.WRITE_EXTERNAL_STORAGE".equals(permission) || "android.permission.READ_EXTERNAL_STORAGE".equals(permission)) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        continue;
                     }

                     if(ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                        deniedPermissions.add(permission);
                     }
                  }

                  // Requests only the permissions not yet granted, with request code 1. When
                  // nothing is missing, the flow proceeds directly to the country lookup.
                  if(!deniedPermissions.isEmpty()) {
                     ActivityCompat.requestPermissions(this, (String[])deniedPermissions.toArray(new String[0]), 1);
                  } else {
                     requestCountryCode(callback.activity);
                  }
               } else {
                  this.fetchCountryCode();
               }
            }

         }
      });
   }

   public final void navigateToMainAfterSplash() {
      // Waits for the config LiveData, then measures the elapsed time. For example, 200 ms since
      // startTime schedules openMainActivity after 300 ms more, while 700 ms opens MainActivity at
      // once.
      new ViewModelProvider(this).get(ConfigViewModel.class).getConfig().observe(this, config -> {
         long duration = System.currentTimeMillis() - this.startTime;
         // Keep the splash visible for at least 500 ms
         if(duration < 500) {
            this.progressBar.postDelayed(this::openMainActivity, 500 - duration);
         } else {
            this.startActivity(new Intent(this, MainActivity.class));
            this.finish();
         }
      });
   }

   public final void openMainActivity() {
      this.startActivity(new Intent(this, MainActivity.class));
      this.finish();
   }

   public final void fetchCountryCode() {
      // Fetches country groups for "China", and CountryCodeSelector reduces them to one code
      // string; "" means no code was chosen.
      Single single = RetrofitHelper.create(CountryApi.class).getCountryGroupList("China").flatMap(CountryCodeSelector.INSTANCE);
      Intrinsics.checkExpressionValueIsNotNull(single, "apiServiceOf<CountryApi>\u2026      }\n                }");
      single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver() {
         @Override
         public void onSuccess(Object code) {
            String countryCode = (String)code;
            // Retry skips the country fetch. It reloads languages for the code, or for the stored
            // "country_code" when the picker supplied it.
            LauncherActivity.this.errorDialog = new NoNetworkDialog(LauncherActivity.this, v -> {
               LauncherActivity.this.errorDialog.dismiss();
               // An empty code was followed by the picker, which stored the chosen country.
               LauncherActivity.this.loadCountryAndContinue("".equals(countryCode) ? SpStaticUtils.getString("country_code", "") : countryCode);
            });
            // An empty code opens a non-cancelable picker; its choice is saved and the flow
            // continues from there.
            if("".equals(countryCode)) {
               LauncherActivity activity = LauncherActivity.this;
               if(activity == null) {
                  throw null;
               }

               Dialog dialog = new CountryPickerDialog(activity, "", country -> activity.saveCountrySelection(country));
               dialog.setCancelable(false);
               dialog.show();
            } else {
               LauncherActivity.this.loadCountryAndContinue(countryCode);
            }

         }

         @Override
         public void onError(Throwable e) {
            LauncherActivity.this.errorDialog.show();
         }

         @Override
         public void onSubscribe(Disposable d) {
            // Keeps the latest request so that onDestroy can dispose it.
            LauncherActivity.this.pendingRequest = d;
         }
      });
   }

   /**
    * Stores the picked country's name and code, resets the saved language to empty, then loads
    * languages for the new code.
    */
   public Unit saveCountrySelection(Selectable country) {
      SpStaticUtils.putString("country_name", country.getName(), false);
      SpStaticUtils.putString("country_code", country.getCode(), false);
      AppUtils.saveLanguage("", "");
      this.loadCountryAndContinue(country.getCode());
      return null;
   }

   /**
    * Saves the picked language, then moves on to config loading and MainActivity.
    */
   public Unit saveLanguageSelection(Selectable language) {
      AppUtils.saveLanguage(language.getName(), language.getCode());
      this.navigateToMainAfterSplash();
      return null;
   }

   public static void showLanguagePicker(LauncherActivity activity) {
      if(activity == null) {
         throw null;
      }

      Dialog dialog = new LanguagePickerDialog(activity, "", language -> activity.saveLanguageSelection(language));
      dialog.setCancelable(false);
      dialog.show();
   }

   /**
    * Fetches the language list for the country, and LanguageSelector reduces it to a name. An
    * empty name opens the language picker; any other value goes on to the main screen.
    */
   public final void loadCountryAndContinue(String countryCode) {
      if(countryCode == null) {
         Intrinsics.checkParameterIsNotNull(countryCode, "countryCode");
         throw null;
      }

      Single single = RetrofitHelper.create(CountryApi.class).getLanguageListSingle(countryCode).flatMap(LanguageSelector.INSTANCE);
      Intrinsics.checkExpressionValueIsNotNull(single, "apiServiceOf<CountryApi>\u2026          }\n            }");
      single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver() {
         @Override
         public void onSuccess(Object name) {
            if("".equals((String)name)) {
               LauncherActivity.showLanguagePicker(LauncherActivity.this);
            } else {
               LauncherActivity.navigateToMain(LauncherActivity.this);
            }
         }

         @Override
         public void onError(Throwable e) {
            LauncherActivity.this.errorDialog.show();
         }

         @Override
         public void onSubscribe(Disposable d) {
            LauncherActivity.this.pendingRequest = d;
         }
      });
   }

   /**
    * Closes the dialog, then finishes the activity.
    */
   public void closeAfterPermissionDenied(DialogInterface dialog, int which) {
      dialog.dismiss();
      this.finish();
   }
}
