// Stand-in for react-native-video's package: npm serves its sources, but neither of its Android
// players builds here (one needs Android-ScalableVideoView, which no registry here serves; the other
// ExoPlayer 2.13 and its OkHttp extension, which aren't served either). It registers no video view,
// so a page that shows a video gets none; the paywall's other views are registered as before.
package com.brentvatne.react;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Collections;
import java.util.List;

public class ReactVideoPackage implements ReactPackage {
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }
}
