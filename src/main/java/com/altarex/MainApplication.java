/*
 * Boots the React Native app process. Multidex is enabled before anything else loads. A single
 * ReactNativeHost, created with the application and returned by getReactNativeHost, serves the
 * CodePush-managed JS bundle with developer support off and registers the native module packages.
 * onCreate then loads native libraries, starts the analytics SDKs, and swaps React Native's shared
 * OkHttp client for one whose TLS uses a custom trust manager, before ad setup runs.
 */
package com.altarex;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

import cn.jpush.reactnativejpush.JPushPackage;
import cn.reactnative.modules.qq.QQPackage;

import com.BV.LinearGradient.LinearGradientPackage;
import com.RNFetchBlob.RNFetchBlobPackage;
import com.beefe.picker.PickerViewPackage;
import com.brentvatne.react.ReactVideoPackage;
import com.ixvirex.RNJd.JdPackage;
import com.ixvirex.sdk.analytics.DroiAnalytics;
import com.ixvirex.sdk.core.Core;
import com.example.react_native_baas.BaasPackage;
import com.example.react_native_baichuan.AlibcPackage;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.modules.network.OkHttpClientProvider;
import com.facebook.react.shell.MainReactPackage;
import com.facebook.soloader.SoLoader;
import com.github.wumke.RNExitApp.RNExitAppPackage;
import com.horcrux.svg.SvgPackage;
import com.imagepicker.ImagePickerPackage;
import com.kmlidc.RNShareLocal.RNShareLocal;
import com.learnium.RNDeviceInfo.RNDeviceInfo;
import com.altarex.Utils.TTAdManagerHolder;
import com.altarex.module.UmengReactPackage;
import com.altarex.net.CustomX509TrustManager;
import com.altarex.net.SSLSocketFactoryCompat;
import com.lwansbrough.RCTCamera.RCTCameraPackage;
import com.microsoft.codepush.react.CodePush;
import com.oblador.vectoricons.VectorIconsPackage;
import com.reactnativecomponent.alipay.RCTAlipayPackage;
import com.rnfs.RNFSPackage;
import com.theweflex.react.WeChatPackage;

import fr.bamlab.rnimageresizer.ImageResizerPackage;
import fr.greweb.reactnativeviewshot.RNViewShotPackage;

import java.util.Arrays;
import java.util.List;

import me.neo.react.StatusBarPackage;

import okhttp3.OkHttpClient;

public class MainApplication extends Application implements ReactApplication {


  @Override
  protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install has to run here, before any class from a secondary dex file is touched,
        // or pre-Lollipop devices can fail with class-not-found errors.
        MultiDex.install(this);
  }

  private final ReactNativeHost mReactNativeHost = new ReactNativeHost(this) {
     // 返回CodePush管理的bundle文件路径
     @Override
     protected String getJSBundleFile() {
       return CodePush.getJSBundleFile();
     }
      @Override
      public boolean getUseDeveloperSupport() {
          // Fixed at false, so the dev menu and packager loading stay off in every build.
          return false;
      }

      @Override
      protected List<ReactPackage> getPackages() {
          return Arrays.<ReactPackage>asList(
              new MainReactPackage(),
        new RNFSPackage(),
        new RNFetchBlobPackage(),
        new RNShareLocal(),
        new RCTCameraPackage(),
        new RNExitAppPackage(),
        new RNViewShotPackage(),
        new SvgPackage(),
        new LinearGradientPackage(),
        new RNDeviceInfo(),
        new ImageResizerPackage(),
        new ImagePickerPackage(),
        new PickerViewPackage(),
        new ReactVideoPackage(),
        new CodePush("YOUR_CODEPUSH_DEPLOYMENT_KEY", getApplicationContext(), false),
        new WeChatPackage(),
        new VectorIconsPackage(),
        new QQPackage(),
        new BaasPackage(),
        new AlibcPackage(),
        new JdPackage(),
        new RCTAlipayPackage(),
        new UmengReactPackage(),
          new StatusBarPackage(),
          new JPushPackage(true,true)
          );
      }
  };



  @Override
  public ReactNativeHost getReactNativeHost() {
      return mReactNativeHost;
  }

  @Override
  public void onCreate() {
      super.onCreate();
      // SoLoader must be initialised before any React Native native code runs; false turns off
      // exopackage native library loading.
      SoLoader.init(this, /* native exopackage */ false);
      Core.initialize(MainApplication.this);
      DroiAnalytics.initialize(MainApplication.this);
      CustomX509TrustManager trustManager = new CustomX509TrustManager();
      // newBuilder keeps the existing provider client's settings, such as timeouts and
      // interceptors, so only the SSL setup changes.
      OkHttpClient.Builder builder = OkHttpClientProvider.getOkHttpClient()
              .newBuilder();
      // The same trust manager instance goes to both the socket factory and OkHttp, so the
      // handshake and OkHttp's own certificate checks agree.
      OkHttpClient client = builder.sslSocketFactory(new SSLSocketFactoryCompat(trustManager), trustManager).build();
      // React Native's networking modules take their client from OkHttpClientProvider, so this
      // swap has to happen before the first JS network request.
      OkHttpClientProvider.replaceOkHttpClient(client);
      TTAdManagerHolder.init(this);
  }



}
