/*
 * Application start-up: it runs the parent's initialisation first, then sets up the shared
 * ImageLoader singleton with its default configuration.
 */
package com.mivavo.novel;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import org.geometerplus.zlibrary.ui.android.library.ZLAndroidApplication;

/**
 * The application: the reader's start-up, then ImageLoader, which InforActivity and the list rows
 * use, initialised once before any screen.
 */
public class NovelApplication extends ZLAndroidApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        // BookListAdapter's displayImage calls rely on this. Application.onCreate runs before any
        // activity is created.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }
}
