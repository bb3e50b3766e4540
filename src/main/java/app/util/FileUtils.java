/*
 * Resolves and creates storage directories, preferring external storage when it is mounted and its
 * root exists or can be created, and otherwise using the app's internal files directory. Dirs
 * computes its paths once, in static initializers on first use, and reads the application context
 * through App.getInstance(). The first access to Dirs therefore depends on that instance being
 * available.
 */
package app.util;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.galdara.smarttravel.App;

import java.io.File;

/**
 * 文件处理工具类
 */
public class FileUtils {
    public static String getStorageDir() {
        return getStoragePath();
    }

    public static String ensureDirectory(String path) {
        // A null or empty path returns "" without touching the disk. A failed mkdirs is ignored
        // and the path is still returned.
        if (TextUtils.isEmpty(path)) return "";
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return path;
    }

    public static File getFile(String folder, String fileName) {
        File dir = new File(ensureDirectory(folder));
        return new File(dir, fileName);
    }


    /**
     * 得到应用上下文
     *
     * @return Context
     */
    public static Context getAppContext() {
        return App.getInstance().getApplicationContext();
    }

    /**
     * 返回存储路径
     * String 优先外部
     *
     * @return 存储路径
     */
    public static String getStoragePath() {
        // The result always ends with File.separator, so file or folder names can be appended to
        // it directly.
        return isExternalStorageMounted() ? Dirs.getExternalStorageDir() + File.separator : Dirs.getInternalFilesDir() + File.separator;
    }


    /**
     * 返回外部存储是否可用
     *
     * @return boolean
     */
    public static boolean isExternalStorageMounted() {
        boolean mExternalStorageAvailable;
        String state = Environment.getExternalStorageState();
        // A mounted state alone is not enough: the external root must also exist, or mkdirs must
        // succeed in creating it.
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            // We can read and write the media
            File file = new File(Dirs.getExternalStorageDir());
            if (!file.exists()) {
                // 创建目录  //创建父目录
                mExternalStorageAvailable = file.mkdirs();
            } else {
                mExternalStorageAvailable = true;
            }
        } else {
            mExternalStorageAvailable = false;
        }
        return mExternalStorageAvailable;
    }

    /**
     * 文件目录
     */
    public final static class Dirs {
        public final static String externalStorageDir;

        static {
            externalStorageDir = Environment.getExternalStorageDirectory().getAbsolutePath();
        }

        public final static String internalFilesDir;

        static {
            internalFilesDir = getAppContext().getFilesDir().getAbsolutePath();
        }

        public final static String packageName;

        static {
            // 取出app包名
            packageName = getAppContext().getPackageName();
        }

        /**
         * Static fields and blocks are initialised in the order they appear. So testDir, whose
         * getStorageDir call reads Dirs' getters, already sees externalStorageDir and
         * internalFilesDir set, and picDir then uses packageName, which is assigned above it.
         */
        public final static String testDir = getStorageDir() + "test/";
        public final static String picDir = testDir + packageName + "/pic" + File.separator;

        public static String getExternalStorageDir() {
            return externalStorageDir;
        }

        /**
         * 获取内部存储路径
         */
        public static String getInternalFilesDir() {
            return internalFilesDir;
        }

    }
}
