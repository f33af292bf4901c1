/*
 * Gives activities an ORMLite database helper and one shared image loader, and sets that loader up
 * with an unlimited disc cache and a weak-reference memory cache; initImageLoader must run before
 * any subclass loads images.
 */
package nordera;

import android.content.Context;
import android.graphics.Bitmap;

import com.example.db.DbaseHelper;
import com.j256.ormlite.android.apptools.OrmLiteBaseActivity;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiscCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;

public abstract class BaseActivity extends OrmLiteBaseActivity<DbaseHelper>{

	/**
	 * This is the process-wide singleton, so it only works after initImageLoader has initialised
	 * it.
	 */
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	
	public static void initImageLoader(Context context) {
		File cacheDir = StorageUtils.getCacheDirectory(context);
		// Loader threads run at priority 3 (5 minus 2), below normal work, and cached files are
		// named by an MD5 hash of each image URI.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
				.discCacheExtraOptions(800, 800, Bitmap.CompressFormat.PNG, 100)
				.threadPriority(Thread.NORM_PRIORITY - 2)
				.memoryCacheSize(1500000).memoryCache(new WeakMemoryCache())
				.denyCacheImageMultipleSizesInMemory()
				.discCache(new UnlimitedDiscCache(cacheDir))
				.discCacheFileNameGenerator(new Md5FileNameGenerator())
				.enableLogging().build();
		ImageLoader.getInstance().init(config);
	}
}
